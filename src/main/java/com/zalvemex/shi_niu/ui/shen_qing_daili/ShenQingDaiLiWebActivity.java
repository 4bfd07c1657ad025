/*
 * The partner (agent application) web page whose address the login stored (extra url). It is one
 * of the app's own H5 pages, so it runs in the app's H5 container with its JS bridge.
 */
package com.zalvemex.shi_niu.ui.shen_qing_daili;

import com.zalvemex.shi_niu.ui.activity_web.GengShengActivity;

public class ShenQingDaiLiWebActivity extends GengShengActivity {
}
