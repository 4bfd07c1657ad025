/*
 * Binds each task-center row from a TaskListBean: the task image is loaded with Glide and cropped
 * to a circle, then the title, content, reward and button text are filled in. The row then shows
 * either the finished marker or the action button. Taps on that button are not handled here; they
 * reach whoever listens for the adapter's child clicks.
 */
package com.zalvemex.shi_niu.ui.gold.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.gold.GoldTimeTask;

import java.util.List;

public class MyTaskCenterAdapter extends BaseQuickAdapter<GoldTimeTask.DataBean.TaskListBean, BaseViewHolder> {
    public MyTaskCenterAdapter(int layoutResId, List<GoldTimeTask.DataBean.TaskListBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldTimeTask.DataBean.TaskListBean bean) {
        // Registering tv_click makes its taps reach the adapter's OnItemChildClickListener along
        // with this row's position.
        helper.addOnClickListener(R.id.tv_click);
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        LinearLayout ll_ok = helper.getView(R.id.ll_ok);
        TextView tv_click = helper.getView(R.id.tv_click);
        Glide.with(mContext).load(bean.getTaskImg()).transform(new CircleCrop()).into(iv_pic);
        helper.setText(R.id.tv_title, bean.getTaskName());
        helper.setText(R.id.tv_content, bean.getTaskContent());
        // The reward is shown with a leading plus sign, so a bean count of 50 reads "+50".
        helper.setText(R.id.tv_num, "+" + bean.getBeanNum());
        helper.setText(R.id.tv_click, bean.getButtonWord());
        //判断是否 显示 已完成
        if (bean.isNeedGone()) {
            ll_ok.setVisibility(View.VISIBLE);
            tv_click.setVisibility(View.GONE);
        } else {
            ll_ok.setVisibility(View.GONE);
            tv_click.setVisibility(View.VISIBLE);
        }
        // The button background depends only on getMemberTaskIsComplete: 0 picks bg_time_limit and
        // any other value picks bg_gold_limit, whether or not the button is visible.
        if (bean.getMemberTaskIsComplete() == 0) {
            tv_click.setBackgroundResource(R.mipmap.bg_time_limit);
        } else {
            tv_click.setBackgroundResource(R.drawable.bg_gold_limit);
        }
    }
}
