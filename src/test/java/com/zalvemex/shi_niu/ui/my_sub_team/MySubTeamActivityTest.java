/*
 * Sub teams against the server stand-in: the teams one level down with their count, a team
 * opening its income detail, the super team's row of the teams two levels down, the income page
 * (the leaders' and the teams' income), the order page (the sub teams' orders), and an account
 * without sub teams seeing the empty view.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.tap;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.page;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.rows;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.shows;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.bean.sub_team.SubTeanBean;
import com.zalvemex.shi_niu.ui.my_order.OrderTeamTests;
import com.zalvemex.shi_niu.ui.my_super_team.MySuperTeamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySubTeamActivityTest {

    private MySubTeamActivity open() {
        // sub 0 opens the teams one level down; the super team's screen opens this same activity
        // with sub 3 for two levels down.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySubTeamActivity.class).putExtra("sub", 0);
        return Robolectric.buildActivity(MySubTeamActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheSubTeamsAndOpensOnesDetail() {
        OrderTeamTests.signInLeader();
        MySubTeamActivity activity = open();
        // The list is pager page 0, which exists right after setup even though its rows do not.
        SubTeamListFragment list = (SubTeamListFragment) page(activity.getSupportFragmentManager(), 0);
        // Both the single team row and the count view must be filled before they are read.
        await(() -> rows(list.rvList).size() == 1 && "1".equals(text(list.tvCount)));
        // The explicit type argument is needed because with get(0) chained the generic rows helper
        // can't infer its element type from the assignment.
        SubTeanBean.DataBean.ListBean team = OrderTeamTests.<SubTeanBean.DataBean.ListBean>rows(list.rvList).get(0);
        assertEquals("飞鹰队", team.getTitle());
        assertEquals(3, team.getMember_total());
        // Robolectric only records the started intent, so the detail is built by hand from it,
        // carrying subId "2001".
        tap(list.rvList.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("2001", next.getStringExtra("subId"));
        // The title is shown at once from the opening, while the day income needs a reply and a
        // wait.
        SubTeamDetailActivity detail = Robolectric.buildActivity(SubTeamDetailActivity.class, next).setup().get();
        assertEquals("飞鹰队", text(detail.tvTitle));
        // vpDay holds today's figures: the team estimate 54.68 and the leader estimate 15.80.
        await(() -> "54.68".equals(text(detail.vpDay.findViewById(R.id.tv_today_team_yugu))));
        assertEquals("15.80", text(detail.vpDay.findViewById(R.id.tv_today_leader_yugu)));
    }

    @Test
    public void superTeamsSecondLevelRowListsTheTeamsTwoLevelsDown() {
        OrderTeamTests.signInLeader();
        MySuperTeamActivity superTeam = Robolectric.buildActivity(MySuperTeamActivity.class).setup().get();
        // rl_team_sub2 on the super team's info page starts this screen for two levels down, and
        // its recorded intent is replayed here.
        tap(page(superTeam.getSupportFragmentManager(), 0).getView().findViewById(R.id.rl_team_sub2));
        MySubTeamActivity activity = Robolectric.buildActivity(MySubTeamActivity.class,
                shadowOf(superTeam).getNextStartedActivity()).setup().get();
        SubTeamListFragment list = (SubTeamListFragment) page(activity.getSupportFragmentManager(), 0);
        // Two levels down there is one team, 星火队, with a single member.
        await(() -> rows(list.rvList).size() == 1);
        SubTeanBean.DataBean.ListBean team = OrderTeamTests.<SubTeanBean.DataBean.ListBean>rows(list.rvList).get(0);
        assertEquals("星火队", team.getTitle());
        assertEquals(1, team.getMember_total());
        // The income page is position 1, next to the current page, so the ViewPager has already
        // made it; its 6.98 and 2.99 differ from the one-level-down figures.
        SubTeamIncomeFragment income = (SubTeamIncomeFragment) page(activity.getSupportFragmentManager(), 1);
        await(() -> "6.98".equals(text(income.vpDay.findViewById(R.id.tv_today_team_yugu))));
        assertEquals("2.99", text(income.vpDay.findViewById(R.id.tv_today_leader_yugu)));
        // Tapping that team opens its detail, which shows the same 6.98 team estimate.
        tap(list.rvList.findViewHolderForAdapterPosition(0).itemView);
        SubTeamDetailActivity detail = Robolectric.buildActivity(SubTeamDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("星火队", text(detail.tvTitle));
        await(() -> "6.98".equals(text(detail.vpDay.findViewById(R.id.tv_today_team_yugu))));
    }

    @Test
    public void incomePageShowsTheSubTeamsIncome() {
        OrderTeamTests.signInLeader();
        MySubTeamActivity activity = open();
        SubTeamIncomeFragment income = (SubTeamIncomeFragment) page(activity.getSupportFragmentManager(), 1);
        await(() -> "54.68".equals(text(income.vpDay.findViewById(R.id.tv_today_team_yugu))));
        // The settled 2.99 is read after the 54.68 estimate has arrived, since both come with the
        // same reply.
        assertEquals("2.99", text(income.vpDay.findViewById(R.id.tv_today_team_jiesuan)));
        assertEquals("15.80", text(income.vpDay.findViewById(R.id.tv_today_leader_yugu)));
    }

    @Test
    public void orderPageListsTheSubTeamsOrders() {
        OrderTeamTests.signInLeader();
        MySubTeamActivity activity = open();
        // Page 2 lies beyond the pager's default offscreen limit of one, so it is made only after
        // switching to it; the wait therefore checks that the fragment exists before reading its 7
        // rows.
        activity.viewPager.setCurrentItem(2);
        await(() -> page(activity.getSupportFragmentManager(), 2) != null
                && rows(((SubTeamOrderFragment) page(activity.getSupportFragmentManager(), 2)).rvList).size() == 7);
        OrderNewBean.DataBean first = OrderTeamTests.<OrderNewBean.DataBean>rows(
                ((SubTeamOrderFragment) page(activity.getSupportFragmentManager(), 2)).rvList).get(0);
        // The first of the sub teams' orders is TB2001030.
        assertEquals("TB2001030", first.getOrderNumber());
    }

    @Test
    public void accountWithoutSubTeamsSeesTheEmptyView() {
        OrderTeamTests.signInNewcomer();
        MySubTeamActivity activity = open();
        SubTeamListFragment list = (SubTeamListFragment) page(activity.getSupportFragmentManager(), 0);
        // The newcomer has no sub teams, so the empty view text shows inside the list.
        await(() -> shows(list.rvList, "你还木有下级团队"));
    }
}
