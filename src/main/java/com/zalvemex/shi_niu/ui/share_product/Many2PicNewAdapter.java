/*
 * Displays DataBeanMany pictures in item_many_tab rows with rounded corners and a select icon, for
 * ShareProductNewActivity. A tap on the icon toggles the item's select flag, updates a
 * selected-picture counter held in this adapter, and passes the new value to upData on the
 * activity. The counter begins at 1 and goes back to 1 through changeCount. Item flags are never
 * recounted, so the counter and the flags stay consistent only if both are reset together.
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

public class Many2PicNewAdapter extends BaseQuickAdapter<DataBeanMany, BaseViewHolder> {
    /**
     * Counts selected pictures. When it equals 1, the handler will not allow an unselect.
     */
    int count = 1;
    private List<DataBeanMany> array;
    private Context context;
    private ShareProductNewActivity shareProductActivity;

    public Many2PicNewAdapter(List<DataBeanMany> array, Context context, ShareProductNewActivity shareProductActivity) {
        super(R.layout.item_many_tab, array);
        this.array = array;
        this.context = context;
        this.shareProductActivity = shareProductActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBeanMany item) {

        // The icon is refreshed from the item's flag on each bind because a recycled row may still
        // show the previous item's state.
        if (item.isSelect()) {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.icon_share_single_select);
        } else {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.icon_share_single_unselect);
        }
        helper.addOnClickListener(R.id.image);
        helper.getView(R.id.image).setOnClickListener(view -> {
            // Only the case of unselecting while the count is 1 is refused, and a toast asks for
            // at least one picture. Any other tap toggles. Example: count 3, unselect gives 2.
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
                // The activity receives the count after every change that goes through.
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
        // Comes from the constructor's list, which is shared with BaseQuickAdapter.
        return array.size();
    }

    /**
     * Sets the counter to 1 and leaves the flags untouched.
     */
    public void changeCount() {
        count = 1;
    }
}
