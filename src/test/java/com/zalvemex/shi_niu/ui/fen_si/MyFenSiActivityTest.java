/*
 * My fans (event 20021), against the server stand-in: the members one, two and three levels below
 * the account are counted and listed, each level on its own tab.
 */
package com.zalvemex.shi_niu.ui.fen_si;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFenSiActivityTest {

    @Test
    public void fansAreCountedAndListedByLevel() {
        SignedIn.as(SignedIn.CHANGING);
        MyFenSiActivity fans = Robolectric.buildActivity(MyFenSiActivity.class).setup().get();
        until(() -> "全部会员(7)".equals(text(fans, R.id.rb_all)) && "3".equals(text(fans, R.id.tv_zhi_shu_count)) && "3".equals(text(fans, R.id.tv_er_sub_count))
                && "1".equals(text(fans, R.id.tv_san_sub_count)));
        RecyclerView list = fans.findViewById(R.id.rv_list);
        until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 7);

        tap(fans, R.id.rb_san_sub);
        until(() -> SignedIn.texts(list).contains("爽爽") && !SignedIn.texts(list).contains("强哥"));
    }
}
