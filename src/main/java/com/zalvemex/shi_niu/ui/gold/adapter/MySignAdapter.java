/*
 * Shows the week's sign-in days, each with a label, a state icon and optional re-sign artwork.
 * Each day is compared with the current weekday. Past unsigned days get a rotating re-sign image,
 * today is dimmed once signed, and past days are always dimmed. Taps on iv_day go to the adapter's
 * child click listener.
 */
package com.zalvemex.shi_niu.ui.gold.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.gold.GoldInfoBean;

import java.util.List;

public class MySignAdapter extends BaseQuickAdapter<GoldInfoBean.DataBean.SignBean.SignListBean, BaseViewHolder> {

    public MySignAdapter(int layoutResId, @Nullable List<GoldInfoBean.DataBean.SignBean.SignListBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldInfoBean.DataBean.SignBean.SignListBean bean) {
        ImageView ivBg = helper.getView(R.id.iv_bg);
        ImageView ivDay = helper.getView(R.id.iv_day);
        TextView tvTime = helper.getView(R.id.tv_time);
        // Weekdays 1 to 7 map to the Monday to Sunday labels. Any other value leaves tv_time's
        // text unchanged, which on a recycled row is the previous day's label.
        switch (bean.getWeekDay()) {
            case 1:
                tvTime.setText("周一");
                break;
            case 2:
                tvTime.setText("周二");
                break;
            case 3:
                tvTime.setText("周三");
                break;
            case 4:
                tvTime.setText("周四");
                break;
            case 5:
                tvTime.setText("周五");
                break;
            case 6:
                tvTime.setText("周六");
                break;
            case 7:
                tvTime.setText("周日");
                break;
            default:
                break;
        }
        //签到状态
        if (bean.getStatus() != 0) {//已经签到
            ivDay.setImageResource(R.mipmap.icon_gold_sign);
            ivBg.setVisibility(View.GONE);
        } else {//未签到
            ivDay.setImageResource(R.mipmap.icon_gold_not_sign);
            // An unsigned day earlier than nowWeek shows the re-sign image spinning; for example,
            // nowWeek 3 with weekDay 2 takes this path.
            if (bean.getNowWeek() > bean.getWeekDay()) {
                //显示补签
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.mipmap.icon_re_sign);
                Animation loadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotating_gold);
                ivBg.startAnimation(loadAnimation);
            } else {
                ivBg.clearAnimation();
                ivBg.setVisibility(View.GONE);
            }
        }
        //设置时间的可点击和不可点击
        if (bean.getNowWeek() < bean.getWeekDay()) {

            // This block runs after the status block and overrides it for future days, forcing the
            // sign icon and hiding iv_bg even when the status was 0.
            tvTime.setAlpha(1);
            ivDay.setAlpha(1);
            //未点击
            ivDay.setImageResource(R.mipmap.icon_gold_sign);
            ivBg.setVisibility(View.GONE);
        } else if (bean.getNowWeek() == bean.getWeekDay()) {
            //未点击
            ivDay.setImageResource(R.mipmap.icon_gold_sign);
            if (bean.getStatus() == 0) {
                //未点击
                tvTime.setAlpha(1);
                ivDay.setAlpha(1);
            } else {
                //已点击
                tvTime.setAlpha(0.5f);
                ivDay.setAlpha(0.5f);
            }

        } else {
            // Past days are shown at half opacity whether or not they were signed.
            tvTime.setAlpha(0.5f);
            ivDay.setAlpha(0.5f);
        }

        helper.addOnClickListener(R.id.iv_day);
    }

}
