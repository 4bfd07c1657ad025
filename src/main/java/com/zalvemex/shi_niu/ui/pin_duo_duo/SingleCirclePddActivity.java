/*
 * Builds a one-picture share card for a PDD or JD product from the SingleCirleBean in the "data"
 * extra; the "type" extra ("pdd" or "jd") picks the platform icon before the title. The card
 * shows three chosen pictures, the prices and coupon, the sales count when the bean has one and a
 * QR code of the order link. The share button reveals the target panel; each target renders the
 * card to a JPEG on external storage and hands the file to that app.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.zalvemex.shi_niu.ui.share_product.SingleCircleActivity;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.CornerTransform;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.SendUtils;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

public class SingleCirclePddActivity extends BaseActivity {
    @BindView(R.id.ll_scroll)
    LinearLayout llScroll;
    @BindView(R.id.ll_sina)
    LinearLayout llSina;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_weixin_circle)
    LinearLayout llWeixinCircle;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_qzone)
    LinearLayout llQzone;
    @BindView(R.id.ll_share_visible)
    LinearLayout llShareVisible;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price_buy)
    TextView tvPriceBuy;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_price_after_coupon)
    TextView tvPriceAfterCoupon;
    @BindView(R.id.tv_price_now_content)
    TextView tvPriceNowContent;
    @BindView(R.id.tv_price_now)
    TextView tvPriceNow;
    @BindView(R.id.sale)
    TextView sale;
    @BindView(R.id.tv_price_quan)
    TextView tvPriceQuan;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.iv_er)
    ImageView ivEr;

    /**
     * Platform and product id, which name the saved snapshot file.
     */
    private String type = "";
    private String goodsId = "";

    @Override
    public int getLayoutID() {
        return R.layout.activity_single_circle_pdd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        type = getIntent().getStringExtra("type");
        SingleCirleBean bean = (SingleCirleBean) getIntent().getSerializableExtra("data");
        goodsId = bean.getTbId();
        // The callers only open this screen with exactly three pictures chosen; each one is
        // rounded on the corners it has on the card's outline.
        if (bean.getImgList() != null && bean.getImgList().size() > 2) {
            CornerTransform transformation = new CornerTransform(this, 10);
            transformation.setExceptCorner(false, false, true, true);
            CornerTransform transformation1 = new CornerTransform(this, 10);
            transformation1.setExceptCorner(true, true, false, true);
            CornerTransform transformation2 = new CornerTransform(this, 10);
            transformation2.setExceptCorner(true, true, true, false);
            Glide.with(this).load(bean.getImgList().get(0)).transform(transformation).into(ivImg1);
            Glide.with(this).load(bean.getImgList().get(1)).transform(transformation1).into(ivImg2);
            Glide.with(this).load(bean.getImgList().get(2)).transform(transformation2).into(ivImg3);
        }
        // The coupon arrives as text of a number ("5" from PDD, "5.0" from JD); zero means the
        // product has none, so only the exclusive price is shown.
        double coupon = 0;
        try {
            coupon = Double.parseDouble(bean.getCoupon());
        } catch (Exception e) {
            coupon = 0;
        }
        if (coupon == 0) {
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
            tvPriceQuan.setText(new DecimalFormat("######0.##").format(coupon) + "元");
        }
        tvPriceNow.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPriceNow.setText("¥" + bean.getPirce());
        tvPriceAfterCoupon.setText(bean.getPriceAfterCoupon());
        tvPriceBuy.setText(bean.getPriceAfterCoupon());

        // The leading character is a placeholder covered by the platform icon.
        SpannableString spannableString = new SpannableString("更 " + bean.getTitle());
        Drawable drawable = getResources().getDrawable("jd".equals(type) ? R.mipmap.jd_icon : R.mipmap.icon_pdd);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
        tvTitle.setText(spannableString);

        // Only PDD products carry a sales count; above 10000 it is shown in units of 万.
        if (TextUtils.isEmpty(bean.getSells())) {
            sale.setVisibility(View.GONE);
        } else {
            int sells = Integer.parseInt(bean.getSells());
            if (sells > 10000) {
                sale.setText("已拼" + new DecimalFormat("######0.0").format(sells / 10000.0) + "万件");
            } else {
                sale.setText("已拼" + sells + "件");
            }
        }
        ivEr.setImageBitmap(CodeUtils.createImage(bean.getErUrl(), 400, 400,
                BitmapFactory.decodeResource(getResources(), R.mipmap.fenxiang_logo)));
    }

    /**
     * Each target passes the receiving app's package and activity to senPicToApp; iv_share only
     * reveals the target panel.
     */
    @OnClick({R.id.iv_back, R.id.ll_qq, R.id.ll_qzone, R.id.ll_sina, R.id.iv_share, R.id.ll_weixin, R.id.ll_weixin_circle})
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

    private void senPicToApp(String pkName, String cls) {
        Bitmap bitmap = SingleCircleActivity.loadBitmapFromView(llScroll, llScroll.getWidth(), llScroll.getHeight());
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";
        FileUtils.createDirFile(path);
        // Named by platform and product, so sharing the same product again overwrites its card.
        String name = type + goodsId + "3.jpg";
        try {
            PicUtil.saveFile(path, bitmap, name);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        SendUtils.shareFile(SingleCirclePddActivity.this, path + File.separator + name, pkName, cls);
    }
}
