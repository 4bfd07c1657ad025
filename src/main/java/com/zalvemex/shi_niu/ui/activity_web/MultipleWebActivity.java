/*
 * Hosts a stack of AgentWeb web views inside one screen and lets the loaded pages drive native
 * features through a JavaScript bridge: navigation to other screens, sharing, payment, token
 * refresh and batch saving of images. initView reads the intent extras and hands the first url to
 * chooseToRefresh, which either adds the first web view at once or first refreshes the gateway
 * token. addAWebView pushes a view onto the parallel stacks listWeb and listAll and onto the
 * frame; removeWebView and removeS pop them, and currentAgentWeb always ends up pointing at the
 * top one. Pages call GS.getActivityInfo with JSON, which is parsed on the main thread into the
 * shared gsActivityBean, and clickMethod dispatches on its type. Later asynchronous results
 * (payment, back key, download progress) read that same bean, or use the method name they were
 * given, to pick which JavaScript function to call on the top view.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alipay.sdk.app.PayTask;
import com.android.sdklibrary.admin.KDFInterface;
import com.android.sdklibrary.presenter.util.Constant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.base.WebActivityCollector;
import com.zalvemex.shi_niu.bean.RefreshHome;
import com.zalvemex.shi_niu.bean.RefreshPersonInfo;
import com.zalvemex.shi_niu.bean.WeChatPayResult;
import com.zalvemex.shi_niu.bean.activity_web.DownloadeBean;
import com.zalvemex.shi_niu.bean.activity_web.WechatPayBean;
import com.zalvemex.shi_niu.bean.eventBus.EventEnum;
import com.zalvemex.shi_niu.bean.eventBus.EventMsg;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.fa_quan_product.GetFaQuanTbSharePageBean;
import com.zalvemex.shi_niu.bean.fa_quan_product.YesOrNoErWeiMaBean;
import com.zalvemex.shi_niu.bean.gs_activity.GetImg;
import com.zalvemex.shi_niu.bean.gs_activity.GoodsBean;
import com.zalvemex.shi_niu.bean.gs_activity.GsActivityBean;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;
import com.zalvemex.shi_niu.bean.pin_duo_duo.PinDetail;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.bean.share_page.SharePageFaQuanBean;
import com.zalvemex.shi_niu.bean.share_product.SingleCirleBean;
import com.zalvemex.shi_niu.bean.share_url.ShareUrlWxBean;
import com.zalvemex.shi_niu.bean.short_url.LongUrlBean;
import com.zalvemex.shi_niu.bean.short_url.ShortUrlBean;
import com.zalvemex.shi_niu.bean.short_url.ShortUrlNewBean;
import com.zalvemex.shi_niu.bean.sign_in.ShareDataBean;
import com.zalvemex.shi_niu.bean.sign_in.WelfareBean;
import com.zalvemex.shi_niu.bean.token.GatewayToken;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.VideoPlayActivity;
import com.zalvemex.shi_niu.ui.cloud.PayResult;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.fen_si.MyFenSiActivity;
import com.zalvemex.shi_niu.ui.home.GoodsListOneActivity;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.jingdong.JdActivity;
import com.zalvemex.shi_niu.ui.jingdong.JdDetailActivity;
import com.zalvemex.shi_niu.ui.kdf.MyWalletActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.my.TbCartCouponActivity;
import com.zalvemex.shi_niu.ui.my_order.MyOrderActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoBdActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.SharePddActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;
import com.zalvemex.shi_niu.ui.share_product.ShareProductActivity;
import com.zalvemex.shi_niu.ui.sign_in.IntegralGiftsActivity;
import com.zalvemex.shi_niu.ui.sign_in.InvitationGiftsActivity;
import com.zalvemex.shi_niu.ui.sign_in.MyGiftActivity;
import com.zalvemex.shi_niu.ui.sign_in.NewFreeActivity;
import com.zalvemex.shi_niu.ui.sign_in.SignInGiftsActivity;
import com.zalvemex.shi_niu.ui.sign_in.WelfareCentreActivity;
import com.zalvemex.shi_niu.ui.sub_detail.SubJdDetailActivity;
import com.zalvemex.shi_niu.ui.sub_detail.SubPddDetailActivity;
import com.zalvemex.shi_niu.ui.sub_detail.SubTbDetailActivity;
import com.zalvemex.shi_niu.ui.user_web.UserWebActivity;
import com.zalvemex.shi_niu.ui.view.DownLoadDialog;
import com.zalvemex.shi_niu.ui.view.OpenWeChatDialog;
import com.zalvemex.shi_niu.utils.AliJumpUtil;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.KDFUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.NewPicUtilTb;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.SharePicUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MultipleWebActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife from activity_multiple. rl is the title bar row, which is hidden
     * when tabBar is 0 and shown again on load errors and button taps; rlError is the offline
     * overlay that the WebViewClient callbacks toggle.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl)
    LinearLayout rl;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    @BindView(R.id.tv_qb)
    TextView tvQb;
    @BindView(R.id.iv_refresh)
    ImageView ivRfresh;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * The top-most web view in the stack. Every JavaScript callback, reload, back navigation and
     * payment result acts on it, so it has to be reassigned whenever listWeb gains or loses its
     * last entry.
     */
    private AgentWeb currentAgentWeb;
    /**
     * Intent extra defaulting to 0; the value 1 makes every close path launch MainActivity in a
     * new task before finishing.
     */
    private int flag;
    /**
     * Created fresh by each toWXPay call and kept in a field so the background pay runnable can
     * reach it.
     */
    private IWXAPI iwxapi;
    /**
     * Guards the token refresh request so only one is in flight at a time; chooseToRefresh and
     * refreshToken both check it and set it before posting.
     */
    private boolean isRefreshing=false;

    /**
     * Layout resource for this screen; the views bound above come from its ids.
     */
    @Override
    public int getLayoutID() {
        return R.layout.activity_multiple;
    }

    @Override
    protected void initView(Bundle instance) {
        //设置状态栏颜色.
        StatusBarUtil.setTranslucentStatus(this);
        // Only when setStatusBarDarkTheme reports false is the fixed fallback status bar color
        // applied.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Sizes viewBar to the status bar height so that the title bar sits below the translucent
        // status bar instead of under it.
        addStatusBarHeight(viewBar);
        // Registration is needed for the @Subscribe handlers near the end of the class; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        String url = getIntent().getStringExtra("url");
        // refreshFlag defaults to 1, so the refresh button is visible unless the caller passes
        // some other value.
        refreshFlag = getIntent().getIntExtra("refreshFlag",1);
        if (1==refreshFlag) {
            ivRfresh.setVisibility(View.VISIBLE);
        } else {
            ivRfresh.setVisibility(View.GONE);
        }
        flag = getIntent().getIntExtra("flag", 0);
        // tabBar defaults to 1; a caller passing 0 starts with the title bar hidden.
        tabBar = getIntent().getIntExtra("tabBar", 1);
        if (tabBar == 0) {
            rl.setVisibility(View.GONE);
        } else {
            rl.setVisibility(View.VISIBLE);
        }
        intercept = getIntent().getIntExtra("intercept", 0);
        // The first page load goes through the token freshness check instead of straight to
        // addAWebView.
        chooseToRefresh(url);
    }

    /**
     * Loads the url at once when the stored token is younger than 30 minutes, otherwise refreshes
     * the token first and loads only on success. If a refresh is already running (isRefreshing
     * true), this call loads nothing at all.
     */
    private void chooseToRefresh(String url) {
        // 30 * 60 * 1000 = 1,800,000 ms. Example: a token stored at time T and checked at T +
        // 1,000,000 loads directly, while a check at T + 2,000,000 refreshes first. An empty
        // stored token time also takes the refresh path.
        if (!TextUtils.isEmpty(Store.getInstance().getTokenTime()) && System.currentTimeMillis() - Long.parseLong(Store.getInstance().getTokenTime()) < 30 * 60 * 1000) {
            addAWebView(url,"");
        } else {
            if (!isRefreshing) {
                isRefreshing=true;
                // Posts grant_type "member" together with the stored refresh token to the gateway
                // refresh endpoint.
                RequestParams params = new RequestParams("https://gateway.shopping-app.example/support/refresh_token");
                params.addBodyParameter("grant_type","member");
                params.addBodyParameter("refresh_token",Store.getInstance().getRefreshToken());

                new GSHttpUtil(1, mContext, params, new GSHttpUtil.GSHttpListener() {
                    @Override
                    public void onSuccess(String data) {
                        Gson gson = new Gson();
                        if (data != null) {
                            GatewayToken tokenBean = gson.fromJson(data, GatewayToken.class);
                            // A code of 0 means success: the new access token, the new refresh
                            // token and the current time are stored before the page is added, so
                            // the cookies written by addAWebView already carry the new token.
                            if (tokenBean.getCode() == 0) {
                                Store.getInstance().setToken(tokenBean.getData().getAccessToken());
                                Store.getInstance().setRefreshToken(tokenBean.getData().getRefreshToken());
                                Store.getInstance().setTokentime(System.currentTimeMillis() + "");
                                addAWebView(url,"");
                                isRefreshing=false;
                            } else {
                                isRefreshing=false;
                                // On a rejected refresh, the logout and login redirect run only
                                // when the login screen is not already on top, so repeated
                                // failures do not stack login screens. loginUrl keeps the
                                // requested page so onRefreshHome can rebuild the stack on it
                                // later.
                                if (!LoginAndRegisterActivity.class.getName().equals(getTopActivity(Utils.getAppContext()))) {
                                    loginUrl=url;
                                    ClearData(Utils.getAppContext());
                                }
                            }
                        } else {
                            // A null response and a network error both clear the session at once,
                            // without the top-activity check used for a rejected code.
                            isRefreshing=false;
                            loginUrl=url;
                            ClearData(Utils.getAppContext());
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        isRefreshing=false;
                        loginUrl=url;
                        ClearData(Utils.getAppContext());
                    }

                    @Override
                    public void onFinished() {

                    }
                });
            }
        }
    }

    /**
     * Creates a new web view on top of the stack. url wins when it is non-empty; otherwise mBase
     * is used, which is how link interception passes ("", link). Each call adds one FrameLayout
     * container to frame, one entry to listAll and one AgentWeb to listWeb, so the same index in
     * both lists refers to the same page.
     */
    private void addAWebView(String url, String mBase) {
        if (TextUtils.isEmpty(url)) {
            url = mBase;
        }
        listAll.add(url);

        // Every page gets its own container so removeWebView can later drop exactly the top child
        // of frame.
        FrameLayout layout = new FrameLayout(MultipleWebActivity.this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frame.addView(layout, params);
        String url1 = url;
        if (url.contains("?")) {
            String[] splitUrl = url.split("[?]");
            url1 = splitUrl[0];
        }
        // Token, app id and refresh token cookies are written only for urls whose domain matches
        // the url this screen was launched with.
        if (isOwnPage(url1)) {
            CookieManager.getInstance().setCookie(url1, "token=" + Store.getInstance().getToken());
            CookieManager.getInstance().setCookie(url1, "GS-appid=" + Utils.getData(mContext, "app_id", ""));
            CookieManager.getInstance().setCookie(url1, "refresh-token=" + Store.getInstance().getRefreshToken());
        }

        // Builds the AgentWeb inside the new container with a custom progress indicator and starts
        // loading url at once.
        CoolIndicatorLayout indicatorLayout = new CoolIndicatorLayout(mContext);
        AgentWeb web = AgentWeb.with(this)
                .setAgentWebParent(layout, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(indicatorLayout)
                .createAgentWeb()
                .ready()
                .go(url);
        // The user agent is replaced with a fixed prefix plus the app versionName, for example
        // "android_gengsheng&2.1&" for versionName "2.1".
        web.getWebCreator().getWebView().getSettings().setUserAgentString("android_gengsheng&" + getPackageInfo(mContext).versionName + "&");
        // Exposes the bridge to page scripts under the name "GS", so a page reaches
        // getActivityInfo as GS.getActivityInfo(json).
        web.getJsInterfaceHolder().addJavaObject("GS", new MultipleWebActivity.AndroidInterface(currentAgentWeb, this));
        // Replaces the chrome client so that file inputs open the Matisse picker. The callback is
        // kept in uploadMessageAboveL until onActivityResult or a denied permission completes it;
        // returning true tells the WebView that the app owns that callback.
        web.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                // From Android M on, storage permission is checked at runtime. When it is missing,
                // the request is made with code 1 and the picker opens later from
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        // Picker for any media type, up to 9 items in a 3-column grid; its result
                        // comes back under FILE_CHOOSER_RESULT_CODE.
                        Matisse.from(MultipleWebActivity.this)
                                .choose(MimeType.ofAll())
                                .countable(true)
                                .maxSelectable(9)
                                .gridExpectedSize(350)
                                .spanCount(3)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .theme(R.style.Matisse_Dracula)
                                .imageEngine(new GlideEngine())
                                .forResult(FILE_CHOOSER_RESULT_CODE);
                    }
                } else {
                    Matisse.from(MultipleWebActivity.this)
                            .choose(MimeType.ofAll())
                            .countable(true)
                            .maxSelectable(9)
                            .gridExpectedSize(350)
                            .spanCount(3)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .theme(R.style.Matisse_Dracula)
                            .imageEngine(new GlideEngine())
                            .forResult(FILE_CHOOSER_RESULT_CODE);
                }

                return true;
            }
        });
        // Replaces the default client. Pages show their own document title in the bar, and the
        // error overlay follows connectivity.
        web.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                tvTitle.setText(view.getTitle());
                // The overlay depends only on Utils.getHttpConnected, not on the page or error
                // type, so a loaded page with no connection still shows it.
                if (!Utils.getHttpConnected()) {
                    rlError.setVisibility(View.VISIBLE);
                } else {
                    rlError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // When the bar was hidden by tabBar 0, a load error reveals it so the back and
                // close buttons can be reached.
                if (tabBar == 0) {
                    rl.setVisibility(View.VISIBLE);
                }
                if (!Utils.getHttpConnected()) {
                    rlError.setVisibility(View.VISIBLE);
                } else {
                    rlError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (!Utils.getHttpConnected()) {
                    rlError.setVisibility(View.VISIBLE);
                } else {
                    rlError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (!Utils.getHttpConnected()) {
                    rlError.setVisibility(View.VISIBLE);
                } else {
                    rlError.setVisibility(View.GONE);
                }
            }

            // While isTurn is true, each http(s) link is opened in a new stacked view, or, if a
            // matching page is already stacked, the stack is popped back to it; returning true
            // stops the current view from loading it. Example: listAll ["a/home"] and a click on
            // "a/detail" adds a view; a later click on "a/home" pops back. With isTurn false
            // (after loadPage) the WebView navigates in place.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isTurn) {
                    if (url.startsWith("http")) {
                        if (hasUri(url)) {
                            removeS(url);
                        } else {
                            addAWebView("", url);
                        }
                        return true;
                    }
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // Reached with isTurn true for non-http schemes, letting the WebView handle them
                // itself.
                return false;
            }
        });
        // Both stacks grow together and currentAgentWeb is moved to the new view only after it is
        // fully set up.
        listWeb.add(web);
        currentAgentWeb = web;
    }

    /**
     * Pops views until the top listAll entry and url contain one another. Example: listAll [home,
     * list, detail] with url "home" pops detail, then list, then stops. Callers check hasUri
     * first, so a matching entry exists somewhere in the stack.
     */
    private void removeS(String url) {
        if (!(listAll.get(listAll.size() - 1).contains(url) || url.contains(listAll.get(listAll.size() - 1)))) {
            removeWebView();
            removeS(url);
        }
    }

    /**
     * Containment is tested both ways, so "host/p" matches a stacked "host/p?x=1" and the reverse.
     */
    private boolean hasUri(String url) {
        for (String item : listAll) {
            if (item.contains(url) || url.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pops the top web view when more than one is stacked; otherwise closes the screen (after
     * launching MainActivity when flag is 1). A pop destroys the top AgentWeb, makes the one below
     * current, drops the last listAll entry and sets isTurn back to true.
     */
    private void removeWebView() {
        if (listWeb.size() > 1) {
            // The child below the top one must be a FrameLayout container; the check relies on
            // View.toString starting with the class name.
            if (frame.getChildAt(frame.getChildCount() - 2).toString().startsWith("android.widget.FrameLayout")) {
                frame.removeViewAt(frame.getChildCount() - 1);
                listWeb.remove(listWeb.size() - 1);
                // currentAgentWeb is still the view being removed here, so it is destroyed before
                // it is reassigned to the new top of listWeb.
                if (currentAgentWeb != null && currentAgentWeb.getWebLifeCycle() != null) {
                    currentAgentWeb.getWebLifeCycle().onDestroy();
                    currentAgentWeb.destroy();
                }
                currentAgentWeb = listWeb.get(listWeb.size() - 1);
                listAll.remove(listAll.size() - 1);
                isTurn = true;
                return;
            }
        }
        if (1 == flag) {
            Intent intent = new Intent();
            intent.setClass(MultipleWebActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * 将视图高度设为状态栏高度.
     *
     * @param view
     */
    protected void addStatusBarHeight(View view) {
        // Only from KitKat on, where a translucent status bar can be used; on older versions the
        // view keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams linearParams = view.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = statusBarHeight;
            view.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        }
    }

    /**
     * Reads the internal status_bar_height dimension id by reflection and converts it to pixels.
     * Any failure is printed and 0 is returned, which collapses viewBar to zero height.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Completes the permission request made in onShowFileChooser (request code 1). A grant opens
     * the same picker; a denial shows a toast and sends null to the pending chooser callback,
     * since the WebView expects a value before it accepts another file chooser.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Matisse.from(this)
                        .choose(MimeType.ofAll())
                        .countable(true)
                        .maxSelectable(9)
                        .gridExpectedSize(350)
                        .spanCount(3)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .theme(R.style.Matisse_Dracula)
                        .imageEngine(new GlideEngine())
                        .forResult(FILE_CHOOSER_RESULT_CODE);
            } else {
                Utils.showToast(mContext, "获取权限失败!", Toast.LENGTH_SHORT);
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
        }
    }

    //input 的图片选择
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;

    /**
     * Delivers picker results to the pending file input callback. A result that is not OK sends
     * null to both callbacks. The multi-URI callback is finished in onActivityResultAboveL; the
     * single-URI one gets the intent's data URI.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Without a pending callback there is nothing to answer, for example when the page did
            // not open the chooser.
            if (null == uploadMessage && null == uploadMessageAboveL) {
                return;
            }
            if (resultCode != RESULT_OK) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
            Uri uri = null;
            if (data != null && resultCode == RESULT_OK) {
                uri = data.getData();
            }
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(uri);
                uploadMessage = null;
            }
        } else {
            // Any other request code drops both pending callbacks without invoking them.
            uploadMessage = null;
            uploadMessageAboveL = null;
        }
    }

    /**
     * 选择图片之后的回调
     */
    @SuppressWarnings("null")
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Turns the Matisse result list into the Uri array the WebView expects; for example, three
        // picked files give a Uri[3] in selection order. With RESULT_OK but a null intent, the
        // callback is left pending.
        if (requestCode != FILE_CHOOSER_RESULT_CODE
                || uploadMessageAboveL == null)
            return;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                List<Uri> results = Matisse.obtainResult(intent);
                Uri[] dataUris = new Uri[results.size()];
                for (int i = 0; i < dataUris.length; i++) {
                    dataUris[i] = results.get(i);
                }
                uploadMessageAboveL.onReceiveValue(dataUris);
                uploadMessageAboveL = null;
            }
        }
    }

    /**
     * 获取当前app的包信息
     */
    private boolean isOwnPage() {
        // Checks the top web view's current url (not its launch url) against the domain this
        // screen was opened with. It gates jumpAnyPage, getToken and getClipboardContent.
        return isOwnPage(currentAgentWeb.getWebCreator().getWebView().getUrl());
    }

    /** Whether url is on the host of the page this screen was opened with. */
    private boolean isOwnPage(String url) {
        // An empty url is never treated as own page; otherwise the two Utils.getDomain results
        // must be equal.
        return !TextUtils.isEmpty(url) && TextUtils.equals(Utils.getDomain(getIntent().getStringExtra("url")), Utils.getDomain(url));
    }

    /**
     * Reads this app's own PackageInfo. Any failure is printed and null is returned; addAWebView
     * reads versionName from the result directly.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }


    /**
     * Main-thread handler that receives the payV2 result map from the aliPay worker thread and
     * answers the page.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the JavaScript function named in gsActivityBean's url is
                        // called, otherwise the one named in its ico. Both read the shared bean,
                        // so they see whatever payload the page sent most recently when the result
                        // arrives.
                        if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getUrl())) {
                            currentAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getUrl());
                        }
                    } else {
                        if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getIco())) {
                            currentAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getIco());
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * what value that marks an Alipay result message for handler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Parses the order JSON into WechatPayBean and sends a PayReq built from its fields on a new
     * thread. The outcome comes back as a WeChatPayResult event, handled by onWeChatPayResult.
     */
    private void toWXPay(String wxOrderInfo) {
        iwxapi = WXAPIFactory.createWXAPI(this, null); //初始化微信api
        iwxapi.registerApp("YOUR_WECHAT_APP_ID"); //注册appid
        WechatPayBean bean = new Gson().fromJson(wxOrderInfo, WechatPayBean.class);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = bean.getAppId();
                request.partnerId = bean.getPartnerId();
                request.prepayId = bean.getPrepayId();
                request.packageValue = bean.getPackageX();
                request.nonceStr = bean.getNonceStr();
                request.timeStamp = bean.getTimeStamp();
                request.sign = bean.getSign();
                iwxapi.sendReq(request);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Tears down in this order: unregisters from EventBus, removes this screen from
     * WebActivityCollector, then destroys every stacked web view so no page keeps running after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        WebActivityCollector.removeActivity(MultipleWebActivity.this);
        for (AgentWeb webView : listWeb) {
            if (webView != null && webView.getWebLifeCycle() != null) {
                webView.getWebLifeCycle().onDestroy();
                webView.destroy();
            }
        }

    }

    public class AndroidInterface {

        private AgentWeb agent;
        private Context context;
        private Handler deliver = new Handler(Looper.getMainLooper());

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        /**
         * Entry point for page commands. An empty string is ignored. Otherwise the JSON is parsed
         * into GsActivityBean, replacing the shared gsActivityBean, and clickMethod runs on its
         * type; a payload whose type is "getTitle", for example, retitles and recolors the bar.
         */
        @JavascriptInterface
        public void getActivityInfo(final String temp) {
            deliver.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(temp)) {
                        Utils.showLog("TAG", temp);
                        Gson gson = new Gson();
                        gsActivityBean = gson.fromJson(temp, GsActivityBean.class);
                        clickMethod(gsActivityBean.getType());
                    }
                }
            });
        }
    }

    /**
     * Back key handling. When the page has set canBack to false through "intercept" and the bean
     * holds content, the first press calls the JavaScript function named by that content and sets
     * canBack back to true, so the next press acts normally. Normal action is WebView history
     * first; without history, removeWebView pops a stacked view or closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && currentAgentWeb != null && currentAgentWeb.getWebCreator().getWebView().canGoBack()) {
            if (!canBack && gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getContent())) {
                currentAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getContent());
                canBack = true;
            } else {
                currentAgentWeb.getWebCreator().getWebView().goBack(); //返回上个页面
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!canBack && gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getContent())) {
                currentAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getContent());
                canBack = true;
                return true;
            }
            removeWebView();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The payload most recently sent by any page. clickMethod, the back key, and the payment
     * handlers all read it.
     */
    private GsActivityBean gsActivityBean;
    /**
     * Kept for mOpenAppAction, which opens this url in UserWebActivity when the Kepler open
     * reports status 3.
     */
    private String jdUrl;

    /**
     * Back goes through WebView history before closing, close always leaves, refresh clears the
     * AgentWeb disk cache and reloads only the top view, and tv_qb opens the wallet.
     */
    @OnClick({R.id.iv_back, R.id.iv_close, R.id.tv_qb, R.id.iv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (tabBar == 0) {
                    rl.setVisibility(View.VISIBLE);
                }
                if (currentAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    currentAgentWeb.getWebCreator().getWebView().goBack(); //返回上个页面
                } else {
                    if (1 == flag) {
                        Intent intent = new Intent();
                        intent.setClass(MultipleWebActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.iv_close:
                if (tabBar == 0) {
                    rl.setVisibility(View.VISIBLE);
                }
                if (1 == flag) {
                    Intent intent = new Intent();
                    intent.setClass(MultipleWebActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_refresh:
                if (tabBar == 0) {
                    rl.setVisibility(View.VISIBLE);
                }
                AgentWebConfig.clearDiskCache(this);
                currentAgentWeb.getUrlLoader().reload();
                break;
            case R.id.tv_qb:
                Intent intent = new Intent(mContext, MyWalletActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * The same Kepler attach parameter object is passed to every openAppWebViewPage call.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    /**
     * Created while the activity is constructed, so it posts to the main thread; mOpenAppAction
     * uses it to get back onto the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Parallel stacks: listAll holds the url each view was opened with, listWeb the view itself;
     * the last element is the top.
     */
    private List<String> listAll = new ArrayList<>();
    private List<AgentWeb> listWeb = new ArrayList<>();


    /**
     * Dispatches a page command by its type string. Branches are tried in order, the first match
     * wins, and a type with no match does nothing. Some branches also require isOwnPage, so
     * jumpAnyPage, getToken or getClipboardContent sent from a page on another domain fall through
     * and are ignored.
     */
    private void clickMethod(String method) {
        // getTitle sets the title text; isSdk "1" shows the wallet link, and content "1", "0" or
        // "2" picks one of three bar themes. Any other content leaves the colors as they are.
        if ("getTitle".equals(method)) {
            tvTitle.setText(gsActivityBean.getTitle());
            if ("1".equals(gsActivityBean.getIsSdk())) {
                tvQb.setVisibility(View.VISIBLE);
            } else {
                tvQb.setVisibility(View.GONE);
            }
            if ("1".equals(gsActivityBean.getContent())) {
                rl.setBackgroundResource(R.drawable.college_web);
                ivBack.setImageResource(R.mipmap.back_white);
                ivClose.setImageResource(R.mipmap.close_white);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvQb.setTextColor(getResources().getColor(R.color.white));
                ivRfresh.setImageResource(R.mipmap.refresh_white2);
            } else if ("0".equals(gsActivityBean.getContent())) {
                rl.setBackgroundResource(R.color.white);
                ivBack.setImageResource(R.mipmap.back);
                ivClose.setImageResource(R.mipmap.close);
                tvTitle.setTextColor(getResources().getColor(R.color.gray4));
                tvQb.setTextColor(getResources().getColor(R.color.gray4));
                ivRfresh.setImageResource(R.mipmap.activity_refresh);
            } else if ("2".equals(gsActivityBean.getContent())) {
                viewLine.setVisibility(View.GONE);
                // Theme "2" takes the bar color from the url field as hex without the leading "#",
                // so "ff6600" becomes "#ff6600".
                rl.setBackgroundColor(Color.parseColor("#"+gsActivityBean.getUrl()));
                ivBack.setImageResource(R.mipmap.back_white);
                ivClose.setImageResource(R.mipmap.close_white);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvQb.setTextColor(getResources().getColor(R.color.white));
                ivRfresh.setImageResource(R.mipmap.refresh_white2);
            }
        } else if ("search".equals(method)) {
            // search opens the search input with an empty query; searchResult passes content as
            // the query.
            Intent intent = new Intent(this, SearchDataActivity.class);
            intent.putExtra("temp", "");
            startActivity(intent);
        } else if ("searchResult".equals(method)) {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("search", gsActivityBean.getContent());
            startActivity(intent);
        } else if ("productInfo".equals(method)) {
            // productInfo opens the product screen by id taken from content; productAllInfo
            // instead passes a whole DataBean parsed from the content JSON, with title as guid.
            Intent intent = new Intent(this, ProductInfoActivity.class);

            intent.putExtra("id", gsActivityBean.getContent());
            intent.putExtra("type", "id");
            intent.putExtra("flag", 0);
            startActivity(intent);
        } else if ("productAllInfo".equals(method)) {
            Utils.showLog("json123", gsActivityBean.getContent());
            DataBean dataBean = new Gson().fromJson(gsActivityBean.getContent(), DataBean.class);
            Intent intent = new Intent(this, ProductInfoActivity.class);
            intent.putExtra("type", "data");
            intent.putExtra("guid", gsActivityBean.getTitle());
            intent.putExtra("product_info", dataBean);
            startActivity(intent);
        } else if ("explorer".equals(method)) {
            // explorer appends the stored app id as a query, for example ".../page" becomes
            // ".../page?appid=<app_id>", and hands the url to whatever app handles ACTION_VIEW.
            String httpUrl = gsActivityBean.getUrl() + "?appid=" + Utils.getData(this, "app_id", "");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(httpUrl);
            intent.setData(content_url);
            startActivity(intent);
        } else if ("share_img".equals(method)) {
            // share_img takes the content as the image url; getsharePage adds the invite link
            // before sharing.
            getsharePage(gsActivityBean.getContent());
        } else if ("share_content".equals(method)) {
            // share_content builds a web share card from url, title, content and ico, with fixed
            // fallbacks for an empty title, description or thumbnail.
            UMWeb web = new UMWeb(gsActivityBean.getUrl());
            if (TextUtils.isEmpty(gsActivityBean.getTitle())) {
                web.setTitle("更省");
            } else {
                web.setTitle(gsActivityBean.getTitle() + "");
            }
            if (TextUtils.isEmpty(gsActivityBean.getContent())) {
                web.setDescription("用更省，才更省");
            } else {
                web.setDescription(gsActivityBean.getContent() + "");
            }
            if (TextUtils.isEmpty(gsActivityBean.getIco())) {
                web.setThumb(new UMImage(this, R.mipmap.app_ico));
            } else {
                web.setThumb(new UMImage(this, gsActivityBean.getIco() + ""));
            }
            // isSdk "true" limits the share panel to the two WeChat targets; any other value shows
            // all five platforms. The same rule recurs in every share branch below.
            if ("true".equals(gsActivityBean.getIsSdk())) {
                new ShareAction(this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)//分享内容
                        .setCallback(umShareListener)
                        .open();
            } else {
                new ShareAction(this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .withMedia(web)//分享内容
                        .setCallback(umShareListener)
                        .open();
            }

        } else if ("taobao".equals(method)) {
            // taobao, jingdong and pinduoduo open the url through the matching SDK or app when
            // isSdk is "true", and otherwise in UserWebActivity.
            if ("true".equals(gsActivityBean.getIsSdk())) {
                jumpErHeYi(gsActivityBean.getUrl());
            } else {
                Intent intent = new Intent(this, UserWebActivity.class);
                intent.putExtra("type", "activity");
                intent.putExtra("url", gsActivityBean.getUrl());
                startActivity(intent);
            }
        } else if ("jingdong".equals(method)) {
            jdUrl = gsActivityBean.getUrl();
            if ("true".equals(gsActivityBean.getIsSdk())) {
                // The Kepler call reports progress to mOpenAppAction; jdUrl has been set just
                // before so the fallback in that listener can use it.
                mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(this, gsActivityBean.getUrl(), mKeplerAttachParameter, mOpenAppAction);
            } else {
                Intent intent = new Intent(this, UserWebActivity.class);
                intent.putExtra("type", "activity");
                intent.putExtra("url", jdUrl);
                startActivity(intent);
            }
        } else if ("pinduoduo".equals(method)) {
            if ("true".equals(gsActivityBean.getIsSdk())) {
                if (isPddClientAvailable(this)) {
                    // Builds the app deep link from the part of the url after the first ".com/":
                    // for ".../m.example.com/goods.html?id=7" the text "goods.html?id=7" is
                    // appended to the app scheme prefix.
                    String pddUrl = "pinduoduo://com.xunmeng.pinduoduo/" + gsActivityBean.getUrl().split(".com/")[1];
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pddUrl));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, UserWebActivity.class);
                    intent.putExtra("type", "activity");
                    intent.putExtra("url", gsActivityBean.getUrl());
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(this, UserWebActivity.class);
                intent.putExtra("type", "activity");
                intent.putExtra("url", gsActivityBean.getUrl());
                startActivity(intent);
            }
        } else if ("pddDetail".equals(method)) {
            Intent intent = new Intent(this, DuoDuoDetailActivity.class);
            intent.putExtra("id", gsActivityBean.getContent());
            startActivity(intent);
        } else if ("jdDetail".equals(method)) {
            // jdDetail parses content as a ListBean; the discount link extra is added only when it
            // is non-empty.
            JdShopBean.DataBean.ListBean listBean = new Gson().fromJson(gsActivityBean.getContent(), JdShopBean.DataBean.ListBean.class);
            Intent intent = new Intent(this, JdDetailActivity.class);
            intent.putExtra("openFlag", 0);
            intent.putExtra("id", listBean.getGoods_id() + "");
            if (!TextUtils.isEmpty(listBean.getDiscount_link())) {
                intent.putExtra("link", listBean.getDiscount_link());
            }
            intent.putExtra("data", listBean);
            startActivity(intent);
        } else if ("pddbd".equals(method)) {
            Intent intent = new Intent(this, DuoDuoBdActivity.class);
            intent.putExtra("title", gsActivityBean.getTitle());
            startActivity(intent);
        } else if ("activityImg_share".equals(method)) {
            // activityImg_share loads the ico image with Glide, composes a share picture with
            // SharePicUtil using the url, and shares the bitmap once it is ready.
            Glide.with(this)
                    .asBitmap()
                    .load(gsActivityBean.getIco())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap activityPic = SharePicUtil.getActivityPic(MultipleWebActivity.this, resource, gsActivityBean.getUrl(), "");
                            UMImage image = new UMImage(MultipleWebActivity.this, activityPic);
                            if ("true".equals(gsActivityBean.getIsSdk())) {
                                new ShareAction(MultipleWebActivity.this)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .open();
                            } else {
                                new ShareAction(MultipleWebActivity.this)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .open();
                            }
                        }
                    });
        } else if ("pdd_order".equals(method)) {
            // The three order branches open the same screen and differ only in the flatform extra:
            // 1, 0 and 2.
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("flatform", 1);
            startActivity(intent);
        } else if ("ali_order".equals(method)) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("flatform", 0);
            startActivity(intent);
        } else if ("fans".equals(method)) {
            Intent intent = new Intent(this, MyFenSiActivity.class);
            intent.putExtra("flag", 0);
            startActivity(intent);
        } else if ("jd_order".equals(method)) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("flatform", 2);
            startActivity(intent);
        } else if ("pddSearch".equals(method)) {
            // pddSearch and jdSearch pass content as the keyword with chooseFlag "1" and "2"
            // respectively.
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("kwd", gsActivityBean.getContent());
            intent.putExtra("chooseFlag", "1");
            startActivity(intent);
        } else if ("jdSearch".equals(method)) {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("kwd", gsActivityBean.getContent());
            intent.putExtra("chooseFlag", "2");
            startActivity(intent);
        } else if ("getClipboardData".equals(method)) {
            // Puts content on the system clipboard and also stores it under "my_copy".
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(gsActivityBean.getContent() + "");
            Utils.saveData(this, "my_copy", gsActivityBean.getContent() + "");
        } else if ("home_jd".equals(method)) {
            Intent intent = new Intent(this, JdActivity.class);
            startActivity(intent);
        } else if ("home_pdd".equals(method)) {
            Intent intent = new Intent(this, DuoDuoActivity.class);
            startActivity(intent);
        } else if ("img_alone".equals(method)) {
            UMImage image = new UMImage(this, gsActivityBean.getIco());
            if ("true".equals(gsActivityBean.getIsSdk())) {
                new ShareAction(this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(image)
                        .setCallback(umShareListener)
                        .open();
            } else {
                new ShareAction(this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .withMedia(image)
                        .setCallback(umShareListener)
                        .open();
            }
        } else if ("download_pic".equals(method)) {
            // download_pic opens the image viewer on a one-item list built from ico, starting at
            // position 0.
            images = new ArrayList<>();
            images.add(gsActivityBean.getIco());
            Intent intent = new Intent(this, ImgViewActivity.class);
            intent.putExtra("position", 0);
            intent.putStringArrayListExtra("imgs", (ArrayList<String>) images);
            startActivity(intent);
        } else if ("play_video".equals(method)) {
            if (!TextUtils.isEmpty(gsActivityBean.getUrl())) {
                Intent intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra("video_url", gsActivityBean.getUrl());
                startActivity(intent);
            }
        } else if ("pdd_share".equals(method)) {
            // pdd_share and jd_share act only when content is non-empty; pdd_share fetches goods
            // details by id through jumpToPdd first.
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                jumpToPdd(gsActivityBean.getContent());
            }
        } else if ("jd_share".equals(method)) {
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                JdShopBean.DataBean.ListBean listBean = new Gson().fromJson(gsActivityBean.getContent(), JdShopBean.DataBean.ListBean.class);
                Intent intent = new Intent(this, JdDetailActivity.class);
                intent.putExtra("openFlag", 0);
                intent.putExtra("id", listBean.getGoods_id() + "");
                if (!TextUtils.isEmpty(listBean.getDiscount_link())) {
                    intent.putExtra("link", listBean.getDiscount_link());
                }
                intent.putExtra("data", listBean);
                startActivity(intent);
            }
        } else if ("tb_share".equals(method)) {
            // tb_share parses content as a DataBean and passes title as guid to the share screen.
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                DataBean dataBean = new Gson().fromJson(gsActivityBean.getContent(), DataBean.class);
                Intent intent = new Intent(this, ShareProductActivity.class);
                intent.putExtra("type", "gsActivity");
                intent.putExtra("product_info", dataBean);
                intent.putExtra("guid", gsActivityBean.getTitle());
                startActivity(intent);
            }
        } else if ("close_page".equals(method)) {
            if (1 == flag) {
                Intent intent = new Intent();
                intent.setClass(MultipleWebActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                // Outside the flag 1 path, a sticky RefreshPersonInfo is posted before finishing;
                // sticky events are also delivered to subscribers that register later.
                EventBus.getDefault().postSticky(new RefreshPersonInfo(true));
                finish();
            }
        } else if ("accessTokenType".equals(method)) {

            // accessTokenType "1" stores need_access_token as "0"; any other content logs out of
            // the Alibc session instead. Both finish the screen.
            if ("1".equals(gsActivityBean.getContent())) {
                Utils.saveData(mContext, "need_access_token", "0");
                finish();
            } else {
                getALiLogout();
                finish();
            }
        } else if ("creditCardCenter".equals(method)) {
            // The credit card branches need the app login first. KDFUtil then fetches the app key,
            // and only if the KDF SDK also reports a login is the card store or order screen
            // opened; KDF errors are ignored.
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                new KDFUtil(new KDFUtil.KDFLoginCallback() {
                    @Override
                    public void success(JSONObject json) {
                        if (KDFInterface.getInstance()
                                .isLogin(mContext, Constant.sdkInstance.getThirdPartyUid())) {
                            KDFInterface.getInstance().toCardStoreActivity(mContext, null);
                        }
                    }

                    @Override
                    public void error(String msg) {

                    }
                }).getAppKey(Utils.getData(mContext, "app_id", ""));
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("creditCardOrder".equals(method)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                new KDFUtil(new KDFUtil.KDFLoginCallback() {
                    @Override
                    public void success(JSONObject json) {
                        if (KDFInterface.getInstance()
                                .isLogin(mContext, Constant.sdkInstance.getThirdPartyUid())) {
                            KDFInterface.getInstance().toOrderActivity(mContext, null);
                        }
                    }

                    @Override
                    public void error(String msg) {

                    }
                }).getAppKey(Utils.getData(mContext, "app_id", ""));
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("activityWallet".equals(method)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Intent intent = new Intent(mContext, MyWalletActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("welfare_centre".equals(method)) {
            // welfare_centre opens the welfare centre when the integral shop flag is "1".
            // Otherwise, with sign-in enabled, it replays the stored signIn_action JSON through
            // ClickUtil.
            if ("1".equals(Utils.getData(mContext, "is_open_integral_shop", "0"))) {
                startActivity(new Intent(mContext, WelfareCentreActivity.class));
            } else {
                if ("1".equals(Utils.getData(mContext, "is_open_signIn", ""))
                        && "1".equals(Utils.getData(mContext, "is_open_signIn", ""))) {
                    EventBean eventBean = new Gson().fromJson(Utils.getData(mContext, "signIn_action", ""), EventBean.class);
                    ClickUtil.clickMethodActivity(mContext, "Home", eventBean);
                }
            }
        } else if ("welfare_free_order".equals(method)) {
            // The five welfare types map to 0 to 4, which initInfo's switch turns into the target
            // screen after two requests.
            getShareData(0);
        } else if ("welfare_day_sign".equals(method)) {
            getShareData(1);
        } else if ("welfare_invitation_gift".equals(method)) {
            getShareData(2);
        } else if ("welfare_integral_gift".equals(method)) {
            getShareData(3);
        } else if ("welfare_my_gift".equals(method)) {
            getShareData(4);
        } else if ("shoppingCart".equals(method)) {
            // shoppingCart needs both the app login and an Alibc login. Without the latter a
            // confirm dialog offers authorization, and the cart opens only after showLogin
            // succeeds.
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                if (AlibcLogin.getInstance().isLogin()) {
                    Intent intent = new Intent(mContext, TbCartCouponActivity.class);
                    mContext.startActivity(intent);
                } else {
                    new CommomDialog(mContext, R.style.dialog, "查看购物车商品需先进行淘宝授权", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int i, String s, String s1) {
                                        Intent intent = new Intent(mContext, TbCartCouponActivity.class);
                                        mContext.startActivity(intent);
                                    }

                                    @Override
                                    public void onFailure(int i, String s) {
                                        Utils.showToast(mContext, "授权失败!", Toast.LENGTH_SHORT);
                                    }
                                });
                            }
                        }
                    }).setContent("查看购物车商品需先进行淘宝授权").setPositiveButton("去授权").setNegativeButton("取消").setTitle("提示").show();
                }
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("upload_material".equals(method)) {
            // The branches down to refresh_token send a user who is not logged in to
            // LoginAndRegisterActivity instead of doing the action.
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Intent intent = new Intent(mContext, UploadActivity.class);
                intent.putExtra("type", gsActivityBean.getContent());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if (method.equals("brand")) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Intent intent = new Intent(mContext, GoodsListOneActivity.class);
                intent.putExtra("type", gsActivityBean.getUrl());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("explorer_new".equals(method)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(gsActivityBean.getUrl());
                intent.setData(content_url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("jumping".equals(method)) {
            // jumping opens any url scheme; any exception, such as no app handling the url, is
            // printed and otherwise ignored.
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(gsActivityBean.getUrl()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("refresh_token".equals(method)) {
            // Hands url and isSdk on; refreshToken decides whether the url is loaded as a page or
            // called as a JavaScript function.
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                refreshToken(gsActivityBean.getUrl(),gsActivityBean.getIsSdk());
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("jumpAnyPage".equals(method) && isOwnPage()) {

            // jumpAnyPage treats url as a fully qualified activity class name, for example
            // "com.zalvemex.shi_niu.ui.MainActivity". A class that cannot be found or started is
            // silently ignored.
            try {
                Class<?> page = Class.forName(gsActivityBean.getUrl());
                //参数1:上下文  参数2:你要跳转的页面的class
                Intent intent = new Intent(this, page);
                mContext.startActivity(intent);
            } catch (Exception e) {
            }

        } else if ("downloadMaterial".equals(method)) {
            try {
                // A new download dialog is created only when none is showing, so repeated calls
                // while one is open are dropped.
                if (mDownLoadDialog == null || !mDownLoadDialog.isShowing()) {
                    mDownLoadDialog = new DownLoadDialog(mContext, R.style.dialog, gsActivityBean.getContent(), gsActivityBean.getUrl());
                    mDownLoadDialog.show();
                }
                Utils.showLog("sssss", "begin");
            } catch (Exception e) {
                Utils.showLog("sssss", e.toString());
            }

        } else if ("saveMaterial".equals(method)) {
            // saveMaterial turns the page's image list into a download queue. "goodsImage" entries
            // carry goods JSON in url and are marked type true, needing a composed share picture;
            // every other entry keeps url as the picture and stores its type in tbId, which later
            // becomes the file extension.
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                getImg = new Gson().fromJson(gsActivityBean.getContent(), GetImg.class);
                // Both counters restart for each batch; their sum indexes the next item to
                // download.
                position = 0;
                errorPositon = 0;
                yesOrNoErWeiMaBeanList = new ArrayList<>();
                int count = 0;
                for (int i = 0; i < getImg.getData().size(); i++) {
                    YesOrNoErWeiMaBean mBean = new YesOrNoErWeiMaBean();
                    if ("goodsImage".equals(getImg.getData().get(i).getType())) {
                        GoodsBean goodsBean = new Gson().fromJson(getImg.getData().get(i).getUrl(), GoodsBean.class);
                        mBean.setTbId(goodsBean.getTaobaoId());
                        mBean.setTmTb(goodsBean.getTmall() + "");
                        mBean.setSales(goodsBean.getSales() + "");
                        mBean.setTitle(goodsBean.getBussName() + "");
                        mBean.setPrice(goodsBean.getShoujia() + "");
                        mBean.setCoupon(goodsBean.getQuanFee() + "");
                        mBean.setAfterCoupon(goodsBean.getQuanhou() + "");
                        mBean.setGuidContent(goodsBean.getGuidContent() + "");
                        mBean.setCouponUrl(goodsBean.getCouponLink() + "");
                        mBean.setPic(goodsBean.getPic() + "");
                        mBean.setType(true);
                    } else {
                        mBean.setTbId(getImg.getData().get(i).getType());
                        mBean.setShareUrl("");
                        mBean.setTmTb("");
                        mBean.setSales("");
                        mBean.setTitle("");
                        mBean.setPrice("");
                        mBean.setCoupon("");
                        mBean.setAfterCoupon("");
                        mBean.setShortUrl("");
                        mBean.setType(false);
                        mBean.setPic(getImg.getData().get(i).getUrl() + "");
                        count++;
                    }
                    yesOrNoErWeiMaBeanList.add(mBean);
                }
                // count counts plain entries. Example: three entries with one goodsImage give
                // count 2 against size 3, so share links are fetched first via getSharePageNew;
                // three plain entries download at once.
                if (count == yesOrNoErWeiMaBeanList.size()) {
                    DownlaodMaterials(gsActivityBean.getUrl());
                } else {
                    getSharePageNew(yesOrNoErWeiMaBeanList, gsActivityBean.getUrl());
                }

            }
        } else if ("aliPay".equals(method)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // payV2 blocks until payment finishes, so it runs on its own thread and hands the
                // result map to handler.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(MultipleWebActivity.this);
                        Map<String, String> result = alipay.payV2(gsActivityBean.getContent(), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("WeChatPay".equals(method)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                toWXPay(gsActivityBean.getContent());
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("close".equals(method)) {
            // close finishes directly, without the MainActivity relaunch the other close paths do
            // when flag is 1.
            finish();
        } else if ("refresh_page".equals(method)) {
            // Same as the refresh button: clears the disk cache, then reloads only the top view.
            AgentWebConfig.clearDiskCache(this);
            currentAgentWeb.getUrlLoader().reload();
        } else if ("app_event".equals(method)) {
            // app_event uses url as EventBean JSON when it is present, otherwise passes content to
            // Utils.clickMethodActivity.
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                if (!TextUtils.isEmpty(gsActivityBean.getUrl())) {
                    EventBean eventBean = new Gson().fromJson(gsActivityBean.getUrl(), EventBean.class);
                    ClickUtil.clickMethodActivity(mContext, "GengShengActivity", eventBean);
                } else {
                    Utils.clickMethodActivity(mContext, "GengShengActivity", gsActivityBean.getContent());
                }
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if (method.equals("intercept")) {
            // intercept with title "true" arms the back-key interception (canBack false); any
            // other title disarms it. An empty content leaves canBack unchanged.
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                if ("true".equals(gsActivityBean.getTitle())) {
                    canBack = false;
                } else {
                    canBack = true;
                }
            }
        } else if ("switchPage".equals(method)) {
            // switchPage uses the same stack-or-pop rule as an intercepted link, but runs whatever
            // the current value of isTurn is.
            if (!TextUtils.isEmpty(gsActivityBean.getUrl())) {
                if (hasUri(gsActivityBean.getUrl())) {
                    removeS(gsActivityBean.getUrl());
                } else {
                    addAWebView("", gsActivityBean.getUrl());
                }
            }
        } else if ("loadPage".equals(method)) {
            // loadPage clears isTurn before adding the view. isTurn is one field for the whole
            // screen, so afterwards links in every stacked view navigate in place until
            // closeCurrentWeb or a pop sets it back.
            isTurn = false;
            addAWebView(gsActivityBean.getUrl(), "");
        } else if ("closeCurrentWeb".equals(method)) {
            isTurn = true;
            removeWebView();
        } else if ("toolBarColor".equals(method)) {
            // toolBarColor colors the status bar spacer; content is hex without "#".
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                viewBar.setBackgroundColor(Color.parseColor("#" + gsActivityBean.getContent()));
            }
        } else if (method.equals("openWeChat")) {
            // openWeChat confirms through a dialog, then starts the launcher activity of the
            // WeChat package by explicit component.
            new OpenWeChatDialog(mContext, R.style.dialog, new OpenWeChatDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setComponent(cmp);
                    startActivity(intent);
                }
            }).show();
        } else if (method.equals("wechatSmallProcedures")) {
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = gsActivityBean.getContent();  // 填小程序原始id
            req.path = gsActivityBean.getUrl();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
            api.sendReq(req);
        } else if ("jumpErDangjia".equals(method)) {
            // sub becomes 2 only for url "3"; every other url gives 1. ico "0", "1" or "2" selects
            // the detail screen; other ico values open nothing. Example: url "3" with ico "1"
            // opens SubPddDetailActivity with sub 2.
            int sub = 1;
            if (gsActivityBean.getUrl().equals("2")) {
                sub = 1;
            } else if (gsActivityBean.getUrl().equals("3")) {
                sub = 2;
            }
            if ("0".equals(gsActivityBean.getIco())) {
                Intent intent = new Intent(mContext, SubTbDetailActivity.class);
                intent.putExtra("id", gsActivityBean.getContent());
                intent.putExtra("sub", sub);
                startActivity(intent);
            } else if ("1".equals(gsActivityBean.getIco())) {
                Intent intent = new Intent(mContext, SubPddDetailActivity.class);
                intent.putExtra("id", gsActivityBean.getContent());
                intent.putExtra("sub", sub);
                startActivity(intent);
            } else if ("2".equals(gsActivityBean.getIco())) {
                Intent intent = new Intent(mContext, SubJdDetailActivity.class);
                intent.putExtra("id", gsActivityBean.getContent());
                intent.putExtra("sub", sub);
                startActivity(intent);
            }

        }else if ("getToken".equals(method) && isOwnPage()) {
            // getToken calls the page function given in content, wrapped as "!(...)", with the
            // current token and refresh token as its two string arguments, and only for pages on
            // the launch domain.
            currentAgentWeb.getJsAccessEntrace().quickCallJs("!("+gsActivityBean.getContent()+")",Store.getInstance().getToken()+"",Store.getInstance().getRefreshToken()+"");
        }else if ("getClipboardContent".equals(method) && isOwnPage()) {
            // The clipboard text is URL-encoded as UTF-8 before it is passed to the page's
            // getClipboardContent function.
            try {
                currentAgentWeb.getJsAccessEntrace().quickCallJs("getClipboardContent",URLEncoder.encode(Utils.getCopy(mContext), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * true means the back key is not intercepted. The "intercept" command sets it, and one
     * intercepted press resets it to true.
     */
    private boolean canBack = true;

    /**
     * Starts the item at index position + errorPositon (successes plus failures). Example: five
     * items with two saved and one failed start index 3. Type true items get a composed picture,
     * others a raw file with tbId as extension. When the index reaches the queue size, nothing
     * starts.
     */
    private void DownlaodMaterials(String method) {
        if (yesOrNoErWeiMaBeanList != null && yesOrNoErWeiMaBeanList.size() > position + errorPositon) {
            if (yesOrNoErWeiMaBeanList.get(position + errorPositon).isType()) {
                downloadToBitmap(yesOrNoErWeiMaBeanList.get(position + errorPositon), method);
            } else {
                downloadToFile(yesOrNoErWeiMaBeanList.get(position + errorPositon), yesOrNoErWeiMaBeanList.get(position + errorPositon).getTbId(), method);

            }
        }
    }

    /**
     * Returns the class name of the top activity of the most recent task. Since Lollipop,
     * getRunningTasks returns only the caller's own tasks, which is enough to compare against this
     * app's login screen.
     */
    public static String getTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);

        return (runningTaskInfos.get(0).topActivity).getClassName();
    }
    private int refreshFlag;
    /**
     * Logs the user out locally: clears the push alias and KDF data, resets the stored login,
     * WeChat and gateway token keys (mostly to empty strings, is_login to "no", the two counters
     * to "0"), logs out of Alibc, posts REFRESH_HOME_EXIT and opens the login screen.
     */
    private void ClearData(Context context) {
        Utils.deleteAliasAllService(context, Utils.getData(context, "app_id", ""));
        Utils.deleteKDF(context);
        Utils.showLog("timeTime", System.currentTimeMillis() + "");
        Utils.saveData(context, "share_data", "");
        Utils.saveData(context, "is_login", "no");
        Utils.saveData(context, "user_phone", "");
        Utils.saveData(context, "user_password", "");
        Utils.saveData(context, "is_agents", "");
        Utils.saveData(context, "app_id", "");
        Utils.saveData(context, "bili", "");
        Utils.saveData(context, "url", "");
        Utils.saveData(context, "sub", "");
        Utils.saveData(context, "sub1", "");
        Utils.saveData(context, "wechat_sub", "");
        Utils.saveData(context, "surl", "");
        Utils.saveData(context, "code", "");
        Utils.saveData(context, "content", "");
        Utils.saveData(context, "is_leader_team", "");
        Utils.saveData(context, "tokenQuan", "");

        Utils.saveData(context, "TIMEALLQUAN", "0");
        Utils.saveData(context, "TIMETEMPQUAN", "0");
        Utils.saveData(context, "wx_openid", "");
        Utils.saveData(context, "wx_screen_name", "");
        Utils.saveData(context, "wx_login", "no");
        Utils.saveData(context, "wx_uid", "");
        Utils.saveData(context, "wx_iconurl", "");
        Utils.saveData(context, "wx_name", "");
        Utils.saveData(context, "wx_country", "");
        Utils.saveData(context, "wx_city", "");
        Utils.saveData(context, "wx_province", "");
        Utils.saveData(context, "wx_gender", "");
        Utils.saveData(context, "wx_language", "");
        Utils.saveData(context, "nickname", "");
        Utils.saveData(context, "pdd_rate", "");
        Utils.saveData(context, "is_pdd", "");
        Utils.saveData(context, "auto_team_open", "");
        Utils.saveData(context, "last_time_msg", "");

        Utils.saveData(context, "savedQQ", "");
        Utils.saveData(context, "savedPhone", "");
        Utils.saveData(context, "savedWechat", "");
        Utils.saveData(context, "is_open_integral_shop", "");
        Utils.saveData(context, "sign_in_first_dialog", "");
        Utils.showLog("timeTime", System.currentTimeMillis() + "");
        // The logout result is ignored; the rest of the reset does not wait for it.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int code, String msg, String openId) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        EventBus.getDefault().post(new EventMsg(EventEnum.REFRESH_HOME_EXIT));
        Utils.saveData(context, "gateway_token_access_token", "");
        Utils.saveData(context, "gateway_token_time", "");
        Utils.saveData(context, "gateway_token_expires_in", "");
        Utils.saveData(context, "gateway_token_token_type", "");
        Utils.saveData(context, "gateway_token_scope", "");
        Utils.saveData(context, "gateway_token_refresh_token", "");
        Utils.saveData(context, "gateway_token_refresh_token_expires_in", "");
        // The context passed in is the application context, and starting an activity from a
        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, LoginAndRegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private DownLoadDialog mDownLoadDialog;
    /**
     * The task returned by the last Kepler open; cleared by mOpenAppAction for any status other
     * than 1.
     */
    private KelperTask mKelperTask;
    /**
     * Listener for Kepler opens. Status 3 falls back to showing jdUrl inside UserWebActivity; any
     * status other than 1 also drops the stored task.
     */
    private OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status, final String msg) {
            //由于调用openApp接口不一定是在主线程进行操作
            //如果在异步线程使用此接口，需要切换到主线程进行UI操作
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Utils.showLog("TAG%", status + "");
                    if (status != 1) {
                        mKelperTask = null;
                    }
                    if (status == 3) {
                        Intent intent = new Intent(MultipleWebActivity.this, UserWebActivity.class);
                        intent.putExtra("type", "activity");
                        intent.putExtra("url", jdUrl);
                        startActivity(intent);
                    }
                }
            });
        }
    };
    /**
     * The saveMaterial download queue. getShortUrlNew replaces its contents in place and
     * DownlaodMaterials indexes into it.
     */
    private ArrayList<YesOrNoErWeiMaBean> yesOrNoErWeiMaBeanList;

    private List<String> images;
    /**
     * true while link clicks open new stacked views; loadPage clears it, and pops, closeCurrentWeb
     * and clearAllWeb set it again.
     */
    private boolean isTurn = true;

    private void jumpErHeYi(String url) {
        AliJumpUtil.jumpToTb(this, url);
    }

    /**
     * Scans every installed package for an exact package name match. The result depends on which
     * packages the platform lets this app see.
     */
    public static boolean isTaoBaoClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.taobao.taobao")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isPddClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.xunmeng.pinduoduo")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shared callback for every share action in this class. Errors are told apart by the exact
     * Throwable.toString text, so only those two messages get their specific toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Utils.showToast(MultipleWebActivity.this, "分享成功!", Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if ("java.lang.Throwable: weixin not install".equals(t.toString())) {
                Utils.showToast(MultipleWebActivity.this, "您未安装微信", Toast.LENGTH_SHORT);
            } else if ("java.lang.Throwable: qq not install".equals(t.toString())) {
                Utils.showToast(MultipleWebActivity.this, "您未安装qq", Toast.LENGTH_SHORT);
            } else {
                Utils.showToast(MultipleWebActivity.this, "分享失败!", Toast.LENGTH_SHORT);
            }
            if (t != null) {
                Utils.showLog("TAG", "throw====" + t.getMessage());
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Utils.showToast(MultipleWebActivity.this, "分享取消!", Toast.LENGTH_SHORT);
        }
    };

    /**
     * Requests the invite link for this user. Status 200 returns a short link ready to draw onto
     * the image; 300 returns only a long link, which is shortened first through getShortUrl; any
     * other status shows a toast. Network errors are ignored.
     */
    private void getsharePage(final String imgUrl) {
        RequestParams params = new RequestParams("https://gateway.shopping-app.example/wxapi/api/app/getpostsurl");
        params.addBodyParameter("app_code", Utils.getData(this, "share_data", ""));
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                ShareUrlWxBean shareUrlWxBean = new Gson().fromJson(data, ShareUrlWxBean.class);
                if (200 == shareUrlWxBean.getStatusCode()) {
                    String codeUrl = shareUrlWxBean.getData().getUrlShort();
                    Glide.with(MultipleWebActivity.this)
                            .asBitmap()
                            .load(imgUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Bitmap bit = SharePicUtil.getInvitePicWidth(MultipleWebActivity.this, resource, codeUrl, Utils.getData(MultipleWebActivity.this, "share_data", ""));
                                    UMImage image = new UMImage(MultipleWebActivity.this, bit);
                                    if ("true".equals(gsActivityBean.getIsSdk())) {
                                        new ShareAction(MultipleWebActivity.this)
                                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                                .withMedia(image)
                                                .setCallback(umShareListener)
                                                .open();
                                    } else {
                                        new ShareAction(MultipleWebActivity.this)
                                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                                .withMedia(image)
                                                .setCallback(umShareListener)
                                                .open();
                                    }
                                }
                            });
                } else if (300 == shareUrlWxBean.getStatusCode()) {
                    if (!TextUtils.isEmpty(shareUrlWxBean.getData().getUrlLong())) {
                        getShortUrl(shareUrlWxBean.getData().getUrlLong(), imgUrl);
                    }
                } else {
                    Utils.showToast(MultipleWebActivity.this, "获取分享链接失败!", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Shortens url through the external API and shares imgUrl with the resulting link drawn in.
     * The first array element is used unless its short url is empty or just the bare service
     * prefix, in which case nothing is shared. On a network error, the long url is drawn instead.
     * UTF-8 is always supported, so the encoding exception path does not run in practice.
     */
    private void getShortUrl(String url, String url1) {
        String shareUrl = url;
        final String imgUrl = url1;
        RequestParams params = null;
        try {
            params = new RequestParams("http://api.t.sina.com.cn/short_url/shorten.json?source=YOUR_SINA_APP_KEY&url_long=" + URLEncoder.encode(shareUrl, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonArray Jarray = parser.parse(result).getAsJsonArray();
                ShortUrlBean shortUrlBean = null;
                List<ShortUrlBean> shortUrlBeanList = new ArrayList<>();
                for (JsonElement obj : Jarray) {
                    shortUrlBean = gson.fromJson(obj, ShortUrlBean.class);
                    shortUrlBeanList.add(shortUrlBean);
                }
                if (shortUrlBeanList.size() > 0 && !"http://t.cn/".equals(shortUrlBeanList.get(0).getUrlShort()) && !TextUtils.isEmpty(shortUrlBeanList.get(0).getUrlShort())) {
                    String urlShare = shortUrlBeanList.get(0).getUrlShort();
                    Glide.with(MultipleWebActivity.this)
                            .asBitmap()
                            .load(imgUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Bitmap bit = SharePicUtil.getInvitePicWidth(MultipleWebActivity.this, resource, urlShare, Utils.getData(MultipleWebActivity.this, "share_data", ""));
                                    UMImage image = new UMImage(MultipleWebActivity.this, bit);
                                    if ("true".equals(gsActivityBean.getIsSdk())) {
                                        new ShareAction(MultipleWebActivity.this)
                                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                                .withMedia(image)
                                                .setCallback(umShareListener)
                                                .open();
                                    } else {
                                        new ShareAction(MultipleWebActivity.this)
                                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                                .withMedia(image)
                                                .setCallback(umShareListener)
                                                .open();
                                    }
                                }
                            });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Glide.with(MultipleWebActivity.this)
                        .asBitmap()
                        .load(imgUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Bitmap bit = SharePicUtil.getInvitePicWidth(MultipleWebActivity.this, resource, shareUrl, Utils.getData(MultipleWebActivity.this, "share_data", ""));
                                UMImage image = new UMImage(MultipleWebActivity.this, bit);
                                if ("true".equals(gsActivityBean.getIsSdk())) {
                                    new ShareAction(MultipleWebActivity.this)
                                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(image)
                                            .setCallback(umShareListener)
                                            .open();
                                } else {
                                    new ShareAction(MultipleWebActivity.this)
                                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                            .withMedia(image)
                                            .setCallback(umShareListener)
                                            .open();
                                }
                            }
                        });
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Fetches goods details for the id; the user's share code is sent only when logged in. The
     * response is passed as PinDetail to SharePddActivity, and errors are ignored.
     */
    private void jumpToPdd(String goodsId) {
        RequestParams params = new RequestParams("https://gateway.shopping-app.example/wxapi/api/pdd/goods/detail");
        params.addBodyParameter("goods_id", goodsId);
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            params.addBodyParameter("code", Utils.getData(mContext, "share_data", ""));
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                PinDetail product_info = new Gson().fromJson(data, PinDetail.class);
                Intent intent = new Intent(MultipleWebActivity.this, SharePddActivity.class);
                intent.putExtra("data", product_info);
                startActivity(intent);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * First of two chained requests for the welfare screens: only a 200 response with share
     * content continues to initInfo, carrying type along.
     */
    private void getShareData(final int type) {
        final String t = Utils.getTime();
        final String app_id = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://gateway.shopping-app.example/wxapi/api/activity/integral/sharecontent");
        params.addBodyParameter("app_id", app_id);
        params.addBodyParameter("t", t);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    ShareDataBean bean = GsonUtil.GsonToBean(data, ShareDataBean.class);
                    if (null != bean) {
                        if (bean.getStatusCode() == 200) {
                            ShareDataBean.DataBean data1 = bean.getData();
                            initInfo(type, data1);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Second request: posts app_id, time and the MD5 of app_id + t as the sign, stores the
     * exchange rule, then opens the screen chosen by type (0 new free, 1 sign-in, 2 invitation, 3
     * integral, 4 my gift) with both data beans as extras.
     */
    private void initInfo(final int type, final ShareDataBean.DataBean shareData) {
        final String t = Utils.getTime();
        final String app_id = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://gateway.shopping-app.example/wxapi/api/activity/integral/membertotal");
        params.addBodyParameter("app_id", app_id);
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(app_id + t));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                if (null != data) {
                    WelfareBean mHomeEntity = GsonUtil.GsonToBean(data, WelfareBean.class);
                    if (null != mHomeEntity) {
                        if (mHomeEntity.getStatusCode() == 200) {
                            WelfareBean.DataBean data1 = mHomeEntity.getData();
                            Utils.saveData(mContext, "exchange_rule", mHomeEntity.getData().getCashRule());
                            Intent intent = new Intent();
                            intent.putExtra("welfareDateBean", data1);
                            intent.putExtra("shareData", shareData);
                            switch (type) {
                                case 0:
                                    intent.setClass(mContext, NewFreeActivity.class);
                                    break;
                                case 1:
                                    intent.setClass(mContext, SignInGiftsActivity.class);
                                    break;
                                case 2:
                                    intent.setClass(mContext, InvitationGiftsActivity.class);
                                    break;
                                case 3:
                                    intent.setClass(mContext, IntegralGiftsActivity.class);
                                    break;
                                case 4:
                                    intent.setClass(mContext, MyGiftActivity.class);
                                    break;
                            }
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Whenever the window regains focus, for example after returning from another app, the current
     * clipboard text is pushed to the top page's getClipboardContent function.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && currentAgentWeb != null) {
            try {
                currentAgentWeb.getJsAccessEntrace().quickCallJs("getClipboardContent",URLEncoder.encode(Utils.getCopy(mContext), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    //下载文件
    private int position = 0;
    /**
     * position counts successes and errorPositon failures in the current saveMaterial batch; the
     * batch ends when their sum equals the number of items in getImg.
     */
    private int errorPositon = 0;

    private GetImg getImg;

    /**
     * Loads a goods picture, composes the share image from the item's text fields, saves it as
     * MD5(pic url) + ".jpg" in a "gengsheng" folder on external storage, adds it to the gallery
     * and moves on. A failed load or save counts as a failure through materialFailed.
     */
    private void downloadToBitmap(YesOrNoErWeiMaBean mGoodsBean, final String method) {
        Glide.with(mContext)
                .asBitmap()
                .load(mGoodsBean.getPic())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        materialFailed(method);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        SingleCirleBean mSingleCircleBean = new SingleCirleBean();
                        if (!TextUtils.isEmpty(mGoodsBean.getCoupon())) {
                            mSingleCircleBean.setCoupon(mGoodsBean.getCoupon());
                        } else {
                            mSingleCircleBean.setCoupon("0");
                        }
                        mSingleCircleBean.setTbId("0");
                        mSingleCircleBean.setTitle(mGoodsBean.getTitle());
                        mSingleCircleBean.setTbTm(mGoodsBean.getTmTb());
                        mSingleCircleBean.setPriceAfterCoupon(mGoodsBean.getAfterCoupon());
                        mSingleCircleBean.setPirce(mGoodsBean.getAfterCoupon());
                        mSingleCircleBean.setSells(mGoodsBean.getSales());
                        mSingleCircleBean.setErUrl(mGoodsBean.getShortUrl());
                        mSingleCircleBean.setTuijian(mGoodsBean.getGuidContent());
                        mSingleCircleBean.setImgList(null);
                        mSingleCircleBean.setTkl(mGoodsBean.getTkl());
                        Bitmap mBitmap = NewPicUtilTb.getSharePic(mContext, resource, mSingleCircleBean);
                        String savePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                .append(File.separator).append("gengsheng").toString();
                        FileUtils.createDirFile(savePath);
                        String longPath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                .append(File.separator).append("gengsheng").append(File.separator)
                                .append(MD5.getMd5(mGoodsBean.getPic()) + ".jpg").toString();
                        try {
                            PicUtil.saveFile(savePath, mBitmap, MD5.getMd5(mGoodsBean.getPic()) + ".jpg");
                            updateGallery(longPath);

                            position++;
                            // After the last item, the page function named by method gets the
                            // total and the success count; for example, four items with three
                            // saved call method("4", "3"). Unlike downloadToFile, this path leaves
                            // the counters for saveMaterial to reset.
                            if ((position + errorPositon) == getImg.getData().size()) {
                                if (currentAgentWeb != null) {
                                    currentAgentWeb.getJsAccessEntrace().quickCallJs(method, getImg.getData().size() + "", position + "");
                                    Utils.showLog("safsdfadfsdf", method + "==" + position + "==" + errorPositon);
                                }
                            } else {
                                DownlaodMaterials(method);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            materialFailed(method);
                        }
                    }
                });
    }

    /**
     * Records one failed item, then either reports the batch to the page or starts the next item,
     * exactly as a success would.
     */
    private void materialFailed(String method) {
        errorPositon++;
        if ((position + errorPositon) == getImg.getData().size()) {
            if (currentAgentWeb != null) {
                currentAgentWeb.getJsAccessEntrace().quickCallJs(method, getImg.getData().size() + "", position + "");
            }
        } else {
            DownlaodMaterials(method);
        }
    }

    /**
     * Asks the gateway for share links for the goods entries only (type true), sending app id, the
     * URL-encoded share code and the goods fields as one JSON. On status 200 each goods item whose
     * tbId equals a returned goodId gets that share url and tkl, then short links are fetched.
     * Another status shows a toast; a network error is only logged, so no download starts.
     */
    private void getSharePageNew(List<YesOrNoErWeiMaBean> dataBeans, final String mehtod) {
        final List<YesOrNoErWeiMaBean> mList = dataBeans;
        GetFaQuanTbSharePageBean mBean = new GetFaQuanTbSharePageBean();
        mBean.setAppId(Utils.getData(mContext, "app_id", ""));
        try {
            mBean.setCode(URLEncoder.encode(Utils.getData(mContext, "share_data", ""), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        List<GetFaQuanTbSharePageBean.InfoBean> infoBeanList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isType()) {
                GetFaQuanTbSharePageBean.InfoBean mInfoBean = new GetFaQuanTbSharePageBean.InfoBean();
                mInfoBean.setTbId(mList.get(i).getTbId());
                mInfoBean.setCouponLink(mList.get(i).getCouponUrl());
                mInfoBean.setPic(mList.get(i).getPic());
                mInfoBean.setTitle(mList.get(i).getTitle());
                mInfoBean.setTmTb(mList.get(i).getTmTb());
                mInfoBean.setSales(mList.get(i).getSales());
                mInfoBean.setPrice(mList.get(i).getPrice());
                mInfoBean.setCoupon(mList.get(i).getCoupon());
                mInfoBean.setAfterCoupon(mList.get(i).getAfterCoupon());
                mInfoBean.setGuidContent(mList.get(i).getGuidContent());
                infoBeanList.add(mInfoBean);
            }
        }
        mBean.setInfoBeanList(infoBeanList);
        String json = new Gson().toJson(mBean);
        Utils.showLog("TURN", json);
        RequestParams params = new RequestParams("https://gateway.shopping-app.example/newapi/api/tkcms/muledirect");
        params.addBodyParameter("data", json);
        params.addBodyParameter("enhance", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                SharePageFaQuanBean bean = new Gson().fromJson(data, SharePageFaQuanBean.class);
                if (200 == bean.getStatus()) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isType()) {
                            for (int j = 0; j < bean.getData().size(); j++) {
                                if (mList.get(i).getTbId().equals(bean.getData().get(j).getGoodId())) {
                                    mList.get(i).setShareUrl(bean.getData().get(j).getUrl());
                                    mList.get(i).setTkl(bean.getData().get(j).getTkl());
                                }
                            }
                        }
                    }
                    getShortUrlNew(mList, mehtod);
                } else {
                    Utils.showToast(mContext, "获取分享地址失败!", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Shortens every non-empty share url in one request and stores the short url on the matching
     * item, keeping the long one when no short url comes back. Then the queue is refilled and
     * downloading starts. Without a 200 status and at least one result, nothing downloads.
     */
    private void getShortUrlNew(final List<YesOrNoErWeiMaBean> mList, final String method) {

        // mList is the queue itself when called from saveMaterial. The copy keeps the items alive
        // while yesOrNoErWeiMaBeanList is emptied below; the copy holds the same objects, so edits
        // made through it also reach mList.
        final List list = new ArrayList<>();
        list.addAll(mList);
        List<String> urlList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(((YesOrNoErWeiMaBean) list.get(i)).getShareUrl())) {
                urlList.add(((YesOrNoErWeiMaBean) list.get(i)).getShareUrl());
            }
        }
        LongUrlBean longUrlBean = new LongUrlBean(urlList);
        String json = new Gson().toJson(longUrlBean);
        Utils.showLog("long", json);
        RequestParams params = new RequestParams("https://gateway.shopping-app.example/wxapi/api/shortUrl");
        params.addBodyParameter("url", json);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                Utils.showLog("long", data);
                ShortUrlNewBean shortUrlNewBean = new Gson().fromJson(data, ShortUrlNewBean.class);
                if (200 == shortUrlNewBean.getStatusCode()) {
                    if (shortUrlNewBean.getData().size() > 0) {
                        for (int i = 0; i < shortUrlNewBean.getData().size(); i++) {
                            for (int j = 0; j < list.size(); j++) {
                                if (shortUrlNewBean.getData().get(i).getLongUrl().equals(((YesOrNoErWeiMaBean) list.get(j)).getShareUrl())) {
                                    if (TextUtils.isEmpty(shortUrlNewBean.getData().get(i).getShortUrl())) {
                                        ((YesOrNoErWeiMaBean) list.get(j)).setType(true);
                                        ((YesOrNoErWeiMaBean) list.get(j)).setShortUrl(((YesOrNoErWeiMaBean) list.get(j)).getShareUrl());
                                        ((YesOrNoErWeiMaBean) list.get(j)).setTkl(mList.get(j).getTkl());
                                    } else {
                                        ((YesOrNoErWeiMaBean) list.get(j)).setType(true);
                                        ((YesOrNoErWeiMaBean) list.get(j)).setShortUrl(shortUrlNewBean.getData().get(i).getShortUrl());
                                        ((YesOrNoErWeiMaBean) list.get(j)).setTkl(mList.get(j).getTkl());
                                    }
                                }
                            }
                        }
                        // removeAll with itself empties the queue, and addAll refills it from the
                        // updated copy in the same order.
                        yesOrNoErWeiMaBeanList.removeAll(yesOrNoErWeiMaBeanList);
                        yesOrNoErWeiMaBeanList.addAll(list);
                        DownlaodMaterials(method);
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Downloads a plain picture with OkGo into a file named MD5(pic url) + "." + extension, where
     * the extension is the entry type passed in. Success adds it to the gallery; on the last item
     * the page is told the totals and both counters are reset for the next batch.
     */
    private void downloadToFile(YesOrNoErWeiMaBean item, String imgUrl, final String method) {

        OkGo.<File>get(item.getPic())
                .tag(this)
                .execute(new FileCallback(MD5.getMd5(item.getPic()) + "." + imgUrl) {

                    @Override
                    public void onSuccess(Response<File> response) {
                        position++;
                        //通知相册更新
                        updateGallery(response.body().getAbsolutePath());
                        if ((position + errorPositon) == getImg.getData().size()) {
                            if (currentAgentWeb != null) {
                                currentAgentWeb.getJsAccessEntrace().quickCallJs(method, getImg.getData().size() + "", position + "");
                                Utils.showLog("safsdfadfsdf", method + "==" + position + "==" + errorPositon);
                                position = 0;
                                errorPositon = 0;
                            }
                        } else {
                            DownlaodMaterials(method);
                        }
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                    }

                    @Override
                    public void downloadProgress(Progress progress) {

                    }

                    @Override
                    public void onError(Response<File> response) {
                        errorPositon++;
                        if ((position + errorPositon) == getImg.getData().size()) {
                            if (currentAgentWeb != null) {
                                currentAgentWeb.getJsAccessEntrace().quickCallJs(method, getImg.getData().size() + "", position + "");
                                position = 0;
                                errorPositon = 0;
                            }
                        } else {
                            DownlaodMaterials(method);
                        }
                    }
                });
    }

    //更新相册
    private void updateGallery(String filename) {//filename是文件全名，包括后缀
        // Asks the media scanner to index the file so that it appears in the gallery; the scan
        // result is ignored.
        MediaScannerConnection.scanFile(mContext, new String[]{filename}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
    }

    /**
     * Ends the Alibc session; success and failure are both ignored.
     */
    private void getALiLogout() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int code, String msg, String openId) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * WeChat's counterpart to the Alipay handler: result "1" calls the page function named in the
     * bean's url, "0" calls the one named in its ico, and any other value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPayResult(WeChatPayResult result) {
        if (null != result) {
            if (!TextUtils.isEmpty(result.getPayResult())) {
                if ("1".equals(result.getPayResult())) {
                    if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getUrl())) {
                        currentAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getUrl());
                    }
                }
                if ("0".equals(result.getPayResult())) {
                    if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getIco())) {
                        currentAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getIco());
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the whole stack on loginUrl, the page saved when a token refresh failed. If it was
     * never set, addAWebView is given null and falls back to its empty mBase.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHome(RefreshHome refreshHome) {
        if (null != refreshHome) {
            clearAllWeb(loginUrl);
        }
    }

    /**
     * Set by the token refresh failure paths just before the session is cleared.
     */
    private String loginUrl;

    /**
     * Forwards download progress events to the top page with the same argument shape as the
     * saveMaterial report: method name, total count, success count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadeBean(DownloadeBean bean) {
        if (null != bean) {
            currentAgentWeb.getJsAccessEntrace().quickCallJs(bean.getMethod(), bean.getAllNum() + "", bean.getSuccessNum() + "");
        }
    }

    /**
     * Removes the top listWeb.size() children of frame, but only when frame has at least that
     * many. For example, three children and three views remove indexes 2, 1 and 0. It then
     * destroys every view, empties both stacks, resets isTurn and opens url as the new single
     * page.
     */
    private void clearAllWeb(String url) {
        int webSize = frame.getChildCount();
        if (webSize >= listWeb.size()) {
            for (int i = 0; i < listWeb.size(); i++) {
                frame.removeViewAt(webSize - i - 1);
            }
        }
        for (AgentWeb webView : listWeb) {
            if (webView != null && webView.getWebLifeCycle() != null) {
                webView.getWebLifeCycle().onDestroy();
                webView.destroy();
            }
        }
        listWeb.removeAll(listWeb);
        listAll.clear();
        isTurn = true;
        addAWebView(url, "");
    }

    /**
     * tabBar defaults to 1 (bar visible) when the intent does not set it.
     */
    private int intercept = 0;
    private int tabBar = 1;

    /**
     * Refreshes the token on request from a page, then continues to url. Only one refresh runs at
     * a time; isRefreshing is also cleared in onFinished, so it is released after a failure too.
     */
    private void refreshToken(String url,String isSdk) {
        if (!isRefreshing) {
            isRefreshing=true;

            RequestParams params = new RequestParams("https://gateway.shopping-app.example/support/refresh_token");
            params.addBodyParameter("grant_type","member");
            params.addBodyParameter("refresh_token",Store.getInstance().getRefreshToken());
            new GSHttpUtil(1, mContext, params, new GSHttpUtil.GSHttpListener() {
                @Override
                public void onSuccess(String data) {
                    Gson gson = new Gson();
                    if (data != null) {
                        GatewayToken tokenBean = gson.fromJson(data, GatewayToken.class);
                        if (tokenBean.getCode() == 0) {
                            Store.getInstance().setToken(tokenBean.getData().getAccessToken());
                            Store.getInstance().setRefreshToken(tokenBean.getData().getRefreshToken());
                            Store.getInstance().setTokentime(System.currentTimeMillis()+"");

                            // The new cookies are written before the page uses them, with the
                            // query stripped from url as in addAWebView and only for the launch
                            // domain.
                            String url1 = url;
                            if (url.contains("?")) {
                                String[] splitUrl = url.split("[?]");
                                url1 = splitUrl[0];
                            }
                            if (isOwnPage(url1)) {
                                CookieManager.getInstance().setCookie(url1, "token=" + Store.getInstance().getToken());
                                CookieManager.getInstance().setCookie(url1, "GS-appid=" + Utils.getData(mContext, "app_id", ""));
                                CookieManager.getInstance().setCookie(url1, "refresh-token=" + Store.getInstance().getRefreshToken());
                            }
                            // isSdk "true" treats url as a JavaScript function name and calls it
                            // on the top view; otherwise url is loaded as a page in that view.
                            if ("true".equals(isSdk)) {
                                currentAgentWeb.getJsAccessEntrace().quickCallJs(url);
                            } else {
                                currentAgentWeb.getUrlLoader().loadUrl(url);
                            }
                            isRefreshing=false;
                        } else {
                            // A rejected refresh clears the session unless the login screen is
                            // already on top, and remembers url for onRefreshHome.
                            if (!LoginAndRegisterActivity.class.getName().equals(getTopActivity(Utils.getAppContext()))) {
                                ClearData(Utils.getAppContext());
                                loginUrl = url;
                            }
                        }
                    } else {
                        ClearData(Utils.getAppContext());
                        loginUrl = url;
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ClearData(Utils.getAppContext());
                    loginUrl = url;
                }

                @Override
                public void onFinished() {
                    isRefreshing=false;
                }
            });
        }
    }
}
