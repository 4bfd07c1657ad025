/*
 * Order search against the server stand-in: a keyword finds the user's matching orders on the
 * checked platform, a platform button searches that platform, and a keyword nothing matches shows
 * the empty view.
 */
package com.zalvemex.shi_niu.ui.my_order;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.tap;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.shows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zalvemex.shi_niu.bean.order.OrderNewBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyOrderSearchActivityTest {

    /**
     * Rebuilt before every test by open, always signed in as the leader.
     */
    private MyOrderSearchActivity activity;

    @Before
    public void open() {
        OrderTeamTests.signInLeader();
        // isChecked goes as the String "0", not an int; with it a keyword search fills rvListTb,
        // as the first test shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderSearchActivity.class).putExtra("isChecked", "0");
        activity = Robolectric.buildActivity(MyOrderSearchActivity.class, intent).setup().get();
    }

    private static List<OrderNewBean.DataBean> rows(androidx.recyclerview.widget.RecyclerView list) {
        return ((TbOrderQuickAdapter) list.getAdapter()).getData();
    }

    @Test
    public void keywordFindsTheMatchingOrders() {
        // Setting the text starts no search; the tap on tv_search sends it, and two Taobao orders
        // match, returned as TB1001002 then TB1001013.
        activity.etSearch.setText("保温杯");
        tap(activity.findViewById(com.zalvemex.shi_niu.R.id.tv_search));
        await(() -> rows(activity.rvListTb).size() == 2);
        assertEquals("TB1001002", rows(activity.rvListTb).get(0).getOrderNumber());
        assertEquals("TB1001013", rows(activity.rvListTb).get(1).getOrderNumber());
    }

    @Test
    public void platformButtonSearchesThatPlatform() {
        activity.etSearch.setText("跑步鞋");
        // With a keyword already typed, tapping rbJingdong searches that platform at once, without
        // tv_search, and fills rvListJd instead.
        tap(activity.rbJingdong);
        await(() -> rows(activity.rvListJd).size() == 1);
        assertEquals("JD1001026", rows(activity.rvListJd).get(0).getOrderNumber());
    }

    @Test
    public void keywordWithoutMatchesShowsTheEmptyView() {
        activity.etSearch.setText("不存在的商品");
        tap(activity.findViewById(com.zalvemex.shi_niu.R.id.tv_search));
        // No match leaves the adapter empty, so its empty view with this text appears inside
        // rvListTb.
        await(() -> shows(activity.rvListTb, "没有查询到相关订单!"));
    }
}
