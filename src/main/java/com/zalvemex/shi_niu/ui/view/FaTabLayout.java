/*
 * Tabs of the share-material page above its pager: Flyco's SlidingTabLayout, one tab per title
 * handed to setViewPager, with message badges (showMsg, showDot) and the look set in the
 * layout's tl_ attributes.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

public class FaTabLayout extends SlidingTabLayout {

    public FaTabLayout(Context context) {
        super(context);
    }

    public FaTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FaTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
