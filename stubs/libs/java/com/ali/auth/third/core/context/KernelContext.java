/*
 * Stand-in for the Alibaba auth SDK (com.ali.auth): the application context, read from the
 * process's Application.
 */
package com.ali.auth.third.core.context;

import android.content.Context;

public class KernelContext {

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
