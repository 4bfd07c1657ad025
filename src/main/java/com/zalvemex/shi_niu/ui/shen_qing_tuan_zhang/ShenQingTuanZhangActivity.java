/*
 * Apply-to-be-team-leader page opened from the personal centre: the team-leader H5 page, shown by
 * the same container as ShenQingTuanZhangZhuanActivity.
 */
package com.zalvemex.shi_niu.ui.shen_qing_tuan_zhang;

public class ShenQingTuanZhangActivity extends ShenQingTuanZhangZhuanActivity {
}
