/*
 * The quick-category page: the stand-in's sections and entries; an entry opens what its link names,
 * a link that needs the member's pid only for a signed-in member, with the pid put in.
 */
package com.zalvemex.shi_niu.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalvemex.shi_niu.ui.activity_web.GengShengActivity;
import com.zalvemex.shi_niu.ui.ju_hua_suan.JuHuaSuanNewActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * No tall-screen qualifier is set; every entry checked is found by its shown text.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryChildActivityTest {

    /**
     * Set by open() and shared by both tests.
     */
    private CategoryChildActivity screen;
    /**
     * The decor view, so taps and text searches cover the whole window.
     */
    private View root;

    @Rule
    public final TestRule screens = Screens.rule();

    /**
     * Waits for both a section title and an entry, so the sections and their entries have both
     * been drawn.
     */
    private void open() throws Exception {
        screen = Robolectric.buildActivity(CategoryChildActivity.class).setup().get();
        root = screen.getWindow().getDecorView();
        Screens.await("the sections", () -> Screens.shows(root, "生活服务") && Screens.shows(root, "话费充值"));
    }

    @Test
    public void memberOpensAnEntryWithTheirPid() throws Exception {
        // Signs in before the screen is built, so the saved login is already there when the screen
        // starts.
        Screens.signIn();
        open();
        assertTrue(Screens.shows(root, "热门频道"));
        Screens.tap(root, "天猫超市");
        ShadowActivity shadow = shadowOf(screen);
        // The page may open only after more replies come in, so the looper keeps running until an
        // activity is started; peek leaves that intent in place for the next line to take.
        Screens.await("the page with the pid", () -> shadow.peekNextStartedActivity() != null);
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        String url = opened.getDataString();
        // The url is passed as the failure message. The pid placeholder must be replaced by a pid
        // beginning with mm_.
        assertTrue(url, url.startsWith("https://chaoshi.example/home?pid=mm_") && !url.contains("{pid}"));
    }

    @Test
    public void entriesOpenWhatTheirLinksName() throws Exception {
        open();
        ShadowActivity shadow = shadowOf(screen);
        // Signed out, an entry that needs the pid opens the login screen instead.
        Screens.tap(root, "天猫超市"); // needs the pid: sign in first
        assertEquals(LoginAndRegisterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // A plain link is opened as an ACTION_VIEW intent carrying the link itself.
        Screens.tap(root, "限时活动");
        Intent page = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://promo.example/today", page.getDataString());
        // An entry that names an in-app screen opens that activity.
        Screens.tap(root, "聚划算");
        assertEquals(JuHuaSuanNewActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // An h5 entry opens the in-app web screen, with the address in its "url" extra.
        Screens.tap(root, "话费充值");
        Intent web = shadow.getNextStartedActivity();
        assertEquals(GengShengActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/recharge", web.getStringExtra("url"));
    }
}
