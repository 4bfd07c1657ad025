/*
 * The product detail page against the server stand-in: the product with its coupon, shop, first
 * review and guess-you-like; the favourite button; the share code; a product handed in by a list
 * getting the account's link; and the rules they rest on (a product off the shelf, a signed-out tap,
 * a product without coupon); an agent's commission is in ui.my.PersonalFragmentTest, signed in
 * through the app.
 */
package com.zalvemex.shi_niu.ui.product_info;

import static com.zalvemex.shi_niu.ui.product_info.Jobs.text;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.bean.product_info.GoodsInfoBean;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Each test signs an account in or out, opens the detail page under Robolectric and polls with
 * until, because the page fills its views only as the server's answers arrive.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductInfoActivityTest {

    @Before
    public void setUp() {
        // The value returned is thrown away. Only the call matters, and it runs before every test.
        Jobs.app();
    }

    /**
     * Opens the page the way a product id is handed to it. The "type" extra "id" makes the page
     * fetch the product itself, unlike the "data" intents further down, which carry a whole
     * DataBean.
     */
    static Activity open(String id) {
        Intent intent = new Intent(Jobs.app(), ProductInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", "id");
        // setup() drives the activity through create, start and resume, so the page's requests are
        // already under way when this returns.
        return Robolectric.buildActivity(ProductInfoActivity.class, intent).setup().get();
    }

    static boolean guessShown(Activity a) {
        // A non-empty guess-you-like list shows that the recommendation answer has been applied.
        // The list being shown is not what this checks.
        return ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().getItemCount() > 0;
    }

    @Test
    public void opensProductById() throws Exception {
        Jobs.signIn("13800000002");
        Activity a = open("600001");
        // The test waits for the title, the shop and the recommendations together, so that every
        // field read below comes from the server's answer rather than from the layout.
        until(() -> text(a, R.id.tv_title).contains("夏季纯棉短袖T恤") && text(a, R.id.tv_shop_name).contains("优衣良品旗舰店") && guessShown(a));
        // The price after the coupon is the 59.00 original price less the 20 coupon: 59.00 − 20 =
        // 39.00.
        assertEquals("39.00", text(a, R.id.tv_price_after_coupon));
        assertEquals("20", text(a, R.id.tv_coupon));
        // Only the original price carries the ¥ sign. The price after the coupon and the coupon
        // are bare numbers.
        assertEquals("¥59.00", text(a, R.id.tv_yuanjia));
        assertEquals("4.9", text(a, R.id.tv_score0));
        // The review count is shown wrapped in parentheses, so 12 reviews read "(12)".
        assertEquals("(12)", text(a, R.id.tv_rate_count));
        assertEquals("小***鱼", text(a, R.id.tv_rate_name));
    }

    /**
     * The first tap removes the favourite and the second adds it back. The account therefore ends
     * with the favourite it started with, and other tests that open 600004 see the same state.
     */
    @Test
    public void favouriteButtonFollowsTheServer() throws Exception {
        // 13800000001 keeps this product among its favourites
        Jobs.signIn("13800000001");
        Activity a = open("600004");
        // Waiting for the title as well as the label makes the first tap act on the server's
        // state, not on the button's initial text.
        until(() -> "已收藏".equals(text(a, R.id.tv_sc)) && text(a, R.id.tv_title).contains("数据线"));
        Jobs.tap(a.findViewById(R.id.iv_sc));
        until(() -> "收藏".equals(text(a, R.id.tv_sc)));
        assertTrue(Jobs.toasted("取消收藏成功"));
        Jobs.tap(a.findViewById(R.id.iv_sc));
        until(() -> "已收藏".equals(text(a, R.id.tv_sc)));
        assertTrue(Jobs.toasted("收藏成功"));
    }

    @Test
    public void shareCodeIsCopied() throws Exception {
        Jobs.signIn("13800000002");
        Activity a = open("600002");
        until(() -> text(a, R.id.tv_title).contains("抽纸"));
        Jobs.tap(a.findViewById(R.id.tv_tlk));
        until(() -> Jobs.toasted("复制成功"));
        String code = Utils.getCopy(a);
        // The copied code is passed as the assertion message, so a failed match prints what was
        // actually copied. The expected shape is ￥, then eleven letters or digits, then ￥.
        assertTrue(code, code.matches("￥[A-Za-z0-9]{11}￥"));
        // The same code is also kept in the app's saved data under "my_copy".
        assertEquals(code, Utils.getData(a, "my_copy", ""));
    }

    @Test
    public void productHandedInAsDataGetsTheAccountsLink() throws Exception {
        Jobs.signIn("13800000002");
        // as a list hands a product to the page
        DataBean product = new DataBean();
        product.setTaobaoId("600002");
        product.setBussName("家用抽纸整箱24包原木纸巾");
        product.setPic("https://api.example/img/tb/600002_1.jpg");
        product.setShoujia("29.90");
        product.setQuanFee("10.00");
        product.setJuanhou("19.90");
        product.setSales("50211");
        product.setTmall("0");
        product.setCouponLink("https://uland.taobao.com/coupon/edetail?itemId=600002");
        Intent intent = new Intent(Jobs.app(), ProductInfoActivity.class);
        intent.putExtra("type", "data");
        intent.putExtra("product_info", product);
        Activity a = Robolectric.buildActivity(ProductInfoActivity.class, intent).setup().get();
        // No wait is needed here: the title comes straight from the handed-in DataBean during
        // setup.
        assertTrue(text(a, R.id.tv_title).contains("抽纸"));
        // the page asks for the product's pictures, commission and this account's link, then shares with them
        until(() -> {
            // The tap is repeated inside until because a tap made before the pictures, commission
            // and link have arrived starts nothing. The loop ends at the first tap that starts an
            // activity.
            Jobs.tap(a.findViewById(R.id.ll_share));
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
        GoodsInfoBean shared = (GoodsInfoBean) shadowOf(a).getNextStartedActivity().getSerializableExtra("product_info");
        // The account's link is the handed-in coupon link with "&pid=mm_1002_0_0" appended. The
        // pictures and the 30.00 commission rate below were never set on the DataBean, so they
        // come from the server.
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=600002&pid=mm_1002_0_0", shared.getCouponConvertLink());
        assertEquals(2, shared.getSmallImages().size());
        assertEquals("30.00", shared.getCommissionRate());
    }

    @Test
    public void productOffTheShelfClosesThePage() throws Exception {
        Jobs.signIn("13800000002");
        // Product 600005 is off the shelf. Opened by id, the page shows a toast and finishes
        // itself.
        Activity a = open("600005");
        until(a::isFinishing);
        assertTrue(Jobs.toasted("商品下架了!"));
    }

    @Test
    public void sharingAnOffShelfProductHandedInAsDataStaysOnThePage() throws Exception {
        Jobs.signIn("13800000002");
        DataBean product = new DataBean();
        product.setTaobaoId("600005");
        product.setBussName("无线蓝牙耳机主动降噪");
        product.setPic("https://api.example/img/tb/600005_1.jpg");
        product.setTmall("1");
        product.setCouponLink("https://uland.taobao.com/coupon/edetail?itemId=600005");
        Intent intent = new Intent(Jobs.app(), ProductInfoActivity.class);
        intent.putExtra("type", "data");
        intent.putExtra("product_info", product);
        Activity a = Robolectric.buildActivity(ProductInfoActivity.class, intent).setup().get();
        // the page's request for the product's pictures and link is refused: it is off the shelf
        until(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("商品已下架")));
        // share from the top-right menu (the bar's share button swallows any failure)
        Jobs.tap(a.findViewById(R.id.iv_more));
        // The menu opens as a popup window owned by the application's shadow. Its own ll_share is
        // tapped, not the one in the page's share bar.
        Jobs.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_share));
        // Nothing is started and the page stays open when the share is refused.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void signedOutFavouriteAsksToSignIn() throws Exception {
        // signIn(null) leaves no account signed in.
        Jobs.signIn(null);
        Activity a = open("600003");
        until(() -> text(a, R.id.tv_title).contains("保温杯"));
        Jobs.tap(a.findViewById(R.id.iv_sc));
        // A signed-out tap on the favourite button starts the sign-in screen instead of changing
        // the favourite.
        assertEquals(LoginAndRegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void productWithoutCouponIsBoughtAsIs() throws Exception {
        Jobs.signIn("13800000002");
        Activity a = open("600003");
        until(() -> text(a, R.id.tv_title).contains("保温杯") && guessShown(a));
        // Without a coupon, the coupon row is hidden and the price after the coupon is just the
        // price.
        assertEquals(View.GONE, a.findViewById(R.id.ll_coupon).getVisibility());
        assertEquals("9.90", text(a, R.id.tv_price_after_coupon));
        // The buy button then reads "立即购买" (buy now) instead of offering a coupon.
        assertEquals("立即购买", text(a, R.id.tv_get_coupon));
    }
}
