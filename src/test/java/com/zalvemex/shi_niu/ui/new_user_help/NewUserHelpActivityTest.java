/*
 * The new-user help against the server stand-in: its categories, a category's tutorials and a
 * tutorial; an agent sees the agents' category instead of the shoppers' one; a tutorial the server
 * doesn't have shows its message.
 */
package com.zalvemex.shi_niu.ui.new_user_help;

import static com.zalvemex.shi_niu.ui.message.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.user_tutorial.DataBean;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.message.Jobs;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Each test builds the help screens with Robolectric and follows their started intents by hand. It
 * waits with until() for the replies to reach the lists.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserHelpActivityTest {

    /**
     * This is the Robolectric application, used to store the session and saved keys.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        // Starts the StubServer once for the class, before any screen is built.
        StubServer.start();
    }

    @Before
    public void signOut() {
        // Runs before every test, so a sign-in or is_agents value left by one test does not carry
        // into the next.
        Jobs.signIn(context, null);
    }

    /**
     * Collects the titles from the adapter's data, not the views, casting each row to the
     * user_tutorial DataBean. It returns List.toString(), such as "[a, b]", so one assertEquals
     * checks both the titles and their order.
     */
    private static String titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((DataBean) row).getTitle());
        }
        return titles.toString();
    }

    @Test
    public void categoryLeadsToItsTutorialsAndATutorial() throws Exception {
        NewUserHelpActivity help = Robolectric.buildActivity(NewUserHelpActivity.class).setup().get();
        RecyclerView categories = help.findViewById(R.id.rv_list);
        // Waits for two child views, so the rows are laid out and can be clicked, not merely held
        // as data.
        until(() -> categories.getChildCount() == 2);
        assertEquals("[新手入门, 省钱购物]", titles(categories));

        // The started intent is handed to buildActivity, so the tutorial screen receives whatever
        // extras the category row put on it.
        categories.getChildAt(0).performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        NewUserTutorialActivity tutorials = Robolectric.buildActivity(NewUserTutorialActivity.class, next).setup().get();
        assertEquals("新手入门", ((TextView) tutorials.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = tutorials.findViewById(R.id.rv_list);
        // The condition is at least two laid-out rows rather than exactly two. The titles check
        // below still pins the full list.
        until(() -> list.getChildCount() >= 2);
        assertEquals("[注册和登录, 绑定支付宝提现]", titles(list));

        // The second row opens HelpArticleActivity. Its title arrives with the reply, so it is
        // awaited rather than asserted at once.
        list.getChildAt(1).performClick();
        HelpArticleActivity article = Robolectric.buildActivity(HelpArticleActivity.class, shadowOf(tutorials).getNextStartedActivity()).setup().get();
        TextView title = article.findViewById(R.id.tv_title);
        until(() -> "绑定支付宝提现".equals(title.getText().toString()));
    }

    @Test
    public void agentSeesAgentsHelpAndAMissingTutorialSaysSo() throws Exception {
        Jobs.signIn(context, "13800000002");
        // is_agents "3" is saved after the sign-in, so it overrides any value the sign-in stored.
        // With it, the second category becomes 推广赚钱.
        Utils.saveData(context, "is_agents", "3");
        NewUserHelpActivity help = Robolectric.buildActivity(NewUserHelpActivity.class).setup().get();
        RecyclerView categories = help.findViewById(R.id.rv_list);
        until(() -> categories.getChildCount() == 2);
        assertEquals("[新手入门, 推广赚钱]", titles(categories));

        // The article screen is built directly with id "99", which the server does not have. The
        // test then waits for the toast 文章不存在.
        Intent missing = new Intent(context, HelpArticleActivity.class).putExtra("id", "99");
        Robolectric.buildActivity(HelpArticleActivity.class, missing).setup();
        until(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
