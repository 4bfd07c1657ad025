/*
 * A ViewPager whose touch interception is switched by a flag set through setSlide.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerSlide extends ViewPager {

    private boolean isSlide = false;


    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    /**
     * Returns the flag without consulting ViewPager. While it is false, touches are never taken
     * from child views; once it is true, every touch is taken from them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isSlide){
            return true;
        }else {
            return false;
        }

    }
}
