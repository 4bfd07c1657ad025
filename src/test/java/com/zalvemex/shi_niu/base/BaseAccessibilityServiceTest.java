/*
 * The auto-send: with a post the app sent to WeChat's Moments page (its text copied, "isAutoClick"
 * set, as service.ClickService leaves them once the post's pictures are downloaded), an event from
 * that page fills in the text and taps 发表; a later event finds nothing prepared and does nothing.
 */
package com.zalvemex.shi_niu.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BaseAccessibilityServiceTest {

    @Test
    public void fillsInThePreparedPostAndSendsItOnce() {
        Context app = RuntimeEnvironment.getApplication();
        Utils.saveData(app, "my_copy", "夏天必备纯棉T恤，券后只要39元");
        Utils.saveData(app, "isAutoClick", "true");
        BaseAccessibilityService service = Robolectric.setupService(BaseAccessibilityService.class);
        AccessibilityNodeInfo page = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo text = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo send = AccessibilityNodeInfo.obtain();
        text.setEditable(true);
        send.setText("发表");
        shadowOf(page).addChild(text);
        shadowOf(page).addChild(send);
        shadowOf(service).setRootInActiveWindow(page);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("com.tencent.mm");

        service.onAccessibilityEvent(event);
        service.onAccessibilityEvent(event);

        assertEquals(1, shadowOf(text).getPerformedActionsWithArgs().size());
        assertEquals(AccessibilityNodeInfo.ACTION_SET_TEXT, (int) shadowOf(text).getPerformedActionsWithArgs().get(0).first);
        assertEquals("夏天必备纯棉T恤，券后只要39元", shadowOf(text).getPerformedActionsWithArgs().get(0).second
                .getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE).toString());
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(send).getPerformedActions());
    }
}
