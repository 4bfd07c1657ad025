/*
 * The point details: this month's point changes by day, opened from the points centre.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.texts;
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

import java.util.List;

/**
 * The details screen is built from the Intent that the centre's "my points" row starts, so it gets
 * what the centre hands on. The LOOKING account has 120 points.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralDetailsActivityTest {

    @Test
    public void thisMonthsPointChanges() {
        SignedIn.as(SignedIn.LOOKING);
        WelfareCentreActivity welfare = Welfare.open();
        tap(welfare, R.id.ll_my_integral);
        Intent intent = shadowOf(welfare).getNextStartedActivity();
        IntegralDetailsActivity details = Robolectric.buildActivity(IntegralDetailsActivity.class, intent).setup().get();
        // The total is asserted right after setup, with no wait, so it is already shown when setup
        // returns.
        assertEquals("120", text(details, R.id.tv_integrals_total));
        until(() -> texts(details, R.id.rv_integrals_details).contains("新人奖励"));
        // The texts of the list come back in order. Counting from the reward's title, the entry
        // two places on is its amount and the one three places on is its kind. For example, title
        // at index 4 gives "+100" at 6 and the kind at 7.
        List<String> shown = texts(details, R.id.rv_integrals_details);
        assertEquals("+100", shown.get(shown.indexOf("新人奖励") + 2));
        assertEquals("活动奖励", shown.get(shown.indexOf("新人奖励") + 3));
    }
}
