/*
 * The app's accessibility service, through which auto-sharing taps WeChat for the user. The share
 * screens use its instance to send the user to the system's accessibility settings, where the
 * service is switched on: init keeps the context, goAccess opens the settings page. Its
 * configuration (res/xml/accessibility_auto_send) hands it WeChat's windows only.
 */
package com.zalvemex.shi_niu.base;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.zalvemex.shi_niu.utils.Utils;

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

    /**
     * WeChat's Moments page with a post the app sent it ("isAutoClick": its text copied to
     * "my_copy", its pictures in the share): the text goes into the text box and "发表" is tapped,
     * once.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        AccessibilityNodeInfo root = getRootInActiveWindow();
        AccessibilityNodeInfo text = find(root, null);
        AccessibilityNodeInfo send = find(root, "发表");
        if (!"true".equals(Utils.getData(this, "isAutoClick", "")) || text == null || send == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, Utils.getData(this, "my_copy", ""));
        text.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args);
        send.performAction(AccessibilityNodeInfo.ACTION_CLICK);
        Utils.saveData(this, "isAutoClick", "false");
    }

    /** The first node under node that is editable (label null) or shows label; null if none. */
    private static AccessibilityNodeInfo find(AccessibilityNodeInfo node, String label) {
        if (node == null || (label == null ? node.isEditable() : label.equals(String.valueOf(node.getText())))) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo found = find(node.getChild(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void onInterrupt() {
    }
}
