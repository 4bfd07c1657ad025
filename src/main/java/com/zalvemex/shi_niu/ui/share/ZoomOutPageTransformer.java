/*
 * Shrinks ViewPager pages by their distance from the centre and nudges side pages toward the
 * middle.
 */
package com.zalvemex.shi_niu.ui.share;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.80f;
    private static final float MAX_SCALE = 1.0f;
    @Override
    public void transformPage(View view, float position) {

        // MAX_SCALE doubles as the position bound 1: position 0 gives scale 1.0, ±0.5 gives 0.9,
        // and -2 gives 0.6 because there is no lower bound.
        if (position <= MAX_SCALE){
            float scale = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            view.setScaleX(scale);
            // Translation is twice the scale in pixels, e.g. 1.8 at scale 0.9; position 0 leaves
            // it unchanged.
            if (position > 0){
                /**
                 * translationX > 0 右移
                 * translationX < 0 左移
                 */
                view.setTranslationX(-2*scale);
            }else if (position < 0){
                view.setTranslationX(2*scale);
            }
            view.setScaleY(scale);
        }else{
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }

    }
}
