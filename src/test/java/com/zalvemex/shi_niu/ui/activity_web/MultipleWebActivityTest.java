/* Tests of the web container's token refresh against the server stand-in: a refreshed member sees the page, a used-up refresh token signs out. */
package com.zalvemex.shi_niu.ui.activity_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.Session;
import com.zalvemex.shi_niu.ui.jingdong.Jobs;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MultipleWebActivityTest {

    @Test
    public void anOldTokenIsRefreshedOnceAndAUsedRefreshTokenSignsOut() throws Exception {
        Jobs.signIn(true);
        Context app = Jobs.app();
        // The shadow ActivityManager is made to report a single task with MultipleWebActivity as
        // its top activity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MultipleWebActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // Session.refreshTokenFor gives the refresh token held for the member found by that phone
        // number. Storing it lets the first refresh succeed.
        String refresh = Session.refreshTokenFor(Session.byPhone("13800000001"));
        Store.getInstance().setRefreshToken(refresh);
        // older than the container's 30 minutes
        Store.getInstance().setTokentime("" + (System.currentTimeMillis() - 31 * 60 * 1000));
        // The token before the refresh is kept so the test can show it gets replaced.
        String token = Store.getInstance().getToken();
        Intent intent = new Intent().putExtra("url", "https://h5.example/page/");

        FrameLayout frame = Robolectric.buildActivity(MultipleWebActivity.class, intent).setup().get().findViewById(R.id.frame);
        Jobs.until(() -> frame.getChildCount() == 1);
        // After the refresh, both the token and the refresh token must be new, and is_login must
        // read "yes".
        assertNotEquals(token, Store.getInstance().getToken());
        assertNotEquals(refresh, Store.getInstance().getRefreshToken());
        assertEquals("yes", Utils.getData(app, "is_login", ""));

        // The already-used refresh token is put back, and a token time of "0" makes the token as
        // old as possible. The next container therefore refreshes again, the used token is
        // refused, and is_login must become "no".
        Store.getInstance().setRefreshToken(refresh);
        Store.getInstance().setTokentime("0");
        Robolectric.buildActivity(MultipleWebActivity.class, intent).setup();
        Jobs.until(() -> "no".equals(Utils.getData(app, "is_login", "")));
    }

    // one page stacked, and it goes to its own address plus a query: the container keeps that page open
    @Test
    public void thePageOpeningItselfWithAQueryStaysOnThatPage() throws Exception {
        Jobs.signIn(true);
        // A token time of now means no refresh is needed before the page loads.
        Store.getInstance().setTokentime("" + System.currentTimeMillis());
        Intent intent = new Intent().putExtra("url", "https://h5.example/page/");
        MultipleWebActivity web = Robolectric.buildActivity(MultipleWebActivity.class, intent).setup().get();
        FrameLayout frame = web.findViewById(R.id.frame);
        Jobs.until(() -> frame.getChildCount() == 1);
        // The WebView sits three levels down: the frame's child, then that child's first child,
        // then its first child. page() below walks the same path.
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(0)).getChildAt(0);

        // A true result means the container handled the address itself. The frame must still hold
        // one page, and the activity must stay open.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://h5.example/page/?id=1"));
        assertEquals(1, frame.getChildCount());
        assertFalse(web.isFinishing());
    }

    // the own page gets the token from the bridge; a link to another host opens a page that gets neither the
    // member's cookies nor, from the bridge, the token or a screen of the app
    @Test
    public void onlyTheOwnHostGetsTheTokenAndOpensScreens() throws Exception {
        Jobs.signIn(true);
        Store.getInstance().setTokentime("" + System.currentTimeMillis());
        Intent intent = new Intent().putExtra("url", "https://h5.example/page/");
        MultipleWebActivity web = Robolectric.buildActivity(MultipleWebActivity.class, intent).setup().get();
        FrameLayout frame = web.findViewById(R.id.frame);
        Jobs.until(() -> frame.getChildCount() == 1);
        WebView own = page(frame, 0);
        // getToken calls back the script function named in content. For example, "take" evaluates
        // !(take)('<token>','<refresh token>').
        bridge(own, "{\"type\":\"getToken\",\"content\":\"take\"}");
        assertEquals("!(take)('" + Store.getInstance().getToken() + "','" + Store.getInstance().getRefreshToken() + "')",
                shadowOf(own).getLastEvaluatedJavascript());

        // A link to another host is handled by stacking a second page, so the frame grows to two.
        assertTrue(shadowOf(own).getWebViewClient().shouldOverrideUrlLoading(own, "https://other.example/x"));
        assertEquals(2, frame.getChildCount());
        WebView other = page(frame, 1);
        // The member's token is in the own host's cookie, while the other host has no cookie at
        // all.
        assertTrue(CookieManager.getInstance().getCookie("https://h5.example/page/").contains(Store.getInstance().getToken()));
        assertNull(CookieManager.getInstance().getCookie("https://other.example/x"));
        // On the other host's page, neither getToken nor jumpAnyPage may act. No script may be
        // evaluated and no activity started.
        bridge(other, "{\"type\":\"getToken\",\"content\":\"take\"}");
        bridge(other, "{\"type\":\"jumpAnyPage\",\"url\":\"com.zalvemex.shi_niu.ui.MainActivity\"}");
        assertNull(shadowOf(other).getLastEvaluatedJavascript());
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    /**
     * Returns the WebView of the page at that index in the frame, using the same three-level
     * nesting.
     */
    private static WebView page(FrameLayout frame, int index) {
        return (WebView) ((ViewGroup) ((ViewGroup) frame.getChildAt(index)).getChildAt(0)).getChildAt(0);
    }

    /** What the page's script sends to the app's "GS" object. */
    private static void bridge(WebView page, String info) {
        ((MultipleWebActivity.AndroidInterface) shadowOf(page).getJavascriptInterface("GS")).getActivityInfo(info);
        // The looper is idled so any work the bridge posted to the main looper runs before the
        // caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
