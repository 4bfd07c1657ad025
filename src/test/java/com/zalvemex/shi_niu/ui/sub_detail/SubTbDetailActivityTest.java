/*
 * One member's detail against the server stand-in: the "more data" page with the member's order
 * count and income by period, the "order details" page with the member's orders, and a member who
 * hides his orders.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.shows;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.order.OrderBean;
import com.zalvemex.shi_niu.ui.my_order.OrderTeamTests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Every test signs in as the leader first. It then opens a member's detail with "id" and "sub" 1
 * and reads the pager's pages by position.
 */
@RunWith(RobolectricTestRunner.class)
public class SubTbDetailActivityTest {

    @Before
    public void signIn() {
        OrderTeamTests.signInLeader();
    }

    /**
     * FragmentPagerAdapter tags the fragments it adds as "android:switcher:<pager id>:<position>",
     * so this finds a page by position. It returns null until that page has been created.
     */
    private static Fragment page(androidx.fragment.app.FragmentActivity activity, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    private static <T extends androidx.fragment.app.FragmentActivity> T open(Class<T> screen, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id).putExtra("sub", 1);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The adapter is cast to BaseQuickAdapter and its data list is returned. These are the rows it
     * holds, which can include rows not laid out on screen.
     */
    private static List<OrderBean.DataBean> rows(androidx.recyclerview.widget.RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<OrderBean.DataBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void moreDataShowsTheMembersIncomeByPeriod() {
        SubTbDetailActivity activity = open(SubTbDetailActivity.class, "2001");
        SubTbMoreInfoFragment info = (SubTbMoreInfoFragment) page(activity, 0);
        // The wait is on today's order count. The amounts are then asserted without waiting, since
        // they are expected to be in once the count is.
        await(() -> "1".equals(text(info.tvTodayOrderCount)));
        assertEquals("6.90", text(info.tvTodayFukuan));
        assertEquals("0.00", text(info.tvTodayJiesuan));
        assertEquals("15.80", text(info.tvYestodayJiesuan));
    }

    @Test
    public void orderDetailsListTheMembersOrders() {
        SubTbDetailActivity activity = open(SubTbDetailActivity.class, "2001");
        // Selecting page 1 makes the pager create the order page. The wait covers both its
        // creation and its three rows.
        activity.viewPager.setCurrentItem(1);
        await(() -> page(activity, 1) != null && rows(((SubTbOrderFragment) page(activity, 1)).rvList).size() == 3);
        // The first row is expected to be order TB2001030, so the order of the list is checked
        // too.
        assertEquals("TB2001030", rows(((SubTbOrderFragment) page(activity, 1)).rvList).get(0).getOrderNumber());
    }

    @Test
    public void pinduoduoDetailListsThatPlatformsOrders() {
        // The same member on the Pinduoduo detail shows only that platform's single order.
        SubPddDetailActivity activity = open(SubPddDetailActivity.class, "2001");
        activity.viewPager.setCurrentItem(1);
        await(() -> page(activity, 1) != null && rows(((SubPddOrderFragment) page(activity, 1)).rvList).size() == 1);
        assertEquals("PDD2001033", rows(((SubPddOrderFragment) page(activity, 1)).rvList).get(0).getOrderNumber());
    }

    @Test
    public void memberHidingHisOrdersIsShownSo() {
        // Member 2003 hides his orders, so the order page shows the hidden-source notice instead
        // of rows.
        SubTbDetailActivity activity = open(SubTbDetailActivity.class, "2003");
        activity.viewPager.setCurrentItem(1);
        await(() -> page(activity, 1) != null && shows(((SubTbOrderFragment) page(activity, 1)).rvList, "此用户已隐藏订单来源"));
    }
}
