/* Tests of the agent application page (event 50000) against the server stand-in: its inputs, and one application a member. */
package com.zalvemex.shi_niu.ui.shen_qing_daili;

import android.view.View;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.jingdong.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShenQingDaiLiActivityTest {

    @Test
    public void showsTheInputsAndTakesOneApplicationAMember() throws Exception {
        Jobs.signIn(true);
        ShenQingDaiLiActivity activity = Robolectric.buildActivity(ShenQingDaiLiActivity.class).setup().get();
        Jobs.until(() -> activity.findViewById(R.id.ll_name).getVisibility() == View.VISIBLE);

        Jobs.tap(activity.findViewById(R.id.tv_shenqing));
        Jobs.until(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        Jobs.tap(activity.findViewById(R.id.tv_shenqing));
        Jobs.until(() -> "已经提交过申请，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }
}
