/*
 * The overnight search: a keyword searches the chosen list (today's new or zero-o'clock), the tab
 * keeps the keyword; an empty keyword only asks for one.
 */
package com.zalvemex.shi_niu.ui.night_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.category.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test starts from the full list of new goods, loaded by open().
 */
@RunWith(RobolectricTestRunner.class)
public class NightListSearchActivityTest {

    @Rule
    public final TestRule screens = Screens.rule();

    private NightListSearchActivity screen;
    private RecyclerView list;

    /**
     * The search runs only after the unfiltered list has arrived. Otherwise a late first reply
     * could replace the search result.
     */
    @Before
    public void open() throws Exception {
        screen = Robolectric.buildActivity(NightListSearchActivity.class).setup().get();
        list = screen.findViewById(R.id.list);
        Screens.await("every new good", () -> Screens.shows(list, "加厚珊瑚绒睡衣"));
    }

    /**
     * Sets the keyword in edit_search_night_list, then taps tv_search.
     */
    private void search(String keyword) {
        ((EditText) screen.findViewById(R.id.edit_search_night_list)).setText(keyword);
        screen.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void keywordSearchesTheChosenList() throws Exception {
        search("收纳");
        // The condition checks both the count and the matching good, so a stale list of the same
        // size cannot pass.
        Screens.await("the matching good", () -> list.getAdapter().getItemCount() == 2 && Screens.shows(list, "厨房收纳置物架"));
        // rb_02 switches to the zero-o'clock list. The 收纳 keyword is kept, so the kitchen rack
        // drops out.
        screen.findViewById(R.id.rb_02).performClick();
        Screens.await("no zero-o'clock match", () -> !Screens.shows(list, "厨房收纳置物架"));
        search("面膜");
        Screens.await("the zero-o'clock match", () -> Screens.shows(list, "零点特惠面膜套装"));
        assertEquals(2, list.getAdapter().getItemCount()); // the good and the end row
    }

    @Test
    public void emptyKeywordAsksForOne() throws Exception {
        // Two spaces count as an empty keyword: the screen shows the prompt toast instead of
        // searching.
        search("  ");
        assertEquals("请输入关键字或标题", ShadowToast.getTextOfLatestToast());
        // The looper is settled before checking that the unfiltered list is still shown.
        Screens.settle();
        assertTrue(Screens.shows(list, "加厚珊瑚绒睡衣")); // the list as it was
    }
}
