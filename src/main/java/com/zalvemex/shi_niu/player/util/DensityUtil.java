/*
 * Screen size in pixels, used to stretch the video player over the whole display.
 */
package com.zalvemex.shi_niu.player.util;

import android.content.Context;

public class DensityUtil {

    public static float getWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
