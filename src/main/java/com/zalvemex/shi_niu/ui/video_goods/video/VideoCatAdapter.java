/*
 * Renders video category tabs: each row shows the item's title and one of two backgrounds,
 * depending on whether the item is marked selected.
 */
package com.zalvemex.shi_niu.ui.video_goods.video;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.video_goods.VideoCatBean;

import java.util.List;

public class VideoCatAdapter extends BaseQuickAdapter<VideoCatBean, BaseViewHolder> {
    public VideoCatAdapter(int layoutResId, List<VideoCatBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCatBean item) {
        TextView textView = helper.getView(R.id.tv_tab_title);
        RelativeLayout rl_nei = helper.getView(R.id.rl_nei);
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selected look; a change in selection shows only when the row is rebound.
        if (item.isSelected()) {
            rl_nei.setBackgroundResource(R.drawable.bg_tab_video);
        } else {
            rl_nei.setBackgroundResource(R.drawable.bg_tab_video2);
        }
        textView.setText(item.getTitle());
    }
}
