/*
 * The invitation share screen against the server stand-in: poster categories as tabs with their
 * posters and share rule, the invitation words copied, and a poster shared to WeChat through the
 * share board, which reports honestly that WeChat isn't installed.
 */
package com.zalvemex.shi_niu.ui.share;

import static com.zalvemex.shi_niu.ui.product_info.Jobs.tap;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.text;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.texts;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.viewpager.widget.ViewPager;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.product_info.Jobs;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    static Activity open() {
        Jobs.app();
        return Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    static boolean postersShown(Activity a) {
        ViewPager posters = a.findViewById(R.id.viewpager);
        return posters != null && posters.getAdapter() != null && posters.getAdapter().getCount() == 2;
    }

    @Test
    public void postersByCategory() throws Exception {
        Jobs.signIn("13800000001");
        Activity a = open();
        until(() -> texts(a.findViewById(R.id.tab_home)).matches("邀请好友\\|+节日海报\\|*") && postersShown(a)
                && text(a, R.id.tv_share_rule).startsWith("好友通过你的海报"));
    }

    @Test
    public void invitationWordsAreCopied() throws Exception {
        Jobs.signIn("13800000001");
        Activity a = open();
        until(() -> a.findViewById(R.id.iv_share_words).hasOnClickListeners());
        tap(a.findViewById(R.id.iv_share_words));
        assertTrue(Jobs.toasted("复制成功!"));
        assertTrue(Utils.getCopy(a), Utils.getCopy(a).contains("【NIU1001】"));
    }

    @Test
    public void posterToWeChatSaysItIsNotInstalled() throws Exception {
        Jobs.signIn("13800000001");
        Activity a = open();
        until(() -> postersShown(a));
        tap(a.findViewById(R.id.iv_share_pic));
        // no share app is there: the board offers the app's own entries, the mini-program card first
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, board.getListView().getCount());
        assertEquals("小程序|", texts(board.getListView().getAdapter().getView(0, null, board.getListView())));
        shadowOf(board).clickOnItem(0);
        until(() -> Jobs.toasted("您未安装微信"));
    }
}
