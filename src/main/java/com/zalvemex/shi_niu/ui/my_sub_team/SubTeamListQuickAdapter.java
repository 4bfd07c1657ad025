/*
 * Binds each sub-team entry to an item_sub_team row, writing title, creation time and member count
 * into their TextViews and falling back to fixed placeholder text when a field is empty.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.sub_team.SubTeanBean;

import java.util.List;

public class SubTeamListQuickAdapter  extends BaseQuickAdapter<SubTeanBean.DataBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public SubTeamListQuickAdapter(List<SubTeanBean.DataBean.ListBean> datas, Context mContext) {
        super(R.layout.item_sub_team, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubTeanBean.DataBean.ListBean bean) {
        // TextUtils.isEmpty treats null and an empty string alike, so both get the placeholder
        // title.
        if (!TextUtils.isEmpty(bean.getTitle()))
            helper.setText(R.id.tv_title, bean.getTitle());
        else
            helper.setText(R.id.tv_title, "团名跑丢了");

        if (!TextUtils.isEmpty(bean.getCreated_at()))
            helper.setText(R.id.tv_time, "成团时间: "+bean.getCreated_at());
        else
            helper.setText(R.id.tv_time, "成团时间: --");

        // A count of zero or less clears the text instead of showing a member count of 0.
        if (bean.getMember_total()>0)
            helper.setText(R.id.tv_num, "团成员:"+bean.getMember_total()+"人");
        else
            helper.setText(R.id.tv_num,"");
    }
}
