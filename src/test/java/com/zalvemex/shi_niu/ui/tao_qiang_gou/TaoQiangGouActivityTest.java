/*
 * The Taoqianggou list: the stand-in's rush goods, newest first, opened as products; its price
 * button sorts ascending first, then descending.
 */
package com.zalvemex.shi_niu.ui.tao_qiang_gou;

import static org.junit.Assert.assertEquals;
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

/**
 * The h2000dp qualifier gives a 2000dp-high screen, so more rows are laid out at once for the
 * price column to be read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TaoQiangGouActivityTest {

    @Rule
    public final TestRule screens = Screens.rule();

    private TaoQiangGouActivity screen;
    private RecyclerView list;

    /**
     * Before each test, waits for the list as first shown, newest first. Its prices are in no
     * price order: 49.00, 79.00, 9.80, 5.90.
     */
    @Before
    public void open() throws Exception {
        screen = Robolectric.buildActivity(TaoQiangGouActivity.class).setup().get();
        list = screen.findViewById(R.id.rv_list);
        showsPrices("[49.00, 79.00, 9.80, 5.90]");
    }

    /**
     * Compares the price-after-coupon column through List.toString, as in "[49.00, 79.00, 9.80,
     * 5.90]", so both the order and the two-decimal format must match. The same string names what
     * was awaited if the wait fails.
     */
    private void showsPrices(String prices) throws InterruptedException {
        Screens.await(prices, () -> Screens.column(list, R.id.tv_price_after_coupon).toString().equals(prices));
    }

    @Test
    public void rushGoodsOpenAsProducts() {
        // The row is found by its title. Opening it must start ProductInfoActivity with the goods
        // id 610000000003 and the type "id".
        Screens.row(list, "手撕面包整箱早餐").performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("610000000003", opened.getStringExtra("id"));
        assertEquals("id", opened.getStringExtra("type"));
    }

    @Test
    public void priceSortsAscendingThenDescending() throws Exception {
        // The same button is clicked twice, and the direction depends on how many times it has
        // been clicked. The first click sorts ascending (5.90 first), the second descending (79.00
        // first), so the order of these steps matters.
        screen.findViewById(R.id.rb_price).performClick();
        showsPrices("[5.90, 9.80, 49.00, 79.00]");
        screen.findViewById(R.id.rb_price).performClick();
        showsPrices("[79.00, 49.00, 9.80, 5.90]");
    }
}
