/*
 * The first start's welcome: it stores the web pages' base address from the server's settings,
 * asks for the privacy terms (agreeing marks the first start done, declining closes the screen and
 * asks again next time), and its last page leads on to the main screen; its video card goes back to
 * its size after full screen.
 */
package com.zalvemex.shi_niu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Every test builds WelcomeActivity with StubServer running. The privacy dialog is found as the
 * latest dialog Robolectric recorded. "SnFirstTime" in the app's stored data records whether the
 * terms were agreed.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * This is the application context whose stored data the assertions read through Utils.getData.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        // StubServer is started before every test, because the screen asks for its settings on
        // creation and the first test waits for the base_url they carry.
        StubServer.start();
    }

    @Test
    public void agreeingStoresBaseUrlAndLeadsThroughThePagesToMain() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The loop runs at most 100 rounds and stops as soon as base_url is non-empty. Each round
        // runs main-looper work due within the next 100 ms, then sleeps 100 ms of real time so a
        // reply from another thread can land, which gives about 10 s in all.
        for (int i = 0; i < 100 && Utils.getData(app, "base_url", "").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals("https://h5.example/", Utils.getData(app, "base_url", ""));

        // The privacy terms are the most recently shown dialog.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // Confirming must close the dialog and store "true" under SnFirstTime, the same key the
        // splash screen checks.
        privacy.findViewById(R.id.tv_confirm).performClick();
        assertFalse(privacy.isShowing());
        assertEquals("true", Utils.getData(app, "SnFirstTime", ""));

        ViewPager pages = welcome.findViewById(R.id.viewpager);
        // The pager is moved one page at a time from the second page to the last. The looper is
        // idled after each move so page-change handlers run before the go button is tapped.
        for (int page = 1; page < pages.getAdapter().getCount(); page++) {
            pages.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
        }
        welcome.findViewById(R.id.tv_go).performClick();
        // The go button must start MainActivity and finish the welcome screen.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void theVideoCardGoesBackToItsSizeAfterFullScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Agreeing first takes the dialog out of the way. This test does not wait for the server
        // reply.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ViewPager pages = welcome.findViewById(R.id.viewpager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        welcome.findViewById(R.id.tv_play).performClick();
        View card = welcome.findViewById(R.id.cardView);
        // The card's size is recorded after play starts, as the baseline to compare against.
        int width = card.getLayoutParams().width;
        int height = card.getLayoutParams().height;
        // The control bar is taken as the player's third child, and the size switch as that bar's
        // last child. Both indexes depend on the player's layout.
        ViewGroup bar = (ViewGroup) ((ViewGroup) welcome.findViewById(R.id.video_player)).getChildAt(2);
        View sizeSwitch = bar.getChildAt(bar.getChildCount() - 1);
        sizeSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One tap of the switch must change the card's width. A second tap must restore both width
        // and height exactly.
        assertNotEquals(width, card.getLayoutParams().width);
        sizeSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(width, card.getLayoutParams().width);
        assertEquals(height, card.getLayoutParams().height);
    }

    @Test
    public void decliningClosesAndAsksAgainNextTime() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Declining must finish the screen and leave SnFirstTime unset, so getData returns its ""
        // default.
        privacy.findViewById(R.id.tv_cancel).performClick();
        assertTrue(welcome.isFinishing());
        assertEquals("", Utils.getData(app, "SnFirstTime", ""));

        // A fresh welcome screen must show a new dialog that is showing, not the dismissed one.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertNotSame(privacy, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
