/*
 * The first wallet: its panel shows the account's balance, minimum and Alipay account; the whole
 * balance is withdrawn to the bound account; without a bound account nothing is sent.
 */
package com.zalvemex.shi_niu.ui.wallet;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.get_money.GetMoneyHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    @Test
    public void withdrawTakesTheWholeBalance() {
        SignedIn.as(SignedIn.CHANGING);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        until(() -> "修改".equals(text(wallet, R.id.tv_modify)));
        assertEquals("128.50", text(wallet, R.id.tv_money_tixian));
        assertEquals("10", text(wallet, R.id.tv_list_money));

        tap(wallet, R.id.tv_shen_qing);
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("提现申请已提交，预计1-3个工作日到账", text(dialog.findViewById(R.id.tv_content)));
        until(() -> "0.00".equals(text(wallet, R.id.tv_money_tixian)));

        tap(wallet, R.id.tv_more);
        assertEquals(GetMoneyHistoryActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAlipayNothingIsSent() {
        SignedIn.as(SignedIn.LOOKING);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        until(() -> "5.00".equals(text(wallet, R.id.tv_money_tixian)));
        assertEquals("未绑定支付宝", text(wallet, R.id.tv_zhi_num));
        assertEquals("绑定", text(wallet, R.id.tv_modify));

        tap(wallet, R.id.tv_shen_qing);
        SignedIn.toast("请绑定支付宝后再试");
        assertEquals("5.00", text(wallet, R.id.tv_money_tixian));
    }
}
