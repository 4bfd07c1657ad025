/*
 * Shows a web page in an AgentWeb view, puts the stored token and refresh token into cookies for
 * the page, and exposes a GS object to the page's script. When the page calls getActivityInfo with
 * JSON, the handler moves to the main thread, parses it into gsActivityBean and hands its type to
 * clickMethod, which either refreshes the token or opens the login screen. refreshToken posts the
 * stored refresh token. A zero code saves the new tokens, rewrites the cookies and reloads the
 * page. A nonzero code calls ClearData unless the login screen is on top, and a null body or a
 * request error always calls ClearData, which wipes stored login data and opens the login screen.
 * isRefreshing stops a second refresh from starting while one is in flight.
 */
package com.zalvemex.shi_niu.ui.my_income;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.eventBus.EventEnum;
import com.zalvemex.shi_niu.bean.eventBus.EventMsg;
import com.zalvemex.shi_niu.bean.gs_activity.GsActivityBean;
import com.zalvemex.shi_niu.bean.token.GatewayToken;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class WenActivity extends BaseActivity {

    @BindView(R.id.web)
    FrameLayout           web;
    private   AgentWeb    mAgentWeb;
    private   String      url;
    /**
     * Set before a refresh request goes out. It is cleared on a zero code and again in onFinished,
     * so it always resets when the request ends.
     */
    private   boolean     isRefreshing      = false;
    /**
     * Latest message parsed from the page. It stays null until the page first calls
     * getActivityInfo, and clickMethod reads its url.
     */
    private   GsActivityBean gsActivityBean;


    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // The target page comes from the launching Intent's "url" extra. The cookies are written
        // for that url before go(url), so the first page request can already carry them.
        url = getIntent().getStringExtra("url");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Store.getInstance().getToken());
        map.put("refresh-token", Store.getInstance().getRefreshToken());
        CookieManager.getInstance().setCookie(url, "token=" + Store.getInstance().getToken());
        CookieManager.getInstance().setCookie(url, "refresh-token=" + Store.getInstance().getRefreshToken());
        // -1 for both sizes is the platform's MATCH_PARENT value, so the web view fills the
        // FrameLayout.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent( web, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()//使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);
        WebSettings webSettings = mAgentWeb.getWebCreator().getWebView().getSettings();
        // Replaces the whole user agent instead of appending to it, so the page sees only this
        // string.
        webSettings.setUserAgentString("android_gengsheng");
        // Registers the bridge under the name GS, so page script calls GS.getActivityInfo(...).
        // Only methods marked @JavascriptInterface can be reached from the page.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("GS", new AndroidInterface(mAgentWeb, this));
    }

    /**
     * Acts only when type is refresh_token and ignores any other type. If is_login is stored as
     * "yes", it refreshes using the url the page sent. Otherwise it opens LoginAndRegisterActivity
     * without a refresh.
     */
    private void clickMethod(String type) {
        if ("refresh_token".equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                refreshToken(gsActivityBean.getUrl());
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        }
    }
    public class AndroidInterface {
        private AgentWeb agent;
        private Context context;

        /**
         * Bound to the main looper because bridge calls arrive on a background thread, while the
         * work they start touches the web view and starts activities.
         */
        private Handler deliver = new Handler(Looper.getMainLooper());

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void getActivityInfo(String info) {
            deliver.post(new Runnable() {
                @Override
                public void run() {
                    // TextUtils.isEmpty treats null and "" alike, so either is dropped before
                    // parsing.
                    if (!TextUtils.isEmpty(info)) {
                        Utils.showLog("TAG", info);
                        Gson gson = new Gson();
                        // Each call overwrites the previous bean, so clickMethod and the later
                        // refresh see the latest page message.
                        gsActivityBean = gson.fromJson(info, GsActivityBean.class);
                        clickMethod(gsActivityBean.getType());
                    }

                }
            });
        }
    }
    @Override
    public int getLayoutID() {
        return R.layout.activity_wen;
    }

    /**
     * The back icon closes this screen.
     */
    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }

    /**
     * type receives the page's url. It is used only to choose which url the new cookies are set
     * on.
     */
    private void refreshToken(String type) {
        // A call that arrives while a refresh is in flight returns without doing anything.
        if (!isRefreshing) {
            isRefreshing = true;
            RequestParams params = new RequestParams("https://api.gateway.example/support/refresh_token");
            params.addBodyParameter("grant_type", "member");
            params.addBodyParameter("refresh_token", Store.getInstance().getRefreshToken());
            new GSHttpUtil(1, mContext, params,
                    new GSHttpUtil.GSHttpListener() {
                        @Override
                        public void onSuccess(String resultCode) {
                            Gson gson = new Gson();
                            if (resultCode != null) {
                                GatewayToken tokenEntity = gson.fromJson(resultCode, GatewayToken.class);
                                // Only code 0 saves tokens. Any other code goes to the logout
                                // branch below.
                                if (tokenEntity.getCode() == 0) {
                                    isRefreshing = false;
                                    Store.getInstance().setToken(tokenEntity.getData().getAccessToken());
                                    Store.getInstance().setRefreshToken(tokenEntity.getData().getRefreshToken());
                                    // The refresh moment is stored as epoch milliseconds in a
                                    // String.
                                    Store.getInstance().setTokentime(System.currentTimeMillis() + "");
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("token", Store.getInstance().getToken());
                                    map.put("refresh-token", Store.getInstance().getRefreshToken());
                                    // If the page url has the same scheme and host as url (case
                                    // ignored), the cookies go to the page url. Otherwise they go
                                    // to url, so a page url on another host gets no cookies.
                                    String cookieUrl = isSameOrigin(type, url) ? type : url;
                                    CookieManager.getInstance().setCookie(cookieUrl, "token=" + Store.getInstance().getToken());
                                    CookieManager.getInstance().setCookie(cookieUrl, "refresh-token=" + Store.getInstance().getRefreshToken());
                                    // Reloads so the page requests again with the new cookies.
                                    mAgentWeb.getUrlLoader().reload();

                                } else {
                                    // ClearData would open the login screen, so it is skipped when
                                    // that screen is already on top.
                                    if (!"com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity".equals(getTopActivity(Utils.getAppContext()))) {
                                        ClearData(Utils.getAppContext());
                                    }

                                }
                            } else {
                                ClearData(Utils.getAppContext());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            ClearData(Utils.getAppContext());
                        }

                        @Override
                        public void onFinished() {
                            // Runs after success or failure, so a failed request does not block
                            // later refreshes.
                            isRefreshing = false;
                        }
                    });
        }

    }

    /**
     * Compares only scheme and host, ignoring case; port and path are not checked. For example, a
     * candidate with scheme HTTPS and host Foo matches a base with https and foo. An empty input,
     * or a relative candidate with no host or scheme, gives false.
     */
    private static boolean isSameOrigin(String candidate, String base) {
        if (TextUtils.isEmpty(candidate) || TextUtils.isEmpty(base)) {
            return false;
        }
        Uri c = Uri.parse(candidate);
        Uri b = Uri.parse(base);
        return c.getHost() != null && c.getHost().equalsIgnoreCase(b.getHost())
                && c.getScheme() != null && c.getScheme().equalsIgnoreCase(b.getScheme());
    }

    /**
     * Asks the ActivityManager for one running task and returns its top activity's class name. The
     * returned list must hold at least one entry, or get(0) throws.
     */
    public static String getTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        return (runningTaskInfos.get(0).topActivity).getClassName();
    }
    /**
     * Resets stored login, profile and share keys to "", with "no" for the is_login and wx_login
     * flags and "0" for the two time counters. It then logs out of AlibcLogin, posts
     * REFRESH_HOME_EXIT, clears the gateway token keys and opens the login screen.
     */
    private void ClearData(Context context){
        Utils.deleteAliasAllService(context,Utils.getData(context, "app_id", ""));
        Utils.deleteKDF(context);
        Utils.showLog("timeTime",System.currentTimeMillis()+"");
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
        Utils.showLog("timeTime",System.currentTimeMillis()+"");
        // Both callbacks are empty, so the logout result is ignored and the steps below run
        // without waiting for it.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String nickname) {
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
        EventMsg msg = new EventMsg(EventEnum.REFRESH_HOME_EXIT);
        EventBus.getDefault().post(msg);
        ////gateway-token删除
        Utils.saveData(context, "gateway_token_access_token", "");
        Utils.saveData(context, "gateway_token_time", "");
        Utils.saveData(context, "gateway_token_expires_in", "");
        Utils.saveData(context, "gateway_token_token_type", "");
        Utils.saveData(context, "gateway_token_scope", "");
        Utils.saveData(context, "gateway_token_refresh_token", "");
        Utils.saveData(context, "gateway_token_refresh_token_expires_in", "");
        Intent intent = new Intent(context, LoginAndRegisterActivity.class);
        // NEW_TASK is needed because context may be the application context rather than an
        // activity. SINGLE_TOP reuses the login screen if it is already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
