/*
 * Preview of a JD or Pinduoduo share poster, the counterpart of SharingPreviewActivity for those
 * shops. It reads the pictures (ShareData "data"), the product (SingleCirlePddJdBean "dataBean"),
 * the short link put into the QR code ("url") and the shop ("type": "jd" or "pdd"), shows the
 * pictures in a strip and draws the poster on the chosen one with NewPicUtilPddJd. Save hands the
 * chosen picture's index back in the "pos" extra under result code 0x70.
 */
package com.zalvemex.shi_niu.ui.share_product;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.share_product.SingleCirlePddJdBean;
import com.zalvemex.shi_niu.utils.NewPicUtilPddJd;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

public class SharingPddJdPreviewActivity extends BaseActivity {

    private ImageView ivImg;
    private ShareData shareData;
    private SingleCirlePddJdBean dataBean;
    /**
     * Index of the chosen picture in shareData's list; the poster is drawn on it and save returns
     * it.
     */
    private int selectNum = 0;

    @Override
    public int getLayoutID() {
        return R.layout.activity_sharing_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        ivImg = findViewById(R.id.tv_img);
        RecyclerView rvList = findViewById(R.id.rv_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("pos", selectNum);
            setResult(0x70, intent);
            finish();
        });

        shareData = (ShareData) getIntent().getSerializableExtra("data");
        dataBean = (SingleCirlePddJdBean) getIntent().getSerializableExtra("dataBean");
        dataBean.setErUrl(getIntent().getStringExtra("url"));
        dataBean.setTbPddOrJd(getIntent().getStringExtra("type"));

        // The strip is a little over a quarter of the screen width high, as in the Taobao preview.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvList.getLayoutParams();
        params.height = (int) (dm.widthPixels / 3.8);
        rvList.setLayoutParams(params);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        Many3PicAdapter tabAdapter = new Many3PicAdapter(shareData.getList(), mContext, null);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < shareData.getList().size(); i++) {
                shareData.getList().get(i).setSelect(i == position);
            }
            adapter.notifyDataSetChanged();
            selectNum = position;
            handleImg();
        });
        rvList.setAdapter(tabAdapter);

        for (int i = 0; i < shareData.getList().size(); i++) {
            if (shareData.getList().get(i).isSelect()) {
                selectNum = i;
                break;
            }
        }
        handleImg();
    }

    /**
     * Loads the chosen picture and draws the poster on it.
     */
    private void handleImg() {
        final int requested = selectNum;
        Glide.with(mContext).asBitmap().load(shareData.getList().get(requested).getPicUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (requested != selectNum) {
                    return;
                }
                Bitmap bitmap = NewPicUtilPddJd.getPicNew(mContext, resource, dataBean);
                Glide.with(mContext)
                        .load(bitmap)
                        .transform(new RoundedCorners(25))
                        .into(ivImg);
            }
        });
    }
}
