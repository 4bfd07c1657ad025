/*
 * All reviews of a product against the server stand-in (the Tmall rate list turned into the app's
 * JSON by the backend): page after page until the end row, and a review's picture opening the viewer.
 */
package com.zalvemex.shi_niu.ui.all_comment;

import static com.zalvemex.shi_niu.ui.product_info.Jobs.texts;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.product_info.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllCommentActivityTest {

    /** Opens the reviews of a product; its hidden web page then finishes loading, as the host's WebView would. */
    static Activity open(String id, String sellerId) throws Exception {
        Intent intent = new Intent(Jobs.app(), AllCommentActivity.class);
        intent.putExtra("good_id", id);
        intent.putExtra("sellerId", sellerId);
        Activity a = Robolectric.buildActivity(AllCommentActivity.class, intent).setup().get();
        Field field = AllCommentActivity.class.getDeclaredField("wvH5");
        field.setAccessible(true);
        WebView page = (WebView) field.get(a);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        return a;
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rv_list);
    }

    @SuppressWarnings("unchecked")
    static List<com.zalvemex.shi_niu.bean.all_comment.DataBean> rows(Activity a) {
        return ((AllCommentAdapter) list(a).getAdapter()).getData();
    }

    @Test
    public void reviewsPageByPageToTheEnd() throws Exception {
        Activity a = open("600001", "70001");
        // twelve reviews, ten a page; the third page is empty and ends the list
        until(() -> {
            list(a).scrollToPosition(list(a).getAdapter().getItemCount() - 1);
            return rows(a).size() == 12 && texts(list(a)).contains("没有更多了");
        });
        assertEquals("小***鱼", rows(a).get(0).getDisplayUserNick());
        assertEquals("北***风", rows(a).get(11).getDisplayUserNick());
    }

    @Test
    public void reviewPictureOpensTheViewer() throws Exception {
        Activity a = open("600002", "70002");
        until(() -> rows(a).size() == 2);
        list(a).scrollToPosition(1);
        until(() -> list(a).findViewHolderForAdapterPosition(1) != null);
        list(a).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_rate0).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(ImgViewActivity.class.getName(), viewer.getComponent().getClassName());
        // the review's protocol-relative address, made whole
        assertEquals("http://api.example/img/rate/600002_0_0.jpg", viewer.getStringArrayListExtra("imgs").get(0));
        assertTrue(texts(list(a)).contains("量很足"));
    }
}
