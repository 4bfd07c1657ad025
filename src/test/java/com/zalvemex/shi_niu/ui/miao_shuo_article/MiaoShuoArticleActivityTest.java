/*
 * A Miaoshuo article against the server stand-in: the article with its related articles and the
 * products it mentions, a like that the server counts and a second tap that takes it back, and an
 * article the server doesn't have.
 */
package com.zalvemex.shi_niu.ui.miao_shuo_article;

import static com.zalvemex.shi_niu.ui.message.Jobs.tap;
import static com.zalvemex.shi_niu.ui.message.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.message.Jobs;
import com.zalvemex.shi_niu.ui.miao_shuo_author.MiaoShuoAuthorActivity;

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
 * Opens MiaoShuoArticleActivity through open with the articleId and categoryId extras, against
 * StubServer started once for the class, and each test begins signed out. Article details, related
 * articles, products and like counts load asynchronously, so checks wait with Jobs.until. Taps go
 * through Jobs.tap so that the work they post runs. The like test reads the starting count from
 * the screen, so it holds for whatever count the server keeps. Article "999" is one the server
 * doesn't have, which brings up the not-found view.
 */
@RunWith(RobolectricTestRunner.class)
public class MiaoShuoArticleActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void signOut() {
        // Signing out before each test makes the share tap in the last test lead to the login
        // screen.
        Jobs.signIn(RuntimeEnvironment.getApplication(), null);
    }

    /**
     * Builds and fully sets up the article screen, passing both ids as string extras.
     */
    static MiaoShuoArticleActivity open(String articleId, String categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiaoShuoArticleActivity.class)
                .putExtra("articleId", articleId).putExtra("categoryId", categoryId);
        return Robolectric.buildActivity(MiaoShuoArticleActivity.class, intent).setup().get();
    }

    private static String text(MiaoShuoArticleActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void articleShowsWithRelatedArticlesAndItsProducts() throws Exception {
        MiaoShuoArticleActivity activity = open("1", "1");
        MiaoShuoXiangGuanArticleAdapter related = (MiaoShuoXiangGuanArticleAdapter) ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter();
        // The test relies on the title, author and products being shown once the related articles
        // have arrived, since it checks them without further waits.
        until(() -> related.getData().size() > 0);
        assertEquals("春季通勤穿搭指南", text(activity, R.id.tv_article_title));
        assertEquals("小喵", text(activity, R.id.tv_author));
        List<String> titles = new ArrayList<>();
        for (DataBean item : related.getData()) {
            titles.add(item.getTitle());
        }
        // the same category, without the article itself
        assertEquals("[小个子显高穿搭, 防晒衣穿搭怎么选]", titles.toString());

        // tv_article_product shows the number of mentioned products, 2, which matches the drawer
        // adapter's item count.
        assertEquals("提到的宝贝 2", text(activity, R.id.tv_article_product));
        RecyclerView drawer = activity.findViewById(R.id.rv_article_product);
        assertEquals(2, drawer.getAdapter().getItemCount());

        // tv_see_more opens the author screen with authorId "1".
        tap(activity.findViewById(R.id.tv_see_more));
        Intent author = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiaoShuoAuthorActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("1", author.getStringExtra("authorId"));
    }

    @Test
    public void likeCountsAndASecondTapTakesItBack() throws Exception {
        MiaoShuoArticleActivity activity = open("2", "1");
        TextView count = activity.findViewById(R.id.tv_like_count);
        until(() -> "小个子显高穿搭".equals(text(activity, R.id.tv_article_title)));
        // Read once the title shows, so before holds the loaded count.
        int before = Integer.parseInt(count.getText().toString());

        // The like goes through iv_like and is taken back through iv_like_ico. Each wait compares
        // against before, first +1 and then back to before.
        tap(activity.findViewById(R.id.iv_like));
        until(() -> count.getText().toString().equals(String.valueOf(before + 1)));
        tap(activity.findViewById(R.id.iv_like_ico));
        until(() -> count.getText().toString().equals(String.valueOf(before)));
    }

    @Test
    public void unknownArticleShowsNotFoundAndSharingAsksForLogin() throws Exception {
        MiaoShuoArticleActivity activity = open("999", "1");
        until(() -> activity.findViewById(R.id.ll_article404).getVisibility() == View.VISIBLE);
        // For an unknown article, the like and share buttons hide while ll_article404 shows.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_like).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_share).getVisibility());

        MiaoShuoArticleActivity signedOut = open("1", "1");
        // until(() -> true) idles the main looper once for 50 ms, so the article's loading starts
        // before sharing is tapped.
        until(() -> true);
        // Signed out, sharing starts LoginAndRegisterActivity instead.
        tap(signedOut.findViewById(R.id.iv_share));
        assertEquals(LoginAndRegisterActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
    }
}
