/*
 * The sign-in record: the totals and this month's calendar with the signed days marked; the
 * calendar pages back to the months that have sign-ins and no further.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInRecordActivityTest {

    /** Days of the month shown as signed (white on the marked background). */
    private int marked(SignInRecordActivity record) {
        ViewGroup days = record.findViewById(R.id.rv_calendar);
        int white = record.getResources().getColor(R.color.white);
        int marked = 0;
        for (int i = 0; i < days.getChildCount(); i++) {
            android.widget.TextView day = days.getChildAt(i).findViewById(R.id.tv_calendar_days);
            if (day.getVisibility() == View.VISIBLE && day.getCurrentTextColor() == white) {
                marked++;
            }
        }
        return marked;
    }

    @Test
    public void monthsWithTheirSignedDays() {
        SignedIn.as(SignedIn.CHANGING);
        SignInRecordActivity record = Robolectric.buildActivity(SignInRecordActivity.class).setup().get();
        until(() -> !"0".equals(text(record, R.id.tv_cumulative)));
        until(() -> marked(record) == Integer.parseInt(text(record, R.id.tv_already_sign)));
        String thisMonth = text(record, R.id.tv_calendar_year_month);

        // the account signed in 33 days ago: the month before has sign-ins
        tap(record, R.id.iv_calendar_left);
        String before = text(record, R.id.tv_calendar_year_month);
        assertNotEquals(thisMonth, before);
        tap(record, R.id.iv_calendar_right);
        assertEquals(thisMonth, text(record, R.id.tv_calendar_year_month));
        tap(record, R.id.iv_calendar_right);
        assertEquals(thisMonth, text(record, R.id.tv_calendar_year_month));
    }
}
