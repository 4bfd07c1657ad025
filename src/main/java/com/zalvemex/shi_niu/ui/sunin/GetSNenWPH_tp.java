/*
 * Renders a share poster without showing it. It inflates the snenwph_tp layout and fills it from a
 * SingleCirleBean with the product bitmap, a title with an icon, a QR code and the price or
 * discount text. It then measures and lays out the detached view and returns its drawing cache as
 * a Bitmap. saveFile writes such a bitmap to disk as a JPEG. The model's tbId picks the mode: for
 * "1" the coupon field is an amount, otherwise it is a discount ratio.
 */
package com.zalvemex.shi_niu.ui.sunin;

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
import com.zalvemex.shi_niu.bean.share_product.SingleCirleBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class GetSNenWPH_tp {
    /**
     * The view is never attached to a window, so the explicit measure and layout at the end are
     * what give it a size before it is drawn.
     */
    public static Bitmap getSharePic(Context context, Bitmap bt, SingleCirleBean model) {
        View view = LayoutInflater.from(context).inflate(R.layout.snenwph_tp, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_price_now = view.findViewById(R.id.tv_price_now);
        ImageView iv_logo = view.findViewById(R.id.iv_logo);//商品图片
        iv_logo.setImageBitmap(bt);
        TextView tv_type2 = view.findViewById(R.id.tv_type2);
        TextView tv_price_after_coupon = view.findViewById(R.id.tv_price_after_coupon);
        TextView tv_price_now_content = view.findViewById(R.id.tv_price_now_content);
        TextView tv_daozhe = view.findViewById(R.id.daozhe);
        TextView tv_price_quan = view.findViewById(R.id.tv_price_quan);
        TextView sn_qian = view.findViewById(R.id.sn_qian);
        LinearLayout ll_coupon = view.findViewById(R.id.ll_coupon);
        ImageView iv_er = view.findViewById(R.id.iv_er);
        TextView tv_sao_ma = view.findViewById(R.id.tv_sao_ma);
        // The first character is a placeholder that the icon span placed over index 0..1 replaces.
        SpannableString ss = new SpannableString("更 " + model.getTitle());
        Drawable drawable = context.getResources().getDrawable(R.mipmap.suning);
        Drawable drawable2 = context.getResources().getDrawable(R.mipmap.weipinhui);
        // Both icons are scaled to 80% of their minimum size and truncated to int, e.g. 50x30
        // becomes 40x24.
        drawable.setBounds(0, 0, (int) ((drawable.getMinimumWidth()) * 0.8), (int) ((drawable.getMinimumHeight()) * 0.8));
        drawable2.setBounds(0, 0, (int) (drawable2.getMinimumWidth() * 0.8), (int) (drawable2.getMinimumHeight() * 0.8));
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        CenterAlignImageSpan imageSpan2 = new CenterAlignImageSpan(drawable2);
        // Only a tbId of "1" takes the first icon and label; every other value, including null,
        // takes the second branch.
        if ("1".equals(model.getTbId())) {//苏宁
            tv_daozhe.setText("券");
            ss.setSpan(imageSpan, 0, 1, 1);
            tv_title.setText(ss);
        } else {//唯品会
            tv_daozhe.setText("折扣");
            ss.setSpan(imageSpan2, 0, 1, 1);
            tv_title.setText(ss);
        }
        DecimalFormat df = new DecimalFormat("######0.0");


        // 生成二维码图片
        Bitmap qrBitmap = CodeUtils.createImage(model.getErUrl(), 400, 400, BitmapFactory.decodeResource(context.getResources(), R.mipmap.fenxiang_logo));
        // The QR code encodes getErUrl() at 400x400 pixels, with the fenxiang_logo bitmap passed
        // as its logo.
        iv_er.setImageBitmap(qrBitmap);

        // The scan hint shows only when the model has a tuijian value and the stored switch_guid
        // setting is "1"; if the setting was never stored, it defaults to "1".
        if (!TextUtils.isEmpty(model.getTuijian())) {
            if ("1".equals(Utils.getData(context, "switch_guid", "1"))) {
                tv_sao_ma.setVisibility(View.VISIBLE);
            } else {
                tv_sao_ma.setVisibility(View.GONE);
            }
        } else {
            tv_sao_ma.setVisibility(View.GONE);
        }

        TextView tv_type = view.findViewById(R.id.tv_type);
        TextView tv_price_buy = view.findViewById(R.id.tv_price_buy);
        if ("1".equals(model.getTbId())) {
            // An empty value, "0" or "0.0" counts as no coupon; any other string takes the coupon
            // branch and must parse as a double.
            if (!TextUtils.isEmpty(model.getCoupon()) && !"0".equals(model.getCoupon()) && !"0.0".equals(model.getCoupon())) {
                tv_type.setText("券后价");
                tv_type2.setText("券后价");
                tv_price_now_content.setVisibility(View.VISIBLE);
                tv_price_now.setVisibility(View.VISIBLE);
                ll_coupon.setVisibility(View.VISIBLE);
                // The coupon amount is shown with no decimals using half-even rounding, e.g. "5.6"
                // gives "6".
                DecimalFormat df2 = new DecimalFormat("######0");
                if ("1".equals(model.getTbId())) {
                    tv_price_quan.setText(df2.format(Double.parseDouble(model.getCoupon())) + "");
                    sn_qian.setVisibility(View.VISIBLE);
                } else {
                    tv_price_quan.setText(df2.format(Double.parseDouble(model.getCoupon())) + "");
                    sn_qian.setVisibility(View.GONE);
                }
            } else {
                tv_type.setText("专享价");
                tv_type2.setText("专享价");
                tv_price_now.setVisibility(View.GONE);
                tv_price_now_content.setVisibility(View.GONE);
                ll_coupon.setVisibility(View.GONE);
            }
        } else {
            // Here the coupon holds a ratio; an empty value or "1", meaning no discount, shows the
            // plain exclusive price.
            if (!TextUtils.isEmpty(model.getCoupon()) && !"1".equals(model.getCoupon())) {
                tv_type.setText("折后价");
                tv_type2.setText("折后价");
                tv_price_now_content.setVisibility(View.VISIBLE);
                tv_price_now.setVisibility(View.VISIBLE);
                ll_coupon.setVisibility(View.VISIBLE);
                // The ratio is multiplied by ten, shown with no decimals and followed by "%", e.g.
                // "0.75" gives 7.5, which half-even rounding turns into "8%".
                DecimalFormat df2 = new DecimalFormat("######0");
                if ("1".equals(model.getTbId())) {
                    tv_price_quan.setText(df2.format(Double.parseDouble(model.getCoupon()) * 10) + "%");
                    sn_qian.setVisibility(View.VISIBLE);
                } else {
                    tv_price_quan.setText(df2.format(Double.parseDouble(model.getCoupon()) * 10) + "%");
                    sn_qian.setVisibility(View.GONE);
                }
            } else {
                tv_type.setText("专享价");
                tv_type2.setText("专享价");
                tv_price_now.setVisibility(View.GONE);
                tv_price_now_content.setVisibility(View.GONE);
                ll_coupon.setVisibility(View.GONE);
            }
        }
        // Replaces the paint flags with strike-through plus anti-aliasing so that the original
        // price is shown crossed out.
        tv_price_now.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_price_now.setText("¥" + model.getPirce());
        tv_price_after_coupon.setText(model.getPriceAfterCoupon());
        tv_price_buy.setText(model.getPriceAfterCoupon());
        // The drawing cache must be enabled before getDrawingCache is called. UNSPECIFIED specs
        // let the layout take its natural size, so the bitmap's dimensions follow its content.
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view.getDrawingCache();
    }

    /**
     * mkdir creates only the last path segment; if the folder still does not exist, opening the
     * stream throws the declared IOException. The bitmap is written as a JPEG at quality 80 and
     * replaces any file with the same name.
     */
    public static void saveFile(String savePath, Bitmap bm, String fileName) throws IOException {
        File foder = new File(savePath);
        if (!foder.exists()) {
            foder.mkdir();
        }
        File myCaptureFile = new File(savePath + File.separator + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
    }
}
