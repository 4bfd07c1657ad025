/*
 * Renders each theme entry as its name and a Glide-loaded image, and marks tv_send as a child
 * click target that the activity's item-child listener handles.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.pin_duo_duo.PddTheme;

import java.util.List;

/**
 * 拼多多专题主题Adapter
 */

public class ThemeQuickAdapter extends BaseQuickAdapter<PddTheme.DataBean.ThemeListBean, BaseViewHolder> {

    /**
     * Used only to start Glide loads.
     */
    private Context mContext;

    public ThemeQuickAdapter(int layoutResId, List<PddTheme.DataBean.ThemeListBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PddTheme.DataBean.ThemeListBean item) {
        helper.setText(R.id.tv_title, "" + item.getName());//标题
        // The placeholder is shown until the image URL loads.
        Glide.with(mContext).load(item.getImageUrl()).placeholder(R.mipmap.pic_pddzt).into((ImageView) helper.getView(R.id.iv_img));//图片
        // Routes taps on tv_send to the OnItemChildClickListener with this item's position.
        helper.addOnClickListener(R.id.tv_send);

    }
}
