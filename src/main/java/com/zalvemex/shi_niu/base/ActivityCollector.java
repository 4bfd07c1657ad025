/*
 * The activities that are alive now: BaseActivity adds each one when it is created and removes it
 * when it is destroyed. The router asks it whether the main screen is still there, to hand a
 * pushed message to it rather than start the app over.
 */
package com.zalvemex.shi_niu.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Whether an activity of exactly this class is alive and not finishing. */
    public static boolean isActivityExist(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
