/*
 * Hosts the free-order H5 page in an AgentWeb view and acts on calls the page makes through the
 * "GS" JavaScript object. initView builds the page URL from the stored base_url and app_id, sets
 * token cookies and loads the page. Page callbacks are posted to the main thread, where they open
 * a shopping app or a fallback web screen, start the share flow, or refresh tokens. Sharing runs
 * getsharePage, then getShortUrl when only a long link comes back, then a Glide bitmap load, a
 * drawn poster and a share panel. A successful token refresh reloads the page; a failed one wipes
 * stored login data in ClearData and opens the login screen.
 */
package com.zalvemex.shi_niu.ui.order_free;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.OrderFreeBean;
import com.zalvemex.shi_niu.bean.eventBus.EventEnum;
import com.zalvemex.shi_niu.bean.eventBus.EventMsg;
import com.zalvemex.shi_niu.bean.gs_activity.GsActivityBean;
import com.zalvemex.shi_niu.bean.share_url.ShareUrlWxBean;
import com.zalvemex.shi_niu.bean.short_url.ShortUrlBean;
import com.zalvemex.shi_niu.bean.token.GatewayToken;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.user_web.UserWebActivity;
import com.zalvemex.shi_niu.utils.AliJumpUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.SharePicUtil;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 免单页面
 */
public class OrderFreeActivity extends BaseActivity {

    /**
     * Shows the loaded page's title, which is set in onPageFinished.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Spacer whose height dealStatusBar sets to the status bar height, so the header starts below
     * the transparent status bar.
     */
    @BindView(R.id.view_back)
    View viewBack;
    /**
     * Container that AgentWeb attaches its WebView to.
     */
    @BindView(R.id.web)
    LinearLayout web;
    @BindView(R.id.rl)
    LinearLayout rl;

    /**
     * Owns the WebView; navigation, reload and lifecycle calls all go through it, so it must exist
     * (set in initView) before onPause, onResume or onDestroy run.
     */
    private AgentWeb mAgentWeb;
    /**
     * Last payload parsed in getActivityInfo; clickMethod reads its url when a token refresh is
     * requested.
     */
    private GsActivityBean gsActivityBean;
    /**
     * Intent extra "flag": 1 means leaving this screen starts MainActivity first; any other value,
     * including the default 0, just finishes.
     */
    private int pushFlag;
    /**
     * URL of the first page loaded; isPageHost compares other URLs' scheme and host against it
     * before setting cookies on them.
     */
    private String pageUrl;

    @Override
    public int getLayoutID() {
        return R.layout.activity_order_free;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        pushFlag = getIntent().getIntExtra("flag", 0);

        // On 5.0+ the status bar turns transparent and the layout is drawn beneath it; on 4.4 the
        // translucent flag gives the same overlap. Either way the content needs top padding, which
        // dealStatusBar supplies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4版本以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0版本以上
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {//5.0以下
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        dealStatusBar();

        //里面的href为cookie域（domain），path为cookie作用域（path）
        String app_Id = Utils.getData(this, "app_id", "");
        String url = Utils.getData(mContext, "base_url", "https://h7.web.example/") + "JD-free/index.html?appid=" + app_Id;
        pageUrl = url;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", Store.getInstance().getToken());
        headers.put("refresh-token", Store.getInstance().getRefreshToken());
        // Cookies are written before go(url) so the first page request already carries both
        // tokens.
        CookieManager.getInstance().setCookie(url, "token=" + Store.getInstance().getToken());
        CookieManager.getInstance().setCookie(url, "refresh-token=" + Store.getInstance().getRefreshToken());

        // -1, -1 is MATCH_PARENT in both dimensions; go(url) starts loading at once.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(web, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);

        //自定义了webView UA
        mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString("android_gengsheng");
        // Exposes AndroidInterface to page scripts as the global "GS"; its methods are called on a
        // WebView background thread, which is why each one posts to the main looper.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("GS", new OrderFreeActivity.AndroidInterface(mAgentWeb, this));
        // Set on the main thread right after go(); the load completes later, so the first page's
        // title is still caught. Setting a client this way replaces whichever client the WebView
        // had.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                tvTitle.setText(view.getTitle());
            }
        });

    }

    @Override
    protected void onPause() {
        // Forwarded to AgentWeb so the WebView pauses and resumes with the activity.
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
        // Lifecycle teardown and then destroy release the WebView before the activity goes away.
        mAgentWeb.getWebLifeCycle().onDestroy();//销毁webView
        mAgentWeb.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only on the first page in the history does it
        // leave the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With flag 1, MainActivity is started before finishing, so the user lands there
            // rather than on whatever lies behind this activity.
            if (1 == pushFlag) {
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            return false;
        }
        // Keys other than back get default handling.
        return super.onKeyDown(keyCode, event);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void dealStatusBar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4版本以上
            int height = getStatusBarHeight();

            ViewGroup.LayoutParams layoutParams= viewBack.getLayoutParams();
            layoutParams.height = height;
            viewBack.setLayoutParams(layoutParams);
        }
    }

    /**
     * Reads the framework's internal status_bar_height resource id by reflection and resolves it
     * to pixels; any exception is logged and 0 is returned.
     */
    private int getStatusBarHeight(){
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            // The field holds a resource id, read as a string and parsed back to an int before the
            // pixel lookup.
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * iv_back mirrors the hardware back key, iv_refresh reloads without cached files, and tv_close
     * leaves at once without walking the WebView history.
     */
    @OnClick({R.id.iv_back, R.id.iv_refresh, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    mAgentWeb.getWebCreator().getWebView().goBack();
                } else {
                    if (1 == pushFlag) {
                        Intent intent = new Intent();
                        intent.setClass(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.iv_refresh:
                // Clearing the disk cache first makes the reload fetch page resources again
                // instead of serving cached copies.
                AgentWebConfig.clearDiskCache(this);
                mAgentWeb.getUrlLoader().reload();
                break;
            case R.id.tv_close:
                // Same exit rule as the back key, but history is skipped.
                if (1 == pushFlag) {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * 跳转阿里[二合一模式]
     */
    private void jumpErHeYi(String url) {

        // Opening the link is left entirely to AliJumpUtil.jumpToTb, with this activity as the
        // launch context.
        AliJumpUtil.jumpToTb(OrderFreeActivity.this, url);
    }

    /**
     * 判断淘宝客户端是否已安装
     * @param context
     * @return
     */
    public static boolean isTaoBaoClientAvailable(Context context) {
        // Linear scan of every installed package for an exact name match; a null or empty list
        // gives false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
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

    /**
     * 判断pdd是否安装
     *
     * @param context
     * @return
     */
    public static boolean isPddClientAvailable(Context context) {
        // Same scan as isTaoBaoClientAvailable; getFreeOrderInfo calls it before choosing between
        // the app scheme and the in-app web screen.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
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
     * Task handle returned by the Kepler open call; mOpenAppAction keeps it while status is 1 and
     * clears it for any other status.
     */
    private KelperTask mKelperTask;
    /**
     * Last "jd" product URL, saved so mOpenAppAction can open it in UserWebActivity when status 3
     * arrives.
     */
    private String jdUrl;

    /**
     * --------------------------------jsInterface js调用App的方法----------------------------
     */
    public class AndroidInterface {
        /**
         * Main-thread handler: the posted work touches views, starts activities and writes fields
         * that main-thread code also reads.
         */
        private Handler deliver = new Handler(Looper.getMainLooper());
        private Context context;
        private AgentWeb agent;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        /**
         * 获取分享图URL
         *
         * @param sharePicUrl js返回的数据
         */
        @JavascriptInterface
        public void getMianDanShareInfo(final String sharePicUrl) {
            // getsharePage starts the request whose reply later builds the share poster from
            // sharePicUrl.
            deliver.post(new Runnable() {
                @Override
                public void run() {
                    getsharePage(sharePicUrl);
                }
            });
        }

        /**
         * 获取activity info
         *
         * @param data
         */
        @JavascriptInterface
        public void getActivityInfo(final String data) {
            deliver.post(new Runnable() {
                @Override
                public void run() {

                    // Null or empty data is ignored. Otherwise the parsed bean replaces
                    // gsActivityBean before clickMethod runs, so any refresh uses this call's url.
                    if (!TextUtils.isEmpty(data)) {
                        Utils.showLog("TAG", data);
                        Gson gson = new Gson();
                        gsActivityBean = gson.fromJson(data, GsActivityBean.class);

                        clickMethod(gsActivityBean.getType());//点击事件
                    }
                }
            });
        }

        /**
         * 获取免单商品链接
         *
         * @param data   活动info
         */
        @JavascriptInterface
        public void getFreeOrderInfo(final String data) {
            deliver.post(new Runnable() {
                @Override
                public void run() {

                    // Dispatch by platform: "jd" opens through the Kepler web-view service, "pdd"
                    // opens the app by scheme or falls back to UserWebActivity, and "tb" goes to
                    // jumpErHeYi. Any other value, including null, does nothing.
                    if (!TextUtils.isEmpty(data)) {
                        Utils.showLog("TAG", data);
                        Gson gs = new Gson();
                        OrderFreeBean orderFreeBean = gs.fromJson(data, OrderFreeBean.class);

                        if ("jd".equals(orderFreeBean.getPlatform())) {

                            if (!TextUtils.isEmpty(orderFreeBean.getUrl())) {

                                // Saved before the open call so the status 3 fallback in
                                // mOpenAppAction has the URL to load.
                                jdUrl = orderFreeBean.getUrl();

                                mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(OrderFreeActivity.this,
                                        orderFreeBean.getUrl(), mKeplerAttachParameter, mOpenAppAction);

                            } else {
                                Utils.showToast(OrderFreeActivity.this, "商品失效请更换!", Toast.LENGTH_SHORT);
                            }
                        } else if ("pdd".equals(orderFreeBean.getPlatform())) {

                            if (isPddClientAvailable(OrderFreeActivity.this)) {
                                String urlPdd = "pinduoduo://com.xunmeng.pinduoduo/" + orderFreeBean.getUrl().split(".com/")[1];
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlPdd));
                                startActivity(intent);
                            } else {
                                // Without the app, the same URL opens in the in-app web screen
                                // with type "activity".
                                Intent intent = new Intent(OrderFreeActivity.this, UserWebActivity.class);
                                intent.putExtra("url", orderFreeBean.getUrl());
                                intent.putExtra("type", "activity");
                                startActivity(intent);
                            }

                        } else if ("tb".equals(orderFreeBean.getPlatform())) {
                            //二合一
                            jumpErHeYi(orderFreeBean.getUrl());
                        }

                    }
                }
            });
        }

    }

    /**
     * Created while the activity is constructed on the main thread, so its posts run on the UI
     * thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Default attach parameters, passed unchanged with every Kepler open call.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    /**
     * Receives open-app status updates from the Kepler SDK and reposts them through mHandler, so
     * the task field and the activity launch are handled on the UI thread.
     */
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status, String msg) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Utils.showLog("TAG%", status + "");
                    // Status 1 keeps the task handle; any other status drops it.
                    if (1 != status) {
                        mKelperTask = null;
                    }
                    // Status 3 (app not installed, per the comment below) opens the saved jdUrl in
                    // UserWebActivity instead.
                    if (status == 3) {
                        //未安装京东，跳内部web
                        Intent intent = new Intent(OrderFreeActivity.this, UserWebActivity.class);
                        intent.putExtra("type", "activity");
                        intent.putExtra("url", jdUrl);
                        startActivity(intent);
                    }
                }
            });

        }

    };

    /**
     * 获取分享页面规则
     */
    private void getsharePage(String sharePicUrl) {

        // Asks the backend for the share link, sending the stored share_data as app_code along
        // with app_id. Code 200 carries a short URL that is used directly; 300 carries only a long
        // URL, which getShortUrl shortens first (nothing happens if it is empty); other codes show
        // a failure toast. Request errors are ignored with no message.
        RequestParams params = new RequestParams("https://gw.api.example/wxapi/api/shiniu/getpostsurl");
        params.addBodyParameter("app_code", Utils.getData(OrderFreeActivity.this, "share_data", ""));
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {

                Gson gs = new Gson();
                ShareUrlWxBean shareUrlWxBean = gs.fromJson(result, ShareUrlWxBean.class);

                if (200 == shareUrlWxBean.getStatusCode()) {

                    String urlShort = shareUrlWxBean.getData().getUrlShort();

                    // Glide loads the poster background from sharePicUrl as a bitmap. SharePicUtil
                    // draws the short link and share_data onto it, and the result opens a share
                    // panel with five targets, reporting back to umShareListener.
                    Glide.with(OrderFreeActivity.this)
                            .asBitmap()
                            .load(sharePicUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Bitmap bitmap = SharePicUtil.getInvitePic(OrderFreeActivity.this, resource,
                                            urlShort, Utils.getData(OrderFreeActivity.this, "share_data", ""));

                                    UMImage image = new UMImage(OrderFreeActivity.this, bitmap);

                                    new ShareAction(OrderFreeActivity.this)
                                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
                                                    SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                            .withMedia(image)
                                            .setCallback(umShareListener)
                                            .open();
                                }

                            });

                } else if (300 == shareUrlWxBean.getStatusCode()) {

                    if (!TextUtils.isEmpty(shareUrlWxBean.getData().getUrlLong())) {
                        getShortUrl(shareUrlWxBean.getData().getUrlLong(), sharePicUrl);
                    }

                } else {

                    Utils.showToast(OrderFreeActivity.this, "获取分享链接失败!", Toast.LENGTH_SHORT);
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
     * 生成短链接
     *
     * @param url_long
     * @param sharePicUrl
     */
    private void getShortUrl(String url_long, String sharePicUrl) {

        RequestParams short_url = null;
        try {
            // URLEncoder turns "a b&c" into "a+b%26c", so the long URL's own query characters
            // don't break up this request's query.
            short_url = new RequestParams("http://api.t.sina.com.cn/short_url/shorten.json?source=YOUR_SINA_APP_KEY&url_long="
                    + URLEncoder.encode(url_long, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        x.http().get(short_url, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Gson gs = new Gson();
                JsonParser parser = new JsonParser();
                JsonArray array = parser.parse(result).getAsJsonArray();

                ArrayList<ShortUrlBean> arrayList = new ArrayList<>();
                for (JsonElement bean : array) {
                    ShortUrlBean b = gs.fromJson(bean, ShortUrlBean.class);
                    arrayList.add(b);
                }

                if (arrayList.size() > 0 && !"http://t.cn/".equals(arrayList.get(0).getUrlShort())
                        && !TextUtils.isEmpty(arrayList.get(0).getUrlShort())) {

                    String urlShort = arrayList.get(0).getUrlShort();

                    Glide.with(OrderFreeActivity.this)
                            .asBitmap()
                            .load(sharePicUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Bitmap bitmap = SharePicUtil.getInvitePic(OrderFreeActivity.this, resource,
                                            urlShort, Utils.getData(OrderFreeActivity.this, "share_data", ""));

                                    UMImage image = new UMImage(OrderFreeActivity.this, bitmap);

                                    new ShareAction(OrderFreeActivity.this)
                                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
                                                    SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                            .withMedia(image)
                                            .setCallback(umShareListener)
                                            .open();
                                }

                            });

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                // Fallback: the long URL is drawn into the poster where the short one would go.
                Glide.with(OrderFreeActivity.this)
                        .asBitmap()
                        .load(sharePicUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Bitmap bitmap = SharePicUtil.getInvitePic(OrderFreeActivity.this, resource,
                                        url_long, Utils.getData(OrderFreeActivity.this, "share_data", ""));

                                UMImage image = new UMImage(OrderFreeActivity.this, bitmap);

                                new ShareAction(OrderFreeActivity.this)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
                                                SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .open();
                            }

                        });
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 点击事件
     *
     * @param type 点击的何种类型
     */
    private void clickMethod(String type) {
        // Only "refresh_token" is handled. Users whose is_login is "yes" get refreshToken with the
        // payload's url; anyone else is sent to LoginAndRegisterActivity. Other types are ignored.
        if ("refresh_token".equals(type)) {
            String isLogin = Utils.getData(mContext, "is_login", "");
            if ("yes".equals(isLogin)) {
                refreshToken(gsActivityBean.getUrl());
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Prevents overlapping refreshes: it is set before the request and cleared in onSuccess and
     * onError, so a call made while one is pending is dropped.
     */
    private boolean isRefreshing = false;

    /**
     * 刷新token
     *
     * @param jumpUrl 跳转地址
     */
    private void refreshToken(final String jumpUrl) {
        if (!isRefreshing) {
            isRefreshing = true;
            RequestParams params = new RequestParams("https://gw.api.example/support/refresh_token");
            // Sends grant_type "member" with the stored refresh token in exchange for a new token
            // pair.
            params.addBodyParameter("grant_type", "member");
            params.addBodyParameter("refresh_token", Store.getInstance().getRefreshToken());
            new GSHttpUtil(1, mContext, params, new GSHttpUtil.GSHttpListener() {
                @Override
                public void onSuccess(final String result) {
                    isRefreshing = false;
                    Gson gson = new Gson();
                    if (result != null) {
                        GatewayToken gatewayToken = gson.fromJson(result, GatewayToken.class);
                        // Code 0 is success: the new access and refresh tokens are stored, along
                        // with the current time in milliseconds.
                        if (gatewayToken.getCode() == 0) {
                            isRefreshing = false;
                            Store.getInstance().setToken(gatewayToken.getData().getAccessToken());
                            Store.getInstance().setRefreshToken(gatewayToken.getData().getRefreshToken());
                            Store.getInstance().setTokentime("" + System.currentTimeMillis());
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("token", Store.getInstance().getToken());
                            headers.put("refresh-token", Store.getInstance().getRefreshToken());
                            // Cookies are written for jumpUrl only when it shares scheme and host
                            // with pageUrl. The reload then sends the current page request with
                            // the cookies stored for it.
                            if (isPageHost(jumpUrl)) {
                                CookieManager.getInstance().setCookie(jumpUrl, "token=" + Store.getInstance().getToken());
                                CookieManager.getInstance().setCookie(jumpUrl, "refresh-token=" + Store.getInstance().getRefreshToken());
                            }
                            // Reloads the page currently shown; it does not navigate to jumpUrl.
                            mAgentWeb.getUrlLoader().reload();
                        } else {
                            // A non-zero code clears login data, except when
                            // LoginAndRegisterActivity is already the top activity.
                            if (!"com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity".equals(getTopActivity(Utils.getAppContext()))) {
                                ClearData(Utils.getAppContext());
                            }
                        }
                    } else {
                        // A null body is treated as a failed refresh as well.
                        ClearData(Utils.getAppContext());
                    }

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A network failure clears the guard and logs the user out.
                    isRefreshing = false;
                    ClearData(Utils.getAppContext());
                }

                @Override
                public void onFinished() {
                }
            });

        }
    }


    private boolean isPageHost(String target) {
        if (TextUtils.isEmpty(target) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri targetUri = Uri.parse(target);
        Uri pageUri = Uri.parse(pageUrl);
        String host = targetUri.getHost();
        String scheme = targetUri.getScheme();
        return host != null && host.equalsIgnoreCase(pageUri.getHost())
                && scheme != null && scheme.equalsIgnoreCase(pageUri.getScheme());
    }

    /**
     * Returns the class name of the top activity in the most recent task, as reported by
     * getRunningTasks(1); refreshToken compares it with the login screen's fully qualified name.
     */
    public String getTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager
                .getRunningTasks(1);
        return (runningTaskInfos.get(0).topActivity).getClassName();
    }

    /**
     * Logs the user out locally. It blanks the profile, share and social keys (two counters become
     * "0", the login flags "no"), logs out of Baichuan, tells the home screen through EventBus,
     * blanks the stored gateway token fields and opens the login screen.
     */
    private void ClearData(Context context) {
        // app_id is read here, before it is blanked below, so this call still gets the old value.
        Utils.deleteAliasAllService(context, Utils.getData(context, "app_id", ""));
        Utils.deleteKDF(context);
        // This timestamp and the one after the key clearing bracket the run of saveData calls in
        // the log.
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

        //阿里百川退出
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // Both logout callbacks are empty, so the outcome does not affect the rest of the method.
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
            }

            @Override
            public void onFailure(int i, String s) {
            }
        });

        //首页退出登录
        EventBus.getDefault().post(new EventMsg(EventEnum.REFRESH_HOME_EXIT));

        //网关用户
        Utils.saveData(context, "gateway_token_access_token", "");
        // Blanks the remaining stored gateway token fields along with the access token above.
        Utils.saveData(context, "gateway_token_expires_in", "");
        Utils.saveData(context, "gateway_token_token_type", "");
        Utils.saveData(context, "gateway_token_scope", "");
        Utils.saveData(context, "gateway_token_refresh_token", "");
        Utils.saveData(context, "gateway_token_refresh_token_expires_in", "");
        Utils.saveData(context, "gateway_token_time", "");

        // Callers pass Utils.getAppContext(); a context that is not an activity can only start an
        // activity with NEW_TASK set.
        Intent intent = new Intent(context, LoginAndRegisterActivity.class);
        //加入以下flag，可将此Activity上的所有Activity移除
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * One listener for every share panel in this file; it answers success, error and cancel with a
     * toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }


        @Override
        public void onResult(SHARE_MEDIA share_media) {

            Utils.showToast(OrderFreeActivity.this, "分享成功!", Toast.LENGTH_SHORT);

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Missing-app errors are recognised only by the throwable's exact toString text; any
            // other text gets the generic failure toast.
            if ("java.lang.Throwable: weixin not install".equals(throwable.toString())) {
                Utils.showToast(OrderFreeActivity.this, "您未安装微信", Toast.LENGTH_SHORT);
            } else if ("java.lang.Throwable: qq not install".equals(throwable.toString())) {
                Utils.showToast(OrderFreeActivity.this, "您未安装qq", Toast.LENGTH_SHORT);
            } else {
                Utils.showToast(OrderFreeActivity.this, "分享失败!", Toast.LENGTH_SHORT);
            }

            // The message is logged after the toast for any non-null throwable.
            if (null != throwable) {
                Utils.showLog("TAG", "throw====" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

            Utils.showToast(OrderFreeActivity.this, "分享取消!", Toast.LENGTH_SHORT);

        }
    };


}
