/*
 * Full-screen preview of a Pinduoduo or JD share poster: loads the product picture ("url"), draws
 * the poster for the good in "data" (a SingleCirlePddJdBean) with NewPicUtilPddJd and shows it; a
 * tap closes it.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.share_product.SingleCirlePddJdBean;
import com.zalvemex.shi_niu.utils.NewPicUtilPddJd;

public class ImgViewPddJdBitmapActivity extends BaseActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_img_view_bitmap;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImageView ivImg = findViewById(R.id.iv_img);
        ivImg.setOnClickListener(v -> finish());
        SingleCirlePddJdBean bean = (SingleCirlePddJdBean) getIntent().getSerializableExtra("data");
        String url = getIntent().getStringExtra("url");
        if (bean == null) {
            return;
        }
        Glide.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                if (!isFinishing()) {
                    ivImg.setImageBitmap(NewPicUtilPddJd.getPicNew(mContext, bitmap, bean));
                }
            }
        });
    }
}
