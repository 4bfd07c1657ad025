/*
 * Exchanging points for a gift: the gift list, the exchange form, and afterwards fewer points and
 * one gift less in stock; a gift that is sold out can't be exchanged.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.row;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.texts;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The gift list is opened from the centre's grid entry each time. The CHANGING account is used
 * where points and stock are changed, and the LOOKING account where only the sold-out state is
 * read.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralGiftsActivityTest {

    /**
     * The list is returned only once the video-card row is present, so callers can read rows at
     * once.
     */
    private IntegralGiftsActivity open() {
        Intent intent = Welfare.entry("积分兑换");
        IntegralGiftsActivity gifts = Robolectric.buildActivity(IntegralGiftsActivity.class, intent).setup().get();
        until(() -> row(gifts.findViewById(R.id.rv_integrals), "视频会员月卡") != null);
        return gifts;
    }

    @Test
    public void exchangePointsForAGift() {
        SignedIn.as(SignedIn.CHANGING);
        IntegralGiftsActivity gifts = open();
        // The points are read before the exchange so that the later check is relative. For
        // example, 500 before should read 200 after the 300-point card.
        int points = Integer.parseInt(text(gifts, R.id.tv_integral));
        assertTrue(texts(row(gifts.findViewById(R.id.rv_integrals), "视频会员月卡")).contains("仅剩8件"));

        tap(row(gifts.findViewById(R.id.rv_integrals), "视频会员月卡").findViewById(R.id.tv_new_change_status));
        Intent[] form = new Intent[1];
        until(() -> (form[0] = shadowOf(gifts).getNextStartedActivity()) != null);
        // The form is built from the Intent the status tap started, so it shows the gift it was
        // given.
        ApplyFicActivity apply = Robolectric.buildActivity(ApplyFicActivity.class, form[0]).setup().get();
        assertEquals("视频会员月卡", text(apply, R.id.tv_goods_name));
        tap(apply, R.id.tv_submit);
        SignedIn.toast("兑换成功，请等待审核");
        until(apply::isFinishing);

        // After the form closes, the list screen that is still open is expected to update: 300
        // fewer points and the stock going from 8 to 7.
        until(() -> String.valueOf(points - 300).equals(text(gifts, R.id.tv_integral)));
        until(() -> {
            View gift = row(gifts.findViewById(R.id.rv_integrals), "视频会员月卡");
            return gift != null && texts(gift).contains("仅剩7件");
        });
    }

    @Test
    public void soldOutGiftIsNotExchanged() {
        SignedIn.as(SignedIn.LOOKING);
        IntegralGiftsActivity gifts = open();
        View earphones = row(gifts.findViewById(R.id.rv_integrals), "蓝牙耳机");
        assertEquals("已兑完", text(earphones.findViewById(R.id.tv_new_change_status)));

        // Tapping a sold-out gift shows a dialog with the sold-out message and starts no activity,
        // so getNextStartedActivity returns null.
        tap(earphones.findViewById(R.id.tv_new_change_status));
        assertEquals("此商品兑完，试试别的商品吧~", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)));
        assertEquals(null, shadowOf(gifts).getNextStartedActivity());
    }
}
