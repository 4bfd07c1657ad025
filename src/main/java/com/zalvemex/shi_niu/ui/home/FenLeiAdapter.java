/*
 * Fills category rows from item_fen_lei_layout. Each row shows the item's title, or a fixed
 * fallback text when the title is null or empty, and loads the item's icon with Glide behind a
 * placeholder image.
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.fen_lei.DataBean;

import java.util.List;

public class FenLeiAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    private Context mContext;

    public FenLeiAdapter(List<DataBean> data, Context mContext) {
        super(R.layout.item_fen_lei_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_title, "标题丢失");
        }
        // When the icon is empty a null load replaces any earlier request, so a recycled row
        // shows the placeholder image.
        if (!TextUtils.isEmpty(item.getIcon())) {
            Glide.with(mContext).load(item.getIcon()).placeholder(R.mipmap.place_holder_product).into((ImageView) helper.getView(R.id.iv_logo));
        } else {
            Glide.with(mContext).load((String) null).placeholder(R.mipmap.place_holder_product).into((ImageView) helper.getView(R.id.iv_logo));
        }

    }
}
