/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): a request being built: its URL and the tag it can be
 * cancelled by (OkGo.cancelTag); execute sends it in the background and reports to the callback on
 * the main thread.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

public abstract class Request<T, R extends Request> {
    private final String url;
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /** The HTTP method, e.g. "GET". */
    public abstract String getMethod();

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public void execute(Callback<T> callback) {
        OkGo.getInstance().execute(this, callback);
    }
}
