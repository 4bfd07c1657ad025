/*
 * Binds one purchase-log entry per row: the signed amount, the remark, the creation time and the
 * resulting balance.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.cloud.CloudRecordDetail;

import java.util.List;

public class CloudRecordsAdapter extends BaseQuickAdapter<CloudRecordDetail.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;
    public CloudRecordsAdapter(int layoutResId, List<CloudRecordDetail.DataBean.ListBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, CloudRecordDetail.DataBean.ListBean bean) {
        // Pay type 1 is shown as an outflow, with a minus sign in a dark color; every other type
        // is shown as an inflow, with a plus sign in an accent color. For example, type 1 with
        // amount 10 shows "-10", and type 2 shows "+10".
        if(1 == bean.getPayType()){
            holder.setText(R.id.tv_money, "-" + bean.getPayAmount());
            ((TextView) holder.getView(R.id.tv_money)).setTextColor(0xff333333);
        }else {
            holder.setText(R.id.tv_money, "+" + bean.getPayAmount());
            ((TextView) holder.getView(R.id.tv_money)).setTextColor(0xffff4c21);
        }
        holder.setText(R.id.tv_add, bean.getRemark());
        holder.setText(R.id.tv_time, bean.getCreatedAt());
        // The balance after this entry is shown behind a fixed balance label.
        holder.setText(R.id.tv_money_left, "余额:" + bean.getNewBalance());

    }
}
