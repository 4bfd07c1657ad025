/*
 * The products an article mentions, listed in the article screen's side drawer: each as a product
 * card (picture, title, coupon and price after coupon), like the cards of the Miaoshuo pager.
 * Tapping a row opens the product (the screen's item listener).
 */
package com.zalvemex.shi_niu.ui.miao_shuo_article;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.miao_shuo_article_info.ProductsBean;

import java.util.List;

public class MiaoShuoXiangGuanProductAdapter extends BaseQuickAdapter<ProductsBean, BaseViewHolder> {

    private Context mContext;

    public MiaoShuoXiangGuanProductAdapter(List<ProductsBean> data, Context context) {
        super(R.layout.item_miao_shuo_vp, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsBean item) {
        helper.setText(R.id.tv_title, !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "--");
        if (!TextUtils.isEmpty(item.getCouponAmount())) {
            // Whole yuan only, as on the cards: "5.99" shows "5".
            helper.setText(R.id.tv_coupon, item.getCouponAmount().split("\\.")[0]);
        } else {
            helper.setText(R.id.tv_coupon, "--");
        }
        helper.setText(R.id.tv_price_after_coupon, !TextUtils.isEmpty(item.getPriceCoupon()) ? item.getPriceCoupon() : "--");
        if (!TextUtils.isEmpty(item.getThumb())) {
            String thumb = item.getThumb().contains("http") ? item.getThumb() : "http:" + item.getThumb();
            Glide.with(mContext).load(thumb).placeholder(R.mipmap.place_holder_product).into((ImageView) helper.getView(R.id.iv_logo));
        } else {
            Glide.with(mContext).load(R.mipmap.place_holder_product).into((ImageView) helper.getView(R.id.iv_logo));
        }
    }
}
