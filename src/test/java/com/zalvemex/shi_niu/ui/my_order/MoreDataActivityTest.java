/*
 * One member's data against the server stand-in: the member's counts and income by period, the
 * details button listing that member's team orders, and a member outside the user's team refused
 * with the server's message.
 */
package com.zalvemex.shi_niu.ui.my_order;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.tap;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvemex.shi_niu.bean.order.OrderNewBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreDataActivityTest {

    @Before
    public void signIn() {
        // Every test runs as the team leader: member 2002 belongs to the team and 5001 does not.
        OrderTeamTests.signInLeader();
    }

    /** As the team member list opens it for a member (role 2, shown as 团员). */
    private MoreDataActivity open(String id, String name) {
        // The extras match what the member list sends: role type "2", the member id, "3" as
        // MoreDataActivity_name, and the name shown in the heading.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreDataActivity.class)
                .putExtra("MoreDataActivity_role_type", "2")
                .putExtra("MoreDataActivity_ID", id)
                .putExtra("MoreDataActivity_name", "3")
                .putExtra("MoreDataActivity_name_2", name);
        return Robolectric.buildActivity(MoreDataActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheMembersCountsAndIncome() {
        MoreDataActivity activity = open("2002", "李娜");
        // The heading joins the role title and the name, closing with a full-width parenthesis as
        // the screen builds it.
        assertEquals("团员(李娜）", text(activity.mdName));
        // Waits on a loaded count, because the heading comes from the intent before any request
        // returns.
        await(() -> "1".equals(text(activity.mdT12tv)));
        // This figure shows as a count followed by a slash.
        assertEquals("0/", text(activity.mdT11tv));
        assertEquals("¥4.55", text(activity.md11Tv));
        assertEquals("1", text(activity.md13Tv));
    }

    @Test
    public void detailsListTheMembersTeamOrders() {
        MoreDataActivity activity = open("2002", "李娜");
        // mdMx and the other fields are read directly, which works because this test shares the
        // activity's package.
        tap(activity.mdMx);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The id arrives as the string "2002" but goes on as an int extra; the -1 default would
        // show that the extra is missing.
        assertEquals(2002, next.getIntExtra("team_agent_id", -1));
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, next).setup().get();
        // Only member 2002's two team orders are listed, and the first row is checked by its order
        // number.
        await(() -> rows(details).size() == 2);
        assertEquals("TB2002035", rows(details).get(0).getOrderNumber());
    }

    private static List<OrderNewBean.DataBean> rows(OrderDetailsActivity details) {
        // The cast needs the list to hold a TbOrderQuickAdapter, and its data are the order beans
        // themselves.
        return ((TbOrderQuickAdapter) details.rvList.getAdapter()).getData();
    }

    @Test
    public void memberOutsideTheTeamIsRefused() {
        // 5001 is outside the leader's team; only the server's refusal, shown as the latest toast,
        // is checked.
        open("5001", "陈晨");
        await(() -> "该用户不是您的团队成员".equals(ShadowToast.getTextOfLatestToast()));
    }
}
