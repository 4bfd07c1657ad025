/*
 * The points centre: totals and the gift grid; signing in adds the day's points once (a second
 * tap the same day opens the sign-in record); the online rewards are claimed in turn, each one
 * starting the next one's countdown.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.texts;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Points and days are read before each change, so every check is relative to what the account
 * held. Reopening the centre checks that a change is kept, not only shown.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareCentreActivityTest {

    @Test
    public void totalsAndGifts() {
        SignedIn.as(SignedIn.LOOKING);
        WelfareCentreActivity welfare = Welfare.open();
        // The LOOKING account holds 120 points and 0 sign-in days, and its grid lists all five
        // entries.
        assertEquals("120", text(welfare, R.id.tv_my_integral));
        assertEquals("0", text(welfare, R.id.tv_my_sign_in));
        assertTrue(texts(welfare, R.id.rv_exchange_window).containsAll(Arrays.asList("新人免单", "每日一签", "邀请得礼", "积分兑换", "我的礼品")));
    }

    @Test
    public void signInOncePerDay() {
        SignedIn.as(SignedIn.CHANGING);
        WelfareCentreActivity welfare = Welfare.open();
        int points = Integer.parseInt(text(welfare, R.id.tv_my_integral));
        int days = Integer.parseInt(text(welfare, R.id.tv_my_sign_in));

        // A first tap adds 10 points and one day. For example, 200 points and 4 days become 210
        // and 5.
        tap(welfare, R.id.iv_sign_in);
        SignedIn.toast("签到成功，积分+10");
        assertEquals(String.valueOf(points + 10), text(welfare, R.id.tv_my_integral));
        assertEquals(String.valueOf(days + 1), text(welfare, R.id.tv_my_sign_in));

        // A reopened centre still shows the added points. A second tap the same day starts
        // SignInRecordActivity instead of adding points again.
        WelfareCentreActivity again = Welfare.open();
        assertEquals(String.valueOf(points + 10), text(again, R.id.tv_my_integral));
        tap(again, R.id.iv_sign_in);
        assertEquals(SignInRecordActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineRewardsInTurn() {
        SignedIn.as(SignedIn.CHANGING);
        WelfareCentreActivity welfare = Welfare.open();
        // The first reward is claimed only once it reads as claimable, and the points are read
        // after that.
        until(() -> "可领取".equals(text(welfare, R.id.tv_progress_01)));
        int points = Integer.parseInt(text(welfare, R.id.tv_my_integral));

        tap(welfare, R.id.rl_progress_01);
        SignedIn.toast("领取成功，积分+5");
        assertEquals("已领取", text(welfare, R.id.tv_progress_01));
        assertEquals(String.valueOf(points + 5), text(welfare, R.id.tv_my_integral));
        // Claiming the first reward makes the second reward's countdown visible, and a reopened
        // centre keeps that state. The third reward still reads as unfinished.
        assertEquals(View.VISIBLE, welfare.findViewById(R.id.RushBuyCountDownTimerView2).getVisibility());

        WelfareCentreActivity again = Welfare.open();
        until(() -> "已领取".equals(text(again, R.id.tv_progress_01)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.RushBuyCountDownTimerView2).getVisibility());
        assertEquals("未完成", text(again, R.id.tv_progress_03));
    }
}
