/*
 * My income: today's estimate by platform (refunded orders left out), then yesterday's when that
 * tab is picked, with the settlement tips line.
 */
package com.zalvemex.shi_niu.ui.my_income;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyIncomeActivityTest {

    @Test
    public void todayThenYesterday() {
        SignedIn.as(SignedIn.CHANGING);
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        // Waits on both the total and the tips line, so neither is read before it is filled.
        until(() -> "15.30".equals(text(income, R.id.mysy_gjsy))
                && "每月25日结算上月已确认收货订单的收益，结算后可提现".equals(text(income, R.id.myms_sm)));
        assertEquals("预估有效订单数：2", text(income, R.id.mysy_tb_dd));
        // Taobao's 8.30 and JD's 2.60 make 10.90 of the 15.30 total.
        assertEquals("8.30", text(income, R.id.mysy_tb_ygsy));
        assertEquals("2.60", text(income, R.id.mysy_jd_ygsy));

        // The yesterday tab's total of 10.50 is the 4.50 from Taobao plus the 6.00 from JD checked
        // below.
        tap(income, R.id.mysy_2);
        until(() -> "10.50".equals(text(income, R.id.mysy_gjsy)));
        assertEquals("预估有效订单数：1", text(income, R.id.mysy_tb_dd));
        assertEquals("4.50", text(income, R.id.mysy_tb_ygsy));
        assertEquals("6.00", text(income, R.id.mysy_jd_ygsy));
    }
}
