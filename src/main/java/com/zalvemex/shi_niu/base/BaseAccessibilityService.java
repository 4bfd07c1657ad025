/*
 * The app's accessibility service, through which auto-sharing taps WeChat for the user. The share
 * screens use its instance to send the user to the system's accessibility settings, where the
 * service is switched on: init keeps the context, goAccess opens the settings page.
 */
package com.zalvemex.shi_niu.base;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;

public class BaseAccessibilityService extends AccessibilityService {

    private static BaseAccessibilityService mInstance;
    private Context mContext;

    public static BaseAccessibilityService getInstance() {
        if (mInstance == null) {
            mInstance = new BaseAccessibilityService();
        }
        return mInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /** Opens the accessibility settings, where the user switches this app's service on. */
    public void goAccess(Context context) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        (context != null ? context : mContext).startActivity(intent);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
