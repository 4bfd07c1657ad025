/*
 * The hot goods screen against the server stand-in: the list under its banner, and a good opened on
 * its detail page (its goods card and watchers).
 */
package com.zalvemex.shi_niu.ui.video_goods;

import static com.zalvemex.shi_niu.ui.product_info.Jobs.text;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.super_video.SuperGoodsHomeBean;
import com.zalvemex.shi_niu.ui.product_info.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SuperVideoActivityTest {

    /**
     * The cast is unchecked. It returns the adapter's own data list, which holds the goods rows
     * without the banner header.
     */
    @SuppressWarnings("unchecked")
    static List<SuperGoodsHomeBean.DataBean.ListBean> goods(RecyclerView list) {
        return ((BaseQuickAdapter<SuperGoodsHomeBean.DataBean.ListBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void hotGoodOpensItsDetail() throws Exception {
        Jobs.signIn("13800000002");
        Activity a = Robolectric.buildActivity(SuperVideoActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Waits for goods to be loaded and for the banner to be shown, so the header is in place
        // and the first goods sits at adapter position 1.
        until(() -> !goods(list).isEmpty() && a.findViewById(R.id.banner).isShown());
        SuperGoodsHomeBean.DataBean.ListBean first = goods(list).get(0);
        // the list's first row (after the banner header)
        until(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Clicking the row's ll_all view must start SuperDetailActivity.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_all).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(SuperDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The detail screen is built from the intent the list started, so it loads the same goods.
        // The list item saved above is the reference its fields are compared against.
        Activity d = Robolectric.buildActivity(SuperDetailActivity.class, detail).setup().get();
        // The title is the sign that the detail has loaded. It must equal the goods name the list
        // row had.
        until(() -> first.getGoodsDetail().getGoodsName().equals(text(d, R.id.tv_title)));
        // the same price after coupon as the list row
        assertEquals(0, new BigDecimal(first.getGoodsDetail().getQuanhou()).compareTo(new BigDecimal(text(d, R.id.tv_price1).substring(1))));
        // The watcher count is the list item's buying number followed by 人正在观看. For example, 35
        // gives 35人正在观看.
        assertEquals(first.getBuyingNum() + "人正在观看", text(d, R.id.tv_num));
        // The detail shows the iv_1 image and a coupon text ending in 元券.
        assertEquals(View.VISIBLE, d.findViewById(R.id.iv_1).getVisibility());
        assertTrue(text(d, R.id.tv_coupon).endsWith("元券"));
    }
}
