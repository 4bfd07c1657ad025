/*
 * Invitation codes: the original code and the designer ones, the one shared by default, a switch
 * of the default, and a custom code set once after a confirmation; a code someone has already is
 * refused.
 */
package com.zalvemex.shi_niu.ui.my_diy_code;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyDiyCodeActivityTest {

    /**
     * Opens the screen for whichever account SignedIn set before. ll_all becomes visible once the
     * codes are in, so callers read filled views.
     */
    private MyDiyCodeActivity open() {
        MyDiyCodeActivity codes = Robolectric.buildActivity(MyDiyCodeActivity.class).setup().get();
        until(() -> codes.findViewById(R.id.ll_all).getVisibility() == View.VISIBLE);
        return codes;
    }

    /** Types a code in the custom-code dialog and confirms it. */
    private void setCustom(MyDiyCodeActivity codes, String code) {
        // Two dialogs follow, one taking the code and one confirming it. getLatestDialog is read
        // after each tap, so each step finds the dialog just opened.
        tap(codes, R.id.tv_set);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_code)).setText(code);
        tap(input.findViewById(R.id.bt_set_code));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
    }

    @Test
    public void originalCodeOnly() {
        // LOOKING has only its original code, so the second code row is hidden and that code is
        // the one shared.
        SignedIn.as(SignedIn.LOOKING);
        MyDiyCodeActivity codes = open();
        assertEquals("NIU1002", text(codes, R.id.tv_my_code));
        assertEquals("可用", text(codes, R.id.tv_state_original));
        assertEquals(View.GONE, codes.findViewById(R.id.ll_code2).getVisibility());
        assertEquals(View.VISIBLE, codes.findViewById(R.id.tv_set).getVisibility());
        // The "share_data" value holds the code used for sharing; here it is the original code.
        assertEquals("NIU1002", Utils.getData(codes, "share_data", ""));
    }

    @Test
    public void switchThenSetACustomCodeOnce() {
        // CHANGING has the designer code SN888 beside its original one, and no custom code yet.
        SignedIn.as(SignedIn.CHANGING);
        MyDiyCodeActivity codes = open();
        assertEquals("SN888", text(codes, R.id.tv_my_code1));
        // Tapping the designer code's name makes it the default. The saved code is polled rather
        // than asserted, as it changes only after the app handles the tap.
        tap(codes, R.id.tv_my_code1_name);
        until(() -> "SN888".equals(Utils.getData(codes, "share_data", "")));

        // NIU1002 is already the LOOKING account's code, so it is refused with the message checked
        // next.
        setCustom(codes, "NIU1002");
        SignedIn.toast("该邀请码已被使用，换一个试试");

        // The screen stays open after the refusal, so the second try goes through the same two
        // dialogs.
        setCustom(codes, "XIAONIU66");
        SignedIn.toast("设置成功");
        until(() -> codes.findViewById(R.id.ll_code3).getVisibility() == View.VISIBLE);
        assertEquals("XIAONIU66", text(codes, R.id.tv_my_code2));
        // A custom code, once set, becomes the shared code at once.
        assertEquals("XIAONIU66", Utils.getData(codes, "share_data", ""));
        // The set button goes away, which is why a custom code can be set only once.
        assertEquals(View.GONE, codes.findViewById(R.id.tv_set).getVisibility());
    }
}
