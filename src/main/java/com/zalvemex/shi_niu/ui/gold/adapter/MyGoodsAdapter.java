/*
 * Shows subsidised goods from GoldInfoBean: picture, title with a leading shop icon, subsidy,
 * coupon, struck-through original price and final price. The two icon spans are built once in the
 * constructor and shared by every row. Tapping a row sends one fixed page event to ClickUtil,
 * whatever the item.
 */
package com.zalvemex.shi_niu.ui.gold.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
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
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class MyGoodsAdapter extends BaseQuickAdapter<GoldInfoBean.DataBean.SubsidyGoodsBean, BaseViewHolder> {

    private CenterAlignImageSpan imageSpanTb;
    private CenterAlignImageSpan imageSpanTm;
    private DecimalFormat df = new DecimalFormat("######0.00");
    private DecimalFormat df2 = new DecimalFormat("######0.0");

    public MyGoodsAdapter(int layoutResId, @Nullable List<GoldInfoBean.DataBean.SubsidyGoodsBean> data, Context context) {
        super(layoutResId, data);
        Drawable drawableSp = context.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable drawableTm = context.getResources().getDrawable(R.mipmap.icon_tmall2);
        // Bounds are scaled to three quarters of each drawable's minimum size, multiplying before
        // the integer division, so a 50x30 icon becomes 37x22.
        drawableSp.setBounds(0, 0, drawableSp.getMinimumWidth() * 3 / 4, drawableSp.getMinimumHeight() * 3 / 4);
        drawableTm.setBounds(0, 0, drawableTm.getMinimumWidth() * 3 / 4, drawableTm.getMinimumHeight() * 3 / 4);
        imageSpanTb = new CenterAlignImageSpan(drawableSp);
        imageSpanTm = new CenterAlignImageSpan(drawableTm);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldInfoBean.DataBean.SubsidyGoodsBean item) {
        final ImageView view = helper.getView(R.id.iv_pic);
        Glide.with(mContext).load(item.getGoodsImg()).transform(new RoundedCorners(25)).into(view);

        SpannableString ss;
        // A getTmall() value of 0 picks the icon_tb span and any other value picks the icon_tmall2
        // span. The text is the same in both branches.
        if (item.getTmall() == 0) {//淘宝
            ss = new SpannableString("更 " + item.getGoodsName());
            // The span covers index 0 to 1, the placeholder first character, so the icon is drawn
            // in its place ahead of the space and the name.
            ss.setSpan(imageSpanTb, 0, 1, 1);
        } else {//tm
            ss = new SpannableString("更 " + item.getGoodsName());
            ss.setSpan(imageSpanTm, 0, 1, 1);
        }

        helper.setText(R.id.tv_title, ss);
        helper.setText(R.id.tv_price, item.getSingleGiftAmount()+"元补贴");
        // The coupon label is hidden only when the coupon string is exactly "0". Any other text,
        // such as "0.00", leaves it visible.
        helper.setText(R.id.tv_quan, item.getCouponPrice() + "元券");
        //判断优惠券是否显示
        helper.setVisible(R.id.tv_quan,!"0".equals(item.getCouponPrice()));
        //原价
        TextView tvOldPrice = helper.getView(R.id.tv_original_price);
        tvOldPrice.setText("¥" + item.getGoodsPrice());
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, which draws
        // a line through the original price.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        helper.getView(R.id.cl_all).setOnClickListener(v -> {
            EventBean eventBean = new EventBean();
            ParamsBean paramsBean = new ParamsBean();
            paramsBean.setType("4");
            eventBean.setEvent_id("50048");
            eventBean.setContent(Utils.getData(mContext, "base_url", "https://h5.app.example/") + "hybrid-bean/#/subsidy");
            eventBean.setParams(paramsBean);
            ClickUtil.clickMethodActivity(mContext, "gold", eventBean);
        });

        // Goods price minus coupon minus subsidy: 99 - 20 - 10 = 69, printed by df as "69.00". A
        // null or non-numeric field throws here.
        double x = (Double.parseDouble(item.getGoodsPrice()) - Double.parseDouble(item.getCouponPrice())-Double.parseDouble(item.getSingleGiftAmount()));
        helper.setText(R.id.tv_final_money, df.format(x));
    }

}
