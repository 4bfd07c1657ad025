/*
 * Hosts a web page in an AgentWeb WebView and lets that page drive native features through two
 * JavaScript objects, "GS" and "jsandroid". The page sends a JSON command to getActivityInfo,
 * which parses it into the shared gsActivityBean field and hands its type string to clickMethod.
 * Depending on the type, clickMethod opens other screens, shares, pays, downloads material, plays
 * video or calls back into the page with quickCallJs, using function names carried in the same
 * bean. Asynchronous results such as payment, share pictures and back-key interception read
 * whichever command arrived last. Downloads step through their lists one file at a time, sharing
 * the counters position, errorPositon and allPosition.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alipay.sdk.app.PayTask;
import com.android.sdklibrary.admin.KDFInterface;
import com.android.sdklibrary.presenter.util.Constant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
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
import com.zalvemex.shi_niu.App;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.ClickEvent;
import com.zalvemex.shi_niu.bean.RefreshHome;
import com.zalvemex.shi_niu.bean.RefreshPersonInfo;
import com.zalvemex.shi_niu.bean.VideoPlay;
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
import com.zalvemex.shi_niu.ui.activity_web.dialog.ShareDialog;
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
import com.zalvemex.shi_niu.ui.video_goods.video.TikTokController;
import com.zalvemex.shi_niu.ui.view.DownLoadDialog;
import com.zalvemex.shi_niu.ui.view.FreeRadioWebGroup;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class GengShengActivity extends BaseActivity {

    /**
     * Views that ButterKnife binds from the ids in the layout returned by getLayoutID; initView
     * and every later callback use them directly.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_refresh)
    ImageView ivRfresh;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Container that AgentWeb attaches its WebView to in initView, with -1 by -1 layout params so
     * the page fills the container.
     */
    @BindView(R.id.web)
    LinearLayout web;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.view_back1)
    View viewBack1;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Title bar row; it is hidden when the tabBar extra is 0 and shown again by load errors and by
     * the back, close and refresh buttons.
     */
    @BindView(R.id.rl)
    LinearLayout rl;
    @BindView(R.id.iv_little)
    ImageView ivLittle;
    @BindView(R.id.iv_little_v)
    ImageView ivLittleV;
    /**
     * Error overlay; every page-finished and error callback sets it from Utils.getHttpConnected(),
     * so it reflects connectivity rather than the specific load error.
     */
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    /**
     * Bottom bar that initView shows only when the barContent extra is non-empty; the barEven
     * extra, if present, becomes its click action.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_fan_yong)
    TextView tvFanYong;
    @BindView(R.id.tv_qb)
    TextView tvQb;
    /**
     * Status-bar spacer that replaces the title bar when tabBar is 0; initView sizes it to the
     * status bar height.
     */
    @BindView(R.id.view_back0)
    View view_back0;
    /**
     * Kept so that a "downloadMaterial" command builds a new dialog only when none exists or the
     * last one is no longer showing.
     */
    private DownLoadDialog mDownLoadDialog;
    /**
     * Gate for refreshToken: set before the request goes out and cleared in both success and
     * error, so repeated "refresh_token" commands cannot overlap.
     */
    private boolean isRefreshing = false;
    /**
     * Link from the latest "jingdong" command; mOpenAppAction reads it when the SDK reports status
     * 3 and opens it in UserWebActivity instead.
     */
    private String jdUrl;
    /**
     * Full-screen video layer; playBigVideo shows it and playSmallVideo and finishVideo hide it.
     */
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    /**
     * Holds the large player; startPlay and playBackBigVideo insert mVideoView at index 0 so it
     * sits beneath the overlay views in this group.
     */
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    /**
     * Holds the small floating player that playSmallVideo moves mVideoView into.
     */
    @BindView(R.id.ll_video_s)
    LinearLayout llVideoS;
    /**
     * Sound icon in the full-screen player, kept in step with ivLittleV by the mute toggle and by
     * playBigVideo.
     */
    @BindView(R.id.iv_voice_video)
    ImageView ivVoiceVideo;

    /**
     * Tap target for the mute toggle; it shares its handler with the small player's sound icon.
     */
    @BindView(R.id.rl_v)
    RelativeLayout rlV;
    /**
     * Video control bar; while it is visible, onKeyDown treats the back key as "close the video"
     * instead of page navigation.
     */
    @BindView(R.id.rl_video_bar)
    RelativeLayout rlVideoBar;

    /**
     * Floating group made visible only in small-player mode; it becomes INVISIBLE whenever the
     * full-screen player opens or the video is closed.
     */
    @BindView(R.id.group_float)
    FreeRadioWebGroup groupFloat;
    //视频播放管理
    private VideoView mVideoView;
    //勾子
    private TikTokController mTikTokController;
    //video的地址
    private String videoUrl;

    /**
     * Last command parsed from the page; each getActivityInfo call replaces it. The pay result
     * handlers, the share picture callbacks and onKeyDown all read it later, so they use the
     * fields of the most recent command, not of the one that started them.
     */
    private GsActivityBean gsActivityBean;
    /**
     * Parsed "saveMaterial" payload; the size of its data list is the total that the material
     * download chain compares position plus errorPositon against.
     */
    private GetImg getImg;

    /**
     * Single-image list built by "download_pic" and passed to ImgViewActivity.
     */
    private List<String> images;

    /**
     * Message code the Alipay thread uses to hand the payV2 result map to handler on the main
     * thread.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Start address from the intent; isOwnPage compares the domain of other pages against this
     * one.
     */
    private String url;
    private String title;
    /**
     * 1 (the default) shows the title bar; 0 hides it and shows view_back0 instead.
     */
    private int tabBar = 1;
    /**
     * "0" (the default when the extra is missing) makes openApp leave the current page after it
     * starts an external app; the default also keeps isClose non-null for openApp's isClose.equals
     * call.
     */
    private String isClose;
    private AlibcShowParams alibcShowParams;
    private Map<String, String> exParams;
    /**
     * Shared attach parameter passed to every openAppWebViewPage call.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

    /**
     * Built on the thread that constructs the activity, the main thread, so posting to it moves
     * the SDK's status callback onto the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Status listener for openAppWebViewPage. Any status other than 1 drops the task handle, and
     * status 3 falls back to opening jdUrl inside UserWebActivity.
     */
    private OpenAppAction mOpenAppAction = new OpenAppAction() {

        @Override
        public void onStatus(int i, String s) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Utils.showLog("TAG%", i + "");
                    if (i != 1) {
                        mKelperTask = null;
                    }

                    if (i == 3) {
                        Intent intent = new Intent(GengShengActivity.this, UserWebActivity.class);
                        intent.putExtra("type", "activity");
                        intent.putExtra("url", jdUrl);
                        startActivity(intent);
                    }
                }
            });

        }
    };
    /**
     * Handle returned by openAppWebViewPage; mOpenAppAction clears it once the status is no longer
     * 1.
     */
    private KelperTask mKelperTask;

    /**
     * 1 sends every link the WebView tries to follow through openApp; any other value sends it
     * through openWeb.
     */
    private int needJump = 0;

    /**
     * 1 makes closing this screen (back key, back or close button, "close_page") start
     * MainActivity with FLAG_ACTIVITY_NEW_TASK before finishing.
     */
    private int flag;
    /**
     * 1 (the default) shows the refresh button; any other value hides it.
     */
    private int refreshFlag;


    /**
     * 1 shows the share button; onPageFinished then hides it on the start address and shows it on
     * other pages.
     */
    private int status;//是否显示分享按钮


    /**
     * Most recently shown share dialog; share and share2 dismiss it after starting a share, so
     * they run only from buttons of a dialog that has been created.
     */
    private ShareDialog shareDialog;
    //调用微信SDK的类
    private IWXAPI iwxapi;

    /**
     * Count of successful files in the current download chain; both the materialDownload chain and
     * the saveMaterial chain use it.
     */
    private int position = 0;
    /**
     * Count of failed files in the current chain; position plus errorPositon is the index of the
     * next file to try and the number tried so far.
     */
    private int errorPositon = 0;
    /**
     * Total for the materialDownload chain. For example, with 3 urls where the second fails, the
     * chain ends with position 2 and errorPositon 1, sum 3, and reports "success", "3", "2".
     */
    private int allPosition = 0;
    /**
     * Cleared in onDestroy so BeginDownload stops starting new files once the screen is gone.
     */
    private boolean loadFlag = true;

    /**
     * One entry per saveMaterial item. Type true marks a goods entry that is rendered into a share
     * picture; type false marks a ready image that is downloaded as is.
     */
    private ArrayList<YesOrNoErWeiMaBean> yesOrNoErWeiMaBeanList;

    /**
     * Receives the Alipay result on the main thread and answers the page through the bean's
     * callback names.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // PayResult wraps the raw map that payV2 returned.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only result status "9000" runs the page function named by the bean's url
                    // field; every other status runs the one named by its ico field. For payment
                    // commands these fields carry function names, not addresses.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getUrl())) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getUrl());
                        }
                    } else {
                        if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getIco())) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getIco());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    // uri 截取
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;


    /**
     * Callback for the single-uri file chooser path; onActivityResult answers and clears it, but
     * the WebChromeClient set here stores only uploadMessageAboveL.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending file chooser callback from onShowFileChooser. It is answered once, with the chosen
     * uris or null, and then cleared; that happens in onActivityResultAboveL, on a cancelled
     * result, or when the storage permission is denied.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private AgentWeb mAgentWeb;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Makes the status bar translucent with dark icons; when dark icons are not supported, a
        // semi-transparent status bar color keeps them readable.
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Both spacer views get the status bar height, so the bar content starts below the system
        // status bar.
        addStatusBarHeight(viewBack);
        addStatusBarHeight(viewBack1);

        // Registration is needed for the @Subscribe handlers below (pay result, home refresh,
        // download progress, video); onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Intent extras drive the whole screen; url is required for the load and for the cookie
        // domain, while title and isClose are optional.
        url = getIntent().getStringExtra("url");
        isClose = getIntent().getStringExtra("isClose");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // The default keeps isClose non-null, because openApp calls isClose.equals("0") directly.
        if (TextUtils.isEmpty(isClose)) {
            isClose = "0";
        }


        Utils.showLog("dsfasfsf", url);


        // Only the value "1" asks for coarse location; if the user grants it,
        // onRequestPermissionsResult (request code 2) reloads the page so it can retry
        // geolocation.
        if ("1".equals(getIntent().getStringExtra("needLocation"))) {
            requestPermission();
        }

        String bar_content = getIntent().getStringExtra("barContent");
        String even_content = getIntent().getStringExtra("barEven");
        if (!TextUtils.isEmpty(bar_content)) {
            rlBottom.setVisibility(View.VISIBLE);
            tvFanYong.setText(bar_content);
        }
        if (!TextUtils.isEmpty(even_content)) {
            // The click forwards "activity+" plus the barEven text to Utils.clickMethodActivity
            // with the page label "web".
            rlBottom.setOnClickListener(v -> {
                Utils.clickMethodActivity(mContext, "web", "activity+" + even_content);
            });
        }

        // flag, tabBar, refreshFlag, needJump and status are read once here; later callbacks use
        // the stored fields, except onPageFinished, which rereads the url extra.
        flag = getIntent().getIntExtra("flag", 0);

        tabBar = getIntent().getIntExtra("tabBar", 1);
        refreshFlag = getIntent().getIntExtra("refreshFlag", 1);
        needJump = getIntent().getIntExtra("needJump", 0);
        status = getIntent().getIntExtra("status", 0);
        if (1 == status) {
            ivShare.setVisibility(View.VISIBLE);
        } else {
            ivShare.setVisibility(View.GONE);
        }

        if (1 == refreshFlag) {
            ivRfresh.setVisibility(View.VISIBLE);
        } else {
            ivRfresh.setVisibility(View.GONE);
        }
        if (tabBar == 0) {
            rl.setVisibility(View.GONE);

            view_back0.setVisibility(View.VISIBLE);
            addStatusBarHeight(view_back0);

        } else {
            rl.setVisibility(View.VISIBLE);
            view_back0.setVisibility(View.GONE);

        }

        // The cookies are set on the start address's domain before AgentWeb loads url, so the
        // first request already carries token and refresh-token.
        String url2 = Utils.getDomain(url);
        CookieManager.getInstance().setCookie(url2, "token=" + Store.getInstance().getToken());
        CookieManager.getInstance().setCookie(url2, "refresh-token=" + Store.getInstance().getRefreshToken());

        // AgentWeb uses this custom view as its page-load progress indicator.
        CoolIndicatorLayout progressView = new CoolIndicatorLayout(mContext);
        // AgentWeb builds its WebView inside the web container and starts loading url right away;
        // the settings below apply to that same WebView after the load has started.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(web, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(progressView)
                .createAgentWeb()
                .ready()
                .go(url);

        // Appends a marker and the app's version name to the default user agent, for example
        // "<default UA>android_gengsheng&<versionName>&", so pages can detect this app.
        mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(mAgentWeb.getWebCreator().getWebView().getSettings().getUserAgentString() + "android_gengsheng&" + getPackageInfo(mContext).versionName + "&");

        // DOM storage, the database and geolocation are enabled, with the geolocation database
        // stored in the app-private "database" directory; wide viewport with overview mode fits
        // wide pages to the screen.
        mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true); // 开启 DOM storage 功能
        String cacheDirPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        mAgentWeb.getWebCreator().getWebView().getSettings().setGeolocationEnabled(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setDatabaseEnabled(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setGeolocationDatabasePath(cacheDirPath);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);

        // Pages reach native code as window.GS.getActivityInfo(json) and
        // window.jsandroid.getUserToken(); both interfaces write to fields of this activity.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("GS", new AndroidInterface(mAgentWeb, this));
        mAgentWeb.getJsInterfaceHolder().addJavaObject("jsandroid", new AndroidInterface2(mAgentWeb, this));

        // Replaces the chrome client; only geolocation prompts and the file chooser are
        // overridden, and every other callback keeps WebChromeClient's default behavior.
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to every origin that asks, and the third argument true makes
                // the WebView remember the grant for that origin.
                callback.invoke(origin, true, true);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // Stores the chooser callback first, so both the permission result and the picker
            // result can answer it later.
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                // On API 23 and above, storage permission is checked first; when it is missing,
                // the picker opens from onRequestPermissionsResult (request code 1) after a grant,
                // and below 23 the picker opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    // 检查存储权限
                    if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        // Matisse picker: any MIME type, up to 9 numbered selections, 3 columns,
                        // portrait only; the result comes back to onActivityResult under
                        // FILE_CHOOSER_RESULT_CODE.
                        Matisse.from(GengShengActivity.this)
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
                    Matisse.from(GengShengActivity.this)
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
                // Returning true tells the WebView that this app will deliver the chooser result
                // through filePathCallback.
                return true;
            }


        });

        // Replaces the WebViewClient to control the share button, the title, the error overlay and
        // link handling.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                // With status 1, the share button is hidden on the exact start address and shown
                // on any other page, so the visibility initView set is overridden after the first
                // load.
                if (1 == status && url.equals(getIntent().getStringExtra("url"))) {
                    ivShare.setVisibility(View.GONE);
                } else if (1 == status) {
                    ivShare.setVisibility(View.VISIBLE);
                }

                // The page title fills the bar only when no title extra was given.
                if (TextUtils.isEmpty(title)) {

                    tvTitle.setText(view.getTitle());
                }

                // The overlay follows connectivity, so a finished load on a connected device hides
                // any error left from before.
                if (!Utils.getHttpConnected()) {
                    rlError.setVisibility(View.VISIBLE);
                } else {
                    rlError.setVisibility(View.GONE);
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Older error callback; besides the connectivity check, it brings the title bar
                // back when tabBar is 0 so the user can still go back or close.
                Utils.showLog("aaaaaasede", "onReceivedError=" + errorCode + ":" + description + "==" + failingUrl);
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (tabBar == 0) {
                    rl.setVisibility(View.VISIBLE);
                }
                if (!Utils.getHttpConnected()) {
                    rlError.setVisibility(View.VISIBLE);
                } else {
                    rlError.setVisibility(View.GONE);
                }
            }


            // HTTP error statuses do not show the overlay by themselves; only a missing connection
            // does.
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse error) {
                Utils.showLog("aaaaaasede", "onReceivedHttpError=" + error.getStatusCode());
                super.onReceivedHttpError(view, request, error);
                if (!Utils.getHttpConnected()) {
                    rlError.setVisibility(View.VISIBLE);
                } else {
                    rlError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Utils.showLog("aaaaaasede", "onReceivedError=" + error.toString());
                super.onReceivedError(view, request, error);
                if (!Utils.getHttpConnected()) {
                    rlError.setVisibility(View.VISIBLE);
                } else {
                    rlError.setVisibility(View.GONE);
                }
            }


            // WebViewClient's default version of this overload delegates to the String overload
            // below, so on newer API levels the needJump routing still runs.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(webView, request);
            }


            // Returning true stops the WebView from loading the url; openApp and openWeb decide
            // which links the WebView keeps.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Utils.showLog("sfsdafadsfdsf", url);
                if (1 == needJump) {
                    return openApp(url);
                } else {
                    return openWeb(url);
                }
            }

        });

        // Long-pressing an image saves it to the device under the MD5 of its address plus ".jpg".
        // The listener returns false, so the WebView's own long-press handling still runs.
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only IMAGE_TYPE hits are handled; for those, getExtra() holds the image address.
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    String imageUrl = result.getExtra();
                    if (null != imageUrl) {
                        Glide.with(mContext).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Utils.saveImg(mContext, resource, MD5.getMd5(imageUrl) + ".jpg");
                                Utils.showToast(mContext, "保存成功", Toast.LENGTH_LONG);
                            }
                        });
                    }
                }
                return false;
            }
        });
    }


    /**
     * Starts the file at index position plus errorPositon while files remain and the screen is
     * alive. The download callbacks call this again after each file, so files go one after
     * another, never in parallel.
     */
    private void BeginDownload(List<String> galleryList, String method) {

        if (galleryList.size() > position + errorPositon && loadFlag) {
            download(galleryList, galleryList.get(position + errorPositon), method);
        }
    }

    /**
     * 给view设置paddingTop
     */
    protected void addStatusBarHeight(View statusBarView) {
        // Sets the view's layout height, not its padding, to the status bar height on API 19 and
        // above, so the view works as a spacer; below 19 the view keeps its layout height.
        if (Build.VERSION.SDK_INT >= 19) { // >= 19
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            statusBarView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // Reads the internal dimen resource id through reflection and converts it to pixels; if
        // any step throws, the result stays 0 and the spacer collapses.
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object object = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resoucreId = Integer.parseInt(field.get(object).toString());
            return getResources().getDimensionPixelSize(resoucreId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void download(List<String> galleryList, String url, String method) {
        // The extension is the text after the last '.', so ".../a/b.png" gives "png" and the file
        // is saved as MD5(url) + ".png"; with no '.', lastIndexOf is -1 and the whole url becomes
        // the extension.
        String type = url.substring(url.lastIndexOf(".") + 1);

        if (tvTitle != null) {
            // The tag ties the request to this activity, so onDestroy's cancelTag(this) cancels
            // any download still running.
            OkGo.<File>get(url)
                    .tag(this)
                    .execute(new FileCallback(MD5.getMd5(url) + "." + type) {
                        @Override
                        public void onStart(Request<File, ? extends Request> request) {

                        }

                        @Override
                        public void onSuccess(Response<File> response) {
                            // Each success counts, registers the file with the media scanner, and
                            // either finishes the chain or starts the next file.
                            position++;
                            updateGallery(response.body().getAbsolutePath());
                            if ((position + errorPositon) == allPosition) {
                                // When all files have been tried, the page's callback receives
                                // "success", the total and the success count, and the counters
                                // reset for the next chain.
                                mAgentWeb.getJsAccessEntrace().quickCallJs(method, "success", allPosition + "", position + "");
                                position = 0;
                                errorPositon = 0;
                                allPosition = 0;
                            } else {
                                BeginDownload(galleryList, method);
                            }


                        }

                        @Override
                        public void onError(Response<File> response) {
                            // Each failure counts and the chain moves on. At the end, "success" is
                            // reported when at least one file worked and "error" only when every
                            // file failed; for example, 0 successes out of 2 gives "error", "2",
                            // "0".
                            errorPositon++;
                            if ((position + errorPositon) == allPosition) {
                                if (position > 0) {
                                    mAgentWeb.getJsAccessEntrace().quickCallJs(method, "success", allPosition + "", position + "");
                                } else {
                                    mAgentWeb.getJsAccessEntrace().quickCallJs(method, "error", allPosition + "", position + "");
                                }


                                position = 0;
                                errorPositon = 0;
                                allPosition = 0;
                            } else {
                                BeginDownload(galleryList, method);
                            }
                        }

                        @Override
                        public void downloadProgress(Progress progress) {

                        }
                    });
        }


    }


    private void updateGallery(String filename) {//filename是我们的文件全名，包括后缀哦
        // Registers the saved file with the media scanner so gallery apps list it; the completion
        // callback does nothing.
        MediaScannerConnection.scanFile(mContext, new String[]{filename}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
    }

    private void requestPermission() {
        // Only coarse location is checked; the request uses code 2, which
        // onRequestPermissionsResult answers with a page reload.
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!permissionList.isEmpty()) {  //未授予的权限为空，表示都授予了
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
        }
    }

    public Bitmap webData2bitmap(String base64Data) {
        // Expects a data URL such as "data:image/png;base64,AAAA" and decodes only the part after
        // the first comma; input without a comma throws ArrayIndexOutOfBoundsException.
        byte[] imageAsBytes = Base64.decode(base64Data.split(",")[1], Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }


    private boolean isInstall(Intent intent) {
        // True when at least one activity can handle the intent with MATCH_DEFAULT_ONLY.
        return App.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    private boolean openApp(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        try {
            if (!url.startsWith("http")) {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                String scheme = uri.getScheme();
                if (TextUtils.isEmpty(host) || TextUtils.isEmpty(scheme)) {
                    return false;
                }

                // The link is sent as an ACTION_VIEW intent in a new task. The method returns true
                // whether or not a handler exists, so an unhandled custom scheme is simply dropped
                // instead of shown as a load error.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (isInstall(intent)) {
                    this.startActivity(intent);
                    // With isClose "0", the page that led to the external app is left: the WebView
                    // goes back one step, or the screen finishes when there is no history.
                    if (isClose.equals("0")) {
                        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                            mAgentWeb.getWebCreator().getWebView().goBack();
                        } else {
                            finish();
                        }
                    }

                }

                return true;
            }
        } catch (Exception e) {
        }
        // Exceptions from parsing or starting the intent are ignored, and the WebView goes on to
        // load the link itself.
        return false;
    }

    /**
     * Used when needJump is not 1: http(s) links load normally, while any other non-empty link is
     * blocked by returning true and opened nowhere.
     */
    private boolean openWeb(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!url.startsWith("http")) {
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 comes from the file chooser's storage request. On a grant, the same
        // picker opens; on a denial, the pending chooser callback is answered with null.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Matisse.from(GengShengActivity.this)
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
        } else if (requestCode == 2) {
            // Request code 2 comes from requestPermission; a location grant reloads the page so it
            // can ask for the position again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mAgentWeb.getUrlLoader().reload();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Nothing waits for a result, for example after a permission denial already answered
            // the chooser, so the result is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return;

            // A cancelled or failed pick answers every pending callback with null. Both fields are
            // then null, so the steps below do nothing more.
            if (resultCode != RESULT_OK) {
                if (null != uploadMessage) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (null != uploadMessageAboveL) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }

            // Only the single-uri callback uses this value; the multi-uri callback goes through
            // onActivityResultAboveL, which reads Matisse's result list.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (null != uploadMessageAboveL) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (null != uploadMessage) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else {
            // A result for any other request code clears both pending callbacks without answering
            // them.
            uploadMessage = null;
            uploadMessageAboveL = null;
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Matisse returns every selected item; the list is copied into the Uri array that the
        // WebView callback expects, and the callback is then cleared so it is answered only once.
        if (requestCode == FILE_CHOOSER_RESULT_CODE && uploadMessageAboveL != null && resultCode == RESULT_OK && data != null) {
            List<Uri> uriList = Matisse.obtainResult(data);
            Uri[] results = new Uri[uriList.size()];
            for (int i = 0; i < results.length; i++) {
                results[i] = uriList.get(i);
            }
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }
    }


    private boolean isOwnPage() {
        // Checks the page currently shown, which may differ from the start address after in-page
        // navigation.
        return isOwnPage(mAgentWeb.getWebCreator().getWebView().getUrl());
    }

    /** Whether page is on the host of the page this screen was opened with. */
    private boolean isOwnPage(String page) {
        // An empty or null page gives false; otherwise the value Utils.getDomain returns for the
        // start address must equal the value for page. The clipboard, token and jumpAnyPage
        // commands depend on this check.
        return !TextUtils.isEmpty(page) && TextUtils.equals(Utils.getDomain(url), Utils.getDomain(page));
    }

    /**
     * Returns null when the package lookup throws; initView reads versionName from the result
     * directly.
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
        return null;
    }

    @Override
    protected void onPause() {
        // The player, if one was ever created, pauses with the screen and resumes in onResume.
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Each time the window regains focus on a page of the start domain, the current clipboard
        // text goes URL-encoded to the page's getClipboardContent function; URLEncoder turns "a
        // b&c" into "a+b%26c".
        if (hasFocus && isOwnPage()) {
            try {

                mAgentWeb.getJsAccessEntrace().quickCallJs("getClipboardContent", URLEncoder.encode(Utils.getCopy(mContext), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    protected void onDestroy() {
        // Teardown order: stop the download chains, cancel OkGo requests tagged with this
        // activity, release the player, unregister from EventBus, then destroy the WebView.
        super.onDestroy();
        loadFlag = false;
        OkGo.getInstance().cancelTag(this);
        if (mVideoView != null) {
            mVideoView.release();
        }

        EventBus.getDefault().unregister(this);
        if (mAgentWeb != null && mAgentWeb.getWebLifeCycle() != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb.destroy();
        }
    }

    /**
     * false after an "intercept" command whose title is "true"; the next back press then runs page
     * script instead of navigating, and sets the flag back to true.
     */
    private boolean canBack = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An open video bar takes priority: back closes the video and returns false without
        // touching page history.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && rlVideoBar.getVisibility() == View.VISIBLE) {
            finishVideo();
            rlVideoBar.setVisibility(View.GONE);
            return false;
        }
        // With page history, back steps back in the WebView unless interception is active.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mAgentWeb.getWebCreator().getWebView().canGoBack()) {

            if (!canBack) {
                // Interception runs gsActivityBean's content as page script only when that content
                // is non-empty. The bean is the latest command, so the content of whatever command
                // arrived last is what runs; if it is empty, back navigates normally.
                if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getContent())) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getContent());
                    canBack = true;
                    return true;
                }
            }
            mAgentWeb.getWebCreator().getWebView().goBack();

            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (!canBack) {
                if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getContent())) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getContent());
                    canBack = true;
                    return true;
                }
            }
            if (1 == flag) {
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                //如果应用已存在于堆栈中，则会把以上的应用置换栈顶
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One handler for every bar, share and video button; the cases below switch on the clicked
     * view's id.
     */
    @OnClick({R.id.rl_download_video, R.id.iv_little_v, R.id.rl_v, R.id.rl_video_bar, R.id.iv_back_video, R.id.iv_back, R.id.iv_close, R.id.iv_refresh,
            R.id.tv_qb, R.id.iv_share, R.id.rl_back_toS, R.id.iv_little})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                // Back restores a hidden title bar, then steps back in page history or closes the
                // screen, the same way as the back key but without interception.
                if (tabBar == 0) {
                    rl.setVisibility(View.VISIBLE);
                }
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    mAgentWeb.getWebCreator().getWebView().goBack();
                } else {
                    if (1 == flag) {
                        Intent intent = new Intent();
                        intent.setClass(this, MainActivity.class);
                        //如果应用已存在于堆栈中，则会把以上的应用置换栈顶
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }

                }

                break;
            // Leaves the full-screen player and continues playback in the small floating player.
            case R.id.rl_back_toS:
                rlVideo.setVisibility(View.GONE);
                rlVideoBar.setVisibility(View.GONE);
                playSmallVideo();
                break;
            case R.id.rl_download_video:
                // videoUrl is empty after finishVideo, or before any video has played; the
                // download then only shows a toast.
                if (!TextUtils.isEmpty(videoUrl)) {
                    downloadVideo(videoUrl);
                } else {
                    Utils.showToast(mContext, "下载出现异常", Toast.LENGTH_LONG);
                }
                break;
            case R.id.iv_close:
                if (tabBar == 0) {
                    rl.setVisibility(View.VISIBLE);
                }
                // Close skips page history and leaves at once, going to MainActivity when flag is
                // 1.
                if (1 == flag) {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    //如果应用已存在于堆栈中，则会把以上的应用置换栈顶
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
                // The disk cache is cleared before the reload, so the page comes back from the
                // network.
                AgentWebConfig.clearDiskCache(this);
                mAgentWeb.getUrlLoader().reload();
                break;
            case R.id.iv_share:
                // The share button opens the second share layout; every target in it shares the
                // address saved under "my_shop" through share2.
                View contentView = View.inflate(this, R.layout.dialog_share_content2, null);


                LinearLayout llWx = contentView.findViewById(R.id.ll_wx);
                TextView tvQQ = contentView.findViewById(R.id.tv_qq);
                TextView tvQQZone = contentView.findViewById(R.id.tv_qq_zone);
                TextView tvPyq = contentView.findViewById(R.id.tv_pyq);
                TextView tvWb = contentView.findViewById(R.id.tv_weibo);
                TextView tvLink = contentView.findViewById(R.id.tv_link);

                Button btnCancle = contentView.findViewById(R.id.btn_cancle);

                shareDialog = new ShareDialog(this, contentView);
                shareDialog.show();


                btnCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareDialog.dismiss();
                    }
                });

                //分享内容
                initClickListener(llWx, tvQQ, tvQQZone, tvPyq, tvWb, tvLink);


                break;

            // The sound toggle is stored under "video_v" ("true", the default, means sound on), so
            // the next playBigVideo starts with the same setting. Both players' icons are updated
            // together.
            case R.id.iv_little_v:
            case R.id.rl_v:
                if ((Utils.getData(mContext,"video_v","true")).equals("true")){
                    Utils.saveData(mContext,"video_v","false");
                    setVideoV(0f);
                    ivLittleV.setImageResource(R.mipmap.iv_no_voice_s);
                    ivVoiceVideo.setImageResource(R.mipmap.iv_no_voice);
                }else{
                    Utils.saveData(mContext,"video_v","true");
                    setVideoV(1f);
                    ivLittleV.setImageResource(R.mipmap.iv_voice_s);
                    ivVoiceVideo.setImageResource(R.mipmap.iv_voice);
                }
                break;

            // Closing from either player stops and releases playback and hides the video bar.
            case R.id.iv_back_video:
            case R.id.iv_little:
                finishVideo();
                rlVideoBar.setVisibility(View.GONE);
                break;
            case R.id.tv_qb:
                // 跳转钱包
                Intent intent = new Intent(mContext, MyWalletActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    private void initClickListener(LinearLayout llWx, TextView tvQQ, TextView tvQQZone, TextView tvPyq, TextView tvWb, TextView tvLink) {
        // Each platform button shares the same stored "my_shop" address; only the SHARE_MEDIA
        // target differs.
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share2(SHARE_MEDIA.WEIXIN, Utils.getData(mContext, "my_shop", ""), umShareListener);
            }
        });
        tvQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share2(SHARE_MEDIA.QQ, Utils.getData(mContext, "my_shop", ""), umShareListener);
            }
        });
        tvQQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share2(SHARE_MEDIA.QZONE, Utils.getData(mContext, "my_shop", ""), umShareListener);
            }
        });
        tvWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share2(SHARE_MEDIA.SINA, Utils.getData(mContext, "my_shop", ""), umShareListener);
            }
        });
        tvPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share2(SHARE_MEDIA.WEIXIN_CIRCLE, Utils.getData(mContext, "my_shop", ""), umShareListener);
            }
        });
        tvLink.setOnClickListener(new View.OnClickListener() {
            // The copy button writes the "my_shop" address to the system clipboard and also saves
            // it as "my_copy" in app storage.
            @Override
            public void onClick(View view) {
                // 创建一个剪贴板服务对象
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建一个剪贴板内容对象
                ClipData clip = ClipData.newPlainText(null, Utils.getData(mContext, "my_shop", ""));
                // 将内容放入剪贴板
                clipboard.setPrimaryClip(clip);
                Utils.saveData(mContext, "my_copy", Utils.getData(mContext, "my_shop", ""));
                Toast.makeText(GengShengActivity.this, "复制成功",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
     *     分享
     * */
    private void share2(SHARE_MEDIA weixin, String url, UMShareListener umShareListener) {

        // Fixed title, app icon thumbnail and description wrap the given address; the share runs
        // with umShareListener and the open share dialog is dismissed right away.
        UMWeb web = new UMWeb(url);
        web.setTitle("更省商城");
        web.setThumb(new UMImage(mContext, R.mipmap.app_ico_er2));
        web.setDescription("货好价更优，海量好货，\n皆在更省，快来抢购吧！");
        new ShareAction(GengShengActivity.this).withMedia(web).setPlatform(weixin).setCallback(umShareListener).share();
        shareDialog.dismiss();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_geng_sheng;
    }


    /**
     * Exposed to pages as "jsandroid"; its one method answers by calling the page's setUserToken
     * function.
     */
    public class AndroidInterface2 {
        private AgentWeb agent;
        private Context context;
        /**
         * JavaScript interface methods run on a WebView background thread, so the reply is posted
         * to the main looper before calling back into the page.
         */
        private Handler deliver = new Handler(Looper.getMainLooper());

        public AndroidInterface2(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void getUserToken() {
            deliver.post(new Runnable() {
                @Override
                public void run() {
                    // The page receives the MD5 of the stored "app_id" as a string argument.
                    mAgentWeb.getJsAccessEntrace().quickCallJs("setUserToken", "" + MD5.getMd5(Utils.getData(mContext, "app_id", "")));
                }
            });

        }
    }

    /**
     * Exposed to pages as "GS"; getActivityInfo is the entry point for every command that
     * clickMethod handles.
     */
    public class AndroidInterface {
        private AgentWeb agent;
        private Context context;
        private Handler deliver = new Handler(Looper.getMainLooper());

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void getActivityInfo(String string) {
            // Parsing and dispatch are posted to the main thread because clickMethod changes views
            // and starts activities.
            deliver.post(new Runnable() {
                @Override
                public void run() {
                    // Bad JSON and any exception thrown synchronously inside clickMethod (number
                    // parsing, missing fields, bad colors) are logged and swallowed, so a faulty
                    // command cannot crash the screen.
                    try {
                        if (!TextUtils.isEmpty(string)) {
                            Utils.showLog("TAG", string);
                            Gson gson = new Gson();
                            // The bean is stored in the field before dispatch, because many
                            // branches and their later callbacks read it from there.
                            gsActivityBean = gson.fromJson(string, GsActivityBean.class);
                            clickMethod(gsActivityBean.getType());
                        }
                    } catch (Exception e) {
                        Utils.showLog("try", e.toString());
                    }
                }
            });

        }

    }

    //根据type设置监听

    private void clickMethod(String type) {
        // Dispatches one page command by its type string. The bean's content, url, ico, title,
        // isSdk and reserve fields mean different things for each type, so every branch below
        // defines its own meaning. Types with no matching branch are ignored.
        Utils.showLog("sdfsdf", type);
        if ("getTitle".equals(type)) {

            // "getTitle" restyles the bar: title text, the wallet button when isSdk is "1", and a
            // color scheme chosen by content "1", "0" or "2".
            tvTitle.setText(gsActivityBean.getTitle());

            if ("1".equals(gsActivityBean.getIsSdk())) {
                tvQb.setVisibility(View.VISIBLE);
            } else {
                tvQb.setVisibility(View.GONE);
            }


            if ("1".equals(gsActivityBean.getContent())) {
                // Content "1" gives a drawable background with white icons and text.
                rl.setBackgroundResource(R.drawable.college_web);

                ivBack.setImageResource(R.mipmap.back_white);
                ivClose.setImageResource(R.mipmap.close_white);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvQb.setTextColor(getResources().getColor(R.color.white));
                ivRfresh.setImageResource(R.mipmap.refresh_white2);
            } else if ("0".equals(gsActivityBean.getContent())) {
                // Content "0" gives a white bar with the dark icon set and gray text.
                rl.setBackgroundResource(R.color.white);

                ivBack.setImageResource(R.mipmap.back);
                ivClose.setImageResource(R.mipmap.icon_web_close);
                tvTitle.setTextColor(getResources().getColor(R.color.gray4));
                tvQb.setTextColor(getResources().getColor(R.color.gray4));
                ivRfresh.setImageResource(R.mipmap.icon_web_refresh);
            } else if ("2".equals(gsActivityBean.getContent())) {
                viewLine.setVisibility(View.GONE);

                // Content "2" reads url as a hex color without its '#', so "FF6A00" becomes
                // "#FF6A00"; an invalid color throws and is caught in getActivityInfo.
                rl.setBackgroundColor(Color.parseColor("#" + gsActivityBean.getUrl()));
                ivBack.setImageResource(R.mipmap.back_white);
                ivClose.setImageResource(R.mipmap.close_white);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvQb.setTextColor(getResources().getColor(R.color.white));
                ivRfresh.setImageResource(R.mipmap.refresh_white2);
            }
        } else if ("search".equals(type)) {
            // "search" opens the search screen with an empty query; content, when present, must be
            // an integer platform flag, otherwise parseInt throws and the command is dropped.
            Intent intent = new Intent(GengShengActivity.this, SearchDataActivity.class);
            intent.putExtra("temp", "");
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                intent.putExtra("platform_flag", Integer.parseInt(gsActivityBean.getContent()));
            }
            startActivity(intent);
        } else if ("searchResult".equals(type)) {
            // "searchResult" opens results for the keyword in content.
            Intent intent = new Intent(GengShengActivity.this, SearchResultActivity.class);
            intent.putExtra("search", gsActivityBean.getContent());
            startActivity(intent);
        } else if ("productInfo".equals(type)) {
            // "productInfo" opens the product screen by id taken from content, with type "id" and
            // flag 0.
            Intent intent = new Intent(GengShengActivity.this, ProductInfoActivity.class);
            intent.putExtra("id", gsActivityBean.getContent());
            intent.putExtra("type", "id");
            intent.putExtra("flag", 0);
            startActivity(intent);

        } else if ("productAllInfo".equals(type)) {
            Utils.showLog("json123", gsActivityBean.getContent());
            // "productAllInfo" carries a whole product JSON in content and a guid in title, so the
            // product screen can render without looking the product up by id.
            DataBean dataBean = new Gson().fromJson(gsActivityBean.getContent(), DataBean.class);
            Intent intent = new Intent(GengShengActivity.this, ProductInfoActivity.class);
            intent.putExtra("type", "data");
            intent.putExtra("guid", gsActivityBean.getTitle());
            intent.putExtra("product_info", dataBean);
            startActivity(intent);

        } else if ("explorer".equals(type)) {
            // "explorer" opens the address in an external app through ACTION_VIEW, with "?appid="
            // and the stored app id appended; for example, url ".../p" with app id "42" becomes
            // ".../p?appid=42".
            String url = gsActivityBean.getUrl();
            String app_id = Utils.getData(this, "app_id", "");

            String end_url = url + "?" + "appid=" + app_id;

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(end_url);
            intent.setData(content_url);
            startActivity(intent);

        } else if ("share_img".equals(type)) {
            // "share_img" treats content as a picture address; getsharePage fetches the share link
            // before the picture is composed.
            getsharePage(gsActivityBean.getContent());
        } else if ("share_content".equals(type)) {

            // "share_content" builds a web share from url, with fallback title, description and
            // icon for empty fields. reserve "1" shows the words row, and isSdk "true" limits the
            // dialog to the WEIXIN targets.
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
            showShareDialog(gsActivityBean, "1".equals(gsActivityBean.getReserve()), gsActivityBean.getIsSdk(), web, umShareListener);

        } else if ("taobao".equals(type)) {
            // "taobao" uses AliJumpUtil when isSdk is "true" and otherwise opens the link in
            // UserWebActivity.
            if ("true".equals(gsActivityBean.getIsSdk())) {
                jumpErHeYi(gsActivityBean.getUrl());
            } else {
                Intent intent = new Intent(this, UserWebActivity.class);
                intent.putExtra("type", "activity");
                intent.putExtra("url", gsActivityBean.getUrl());
                startActivity(intent);
            }

        } else if ("jingdong".equals(type)) {

            // jdUrl is saved before the SDK call, because mOpenAppAction may need it later for its
            // status-3 fallback.
            jdUrl = gsActivityBean.getUrl();
            if ("true".equals(gsActivityBean.getIsSdk())) {
                // The SDK call returns a task handle right away and reports later through
                // mOpenAppAction.
                mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(this, gsActivityBean.getUrl(), mKeplerAttachParameter, mOpenAppAction);
            } else {
                Intent intent = new Intent(this, UserWebActivity.class);
                intent.putExtra("type", "activity");
                intent.putExtra("url", jdUrl);
                startActivity(intent);
            }
        } else if ("pinduoduo".equals(type)) {

            // "pinduoduo" with isSdk "true" and the app installed rewrites the web link into the
            // app's custom scheme; otherwise the link opens in UserWebActivity.
            if ("true".equals(gsActivityBean.getIsSdk())) {
                if (isPddClientAvailable(this)) {
                    // The text after the first ".com/" is appended to the fixed scheme prefix, so
                    // a path of "goods.html?id=5" is kept as is. A url without ".com/" gives a
                    // one-element array, and index 1 throws, which getActivityInfo catches.
                    String url = "pinduoduo://com.xunmeng.pinduoduo/" + gsActivityBean.getUrl().split(".com/")[1];
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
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

        } else if ("pddDetail".equals(type)) {
            // "pddDetail" opens the goods detail screen by the id in content.
            Intent intent = new Intent(this, DuoDuoDetailActivity.class);
            intent.putExtra("id", gsActivityBean.getContent());
            startActivity(intent);

        } else if ("jdDetail".equals(type)) {
            // "jdDetail" carries the full goods JSON in content; the discount link is passed only
            // when non-empty, and the whole bean goes along as "data".
            JdShopBean.DataBean.ListBean listBean = new Gson().fromJson(gsActivityBean.getContent(), JdShopBean.DataBean.ListBean.class);
            Intent intent = new Intent(this, JdDetailActivity.class);
            intent.putExtra("openFlag", 0);
            intent.putExtra("id", listBean.getGoods_id() + "");
            if (!TextUtils.isEmpty(listBean.getDiscount_link())) {
                intent.putExtra("link", listBean.getDiscount_link());
            }
            intent.putExtra("data", listBean);
            startActivity(intent);

        } else if ("pddbd".equals(type)) {
            // "pddbd" opens that list screen using the title from the command.
            Intent intent = new Intent(this, DuoDuoBdActivity.class);
            intent.putExtra("title", gsActivityBean.getTitle());
            startActivity(intent);
        } else if ("activityImg_share".equals(type)) {

            // "activityImg_share" loads content as the picture when present and ico otherwise, and
            // the choice of composer below follows the same test.
            Glide.with(GengShengActivity.this).asBitmap()
                    .load(!TextUtils.isEmpty(gsActivityBean.getContent()) ? gsActivityBean.getContent() : gsActivityBean.getIco())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap bitmap;
                            // With content, the invite picture without a code is drawn; without
                            // content, the activity picture is drawn. Both print url into the
                            // picture.
                            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                                bitmap = SharePicUtil.getInvitePicWidthWithoutCode(GengShengActivity.this, resource, gsActivityBean.getUrl(), "");
                            } else {
                                bitmap = SharePicUtil.getActivityPic(GengShengActivity.this, resource, gsActivityBean.getUrl(), "");
                            }


                            UMImage image = new UMImage(GengShengActivity.this, bitmap);

                            // isSdk "true" offers only the two WEIXIN targets; otherwise QQ, QZONE
                            // and SINA are also offered.
                            if ("true".equals(gsActivityBean.getIsSdk())) {
                                new ShareAction(GengShengActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                                        SHARE_MEDIA.WEIXIN_CIRCLE
                                ).withMedia(image).setCallback(umShareListener).open();
                            } else {
                                new ShareAction(GengShengActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                                        SHARE_MEDIA.WEIXIN_CIRCLE,
                                        SHARE_MEDIA.QQ,
                                        SHARE_MEDIA.QZONE,
                                        SHARE_MEDIA.SINA
                                ).withMedia(image).setCallback(umShareListener).open();
                            }

                        }
                    });

        } else if ("pdd_order".equals(type)) {
            // The three order commands open MyOrderActivity and differ only in the "flatform"
            // extra: 1 for "pdd_order", 0 for "ali_order", 2 for "jd_order".
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("flatform", 1);
            startActivity(intent);

        } else if ("ali_order".equals(type)) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("flatform", 0);
            startActivity(intent);

        } else if ("fans".equals(type)) {
            Intent intent = new Intent(this, MyFenSiActivity.class);
            intent.putExtra("flag", 0);
            startActivity(intent);

        } else if ("jd_order".equals(type)) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("flatform", 2);
            startActivity(intent);

        } else if ("pddSearch".equals(type)) {
            // "pddSearch" and "jdSearch" open the result screen with the keyword from content and
            // chooseFlag "1" or "2".
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("kwd", gsActivityBean.getContent());
            intent.putExtra("chooseFlag", "1");
            startActivity(intent);
        } else if ("jdSearch".equals(type)) {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("kwd", gsActivityBean.getContent());
            intent.putExtra("chooseFlag", "2");
            startActivity(intent);
        } else if ("getClipboardData".equals(type)) {
            // "getClipboardData" puts content on the system clipboard and also saves it as
            // "my_copy".
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            myClipboard.setText(gsActivityBean.getContent() + "");
            Utils.saveData(this, "my_copy", gsActivityBean.getContent() + "");
        } else if ("home_jd".equals(type)) {
            startActivity(new Intent(this, JdActivity.class));
        } else if ("home_pdd".equals(type)) {
            startActivity(new Intent(this, DuoDuoActivity.class));
        } else if ("img_alone".equals(type)) {

            // "img_alone" shares the image at ico directly, with the same target rule as the other
            // image shares.
            UMImage image = new UMImage(this, gsActivityBean.getIco());

            if ("true".equals(gsActivityBean.getIsSdk())) {
                new ShareAction(GengShengActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE
                ).withMedia(image).setCallback(umShareListener).open();
            } else {
                new ShareAction(GengShengActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.SINA
                ).withMedia(image).setCallback(umShareListener).open();
            }

        } else if ("download_pic".equals(type)) {
            // "download_pic" opens the image viewer on a one-item list, starting at position 0,
            // with ico as the only image.
            images = new ArrayList<>();
            images.add(gsActivityBean.getIco());

            Intent intent = new Intent(this, ImgViewActivity.class);
            intent.putExtra("position", 0);
            intent.putStringArrayListExtra("imgs", (ArrayList<String>) images);
            startActivity(intent);

        } else if ("play_video".equals(type)) {

            // "play_video" ignores an empty url; otherwise it opens the full-screen player.
            if (TextUtils.isEmpty(gsActivityBean.getUrl())) {
                return;
            }

            playBigVideo(gsActivityBean.getUrl());

        } else if ("pdd_share".equals(type)) {
            // "pdd_share" looks up goods details by the id in content and opens the share screen
            // once they arrive.
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                jumpToPdd(gsActivityBean.getContent());
            }
        } else if ("jd_share".equals(type)) {
            // "jd_share" opens the detail screen the same way as "jdDetail", but only when content
            // is non-empty.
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
        } else if ("tb_share".equals(type)) {
            // "tb_share" opens the share-product screen with the product JSON from content and the
            // guid from title.
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                DataBean dataBean = new Gson().fromJson(gsActivityBean.getContent(), DataBean.class);
                Intent intent = new Intent(GengShengActivity.this, ShareProductActivity.class);
                intent.putExtra("type", "gsActivity");
                intent.putExtra("product_info", dataBean);
                intent.putExtra("guid", gsActivityBean.getTitle());
                startActivity(intent);
            }
        } else if ("close_page".equals(type)) {
            if (1 == flag) {
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                //如果应用已存在于堆栈中，则会把以上的应用置换栈顶
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                // Without flag 1, a sticky RefreshPersonInfo is posted before finishing, so a
                // subscriber that registers later still receives it.
                EventBus.getDefault().postSticky(new RefreshPersonInfo(true));
                finish();
            }
        } else if ("accessTokenType".equals(type)) {
            // "accessTokenType" with content "1" stores "need_access_token" as "0"; any other
            // content logs out of AlibcLogin. The screen finishes in both cases without waiting
            // for the asynchronous logout.
            if ("1".equals(gsActivityBean.getContent())) {
                Utils.saveData(mContext, "need_access_token", "0");
                finish();
            } else {
                getALiLogout();
                finish();
            }

        } else if ("creditCardCenter".equals(type)) {
            // The credit card commands need the app login; with it, KDFUtil first fetches an app
            // key for the stored app id, and the KDF screen opens only if the SDK then reports
            // this third-party user as logged in.
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                new KDFUtil(new KDFUtil.KDFLoginCallback() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        // Nothing happens when the KDF login check is false, and the error
                        // callback is empty, so failures are silent.
                        if (KDFInterface.getInstance().isLogin(mContext, Constant.sdkInstance.getThirdPartyUid())) {
                            KDFInterface.getInstance().toCardStoreActivity(mContext, null);
                        }
                    }

                    @Override
                    public void error(String error) {

                    }
                }).getAppKey(Utils.getData(mContext, "app_id", ""));
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("creditCardOrder".equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // Same flow as "creditCardCenter", ending in the KDF order screen.
                new KDFUtil(new KDFUtil.KDFLoginCallback() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        if (KDFInterface.getInstance().isLogin(mContext, Constant.sdkInstance.getThirdPartyUid())) {
                            KDFInterface.getInstance().toOrderActivity(mContext, null);
                        }
                    }

                    @Override
                    public void error(String error) {

                    }
                }).getAppKey(Utils.getData(mContext, "app_id", ""));
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("activityWallet".equals(type)) {
            // "activityWallet" opens the wallet when logged in and the login screen otherwise.
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Intent intent = new Intent(mContext, MyWalletActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("welfare_centre".equals(type)) {
            //福利中心
            //判断是否开启积分商城
            String isOpenIntegral = Utils.getData(mContext, "is_open_integral_shop", "0");
            //没有开启积分商城 判断是否开启签到
            if ("1".equals(isOpenIntegral)) {
                // A value of "1" for "is_open_integral_shop" opens the welfare centre; the sign-in
                // fallback below is tried otherwise.
                Intent intent = new Intent(mContext, WelfareCentreActivity.class);
                startActivity(intent);
            } else {
                // Both values are read from the same "is_open_signIn" preference, so the fallback
                // runs only when that preference is "1". It then replays the stored
                // "signIn_action" event through ClickUtil with the page label "Home".
                String isOpenSignIn = Utils.getData(mContext, "is_open_signIn", "");
                String signInEvent = Utils.getData(mContext, "is_open_signIn", "");
                if ("1".equals(isOpenSignIn) && "1".equals(signInEvent)) {
                    EventBean eventBean = new Gson().fromJson(Utils.getData(mContext, "signIn_action", ""), EventBean.class);
                    ClickUtil.clickMethodActivity(mContext, "Home", eventBean);
                }
            }
        } else if ("welfare_free_order".equals(type)) {
            //更省免单
            getShareData(0);
        } else if ("welfare_day_sign".equals(type)) {
            //每日签到
            getShareData(1);
        } else if ("welfare_invitation_gift".equals(type)) {
            //邀请有礼
            getShareData(2);
        } else if ("welfare_integral_gift".equals(type)) {
            //积分有礼
            getShareData(3);
        } else if ("welfare_my_gift".equals(type)) {
            //我的礼包
            getShareData(4);
        } else if ("shoppingCart".equals(type)) {
            //淘宝购物车
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // "shoppingCart" needs the app login and then the AlibcLogin session. Without the
                // session, a confirmation dialog offers authorization first, and the cart opens
                // from the login success callback.
                if (AlibcLogin.getInstance().isLogin()) {
                    Intent intent = new Intent(mContext, TbCartCouponActivity.class);
                    mContext.startActivity(intent);
                } else {
                    new CommomDialog(mContext, R.style.dialog, "查看购物车商品需先进行淘宝授权", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirmed) {
                            if (confirmed) {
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
        } else if ("upload_material".equals(type)) {
            //上传素材
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // "upload_material" passes content as the upload type, behind the same login
                // check.
                Intent intent = new Intent(mContext, UploadActivity.class);
                intent.putExtra("type", gsActivityBean.getContent());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if (type.equals("brand")) {
            //跳转品牌特卖
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // "brand" passes url as the list type to GoodsListOneActivity after the login
                // check.
                Intent intent = new Intent(mContext, GoodsListOneActivity.class);
                intent.putExtra("type", gsActivityBean.getUrl());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("explorer_new".equals(type)) {
            //浏览器打开,但无自动追加appId
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // "explorer_new" opens url externally as given, with no app id appended, after the
                // login check.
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
        } else if ("jumping".equals(type)) {
            //外部跳转
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // "jumping" opens any uri through ACTION_VIEW; when no app handles it, the
                // exception is caught and the command does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(gsActivityBean.getUrl()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("refresh_token".equals(type)) {
            //刷新token

            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // "refresh_token" passes url as the page whose domain receives the new cookies.
                refreshToken(gsActivityBean.getUrl());
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }

        } else if ("jumpAnyPage".equals(type) && isOwnPage()) {
            //跳转任意页面
            try {
                // "jumpAnyPage" runs only on a page of the start domain; url must be a fully
                // qualified activity class name, and any lookup or start failure is ignored.
                Class<?> obj = Class.forName(gsActivityBean.getUrl());
                Intent intent = new Intent(this, obj);
                mContext.startActivity(intent);
            } catch (Exception e) {

            }
        } else if ("downloadMaterial".equals(type)) {
            //下载素材
            try {
                // "downloadMaterial" opens the download dialog with content and url unless one is
                // already showing.
                if (mDownLoadDialog == null || !mDownLoadDialog.isShowing()) {
                    mDownLoadDialog = new DownLoadDialog(mContext, R.style.dialog, gsActivityBean.getContent(), gsActivityBean.getUrl());
                    mDownLoadDialog.show();
                }

                Utils.showLog("sssss", "begin");
            } catch (Exception e) {
                Utils.showLog("sssss", e.toString());
            }

        } else if ("saveMaterial".equals(type)) {
            // "saveMaterial" turns each item of content's JSON into a YesOrNoErWeiMaBean and then
            // downloads them one after another. A "goodsImage" item carries goods JSON in its url
            // and becomes a composed share picture; any other item is a plain image file.
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                Gson gson = new Gson();
                getImg = gson.fromJson(gsActivityBean.getContent(), GetImg.class);
                // typeInt counts plain images; when every item is plain, no share link is needed
                // and the download starts at once.
                int typeInt = 0;

                // Both counters reset here, because this chain compares them against getImg's item
                // count rather than allPosition.
                errorPositon = 0;
                position = 0;

                yesOrNoErWeiMaBeanList = new ArrayList<>();
                for (int i = 0; i < getImg.getData().size(); i++) {
                    YesOrNoErWeiMaBean yesOrNoErWeiMaBean = new YesOrNoErWeiMaBean();
                    if ("goodsImage".equals(getImg.getData().get(i).getType())) {

                        GoodsBean goodsBean = new Gson().fromJson(getImg.getData().get(i).getUrl(), GoodsBean.class);

                        yesOrNoErWeiMaBean.setTbId(goodsBean.getTaobaoId());
                        yesOrNoErWeiMaBean.setTmTb(goodsBean.getTmall() + "");
                        yesOrNoErWeiMaBean.setSales(goodsBean.getSales() + "");
                        yesOrNoErWeiMaBean.setTitle(goodsBean.getBussName() + "");
                        yesOrNoErWeiMaBean.setPrice(goodsBean.getShoujia() + "");
                        yesOrNoErWeiMaBean.setCoupon(goodsBean.getQuanFee()+"");
                        yesOrNoErWeiMaBean.setAfterCoupon(goodsBean.getQuanhou() + "");
                        yesOrNoErWeiMaBean.setGuidContent(goodsBean.getGuidContent() + "");
                        yesOrNoErWeiMaBean.setCouponUrl(goodsBean.getCouponLink() + "");
                        yesOrNoErWeiMaBean.setPic(goodsBean.getPic() + "");


                        yesOrNoErWeiMaBean.setType(true);
                    } else {
                        typeInt++;
                        // For a plain item, the item's type string is kept in tbId and later
                        // becomes the file extension in downloadToFile; type "jpg" saves as
                        // MD5(pic) + ".jpg".
                        yesOrNoErWeiMaBean.setTbId(getImg.getData().get(i).getType());
                        yesOrNoErWeiMaBean.setShareUrl("");
                        yesOrNoErWeiMaBean.setTmTb("");
                        yesOrNoErWeiMaBean.setSales("");
                        yesOrNoErWeiMaBean.setTitle("");
                        yesOrNoErWeiMaBean.setPrice("");
                        yesOrNoErWeiMaBean.setCoupon("");
                        yesOrNoErWeiMaBean.setAfterCoupon("");
                        yesOrNoErWeiMaBean.setShortUrl("");
                        yesOrNoErWeiMaBean.setType(false);
                        yesOrNoErWeiMaBean.setPic(getImg.getData().get(i).getUrl() + "");

                    }
                    yesOrNoErWeiMaBeanList.add(yesOrNoErWeiMaBean);
                }
                // For example, items [goodsImage, jpg, png] give typeInt 2 out of 3, so share
                // links are fetched first through getSharePageNew.
                if (typeInt == yesOrNoErWeiMaBeanList.size()) {
                    DownlaodMaterials(gsActivityBean.getUrl());
                } else {
                    getSharePageNew(yesOrNoErWeiMaBeanList, gsActivityBean.getUrl());
                }
            }

        } else if ("aliPay".equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // content holds the order string for PayTask.payV2; its result map reaches handler
                // as an SDK_PAY_FLAG message.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(GengShengActivity.this);
                        Map<String, String> result = alipay.payV2(gsActivityBean.getContent(), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("WeChatPay".equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // "WeChatPay" sends the pay request; the outcome arrives later through the
                // onWeChatPayResult event.
                toWXPay(gsActivityBean.getContent());
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("close".equals(type)) {
            finish();
        } else if ("refresh_page".equals(type)) {
            // "refresh_page" clears the disk cache and reloads, like the refresh button.
            AgentWebConfig.clearDiskCache(this);
            mAgentWeb.getUrlLoader().reload();
        } else if ("app_event".equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // "app_event" replays a stored event: a non-empty url is parsed as EventBean JSON
                // for ClickUtil, and otherwise the content string goes to
                // Utils.clickMethodActivity; both use the page label "GengShengActivity".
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

        } else if ("intercept".equals(type)) {
            // "intercept" changes canBack only when content is non-empty; title "true" turns
            // interception on and any other title turns it off.
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                if ("true".equals(gsActivityBean.getTitle())) {
                    canBack = false;
                } else {
                    canBack = true;
                }
            }
        } else if ("loadNewPage".equals(type)) {
            if (!TextUtils.isEmpty(gsActivityBean.getUrl())) {
                // "loadNewPage" opens another instance of this screen with tabBar 0 (no title
                // bar), flag 0 and the app id appended to url, with no transition animation.
                Intent intent = new Intent(this, GengShengActivity.class);
                intent.putExtra("flag", 0);
                intent.putExtra("tabBar", 0);
                String url = gsActivityBean.getUrl() + "?" + "appid=" + Utils.getData(mContext, "app_id", "");
                intent.putExtra("url", url);
                mContext.startActivity(intent);
                overridePendingTransition(0, 0);
            }
        } else if ("prePage".equals(type)) {
            // "prePage" closes this screen without animation when content is non-empty.
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                finish();
                overridePendingTransition(0, 0);
            }
        } else if ("openWeChat".equals(type)) {
            new OpenWeChatDialog(mContext, R.style.dialog, new OpenWeChatDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();

                    // After the dialog is confirmed, the launcher activity of the "com.tencent.mm"
                    // package is started through an explicit component in a new task.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setComponent(cmp);
                    startActivity(intent);
                }
            }).show();
        } else if ("wechatSmallProcedures".equals(type)) {
            //跳转微信
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = gsActivityBean.getContent(); // 填小程序原始id
            req.path = gsActivityBean.getUrl(); // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

            // The launch request goes to the installed WeChat client through the SDK; the return
            // value of sendReq is not checked.
            api.sendReq(req);
        } else if ("jumpErDangjia".equals(type)) {
            // "jumpErDangjia": url "3" gives sub 2, and any other url gives sub 1. ico "0", "1" or
            // "2" picks the sub-detail screen; any other ico opens nothing.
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
        } else if ("getToken".equals(type) && isOwnPage()) {
            // "getToken", on the start domain only, wraps content as "!(...)" so the page-supplied
            // function expression is invoked with the current token and refresh token as its two
            // arguments.
            mAgentWeb.getJsAccessEntrace().quickCallJs("!(" + gsActivityBean.getContent() + ")", Store.getInstance().getToken() + "", Store.getInstance().getRefreshToken() + "");
        } else if ("jumpWeChat".equals(type)) {
            // "jumpWeChat" starts the same launcher activity as "openWeChat", without the dialog.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setComponent(cmp);
            startActivity(intent);
        } else if ("materialDownload".equals(type)) {

            // "materialDownload": content is a JSON array of file urls and url names the page
            // function that gets the final report.
            String content = gsActivityBean.getContent();
            String method = gsActivityBean.getUrl();
            if (!TextUtils.isEmpty(content)) {

                JSONArray jsonArray = null;
                try {
                    // Every array element must be a string; a non-string throws
                    // ClassCastException, which getActivityInfo catches. An empty array sets
                    // allPosition to 0, no file starts, and the page gets no report.
                    jsonArray = new JSONArray(content);
                    List<String> galleryList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        galleryList.add((String) jsonArray.get(i));
                    }
                    position = 0;
                    errorPositon = 0;
                    allPosition = galleryList.size();
                    BeginDownload(galleryList, method);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if ("getInvitationCode".equals(type)) {
            // "getInvitationCode" saves content as "share_data", which the share-link requests
            // later send as the invite code.
            Utils.saveData(mContext, "share_data", gsActivityBean.getContent());
        } else if ("openQQ".equals(type)) {
            try {
                // getLaunchIntentForPackage returns null when the package is not installed;
                // starting that fails, and the catch ignores it.
                startActivity(getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq"));
            } catch (Exception e) {
            }
        } else if ("call".equals(type)) {
            try {
                // ACTION_DIAL only opens the dialer with content as the number filled in; no call
                // is placed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + gsActivityBean.getContent()));
                startActivity(intent);
            } catch (Exception e) {
            }
        }else if("getClipboardContent".equals(type) && isOwnPage()){
            // On request, and only on the start domain, the page receives the clipboard text
            // URL-encoded, the same as when the window regains focus.
            try {

                mAgentWeb.getJsAccessEntrace().quickCallJs("getClipboardContent", URLEncoder.encode(Utils.getCopy(mContext),"utf-8"));
            } catch (UnsupportedEncodingException e) {
                Utils.showLog("asdfsdfdf",e.toString());
                e.printStackTrace();
            }
        }
    }

    private void showShareDialog(GsActivityBean gsActivityBean, boolean isReserve, String isSdk,
                                 UMWeb umWeb, UMShareListener umShareListener) {
        // Builds the first share layout. reserve decides whether the words row shows, isSdk "true"
        // hides the QQ, QZone and Weibo targets, and a non-null event on the bean adds an extra
        // button that replays that event.
        View contentView = View.inflate(this, R.layout.dialog_share_content, null);


        LinearLayout llWx = contentView.findViewById(R.id.ll_wx);
        TextView tvQQ = contentView.findViewById(R.id.tv_qq);
        TextView tvQQZone = contentView.findViewById(R.id.tv_qq_zone);
        TextView tvPyq = contentView.findViewById(R.id.tv_pyq);
        TextView tvWb = contentView.findViewById(R.id.tv_weibo);
        TextView btnLittle = contentView.findViewById(R.id.tv_little);

        Button btnCancle = contentView.findViewById(R.id.btn_cancle);

        RelativeLayout rlWords = contentView.findViewById(R.id.rl_words);

        if (isReserve) {
            rlWords.setVisibility(View.VISIBLE);
        } else {
            rlWords.setVisibility(View.GONE);


        }

        if ("true".equals(isSdk)) {
            tvQQ.setVisibility(View.GONE);
            tvQQZone.setVisibility(View.GONE);
            tvWb.setVisibility(View.GONE);

        }


        if (gsActivityBean.getEvent() != null) {
            btnLittle.setVisibility(View.VISIBLE);
        } else {
            btnLittle.setVisibility(View.GONE);
        }
        // The new dialog replaces shareDialog, so share() dismisses this one after any target is
        // chosen.
        shareDialog = new ShareDialog(this, contentView);
        shareDialog.show();


        //分享内容
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SHARE_MEDIA.WEIXIN, umWeb, umShareListener);
            }
        });
        tvQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SHARE_MEDIA.QQ, umWeb, umShareListener);
            }
        });
        tvQQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SHARE_MEDIA.QZONE, umWeb, umShareListener);
            }
        });
        tvWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SHARE_MEDIA.SINA, umWeb, umShareListener);
            }
        });
        tvPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE, umWeb, umShareListener);
            }
        });
        // The extra button replays the bean's event through ClickUtil with the page label "web"
        // instead of sharing.
        btnLittle.setOnClickListener(v -> {
            ClickUtil.clickMethodActivity(mContext, "web", gsActivityBean.getEvent());
            shareDialog.dismiss();
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
    }

    private void share(SHARE_MEDIA weixin, UMWeb umWeb, UMShareListener umShareListener) {
        // Shares the prepared web media to one platform with umShareListener, then closes the
        // share dialog.
        new ShareAction(GengShengActivity.this).withMedia(umWeb).setPlatform(weixin).setCallback(umShareListener).share();
        shareDialog.dismiss();
    }


    private void DownlaodMaterials(String url) {
        // Picks the entry at position plus errorPositon. Goods entries become composed pictures
        // and plain entries download as files; once the index reaches the list size, nothing more
        // starts.
        if (yesOrNoErWeiMaBeanList != null && yesOrNoErWeiMaBeanList.size() > position + errorPositon) {
            if (yesOrNoErWeiMaBeanList.get(position + errorPositon).isType()) {
                //查询做的处理,true为普通图片，false为现成的二维码图片
                downloadToBitmap(yesOrNoErWeiMaBeanList.get(position + errorPositon), url);
            } else {
                downloadToFile(yesOrNoErWeiMaBeanList.get(position + errorPositon), yesOrNoErWeiMaBeanList.get(position + errorPositon).getTbId(), url);
            }
        }

    }


    private void downloadToBitmap(YesOrNoErWeiMaBean yesOrNoErWeiMaBean, String shareUrl) {
        // Loads the goods picture, draws the share card onto it, saves it, and then advances the
        // same chain as downloadToFile.
        Glide.with(mContext).asBitmap().load(yesOrNoErWeiMaBean.getPic()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed load counts as an error and the chain moves to the next entry.
                errorPositon++;
                nextMaterial(shareUrl);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                SingleCirleBean share = new SingleCirleBean();
                // An empty coupon is drawn as "0". The price field receives the after-coupon
                // value, the same value as the after-coupon field.
                if (!TextUtils.isEmpty(yesOrNoErWeiMaBean.getCoupon())) {
                    share.setCoupon(yesOrNoErWeiMaBean.getCoupon());
                } else {
                    share.setCoupon("0");
                }
                share.setTbId("0");
                share.setTitle(yesOrNoErWeiMaBean.getTitle());
                share.setTbTm(yesOrNoErWeiMaBean.getTmTb());
                share.setPriceAfterCoupon(yesOrNoErWeiMaBean.getAfterCoupon());
                share.setPirce(yesOrNoErWeiMaBean.getAfterCoupon());
                share.setSells(yesOrNoErWeiMaBean.getSales());
                // The short link filled in by getShortUrlNew, together with the tkl from
                // getSharePageNew, goes onto the card.
                share.setErUrl(yesOrNoErWeiMaBean.getShortUrl());
                share.setTuijian(yesOrNoErWeiMaBean.getGuidContent());
                share.setImgList(null);
                share.setTkl(yesOrNoErWeiMaBean.getTkl());


                Bitmap bitmap;
                bitmap = NewPicUtilTb.getSharePic(mContext, resource, share);
                // The picture is written to a "gengsheng" folder in external storage as MD5(pic) +
                // ".jpg"; the folder is created first so saveFile has somewhere to write.
                String dirPath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator)
                        .append("gengsheng").toString();
                FileUtils.createDirFile(dirPath);
                String filePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator)
                        .append("gengsheng").append(File.separator).append(MD5.getMd5(yesOrNoErWeiMaBean.getPic()) + ".jpg").toString();

                try {
                    PicUtil.saveFile(dirPath, bitmap, MD5.getMd5(yesOrNoErWeiMaBean.getPic()) + ".jpg");
                    updateGallery(filePath);

                    position++;

                    // When every item of getImg has been tried, the page function named by
                    // shareUrl receives the item count and the success count; otherwise the next
                    // entry starts.
                    if ((position + errorPositon) == getImg.getData().size()) {
                        if (mAgentWeb != null) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs(shareUrl, "" + getImg.getData().size(), "" + position);
                            Utils.showLog("safsdfadfsdf", shareUrl + "==" + position + "==" + errorPositon);
                        }
                    } else {
                        DownlaodMaterials(shareUrl);
                    }
                } catch (IOException e) {
                    // A failed write counts as an error, and the chain goes on through
                    // nextMaterial.
                    e.printStackTrace();
                    errorPositon++;
                    nextMaterial(shareUrl);
                }

            }


        });


    }

    private void nextMaterial(String shareUrl) {
        // Ends the chain with the same report as a normal finish when the error was the last item;
        // otherwise it starts the next entry.
        if ((position + errorPositon) == getImg.getData().size()) {
            if (mAgentWeb != null) {
                mAgentWeb.getJsAccessEntrace().quickCallJs(shareUrl, "" + getImg.getData().size(), "" + position);
            }
        } else {
            DownlaodMaterials(shareUrl);
        }
    }

    private void getSharePageNew(List<YesOrNoErWeiMaBean> yesOrNoErWeiMaBeanList, String method) {
        // Builds one request listing every goods entry with its price, coupon and title, plus the
        // app id and the URL-encoded invite code, and asks the gateway for a share page per goods.
        GetFaQuanTbSharePageBean getFaQuanTbSharePageBean = new GetFaQuanTbSharePageBean();
        getFaQuanTbSharePageBean.setAppId(Utils.getData(mContext, "app_id", ""));
        try {
            getFaQuanTbSharePageBean.setCode(URLEncoder.encode(Utils.getData(mContext, "share_data", ""), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        List<GetFaQuanTbSharePageBean.InfoBean> infoBeanList = new ArrayList<>();
        for (int i = 0; i < yesOrNoErWeiMaBeanList.size(); i++) {
            if (yesOrNoErWeiMaBeanList.get(i).isType()) {
                GetFaQuanTbSharePageBean.InfoBean infoBean = new GetFaQuanTbSharePageBean.InfoBean();
                infoBean.setTbId(yesOrNoErWeiMaBeanList.get(i).getTbId());
                infoBean.setCouponLink(yesOrNoErWeiMaBeanList.get(i).getCouponUrl());
                infoBean.setPic(yesOrNoErWeiMaBeanList.get(i).getPic());
                infoBean.setTitle(yesOrNoErWeiMaBeanList.get(i).getTitle());
                infoBean.setTmTb(yesOrNoErWeiMaBeanList.get(i).getTmTb());
                infoBean.setSales(yesOrNoErWeiMaBeanList.get(i).getSales());
                infoBean.setPrice(yesOrNoErWeiMaBeanList.get(i).getPrice());
                infoBean.setCoupon(yesOrNoErWeiMaBeanList.get(i).getCoupon());
                infoBean.setAfterCoupon(yesOrNoErWeiMaBeanList.get(i).getAfterCoupon());
                infoBean.setGuidContent(yesOrNoErWeiMaBeanList.get(i).getGuidContent());
                infoBeanList.add(infoBean);
            }
        }


        getFaQuanTbSharePageBean.setInfoBeanList(infoBeanList);

        Gson gson = new Gson();
        String content = gson.toJson(getFaQuanTbSharePageBean);
        Utils.showLog("TURN", content);
        RequestParams requestParams = new RequestParams("https://gateway.example/newapi/api/tkcms/muledirect");
        requestParams.addBodyParameter("data", content);
        // The body carries the JSON as "data" plus the flag "enhance" set to "1".
        requestParams.addBodyParameter("enhance", "1");
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SharePageFaQuanBean sharePageFaQuanBean = new Gson().fromJson(result, SharePageFaQuanBean.class);
                // On status 200, each goods entry whose tbId equals a returned goodId gets that
                // item's share url and tkl. Another status only shows a toast, and a network error
                // is only logged, so in both cases the page gets no completion report.
                if (200 == sharePageFaQuanBean.getStatus()) {

                    for (int i = 0; i < yesOrNoErWeiMaBeanList.size(); i++) {
                        if (yesOrNoErWeiMaBeanList.get(i).isType()) {
                            for (int j = 0; j < sharePageFaQuanBean.getData().size(); j++) {
                                if (yesOrNoErWeiMaBeanList.get(i).getTbId().equals(sharePageFaQuanBean.getData().get(j).getGoodId())) {
                                    yesOrNoErWeiMaBeanList.get(i).setShareUrl(sharePageFaQuanBean.getData().get(j).getUrl());
                                    yesOrNoErWeiMaBeanList.get(i).setTkl(sharePageFaQuanBean.getData().get(j).getTkl());
                                }
                            }
                        }
                    }

                    //获取短链接
                    getShortUrlNew(yesOrNoErWeiMaBeanList, method);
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

    private void getShortUrlNew(List<YesOrNoErWeiMaBean> yesOrNoErWeiMaBeanList, String method) {
        // shareList is a separate list holding the same entry objects, so setting fields through
        // it also changes the field list's entries.
        List<YesOrNoErWeiMaBean> shareList = new ArrayList<>();
        shareList.addAll(yesOrNoErWeiMaBeanList);
        List<String> stringList = new ArrayList<>();
        // Only entries with a share url are sent for shortening; plain images have none.
        for (int i = 0; i < shareList.size(); i++) {
            if (!TextUtils.isEmpty(shareList.get(i).getShareUrl())) {
                stringList.add(shareList.get(i).getShareUrl());
            }
        }
        LongUrlBean longUrlBean = new LongUrlBean(stringList);
        Gson gson = new Gson();
        String content = gson.toJson(longUrlBean);

        Utils.showLog("long", content);
        RequestParams requestParams = new RequestParams("https://gateway.example/wxapi/api/shortUrl");
        requestParams.addBodyParameter("url", content);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("long", result);

                ShortUrlNewBean shortUrlNewBean = new Gson().fromJson(result, ShortUrlNewBean.class);
                // Each returned pair is matched to entries by its long url. An empty short url
                // falls back to the long url, so every matched entry ends up with a usable link.
                if (200 == shortUrlNewBean.getStatusCode() && shortUrlNewBean.getData().size() > 0) {

                    for (int i = 0; i < shortUrlNewBean.getData().size(); i++) {
                        for (int j = 0; j < shareList.size(); j++) {
                            if (shortUrlNewBean.getData().get(i).getLongUrl().equals(shareList.get(j).getShareUrl())) {
                                if (TextUtils.isEmpty(shortUrlNewBean.getData().get(i).getShortUrl())) {
                                    shareList.get(j).setType(true);
                                    shareList.get(j).setShortUrl(shareList.get(j).getShareUrl());
                                    shareList.get(j).setTkl(yesOrNoErWeiMaBeanList.get(j).getTkl());
                                } else {
                                    shareList.get(j).setType(true);
                                    shareList.get(j).setShortUrl(shortUrlNewBean.getData().get(i).getShortUrl());
                                    shareList.get(j).setTkl(yesOrNoErWeiMaBeanList.get(j).getTkl());
                                }
                            }
                        }
                    }

                    // The field list is emptied and refilled from shareList, which leaves the same
                    // entries in the same order before the download chain starts.
                    GengShengActivity.this.yesOrNoErWeiMaBeanList.removeAll(GengShengActivity.this.yesOrNoErWeiMaBeanList);
                    GengShengActivity.this.yesOrNoErWeiMaBeanList.addAll(shareList);

                    // The download chain starts only after a status-200 reply with data; any other
                    // reply or an error ends the save without a report to the page.
                    DownlaodMaterials(method);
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


    private void downloadToFile(YesOrNoErWeiMaBean yesOrNoErWeiMaBean, String tbId, String shareUrl) {
        // Plain entries download as files named MD5(pic) plus "." plus the tbId, which holds the
        // item's type, and the tag lets onDestroy cancel them.
        OkGo.<File>get(yesOrNoErWeiMaBean.getPic())
                .tag(this)
                .execute(new FileCallback(MD5.getMd5(yesOrNoErWeiMaBean.getPic()) + "." + tbId) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        position++;
                        updateGallery(response.body().getAbsolutePath());
                        // The success path reports to the page with the same arguments as
                        // downloadToBitmap, and also resets the counters here.
                        if ((position + errorPositon) == getImg.getData().size()) {
                            if (mAgentWeb != null) {
                                mAgentWeb.getJsAccessEntrace().quickCallJs(shareUrl, "" + getImg.getData().size(), "" + position);
                                Utils.showLog("safsdfadfsdf", shareUrl + "==" + position + "==" + errorPositon);
                                position = 0;
                                errorPositon = 0;
                            }
                        } else {

                            DownlaodMaterials(shareUrl);
                        }


                    }

                    @Override
                    public void onError(Response<File> response) {
                        // A failed file counts as an error; the last item still triggers the
                        // report with the success count so far.
                        errorPositon++;
                        if ((position + errorPositon) == getImg.getData().size()) {
                            if (mAgentWeb != null) {
                                mAgentWeb.getJsAccessEntrace().quickCallJs(shareUrl, "" + getImg.getData().size(), "" + position);
                                position = 0;
                                errorPositon = 0;
                            }

                        } else {
                            DownlaodMaterials(shareUrl);
                        }


                    }

                    @Override
                    public void downloadProgress(Progress progress) {

                    }
                });


    }

    private void getALiLogout() {
        // Logs out of the AlibcLogin session; neither callback does anything.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(int resultCode, String resultMsg, String openId) {
            }
        });
    }


    private void jumpErHeYi(String url) {
        // AliJumpUtil performs the jump with this activity as context.
        AliJumpUtil.jumpToTb(this, url);
    }

    /*
        检测安装了淘宝客户端没有
     */
    public static boolean isTaoBaoClientAvailable(Context context) {
        // Scans every installed package for the exact package name; the result depends on which
        // packages the system lets this app see.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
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


    public static boolean isPddClientAvailable(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Same scan for the package that the "pinduoduo" command rewrites its links for.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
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


    private void getsharePage(String content) {
        // Asks the gateway for a share link using the stored invite code and app id, then draws it
        // onto the picture at content.
        RequestParams requestParams = new RequestParams("https://gateway.example/wxapi/api/shiniu/getpostsurl");
        requestParams.addBodyParameter("app_code", Utils.getData(this, "share_data", ""));
        requestParams.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                ShareUrlWxBean shareUrlWxBean = new Gson().fromJson(result, ShareUrlWxBean.class);
                // Status 200 carries a short link, used directly. Status 300 carries only a long
                // link, which goes through getShortUrl first. Any other status shows a failure
                // toast.
                if (200 == shareUrlWxBean.getStatusCode()) {

                    String surl = shareUrlWxBean.getData().getUrlShort();


                    Glide.with(GengShengActivity.this).asBitmap()
                            .load(content)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bitmap bitmap;
                                    // The invite picture combines the loaded image, the short link
                                    // and the invite code, and is offered on the share board with
                                    // the same target rule as the other image shares.
                                    bitmap = SharePicUtil.getInvitePicWidth(GengShengActivity.this, resource, surl,
                                            Utils.getData(GengShengActivity.this, "share_data", ""));
                                    UMImage image = new UMImage(GengShengActivity.this, bitmap);
                                    if ("true".equals(gsActivityBean.getIsSdk())) {
                                        new ShareAction(GengShengActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                                                SHARE_MEDIA.WEIXIN_CIRCLE
                                        ).withMedia(image).setCallback(umShareListener).open();
                                    } else {
                                        new ShareAction(GengShengActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                                SHARE_MEDIA.QQ,
                                                SHARE_MEDIA.QZONE,
                                                SHARE_MEDIA.SINA
                                        ).withMedia(image).setCallback(umShareListener).open();
                                    }
                                }
                            });


                } else if (300 == shareUrlWxBean.getStatusCode()) {
                    if (!TextUtils.isEmpty(shareUrlWxBean.getData().getUrlLong())) {
                        getShortUrl(shareUrlWxBean.getData().getUrlLong(), content);
                    }
                } else {
                    Utils.showToast(GengShengActivity.this, "获取分享链接失败!", Toast.LENGTH_SHORT);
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


    private void getShortUrl(String urlLong, String content) {
        // Asks the public shortening service for a short form of urlLong and then composes the
        // invite picture, as getsharePage does.
        RequestParams params = null;
        try {
            params = new RequestParams("http://api.t.sina.com.cn/short_url/shorten.json?source=YOUR_SINA_APP_KEY&url_long=" + URLEncoder.encode(urlLong, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        x.http().get(params, new Callback.CommonCallback<String>() {


            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                // The reply is read as a JSON array of ShortUrlBean entries, and only the first
                // entry is used.
                JsonArray Jarray = parser.parse(result).getAsJsonArray();

                List<ShortUrlBean> shortUrlBeanList = new ArrayList<>();
                for (JsonElement obj : Jarray) {
                    ShortUrlBean shortUrlBean = gson.fromJson(obj, ShortUrlBean.class);
                    shortUrlBeanList.add(shortUrlBean);
                }

                // The first short url is used only when it is non-empty and not the bare prefix
                // string compared here; otherwise nothing is shared.
                if (shortUrlBeanList.size() > 0 && !"http://t.cn/".equals(shortUrlBeanList.get(0).getUrlShort()) && !TextUtils.isEmpty(shortUrlBeanList.get(0).getUrlShort())) {
                    String surl = shortUrlBeanList.get(0).getUrlShort();

                    Glide.with(GengShengActivity.this).asBitmap()
                            .load(content)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bitmap bitmap;
                                    bitmap = SharePicUtil.getInvitePicWidth(GengShengActivity.this, resource, surl,
                                            Utils.getData(GengShengActivity.this, "share_data", ""));
                                    UMImage image = new UMImage(GengShengActivity.this, bitmap);
                                    if ("true".equals(gsActivityBean.getIsSdk())) {
                                        new ShareAction(GengShengActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                                                SHARE_MEDIA.WEIXIN_CIRCLE
                                        ).withMedia(image).setCallback(umShareListener).open();
                                    } else {
                                        new ShareAction(GengShengActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                                SHARE_MEDIA.QQ,
                                                SHARE_MEDIA.QZONE,
                                                SHARE_MEDIA.SINA
                                        ).withMedia(image).setCallback(umShareListener).open();
                                    }
                                }
                            });


                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // When the request fails, the picture is still composed and shared, with the long
                // url in place of a short one.
                Glide.with(GengShengActivity.this).asBitmap()
                        .load(content)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Bitmap bitmap;
                                bitmap = SharePicUtil.getInvitePicWidth(GengShengActivity.this, resource, urlLong,
                                        Utils.getData(GengShengActivity.this, "share_data", ""));
                                UMImage image = new UMImage(GengShengActivity.this, bitmap);
                                if ("true".equals(gsActivityBean.getIsSdk())) {
                                    new ShareAction(GengShengActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                                            SHARE_MEDIA.WEIXIN_CIRCLE
                                    ).withMedia(image).setCallback(umShareListener).open();
                                } else {
                                    new ShareAction(GengShengActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                                            SHARE_MEDIA.WEIXIN_CIRCLE,
                                            SHARE_MEDIA.QQ,
                                            SHARE_MEDIA.QZONE,
                                            SHARE_MEDIA.SINA
                                    ).withMedia(image).setCallback(umShareListener).open();
                                }
                            }
                        });
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }


    private void jumpToPdd(String goods_id) {
        // Requests the goods details, adding the invite code only when logged in, and opens the
        // share screen with the parsed result; errors end silently.
        RequestParams requestParams = new RequestParams("https://gateway.example/wxapi/api/pdd/goods/detail");
        requestParams.addBodyParameter("goods_id", goods_id);
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            requestParams.addBodyParameter("code", Utils.getData(mContext, "share_data", ""));
        }
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                PinDetail pinDetail = new Gson().fromJson(result, PinDetail.class);

                Intent intent = new Intent(GengShengActivity.this, SharePddActivity.class);
                intent.putExtra("data", pinDetail);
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
     * Shared listener for every share in this screen; each outcome only shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Utils.showToast(GengShengActivity.this, "分享成功!", Toast.LENGTH_SHORT);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The not-installed cases are told apart only by the exact toString text of the
            // Throwable; any other error shows the generic failure toast.
            if ("java.lang.Throwable: weixin not install".equals(t.toString())) {
                Utils.showToast(GengShengActivity.this, "您未安装微信", Toast.LENGTH_SHORT);
            } else if ("java.lang.Throwable: qq not install".equals(t.toString())) {
                Utils.showToast(GengShengActivity.this, "您未安装qq", Toast.LENGTH_SHORT);
            } else {
                Utils.showToast(GengShengActivity.this, "分享失败!", Toast.LENGTH_SHORT);
            }

            if (t != null) {
                Utils.showLog("TAG", "throw====" + t.getMessage());
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Utils.showToast(GengShengActivity.this, "分享取消!", Toast.LENGTH_SHORT);

        }
    };

    private void getShareData(int flag) {
        // First of two requests behind the five welfare commands; a status-200 reply passes its
        // share data, together with the caller's flag, to initInfo.
        String time = Utils.getTime();
        String appId = Utils.getData(mContext, "app_id", "");
        RequestParams requestParams = new RequestParams("https://gateway.example/wxapi/api/activity/integral/sharecontent");
        requestParams.addBodyParameter("app_id", appId);
        requestParams.addBodyParameter("t", time);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    ShareDataBean shareDataBean = GsonUtil.GsonToBean(result, ShareDataBean.class);
                    if (shareDataBean != null && shareDataBean.getStatusCode() == 200) {
                        ShareDataBean.DataBean shareData = shareDataBean.getData();
                        initInfo(flag, shareData);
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

    private void initInfo(int flag, ShareDataBean.DataBean shareData) {
        // Second request, signed with MD5.getMessageMd5(appId + time); for app id "42" and time
        // "T", the signed text is "42T".
        String time = Utils.getTime();
        String appId = Utils.getData(mContext, "app_id", "");
        RequestParams requestParams = new RequestParams("https://gateway.example/wxapi/api/activity/integral/membertotal");
        requestParams.addBodyParameter("app_id", appId);
        requestParams.addBodyParameter("t", time);
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(appId + time));
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    WelfareBean welfareBean = GsonUtil.GsonToBean(result, WelfareBean.class);
                    if (welfareBean != null && welfareBean.getStatusCode() == 200) {
                        WelfareBean.DataBean welfareDateBean = welfareBean.getData();

                        // The cash rule is saved as "exchange_rule" for the welfare screens before
                        // they open.
                        Utils.saveData(mContext, "exchange_rule", welfareBean.getData().getCashRule());
                        Intent intent = new Intent();
                        intent.putExtra("welfareDateBean", welfareDateBean);
                        intent.putExtra("shareData", shareData);
                        // flag selects the screen: 0 free order, 1 sign-in, 2 invitation, 3
                        // integral, 4 my gifts. Only these five values are passed in, one per
                        // welfare command.
                        switch (flag) {
                            case 0:
                                //跳转免单
                                intent.setClass(mContext, NewFreeActivity.class);
                                break;
                            case 1:
                                //跳转签到
                                intent.setClass(mContext, SignInGiftsActivity.class);
                                break;
                            case 2:
                                //邀请有礼
                                intent.setClass(mContext, InvitationGiftsActivity.class);
                                break;
                            case 3:
                                intent.setClass(mContext, IntegralGiftsActivity.class);
                                break;
                            case 4:
                                //跳转我的礼包
                                intent.setClass(mContext, MyGiftActivity.class);
                                break;
                        }
                        startActivity(intent);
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


    //访问网关,刷新token
    private void refreshToken(String jumpUrl) {

        // A second call while one request is in flight returns at once.
        if (isRefreshing) {
            return;
        }

        isRefreshing = true;

        // Exchanges the stored refresh token for new tokens with grant_type "member".
        RequestParams requestParams = new RequestParams("https://gateway.example/support/refresh_token");
        requestParams.addBodyParameter("grant_type", "member");
        requestParams.addBodyParameter("refresh_token", Store.getInstance().getRefreshToken());


        new GSHttpUtil(1, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                isRefreshing = false;
                Gson gson = new Gson();
                if (result != null) {
                    GatewayToken gatewayToken = gson.fromJson(result, GatewayToken.class);

                    // Code 0 stores the new access token, refresh token and current time. The
                    // cookies are rewritten only when jumpUrl is on the start domain, and the page
                    // reloads in either case.
                    if (gatewayToken.getCode() == 0) {
                        isRefreshing = false;

                        Store.getInstance().setToken(gatewayToken.getData().getAccessToken());
                        Store.getInstance().setRefreshToken(gatewayToken.getData().getRefreshToken());
                        Store.getInstance().setTokentime(System.currentTimeMillis() + "");

                        HashMap<String, String> map = new HashMap<>();
                        map.put("token", Store.getInstance().getToken());
                        map.put("refresh-token", Store.getInstance().getRefreshToken());

                        String url = Utils.getDomain(jumpUrl);

                        if (isOwnPage(jumpUrl)) {
                            CookieManager.getInstance().setCookie(TextUtils.isEmpty(jumpUrl) ? jumpUrl : url, "token=" + Store.getInstance().getToken());
                            CookieManager.getInstance().setCookie(TextUtils.isEmpty(jumpUrl) ? jumpUrl : url, "refresh-token=" + Store.getInstance().getRefreshToken());
                        }


                        mAgentWeb.getUrlLoader().reload();

                    } else {
                        //不等于0的情况都属于失败，跳去登录页面

                        String topActivity = getTopActivity(Utils.getAppContext());
                        // Any nonzero code clears the session and opens login, unless the login
                        // screen is already on top.
                        if (!"com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity".equals(topActivity)) {
                            ClearData(com.zalvemex.shi_niu.utils.Utils.getAppContext());
                        }
                    }
                } else {
                    // A null reply and a request error both clear the session as well.
                    ClearData(com.zalvemex.shi_niu.utils.Utils.getAppContext());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                isRefreshing = false;
                ClearData(com.zalvemex.shi_niu.utils.Utils.getAppContext());
            }

            @Override
            public void onFinished() {

            }
        });

    }


    public static String getTopActivity(Context context) {
        // getRunningTasks(1) describes only the first task; since API 21 the system lists only the
        // caller's own tasks, so the check sees this app's top activity.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);

        return (runningTaskInfos.get(0).topActivity).getClassName();

    }

    //清除本地数据,跳转登录页面

    private void ClearData(Context context) {
        // Clears the push alias and the KDF session first; both use the stored app id, which is
        // wiped further down.
        Utils.deleteAliasAllService(context, Utils.getData(context, "app_id", ""));

        Utils.deleteKDF(context);

        Utils.showLog("timeTime", System.currentTimeMillis() + "");
        // Resets the login and profile keys in app storage, with "is_login" set to "no" and
        // "wx_login" set to "no".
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
        Utils.saveData(context, "TIMEALLQUAN", "0");   //拼多多过期时间
        Utils.saveData(context, "TIMETEMPQUAN", "0");  //拼多多临时存储时间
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
        // Logs out of AlibcLogin asynchronously, with empty callbacks.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(int resultCode, String resultMsg, String openId) {

            }
        });
        // Tells subscribers that the user has logged out before the gateway token keys are
        // cleared.
        EventBus.getDefault().post(new EventMsg(EventEnum.REFRESH_HOME_EXIT));

        Utils.saveData(context, "gateway_token_access_token", "");
        Utils.saveData(context, "gateway_token_time", "");
        Utils.saveData(context, "gateway_token_expires_in", "");
        Utils.saveData(context, "gateway_token_token_type", "");
        Utils.saveData(context, "gateway_token_scope", "");
        Utils.saveData(context, "gateway_token_refresh_token", "");
        Utils.saveData(context, "gateway_token_refresh_token_expires_in", "");


        // context is the application context here, and starting an activity from a non-activity
        // context needs FLAG_ACTIVITY_NEW_TASK.
        Intent mainIntent = new Intent(context, LoginAndRegisterActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(mainIntent);
    }


    private void toWXPay(String content) {
        // The API object is created without an app id and registered with one right after; content
        // is parsed into the pay parameters before the request is sent.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        final WechatPayBean wechatPayBean = new Gson().fromJson(content, WechatPayBean.class);

        // Every PayReq field is copied from the page's JSON, and the request is sent from a new
        // thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = wechatPayBean.getAppId();
                request.partnerId = wechatPayBean.getPartnerId();
                request.prepayId = wechatPayBean.getPrepayId();
                request.packageValue = wechatPayBean.getPackageX();
                request.nonceStr = wechatPayBean.getNonceStr();
                request.timeStamp = wechatPayBean.getTimeStamp();
                request.sign = wechatPayBean.getSign();
                iwxapi.sendReq(request);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPayResult(WeChatPayResult weChatPayResult) {
        // "1" runs the page function named by the bean's url and "0" the one named by ico; any
        // other or empty result is ignored.
        if (weChatPayResult != null && !TextUtils.isEmpty(weChatPayResult.getPayResult())) {
            if ("1".equals(weChatPayResult.getPayResult())) {
                if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getUrl())) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getUrl());
                }
            } else if ("0".equals(weChatPayResult.getPayResult())) {
                if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getIco())) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getIco());
                }
            }
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHome(RefreshHome refreshHome) {

        // Ignored until a command has set gsActivityBean; the bean's url is then reloaded with
        // fresh cookies, which are set only when it is on the start domain.
        if (refreshHome != null && gsActivityBean != null) {

            String url = Utils.getDomain(gsActivityBean.getUrl());
            if (isOwnPage(gsActivityBean.getUrl())) {
                CookieManager.getInstance().setCookie(url, "token=" + Store.getInstance().getToken());
                CookieManager.getInstance().setCookie(url, "refresh-token=" + Store.getInstance().getRefreshToken());
            }

            mAgentWeb.getUrlLoader().loadUrl(gsActivityBean.getUrl());
            mAgentWeb.getUrlLoader().reload();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadProgress(DownloadeBean downloadeBean) {

        // Forwards progress counts from the download dialog to the page function named in the
        // event.
        if (downloadeBean != null) {
            mAgentWeb.getJsAccessEntrace().quickCallJs(downloadeBean.getMethod(), downloadeBean.getAllNum() + "", downloadeBean.getSuccessNum() + "");
        }


    }


    /**
     * 播放小视频
     */
    private void playSmallVideo() {

        // Moves the playing view from the full-screen container into the small floating container
        // and shows the small-player controls.
        groupFloat.setVisibility(View.VISIBLE);


        ivLittle.setVisibility(View.VISIBLE);
        ivLittleV.setVisibility(View.VISIBLE);
        // 小部分
        rlVideo.setVisibility(View.GONE);
        /**
         * 移除VideoView
         */
        ViewParent viewParent = mVideoView.getParent();
        // A view can have only one parent, so it is removed from its current LinearLayout before
        // addView.
        if (viewParent instanceof LinearLayout) {
            ((LinearLayout) viewParent).removeView(mVideoView);
        }
        /**
         * 修改类型
         */
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        /**
         * 添加VideoView
         */
        llVideoS.addView(mVideoView);
    }

    private void playBackBigVideo() {

        // Moves the player back to full screen with the default scale type; it undoes
        // playSmallVideo.
        rlVideoBar.setVisibility(View.VISIBLE);

        // 全屏播放
        rlVideo.setVisibility(View.VISIBLE);

        groupFloat.setVisibility(View.INVISIBLE);

        ivLittle.setVisibility(View.GONE);
        ivLittleV.setVisibility(View.GONE);

        /**
         * 添加VideoView
         */
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        ViewParent viewParent = mVideoView.getParent();
        if (viewParent instanceof LinearLayout) {
            ((LinearLayout) viewParent).removeView(mVideoView);
        }
        llVideo.addView(mVideoView, 0);
    }

    /**
     * 退出播放
     */
    private void finishVideo() {
        // Clearing videoUrl makes the download button report that no video is available.
        videoUrl = "";
        ivLittle.setVisibility(View.GONE);
        ivLittleV.setVisibility(View.GONE);
        rlVideo.setVisibility(View.GONE);
        groupFloat.setVisibility(View.INVISIBLE);


        if (mVideoView != null) {
            // 移除VideoView
            ViewParent viewParent = mVideoView.getParent();
            // The player is released before it is detached, so playback stops even if detaching is
            // skipped.
            mVideoView.release();
            if (viewParent instanceof LinearLayout) {
                ((LinearLayout) viewParent).removeView(mVideoView);
            }
        }
    }

    private void playBigVideo(String url) {
        // Call order matters here. initPlayer clears videoUrl and replaces mVideoView, the
        // controller is then attached to the new view, and startPlay sets videoUrl again, inserts
        // the view and starts it.
        videoUrl = url;

        rlVideoBar.setVisibility(View.VISIBLE);

        // 全屏播放
        rlVideo.setVisibility(View.VISIBLE);
        groupFloat.setVisibility(View.INVISIBLE);
        ivLittle.setVisibility(View.GONE);
        ivLittleV.setVisibility(View.GONE);
        initPlayer();

        mTikTokController = new TikTokController(GengShengActivity.this);
        // Allows playback on mobile data for the shared VideoViewManager.
        VideoViewManager.instance().setPlayOnMobileNetwork(true);
        mVideoView.setVideoController(mTikTokController);

        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);

        startPlay(url);

        // The saved "video_v" setting decides the starting volume and both sound icons; a missing
        // value means sound on.
        if ((Utils.getData(mContext,"video_v","true")).equals("true")){
            setVideoV(1f);
            ivVoiceVideo.setImageResource(R.mipmap.iv_voice);
            ivLittleV.setImageResource(R.mipmap.iv_voice_s);
        }else{
            setVideoV(0f);
            ivVoiceVideo.setImageResource(R.mipmap.iv_no_voice);
            ivLittleV.setImageResource(R.mipmap.iv_no_voice_s);
        }

    }

    private void setVideoV(float v) {
        // Applies the same volume to both channels: 0f mutes and 1f gives full volume.
        mVideoView.setVolume(v,v);
    }

    private void initPlayer() {
        videoUrl = "";
        VideoViewConfig config = VideoViewManager.getConfig();
        try {
            // Reflection puts the ExoMediaPlayerFactory into the shared VideoViewConfig, which
            // every VideoView reading that config then uses.
            Field field = config.getClass().getDeclaredField("mPlayerFactory");
            field.setAccessible(true);
            field.set(config, ExoMediaPlayerFactory.create());
            // Any previous player is released before a new looping VideoView replaces it; if the
            // reflection step throws, no new view is created and mVideoView stays as it was.
            if (null != mVideoView) {
                mVideoView.release();
            }
            mVideoView = new VideoView(GengShengActivity.this);
            mVideoView.setLooping(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startPlay(String url) {
        this.videoUrl = url;
        /**
         * 移除VideoView
         */
        ViewParent viewParent = mVideoView.getParent();
        // The view is detached from any LinearLayout parent before being added at index 0 of the
        // full-screen container.
        if (viewParent instanceof LinearLayout) {
            ((LinearLayout) viewParent).removeView(mVideoView);
        }
        /**
         * 添加VideoView
         */
        llVideo.addView(mVideoView, 0);

        mVideoView.setUrl(url);

        mVideoView.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlay(VideoPlay videoPlay) {
        // Videos requested through EventBus open in the full-screen player when the event has a
        // non-empty url.
        if (videoPlay != null && !TextUtils.isEmpty(videoPlay.getUrl())) {
            playBigVideo(videoPlay.getUrl());
        }
    }


    private void downloadVideo(String videoUrl) {
        // Saves the video as MD5(url) + ".mp4", tagged so onDestroy can cancel it, and registers
        // the file with the media scanner when it completes.
        OkGo.<File>get(videoUrl)
                .tag(this)
                .execute(new FileCallback(MD5.getMd5(videoUrl) + ".mp4") {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        Utils.showToast(mContext, "开始下载", Toast.LENGTH_LONG);

                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        Utils.showToast(mContext, "下载完成", Toast.LENGTH_LONG);
                        updateGallery(response.body().getAbsolutePath());
                    }

                    @Override
                    public void onError(Response<File> response) {
                        Utils.showToast(mContext, "下载失败", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {

                    }
                });

    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void Event(ClickEvent clickEvent) {
        if (clickEvent.getMessage().equals("clicked")) {
            if ("GengshengWeb".equals(clickEvent.getPage())) {

            }
        }
    }

}
