/*
 * The real-time ranking: the stand-in's goods ranked by their last two hours' sales, by today's
 * after the day button, within one class after its tab; a row opens the product.
 */
package com.zalvemex.shi_niu.ui.bangdan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.category.Screens;
import com.zalvemex.shi_niu.ui.home_pai_hang.BangdanTaobaoFragment;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs on a 2000dp-tall screen because Screens.column and Screens.row read only the rows the
 * RecyclerView has laid out, so a tall screen lets the first three ranked rows and the whole
 * three-row class list be laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomePaihangActivityTest {

    /**
     * Starts the StubServer before each test, so the ranking's requests have something to answer
     * them.
     */
    @Rule
    public final TestRule screens = Screens.rule();

    @Test
    public void rankingFollowsPeriodAndClass() throws Exception {
        HomePaihangActivity screen = Robolectric.buildActivity(HomePaihangActivity.class).setup().get();
        // Screens.page returns null until the fragment's view exists, so the null check must come
        // first; the wait ends only once the class tab "家居" is shown.
        Screens.await("the ranking", () -> Screens.page(screen, BangdanTaobaoFragment.class, null, null) != null
                && Screens.shows(Screens.page(screen, BangdanTaobaoFragment.class, null, null), "家居"));
        View page = Screens.page(screen, BangdanTaobaoFragment.class, null, null);
        RecyclerView list = page.findViewById(R.id.rv_list);
        // Only the start of the column is checked, since more rows may be laid out below; the
        // two-hour sales come in falling order: 1200, 820, 540.
        Screens.await("two hours' sales", () -> Screens.column(list, R.id.tv_sales).toString().startsWith("[1200, 820, 540,"));
        assertTrue(Screens.shows(Screens.row(list, "辣条大礼包"), "近2小时销量"));

        page.findViewById(R.id.rb_day).performClick();
        // The list is looked up again on each check rather than reusing list, so the check still
        // holds if the view is replaced.
        Screens.await("today's sales", () -> Screens.column((RecyclerView) page.findViewById(R.id.rv_list), R.id.tv_sales)
                .toString().startsWith("[8800, 6100, 3900,"));
        Screens.tap(page.findViewById(R.id.my_tab), "女装");
        // equals rather than startsWith: the 女装 class has exactly three goods, with today's sales
        // of 3900, 1800 and 380.
        Screens.await("the class's ranking", () -> Screens.column((RecyclerView) page.findViewById(R.id.rv_list), R.id.tv_sales)
                .toString().equals("[3900, 1800, 380]"));
        RecyclerView women = page.findViewById(R.id.rv_list);
        // Ranks start again from 1 inside the class.
        assertEquals("[1, 2, 3]", Screens.column(women, R.id.tv_rank).toString());
        assertTrue(Screens.shows(Screens.row(women, "纯棉短袖T恤"), "今日已销售"));

        Screens.row(women, "高腰A字半身裙").performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The row's product id reaches ProductInfoActivity as "id", with type "id".
        assertEquals("610000000010", opened.getStringExtra("id"));
        assertEquals("id", opened.getStringExtra("type"));
    }
}
