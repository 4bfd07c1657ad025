/*
 * Binds each CatesBean to the item_categoty_shop layout, showing its image, name and bottom word.
 * The adapter starts with null data that must be supplied later through the base adapter.
 */
package com.zalvemex.shi_niu.ui.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.category.GoodsCateShop;

public class CategoryShopAdapter extends BaseQuickAdapter<GoodsCateShop.DataBean.CatesBean, BaseViewHolder> {

    private Context mContext;

    public CategoryShopAdapter(Context context) {
        super(R.layout.item_categoty_shop, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCateShop.DataBean.CatesBean item) {
        // An empty image address loads the round placeholder directly; otherwise the same
        // placeholder covers loading and failure.
        if (!TextUtils.isEmpty(item.getImage()))
            Glide.with(mContext).load(item.getImage()).placeholder(R.mipmap.iv_yuan_zhan_wei_tu).error(R.mipmap.iv_yuan_zhan_wei_tu).into((ImageView) helper.getView(R.id.iv_pic));
        else
            Glide.with(mContext).load(R.mipmap.iv_yuan_zhan_wei_tu).into((ImageView) helper.getView(R.id.iv_pic));

        // Null or empty names become empty strings, so a recycled cell never keeps the previous
        // item's text.
        if (!TextUtils.isEmpty(item.getName()))
            helper.setText(R.id.tv_title, item.getName());
        else
            helper.setText(R.id.tv_title, "");

        // The bottom word fills the second line and is cleared in the same way when missing.
        if (!TextUtils.isEmpty(item.getBottomWord()))
            helper.setText(R.id.tv_title_second, item.getBottomWord());
        else
            helper.setText(R.id.tv_title_second, "");
    }
}
