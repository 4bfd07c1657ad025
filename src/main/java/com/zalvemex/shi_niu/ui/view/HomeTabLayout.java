/*
 * Category tabs over the share and cloud-robot pagers: Flyco's SlidingTabLayout, one tab per
 * title handed to setViewPager, with the look set in the layout's tl_ attributes.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

public class HomeTabLayout extends SlidingTabLayout {

    public HomeTabLayout(Context context) {
        super(context);
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
