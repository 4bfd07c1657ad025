/*
 * Renders each payment amount option as a label prefixed with the yuan sign; the text color and
 * background switch on the bean's selected flag, so the selected bean stands out from the rest.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.cloud.PayMoneyNumBean;

import java.util.List;

public class CloudPayNumAdapter extends BaseQuickAdapter<PayMoneyNumBean, BaseViewHolder> {
    public CloudPayNumAdapter(int layoutResId, List<PayMoneyNumBean> data, Context mContext) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayMoneyNumBean bean) {
        TextView tvPay = holder.getView(R.id.tv_pay);
        // The currency sign is put in front of the raw number, e.g. a num of 50 displays as ¥50.
        tvPay.setText("¥" + bean.getNum());
        if (bean.isSelect()) {
            tvPay.setTextColor(Color.parseColor("#ffffff"));
            tvPay.setBackgroundResource(R.drawable.shape_cloud_select);
        } else {
            tvPay.setTextColor(Color.parseColor("#ff5433"));
            tvPay.setBackgroundResource(R.drawable.shape_cloud_send_done);
        }

    }
}
