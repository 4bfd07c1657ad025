/* Tests of the JD search result: goods found by keyword, the coupon-only filter and the reward order. */
package com.zalvemex.shi_niu.ui.jingdong;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens JdResultActivity with the keyword 京东 and reads the goods through item, which casts the
 * adapter's i-th entry. The single test walks three states in order: the search's seven goods, the
 * coupon-only filter, which leaves six, and the reward order, which brings back all seven with
 * 京东收纳箱 first.
 */
@RunWith(RobolectricTestRunner.class)
public class JdResultActivityTest {

    @BeforeClass
    public static void server() {
        Jobs.app();
    }

    /**
     * i must be below the loaded count, or get throws; the callers read only after a wait has
     * confirmed the size.
     */
    private static JdShopBean.DataBean.ListBean item(RecyclerView recycler, int i) {
        return (JdShopBean.DataBean.ListBean) Jobs.items(recycler).get(i);
    }

    @Test
    public void searchFindsByKeywordThenFiltersCouponGoodsAndOrdersByReward() throws Exception {
        Intent intent = new Intent().putExtra("kwd", "京东");
        JdResultActivity activity = Robolectric.buildActivity(JdResultActivity.class, intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Jobs.until(() -> Jobs.items(recycler).size() == 7);
        // 100004 has no coupon: its after-coupon price is its price
        assertEquals(79.0, item(recycler, 3).getCoupon_price(), 0.001);
        // The first goods' after-coupon price is 79.9.
        assertEquals(79.9, item(recycler, 0).getCoupon_price(), 0.001);

        Jobs.tap(activity.findViewById(R.id.rb_all_only_coupon));
        // 100004 is the only goods without a coupon, so the filter leaves six.
        Jobs.until(() -> Jobs.items(recycler).size() == 6);

        Jobs.tap(activity.findViewById(R.id.rb_all_jiangli));
        // Choosing the reward order brings all seven back, so the coupon-only filter no longer
        // applies.
        Jobs.until(() -> Jobs.items(recycler).size() == 7 && "京东收纳箱".equals(item(recycler, 0).getGoods_name()));
    }
}
