/*
 * Shows exchangeable goods from GoldInfoBean as rows with a rounded picture, name, bean cost and
 * the price left after discounts. Tapping any row opens the same page event, built from the stored
 * base URL, whichever item was tapped.
 */
package com.zalvemex.shi_niu.ui.gold.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.event_bean.ParamsBean;
import com.zalvemex.shi_niu.bean.gold.GoldInfoBean;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class MyExchangeAdapter extends BaseQuickAdapter<GoldInfoBean.DataBean.ExchangeGoodsBean, BaseViewHolder> {

    public MyExchangeAdapter(int layoutResId, @Nullable List<GoldInfoBean.DataBean.ExchangeGoodsBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldInfoBean.DataBean.ExchangeGoodsBean item) {
        // The pattern always prints two decimals and at least one integer digit, so 5 becomes
        // "5.00".
        DecimalFormat df = new DecimalFormat("######0.00");
        final ImageView view = helper.getView(R.id.iv_pic);
        Glide.with(mContext).load(item.getGoodsImg()).transform(new RoundedCorners(25)).into(view);
        TextView tvExchange = helper.getView(R.id.tv_exchange);
        ImageView ivDou = helper.getView(R.id.iv_dou);
        // The final price is goods price minus coupon minus single gift amount, each parsed from a
        // string. For example, "59.9", "10" and "5" give 44.9, shown as "44.90". A null or
        // non-numeric field throws during binding.
        helper.setText(R.id.tv_money, df.format((Double.parseDouble(item.getGoodsPrice()) - Double.parseDouble(item.getCouponPrice()) - Double.parseDouble(item.getSingleGiftAmount()))));
        helper.setText(R.id.tv_num, item.getBeanNumber() + "");
        helper.setText(R.id.tv_title, item.getGoodsName());
        helper.getView(R.id.cl_all).setOnClickListener(v -> {
            EventBean eventBean = new EventBean();
            ParamsBean paramsBean = new ParamsBean();
            paramsBean.setType("4");
            eventBean.setEvent_id("50048");
            // The content is the base_url value read through Utils.getData, or the given default
            // if none is stored, plus a fixed page path.
            eventBean.setContent(Utils.getData(mContext, "base_url", "https://h5.app.example/") + "hybrid-bean/#/level");
            eventBean.setParams(paramsBean);
            ClickUtil.clickMethodActivity(mContext, "gold", eventBean);
        });
    }

}
