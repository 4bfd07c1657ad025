/*
 * Shows the web page named by the "url" intent extra in a WebView that is built in code and added
 * to the llWeb container, with buttons to go back, reload and share. initView configures the
 * WebView, starts the load and installs a client that also hands any finished page whose URL
 * contains "r=downsn" to an outside ACTION_VIEW handler. The share button wraps the same url in a
 * UMWeb card, and umShareListener reports the outcome with toasts. The back key and the buttons
 * use the web field, so initView has to run before they do, and onDestroy releases the WebView.
 */
package com.zalvemex.shi_niu.ui.shop_web;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.utils.Utils;

public class ShopwebActivity extends BaseActivity {

    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private WebView web;
    private String url;
    /**
     * Each share outcome ends in one short toast; start events are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Utils.showToast(ShopwebActivity.this, "分享成功!", Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The match is on the throwable's whole toString text, class-name prefix included, so
            // any other wording falls through to the generic failure toast.
            if ("java.lang.Throwable: weixin not install".equals(t.toString())) {
                Utils.showToast(ShopwebActivity.this, "您未安装微信", Toast.LENGTH_SHORT);
            } else if ("java.lang.Throwable: qq not install".equals(t.toString())) {
                Utils.showToast(ShopwebActivity.this, "您未安装qq", Toast.LENGTH_SHORT);
            } else {
                Utils.showToast(ShopwebActivity.this, "分享失败!", Toast.LENGTH_SHORT);
            }
            if (t != null) {
                Utils.showLog("TAG", "throw====" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Utils.showToast(ShopwebActivity.this, "分享取消!", Toast.LENGTH_SHORT);
        }
    };

    @Override
    public int getLayoutID() {
        return R.layout.activity_shopweb;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The raw address is shown in the title bar as well as loaded, so the header never shows
        // the document's own title.
        url = getIntent().getStringExtra("url");
        tvTitle.setText(url);
        // Created with the application context rather than the activity, and placed in the layout
        // by hand at the end of this method.
        web = new WebView(getApplicationContext());
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The database and app-cache paths share this one directory under the app's files dir.
        String cacheDirPath = getFilesDir().getAbsolutePath() + "abc";
        webSettings.setDatabasePath(cacheDirPath);
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAppCacheEnabled(true);
        // The mixed-content setter is only available from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        web.loadUrl(url);
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page stays loaded in the WebView while the same URL is also sent out to
                // whatever app accepts ACTION_VIEW for it.
                if (url.contains("r=downsn")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                super.onPageFinished(view, url);
            }
        });
        llWeb.addView(web);
    }

    /**
     * 写一个按后退键返回上一个页面
     *
     * @param keyCode
     * @param event
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is no earlier page does the key
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 写一个将数据复制到粘贴板的方法
     *
     * @param context
     * @param text
     */
    private void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setText(text);
    }

    @OnClick({R.id.iv_back, R.id.iv_refresh, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_refresh:
                web.reload();
                break;
            case R.id.iv_share:
                // Shares the url from the intent, not the page currently shown after in-page
                // navigation.
                UMWeb umWeb = new UMWeb(url);
                umWeb.setTitle("更省商城");
                umWeb.setDescription("货好价更优，海量好货，皆在更省，快来抢购吧！");
                umWeb.setThumb(new UMImage(this, R.mipmap.app_ico));

                new ShareAction(this).
                        setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .withMedia(umWeb)
                        .setCallback(umShareListener).open();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // removeAllViews runs before destroy; the null check covers a WebView that was never
        // created.
        if (web != null) {
            web.removeAllViews();
            web.destroy();
        }
    }
}
