/*
 * Shows a web page in a WebView, with the address and header title taken from the launching
 * Intent's "url" and "title" extras. initView runs init first, which binds the views, makes the
 * back icon finish the screen and loads the page. setListen then installs a WebViewClient on that
 * same WebView, so it relies on wv_H5 already being bound.
 */
package com.zalvemex.shi_niu.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;

public class TbOrderWebActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView tv_title;
    private WebView wv_H5;

    private String url;
    private String title;

    @Override
    protected void initView(Bundle savedInstanceState) {
        init();
        setListen();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_tb_order_cart;
    }
    private void init() {
        ivBack = findViewById(R.id.iv_back);
        wv_H5 = findViewById(R.id.wv_h5);
        tv_title = findViewById(R.id.tv_title);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        url=intent.getStringExtra("url");
        title=intent.getStringExtra("title");

        // Concatenating with an empty string means setText never receives a null reference, but a
        // missing extra is shown as the text null.
        tv_title.setText("" + title);
        initData();
    }

    private void initData() {
        WebSettings webSettings = wv_H5.getSettings();
        webSettings.setJavaScriptEnabled(true);//打开js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //初始化webview
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        // Wide viewport plus overview mode lays pages out at their declared width and zooms out so
        // the whole page fits on screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //软件渲染
        wv_H5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        wv_H5.loadUrl(url);
    }

    private void setListen() {
        wv_H5.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response = super.shouldInterceptRequest(view, url);
                // serve the asset named after the "**injection**" marker as a script
                if (url != null && url.contains("**injection**")) {
                    String assetsPath = url.substring(url.indexOf("**injection**") + 13, url.length());
                    // Paths that fail the check get the default response, so the request loads
                    // normally.
                    if (!isInsideAssets(assetsPath)) {
                        return response;
                    }
                    try {
                        InputStream is = getAssets().open(assetsPath);
                        response = new WebResourceResponse(
                                "application/javascript",
                                "UTF8", is);
                    } catch (IOException e) {
                        // If the asset cannot be opened, the superclass's response is returned
                        // unchanged.
                        e.printStackTrace();
                    }
                }
                return response;
            }
        });
    }

    /**
     * Accepts only relative paths: an empty path, a leading slash or any segment equal to ..
     * returns false, so js/../x is rejected while js/x.js passes.
     */
    private static boolean isInsideAssets(String assetsPath) {
        if (assetsPath.isEmpty() || assetsPath.startsWith("/")) {
            return false;
        }
        for (String segment : assetsPath.split("/")) {
            if ("..".equals(segment)) {
                return false;
            }
        }
        return true;
    }
}
