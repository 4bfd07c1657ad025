/*
 * My team against the server stand-in: the team's Taobao orders (the leader's and the two levels
 * below), the settled tab narrowing them, the two stored
 * platform switches choosing the order pages, and the entries to the team's other screens.
 */
package com.zalvemex.shi_niu.ui.my_team;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.tap;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.bean.order.TeamOrderBean;
import com.zalvemex.shi_niu.ui.my_order.OrderTeamTests;
import com.zalvemex.shi_niu.ui.my_order.TbOrderQuickAdapter;
import com.zalvemex.shi_niu.ui.my_sub.MySubActivity;
import com.zalvemex.shi_niu.ui.my_super_team.MySuperTeamActivity;
import com.zalvemex.shi_niu.ui.pai_hang.PaiHangActivity;
import com.zalvemex.shi_niu.ui.team_num.TeamNumActivity;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Runs under Robolectric, so the activity, its fragments and the main looper are driven on the
 * JVM. The await, tap and text helpers come from OrderTeamTests, and each await is given a
 * condition over the screen or its adapters.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest {

    /**
     * A new MyTeamActivity is built for every test by open(). storedSwitchesChooseTheOrderPages
     * builds its own screens instead.
     */
    private MyTeamActivity activity;

    @Before
    public void open() {
        // The leader's session is stored before the activity is built, because setup() takes the
        // activity through create, start and resume at once.
        OrderTeamTests.signInLeader();
        activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
    }

    /**
     * Finds the TeamOrderFragment hosted in fl_team_order, then the first page of its ViewPager.
     * "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives the pages it
     * adds, so position 0 is the Taobao page.
     */
    private TeamTbOrderFragment taobaoPage() {
        TeamOrderFragment orders = (TeamOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_team_order);
        // The lookup is repeated under await because the page may not be attached yet when setup()
        // returns. A direct lookup could then give null.
        await(() -> orders.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0") != null);
        return (TeamTbOrderFragment) orders.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
    }

    /**
     * Reads the backing list of the page's TbOrderQuickAdapter, that is, the orders as applied
     * from the reply rather than the rows laid out. The cast fails if the page holds another
     * adapter.
     */
    private static List<OrderNewBean.DataBean> rows(TeamTbOrderFragment page) {
        return ((TbOrderQuickAdapter) page.rvList.getAdapter()).getData();
    }

    @Test
    public void listsTheTeamsTaobaoOrders() {
        TeamTbOrderFragment tb = taobaoPage();
        // Twenty orders cover the leader and both levels below. Their order is taken from the
        // reply as it stands: TB1001001 first, TB2001030 second.
        await(() -> rows(tb).size() == 20);
        assertEquals("TB1001001", rows(tb).get(0).getOrderNumber());
        assertEquals("TB2001030", rows(tb).get(1).getOrderNumber());
    }

    @Test
    public void statusTabShowsTheTeamsSettledOrders() {
        TeamTbOrderFragment tb = taobaoPage();
        await(() -> rows(tb).size() == 20);
        // rb_jiesuan belongs to the Taobao page's own layout, so it is looked up through
        // tb.getView() rather than the activity.
        tap(tb.getView().findViewById(R.id.rb_jiesuan));
        // The list shrinks from 20 to 10. The loop then checks every remaining row, so a row of
        // any other status would fail the test.
        await(() -> rows(tb).size() == 10);
        for (OrderNewBean.DataBean row : rows(tb)) {
            assertEquals("已结算", row.getOrderStatusDesc());
        }
    }

    /**
     * Binds one ViewHolder first to a settled row that has a buyer and then to a hidden row, as
     * RecyclerView does when it recycles a row. The binding must reset name, phone, state and end
     * time, not only set them when data is present.
     */
    @Test
    public void reusedTeamOrderRowKeepsNoBuyerOrStatusOfTheLastOrder() {
        // The settled row has status "1", a settle time, hideMode "0", and a buyer name and masked
        // phone to show.
        TeamOrderBean.DataBean settled = new TeamOrderBean.DataBean();
        settled.setOrderStatus("1");
        settled.setJiesuanTime("2026-08-01 12:00:00");
        settled.setHideMode("0");
        settled.setName("张三");
        settled.setPhone("138****0001");
        // The hidden row has an empty status and hideMode "1". It sets no name, phone or settle
        // time, so anything shown for those fields would be left over from the first bind.
        TeamOrderBean.DataBean hidden = new TeamOrderBean.DataBean();
        hidden.setOrderStatus("");
        hidden.setHideMode("1");
        TeamTbOrderQuickAdapter adapter = new TeamTbOrderQuickAdapter(Arrays.asList(settled, hidden), activity);
        // The FrameLayout only serves as the parent for inflation, and view type 0 is passed. Both
        // binds below reuse this one holder.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals("", text(row.getView(R.id.tv_name)));
        assertEquals("", text(row.getView(R.id.tv_phone)));
        // assertNotEquals accepts either INVISIBLE or GONE for the state label, while the end time
        // must be GONE exactly.
        assertNotEquals(View.VISIBLE, row.getView(R.id.tv_state).getVisibility());
        assertEquals(View.GONE, row.getView(R.id.tv_end_time).getVisibility());
    }

    @Test
    public void storedSwitchesChooseTheOrderPages() {
        // Each pair is the PDD switch, then the JD switch, and pages holds the page count each
        // pair should give. For example, at i = 1 PDD is "1" and JD is "0", which expects 2 pages.
        // Both on gives 5, and neither gives 1.
        String[][] switches = {{"1", "1"}, {"1", "0"}, {"0", "0"}};
        int[] pages = {5, 2, 1};
        for (int i = 0; i < switches.length; i++) {
            Utils.saveData(RuntimeEnvironment.getApplication(), "user_center_pdd_switch", switches[i][0]);
            Utils.saveData(RuntimeEnvironment.getApplication(), "user_center_jd_switch", switches[i][1]);
            // A fresh screen is built after each pair is saved, so its pager reflects the values
            // just stored. The @Before activity was built before any of them.
            MyTeamActivity screen = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
            TeamOrderFragment orders = (TeamOrderFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_team_order);
            assertEquals(pages[i], orders.viewPager.getAdapter().getCount());
        }
    }

    @Test
    public void entriesOpenTheTeamsScreens() {
        // entries and screens are parallel arrays. Both tv_sub_two and tv_sub_three lead to
        // MySubActivity, so the two levels can only be told apart by the extra checked below.
        int[] entries = {R.id.tv_team_num, R.id.tv_pai_hang, R.id.tv_sub_two, R.id.tv_sub_three, R.id.tv_super_team};
        Class<?>[] screens = {TeamNumActivity.class, PaiHangActivity.class, MySubActivity.class, MySubActivity.class, MySuperTeamActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(activity.findViewById(entries[i]));
            // getNextStartedActivity removes the intent from Robolectric's queue, so each pass
            // sees only the intent its own tap started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // tv_sub_three is tapped again to read its "sub" extra, which should be 2. The getIntExtra
        // default of 0 would mean the extra was absent.
        tap(activity.findViewById(R.id.tv_sub_three));
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("sub", 0));
    }
}
