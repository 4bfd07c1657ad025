/*
 * Taobao authorisation page opened by SetRelationIdUtil after a Taobao login (extra url: the OAuth
 * authorize page). The user confirms the authorisation in the page; Taobao then redirects to the
 * app server's callback, which binds the relation id. The back icon and the back key walk back
 * through the pages and close the screen when there is none left.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

public class TbSessionActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    public int getLayoutID() {
        return R.layout.activity_tb_session;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            ViewGroup.LayoutParams params = viewBack.getLayoutParams();
            params.height = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
            viewBack.setLayoutParams(params);
        }

        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The authorisation and the redirect to the callback stay inside this page.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            web.loadUrl(url);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (web.canGoBack()) {
            web.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (web != null) {
            web.destroy();
        }
        super.onDestroy();
    }
}
