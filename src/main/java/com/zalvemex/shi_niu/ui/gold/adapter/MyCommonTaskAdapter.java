/*
 * Binds each GoldTimeTask task to a row: a circle-cropped task image loaded through Glide, the
 * name, the content, the bean count and the button word. No click handling is set here; the rows
 * only display data.
 */
package com.zalvemex.shi_niu.ui.gold.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.gold.GoldTimeTask;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class MyCommonTaskAdapter extends BaseQuickAdapter<GoldTimeTask.DataBean.TaskListBean, BaseViewHolder> {

    private SimpleDateFormat mDateFormat = new SimpleDateFormat("mm:ss");

    public MyCommonTaskAdapter(int layoutResId, @Nullable List<GoldTimeTask.DataBean.TaskListBean> data, Context context) {
        super(layoutResId, data);
        mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldTimeTask.DataBean.TaskListBean item) {
        final ImageView view = helper.getView(R.id.iv_pic);
        Glide.with(mContext).load(item.getTaskImg()).transform(new CircleCrop()).into(view);
        helper.setText(R.id.tv_title, item.getTaskName());
        helper.setText(R.id.tv_content, item.getTaskContent());
        // The bean count gets a leading plus sign, so 20 is shown as "+20".
        helper.setText(R.id.tv_num, "+" + item.getBeanNum());
        helper.setText(R.id.tv_click, item.getButtonWord());
    }

}
