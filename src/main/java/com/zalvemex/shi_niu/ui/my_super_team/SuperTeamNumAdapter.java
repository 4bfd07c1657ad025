/*
 * Binds each member record to one row of item_super_tuan_num, filling in the team title, phone,
 * income and agent title.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.super_team.CJTD_TYBean;

import java.util.List;

public class SuperTeamNumAdapter extends BaseQuickAdapter<CJTD_TYBean.DataBean,BaseViewHolder> {

    public SuperTeamNumAdapter(List<CJTD_TYBean.DataBean> data) {
        super(R.layout.item_super_tuan_num, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CJTD_TYBean.DataBean item) {
        // Each field falls back to "--" when it is null or empty, so a recycled row never keeps
        // text from an earlier item.
        if (!TextUtils.isEmpty(item.getTeam_title())){
            helper.setText(R.id.tv_name,item.getTeam_title());
        }else{
            helper.setText(R.id.tv_name,"--");
        }
        if (!TextUtils.isEmpty(item.getPhone())){
            helper.setText(R.id.tv_phone,item.getPhone());
        }else {
            helper.setText(R.id.tv_phone,"--");
        }
        // Income gets a yen-sign prefix only when it is present, so "12.5" is shown as "¥12.5".
        if (!TextUtils.isEmpty(item.getIncome())){
            helper.setText(R.id.tv_jiesuan,"¥"+item.getIncome());
        }else {
            helper.setText(R.id.tv_jiesuan,"--");
        }
        if (!TextUtils.isEmpty(item.getAgent_title())){
            helper.setText(R.id.tv_sf,item.getAgent_title());
        }else {
            helper.setText(R.id.tv_sf,"--");
        }

    }
}
