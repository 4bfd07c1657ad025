/*
 * Swaps LinearLayoutManager's smooth scroll for a LinearSmoothScroller that moves at a fixed pace.
 * A new scroller is built on each call, aimed at the requested position and started. Direct jumps
 * and normal layout behave as in the base class.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The value is milliseconds per pixel and does not depend on screen density,
                // unlike the default. A 1000 px scroll therefore takes about 400 ms on every
                // device.
                return 0.4f;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
