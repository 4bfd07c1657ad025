/* Tests of the free-order page's share poster: the member's invitation link from the server stand-in goes on a poster to the share board. */
package com.zalvemex.shi_niu.ui.order_free;

import com.zalvemex.shi_niu.ui.jingdong.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderFreeActivityTest {

    @Test
    public void thePagesShareCallPutsTheMembersLinkOnAPosterForTheShareBoard() throws Exception {
        Jobs.signIn(true);
        OrderFreeActivity activity = Robolectric.buildActivity(OrderFreeActivity.class).setup().get();
        // the page's script hands over its poster picture; no share app is there to take the poster
        activity.new AndroidInterface(null, activity).getMianDanShareInfo(
                "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
        Jobs.until(() -> "您未安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }
}
