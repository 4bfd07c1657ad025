/*
 * Shows activity banners from GoldInfoBean as images with corners rounded by 10 pixels. Tapping a
 * row passes that item's own event to ClickUtil.clickMethodActivity with the "hot" source, so each
 * banner leads where its data says.
 */
package com.zalvemex.shi_niu.ui.gold.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.gold.GoldInfoBean;
import com.zalvemex.shi_niu.utils.ClickUtil;

import java.util.List;

public class MyHotAdapter extends BaseQuickAdapter<GoldInfoBean.DataBean.ActivityBean, BaseViewHolder> {

    public MyHotAdapter(int layoutResId, @Nullable List<GoldInfoBean.DataBean.ActivityBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldInfoBean.DataBean.ActivityBean item) {
        final ImageView view = helper.getView(R.id.iv_pic);
        Glide.with(mContext).load(item.getContentImg()).transform(new RoundedCorners(10)).into(view);
        // The lambda captures item, and the listener is set again on every bind, so a recycled row
        // always carries its current item's event.
        helper.getView(R.id.cl_all).setOnClickListener(v -> ClickUtil.clickMethodActivity(mContext, "hot", item.getEvent()));
    }

}
