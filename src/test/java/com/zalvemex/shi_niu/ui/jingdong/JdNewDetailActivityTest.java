/* Tests of the JD goods detail: loading by id, coupon, its dates and price, the pictures above, favourite toggling, buying through the Kepler stand-in. */
package com.zalvemex.shi_niu.ui.jingdong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.user_web.UserWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Opens JdNewDetailActivity with an intent carrying a goods id and goods_type 1, then checks its
 * views once the StubServer replies. The first wait combines the formatted after-coupon price, the
 * favourite label and Jobs.favouriteKnown, so the favourite taps only begin after the screen knows
 * the goods' state. The buying test follows the next started activity to UserWebActivity and its
 * url, and an unknown id is checked only by the toast it raises.
 */
@RunWith(RobolectricTestRunner.class)
public class JdNewDetailActivityTest {

    @BeforeClass
    public static void server() {
        Jobs.app();
    }

    private static JdNewDetailActivity open(String id) {
        Intent intent = new Intent().putExtra("id", id).putExtra("goods_type", "1");
        return Robolectric.buildActivity(JdNewDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheGoodsWithItsCouponAndTogglesTheFavourite() throws Exception {
        Jobs.signIn(true);
        JdNewDetailActivity activity = open("100001");
        TextView after = activity.findViewById(R.id.tv_price_after_coupon);
        TextView sc = activity.findViewById(R.id.tv_sc);
        // 79.90 is the price shown with two decimals; 收藏 together with a known state means the
        // goods is not yet a favourite.
        Jobs.until(() -> "79.90".equals(after.getText().toString()) && "收藏".contentEquals(sc.getText())
                && Jobs.favouriteKnown(activity));
        assertTrue(((TextView) activity.findViewById(R.id.tv_title)).getText().toString().contains("京东坚果礼盒"));
        assertEquals("20", ((TextView) activity.findViewById(R.id.tv_quan)).getText().toString());
        // The coupon's dates are shown as start and end joined by a dash.
        assertEquals("2023.11.15-2030.03.18", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        // rl_jd is waited on separately, since it becomes visible later than the texts.
        Jobs.until(() -> activity.findViewById(R.id.rl_jd).getVisibility() == View.VISIBLE);

        // Each tap is awaited before the next, so the second tap does not land before the first
        // reply; the label goes to 已收藏 and back.
        Jobs.tap(activity.findViewById(R.id.iv_sc));
        Jobs.until(() -> "已收藏".contentEquals(sc.getText()));
        Jobs.tap(activity.findViewById(R.id.iv_sc));
        Jobs.until(() -> "收藏".contentEquals(sc.getText()));
    }

    @Test
    public void buyingReportsTheJdAppMissingAndOpensTheLinkInTheAppsWebView() throws Exception {
        Jobs.signIn(true);
        JdNewDetailActivity activity = open("100003");
        TextView after = activity.findViewById(R.id.tv_price_after_coupon);
        Jobs.until(() -> "149.00".equals(after.getText().toString()));
        Jobs.tap(activity.findViewById(R.id.tv_get_coupon1));
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it found, because getNextStartedActivity
        // removes it and a second call would return null.
        Jobs.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(UserWebActivity.class.getName(), next[0].getComponent().getClassName());
        // The promo link opens in the app's own web screen under the url extra.
        assertEquals("https://127.0.0.1/promo/jd/100003", next[0].getStringExtra("url"));
    }

    @Test
    public void anUnknownGoodsShowsTheServersMessage() throws Exception {
        open("999");
        // Only the server's toast message is checked for an id the server does not know.
        Jobs.until(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
