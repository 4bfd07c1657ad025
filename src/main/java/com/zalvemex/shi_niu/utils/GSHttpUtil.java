/*
 * The app's one way to call its backend: each constructor sends its RequestParams at once through
 * xUtils and hands the reply text to the GSHttpListener (onSuccess, then onFinished; onError and
 * onFinished on failure, an HTTP error status included). The caller keeps no reference.
 * - (boolean, ...): true sends a POST (form body), false a GET (xUtils moves the body parameters
 *   into the query string).
 * - (Context, ...): a DELETE of the same parameters (the share feed's unfollow, whose follow is
 *   the POST of the same endpoint).
 * - (int, ...): the web containers' token refresh: 1 sends a POST, any other value a GET; it goes
 *   without the access token, since it is the request that fetches a new one.
 * Every other request carries the gateway access token that login saved (utils.Store) in a
 * "token" header, as the web containers pass it to their pages.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.text.TextUtils;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class GSHttpUtil {

    public interface GSHttpListener {
        void onSuccess(String result);

        void onError(Throwable ex, boolean isOnCallback);

        void onFinished();
    }

    public GSHttpUtil(boolean isPost, Context context, RequestParams params, GSHttpListener listener) {
        send(isPost ? HttpMethod.POST : HttpMethod.GET, true, params, listener);
    }

    public GSHttpUtil(Context context, RequestParams params, GSHttpListener listener) {
        send(HttpMethod.DELETE, true, params, listener);
    }

    public GSHttpUtil(int type, Context context, RequestParams params, GSHttpListener listener) {
        send(type == 1 ? HttpMethod.POST : HttpMethod.GET, false, params, listener);
    }

    private static void send(HttpMethod method, boolean withToken, RequestParams params, final GSHttpListener listener) {
        if (withToken) {
            String token = Store.getInstance().getToken();
            if (!TextUtils.isEmpty(token)) {
                params.setHeader("token", token);
            }
        }
        x.http().request(method, params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("GSHttpUtil", params.getUri() + " " + ex);
                listener.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                listener.onFinished();
            }
        });
    }
}
