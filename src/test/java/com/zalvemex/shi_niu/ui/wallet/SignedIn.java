/*
 * Test support for the wallet, income, gold-bean and sign-in screens: signs an account of
 * the server stand-in in the way login leaves the app (token, is_login, app_id), and waits for the
 * stand-in's replies to reach the screen. Account 13800000002 is only looked at; the tests that
 * change an account's state (withdraw, sign in, exchange ...) use 13800000001.
 */
package com.zalvemex.shi_niu.ui.wallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


public class SignedIn {
    public static final String CHANGING = "13800000001";
    public static final String LOOKING = "13800000002";

    /** Starts the stand-in and signs in the account with this phone. */
    public static void as(String phone) {
        StubServer.start();
        Context app = RuntimeEnvironment.getApplication();
        String token = Session.login(phone, CHANGING.equals(phone) ? "pass1234" : "pass5678");
        Store.getInstance().setToken(token);
        Utils.saveData(app, "is_login", "yes");
        Utils.saveData(app, "app_id", Session.byPhone(phone).get("app_id").getAsString());
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void until(BooleanSupplier condition) {
        boolean there = condition.getAsBoolean();
        for (int i = 0; i < 200 && !there; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            there = condition.getAsBoolean();
        }
        assertTrue("the screen did not get there within 10 s", there);
    }

    /**
     * Taps a view as a user would, then lets the main looper run: ButterKnife's click listeners
     * take no second tap until a runnable they post has run.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The texts shown under a view (a list's rows and empty view included), in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static List<String> texts(Activity activity, int id) {
        return texts(activity.findViewById(id));
    }

    /** The row of a list that shows this text (a long list is scrolled to it), or null. */
    public static View row(View list, String text) {
        View found = shownRow(list, text);
        if (found == null && list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null) {
            RecyclerView rows = (RecyclerView) list;
            for (int p = 0; found == null && p < rows.getAdapter().getItemCount(); p++) {
                rows.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
                found = shownRow(list, text);
            }
        }
        return found;
    }

    private static View shownRow(View list, String text) {
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for a toast with this text. */
    public static void toast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
