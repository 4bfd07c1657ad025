/* Tests of the Vipshop search: a keyword's goods from the server stand-in, sorted by price, and a keyword that finds none. */
package com.zalvemex.shi_niu.ui.weipinhui;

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
public class WPHSearchActivityTest {

    private static List<String> ids(RecyclerView goods) {
        return Jobs.items(goods).stream().map(g -> ((WPHSearxhBean.DataBean.ListBean) g).getGoods_id()).collect(Collectors.toList());
    }

    @Test
    public void searchesAKeywordSortsByPriceAndShowsTheEmptyViewWhenNothingMatches() throws Exception {
        Jobs.app();
        WPHSearchActivity activity = Robolectric.buildActivity(WPHSearchActivity.class, new Intent().putExtra("kwd", "唯品")).setup().get();
        RecyclerView goods = activity.findViewById(R.id.wph_ss_RecyclerView);
        // the name or the shop holds the keyword
        Jobs.until(() -> ids(goods).equals(Arrays.asList("951", "952", "953", "954")));

        // the first tap on price sorts from low to high (after the discount)
        Jobs.tap(activity.findViewById(R.id.wph_ss_tj_2));
        Jobs.until(() -> ids(goods).equals(Arrays.asList("953", "954", "951", "952")));

        ((EditText) activity.findViewById(R.id.wph_et_ss)).setText("冰箱");
        Jobs.tap(activity.findViewById(R.id.wph_tv_ss_ok));
        Jobs.until(() -> ids(goods).isEmpty() && ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getEmptyViewCount() == 1);
    }
}
