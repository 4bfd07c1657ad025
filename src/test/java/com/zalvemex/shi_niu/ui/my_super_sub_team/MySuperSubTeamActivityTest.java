/*
 * Lower-level super teams against the server stand-in: the teams with their count, a team opening
 * its income detail, the income page of all of them, their orders with the status tab, and an
 * account without sub super teams seeing the empty view.
 */
package com.zalvemex.shi_niu.ui.my_super_sub_team;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.tap;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.page;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.rows;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.shows;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.super_team.SuperSub;
import com.zalvemex.shi_niu.bean.super_team.SuperTeamTbOrder;
import com.zalvemex.shi_niu.ui.my_order.OrderTeamTests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySuperSubTeamActivityTest {

    /**
     * Built by open before each test with the leader signed in.
     */
    private MySuperSubTeamActivity activity;

    @Before
    public void open() {
        OrderTeamTests.signInLeader();
        activity = Robolectric.buildActivity(MySuperSubTeamActivity.class).setup().get();
    }

    @Test
    public void listsTheTeamsAndOpensOnesIncome() {
        SubSuperTeamListFragment list = (SubSuperTeamListFragment) page(activity.getSupportFragmentManager(), 0);
        // The count view and the single team row are filled separately, so the wait needs both.
        await(() -> rows(list.rvList).size() == 1 && "1".equals(text(list.tvCount)));
        assertEquals("飞鹰队", OrderTeamTests.<SuperSub.DataBean.ListBean>rows(list.rvList).get(0).getTitle());
        tap(list.rvList.findViewHolderForAdapterPosition(0).itemView);
        // The start is only recorded, so the detail is built from that intent, which carries subId
        // "2001".
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("2001", next.getStringExtra("subId"));
        SuperSubTeamDetailActivity detail = Robolectric.buildActivity(SuperSubTeamDetailActivity.class, next).setup().get();
        assertEquals("飞鹰队", text(detail.tvTitle));
        // The detail shows 飞鹰队's own 54.68 team and 15.80 leader estimates.
        await(() -> "54.68".equals(text(detail.vpDay.findViewById(R.id.tv_today_team_yugu))));
        assertEquals("15.80", text(detail.vpDay.findViewById(R.id.tv_today_leader_yugu)));
    }

    @Test
    public void incomePageShowsAllTheTeamsIncome() {
        // Page 1 adds up all the lower super teams: a 54.68 estimate and 2.99 settled.
        SubSuperTeamIncomeFragment income = (SubSuperTeamIncomeFragment) page(activity.getSupportFragmentManager(), 1);
        await(() -> "54.68".equals(text(income.vpDay.findViewById(R.id.tv_today_team_yugu))));
        assertEquals("2.99", text(income.vpDay.findViewById(R.id.tv_today_team_jiesuan)));
    }

    @Test
    public void orderPageListsTheTeamsOrdersByStatus() {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Page 2 is made only once the pager has switched to it, so the wait checks that it exists
        // before its 7 unfiltered rows.
        await(() -> page(activity.getSupportFragmentManager(), 2) != null
                && rows(((SubSuperTeamOrderFragment) page(activity.getSupportFragmentManager(), 2)).rvList).size() == 7);
        SubSuperTeamOrderFragment orders = (SubSuperTeamOrderFragment) page(activity.getSupportFragmentManager(), 2);
        // The settled tab narrows the list to 3 rows, each checked by its raw status "1" rather
        // than by a status description.
        tap(orders.getView().findViewById(R.id.rb_jiesuan));
        await(() -> rows(orders.rvList).size() == 3);
        for (SuperTeamTbOrder.DataBean row : OrderTeamTests.<SuperTeamTbOrder.DataBean>rows(orders.rvList)) {
            assertEquals("1", row.getOrderStatus());
        }
    }

    @Test
    public void accountWithoutSubSuperTeamsSeesTheEmptyView() {
        // Signing in again replaces the leader's login stored by open, so a new activity is built
        // that loads as the newcomer.
        OrderTeamTests.signInNewcomer();
        MySuperSubTeamActivity newcomers = Robolectric.buildActivity(MySuperSubTeamActivity.class).setup().get();
        SubSuperTeamListFragment list = (SubSuperTeamListFragment) page(newcomers.getSupportFragmentManager(), 0);
        await(() -> shows(list.rvList, "你还木有下级超级团队"));
    }
}
