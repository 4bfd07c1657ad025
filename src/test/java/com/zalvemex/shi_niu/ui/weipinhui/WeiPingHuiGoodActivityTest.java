/* Tests of the Vipshop goods detail: loading by id, favouriting (the favourites' Vipshop tab keeps its price and discount), the member's share and buy links from the server stand-in, and the reward on the price after discount. */
package com.zalvemex.shi_niu.ui.weipinhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.ui.favorites.FavoritesActivity;
import com.zalvemex.shi_niu.ui.jingdong.Jobs;
import com.zalvemex.shi_niu.ui.sunin.SN_WPHWebActivity;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WeiPingHuiGoodActivityTest {

    @Test
    public void showsTheGoodsFavouritesItAndGetsItsShareAndBuyLinks() throws Exception {
        Jobs.signIn(true);
        WeiPingHuiGoodActivity activity = Robolectric.buildActivity(WeiPingHuiGoodActivity.class,
                new Intent().putExtra("WPH_Goods_ID", "951")).setup().get();
        TextView after = activity.findViewById(R.id.sn_tv_price_after_coupon);
        // The detail loads asynchronously, so the test polls until the price after discount is
        // filled in before it reads the discount and the title.
        Jobs.until(() -> "399.00".equals(after.getText().toString()));
        assertEquals("4.4折", ((TextView) activity.findViewById(R.id.sn_tv_word)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.sn_tv_title)).getText().toString().contains("唯品会 羊毛大衣 特卖"));

        TextView sc = activity.findViewById(R.id.tv_sc);
        // Polling on the label after the tap makes sure the favourite has been saved before the
        // favourites screen is built and reads it.
        Jobs.tap(activity.findViewById(R.id.ll_sc));
        Jobs.until(() -> "已收藏".contentEquals(sc.getText()));
        // The switch is stored before FavoritesActivity is built, so it is already in place when
        // that screen starts.
        Utils.saveData(Jobs.app(), "search_vip_switch", "1");
        FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        RecyclerView rows = favourites.findViewById(R.id.rv_favorites);
        Jobs.until(() -> !Jobs.items(rows).isEmpty());                // the Taobao tab's first
        Jobs.tap(favourites.findViewById(R.id.rb_wph));
        // Exactly one row is expected, the goods just favourited; the holder check waits for
        // layout, as findViewHolderForAdapterPosition gives null until then.
        Jobs.until(() -> Jobs.items(rows).size() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("¥399.00", ((TextView) row.findViewById(R.id.tv_real_price)).getText().toString());
        assertEquals("4.4折", ((TextView) row.findViewById(R.id.tv_yhq_new)).getText().toString());
        // Tapping again removes the favourite, and the label going back to 收藏 shows that the
        // removal went through.
        Jobs.tap(activity.findViewById(R.id.ll_sc));
        Jobs.until(() -> "收藏".contentEquals(sc.getText()));

        // The expected link joins the goods id with the app_id of the account with that phone as
        // the sub parameter, so the share and the buy link both carry the member.
        String link = "https://127.0.0.1/promo/vip/951?sub=" + Session.byPhone("13800000001").get("app_id").getAsString();
        Jobs.tap(activity.findViewById(R.id.ll_share));
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // Polling is needed because the link comes from the server before the share screen is
        // started.
        Jobs.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(WeiPinHuiShareActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(link, next[0].getStringExtra("WPH_DiZhi"));

        // no app takes the shop's own link here, so the page opens in the app
        Jobs.tap(activity.findViewById(R.id.ll_copy_coupon));
        Jobs.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(SN_WPHWebActivity.class.getName(), next[0].getComponent().getClassName());
        // The buy link is expected to equal the share link exactly, member parameter included.
        assertEquals(link, next[0].getStringExtra("url"));
    }

    @Test
    public void rewardIsReckonedOnThePriceAfterDiscountAndTheScreenCloses() throws Exception {
        Jobs.signIn(false);
        ActivityController<WeiPingHuiGoodActivity> screen = Robolectric.buildActivity(WeiPingHuiGoodActivity.class,
                new Intent().putExtra("WPH_Goods_ID", "951")).setup();
        TextView after = screen.get().findViewById(R.id.sn_tv_price_after_coupon);
        Jobs.until(() -> "399.00".equals(after.getText().toString()));
        // 31.92 is 399.00 × 0.08, so the expected reward is 8 % of the price after discount, not
        // of any price before it.
        assertEquals("平台奖励¥31.92", ((TextView) screen.get().findViewById(R.id.sn_tv_zhuan2)).getText().toString());
        // Taking the screen through pause, stop and destroy after its loads checks that it closes
        // without an error.
        screen.pause().stop().destroy();
    }
}
