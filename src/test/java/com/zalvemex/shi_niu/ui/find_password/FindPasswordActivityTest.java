/*
 * Resetting the login password with an SMS code, against the server stand-in (which keeps the code
 * it texts): a wrong code is refused; with the texted one the new password signs in and the old
 * one no longer does.
 */
package com.zalvemex.shi_niu.ui.find_password;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.toast;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {

    @Test
    public void theNewPasswordSignsIn() {
        String phone = String.format("1370%07d", System.nanoTime() % 10000000);
        StubServer.start();
        Session.register(phone, "oldpass1", Session.byPhone("13800000003"));
        FindPasswordActivity reset = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        ((TextView) reset.findViewById(R.id.edit_phone)).setText(phone);
        tap(reset, R.id.tv_get_code);
        toast("验证码已发送");
        ((TextView) reset.findViewById(R.id.edit_password)).setText("newpass1");
        ((TextView) reset.findViewById(R.id.edit_code)).setText("0");
        tap(reset, R.id.tv_sure);
        toast("验证码错误");

        ((TextView) reset.findViewById(R.id.edit_code)).setText(Session.smsCode(phone));
        tap(reset, R.id.tv_sure);
        toast("密码已重置，请用新密码登录");
        until(reset::isFinishing);
        assertNotNull(Session.login(phone, "newpass1"));
        assertNull(Session.login(phone, "oldpass1"));
    }
}
