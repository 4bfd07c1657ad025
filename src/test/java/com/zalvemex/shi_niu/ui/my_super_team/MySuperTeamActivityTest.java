/*
 * The super team against the server stand-in: its size and today's income of the leader and of the
 * whole team, its orders of every level, its member list, and the entries to the lower-level teams.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.tap;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.page;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.rows;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.super_team.CJTD_TYBean;
import com.zalvemex.shi_niu.bean.super_team.SuperTeamTbOrder;
import com.zalvemex.shi_niu.ui.my_order.OrderTeamTests;
import com.zalvemex.shi_niu.ui.my_sub_team.MySubTeamActivity;
import com.zalvemex.shi_niu.ui.my_super_sub_team.MySuperSubTeamActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MySuperTeamActivityTest {

    /**
     * Built by open before each test with the leader signed in.
     */
    private MySuperTeamActivity activity;

    @Before
    public void open() {
        OrderTeamTests.signInLeader();
        activity = Robolectric.buildActivity(MySuperTeamActivity.class).setup().get();
    }

    @Test
    public void infoShowsTheTeamsSizeAndTodaysIncome() {
        TeamSuperInfoFragment info = (TeamSuperInfoFragment) page(activity.getSupportFragmentManager(), 0);
        // The member count 7 and the team estimate 78.03 are awaited together so both have been
        // filled.
        await(() -> "7".equals(text(info.tvTeamNumCount))
                && "78.03".equals(text(info.vpDay.findViewById(R.id.tv_today_team_yugu))));
        // The settled 7.54 and the leader's 18.80 estimate are read once the team estimate is
        // showing.
        assertEquals("7.54", text(info.vpDay.findViewById(R.id.tv_today_team_jiesuan)));
        assertEquals("18.80", text(info.vpDay.findViewById(R.id.tv_today_leader_yugu)));
    }

    @Test
    public void ordersPageListsTheOrdersOfEveryLevel() {
        // The orders page is position 1, next to the info page, so it already exists; its own
        // platform pager lives in its child fragment manager, which is why page() is called on
        // getChildFragmentManager.
        activity.viewPager.setCurrentItem(1);
        TeamSuperOrderFragment orders = (TeamSuperOrderFragment) page(activity.getSupportFragmentManager(), 1);
        await(() -> page(orders.getChildFragmentManager(), 0) != null
                && rows(((TeamSuperTbOrderFragment) page(orders.getChildFragmentManager(), 0)).rvList).size() == 20);
        TeamSuperTbOrderFragment tb = (TeamSuperTbOrderFragment) page(orders.getChildFragmentManager(), 0);
        // Scrolling to the end loads the rest: 31 orders across every level, so 11 are appended.
        tb.rvList.scrollToPosition(tb.rvList.getAdapter().getItemCount() - 1);
        await(() -> rows(tb.rvList).size() == 31);
    }

    @Test
    public void memberListShowsEveryMembersTeamAndRole() {
        TeamSuperInfoFragment info = (TeamSuperInfoFragment) page(activity.getSupportFragmentManager(), 0);
        // rl_num only records the start, so the member list is built from that intent.
        tap(info.getView().findViewById(R.id.rl_num));
        Intent next = shadowOf(activity).getNextStartedActivity();
        SuperTeamNumActivity members = Robolectric.buildActivity(SuperTeamNumActivity.class, next).setup().get();
        // The 7 rows match the count on the info page.
        await(() -> rows(members.rvList).size() == 7);
        CJTD_TYBean.DataBean first = OrderTeamTests.<CJTD_TYBean.DataBean>rows(members.rvList).get(0);
        assertEquals("飞鹰队", first.getTeam_title());
        assertEquals("团长", first.getAgent_title());
        // The phone is checked in its masked form.
        assertEquals("139****0021", first.getPhone());
    }

    @Test
    public void entriesOpenTheLowerTeams() {
        TeamSuperInfoFragment info = (TeamSuperInfoFragment) page(activity.getSupportFragmentManager(), 0);
        tap(info.getView().findViewById(R.id.rl_team_sub1));
        // rl_team_sub1 opens the lower super teams with no extra checked, while rl_team_sub2 opens
        // the sub teams.
        assertEquals(MySuperSubTeamActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(info.getView().findViewById(R.id.rl_team_sub2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MySubTeamActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, which is also the one-level-down value, so only an explicit
        // 3 shows the two-levels-down list was asked for.
        assertEquals(3, next.getIntExtra("sub", 0));
    }

    @Test
    public void reusedOrderRowKeepsNoAgentOfTheLastOrder() {
        SuperTeamTbOrder.DataBean shown = new SuperTeamTbOrder.DataBean();
        shown.setHideMode("0");
        shown.setAgentName("张三");
        shown.setAgentPhone("138****0001");
        SuperTeamTbOrder.DataBean hidden = new SuperTeamTbOrder.DataBean();
        hidden.setHideMode("1");
        TeamSuperTbOrderQuickAdapter adapter = new TeamSuperTbOrderQuickAdapter(Arrays.asList(shown, hidden), activity);
        // One holder with view type 0 and a throwaway parent is bound twice, as RecyclerView
        // reuses a row while scrolling.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(row, 0);
        // Binding the hide-mode "1" order into the holder that showed 张三 must leave name and phone
        // as empty strings, not the previous order's values.
        adapter.bindViewHolder(row, 1);
        assertEquals("", text(row.getView(R.id.tv_name)));
        assertEquals("", text(row.getView(R.id.tv_phone)));
    }
}
