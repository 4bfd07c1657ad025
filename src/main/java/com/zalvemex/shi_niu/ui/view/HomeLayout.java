/*
 * Category tabs of the home page above its pager: Flyco's SlidingTabLayout, one tab per title
 * handed to setViewPager, with the look set in the layout's tl_ attributes.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

public class HomeLayout extends SlidingTabLayout {

    public HomeLayout(Context context) {
        super(context);
    }

    public HomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
