/*
 * Binds each SmallOtherBean to the item_categoty_shop layout, showing its icon, title and
 * bottom_word. The adapter starts with null data that must be supplied later.
 */
package com.zalvemex.shi_niu.ui.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.category.SmallOtherBean;

public class CategoryPpAdapter extends BaseQuickAdapter<SmallOtherBean, BaseViewHolder> {

    private Context mContext;

    public CategoryPpAdapter(Context context) {
        super(R.layout.item_categoty_shop, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallOtherBean item) {
        // An empty icon address loads the round placeholder directly; otherwise the same
        // placeholder covers loading and failure.
        if (!TextUtils.isEmpty(item.getIcon()))
            Glide.with(mContext).load(item.getIcon()).placeholder(R.mipmap.iv_yuan_zhan_wei_tu).error(R.mipmap.iv_yuan_zhan_wei_tu).into((ImageView) helper.getView(R.id.iv_pic));
        else
            Glide.with(mContext).load(R.mipmap.iv_yuan_zhan_wei_tu).into((ImageView) helper.getView(R.id.iv_pic));

        // Null or empty titles become empty strings, so a recycled cell never keeps stale text.
        if (!TextUtils.isEmpty(item.getTitle()))
            helper.setText(R.id.tv_title, item.getTitle());
        else
            helper.setText(R.id.tv_title, "");

        // bottom_word fills the second line and is cleared in the same way when missing.
        if (!TextUtils.isEmpty(item.getBottom_word()))
            helper.setText(R.id.tv_title_second, item.getBottom_word());
        else
            helper.setText(R.id.tv_title_second, "");
    }
}
