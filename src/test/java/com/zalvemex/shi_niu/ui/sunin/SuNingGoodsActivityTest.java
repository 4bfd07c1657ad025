/* Tests of the Suning goods detail: loading by id, favouriting, and the member's share and buy links from the server stand-in. */
package com.zalvemex.shi_niu.ui.sunin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.ui.jingdong.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuNingGoodsActivityTest {

    @Test
    public void showsTheGoodsFavouritesItAndGetsItsShareAndBuyLinks() throws Exception {
        // Signs a member in before the screen is built. The expected links below carry the app_id
        // of account 13800000001, so that is the account this sign-in must leave active.
        Jobs.signIn(true);
        Intent intent = new Intent().putExtra("SuNing_Goods_ID", "901").putExtra("shop_id", "0070067633");
        SuNingGoodsActivity activity = Robolectric.buildActivity(SuNingGoodsActivity.class, intent).setup().get();
        TextView after = activity.findViewById(R.id.sn_tv_price_after_coupon);
        // The price after coupon, 269.00, is the sign that goods 901's detail has arrived. The
        // title is only checked after this wait.
        Jobs.until(() -> "269.00".equals(after.getText().toString()));
        assertTrue(((TextView) activity.findViewById(R.id.sn_tv_title)).getText().toString().contains("苏宁 电饭煲 4升"));

        TextView sc = activity.findViewById(R.id.tv_sc);
        // The two taps on the same button toggle the favourite. The label becomes 已收藏 after the
        // first tap and returns to 收藏 after the second, and each change is waited for before the
        // next tap.
        Jobs.tap(activity.findViewById(R.id.ll_sc));
        Jobs.until(() -> "已收藏".contentEquals(sc.getText()));
        Jobs.tap(activity.findViewById(R.id.ll_sc));
        Jobs.until(() -> "收藏".contentEquals(sc.getText()));

        // Share and buy both expect this one link: goods 901's promo address with the member's
        // app_id as the sub parameter.
        String link = "https://127.0.0.1/promo/suning/901?sub=" + Session.byPhone("13800000001").get("app_id").getAsString();
        Jobs.tap(activity.findViewById(R.id.ll_share));
        // A one-slot array lets the until lambda keep the intent it found, since a lambda may only
        // capture effectively final locals. getNextStartedActivity removes the intent it returns,
        // so it must be kept rather than read a second time.
        Intent[] next = new Intent[1];
        Jobs.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(SuNingShareActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(link, next[0].getStringExtra("SN_DiZhi"));

        // The coupon button starts the web activity with the same link, this time under the "url"
        // extra.
        Jobs.tap(activity.findViewById(R.id.ll_copy_coupon));
        Jobs.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(SN_WPHWebActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(link, next[0].getStringExtra("url"));
    }

    @Test
    public void anUnknownGoodsShowsTheServersMessage() throws Exception {
        Jobs.app();
        // Goods 999 is unknown to the server and no shop_id extra is passed. The test only waits
        // for the server's message, which arrives as a toast.
        Robolectric.buildActivity(SuNingGoodsActivity.class, new Intent().putExtra("SuNing_Goods_ID", "999")).setup();
        Jobs.until(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
