/*
 * Hosts a web page inside an AgentWeb view and lets that page drive native features through a
 * JavaScript object registered as "GS". Each call to getActivityInfo parses its JSON into
 * gsActivityBean on the main thread, and clickMethod then branches on its type string to open
 * screens, share, pay, save materials or refresh the login token. Later callbacks read the same
 * gsActivityBean, so whichever message came last decides which JavaScript function a payment
 * result calls. The sequential material download shares position, errorPositon, getImg and
 * yesOrNoErWeiMaBeanList. EventBus registration in initView is paired with unregistering in
 * onDestroy.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Per-page settings come from intent extras read in initView; the rest of the state is set by
 * messages from the page. The page's fields such as url, content, title, ico and isSdk mean
 * different things depending on the message type, so each branch of clickMethod has to be read on
 * its own.
 */
public class GengshengNoTokenActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_refresh)
    ImageView ivRfresh;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.rl_error)
    RelativeLayout rlError;

    @BindView(R.id.rl)
    LinearLayout rl;

    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Kept between messages so that a second downloadMaterial request does not open a second
     * dialog while one is still showing; once the old one is dismissed, the next request replaces
     * it.
     */
    private DownLoadDialog mDownLoadDialog;

    /**
     * The parsed saveMaterial payload. The size of its data list is the total that position +
     * errorPositon is compared against to decide when a save run has finished and the page should
     * be told.
     */
    private GetImg getImg;
    /**
     * Number of materials saved successfully in the current run. saveMaterial resets it to 0, and
     * a run that ends in downloadToFile resets it again.
     */
    private int position = 0;
    /**
     * Number of materials that failed in the current run. The sum position + errorPositon is the
     * index of the next item to process; for example, after 2 saves and 1 failure the next index
     * is 3.
     */
    private int errorPositon = 0;
    /**
     * One entry per item of getImg's data, in the same order. The type flag is true for goods
     * items, which are drawn into a poster with a link; false items are plain files.
     */
    private ArrayList<com.zalvemex.shi_niu.bean.fa_quan_product.YesOrNoErWeiMaBean> yesOrNoErWeiMaBeanList;
    /**
     * Built fresh for each download_pic message and holds exactly one image URL, which is handed
     * to ImgViewActivity as its list.
     */
    private List<String> images;
    /**
     * The last message the page sent. The payment handler, onWeChatPayEvent and onKeyDown read its
     * fields after the message that set it, so a newer message arriving first changes which
     * callbacks run.
     */
    private GsActivityBean gsActivityBean;
    @BindView(R.id.web)
    LinearLayout web;
    private AgentWeb mAgentWeb;
    /**
     * Read from the "flag" extra, default 0. When it is 1, every exit path starts MainActivity in
     * a new task before finishing; any other value just finishes.
     */
    private int flag;
    private IWXAPI iwxapi;
    /**
     * Read from the "tabBar" extra, default 1. A value of 0 hides the title bar rl at start, and
     * the back, close and refresh buttons and the legacy error callback make it visible again.
     */
    private int tabBar = 1;

    /**
     * Set to false by an "intercept" message whose title is "true". The next back press then calls
     * the page's JavaScript function named in gsActivityBean's content instead of navigating, and
     * sets this back to true, so one interception covers one press.
     */
    private boolean canBack = true;

    /**
     * What value that marks an Alipay result message for handler; aliPay posts it from its worker
     * thread.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map<String, String> produced by PayTask.payV2 in the aliPay
                    // branch, so this cast only holds for messages sent there.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The page reuses url as the name of a JavaScript function to call on
                        // success and ico as the one to call on failure; an empty name means
                        // nothing is called.
                        if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getUrl())) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getUrl());
                        }
                    } else {
                        if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getIco())) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getIco());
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
     * Holds the task returned by the Kepler open call; onStatus clears it for any status other
     * than 1.
     */
    private KelperTask mKelperTask;

    @Override
    public int getLayoutID() {
        return R.layout.activity_geng_sheng;
    }

    /**
     * Empty attach parameters shared by every Kepler open call from this screen.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    /**
     * Saved before the Kepler call so that the status-3 fallback in mOpenAppAction can open the
     * same address in UserWebActivity.
     */
    private String jdUrl;

    /**
     * Created with the no-argument Handler constructor on the thread that builds the activity, and
     * used to move Kepler status callbacks onto that thread before touching activities.
     */
    private Handler mHandler = new Handler();

    //跳转到第三方控制执行
    private OpenAppAction mOpenAppAction = new OpenAppAction() {
        // Kepler reports the result of opening its page here; the body is posted to mHandler so
        // the fallback startActivity runs on the UI thread.
        @Override
        public void onStatus(final int status, final String url) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Utils.showLog("TAG%", status + "");
                    // Only status 1 keeps the task reference; only status 3 triggers the fallback
                    // below, and other statuses just drop the reference.
                    if (status != 1) {
                        mKelperTask = null;
                    }
                    if (status == 3) {
                        //状态为3时改用应用内网页打开
                        Intent intent = new Intent(GengshengNoTokenActivity.this, UserWebActivity.class);
                        intent.putExtra("type", "activity");
                        intent.putExtra("url", jdUrl);
                        startActivity(intent);
                    }
                }
            });
        }
    };


    @BindView(R.id.tv_qb)
    TextView tvQb;
    private String topAccessToken;

    /**
     * Builds a PayReq from the page's JSON and sends it through IWXAPI; nothing is returned here,
     * and the outcome is handled by onWeChatPayEvent when a WeChatPayResult is posted on EventBus.
     */
    private void toWXPay(final String content) {
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        //将该app注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        //解析返回的数据content
        WechatPayBean bean = new Gson().fromJson(content, WechatPayBean.class);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // Each PayReq field is copied one to one from WechatPayBean, with getPackageX
                // supplying packageValue.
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

    @Override
    protected void initView( Bundle savedInstanceState) {

        // Registered first so that onWeChatPayEvent and onDownloadEvent can receive events for the
        // whole life of the page; onDestroy unregisters.
        EventBus.getDefault().register(this);
        String url = getIntent().getStringExtra("url");
        flag = getIntent().getIntExtra("flag", 0);
        tabBar = getIntent().getIntExtra("tabBar", 1);
        refreshFlag = getIntent().getIntExtra("refreshFlag", 1);
        topAccessToken = getIntent().getStringExtra("topAccessToken");
        // The refresh icon shows only when refreshFlag is 1, which is also the default, so only an
        // explicit other value hides it.
        if (1 == refreshFlag) {
            ivRfresh.setVisibility(View.VISIBLE);
        } else {
            ivRfresh.setVisibility(View.GONE);
        }
        if (tabBar == 0) {
            rl.setVisibility(View.GONE);
        } else {
            rl.setVisibility(View.VISIBLE);
        }
        // Custom progress indicator placed above the page by AgentWeb.
        CoolIndicatorLayout customIndicatorView = new CoolIndicatorLayout(mContext);
        // Loads the "url" extra into a full-size web view inside the web container; isOwnPage
        // later compares addresses against this same extra.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(web, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(customIndicatorView)
                .createAgentWeb()
                .ready()
                .go(url);
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        // Replaces the whole user agent with "android_gengsheng&", the app's versionName and a
        // trailing "&", so the page can detect it is running in this app.
        mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString("android_gengsheng&" + getPackageInfo(mContext).versionName + "&");
        // The page reaches the bridge as the global object "GS"; its getActivityInfo method is the
        // only entry point in AndroidInterface.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("GS", new AndroidInterface(mAgentWeb, this));
        // Installs a chrome client that answers file inputs with the Matisse picker instead of the
        // system chooser.
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stored so onActivityResult or onRequestPermissionsResult can finish the request
                // later; returning true tells the WebView that the app will call this callback
                // itself.
                uploadMessageAboveL = filePathCallback;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On Android 6 and later storage permission is checked first; if it is
                    // missing, the request uses code 1 and the picker is opened from
                    // onRequestPermissionsResult instead.
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        return true;
                    } else {
                        // Picker for one item of any MIME type, three per row, portrait only; its
                        // result comes back under FILE_CHOOSER_RESULT_CODE.
                        Matisse
                                .from(GengshengNoTokenActivity.this)
                                .choose(MimeType.ofAll())
                                .countable(true)
                                .maxSelectable(1)
                                .gridExpectedSize(350)
                                .spanCount(3)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .theme(R.style.Matisse_Dracula)
                                .imageEngine(new GlideEngine())
                                .forResult(FILE_CHOOSER_RESULT_CODE);
                        return true;
                    }
                } else {
                    // Below Android 6 permissions are granted at install time, so the picker opens
                    // directly.
                    Matisse
                            .from(GengshengNoTokenActivity.this)
                            .choose(MimeType.ofAll())
                            .countable(true)
                            .maxSelectable(1)
                            .gridExpectedSize(350)
                            .spanCount(3)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .theme(R.style.Matisse_Dracula)
                            .imageEngine(new GlideEngine())
                            .forResult(FILE_CHOOSER_RESULT_CODE);
                    return true;
                }
            }
        });
        // Installs a client whose error handling depends on network connectivity rather than on
        // the error received.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar title follows the loaded document's title until a getTitle message
                // overrides it.
                tvTitle.setText(view.getTitle());
                // The error layout depends only on Utils.getHttpConnected, so a page error while
                // the device is online still hides it.
                if (!Utils.getHttpConnected()) {
                    rlError.setVisibility(View.VISIBLE);
                } else {
                    rlError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // With the bar hidden the user would have no back or close button on an error
                // page, so the bar is shown again.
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
                // Same rule as above: an HTTP error status hides the error layout while online and
                // shows it while offline.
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


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading is left to the default behaviour, so links open inside this web view.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // If permission is granted the picker opens now. If it is denied or the result array
            // is empty, the pending file callback is answered with null so the page's file input
            // is cancelled rather than left waiting.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Matisse
                        .from(this)
                        .choose(MimeType.ofAll())
                        .countable(true)
                        .maxSelectable(1)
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


    private ValueCallback<Uri> uploadMessage;
    /**
     * Request code that ties Matisse results back to the WebView file callbacks.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Callback from onShowFileChooser; cleared after each answer so it is never answered twice.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback there is nothing to answer, for example when the result
            // belongs to a chooser already cancelled after a permission refusal.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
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
            // result only feeds the single-Uri callback; the array callback is filled from
            // Matisse's own result list instead.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else {
            // Any other request code drops both callbacks without answering them.
            uploadMessage = null;
            uploadMessageAboveL = null;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        if (resultCode == RESULT_OK && intent != null) {
            List<Uri> list = Matisse.obtainResult(intent);
            int size = list.size();
            Uri[] results = new Uri[size];
            for (int i = 0; i < size; i++) {
                results[i] = list.get(i);
            }

            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }
    }

    /** Whether url is on the host of the page this screen was opened with. */
    private boolean isOwnPage(String url) {
        // The reference is the original "url" extra, not the current page, so after the page
        // navigates to another domain the check fails. jumpAnyPage and the cookie writing in
        // refreshToken rely on it.
        return !TextUtils.isEmpty(url) && TextUtils.equals(Utils.getDomain(getIntent().getStringExtra("url")), Utils.getDomain(url));
    }

    /**
     * Looks up this app's own PackageInfo; on any exception it logs and returns null.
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

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public class AndroidInterface {
        private AgentWeb agent;
        private Context context;
        /**
         * Bound to the main looper so every posted message reaches clickMethod on the UI thread.
         */
        private Handler deliver = new Handler(Looper.getMainLooper());

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void getActivityInfo(final String info) {
            // Posting keeps clickMethod on the main thread, where it changes views and starts
            // activities.
            deliver.post(new Runnable() {
                @Override
                public void run() {
                    // An empty or null string is ignored; otherwise the parsed bean replaces
                    // gsActivityBean before dispatch, so clickMethod and later callbacks see this
                    // message.
                    if (!TextUtils.isEmpty(info)) {
                        Gson gson = new Gson();
                        Utils.showLog("TAG", info);
                        gsActivityBean = gson.fromJson(info, GsActivityBean.class);
                        // A message without a type gives a null type, which matches none of the
                        // string comparisons in clickMethod, so nothing happens.
                        clickMethod(gsActivityBean.getType());
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mAgentWeb != null && mAgentWeb.getWebLifeCycle() != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            // For example, after intercept with title "true" and content "onBack()", the first
            // back press runs onBack() in the page and the second one navigates.
            if (!canBack && gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getContent())) {
                mAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getContent());
                canBack = true;
                return true;
            } else {
                mAgentWeb.getWebCreator().getWebView().goBack();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!canBack && gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getContent())) {
                mAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getContent());
                canBack = true;
                return true;
            }
            // The value 1 means the screen was opened without MainActivity behind it, so
            // MainActivity is started in a new task before finishing.
            if (1 == flag) {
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

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.iv_refresh, R.id.iv_close, R.id.tv_qb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (tabBar == 0) {
                    rl.setVisibility(View.VISIBLE);
                }
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    mAgentWeb.getWebCreator().getWebView().goBack();
                } else {
                    if (1 == flag) {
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
            case R.id.iv_close:
                if (tabBar == 0) {
                    rl.setVisibility(View.VISIBLE);
                }
                if (1 == flag) {
                    Intent intent = new Intent();
                    intent.setClass(GengshengNoTokenActivity.this, MainActivity.class);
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
                // Clears AgentWeb's disk cache before reloading, the same steps as the
                // refresh_page message.
                AgentWebConfig.clearDiskCache(GengshengNoTokenActivity.this);
                mAgentWeb.getUrlLoader().reload();
                break;
            case R.id.tv_qb:
                // The wallet entry is only visible after a getTitle message with isSdk "1".
                Intent intent = new Intent(mContext, MyWalletActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Dispatches one page message by its type string. Each branch decides which bean fields it
     * reads: content, url, title, ico and isSdk carry different data per type. Many branches send
     * the user to LoginAndRegisterActivity first when the saved "is_login" is not "yes". An
     * unknown type does nothing.
     */
    private void clickMethod(String type) {
        if ("getTitle".equals(type)) {
            // getTitle sets the bar text. isSdk "1" shows the wallet entry. content picks a theme:
            // "1" for a background drawable with white icons, "0" for white with gray text, "2"
            // for a colour taken from url.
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
                // For theme "2" url holds hex digits without the '#', so "FF5500" becomes
                // "#FF5500". Color.parseColor accepts only #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything else.
                rl.setBackgroundColor(Color.parseColor("#" + gsActivityBean.getUrl()));
                ivBack.setImageResource(R.mipmap.back_white);
                ivClose.setImageResource(R.mipmap.close_white);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvQb.setTextColor(getResources().getColor(R.color.white));
                ivRfresh.setImageResource(R.mipmap.refresh_white2);
            }
        } else if ("search".equals(type)) {
            //搜索框
            Intent intent = new Intent(GengshengNoTokenActivity.this, SearchDataActivity.class);
            intent.putExtra("temp", "");
            startActivity(intent);
        } else if ("searchResult".equals(type)) {
            //搜索结果列表页
            Intent intent = new Intent(GengshengNoTokenActivity.this, SearchResultActivity.class);
            // content is the search keyword for the results page.
            intent.putExtra("search", gsActivityBean.getContent());
            startActivity(intent);
        } else if ("productInfo".equals(type)) {
            Intent intent = new Intent(GengshengNoTokenActivity.this, ProductInfoActivity.class);
            // content is the product id, and "type" "id" tells ProductInfoActivity to load the
            // product by that id.
            intent.putExtra("id", gsActivityBean.getContent());
            intent.putExtra("type", "id");
            intent.putExtra("flag", 0);
            startActivity(intent);
        } else if ("productAllInfo".equals(type)) {
            Utils.showLog("json123", gsActivityBean.getContent());
            // Here content is a whole product as JSON and title carries the guid, so
            // ProductInfoActivity gets the data directly ("type" "data").
            DataBean dataBean = new Gson().fromJson(gsActivityBean.getContent(), DataBean.class);
            Intent intent = new Intent(GengshengNoTokenActivity.this, ProductInfoActivity.class);
            intent.putExtra("type", "data");
            intent.putExtra("guid", gsActivityBean.getTitle());
            intent.putExtra("product_info", dataBean);
            startActivity(intent);
        } else if ("explorer".equals(type)) {
            //浏览器
            String url = gsActivityBean.getUrl() + "?appid=" + Utils.getData(GengshengNoTokenActivity.this, "app_id", "");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } else if ("share_img".equals(type)) {
            //分享海报图片
            getsharePage(gsActivityBean.getContent());
        } else if ("share_content".equals(type)) {
            // Shares url as a web card. An empty title, description or icon falls back to the
            // app's own text or the app_ico resource.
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
                UMImage image = new UMImage(GengshengNoTokenActivity.this, R.mipmap.app_ico);//资源文件
                web.setThumb(image);
            } else {
                UMImage image = new UMImage(GengshengNoTokenActivity.this, gsActivityBean.getIco() + "");
                web.setThumb(image);
            }
            // isSdk "true" limits the sheet to the two WeChat targets; any other value also offers
            // QQ, Qzone and Sina.
            if ("true".equals(gsActivityBean.getIsSdk())) {
                new ShareAction(GengshengNoTokenActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                        .setCallback(umShareListener).open();
            } else {
                new ShareAction(GengshengNoTokenActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA).withMedia(web)
                        .setCallback(umShareListener).open();
            }
        } else if ("taobao".equals(type)) {
            //跳转到淘宝
            if ("true".equals(gsActivityBean.getIsSdk())) {
                // isSdk "true" hands url to AliJumpUtil.jumpToTb; otherwise the url opens in
                // UserWebActivity.
                jumpErHeYi(gsActivityBean.getUrl());
            } else {
                Intent intent = new Intent(GengshengNoTokenActivity.this, UserWebActivity.class);
                intent.putExtra("type", "activity");
                intent.putExtra("url", gsActivityBean.getUrl());
                startActivity(intent);
            }
        } else if ("jingdong".equals(type)) {
            // jdUrl is stored before the Kepler call so the status-3 fallback in mOpenAppAction
            // opens the same address.
            jdUrl = gsActivityBean.getUrl();
            if ("true".equals(gsActivityBean.getIsSdk())) {
                mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(GengshengNoTokenActivity.this, gsActivityBean.getUrl(), mKeplerAttachParameter, mOpenAppAction);
            } else {
                Intent intent = new Intent(GengshengNoTokenActivity.this, UserWebActivity.class);
                intent.putExtra("type", "activity");
                intent.putExtra("url", jdUrl);
                startActivity(intent);
            }
        } else if ("pinduoduo".equals(type)) {
            if ("true".equals(gsActivityBean.getIsSdk())) {
                if (isPddClientAvailable(GengshengNoTokenActivity.this)) {
                    // Rewrites the web address into the app's scheme by keeping what follows the
                    // first ".com/", so a path goods.html?id=5 follows the prefix shown. split
                    // takes a regular expression, so the dot there matches any character.
                    String url = "pinduoduo://com.xunmeng.pinduoduo/" + gsActivityBean.getUrl().split(".com/")[1];
                    GengshengNoTokenActivity.this.startActivity(new android.content.Intent("android.intent.action.VIEW",
                            android.net.Uri.parse(url)));
                } else {
                    Intent intent = new Intent(GengshengNoTokenActivity.this, UserWebActivity.class);
                    intent.putExtra("type", "activity");
                    intent.putExtra("url", gsActivityBean.getUrl());
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(GengshengNoTokenActivity.this, UserWebActivity.class);
                intent.putExtra("type", "activity");
                intent.putExtra("url", gsActivityBean.getUrl());
                startActivity(intent);
            }
        } else if ("pddDetail".equals(type)) {
            //跳转到拼多多详情
            Intent intent = new Intent(GengshengNoTokenActivity.this, DuoDuoDetailActivity.class);
            // content is the goods id passed to the detail screen.
            intent.putExtra("id", gsActivityBean.getContent());
            startActivity(intent);
        } else if ("jdDetail".equals(type)) {
            //跳转到京东详情
            JdShopBean.DataBean.ListBean bean = new Gson().fromJson(gsActivityBean.getContent(), JdShopBean.DataBean.ListBean.class);
            Intent intent = new Intent(GengshengNoTokenActivity.this, JdDetailActivity.class);
            intent.putExtra("openFlag", 0);
            intent.putExtra("id", bean.getGoods_id() + "");
            if (!TextUtils.isEmpty(bean.getDiscount_link())) {
                intent.putExtra("link", bean.getDiscount_link());
            }
            intent.putExtra("data", bean);
            startActivity(intent);
        } else if ("pddbd".equals(type)) {
            //跳转到拼多多爆单页面
            Intent intent = new Intent(GengshengNoTokenActivity.this, DuoDuoBdActivity.class);
            // title is passed as the page title for the list screen.
            intent.putExtra("title", gsActivityBean.getTitle());
            startActivity(intent);
        } else if ("activityImg_share".equals(type)) {
            //活动分享图片
            Glide.with(GengshengNoTokenActivity.this).asBitmap().load(gsActivityBean.getIco()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(
                        @androidx.annotation.NonNull
                                Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    Bitmap bitmap1 = SharePicUtil.getActivityPic(GengshengNoTokenActivity.this, bitmap, gsActivityBean.getUrl(), "");
                    UMImage image = new UMImage(GengshengNoTokenActivity.this, bitmap1);
                    if ("true".equals(gsActivityBean.getIsSdk())) {
                        new ShareAction(GengshengNoTokenActivity.this)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                                .setCallback(umShareListener).open();
                    } else {
                        new ShareAction(GengshengNoTokenActivity.this)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA).withMedia(image)
                                .setCallback(umShareListener).open();
                    }
                }
            });
        } else if ("pdd_order".equals(type)) {
            //拼多多订单列表
            Intent intent = new Intent(GengshengNoTokenActivity.this, MyOrderActivity.class);
            // "flatform" picks the order list: 1 here, 0 in ali_order, 2 in jd_order; "flag" is 0
            // in all three.
            intent.putExtra("flag", 0);
            intent.putExtra("flatform", 1);
            startActivity(intent);
        } else if ("ali_order".equals(type)) {
            //订单
            Intent intent = new Intent(GengshengNoTokenActivity.this, MyOrderActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("flatform", 0);
            startActivity(intent);
        } else if ("fans".equals(type)) {
            //粉丝
            Intent intent = new Intent(GengshengNoTokenActivity.this, MyFenSiActivity.class);
            intent.putExtra("flag", 0);
            startActivity(intent);
        } else if ("jd_order".equals(type)) {
            Intent intent = new Intent(GengshengNoTokenActivity.this, MyOrderActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("flatform", 2);
            startActivity(intent);
        } else if ("pddSearch".equals(type)) {
            Intent intent = new Intent(GengshengNoTokenActivity.this, SearchResultActivity.class);
            intent.putExtra("flag", 0);
            // content is the keyword and chooseFlag picks the result source: "1" here and "2" in
            // jdSearch.
            intent.putExtra("kwd", gsActivityBean.getContent());
            intent.putExtra("chooseFlag", "1");
            startActivity(intent);
        } else if ("jdSearch".equals(type)) {
            Intent intent = new Intent(GengshengNoTokenActivity.this, SearchResultActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("kwd", gsActivityBean.getContent());
            intent.putExtra("chooseFlag", "2");
            startActivity(intent);
        } else if ("getClipboardData".equals(type)) {
            // Copies content to the clipboard and also saves it under "my_copy". Appending ""
            // turns a null content into the text "null".
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(gsActivityBean.getContent() + "");
            Utils.saveData(GengshengNoTokenActivity.this, "my_copy", gsActivityBean.getContent() + "");
        } else if ("home_jd".equals(type)) {
            startActivity(new Intent(this, JdActivity.class));
        } else if ("home_pdd".equals(type)) {
            startActivity(new Intent(this, DuoDuoActivity.class));
        } else if ("img_alone".equals(type)) {
            // ico is an image URL shared on its own, without a composed poster.
            UMImage image = new UMImage(GengshengNoTokenActivity.this, gsActivityBean.getIco());
            if ("true".equals(gsActivityBean.getIsSdk())) {
                new ShareAction(GengshengNoTokenActivity.this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                        .setCallback(umShareListener).open();
            } else {
                new ShareAction(GengshengNoTokenActivity.this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA).withMedia(image)
                        .setCallback(umShareListener).open();
            }
        } else if ("download_pic".equals(type)) {
            // Opens the image viewer on the single image in ico, at position 0.
            images = new ArrayList<>();
            images.add(gsActivityBean.getIco());
            Intent intent = new Intent(GengshengNoTokenActivity.this, ImgViewActivity.class);
            intent.putExtra("position", 0);
            intent.putStringArrayListExtra("imgs", (ArrayList<String>) images);
            startActivity(intent);
        } else if ("play_video".equals(type)) {
            // Ignored when url is empty; otherwise url is the video passed to the player.
            if (!TextUtils.isEmpty(gsActivityBean.getUrl())) {
                Intent intent = new Intent(GengshengNoTokenActivity.this, VideoPlayActivity.class);
                intent.putExtra("video_url", gsActivityBean.getUrl());
                startActivity(intent);
            }
        } else if ("pdd_share".equals(type)) {
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                // content is the goods id; jumpToPdd fetches the goods detail before opening the
                // share screen.
                jumpToPdd(gsActivityBean.getContent());
            }
        } else if ("jd_share".equals(type)) {
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                // Same steps as jdDetail, but skipped when content is empty.
                JdShopBean.DataBean.ListBean bean = new Gson().fromJson(gsActivityBean.getContent(), JdShopBean.DataBean.ListBean.class);
                Intent intent = new Intent(this, JdDetailActivity.class);
                intent.putExtra("openFlag", 0);
                intent.putExtra("id", bean.getGoods_id() + "");
                if (!TextUtils.isEmpty(bean.getDiscount_link())) {
                    intent.putExtra("link", bean.getDiscount_link());
                }
                intent.putExtra("data", bean);
                startActivity(intent);
            }
        } else if ("tb_share".equals(type)) {
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                // content is the product JSON and title the guid; ShareProductActivity is told the
                // source is "gsActivity".
                DataBean dataBean = new Gson().fromJson(gsActivityBean.getContent(), DataBean.class);
                Intent intent = new Intent(GengshengNoTokenActivity.this, ShareProductActivity.class);
                intent.putExtra("type", "gsActivity");
                intent.putExtra("product_info", dataBean);
                intent.putExtra("guid", gsActivityBean.getTitle());
                startActivity(intent);
            }
        } else if ("close_page".equals(type)) {
            // With flag 1, MainActivity is started instead. Otherwise a sticky
            // RefreshPersonInfo(true) is posted before finishing; being sticky, it also reaches a
            // subscriber that registers after this post.
            if (1 == flag) {
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                EventBus.getDefault().postSticky(new RefreshPersonInfo(true));
                finish();
            }
        } else if ("accessTokenType".equals(type)) {
            // content "1" saves "need_access_token" as "0". Any other value starts the
            // asynchronous logout, whose callbacks are empty, and the screen finishes without
            // waiting for it.
            if ("1".equals(gsActivityBean.getContent())) {
                Utils.saveData(mContext, "need_access_token", "0");
                finish();
            } else {
                getALiLogout();
                finish();
            }
        } else if ("creditCardCenter".equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // The screen opens only in the success callback and only if KDFInterface reports
                // the current third-party uid as logged in; the error callback is empty, so a
                // failure shows nothing.
                KDFUtil kdfUtil = new KDFUtil(new KDFUtil.KDFLoginCallback() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        if (KDFInterface.getInstance().isLogin(mContext, Constant.sdkInstance.getThirdPartyUid())) {
                            KDFInterface.getInstance().toCardStoreActivity(mContext, null);
                        }
                    }

                    @Override
                    public void error(String error) {

                    }
                });
                kdfUtil.getAppKey(Utils.getData(mContext, "app_id", ""));
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("creditCardOrder".equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // Same flow as creditCardCenter, ending at the order screen instead of the card
                // store.
                KDFUtil kdfUtil = new KDFUtil(new KDFUtil.KDFLoginCallback() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        if (KDFInterface.getInstance().isLogin(mContext, Constant.sdkInstance.getThirdPartyUid())) {
                            KDFInterface.getInstance().toOrderActivity(mContext, null);
                        }
                    }

                    @Override
                    public void error(String error) {

                    }
                });
                kdfUtil.getAppKey(Utils.getData(mContext, "app_id", ""));
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("activityWallet".equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Intent intent = new Intent(mContext, MyWalletActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("welfare_centre".equals(type)) {
            // The welfare centre opens only when the points shop flag is "1". Otherwise, if
            // sign-in is enabled, the saved "signIn_action" JSON is replayed through ClickUtil
            // with the source "Home"; with neither, nothing happens.
            if ("1".equals(Utils.getData(mContext, "is_open_integral_shop", "0"))) {
                //开启积分商城才允许调起页面
                startActivity(new Intent(mContext, WelfareCentreActivity.class));
            } else if ("1".equals(Utils.getData(mContext, "is_open_signIn", "")) && "1".equals(Utils.getData(mContext, "is_open_signIn", ""))) {
                EventBean bean = new Gson().fromJson(Utils.getData(mContext, "signIn_action", ""), EventBean.class);
                ClickUtil.clickMethodActivity(mContext, "Home", bean);

            }
        } else if ("welfare_free_order".equals(type)) {
            //新人免单
            getShareData(0);
        } else if ("welfare_day_sign".equals(type)) {
            //每日签到
            getShareData(1);
        } else if ("welfare_invitation_gift".equals(type)) {
            getShareData(2);
        } else if ("welfare_integral_gift".equals(type)) {
            getShareData(3);
        } else if ("welfare_my_gift".equals(type)) {
            getShareData(4);
        } else if ("shoppingCart".equals(type)) {
            //跳转到购物车
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // The cart needs both the app login and an Alibaba login. Without the second, a
                // dialog asks for authorisation and, on confirm, starts showLogin, opening the
                // cart only from its success callback.
                if (AlibcLogin.getInstance().isLogin()) {
                    Intent intent = new Intent(mContext, TbCartCouponActivity.class);
                    mContext.startActivity(intent);
                } else {
                    CommomDialog commomDialog = new CommomDialog(mContext, R.style.dialog,
                            "查看购物车商品需先进行淘宝授权", new CommomDialog.OnCloseListener() {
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
                    }).setContent("查看购物车商品需先进行淘宝授权")
                            .setPositiveButton("去授权").setNegativeButton("取消").setTitle("提示");
                    commomDialog.show();
                }
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("upload_material".equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Intent intent = new Intent(mContext, UploadActivity.class);
                // content selects the upload type handed to UploadActivity.
                intent.putExtra("type", gsActivityBean.getContent());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("brand".equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Intent intent = new Intent(mContext, GoodsListOneActivity.class);
                // url is passed as the "type" extra of GoodsListOneActivity.
                intent.putExtra("type", gsActivityBean.getUrl());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }

        } else if ("explorer_new".equals(type)) {
            //浏览器
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // Unlike explorer, url is opened as it is, with no appid added, and only for
                // logged-in users.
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
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // Exceptions from parsing or starting the view intent, for example when no app
                // handles the address, are caught and only logged.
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
                // url is the page address whose cookies receive the new tokens when it passes
                // isOwnPage.
                refreshToken(gsActivityBean.getUrl());
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("jumpAnyPage".equals(type) && isOwnPage(mAgentWeb.getWebCreator().getWebView().getUrl())) {
            //跳转到项目中任意一个页面
            try {
                // Runs only when the web view's current address has the same domain as the
                // starting url. url holds a fully qualified class name; any lookup or start
                // failure is caught and ignored.
                Class<?> mClass = Class.forName(gsActivityBean.getUrl());
                Intent intent = new Intent(GengshengNoTokenActivity.this, mClass);
                mContext.startActivity(intent);
            } catch (Exception e) {

            }
        } else if ("downloadMaterial".equals(type)) {
            try {
                // A new dialog is built only when none exists or the previous one is no longer
                // showing, so repeated messages while it is open are ignored. content and url are
                // passed to the dialog.
                if (mDownLoadDialog != null) {
                    if (!mDownLoadDialog.isShowing()) {
                        mDownLoadDialog = new DownLoadDialog(mContext, R.style.dialog,
                                gsActivityBean.getContent(),
                                gsActivityBean.getUrl());
                        mDownLoadDialog.show();
                    }
                } else {
                    mDownLoadDialog = new DownLoadDialog(mContext, R.style.dialog,
                            gsActivityBean.getContent(),
                            gsActivityBean.getUrl());
                    mDownLoadDialog.show();
                }
                Utils.showLog("sssss", "begin");
            } catch (Exception e) {
                Utils.showLog("sssss", e.toString());
            }
        } else if ("saveMaterial".equals(type)) {
            //保存图片素材
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                // Turns the payload into yesOrNoErWeiMaBeanList and resets both counters. Items of
                // type "goodsImage" carry a JSON goods record in url; other items carry a file
                // address in url and use their type as the file extension.
                getImg = new Gson().fromJson(gsActivityBean.getContent(), GetImg.class);
                position = 0;
                errorPositon = 0;
                yesOrNoErWeiMaBeanList = new ArrayList<>();
                int num = 0;
                for (int i = 0; i < getImg.getData().size(); i++) {
                    com.zalvemex.shi_niu.bean.fa_quan_product.YesOrNoErWeiMaBean yesOrNoErWeiMaBean = new com.zalvemex.shi_niu.bean.fa_quan_product.YesOrNoErWeiMaBean();
                    if ("goodsImage".equals(getImg.getData().get(i).getType())) {
                        GoodsBean bean = new Gson().fromJson(getImg.getData().get(i).getUrl(), GoodsBean.class);
                        yesOrNoErWeiMaBean.setTbId(bean.getTaobaoId());
                        yesOrNoErWeiMaBean.setTmTb("" + bean.getTmall());
                        yesOrNoErWeiMaBean.setSales("" + bean.getSales());
                        yesOrNoErWeiMaBean.setTitle("" + bean.getBussName());
                        yesOrNoErWeiMaBean.setPrice("" + bean.getShoujia());
                        yesOrNoErWeiMaBean.setCoupon("" + bean.getQuanFee());
                        yesOrNoErWeiMaBean.setAfterCoupon("" + bean.getQuanhou());
                        yesOrNoErWeiMaBean.setGuidContent("" + bean.getGuidContent());
                        yesOrNoErWeiMaBean.setCouponUrl("" + bean.getCouponLink());
                        yesOrNoErWeiMaBean.setPic("" + bean.getPic());
                        yesOrNoErWeiMaBean.setType(true);
                    } else {
                        // For plain files tbId holds the item's type, which downloadToFile later
                        // uses as the file extension: type "jpg" gives a file named after the MD5
                        // of the address plus ".jpg".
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
                        yesOrNoErWeiMaBean.setPic("" + getImg.getData().get(i).getUrl());
                        num++;
                    }
                    yesOrNoErWeiMaBeanList.add(yesOrNoErWeiMaBean);
                }
                // If no item is a goods item, downloading starts right away. Otherwise share links
                // are fetched first, for example 3 items with 1 goods item give num 2, not 3. With
                // an empty data list both are 0 and no item or callback follows.
                if (num == yesOrNoErWeiMaBeanList.size()) {
                    DownlaodMaterials(gsActivityBean.getUrl());
                } else {
                    getSharePageNew(yesOrNoErWeiMaBeanList, gsActivityBean.getUrl());
                }
            }
        } else if ("aliPay".equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // payV2 blocks until the payment ends, so it runs on a new thread; content is the
                // order string and the result map reaches handler as an SDK_PAY_FLAG message.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(GengshengNoTokenActivity.this);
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
        } else if ("WeChatPay".equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // content is the JSON that toWXPay turns into a PayReq.
                toWXPay(gsActivityBean.getContent());
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("close".equals(type)) {
            //关闭
            finish();
        } else if ("refresh_page".equals(type)) {
            //刷新页面
            AgentWebConfig.clearDiskCache(GengshengNoTokenActivity.this);
            // Clears AgentWeb's disk cache, then reloads, as the refresh button does.
            mAgentWeb.getUrlLoader().reload();
        } else if ("app_event".equals(type)) {
            //app内部事件
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // A non-empty url is parsed as an EventBean for ClickUtil; otherwise content goes
                // to Utils.clickMethodActivity; both use the source "GengShengActivity".
                if (!TextUtils.isEmpty(gsActivityBean.getUrl())) {
                    EventBean bean = new Gson().fromJson(gsActivityBean.getUrl(), EventBean.class);
                    ClickUtil.clickMethodActivity(mContext, "GengShengActivity", bean);
                } else {
                    Utils.clickMethodActivity(mContext, "GengShengActivity", gsActivityBean.getContent());
                }
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("intercept".equals(type)) {
            //设置返回键是否交给网页处理
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                // Only acts when content, the name of the page's back handler, is non-empty; title
                // "true" arms the interception and any other title disarms it.
                if ("true".equals(gsActivityBean.getTitle())) {
                    canBack = false;
                } else {
                    canBack = true;
                }
            }
        } else if ("loadNewPage".equals(type)) {
            //在新页面中打开
            if (!TextUtils.isEmpty(gsActivityBean.getUrl())) {
                // Opens the address in another instance of this screen with the bar hidden (tabBar
                // 0), flag 0 and the saved app_id added as an appid query, without a transition
                // animation.
                Intent intent = new Intent(GengshengNoTokenActivity.this, GengshengNoTokenActivity.class);
                intent.putExtra("flag", 0);
                intent.putExtra("tabBar", 0);
                intent.putExtra("url", gsActivityBean.getUrl() + "?appid=" + Utils.getData(mContext, "app_id", ""));
                mContext.startActivity(intent);
                overridePendingTransition(0, 0);
            }
        } else if ("prePage".equals(type)) {
            //返回上一页面
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                // Closes this screen without an animation, but only when content is non-empty.
                finish();
                overridePendingTransition(0, 0);
            }
        } else if ("openWeChat".equals(type)) {
            // After confirming in the dialog, WeChat's launcher activity is started by its
            // component name in a new task.
            OpenWeChatDialog dialog = new OpenWeChatDialog(mContext, R.style.dialog,
                    new OpenWeChatDialog.OnClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.setComponent(cn);
                            startActivity(intent);
                        }
                    });
            dialog.show();
        }
    }

    //保存素材
    private void DownlaodMaterials(String method) {
        // Handles the item at index position + errorPositon. Goods items go to downloadToBitmap
        // and plain files to downloadToFile. Each of those calls back here when it finishes, so
        // items are processed one at a time in list order. With the index at or past the end,
        // nothing happens.
        if (yesOrNoErWeiMaBeanList != null) {
            if (yesOrNoErWeiMaBeanList.size() > position + errorPositon) {
                if (yesOrNoErWeiMaBeanList.get(position + errorPositon).isType()) {
                    //有淘客链接
                    downloadToBitmap(yesOrNoErWeiMaBeanList.get(position + errorPositon), method);
                } else {
                    downloadToFile(yesOrNoErWeiMaBeanList.get(position + errorPositon), yesOrNoErWeiMaBeanList.get(position + errorPositon).getTbId(), method);
                }
            }
        }
    }

    /**
     * Counts one failure and either reports to the page or moves on. With 4 items, 3 saved and 1
     * failed, the page function named by method gets "4" and "3".
     */
    private void onMaterialFailed(String method) {
        errorPositon += 1;
        if (position + errorPositon == getImg.getData().size()) {
            if (mAgentWeb != null) {
                mAgentWeb.getJsAccessEntrace().quickCallJs(method, getImg.getData().size() + "", position + "");
            }
        } else {
            DownlaodMaterials(method);
        }
    }

    /**
     * Loads the goods picture, draws it into a share poster with NewPicUtilTb and a
     * SingleCirleBean built from the item, saves it as a JPEG, then moves to the next item. A
     * failed image load counts as a failure.
     */
    private void downloadToBitmap(YesOrNoErWeiMaBean bean, String method) {
        Glide.with(mContext).asBitmap().load(bean.getPic()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                onMaterialFailed(method);
            }

            @Override
            public void onResourceReady(
                    @androidx.annotation.NonNull
                            Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                SingleCirleBean bean1 = new SingleCirleBean();
                if (!TextUtils.isEmpty(bean.getCoupon())) {
                    bean1.setCoupon(bean.getCoupon());
                } else {
                    // A missing coupon is shown as "0" on the poster.
                    bean1.setCoupon("0");
                }
                // Both price fields take the after-coupon value, and erUrl is the short link set
                // by getShortUrlNew, or the long share link when no short one came back.
                bean1.setTbId("0");
                bean1.setTitle(bean.getTitle());
                bean1.setTbTm(bean.getTmTb());
                bean1.setPriceAfterCoupon(bean.getAfterCoupon());
                bean1.setPirce(bean.getAfterCoupon());
                bean1.setSells(bean.getSales());
                bean1.setErUrl(bean.getShortUrl());
                bean1.setTuijian(bean.getGuidContent());
                bean1.setImgList(null);
                Bitmap bitmap = NewPicUtilTb.getSharePic(mContext, resource, bean1);
                // Posters go in a "gengsheng" folder at the root of external storage; the folder
                // is created before saving.
                String fileDir = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                        append(File.separator).
                        append("gengsheng").toString();
                FileUtils.createDirFile(fileDir);
                String filePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                        append(File.separator).
                        append("gengsheng").
                        append(File.separator).
                        append(MD5.getMd5(bean.getPic()) + ".jpg").toString();
                try {
                    // The file name is the MD5 of the picture address, so saving the same picture
                    // twice writes the same file.
                    PicUtil.saveFile(fileDir, bitmap, MD5.getMd5(bean.getPic()) + ".jpg");
                    updateGallery(filePath);
                    // A save counts as a success only after the file is written and handed to the
                    // media scanner; an IOException counts as a failure instead.
                    position += 1;
                    if (position + errorPositon == getImg.getData().size()) {
                        if (mAgentWeb != null) {
                            // After the last item the page function named by method gets the total
                            // and the success count; unlike downloadToFile, this path does not
                            // reset the counters.
                            mAgentWeb.getJsAccessEntrace().quickCallJs(method, getImg.getData().size() + "", position + "");
                            Utils.showLog("safsdfadfsdf", method + "==" + position + "==" + errorPositon);
                        }
                    } else {
                        DownlaodMaterials(method);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    onMaterialFailed(method);
                }
            }
        });
    }

    //获取领券地址
    private void getSharePageNew(List<com.zalvemex.shi_niu.bean.fa_quan_product.YesOrNoErWeiMaBean> mList, String method) {
        // Asks the server for coupon share links for the goods items only, sending app_id and the
        // URL-encoded "share_data" value. A status of 200 fills shareUrl and continues to
        // getShortUrlNew; any other status shows a toast, and a network error is only logged, so
        // no download starts.
        GetFaQuanTbSharePageBean bean = new GetFaQuanTbSharePageBean();
        bean.setAppId(Utils.getData(mContext, "app_id", ""));
        try {
            // The code is URL-encoded before Gson puts it into the JSON body.
            bean.setCode(URLEncoder.encode(Utils.getData(mContext, "share_data", ""), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        List<GetFaQuanTbSharePageBean.InfoBean> infoBeans = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isType()) {
                GetFaQuanTbSharePageBean.InfoBean infoBean = new GetFaQuanTbSharePageBean.InfoBean();
                infoBean.setTbId(mList.get(i).getTbId());
                infoBean.setCouponLink(mList.get(i).getCouponUrl());
                infoBean.setPic(mList.get(i).getPic());
                infoBean.setTitle(mList.get(i).getTitle());
                infoBean.setTmTb(mList.get(i).getTmTb());
                infoBean.setSales(mList.get(i).getSales());
                infoBean.setPrice(mList.get(i).getPrice());
                infoBean.setCoupon(mList.get(i).getCoupon());
                infoBean.setAfterCoupon(mList.get(i).getAfterCoupon());
                infoBean.setGuidContent(mList.get(i).getGuidContent());
                infoBeans.add(infoBean);
            }
        }
        bean.setInfoBeanList(infoBeans);
        String gson = new Gson().toJson(bean);
        Utils.showLog("TURN", gson);
        RequestParams params = new RequestParams("https://gateway.example/newapi/api/tkcms/muledirect");
        params.addBodyParameter("data", gson);
        params.addBodyParameter("enhance", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SharePageFaQuanBean bean1 = new Gson().fromJson(result, SharePageFaQuanBean.class);
                if (200 == bean1.getStatus()) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isType()) {
                            for (int j = 0; j < bean1.getData().size(); j++) {
                                // Each returned entry is matched to items by comparing tbId with
                                // goodId; an item with no match keeps an empty shareUrl.
                                if (mList.get(i).getTbId().equals(bean1.getData().get(j).getGoodId())) {
                                    mList.get(i).setShareUrl(bean1.getData().get(j).getUrl());
                                }
                            }
                        }
                    }
                    getShortUrlNew(mList, method);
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

    private void getShortUrlNew(List<com.zalvemex.shi_niu.bean.fa_quan_product.YesOrNoErWeiMaBean> mList, String method) {
        // Collects the non-empty share links into one JSON body for the short link service. If the
        // reply has status 200 and at least one entry, each reply is matched back by long link to
        // set shortUrl, and downloading starts; otherwise the run stops here.
        List<com.zalvemex.shi_niu.bean.fa_quan_product.YesOrNoErWeiMaBean> template = new ArrayList<>();
        // template holds the same bean objects as mList, so setting fields on its items also
        // changes the items in yesOrNoErWeiMaBeanList.
        template.addAll(mList);
        List<String> longList = new ArrayList<>();
        for (int i = 0; i < template.size(); i++) {
            if (!TextUtils.isEmpty(template.get(i).getShareUrl())) {
                longList.add(template.get(i).getShareUrl());
            }

        }
        LongUrlBean bean = new LongUrlBean(longList);
        String json = new Gson().toJson(bean);
        Utils.showLog("long", json);
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/shortUrl");
        params.addBodyParameter("url", json);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("long", result);
                ShortUrlNewBean bean = new Gson().fromJson(result, ShortUrlNewBean.class);
                if (200 == bean.getStatusCode() && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        for (int j = 0; j < template.size(); j++) {
                            if (bean.getData().get(i).getLongUrl().equals(template.get(j).getShareUrl())) {
                                // An empty short link falls back to the long share link, so the
                                // poster always gets some link; the item stays marked as a goods
                                // item.
                                if (TextUtils.isEmpty(bean.getData().get(i).getShortUrl())) {
                                    template.get(j).setType(true);
                                    template.get(j).setShortUrl(template.get(j).getShareUrl());
                                } else {
                                    template.get(j).setType(true);
                                    template.get(j).setShortUrl(bean.getData().get(i).getShortUrl());
                                }
                            }
                        }
                    }
                    // Removing the list from itself empties it, and the template copy, with the
                    // same objects in the same order, is added back before downloading starts at
                    // the current index.
                    yesOrNoErWeiMaBeanList.removeAll(yesOrNoErWeiMaBeanList);
                    yesOrNoErWeiMaBeanList.addAll(template);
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

    //非淘客下载素材
    private void downloadToFile(YesOrNoErWeiMaBean bean, String type, String method) {
        // Downloads a plain file with OkGo, naming it after the MD5 of its address plus the given
        // extension, then scans it and moves on. The request is tagged with this activity. When
        // the last item ends, either way, the page is told and both counters go back to 0.
        OkGo.<File>get(bean.getPic())
                .tag(this)
                .execute(new FileCallback(MD5.getMd5(bean.getPic()) + "." + type) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {

                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        position += 1;
                        // The saved file is handed to the media scanner by its absolute path so it
                        // shows in the gallery.
                        updateGallery(response.body().getAbsolutePath());
                        if (position + errorPositon == getImg.getData().size()) {
                            if (mAgentWeb != null) {
                                mAgentWeb.getJsAccessEntrace().quickCallJs(method, getImg.getData().size() + "", position + "");
                                Utils.showLog("safsdfadfsdf", method + "==" + position + "==" + errorPositon);
                                position = 0;
                                errorPositon = 0;
                            }
                        } else {
                            DownlaodMaterials(method);
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        //下载失败
                        errorPositon += 1;
                        if (position + errorPositon == getImg.getData().size()) {
                            if (mAgentWeb != null) {
                                mAgentWeb.getJsAccessEntrace().quickCallJs(method, getImg.getData().size() + "", position + "");
                                position = 0;
                                errorPositon = 0;
                            }
                        } else {
                            DownlaodMaterials(method);
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {


                    }
                });
    }

    //通知相机图库刷新
    private void updateGallery(String filename)//filename是存储下来的文件名
    {
        // Asks the media scanner to index one saved file. With null MIME types the scanner works
        // out the type from the file extension; the completion listener is empty.
        MediaScannerConnection.scanFile(mContext,
                new String[]{filename}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
    }


    //退出阿里百川登录
    private void getALiLogout() {
        // Starts the Alibaba logout; both callbacks are empty, so the result is never checked.
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
            }

            @Override
            public void onFailure(int i, String s) {
            }
        });
    }

    //跳转到阿里二合一页面
    private void jumpErHeYi(String url) {
        // Delegates opening url to AliJumpUtil with this activity as the context.
        AliJumpUtil.jumpToTb(GengshengNoTokenActivity.this, url);
    }

    /**
     * 通过包名判断是否有某个应用
     */
    public static boolean isTaoBaoClientAvailable(Context context) {
        // Scans every installed package for the exact name shown and returns true on the first
        // match; a null package list gives false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {

            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals("com.taobao.taobao")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 通过包名判断是否有某个应用
     */
    public static boolean isPddClientAvailable(Context context) {
        // Same scan as isTaoBaoClientAvailable for the other package name; the pinduoduo branch
        // uses it to choose between the app scheme and the in-app web page.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {

            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals("com.xunmeng.pinduoduo")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void getsharePage(String imgUrl) {
        // Fetches the user's invite link, using the saved "share_data" as app_code together with
        // app_id. Status 200 gives a ready short link to draw on the image. Status 300 gives a
        // long link that goes through getShortUrl first. Any other status shows a toast; a network
        // error is ignored.
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/shiniu/getpostsurl");
        params.addBodyParameter("app_code", Utils.getData(GengshengNoTokenActivity.this, "share_data", ""));
        params.addBodyParameter("app_id", Utils.getData(GengshengNoTokenActivity.this, "app_id", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                ShareUrlWxBean bean = new Gson().fromJson(result, ShareUrlWxBean.class);
                if (200 == bean.getStatusCode()) {
                    String content = bean.getData().getUrlShort();
                    Glide.with(GengshengNoTokenActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(
                                @androidx.annotation.NonNull
                                        Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // getInvitePicWidth draws the link and the share_data code onto the
                            // loaded image, and the result is shared with the same isSdk rule as
                            // the other shares.
                            Bitmap bt = SharePicUtil.getInvitePicWidth(GengshengNoTokenActivity.this, bitmap, content,
                                    Utils.getData(GengshengNoTokenActivity.this, "share_data", ""));
                            UMImage image = new UMImage(GengshengNoTokenActivity.this, bt);
                            if ("true".equals(gsActivityBean.getIsSdk())) {
                                new ShareAction(GengshengNoTokenActivity.this)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                                        .setCallback(umShareListener).open();
                            } else {
                                new ShareAction(GengshengNoTokenActivity.this)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA).withMedia(image)
                                        .setCallback(umShareListener).open();
                            }
                        }
                    });
                } else if (300 == bean.getStatusCode()) {
                    // For status 300 an empty long link ends the flow silently.
                    if (!TextUtils.isEmpty(bean.getData().getUrlLong())) {
                        getShortUrl(bean.getData().getUrlLong(), imgUrl);
                    }
                } else {
                    Utils.showToast(GengshengNoTokenActivity.this, "获取分享链接失败!", Toast.LENGTH_SHORT);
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
     * Shared by every share sheet on this screen and reports the outcome with toasts.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Utils.showToast(GengshengNoTokenActivity.this, "分享成功!", Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Errors are recognised by the exact text of the Throwable's toString for WeChat or QQ
            // not installed; any other text, including "null" for a null Throwable, gets the
            // generic failure toast.
            if ("java.lang.Throwable: weixin not install".equals(t + "")) {
                Utils.showToast(GengshengNoTokenActivity.this, "您未安装微信", Toast.LENGTH_SHORT);
            } else if ("java.lang.Throwable: qq not install".equals(t + "")) {
                Utils.showToast(GengshengNoTokenActivity.this, "您未安装qq", Toast.LENGTH_SHORT);

            } else {
                Utils.showToast(GengshengNoTokenActivity.this, "分享失败!", Toast.LENGTH_SHORT);
            }
            if (t != null) {
                Utils.showLog("TAG", "throw====" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Utils.showToast(GengshengNoTokenActivity.this, "分享取消!", Toast.LENGTH_SHORT);
        }
    };

    /**
     * Read from the "refreshFlag" extra in initView, default 1, and only controls whether the
     * refresh icon is visible.
     */
    private int refreshFlag;

    private void getShortUrl(String url, String imgUrl) {
        // Shortens url with the Sina short_url service, sending it URL-encoded, and shares the
        // image with the short link drawn on it. If the request fails, the long link is drawn
        // instead.
        RequestParams params = null;
        try {
            params = new RequestParams("http://api.t.sina.com.cn/short_url/shorten.json?source=YOUR_WEIBO_APP_KEY&url_long=" + URLEncoder.encode(url, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // getAsJsonArray requires the reply body to be a JSON array; each element becomes
                // a ShortUrlBean.
                JsonArray array = new JsonParser().parse(result).getAsJsonArray();
                List<ShortUrlBean> cartBeans = new ArrayList<>();
                for (JsonElement element : array) {
                    ShortUrlBean user = gson.fromJson(element, ShortUrlBean.class);
                    cartBeans.add(user);
                }
                // Only the first entry is used, and only when its short link is neither empty nor
                // the bare service prefix; otherwise nothing is shared.
                if (cartBeans.size() > 0 && !"http://t.cn/".equals(cartBeans.get(0).getUrlShort())
                        && !TextUtils.isEmpty(cartBeans.get(0).getUrlShort())) {
                    String content = cartBeans.get(0).getUrlShort();
                    Glide.with(GengshengNoTokenActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(
                                @androidx.annotation.NonNull
                                        Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap bt = SharePicUtil.getInvitePicWidth(GengshengNoTokenActivity.this, bitmap, content,
                                    Utils.getData(GengshengNoTokenActivity.this, "share_data", ""));
                            UMImage image = new UMImage(GengshengNoTokenActivity.this, bt);
                            if ("true".equals(gsActivityBean.getIsSdk())) {
                                new ShareAction(GengshengNoTokenActivity.this)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                                        .setCallback(umShareListener).open();
                            } else {
                                new ShareAction(GengshengNoTokenActivity.this)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA).withMedia(image)
                                        .setCallback(umShareListener).open();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a request error the long link is drawn on the poster instead, so the user can
                // still share.
                Glide.with(GengshengNoTokenActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(
                            @androidx.annotation.NonNull
                                    Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap bt = SharePicUtil.getInvitePicWidth(GengshengNoTokenActivity.this, bitmap, url,
                                Utils.getData(GengshengNoTokenActivity.this, "share_data", ""));
                        UMImage image = new UMImage(GengshengNoTokenActivity.this, bt);
                        if ("true".equals(gsActivityBean.getIsSdk())) {
                            new ShareAction(GengshengNoTokenActivity.this)
                                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                                    .setCallback(umShareListener).open();
                        } else {
                            new ShareAction(GengshengNoTokenActivity.this)
                                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA).withMedia(image)
                                    .setCallback(umShareListener).open();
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

    //获取拼多多商品数据并打开分享页
    private void jumpToPdd(final String goodsId) {
        // Fetches the goods detail for goodsId, adding the saved share code only when logged in.
        // The reply is parsed into PinDetail and opened in SharePddActivity without checking a
        // status; a network error is ignored.
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/pdd/goods/detail");
        params.addBodyParameter("goods_id", goodsId);
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            params.addBodyParameter("code", Utils.getData(mContext, "share_data", ""));
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                PinDetail bean = new Gson().fromJson(result, PinDetail.class);
                Intent intent = new Intent(GengshengNoTokenActivity.this, SharePddActivity.class);
                intent.putExtra("data", bean);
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

    //请求分享数据
    private void getShareData(final int type) {
        // First of two requests for the welfare screens. It fetches the share content with app_id
        // and the current time; only a non-empty reply with status 200 continues to initInfo with
        // the same type.
        final String time = Utils.getTime();
        final String appId = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/activity/integral/sharecontent");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("t", time);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    ShareDataBean bean1 = GsonUtil.GsonToBean(result, ShareDataBean.class);
                    if (bean1 != null && bean1.getStatusCode() == 200) {
                        ShareDataBean.DataBean shareData = bean1.getData();
                        initInfo(type, shareData);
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

    //请求福利数据并打开对应页面
    private void initInfo(final int type, final ShareDataBean.DataBean shareData) {
        // Second request, signed with the MD5 of app_id followed by the time. On status 200 it
        // saves the cash rule as "exchange_rule" and opens the screen for type, passing both data
        // objects; for example, type 1 opens SignInGiftsActivity.
        final String time = Utils.getTime();
        final String appId = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/activity/integral/membertotal");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + time));

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    WelfareBean bean1 = GsonUtil.GsonToBean(result, WelfareBean.class);
                    if (bean1 != null && bean1.getStatusCode() == 200) {
                        WelfareBean.DataBean dataBean = bean1.getData();
                        Utils.saveData(mContext, "exchange_rule", bean1.getData().getCashRule());
                        Intent intent = new Intent();
                        intent.putExtra("welfareDateBean", dataBean);
                        intent.putExtra("shareData", shareData);
                        // clickMethod only passes 0 to 4, so one of these cases always sets the
                        // target class.
                        switch (type) {
                            case 0:
                                //新人免单页面
                                intent.setClass(mContext, NewFreeActivity.class);
                                break;
                            case 1:
                                //每日签到页面
                                intent.setClass(mContext, SignInGiftsActivity.class);
                                break;
                            case 2:
                                //邀请有礼页面
                                intent.setClass(mContext, InvitationGiftsActivity.class);
                                break;
                            case 3:
                                //积分有礼页面
                                intent.setClass(mContext, IntegralGiftsActivity.class);
                                break;
                            case 4:
                                //我的礼物页面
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

    /**
     * Exchanges the stored refresh token for new tokens, with isRefreshing blocking a second
     * request while one is running. Code 0 stores the tokens and the time, writes them as cookies
     * for url if it passes isOwnPage, and reloads the page. Any other outcome clears the login
     * through ClearData.
     */
    private void refreshToken(final String url) {
        if (!isRefreshing) {
            isRefreshing = true;
            RequestParams loginParams = new RequestParams("https://gateway.example/support/refresh_token");
            loginParams.addBodyParameter("grant_type", "member");
            loginParams.addBodyParameter("refresh_token", Store.getInstance().getRefreshToken());
            new GSHttpUtil(1, mContext, loginParams, new GSHttpUtil.GSHttpListener() {
                @Override
                public void onSuccess(String result) {
                    isRefreshing = false;
                    Gson tokenGson = new Gson();
                    if (result != null) {
                        GatewayToken tokenBean = tokenGson.fromJson(result,
                                GatewayToken.class);
                        if (tokenBean.getCode() == 0) {
                            isRefreshing = false;
                            Store.getInstance().setToken(tokenBean.getData().getAccessToken());
                            Store.getInstance().setRefreshToken(tokenBean.getData().getRefreshToken());
                            Store.getInstance().setTokentime(System.currentTimeMillis() + "");
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Store.getInstance().getToken());
                            map.put("refresh-token", Store.getInstance().getRefreshToken());
                            CookieManager cookieManager = CookieManager.getInstance();
                            if (isOwnPage(url)) {
                                // Two separate cookies, "token" and "refresh-token", are written
                                // for url only, and the reload then sends them to the page.
                                cookieManager.setCookie(url, "token=" + Store.getInstance().getToken());
                                cookieManager.setCookie(url, "refresh-token=" + Store.getInstance().getRefreshToken());
                            }
                            mAgentWeb.getUrlLoader().reload();
                        } else {
                            // A rejected refresh clears the login unless the login screen is
                            // already on top, which avoids opening it a second time.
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
                    isRefreshing = false;
                    ClearData(Utils.getAppContext());
                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * Returns the class name of the top activity of the most recent task via getRunningTasks(1),
     * for comparison with the login screen's class name.
     */
    public static String getTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        return runningTaskInfos.get(0).topActivity.getClassName();
    }

    /**
     * Guard for refreshToken, set before the request and cleared in both the success and the error
     * callbacks.
     */
    private boolean isRefreshing = false;

    /**
     * Logs the user out locally. It removes the push alias and the KDF state, resets the saved
     * login and profile values (is_login "no", the two quan timers "0", the rest empty), logs out
     * of Alibaba, posts REFRESH_HOME_EXIT, clears the gateway token values and opens the login
     * screen.
     */
    private void ClearData(Context mContext) {
        Utils.deleteAliasAllService(mContext, Utils.getData(mContext, "app_id", ""));
        Utils.deleteKDF(mContext);
        Utils.showLog("timeTime", System.currentTimeMillis() + "");
        Utils.saveData(mContext, "share_data", "");
        Utils.saveData(mContext, "is_login", "no");
        Utils.saveData(mContext, "user_phone", "");
        Utils.saveData(mContext, "user_password", "");
        Utils.saveData(mContext, "is_agents", "");
        Utils.saveData(mContext, "app_id", "");
        Utils.saveData(mContext, "bili", "");
        Utils.saveData(mContext, "url", "");
        Utils.saveData(mContext, "sub", "");
        Utils.saveData(mContext, "sub1", "");
        Utils.saveData(mContext, "wechat_sub", "");
        Utils.saveData(mContext, "surl", "");
        Utils.saveData(mContext, "code", "");
        Utils.saveData(mContext, "content", "");
        Utils.saveData(mContext, "is_leader_team", "");
        Utils.saveData(mContext, "tokenQuan", "");
        Utils.saveData(mContext, "TIMEALLQUAN", "0");
        Utils.saveData(mContext, "TIMETEMPQUAN", "0");
        Utils.saveData(mContext, "wx_openid", "");
        Utils.saveData(mContext, "wx_screen_name", "");
        Utils.saveData(mContext, "wx_login", "no");
        Utils.saveData(mContext, "wx_uid", "");
        Utils.saveData(mContext, "wx_iconurl", "");
        Utils.saveData(mContext, "wx_name", "");
        Utils.saveData(mContext, "wx_country", "");
        Utils.saveData(mContext, "wx_city", "");
        Utils.saveData(mContext, "wx_province", "");
        Utils.saveData(mContext, "wx_gender", "");
        Utils.saveData(mContext, "wx_language", "");
        Utils.saveData(mContext, "nickname", "");
        Utils.saveData(mContext, "pdd_rate", "");
        Utils.saveData(mContext, "is_pdd", "");
        Utils.saveData(mContext, "auto_team_open", "");
        Utils.saveData(mContext, "last_time_msg", "");
        Utils.saveData(mContext, "savedQQ", "");
        Utils.saveData(mContext, "savedPhone", "");
        Utils.saveData(mContext, "savedWechat", "");
        Utils.saveData(mContext, "is_open_integral_shop", "");
        Utils.saveData(mContext, "sign_in_first_dialog", "");
        Utils.showLog("timeTime", System.currentTimeMillis() + "");
        //移除登录百川
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
        // Posted after the profile values are reset, so subscribers that reload the home page read
        // the logged-out values.
        EventBus.getDefault().post(new EventMsg(EventEnum.REFRESH_HOME_EXIT));
        Utils.saveData(mContext, "gateway_token_access_token", "");
        Utils.saveData(mContext, "gateway_token_time", "");
        Utils.saveData(mContext, "gateway_token_expires_in", "");
        Utils.saveData(mContext, "gateway_token_token_type", "");
        Utils.saveData(mContext, "gateway_token_scope", "");
        Utils.saveData(mContext, "gateway_token_refresh_token", "");
        Utils.saveData(mContext, "gateway_token_refresh_token_expires_in", "");
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, and SINGLE_TOP avoids stacking a second login screen on top of
        // one already showing.
        Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPayEvent(WeChatPayResult bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getPayResult())) {
            if ("1".equals(bean.getPayResult())) {
                //支付成功
                if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getUrl())) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getUrl());
                }
            }
            if ("0".equals(bean.getPayResult())) {
                //支付失败
                if (gsActivityBean != null && !TextUtils.isEmpty(gsActivityBean.getIco())) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs(gsActivityBean.getIco());
                }
            }
        }
    }

    /**
     * 把素材下载结果回传给网页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadeBean bean) {
        // Calls the page function named by the event's method with the total and success counts as
        // strings, the same argument shape the material save run uses when it finishes.
        if (bean != null) {
            mAgentWeb.getJsAccessEntrace().quickCallJs(bean.getMethod(), bean.getAllNum() + "",
                    bean.getSuccessNum() + "");
        }
    }
}
