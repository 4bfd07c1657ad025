/*
 * Binds each sub-team entry to the item_sub_team row layout, filling the title and creation-time
 * views and putting fixed fallback text in either one when its value is null or empty.
 */
package com.zalvemex.shi_niu.ui.my_super_sub_team;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.super_team.SuperSub;

import java.util.List;

public class SubSuperTeamListQuickAdapter extends BaseQuickAdapter<SuperSub.DataBean.ListBean,BaseViewHolder> {
    private Context mContext;
    public SubSuperTeamListQuickAdapter(List<SuperSub.DataBean.ListBean> datas, Context context) {
        super(R.layout.item_sub_team, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SuperSub.DataBean.ListBean listBean) {
        // TextUtils.isEmpty treats null and "" alike, so both get the placeholder title.
        if(!TextUtils.isEmpty(listBean.getTitle())){
            baseViewHolder.setText(R.id.tv_title, listBean.getTitle());
        }else {
            baseViewHolder.setText(R.id.tv_title,"团名跑丢了");
        }
        // The time label prefix is kept in both branches; a missing date shows two dashes after
        // it.
        if(!TextUtils.isEmpty(listBean.getCreatedAt())){
            baseViewHolder.setText(R.id.tv_time,"成团时间: "+listBean.getCreatedAt());
        }else {
            baseViewHolder.setText(R.id.tv_time,"成团时间: --");
        }
    }
}
