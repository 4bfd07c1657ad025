/*
 * The Juhuasuan screen: the stand-in's categories become the two tab rows, each material a page of
 * its goods (opened as products); a material without goods shows the empty view, and a category
 * without materials hides the second row.
 */
package com.zalvemex.shi_niu.ui.ju_hua_suan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
 * Drives JuHuaSuanNewActivity under Robolectric and checks it through the Screens helpers. shows
 * finds text in a view tree, tap and row click, page finds the JhsItemFragment view built for one
 * material, and await polls until content that loads asynchronously appears. The h2000dp qualifier
 * gives a 2000dp-tall screen, so a RecyclerView lays out more of its rows at once. Each test
 * starts from the activity set up in open(), with the first material "m1a" already showing its
 * goods. After a tap switches tabs, the tests wait again, because each newly selected material
 * builds and loads its own page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class JuHuaSuanNewActivityTest {

    @Rule
    public final TestRule screens = Screens.rule();

    private JuHuaSuanNewActivity screen;

    @Before
    public void open() throws Exception {
        // setup() takes the activity through create, start and resume, so its views and first tab
        // are in place before the wait.
        screen = Robolectric.buildActivity(JuHuaSuanNewActivity.class).setup().get();
        // Every test begins with the first category and its first material loaded. page returns
        // null until the m1a fragment exists, hence the null check before shows.
        Screens.await("the first material's goods", () -> page("m1a") != null && Screens.shows(page("m1a"), "法式碎花连衣裙"));
    }

    /**
     * Finds the page whose "cid" value equals the material id, such as "m1a", "m2" or "m9". It is
     * null while that page isn't built yet.
     */
    private View page(String material) {
        return Screens.page(screen, JhsItemFragment.class, "cid", material);
    }

    @Test
    public void categoriesAndMaterialsListTheirGoods() throws Exception {
        assertEquals("聚划算", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        View tabs = screen.findViewById(R.id.my_tab);
        assertTrue(Screens.shows(tabs, "精选") && Screens.shows(tabs, "福利") && Screens.shows(tabs, "预告"));
        View materials = screen.findViewById(R.id.my_tab2);
        assertTrue(Screens.shows(materials, "服饰") && Screens.shows(materials, "数码"));

        // Clicking the goods row must start ProductInfoActivity with id "601" and type "id".
        // getNextStartedActivity takes that recorded intent off the queue.
        Screens.row((RecyclerView) page("m1a").findViewById(R.id.rv_list), "法式碎花连衣裙").performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("601", opened.getStringExtra("id"));
        assertEquals("id", opened.getStringExtra("type"));

        // Choosing "福利" in the first row replaces the materials of my_tab2. Its material "m2" gets
        // a new page that loads later, hence the await.
        Screens.tap(tabs, "福利");
        assertTrue(Screens.shows(materials, "每日福利") && Screens.shows(materials, "生鲜"));
        Screens.await("the welfare goods", () -> page("m2") != null && Screens.shows(page("m2"), "每日坚果"));
    }

    @Test
    public void emptyMaterialShowsEmptyViewAndCategoryWithoutMaterialsHidesTheirRow() throws Exception {
        View materials = screen.findViewById(R.id.my_tab2);
        // Selecting "福利" and then its material "生鲜" brings up page m9, whose goods list comes back
        // empty.
        Screens.tap(screen.findViewById(R.id.my_tab), "福利");
        Screens.tap(materials, "生鲜");
        Screens.await("the empty view", () -> page("m9") != null && Screens.shows(page("m9"), "未找到相关商品..."));

        // "预告" has no materials, so the whole my_tab2 row is checked for GONE rather than its
        // entries.
        Screens.tap(screen.findViewById(R.id.my_tab), "预告");
        assertEquals(View.GONE, materials.getVisibility());
    }
}
