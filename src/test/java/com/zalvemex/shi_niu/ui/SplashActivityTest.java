/*
 * Splash routing: a first run goes to the welcome screen, a later run to the main screen, and a
 * deep link's ?data= (an EventBean as URL-encoded JSON) is handed to the main screen as "outData";
 * a payload that isn't such JSON is dropped and the main screen still opens.
 */
package com.zalvemex.shi_niu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

/**
 * Each test runs a full Robolectric setup of the splash screen and reads the one activity it
 * started. The "SnFirstTime" value saved through Utils.saveData is what separates a first run from
 * a later one.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * A null URL stands for a plain launch, so data is attached only when a URL is given. The
     * splash must already be finishing after setup, which means it routes during creation. The
     * result is the next activity it started, or null if it started none.
     */
    private Intent launch(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (url != null) {
            intent.setData(Uri.parse(url));
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensWelcome() {
        // Nothing is saved under "SnFirstTime", so this launch counts as a first run.
        Intent next = launch(null);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterRunOpensMain() {
        // Saving "true" under "SnFirstTime" before launch marks the first run as done.
        Utils.saveData(RuntimeEnvironment.getApplication(), "SnFirstTime", "true");
        Intent next = launch(null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A launch without a URL must carry no "outData" extra.
        assertNull(next.getSerializableExtra("outData"));
    }

    @Test
    public void deepLinkCarriesItsEvent() throws Exception {
        Utils.saveData(RuntimeEnvironment.getApplication(), "SnFirstTime", "true");
        String json = "{\"event_id\":\"50048\",\"content\":\"https://h5.example/hybrid-taobao/\",\"params\":{\"type\":\"0\"}}";
        // The JSON is URL-encoded twice before it goes into ?data=, so the splash has to undo both
        // layers to rebuild the EventBean. For example, "{" becomes "%7B" and then "%257B".
        Intent next = launch("shiniu://open?data=" + URLEncoder.encode(URLEncoder.encode(json, "UTF-8"), "UTF-8"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The event comes back as a Serializable extra and is checked field by field, down to the
        // nested params type.
        EventBean event = (EventBean) next.getSerializableExtra("outData");
        assertNotNull(event);
        assertEquals("50048", event.getEvent_id());
        assertEquals("https://h5.example/hybrid-taobao/", event.getContent());
        assertEquals("0", event.getParams().getType());
    }

    @Test
    public void badPayloadIsIgnored() {
        Utils.saveData(RuntimeEnvironment.getApplication(), "SnFirstTime", "true");
        // "not-json%7B" decodes to "not-json{", which does not parse as an EventBean. The route to
        // the main screen must still be taken, with no event attached.
        Intent next = launch("shiniu://open?data=not-json%7B");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getSerializableExtra("outData"));
    }
}
