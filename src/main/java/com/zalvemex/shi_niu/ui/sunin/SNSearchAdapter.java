/*
 * Fills one row of the Suning search results: the Suning badge before the name (and the
 * self-run badge for goods_type 1), the rounded picture, the price after the coupon with the
 * struck-through original price and the coupon value when there is a coupon, and the commission
 * line. Taps on the row (sn_ss_item) go to the adapter's item-child click listener.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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

/**
 * Binds each SNsearchBean search result to one list row. convert builds the name with image
 * badges, loads the picture, and works out the displayed price, the coupon and the commission from
 * the item's price strings. Each row sets every view it uses to visible or gone, so a reused row
 * shows nothing left over from its previous item. The row container is registered as a child click
 * target, so taps go to the item-child click listener and not to the adapter.
 */
public class SNSearchAdapter extends BaseQuickAdapter<SNsearchBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Used for resources and Glide; it is passed in and not taken from the parent view.
     */
    Context mContext;

    public SNSearchAdapter(int layoutResId, List<SNsearchBean.DataBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder help, SNsearchBean.DataBean.ListBean item) {
        SquareImageView image = help.getView(R.id.sn_ss_SquareImageView);
        TextView name = help.getView(R.id.sn_ss_name);
        TextView price = help.getView(R.id.sn_ss_jg_m);
        TextView oldPrice = help.getView(R.id.sn_ss_yuanjia_m);
        LinearLayout coupon = help.getView(R.id.sn_ss_yhj_m);
        TextView couponValue = help.getView(R.id.sn_ss_je_m);
        TextView yongjin = help.getView(R.id.sn_tv_yongjin);
        // setFlags replaces the paint's flags, so anti-aliasing is set again together with the
        // strike-through.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // df always shows two decimals (49.9 becomes "49.90"). df2 shows no decimals and uses
        // DecimalFormat's default half-even rounding, so 10.5 becomes "10" and 11.5 becomes "12".
        DecimalFormat df = new DecimalFormat("######0.00");
        DecimalFormat df2 = new DecimalFormat("######0");

        // The drawables are loaded again on every bind and scaled from their minimum size: a 40x20
        // badge gets 28x14 bounds at 0.7 and 26x13 at 0.65.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.suning);
        Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.suning_zy);
        drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * 0.7), (int) (drawable.getMinimumHeight() * 0.7));
        drawable2.setBounds(0, 0, (int) (drawable2.getMinimumWidth() * 0.65), (int) (drawable2.getMinimumHeight() * 0.65));
        // For goods_type 1 the characters at index 0 and 2 are covered by the two badges, and the
        // spaces keep them apart from each other and from the name. Any other type gets only the
        // first badge.
        if (item.getGoods_type() == 1) {
            SpannableString ss = new SpannableString("更 省 " + item.getGoods_name());
            ss.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
            ss.setSpan(new CenterAlignImageSpan(drawable2), 2, 3, 1);
            name.setText(ss);
        } else {
            SpannableString ss = new SpannableString("更 " + item.getGoods_name());
            ss.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
            name.setText(ss);
        }
        // The placeholder shows while loading, and RoundedCorners rounds the corners with a radius
        // of 25 pixels.
        Glide.with(mContext).load(item.getGoods_img()).placeholder(R.mipmap.pic_pddxqzw).transform(new RoundedCorners(25)).into(image);

        // With price "59.9" and coupon "10": afterPrice = 49.9 is shown as "49.90", the coupon as
        // "10元券" and the struck price as "¥59.90".
        if (!TextUtils.isEmpty(item.getGoods_price())) {
            double goodsPrice = Double.parseDouble(item.getGoods_price());
            double couponPrice = TextUtils.isEmpty(item.getCoupon_price()) ? 0 : Double.parseDouble(item.getCoupon_price());
            // A coupon of zero or less leaves the price unchanged and hides the coupon views
            // below.
            double afterPrice = couponPrice > 0 ? goodsPrice - couponPrice : goodsPrice;
            price.setText(df.format(afterPrice));
            if (couponPrice > 0) {
                coupon.setVisibility(View.VISIBLE);
                oldPrice.setVisibility(View.VISIBLE);
                couponValue.setText(df2.format(couponPrice) + "元券");
                oldPrice.setText("¥" + df.format(goodsPrice));
            } else {
                // Both views must be hidden here, because a reused row could still be visible from
                // an earlier item that had a coupon.
                coupon.setVisibility(View.GONE);
                oldPrice.setVisibility(View.GONE);
            }
            // The commission uses the price after the coupon: 49.9 × a ratio of "0.2" gives 9.98,
            // which is passed on for formatting. An empty ratio gives 0 and hides the line.
            double commission = TextUtils.isEmpty(item.getCommission_ratio()) ? 0 : afterPrice * Double.parseDouble(item.getCommission_ratio());
            if (commission > 0) {
                yongjin.setVisibility(View.VISIBLE);
                Utils.getPinTaiJianLI(yongjin, mContext, commission);
            } else {
                yongjin.setVisibility(View.GONE);
            }
        } else {
            // With no price, every price-related view is cleared or hidden, so nothing from a
            // previous item remains.
            price.setText("");
            coupon.setVisibility(View.GONE);
            oldPrice.setVisibility(View.GONE);
            yongjin.setVisibility(View.GONE);
        }
        // Registering the child id sends taps anywhere on the row to the adapter's
        // OnItemChildClickListener.
        help.addOnClickListener(R.id.sn_ss_item);
    }
}
