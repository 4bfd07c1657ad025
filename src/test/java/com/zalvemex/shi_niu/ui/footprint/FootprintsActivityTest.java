/*
 * The footprints list against the server stand-in: a product viewed on its detail page is listed
 * first, and deleting every footprint leaves the empty view.
 */
package com.zalvemex.shi_niu.ui.footprint;

import static com.zalvemex.shi_niu.ui.product_info.Jobs.tap;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.text;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.texts;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.product_info.Jobs;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FootprintsActivityTest {

    static Activity open() {
        Jobs.app();
        // Each call builds a new activity, which loads its list from the server again.
        return Robolectric.buildActivity(FootprintsActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    static List<InquiryFootprintBean.DataBean> rows(Activity a) {
        // The footprints list uses the rv_favorites id.
        return ((BaseQuickAdapter<InquiryFootprintBean.DataBean, ?>) ((RecyclerView) a.findViewById(R.id.rv_favorites)).getAdapter()).getData();
    }

    @Test
    public void viewedProductIsListedFirst() throws Exception {
        Jobs.signIn("13800000002");
        Intent intent = new Intent(Jobs.app(), ProductInfoActivity.class);
        intent.putExtra("id", "600004");
        // The id and type extras open the detail page for goods 600004, looked up by id.
        intent.putExtra("type", "id");
        Activity detail = Robolectric.buildActivity(ProductInfoActivity.class, intent).setup().get();
        // Waits until the detail page shows the product before the footprints list is opened.
        until(() -> text(detail, R.id.tv_title).contains("三合一快充数据线"));

        Activity a = open();
        until(() -> !rows(a).isEmpty() && texts(a.findViewById(R.id.rv_favorites)).contains("三合一快充数据线"));
        // The product viewed last must be in the first row.
        assertEquals("600004", rows(a).get(0).getGoods_id());
    }

    @Test
    public void deletingAllLeavesTheEmptyView() throws Exception {
        // A different account from the first test, because every one of its footprints is removed
        // here.
        Jobs.signIn("13800000001");
        Activity a = open();
        until(() -> !rows(a).isEmpty());
        tap(a.findViewById(R.id.tv_manager));
        // cb_favorites checks every row at once before the delete.
        tap(a.findViewById(R.id.cb_favorites));
        tap(a.findViewById(R.id.tv_delete));
        until(() -> rows(a).isEmpty());
        // The button reads 管理 again after the delete, so manage mode has ended.
        assertEquals("管理", text(a, R.id.tv_manager));

        Activity again = open();
        // A fresh activity shows the empty text 暂无足迹, so the deletion was kept by the server.
        until(() -> texts(again.findViewById(R.id.rv_favorites)).contains("暂无足迹"));
        assertTrue(rows(again).isEmpty());
    }
}
