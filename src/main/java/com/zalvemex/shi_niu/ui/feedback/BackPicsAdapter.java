/*
 * Shows the pictures of one sent feedback, or of its reply, in a grid: each url into the row's
 * iv_back_pic. Unlike UpPicAdapter these are uploaded pictures, so the remove button stays hidden.
 */
package com.zalvemex.shi_niu.ui.feedback;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;

import java.util.List;

public class BackPicsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public BackPicsAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item)
                .placeholder(R.mipmap.place_holder_product)
                .error(R.mipmap.place_holder_product)
                .into((ImageView) helper.getView(R.id.iv_back_pic));
        helper.setGone(R.id.rl_remove, false);
    }
}
