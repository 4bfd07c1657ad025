/*
 * Shared by the tests of the JD and PDD channel screens: waiting for replies to reach a screen,
 * signing in as the app's own login does (its saved keys, with a token of the server stand-in),
 * and reading a list's items.
 */
package com.zalvemex.shi_niu.ui.jingdong;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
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

    /** Taps a view and runs the main looper once (ButterKnife's listeners ignore taps until a posted message runs). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in the seeded account 13800000001 as the app's login does; false signs out. */
    public static void signIn(boolean in) {
        Context context = app();
        if (!in) {
            Utils.saveData(context, "is_login", "");
            Utils.saveData(context, "app_id", "");
            Utils.saveData(context, "share_data", "");
            Store.getInstance().setToken("");
            return;
        }
        JsonObject user = Session.byPhone("13800000001");
        Utils.saveData(context, "is_login", "yes");
        Utils.saveData(context, "app_id", user.get("app_id").getAsString());
        Utils.saveData(context, "share_data", user.get("invitation_code").getAsString());
        Store.getInstance().setToken(Session.login("13800000001", user.get("password").getAsString()));
        Utils.saveData(context, "changeData", "{\"code\":0,\"data\":{\"agree_status\":1,\"alert_type\":0,"
                + "\"buy\":{\"is_show\":0},\"last\":{\"is_show\":0},\"footer\":{\"is_show\":0}}}");
    }

    /** Whether a detail screen knows the goods' favourite state yet (its scFlag is set once the server answers). */
    public static boolean favouriteKnown(Object activity) throws Exception {
        java.lang.reflect.Field f = activity.getClass().getDeclaredField("scFlag");
        f.setAccessible(true);
        return f.get(activity) != null && !"".equals(f.get(activity));
    }

    /** The items of a RecyclerView's quick adapter. */
    public static List<?> items(RecyclerView recycler) {
        return ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData();
    }
}
