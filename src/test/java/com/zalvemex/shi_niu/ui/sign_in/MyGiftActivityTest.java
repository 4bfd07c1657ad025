/*
 * My gifts: the applications with their review state and the allowance paid so far; a subsidy
 * gift opens its order details. The order number of a bought subsidy gift is filed once, and only
 * for a source that has such a gift waiting.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.row;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.texts;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The subsidy gift and the 15.00 allowance come from the CHANGING account. The LOOKING account has
 * no subsidy gift waiting under the daily sign-in source.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGiftActivityTest {

    @Test
    public void applicationsAndAllowance() {
        SignedIn.as(SignedIn.CHANGING);
        MyGiftActivity gifts = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        // The wait covers both the total and the cable row together, so every row read below is
        // present.
        until(() -> "15.00".equals(text(gifts, R.id.tv_total_return))
                && row(gifts.findViewById(R.id.rv_my_gift), "快充数据线") != null);
        View refused = row(gifts.findViewById(R.id.rv_my_gift), "快充数据线");
        assertTrue(texts(refused).contains("审核未通过"));

        View wipes = row(gifts.findViewById(R.id.rv_my_gift), "新人免单 湿巾10包");
        assertTrue(texts(wipes).contains("已结算"));
        // A subsidy gift's details button starts SeeSubDetailsActivity.
        tap(wipes.findViewById(R.id.tv_see_details));
        assertEquals(SeeSubDetailsActivity.class.getName(), shadowOf(gifts).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The helper builds a new order form, picks the source from its popup list, checks the label
     * shows it, enters the order number and submits. It does not wait for the result; callers
     * check the toast.
     */
    private SubmitOrderCodeActivity submit(String source, String order) {
        SubmitOrderCodeActivity submit = Robolectric.buildActivity(SubmitOrderCodeActivity.class).setup().get();
        tap(submit, R.id.rl_source);
        // The source list sits in the latest popup window the application has shown, not in the
        // activity's own views.
        View sources = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        until(() -> row(sources.findViewById(R.id.rv_opinion_type), source) != null);
        tap(row(sources.findViewById(R.id.rv_opinion_type), source).findViewById(R.id.tv_opinion_type_name));
        assertEquals(source, text(submit, R.id.tv_source));
        ((EditText) submit.findViewById(R.id.edit_code)).setText(order);
        tap(submit, R.id.btn_submit_apply);
        return submit;
    }

    @Test
    public void orderNumberIsFiledOnce() {
        SignedIn.as(SignedIn.CHANGING);
        // A successful filing resets the source label to "请选择".
        SubmitOrderCodeActivity submit = submit("积分兑换", "3158800099990001");
        SignedIn.toast("订单提交成功，请等待审核");
        assertEquals("请选择", text(submit, R.id.tv_source));

        // A second, new form with the same source and number is refused. The refusal rests on what
        // was filed, not on the first form's state.
        submit("积分兑换", "3158800099990001");
        SignedIn.toast("该订单号已提交过");
    }

    @Test
    public void sourceWithoutAGiftWaiting() {
        SignedIn.as(SignedIn.LOOKING);
        // The LOOKING account files a number under a source with no gift waiting and gets the
        // no-gift toast.
        submit("每日一签", "3158800099990002");
        SignedIn.toast("该来源下没有待提交订单的礼品");
    }
}
