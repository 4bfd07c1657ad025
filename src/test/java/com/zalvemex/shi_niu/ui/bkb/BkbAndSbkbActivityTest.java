/*
 * The 9.9 / 18.8 screen: each tab lists its price band of the stand-in's goods, the 9.9 one under
 * its carousel; a short list ends its paging; a row opens the product.
 */
package com.zalvemex.shi_niu.ui.bkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.category.Screens;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall screen lets all six rows of the 9.9 list be laid out, because Screens.column reads only
 * laid-out rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BkbAndSbkbActivityTest {

    @Rule
    public final TestRule screens = Screens.rule();

    @Test
    public void eachTabListsItsPriceBand() throws Exception {
        BkbAndSbkbActivity screen = Robolectric.buildActivity(BkbAndSbkbActivity.class).setup().get();
        // Fragments are told apart by their "type" argument: "1" for 9.9 and "2" for 18.8. The end
        // text "没有更多数据了" means paging has stopped because the list came back short.
        Screens.await("the 9.9 goods", () -> Screens.page(screen, BkbAndSbkbFragment.class, "type", "1") != null
                && Screens.shows(Screens.page(screen, BkbAndSbkbFragment.class, "type", "1"), "没有更多数据了"));
        View nine = Screens.page(screen, BkbAndSbkbFragment.class, "type", "1");
        RecyclerView list = nine.findViewById(R.id.rv_list);
        // The prices keep the order the list shows them in and are not sorted by price.
        assertEquals("[9.90, 5.90, 9.80, 9.90, 8.90, 9.90]", Screens.column(list, R.id.tv_price_after_coupon).toString());
        // cl is the carousel block, and it is shown on the 9.9 tab.
        assertEquals(View.VISIBLE, nine.findViewById(R.id.cl).getVisibility());

        // Tapping the "18块8" tab moves the pager to index 1.
        Screens.tap(screen.findViewById(R.id.tab), "18块8");
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());
        View eighteen = Screens.page(screen, BkbAndSbkbFragment.class, "type", "2");
        // The 18.8 page is found right after the tap, but its rows only arrive later, so the test
        // waits for three prices.
        Screens.await("the 18.8 goods", () -> Screens.column(eighteen.findViewById(R.id.rv_list), R.id.tv_price_after_coupon).size() == 3);
        assertEquals("[16.80, 14.80, 17.90]", Screens.column(eighteen.findViewById(R.id.rv_list), R.id.tv_price_after_coupon).toString());

        Screens.row(eighteen.findViewById(R.id.rv_list), "纯棉短袖T恤").performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("610000000006", opened.getStringExtra("id"));
        assertEquals("id", opened.getStringExtra("type"));
        // The short 18.8 list ends its paging with the same end text.
        assertTrue(Screens.shows(eighteen, "没有更多数据了"));
    }
}
