/*
 * Provides a ViewPager whose touch paging can be switched off. When isCanScroll is true, both
 * touch handlers return false, so swipes neither start nor move a page change. When it is false,
 * touches go to ViewPager as usual.
 */
package com.zalvemex.shi_niu.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class BanViewPager extends ViewPager {
    /**
     * Starts true, so touch paging is off until setNoScroll(false) is called.
     */
    private boolean isCanScroll = true;

    public BanViewPager(@NonNull Context context) {
        super(context);
    }

    public BanViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The argument is stored as is, so true turns touch paging off and false turns it back on.
     */
    public void setNoScroll(boolean noScroll) {
        isCanScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here also leaves the gesture with the child views.
        if (isCanScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }


    }
}
