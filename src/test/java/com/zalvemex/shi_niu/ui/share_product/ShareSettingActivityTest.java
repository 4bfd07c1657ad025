/*
 * Share settings against the server stand-in: the account's switches come from the server, and a
 * tap changes them there (kept when the screen is opened again).
 */
package com.zalvemex.shi_niu.ui.share_product;

import static com.zalvemex.shi_niu.ui.product_info.Jobs.tap;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.until;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.product_info.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareSettingActivityTest {

    static Activity open() {
        Jobs.app();
        return Robolectric.buildActivity(ShareSettingActivity.class).setup().get();
    }

    static boolean on(Activity a, int id) {
        return ((Switch) a.findViewById(id)).isChecked();
    }

    @Test
    public void switchesAreKeptByTheServer() throws Exception {
        Jobs.signIn("13800000001");
        Activity a = open();
        // the share income is shown until the account turns it off; the download link isn't hidden
        until(() -> on(a, R.id.switch_hide_benifit));
        tap(a.findViewById(R.id.rl_hide_benifit));
        until(() -> !on(a, R.id.switch_hide_benifit));
        assertTrue(Jobs.toasted("已关闭分享收益展示"));
        tap(a.findViewById(R.id.rl_download));
        until(() -> on(a, R.id.switch_download));

        Activity again = open();
        until(() -> on(again, R.id.switch_download));
        assertTrue(!on(again, R.id.switch_hide_benifit));
        tap(again.findViewById(R.id.rl_hide_benifit));
        tap(again.findViewById(R.id.rl_download));
        until(() -> on(again, R.id.switch_hide_benifit) && !on(again, R.id.switch_download));
    }
}
