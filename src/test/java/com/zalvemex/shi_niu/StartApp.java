/*
 * Starts the program as Android would (the host's part, here under Robolectric): starts the server
 * stand-in, launches the launcher activity from the manifest, follows each activity that it starts
 * until one stays, prints that screen's view tree with ids and texts (and a dialog over it), and
 * saves a picture of it to target/screenshots/app.png. Each run is a first start on a new device:
 * the app shows its welcome pages and privacy terms, which the runner prints, then agrees to and
 * pages through as a person would, on to the main screen. Run with `mvn -q test -Dtest=StartApp`;
 * -Dstart.url=<deep link> (?data= with an EventBean, the app's own way to any screen) then opens
 * the link as a later start. Surefire's default includes don't match this name, so `mvn test`
 * leaves it out.
 */
package com.zalvemex.shi_niu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = follow(launch);
        if (shown instanceof WelcomeActivity) {
            // The first start: the app shows its welcome pages and asks for the privacy terms (and
            // drops a deep link). A person agrees, pages through the welcome and taps its button.
            print(shown);
            System.out.println("first start: agree to the privacy terms, page through the welcome, tap its button");
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            ViewPager pages = shown.findViewById(R.id.viewpager);
            for (int page = 1; page < pages.getAdapter().getCount(); page++) {
                pages.setCurrentItem(page);
                settle();
            }
            shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            shown.findViewById(R.id.tv_go).performClick();
            shown = follow(shadowOf(app).getNextStartedActivity());
        }
        String url = System.getProperty("start.url");
        if (url != null && !url.isEmpty()) {
            // a later start: the link opens the launcher activity, as a browser would
            System.out.println("later start: " + url);
            shown = follow(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setComponent(launch.getComponent()));
        }
        print(shown);
        File buildDir = new File(StartApp.class.getResource("StartApp.class").toURI()).getParentFile()
                .getParentFile().getParentFile().getParentFile().getParentFile();
        System.out.println("picture: " + save(shown, new File(buildDir, "screenshots/app.png")).getAbsolutePath());
    }

    /** Starts the intent's activity and each one it starts in turn; returns the last that stays. */
    private static Activity follow(Intent intent) throws Exception {
        Activity shown = null;
        for (int step = 0; intent != null && step < 10; step++) {
            if (intent.getComponent() == null) {
                // not one of the app's screens (e.g. the system's permission prompt): left unanswered
                System.out.println("asks the system: " + intent.getAction());
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                continue;
            }
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("start: " + cls.getName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            settle();
            if (!controller.get().isFinishing() || shown == null) {
                controller.visible();
                shown = controller.get();
            }
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        settle();
        return shown;
    }

    /** The activity's window and, over it, the dialog it shows. */
    private static void print(Activity shown) {
        System.out.println("screen: " + shown.getClass().getName());
        dump(shown.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            dump(dialog.getWindow().getDecorView(), "");
        }
    }

    /** Lets the main looper run for a few seconds of the app's time while replies come from the server. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() == View.GONE) {
            return;
        }
        String id = v.getId() == View.NO_ID ? "" : " #" + name(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }

    /** PixelCopy of the window: Robolectric draws it with the native renderer. */
    static File save(Activity activity, File out) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        int[] result = {-1};
        PixelCopy.request(activity.getWindow(), bitmap, r -> result[0] = r, new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PixelCopy.SUCCESS, result[0]);
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
