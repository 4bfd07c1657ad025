/*
 * Stand-in for the JD Kepler SDK (com.kepler.jd): opens a JD page in the JD app. The JD app and its
 * SDK are not there, so each request reports, on the main thread, status 3 ("JD app not
 * installed"), on which the app opens the page in its own web view.
 */
package com.kepler.jd.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final int STATUS_NOT_INSTALLED = 3;
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private KeplerApiManager() {
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public KelperTask openAppWebViewPage(Context context, final String url, KeplerAttachParameter parameter,
                                         final OpenAppAction action) {
        if (action != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    action.onStatus(STATUS_NOT_INSTALLED, url);
                }
            });
        }
        return new KelperTask();
    }
}
