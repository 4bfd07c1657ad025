/*
 * A countdown that writes the seconds left into a text view on each tick and passes completion to
 * a listener the caller supplies.
 */
package com.zalvemex.shi_niu.ui.view;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {
    private OnTimeFinishInterface mListener;
    private TextView tvCode;

    public TimeCount(long millisInFuture, long countDownInterval, TextView tvCode, OnTimeFinishInterface listener) {
        super(millisInFuture, countDownInterval);
        this.tvCode = tvCode;
        this.mListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59500 ms left shows "59s".
        tvCode.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        // A null listener throws NullPointerException here.
        mListener.onTimeFinish();
    }

    /**
     * 回调接口，当计时结束时触发改接口
     *
     */
    public interface OnTimeFinishInterface {
        void onTimeFinish();
    }
}
