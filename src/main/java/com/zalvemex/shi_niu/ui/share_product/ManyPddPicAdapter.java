/*
 * Displays DataBeanMany pictures in item_many_tab rows for SharePddActivity. It marks with
 * tv_first every row whose picture URL equals that of the list's first entry. A tap on the select
 * icon flips the item's flag, increments or decrements a public count, and hands the count to
 * upData. The count starts at 1 and is restored to 1 by changeCount. Removing the only selection
 * is refused with a toast.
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
import com.zalvemex.shi_niu.ui.pin_duo_duo.SharePddActivity;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class ManyPddPicAdapter extends BaseQuickAdapter<DataBeanMany, BaseViewHolder> {
    /**
     * Selected-picture count, public so callers can adjust it. At 1, no unselect is allowed.
     */
    public int count = 1;
    private List<DataBeanMany> array;
    private Context context;
    private SharePddActivity shareProductActivity;

    public ManyPddPicAdapter(List<DataBeanMany> array, Context context, SharePddActivity shareProductActivity) {
        super(R.layout.item_many_tab, array);
        this.array = array;
        this.context = context;
        this.shareProductActivity = shareProductActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBeanMany item) {

        // The label follows URL equality with the first entry, so duplicates of the first URL are
        // labelled too.
        if (array != null) {
            if (array.get(0).getPicUrl().equals(item.getPicUrl())) {
                // Both branches set visibility, so a recycled row does not carry a stale label.
                helper.setVisible(R.id.tv_first, true);
            } else {
                helper.setVisible(R.id.tv_first, false);
            }

        }
        // Icon state is rebuilt from the flag on every bind.
        if (item.isSelect()) {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.icon_share_single_select);
        } else {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.icon_share_single_unselect);
        }
        helper.addOnClickListener(R.id.image);
        helper.getView(R.id.image).setOnClickListener(view -> {
            // The guard only rejects unselecting when count is 1, and a toast asks for at least
            // one picture. Example: count 2, unselect leaves 1 and is reported.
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
                // The new count is pushed to the activity after each accepted change.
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
        // Counts the constructor's list.
        return array.size();
    }

    /**
     * Resets the counter to 1 without touching the flags.
     */
    public void changeCount() {
        count = 1;
    }
}
