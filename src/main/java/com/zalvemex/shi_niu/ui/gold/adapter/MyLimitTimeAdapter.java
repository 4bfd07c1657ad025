/*
 * Shows time-limited tasks with a live countdown to each task's end. Every bind works out the time
 * left from the item's end time and the clock. It then starts a one-second CountDownTimerSupport
 * that rewrites tv_time until the ended text shows, fills in the task fields and chooses which
 * controls are visible. Taps on btn_click go to the adapter's child click listener.
 */
package com.zalvemex.shi_niu.ui.gold.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.gold.GoldTimeTask;
import com.zalvemex.shi_niu.utils.Utils;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class MyLimitTimeAdapter extends BaseQuickAdapter<GoldTimeTask.DataBean.TaskListBean, BaseViewHolder> {

    /**
     * Formats the remaining milliseconds as minutes and seconds. Pinning it to GMT+0 in the
     * constructor keeps the local zone offset out of the duration.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("mm:ss");

    public MyLimitTimeAdapter(int layoutResId, @Nullable List<GoldTimeTask.DataBean.TaskListBean> data, Context context) {
        super(layoutResId, data);
        mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldTimeTask.DataBean.TaskListBean item) {
        long l = Utils.getTime(item.getEndAt());
        //设置时间
        long currentTimeMillis = System.currentTimeMillis();
        // Remaining time in milliseconds; an end time that has already passed gives zero or a
        // negative value.
        long time = l - currentTimeMillis;

        TextView tvTime = helper.getView(R.id.tv_time);
        TextView btnClick = helper.getView(R.id.btn_click);
        LinearLayout llOk = helper.getView(R.id.ll_ok);

        helper.addOnClickListener(R.id.btn_click);
        Object oldTimer = tvTime.getTag(R.id.tv_time);
        if (oldTimer instanceof CountDownTimerSupport) {
            ((CountDownTimerSupport) oldTimer).stop();
        }
        CountDownTimerSupport Timer = new CountDownTimerSupport(time, 1000);
        Timer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long l) {
                // Hours come from the total, and the formatter adds the minutes and seconds within
                // the hour. For example, 3,725,000 ms is shown as "1:02:05" followed by the
                // suffix.
                long hours = l / 60 / 60 / 1000;
                //h
                String format = mDateFormat.format(l);
                tvTime.setText(hours + ":" + format + "后结束");
                tvTime.setTextColor(0xFFF51F2E);
            }

            @Override
            public void onFinish() {
                tvTime.setText("结束");
                tvTime.setTextColor(0xFF999999);
            }

            @Override
            public void onCancel() {

            }
        });
        Timer.start();
        tvTime.setTag(R.id.tv_time, Timer);

        final ImageView view = helper.getView(R.id.iv_pic);
        Glide.with(mContext).load(item.getTaskImg()).transform(new CircleCrop()).into(view);
        //图标  文字  时间   限时金豆   购买按钮
        helper.setText(R.id.tv_title, item.getTaskName());
        helper.setText(R.id.tv_content, item.getTaskContent());
        helper.setText(R.id.tv_num, "+" + item.getBeanNum());
        helper.setText(R.id.btn_click, item.getButtonWord());
        //显示按钮
        if (item.isNeedGone()) {
            // When isNeedGone() is true, the ll_ok block takes the place of the timer text and the
            // button.
            llOk.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            btnClick.setVisibility(View.GONE);
        } else {
            llOk.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            btnClick.setVisibility(View.VISIBLE);
        }
        //显示按钮事件
        if (item.getMemberTaskIsComplete() == 0) {//未完成
            // This block runs after the visibility choice above. As a result, tv_time ends up
            // visible for unfinished tasks and invisible for finished ones, even when isNeedGone()
            // hid it.
            btnClick.setBackgroundResource(R.mipmap.bg_time_limit);
            tvTime.setVisibility(View.VISIBLE);
        } else {//完成
            btnClick.setBackgroundResource(R.drawable.bg_gold_limit);
            tvTime.setVisibility(View.INVISIBLE);
        }
    }

}
