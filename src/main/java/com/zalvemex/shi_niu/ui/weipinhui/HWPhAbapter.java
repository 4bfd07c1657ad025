/*
 * Binds one product row into a grid cell. It puts one or two icon spans before the product name
 * and loads the product image with rounded corners. It shows the original price with a
 * strike-through and, when the discount value is under 10, a discount label and the discounted
 * price. A commission amount is derived from the discounted price and a ratio, then either passed
 * to Utils.getPinTaiJianLI or hidden. Taps on the wph_Good child view go to whatever
 * OnItemChildClickListener the owning screen registers on this adapter.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class HWPhAbapter extends BaseQuickAdapter<HWPHBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Used for resources and Glide loading; the creator passes it in, and the list screen passes
     * itself.
     */
    Context mContext;

    public HWPhAbapter(int layoutResId, List<HWPHBean.DataBean.ListBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(BaseViewHolder helper, HWPHBean.DataBean.ListBean item) {
        SquareImageView iv_wph_SquareImageView = helper.getView(R.id.wph_SquareImageView);
        TextView iv_wph_tv_name = helper.getView(R.id.wph_tv_name);

        TextView iv_wph_yuanjiao_money = helper.getView(R.id.wph_yuanjiao_money);
        TextView iv_wph_money = helper.getView(R.id.wph_money);
        TextView iv_wph_juian = helper.getView(R.id.wph_juian);
        TextView iv_wph_ptjl_m = helper.getView(R.id.wph_ptjl_m);
        RelativeLayout ll_coupon = helper.getView(R.id.ll_coupon);
        // Registers wph_Good as a clickable child, so a tap reaches the adapter's
        // OnItemChildClickListener with this row's position.
        helper.addOnClickListener(R.id.wph_Good);

        // Always gives at least one integer digit and exactly two decimals: 12.5 formats as
        // "12.50" and 0.5 as "0.50".
        DecimalFormat df = new DecimalFormat("######0.00");

        // Both icon drawables are loaded again on every bind, so the bounds set below apply only
        // to this row's spans.
        Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.weipinhui);
        Drawable nav_up2 = mContext.getResources().getDrawable(R.mipmap.weipinghui_zy);

        // Each icon is shrunk to 90% of its intrinsic size and truncated to int, so a 40x20 icon
        // gets bounds of 36x18, and the image span draws at those bounds.
        double width = nav_up.getMinimumWidth() * 0.9;
        double height = nav_up.getMinimumHeight() * 0.9;
        nav_up.setBounds(0, 0, (int) width, (int) height);
        double width2 = nav_up2.getMinimumWidth() * 0.9;
        double height2 = nav_up2.getMinimumHeight() * 0.9;
        nav_up2.setBounds(0, 0, (int) width2, (int) height2);

        CenterAlignImageSpan weipinhui = new CenterAlignImageSpan(nav_up);
        CenterAlignImageSpan weipinhui2 = new CenterAlignImageSpan(nav_up2);


        if (item.getGoods_type() == 1) {
            // Each icon span replaces one placeholder character, at index 0 and index 2, and the
            // spaces keep the icons apart from each other and from the name.
            SpannableString ss = new SpannableString("更 省 " + item.getGoods_name());
            ss.setSpan(weipinhui, 0, 1, 1);
            ss.setSpan(weipinhui2, 2, 3, 1);
            iv_wph_tv_name.setText(ss);
        } else {
            SpannableString ss = new SpannableString("更 " + item.getGoods_name());
            ss.setSpan(weipinhui, 0, 1, 1);
            iv_wph_tv_name.setText(ss);

        }
        Glide.with(mContext).load(item.getGoods_img()).placeholder(R.mipmap.pic_pddxqzw).transform(new RoundedCorners(25)).into(iv_wph_SquareImageView);
        iv_wph_yuanjiao_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Double.parseDouble throws on a null or non-numeric string, so the price fields must hold
        // numbers or the bind fails.
        iv_wph_yuanjiao_money.setText("¥" + df.format(Double.parseDouble(item.getGoods_price())) + " ");
        // A value below 10 is shown as a 折 label. A value of 10 or more hides the coupon area and
        // the label and shows the original price as the main price.
        if (item.getCoupon_price() < 10) {
            ll_coupon.setVisibility(View.VISIBLE);
            iv_wph_juian.setVisibility(View.VISIBLE);
            iv_wph_juian.setText(item.getCoupon_price() + "折");
            iv_wph_money.setText(df.format(Double.parseDouble(item.getAfter_price())));
        } else {
            ll_coupon.setVisibility(View.GONE);
            iv_wph_juian.setVisibility(View.GONE);
            iv_wph_money.setText(df.format(Double.parseDouble(item.getGoods_price())));
            iv_wph_yuanjiao_money.setText("");
        }

        // The commission is the discounted price times the ratio. For example, 50.00 × 0.2 = 10.0,
        // which is positive and so is passed on; a zero or negative result hides the view.
        double commission_ratio = Double.parseDouble(item.getAfter_price()) * Double.parseDouble(item.getCommission_ratio());
        if (commission_ratio > 0) {
            Utils.getPinTaiJianLI(iv_wph_ptjl_m, mContext, commission_ratio);
        } else {
            iv_wph_ptjl_m.setVisibility(View.GONE);
        }
    }
}
