/*
 * Binds each PoupBean to a cell that shows its class name and an image loaded with Glide. The text
 * colour is always applied; an item with no image shows the placeholder. Items whose type flag is set
 * get the cheng colour and the others get gray3.
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.PoupBean;

import java.util.List;

public class NewPoupAdapter extends BaseQuickAdapter<PoupBean, BaseViewHolder> {

    private Context mContext;

    public NewPoupAdapter(int layoutResId, List<PoupBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoupBean item) {
        helper.setText(R.id.tv_tag, item.getClassName());
        final TextView textView = helper.getView(R.id.tv_tag);
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        if (item.isType()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.cheng));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.gray3));
        }
        if (item.getImage() != null) {
            // The same placeholder shows while the image loads and when loading fails.
            Glide.with(mContext).load(item.getImage()).error(R.mipmap.place_holder_product).placeholder(R.mipmap.place_holder_product).into(ivLogo);
        } else {
            // A null model cancels any earlier load on this view and shows the placeholder.
            Glide.with(mContext).load(item.getImage()).error(R.mipmap.place_holder_product).placeholder(R.mipmap.place_holder_product).into(ivLogo);
        }
    }
}
