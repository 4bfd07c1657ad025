/* Tests of the Suning channel's home: its categories and their goods from the server stand-in, opening a goods, and the high-commission list. */
package com.zalvemex.shi_niu.ui.sunin;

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

/**
 * Each test calls Jobs.app() before building any screen, and each builds its screens with
 * Robolectric's setup. The goods ids asserted are the ones the test server returns for each
 * category and list.
 */
@RunWith(RobolectricTestRunner.class)
public class SuNinActivityTest {

    /**
     * Maps the list's items, read through Jobs.items, to their goods ids in display order, so that
     * one equals check covers the whole order. Every item must be an HSuNingBean.DataBean.ListBean
     * or the cast throws. The recommended list in the second test is read the same way.
     */
    static List<String> ids(RecyclerView goods) {
        return Jobs.items(goods).stream().map(g -> ((HSuNingBean.DataBean.ListBean) g).getGoods_id()).collect(Collectors.toList());
    }

    @Test
    public void listsACategorysGoodsAndOpensOne() throws Exception {
        Jobs.app();
        SuNinActivity activity = Robolectric.buildActivity(SuNinActivity.class).setup().get();
        RecyclerView goods = activity.findViewById(R.id.SN_RecyclerView);
        RecyclerView cates = activity.findViewById(R.id.SuNing_RecyclerView_name);
        // Waits for two things: the first category's goods, 901 then 902, and a bound holder at
        // category position 1. The tap below reaches into that row's view, which is null until it
        // is laid out.
        Jobs.until(() -> ids(goods).equals(Arrays.asList("901", "902")) && cates.findViewHolderForAdapterPosition(1) != null);

        Jobs.tap(cates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.SuNing_name));
        // Tapping the second category replaces the goods with 903 and 904. The wait also needs
        // goods position 1 bound, so that the next tap can reach the second goods' view.
        Jobs.until(() -> ids(goods).equals(Arrays.asList("903", "904")) && goods.findViewHolderForAdapterPosition(1) != null);
        Jobs.tap(goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sn_Good));
        // getNextStartedActivity returns the intent the tap started without running that activity,
        // so only its target and extras are checked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuNingGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("904", next.getStringExtra("SuNing_Goods_ID"));
        // The goods id and its shop's id travel as separate extras. For goods 904 the shop id is
        // 0070123456.
        assertEquals("0070123456", next.getStringExtra("shop_id"));
    }

    @Test
    public void theHighCommissionPictureListsTheGoodsByCommission() throws Exception {
        Jobs.app();
        SuNinActivity home = Robolectric.buildActivity(SuNinActivity.class).setup().get();
        Jobs.tap(home.findViewById(R.id.sn_b2_2));
        Intent next = shadowOf(home).getNextStartedActivity();
        // The recommended screen is built from the very intent the home's picture started, so it
        // gets whatever extras the home put in.
        SNRecommendedActivity activity = Robolectric.buildActivity(SNRecommendedActivity.class, next).setup().get();
        RecyclerView goods = activity.findViewById(R.id.sn_snr_RecyclerView);
        // Five goods, where the category lists had two each: 905, 904, 901, 902, 903, the order
        // the test's name gives as by commission.
        Jobs.until(() -> ids(goods).equals(Arrays.asList("905", "904", "901", "902", "903")));
    }
}
