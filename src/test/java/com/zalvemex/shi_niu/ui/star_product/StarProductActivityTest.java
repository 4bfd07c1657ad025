/*
 * The daily-welfare goods: the stand-in's star goods under the title the opener gives; a row opens
 * the product with its data, its share icon the share screen.
 */
package com.zalvemex.shi_niu.ui.star_product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.ui.category.Screens;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.share_product.ShareProductActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A 2000dp-high screen gives the list room to lay out its rows, since a RecyclerView only creates
 * views for rows in its visible area. The title comes from the "title" extra.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StarProductActivityTest {

    @Rule
    public final TestRule screens = Screens.rule();

    @Test
    public void welfareGoodsOpenAndShare() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), StarProductActivity.class).putExtra("title", "明星单品");
        StarProductActivity screen = Robolectric.buildActivity(StarProductActivity.class, start).setup().get();
        assertEquals("明星单品", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Four after-coupon price cells mean four rows are bound.
        Screens.await("the star goods", () -> Screens.column(list, R.id.tv_price_after_coupon).size() == 4);

        // A row tap starts ProductInfoActivity with "type" "data", "isWelfare" "1", the row's text
        // line in "guid", and the product as a serialized DataBean under "product_info". The
        // product carries its id, after-coupon price and commission rate.
        Screens.row(list, "降噪蓝牙耳机").performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("data", opened.getStringExtra("type"));
        assertEquals("1", opened.getStringExtra("isWelfare"));
        assertEquals("通勤降噪，续航一整天", opened.getStringExtra("guid"));
        DataBean product = (DataBean) opened.getSerializableExtra("product_info");
        assertEquals("610000000007", product.getTaobaoId());
        assertEquals("79.00", product.getJuanhou());
        assertEquals("0.12", product.getCommissionRate());

        // The share icon of another row starts ShareProductActivity with that row's own product,
        // not the one tapped before.
        Screens.row(list, "每日坚果混合装30包").findViewById(R.id.iv_share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareProductActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("610000000002", ((DataBean) share.getSerializableExtra("product_info")).getTaobaoId());
    }
}
