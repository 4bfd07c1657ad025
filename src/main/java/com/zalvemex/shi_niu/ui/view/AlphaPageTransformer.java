/*
 * Fades ViewPager pages by their offset from the centre: the page in view is fully opaque, alpha
 * falls linearly to mMinAlpha one page away on either side, and stays at that floor beyond.
 */
package com.zalvemex.shi_niu.ui.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AlphaPageTransformer implements ViewPager.PageTransformer {
    private float mMinAlpha = DEFAULT_MIN_ALPHA;

    private static final float DEFAULT_MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {

        if (position < -1){
            page.setAlpha(mMinAlpha);
        }else if(position <=1){
            if (position<0) {
                // Left-hand side: position -0.5 with the default minimum gives 0.5 + 0.5 * 0.5 =
                // 0.75; position 0 gives 1 and -1 gives 0.5.
                float factor = mMinAlpha + (1 - mMinAlpha) * (1 + position);
                page.setAlpha(factor);
            } else {
                float factor = mMinAlpha + (1 - mMinAlpha) * (1 - position);
                page.setAlpha(factor);
            }
        }else {
            page.setAlpha(mMinAlpha);
        }
    }
}
