/*
 * Renders each ranking row with its rank, phone and effect, using the item_pai_hang layout for
 * every row.
 */
package com.zalvemex.shi_niu.ui.pai_hang;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.pai_hang.DataBean;

import java.text.DecimalFormat;
import java.util.List;

public class PaiHangAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    /**
     * Always gives two decimals and at least one integer digit: 5 becomes 5.00 and 0.5 becomes
     * 0.50.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("######0.00");

    public PaiHangAdapter(@Nullable List<DataBean> data) {
        super(R.layout.item_pai_hang,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        helper.setText(R.id.tv_num,item.getRank()+"");
        helper.setText(R.id.tv_phone,item.getPhone()+"");
        helper.setText(R.id.tv_money,"¥"+decimalFormat.format(item.getEffect()));


    }
}
