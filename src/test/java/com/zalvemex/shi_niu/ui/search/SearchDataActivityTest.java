/*
 * The search screen: typing asks the Taobao suggest service (the stand-in) for completions, and a
 * completion, a typed word or a history tag opens the result screen of the chosen platform; every
 * search is kept in the history table and shown as a tag, also on the next visit; the hot words and
 * the banner come from the stand-in, and a hot word opens its search. An empty box searches the
 * hint it was opened with, or asks for a word.
 */
package com.zalvemex.shi_niu.ui.search;

import static com.zalvemex.shi_niu.ui.home.Screen.await;
import static com.zalvemex.shi_niu.ui.home.Screen.layoutAll;
import static com.zalvemex.shi_niu.ui.home.Screen.next;
import static com.zalvemex.shi_niu.ui.home.Screen.tap;
import static com.zalvemex.shi_niu.ui.home.Screen.tapRow;
import static com.zalvemex.shi_niu.ui.home.Screen.tapText;
import static com.zalvemex.shi_niu.ui.home.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.db.SearchDB;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.home.Screen;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.xutils.DbManager;
import org.xutils.x;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The screen is driven through Screen helpers, and each new screen started is read from its intent
 * extras.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDataActivityTest {

    @BeforeClass
    public static void server() {
        // The stub server is started once for the whole class, before any screen is opened.
        StubServer.start();
    }

    /** The history table is the app's (xUtils keeps its database open across tests): start each test with none. */
    @Before
    public void noHistory() throws Exception {
        db().delete(SearchDB.class);
    }

    private static DbManager db() throws Exception {
        // The database name matches the app's search.db, so the deletes and queries here act on
        // the table the screen itself writes.
        return x.getDb(new DbManager.DaoConfig().setDbName("search.db"));
    }

    private static SearchDataActivity open(Intent intent) throws Exception {
        SearchDataActivity screen = Robolectric.buildActivity(SearchDataActivity.class, intent).setup().get();
        View hot = screen.findViewById(R.id.tfl_suggest);
        // Five hot words mean the screen has received the server's answer. Every caller can
        // therefore assume the hot words are present.
        await("the hot words", () -> texts(hot).size() == 5);
        return screen;
    }

    private static List<String> history(SearchDataActivity screen) {
        // The history is read as the texts of the tags in the history layout, in the order they
        // are shown.
        return texts(screen.findViewById(R.id.tfl_history));
    }

    private static void search(SearchDataActivity screen, String word) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(word);
        // Searching by typed word: the box is filled, then the search button is tapped.
        tap(screen.findViewById(R.id.tv_search));
    }

    @Test
    public void completionOpensItsSearchAndIsKeptInTheHistory() throws Exception {
        SearchDataActivity screen = open(new Intent());
        assertEquals(Collections.emptyList(), history(screen));
        ((EditText) screen.findViewById(R.id.et_search)).setText("耳");
        RecyclerView completions = screen.findViewById(R.id.rv_suggest);
        await("the completions", () -> completions.getAdapter().getItemCount() == 3);
        // The rows are read from their views, so the list is laid out first.
        layoutAll(completions);
        assertEquals(Arrays.asList("耳机", "蓝牙耳机 降噪入耳式", "头戴式耳机 游戏电竞"), texts(completions, R.id.tv_search_item));

        tapRow(completions, "耳机");
        Intent result = next(screen, SearchResultActivity.class);
        // A tapped completion passes its word as "search". A tapped history tag passes it as "kwd"
        // (see below).
        assertEquals("耳机", result.getStringExtra("search"));
        // Flag "0" is the tab the screen opens on when no platform is given.
        assertEquals("0", result.getStringExtra("chooseFlag"));
        assertEquals(Collections.singletonList("耳机"), history(screen));

        // A second screen, opened fresh, reads the same table and so shows the earlier search.
        SearchDataActivity again = open(new Intent());              // the history outlives the screen
        assertEquals(Collections.singletonList("耳机"), history(again));
        tapText(again.findViewById(R.id.tfl_history), "耳机");
        assertEquals("耳机", next(again, SearchResultActivity.class).getStringExtra("kwd"));
    }

    @Test
    public void hotWordsAndBannerComeFromTheStandIn() throws Exception {
        SearchDataActivity screen = open(new Intent());
        assertEquals(Arrays.asList("连衣裙", "耳机", "坚果", "充电宝", "收纳"), texts(screen.findViewById(R.id.tfl_suggest)));
        await("the banner", () -> screen.findViewById(R.id.cl).getVisibility() == View.VISIBLE);

        tapText(screen.findViewById(R.id.tfl_suggest), "坚果");
        assertEquals("坚果", next(screen, SearchResultActivity.class).getStringExtra("search"));

        tap(screen.findViewById(R.id.iv_eye));                  // the eye hides the hot words
        // Tapping the eye hides the hot-word tags entirely, rather than emptying them.
        assertEquals(View.GONE, screen.findViewById(R.id.tfl_suggest).getVisibility());
    }

    @Test
    public void platformTabChoosesTheResultPage() throws Exception {
        SearchDataActivity screen = open(new Intent());
        // Mapping of tabs to flags: the Pinduoduo tab gives flag "1", and platform_flag 3 gives
        // flag "2". A typed word is passed as "kwd", with "search" left unset.
        tap(screen.findViewById(R.id.rb_pingduoduo));
        search(screen, "拼团");
        Intent result = next(screen, SearchResultActivity.class);
        assertEquals("1", result.getStringExtra("chooseFlag"));
        assertEquals("拼团", result.getStringExtra("kwd"));
        assertNull(result.getStringExtra("search"));

        SearchDataActivity jd = open(new Intent().putExtra("platform_flag", 3));   // opened on the JD tab
        search(jd, "耳机");
        assertEquals("2", next(jd, SearchResultActivity.class).getStringExtra("chooseFlag"));
    }

    @Test
    public void historyCountsRepeatsAndIsCleared() throws Exception {
        SearchDataActivity screen = open(new Intent());
        search(screen, "坚果");
        search(screen, "充电宝");
        search(screen, "坚果");
        // "坚果" searched twice gives a single tag, moved in front of "充电宝". Its row's count column
        // reads 2.
        assertEquals(Arrays.asList("充电宝", "坚果"), history(screen));   // newest first, one tag a word
        assertEquals("2", db().selector(SearchDB.class).where("search_content", "=", "坚果").findFirst().getCount());

        // Clearing removes both the tags on screen and every row in the table.
        tap(screen.findViewById(R.id.iv_clean_history));
        assertEquals(Collections.emptyList(), history(screen));
        assertEquals(0, db().selector(SearchDB.class).count());
    }

    @Test
    public void emptyBoxSearchesTheHintOrAsksForAWord() throws Exception {
        SearchDataActivity screen = open(new Intent());
        // With an empty box and no hint, the screen shows a toast and starts nothing.
        tap(screen.findViewById(R.id.tv_search));
        assertEquals("内容不能为空!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The "temp" extra becomes the box's hint. An empty box then searches that hint, passed as
        // "search".
        SearchDataActivity hinted = open(new Intent().putExtra("temp", "收纳"));
        assertEquals("收纳", ((EditText) hinted.findViewById(R.id.et_search)).getHint().toString());
        tap(hinted.findViewById(R.id.tv_search));
        assertEquals("收纳", next(hinted, SearchResultActivity.class).getStringExtra("search"));
        // The history is read only after pending work has settled; only then is the hint search
        // expected among the tags.
        Screen.settle();
        assertEquals(Collections.singletonList("收纳"), history(hinted));
    }
}
