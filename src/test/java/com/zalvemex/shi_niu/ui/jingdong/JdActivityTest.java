/* Tests of the JD channel's home: categories, banners and paged, sorted goods from the server stand-in, and the lists its ads open. */
package com.zalvemex.shi_niu.ui.jingdong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds JdActivity under Robolectric against the server that Jobs.app starts once, and reads
 * goods straight from the recycler's quick adapter. Each test polls with Jobs.until, which idles
 * the main looper between checks, until the item count or the leading item matches. Ad slots are
 * followed by building JdAdActivity from the intent their tap started, so the ad's list loads
 * within the same test.
 */
@RunWith(RobolectricTestRunner.class)
public class JdActivityTest {

    @BeforeClass
    public static void server() {
        Jobs.app();
    }

    @Test
    public void opensWithTheFirstCategorysGoodsAndSortsBySales() throws Exception {
        // Signed out, so no session left by another test affects the category list.
        Jobs.signIn(false);
        JdActivity activity = Robolectric.buildActivity(JdActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // category 1 (食品) holds 100001, 100002 and 803, in the list's own order
        Jobs.until(() -> Jobs.items(recycler).size() == 3);
        assertEquals("京东坚果礼盒", ((JdShopBean.DataBean.ListBean) Jobs.items(recycler).get(0)).getGoods_name());
        // The after-coupon price is compared as a double within 0.001.
        assertEquals(79.9, ((JdShopBean.DataBean.ListBean) Jobs.items(recycler).get(0)).getCoupon_price(), 0.001);

        Jobs.tap(activity.findViewById(R.id.rb_xiaoliang));
        // After the sales sort the same three goods come back, now with 803 first.
        Jobs.until(() -> Jobs.items(recycler).size() == 3
                && "803".equals(((JdShopBean.DataBean.ListBean) Jobs.items(recycler).get(0)).getGoods_id()));
    }

    /** The goods ids of the list an ad slot of the channel's home opens. */
    private static List<String> listOfAd(JdActivity activity, int ad) throws Exception {
        Jobs.tap(activity.findViewById(ad));
        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activity its own tap started.
        JdAdActivity list = Robolectric.buildActivity(JdAdActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Waits only until the list is non-empty; the ids are then read in the adapter's order.
        Jobs.until(() -> !Jobs.items(recycler).isEmpty());
        List<String> ids = new ArrayList<>();
        for (Object g : Jobs.items(recycler)) {
            ids.add(((JdShopBean.DataBean.ListBean) g).getGoods_id());
        }
        return ids;
    }

    @Test
    public void selfRunAndJdDeliveredAdsListTheirOwnGoods() throws Exception {
        JdActivity activity = Robolectric.buildActivity(JdActivity.class).setup().get();
        // The ad slots get click listeners only after the home's data arrives, so an earlier tap
        // would do nothing.
        Jobs.until(() -> activity.findViewById(R.id.iv_ad3).hasOnClickListeners());
        assertEquals(Arrays.asList("100001", "100003", "801", "803"), listOfAd(activity, R.id.iv_ad3));           // 京东自营
        assertEquals(Arrays.asList("100001", "100002", "100004", "801", "803"), listOfAd(activity, R.id.iv_ad1)); // 京东配送
    }

    @Test
    public void recommendedTabListsEveryCategory() throws Exception {
        JdActivity activity = Robolectric.buildActivity(JdActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Jobs.until(() -> Jobs.items(recycler).size() == 3);
        // The recommended tab lists 8 goods across every category, against 3 in the first; the
        // fifth is 100005.
        Jobs.tap(activity.findViewById(R.id.tv_tuijan));
        Jobs.until(() -> Jobs.items(recycler).size() == 8);
        List<?> items = Jobs.items(recycler);
        assertEquals("100005", ((JdShopBean.DataBean.ListBean) items.get(4)).getGoods_id());
    }
}
