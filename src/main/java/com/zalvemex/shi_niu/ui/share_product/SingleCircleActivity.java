/*
 * Builds a share card for one product from a SingleCirleBean passed in the Intent and sends a
 * snapshot of it to a chosen social app. initView fills in up to three pictures, the price and
 * coupon labels, a title prefixed with the platform icon, and monthly sales. It also draws a QR
 * code and shows either a recommendation text or the logo block. A share button reveals the target
 * panel. Each target renders llScroll to a bitmap, saves it as a JPEG on external storage and
 * passes the file to SendUtils with the target app's package and activity names.
 */
package com.zalvemex.shi_niu.ui.share_product;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.share_product.SingleCirleBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.CornerTransform;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.SendUtils;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

public class SingleCircleActivity extends BaseActivity {
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_price_now)
    TextView tvPriceNow;             //原价
    @BindView(R.id.tv_price_now_content)
    TextView tvPriceNowContent;      //原价:情况详情
    @BindView(R.id.tv_price_quan)
    TextView tvPriceQuan;           //优惠劵
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;          //优惠劵:大的那一块
    @BindView(R.id.tv_price_after_coupon)
    TextView tvPriceAfterCoupon;       //券后价
    @BindView(R.id.tv_price_buy)
    TextView tvPriceBuy;          //价格:大的那一块
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sale)
    TextView sale;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;        //内容
    @BindView(R.id.iv_er)
    ImageView ivEr;                  //二维码
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_qzone)
    LinearLayout llQzone;
    @BindView(R.id.ll_weixin_circle)
    LinearLayout llWeixinCircle;
    @BindView(R.id.ll_sina)
    LinearLayout llSina;
    @BindView(R.id.ll_share_visible)
    LinearLayout llShareVisible;

    @BindView(R.id.ll_logo)
    RelativeLayout llLogo;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.ll_scroll)
    LinearLayout llScroll;


    /**
     * Product id used to name the saved snapshot file; it is set from the bean in initView before
     * any share can run.
     */
    private String tbId = "";

    @Override
    public int getLayoutID() {
        return R.layout.activity_single_circle;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //设置状态使用深色文字图标风格
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格, 设置一个状态栏颜色为半透明
            StatusBarUtil.setStatusBarColor(this,0x55000000);
        }
        SingleCirleBean singleCirleBean = (SingleCirleBean) getIntent().getSerializableExtra("data");
        // Pictures are drawn only when at least three exist, and getImgList() is dereferenced
        // without a check, so the bean must carry a list. Each of the three transforms excludes a
        // different set of corners from rounding.
        if (singleCirleBean.getImgList().size() > 2) {
            CornerTransform transformation = new CornerTransform(this, 10);
            transformation.setExceptCorner(false, false, true, true);
            CornerTransform transformation1 = new CornerTransform(this, 10);
            transformation1.setExceptCorner(true, true, false, true);
            CornerTransform transformation2 = new CornerTransform(this, 10);
            transformation2.setExceptCorner(true, true, true, false);
            Glide.with(this).load(singleCirleBean.getImgList().get(0)).transform(transformation).into(ivImg1);
            Glide.with(this).load(singleCirleBean.getImgList().get(1)).transform(transformation1).into(ivImg2);
            Glide.with(this).load(singleCirleBean.getImgList().get(2)).transform(transformation2).into(ivImg3);
        }
        tbId = singleCirleBean.getTbId();
        // A coupon of "0" means no coupon: both labels read 专享价 and the original price and coupon
        // block are hidden. Any other value shows them under 券后价 labels.
        if ("0".equals(singleCirleBean.getCoupon())) {
            tvType.setText("专享价");
            tvType2.setText("专享价");
            tvPriceNow.setVisibility(View.GONE);
            tvPriceNowContent.setVisibility(View.GONE);
            llCoupon.setVisibility(View.GONE);
        } else {
            tvType.setText("券后价");
            tvType2.setText("券后价");
            tvPriceNowContent.setVisibility(View.VISIBLE);
            tvPriceNow.setVisibility(View.VISIBLE);
            llCoupon.setVisibility(View.VISIBLE);
            tvPriceQuan.setText(singleCirleBean.getCoupon() + "");
        }
        // setFlags replaces every flag on the paint, so anti-aliasing is set again alongside
        // strike-through.
        tvPriceNow.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPriceNow.setText("¥" + singleCirleBean.getPirce());
        tvPriceAfterCoupon.setText(singleCirleBean.getPriceAfterCoupon());
        tvPriceBuy.setText(singleCirleBean.getPriceAfterCoupon());

        // The leading character is a placeholder that the icon span covers, e.g. "更 Title" renders
        // as icon, space, title.
        SpannableString spannableString = new SpannableString("更 " + singleCirleBean.getTitle());
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        CenterAlignImageSpan span1 = new CenterAlignImageSpan(drawable1);
        // Only "tm" selects the Tmall icon; any other value, including null, shows the Taobao
        // icon.
        if ("tm".equals(singleCirleBean.getTbTm())) {
            spannableString.setSpan(span1, 0, 1, 1);
            tvTitle.setText(spannableString);
        } else {
            spannableString.setSpan(span, 0, 1, 1);
            tvTitle.setText(spannableString);
        }
        DecimalFormat format = new DecimalFormat("######0.0");
        // Above 10000 sales the count is shown in units of 万 with one decimal, e.g. 25300 /
        // 10000.0 = 2.53 formats as 2.5, giving 月销2.5万件. Exactly 10000 stays 月销10000件. A
        // non-numeric sells string makes parseInt throw.
        if (Integer.parseInt(singleCirleBean.getSells()) > 10000) {
            sale.setText("月销" + format.format(Integer.parseInt(singleCirleBean.getSells()) / 10000.0) + "万件");
        } else {
            sale.setText("月销" + singleCirleBean.getSells() + "件");
        }

        String data = Utils.getData(mContext, "is_text_model", "0");
        // The QR code carries filled-in template text only when the bean has a tkl, the stored
        // is_text_model flag is "1" and a stored text_model template exists. Otherwise it encodes
        // erUrl.
        if (!TextUtils.isEmpty(singleCirleBean.getTkl()) && "1".equals(data) && !TextUtils.isEmpty(Utils.getData(mContext, "text_model", ""))) {
            String s = Utils.getData(mContext, "text_model", "");
            if ("0".equals(singleCirleBean.getCoupon())) {
                // Without a coupon, the after-coupon line is removed before substitution. The
                // removal only matches when the template holds that line with exactly this CRLF
                // prefix.
                s = s.replace("\r\n【券后价】{券后价}元", "");
            }
            // Replaces every occurrence of each placeholder; a null price or after-coupon price
            // makes replace throw, while tkl is already known to be non-empty.
            s = s.replace("{原价}", singleCirleBean.getPirce())
                    .replace("{券后价}", singleCirleBean.getPriceAfterCoupon())
                    .replace("{淘口令}", singleCirleBean.getTkl());
            // Encodes the text as a 400 by 400 QR image with the share logo drawn in.
            ivEr.setImageBitmap(CodeUtils.createImage(s, 400, 400, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.fenxiang_logo)));
        } else {
            ivEr.setImageBitmap(CodeUtils.createImage(singleCirleBean.getErUrl(), 400, 400, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.fenxiang_logo)));
        }
        // The recommendation text takes the place of the logo block only when it is non-empty and
        // switch_guid, defaulting to "1", is "1".
        if (!TextUtils.isEmpty(singleCirleBean.getTuijian())) {
            String switch_guid = Utils.getData(mContext, "switch_guid", "1");
            if ("1".equals(switch_guid)) {
                tvTuijian.setVisibility(View.VISIBLE);
                tvTuijian.setText(singleCirleBean.getTuijian());
                llLogo.setVisibility(View.GONE);
                SpannableString spannableString1 = new SpannableString("更" + singleCirleBean.getTuijian());
                Drawable drawable1_logo = mContext.getResources().getDrawable(R.mipmap.icon_share_l_logo);
                // The logo icon is bounded at four fifths of its intrinsic size, e.g. 50 px
                // becomes 40 px, and covers the leading placeholder character.
                drawable1_logo.setBounds(0, 0, drawable1_logo.getMinimumWidth() * 4 / 5, drawable1_logo.getMinimumHeight() * 4 / 5);
                CenterAlignImageSpan span1_logo = new CenterAlignImageSpan(drawable1_logo);
                spannableString1.setSpan(span1_logo, 0, 1, 1);
                tvTuijian.setText(spannableString1);
            } else {
                tvTuijian.setVisibility(View.GONE);
                llLogo.setVisibility(View.VISIBLE);
            }
        } else {
            tvTuijian.setVisibility(View.GONE);
            llLogo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each share target passes the receiving app's package and activity class to senPicToApp;
     * iv_share only reveals the target panel.
     */
    @OnClick({R.id.iv_back, R.id.ll_qq, R.id.ll_qzone, R.id.ll_sina,  R.id.iv_share, R.id.ll_weixin, R.id.ll_weixin_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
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
            case R.id.ll_weixin:
                senPicToApp("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                break;
            case R.id.ll_weixin_circle:
                senPicToApp("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                break;
            case R.id.iv_share:
                llShareVisible.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of the given size. The width and height must be
     * positive, so the view must already be laid out, or createBitmap throws.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Paint paint = new Paint();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);

        //防止锯齿
        c.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        paint.setFilterBitmap(true);

        c.drawBitmap(bmp, 0, 0, paint);
        v.draw(c);

        return bmp;
    }

    private void senPicToApp(String pkName, String cls) {
        // Snapshots the whole llScroll card at its current laid-out size.
        Bitmap bitmap = loadBitmapFromView(llScroll, llScroll.getWidth(), llScroll.getHeight());
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";
        FileUtils.createDirFile(path);
        // Must equal path plus the name given to saveFile, since the share uses this string. The
        // name is tbId followed by "3", so sharing the same product again overwrites the earlier
        // snapshot.
        String fileName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + (tbId + "3") + ".jpg";
        try {
            PicUtil.saveFile(path, bitmap, (tbId + "3") + ".jpg");
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
      SendUtils.shareFile(SingleCircleActivity.this, fileName, pkName, cls);
    }
}
