/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): sends requests over HttpURLConnection on background
 * threads (following redirects), turns the body into the result through the callback (a
 * FileCallback saves it to a file), and reports start, download progress, then success or error on
 * the main thread. cancelTag stops the requests of a tag; they report nothing more.
 */
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Real OkGo sends its requests through OkHttp; this stub uses HttpURLConnection instead and
 * follows at most five redirects itself, where OkHttp follows up to twenty.
 */
public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private static final int MAX_REDIRECTS = 5;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "OkGo");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final List<Call> calls = new ArrayList<>();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /** Stops every running request made with this tag. */
    public void cancelTag(Object tag) {
        synchronized (calls) {
            for (Call call : calls) {
                if (tag != null && tag.equals(call.request.getTag())) {
                    call.cancel();
                }
            }
        }
    }

    public <T> void execute(Request<T, ? extends Request> request, Callback<T> callback) {
        final Call<T> call = new Call<>(request, callback);
        synchronized (calls) {
            calls.add(call);
        }
        call.post(new Runnable() {
            @Override
            public void run() {
                call.callback.onStart(call.request);
            }
        });
        executor.execute(call);
    }

    private final class Call<T> implements Runnable {
        final Request<T, ? extends Request> request;
        final Callback<T> callback;
        private volatile boolean canceled;
        private volatile HttpURLConnection connection;
        private int lastPercent = -1;

        Call(Request<T, ? extends Request> request, Callback<T> callback) {
            this.request = request;
            this.callback = callback;
        }

        void cancel() {
            canceled = true;
            HttpURLConnection c = connection;
            if (c != null) {
                c.disconnect();
            }
        }

        void post(final Runnable runnable) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!canceled) {
                        runnable.run();
                    }
                }
            });
        }

        @Override
        public void run() {
            try {
                HttpURLConnection c = open(request.getUrl());
                final long length = c.getContentLengthLong();
                T result;
                try (InputStream in = c.getInputStream()) {
                    result = callback.convertResponse(in, length, new Callback.ProgressListener() {
                        @Override
                        public void onProgress(long read, long total) {
                            progress(total > 0 ? (float) read / total : 0f);
                        }
                    });
                }
                if (canceled) {
                    return;
                }
                progress(1f);
                final Response<T> response = Response.success(result);
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(response);
                    }
                });
            } catch (final Exception e) {
                final Response<T> response = Response.error(e);
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(response);
                    }
                });
            } finally {
                HttpURLConnection c = connection;
                if (c != null) {
                    c.disconnect();
                }
                synchronized (calls) {
                    calls.remove(this);
                }
            }
        }

        private HttpURLConnection open(String url) throws IOException {
            for (int i = 0; i <= MAX_REDIRECTS; i++) {
                if (canceled) {
                    throw new IOException("Canceled");
                }
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                connection = c;
                c.setRequestMethod(request.getMethod());
                c.setConnectTimeout(15000);
                c.setReadTimeout(30000);
                c.setInstanceFollowRedirects(false);
                int code = c.getResponseCode();
                if (code >= 300 && code < 400 && c.getHeaderField("Location") != null) {
                    url = new URL(new URL(url), c.getHeaderField("Location")).toString();
                    c.disconnect();
                    continue;
                }
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                return c;
            }
            throw new IOException("Too many redirects");
        }

        /** Reports progress on the main thread at each whole percent. */
        private void progress(float fraction) {
            int percent = (int) (fraction * 100);
            if (percent == lastPercent) {
                return;
            }
            lastPercent = percent;
            final Progress progress = new Progress(fraction);
            post(new Runnable() {
                @Override
                public void run() {
                    callback.downloadProgress(progress);
                }
            });
        }
    }
}
