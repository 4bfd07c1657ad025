/*
 * Exchanging points for a gift that is posted: the form wants the region as well as name, phone
 * and street; with the region picked the application goes in and the form closes.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.row;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The form is reached the way the app reaches it. Welfare.entry opens the gift list, the gift's
 * status button is tapped, and the Intent this starts is handed to ApplyActivity, so the form gets
 * the extras the list puts in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyActivityTest {

    /**
     * Depth-first search for a Button whose text matches exactly. It returns the first match in
     * child order. It returns null when nothing matches, and also when the view is neither a
     * Button nor a ViewGroup.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void postedGiftWantsTheRegion() {
        SignedIn.as(SignedIn.CHANGING);
        IntegralGiftsActivity gifts = Robolectric.buildActivity(IntegralGiftsActivity.class, Welfare.entry("积分兑换")).setup().get();
        until(() -> row(gifts.findViewById(R.id.rv_integrals), "加厚抽纸 3包装") != null);
        tap(row(gifts.findViewById(R.id.rv_integrals), "加厚抽纸 3包装").findViewById(R.id.tv_new_change_status));
        // A one-element array lets the lambda store the Intent, since a lambda can only capture
        // effectively final locals. The assignment inside the condition keeps the first non-null
        // Intent.
        Intent[] form = new Intent[1];
        until(() -> (form[0] = shadowOf(gifts).getNextStartedActivity()) != null);

        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class, form[0]).setup().get();
        ((EditText) apply.findViewById(R.id.edit_name)).setText("王小牛");
        ((EditText) apply.findViewById(R.id.edit_phone)).setText("13800000001");
        ((EditText) apply.findViewById(R.id.edit_address)).setText("幸福路1号");
        // Name, phone and street are filled but no region is picked, and submitting still gives
        // the empty-address toast. So the region counts as part of the address.
        tap(apply, R.id.tv_submit);
        SignedIn.toast("地址不能为空");

        // The label as it reads before picking, kept so the later assertion proves the pick
        // changed it.
        String unpicked = text(apply, R.id.tv_di_qu);
        // The tap is inside the condition, so the region row is tapped again each time the
        // condition is evaluated. This goes on until the latest dialog is showing and holds a
        // confirm button.
        until(() -> {
            tap(apply, R.id.tv_di_qu);
            Dialog picker = ShadowDialog.getLatestDialog();
            return picker != null && picker.isShowing() && button(picker.getWindow().getDecorView(), "确定") != null;
        });
        // Confirming takes the picker's current choice and writes it into the region label.
        tap(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertNotEquals(unpicked, text(apply, R.id.tv_di_qu));

        tap(apply, R.id.tv_submit);
        SignedIn.toast("兑换成功，请等待审核");
        until(apply::isFinishing);
    }
}
