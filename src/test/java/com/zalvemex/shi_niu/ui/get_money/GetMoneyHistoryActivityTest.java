/*
 * The first wallet's history: income on the left tab, withdrawals with their state on the right;
 * a tab with nothing in it shows the empty view.
 */
package com.zalvemex.shi_niu.ui.get_money;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.texts;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetMoneyHistoryActivityTest {

    @Test
    public void incomeThenWithdrawals() {
        SignedIn.as(SignedIn.CHANGING);
        GetMoneyHistoryActivity history = Robolectric.buildActivity(GetMoneyHistoryActivity.class).setup().get();
        // +56.30 shows that the income rows have arrived.
        until(() -> texts(history, R.id.rv_list).contains("+56.30"));
        List<String> income = texts(history, R.id.rv_list);
        // The two settlements must appear in this order, top to bottom.
        assertTrue(income.indexOf("淘宝订单结算") < income.indexOf("拼多多订单结算"));
        // A withdrawal amount must not appear on the income tab.
        assertFalse(income.contains("-200.00"));

        tap(history, R.id.radio_right);
        // The right tab lists withdrawals: -200.00 with its state 已到账, and no income.
        until(() -> texts(history, R.id.rv_list).contains("-200.00"));
        List<String> withdrawals = texts(history, R.id.rv_list);
        assertTrue(withdrawals.contains("已到账"));
        assertFalse(withdrawals.contains("+56.30"));
    }

    @Test
    public void noWithdrawalsShowsTheEmptyView() {
        // This account has income but no withdrawals.
        SignedIn.as(SignedIn.LOOKING);
        GetMoneyHistoryActivity history = Robolectric.buildActivity(GetMoneyHistoryActivity.class).setup().get();
        // Waiting for +5.00 lets the income tab finish loading before the switch.
        until(() -> texts(history, R.id.rv_list).contains("+5.00"));

        tap(history, R.id.radio_right);
        // With no withdrawals, the empty text is shown inside the list.
        until(() -> texts(history, R.id.rv_list).contains("没有历史记录~"));
    }
}
