/*
 * Shows DataBeanMany pictures in item_many_tab rows, each with rounded corners and an icon that
 * mirrors the item's select flag. No click handling is attached, so this adapter only displays the
 * flags. The count field is never read or changed here.
 */
package com.zalvemex.shi_niu.ui.share_product;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.share_product.DataBeanMany;

import java.util.List;

public class Many3PicAdapter extends BaseQuickAdapter<DataBeanMany, BaseViewHolder> {
    int count = 1;
    private List<DataBeanMany> array;
    private Context context;

    public Many3PicAdapter(List<DataBeanMany> array, Context context, ShareProductActivity shareProductActivity) {
        super(R.layout.item_many_tab, array);
        this.array = array;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBeanMany item) {

        // The icon is chosen from the flag on every bind because rows are recycled between items.
        if (item.isSelect()) {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.icon_share_single_select);
        } else {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.icon_share_single_unselect);
        }

        // RoundedCorners(25) rounds the corners by 25 pixels. The placeholder is shown until the
        // picture loads.
        Glide.with(context)
                .load(item.getPicUrl())
                .placeholder(R.mipmap.place_holder_product)
                .transform(new RoundedCorners(25)).into(((ImageView) helper.getView(R.id.iv_logo)));
    }

    @Override
    public int getItemCount() {
        // Sized by the constructor's list.
        return array.size();
    }

}
