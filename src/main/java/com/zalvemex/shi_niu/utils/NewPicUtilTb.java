/*
 * Builds a Taobao or Tmall product share poster off-screen and saves bitmaps to disk. getSharePic
 * fills an inflated layout from a SingleCirleBean and the product image. It reads stored
 * preferences through Utils.getData to decide whether the QR code carries a filled text template
 * or the bean's link, and whether the recommendation text replaces the logo row. It returns the
 * detached view's drawing cache after measuring and laying it out by hand. saveFile writes a
 * bitmap such as that result as a JPEG into a folder.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.share_product.SingleCirleBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.RoundImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class NewPicUtilTb {
    /**
     * Unlike the JD/PDD version, the product image is set without extra rounding and the bean is
     * not modified.
     */
    public static Bitmap getSharePic(Context context, Bitmap bitmap, SingleCirleBean bean) {
        View view = LayoutInflater.from(context).inflate(R.layout.pic_share_new_tb, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_price_now = view.findViewById(R.id.tv_price_now);
        RoundImageView iv_logo = view.findViewById(R.id.iv_logo);
        iv_logo.setImageBitmap(bitmap);
        TextView type2 = view.findViewById(R.id.tv_type2);
        TextView tv_price_after_coupon = view.findViewById(R.id.tv_price_after_coupon);
        TextView tv_price_now_content = view.findViewById(R.id.tv_price_now_content);
        TextView tv_sale = view.findViewById(R.id.sale);
        TextView tv_price_quan = view.findViewById(R.id.tv_price_quan);
        LinearLayout ll_coupon = view.findViewById(R.id.ll_coupon);
        RelativeLayout ll_logo = view.findViewById(R.id.ll_logo);
        TextView tv_tuijian = view.findViewById(R.id.tv_tuijian);
        ImageView iv_er = view.findViewById(R.id.iv_er);

        SpannableString spannableString = new SpannableString("更 " + bean.getTitle());

        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable drawable1 = context.getResources().getDrawable(R.mipmap.icon_tmall2);
        // Both platform icons keep their intrinsic size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        CenterAlignImageSpan span1 = new CenterAlignImageSpan(drawable1);

        // Exactly "tm" selects the Tmall icon; every other value, null included, gets the Taobao
        // icon.
        if ("tm".equals(bean.getTbTm())) {//天猫
            spannableString.setSpan(span1, 0, 1, 1);
            tv_title.setText(spannableString);
        } else {
            spannableString.setSpan(span, 0, 1, 1);
            tv_title.setText(spannableString);
        }

        DecimalFormat df = new DecimalFormat("######0.0");
        // The threshold is strictly above 10000, so "10000" shows "月销10000件" while "12000" shows
        // "月销1.2万件". The sales string must be numeric, since Integer.parseInt throws on null,
        // empty or non-numeric input.
        if (Integer.parseInt(bean.getSells()) > 10000) {
            tv_sale.setText("月销" + df.format(Integer.parseInt(bean.getSells()) / 10000d) + "万件");
        } else {
            tv_sale.setText("月销" + bean.getSells() + "件");
        }

        //二维码
        if (!TextUtils.isEmpty(bean.getTkl()) && "1".equals(Utils.getData(context, "is_text_model", "0"))) {//有模板
            if (!TextUtils.isEmpty(Utils.getData(context, "text_model", ""))) {
                String collect_text = Utils.getData(context, "text_model", "");//活动二维码 文本模板
                //处理可选文本模板信息
                if ("0".equals(bean.getCoupon())) {
                    collect_text = collect_text.replace("\r\n【券后价】{券后价}元", "");
                }
                // Every occurrence of each placeholder is replaced with the raw bean string. These
                // three values must be non-null here, because String.replace rejects a null
                // replacement.
                collect_text = collect_text.replace("{原价}", bean.getPirce());
                collect_text = collect_text.replace("{券后价}", bean.getPriceAfterCoupon());
                collect_text = collect_text.replace("{淘口令}", bean.getTkl());
                //生成二维码
                iv_er.setImageBitmap(CodeUtils.createImage(collect_text, 400, 400, BitmapFactory.decodeResource(context.getResources(), R.mipmap.fenxiang_logo)));
            } else {
                iv_er.setImageBitmap(CodeUtils.createImage(bean.getErUrl(), 400, 400, BitmapFactory.decodeResource(context.getResources(), R.mipmap.fenxiang_logo)));
            }
        } else {
            iv_er.setImageBitmap(CodeUtils.createImage(bean.getErUrl(), 400, 400, BitmapFactory.decodeResource(context.getResources(), R.mipmap.fenxiang_logo)));
        }


        // The recommendation text and the logo row are mutually exclusive. The text shows only
        // when it is non-empty and "switch_guid" is "1", which is also the default when the
        // preference was never stored.
        if (!TextUtils.isEmpty(bean.getTuijian())) {
            if ("1".equals(Utils.getData(context, "switch_guid", "1"))) {
                tv_tuijian.setVisibility(View.VISIBLE);
                tv_tuijian.setText(bean.getTuijian());
                ll_logo.setVisibility(View.GONE);
                // Same placeholder trick as the title: the icon span replaces "更". There is no
                // separating space here, and the plain text set just above is overwritten by this
                // spanned text.
                SpannableString ss = new SpannableString("更" + bean.getTuijian());
                Drawable dawable = context.getResources().getDrawable(R.mipmap.icon_share_l_logo);
                // The recommendation icon is drawn at four fifths of its intrinsic size.
                dawable.setBounds(0, 0, dawable.getMinimumWidth() * 4 / 5, dawable.getMinimumHeight() * 4 / 5);
                CenterAlignImageSpan span2 = new CenterAlignImageSpan(dawable);
                ss.setSpan(span2, 0, 1, 1);
                tv_tuijian.setText(ss);
            } else {
                ll_logo.setVisibility(View.VISIBLE);
                tv_tuijian.setVisibility(View.GONE);
            }
        } else {
            tv_tuijian.setVisibility(View.GONE);
            ll_logo.setVisibility(View.VISIBLE);
        }

        TextView type = view.findViewById(R.id.tv_type);
        TextView tv_price_buy = view.findViewById(R.id.tv_price_buy);

        // Only the exact string "0" means no coupon; "0.0" takes the coupon branch and shows "0".
        if ("0".equals(bean.getCoupon())) { //专享价
            type.setText("专享价");
            type2.setText("专享价");
            tv_price_now.setVisibility(View.GONE);
            tv_price_now_content.setVisibility(View.GONE);
            ll_coupon.setVisibility(View.GONE);
        } else {//券后价
            type.setText("券后价");
            type2.setText("券后价");
            tv_price_now_content.setVisibility(View.VISIBLE);
            tv_price_now.setVisibility(View.VISIBLE);
            ll_coupon.setVisibility(View.VISIBLE);
            DecimalFormat df1 = new DecimalFormat("######0");
            // Rounded to a whole number for display only, e.g. "10.0" shows "10"; the bean keeps
            // its original string.
            String coupon = df1.format(Double.parseDouble(bean.getCoupon()));
            tv_price_quan.setText("" + coupon);
        }

        tv_price_now.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_now.setText("¥" + bean.getPirce());
        // Shown as the raw string with no decimal formatting, unlike the JD/PDD poster.
        tv_price_after_coupon.setText(bean.getPriceAfterCoupon());
        tv_price_buy.setText(bean.getPriceAfterCoupon());

        // Measuring with UNSPECIFIED and laying out at the measured size must both happen before
        // getDrawingCache, or the detached view has no size to draw.
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view.getDrawingCache();
    }

    /**
     * mkdir creates only the last folder of path, so its parent must already exist. An existing
     * file with the same name is overwritten, and the image is written as JPEG at quality 80.
     */
    public static void saveFile(String path, Bitmap bitmap, String file_path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        File file1 = new File(path + File.separator + file_path);

        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file1));

        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
    }
}
