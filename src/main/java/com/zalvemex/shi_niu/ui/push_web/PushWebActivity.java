/*
 * Shows a web page whose address and optional title arrive as Intent extras, and lets scripts in
 * that page open a product screen through a JavaScript bridge. initView reads the extras and sets
 * up the WebView for scripts, wide viewport and DOM storage, then loads the page. When no title
 * extra was given, the page's own title fills the header once loading ends. The integer extra
 * stored in pushFlag is shared by both exit paths and decides whether leaving this screen also
 * starts MainActivity.
 */
package com.zalvemex.shi_niu.ui.push_web;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;

public class PushWebActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_push)
    WebView webPush;
    private String url;
    private String title;
    private CookieManager cookieManager;
    private Intent intent;
    /**
     * Read from the flag extra. A value of 1 makes both exits start MainActivity; any other value,
     * including the default 0 when the extra is absent, just finishes the screen.
     */
    private int pushFlag;

    @Override
    public int getLayoutID() {
        return R.layout.activity_push_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = getIntent();

        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");

        pushFlag = intent.getIntExtra("flag", 0);

        // A null or empty title extra leaves the header empty here, so onPageFinished can fill it
        // from the page.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title + "");
        }

        WebSettings settings = webPush.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); // setUseWideViewPort方法设置webview推荐使用的窗口。setLoadWithOverviewMode方法是设置webview加载的页面的模式。

        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        cookieManager = CookieManager.getInstance();
        // setAcceptThirdPartyCookies exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(webPush, true);
        }

        webPush.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Without a url extra nothing is loaded and no WebViewClient is installed, so the header
        // stays empty if no title was passed either.
        if (null != url) {
            webPush.loadUrl(url);
            webPush.setWebViewClient(new WebViewClient() {
                // Returning false lets the WebView load every followed link inside this screen.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (TextUtils.isEmpty(title)) {
                        tvTitle.setText(view.getTitle());
                    }
                }
            });
        }

        // Exposes this activity's @JavascriptInterface methods to page scripts under the name
        // mShiNiu, e.g. mShiNiu.getProductInfo("42").
        webPush.addJavascriptInterface(this, "mShiNiu");
    }

    /**
     * Called from page script on a WebView thread rather than the main thread; opens
     * ProductInfoActivity with the given id and a type extra of "id".
     */
    @JavascriptInterface
    public void getProductInfo(String id) {
        Intent intent1 = new Intent(PushWebActivity.this, ProductInfoActivity.class);
        intent1.putExtra("id", id);
        intent1.putExtra("type", "id");
        startActivity(intent1);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // With pushFlag 1, MainActivity is started with FLAG_ACTIVITY_NEW_TASK before this screen
        // finishes; otherwise the screen just closes.
        if (1 == pushFlag) {
            Intent intent1 = new Intent();
            intent1.setClass(PushWebActivity.this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the same pushFlag branch as the back icon, after the default back handling.
        super.onBackPressed();
        if (1 == pushFlag) {
            Intent intent1 = new Intent();
            intent1.setClass(PushWebActivity.this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        } else {
            finish();
        }

    }
}
