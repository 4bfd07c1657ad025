/*
 * The ranking's PDD tab: shown only when the account's switch is on; it ranks the stand-in's PDD
 * goods by sales, by the member's earnings after its second button, and a row opens the PDD
 * product. Without a connection the ranking offers a retry instead.
 */
package com.zalvemex.shi_niu.ui.home_pai_hang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.bangdan.HomePaihangActivity;
import com.zalvemex.shi_niu.ui.category.Screens;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds HomePaihangActivity in a tall h2000dp configuration, with Screens.rule applied to every
 * test, and checks the PDD tab's visibility, the no-connection retry and the PDD list's two
 * orders. Orders are read from the rendered rows: numbers strips each cell of the given id down to
 * digits and dots, and descending accepts a column only when it holds two or more values in
 * non-increasing order. The ranking test signs in and saves a PDD rate and the tab's switch before
 * building the activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomePaiHangFragmentTest {

    @Rule
    public final TestRule screens = Screens.rule();

    @Test
    public void pddTabOnlyWithItsSwitch() {
        HomePaihangActivity screen = Robolectric.buildActivity(HomePaihangActivity.class).setup().get();
        // No paihang_pdd_switch is saved in this test, so rb_pdd stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.rb_pdd).getVisibility());
    }

    @Test
    public void withoutConnectionOffersRetry() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored before the retry.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        HomePaihangActivity screen = Robolectric.buildActivity(HomePaihangActivity.class).setup().get();
        View retry = screen.findViewById(R.id.ll_no_connect);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // With no active network no pages are built: the pager has no adapter.
        assertNull(((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter());

        shadowOf(cm).setActiveNetworkInfo(network);
        // The network is restored before the tap, and that is what lets the retry build the pages.
        retry.performClick();
        assertEquals(View.GONE, retry.getVisibility());
        assertNotNull(((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter());
    }

    /** The numbers in the texts (id) of the list's rows. */
    private static List<Double> numbers(View page, int id) {
        List<Double> out = new ArrayList<>();
        for (String text : Screens.column((RecyclerView) page.findViewById(R.id.rv_list), id)) {
            // Strips everything but digits and dots, so ¥12.50 reads 12.5. A text with two numbers
            // merges them (1.2 and 3 read 1.23), and a text with no digits makes parseDouble
            // throw.
            out.add(Double.parseDouble(text.replaceAll("[^0-9.]", "")));
        }
        return out;
    }

    private static boolean descending(List<Double> values) {
        List<Double> sorted = new ArrayList<>(values);
        sorted.sort(Collections.reverseOrder());
        // Equal neighbours pass, so [5, 5, 3] counts as descending; an empty or one-value list
        // never does.
        return values.size() > 1 && values.equals(sorted);
    }

    @Test
    public void pddRankingBySalesAndByEarnings() throws Exception {
        Screens.signIn();
        // Saved before the activity is built, like the switch below that shows rb_pdd.
        Utils.saveData(RuntimeEnvironment.getApplication(), "pdd_rate", "0.001");
        Utils.saveData(RuntimeEnvironment.getApplication(), "paihang_pdd_switch", "1");
        HomePaihangActivity screen = Robolectric.buildActivity(HomePaihangActivity.class).setup().get();
        screen.findViewById(R.id.rb_pdd).performClick();
        Screens.await("the PDD ranking", () -> Screens.page(screen, BangdanPddFragment.class, null, null) != null);
        View page = Screens.page(screen, BangdanPddFragment.class, null, null);
        // Requires sales to be descending and earnings not, so the wait cannot pass on a list
        // where both columns happen to sort the same way.
        Screens.await("the best sellers", () -> descending(numbers(page, R.id.tv_sales)) && !descending(numbers(page, R.id.tv_yongjin)));

        page.findViewById(R.id.rb_big).performClick();
        Screens.await("the earnings ranking", () -> descending(numbers(page, R.id.tv_yongjin)) && !descending(numbers(page, R.id.tv_sales)));
        ((RecyclerView) page.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(DuoDuoDetailActivity.class.getName(), opened.getComponent().getClassName());
        // openFlag must be an int extra of 0; the default of -1 shows when it is missing.
        assertEquals(0, opened.getIntExtra("openFlag", -1));
        assertNotNull(opened.getStringExtra("id"));
    }
}
