/*
 * GSHttpUtil against the server stand-in: a reply reaches the listener, and an endpoint that
 * isn't there (HTTP 404) goes to onError.
 */
package com.zalvemex.shi_niu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zalvemex.shi_niu.server.StubServer;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

@RunWith(RobolectricTestRunner.class)
public class GSHttpUtilTest {

    /** What the listener was told. */
    static class Outcome implements GSHttpUtil.GSHttpListener {
        /**
         * result and error stay null unless their callback ran; finished is set by onFinished, and
         * await waits on it.
         */
        String result;
        Throwable error;
        boolean finished;

        @Override
        public void onSuccess(String result) {
            this.result = result;
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            error = ex;
        }

        @Override
        public void onFinished() {
            finished = true;
        }

        Outcome await() throws InterruptedException {
            // Up to 200 rounds, each running what was posted to the main looper, where the
            // callbacks arrive, then sleeping 50 ms: 200 × 50 ms is the 10 s in the message.
            for (int i = 0; i < 200 && !finished; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue("no answer within 10 s", finished);
            return this;
        }
    }

    @BeforeClass
    public static void startServer() {
        // Started once for the class; both tests send their requests to it.
        StubServer.start();
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void replyReachesListener() throws Exception {
        Outcome outcome = new Outcome();
        // Building the util sends the request; nothing else is called on the instance.
        new GSHttpUtil(false, context, new RequestParams("https://api.example/api/cs/v2/homePage/app_sys_configs/list"), outcome);
        outcome.await();
        assertNull(outcome.error);
        // The listener gets the reply body as text; it is parsed here, and code 0 is the expected
        // answer of this endpoint.
        assertEquals(0, new JSONObject(outcome.result).getInt("code"));
    }

    @Test
    public void missingEndpointGoesToOnError() throws Exception {
        Outcome outcome = new Outcome();
        new GSHttpUtil(true, context, new RequestParams("https://api.example/no/such/endpoint"), outcome);
        outcome.await();
        assertNull(outcome.result);
        // The error is cast to the xUtils HttpException, whose getCode is the HTTP status; result
        // staying null shows onSuccess was never called.
        assertEquals(404, ((HttpException) outcome.error).getCode());
    }
}
