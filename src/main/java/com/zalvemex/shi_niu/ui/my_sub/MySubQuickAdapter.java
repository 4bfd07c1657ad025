/*
 * Renders each agent row into the item_ding layout by writing five of its values into text views.
 * Appending "" turns each value into a string, so a null name appears as the text null rather than
 * failing.
 */
package com.zalvemex.shi_niu.ui.my_sub;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.my_sub.MySubBean;

import java.util.List;

public class MySubQuickAdapter extends BaseQuickAdapter<MySubBean.DataBean.AgentsBean, BaseViewHolder> {
    public MySubQuickAdapter(List<MySubBean.DataBean.AgentsBean> data) {
        super(R.layout.item_ding, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubBean.DataBean.AgentsBean item) {

        helper.setText(R.id.tv_name, item.getName() + "");
        helper.setText(R.id.tv_count, item.getOrderCount() + "");
        helper.setText(R.id.tv_price, item.getReward() + "");
        helper.setText(R.id.tv_sub_count, item.getSubAgentCount() + "");
        helper.setText(R.id.tv_member_count, item.getMemberCount() + "");
    }
}
