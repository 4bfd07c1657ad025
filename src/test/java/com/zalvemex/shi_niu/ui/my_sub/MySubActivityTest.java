/*
 * Second- and third-level members against the server stand-in: the direct members with today's
 * income they brought, a member opening that member's detail on the same platform, the third
 * level, and an account without members seeing the empty view.
 */
package com.zalvemex.shi_niu.ui.my_sub;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.tap;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.shows;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvemex.shi_niu.bean.my_sub.MySubBean;
import com.zalvemex.shi_niu.ui.my_order.OrderTeamTests;
import com.zalvemex.shi_niu.ui.sub_detail.SubPddDetailActivity;
import com.zalvemex.shi_niu.ui.sub_detail.SubTbDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MySubActivityTest {

    /**
     * sub picks the level and flag the platform, both as int extras: (1, 0) lists the direct
     * members on Taobao and (2, 1) the third level on Pinduoduo, as the tests below show.
     */
    private MySubActivity open(int sub, int flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySubActivity.class).putExtra("sub", sub).putExtra("flag", flag);
        return Robolectric.buildActivity(MySubActivity.class, intent).setup().get();
    }

    private static List<MySubBean.DataBean.AgentsBean> rows(MySubActivity activity) {
        return ((MySubQuickAdapter) activity.rvList.getAdapter()).getData();
    }

    @Test
    public void listsTheDirectMembersAndOpensOnesDetail() {
        OrderTeamTests.signInLeader();
        MySubActivity activity = open(1, 0);
        // The leader has three direct members; tvMoney's 11.45 is today's income they brought,
        // separate from each row's reward.
        await(() -> rows(activity).size() == 3);
        assertEquals("11.45", text(activity.tvMoney));
        // The first row is 王强 with reward 28.60, so the order from the reply is kept.
        assertEquals("王强", rows(activity).get(0).getName());
        assertEquals("28.60", rows(activity).get(0).getReward());
        // The view holder exists only because the list has laid out after setup and the wait; flag
        // 0 sends the tap to SubTbDetailActivity with that member's id "2001" as a String extra.
        tap(activity.rvList.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubTbDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", next.getStringExtra("id"));
    }

    @Test
    public void thirdLevelOnPinduoduo() {
        OrderTeamTests.signInLeader();
        MySubActivity activity = open(2, 1);
        await(() -> rows(activity).size() == 3);
        // sub 2 also switches the title to 我的三当家.
        assertEquals("我的三当家", text(activity.tvTitle));
        assertEquals("孙悦", rows(activity).get(0).getName());
        tap(activity.rvList.findViewHolderForAdapterPosition(0).itemView);
        // flag 1 sends the same tap to SubPddDetailActivity instead.
        assertEquals(SubPddDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountWithoutMembersSeesTheEmptyView() {
        OrderTeamTests.signInNewcomer();
        MySubActivity activity = open(1, 0);
        // The empty view sits inside rvList, where shows searches for its text.
        await(() -> shows(activity.rvList, "你怎么还是孤家寡人?"));
    }
}
