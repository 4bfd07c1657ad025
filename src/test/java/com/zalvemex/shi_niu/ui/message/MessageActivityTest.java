/*
 * The message centre against the server stand-in: its categories with the signed-in account's
 * unread counts, a category's notices grouped by day (reading them clears the count), a notice
 * opened as a web message or followed to its event, the older message list, the version updates,
 * and a category with nothing for a guest.
 */
package com.zalvemex.shi_niu.ui.message;

import static com.zalvemex.shi_niu.ui.message.Jobs.tap;
import static com.zalvemex.shi_niu.ui.message.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.message.bean.MessageBeanNew;
import com.zalvemex.shi_niu.ui.message.bean.MessageNoticeBean;
import com.zalvemex.shi_niu.ui.miao_shuo_article.MiaoShuoArticleActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Tests the message screens, each opened under Robolectric with the intent extras it reads and fed
 * by StubServer, which startServer launches once for the class. Every test begins signed out
 * through signOut, and one test signs in with Jobs.signIn to get that account's unread counts.
 * Lists are read from their BaseQuickAdapter data via rows. Jobs.until polls until the data, and
 * where rows are clicked their laid-out children, exist. The first test also shows that opening a
 * category changes the counts MessageActivity gets on refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * The application context: signIn stores the login keys through it, and every intent is built
     * from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Clearing the login before each test stops an account signed in by one test from changing
     * another test's results.
     */
    @Before
    public void signOut() {
        Jobs.signIn(context, null);
    }

    /**
     * Reads the adapter's data instead of child views, so sizes count loaded items even before
     * they are laid out. The cast needs a BaseQuickAdapter.
     */
    private static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** "name:unread" of each category row. */
    private static String counts(List<?> rows) {
        List<String> out = new ArrayList<>();
        for (Object row : rows) {
            // A row named 系统通知 with number 3 gives "系统通知:3". The list's toString then yields
            // "[系统通知:3, 活动公告:2, ...]", the form the assertions compare against.
            out.add(((MessageBeanNew.DataBean.ListBean) row).getName() + ":" + ((MessageBeanNew.DataBean.ListBean) row).getNumber());
        }
        return out.toString();
    }

    /**
     * Builds a NoticeActivity intent from the three string extras alias, cate_id and title.
     */
    private Intent notices(String alias, String cateId, String title) {
        return new Intent(context, NoticeActivity.class).putExtra("alias", alias).putExtra("cate_id", cateId).putExtra("title", title);
    }

    @Test
    public void categoriesShowUnreadCountsThatReadingClears() throws Exception {
        Jobs.signIn(context, "13800000001");
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = centre.findViewById(R.id.rv_list);
        // This account has four categories. Waiting on the data size keeps the count check from
        // running before the reply.
        until(() -> rows(list).size() == 4);
        assertEquals("[系统通知:3, 活动公告:2, 邀请通知:1, 版本更新:2]", counts(rows(list)));
        assertEquals("提现到账通知", ((TextView) list.getChildAt(0).findViewById(R.id.tv_brief)).getText().toString());

        // Clicking the first category row opens SystemNoticationActivity with cate_id "1".
        list.getChildAt(0).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(SystemNoticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("cate_id"));
        // Opening this list is what marks the system notices read on the server. It groups them
        // into two days, the first dated "2024-05-07".
        SystemNoticationActivity system = Robolectric.buildActivity(SystemNoticationActivity.class, next).setup().get();
        RecyclerView days = system.findViewById(R.id.rv_list);
        until(() -> rows(days).size() == 2);
        assertEquals("2024-05-07", ((MessageNoticeBean.DataBean.ListBean) rows(days).get(0)).getDate());

        // what the server counts: the system notices are read now
        centre.onRefresh();
        // Only the system count drops, from 3 to 0, and a zero count hides tv_msg_count.
        until(() -> counts(rows(list)).equals("[系统通知:0, 活动公告:2, 邀请通知:1, 版本更新:2]"));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_msg_count).getVisibility());
    }

    @Test
    public void noticeOpensAsWebMessageOrFollowsItsEvent() throws Exception {
        Jobs.signIn(context, null);
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class, notices("activityAnnouncement", "2", "活动公告")).setup().get();
        RecyclerView days = activity.findViewById(R.id.rv_list);
        // Both the data and two laid-out day rows are required, since the test clicks into their
        // child views.
        until(() -> rows(days).size() == 2 && days.getChildCount() == 2);
        // The day header in tv_time uses dots, "2024.05.05", unlike the dashed getDate value of
        // the system list.
        assertEquals("2024.05.05", ((TextView) days.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());

        // a notice without an event opens its content as a web message
        RecyclerView older = days.getChildAt(1).findViewById(R.id.rv_inner_list);
        // ll_all is the clickable area of a notice row inside a day's inner list. Clicking the
        // older day's notice opens MessageWebActivity with the HTML content.
        older.getChildAt(0).findViewById(R.id.ll_all).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("<p>五一免单活动已结束，感谢参与。</p>", web.getStringExtra("content"));
        MessageWebActivity page = Robolectric.buildActivity(MessageWebActivity.class, web).setup().get();
        assertEquals("五一免单活动", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        // one with an event goes where it points: a Miaoshuo article
        RecyclerView newer = days.getChildAt(0).findViewById(R.id.rv_inner_list);
        // The newer day's notice has an event, so it starts MiaoShuoArticleActivity with articleId
        // "3" instead of a web page.
        newer.getChildAt(0).findViewById(R.id.ll_all).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiaoShuoArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("3", article.getStringExtra("articleId"));
    }

    @Test
    public void messageListOpensAMessage() throws Exception {
        Intent intent = new Intent(context, MessageListActivity.class).putExtra("id", "1").putExtra("title", "系统消息");
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // At least two laid-out children are needed before the first one is read and clicked.
        until(() -> rows(list).size() == 2 && list.getChildCount() >= 2);
        assertEquals("返利到账", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        list.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("<p>订单返利 3.20 元已到账。</p>", web.getStringExtra("content"));
    }

    @Test
    public void versionUpdatesStepToTheOlderOne() throws Exception {
        // The alias and cate_id extras decide which update list is fetched, and it matches the
        // fourth category, 版本更新.
        Intent intent = new Intent(context, VersionUpdateActivity.class).putExtra("alias", "androidUpgrade").putExtra("cate_id", "4");
        VersionUpdateActivity activity = Robolectric.buildActivity(VersionUpdateActivity.class, intent).setup().get();
        TextView now = activity.findViewById(R.id.tv_now);
        // tv_now reads "<version> 版本更新 / <date>". 2.1.0 shows first, and tv_previous steps back to
        // 2.0.0.
        until(() -> "2.1.0 版本更新 / 2024.04.20".equals(now.getText().toString()));
        tap(activity.findViewById(R.id.tv_previous));
        until(() -> "2.0.0 版本更新 / 2024.03.15".equals(now.getText().toString()));
        assertEquals("全新首页", ((TextView) activity.findViewById(R.id.tv_des)).getText().toString());
        // 2.0.0 has a video, so its play icon is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_play_icon).getVisibility());
    }

    @Test
    public void versionUpdateWithoutAVideoDoesNotPlayTheOlderOnesVideo() throws Exception {
        Intent intent = new Intent(context, VersionUpdateActivity.class).putExtra("alias", "androidUpgrade").putExtra("cate_id", "4");
        VersionUpdateActivity activity = Robolectric.buildActivity(VersionUpdateActivity.class, intent).setup().get();
        TextView now = activity.findViewById(R.id.tv_now);
        until(() -> now.getText().toString().startsWith("2.1.0"));
        tap(activity.findViewById(R.id.tv_previous));
        until(() -> now.getText().toString().startsWith("2.0.0"));
        // Going back to 2.1.0, which has no video, must hide the icon. Tapping the picture then
        // starts no activity, so 2.0.0's video doesn't carry over.
        tap(activity.findViewById(R.id.tv_next));
        until(() -> now.getText().toString().startsWith("2.1.0"));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_play_icon).getVisibility());
        tap(activity.findViewById(R.id.iv_pic));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void guestHasNoInviteNotices() throws Exception {
        Jobs.signIn(context, null);
        Intent intent = new Intent(context, InviteNoticeActivity.class).putExtra("alias", "inviteNotice").putExtra("cate_id", "3").putExtra("title", "邀请通知");
        InviteNoticeActivity activity = Robolectric.buildActivity(InviteNoticeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // A guest's empty reply gives a single child, the empty view, whose tv_empty_content1
        // reads "暂无消息".
        until(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_empty_content1) != null);
        assertEquals("暂无消息", ((TextView) list.getChildAt(0).findViewById(R.id.tv_empty_content1)).getText().toString());
    }
}
