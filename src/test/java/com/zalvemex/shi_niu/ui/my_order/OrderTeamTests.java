/*
 * Shared by the order and team tests: signs an account in the way the app's login leaves it
 * (is_login, app_id and the gateway token, here one the server stand-in issued), waits for a
 * screen to show what the stand-in answered, and reads lists, pager pages and shown texts.
 */
package com.zalvemex.shi_niu.ui.my_order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

public class OrderTeamTests {

    /** Starts the stand-in and signs in the account with this phone (seeded in users.json). */
    public static void signIn(String phone, String password) {
        StubServer.start();
        String token = Session.login(phone, password);
        Context context = RuntimeEnvironment.getApplication();
        Utils.saveData(context, "is_login", "yes");
        Utils.saveData(context, "app_id", Session.byPhone(phone).get("app_id").getAsString());
        Utils.saveData(context, "gateway_token_access_token", token);
        Store.getInstance().setToken(token);
    }

    /** The first seeded account: a team and super-team leader with orders on every platform. */
    public static void signInLeader() {
        signIn("13800000001", "pass1234");
    }

    /** The second seeded account: no orders, no team. */
    public static void signInNewcomer() {
        signIn("13800000002", "pass5678");
    }

    /** Runs the main looper until the condition holds (replies come from other threads), at most 10 s. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("the screen didn't show the stand-in's answer within 10 s", condition.getAsBoolean());
    }

    /**
     * Taps a view as a user would, then lets the main looper run: ButterKnife's click listener
     * ignores further taps until a message it posts has run.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a visible text view under root shows exactly this text. */
    public static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The rows a list's adapter holds. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** The page at this position of a FragmentPagerAdapter on the pager R.id.view_pager. */
    public static Fragment page(FragmentManager manager, int position) {
        return manager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    /** The text of a text view. */
    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
