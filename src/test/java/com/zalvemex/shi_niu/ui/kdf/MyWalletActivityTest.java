/*
 * The card-store (second) wallet: its balance is withdrawn to the bound Alipay account, and a
 * second request while one is under review is held back with a notice; without an account it
 * asks for one and leads to the binding screen. Its money log lists income and withdrawals.
 */
package com.zalvemex.shi_niu.ui.kdf;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.texts;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Exercises the second wallet, MyWalletActivity, and its money log, CapitalDetailsActivity, signed
 * in through SignedIn.as as CHANGING or LOOKING. Results arrive asynchronously, so every check
 * after a load or tap polls with until, and toast waits for an exact toast text. The withdraw test
 * depends on order: the first tap files a request, so the second tap finds one under review and
 * gets the notice dialog. The log tests switch between the rb_income and rb_Cash buttons and
 * compare the row texts of rv_list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    @Test
    public void withdrawThenASecondIsHeldBack() {
        SignedIn.as(SignedIn.CHANGING);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // Waiting for the balance means the account data, including the bound account behind the
        // "修改" label, has arrived.
        until(() -> "66.00".equals(text(wallet, R.id.tv_money_tixian)));
        assertEquals("修改", text(wallet, R.id.tv_modify));

        tap(wallet, R.id.tv_shen_qing);
        SignedIn.toast("提现申请已提交，预计1-3个工作日到账");

        // The same button now meets the pending request. The dialog is awaited until its
        // tv_content view exists, since getLatestDialog is null before any dialog is shown.
        tap(wallet, R.id.tv_shen_qing);
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("您有一笔提现正在审核中，请耐心等待", text(notice.findViewById(R.id.tv_content)));
    }

    @Test
    public void withoutAlipayItAsksForOne() {
        SignedIn.as(SignedIn.LOOKING);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // For an account without Alipay, group_float becoming visible marks the loaded state.
        until(() -> wallet.findViewById(R.id.group_float).getVisibility() == View.VISIBLE);
        assertEquals("未绑定支付宝", text(wallet, R.id.tv_zhi_num));

        // Withdrawing without an account only shows a toast. tv_modify is the way to
        // BindPayActivity.
        tap(wallet, R.id.tv_shen_qing);
        SignedIn.toast("请绑定支付宝");
        tap(wallet, R.id.tv_modify);
        assertEquals(BindPayActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moneyLogListsIncomeThenWithdrawals() {
        SignedIn.as(SignedIn.CHANGING);
        CapitalDetailsActivity log = Robolectric.buildActivity(CapitalDetailsActivity.class).setup().get();
        // Income is what shows before any button is tapped: "+36.00" appears while the "-150.00"
        // withdrawal does not.
        until(() -> texts(log, R.id.rv_list).contains("+36.00"));
        assertFalse(texts(log, R.id.rv_list).contains("-150.00"));

        // rb_Cash replaces the income rows with withdrawals instead of adding to them.
        tap(log, R.id.rb_Cash);
        until(() -> texts(log, R.id.rv_list).contains("-150.00"));
        List<String> withdrawals = texts(log, R.id.rv_list);
        assertTrue(withdrawals.contains("已到账"));
        assertFalse(withdrawals.contains("+36.00"));
    }

    @Test
    public void quickSwitchBackKeepsOnlyIncomeRows() {
        // switching to withdrawals and straight back: their late reply is not added to the income list
        SignedIn.as(SignedIn.CHANGING);
        CapitalDetailsActivity log = Robolectric.buildActivity(CapitalDetailsActivity.class).setup().get();
        until(() -> texts(log, R.id.rv_list).contains("+36.00"));

        // A bare performClick followed at once by the switch back means the withdrawals request is
        // still outstanding when income is chosen again.
        log.findViewById(R.id.rb_Cash).performClick();
        tap(log, R.id.rb_income);
        // Waiting for the "+30.00" income row gives the late withdrawals reply time to arrive
        // before "-150.00" is checked absent.
        until(() -> texts(log, R.id.rv_list).contains("+30.00"));
        assertFalse(texts(log, R.id.rv_list).contains("-150.00"));
    }
}
