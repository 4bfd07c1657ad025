/*
 * My fans (event 20021), against the server stand-in: the members one, two and three levels below
 * the account are counted and listed, each level on its own tab.
 */
package com.zalvemex.shi_niu.ui.fen_si;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.adapter.MyFanSiNewAdapter;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.bean.NewFanSiListBean;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyFenSiActivityTest {

    @Test
    public void fansAreCountedAndListedByLevel() {
        SignedIn.as(SignedIn.CHANGING);
        MyFenSiActivity fans = Robolectric.buildActivity(MyFenSiActivity.class).setup().get();
        // The all-members tab reads 7, the sum of the three level counts: 3 + 3 + 1.
        until(() -> "全部会员(7)".equals(text(fans, R.id.rb_all)) && "3".equals(text(fans, R.id.tv_zhi_shu_count)) && "3".equals(text(fans, R.id.tv_er_sub_count))
                && "1".equals(text(fans, R.id.tv_san_sub_count)));
        RecyclerView list = fans.findViewById(R.id.rv_list);
        // Before any tab is tapped, the list holds all seven members.
        until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 7);

        tap(fans, R.id.rb_san_sub);
        // 爽爽 appears and 强哥 does not, so the third-level tab replaces the list rather than adding
        // to it.
        until(() -> SignedIn.texts(list).contains("爽爽") && !SignedIn.texts(list).contains("强哥"));
    }

    @Test
    public void reusedFanRowKeepsNoInviterOfTheLastLeader() {
        // A bare Activity is enough to host the adapter's views; no server is needed.
        Activity fans = Robolectric.buildActivity(Activity.class).setup().get();
        NewFanSiListBean.DataBean.ListBean leader = new NewFanSiListBean.DataBean.ListBean();
        // The first row has member type 3 and an inviter nickname; the second has type 1 and no
        // nickname.
        leader.setMember_type(3);
        leader.setAgent_up_nickname("强哥");
        NewFanSiListBean.DataBean.ListBean second = new NewFanSiListBean.DataBean.ListBean();
        second.setMember_type(1);
        MyFanSiNewAdapter adapter = new MyFanSiNewAdapter(R.layout.item_fan_si_new, fans);
        adapter.setNewData(Arrays.asList(leader, second));
        // One holder is bound twice, first to the leader and then to the second row, the way a
        // recycled row is.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(fans), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // After the second binding, tv_progress must be empty, with nothing left of the leader's
        // 强哥.
        assertEquals("", text(row.getView(R.id.tv_progress)));
    }
}
