/*
 * The main screen's bottom bar, against the server stand-in: the tabs take their titles from the
 * server, the category tab shows the server's categories with the first one's entries, and the
 * business-school tab opens the page the server configures for it; a tapped push about a shop page
 * opens the member's own link to it, and a notice push shows its title and button. A first start shows the guide over the server's pictures; the
 * start-up switches the screen saves open the Suning search tab and the sign-in event; an account
 * with the points shop (its rates) gets the points centre.
 */
package com.zalvemex.shi_niu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.receiver.LittleActivity;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.activity_web.GengShengActivity;
import com.zalvemex.shi_niu.ui.gold.GoldActivity;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.sign_in.WelfareCentreActivity;
import com.zalvemex.shi_niu.ui.user_web.UserWebActivity;
import com.zalvemex.shi_niu.ui.view.bottom_bar.BottomBarLayout;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private BottomBarLayout bar;

    @Before
    public void server() {
        StubServer.start();
    }

    private void start(Intent intent) {
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        bar = main.findViewById(R.id.bottomBar);
    }

    @Test
    public void categoryTabShowsTheServersCategories() throws Exception {
        start(new Intent());
        bar.getBottomItem(2).performClick();
        assertTrue(within(() -> texts(main.findViewById(R.id.fl_content)).containsAll(
                Arrays.asList("精选", "女装", "食品", "9.9包邮", "每日上新", "聚划算"))));
    }

    @Test
    public void businessSchoolTabOpensTheConfiguredPage() throws Exception {
        start(new Intent());
        assertTrue(within(() -> texts(bar).equals(Arrays.asList("首页", "每日发圈", "分类", "省钱学院", "我的"))));
        bar.getBottomItem(3).performClick();
        Intent next = started(GengShengActivity.class);
        assertEquals("https://h5.example/hybrid-school/#/index?from=tab", next.getStringExtra("url"));
        assertEquals("省钱学院", next.getStringExtra("title"));
    }

    @Test
    public void tappedShopPushOpensTheMembersOwnLink() throws Exception {
        Utils.saveData(RuntimeEnvironment.getApplication(), "app_id", "1001");
        start(new Intent().putExtra("push", "openTb+https://h5.m.taobao.com/act/618.html"));
        assertEquals("https://h5.m.taobao.com/act/618.html?pid=mm_1001_0_0", started(UserWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void tappedNoticePushShowsItsTitleAndButton() throws Exception {
        start(new Intent().putExtra("push", "msg+本月佣金已结算"));
        Robolectric.buildActivity(LittleActivity.class, started(LittleActivity.class)).setup();
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(Arrays.asList("温馨提示", "本月佣金已结算", "确定"), texts(notice));
    }

    @Test
    public void firstStartShowsTheGuideOverTheServersPictures() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start(new Intent());
        ImageView guide = main.findViewById(R.id.image_guide);
        assertTrue(within(() -> guide.getVisibility() == View.VISIBLE && guide.getDrawable() != null));
    }

    @Test
    public void startUpSwitchesOpenTheSuningSearchTab() throws Exception {
        start(new Intent());
        assertTrue(within(() -> "1".equals(Utils.getData(main, "search_sn_switch", "0"))));
        ClickUtil.clickMethodActivity(main, "Home", event("30070", "耳机"));
        SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class, started(SearchResultActivity.class)).setup().get();
        ViewPager pages = search.findViewById(R.id.vp_base);
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals(4, pages.getCurrentItem());
    }

    @Test
    public void pointsEntryRunsTheSignInSwitchOrOpensTheAccountsPointsShop() throws Exception {
        SignedIn.as(SignedIn.LOOKING);
        start(new Intent());
        assertTrue(within(() -> "1".equals(Utils.getData(main, "is_open_signIn", ""))));
        ClickUtil.clickMethodActivity(main, "Home", event("20032", ""));
        started(GoldActivity.class);
        // account 1001 has the points shop, which the "me" tab fetches with its rates (init/rate)
        SignedIn.as(SignedIn.CHANGING);
        bar.getBottomItem(4).performClick();
        assertTrue(within(() -> "1".equals(Utils.getData(main, "is_open_integral_shop", "0"))));
        ClickUtil.clickMethodActivity(main, "Home", event("20032", ""));
        started(WelfareCentreActivity.class);
    }

    private static EventBean event(String id, String content) {
        EventBean event = new EventBean();
        event.setEvent_id(id);
        event.setContent(content);
        return event;
    }

    /** The next start of that activity (others, such as the permission prompt, are passed over). */
    private Intent started(Class<?> activity) throws InterruptedException {
        ComponentName wanted = new ComponentName(main, activity);
        Intent[] next = new Intent[1];
        assertTrue(within(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && wanted.equals(next[0].getComponent())));
        return next[0];
    }

    /** Lets replies arrive on the main looper until the condition holds (at most 10 s). */
    private static boolean within(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return false;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
