/*
 * Other-platform orders against the server stand-in: the user's own orders of every other platform
 * with their totals, the fans' tab, one platform picked from the title list, and the keyword
 * search screen.
 */
package com.zalvemex.shi_niu.ui.other_order;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.tap;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.ui.my_order.OrderTeamTests;
import com.zalvemex.shi_niu.ui.my_order.TbFunsOrderQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * All tests sign in as the leader. The order lists are read from each TbFunsOrderQuickAdapter's
 * data.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherOrderActivityTest {

    @Before
    public void signIn() {
        OrderTeamTests.signInLeader();
    }

    /**
     * Used for both the order screen and the search screen, which share the
     * TbFunsOrderQuickAdapter. The cast fails for any other adapter.
     */
    private static List<OrderNewBean.DataBean> rows(RecyclerView list) {
        return ((TbFunsOrderQuickAdapter) list.getAdapter()).getData();
    }

    private OtherOrderActivity open() {
        OtherOrderActivity activity = Robolectric.buildActivity(OtherOrderActivity.class).setup().get();
        // Waits for both the 3 rows and the count label "3". The list and the totals are filled
        // separately, and reading one too early could race the other.
        await(() -> rows(activity.rvList).size() == 3 && "3".equals(text(activity.tvOrderNumber)));
        return activity;
    }

    @Test
    public void listsTheUsersOtherOrdersWithTotals() {
        OtherOrderActivity activity = open();
        assertEquals("ELM1001043", rows(activity.rvList).get(0).getOrderNumber());
        // The estimated amount label reads 27.70 for the user's own orders.
        assertEquals("27.70", text(activity.tvYuguMoney));
    }

    @Test
    public void fansTabShowsTheFansOrders() {
        OtherOrderActivity activity = open();
        // The fans' tab gives 2 orders, and both the list and the count label change.
        tap(activity.findViewById(R.id.rb_funs));
        await(() -> rows(activity.rvList).size() == 2 && "2".equals(text(activity.tvOrderNumber)));
        assertEquals("ELM2001046", rows(activity.rvList).get(0).getOrderNumber());
    }

    @Test
    public void pickingAPlatformShowsOnlyItsOrders() {
        OtherOrderActivity activity = open();
        // the title lists the platforms once their list has come in
        await(() -> {
            tap(activity.findViewById(R.id.rl_type));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView titles = popup.findViewById(R.id.rv);
        // The popup's list is awaited to three rows. Tapping the third picks 美团订单, leaving a
        // single order.
        await(() -> titles.getChildCount() == 3);
        tap(titles.getChildAt(2));
        await(() -> rows(activity.rvList).size() == 1 && "1".equals(text(activity.tvOrderNumber)));
        assertEquals("美团订单", text(activity.tvType));
        assertEquals("MT1001045", rows(activity.rvList).get(0).getOrderNumber());
    }

    @Test
    public void searchFindsOrdersByKeyword() {
        // The search screen is built on its own. 保温杯 matches one order, ELM1001044.
        OtherOrderSearchActivity search = Robolectric.buildActivity(OtherOrderSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("保温杯");
        tap(search.findViewById(R.id.tv_search));
        RecyclerView list = search.findViewById(R.id.rv_list);
        await(() -> rows(list).size() == 1);
        assertEquals("ELM1001044", rows(list).get(0).getOrderNumber());
    }
}
