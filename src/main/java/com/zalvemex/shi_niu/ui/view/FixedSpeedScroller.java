/*
 * Scroller whose scrolls all take the same fixed time, whatever the distance, for a ViewPager
 * that should turn its pages at a steady speed.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {
    private final int duration;

    public FixedSpeedScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
