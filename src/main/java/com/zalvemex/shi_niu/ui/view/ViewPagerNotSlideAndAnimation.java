/*
 * A BanViewPager (no swiping) that also jumps straight to a page on setCurrentItem, without the
 * sliding animation.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPagerNotSlideAndAnimation extends BanViewPager {

    public ViewPagerNotSlideAndAnimation(Context context) {
        super(context);
    }

    public ViewPagerNotSlideAndAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
