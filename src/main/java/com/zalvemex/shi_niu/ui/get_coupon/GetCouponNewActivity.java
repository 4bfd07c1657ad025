/*
 * Shows a web page, whose address comes in the "url" string extra of the launching Intent, inside
 * a WebView, and closes when the back icon is tapped. initView first turns on JavaScript, wide
 * viewport, caching, DOM storage and third-party cookies, then loads the page and keeps later link
 * clicks inside the same WebView.
 */
package com.zalvemex.shi_niu.ui.get_coupon;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;

public class GetCouponNewActivity extends BaseActivity {

    @BindView(R.id.web_coupon)
    WebView webCoupon;

    private String url;
    private Intent intent;
    /**
     * Shared cookie store; it is held here only to allow third-party cookies for webCoupon.
     */
    private CookieManager cookieManager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = getIntent();
        // If the extra is missing, url stays null, nothing is loaded and the WebView stays blank.
        url = intent.getStringExtra("url");

        WebSettings webSettings = webCoupon.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);

        cookieManager = CookieManager.getInstance();
        // setAcceptThirdPartyCookies exists only from API 21, so older devices skip it and keep
        // the default cookie policy.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(webCoupon, true);
        }
        //选择LAYER_TYPE_SOFTWARE调用了View.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // 禁用了硬件加速。减少，或者消除硬件加速绘制路径中断言失败的情况，
        // 特别是当view的层次依赖软件渲染，而且此时需要绘制硬件加速的硬件层时。
        webCoupon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        if (url != null) {
            webCoupon.loadUrl(url);
            webCoupon.setWebViewClient(new WebViewClient() {
                // 页面内跳转交给 WebView 自己处理
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

            });
        }
    }

    /**
     * Called by the binding class on each tap of iv_back; finish returns to the screen that
     * started this one.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutID() {
        // The binding class requires this layout to contain both web_coupon and iv_back, or it
        // throws at bind time.
        return R.layout.activity_get_coupon_new;
    }


}
