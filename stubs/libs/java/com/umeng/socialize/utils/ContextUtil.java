/*
 * Stand-in for U-Share (com.umeng.socialize): the running app's package name, read from the
 * process's Application.
 */
package com.umeng.socialize.utils;

import android.app.Application;

public class ContextUtil {

    public static String getPackageName() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app != null ? app.getPackageName() : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
