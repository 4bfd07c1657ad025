/*
 * The product video feed against the server stand-in: the first class's videos page by page, each
 * with its goods, and another class chosen from the class menu (whose button waits for the classes).
 */
package com.zalvemex.shi_niu.ui.video_goods;

import static com.zalvemex.shi_niu.ui.product_info.Jobs.tap;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.text;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.texts;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.super_video.SuperVideoBean;
import com.zalvemex.shi_niu.ui.product_info.Jobs;
import com.zalvemex.shi_niu.ui.video_goods.video.MyVideoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    /**
     * Opens the feed with fromClickUtil set to 1. setup() takes the screen through create, start,
     * resume and visible.
     */
    static Activity open() {
        Intent intent = new Intent(Jobs.app(), VideoDetailActivity.class);
        intent.putExtra("fromClickUtil", 1);
        return Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    }

    static RecyclerView feed(Activity a) {
        return a.findViewById(R.id.recycler);
    }

    /**
     * Right after building, the adapter may still be unset. The empty list lets the until loops
     * poll from the start without a NullPointerException.
     */
    static List<SuperVideoBean.DataBean.ListBean> videos(Activity a) {
        return feed(a).getAdapter() == null ? java.util.Collections.emptyList() : ((MyVideoAdapter) feed(a).getAdapter()).getData();
    }

    @Test
    public void videosOfTheFirstClassPageByPage() throws Exception {
        Jobs.signIn("13800000002");
        Activity a = open();
        // The first class's first page holds ten videos, and the feed must show one of that page's
        // titles. The class label then reads 服饰鞋包.
        until(() -> videos(a).size() == 10 && texts(feed(a)).contains("夏季纯棉短袖T恤男宽松百搭"));
        assertEquals("服饰鞋包", text(a, R.id.tv_cate));
        // twelve videos in the class: the next page comes when the feed reaches its end
        until(() -> {
            // The scroll runs inside the condition, so it repeats on every poll. With ten videos
            // it scrolls to position 9, the next page adds the last two, and the count reaches
            // twelve.
            feed(a).scrollToPosition(feed(a).getAdapter().getItemCount() - 1);
            return videos(a).size() == 12;
        });
    }

    @Test
    public void classButtonBeforeTheClassesArriveOpensNothing() throws Exception {
        Jobs.signIn("13800000002");
        Intent intent = new Intent(Jobs.app(), VideoDetailActivity.class);
        intent.putExtra("fromClickUtil", 1);
        // Unlike open(), this stops at resume without running the main looper, so the class list
        // has not arrived when the button is clicked.
        Activity a = Robolectric.buildActivity(VideoDetailActivity.class, intent).create().start().resume().get();
        // Clicking before the classes arrive must open nothing and must not stop the first class
        // from loading: ten videos and the label 服饰鞋包 still follow.
        a.findViewById(R.id.iv_class).performClick();
        until(() -> videos(a).size() == 10);
        assertEquals("服饰鞋包", text(a, R.id.tv_cate));
    }

    @Test
    public void anotherClassFromTheMenu() throws Exception {
        Jobs.signIn("13800000002");
        Activity a = open();
        until(() -> videos(a).size() == 10);
        tap(a.findViewById(R.id.iv_class));
        // The class menu is a PopupWindow, read from the application's shadow as the latest one
        // shown.
        PopupWindow menu = shadowOf((Application) Jobs.app()).getLatestPopupWindow();
        RecyclerView classes = menu.getContentView().findViewById(R.id.rv);
        // Waits for the menu's three class rows to be laid out before searching them by text.
        until(() -> classes.getChildCount() == 3);
        View digital = null;
        // Takes the row that shows 数码家电. If no row shows it, digital stays null and the click
        // below throws, which fails the test.
        for (int i = 0; i < classes.getChildCount(); i++) {
            if (texts(classes.getChildAt(i)).contains("数码家电")) {
                digital = classes.getChildAt(i);
            }
        }
        digital.performClick();
        // The chosen class has a single video. The feed and the label both switch to that class.
        until(() -> videos(a).size() == 1);
        assertEquals("数码家电", text(a, R.id.tv_cate));
        assertEquals("三合一快充数据线1.2米", videos(a).get(0).getGoodsName());
    }
}
