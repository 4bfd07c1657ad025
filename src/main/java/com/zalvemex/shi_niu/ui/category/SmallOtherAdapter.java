/*
 * Shows only the icon of each SmallOtherBean in the item_category_small_other layout; the adapter
 * starts with null data, so items must be supplied later through the base adapter.
 */
package com.zalvemex.shi_niu.ui.category;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.category.SmallOtherBean;

public class SmallOtherAdapter extends BaseQuickAdapter<SmallOtherBean, BaseViewHolder> {

    private Context mContext;

    public SmallOtherAdapter(Context context) {
        super(R.layout.item_category_small_other, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallOtherBean item) {
        // No text is bound, and a pending or failed load shows place_holder_product.
        Glide.with(mContext).load(item.getIcon()).placeholder(R.mipmap.place_holder_product).error(R.mipmap.place_holder_product).into((ImageView) helper.getView(R.id.iv_class));

    }
}
