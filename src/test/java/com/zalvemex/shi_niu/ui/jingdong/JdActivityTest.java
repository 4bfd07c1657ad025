/* Tests of the JD channel's home: categories, banners and paged, sorted goods from the server stand-in. */
package com.zalvemex.shi_niu.ui.jingdong;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JdActivityTest {

    @BeforeClass
    public static void server() {
        Jobs.app();
    }

    @Test
    public void opensWithTheFirstCategorysGoodsAndSortsBySales() throws Exception {
        Jobs.signIn(false);
        JdActivity activity = Robolectric.buildActivity(JdActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // category 1 (食品) holds 100001 and 100002, in the list's own order
        Jobs.until(() -> Jobs.items(recycler).size() == 2);
        assertEquals("京东坚果礼盒", ((JdShopBean.DataBean.ListBean) Jobs.items(recycler).get(0)).getGoods_name());
        assertEquals(79.9, ((JdShopBean.DataBean.ListBean) Jobs.items(recycler).get(0)).getCoupon_price(), 0.001);

        Jobs.tap(activity.findViewById(R.id.rb_xiaoliang));
        Jobs.until(() -> Jobs.items(recycler).size() == 2
                && "100002".equals(((JdShopBean.DataBean.ListBean) Jobs.items(recycler).get(0)).getGoods_id()));
    }

    @Test
    public void recommendedTabListsEveryCategory() throws Exception {
        JdActivity activity = Robolectric.buildActivity(JdActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Jobs.until(() -> Jobs.items(recycler).size() == 2);
        Jobs.tap(activity.findViewById(R.id.tv_tuijan));
        Jobs.until(() -> Jobs.items(recycler).size() == 5);
        List<?> items = Jobs.items(recycler);
        assertEquals("100005", ((JdShopBean.DataBean.ListBean) items.get(4)).getGoods_id());
    }
}
