/*
 * Network state checks used before playing a video: whether any network is connected, and
 * whether it is Wi-Fi (otherwise the user is asked before mobile data is used).
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalvemex.shi_niu.App;

public class HttpNetUtil {

    public static boolean getConnected() {
        NetworkInfo info = activeNetwork(App.getContext());
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
