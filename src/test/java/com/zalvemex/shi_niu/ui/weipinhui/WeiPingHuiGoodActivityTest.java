/* Tests of the Vipshop goods detail: loading by id, favouriting, and the member's share and buy links from the server stand-in. */
package com.zalvemex.shi_niu.ui.weipinhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.ui.jingdong.Jobs;
import com.zalvemex.shi_niu.ui.sunin.SN_WPHWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeiPingHuiGoodActivityTest {

    @Test
    public void showsTheGoodsFavouritesItAndGetsItsShareAndBuyLinks() throws Exception {
        Jobs.signIn(true);
        WeiPingHuiGoodActivity activity = Robolectric.buildActivity(WeiPingHuiGoodActivity.class,
                new Intent().putExtra("WPH_Goods_ID", "951")).setup().get();
        TextView after = activity.findViewById(R.id.sn_tv_price_after_coupon);
        Jobs.until(() -> "399.00".equals(after.getText().toString()));
        assertEquals("4.4折", ((TextView) activity.findViewById(R.id.sn_tv_word)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.sn_tv_title)).getText().toString().contains("唯品会 羊毛大衣 特卖"));

        TextView sc = activity.findViewById(R.id.tv_sc);
        Jobs.tap(activity.findViewById(R.id.ll_sc));
        Jobs.until(() -> "已收藏".contentEquals(sc.getText()));
        Jobs.tap(activity.findViewById(R.id.ll_sc));
        Jobs.until(() -> "收藏".contentEquals(sc.getText()));

        String link = "https://127.0.0.1/promo/vip/951?sub=" + Session.byPhone("13800000001").get("app_id").getAsString();
        Jobs.tap(activity.findViewById(R.id.ll_share));
        Intent[] next = new Intent[1];
        Jobs.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(WeiPinHuiShareActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(link, next[0].getStringExtra("WPH_DiZhi"));

        // no app takes the shop's own link here, so the page opens in the app
        Jobs.tap(activity.findViewById(R.id.ll_copy_coupon));
        Jobs.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(SN_WPHWebActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(link, next[0].getStringExtra("url"));
    }
}
