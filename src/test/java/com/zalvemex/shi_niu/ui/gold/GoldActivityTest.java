/*
 * Gold beans: the balance, this week's sign-in grid and the tasks; signing today adds the day's
 * beans once (a second sign-in the same day adds nothing); a task is taken, then its beans are
 * collected and it leaves the list.
 */
package com.zalvemex.shi_niu.ui.gold;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.row;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.texts;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.activity_web.GengShengActivity;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoldActivityTest {

    /**
     * Each call builds a new activity, so what it shows is a fresh load; the tests reopen after an
     * action to see the stored result rather than the state of the screen they tapped.
     */
    private GoldActivity open() {
        GoldActivity gold = Robolectric.buildActivity(GoldActivity.class).setup().get();
        // The root view and a known task row must both be present before the screen counts as
        // loaded.
        until(() -> gold.findViewById(R.id.all).getVisibility() == View.VISIBLE
                && row(gold.findViewById(R.id.rv_task_center), "浏览好货") != null);
        return gold;
    }

    /**
     * Throws NumberFormatException if the count shows anything but digits.
     */
    private int beans(GoldActivity gold) {
        return Integer.parseInt(text(gold, R.id.tv_my_num));
    }

    @Test
    public void beansWeekAndTasks() {
        // This test only reads, so it uses LOOKING; the tests that sign in for the day or take
        // tasks use CHANGING.
        SignedIn.as(SignedIn.LOOKING);
        GoldActivity gold = open();
        assertEquals(45, beans(gold));
        assertEquals(View.GONE, gold.findViewById(R.id.header2).getVisibility());
        assertEquals("签到", text(gold, R.id.tv_sign_now));
        assertFalse(((Switch) gold.findViewById(R.id.sc)).isChecked());
        // Seven entries are expected, one text per day from Monday to Sunday.
        List<String> week = texts(gold, R.id.rv_sign);
        assertEquals(7, week.size());
        assertEquals("周一", week.get(0));
        assertEquals("周日", week.get(6));
        assertTrue(texts(gold, R.id.rv_goods_time).contains("限时下单返金豆"));
    }

    @Test
    public void signTodayOnce() throws Exception {
        SignedIn.as(SignedIn.CHANGING);
        GoldActivity gold = open();
        int before = beans(gold);
        // substring(1) drops the label's first character so that parseInt gets only the digits;
        // for a label made of one prefix character followed by 12, the reward is 12.
        int reward = Integer.parseInt(text(gold, R.id.tv_sign_now_num).substring(1));
        tap(gold, R.id.tv_sign);
        // The label changes to the next-day text once the sign-in has gone through; waiting for it
        // keeps the reopen from racing the request.
        until(() -> "明日签到".equals(text(gold, R.id.tv_sign_now)));

        GoldActivity again = open();
        assertEquals(before + reward, beans(again));
        assertEquals("明日签到", text(again, R.id.tv_sign_now));
        // A second sign-in on the same day, tapped on a fresh screen.
        tap(again, R.id.tv_sign);
        Thread.sleep(1000);
        // The one-second wait gives a reply time to arrive; the total still equals before +
        // reward, so the second tap added nothing.
        assertEquals(before + reward, beans(open()));
    }

    @Test
    public void takeATaskThenCollectItsBeans() {
        SignedIn.as(SignedIn.CHANGING);
        GoldActivity gold = open();
        // The first tap on the row's button takes the task.
        tap(row(gold.findViewById(R.id.rv_task_center), "每日分享").findViewById(R.id.tv_click));
        SignedIn.toast("领取成功，完成任务后回来领金豆");

        GoldActivity again = open();
        int before = beans(again);
        View task = row(again.findViewById(R.id.rv_task_center), "每日分享");
        // On the reopened screen, the same button now collects the beans.
        tap(task.findViewById(R.id.tv_click));
        // The row view was captured from the screen that was tapped, so this waits on that
        // screen's own confirmation.
        until(() -> task.findViewById(R.id.ll_ok).getVisibility() == View.VISIBLE);

        GoldActivity later = open();
        // Collecting this task adds 20 beans, and a fresh load no longer lists it (row returns
        // null).
        assertEquals(before + 20, beans(later));
        assertTrue(row(later.findViewById(R.id.rv_task_center), "每日分享") == null);
    }

    // Taking a watch task opens the task's own page (not the official-account dialog), tagged with its category
    @Test
    public void takingATaskOpensItsPage() {
        SignedIn.as(SignedIn.CHANGING);
        GoldActivity gold = open();
        tap(row(gold.findViewById(R.id.rv_task_center), "浏览好货").findViewById(R.id.tv_click));
        SignedIn.toast("领取成功，完成任务后回来领金豆");

        // This returns the earliest started intent not yet consumed, which is the one the tap
        // started.
        Intent page = shadowOf(gold).getNextStartedActivity();
        assertTrue(page != null);
        assertEquals(GengShengActivity.class.getName(), page.getComponent().getClassName());
        // The prefix fixes the page and the task id; the category is checked separately because
        // its place in the query is not fixed.
        assertTrue(page.getStringExtra("url").startsWith("https://h5.example/hybrid-bean/#/watch?from=gold&task_id=33"));
        assertTrue(page.getStringExtra("url").contains("task_cate=daily_watch"));
    }
}
