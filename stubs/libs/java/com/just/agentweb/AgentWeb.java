/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb): builds an android.webkit.WebView into the given
 * parent with a progress indicator over its top, sets it up for web pages (JavaScript, DOM storage,
 * ...) and loads the first URL. The AgentWeb then hands out the WebView, JavaScript calls into the
 * page, reload/load, the JavaScript objects the page may call, the lifecycle calls and the back key.
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class AgentWeb {
    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final BaseIndicatorView indicator;
    private boolean destroyed;

    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams, BaseIndicatorView indicator) {
        this.activity = activity;
        this.frame = new FrameLayout(activity);
        this.webView = new WebView(activity);
        this.indicator = indicator;
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (indicator != null) {
            frame.addView(indicator, indicator.offerLayoutParams());
            indicator.hide();
        }
        parent.addView(frame, layoutParams);
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgress(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                showProgress(100);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                showProgress(newProgress);
            }
        });
    }

    private void showProgress(int progress) {
        if (indicator == null) {
            return;
        }
        if (progress >= 100) {
            indicator.setProgress(100);
            indicator.hide();
            indicator.reset();
        } else {
            indicator.show();
            indicator.setProgress(progress);
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    /** Back steps back through the page history while there is one; true when the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        webView.stopLoading();
        if (frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        webView.destroy();
    }

    // ---- building ----

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(activity, parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(activity, parent, layoutParams, new BaseIndicatorView(activity));
        }

        public CommonBuilder setCustomIndicator(BaseIndicatorView indicator) {
            return new CommonBuilder(activity, parent, layoutParams, indicator);
        }
    }

    /**
     * The real AgentWeb CommonBuilder can also take a WebViewClient, a WebChromeClient and
     * JavaScript objects before createAgentWeb; this stub takes none of them, installs its own
     * clients only to drive the progress indicator, and JavaScript objects can only be added
     * afterwards through getJsInterfaceHolder.
     */
    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private final BaseIndicatorView indicator;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams, BaseIndicatorView indicator) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
            this.indicator = indicator;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(activity, parent, layoutParams, indicator));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /** Sets the WebView up for web pages. */
        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb ready() {
            WebSettings settings = agentWeb.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            return this;
        }

        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    // ---- the parts handed out ----

    public final class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public final class JsAccessEntrace {
        /** Calls the page's function method with the params as string arguments. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    String param = params[i] == null ? "" : params[i];
                    js.append('\'').append(param.replace("\\", "\\\\").replace("'", "\\'")
                            .replace("\n", "\\n").replace("\r", "\\r")).append('\'');
                }
            }
            js.append(')');
            final String script = js.toString();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
    }

    public final class UrlLoader {
        public void reload() {
            webView.reload();
        }

        public void loadUrl(String url) {
            webView.loadUrl(url);
        }
    }

    public final class WebLifeCycle {
        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onDestroy() {
            destroy();
        }
    }

    public final class JsInterfaceHolder {
        @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }
}
