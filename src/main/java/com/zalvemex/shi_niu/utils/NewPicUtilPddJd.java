/*
 * Renders a JD or PDD product share poster off-screen and returns it as a Bitmap. getPicNew
 * inflates a layout and fills it from a SingleCirlePddJdBean and the product image, picking the
 * title icon, the sales wording and the coupon or exclusive-price section from bean fields. It
 * then draws a QR code of the bean's link. The view is never attached to a window, so it is
 * measured and laid out by hand before its drawing cache is captured. The coupon branch writes a
 * whole-number coupon back into the bean, so the caller's bean is changed.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.share_product.SingleCirlePddJdBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;

import java.text.DecimalFormat;

public class NewPicUtilPddJd {
    public static Bitmap getPicNew(Context context, Bitmap bitmap, SingleCirlePddJdBean bean){
        View view = LayoutInflater.from(context).inflate(R.layout.pic_share_pdd_jd, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_price_now = view.findViewById(R.id.tv_price_now);
        ImageView iv_logo = view.findViewById(R.id.iv_logo);
        // Corner radius is 5dp, converted to pixels for the current screen density before rounding
        // the product image.
        iv_logo.setImageBitmap(Utils.bimapRound(bitmap, Utils.dp2px(context, 5)));
        TextView type2 = view.findViewById(R.id.tv_type2);
        TextView tv_price_after_coupon = view.findViewById(R.id.tv_price_after_coupon);
        TextView tv_price_now_content = view.findViewById(R.id.tv_price_now_content);
        TextView tv_sale = view.findViewById(R.id.sale);
        TextView tv_price_quan = view.findViewById(R.id.tv_price_quan);
        LinearLayout ll_coupon = view.findViewById(R.id.ll_coupon);
        LinearLayout ll_logo = view.findViewById(R.id.ll_logo);
        TextView tv_tuijian = view.findViewById(R.id.tv_tuijian);
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        ImageView iv_er = view.findViewById(R.id.iv_er);


        // The leading "更" is only a placeholder: the image span set on range 0..1 draws the
        // platform icon over it, and the space keeps the icon apart from the title text.
        SpannableString spannableString = new SpannableString("更 " + bean.getTitle());

        Drawable drawable = context.getResources().getDrawable(R.mipmap.jd_icon);
        Drawable drawable1 = context.getResources().getDrawable(R.mipmap.icon_pdd);
        // The JD icon is scaled to three quarters of its intrinsic size and the PDD icon to one
        // third, with integer division truncating; a 40px-wide icon gives 30px and 13px.
        drawable.setBounds(0,0,drawable.getMinimumWidth()*3/4,drawable.getMinimumHeight()*3/4);
        drawable1.setBounds(0,0,drawable1.getMinimumWidth()/3,drawable1.getMinimumHeight()/3);
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        CenterAlignImageSpan span1 = new CenterAlignImageSpan(drawable1);
        // Any value other than exactly "jd", null included, gets the PDD icon.
        if ("jd".equals(bean.getTbPddOrJd())){//京东
            spannableString.setSpan(span,0,1, 1);
            tv_title.setText(spannableString);
        }else {
            spannableString.setSpan(span1,0,1, 1);
            tv_title.setText(spannableString);
        }

        DecimalFormat df = new DecimalFormat("######0.0");
        // An empty or null sales string hides the sales view. A non-numeric string makes
        // Integer.parseInt throw.
        if (!TextUtils.isEmpty(bean.getSells())){
            // From 10000 up, sales are shown in units of ten thousand with one decimal: "25300"
            // gives 2.53, formatted as "2.5" and shown as "月销2.5万件".
            if (Integer.parseInt(bean.getSells()) >= 10000){
                tv_sale.setText("月销" +  df.format(Integer.parseInt(bean.getSells()) / 10000d) + "万件");
            }else {
                tv_sale.setText("月销" + bean.getSells() + "件");
            }
        }else {
            tv_sale.setVisibility(View.GONE);
        }

        // The QR code is 400x400 with the app logo in its centre, decoded from resources on every
        // call.
        iv_er.setImageBitmap(CodeUtils.createImage(bean.getErUrl(), 400, 400, BitmapFactory.decodeResource(context.getResources(), R.mipmap.fenxiang_logo)));
        tv_tuijian.setVisibility(View.GONE);
        ll_logo.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);

        TextView type = view.findViewById(R.id.tv_type);
        TextView tv_price_buy = view.findViewById(R.id.tv_price_buy);

        // Only the exact strings "0" and "0.0" count as no coupon; "0.00" would take the coupon
        // branch and show "0".
        if ("0".equals(bean.getCoupon()) || "0.0".equals(bean.getCoupon())){ //专享价
            type.setText("专享价");
            type2.setText("专享价");
            tv_price_now.setVisibility(View.GONE);
            tv_price_now_content.setVisibility(View.GONE);
            ll_coupon.setVisibility(View.GONE);
        }else {//券后价
            DecimalFormat df1 = new DecimalFormat("######0");
            // Rounds to a whole number with DecimalFormat's default half-even rounding, so "3.0"
            // becomes "3" and "4.5" becomes "4". The result is stored back in the bean before
            // being displayed.
            String coupon = df1.format(Double.parseDouble(bean.getCoupon()));
            bean.setCoupon(coupon);
            type.setText("券后价");
            type2.setText("券后价");
            tv_price_now_content.setVisibility(View.VISIBLE);
            tv_price_now.setVisibility(View.VISIBLE);
            ll_coupon.setVisibility(View.VISIBLE);
            tv_price_quan.setText(""+ bean.getCoupon());
        }

        // setFlags replaces all paint flags, so anti-aliasing is restated next to the
        // strike-through. This runs even when the view was hidden above.
        tv_price_now.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_now.setText("¥" + bean.getPirce());

        DecimalFormat df3 = new DecimalFormat("######0.00");
        // getPriceAfterCoupon must parse as a double; "9.9" is shown as "9.90" in both price
        // views.
        tv_price_after_coupon.setText(df3.format(Double.parseDouble(bean.getPriceAfterCoupon())));
        tv_price_buy.setText(df3.format(Double.parseDouble(bean.getPriceAfterCoupon())));

        // UNSPECIFIED specs let the view take its content size. Layout must come before
        // getDrawingCache, or the detached view has zero size and no cache to return.
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view.getDrawingCache();
    }
}
