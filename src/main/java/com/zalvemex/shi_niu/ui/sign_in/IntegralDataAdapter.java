/*
 * Renders points history rows showing the type name, the creation time, and a signed value colored
 * by its sign.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.sign_in.IntegralDetailsBean;

import java.util.List;

public class IntegralDataAdapter extends BaseQuickAdapter<IntegralDetailsBean.DataBean.ListBean,BaseViewHolder> {
    private Context mContext;
    public IntegralDataAdapter(Context mContext,List<IntegralDetailsBean.DataBean.ListBean> list) {
        super(R.layout.item_integral_details_data,list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailsBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_integrals_case, item.getTypeName())
                .setText(R.id.tv_integrals_date, item.getCreatedAt());
        // Zero and positive values get a "+" in blue, so 5 shows "+5" and 0 shows "+0". Negative
        // values already carry their minus sign, so -3 shows "-3" in red.
        if (item.getValue() >= 0) {
            helper.setTextColor(R.id.tv_integrals_money, mContext.getResources().getColor(R.color.blue));
            helper.setText(R.id.tv_integrals_money, "+" + item.getValue());

        } else {
            helper.setTextColor(R.id.tv_integrals_money, mContext.getResources().getColor(R.color.red_integrals));
            helper.setText(R.id.tv_integrals_money, item.getValue() + "");
        }
    }
}
