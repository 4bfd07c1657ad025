/*
 * The video player against the server stand-in: a product's video downloads from its address.
 */
package com.zalvemex.shi_niu.ui;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.tap;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.toast;

import android.content.Intent;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void downloadsTheProductsVideo() {
        // StubServer is started before the screen is built, so the download request for video_url
        // has something to answer it.
        StubServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("video_url", "https://video.example/p4/g4.mp4");
        VideoPlayActivity screen = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        // tap and toast come from SignedIn. Tapping the download icon starts the fetch of the
        // video, and the toast call for 下载完成 is the test's only check.
        tap(screen, R.id.iv_download);
        toast("下载完成");
    }
}
