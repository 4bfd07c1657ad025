/*
 * A countdown for a resend-code link: each tick shows "N秒后可重新获取" in gray7 and blocks clicks, and
 * finishing restores clicks with the cheng colour and "重新获取验证码". Unlike TimeCountCode, it never
 * changes the background and uses a single finish style.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

public class TimeCountCodeNew extends CountDownTimer {
    private TextView tvCode;
    private Context mContext;
    private int ViewType = 0;

    public TimeCountCodeNew(long millisInFuture, long countDownInterval, TextView tvCode, Context mContext) {
        super(millisInFuture, countDownInterval);
        this.tvCode = tvCode;
        this.mContext = mContext;
    }

    public TimeCountCodeNew(long millisInFuture, long countDownInterval, TextView tvCode, Context mContext, int ViewType) {
        super(millisInFuture, countDownInterval);
        this.tvCode = tvCode;
        this.mContext = mContext;
        this.ViewType = ViewType;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvCode.setTextColor(mContext.getResources().getColor(R.color.gray7));
        // Truncating division means 30000 ms shows 30 and 29999 ms shows 29.
        tvCode.setText(millisUntilFinished / 1000 + "秒后可重新获取");
        tvCode.setClickable(false);
    }

    @Override
    public void onFinish() {
        tvCode.setTextColor(mContext.getResources().getColor(R.color.cheng));
        tvCode.setText("重新获取验证码");
        tvCode.setClickable(true);
    }

}
