/*
 * Binds DataBeanMany pictures to item_many_tab rows for ShareJdActivity. The row whose picture URL
 * equals the first list entry's URL also shows the tv_first label. Tapping the select icon toggles
 * the item's flag and adjusts a public selected-picture count, then reports that count to the
 * activity's upData. The count starts at 1, and changeCount resets it to 1. The last remaining
 * selection cannot be removed.
 */
package com.zalvemex.shi_niu.ui.share_product;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.share_product.DataBeanMany;
import com.zalvemex.shi_niu.ui.jingdong.ShareJdActivity;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class ManyJdPicAdapter extends BaseQuickAdapter<DataBeanMany, BaseViewHolder> {
    /**
     * Public, so code outside the adapter can read or set the selected count directly. The value 1
     * blocks any unselect.
     */
    public int count = 1;
    private List<DataBeanMany> array;
    private Context context;
    private ShareJdActivity shareProductActivity;

    public ManyJdPicAdapter(List<DataBeanMany> array, Context context, ShareJdActivity shareProductActivity) {
        super(R.layout.item_many_tab, array);
        this.array = array;
        this.context = context;
        this.shareProductActivity = shareProductActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBeanMany item) {

        // The match is by URL, not by position. Example: if the first URL appears again at
        // position 4, that row shows tv_first as well.
        if (array != null) {
            if (array.get(0).getPicUrl().equals(item.getPicUrl())) {
                // Visibility is set in both branches so a reused row never keeps the label from an
                // earlier item.
                helper.setVisible(R.id.tv_first, true);
            } else {
                helper.setVisible(R.id.tv_first, false);
            }

        }
        // The icon is rebuilt from the flag on each bind.
        if (item.isSelect()) {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.icon_share_single_select);
        } else {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.icon_share_single_unselect);
        }
        helper.addOnClickListener(R.id.image);
        helper.getView(R.id.image).setOnClickListener(view -> {
            // Refuses to unselect the only selected picture and shows a toast asking for at least
            // one. Every other tap toggles. Example: count 1 on an unselected item gives 2.
            if (item.isSelect() && 1 == count) {
                Utils.showToast(context, "至少选择一张图片!", Toast.LENGTH_SHORT);
            } else {
                item.setSelect(!item.isSelect());
                if (item.isSelect()) {
                    ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.icon_share_single_select);

                    count++;

                } else {
                    count--;
                    ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.icon_share_single_unselect);

                }
                // Called only after an accepted toggle.
                shareProductActivity.upData(count);
            }
        });

        Glide.with(context)
                .load(item.getPicUrl())
                .placeholder(R.mipmap.place_holder_product)
                .transform(new RoundedCorners(25)).into(((ImageView) helper.getView(R.id.iv_logo)));
    }

    @Override
    public int getItemCount() {
        // Sized by the list passed to the constructor.
        return array.size();
    }

    /**
     * Only the counter returns to 1. The flags stay as set.
     */
    public void changeCount() {
        count = 1;
    }
}
