/*
 * The share-text template: built from its placeholder chips and saved for the share screen; a chip
 * already in the template takes its placeholder out again.
 */
package com.zalvemex.shi_niu.ui.my_moban;

import static com.zalvemex.shi_niu.ui.product_info.Jobs.tap;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.product_info.Jobs;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMoBanActivityTest {

    @Test
    public void templateIsBuiltFromChipsAndSaved() {
        // Signs in before the screen opens, so it loads that account's template state.
        Jobs.signIn("13800000002");
        Activity a = Robolectric.buildActivity(MyMoBanActivity.class).setup().get();
        // With no saved template, the editor starts from a default that begins with the product
        // line.
        assertTrue(text(a, R.id.et_moban).startsWith("【商品】{商品名}"));
        // Clears the default, so the saved text holds only the chips tapped next.
        tap(a.findViewById(R.id.iv_clean_moban));
        tap(a.findViewById(R.id.ll_title));
        // The new-line button puts the "\n" between the two placeholders.
        tap(a.findViewById(R.id.btn_next_line));
        tap(a.findViewById(R.id.ll_tkl));
        tap(a.findViewById(R.id.btn_save_setting));
        // The saved text is exactly the two placeholders and the line break, with nothing left of
        // the cleared default.
        assertEquals("{商品名}\n{淘口令}", Utils.getData(a, "moban", ""));
        assertTrue(Jobs.toasted("保存成功!"));
        // A chip whose placeholder is in the template shows its tick icon.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_tkl).getVisibility());
    }

    @Test
    public void chipInTheTemplateTakesItOut() {
        Jobs.signIn("13800000002");
        // Saved before the screen opens, so it loads this template instead of the default.
        Utils.saveData(Jobs.app(), "moban", "{商品名} {短链接}");
        Activity a = Robolectric.buildActivity(MyMoBanActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_short_url).getVisibility());
        tap(a.findViewById(R.id.ll_short_url));
        // Only the short-link placeholder is taken out; the space before it stays, giving "{商品名}
        // ".
        assertEquals("{商品名} ", text(a, R.id.et_moban));
        assertEquals(View.GONE, a.findViewById(R.id.iv_short_url).getVisibility());
    }
}
