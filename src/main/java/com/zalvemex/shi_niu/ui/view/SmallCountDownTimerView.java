/*
 * The small "HH:MM:SS" countdown of an online reward on the rewards screen: setTime gives the time
 * left, start counts it down once a second, and when it reaches 00:00:00 it stops and tells its
 * StopListener (the screen then shows the reward as claimable). stop2 ends the counting without
 * telling anyone, before a new time is set or when the screen closes.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

public class SmallCountDownTimerView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int secondsLeft;
    private StopListener stopListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft > 0) {
                secondsLeft--;
                show();
            }
            if (secondsLeft > 0) {
                handler.postDelayed(this, 1000);
            } else if (stopListener != null) {
                stopListener.stopTime();
            }
        }
    };

    public SmallCountDownTimerView(Context context) {
        this(context, null);
    }

    public SmallCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        show();
    }

    public void setTime(int hours, int minutes, int seconds) {
        secondsLeft = hours * 3600 + minutes * 60 + seconds;
        show();
    }

    public void start() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void stop2() {
        handler.removeCallbacks(tick);
    }

    public void setStopListener(StopListener stopListener) {
        this.stopListener = stopListener;
    }

    private void show() {
        setText(String.format(Locale.US, "%02d:%02d:%02d", secondsLeft / 3600, secondsLeft % 3600 / 60, secondsLeft % 60));
    }

    public interface StopListener {
        void stopTime();
    }
}
