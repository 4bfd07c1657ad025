/*
 * A Miaoshuo author's page against the server stand-in: the author, the likes of all their
 * articles, their articles, and the end of the list after a short page.
 */
package com.zalvemex.shi_niu.ui.miao_shuo_author;

import static com.zalvemex.shi_niu.ui.message.Jobs.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean;
import com.zalvemex.shi_niu.server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MiaoShuoAuthorActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void authorWithTheirArticlesAndTheListEnds() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiaoShuoAuthorActivity.class).putExtra("authorId", "1");
        // setup() runs the activity through create, start and resume, so its first requests are
        // already under way when it returns.
        MiaoShuoAuthorActivity activity = Robolectric.buildActivity(MiaoShuoAuthorActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        MiaoShuoAuthorArticleAdapter adapter = (MiaoShuoAuthorArticleAdapter) list.getAdapter();
        // Everything after this reads loaded data, so the test first waits for the adapter to hold
        // at least one row.
        until(() -> adapter.getData().size() > 0);
        assertEquals("小喵", ((TextView) activity.findViewById(R.id.tv_author)).getText().toString());
        List<String> titles = new ArrayList<>();
        // The header's like count must equal this sum over the loaded rows. For example, rows with
        // 3 and 5 likes would need the header to read "8".
        int likes = 0;
        for (DataBean item : adapter.getData()) {
            titles.add(item.getTitle());
            likes += item.getLikes();
        }
        assertEquals("[春季通勤穿搭指南, 平价口红试色]", titles.toString());
        // String.valueOf gives plain digits with no grouping or decimals, so the header's text
        // must match that exact form.
        assertEquals(String.valueOf(likes), ((TextView) activity.findViewById(R.id.tv_like_count)).getText().toString());

        // two articles are a short page: at its foot the list says it has no more
        list.scrollToPosition(adapter.getItemCount() - 1);
        // The end footer belongs to the load-more library's layout, not the app's own ids, so its
        // id is looked up by name at run time.
        int end = activity.getResources().getIdentifier("brvah_load_more_end", "id", activity.getPackageName());
        // Both checks are needed: the footer view exists only once the adapter has added it, and
        // it is visible only in the no-more state.
        until(() -> activity.findViewById(end) != null && activity.findViewById(end).getVisibility() == View.VISIBLE);
    }
}
