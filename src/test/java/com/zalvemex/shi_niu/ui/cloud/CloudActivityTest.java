/*
 * The cloud robot (云发单) against the server stand-in: its home shows the account's balance and
 * WeChat groups; a robot is added and renamed and the tail saved; goods are queued from the
 * picking list and the queue cleared; the purchase records are listed; a group can't start
 * sending on an empty balance.
 */
package com.zalvemex.shi_niu.ui.cloud;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.row;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.texts;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.toast;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Each test signs in as one of the SignedIn accounts, opens CloudActivity and waits for its
 * balance to show.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudActivityTest {
    /**
     * The row titles exactly as the list shows them, leading "更 " included; row() finds a row by
     * them.
     */
    private static final String SHIRT = "更 夏季纯棉短袖T恤男宽松百搭";
    private static final String TISSUE = "更 家用抽纸整箱24包原木纸巾";

    @Test
    public void robotAddedAndRenamedAndTailSaved() {
        CloudActivity cloud = open(SignedIn.CHANGING);
        // Waits until the account's WeChat group count, 2, has been read.
        until(() -> "2".equals(text(cloud, R.id.tv_wechat_num)));
        tap(cloud, R.id.tv_get_robot);
        CloudRobotActivity robots = next(cloud, CloudRobotActivity.class);
        RecyclerView list = robots.findViewById(R.id.recycler);
        // Waits for both the robot's name and the robot rows before counting them.
        until(() -> "小牛发单助手".equals(text(robots, R.id.tv_nick_name)) && list.getAdapter().getItemCount() > 1);
        int before = list.getAdapter().getItemCount();
        assertTrue(texts(list).contains("机器人微信号:shiniu_bot_01"));

        // list.findViewById returns the first tv_get_robot inside the list; tapping it adds one
        // robot, so the count becomes before + 1.
        tap(list.findViewById(R.id.tv_get_robot));
        until(() -> list.getAdapter().getItemCount() == before + 1);

        tap(robots, R.id.tv_modify_name);
        // The rename dialog is the latest one shown.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_content)).setText("群发小助手");
        tap(rename.findViewById(R.id.tv_save));
        until(() -> "群发小助手".equals(text(robots, R.id.tv_nick_name)));

        tap(robots, R.id.tv_tails);
        CloudTailsActivity tails = next(robots, CloudTailsActivity.class);
        // Waits for the saved tail to load before it is overwritten.
        until(() -> "更多好券，下载更省App".equals(text(tails, R.id.et_tails)));
        ((EditText) tails.findViewById(R.id.et_tails)).setText("领券请私聊");
        tap(tails, R.id.tv_save);
        toast("保存成功");
        // Saving shows a toast and then closes the tails screen.
        assertTrue(tails.isFinishing());
    }

    @Test
    public void goodsQueuedAndClearedAndRecordsListed() {
        CloudActivity cloud = open(SignedIn.CHANGING);
        // The cloud screen's second fragment holds the two list pages as child fragments: picking
        // at index 0 and waiting at index 1.
        List<Fragment> pages = cloud.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments();
        RecyclerView picking = pages.get(0).getView().findViewById(R.id.recycler);
        RecyclerView waiting = pages.get(1).getView().findViewById(R.id.recycler);
        until(() -> row(picking, SHIRT) != null);
        tap(row(picking, SHIRT).findViewById(R.id.tv_add));
        // Once the shirt is added, its row in the picking list shows "已添加".
        until(() -> texts(row(picking, SHIRT)).contains("已添加"));

        ((SmartRefreshLayout) pages.get(1).getView().findViewById(R.id.swipeLayout)).autoRefresh();
        // Only a refresh reloads the waiting list; it then holds the new shirt and the tissue.
        until(() -> row(waiting, SHIRT) != null && row(waiting, TISSUE) != null);
        tap(pages.get(1).getView().findViewById(R.id.tv_clear_all));
        toast("待发库已清空");
        // Clearing shows a toast and then empties the waiting list.
        until(() -> waiting.getAdapter().getItemCount() == 0);

        tap(cloud.findViewById(R.id.tv_pay_record));
        CloudRecordsActivity records = next(cloud, CloudRecordsActivity.class);
        // The records are ready once the charge row's balance of 20.00 is shown.
        until(() -> texts(records, R.id.recycler).contains("余额:20.00"));
        List<String> shown = texts(records, R.id.recycler);
        // The spend is listed above the charge: 20.00 - 7.50 = 12.50, so "-7.50" and "余额:12.50"
        // come before "+20.00".
        assertTrue(shown.indexOf("-7.50") < shown.indexOf("余额:12.50") && shown.indexOf("余额:12.50") < shown.indexOf("+20.00"));
    }

    @Test
    public void noSendingOnAnEmptyBalance() {
        // The LOOKING account has an empty balance.
        CloudActivity cloud = open(SignedIn.LOOKING);
        RecyclerView groups = cloud.findViewById(R.id.recycler);
        until(() -> row(groups, "微信群:邻里拼单群") != null);
        tap(row(groups, "微信群:邻里拼单群").findViewById(R.id.tv_send));
        toast("余额不足，请先充值");
        // The refused start leaves the group's button reading "开始发单".
        assertEquals("开始发单", text(row(groups, "微信群:邻里拼单群").findViewById(R.id.tv_send)));
    }

    @Test
    public void payTappedBeforeTheAmountsArriveShowsAnError() {
        // paying before the recharge amounts have come back tells the user instead of crashing
        CloudActivity cloud = open(SignedIn.CHANGING);
        // This tap starts CloudpayActivity, which is built by hand below.
        tap(cloud, R.id.tv_pay_now);
        // resumed but not yet made visible (which runs the looper), so the amounts' reply can't be in yet
        CloudpayActivity pay = Robolectric.buildActivity(CloudpayActivity.class, shadowOf(cloud).getNextStartedActivity())
                .create().start().resume().get();
        // Pays before any amounts are there; the toast shows the error.
        tap(pay, R.id.tv_pay_money);
        toast("请求出现异常");
    }

    /** The cloud robot's screen of this account, once its account has been read. */
    private static CloudActivity open(String phone) {
        // The account is set before the activity is built, so the screen loads that account.
        SignedIn.as(phone);
        CloudActivity cloud = Robolectric.buildActivity(CloudActivity.class).setup().get();
        // A non-empty tv_money means the account's reply has arrived.
        until(() -> !text(cloud, R.id.tv_money).isEmpty());
        return cloud;
    }

    /**
     * Builds and sets up the activity that from last started, taking that intent off the queue.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }
}
