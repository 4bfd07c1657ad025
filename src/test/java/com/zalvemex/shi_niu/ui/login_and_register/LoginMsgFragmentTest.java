/*
 * Logging in with an SMS code, against the server stand-in (which keeps the code it texts, as the
 * user would read it): a wrong code is refused, the texted one signs the account in; a new phone
 * goes on to sign up, where a wrong invitation code is refused and a right one ends signed in to
 * a new account in the inviter's team.
 */
package com.zalvemex.shi_niu.ui.login_and_register;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.toast;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.new_login.NewTokenRegisterActivity;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class LoginMsgFragmentTest {

    /** Opens the login screen's SMS page, asks for a code for the phone and enters what code() gives. */
    private static LoginAndRegisterActivity logIn(String phone, Supplier<String> code) {
        StubServer.start();
        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        View page = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            page = f instanceof LoginMsgFragment ? f.getView() : page;
        }
        ((TextView) page.findViewById(R.id.edit_phone)).setText(phone);
        tap(page.findViewById(R.id.tv_get_code));
        toast("验证码已发送");
        ((TextView) page.findViewById(R.id.edit_code)).setText(code.get());
        tap(page.findViewById(R.id.tv_login));
        return login;
    }

    @Test
    public void theTextedCodeSignsIn() {
        logIn("13800000003", () -> "0");
        toast("验证码错误");

        LoginAndRegisterActivity login = logIn("13800000003", () -> Session.smsCode("13800000003"));
        toast("登录成功!");
        until(login::isFinishing);
        assertEquals("1003", Utils.getData(RuntimeEnvironment.getApplication(), "app_id", ""));
    }

    @Test
    public void aNewPhoneSignsUpWithAnInvitationCode() {
        String phone = String.format("1370%07d", System.nanoTime() % 10000000);
        LoginAndRegisterActivity login = logIn(phone, () -> Session.smsCode(phone));
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(NewTokenRegisterActivity.class.getName(), next.getComponent().getClassName());

        NewTokenRegisterActivity signUp = Robolectric.buildActivity(NewTokenRegisterActivity.class, next).setup().get();
        ((TextView) signUp.findViewById(R.id.edit_code)).setText("NIU9999");
        tap(signUp, R.id.tv_register);
        until(() -> text(signUp, R.id.tv_code_right).startsWith("邀请人不存在"));
        ((TextView) signUp.findViewById(R.id.edit_code)).setText("NIU1003");
        tap(signUp, R.id.tv_register);
        until(() -> "注册".equals(text(signUp, R.id.tv_register)));
        ((TextView) signUp.findViewById(R.id.edit_password)).setText("newpass1");
        tap(signUp, R.id.tv_register);
        toast("登录成功!");
        assertEquals(MainActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        String appId = Utils.getData(RuntimeEnvironment.getApplication(), "app_id", "");
        assertEquals(appId, Session.byPhone(phone).get("app_id").getAsString());
        assertEquals(1003, Session.byPhone(phone).get("up_id").getAsInt());
    }
}
