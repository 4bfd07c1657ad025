/*
 * Binding the Alipay account withdrawals are paid to: the wallet then shows the new account; an
 * account that is neither a phone number nor an e-mail address is refused.
 */
package com.zalvemex.shi_niu.ui.setting;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.MyWalletActivity;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test signs in one of the SignedIn accounts, binds an account through the form, and checks
 * the toast and whether the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindingActivityTest {

    /**
     * Fills in the account and name and taps confirm. The screen is returned so the caller can
     * check whether it finished.
     */
    private AlipayBindingActivity bind(String account, String name) {
        AlipayBindingActivity binding = Robolectric.buildActivity(AlipayBindingActivity.class).setup().get();
        ((EditText) binding.findViewById(R.id.et_alipay)).setText(account);
        ((EditText) binding.findViewById(R.id.et_alipay_name)).setText(name);
        tap(binding, R.id.tv_sure);
        return binding;
    }

    @Test
    public void walletPaysToTheNewAccount() {
        // The binding that succeeds runs under SignedIn.CHANGING, and the refused one runs under
        // SignedIn.LOOKING.
        SignedIn.as(SignedIn.CHANGING);
        AlipayBindingActivity binding = bind("13800000009", "王小牛");
        SignedIn.toast("绑定成功");
        // After the success toast, the binding screen closes itself.
        until(binding::isFinishing);

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // A wallet opened afterwards reads the bound account back, so the test waits for the new
        // number in tv_zhi_num.
        until(() -> "13800000009".equals(text(wallet, R.id.tv_zhi_num)));
    }

    @Test
    public void accountMustBePhoneOrMail() {
        SignedIn.as(SignedIn.LOOKING);
        // "alipay-user" is neither a phone number nor an e-mail address. It is refused with a
        // toast, and the screen stays open.
        AlipayBindingActivity binding = bind("alipay-user", "阿宝");
        SignedIn.toast("支付宝账号应为手机号或邮箱");
        assertFalse(binding.isFinishing());
    }
}
