/*
 * Shows a preview of a product share poster and lets the user pick which product picture the
 * poster is built on. initView reads the share data, product bean and link URL from the Intent and
 * fills a horizontal picture strip. It then works out the coupon, platform and after-coupon price
 * strings and calls handleImg to draw the first poster. Tapping a picture moves the single
 * selection flag, stores its index in selectNum and redraws the poster. Saving returns selectNum
 * to the caller under result code 0x70.
 */
package com.zalvemex.shi_niu.ui.share_product;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.product_info.GoodsInfoBean;
import com.zalvemex.shi_niu.bean.share_product.SingleCirleBean;
import com.zalvemex.shi_niu.utils.NewPicUtilTb;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

import java.text.DecimalFormat;

public class SharingPreviewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_img)
    ImageView ivImg;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_save)
    TextView tvSave;


    private LinearLayoutManager linearLayoutManager;

    private Many3PicAdapter tabAdapter;
    private GoodsInfoBean dataBean;
    ShareData shareData;
    private String url;
    /**
     * Index of the chosen picture in shareData's list. handleImg reads it and the save button
     * returns it, so it must be a valid index into that list.
     */
    private int selectNum = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(SharingPreviewActivity.this, true);
        StatusBarUtil.setTranslucentStatus(SharingPreviewActivity.this);
        if (!StatusBarUtil.setStatusBarDarkTheme(SharingPreviewActivity.this, true)) {
            StatusBarUtil.setStatusBarColor(SharingPreviewActivity.this, 0x55000000);
        }
        // "data" and "dataBean" are dereferenced below without null checks, so the starting Intent
        // must carry both.
        shareData = (ShareData) getIntent().getSerializableExtra("data");
        dataBean = (GoodsInfoBean) getIntent().getSerializableExtra("dataBean");
        url = getIntent().getStringExtra("url");
        WindowManager wm1 = getWindowManager();
        DisplayMetrics dm1 = new DisplayMetrics();
        wm1.getDefaultDisplay().getMetrics(dm1);
        int width = dm1.widthPixels;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvList.getLayoutParams();
        // The strip height is a fraction of the screen width, e.g. a 1080 px wide screen gives
        // (int)(1080 / 3.8) = 284 px.
        params.height = (int) (width / 3.8);

        rvList.setLayoutParams(params);
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        tabAdapter = new Many3PicAdapter(shareData.getList(), mContext, null);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every flag first so that only the tapped picture stays selected, then
            // refreshes all rows and redraws the poster for the new index.
            for (int i = 0; i < shareData.getList().size(); i++) {
                shareData.getList().get(i).setSelect(false);
            }
            shareData.getList().get(position).setSelect(true);
            adapter.notifyDataSetChanged();
            selectNum = position;
            handleImg(position);
        });
        rvList.setAdapter(tabAdapter);

        // Starts from the first picture the caller already marked as selected; if none is marked,
        // selectNum stays 0.
        for (int i = 0; i < shareData.getList().size(); i++) {
            if (shareData.getList().get(i).isSelect()) {
                selectNum = i;
                break;
            }
        }
        //优惠券金额
        if (dataBean.getQuanFee().contains(".")) {
            // Keeps only the integer part, e.g. "5.00" becomes "5".
            coupon = dataBean.getQuanFee().split("\\.")[0] + "";
        } else {
            coupon = dataBean.getQuanFee();
        }
        //判断是天猫还是淘宝
        if ("0".equals(dataBean.getTmall())) {
            // A tmall value of "0" means Taobao; any other value, including null, is treated as
            // Tmall.
            tmTb = "tb";
        } else {
            tmTb = "tm";
        }
        //券后价
        afterCoupon = new DecimalFormat("######0.00").format(Double.parseDouble(dataBean.getJuanhou()));

        // Draws the first poster only after coupon, tmTb and afterCoupon are set, because the
        // Glide callback reads those fields.
        handleImg(0);
    }

    private String coupon;
    private String tmTb;
    /**
     * Price after coupon with exactly two decimals, e.g. "19.9" becomes "19.90"; a non-numeric
     * juanhou value makes parseDouble throw in initView.
     */
    private String afterCoupon;


    /**
     * Loads the picture at selectNum as a Bitmap. When it arrives, fills a SingleCirleBean from
     * the product bean and the precomputed strings, composes the poster with
     * NewPicUtilTb.getSharePic and shows it with rounded corners.
     */
    private void handleImg(int pos) {
        final int requested = selectNum;
        Glide.with(mContext).asBitmap().load(shareData.getList().get(requested).getPicUrl()).into(new SimpleTarget<Bitmap>() {
            private Bitmap bitmap;

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (requested != selectNum) {
                    return;
                }
                SingleCirleBean singleCirleBean = new SingleCirleBean();
                // An empty coupon is sent as "0", so the bean never carries an empty coupon value.
                if (!TextUtils.isEmpty(coupon)) {
                    singleCirleBean.setCoupon(coupon);
                } else {
                    singleCirleBean.setCoupon("0");
                }
                singleCirleBean.setTbId(dataBean.getTaobaoId());
                singleCirleBean.setTitle(dataBean.getBussName());

                singleCirleBean.setTbTm(tmTb);
                singleCirleBean.setPriceAfterCoupon(afterCoupon);
                singleCirleBean.setPirce(dataBean.getShoujia());
                singleCirleBean.setSells(dataBean.getSales());
                singleCirleBean.setErUrl(url);
                singleCirleBean.setTuijian(dataBean.getGuidContent());
                singleCirleBean.setImgList(null);
                bitmap = NewPicUtilTb.getSharePic(mContext, resource, singleCirleBean);
                Glide.with(mContext)
                        .load(bitmap)
                        .transform(new RoundedCorners(25))
                        .into(ivImg);
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_sharing_preview;
    }


    /**
     * Back closes without setting a result. Save hands selectNum back in the "pos" extra under
     * result code 0x70.
     */
    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                Intent intent = new Intent();
                intent.putExtra("pos", selectNum);//选中的图片位置
                setResult(0x70, intent);
                finish();
                break;
        }
    }
}
