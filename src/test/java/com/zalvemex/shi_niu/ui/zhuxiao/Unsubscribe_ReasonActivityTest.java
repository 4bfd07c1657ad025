/*
 * Deregistering, against the server stand-in: the settings offer the 注销 row, the confirmation
 * shows what the account would lose, a reason is required, and once confirmed the account is
 * closed and can no longer sign in.
 */
package com.zalvemex.shi_niu.ui.zhuxiao;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.toast;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.setting.SettingActivity;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Unsubscribe_ReasonActivityTest {

    /** The screen the activity started last, launched. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric's getNextStartedActivity takes the intent off its queue, so each call reads
        // the next started screen, and a wrong target fails the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built from the very intent that was started, so its extras reach it as
        // they would in the app.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aClosedAccountCanNoLongerSignIn() {
        // A fresh number each run: 1370 and seven digits from the clock, zero-padded (a remainder
        // of 42 gives 13700000042), so registering does not clash with an account an earlier run
        // closed.
        String phone = String.format("1370%07d", System.nanoTime() % 10000000);
        StubServer.start();
        JsonObject account = Session.register(phone, "closeme1", Session.byPhone("13800000003"));
        Context app = RuntimeEnvironment.getApplication();
        // Signing in is done by storing the token and the values the app reads; app_id is stored
        // so that its clearing can be checked at the end.
        Store.getInstance().setToken(Session.tokenFor(account));
        Utils.saveData(app, "is_login", "yes");
        Utils.saveData(app, "app_id", account.get("app_id").getAsString());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waiting until the phone shows confirms the settings screen has loaded this account
        // before the test moves on.
        until(() -> phone.equals(text(settings, R.id.tv_phone)));
        tap(settings, R.id.rl_account);
        UnSubscribeActivity security = next(settings, UnSubscribeActivity.class);
        assertEquals(View.VISIBLE, security.findViewById(R.id.rl_zhuxiao).getVisibility());
        tap(security, R.id.rl_zhuxiao);
        Unsubscribe_ConfirmActivity confirm = next(security, Unsubscribe_ConfirmActivity.class);
        WebView assets = confirm.findViewById(R.id.webview2);
        // The assets page is handed to the WebView as data, so the test waits for Robolectric's
        // record of loadDataWithBaseURL, then checks the zero followers a fresh account has.
        until(() -> shadowOf(assets).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(assets).getLastLoadDataWithBaseURL().data.contains("直属粉丝：0 人"));
        ((CheckBox) confirm.findViewById(R.id.cb_check)).setChecked(true);
        tap(confirm, R.id.btn_next);

        Unsubscribe_ReasonActivity reason = next(confirm, Unsubscribe_ReasonActivity.class);
        // Submitting first with no reason chosen checks that a reason is required, through the
        // prompt toast.
        tap(reason, R.id.btn_submit);
        toast("请选择注销原因");
        tap(reason, R.id.rb_reason_1);
        tap(reason, R.id.btn_submit);
        // The confirmation dialog is reached through the latest dialog Robolectric recorded.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        toast("账号已注销");
        // Both sides are checked: the server no longer signs the account in (login gives null),
        // and the app has cleared app_id, so the empty default comes back.
        assertNull(Session.login(phone, "closeme1"));
        assertEquals("", Utils.getData(app, "app_id", ""));
    }
}
