/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): what a request tells, on the main thread, while it runs:
 * its start, download progress, and then success or error.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.InputStream;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void downloadProgress(Progress progress);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    /** Turns the response body into the result (runs on the request's background thread). */
    T convertResponse(InputStream body, long contentLength, ProgressListener listener) throws Exception;

    /** Told how much of the body has been read. */
    interface ProgressListener {
        void onProgress(long read, long total);
    }
}
