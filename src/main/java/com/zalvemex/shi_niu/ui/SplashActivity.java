/*
 * Routes a launch and then closes the splash. If the activity was brought to the front of an
 * existing task, it only forwards a deep-link payload to MainActivity. Otherwise first-run users
 * go to WelcomeActivity and everyone else to MainActivity. The payload is the URL's "data" query
 * parameter, URL-decoded as UTF-8 JSON into an EventBean and passed as the "outData" extra. Parse
 * failures are ignored.
 */
package com.zalvemex.shi_niu.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.utils.Utils;

import java.net.URLDecoder;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.showLog("aasdfsadf","create");
        // Must come before super.onCreate, because window features have to be requested before any
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // When brought to the front, MainActivity is started only if a non-empty payload parses.
        // Otherwise the splash just closes and the existing task shows.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Intent intent = new Intent(this, MainActivity.class);
            Uri content_url = getIntent().getData();
            if (content_url != null) {
                String data = content_url.getQueryParameter("data");
                if (!TextUtils.isEmpty(data)) {
                    try {
                        Gson gs = new Gson();
                        EventBean eventBean = gs.fromJson(URLDecoder.decode(data, "UTF-8"), EventBean.class);
                        intent.putExtra("outData", eventBean);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }
            finish();
            return;
        }
        // Any stored value other than "true", including the default "", counts as a first run.
        if (!Utils.getData(this, "SnFirstTime", "").equals("true")) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
            return;
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            Uri content_url = getIntent().getData();
            String data = "";
            if (content_url != null) {
                data = content_url.getQueryParameter("data");
                if (!TextUtils.isEmpty(data)) {
                    try {
                        Gson gs = new Gson();
                        EventBean eventBean = gs.fromJson(URLDecoder.decode(data, "UTF-8"), EventBean.class);
                        intent.putExtra("outData", eventBean);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } catch (Exception e) {
                    }
                }
            }
            // Started even if parsing failed; in that case MainActivity simply gets no "outData"
            // extra.
            startActivity(intent);
        }
        finish();
    }
}
