/*
 * The team's income ranking against the server stand-in: today's first place on top and the rest
 * below in order, and the seven-day tab ranking again.
 */
package com.zalvemex.shi_niu.ui.ranking;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.tap;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.rows;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.text;
import static org.junit.Assert.assertEquals;

import com.zalvemex.shi_niu.bean.team_ranking.RanKingBean;
import com.zalvemex.shi_niu.ui.my_order.OrderTeamTests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A team leader is signed in before each test, and the screen is opened once its list holds seven
 * rows.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    private RankingActivity activity;

    @Before
    public void open() {
        OrderTeamTests.signInLeader();
        activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
        // The list holds the places after first, which is shown separately above it. Its row 0 is
        // therefore rank 2, as the assertions below show.
        await(() -> rows(activity.rvList).size() == 7);
    }

    @Test
    public void todaysFirstOnTopAndTheRestInOrder() {
        assertEquals("孙悦", text(activity.tvNickName));
        assertEquals("¥31.90", text(activity.tvMoney1));
        RanKingBean.DataBean second = OrderTeamTests.<RanKingBean.DataBean>rows(activity.rvList).get(0);
        assertEquals("小牛", second.getName());
        assertEquals("18.80", second.getMoney());
        assertEquals(2, second.getRank());
    }

    @Test
    public void sevenDayTabRanksAgain() {
        // The tab layout's first child holds the tab views, and index 1 is the seven-day tab.
        tap(((android.view.ViewGroup) activity.tab.getChildAt(0)).getChildAt(1));
        // Both rankings have seven rows, so the row count alone cannot show a reload. The new
        // first-place name is what proves the seven-day answer has arrived.
        await(() -> "小牛".equals(text(activity.tvNickName)) && rows(activity.rvList).size() == 7);
        assertEquals("¥162.72", text(activity.tvMoney1));
    }
}
