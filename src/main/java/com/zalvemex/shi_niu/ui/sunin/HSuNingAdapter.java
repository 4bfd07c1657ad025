/*
 * Binds product rows: a title with one or two icon spans, a rounded product image, a
 * struck-through original price, a coupon badge, the price after the coupon, and a commission
 * figure. Prices arrive as strings and are parsed with Double.parseDouble on every bind, so a
 * value that is not numeric throws while binding. Clicks on sn_Good are passed to
 * BaseQuickAdapter's item-child-click listener, which the owner of the adapter must register.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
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

public class HSuNingAdapter extends BaseQuickAdapter<HSuNingBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * The layout passed in must contain every view id that convert looks up.
     */
    public HSuNingAdapter(int layoutResId, List<HSuNingBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HSuNingBean.DataBean.ListBean item) {

                        // df gives two decimals for prices, and df2 gives none for the coupon face
                        // value.
                        DecimalFormat df = new DecimalFormat("######0.00");
                        DecimalFormat df2 = new DecimalFormat("######0");
                        SquareImageView square = helper.getView(R.id.sn_SquareImageView);
                        TextView sn_tv_name = helper.getView(R.id.sn_tv_name);//名称
                        TextView sn_yuanjiao_money = helper.getView(R.id.sn_yuanjiao_money);//原价
                        TextView sn_money = helper.getView(R.id.sn_money);//券后
                        TextView sn_juian = helper.getView(R.id.sn_juian);//券面额
                        TextView sn_ptjl_m = helper.getView(R.id.sn_ptjl_m);
                        RelativeLayout ll_coupon = helper.getView(R.id.ll_coupon);
                        // Registered on every bind; BaseQuickAdapter then delivers clicks on this
                        // child view to its item-child-click listener.
                        helper.addOnClickListener(R.id.sn_Good);
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.suning);
                        Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.suning_zy);
                        // The two icons are scaled to 70% and 65% of their minimum size, e.g. a
                        // 60x30 drawable becomes 42x21 at 0.7.
                        drawable.setBounds(0, 0, (int) ((drawable.getMinimumWidth()) * 0.7), (int) ((drawable.getMinimumHeight()) * 0.7));
                        drawable2.setBounds(0, 0, (int) (drawable2.getMinimumWidth() * 0.65), (int) (drawable2.getMinimumHeight() * 0.65));

                        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                        CenterAlignImageSpan imageSpan2 = new CenterAlignImageSpan(drawable2);

                        // goods_type 1 adds a second icon over index 2..3. Both span ranges depend
                        // on the exact placeholder prefix, so changing the prefix text shifts
                        // them.
                        if (item.getGoods_type() == 1) {
                            SpannableString ss = new SpannableString("更 省 " + item.getGoods_name());
                            ss.setSpan(imageSpan, 0, 1, 1);
                            ss.setSpan(imageSpan2, 2, 3, 1);
                            sn_tv_name.setText(ss);
                        } else {
                            SpannableString ss = new SpannableString("更 " + item.getGoods_name());
                            ss.setSpan(imageSpan, 0, 1, 1);
                            sn_tv_name.setText(ss);
                        }

                        // RoundedCorners(25) rounds the image corners with a 25-pixel radius.
                        Glide.with(mContext).load(item.getGoods_img()).transform(new RoundedCorners(25)).into(square);

                        sn_yuanjiao_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        // Everything below depends on goods_price; when it is empty, the price,
                        // coupon and commission views are cleared or hidden for this row.
                        if (!TextUtils.isEmpty(item.getGoods_price())) {
                            sn_yuanjiao_money.setText("¥" + df.format(Double.parseDouble(item.getGoods_price())));
                            if (!TextUtils.isEmpty(item.getCoupon_price())) {
                                // Only a strictly positive coupon shows the coupon row, e.g. price
                                // 99.9 with coupon 10 shows "10元券" and 89.90.
                                if (0.00 < Double.parseDouble(item.getCoupon_price())) {
                                    ll_coupon.setVisibility(View.VISIBLE);
                                    sn_yuanjiao_money.setVisibility(View.VISIBLE);
                                    sn_juian.setVisibility(View.VISIBLE);
                                    sn_juian.setText(df2.format(Double.parseDouble(item.getCoupon_price())) + "元券");
                                    sn_money.setText("" + df.format(Double.parseDouble(item.getGoods_price()) - Double.parseDouble(item.getCoupon_price())));
                                } else {
                                    ll_coupon.setVisibility(View.GONE);
                                    sn_juian.setVisibility(View.GONE);
                                    sn_yuanjiao_money.setText("");
                                    sn_money.setText(df.format(Double.parseDouble(item.getGoods_price())));
                                }
                                sn_juian.setText(df2.format(Double.parseDouble(item.getCoupon_price())) + "元券");
                                sn_money.setText("" + df.format(Double.parseDouble(item.getGoods_price()) - Double.parseDouble(item.getCoupon_price())));
                            } else {
                                ll_coupon.setVisibility(View.GONE);
                                sn_juian.setVisibility(View.GONE);
                                sn_yuanjiao_money.setText("");
                                sn_money.setText(df.format(Double.parseDouble(item.getGoods_price())));
                            }


                            // The commission is (price − coupon) × commission_ratio when a
                            // positive coupon exists, otherwise price × ratio, e.g. (99.9 − 10) ×
                            // 0.2 ≈ 17.98. commission_ratio is parsed without an emptiness check,
                            // so it must always be numeric.
                            double tkPrice = 0.0;
                            if (!TextUtils.isEmpty(item.getCoupon_price()) && Double.parseDouble(item.getCoupon_price()) > 0.0) {
                                tkPrice = Double.parseDouble(item.getGoods_price()) - Double.parseDouble(item.getCoupon_price());
                                tkPrice = (tkPrice * Double.parseDouble(item.getCommission_ratio()));
                            } else {
                                tkPrice = ((Double.parseDouble(item.getGoods_price())) * Double.parseDouble(item.getCommission_ratio()));
                            }
                            // A non-positive result hides the commission view; a positive one is
                            // passed to Utils.getPinTaiJianLI together with that view.
                            if (tkPrice > 0.0) {
                                Utils.getPinTaiJianLI(sn_ptjl_m, mContext, tkPrice);
                            } else {
                                sn_ptjl_m.setVisibility(View.GONE);
                            }
                        } else {
                            ll_coupon.setVisibility(View.GONE);
                            sn_juian.setVisibility(View.GONE);
                            sn_yuanjiao_money.setText("");
                            sn_money.setText("");
                            sn_ptjl_m.setVisibility(View.GONE);
                        }

    }
}
