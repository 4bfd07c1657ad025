/*
 * Stand-in for the KDF card-store SDK (com.android.sdklibrary): the card store and its orders. The
 * store is a service that cannot be had here: nobody is ever signed in (isLogin is false), and the
 * store screens, which the app opens only for a signed-in user, do not exist.
 */
package com.android.sdklibrary.admin;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class KDFInterface {
    private static final String TAG = "KDFInterface";
    private static final KDFInterface INSTANCE = new KDFInterface();
    private String channel;

    private KDFInterface() {
    }

    public static KDFInterface getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel) {
        this.channel = channel;
    }

    public boolean isLogin(Context context, String thirdPartyUid) {
        return false;
    }

    public void toCardStoreActivity(Context context, Bundle extras) {
        Log.w(TAG, "no card store here (channel " + channel + ")");
    }

    public void toOrderActivity(Context context, Bundle extras) {
        Log.w(TAG, "no card store orders here (channel " + channel + ")");
    }
}
