/*
 * The first wallet's withdraw form: balance, the least amount and the Alipay account; below the
 * least amount the submit button sends nothing.
 */
package com.zalvemex.shi_niu.ui.get_money;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetMoneyNewActivityTest {

    @Test
    public void belowTheLeastAmountNothingIsSent() throws Exception {
        SignedIn.as(SignedIn.LOOKING);
        // setup() runs create, start and resume in one call, so the sign-in above has to be in
        // place before the activity is built.
        GetMoneyNewActivity form = Robolectric.buildActivity(GetMoneyNewActivity.class).setup().get();
        // The balance reaches the view only after setup returns, so the check polls for it; the
        // other texts are read once it shows 5.00.
        until(() -> "5.00".equals(text(form, R.id.tv_balance)));
        assertEquals("最低提现金额为10元", text(form, R.id.tv_min_amount));
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_min_amount).getVisibility());
        assertEquals("未绑定支付宝", text(form, R.id.tv_account));
        assertEquals("提交申请", text(form, R.id.tv_sure));

        // The tap happens with the balance at 5.00, under the 10 shown as the least amount.
        tap(form, R.id.tv_sure);
        Thread.sleep(500);
        // The half-second pause gives any reply time to arrive; an answer of any kind would leave
        // a toast, so null means the tap sent nothing.
        assertNull(ShadowToast.getLatestToast());
    }
}
