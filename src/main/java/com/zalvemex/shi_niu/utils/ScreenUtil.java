/* The screen's size in pixels. */
package com.zalvemex.shi_niu.utils;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
