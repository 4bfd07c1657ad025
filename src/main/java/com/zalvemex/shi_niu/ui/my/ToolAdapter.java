/*
 * Binds each tool entry in a list to a row, loading its image with Glide and setting its name
 * text.
 */
package com.zalvemex.shi_niu.ui.my;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;

import java.util.List;

public class ToolAdapter extends BaseQuickAdapter<ToolBean.DataBean, BaseViewHolder> {
    Context mContext;
    public ToolAdapter(Context mContext, int layoutResId, List data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_my_icon);
        // Each field is applied only when non-empty; otherwise the image view and the text view
        // are cleared so a recycled row shows nothing from a previous item.
        if (!TextUtils.isEmpty(item.getImg())) {
            Glide.with(mContext).load(item.getImg()).into(imageView);
        } else {
            Glide.with(mContext).load((String) null).into(imageView);
        }
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_my_text, item.getName());
        } else {
            helper.setText(R.id.tv_my_text, "");
        }
    }
}
