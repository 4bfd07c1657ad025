/*
 * One platform's order effect: today's orders (refunded ones counted, not paid), then the last
 * 30 days when that tab is picked.
 */
package com.zalvemex.shi_niu.ui.my_income;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreIncomeDetailActivityTest {

    @Test
    public void todayThenThirtyDays() {
        // Signs in before the screen is built, so its first requests go out for this account.
        SignedIn.as(SignedIn.CHANGING);
        MoreIncomeDetailActivity detail = Robolectric.buildActivity(MoreIncomeDetailActivity.class).setup().get();
        // 8.30 is today's estimate; once it shows, today's figures have loaded.
        until(() -> "8.30".equals(text(detail, R.id.tv_yugu)));
        assertEquals("3", text(detail, R.id.tv_click));
        // Today counts 3 orders but only 2 paid, and nothing is settled yet.
        assertEquals("2", text(detail, R.id.tv_pay_num));
        assertEquals("0.00", text(detail, R.id.tv_jieusan));

        ((TabLayout) detail.findViewById(R.id.tab)).getTabAt(3).select();
        assertEquals("5", text(detail, R.id.tv_click));
        assertEquals("4", text(detail, R.id.tv_pay_num));
        assertEquals("25.10", text(detail, R.id.tv_yugu));
        assertEquals("12.30", text(detail, R.id.tv_jieusan));
    }
}
