/*
 * The brand-coupon list: the stand-in's brand goods, opened as products; the sort buttons reorder
 * them (price and coupon toggle between descending and ascending, "new" puts the newest first);
 * once the short first page has ended the list, scrolling it asks for no further page.
 */
package com.zalvemex.shi_niu.ui.good_coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.category.Screens;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The 2000dp-tall screen lets the list lay out more rows at once than a default screen would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GoodCouponActivityTest {

    /**
     * The rule wraps every test in this class.
     */
    @Rule
    public final TestRule screens = Screens.rule();

    private GoodCouponActivity screen;
    private RecyclerView list;

    /**
     * Each test starts from a new activity showing the first page in its default order.
     */
    @Before
    public void open() throws Exception {
        screen = Robolectric.buildActivity(GoodCouponActivity.class).setup().get();
        list = screen.findViewById(R.id.rv_list);
        showsPrices("[5.90, 19.00, 14.80, 79.00, 17.90]");
    }

    private void showsPrices(String prices) throws InterruptedException {
        // The expected order is written in the bracketed, comma-separated form a List prints, so
        // the column's text must match it exactly.
        Screens.await(prices, () -> Screens.column(list, R.id.tv_price_after_coupon).toString().equals(prices));
    }

    @Test
    public void brandGoodsOpenAsProducts() {
        Screens.row(list, "降噪蓝牙耳机").performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), opened.getComponent().getClassName());
        // A brand goods opens by its id, with the type extra set to the literal "id".
        assertEquals("610000000007", opened.getStringExtra("id"));
        assertEquals("id", opened.getStringExtra("type"));
    }

    @Test
    public void sortButtonsReorderTheList() throws Exception {
        // The first price tap sorts highest first (79.00 leads); the second tap reverses that
        // order.
        screen.findViewById(R.id.rb_price).performClick();
        showsPrices("[79.00, 19.00, 17.90, 14.80, 5.90]");
        screen.findViewById(R.id.rb_price).performClick();
        showsPrices("[5.90, 14.80, 17.90, 19.00, 79.00]");
        screen.findViewById(R.id.rb_coupon).performClick();
        // The coupon sort does not follow price: 5.90 comes before 14.80 here.
        showsPrices("[79.00, 19.00, 5.90, 14.80, 17.90]");
        screen.findViewById(R.id.rb_new).performClick();
        showsPrices("[17.90, 79.00, 14.80, 19.00, 5.90]");
    }

    @Test
    public void scrollingAfterTheLastPageAsksForNoMore() throws Exception {
        // Drags the list toward its end, where a list that had not ended would request its next
        // page.
        Screens.drag(list, -300);
        Screens.settle();
        // Page requests are logged under the tag "TAG" as the page number followed by "=======";
        // no entry for page 2 may appear.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            assertFalse("asked for page 2 of a list that ended", item.msg.equals("2======="));
        }
    }
}
