/*
 * Test support for the sign-in screens: the points centre opened for the signed-in account, and
 * the screens its grid opens (they take the centre's totals and share text with them).
 */
package com.zalvemex.shi_niu.ui.sign_in;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.row;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvemex.shi_niu.R;

import org.robolectric.Robolectric;

class Welfare {

    /** The points centre once its totals are in (its grid then lists every kind of gift). */
    static WelfareCentreActivity open() {
        WelfareCentreActivity welfare = Robolectric.buildActivity(WelfareCentreActivity.class).setup().get();
        until(() -> row(welfare.findViewById(R.id.rv_exchange_window), "新人免单") != null);
        return welfare;
    }

    /** What a tap on a grid entry starts, once the centre's share text is in too. */
    static Intent entry(String name) {
        WelfareCentreActivity welfare = open();
        Intent[] started = new Intent[1];
        until(() -> {
            tap(row(welfare.findViewById(R.id.rv_exchange_window), name));
            started[0] = shadowOf(welfare).getNextStartedActivity();
            return started[0] != null;
        });
        return started[0];
    }
}
