/*
 * Opens a Taobao link (a goods' coupon link, a gift's buy link): in the Taobao app when it is
 * installed, otherwise in the app's own web page (UserWebActivity). jumpToTbWaitLoading does the
 * same after the given wait, while the caller's loading dialog shows.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zalvemex.shi_niu.ui.user_web.UserWebActivity;

public class AliJumpUtil {

    public static void jumpToTb(Context context, String url) {
        Intent intent;
        if (Utils.isTaoBaoClientAvailable(context)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
        } else {
            intent = new Intent(context, UserWebActivity.class);
            intent.putExtra("url", url);
        }
        context.startActivity(intent);
    }

    public static void jumpToTbWaitLoading(final Context context, final String url, int waitMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                jumpToTb(context, url);
            }
        }, waitMillis);
    }
}
