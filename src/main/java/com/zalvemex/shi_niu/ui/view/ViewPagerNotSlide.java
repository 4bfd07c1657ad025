/*
 * A BanViewPager used where the pages are switched by tabs or buttons; setNoScroll(true) keeps
 * the user from swiping between them.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPagerNotSlide extends BanViewPager {

    public ViewPagerNotSlide(Context context) {
        super(context);
    }

    public ViewPagerNotSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
