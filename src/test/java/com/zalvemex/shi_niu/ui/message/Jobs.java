/*
 * Shared by the articles, messages and support tests: waiting for a reply to reach the
 * screen, and signing in as the app's own login does (its saved keys, with a token of the server
 * stand-in).
 */
package com.zalvemex.shi_niu.ui.message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import java.time.Duration;
import java.util.concurrent.Callable;

public class Jobs {

    /** Runs the main looper, its clock going on with the wait, until the condition holds (at most 10 s). */
    public static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("not within 10 s", condition.call());
    }

    /**
     * Taps a view, then runs what the tap posted (ButterKnife's click listeners take the next tap
     * only after that), even when the tap fails.
     */
    public static void tap(View view) {
        try {
            view.performClick();
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Signs in the seeded account with this phone; null signs out. */
    public static void signIn(Context context, String phone) {
        if (phone == null) {
            Utils.saveData(context, "is_login", "");
            Utils.saveData(context, "app_id", "");
            Utils.saveData(context, "share_data", "");
            Store.getInstance().setToken("");
            return;
        }
        JsonObject user = Session.byPhone(phone);
        String token = Session.login(phone, user.get("password").getAsString());
        Utils.saveData(context, "is_login", "yes");
        Utils.saveData(context, "app_id", user.get("app_id").getAsString());
        Utils.saveData(context, "share_data", user.get("invitation_code").getAsString());
        Utils.saveData(context, "gateway_token_access_token", token);
        Store.getInstance().setToken(token);
    }
}
