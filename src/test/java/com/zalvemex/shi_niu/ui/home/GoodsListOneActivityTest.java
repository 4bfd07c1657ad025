/*
 * A material's goods screen: a material with categories shows one tab a category, each listing its
 * goods with a coupon; one without lists its own goods under its banner; a goods row opens the
 * goods; an unknown material shows the stand-in's message.
 */
package com.zalvemex.shi_niu.ui.home;

import static com.zalvemex.shi_niu.ui.home.Screen.await;
import static com.zalvemex.shi_niu.ui.home.Screen.layoutAll;
import static com.zalvemex.shi_niu.ui.home.Screen.next;
import static com.zalvemex.shi_niu.ui.home.Screen.tapRow;
import static com.zalvemex.shi_niu.ui.home.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsListOneActivityTest {

    /**
     * The server is started once for the whole class, before any activity is built.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    private static GoodsListOneActivity open(String material) {
        // The material code travels in the "type" extra.
        return Robolectric.buildActivity(GoodsListOneActivity.class, new Intent().putExtra("type", material)).setup().get();
    }

    /**
     * Several pages can each hold an rv_list; this returns the first one that is shown and has
     * items, or null while none does.
     */
    private static RecyclerView shownList(View root) {
        for (View v : Screen.views(root, R.id.rv_list)) {
            if (v.isShown() && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
                return (RecyclerView) v;
            }
        }
        return null;
    }

    @Test
    public void materialWithCategoriesShowsATabEach() throws Exception {
        GoodsListOneActivity screen = open("m1");
        TabLayout tabs = screen.findViewById(R.id.tl_goods_list);
        await("the category tabs", () -> tabs.getTabCount() == 2);
        assertEquals("夏季上新", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("服饰", tabs.getTabAt(0).getText().toString());
        assertEquals("数码", tabs.getTabAt(1).getText().toString());

        View root = screen.getWindow().getDecorView();
        // shownList is called again on each poll, because the shown list can change while its
        // pages load.
        await("the first category's goods", () -> shownList(root) != null && shownList(root).getAdapter().getItemCount() >= 6);
        RecyclerView goods = shownList(root);
        // Laying the list out whole binds every row, so texts counts all of them and not only the
        // first screenful.
        layoutAll(goods);
        assertEquals(6, texts(goods, R.id.tv_item_title).size());  // the outfits with a coupon (not the sun jacket)
        // Only the end of the title is checked, so any text before the goods name is ignored.
        assertTrue(texts(goods, R.id.tv_item_title).get(0).endsWith("法式碎花连衣裙 夏季新款"));
        tapRow(goods, "牛仔裤");
        // Tapping the jeans row opens that goods' detail under id 603.
        assertEquals("603", next(screen, ProductInfoActivity.class).getStringExtra("id"));
    }

    @Test
    public void materialWithoutCategoriesListsItsGoods() throws Exception {
        GoodsListOneActivity screen = open("m2");
        // Without categories there is no pager, so the goods sit in the activity's own rv_list.
        await("the goods", () -> ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount() >= 4);
        assertEquals("每日福利", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // Without categories, the container that would hold the tabs stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.CoordinatorLayout).getVisibility());
        RecyclerView goods = screen.findViewById(R.id.rv_list);
        layoutAll(goods);
        assertEquals(4, texts(goods, R.id.tv_item_title).size());
        tapRow(goods, "坚果");
        Intent detail = next(screen, ProductInfoActivity.class);
        assertEquals("611", detail.getStringExtra("id"));
        // The detail opens by id, with the type extra set to the literal "id".
        assertEquals("id", detail.getStringExtra("type"));
    }

    @Test
    public void unknownMaterialShowsTheMessage() throws Exception {
        open("m404");
        // String.valueOf turns a missing toast's null text into the string "null", so the poll
        // keeps waiting instead of throwing.
        await("the message", () -> "活动不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
