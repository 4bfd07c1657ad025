/*
 * The user agreement (用户协议): the agreement page of the app's H5 site in a WebView.
 */
package com.zalvemex.shi_niu.ui.login_and_register;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

public class XieYiActivity extends BaseActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_xie_yi;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showPage(this, "用户协议", "GS-agreement/index.html");
    }

    /** Shared with YinSiActivity, which uses the same layout for the privacy policy. */
    static void showPage(final BaseActivity activity, String title, String page) {
        // Looks up tv_title, iv_back and web_view, so it must run after the layout is set, as both
        // initView methods call it.
        StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
        StatusBarUtil.setTranslucentStatus(activity);
        if (!StatusBarUtil.setStatusBarDarkTheme(activity, true)) {
            StatusBarUtil.setStatusBarColor(activity, 0x55000000);
        }
        ((TextView) activity.findViewById(R.id.tv_title)).setText(title);
        activity.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        WebView webView = activity.findViewById(R.id.web_view);
        // A plain WebViewClient keeps pages opened from links inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        // The page path has no leading slash, so a stored base_url must end with one. With nothing
        // stored, the default is used, and it does.
        webView.loadUrl(Utils.getData(activity, "base_url", "https://h5.webpages.example/") + page);
    }
}
