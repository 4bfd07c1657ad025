/*
 * What the home and search tests do on a screen: wait for the stand-in's replies to reach the views,
 * read the shown texts, tap a list row or a text, sign in as the app's login saves it, and take the
 * next screen the app opened.
 */
package com.zalvemex.shi_niu.ui.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class Screen {

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (!condition.getAsBoolean()) {
                Thread.sleep(25);
            }
        }
        assertTrue("waited 10 s for " + what, condition.getAsBoolean());
    }

    /** Lets replies that may still come arrive, for checks that something did not change. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(40);
        }
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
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

    /** The shown text views of one id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : views(root, id)) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        find(root, id, out);
        return out;
    }

    private static void find(View v, int id, List<View> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /**
     * Taps a view, then lets the main looper run, as the next frame would: a button bound by
     * ButterKnife takes no further tap until then.
     */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first row of the list whose texts contain part (the list laid out whole, as if scrolled to it). */
    public static void tapRow(RecyclerView list, String part) {
        layoutAll(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), part)) {
                tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row showing " + part + " in " + texts(list));
    }

    /**
     * Taps the first shown text view under root whose text is text; as a touch does, the tap goes
     * to the nearest view that takes clicks (the text or a row or tab around it).
     */
    public static void tapText(View root, String text) {
        View v = textView(root, text);
        assertNotNull("no text " + text + " in " + texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    private static View textView(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out tall enough that every row is bound. */
    public static void layoutAll(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 60000);
    }

    /** The next screen the activity opened, of the given class. */
    public static Intent next(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !screen.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("did not open " + screen.getSimpleName(), next);
        return next;
    }

    /** Signs in as the app's password login does: the login flag, the member's ids and the access token. */
    public static void signIn(String phone, String password) {
        Context app = RuntimeEnvironment.getApplication();
        String token = Session.login(phone, password);
        JsonObject user = Session.byPhone(phone);
        Utils.saveData(app, "is_login", "yes");
        Utils.saveData(app, "app_id", user.get("app_id").getAsString());
        Utils.saveData(app, "share_data", user.get("invitation_code").getAsString());
        Utils.saveData(app, "gateway_token_access_token", token);
        Store.getInstance().setToken(token); // the same setting; Store keeps the preferences it opened first
    }
}
