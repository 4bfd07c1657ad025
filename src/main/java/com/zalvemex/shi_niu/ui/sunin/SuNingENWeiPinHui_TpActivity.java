/*
 * Shows a share poster for one product passed in the launching Intent, then renders that poster to
 * an image and hands it to another app. initView reads the serialized bean and picks one of two
 * label sets by its tbId value. It then fills in prices, the title and three product images, and
 * draws a QR code for the bean's link. The saved tbId is reused later to name the image file. A
 * share click draws the llScroll layout into a bitmap through loadBitmapFromView, saves it as a
 * JPEG under external storage, and passes the file path with a target package and activity to
 * SendUtils.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.share_product.SingleCirleBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.SendUtils;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

public class SuNingENWeiPinHui_TpActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price_now)
    TextView tvPriceNow;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price_now_content)
    TextView tvPriceNowContent;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_price_quan)
    TextView tvPriceQuan;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_price_after_coupon)
    TextView tvPriceAfterCoupon;
    @BindView(R.id.sn_m)
    TextView sn_m;
    @BindView(R.id.wph_m)
    TextView wph_m;
    @BindView(R.id.tv_price_buy)
    TextView tvPriceBuy;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.ll_scroll)
    LinearLayout llScroll;
    @BindView(R.id.iv_er)
    ImageView ivEr;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_weixin_circle)
    LinearLayout llWeixinCircle;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_qzone)
    LinearLayout llQzone;
    @BindView(R.id.ll_sina)
    LinearLayout llSina;
    @BindView(R.id.ll_share_visible)
    LinearLayout llShareVisible;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_sao_ma)
    TextView tvSaoMa;
    /**
     * Copied from the bean in initView and used by senPicToApp as the file-name prefix; while it
     * is still empty the file name would be 3.jpg.
     */
    private String tbId = "";
    /**
     * Formats with no fraction digits, using DecimalFormat's default half-even rounding: 85.0
     * gives 85 and 72.5 gives 72.
     */
    DecimalFormat df_int = new DecimalFormat("######0");

    @Override
    protected void initView(Bundle savedInstanceState) {
        SingleCirleBean bean = (SingleCirleBean) getIntent().getSerializableExtra("data");
        // Images are loaded only when the list has at least three entries; with two or fewer, none
        // of the three image views is loaded.
        if (bean.getImgList().size() > 2) {
            Glide.with(this).load(bean.getImgList().get(0)).into(ivImg1);
            Glide.with(this).load(bean.getImgList().get(1)).into(ivImg2);
            Glide.with(this).load(bean.getImgList().get(2)).into(ivImg3);
        }
        tbId = bean.getTbId();
        // A tbId of exactly 1 selects the first label set and the sn_m marker; any other value,
        // including null, falls to the discount branch.
        if ("1".equals(bean.getTbId())) {
            tvPriceNowContent.setText("在售价");
            sn_m.setVisibility(View.VISIBLE);
            wph_m.setVisibility(View.GONE);
            name.setText("券");
            // Only the exact strings 0 and 0.0 count as no coupon. In that case the original
            // price, its label and the coupon block are hidden, and the single exclusive-price
            // label is shown.
            if (!"0".equals(bean.getCoupon()) && !"0.0".equals(bean.getCoupon())) {
                tvType.setText("券后价");
                tvType2.setText("券后价");
                tvPriceNowContent.setVisibility(View.VISIBLE);
                tvPriceNow.setVisibility(View.VISIBLE);
                llCoupon.setVisibility(View.VISIBLE);
                tvPriceQuan.setText(bean.getCoupon() + "");
            } else {
                tvType.setText("专享价");
                tvType2.setText("专享价");
                tvPriceNow.setVisibility(View.GONE);
                tvPriceNowContent.setVisibility(View.GONE);
                llCoupon.setVisibility(View.GONE);
            }

        } else {
            tvPriceNowContent.setText("原价");
            name.setText("折扣");
            name.setTextSize(16);
            sn_m.setVisibility(View.GONE);
            wph_m.setVisibility(View.VISIBLE);
            // Here the coupon is treated as a discount out of 10, so 10 and 10.0 mean no discount
            // and hide the coupon block; any other value must parse as a number for parseDouble
            // below.
            if (!"10".equals(bean.getCoupon()) && !"10.0".equals(bean.getCoupon())) {
                tvType.setText("折扣价");
                tvType2.setText("折扣价");
                tvPriceNowContent.setVisibility(View.VISIBLE);
                tvPriceNow.setVisibility(View.VISIBLE);
                llCoupon.setVisibility(View.VISIBLE);
                // Scales the discount by 10 and drops the fraction: a coupon of 8.5 shows 85, and
                // 7.25 gives 72.5, which half-even rounding shows as 72.
                tvPriceQuan.setText(df_int.format(Double.parseDouble(bean.getCoupon()) * 10));
            } else {
                tvType.setText("专享价");
                tvType2.setText("专享价");
                tvPriceNow.setVisibility(View.GONE);
                tvPriceNowContent.setVisibility(View.GONE);
                llCoupon.setVisibility(View.GONE);
            }

        }
        // setFlags replaces the paint's whole flag set, so the original price is drawn struck
        // through with anti-aliasing and any other paint flags are dropped.
        tvPriceNow.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPriceNow.setText("¥" + bean.getPirce());
        tvPriceAfterCoupon.setText(bean.getPriceAfterCoupon());
        tvPriceBuy.setText(bean.getPriceAfterCoupon());
        // The leading character is a placeholder that the image span below covers, so the title
        // starts with a store icon followed by a space.
        SpannableString spannableString = new SpannableString("更 " + bean.getTitle());
        Drawable sn_Drawable = mContext.getResources().getDrawable(R.mipmap.suning);
        Drawable we_Drawable = mContext.getResources().getDrawable(R.mipmap.weipinhui);
        sn_Drawable.setBounds(0, 0, sn_Drawable.getMinimumWidth(), sn_Drawable.getMinimumHeight());
        we_Drawable.setBounds(0, 0, we_Drawable.getMinimumWidth(), we_Drawable.getMinimumHeight());
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(sn_Drawable);
        CenterAlignImageSpan imageSpan2 = new CenterAlignImageSpan(we_Drawable);
        // The same tbId test as above picks which icon replaces character 0 of the title; the span
        // covers only index 0 to 1, leaving the space and the title text untouched.
        if("1".equals(bean.getTbId())){
            spannableString.setSpan(imageSpan, 0, 1, ImageSpan.ALIGN_BASELINE);
            tvTitle.setText(spannableString);
        }else {
            spannableString.setSpan(imageSpan2, 0, 1, ImageSpan.ALIGN_BASELINE);
            tvTitle.setText(spannableString);
        }

        DecimalFormat df = new DecimalFormat("######0.0");
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_ico);
        // Encodes the bean's link as a 400 by 400 QR bitmap, passing the app icon bitmap to the
        // library as well.
        ivEr.setImageBitmap(CodeUtils.createImage(bean.getErUrl(), 400, 400, bitmap));
        // The scan hint shows only when the bean has a recommendation text and the stored
        // switch_guid setting equals 1. A missing setting defaults to 1, so the hint is on unless
        // it has been turned off.
        if (!TextUtils.isEmpty(bean.getTuijian())) {
            if("1".equals(Utils.getData(mContext, "switch_guid", "1"))){
                tvSaoMa.setVisibility(View.VISIBLE);
            }else {
                tvSaoMa.setVisibility(View.GONE);
            }
        } else {
            tvSaoMa.setVisibility(View.GONE);
        }
    }

    /**
     * Back closes the screen and the share icon only reveals the share panel; each share option
     * renders the poster and sends it to a fixed package and activity class.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_weixin, R.id.ll_weixin_circle, R.id.ll_qq, R.id.ll_qzone, R.id.ll_sina})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                llShareVisible.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_weixin:
                senPicToApp("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                break;
            case R.id.ll_weixin_circle:
                senPicToApp("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                break;
            case R.id.ll_qq:
                senPicToApp("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                break;
            case R.id.ll_qzone:
                senPicToApp("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                break;
            case R.id.ll_sina:
                senPicToApp("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
                break;
        }
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_su_ning_enwei_pin_hui__tp;
    }


    /**
     * Draws a view into a new ARGB_8888 bitmap of the given size, with anti-aliasing and bitmap
     * filtering set on the canvas. Bitmap.createBitmap throws for a zero width or height, so the
     * view must already be laid out.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Paint paint = new Paint();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        PaintFlagsDrawFilter pdf = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setFilterBitmap(true);
        canvas.setDrawFilter(pdf);
        canvas.drawBitmap(bmp, 0, 0, paint);
        // The view and its children are painted as they are at this moment, so images that have
        // not finished loading are absent from the result.
        v.draw(canvas);
        return bmp;
    }

    private void senPicToApp(String packageName, String AppCircleActivity) {
        // Render the poster to a JPEG and share it to the given app activity
        String saveFileDirPath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append("gengsheng").toString();
        FileUtils.createDirFile(saveFileDirPath);
        Bitmap bitmap = loadBitmapFromView(llScroll, llScroll.getWidth(), llScroll.getHeight());
        // This full path must match the directory and file name given to saveFile below; for a
        // tbId of 1 the file is 13.jpg inside the gengsheng folder.
        String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append("gengsheng").append(File.separator).append(tbId+"3.jpg").toString();
        try {
            PicUtil.saveFile(saveFileDirPath, bitmap, tbId+"3.jpg");
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        SendUtils.shareFile(this, path, packageName, AppCircleActivity);
    }
}
