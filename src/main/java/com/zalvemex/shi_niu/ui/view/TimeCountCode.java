/*
 * A countdown for a verification-code button: each tick greys the button, blocks clicks and shows
 * the seconds left, and finishing restores a clickable "获取验证码" label in one of two styles.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

public class TimeCountCode extends CountDownTimer {
    private TextView tvCode;
    private Context mContext;
    /**
     * The default of 0, used by the four-argument constructor, selects the yc_shape/cheng finish
     * style; any other value selects shape_code/b3.
     */
    private int ViewType = 0;

    public TimeCountCode(long millisInFuture, long countDownInterval, TextView tvCode, Context mContext) {
        super(millisInFuture, countDownInterval);
        this.tvCode = tvCode;
        this.mContext = mContext;
    }

    public TimeCountCode(long millisInFuture, long countDownInterval, TextView tvCode, Context mContext, int ViewType) {
        super(millisInFuture, countDownInterval);
        this.tvCode = tvCode;
        this.mContext = mContext;
        this.ViewType = ViewType;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Style and clickability are set again on every tick, so the button stays disabled for the
        // whole countdown.
        tvCode.setBackgroundResource(R.drawable.yh_shape);
        tvCode.setTextColor(mContext.getResources().getColor(R.color.gray7));
        // Truncating division means 4999 ms left shows "4秒".
        tvCode.setText(millisUntilFinished / 1000 + "秒");
        tvCode.setClickable(false);
    }

    @Override
    public void onFinish() {
        if (ViewType == 0) {
            tvCode.setBackgroundResource(R.drawable.yc_shape);
            tvCode.setTextColor(mContext.getResources().getColor(R.color.cheng));
            tvCode.setText("获取验证码");
            tvCode.setClickable(true);
        } else {
            tvCode.setBackgroundResource(R.drawable.shape_code);
            tvCode.setTextColor(mContext.getResources().getColor(R.color.b3));
            tvCode.setText("获取验证码");
            tvCode.setClickable(true);
        }

    }

}
