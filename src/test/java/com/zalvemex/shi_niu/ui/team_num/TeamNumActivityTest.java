/*
 * Team members against the server stand-in: every member below the user with last month's
 * settled income, the list asking once more and then ending, a member opening that member's data
 * and a leader the income screen, and the search icon opening the user look-up.
 */
package com.zalvemex.shi_niu.ui.team_num;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.tap;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.team_num.MemberBean;
import com.zalvemex.shi_niu.ui.my_income.MyIncomeActivity;
import com.zalvemex.shi_niu.ui.my_order.MoreDataActivity;
import com.zalvemex.shi_niu.ui.my_order.OrderTeamTests;
import com.zalvemex.shi_niu.ui.my_order.UserQueryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TeamNumActivityTest {

    private TeamNumActivity activity;

    /**
     * Signs the leader in before the screen is built, then waits until seven members are loaded.
     * Every test starts from that full first answer.
     */
    @Before
    public void open() {
        OrderTeamTests.signInLeader();
        activity = Robolectric.buildActivity(TeamNumActivity.class).setup().get();
        await(() -> rows().size() == 7);
    }

    /**
     * Reads the adapter's data list, not the laid-out views, so it counts every loaded member
     * whether or not its row is on screen.
     */
    private List<MemberBean.DataBean> rows() {
        return ((TeamNumAdapter) activity.rvList.getAdapter()).getData();
    }

    @Test
    public void listsTheMembersThenStops() {
        // The leader, 王强, comes first in the list.
        assertEquals("王强", rows().get(0).getName());
        // Scrolling to the last adapter position makes the list ask for another page. The server
        // has no more members, so the load-more-end footer appears and the count stays at seven.
        // The wait checks for the footer before reading its visibility because findViewById
        // returns null until the footer is laid out.
        activity.rvList.scrollToPosition(activity.rvList.getAdapter().getItemCount() - 1);
        await(() -> activity.rvList.findViewById(R.id.brvah_load_more_end) != null
                && activity.rvList.findViewById(R.id.brvah_load_more_end).getVisibility() == View.VISIBLE);
        assertEquals(7, rows().size());
        assertEquals(true, shows(activity.rvList, "李娜"));
    }

    @Test
    public void memberOpensTheirDataAndLeaderTheIncome() {
        // Position 1 is a member and opens MoreDataActivity with that member's id, 2002. Position
        // 0 is the leader and opens MyIncomeActivity instead. Each started intent is read before
        // the next tap, since getNextStartedActivity hands them out one at a time.
        tap(activity.rvList.findViewHolderForAdapterPosition(1).itemView);
        Intent member = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreDataActivity.class.getName(), member.getComponent().getClassName());
        assertEquals("2002", member.getStringExtra("MoreDataActivity_ID"));
        tap(activity.rvList.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(MyIncomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchOpensTheUserLookUp() {
        // The search icon is reached through the activity's ivSearch field rather than by id.
        tap(activity.ivSearch);
        assertEquals(UserQueryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
