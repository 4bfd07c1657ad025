/*
 * Error log of the player package, written to the Android log under the given tag.
 */
package com.zalvemex.shi_niu.player.dlna.util;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
