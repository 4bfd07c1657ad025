/*
 * The Miaoshuo screen against the server stand-in: its category tabs, today's articles and product
 * cards, and a tab that narrows both to its category.
 */
package com.zalvemex.shi_niu.ui.miao_miao_shuo;

import static com.zalvemex.shi_niu.ui.message.Jobs.until;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean;
import com.zalvemex.shi_niu.server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens MiaoMiaoShuoActivity against StubServer, started once for the class. It waits with
 * Jobs.until for three separate loads: the tab list, the article adapter and the ViewPager of
 * product cards. Selecting a tab reloads both the articles and the cards for that category, so the
 * second wait checks both counts together. Titles are read from the adapter data, which keeps them
 * in the order of the loaded list.
 */
@RunWith(RobolectricTestRunner.class)
public class MiaoMiaoShuoActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Collects the titles from the adapter's DataBean items rather than from row views, keeping
     * the order they were loaded in.
     */
    private static List<String> titles(MiaoShuoArticleAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (DataBean item : adapter.getData()) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    @Test
    public void tabsAndArticlesLoadAndATabNarrowsTheList() throws Exception {
        MiaoMiaoShuoActivity activity = Robolectric.buildActivity(MiaoMiaoShuoActivity.class).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.rv_tab);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        MiaoShuoArticleAdapter adapter = (MiaoShuoArticleAdapter) list.getAdapter();
        ViewPager cards = activity.findViewById(R.id.viewPager);
        // All three conditions are needed because they arrive separately, and cards.getAdapter()
        // stays null until the cards are set.
        until(() -> tabs.getAdapter().getItemCount() == 4 && adapter.getData().size() == 6 && cards.getAdapter() != null);
        assertEquals(4, cards.getAdapter().getCount());   // today's product cards: all
        assertEquals("今日推荐", ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_tab)).getText().toString());
        assertEquals("春季通勤穿搭指南", titles(adapter).get(0));

        // The third tab narrows the list from 6 articles to 2 and the cards from 4 to 1. The
        // titles are compared in adapter order.
        tabs.getChildAt(2).performClick();   // 美妆
        until(() -> adapter.getData().size() == 2 && cards.getAdapter().getCount() == 1);
        assertEquals("[平价口红试色, 夏日防晒攻略]", titles(adapter).toString());
    }
}
