/*
 * Miaoshuo search against the server stand-in: a keyword's articles and products, a second search
 * from the same screen, the full article list behind "more", and the recommendations shown when
 * nothing matches.
 */
package com.zalvemex.shi_niu.ui.miao_shuo_search_result;

import static com.zalvemex.shi_niu.ui.message.Jobs.tap;
import static com.zalvemex.shi_niu.ui.message.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MiaoShuoSearchResultActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Opens the results screen as another screen would: the keyword goes in the "search" extra,
     * and setup() runs it through resume so both searches start at once.
     */
    private static MiaoShuoSearchResultActivity search(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiaoShuoSearchResultActivity.class).putExtra("search", keyword);
        return Robolectric.buildActivity(MiaoShuoSearchResultActivity.class, intent).setup().get();
    }

    /** The rows a list's adapter holds. */
    private static List<?> rows(View list) {
        // Serves both the article and product lists because each holds a BaseQuickAdapter. The
        // casts fail if the view is not a RecyclerView with such an adapter.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    private static String text(MiaoShuoSearchResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void keywordFindsArticlesAndProductsAndMoreListsThemAll() throws Exception {
        MiaoShuoSearchResultActivity activity = search("防晒");
        View products = activity.findViewById(R.id.rv_list);
        // Waits on both headings, so neither assertion below reads a heading still showing its
        // layout text.
        until(() -> text(activity, R.id.tv_article_count).startsWith("相关攻略") && text(activity, R.id.tv_product_count).startsWith("相关商品"));
        assertEquals("相关攻略(2)", text(activity, R.id.tv_article_count));
        // Two matching articles leave "more" hidden. In the second search, three articles with two
        // rows listed make it visible.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_more).getVisibility());
        assertEquals("相关商品(1)", text(activity, R.id.tv_product_count));
        // Rows of the product list are product DataBeans, and getBussName holds the product name
        // shown.
        assertEquals("冰丝防晒衣女", ((DataBean) rows(products).get(0)).getBussName());

        EditText keyword = activity.findViewById(R.id.et_search);
        // Focus moves to the field before typing, as a user's tap would move it.
        keyword.requestFocus();
        shadowOf(activity).setCurrentFocus(keyword);   // Robolectric's activity tracks focus apart from its views
        keyword.setText("穿搭");
        // The search icon runs a new search on the same screen; no new activity is started.
        tap(activity.findViewById(R.id.iv_search));
        // This waits on the exact new count, because the heading already starts with 相关攻略 from the
        // first search.
        until(() -> text(activity, R.id.tv_article_count).equals("相关攻略(3)"));
        // Three articles match but the short list holds two rows; the third is reached only
        // through "more".
        assertEquals(2, rows(activity.findViewById(R.id.rv_article_list)).size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_more).getVisibility());

        activity.findViewById(R.id.ll_more).performClick();
        // getNextStartedActivity takes the recorded intent off Robolectric's queue, so it can be
        // read only once.
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals("穿搭", more.getStringExtra("search"));
        // Robolectric does not launch started activities, so the full list is built by hand from
        // that intent.
        MiaoShuoSearchArticleResultActivity all = Robolectric.buildActivity(MiaoShuoSearchArticleResultActivity.class, more).setup().get();
        until(() -> rows(all.findViewById(R.id.rv_list)).size() == 3);
    }

    @Test
    public void nothingMatchingShowsRecommendations() throws Exception {
        MiaoShuoSearchResultActivity activity = search("咖啡机");
        // With no match, the headings show recommendation titles instead of counts, and two
        // recommended articles fill the article list.
        until(() -> text(activity, R.id.tv_article_count).equals("精品推荐") && text(activity, R.id.tv_product_count).equals("推荐商品")
                && rows(activity.findViewById(R.id.rv_article_list)).size() == 2);
        // The product recommendations are waited on separately: four of them fill the product
        // list.
        until(() -> rows(activity.findViewById(R.id.rv_list)).size() == 4);
    }
}
