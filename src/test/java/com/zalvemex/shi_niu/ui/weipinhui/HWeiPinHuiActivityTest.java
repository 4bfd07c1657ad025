/* Tests of the Vipshop channel's home: the goods of its two tabs from the server stand-in, and opening a goods. */
package com.zalvemex.shi_niu.ui.weipinhui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.jingdong.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HWeiPinHuiActivityTest {

    /**
     * Reads the goods ids in the list's current order; each item is cast to
     * HWPHBean.DataBean.ListBean, so the list must hold only that type.
     */
    private static List<String> ids(RecyclerView goods) {
        return Jobs.items(goods).stream().map(g -> ((HWPHBean.DataBean.ListBean) g).getGoods_id()).collect(Collectors.toList());
    }

    @Test
    public void listsEachTabsGoodsAndOpensOne() throws Exception {
        Jobs.app();
        HWeiPinHuiActivity activity = Robolectric.buildActivity(HWeiPinHuiActivity.class).setup().get();
        RecyclerView goods = activity.findViewById(R.id.wph_RecyclerView);
        // Lists are compared with equals, so the first tab must give 951 then 952 in exactly that
        // order, not just those two ids.
        Jobs.until(() -> ids(goods).equals(Arrays.asList("951", "952")));

        Jobs.tap(activity.findViewById(R.id.wph_xz_2));
        // The holder check waits for the new rows to be laid out, because
        // findViewHolderForAdapterPosition gives null before that and the tap below would fail.
        Jobs.until(() -> ids(goods).equals(Arrays.asList("953", "954")) && goods.findViewHolderForAdapterPosition(0) != null);
        Jobs.tap(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wph_Good));
        // getNextStartedActivity reads the intent Robolectric recorded for the tap; its id extra
        // must be the first row's, 953.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeiPingHuiGoodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("953", next.getStringExtra("WPH_Goods_ID"));
    }
}
