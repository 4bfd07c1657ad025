/*
 * The partners' income ranking against the server stand-in: today's first three on the podium
 * and the others listed from the fourth place.
 */
package com.zalvemex.shi_niu.ui.pai_hang;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.rows;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.text;
import static org.junit.Assert.assertEquals;

import com.zalvemex.shi_niu.bean.pai_hang.DataBean;
import com.zalvemex.shi_niu.ui.my_order.OrderTeamTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Signs in as the leader and reads the ranking once the list holds at least seven rows.
 */
@RunWith(RobolectricTestRunner.class)
public class PaiHangActivityTest {

    @Test
    public void podiumThenTheRest() {
        OrderTeamTests.signInLeader();
        PaiHangActivity activity = Robolectric.buildActivity(PaiHangActivity.class).setup().get();
        await(() -> rows(activity.rvList).size() >= 7);
        // The podium fields are tvPhone1 to tvPhone3, with tvMoney1 showing the first place's
        // income as "¥31.9".
        assertEquals("139****0031", text(activity.tvPhone1));
        assertEquals("¥31.9", text(activity.tvMoney1));
        assertEquals("138****0001", text(activity.tvPhone2));
        assertEquals("139****0021", text(activity.tvPhone3));
        // The explicit DataBean type witness gives the generic rows() its element type. The list's
        // first entry is rank 4, since the first three appear only on the podium.
        DataBean fourth = OrderTeamTests.<DataBean>rows(activity.rvList).get(0);
        assertEquals(4, fourth.getRank());
        assertEquals("139****0051", fourth.getPhone());
    }
}
