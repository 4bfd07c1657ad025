/*
 * Web page for outside shop pages: banners the user taps, and the Taobao, PDD and JD pages that
 * open here when their app is not installed. Extras: url (the page) and flag (1 when opened from
 * a push, so that leaving goes back to MainActivity); the type extra some callers add only says
 * where the page came from and changes nothing here. Links to other apps (any scheme other than
 * http/https) open that app when it is installed and are never loaded in the page.
 */
package com.zalvemex.shi_niu.ui.user_web;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.activity_web.CoolIndicatorLayout;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

public class UserWebActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private AgentWeb mAgentWeb;
    private String url;
    private int flag;

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        addStatusBarHeight(findViewById(R.id.view_back));

        url = getIntent().getStringExtra("url");
        flag = getIntent().getIntExtra("flag", 0);

        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.iv_refresh).setOnClickListener(this);

        LinearLayout web = findViewById(R.id.web);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(web, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(new CoolIndicatorLayout(mContext))
                .createAgentWeb()
                .ready()
                .go(url);
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!TextUtils.isEmpty(view.getTitle())) {
                    tvTitle.setText(view.getTitle());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    return openApp(url);
                }
                return false;
            }
        });
    }

    /**
     * Opens the app that handles mUrl, when one is installed. It returns true for every such link,
     * so the page never tries to load it.
     */
    private boolean openApp(String mUrl) {
        if (TextUtils.isEmpty(mUrl)) return false;
        try {
            Uri uri = Uri.parse(mUrl);
            if (!TextUtils.isEmpty(uri.getScheme())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (!getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                    startActivity(intent);
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    mAgentWeb.getWebCreator().getWebView().goBack();
                } else {
                    leave();
                }
                break;
            case R.id.iv_close:
                leave();
                break;
            case R.id.iv_refresh:
                AgentWebConfig.clearDiskCache(this);
                mAgentWeb.getUrlLoader().reload();
                break;
            default:
                break;
        }
    }

    /**
     * A page opened from a push has no screen of the app below it, so leaving it opens the home
     * screen.
     */
    private void leave() {
        if (1 == flag) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                mAgentWeb.getWebCreator().getWebView().goBack();
            } else {
                leave();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void addStatusBarHeight(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
            view.setLayoutParams(params);
        }
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb.destroy();
        }
    }
}
