/*
 * Displays one notification's HTML details, passed in the launching intent as content, inside a
 * WebView with JavaScript enabled. The title from the same intent goes into the header. The
 * activity registers itself with the page as the script object mShiNiu, so script in the page can
 * call getProductInfo to open the product screen for an id.
 */
package com.zalvemex.shi_niu.ui.message;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

public class MessageWebActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web)
    WebView web;

    private String title = "", content = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");

        tvTitle.setText("" + title);

        WebSettings webSettings = web.getSettings();
        // Mixed content mode exists only from API 21; here it lets HTTP resources load inside the
        // page.
        if (Build.VERSION.SDK_INT >= 21) {
//            setMixedContentMode() 该方法是设置 WebView 加载页面的模式。默认是 MIXED_CONTENT_NEVER_ALLOW 模式即不加载Http和Https混合的内容，MIXED_CONTENT_ALWAYS_ALLOW 模式即加载Http和Https混合的内容。
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);//允许使用js
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Exposes this activity's JavascriptInterface methods to page script under the name
        // mShiNiu.
        web.addJavascriptInterface(this, "mShiNiu");
        // The HTML is loaded from the string itself with no base URL, decoded as UTF-8.
        web.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_message_web;
    }

    //js调用java方法
    @JavascriptInterface
    public void getProductInfo(String id) {
        // Called from page script on a WebView background thread; the id is forwarded with type
        // "id" to ProductInfoActivity.
        Intent intent = new Intent(MessageWebActivity.this, ProductInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", "id");
        startActivity(intent);
    }

}
