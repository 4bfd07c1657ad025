/*
 * The "me" tab of the main screen, against the server stand-in: signed out it offers the login
 * and the tools everyone gets; signed in through the app's own login screen it shows the
 * account's name, invitation code and figures from the stand-in, today's and this month's income
 * as the income page opened from each shows them, and a team leader's team entry opens the team
 * screen; a signed-in agent sees what sharing earns on the Taobao, JD and PDD details, and one
 * below the top share also what upgrading would earn; a wrong password leaves the user signed out
 * on the login screen.
 */
package com.zalvemex.shi_niu.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.jingdong.JdNewDetailActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginPasswordFragment;
import com.zalvemex.shi_niu.ui.my_income.MyIncomeActivity;
import com.zalvemex.shi_niu.ui.my_team.MyTeamActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.bottom_bar.BottomBarLayout;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {
    private ActivityController<MainActivity> main;
    private ActivityController<LoginAndRegisterActivity> login;

    @Before
    public void openTab() throws Exception {
        StubServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(5000);
        ((BottomBarLayout) main.get().findViewById(R.id.bottomBar)).getBottomItem(4).performClick();
        waitUntil(() -> shownTexts().contains("新手帮助"));
    }

    /** The screens go away, as Android's would: their pages leave the app's event bus. */
    @After
    public void closeScreens() {
        main.close();
        if (login != null) {
            login.close();
        }
    }

    @Test
    public void signedOutOffersLoginAndTheCommonTools() throws Exception {
        List<String> shown = shownTexts();
        assertTrue(shown.contains("登录/注册"));
        assertTrue(shown.contains("我的收藏"));
        assertFalse(shown.contains("意见反馈"));
        assertFalse(shown.contains("自动发单"));
        assertFalse(main.get().findViewById(R.id.ll_login_info).isShown());

        tap(main.get().findViewById(R.id.tv_login_register));
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginAndRegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInShowsTheAccountsFigures() throws Exception {
        logInAndComeBack("13800000001", "pass1234");
        waitUntil(() -> shownTexts().contains("小牛") && shownTexts().contains("¥15.30"));
        // the password is sent, never kept
        assertEquals("", Utils.getData(RuntimeEnvironment.getApplication(), "user_password", ""));
        MainActivity screen = main.get();
        for (int figure : new int[]{R.id.ll_today_yugu, R.id.ll_this_month_yugu}) {
            String shown = text(screen, figure == R.id.ll_today_yugu ? R.id.tv_today_yugu : R.id.tv_this_month_yugu);
            tap(screen.findViewById(figure));
            ActivityController<MyIncomeActivity> income = Robolectric.buildActivity(MyIncomeActivity.class,
                    shadowOf(screen).getNextStartedActivity()).setup();
            waitUntil(() -> shown.equals("¥" + ((TextView) income.get().findViewById(R.id.mysy_gjsy)).getText()));
            income.pause().stop().destroy();
        }
        assertEquals("NIU1001", text(screen, R.id.tv_yqm));
        assertEquals("本月佣金将于25日结算，请留意钱包余额", text(screen, R.id.tv_gong_gao));
        assertTrue(shownTexts().contains("自动发单"));
        assertFalse(screen.findViewById(R.id.tv_login_register).isShown());

        tap(screen.findViewById(R.id.iv_hhr_team));
        assertEquals(MyTeamActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agentSeesWhatSharingEarnsOnEachDetail() throws Exception {
        logInAndComeBack("13800000001", "pass1234");
        waitUntil(() -> shownTexts().contains("小牛"));
        // a super-team leader (role 5): the single earnings row, the paid price x commission x the account's share
        Activity[] details = openTaobaoJdAndPddDetails();
        // 39.00 x 20% x 0.80, 79.90 x 10% x 0.70, 24.90 x 20% x 0.70
        String[] earned = {"¥6.24", "¥5.59", "¥3.49"};
        for (int i = 0; i < details.length; i++) {
            TextView zhuan = details[i].findViewById(R.id.tv_zhuan);
            String expected = earned[i];
            waitUntil(() -> expected.equals(zhuan.getText().toString()) && zhuan.isShown());
        }
    }

    @Test
    public void agentBelowTheTopSeesWhatUpgradingEarnsOnEachDetail() throws Exception {
        logInAndComeBack("13800000003", "pass9012");
        waitUntil(() -> shownTexts().contains("牛牛"));
        // role 3, is_team_zhuan 1: the account's share (0.60) beside the top share (0.80)
        Activity[] details = openTaobaoJdAndPddDetails();
        String[][] earned = {{"¥4.68", "¥6.24"}, {"¥4.79", "¥6.39"}, {"¥2.99", "¥3.98"}};
        for (int i = 0; i < details.length; i++) {
            TextView now = details[i].findViewById(R.id.tv_zhuan2);
            TextView up = details[i].findViewById(R.id.tv_up_yongjin2);
            String[] expected = earned[i];
            waitUntil(() -> expected[0].equals(now.getText().toString()) && expected[1].equals(up.getText().toString()) && up.isShown());
        }
    }

    /** The details of Taobao 600001, JD 100001 and PDD 200001, opened as their lists open them. */
    private static Activity[] openTaobaoJdAndPddDetails() {
        return new Activity[]{
                Robolectric.buildActivity(ProductInfoActivity.class, new Intent().putExtra("id", "600001").putExtra("type", "id")).setup().get(),
                Robolectric.buildActivity(JdNewDetailActivity.class, new Intent().putExtra("id", "100001").putExtra("goods_type", "1")).setup().get(),
                Robolectric.buildActivity(DuoDuoDetailActivity.class, new Intent().putExtra("id", "200001")).setup().get()};
    }

    @Test
    public void wrongPasswordStaysSignedOut() throws Exception {
        logIn("13800000001", "wrong-pass");
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.get().isFinishing());
        assertNotEquals("yes", Utils.getData(RuntimeEnvironment.getApplication(), "is_login", ""));
    }

    /** Taps login on the tab, and on the login screen that opens logs in with phone and password. */
    private void logIn(String phone, String password) throws Exception {
        tap(main.get().findViewById(R.id.tv_login_register));
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop();
        login = Robolectric.buildActivity(LoginAndRegisterActivity.class, next).setup();
        idle(500);
        View page = null;
        for (Fragment f : login.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginPasswordFragment) {
                page = f.getView();
            }
        }
        ((TextView) page.findViewById(R.id.edit_phone)).setText(phone);
        ((TextView) page.findViewById(R.id.edit_password)).setText(password);
        tap(page.findViewById(R.id.tv_login));
    }

    /** Logs in on the login screen, which closes, and comes back to the tab. */
    private void logInAndComeBack(String phone, String password) throws Exception {
        logIn(phone, password);
        waitUntil(login.get()::isFinishing);
        login.pause().stop().destroy();
        login = null;
        useThisTestsPreferences();
        main.restart().resume();
    }

    /**
     * Store, which hands the sign-in token to every request, is made once per process over the
     * preferences of the Application then running; Robolectric makes a new Application for each
     * test, so a later test points it at this one's.
     */
    private static void useThisTestsPreferences() throws Exception {
        Field prefs = Store.class.getDeclaredField("mStore");
        prefs.setAccessible(true);
        prefs.set(Store.getInstance(), RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_MULTI_PROCESS));
    }

    /** A tap, after which the app runs a moment (ButterKnife takes taps again only once the main looper has run). */
    private static void tap(View view) throws InterruptedException {
        view.performClick();
        idle(100);
    }

    private static String text(MainActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lets the app run until the condition holds, for at most 15 s. */
    private void waitUntil(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle(100);
        }
        assertTrue("not shown in time; on screen: " + shownTexts(), condition.getAsBoolean());
    }

    private static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        collect(main.get().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
