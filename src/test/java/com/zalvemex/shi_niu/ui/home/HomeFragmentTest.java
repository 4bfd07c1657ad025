/*
 * The home tab of the main screen: its tabs come from the stand-in's categories, its first page
 * shows the banner, the icon pages, the notices, the activity blocks and the goods feed, which pages
 * on to its end; the like page lists the best sellers; a category page shows its sub-categories and
 * goods and sorts them; the drop-down grid opens a category's page; a signed-in member gets the
 * welfare tabs that filter the feed. A goods card opens the detail screen of its platform; the icons
 * of the 更多 page open the Suning and Vipshop channels, the fuel page, the cash-back malls and the
 * agent application.
 */
package com.zalvemex.shi_niu.ui.home;

import static com.zalvemex.shi_niu.ui.home.Screen.await;
import static com.zalvemex.shi_niu.ui.home.Screen.layoutAll;
import static com.zalvemex.shi_niu.ui.home.Screen.next;
import static com.zalvemex.shi_niu.ui.home.Screen.shows;
import static com.zalvemex.shi_niu.ui.home.Screen.tap;
import static com.zalvemex.shi_niu.ui.home.Screen.tapRow;
import static com.zalvemex.shi_niu.ui.home.Screen.tapText;
import static com.zalvemex.shi_niu.ui.home.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.banner.FuLIBean;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.activity_web.GengShengActivity;
import com.zalvemex.shi_niu.ui.fanli.FanLiActivity;
import com.zalvemex.shi_niu.ui.jingdong.JdNewDetailActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.shen_qing_daili.ShenQingDaiLiActivity;
import com.zalvemex.shi_niu.ui.sunin.SuNinActivity;
import com.zalvemex.shi_niu.ui.team_oil.TeamOilActivity;
import com.zalvemex.shi_niu.ui.weipinhui.HWeiPinHuiActivity;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomeFragment home;
    private ViewPager pager;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void later() {
        Utils.saveData(RuntimeEnvironment.getApplication(), "SnFirstTime", "true");
    }

    /** Closes the main screen, so its pages leave the shared event bus before the next test. */
    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void openHome() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        View splash = main.findViewById(R.id.rl_splash);                // the advert comes, counts down and goes
        for (int i = 0; i < 100 && splash.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertFalse(splash.isShown());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        pager = home.getView().findViewById(R.id.vp_home);
        await("the home tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 2);
    }

    /** The shown page of the home pager of this class. */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.isVisible()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.rv_list);
    }

    /** How many goods the list's adapter holds. */
    private static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private int feedCount() {
        return page(ItemHeaderHomeFragment.class) == null ? -1 : count(list(page(ItemHeaderHomeFragment.class)));
    }

    /** The titles the goods rows show, all rows laid out (a row holds one title; the header none or several). */
    private static List<String> titles(RecyclerView list) {
        layoutAll(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = texts(list.getChildAt(i), R.id.tv_item_title);
            if (row.size() == 1) {
                out.add(row.get(0));
            }
        }
        return out;
    }

    @Test
    public void homeTabShowsTheStandInsFeed() throws Exception {
        openHome();
        assertEquals(Arrays.asList("精选", "猜你喜欢", "女装", "美食", "数码", "家居"), texts(home.getView().findViewById(R.id.tab_home), R.id.tv_tab_title));
        await("the feed", () -> feedCount() == 20);
        View feed = page(ItemHeaderHomeFragment.class).getView();
        await("the notices", () -> shows(feed, "新人专享"));
        await("the hot goods", () -> shows(feed, "爆款耳机开箱"));
        await("the banner", () -> shows(feed, "/3"));              // its indicator: slide n of three
        assertTrue(texts(feed, R.id.tv_tab_title).containsAll(Arrays.asList("热门", "更多")));
        assertTrue(texts(feed, R.id.tv_icon1).containsAll(Arrays.asList("搜索", "9.9包邮", "实时榜单")));
        List<String> goods = titles(list(page(ItemHeaderHomeFragment.class)));
        assertTrue(goods.get(0), goods.get(0).endsWith("法式碎花连衣裙 夏季新款"));

        tapRow(list(page(ItemHeaderHomeFragment.class)), "法式碎花连衣裙");
        Intent detail = next(main, ProductInfoActivity.class);
        assertEquals("601", detail.getStringExtra("id"));
        assertEquals("id", detail.getStringExtra("type"));

        tapText(feed, "搜索");                                  // an icon opens the screen its event names
        next(main, SearchDataActivity.class);
        tap(home.getView().findViewById(R.id.rl_search));       // and so does the search bar
        next(main, SearchDataActivity.class);
    }

    @Test
    public void feedPagesToItsEnd() throws Exception {
        openHome();
        await("the feed", () -> feedCount() == 20);
        RecyclerView feed = list(page(ItemHeaderHomeFragment.class));
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);   // the last row asks for page 2
        await("page 2", () -> count(feed) == 40);
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);   // page 3
        await("page 3", () -> count(feed) == 42);
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);   // and page 4, which is empty: the end
        Screen.settle();
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        Screen.settle();
        assertEquals(42, count(feed));

        tapRow(feed, "拼多多抽纸整箱");
        assertEquals("200003", next(main, DuoDuoDetailActivity.class).getStringExtra("id"));
        tapRow(feed, "京东自营 蓝牙耳机");                             // a JD goods opens its detail, with goods like it
        JdNewDetailActivity jd = Robolectric.buildActivity(JdNewDetailActivity.class, next(main, JdNewDetailActivity.class)).setup().get();
        await("the JD goods and its recommendations", () -> ((TextView) jd.findViewById(R.id.tv_title)).getText().toString().contains("京东自营 蓝牙耳机 运动款")
                && count(jd.findViewById(R.id.rv_list)) > 1);
    }

    @Test
    public void likePageListsBestSellers() throws Exception {
        openHome();
        tapText(home.getView().findViewById(R.id.tab_home), "猜你喜欢");
        await("the like page", () -> page(ItemLikeHomeFragment.class) != null && count(list(page(ItemLikeHomeFragment.class))) == 20);
        List<String> goods = titles(list(page(ItemLikeHomeFragment.class)));
        assertTrue(goods.get(0), goods.get(0).endsWith("手机支架 桌面折叠"));
        assertTrue(goods.get(1), goods.get(1).endsWith("低脂全麦面包 整箱"));

        tapRow(list(page(ItemLikeHomeFragment.class)), "手机支架");
        assertEquals("625", next(main, ProductInfoActivity.class).getStringExtra("id"));
    }

    @Test
    public void categoryPageShowsItsSubcategoriesAndSortsItsGoods() throws Exception {
        openHome();
        tapText(home.getView().findViewById(R.id.tab_home), "数码");
        await("the category page", () -> page(ItemHomeFragment.class) != null && count(list(page(ItemHomeFragment.class))) == 6);
        View cat = page(ItemHomeFragment.class).getView();
        RecyclerView goods = list(page(ItemHomeFragment.class));
        assertTrue(titles(goods).get(0).endsWith("蓝牙耳机 降噪入耳式"));
        assertEquals(Arrays.asList("耳机", "充电宝", "键鼠"), texts(cat, R.id.tv_title));

        tap(cat.findViewById(R.id.rb_price_header));          // price, highest first
        await("the goods by price", () -> count(goods) == 6);
        assertTrue(titles(goods).get(0).endsWith("头戴式耳机 游戏电竞"));
        tap(cat.findViewById(R.id.rb_price_header));          // and lowest first
        await("the goods by price", () -> count(goods) == 6);
        List<String> byPrice = titles(goods);
        assertTrue(byPrice.get(0).endsWith("手机支架 桌面折叠"));
        assertTrue(byPrice.get(5).endsWith("头戴式耳机 游戏电竞"));

        tapText(cat, "耳机");
        Intent search = next(main, SearchResultActivity.class);
        assertEquals("耳机", search.getStringExtra("search"));
    }

    @Test
    public void categoryGridOpensTheCategoryPage() throws Exception {
        openHome();
        tap(home.getView().findViewById(R.id.iv_arrowdown_tag));
        RecyclerView grid = home.getView().findViewById(R.id.rv_poup_window);
        assertEquals(View.VISIBLE, grid.getVisibility());
        layoutAll(grid);
        assertEquals(Arrays.asList("女装", "美食", "数码", "家居"), texts(grid, R.id.tv_tag));

        tapRow(grid, "家居");
        assertEquals(5, pager.getCurrentItem());
        assertEquals(View.GONE, grid.getVisibility());
        await("the home goods", () -> page(ItemHomeFragment.class) != null && count(list(page(ItemHomeFragment.class))) == 7);
        // a category without sub-categories shows no grid above its goods
        assertEquals(View.GONE, page(ItemHomeFragment.class).getView().findViewById(R.id.rv_item_list).getVisibility());
    }

    @Test
    public void memberGetsWelfareTabsThatFilterTheFeed() throws Exception {
        Screen.signIn("13800000001", "pass1234");
        openHome();
        await("the first welfare tab's goods", () -> feedCount() == 9);   // women's wear: seven Taobao goods, two Vipshop
        View feed = page(ItemHeaderHomeFragment.class).getView();
        RecyclerView tabs = feed.findViewById(R.id.list_home_header_titles);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertFalse(home.getView().findViewById(R.id.rl_login).isShown());
        await("the member's icon page", () -> texts(feed, R.id.tv_tab_title).contains("代理"));

        layoutAll(tabs);
        tapRow(tabs, "美食");
        await("the food goods", () -> feedCount() == 11);                // six Taobao goods, two PDD goods and three JD goods
        assertTrue(titles(list(page(ItemHeaderHomeFragment.class))).get(0).endsWith("每日坚果 混合果仁礼盒"));
    }

    @Test
    public void moreIconsOpenTheChannelsTheFuelPageTheMallsAndTheAgentApplication() throws Exception {
        Screen.signIn("13800000002", "pass5678");
        openHome();
        await("the member's icon pages", () -> page(ItemHeaderHomeFragment.class) != null
                && texts(page(ItemHeaderHomeFragment.class).getView(), R.id.tv_tab_title).contains("代理"));
        View feed = page(ItemHeaderHomeFragment.class).getView();
        // the fuel event opens its page unless that is already on top, which it asks of the running tasks
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = main.getComponentName();
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        tapText(feed.findViewById(R.id.nav_tab), "更多");
        Object[][] icons = {{"苏宁易购", SuNinActivity.class}, {"唯品会", HWeiPinHuiActivity.class}, {"加油", TeamOilActivity.class},
                {"好物商城", FanLiActivity.class}, {"机票酒店", GengShengActivity.class}, {"申请代理", ShenQingDaiLiActivity.class}};
        for (Object[] icon : icons) {
            tapText(feed.findViewById(R.id.vp_nav), (String) icon[0]);
            String screen = ((Class<?>) icon[1]).getName();
            boolean[] opened = {false};                         // other screens opened meanwhile (a permission request) pass by
            await(icon[0] + " opening its screen", () -> {
                Intent next;
                while (!opened[0] && (next = shadowOf(main).getNextStartedActivity()) != null) {
                    opened[0] = next.getComponent() != null && screen.equals(next.getComponent().getClassName());
                }
                return opened[0];
            });
        }
    }

    @Test
    public void welfareGoodsWithoutAnAfterCouponPriceOpensItsDetail() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FuLIBean.DataBean.ProductsBean goods = new FuLIBean.DataBean.ProductsBean();
        goods.setGoods_id("1001");
        goods.setPrice_juanhou("");
        View page = (View) new StarProductViewPagerAdapter(Arrays.asList(goods), activity).instantiateItem(new FrameLayout(activity), 0);
        tap(page.findViewById(R.id.ll_all));
        DataBean opened = (DataBean) next(activity, ProductInfoActivity.class).getSerializableExtra("product_info");
        assertEquals("", opened.getJuanhou());
    }
}
