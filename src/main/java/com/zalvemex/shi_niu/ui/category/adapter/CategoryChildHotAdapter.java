/*
 * Binds each DetailBean of a section's nested grid to the item_categoty_shop layout, showing its
 * image, name and bottom word. The data list is given at construction.
 */
package com.zalvemex.shi_niu.ui.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.category.RewardBean;

import java.util.List;

public class CategoryChildHotAdapter extends BaseQuickAdapter<RewardBean.DataBean.ListBean.DetailBean, BaseViewHolder> {

    private Context mContext;

    public CategoryChildHotAdapter(Context context, List<RewardBean.DataBean.ListBean.DetailBean> data) {
        super(R.layout.item_categoty_shop, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardBean.DataBean.ListBean.DetailBean item) {
        // An empty image address loads the round placeholder directly; otherwise the same
        // placeholder covers loading and failure.
        if (!TextUtils.isEmpty(item.getImage()))
            Glide.with(mContext).load(item.getImage()).placeholder(R.mipmap.iv_yuan_zhan_wei_tu).error(R.mipmap.iv_yuan_zhan_wei_tu).into((ImageView) helper.getView(R.id.iv_pic));
        else
            Glide.with(mContext).load(R.mipmap.iv_yuan_zhan_wei_tu).into((ImageView) helper.getView(R.id.iv_pic));

        // Null or empty text is written as an empty string, so a recycled cell never keeps an
        // earlier item's name.
        if (!TextUtils.isEmpty(item.getName()))
            helper.setText(R.id.tv_title, item.getName());
        else
            helper.setText(R.id.tv_title, "");

        // The second line follows the same rule, always overwritten even when blank.
        if (!TextUtils.isEmpty(item.getBottomWord()))
            helper.setText(R.id.tv_title_second, item.getBottomWord());
        else
            helper.setText(R.id.tv_title_second, "");
    }
}
