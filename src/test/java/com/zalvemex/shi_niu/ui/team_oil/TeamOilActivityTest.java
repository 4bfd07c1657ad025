/* Tests of the fuel page (event 20075): the signed-in member's page from the server stand-in opens in TeamOilActivity. */
package com.zalvemex.shi_niu.ui.team_oil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.ui.jingdong.Jobs;
import com.zalvemex.shi_niu.utils.ClickUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TeamOilActivityTest {

    @Test
    public void theFuelEventOpensTheMembersFuelPage() throws Exception {
        // Signs a member in first. The fuel page's url below carries member=1001.
        Jobs.signIn(true);
        Activity app = Robolectric.setupActivity(Activity.class);
        // Gives the ActivityManager one running task whose top activity is MainActivity. Any task
        // query during the click then sees the app's main screen in front.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, "com.zalvemex.shi_niu.ui.MainActivity");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        // Event 20075 is parsed from JSON into an EventBean, as the home screen would hand it
        // over, with "Home" as the source.
        ClickUtil.clickMethodActivity(app, "Home", new Gson().fromJson("{\"event_id\":\"20075\"}", EventBean.class));
        Intent[] next = new Intent[1];
        // The fuel page opens only after a server reply, so the test polls for the started intent
        // instead of reading it right after the click. The one-slot array keeps the intent, since
        // getNextStartedActivity removes it.
        Jobs.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(TeamOilActivity.class.getName(), next[0].getComponent().getClassName());
        // Two extras go to TeamOilActivity: the member's page under "url" and the study page under
        // "infoUrl".
        assertEquals("https://h5.example/oil/?member=1001", next[0].getStringExtra("url"));
        assertEquals("https://h5.example/oil/study", next[0].getStringExtra("infoUrl"));
    }
}
