/*
 * The favourites list against the server stand-in: the signed-in account's favourites page by page,
 * deleting checked ones, one tab a platform, and deleting with nothing checked.
 */
package com.zalvemex.shi_niu.ui.favorites;

import static com.zalvemex.shi_niu.ui.product_info.Jobs.tap;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.texts;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.favorites.GoodBean;
import com.zalvemex.shi_niu.ui.category.Screens;
import com.zalvemex.shi_niu.ui.product_info.Jobs;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

    static Activity open() {
        Jobs.app();
        // Each call builds a new activity that loads from the server again, so a second open()
        // shows what the server kept.
        return Robolectric.buildActivity(FavoritesActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    static List<GoodBean> rows(Activity a) {
        // Reads the adapter's data rather than the laid-out children, so rows that are off screen
        // still count.
        return ((BaseQuickAdapter<GoodBean, ?>) list(a).getAdapter()).getData();
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rv_favorites);
    }

    /** Scrolls to the end until the list holds n rows (the next page loads when its end comes into view). */
    static void untilRows(Activity a, int n) throws Exception {
        until(() -> {
            // The scroll to the last item runs on every poll: each arriving page moves the end
            // further down, and that new end must come into view before the next page is
            // requested.
            list(a).scrollToPosition(list(a).getAdapter().getItemCount() - 1);
            // The count must match exactly, so the wait fails if a page is added twice or an extra
            // page arrives.
            return rows(a).size() == n;
        });
    }

    @Test
    public void favouritesPageByPageAndDeleteChecked() throws Exception {
        Jobs.signIn("13800000001");
        Activity a = open();
        // eleven Taobao favourites: a page of ten, then one
        untilRows(a, 11);
        tap(a.findViewById(R.id.tv_manager));
        // The row is found by goods id, because its position depends on the order the server
        // returns.
        int row = rowOf(a, "600019");
        list(a).scrollToPosition(row);
        // A view holder exists only after the scrolled-to row has been laid out, so the check box
        // is clicked only once it is there.
        until(() -> list(a).findViewHolderForAdapterPosition(row) != null);
        list(a).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cb_item_favorites).performClick();
        assertEquals("1", Jobs.text(a, R.id.tv_select_num));
        tap(a.findViewById(R.id.tv_delete));
        // Eleven rows, less the one deleted, leave ten.
        until(() -> rows(a).size() == 10);
        assertTrue(Jobs.toasted("取消收藏成功"));
        assertEquals(-1, rowOf(a, "600019"));

        // A fresh activity shows that the server stored the deletion and didn't just drop it from
        // the first list.
        Activity again = open();
        untilRows(again, 10);
        assertEquals(-1, rowOf(again, "600019"));
    }

    /**
     * Gives the row's index in the adapter data, or -1 when no row has that goods id; if two rows
     * match, the first one wins.
     */
    static int rowOf(Activity a, String goodsId) {
        for (int i = 0; i < rows(a).size(); i++) {
            if (goodsId.equals(rows(a).get(i).getGoodsId())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void eachTabListsItsPlatform() throws Exception {
        Jobs.signIn("13800000001");
        // The setting is stored before open(), so it is already in place when the activity is
        // created.
        Utils.saveData(Jobs.app(), "search_vip_switch", "1");
        Activity a = open();
        // Only the first Taobao page of ten is awaited before the switch.
        until(() -> rows(a).size() >= 10);
        tap(a.findViewById(R.id.rb_jingdong));
        until(() -> rowOf(a, "jd100201") >= 0);
        for (GoodBean row : rows(a)) {
            // Every row left must have type "2", so none of the Taobao rows stays after the
            // switch.
            assertEquals("2", row.getType());
        }
        // nothing is kept from Vipshop
        tap(a.findViewById(R.id.rb_wph));
        // The empty text is looked for among the list's own views, and the data must be empty as
        // well.
        until(() -> texts(list(a)).contains("暂无收藏"));
        assertTrue(rows(a).isEmpty());
    }

    @Test
    public void switchingBackKeepsTheShortLastPage() throws Exception {
        Jobs.signIn("13800000001");
        Activity a = open();
        // eleven Taobao favourites: a page of ten, then one
        untilRows(a, 11);
        tap(a.findViewById(R.id.rb_jingdong));
        until(() -> rowOf(a, "jd100201") >= 0);
        // Coming back must show all eleven rows again, including the one-row second page.
        tap(a.findViewById(R.id.rb_taobao));
        untilRows(a, 11);
    }

    @Test
    public void aTabSwitchedToBeforeTheReplyShowsOnlyItsOwn() throws Exception {
        Jobs.signIn("13800000001");
        Activity a = open();
        // to JD while the Taobao page is still on its way
        tap(a.findViewById(R.id.rb_jingdong));
        until(() -> rowOf(a, "jd100201") >= 0);
        // Lets any Taobao reply that is still on its way arrive; the list must still hold only the
        // single JD row.
        Screens.settle();
        assertEquals(1, rows(a).size());
    }

    @Test
    public void deletingNothingAsksToChoose() throws Exception {
        Jobs.signIn("13800000001");
        Activity a = open();
        until(() -> rows(a).size() >= 10);
        // The count is kept to prove that a delete with nothing checked removes nothing.
        int before = rows(a).size();
        tap(a.findViewById(R.id.tv_manager));
        tap(a.findViewById(R.id.tv_delete));
        assertTrue(Jobs.toasted("请选择删除商品"));
        assertEquals(before, rows(a).size());
        assertFalse(rows(a).isEmpty());
    }
}
