/* Converts density-independent pixels to pixels for this screen. */
package com.zalvemex.shi_niu.utils;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return Utils.dp2px(context, dp);
    }
}
