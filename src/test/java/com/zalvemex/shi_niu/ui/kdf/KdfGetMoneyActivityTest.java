/*
 * The card-store wallet's withdraw form: filled with the bound Alipay account and the least
 * amount; without a bound account it hands over to the binding screen.
 */
package com.zalvemex.shi_niu.ui.kdf;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks KdfGetMoneyActivity for two accounts chosen with SignedIn.as: CHANGING has a bound Alipay
 * account and LOOKING has none. The balance comes in as the "balance" intent extra and must appear
 * unchanged as the amount. The account loads asynchronously, so each test polls with until before
 * it asserts.
 */
@RunWith(RobolectricTestRunner.class)
public class KdfGetMoneyActivityTest {

    @Test
    public void formWithTheBoundAccount() {
        SignedIn.as(SignedIn.CHANGING);
        // "66.00" is passed as a string extra and expected back verbatim in et_money.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KdfGetMoneyActivity.class).putExtra("balance", "66.00");
        KdfGetMoneyActivity form = Robolectric.buildActivity(KdfGetMoneyActivity.class, intent).setup().get();
        // The account name shows up only after loading, so the wait is on et_username. The money
        // and minimum-amount fields are read after it.
        until(() -> "王小牛".equals(text(form, R.id.et_username)));
        assertEquals("66.00", text(form, R.id.et_money));
        assertEquals("最低提现金额50元", text(form, R.id.tv_least_money));
    }

    @Test
    public void withoutAnAccountItAsksForOne() {
        SignedIn.as(SignedIn.LOOKING);
        KdfGetMoneyActivity form = Robolectric.buildActivity(KdfGetMoneyActivity.class).setup().get();
        // Without an account the form finishes itself and starts BindPayActivity. Waiting for
        // isFinishing makes sure that start is recorded before the intent is read.
        until(form::isFinishing);
        assertEquals(BindPayActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
