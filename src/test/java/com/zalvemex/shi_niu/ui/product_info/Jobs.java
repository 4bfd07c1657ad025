/*
 * Shared by the tests of the product detail, sharing and video screens: waiting for replies to
 * reach a screen, signing in as the app's own login does (its saved keys, with a token of the server
 * stand-in), and the last toast.
 */
package com.zalvemex.shi_niu.ui.product_info;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

public class Jobs {

    public static Context app() {
        StubServer.start();
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("not within 10 s", condition.call());
    }

    /**
     * Taps a view and runs the main looper once: ButterKnife's click listeners ignore taps until a
     * message they post runs, and a test that ended before it ran would leave the next test's first
     * tap ignored.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in the seeded account with this phone, as a member (is_agents 1); null signs out. */
    public static void signIn(String phone) {
        Context context = app();
        if (phone == null) {
            Utils.saveData(context, "is_login", "");
            Utils.saveData(context, "app_id", "");
            Utils.saveData(context, "share_data", "");
            Store.getInstance().setToken("");
            return;
        }
        JsonObject user = Session.byPhone(phone);
        Utils.saveData(context, "is_login", "yes");
        Utils.saveData(context, "app_id", user.get("app_id").getAsString());
        Utils.saveData(context, "share_data", user.get("invitation_code").getAsString());
        Utils.saveData(context, "is_agents", "1");
        Store.getInstance().setToken(Session.login(phone, user.get("password").getAsString()));
        // what the home page caches from the members' terms: agreed, nothing to tell before buying
        Utils.saveData(context, "changeData", "{\"code\":0,\"data\":{\"agree_status\":1,\"alert_type\":0,"
                + "\"buy\":{\"is_show\":0},\"last\":{\"is_show\":0},\"footer\":{\"is_show\":0}}}");
    }

    /** Whether this toast was shown (the U-Meng SDK shows toasts of its own in between). */
    public static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of a row (all its TextViews, joined by "|"). */
    public static String texts(View view) {
        StringBuilder s = new StringBuilder();
        if (view instanceof TextView) {
            s.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                s.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return s.toString();
    }
}
