/*
 * Category tabs over the share-material and super-goods pagers: Flyco's SlidingTabLayout, one tab per page
 * of the ViewPager it is given, with the look set in the layout's tl_ attributes.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

public class FaQuanTabLayout extends SlidingTabLayout {

    public FaQuanTabLayout(Context context) {
        super(context);
    }

    public FaQuanTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FaQuanTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
