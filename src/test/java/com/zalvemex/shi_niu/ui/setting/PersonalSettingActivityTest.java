/*
 * Personal information's interest tags, against the server stand-in: a tag the user adds is
 * listed as the user's own, ticked tags are kept once saved, the user's own tag can be deleted in
 * edit mode, and a tag that is there already is not added again.
 */
package com.zalvemex.shi_niu.ui.setting;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.row;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.texts;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.toast;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PersonalSettingActivityTest {

    private static ActivityController<PersonalSettingActivity> open() {
        ActivityController<PersonalSettingActivity> screen = Robolectric.buildActivity(PersonalSettingActivity.class).setup();
        until(() -> texts(screen.get(), R.id.rv_like).contains("美食"));
        return screen;
    }

    private static void add(PersonalSettingActivity a, String tag) {
        ((TextView) a.findViewById(R.id.et_tag)).setText(tag);
        tap(a, R.id.tv_add);
    }

    @Test
    public void tagsAreAddedTickedAndDeleted() {
        SignedIn.as(SignedIn.CHANGING);
        ActivityController<PersonalSettingActivity> first = open();
        PersonalSettingActivity a = first.get();
        add(a, "钓鱼");
        toast("已添加");
        until(() -> texts(a, R.id.rv_like).contains("钓鱼"));
        add(a, "美食");
        toast("已有这个喜好");

        tap(row(a.findViewById(R.id.rv_like), "美食").findViewById(R.id.rb));
        tap(a, R.id.tv_save);
        toast("保存成功");
        first.pause().stop();
        PersonalSettingActivity again = open().get();
        assertTrue(((CompoundButton) row(again.findViewById(R.id.rv_like), "美食").findViewById(R.id.rb)).isChecked());

        tap(again, R.id.tv_edit);
        tap(row(again.findViewById(R.id.rv_like), "钓鱼").findViewById(R.id.rl_close));
        toast("已删除");
        until(() -> !texts(again, R.id.rv_like).contains("钓鱼"));
    }
}
