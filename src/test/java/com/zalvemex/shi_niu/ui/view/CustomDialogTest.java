/*
 * The round progress dialog: each dialog made by instance shows its own progress text.
 */
package com.zalvemex.shi_niu.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    @Test
    public void progressGoesToItsOwnDialog() {
        // A plain Activity serves as the host, since the dialog only needs a context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomDialog first = CustomDialog.instance(activity);
        // Two calls to instance must give separate dialogs, each with its own views.
        CustomDialog second = CustomDialog.instance(activity);
        // Only the first dialog's progress is set to 40%. The second keeps its starting text,
        // 加载中..., which shows the two share no TextView.
        first.setTvProgress("40%");
        assertEquals("40%", ((TextView) first.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals("加载中...", ((TextView) second.findViewById(R.id.tv_progress)).getText().toString());
    }
}
