/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): the Taobao sign-in. It is a
 * sign-in service that cannot be had here, so nobody is ever signed in: isLogin is false, the
 * session is empty, and showLogin and logout report onFailure on the main thread.
 */
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

public class AlibcLogin {
    private static final int NOT_AVAILABLE = -1;
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    /** The signed-in session: there is none, so its text is empty. */
    public Object getSession() {
        return "";
    }

    public void showLogin(AlibcLoginCallback callback) {
        fail(callback, "淘宝授权服务不可用");
    }

    public void logout(AlibcLoginCallback callback) {
        fail(callback, "未登录淘宝");
    }

    private void fail(final AlibcLoginCallback callback, final String msg) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(NOT_AVAILABLE, msg);
            }
        });
    }
}
