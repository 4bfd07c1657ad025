/*
 * The feedback centre against the server stand-in: a feedback of a chosen type with a picture is
 * sent and then listed (with its picture) among the user's own, and deleted from there; the common
 * questions open as pages; an empty text is refused before sending, and a guest's own feedback is
 * refused by the server.
 */
package com.zalvemex.shi_niu.ui.feedback;

import static com.zalvemex.shi_niu.ui.message.Jobs.tap;
import static com.zalvemex.shi_niu.ui.message.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.feedback.MyBackBean;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.message.Jobs;
import com.zalvemex.shi_niu.ui.message.MessageWebActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class FeedbackSecondActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void signOut() {
        // Each test starts with null passed as the phone and then signs in on its own if it needs
        // to.
        Jobs.signIn(context, null);
    }

    private static FeedbackSecondActivity open(int pos) {
        // The pos extra picks the page shown first: here 0 is the feedback form, 1 the common
        // questions and 2 the user's own feedback.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackSecondActivity.class).putExtra("pos", pos);
        return Robolectric.buildActivity(FeedbackSecondActivity.class, intent).setup().get();
    }

    private static View page(FeedbackSecondActivity activity, Class<? extends Fragment> type) {
        // Looks through every fragment the activity's manager holds, not only the visible one, and
        // returns the view of the first fragment of the asked-for class.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The cast to the quick adapter makes getData() give the rows it holds, whatever their type.
     */
    private static BaseQuickAdapter<?, ?> adapter(View page, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(id)).getAdapter();
    }

    private static boolean toasted(String text) {
        // Only the newest toast is compared, so a match is lost once another toast follows;
        // callers poll with until to catch it while it is newest.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithTypeAndPictureIsSentListedAndDeleted() throws Exception {
        Jobs.signIn(context, "13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackSecondActivity activity = open(0);
        View form = page(activity, OpinionBackFragment.class);
        RecyclerView types = form.findViewById(R.id.rv_opinion_type);
        // Waits for all five type rows to be laid out before one is clicked.
        until(() -> types.getChildCount() == 5);
        // Index 3 is the fourth row, whose type 返利问题 is checked here and again on the listed
        // feedback.
        types.getChildAt(3).performClick();
        assertEquals("返利问题", ((TextView) form.findViewById(R.id.tv_opinion_type)).getText().toString());
        // The nanoTime suffix makes the text unique, so the row sent here can be told apart from
        // feedback left by earlier tests.
        String text = "提现三天了还没到账 " + System.nanoTime();
        ((EditText) form.findViewById(R.id.et_content)).setText(text);

        // a picture from the gallery
        File picture = new File(context.getCacheDir(), "shot.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // A real 40×40 PNG is written so the picked file can be read as an image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((RecyclerView) form.findViewById(R.id.rv_back_pic)).getChildAt(0).performClick();
        // The first picture cell opens a popup, and its tv_xiangce choice launches the gallery
        // pick that is checked next.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_xiangce).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Hands the file's URI back as the gallery's result.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        until(() -> adapter(form, R.id.rv_back_pic).getData().size() == 2);   // the picture and the add button

        tap(form.findViewById(R.id.tv_true));
        // The send finishes asynchronously, so the success toast is polled for.
        until(() -> toasted("提交成功，感谢你的反馈"));
        // A successful send clears the text box.
        assertEquals("", ((EditText) form.findViewById(R.id.et_content)).getText().toString());

        // later, under "my feedback"
        View mine = page(open(2), MyBackFragment.class);
        BaseQuickAdapter<?, ?> rows = adapter(mine, R.id.rv_ask_my);
        until(() -> !rows.getData().isEmpty());
        // Row 0 is taken to be the newest feedback, the one just sent.
        MyBackBean sent = (MyBackBean) rows.getData().get(0);
        assertEquals(text, sent.getContent());
        assertEquals("返利问题", sent.getName());
        assertTrue(sent.getImgs(), sent.getImgs().matches("https://img\\.example/upload/[^%]+\\.jpg"));   // the one picture
        RecyclerView list = mine.findViewById(R.id.rv_ask_my);
        // The remove button is found in a laid-out row, not in the data, so the wait is for a
        // child view.
        until(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.tv_remove).performClick();
        // The delete is confirmed in a dialog through its tv_submit button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        until(() -> toasted("删除成功"));
        // The sent text must be missing from every row that is left.
        for (Object row : rows.getData()) {
            assertFalse(text.equals(((MyBackBean) row).getContent()));
        }
    }

    @Test
    public void commonQuestionOpensItsAnswer() throws Exception {
        Jobs.signIn(context, null);
        FeedbackSecondActivity activity = open(1);
        View asks = page(activity, AskFragment.class);
        RecyclerView list = asks.findViewById(R.id.rv_ask);
        until(() -> list.getChildCount() == 2);
        assertEquals("为什么下单后没有返利？", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ask)).getText().toString());
        assertEquals("怎样领取优惠券？", ((TextView) list.getChildAt(1).findViewById(R.id.tv_ask)).getText().toString());

        // Tapping the second question opens MessageWebActivity with that question as its title.
        list.getChildAt(1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("怎样领取优惠券？", web.getStringExtra("title"));
    }

    @Test
    public void emptyTextIsRefusedAndAGuestHasNoFeedbackOfTheirOwn() throws Exception {
        Jobs.signIn(context, null);
        FeedbackSecondActivity activity = open(0);
        View form = page(activity, OpinionBackFragment.class);
        until(() -> toasted("请先登录"));   // my feedback, built beside the form, asked as a guest

        until(() -> ((RecyclerView) form.findViewById(R.id.rv_opinion_type)).getChildCount() == 5);
        // With no text entered, the send is refused before anything goes to the server, so the
        // toast is checked at once without polling.
        tap(form.findViewById(R.id.tv_true));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
    }
}
