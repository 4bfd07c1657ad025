/*
 * My orders against the server stand-in: the Taobao page lists the signed-in user's orders with
 * their totals, a status tab and a calendar range narrow it, the list pages on to its end, the
 * platform buttons switch to that platform's page, the notice banner shows once, an account
 * without orders sees the empty view, and a signed-out user is sent to sign in.
 */
package com.zalvemex.shi_niu.ui.my_order;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.tap;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.shows;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.view.calendarview.SimpleMonthAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/**
 * Each test signs in, or not, on its own: Robolectric gives every test a fresh application, so no
 * login stored by an earlier test is visible, and the counts and amounts below are those of the
 * seeded accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private MyOrderActivity open() {
        // setup() drives the activity through create, start and resume, so its pager pages are
        // attached and their first requests sent, but the replies arrive later and still need
        // await.
        return Robolectric.buildActivity(MyOrderActivity.class).setup().get();
    }

    /**
     * FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so position 0
     * finds the Taobao page and 1 the Pinduoduo page; it returns null until the pager has made
     * that page, and the cast assumes both platform pages are MyPddOrderFragment.
     */
    private static MyPddOrderFragment page(MyOrderActivity activity, int position) {
        return (MyPddOrderFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    private static List<OrderNewBean.DataBean> rows(MyPddOrderFragment page) {
        // Reads the adapter's backing list rather than the laid-out views, so rows scrolled off
        // screen still count.
        return ((TbOrderQuickAdapter) page.rvList.getAdapter()).getData();
    }

    /** Opens the screen and waits until the Taobao page shows its first page and totals. */
    private MyPddOrderFragment taobaoPage(MyOrderActivity activity) {
        // The first load holds 20 of the leader's 22 orders; waiting for both the 20 rows and the
        // "22" total means the list and the header have each been filled from their replies.
        await(() -> page(activity, 0) != null && rows(page(activity, 0)).size() == 20
                && "22".equals(text(page(activity, 0).tvOrderNumber)));
        return page(activity, 0);
    }

    @Test
    public void listsTheUsersTaobaoOrdersWithTotals() {
        OrderTeamTests.signInLeader();
        MyPddOrderFragment tb = taobaoPage(open());
        assertEquals("TB1001001", rows(tb).get(0).getOrderNumber());
        // Amounts are compared as the shown strings, so the two decimals are part of what is
        // checked.
        assertEquals("2752.60", text(tb.tvPayMoney));
        assertEquals("217.02", text(tb.tvYuguMoner));
    }

    @Test
    public void statusTabShowsOnlyThoseOrders() {
        OrderTeamTests.signInLeader();
        MyPddOrderFragment tb = taobaoPage(open());
        // The settled tab refilters the same page, so both the total and the rows drop from 22 to
        // the leader's 6 settled orders.
        tap(tb.getView().findViewById(R.id.rb_jiesuan));
        await(() -> "6".equals(text(tb.tvOrderNumber)) && rows(tb).size() == 6);
        for (OrderNewBean.DataBean row : rows(tb)) {
            assertEquals("已结算", row.getOrderStatusDesc());
        }
    }

    @Test
    public void calendarRangeNarrowsTheList() {
        OrderTeamTests.signInLeader();
        MyOrderActivity activity = open();
        MyPddOrderFragment tb = taobaoPage(activity);
        tap(activity.findViewById(R.id.iv_shai_xuan));
        // The test holds no reference to the calendar dialog that the filter button opens, so it
        // takes Robolectric's most recent dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        // Day cells are tagged with a CalendarDay of year, zero-based Calendar.MONTH and day, and
        // exist only after the month list has laid out, hence the wait before today's cell is
        // looked up.
        await(() -> dialog.findViewById(R.id.dpv_calendar).findViewWithTag(new SimpleMonthAdapter.CalendarDay(
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))) != null);
        // Tapping just today makes a one-day range, in which only TB1001001 of the leader's orders
        // falls.
        tap(dialog.findViewById(R.id.dpv_calendar).findViewWithTag(new SimpleMonthAdapter.CalendarDay(
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))));
        tap(dialog.findViewById(R.id.bt_sure));
        await(() -> "1".equals(text(tb.tvOrderNumber)) && rows(tb).size() == 1);
        assertEquals("TB1001001", rows(tb).get(0).getOrderNumber());
    }

    @Test
    public void scrollingToTheEndLoadsTheLastPageThenStops() {
        OrderTeamTests.signInLeader();
        MyPddOrderFragment tb = taobaoPage(open());
        // Scrolling to the last row triggers the adapter's load-more, which appends the remaining
        // 2 orders to reach 22.
        tb.rvList.scrollToPosition(tb.rvList.getAdapter().getItemCount() - 1);
        await(() -> rows(tb).size() == 22);
        // A second scroll to the end asks again; with nothing left the footer switches to the
        // load-more-end view, and the count staying at 22 shows no page was appended twice.
        tb.rvList.scrollToPosition(tb.rvList.getAdapter().getItemCount() - 1);
        await(() -> tb.rvList.findViewById(R.id.brvah_load_more_end) != null
                && tb.rvList.findViewById(R.id.brvah_load_more_end).getVisibility() == View.VISIBLE);
        assertEquals(22, rows(tb).size());
    }

    @Test
    public void platformButtonShowsThatPlatformsOrders() {
        OrderTeamTests.signInLeader();
        MyOrderActivity activity = open();
        taobaoPage(activity);
        tap(activity.findViewById(R.id.rb_pingduoduo));
        // The pager switch is checked at once, while the Pinduoduo rows arrive later and are
        // awaited.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        MyPddOrderFragment pdd = page(activity, 1);
        await(() -> rows(pdd).size() == 3);
        // The "PDD" prefix tells these rows apart from the Taobao page's "TB" orders.
        assertTrue(rows(pdd).get(0).getOrderNumber().startsWith("PDD"));
    }

    @Test
    public void noticeShowsOnceThenStaysHidden() {
        OrderTeamTests.signInLeader();
        MyOrderActivity first = open();
        await(() -> first.findViewById(R.id.rl_notification).getVisibility() == View.VISIBLE);
        assertEquals("订单同步有延迟，付款后约10分钟可见", text(first.findViewById(R.id.tv_notice)));
        // The second opening runs in the same test and sees what the first left behind; waiting
        // for its Taobao page first lets any late reply act before the banner is checked.
        MyOrderActivity second = open();
        taobaoPage(second);
        assertEquals(View.GONE, second.findViewById(R.id.rl_notification).getVisibility());
    }

    @Test
    public void accountWithoutOrdersSeesTheEmptyView() {
        OrderTeamTests.signInNewcomer();
        MyOrderActivity activity = open();
        // The adapter's empty view sits inside the RecyclerView, so the text is searched under
        // rvList.
        await(() -> page(activity, 0) != null && shows(page(activity, 0).rvList, "还没有订单哦，快去下单吧~"));
        // The total shows "0" rather than staying blank.
        assertEquals("0", text(page(activity, 0).tvOrderNumber));
    }

    @Test
    public void signedOutUserIsSentToSignIn() {
        // No signIn here, so nothing stored says the user is logged in; setup alone suffices
        // because the redirect is started while the activity is created, not after a reply.
        MyOrderActivity activity = open();
        assertEquals(LoginAndRegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
