/*
 * Signs the user in to the card store (the KDF SDK): getAppKey asks the backend for the card-store
 * key of this app_id, and hands the reply's data to the callback's success (error with the
 * message otherwise). The callers then ask the SDK whether the user is signed in before opening a
 * card-store screen.
 */
package com.zalvemex.shi_niu.utils;

import com.zalvemex.shi_niu.App;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class KDFUtil {

    public interface KDFLoginCallback {
        void success(JSONObject json);

        void error(String msg);
    }

    private final KDFLoginCallback callback;

    public KDFUtil(KDFLoginCallback callback) {
        this.callback = callback;
    }

    public void getAppKey(String appId) {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/kdf/app_key");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + t));
        new GSHttpUtil(true, App.getContext(), params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("code", -1) == 0) {
                        callback.success(json.optJSONObject("data"));
                    } else {
                        callback.error(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    callback.error(e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.error(String.valueOf(ex.getMessage()));
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
