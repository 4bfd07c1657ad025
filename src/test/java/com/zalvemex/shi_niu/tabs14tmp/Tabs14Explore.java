/* scratch (tabs14): explore tab 1 and tab 4; to be deleted */
package com.zalvemex.shi_niu.tabs14tmp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.view.bottom_bar.BottomBarLayout;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Tabs14Explore {
    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        StubServer.start();
        Utils.saveData(RuntimeEnvironment.getApplication(), "SnFirstTime", "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(40);
        BottomBarLayout bar = main.findViewById(R.id.bottomBar);
        bar.getBottomItem(Integer.getInteger("tab", 1)).performClick();
        settle(60);
        dump(main.getWindow().getDecorView(), "");
    }

    static void settle(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? safe(v) : "";
        String t = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    static String safe(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "" + v.getId(); }
    }
}
