/*
 * "HH:MM:SS" countdown to the start of a sale: setTime gives the time left, start counts it down
 * once a second until it reaches 00:00:00, stop ends the counting (the detail page stops it when
 * it closes).
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * The constructor builds three cells with colons between them. secondsLeft is the one count, which
 * show splits into the cells. tick lowers it once a second on a main-looper Handler, and detaching
 * from the window stops it.
 */
public class SnapUpCountDownTimerView extends LinearLayout {
    private final TextView tvHour;
    private final TextView tvMinute;
    private final TextView tvSecond;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int secondsLeft;

    /**
     * Reposts only while time is left; at zero it stops silently and tells no one.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft > 0) {
                secondsLeft--;
                show();
                handler.postDelayed(this, 1000);
            }
        }
    };

    public SnapUpCountDownTimerView(Context context) {
        this(context, null);
    }

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvHour = addCell(context);
        addColon(context);
        tvMinute = addCell(context);
        addColon(context);
        tvSecond = addCell(context);
        show();
    }

    private TextView addCell(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(Color.BLACK);
        // 2dp of side padding keeps the digits off the edges of the black cell.
        int pad = (int) (2 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        addView(tv);
        return tv;
    }

    private void addColon(Context context) {
        TextView tv = new TextView(context);
        tv.setText(":");
        addView(tv);
    }

    public void setTime(int hours, int minutes, int seconds) {
        // Fields are not range-checked and are summed into seconds: (1, 75, 0) gives 8100, which
        // shows as 02:15:00.
        secondsLeft = hours * 3600 + minutes * 60 + seconds;
        show();
    }

    public void start() {
        // Removing the pending tick first keeps a repeated start from running two chains that
        // count twice as fast.
        handler.removeCallbacks(tick);
        // The first decrement comes a second later, so the time that was set stays visible for a
        // full second.
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    private void show() {
        // For 3725 seconds the cells read 01, 02 and 05; %02d sets only a minimum width, so 100
        // hours or more shows three digits.
        tvHour.setText(String.format(Locale.US, "%02d", secondsLeft / 3600));
        tvMinute.setText(String.format(Locale.US, "%02d", secondsLeft % 3600 / 60));
        tvSecond.setText(String.format(Locale.US, "%02d", secondsLeft % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the handler from posting ticks after the view has left the screen.
        stop();
    }
}
