/*
 * What the list tests do on a screen: wait for the stand-in's reply to reach the views, find a
 * text or a list row, drag a pull-to-refresh layout, and sign in as the app's login saves it.
 */
package com.zalvemex.shi_niu.ui.category;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class Screens {

    /** Around each test: starts the server stand-in (TestApp sets up the rest of the host). */
    public static TestRule rule() {
        return new ExternalResource() {
            @Override
            protected void before() throws Throwable {
                StubServer.start();
            }
        };
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) {
            StringBuilder failed = new StringBuilder();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GSHttpUtil")) {
                failed.append("\n").append(item.msg);
            }
            throw new AssertionError("waited 10 s for " + what + failed);
        }
    }

    /** Lets replies that may still come (or not) arrive, for checks that something did not change. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Whether a shown text under root contains part. */
    public static boolean shows(View root, String part) {
        for (String t : texts(root)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The view of the activity's fragment of that type (whose argument key is value, when key is given). */
    public static View page(FragmentActivity activity, Class<? extends Fragment> type, String key, String value) {
        return page(activity.getSupportFragmentManager().getFragments(), type, key, value);
    }

    private static View page(List<Fragment> fragments, Class<? extends Fragment> type, String key, String value) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null && (key == null || value.equals(f.getArguments().getString(key)))) {
                return f.getView();
            }
            View child = f.isAdded() ? page(f.getChildFragmentManager().getFragments(), type, key, value) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Taps the shown text view under root whose text is text (or the clickable view holding it). */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text + ": " + texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts (id) of the list's laid-out rows, in order. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The laid-out row of the list that shows part. */
    public static View row(RecyclerView list, String part) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), part)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + part + ": " + texts(list));
    }

    /** A finger dragging the layout down (dy > 0) or up (dy < 0) from its middle, then letting go. */
    public static void drag(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to its last row, as a user flinging to the end. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves what the app's password login saves for the seeded account 13800000001 (agent level 3). */
    public static void signIn() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        Utils.saveData(c, "is_login", "yes");
        Utils.saveData(c, "app_id", "1001");
        Utils.saveData(c, "share_data", "NIU1001");
        Utils.saveData(c, "is_agents", "3");
        Store.getInstance().setToken(Session.login("13800000001", "pass1234"));
    }
}
