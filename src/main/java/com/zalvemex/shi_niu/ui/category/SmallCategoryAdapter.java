/*
 * Binds each CateBean to a row by loading its icon into iv_class with Glide and setting tv_class
 * to its title; the caller chooses the row layout through layoutResId.
 */
package com.zalvemex.shi_niu.ui.category;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.category.CateBean;

import java.util.List;

public class SmallCategoryAdapter extends BaseQuickAdapter<CateBean, BaseViewHolder> {

    private Context mContext;

    public SmallCategoryAdapter(Context context, int layoutResId, List<CateBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateBean item) {
        // The same placeholder image shows while the icon loads and when loading fails.
        Glide.with(mContext).load(item.getIcon()).placeholder(R.mipmap.place_holder_product).error(R.mipmap.place_holder_product).into((ImageView) helper.getView(R.id.iv_class));
        helper.setText(R.id.tv_class, item.getTitle());

    }
}
