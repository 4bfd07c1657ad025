/*
 * The first wallet: its panel shows the account's balance, minimum and Alipay account; the whole
 * balance is withdrawn to the bound account, and the "me" tab, which leads there, shows the same
 * balance and withdrawn total before and after; without a bound account, or once the session has
 * lapsed, nothing is sent.
 */
package com.zalvemex.shi_niu.ui.wallet;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.get_money.GetMoneyHistoryActivity;
import com.zalvemex.shi_niu.ui.my.PersonalFragment;
import com.zalvemex.shi_niu.ui.view.bottom_bar.BottomBarLayout;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    @Test
    public void withdrawTakesTheWholeBalance() {
        // This test withdraws money, so it uses the CHANGING account. The LOOKING account is only
        // read, never changed.
        SignedIn.as(SignedIn.CHANGING);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Bottom item 4 is the "me" tab, which leads to the wallet. tap also runs the main looper
        // after the click.
        tap(((BottomBarLayout) main.get().findViewById(R.id.bottomBar)).getBottomItem(4));
        // Waits for both the tab's balance, 128.50, and the is_agents value "3" stored in the
        // app's data before opening the wallet.
        until(() -> "128.50".equals(text(main.get(), R.id.tv_money_left)) && "3".equals(Utils.getData(main.get(), "is_agents", "")));
        tap(main.get(), R.id.tv_get_money);
        // The wallet is built from the intent the tab's withdraw button started.
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        // 修改 on the modify button marks a bound Alipay account; without one it reads 绑定, as in the
        // next test. The wallet's balance is checked only after this.
        until(() -> "修改".equals(text(wallet, R.id.tv_modify)));
        assertEquals("128.50", text(wallet, R.id.tv_money_tixian));
        // The tab's last-month figure must equal the wallet's total with a ¥ in front. The minimum
        // shown is 10.
        assertEquals("¥" + text(wallet, R.id.tv_all_money), text(main.get(), R.id.tv_last_month_money));
        assertEquals("10", text(wallet, R.id.tv_list_money));

        // The application sends the whole 128.50. A confirmation dialog with this text follows.
        tap(wallet, R.id.tv_shen_qing);
        // Also waits for tv_content, so an earlier dialog without that view does not end the wait.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("提现申请已提交，预计1-3个工作日到账", text(dialog.findViewById(R.id.tv_content)));
        // Once the withdrawal goes through, the wallet's balance reads 0.00.
        until(() -> "0.00".equals(text(wallet, R.id.tv_money_tixian)));
        // The tab is refreshed by pulling down, after which its balance must also read 0.00 while
        // the withdrawn total still matches the wallet.
        for (Fragment tab : main.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof PersonalFragment) {
                ((SmartRefreshLayout) tab.getView().findViewById(R.id.swipeLayout)).autoRefresh();   // pulled down
            }
        }
        until(() -> "0.00".equals(text(main.get(), R.id.tv_money_left)));
        assertEquals("¥" + text(wallet, R.id.tv_all_money), text(main.get(), R.id.tv_last_month_money));
        // The main screen is closed, but the wallet stays usable. Its "more" link must open the
        // withdrawal history.
        main.close();

        tap(wallet, R.id.tv_more);
        assertEquals(GetMoneyHistoryActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAlipayNothingIsSent() {
        // The LOOKING account has 5.00 and no Alipay account bound.
        SignedIn.as(SignedIn.LOOKING);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        until(() -> "5.00".equals(text(wallet, R.id.tv_money_tixian)));
        assertEquals("未绑定支付宝", text(wallet, R.id.tv_zhi_num));
        assertEquals("绑定", text(wallet, R.id.tv_modify));

        // Applying without a bound account only shows a toast asking to bind Alipay first. The
        // balance stays 5.00, so nothing was sent.
        tap(wallet, R.id.tv_shen_qing);
        SignedIn.toast("请绑定支付宝后再试");
        assertEquals("5.00", text(wallet, R.id.tv_money_tixian));
    }

    @Test
    public void withdrawAfterTheSessionLapsedSendsNothing() {
        SignedIn.as(SignedIn.LOOKING);
        // Overwrites the token that signing in stored, so the server no longer accepts the
        // session. The wallet's first load already answers with 请先登录.
        Store.getInstance().setToken("lapsed");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        SignedIn.toast("请先登录");

        // No dialog has appeared since the session lapsed, and tapping apply must not open one
        // either.
        tap(wallet, R.id.tv_shen_qing);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
