/*
 * Binds a list of DataBeanMany pictures to item_many_tab rows and shows each picture with rounded
 * corners next to a select or unselect icon. Tapping the icon flips the item's select flag, moves
 * a running count of selected pictures up or down, and reports the new count to
 * ShareProductActivity.upData. The count lives only in this adapter and starts at 1. changeCount
 * sets it back to 1. The check that forbids removing the last selection depends on this count
 * matching how many items are actually selected.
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
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class Many2PicAdapter extends BaseQuickAdapter<DataBeanMany, BaseViewHolder> {
    /**
     * Selected-picture count as this adapter tracks it. The click handler refuses to unselect
     * anything while it equals 1.
     */
    int count = 1;
    private List<DataBeanMany> array;
    private Context context;
    private ShareProductActivity shareProductActivity;

    public Many2PicAdapter(List<DataBeanMany> array, Context context, ShareProductActivity shareProductActivity) {
        super(R.layout.item_many_tab, array);
        this.array = array;
        this.context = context;
        this.shareProductActivity = shareProductActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBeanMany item) {

        // The icon is set from the stored flag on every bind because rows are reused for other
        // items.
        if (item.isSelect()) {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.icon_share_single_select);
        } else {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.icon_share_single_unselect);
        }
        helper.addOnClickListener(R.id.image);
        helper.getView(R.id.image).setOnClickListener(view -> {
            // Unselecting the only selection is blocked with a toast asking for at least one
            // picture, and nothing changes. Example: count 1 on a selected item gives the toast.
            // Selecting is always accepted.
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
                // Runs after every accepted toggle. Example: count 2, then an unselect sends 1.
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
        // Counts the list handed to the constructor, which is the same list given to the base
        // adapter.
        return array.size();
    }

    /**
     * Resets only the counter. The items' select flags are left as they are.
     */
    public void changeCount() {
        count = 1;
    }
}
