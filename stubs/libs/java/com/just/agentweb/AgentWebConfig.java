/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb): the WebView-wide cookie and cache helpers, over
 * android.webkit.CookieManager and the app's WebView cache folders.
 */
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import java.io.File;

public class AgentWebConfig {

    public static String getCookiesByUrl(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    public static void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    /** Deletes the WebView's HTTP cache and web storage. */
    public static void clearDiskCache(Context context) {
        WebStorage.getInstance().deleteAllData();
        File cache = context.getCacheDir();
        if (cache != null) {
            for (String name : new String[]{"WebView", "webviewCache", "org.chromium.android_webview"}) {
                delete(new File(cache, name));
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
