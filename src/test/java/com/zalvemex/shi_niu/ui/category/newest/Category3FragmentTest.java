/*
 * The category tab of the main screen: the stand-in's categories fill the menu and one page each;
 * a menu tap turns the page, a grid entry opens its event, and pulling a page past its end moves
 * to the next category (pulling down to the previous one).
 */
package com.zalvemex.shi_niu.ui.category.newest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.bkb.BkbAndSbkbActivity;
import com.zalvemex.shi_niu.ui.category.Screens;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.view.bottom_bar.BottomBarLayout;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test starts from the main screen with its bottom tab at index 2 opened.
 */
@RunWith(RobolectricTestRunner.class)
public class Category3FragmentTest {

    @Rule
    public final TestRule screens = Screens.rule();

    /**
     * Set in openCategoryTab before each test.
     */
    private MainActivity main;
    private Category3Fragment tab;
    private ViewPager pager;
    private RecyclerView menu;

    /**
     * The steps run in order: save the flag, build MainActivity, tap the bottom tab, wait for the
     * fragment, then wait for its pager and first page.
     */
    @Before
    public void openCategoryTab() throws Exception {
        // The flag is saved before MainActivity is built, so the screen finds it already stored
        // when it starts.
        Utils.saveData(RuntimeEnvironment.getApplication(), "SnFirstTime", "true");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBarLayout) main.findViewById(R.id.bottomBar)).getBottomItem(2).performClick();
        // The fragment list is scanned again on each check, keeping the last Category3Fragment
        // that has a view; tab stays null until one does.
        Screens.await("the category tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof Category3Fragment && f.getView() != null) {
                    tab = (Category3Fragment) f;
                }
            }
            return tab != null;
        });
        pager = tab.getView().findViewById(R.id.viewpager);
        menu = tab.getView().findViewById(R.id.rv_content);
        // The pager gets its adapter only after the categories arrive; page(0) being non-null
        // means the first page has been made.
        Screens.await("the category pages", () -> pager.getAdapter() != null && page(0) != null);
        // Takes away any activity the main screen started by itself, so each later
        // getNextStartedActivity returns one the test caused.
        shadowOf(main).getNextStartedActivity(); // whatever the main screen itself opened
    }

    /** The root of the category page at index. */
    private View page(int index) {
        // Pages are matched by their "position" argument, a string. For example, index 1 matches
        // "1", and the result is null until the pager has made that fragment.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof Category3InnerFragment && String.valueOf(index).equals(f.getArguments().getString("position"))) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * The selected menu row is the one whose name uses Typeface.DEFAULT_BOLD, compared by
     * identity. A row that is not laid out fails the test instead of returning false.
     */
    private boolean highlighted(String name) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView item = menu.getChildAt(i).findViewById(R.id.item_name);
            if (item.getText().toString().equals(name)) {
                return item.getTypeface() == Typeface.DEFAULT_BOLD;
            }
        }
        throw new AssertionError("no menu row " + name);
    }

    @Test
    public void categoriesFillTheMenuAndEachPageOpensItsEntries() throws Exception {
        // The menu lists the three categories in the order they arrive, and the first one starts
        // out selected.
        assertEquals("[精选, 女装, 食品]", Screens.column(menu, R.id.item_name).toString());
        assertTrue(highlighted("精选"));
        View first = page(0);
        assertTrue(Screens.shows(first, "9.9包邮"));
        assertTrue(Screens.shows(first, "每日上新"));
        // The first page shows its banner; cl is its container.
        assertEquals(View.VISIBLE, first.findViewById(R.id.cl).getVisibility()); // its banner

        Screens.row(menu, "女装").performClick();
        Screens.await("the second page", () -> pager.getCurrentItem() == 1 && page(1) != null);
        assertTrue(highlighted("女装"));
        RecyclerView grid = page(1).findViewById(R.id.rv_list);
        assertEquals("[连衣裙, T恤, 半身裙]", Screens.column(grid, R.id.tv_title).toString());
        // A grid entry holding a keyword opens SearchResultActivity with that word in "search".
        Screens.row(grid, "T恤").performClick();                   // a keyword: its search results
        Intent results = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("T恤", results.getStringExtra("search"));

        Screens.row(menu, "精选").performClick();
        Screens.await("the first page", () -> pager.getCurrentItem() == 0);
        Screens.row((RecyclerView) page(0).findViewById(R.id.rv_list), "9.9包邮").performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(BkbAndSbkbActivity.class.getName(), opened.getComponent().getClassName());
        // The 9.9 entry opens BkbAndSbkbActivity with flag 0.
        assertEquals(0, opened.getIntExtra("flag", -1));
    }

    @Test
    public void pullingPastAPageMovesToTheNeighbouringCategory() throws Exception {
        View first = page(0);
        // Pulling down on the first page leaves the pager where it is, because there is no earlier
        // category.
        Screens.drag(first, 600); // nothing before the first category
        assertEquals(0, pager.getCurrentItem());
        // The list is scrolled to its end first, since pulling up moves on only from the end of a
        // page.
        Screens.scrollToEnd((RecyclerView) first.findViewById(R.id.rv_list));
        Screens.drag(first, -600);
        Screens.await("the next category", () -> pager.getCurrentItem() == 1);
        assertTrue(highlighted("女装"));
        Screens.await("its page", () -> page(1) != null);
        // The next page shows a hint naming the category before it.
        assertTrue(Screens.shows(page(1), "下拉查看上一个分类：精选"));
        Screens.drag(page(1), 600);
        Screens.await("the previous category", () -> pager.getCurrentItem() == 0);
        // Back on the first page, 女装 is no longer bold, so the menu follows the pager.
        assertFalse(highlighted("女装"));
    }
}
