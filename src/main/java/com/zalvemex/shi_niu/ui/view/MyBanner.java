/*
 * The product picture banner at the top of the detail pages: a Banner that is always as tall as
 * it is wide, so the square product pictures fill it.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class MyBanner extends Banner {

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the height follows the width spec, as in SquareImageView
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
