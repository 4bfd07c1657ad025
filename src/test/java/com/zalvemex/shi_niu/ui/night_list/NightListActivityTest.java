/*
 * The overnight list: today's new goods page by page until the stand-in has no more; the
 * zero-o'clock goods, those not yet on sale marked; a row opens the product, the search icon the
 * search.
 */
package com.zalvemex.shi_niu.ui.night_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.category.Screens;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test drives NightListActivity through the Screens helpers. The rule from Screens.rule()
 * wraps every test.
 */
@RunWith(RobolectricTestRunner.class)
public class NightListActivityTest {

    @Rule
    public final TestRule screens = Screens.rule();

    @Test
    public void todaysNewPagesAndZeroRushMarksWhatIsNotOnSaleYet() throws Exception {
        NightListActivity screen = Robolectric.buildActivity(NightListActivity.class).setup().get();
        // Both the page lookup and the text check sit inside the condition, because the fragment
        // may not exist yet when setup() returns.
        Screens.await("today's new goods", () -> Screens.page(screen, TodayNewFragment.class, null, null) != null
                && Screens.shows(Screens.page(screen, TodayNewFragment.class, null, null), "加厚珊瑚绒睡衣"));
        RecyclerView today = Screens.page(screen, TodayNewFragment.class, null, null).findViewById(R.id.rv_list);
        // Covered by the existing comment.
        assertEquals(10, today.getAdapter().getItemCount() - 1); // a page of 10, then the load-more row
        // Scrolling to the end asks for the next page. The adapter's count then grows to 13 items.
        Screens.scrollToEnd(today);
        Screens.await("the second page", () -> today.getAdapter().getItemCount() == 13);
        // A second scroll reaches the last page, where the list shows 没有更多数据了 after 竹纤维抹布10条.
        Screens.scrollToEnd(today);
        Screens.await("the end of the list", () -> Screens.shows(today, "竹纤维抹布10条") && Screens.shows(today, "没有更多数据了"));
        Screens.row(today, "竹纤维抹布10条").performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The product screen receives the goods id as the string extra "id", here 620000000012.
        assertEquals("620000000012", opened.getStringExtra("id"));

        // Screens.tap picks the tab by its label, 零点抢购, rather than by its position.
        Screens.tap(screen.findViewById(R.id.tab), "零点抢购");
        View rush = Screens.page(screen, ZeroRobFragment.class, null, null);
        Screens.await("the zero-o'clock goods", () -> Screens.shows(rush, "零点特惠面膜套装"));
        RecyclerView rushList = rush.findViewById(R.id.rv_list);
        // Only goods not yet on sale carry the 零点开抢 mark. The electric toothbrush row has it, and
        // the face-mask set row does not.
        assertTrue(Screens.shows(Screens.row(rushList, "零点秒杀电动牙刷"), "零点开抢"));
        assertFalse(Screens.shows(Screens.row(rushList, "零点特惠面膜套装"), "零点开抢"));

        // Tapping the search icon opens NightListSearchActivity.
        screen.findViewById(R.id.iv_search).performClick();
        assertEquals(NightListSearchActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
