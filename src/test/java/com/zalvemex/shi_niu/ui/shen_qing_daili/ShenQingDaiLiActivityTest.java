/*
 * Tests of the agent application page (event 50000) against the server stand-in: its inputs, and one
 * application a member (a new member each run, so that a re-run starts before any application).
 */
package com.zalvemex.shi_niu.ui.shen_qing_daili;

import android.view.View;

import com.google.gson.JsonObject;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.jingdong.Jobs;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The run signs a freshly registered member in by hand before the page is built. The member's
 * token goes into the Store, and "is_login" and "app_id" are saved through Utils, so the activity
 * starts as that member and not as the account that referred it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShenQingDaiLiActivityTest {

    @Test
    public void showsTheInputsAndTakesOneApplicationAMember() throws Exception {
        StubServer.start();
        // The phone number is "1360" followed by System.nanoTime() modulo 10,000,000, zero-padded
        // to seven digits by %07d. For example, a nanoTime ending in 0012345 gives 13600012345,
        // which is always eleven digits. The account found by 13800000003 is passed as the third
        // argument.
        JsonObject member = Session.register(String.format("1360%07d", System.nanoTime() % 10000000), "apply123", Session.byPhone("13800000003"));
        Store.getInstance().setToken(Session.tokenFor(member));
        Utils.saveData(RuntimeEnvironment.getApplication(), "is_login", "yes");
        Utils.saveData(RuntimeEnvironment.getApplication(), "app_id", member.get("app_id").getAsString());
        ShenQingDaiLiActivity activity = Robolectric.buildActivity(ShenQingDaiLiActivity.class).setup().get();
        // The taps below start only once the name row is visible.
        Jobs.until(() -> activity.findViewById(R.id.ll_name).getVisibility() == View.VISIBLE);

        // The same button is tapped twice. The first tap gets the submitted toast and the second
        // the already-submitted toast, so a member's second application is refused.
        Jobs.tap(activity.findViewById(R.id.tv_shenqing));
        Jobs.until(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        Jobs.tap(activity.findViewById(R.id.tv_shenqing));
        Jobs.until(() -> "已经提交过申请，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }
}
