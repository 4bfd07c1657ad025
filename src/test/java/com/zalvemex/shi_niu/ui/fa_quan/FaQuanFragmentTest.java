/*
 * The share-materials tab of the main screen, against the server stand-in: it opens on the first
 * category's first sub-tab with that sub-tab's posts; another sub-tab shows its own posts; the
 * search box narrows the list to matching posts from the first page on, also after the list was
 * scrolled to its end, and a search with no match says so. The follows tab is drawn as a picture.
 * A signed-in user copies a post's text with its share code filled in; saving a post's goods
 * under an invite code that isn't the user's is refused, under the user's own it saves its
 * pictures, and sharing copies its text.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.fa_quan_product.FaQuanNewBean;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.view.FaTabLayout;
import com.zalvemex.shi_niu.ui.view.bottom_bar.BottomBarLayout;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FaQuanFragmentTest {
    private static final String POST_101 = "夏天必备纯棉T恤，券后只要39元，三色可选";
    private static final String POST_102 = "囤货好时机：抽纸整箱24包到手19.9";
    private static final String POST_103 = "9.9包邮保温杯，办公室学生党都合适";
    private ActivityController<MainActivity> screen;
    private MainActivity main;

    @Before
    public void openTab() throws Exception {
        StubServer.start();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        idle(5000);
        ((BottomBarLayout) main.findViewById(R.id.bottomBar)).getBottomItem(1).performClick();
        waitUntil(() -> shownPosts().equals(Arrays.asList(POST_101, POST_102)) && shownTexts().contains(POST_101));
    }

    /** The screen goes away, as Android's would: its pages leave the app's event bus. */
    @After
    public void closeScreen() {
        screen.close();
    }

    @Test
    public void showsCategoriesAndTheFirstSubTabsPosts() {
        List<String> shown = shownTexts();
        assertTrue(shown.containsAll(Arrays.asList("每日爆款", "宣传素材", "精选推荐", "9.9包邮", "更省官方", "12次转发", POST_101)));
        FaTabLayout tabs = (FaTabLayout) shownViews().stream().filter(v -> v instanceof FaTabLayout).findFirst().get();
        assertEquals("", tabs.getTitleView(0).getText().toString());
        assertNotNull(tabs.getTitleView(0).getCompoundDrawables()[0]);
    }

    @Test
    public void copiesSavesAndSharesAPostOnlyUnderTheUsersInviteCode() throws Exception {
        SignedIn.as(SignedIn.CHANGING);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        SignedIn.tap(SignedIn.row(shownList(), POST_101).findViewById(R.id.ll_copy_comment_code));
        waitUntil(() -> String.valueOf(clipboard.getText()).startsWith("复制口令￥"));
        assertEquals(SignedIn.text(SignedIn.row(shownList(), POST_101).findViewById(R.id.tv_comment_code)), clipboard.getText().toString());
        assertFalse(clipboard.getText().toString().contains("{淘口令}"));

        Utils.saveData(main, "share_data", "NOT" + Session.byPhone(SignedIn.CHANGING).get("invitation_code").getAsString());
        SignedIn.tap(SignedIn.row(shownList(), POST_102).findViewById(R.id.ll_share));
        SignedIn.toast("获取分享地址失败!");

        Utils.saveData(main, "share_data", Session.byPhone(SignedIn.CHANGING).get("invitation_code").getAsString());
        SignedIn.tap(SignedIn.row(shownList(), POST_102).findViewById(R.id.ll_share));
        SignedIn.toast("保存成功 请到系统相册查看");
        SignedIn.tap(SignedIn.row(shownList(), POST_102).findViewById(R.id.ll_save));
        SignedIn.toast("文案已复制到剪切板");
    }

    @Test
    public void anotherSubTabShowsItsOwnPosts() throws Exception {
        tapText("9.9包邮");
        waitUntil(() -> shownPosts().equals(Arrays.asList(POST_103)) && shownTexts().contains(POST_103));
    }

    @Test
    public void searchAfterScrollingNarrowsTheListOrSaysNothingMatched() throws Exception {
        RecyclerView list = shownList();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> shownTexts().contains("没有更多数据了"));

        search("抽纸");
        waitUntil(() -> shownPosts().equals(Arrays.asList(POST_102)));

        search("冰箱");
        waitUntil(() -> shownTexts().contains("暂无搜索结果，换个词试试吧~"));
        assertEquals(Arrays.asList(), shownPosts());
    }

    /** The posts of the share-materials list on screen (what scrolling it shows), by their text; none without one. */
    private List<String> shownPosts() {
        List<String> posts = new ArrayList<>();
        if (shownList() != null) {
            for (FaQuanNewBean.DataBean.ListBean post : ((FaQuanProductAdapter) shownList().getAdapter()).getData()) {
                posts.add(post.getGuideContent());
            }
        }
        return posts;
    }

    private RecyclerView shownList() {
        for (View v : shownViews()) {
            if (v.getId() == R.id.rv_list && ((RecyclerView) v).getAdapter() instanceof FaQuanProductAdapter) {
                return (RecyclerView) v;
            }
        }
        return null;
    }

    private void search(String keyword) {
        for (View v : shownViews()) {
            if (v.getId() == R.id.et_search) {
                ((EditText) v).setText(keyword);
                v.requestFocus();
                shadowOf(main).setCurrentFocus(v);
                ((EditText) v).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                return;
            }
        }
        throw new AssertionError("no search box on screen");
    }

    private void tapText(String text) {
        for (View v : shownViews()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                View tab = v;
                while (!tab.isClickable()) {
                    tab = (View) tab.getParent();
                }
                tab.performClick();
                return;
            }
        }
        throw new AssertionError("not on screen: " + text);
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
        for (View v : shownViews()) {
            if (v instanceof TextView) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    /** The views on screen: shown, and of each pager only its current page. */
    private List<View> shownViews() {
        List<View> views = new ArrayList<>();
        collect(main.getWindow().getDecorView(), views);
        return views;
    }

    private static void collect(View v, List<View> views) {
        if (!v.isShown()) {
            return;
        }
        views.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (!(v instanceof ViewPager) || child.getLeft() == ((ViewPager) v).getCurrentItem() * v.getWidth()) {
                    collect(child, views);
                }
            }
        }
    }
}
