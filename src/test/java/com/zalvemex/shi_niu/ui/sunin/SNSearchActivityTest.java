/* Tests of the Suning search: a keyword's goods from the server stand-in, sorted by price, and a keyword that finds none. */
package com.zalvemex.shi_niu.ui.sunin;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
public class SNSearchActivityTest {

    private static List<String> ids(RecyclerView goods) {
        return Jobs.items(goods).stream().map(g -> ((SNsearchBean.DataBean.ListBean) g).getGoods_id()).collect(Collectors.toList());
    }

    @Test
    public void searchesAKeywordSortsByPriceAndShowsTheEmptyViewWhenNothingMatches() throws Exception {
        Jobs.app();
        SNSearchActivity activity = Robolectric.buildActivity(SNSearchActivity.class, new Intent().putExtra("kwd", "苏宁")).setup().get();
        RecyclerView goods = activity.findViewById(R.id.sn_ss_RecyclerView);
        // the name or the shop holds the keyword
        Jobs.until(() -> ids(goods).equals(Arrays.asList("901", "902", "903")));

        // the first tap on price sorts from high to low (after the coupon)
        Jobs.tap(activity.findViewById(R.id.sn_ss_tj_3));
        Jobs.until(() -> ids(goods).equals(Arrays.asList("903", "902", "901")));

        ((EditText) activity.findViewById(R.id.sn_et_ss)).setText("冰箱");
        Jobs.tap(activity.findViewById(R.id.sn_tv_ss_ok));
        Jobs.until(() -> ids(goods).isEmpty() && ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getEmptyViewCount() == 1);
    }
}
