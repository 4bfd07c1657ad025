/*
 * A BanViewPager with its default left in place: swiping never changes the page, only
 * setCurrentItem does.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class NoScrollViewPage extends BanViewPager {

    public NoScrollViewPage(Context context) {
        super(context);
    }

    public NoScrollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
