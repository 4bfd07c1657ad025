/* Tests of the PDD channel: its home list, keyword search, goods detail, sharing, brand and theme goods against the server stand-in. */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.pin_duo_duo.ItemData;
import com.zalvemex.shi_niu.ui.jingdong.Jobs;
import com.zalvemex.shi_niu.ui.user_web.UserWebActivity;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tests run the PDD screens against seeded goods 200001 to 200004. Lists are read through
 * Jobs.items and waited on with Jobs.until.
 */
@RunWith(RobolectricTestRunner.class)
public class DuoDuoActivityTest {

    @BeforeClass
    public static void server() {
        // Runs once before every test of the class.
        Jobs.app();
    }

    /**
     * Returns the goods_id of the i-th item of the list's data. An index past the end throws.
     */
    private static String id(RecyclerView recycler, int i) {
        return ((ItemData.DataBean.GoodsListBean) Jobs.items(recycler).get(i)).getGoods_id();
    }

    @Test
    public void homeListsTheCouponGoodsAndSortsBySales() throws Exception {
        DuoDuoActivity activity = Robolectric.buildActivity(DuoDuoActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // every category, coupon goods only: 200004 has none
        Jobs.until(() -> Jobs.items(recycler).size() == 3);
        assertEquals("200001", id(recycler, 0));
        // Sorting by sales keeps the three goods but puts 200003 first.
        Jobs.tap(activity.findViewById(R.id.rb_xiaoliang));
        Jobs.until(() -> Jobs.items(recycler).size() == 3 && "200003".equals(id(recycler, 0)));
    }

    /**
     * rb_tuijian_invisable is a second recommended button, used here after the sales sort. Each
     * step waits for both the count and the first id, so a list from an earlier step cannot pass.
     */
    @Test
    public void stickyRecommendedButtonAfterSortingBySalesRestoresTheDefaultOrder() throws Exception {
        DuoDuoActivity activity = Robolectric.buildActivity(DuoDuoActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Jobs.until(() -> Jobs.items(recycler).size() == 3 && "200001".equals(id(recycler, 0)));
        Jobs.tap(activity.findViewById(R.id.rb_xiaoliang));
        Jobs.until(() -> Jobs.items(recycler).size() == 3 && "200003".equals(id(recycler, 0)));
        Jobs.tap(activity.findViewById(R.id.rb_tuijian_invisable));
        Jobs.until(() -> Jobs.items(recycler).size() == 3 && "200001".equals(id(recycler, 0)));
    }

    @Test
    public void searchFindsByKeywordAndShowsTheEmptyViewWhenNothingMatches() throws Exception {
        // The kwd extra gives the result screen its keyword. 坚果 matches only 200002.
        Intent intent = new Intent().putExtra("kwd", "坚果");
        PddResultActivity activity = Robolectric.buildActivity(PddResultActivity.class, intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Jobs.until(() -> Jobs.items(recycler).size() == 1 && "200002".equals(id(recycler, 0)));

        ((EditText) activity.findViewById(R.id.et_search)).setText("火星");
        Jobs.tap(activity.findViewById(R.id.tv_search));
        Jobs.until(() -> Jobs.items(recycler).isEmpty()
                && ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getEmptyViewCount() == 1);
    }

    @Test
    public void detailShowsTheGoodsAndTogglesTheFavourite() throws Exception {
        // The test signs in before the detail screen is opened, since the favourite toggles below
        // are expected to succeed.
        Jobs.signIn(true);
        Intent intent = new Intent().putExtra("id", "200001");
        DuoDuoDetailActivity activity = Robolectric.buildActivity(DuoDuoDetailActivity.class, intent).setup().get();
        TextView after = activity.findViewById(R.id.tv_price_after_coupon);
        TextView sc = activity.findViewById(R.id.tv_sc);
        // Waits for the price after coupon, the 收藏 label and favouriteKnown together. The first
        // tap below then toggles from a settled state.
        Jobs.until(() -> "24.90".equals(after.getText().toString()) && "收藏".contentEquals(sc.getText())
                && Jobs.favouriteKnown(activity));
        assertTrue(((TextView) activity.findViewById(R.id.tv_title)).getText().toString().contains("拼多多红枣干"));
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_quan)).getText().toString());
        // The coupon's validity is shown as start and end joined by " - ", with dotted dates.
        assertEquals("2023.11.15 - 2030.03.18", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        // rl_pdd becomes visible later than the price, so it is awaited separately.
        Jobs.until(() -> activity.findViewById(R.id.rl_pdd).getVisibility() == View.VISIBLE);

        // Two taps switch 收藏 to 已收藏 and back, each awaited before the next.
        Jobs.tap(activity.findViewById(R.id.iv_sc));
        Jobs.until(() -> "已收藏".contentEquals(sc.getText()));
        Jobs.tap(activity.findViewById(R.id.iv_sc));
        Jobs.until(() -> "收藏".contentEquals(sc.getText()));
    }

    @Test
    public void buyingWithoutThePddAppOpensThePromotionLinkInTheAppsWebView() throws Exception {
        Jobs.signIn(true);
        Intent intent = new Intent().putExtra("id", "200003");
        DuoDuoDetailActivity activity = Robolectric.buildActivity(DuoDuoDetailActivity.class, intent).setup().get();
        TextView after = activity.findViewById(R.id.tv_price_after_coupon);
        Jobs.until(() -> "16.90".equals(after.getText().toString()));
        // With no PDD app installed in the Robolectric environment, buying opens UserWebActivity
        // with the promotion link for 200003.
        Jobs.tap(activity.findViewById(R.id.tv_get_coupon1));
        // A one-element array lets the lambda store the intent it takes, since locals captured by
        // lambdas must be effectively final. getNextStartedActivity removes the intent from the
        // queue, so asking for it again would give nothing.
        Intent[] next = new Intent[1];
        Jobs.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(UserWebActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("https://127.0.0.1/promo/pdd/200003", next[0].getStringExtra("url"));
    }

    @Test
    public void shareScreenHoldsTheShortLinkAndCopiesTheText() throws Exception {
        Jobs.signIn(true);
        Intent intent = new Intent().putExtra("id", "200002");
        DuoDuoDetailActivity detail = Robolectric.buildActivity(DuoDuoDetailActivity.class, intent).setup().get();
        // Sharing is tapped only once the detail screen knows the favourite state.
        Jobs.until(() -> Jobs.favouriteKnown(detail));
        Jobs.tap(detail.findViewById(R.id.ll_share));
        SharePddActivity share = Robolectric.buildActivity(SharePddActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView content = share.findViewById(R.id.et_content);
        // (?s) lets .* run across lines. The text must name the goods and end its link line with a
        // t.cn address of seven word characters.
        Jobs.until(() -> content.getText().toString().matches("(?s)【拼多多】拼多多坚果大礼包.*下单链接：https://t\\.cn/\\w{7}\n.*"));
        Jobs.tap(share.findViewById(R.id.tv_copy));
        // Copying puts the trimmed share text on the clipboard, read back with Utils.getCopy.
        assertEquals(content.getText().toString().trim(), Utils.getCopy(share));
    }

    @Test
    public void brandGoodsListsTheGoodsOfABrand() throws Exception {
        DuoDuoActivity activity = Robolectric.buildActivity(DuoDuoActivity.class).setup().get();
        // iv_pp opens the brand screen, which lists 200002 and then 200003.
        Jobs.tap(activity.findViewById(R.id.iv_pp));
        BrandDuoDuoActivity brand = Robolectric.buildActivity(BrandDuoDuoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView recycler = brand.findViewById(R.id.recycler);
        Jobs.until(() -> Jobs.items(recycler).size() == 2);
        assertEquals("200002", id(recycler, 0));
        assertEquals("200003", id(recycler, 1));
    }

    @Test
    public void aThemeOfTheThemeListOpensItsGoods() throws Exception {
        ThemeDuoDuoActivity themes = Robolectric.buildActivity(ThemeDuoDuoActivity.class).setup().get();
        RecyclerView list = themes.findViewById(R.id.recycler);
        Jobs.until(() -> Jobs.items(list).size() == 2);
        // The row is found by its title rather than by position. If no title matched, row would
        // stay null and the tap would fail.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_title);
            if (name != null && "居家好物".contentEquals(name.getText())) {
                row = list.getChildAt(i);
            }
        }
        Jobs.tap(row);
        Intent intent = shadowOf(themes).getNextStartedActivity();
        DuoDuoThemeDataActivity activity = Robolectric.buildActivity(DuoDuoThemeDataActivity.class, intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The theme screen lists two goods, 200003 first, and shows the theme's name 居家好物 as its
        // title.
        Jobs.until(() -> Jobs.items(recycler).size() == 2);
        assertEquals("200003", id(recycler, 0));
        assertEquals("居家好物", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }
}
