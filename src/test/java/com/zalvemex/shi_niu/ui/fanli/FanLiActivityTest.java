/* Tests of the cash-back pages (event 40002): the member's advertiser link and the advertiser's details from the server stand-in. */
package com.zalvemex.shi_niu.ui.fanli;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.ui.jingdong.Jobs;
import com.zalvemex.shi_niu.utils.ClickUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FanLiActivityTest {

    @Test
    public void theCashBackEventOpensTheMembersLinkWithTheAdvertisersDetails() throws Exception {
        // Signs in before the cash-back event is handled; the link checked below is expected to
        // carry euid=1001 as its query parameter.
        Jobs.signIn(true);
        // A plain Activity is enough to run the click handler, and its shadow records any activity
        // the handler starts.
        Activity app = Robolectric.setupActivity(Activity.class);
        // Event id 40002 is the cash-back event: its content is the advertiser's link, and params
        // carries the details (8%, the name 好物商城, status a1).
        ClickUtil.clickMethodActivity(app, "Home", new Gson().fromJson("{\"event_id\":\"40002\",\"content\":\"https://h5.example/mall/a1\","
                + "\"params\":{\"content\":\"8%\",\"desc\":\"\",\"detail\":\"好物商城\",\"status\":\"a1\"}}", EventBean.class));
        // A one-element array lets the lambda keep the started intent, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity hands each started intent over only once, so it is stored on the
        // first read that is not null.
        Jobs.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(FanLiActivity.class.getName(), next[0].getComponent().getClassName());
        // The url extra is the event's content with euid=1001 appended as a query.
        assertEquals("https://h5.example/mall/a1?euid=1001", next[0].getStringExtra("url"));

        // The activity is built from the intent the handler started, so it gets the same url
        // extra.
        FanLiActivity activity = Robolectric.buildActivity(FanLiActivity.class, next[0]).setup().get();
        // the bar's popup shows the advertiser's introduction once the server has answered
        Jobs.until(() -> {
            // The tap is repeated on every poll, so a tap made before the server's reply doesn't
            // end the wait without a result.
            Jobs.tap(activity.findViewById(R.id.rl_bottom));
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            // The popup is its own window outside the activity's view tree, so each root window
            // the global window manager holds is searched.
            for (String window : windows.getViewRootNames()) {
                TextView info = windows.getRootView(window).findViewById(R.id.tv_jainjie);
                if (info != null && "品牌好物商城，下单即返佣金。".contentEquals(info.getText())) {
                    return true;
                }
            }
            return false;
        });
    }
}
