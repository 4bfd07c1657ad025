/*
 * The income form of one platform: today's estimate split into own orders and fans' orders, then
 * another platform's when it is picked.
 */
package com.zalvemex.shi_niu.ui.my_money_form;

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
public class MyMoneyFormActivityTest {

    @Test
    public void todayByPlatform() {
        SignedIn.as(SignedIn.CHANGING);
        MyMoneyFormActivity form = Robolectric.buildActivity(MyMoneyFormActivity.class).setup().get();
        // Taobao's 8.30 is one own order at 3.20 plus one level-2 fan order at 5.10, with no
        // level-3 orders.
        until(() -> "8.30".equals(text(form, R.id.tv_money_all)));
        assertEquals("1", text(form, R.id.tv_my_order2));
        assertEquals("3.20", text(form, R.id.tv_my_yugu2));
        assertEquals("1", text(form, R.id.tv_sub2_order2));
        assertEquals("5.10", text(form, R.id.tv_sub2_yugu2));
        assertEquals("0", text(form, R.id.tv_sub3_order2));

        // Picking JD reloads the form, and waiting on its total of 2.60 ensures the JD figures are
        // in.
        tap(form, R.id.rb_jingdong);
        until(() -> "2.60".equals(text(form, R.id.tv_money_all)));
        assertEquals("0", text(form, R.id.tv_my_order2));
        // JD's whole 2.60 comes from a single level-3 order; there are no own orders.
        assertEquals("1", text(form, R.id.tv_sub3_order2));
        assertEquals("2.60", text(form, R.id.tv_sub3_yugu2));
    }
}
