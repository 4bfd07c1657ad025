/*
 * Keeps one lazily created instance over the "share_data" preferences. It stores the gateway
 * access token, its expiry time and a refresh token as strings. Each getter returns an empty
 * string when nothing is saved.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences管理类
 */
public class Store {

    private static final String SP_RX = "share_data";

    private static final String TOKEN = "gateway_token_access_token";

    private static final String TOKENTIME = "gateway_token_time";

    private static final String REFRESHTOKEN = "gateway_token_refresh_token";


    private SharedPreferences mStore;


    public static Store getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The holder class is initialized only on the first getInstance call, and the JVM runs that
     * initialization once, even across threads.
     */
    private static final class Holder {
        private static final Store INSTANCE = new Store();
    }

    private Store() {
        // Utils.getAppContext must already return a context before the first getInstance call, or
        // construction fails.
        Context appCtx = Utils.getAppContext();
        mStore = appCtx.getSharedPreferences(SP_RX, Context.MODE_MULTI_PROCESS);
    }

    public void setToken(String token) {
        // apply updates the in-memory values at once and writes to disk in the background, so
        // getToken sees the new value immediately.
        mStore.edit().putString(TOKEN, token).apply();
    }

    public void setTokentime(String token_expire_at) {
        mStore.edit().putString(TOKENTIME, token_expire_at).apply();
    }

    public String getTokenTime() {
        return mStore.getString(TOKENTIME, "");
    }
    /**
     * Despite the parameter name, the value is stored as the refresh token.
     */
    public void setRefreshToken(String token_expire_at) {
        mStore.edit().putString(REFRESHTOKEN, token_expire_at).apply();
    }

    public String getToken() {
        return mStore.getString(TOKEN, "");
    }

    public String getRefreshToken() {
        return mStore.getString(REFRESHTOKEN, "");
    }

}
