/*
 * User look-up against the server stand-in: a member's phone shows the member's card, whose tap
 * opens the member's data; an unknown phone, someone outside the team and an account that is no
 * partner each get their message.
 */
package com.zalvemex.shi_niu.ui.my_order;

import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.await;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.tap;
import static com.zalvemex.shi_niu.ui.my_order.OrderTeamTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserQueryActivityTest {

    /**
     * A fresh activity per query keeps an earlier result from leaving uqJg visible for the next;
     * the tap only sends the request, so callers await the reply.
     */
    private UserQueryActivity query(String phone) {
        UserQueryActivity activity = Robolectric.buildActivity(UserQueryActivity.class).setup().get();
        activity.uqEditText.setText(phone);
        tap(activity.uqOk);
        return activity;
    }

    @Test
    public void membersPhoneShowsTheirCardWhichOpensTheirData() {
        OrderTeamTests.signInLeader();
        // 13900000022 is a direct member and is labelled 直属会员.
        UserQueryActivity direct = query("13900000022");
        await(() -> direct.uqJg.getVisibility() == View.VISIBLE);
        assertEquals("娜娜", text(direct.uqTvName));
        assertEquals("直属会员", text(direct.uqTvType));
        // 13900000041 sits deeper and is labelled 有效三当家; this card is the one tapped.
        UserQueryActivity activity = query("13900000041");
        await(() -> activity.uqJg.getVisibility() == View.VISIBLE);
        assertEquals("爽爽", text(activity.uqTvName));
        assertEquals("有效三当家", text(activity.uqTvType));
        // Robolectric records the started activity instead of launching it; the card passes the
        // member's id "4001" and role type "1" as String extras.
        tap(activity.uqJg);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4001", next.getStringExtra("MoreDataActivity_ID"));
        assertEquals("1", next.getStringExtra("MoreDataActivity_role_type"));
    }

    @Test
    public void unknownOrOutsidePhonesGetTheirMessage() {
        OrderTeamTests.signInLeader();
        // An unregistered phone gets only a toast, so the wait polls Robolectric's latest toast
        // text, and no panel is checked.
        query("13911112222");
        await(() -> "所查询手机号未注册更省".equals(ShadowToast.getTextOfLatestToast()));
        // A registered phone outside the leader's team shows uqJg2 with its message instead of the
        // card.
        UserQueryActivity outside = query("13900000051");
        await(() -> outside.uqJg2.getVisibility() == View.VISIBLE);
        assertEquals("此用户不是您的合伙人哦~", text(outside.uqJg2Tv));
    }

    @Test
    public void accountThatIsNoPartnerIsTold() {
        OrderTeamTests.signInNewcomer();
        // The newcomer has no team, so even a member's phone gets the not-a-partner message in
        // uqJg2.
        UserQueryActivity activity = query("13900000021");
        await(() -> activity.uqJg2.getVisibility() == View.VISIBLE);
        assertEquals("您还不是合伙人哦~", text(activity.uqJg2Tv));
    }
}
