/*
 * The web-container activities that are open. MultipleWebActivity takes itself out of the list
 * when it is destroyed.
 */
package com.zalvemex.shi_niu.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class WebActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
