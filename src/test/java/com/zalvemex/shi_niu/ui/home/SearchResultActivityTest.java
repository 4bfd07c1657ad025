/*
 * The search results: the Taobao tab lists the goods with a coupon ("搜大额"), sorts them by price,
 * sales and reward, and turns to the whole-net page ("搜全网") when none has a coupon, whose filters
 * narrow the goods and which offers the guess-you-like list when nothing matches; the PDD and JD
 * tabs list their platform's goods, sort them, open their own detail screens and answer the coupon
 * switch; a new word typed on the screen reloads the lists; a pasted goods link or title opens the
 * goods on its own platform, whose tab lists it; the Vipshop rows show their discount in 折.
 */
package com.zalvemex.shi_niu.ui.home;

import static com.zalvemex.shi_niu.ui.home.Screen.await;
import static com.zalvemex.shi_niu.ui.home.Screen.layoutAll;
import static com.zalvemex.shi_niu.ui.home.Screen.next;
import static com.zalvemex.shi_niu.ui.home.Screen.shows;
import static com.zalvemex.shi_niu.ui.home.Screen.tap;
import static com.zalvemex.shi_niu.ui.home.Screen.tapRow;
import static com.zalvemex.shi_niu.ui.home.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.home.search.SearchResultDelFragment;
import com.zalvemex.shi_niu.ui.home.search.SearchResultOtherFragment;
import com.zalvemex.shi_niu.ui.home.search.SearchResultQwFragment;
import com.zalvemex.shi_niu.ui.home.search.SearchResultTaoBaoFragment;
import com.zalvemex.shi_niu.ui.home.search.bean.SearchResultNewBean;
import com.zalvemex.shi_niu.ui.jingdong.JdNewDetailActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.sunin.SuNingGoodsActivity;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Drives SearchResultActivity under Robolectric against the StubServer, started once for the
 * class, opening it by intent extras: search alone, or kwd with chooseFlag. The helpers walk the
 * fragment tree depth-first to reach a nested page, read that page's adapter data or the titles
 * its rows render, and treat a list as settled only once the page's SmartRefreshLayout has stopped
 * refreshing. Each test taps sort, filter or search views, waits with await until the loaded goods
 * match an expected order, and then checks the rendered rows or the intent of the next started
 * activity.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /**
     * Set by open and replaced on every open, so the helpers always read the activity the latest
     * open built.
     */
    private SearchResultActivity screen;

    @BeforeClass
    public static void server() {
        // Runs once before any test; the screens fetch their lists from it, so it must be running
        // before the first open.
        StubServer.start();
    }

    private void open(Intent intent) {
        // setup() runs the activity through create, start and resume, so its first requests are
        // already sent when open returns.
        screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    /** The shown fragment of this class, at any depth. */
    private <T extends Fragment> T page(Class<T> type, String title) {
        // A null title matches any fragment of the type.
        return find(screen.getSupportFragmentManager(), type, title);
    }

    /**
     * Searches depth-first, checking each fragment before its children, and returns the first
     * match in that order, so when several shown fragments share a class only the title tells them
     * apart. A fragment with no view is skipped both as a match and as a parent, which leaves out
     * pages a ViewPager holds but has not created. Returns null while nothing matches, and the
     * await conditions rely on that.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type, String title) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && (title == null || title.equals(mTitle(f)))) {
                return type.cast(f);
            }
            T inner = f.getView() == null ? null : find(f.getChildFragmentManager(), type, title);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * getDeclaredField looks only at the fragment's own class, not its superclasses. A field
     * declared only in a parent, or any reflection failure, yields null, and then only a null
     * title in find matches the fragment.
     */
    private static String mTitle(Fragment f) {
        try {
            java.lang.reflect.Field field = f.getClass().getDeclaredField("mTitle");
            field.setAccessible(true);
            return (String) field.get(f);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static RecyclerView list(Fragment page) {
        // Every page checked here keeps its goods in a RecyclerView with the id rv_list.
        return page.getView().findViewById(R.id.rv_list);
    }

    /** The names of the goods the page's list holds (empty while it has none or no page yet). */
    private static List<String> goods(Fragment page) {
        List<String> names = new ArrayList<>();
        if (page != null) {
            // Assumes the list's adapter is a BaseQuickAdapter; any item that is not a goods bean
            // is skipped.
            for (Object g : ((BaseQuickAdapter<?, ?>) list(page).getAdapter()).getData()) {
                if (g instanceof SearchResultNewBean.DataBean.GoodsListBean) {
                    names.add(((SearchResultNewBean.DataBean.GoodsListBean) g).getGoods_name());
                }
            }
        }
        return names;
    }

    /** The page's goods once its refresh has ended. */
    private static List<String> loaded(Fragment page) {
        // Returning null while a refresh runs keeps await conditions waiting, rather than letting
        // them compare a list that a new sort or filter has not replaced yet; List.equals(null)
        // reads false.
        SmartRefreshLayout swipe = page.getView().findViewById(R.id.swipeLayout);
        return swipe.isRefreshing() ? null : goods(page);
    }

    private static List<String> shownTitles(Fragment page) {
        layoutAll(list(page));
        List<String> titles = new ArrayList<>();
        for (String t : texts(list(page), R.id.tv_item_title)) {
            // Drops text only up to the first space; with no space indexOf gives -1 and the whole
            // text is kept. A row reading as an icon, a space, then 蓝牙耳机 降噪入耳式 yields 蓝牙耳机 降噪入耳式,
            // keeping the space inside the name.
            titles.add(t.substring(t.indexOf(' ') + 1));   // past the platform icon
        }
        return titles;
    }

    @Test
    public void taobaoTabListsCouponGoodsSortsThemAndOpensOne() throws Exception {
        open(new Intent().putExtra("search", "耳机"));
        // The page is looked up again on every check, because the fragment may have no view when
        // the activity first opens.
        await("the coupon goods", () -> goods(page(SearchResultDelFragment.class, null)).size() == 2);
        SearchResultDelFragment big = page(SearchResultDelFragment.class, null);
        assertEquals(Arrays.asList("蓝牙耳机 降噪入耳式", "头戴式耳机 游戏电竞"), shownTitles(big));

        tap(big.getView().findViewById(R.id.ll_quanhou));          // after-coupon price, lowest first
        // The lowest-first order equals the order first shown, so this wait can only pass through
        // loaded, once the refresh has ended.
        await("by price", () -> Arrays.asList("蓝牙耳机 降噪入耳式", "头戴式耳机 游戏电竞").equals(loaded(big)));
        tap(big.getView().findViewById(R.id.ll_quanhou));          // highest first
        await("by price, descending", () -> Arrays.asList("头戴式耳机 游戏电竞", "蓝牙耳机 降噪入耳式").equals(loaded(big)));
        // Checks that the rendered rows follow the re-sorted data, not only the adapter's list.
        assertEquals(Arrays.asList("头戴式耳机 游戏电竞", "蓝牙耳机 降噪入耳式"), shownTitles(big));
        tap(big.getView().findViewById(R.id.ll_xiaoliang));        // best sellers first
        await("by sales", () -> Arrays.asList("蓝牙耳机 降噪入耳式", "头戴式耳机 游戏电竞").equals(loaded(big)));

        tapRow(list(big), "头戴式耳机");
        // The intent the row tap started carries the goods as id 623 with type id.
        Intent detail = next(screen, ProductInfoActivity.class);
        assertEquals("623", detail.getStringExtra("id"));
        assertEquals("id", detail.getStringExtra("type"));
    }

    @Test
    public void layoutSwitchAfterLoadingMoreKeepsTheFirstPage() throws Exception {
        // words that 24 coupon goods hold: a page of 20, then 4
        open(new Intent().putExtra("search", "裙 棉 蓝 果仁 茶 牛肉 面包 耳机 充电 键 支架 鼠标 收纳 家纺 家居"));
        await("the first page", () -> goods(page(SearchResultDelFragment.class, null)).size() == 20);
        SearchResultDelFragment big = page(SearchResultDelFragment.class, null);
        layoutAll(list(big));                                          // to the end: the next page
        await("the second page", () -> goods(big).size() == 24);
        tap(big.getView().findViewById(R.id.iv_hengxiang));            // to the grid
        // Waits for at least 20 rather than 24: the grid switch must keep at least the first page,
        // whether or not the second page is still held.
        await("the first page in the grid", () -> goods(big).size() >= 20);
    }

    @Test
    public void wholeNetPageFiltersItsGoods() throws Exception {
        open(new Intent().putExtra("search", "茶"));
        // 茶 yields one coupon goods here, which keeps the Taobao tab on its coupon page rather
        // than the whole-net one.
        await("the coupon goods", () -> goods(page(SearchResultDelFragment.class, null)).equals(Arrays.asList("明前龙井绿茶 250g")));
        ViewPager pages = page(SearchResultTaoBaoFragment.class, null).getView().findViewById(R.id.vp_base);
        pages.setCurrentItem(1);                                      // "搜全网"
        // The whole-net page lists two goods where the coupon page listed one; the second has no
        // coupon.
        await("the whole-net goods", () -> goods(page(SearchResultQwFragment.class, null)).size() == 2);
        SearchResultQwFragment all = page(SearchResultQwFragment.class, null);
        assertEquals(Arrays.asList("明前龙井绿茶 250g", "云南普洱熟茶 饼茶"), shownTitles(all));

        tap(all.getView().findViewById(R.id.ll_youquan_quwang));    // only goods with a coupon
        await("the coupon goods", () -> Arrays.asList("明前龙井绿茶 250g").equals(loaded(all)));
        tap(all.getView().findViewById(R.id.ll_youquan_quwang));    // all again, then a price range
        // loaded is called twice and each call may see a different refresh state; the null check
        // only guards the size call.
        await("all goods", () -> loaded(all) != null && loaded(all).size() == 2);
        ((EditText) all.getView().findViewById(R.id.et_start_price)).setText("120");
        tap(all.getView().findViewById(R.id.tv_complete));
        await("the goods from 120", () -> Arrays.asList("云南普洱熟茶 饼茶").equals(loaded(all)));
    }

    @Test
    public void nothingFoundTurnsToTheWholeNetPageAndItsGuessYouLikeList() throws Exception {
        open(new Intent().putExtra("search", "火箭"));
        // The whole-net page exists only after the switch, and it then swaps its adapter for
        // ProductLikeQuickAdapter, so all three parts are checked on each poll.
        await("the guess-you-like list", () -> page(SearchResultQwFragment.class, null) != null
                && list(page(SearchResultQwFragment.class, null)).getAdapter() instanceof ProductLikeQuickAdapter
                && list(page(SearchResultQwFragment.class, null)).getAdapter().getItemCount() > 20);
        ViewPager pages = page(SearchResultTaoBaoFragment.class, null).getView().findViewById(R.id.vp_base);
        // Index 1 of the Taobao tab's inner pager is the whole-net page, chosen without any tap.
        assertEquals(1, pages.getCurrentItem());
        RecyclerView like = list(page(SearchResultQwFragment.class, null));
        layoutAll(like);
        // endsWith is used because the title starts with the platform icon's text.
        assertTrue(texts(like, R.id.tv_item_title).get(0).endsWith("手机支架 桌面折叠"));
        layoutAll(list(page(SearchResultDelFragment.class, null)));
        // The coupon page left behind still shows the no-results text.
        assertTrue(shows(list(page(SearchResultDelFragment.class, null)), "暂无搜索结果"));
    }

    @Test
    public void pddTabListsSortsAndOpensPddGoods() throws Exception {
        open(new Intent().putExtra("kwd", "拼多多").putExtra("chooseFlag", "1"));
        // chooseFlag 1 puts the outer pager on its second tab, checked right after setup before
        // any reply arrives.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp_base)).getCurrentItem());
        // the PDD channel's goods
        await("the PDD goods", () -> goods(page(SearchResultOtherFragment.class, "拼多多")).size() == 4);
        // The title 拼多多 tells this fragment apart from the other platforms' tabs, which share the
        // class.
        SearchResultOtherFragment pdd = page(SearchResultOtherFragment.class, "拼多多");

        tap(pdd.getView().findViewById(R.id.ll_quanhou));           // after-coupon price, lowest first
        // While waiting only the second goods is checked; the whole rendered order is checked
        // next.
        await("by price", () -> loaded(pdd) != null && goods(pdd).get(1).equals("拼多多红枣干"));
        assertEquals(Arrays.asList("拼多多抽纸整箱", "拼多多红枣干", "拼多多保温杯", "拼多多坚果大礼包"), shownTitles(pdd));
        tap(pdd.getView().findViewById(R.id.ll_xiaoliang));         // best sellers first
        await("by sales", () -> loaded(pdd) != null && goods(pdd).get(1).equals("拼多多坚果大礼包"));

        tapRow(list(pdd), "保温杯");
        // The PDD detail receives the goods id as a String extra.
        assertEquals("200004", next(screen, DuoDuoDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void jdCouponSwitchListsOnlyGoodsWithACoupon() throws Exception {
        open(new Intent().putExtra("kwd", "移动硬盘").putExtra("chooseFlag", "2"));
        await("the JD goods", () -> goods(page(SearchResultOtherFragment.class, "京东")).size() == 1);
        SearchResultOtherFragment jd = page(SearchResultOtherFragment.class, "京东");
        tapRow(list(jd), "移动硬盘");
        Intent detail = next(screen, JdNewDetailActivity.class);
        assertEquals("802", detail.getStringExtra("id"));
        // The JD detail gets goods_type as the String 1, not an int.
        assertEquals("1", detail.getStringExtra("goods_type"));

        tap(jd.getView().findViewById(R.id.ll_youquan));             // the hard disk has no coupon
        // The empty list counts only after the refresh ends, because a list not yet reloaded would
        // not be empty.
        await("no goods", () -> loaded(jd) != null && goods(jd).isEmpty());
        layoutAll(list(jd));
        assertTrue(shows(list(jd), "暂无搜索结果"));
    }

    @Test
    public void newWordReloadsTheListsAndAnEmptyOneIsRefused() throws Exception {
        open(new Intent().putExtra("search", "耳机"));
        await("the coupon goods", () -> goods(page(SearchResultDelFragment.class, null)).size() == 2);
        EditText box = screen.findViewById(R.id.et_search);
        box.setText("");
        tap(screen.findViewById(R.id.tv_search));
        // The toast is read right after the tap, with no wait, so the refusal happens on the tap
        // itself.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        box.setText("坚果");
        tap(screen.findViewById(R.id.tv_search));
        // Both tabs reload with the new word; each is awaited separately, since their replies may
        // arrive at different times.
        await("the new word's goods", () -> goods(page(SearchResultDelFragment.class, null)).equals(Arrays.asList("每日坚果 混合果仁礼盒")));
        await("the new word on the PDD tab", () -> goods(page(SearchResultOtherFragment.class, "拼多多")).equals(Arrays.asList("拼多多坚果大礼包")));
    }

    @Test
    public void switchedOffPlatformsLeaveTheirTabsOut() throws Exception {
        // PDD off: the tabs read Taobao and JD; PDD and JD off: Taobao alone
        Utils.saveData(RuntimeEnvironment.getApplication(), "search_pdd_switch", "0");
        open(new Intent().putExtra("search", "耳机"));
        assertEquals(Arrays.asList("淘宝", "京东"), texts(screen.findViewById(R.id.tab_layout), R.id.tv_tab_title));
        Utils.saveData(RuntimeEnvironment.getApplication(), "search_jd_switch", "0");
        open(new Intent().putExtra("search", "耳机"));
        assertEquals(Arrays.asList("淘宝"), texts(screen.findViewById(R.id.tab_layout), R.id.tv_tab_title));
    }

    @Test
    public void pastedLinkOrTitleOpensTheGoodsOnItsPlatform() throws Exception {
        // A Taobao link as the search word opens the goods straight away, passing on 621 from the
        // link's query.
        open(new Intent().putExtra("search", "https://item.taobao.com/item.htm?id=621"));
        // Waits for any started activity; next then checks that it is ProductInfoActivity.
        await("the goods' screen", () -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("621", next(screen, ProductInfoActivity.class).getStringExtra("id"));

        // a Suning title with more words, as the paste dialog's 搜苏宁 opens it
        Utils.saveData(RuntimeEnvironment.getApplication(), "search_sn_switch", "1");
        // Both switches are saved before the open that needs the Suning and Vipshop tabs.
        Utils.saveData(RuntimeEnvironment.getApplication(), "search_vip_switch", "1");
        open(new Intent().putExtra("kwd", "苏宁 空气炸锅 限时特价").putExtra("chooseFlag", "3"));
        await("the Suning goods", () -> !goods(page(SearchResultOtherFragment.class, "苏宁")).isEmpty());
        // The first Suning goods is named 苏宁 空气炸锅, without the title's trailing 限时特价.
        assertEquals("苏宁 空气炸锅", goods(page(SearchResultOtherFragment.class, "苏宁")).get(0));
        await("the goods' screen", () -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        // The Suning goods screen receives the id under the key SuNing_Goods_ID.
        assertEquals("902", next(screen, SuNingGoodsActivity.class).getStringExtra("SuNing_Goods_ID"));

        EditText box = screen.findViewById(R.id.et_search);
        box.setText("大衣");
        tap(screen.findViewById(R.id.tv_search));
        // The Vipshop fragment is looked up right after the tap, and the wait expects that same
        // fragment to receive the new word's goods.
        SearchResultOtherFragment vip = page(SearchResultOtherFragment.class, "唯品会");
        await("the Vipshop goods", () -> goods(vip).equals(Arrays.asList("唯品会 羊毛大衣 特卖")));
        layoutAll(list(vip));
        assertEquals(Arrays.asList("4.4"), texts(list(vip), R.id.tv_coupon));
        assertEquals(Arrays.asList("折"), texts(list(vip), R.id.wph_zekou));
        // texts finds no tv_de text in the Vipshop list.
        assertTrue(texts(list(vip), R.id.tv_de).isEmpty());
    }
}
