/*
 * Hosts a web page inside AgentWeb and turns messages from that page into native actions. initView
 * loads the stored base_url page with token cookies and registers AndroidInterface as the
 * JavaScript object GS. Each GS.getActivityInfo call is moved to the main thread, parsed into the
 * shared gsActivityBean field and dispatched by clickMethod on its type string. Branches open
 * other activities, share through ShareAction, call SDKs, or start network chains whose callbacks
 * read gsActivityBean again later. Results go back to the page through quickCallJs, and material
 * saving walks its list one item per callback using the position and errorPositon counters.
 */
package com.zalvemex.shi_niu.ui.shen_qing_tuan_zhang;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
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
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zalvemex.shi_niu.ui.VideoPlayActivity;
import com.zalvemex.shi_niu.ui.activity_web.GengShengActivity;
import com.zalvemex.shi_niu.ui.activity_web.UploadActivity;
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
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ShenQingTuanZhangZhuanActivity extends BaseActivity {

    /**
     * Shows the page title: it is set after each page finishes loading and is overwritten by the
     * page's "getTitle" message.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Empty container that AgentWeb fills with its WebView; the two -1 layout values are
     * MATCH_PARENT, so the WebView takes the full width and height.
     */
    @BindView(R.id.web)
    LinearLayout web;

    /**
     * Created once in initView and torn down in onDestroy; every call back into the page goes
     * through its JsAccessEntrace.
     */
    private com.just.agentweb.AgentWeb mAgentWeb;
    /**
     * The last message parsed from the page. Each new GS call replaces it, and the asynchronous
     * share and download callbacks read it when they complete, not when they start, so a message
     * arriving in between changes the isSdk flag or url they use.
     */
    private GsActivityBean gsActivityBean;

    /**
     * Passed unchanged to every openAppWebViewPage request made by the "jingdong" branch.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    /**
     * Holds the task returned by openAppWebViewPage; mOpenAppAction sets it back to null for every
     * status other than 1.
     */
    private KelperTask mKelperTask;
    /**
     * Copied from the message before the SDK call, so the status-3 fallback in mOpenAppAction can
     * reopen the same address in UserWebActivity even if gsActivityBean has been replaced by then.
     */
    private String jdUrl;
    /**
     * Built without a Looper argument while the activity is constructed on the main thread, so
     * runnables posted through it run on the main thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Checked in onDestroy; when true the activity posts a non-sticky RefreshPersonInfo on the way
     * out.
     */
    private boolean refreshFlag = false;
    /**
     * Kept so that a second "downloadMaterial" message while the dialog is still showing does not
     * stack another dialog on top.
     */
    private DownLoadDialog mDownLoadDialog;
    /**
     * Parsed payload of the last "saveMaterial" message; the size of its data list is the total
     * that position plus errorPositon must reach before the page is told the batch is done.
     */
    private GetImg getImg;
    /**
     * Backing list for the single-image viewer; it is replaced on each "download_pic" message.
     */
    private List<String> images;
    /**
     * One entry per getImg data item, in the same order, so index position + errorPositon names
     * the next item to save.
     */
    private ArrayList<YesOrNoErWeiMaBean> yesOrNoErWeiMaBeanList;
    /**
     * Number of material items saved so far in the current batch.
     */
    private int position = 0;
    /**
     * Number of material items that failed in the current batch; adding it to position skips past
     * failed items instead of retrying them.
     */
    private int errorPositon = 0;
    /**
     * Builds the start URL, seeds the token cookies, creates the AgentWeb view and wires the GS
     * bridge plus a title-updating client. The cookies are written before go(url) so that the very
     * first request to the page can carry them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The path is appended directly, so the stored base_url must end with a slash; with
        // base_url ending in "/" and app_id "7" the result ends in "/GS-head/index.html?appid=7".
        // When no app_id is stored the appid value is empty.
        String url = Utils.getData(mContext, "base_url", "https://h7.webapp.example/") + "GS-head/index.html?appid=" + Utils.getData(mContext, "app_id", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("token", Store.getInstance().getToken());
        headers.put("refresh-token", Store.getInstance().getRefreshToken());
        // CookieManager keys each cookie by the URL's host, so both values go only to requests for
        // the page's own domain; refreshToken later rewrites them the same way.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, "token=" + Store.getInstance().getToken());
        cookieManager.setCookie(url, "refresh-token=" + Store.getInstance().getRefreshToken());
        // go(url) starts loading at once; the user agent, the bridge and the client below are
        // applied to the same WebView right after.
        mAgentWeb = com.just.agentweb.AgentWeb.with(this) //传入Activity or Fragment
                .setAgentWebParent(web, new LinearLayout.LayoutParams(-1, -1)) //传入AgentWeb 的父控件
                .useDefaultIndicator() // 使用默认进度条
                .createAgentWeb()
                .ready() // 设置 WebSettings
                .go(url);
        WebSettings webSetting = mAgentWeb.getWebCreator().getWebView()
                .getSettings();
        // Appends a marker and the app version to the WebView's own user agent; with versionName
        // "2.3.1" the string ends in "android_gengsheng&2.3.1&".
        webSetting.setUserAgentString(mAgentWeb.getWebCreator().getWebView()
                .getSettings().getUserAgentString() + "android_gengsheng" + "&"+getPackageInfo(mContext).versionName+"&");

        // Exposes AndroidInterface to page scripts as window.GS; only methods marked
        // @JavascriptInterface, here getActivityInfo, can be called from the page.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("GS", new AndroidInterface(mAgentWeb, this));
        // Setting a plain WebViewClient replaces whatever client AgentWeb installed, so navigation
        // is handled by these overrides alone; the three error callbacks just defer to the default
        // behaviour.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, including later navigations inside the WebView,
                // so the title bar follows the document title until a "getTitle" message overrides
                // it.
                tvTitle.setText(view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }
    /**
     * Back steps through the WebView history before closing, refresh drops AgentWeb's disk cache
     * so the reload fetches fresh files, and close finishes the activity whatever the history
     * holds.
     */
    @OnClick({R.id.iv_back, R.id.iv_refresh, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    mAgentWeb.getWebCreator().getWebView().goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_refresh:
                AgentWebConfig.clearDiskCache(this);
                mAgentWeb.getUrlLoader().reload();
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_shen_qing_tuan_zhang_zhuan;
    }

    @Override
    protected void onPause() {

        super.onPause();

    }

    @Override
    protected void onResume() {

        super.onResume();

    }


    /**
     * super.onDestroy runs first, then the optional refresh event is posted and the AgentWeb
     * lifecycle is ended and destroyed; the null checks cover an activity destroyed before
     * initView created the view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshFlag) {
            EventBus.getDefault().post(new RefreshPersonInfo(true));
        }
        if (mAgentWeb != null && mAgentWeb.getWebLifeCycle() != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb.destroy();
        }
    }

    /**
     * The hardware back key mirrors the back button: it walks web history first and only then
     * finishes. For the back key super.onKeyDown is not reached; after finish the method returns
     * false to leave the event unconsumed, and other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //攔截物理返回鍵，這樣纔是傳統意義上的返回鍵
        if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
            return true;
        } else  if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Bridge object registered as GS. It keeps the AgentWeb and Context it was built with, but
     * getActivityInfo works through the enclosing activity's fields and methods instead.
     */
    public class AndroidInterface {
        /**
         * Bridge methods are invoked on a WebView background thread, not the main thread, so every
         * message is reposted through this main-looper handler before any view or activity work.
         */
        private Handler deliver = new Handler(Looper.getMainLooper());
        private AgentWeb agent;
        private Context context;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        /**
         * Entry point for all page messages. The argument is a JSON object with a type field plus
         * optional title, content, url, ico and isSdk fields read by clickMethod; for example
         * {"type":"search","content":"1"} opens the search screen with platform_flag 1. Null or
         * empty strings are ignored.
         */
        @JavascriptInterface
        public void getActivityInfo(final String result) {
            deliver.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(result)) {
                        Utils.showLog("TAG", result);
                        Gson gson = new Gson();
                        // The bean is stored in the shared field before dispatch, so asynchronous
                        // work started by clickMethod keeps seeing this message until the next one
                        // replaces it.
                        gsActivityBean = gson.fromJson(result, GsActivityBean.class);
                        clickMethod(gsActivityBean.getType());
                    }
                }
            });
        }

    }

    /**
     * Dispatches on the message type through one long else-if chain; an unknown type does nothing.
     * Three types, "jumpAnyPage", "getToken" and "getClipboardContent", also require isOwnPage(),
     * so when the WebView shows a page from another host the chain falls through without a match.
     * Many branches require is_login to equal "yes" and otherwise open LoginAndRegisterActivity
     * instead of the action.
     */
    private void clickMethod(String type) {

        if ("getTitle".equals(type)) {
            //设置标题
            tvTitle.setText(gsActivityBean.getTitle());

        } else if ("search".equals(type)) {
            //搜索商品词
            Intent intent = new Intent(this, SearchDataActivity.class);
            // The search screen opens with an empty term; content, when present, must be a decimal
            // string because it is parsed to the int platform_flag, and a non-numeric value makes
            // parseInt throw NumberFormatException.
            intent.putExtra("temp", "");
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                intent.putExtra("platform_flag", Integer.parseInt(gsActivityBean.getContent()));
            }
            startActivity(intent);
        } else if ("searchResult".equals(type)) {
            //搜索商品词
            Intent intent = new Intent(this, SearchResultActivity.class);
            // Content is the search text, handed straight to the results screen under the "search"
            // key.
            intent.putExtra("search", gsActivityBean.getContent());
            startActivity(intent);
        } else if ("productInfo".equals(type)) {
            //淘宝详情
            Intent intent = new Intent(this, ProductInfoActivity.class);
            // Content is the item id; type "id" tells ProductInfoActivity which extra to read, and
            // flag 0 is passed as is.
            intent.putExtra("id", gsActivityBean.getContent());
            intent.putExtra("type", "id");
            intent.putExtra("flag", 0);
            startActivity(intent);
        } else if ("productAllInfo".equals(type)) {
            //淘宝详情
            Utils.showLog("json123", gsActivityBean.getContent());
            // Here content holds the whole DataBean as JSON and title carries the guid, so the
            // detail screen gets the data directly instead of an id to look up.
            DataBean data = new Gson().fromJson(gsActivityBean.getContent(), DataBean.class);
            Intent intent = new Intent(this, ProductInfoActivity.class);
            intent.putExtra("type", "data");
            intent.putExtra("guid", gsActivityBean.getTitle());
            intent.putExtra("product_info", data);
            startActivity(intent);
        } else if ("explorer".equals(type)) {
            //浏览器打开
            String url = gsActivityBean.getUrl()+"?appid="+ Utils.getData(this,"app_id","");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else if ("share_img".equals(type)) {
            //分享海报
            getsharePage(gsActivityBean.getContent());
        } else if ("share_content".equals(type)) {
            //图文分享
            UMWeb umWeb = new UMWeb(gsActivityBean.getUrl());//链接
            // Empty title, content and ico fall back to fixed text and the bundled app icon, so
            // the share card always has a title, description and thumbnail; url is used as the
            // link as sent.
            if (TextUtils.isEmpty(gsActivityBean.getTitle())) {
                umWeb.setTitle("更省");//标题
            } else {
                umWeb.setTitle("" + gsActivityBean.getTitle());//标题
            }
            if (TextUtils.isEmpty(gsActivityBean.getContent())) {
                umWeb.setDescription("用更省，才更省");//描述
            } else {
                umWeb.setDescription("" + gsActivityBean.getContent());//描述
            }

            if (TextUtils.isEmpty(gsActivityBean.getIco())) {
                umWeb.setThumb(new UMImage(this, R.mipmap.app_ico));  //本地缩略图
            } else {
                umWeb.setThumb(new UMImage(this, "" + gsActivityBean.getIco()));  //缩略图
            }

            // isSdk "true" limits the share panel to the two SHARE_MEDIA.WEIXIN targets; any other
            // value, including a missing field, offers all five platforms. The same rule is
            // repeated in every share branch below.
            if ("true".equals(gsActivityBean.getIsSdk())) {
                new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .setCallback(umShareListener)
                        .open();
            } else {
                new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .withMedia(umWeb)
                        .setCallback(umShareListener)
                        .open();
            }
        } else if ("taobao".equals(type)) {
            //淘宝活动

            if ("true".equals(gsActivityBean.getIsSdk())) {
                // With isSdk "true" the url goes through AliJumpUtil; otherwise it opens in the
                // in-app UserWebActivity with type "activity".
                jumpErHeYi(gsActivityBean.getUrl());
            } else {
                Intent intent = new Intent(this, UserWebActivity.class);
                intent.putExtra("type", "activity");
                intent.putExtra("url", gsActivityBean.getUrl());
                startActivity(intent);
            }

        } else if ("jingdong".equals(type)) {
            //京东活动
            jdUrl = gsActivityBean.getUrl();
            // The SDK call reports its outcome later through mOpenAppAction, which can still fall
            // back to opening jdUrl in UserWebActivity.
            if ("true".equals(gsActivityBean.getIsSdk())) {
                mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(this, gsActivityBean.getUrl(), mKeplerAttachParameter, mOpenAppAction);
            } else {
                Intent intent = new Intent(this, UserWebActivity.class);
                intent.putExtra("type", "activity");
                intent.putExtra("url", jdUrl);
                startActivity(intent);
            }

        } else if ("pinduoduo".equals(type)) {
            //拼多多活动
            if ("true".equals(gsActivityBean.getIsSdk())) {
                // The app route is used only when the package check finds the client; otherwise,
                // and whenever isSdk is not "true", the url opens in UserWebActivity.
                if (isPddClientAvailable(this)) {
                    // Keeps the text after the first ".com/" as the route path: a url whose tail
                    // after ".com/" is "goods.html?id=5" becomes the scheme route ending in
                    // "/goods.html?id=5". split takes a regular expression, so the dot matches any
                    // character before "com/". A url without a match splits into one element, and
                    // index 1 then throws ArrayIndexOutOfBoundsException.
                    String route = "pinduoduo://com.xunmeng.pinduoduo/" + gsActivityBean.getUrl().split(".com/")[1];
                    Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(route));
                    startActivity(it);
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
            //拼多多商品详情
            Intent intent = new Intent(this, DuoDuoDetailActivity.class);
            // Content is the goods id for DuoDuoDetailActivity.
            intent.putExtra("id", gsActivityBean.getContent());
            startActivity(intent);
        } else if ("jdDetail".equals(type)) {
            //京东详情
            JdShopBean.DataBean.ListBean mBean = new Gson().fromJson(gsActivityBean.getContent(), JdShopBean.DataBean.ListBean.class);
            // Content is a JSON list item; its goods id is sent as a string, and the discount link
            // extra is added only when that link is non-empty.
            Intent intent = new Intent(this, JdDetailActivity.class);
            intent.putExtra("openFlag", 0);
            intent.putExtra("id", "" + mBean.getGoods_id());
            if (!TextUtils.isEmpty(mBean.getDiscount_link())) {
                intent.putExtra("link", mBean.getDiscount_link());
            }
            intent.putExtra("data", mBean);
            startActivity(intent);
        } else if ("pddbd".equals(type)) {
            //拼多多爆单
            Intent intent = new Intent(this, DuoDuoBdActivity.class);
            // Only the title is passed on.
            intent.putExtra("title", gsActivityBean.getTitle());
            startActivity(intent);
        } else if ("activityImg_share".equals(type)) {
            //图片分享
            Glide.with(this)
                    .asBitmap()
                    .load(TextUtils.isEmpty(gsActivityBean.getContent()) ? gsActivityBean.getIco() : gsActivityBean.getContent())
                    .into(new SimpleTarget<Bitmap>() {
                        // Reads gsActivityBean when the bitmap arrives, not when the load began.
                        // Non-empty content means the loaded image was content and it is framed by
                        // getInvitePicWidthWithoutCode; otherwise the ico image goes through
                        // getActivityPic. Both receive url as their text argument and an empty
                        // last argument.
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap sharePic;
                            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                                sharePic = SharePicUtil.getInvitePicWidthWithoutCode(ShenQingTuanZhangZhuanActivity.this, resource, gsActivityBean.getUrl(), "");
                            } else {
                                sharePic = SharePicUtil.getActivityPic(ShenQingTuanZhangZhuanActivity.this, resource, gsActivityBean.getUrl(), "");
                            }

                            UMImage image = new UMImage(ShenQingTuanZhangZhuanActivity.this, sharePic);
                            if ("true".equals(gsActivityBean.getIsSdk())) {
                                new ShareAction(ShenQingTuanZhangZhuanActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .open();
                            } else {
                                new ShareAction(ShenQingTuanZhangZhuanActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .open();
                            }
                        }
                    });

        } else if ("pdd_order".equals(type)) {
            //拼多多订单
            Intent intent = new Intent(this, MyOrderActivity.class);
            // flatform selects the order source: this branch sends 1, "ali_order" sends 0 and
            // "jd_order" sends 2, each with flag 0.
            intent.putExtra("flag", 0);
            intent.putExtra("flatform", 1);
            startActivity(intent);
        } else if ("ali_order".equals(type)) {
            //淘宝订单
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("flatform", 0);
            startActivity(intent);
        } else if ("fans".equals(type)) {
            //我的粉丝
            Intent intent = new Intent(this, MyFenSiActivity.class);
            intent.putExtra("flag", 0);
            startActivity(intent);
        } else if ("jd_order".equals(type)) {
            //京东订单
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("flatform", 2);
            startActivity(intent);
        } else if ("pddSearch".equals(type)) {
            //拼多多搜索
            Intent intent = new Intent(this, SearchResultActivity.class);
            // The two search-result branches differ only in chooseFlag, "1" here and "2" for
            // "jdSearch", with content as the keyword under kwd.
            intent.putExtra("flag", 0);
            intent.putExtra("kwd", gsActivityBean.getContent());
            intent.putExtra("chooseFlag", "1");
            startActivity(intent);
        } else if ("jdSearch".equals(type)) {
            //京东搜索
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("flag", 0);
            intent.putExtra("kwd", gsActivityBean.getContent());
            intent.putExtra("chooseFlag", "2");
            startActivity(intent);
        } else if ("getClipboardData".equals(type)) {
            // Writes content into the system clipboard and stores the same text under my_copy,
            // instead of reading anything back; the "" + prefix turns a null content into the text
            // "null".
            ClipboardManager myClipboard;
            myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            myClipboard.setText("" + gsActivityBean.getContent());
            Utils.saveData(this, "my_copy", "" + gsActivityBean.getContent());
        } else if ("home_jd".equals(type)) {
            //京东主页
            Intent intent = new Intent(this, JdActivity.class);
            startActivity(intent);
        } else if ("home_pdd".equals(type)) {
            //拼多多主页
            Intent intent = new Intent(this, DuoDuoActivity.class);
            startActivity(intent);
        } else if ("img_alone".equals(type)) {
            // Shares the ico url itself as the image, with no poster composed around it.
            UMImage image = new UMImage(this, gsActivityBean.getIco());
            if ("true".equals(gsActivityBean.getIsSdk())) {
                new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(image)
                        .setCallback(umShareListener)
                        .open();
            } else {
                new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .withMedia(image)
                        .setCallback(umShareListener)
                        .open();
            }
        } else if ("download_pic".equals(type)) {
            //图片保存相册
            images = new ArrayList<>();
            // The viewer receives a one-element list and starts at index 0.
            images.add(gsActivityBean.getIco());
            Intent intent = new Intent(this, ImgViewActivity.class);
            intent.putExtra("position", 0);
            intent.putStringArrayListExtra("imgs", (ArrayList<String>) images);
            startActivity(intent);
        } else if ("play_video".equals(type)) {
            //立即播放

            if (!TextUtils.isEmpty(gsActivityBean.getUrl())) {
                //视屏在线播放
                Intent intent = new Intent(this, VideoPlayActivity.class);
                // Nothing opens when url is empty.
                intent.putExtra("video_url", gsActivityBean.getUrl());
                startActivity(intent);
            }
        } else if ("pdd_share".equals(type)) {
            // Content is the goods id; jumpToPdd fetches the details before opening the share
            // screen.
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                jumpToPdd(gsActivityBean.getContent());
            }
        } else if ("jd_share".equals(type)) {
            //京东商品详情
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                // Same intent as "jdDetail", but skipped entirely when content is empty.
                JdShopBean.DataBean.ListBean mBean = new Gson().fromJson(gsActivityBean.getContent(), JdShopBean.DataBean.ListBean.class);
                Intent intent = new Intent(this, JdDetailActivity.class);
                intent.putExtra("openFlag", 0);
                intent.putExtra("id", "" + mBean.getGoods_id());
                if (!TextUtils.isEmpty(mBean.getDiscount_link())) {
                    intent.putExtra("link", mBean.getDiscount_link());
                }
                intent.putExtra("data", mBean);
                startActivity(intent);
            }

        } else if ("tb_share".equals(type)) {
            //淘宝商品详情分享
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                // Content is DataBean JSON; ShareProductActivity learns the source through type
                // "gsActivity" and gets the guid from title.
                DataBean data = new Gson().fromJson(gsActivityBean.getContent(), DataBean.class);
                Intent intent = new Intent(this, ShareProductActivity.class);
                intent.putExtra("type", "gsActivity");
                intent.putExtra("product_info", data);
                intent.putExtra("guid", gsActivityBean.getTitle());
                startActivity(intent);
            }

        } else if ("close_page".equals(type)) {
            //关闭页面
            EventBus.getDefault().postSticky(new RefreshPersonInfo(true));
            // The refresh event was posted sticky just before, so a subscriber that registers
            // after this activity closes still receives it.
            finish();
        } else if ("accessTokenType".equals(type)) {
            // Content "1" stores need_access_token as "0"; any other value starts an AlibcLogin
            // logout. Both paths finish at once, without waiting for the logout callback.
            if ("1".equals(gsActivityBean.getContent())) {
                Utils.saveData(mContext, "need_access_token", "0");
                finish();
            } else {
                getALiLogout();
                finish();
            }
        } else if ("creditCardCenter".equals(type)) {
            //信用卡中心
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // KDFUtil first obtains the app key for the stored app_id; only when that succeeds
                // and KDFInterface confirms the user is logged in does the card store open. The
                // error callback is empty, so a failure shows nothing.
                KDFUtil kdfUtil = new KDFUtil(new KDFUtil.KDFLoginCallback() {
                    @Override
                    public void success(JSONObject result) {
                        if (KDFInterface.getInstance().isLogin(mContext, Constant.sdkInstance.getThirdPartyUid())) {
                            KDFInterface.getInstance().toCardStoreActivity(mContext, null);
                        }
                    }

                    @Override
                    public void error(String errorMsg) {

                    }
                });
                kdfUtil.getAppKey(Utils.getData(mContext, "app_id", ""));

            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("creditCardOrder".equals(type)) {
            //信用卡订单
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // Same flow as "creditCardCenter", ending in the order screen instead of the card
                // store.
                KDFUtil kdfUtil = new KDFUtil(new KDFUtil.KDFLoginCallback() {
                    @Override
                    public void success(JSONObject result) {
                        if (KDFInterface.getInstance().isLogin(mContext, Constant.sdkInstance.getThirdPartyUid())) {
                            KDFInterface.getInstance().toOrderActivity(mContext, null);
                        }
                    }

                    @Override
                    public void error(String errorMsg) {

                    }
                });
                kdfUtil.getAppKey(Utils.getData(mContext, "app_id", ""));

            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("activityWallet".equals(type)) {
            //我的钱包
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // The wallet needs only the app's own login flag.
                Intent intent = new Intent(mContext, MyWalletActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("welfare_centre".equals(type)) {
            //更省福利中心入口
            if ("1".equals(Utils.getData(mContext, "is_open_integral_shop", "0"))) {
                // The integral shop flag wins when it is "1" (its default is "0"); otherwise, when
                // the sign-in flag is "1", the stored signIn_action JSON is replayed through
                // ClickUtil with "Home" as the source name. With neither flag set nothing happens.
                startActivity(new Intent(mContext, WelfareCentreActivity.class));
            } else if ("1".equals(Utils.getData(mContext, "is_open_signIn", ""))) {
                if ("1".equals(Utils.getData(mContext, "is_open_signIn", ""))) {
                    EventBean eventBean = new Gson().fromJson(Utils.getData(mContext, "signIn_action", ""), EventBean.class);
                    ClickUtil.clickMethodActivity(mContext, "Home", eventBean);
                }
            }
        } else if ("welfare_free_order".equals(type)) {
            //边购边赚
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
            //我的奖励
            getShareData(4);
        } else if ("shoppingCart".equals(type)) {
            // Two logins are needed: the app's own flag, then an AlibcLogin session. Without the
            // session a confirmation dialog offers to start one, and the cart opens from the login
            // success callback.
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
                                    public void onSuccess(int loginResult, String openId, String userNick) {
                                        Intent intent = new Intent(mContext, TbCartCouponActivity.class);
                                        mContext.startActivity(intent);
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        // A failed authorization only shows a toast; the user
                                        // stays on this page.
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
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Intent intent = new Intent(mContext, UploadActivity.class);
                // Content becomes the upload screen's type extra.
                intent.putExtra("type", gsActivityBean.getContent());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if (type.equals("brand")) {
            //跳转品牌第一页
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Intent intent = new Intent(mContext, GoodsListOneActivity.class);
                // Here the url field carries the brand list type, not an address.
                intent.putExtra("type", gsActivityBean.getUrl());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("explorer_new".equals(type)) {
            //浏览器打开
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // Unlike "explorer", the url is opened as sent, with no app id appended, and in a
                // new task.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(gsActivityBean.getUrl()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("jumping".equals(type)) {
            //通过链接跳转到其他应用
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(gsActivityBean.getUrl()));
                    // Any scheme the url names is handed to the system; when nothing can handle it
                    // startActivity throws and the exception is only printed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if (("refresh_token").equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                // The url sent is the page whose cookies refreshToken rewrites; cookies change
                // only if it is on the app's own host.
                refreshToken(gsActivityBean.getUrl());
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("jumpAnyPage".equals(type) && isOwnPage()) {
            //按类名打开页面
            try {
                // url must be a fully qualified class name such as
                // "com.zalvemex.shi_niu.ui.jingdong.JdActivity". An unknown class, or one the
                // system cannot start, is swallowed without any message. Only pages from the app's
                // own host reach this branch.
                Class<?> aClass = Class.forName(gsActivityBean.getUrl()); //反射注意传的参数与层级

                Intent intent = new Intent(this, aClass);
                mContext.startActivity(intent);
            } catch (Exception ee) {
            }

        } else if ("downloadMaterial".equals(type)) {
            //下载素材
            try {
                // Content and url are handed to DownLoadDialog; a dialog already showing keeps a
                // second one from opening.
                if (mDownLoadDialog == null || !mDownLoadDialog.isShowing()) {
                    mDownLoadDialog = new DownLoadDialog(mContext, R.style.dialog, gsActivityBean.getContent(), gsActivityBean.getUrl());
                    mDownLoadDialog.show();
                }
                Utils.showLog("sssss", "begin");
            } catch (Exception e) {
                Utils.showLog("sssss", e.toString());
            }
        } else if ("saveMaterial".equals(type)) {
            //保存素材
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                // Starts a new batch by resetting both counters and the working list. Each data
                // item is either a goods poster (type "goodsImage", url holding GoodsBean JSON) or
                // a plain file (type used as the file extension, url the file address).
                getImg = new Gson().fromJson(gsActivityBean.getContent(), GetImg.class);
                position = 0;
                errorPositon = 0;
                yesOrNoErWeiMaBeanList = new ArrayList<>();
                // Counts plain file items; when it equals the list size no goods poster needs a
                // share link.
                int imgCount = 0;
                for (int i = 0; i < getImg.getData().size(); i++) {

                    YesOrNoErWeiMaBean bean = new YesOrNoErWeiMaBean();
                    if ("goodsImage".equals(getImg.getData().get(i).getType())) {
                        // Goods items copy their GoodsBean fields as strings; the "" + prefix
                        // turns a null field into the text "null". Their share and short urls stay
                        // unset until the link requests fill them.
                        GoodsBean goodsBean = new Gson().fromJson(getImg.getData().get(i).getUrl(), GoodsBean.class);
                        bean.setTbId(goodsBean.getTaobaoId());
                        bean.setTmTb(goodsBean.getTmall() + "");
                        bean.setSales(goodsBean.getSales() + "");
                        bean.setTitle(goodsBean.getBussName() + "");
                        bean.setPrice(goodsBean.getShoujia() + "");
                        bean.setCoupon(goodsBean.getQuanFee() + "");
                        bean.setAfterCoupon(goodsBean.getQuanhou() + "");
                        bean.setGuidContent(goodsBean.getGuidContent() + "");
                        bean.setCouponUrl(goodsBean.getCouponLink() + "");
                        bean.setPic(goodsBean.getPic() + "");
                        bean.setType(true);
                    } else {
                        // For plain files tbId holds the item type, which DownlaodMaterials later
                        // passes to downloadToFile as the file extension.
                        bean.setTbId(getImg.getData().get(i).getType());
                        bean.setShareUrl("");
                        bean.setTmTb("");
                        bean.setSales("");
                        bean.setTitle("");
                        bean.setPrice("");
                        bean.setCoupon("");
                        bean.setAfterCoupon("");
                        bean.setShortUrl("");
                        bean.setType(false);
                        bean.setPic("" + getImg.getData().get(i).getUrl());
                        imgCount++;
                    }

                    yesOrNoErWeiMaBeanList.add(bean);
                }
                // Example: three items with one "goodsImage" give imgCount 2, which differs from
                // 3, so share links are fetched first; three plain files go straight to
                // downloading. An empty data list gives 0 == 0 and reaches DownlaodMaterials,
                // which finds no item, so the page function is not called.
                if (imgCount == yesOrNoErWeiMaBeanList.size()) {
                    // url names the page function called when the batch ends, with the total and
                    // the saved count as arguments.
                    DownlaodMaterials(gsActivityBean.getUrl());
                } else {
                    getSharePageNew(yesOrNoErWeiMaBeanList, gsActivityBean.getUrl());
                }
            }
        } else if ("aliPay".equals(type)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                final Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ShenQingTuanZhangZhuanActivity.this);
                        // payV2 blocks until the payment flow finishes, which is why it runs on
                        // its own thread; content is the order string exactly as the page sent it.
                        Map<String, String> result = alipay.payV2(gsActivityBean.getContent(), true);

                        Message msg = new Message();
                        // The raw result map travels to the main-thread handler, which turns it
                        // into an aliPaySuccess or aliPayFailed call on the page.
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
        } else if ("close".equals(type)) {
            finish();
        } else if ("refresh_page".equals(type)) {
            //刷新页面
            AgentWebConfig.clearDiskCache(this);
            // Same as the refresh button: the disk cache is cleared, then the page reloads.
            mAgentWeb.getUrlLoader().reload();
        } else if ("app_event".equals(type)) {
            //app事件
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                if (!TextUtils.isEmpty(gsActivityBean.getUrl())) {
                    // A non-empty url is EventBean JSON replayed through ClickUtil; otherwise the
                    // content string goes to Utils.clickMethodActivity. Both use
                    // "GengShengActivity" as the source name.
                    EventBean eventBean = new Gson().fromJson(gsActivityBean.getUrl(), EventBean.class);
                    ClickUtil.clickMethodActivity(mContext, "GengShengActivity", eventBean);
                } else {
                    Utils.clickMethodActivity(mContext, "GengShengActivity", gsActivityBean.getContent());
                }
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                mContext.startActivity(intent);
            }
        } else if ("loadNewPage".equals(type)) {
            //加载一个新页面
            if (!TextUtils.isEmpty(gsActivityBean.getUrl())) {
                Intent intent = new Intent(this, GengShengActivity.class);
                intent.putExtra("flag", 0);
                intent.putExtra("tabBar", 0);
                // The app id is appended as a new query, as in "explorer"; flag and tabBar 0 are
                // passed as is, and the opening animation is suppressed right after the start.
                intent.putExtra("url", gsActivityBean.getUrl() + "?appid=" + Utils.getData(mContext, "app_id", ""));
                mContext.startActivity(intent);
                overridePendingTransition(0, 0);
            }
        } else if ("prePage".equals(type)) {
            //关闭当前页面，返回上一个页面
            if (!TextUtils.isEmpty(gsActivityBean.getContent())) {
                // Closes only when content is non-empty; an empty content leaves the page open.
                finish();
                overridePendingTransition(0, 0);
            }
        } else if ("openWeChat".equals(type)) {
            //打开微信
            new OpenWeChatDialog(mContext, R.style.dialog, new OpenWeChatDialog.OnClickListener() {
                // After the dialog is confirmed, the launcher activity of the com.tencent.mm
                // package is started by explicit component name, as "jumpWeChat" does without the
                // dialog.
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setComponent(cmp);
                    startActivity(intent);
                }
            }).show();

        } else if ("wechatSmallProcedures".equals(type)) {
            //小程序跳转
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            // userName and path come from content and url; the request goes out through the IWXAPI
            // created just above.
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = gsActivityBean.getContent(); // 填小程序原始id
            req.path = gsActivityBean.getUrl();                  //拉起小程序页面的可带参路径
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } else if ("jumpErDangjia".equals(type)) {
            //跳转二档加
            int isMy;
            // url picks the sub extra: "3" gives 2, while "2" and any other value give 1. ico then
            // picks the detail screen with "0", "1" or "2"; any other ico value opens nothing.
            if (gsActivityBean.getUrl().equals("2")) {
                isMy = 1;
            } else if (gsActivityBean.getUrl().equals("3")) {
                isMy = 2;
            } else {
                isMy = 1;
            }
            if ("0".equals(gsActivityBean.getIco())) {
                //淘宝
                Intent intent = new Intent(mContext, SubTbDetailActivity.class);
                intent.putExtra("id", gsActivityBean.getContent());
                intent.putExtra("sub", isMy);
                startActivity(intent);
            } else if ("1".equals(gsActivityBean.getIco())) {
                //拼多多
                Intent intent = new Intent(mContext, SubPddDetailActivity.class);
                intent.putExtra("id", gsActivityBean.getContent());
                intent.putExtra("sub", isMy);
                startActivity(intent);
            } else if ("2".equals(gsActivityBean.getIco())) {
                //京东
                Intent intent = new Intent(mContext, SubJdDetailActivity.class);
                intent.putExtra("id", gsActivityBean.getContent());
                intent.putExtra("sub", isMy);
                startActivity(intent);
            }
        } else if ("getToken".equals(type) && isOwnPage()) {
            // content must be JavaScript function source; it is wrapped as "!(" + content + ")"
            // and quickCallJs calls that expression with the token and refresh token as string
            // arguments, so content "function(a,b){...}" receives them as a and b. Only pages on
            // the app's own host reach this branch.
            mAgentWeb.getJsAccessEntrace().quickCallJs("!(" + gsActivityBean.getContent() + ")", "" + Store.getInstance().getToken(), "" + Store.getInstance().getRefreshToken());
        } else if ("jumpWeChat".equals(type)) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setComponent(cmp);
            startActivity(intent);
        } else if ("getInvitationCode".equals(type)) {
            //保存邀请码
            Utils.saveData(mContext, "share_data", gsActivityBean.getContent());
        } else if ("openQQ".equals(type)) {
            //打开qq
            try {
                // getLaunchIntentForPackage returns null when the package is missing; starting a
                // null intent throws, and the catch turns that into no action.
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                startActivity(intent);
            } catch (Exception e) {
            }
        } else if ("call".equals(type)) {
            //拨打电话并传入电话号码
            try {
                // ACTION_DIAL only opens the dialer with the number filled in; placing the call is
                // left to the user, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + gsActivityBean.getContent());
                intent.setData(data);
                startActivity(intent);
            } catch (Exception e) {

            }
        } else if ("getClipboardContent".equals(type) && isOwnPage()) {
            try {
                // The clipboard text is URL-encoded as UTF-8 before being passed to the page's
                // getClipboardContent function, so the page has to decode it; only the app's own
                // host reaches this branch.
                mAgentWeb.getJsAccessEntrace().quickCallJs("getClipboardContent", URLEncoder.encode(Utils.getCopy(mContext), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves the item at index position + errorPositon: goods items become composed bitmaps, other
     * items are downloaded as files with tbId as the extension. Every completion, success or
     * failure, advances a counter and comes back here, so items are processed one at a time in
     * list order. An index past the end does nothing.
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
     * Loads the goods picture, draws the share poster over it with NewPicUtilTb and writes it as a
     * JPEG into the "gengsheng" folder of external storage. A failed load counts as an error and
     * moves on through nextMaterial.
     */
    private void downloadToBitmap(YesOrNoErWeiMaBean mGoodsBean, String method) {
        Glide.with(mContext)
                .asBitmap()
                .load(mGoodsBean.getPic())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Failed items are not retried; the higher errorPositon steps past them.
                        errorPositon++;
                        nextMaterial(method);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        //生成商品分享图
                        SingleCirleBean singleCirleBean = new SingleCirleBean();
                        // An empty coupon is shown as "0"; tbId is always "0" here, and both the
                        // price and the after-coupon price take the after-coupon value.
                        if (!TextUtils.isEmpty(mGoodsBean.getCoupon())) {
                            singleCirleBean.setCoupon(mGoodsBean.getCoupon());
                        } else {
                            singleCirleBean.setCoupon("0");
                        }
                        singleCirleBean.setTbId("0");
                        singleCirleBean.setTitle(mGoodsBean.getTitle());

                        singleCirleBean.setTbTm(mGoodsBean.getTmTb());

                        singleCirleBean.setPriceAfterCoupon(mGoodsBean.getAfterCoupon());

                        singleCirleBean.setPirce(mGoodsBean.getAfterCoupon());
                        singleCirleBean.setSells(mGoodsBean.getSales());
                        // This is the short url from getShortUrlNew, or the long share url copied
                        // in by useLongUrls.
                        singleCirleBean.setErUrl(mGoodsBean.getShortUrl());
                        singleCirleBean.setTuijian(mGoodsBean.getGuidContent());
                        singleCirleBean.setImgList(null);
                        Bitmap bitmap = NewPicUtilTb.getSharePic(mContext, resource, singleCirleBean);
                        String dir = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                .append(File.separator).append("gengsheng")
                                .toString();
                        FileUtils.createDirFile(dir);
                        // The file name is the MD5 of the picture url plus ".jpg", so saving the
                        // same picture again overwrites the earlier file.
                        String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                .append(File.separator).append("gengsheng").append(File.separator).append(MD5.getMd5(mGoodsBean.getPic()) + ".jpg").toString();
                        try {
                            // Only after the write succeeds is the gallery rescanned and position
                            // advanced; an IOException counts the item as failed instead.
                            PicUtil.saveFile(dir, bitmap, MD5.getMd5(mGoodsBean.getPic()) + ".jpg");
                            updateGallery(path);
                            position++;
                            // Example: with three items, two saved and one failed make 3, and the
                            // page function is called with "3" and "2". Unlike downloadToFile,
                            // this path leaves the counters as they are; the next "saveMaterial"
                            // resets them.
                            if ((position + errorPositon) == getImg.getData().size()) {
                                if (mAgentWeb != null) {
                                    mAgentWeb.getJsAccessEntrace().quickCallJs(method, "" + getImg.getData().size(), "" + position);
                                    Utils.showLog("safsdfadfsdf", method + "==" + position + "==" + errorPositon);
                                }
                            } else {
                                DownlaodMaterials(method);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            errorPositon++;
                            nextMaterial(method);
                        }
                    }
                });
    }

    private boolean isOwnPage() {
        // Checks the URL the WebView currently shows, read at the moment the message is
        // dispatched.
        return isOwnPage(mAgentWeb.getWebCreator().getWebView().getUrl());
    }

    /** Whether page is on the host of the app's own base_url. */
    private boolean isOwnPage(String page) {
        // Compares only the domains Utils.getDomain extracts, using the same default base_url as
        // initView when none is stored; a null or empty page always yields false.
        return !TextUtils.isEmpty(page) && TextUtils.equals(Utils.getDomain(Utils.getData(mContext, "base_url", "https://h7.webapp.example/")), Utils.getDomain(page));
    }

    /**
     * Fallback when shortening fails: each goods item uses its long share url as its short url, so
     * the poster still carries a link, and the batch continues. The beans are the same objects
     * held by yesOrNoErWeiMaBeanList, so DownlaodMaterials sees the change.
     */
    private void useLongUrls(List<YesOrNoErWeiMaBean> mList, String method) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isType()) {
                mList.get(i).setShortUrl(mList.get(i).getShareUrl());
            }
        }
        DownlaodMaterials(method);
    }

    /**
     * Shared step after a failure: report to the page when position + errorPositon reaches the
     * total, otherwise continue with the next item. The counters are not reset here.
     */
    private void nextMaterial(String method) {
        if ((position + errorPositon) == getImg.getData().size()) {
            if (mAgentWeb != null) {
                mAgentWeb.getJsAccessEntrace().quickCallJs(method, "" + getImg.getData().size(), "" + position);
            }
        } else {
            DownlaodMaterials(method);
        }
    }

    /**
     * Asks the gateway for share links of all goods items in one request, then hands the list to
     * getShortUrlNew. The invitation code stored under share_data is URL-encoded into the request,
     * and each goods item goes in as an InfoBean.
     */
    private void getSharePageNew(List<YesOrNoErWeiMaBean> mList, String mehtod) {
        GetFaQuanTbSharePageBean getShareBean = new GetFaQuanTbSharePageBean();
        getShareBean.setAppId(Utils.getData(mContext, "app_id", ""));
        try {
            getShareBean.setCode(URLEncoder.encode(Utils.getData(mContext, "share_data", ""), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        List<GetFaQuanTbSharePageBean.InfoBean> infoBeanList = new ArrayList<>();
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
                infoBeanList.add(infoBean);
            }

        }
        getShareBean.setInfoBeanList(infoBeanList);
        String getTBShareParams = new Gson().toJson(getShareBean);
        Utils.showLog("TURN", getTBShareParams);
        RequestParams params = new RequestParams("https://gwapi.gateway.example/newapi/api/tkcms/muledirect");
        params.addBodyParameter("data", getTBShareParams);
        params.addBodyParameter("enhance", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SharePageFaQuanBean shareUrlBean = new Gson().fromJson(result, SharePageFaQuanBean.class);
                // Only status 200 continues; any other status shows a toast and the batch stops
                // without calling the page, while a network error is only logged.
                if (200 == shareUrlBean.getStatus()) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isType()) {
                            for (int j = 0; j < shareUrlBean.getData().size(); j++) {
                                // Links are matched by goods id: an item whose tbId equals a
                                // returned goodId takes that url, so an item with no match keeps
                                // no share url and is left out of shortening.
                                if (mList.get(i).getTbId().equals(shareUrlBean.getData().get(j).getGoodId())) {
                                    mList.get(i).setShareUrl(shareUrlBean.getData().get(j).getUrl());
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


    private void getShortUrlNew(List<YesOrNoErWeiMaBean> mMList, String mehtod) {
        // Works on a new list holding the same bean objects as the caller's list; only non-empty
        // share urls are collected and sent as one JSON body.
        List<YesOrNoErWeiMaBean> mList = new ArrayList<>();
        mList.addAll(mMList);
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (!TextUtils.isEmpty(mList.get(i).getShareUrl())) {
                urls.add(mList.get(i).getShareUrl());
            }
        }

        LongUrlBean longUrlBean = new LongUrlBean(urls);
        String getShortBeanParams = new Gson().toJson(longUrlBean);
        Utils.showLog("long", getShortBeanParams);
        RequestParams params = new RequestParams("https://gwapi.gateway.example/wxapi/api/shortUrl");
        params.addBodyParameter("url", getShortBeanParams);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        Utils.showLog("long", result);
                        ShortUrlNewBean shortUrlNewBean = new Gson().fromJson(result, ShortUrlNewBean.class);
                        // Status 200 with at least one result matches each returned long url to
                        // the item with the same share url, and an empty short url falls back to
                        // the long one. Any other response, or a network error, goes through
                        // useLongUrls.
                        if (200 == shortUrlNewBean.getStatusCode() && shortUrlNewBean.getData().size() > 0) {
                            for (int i = 0; i < shortUrlNewBean.getData().size(); i++) {
                                for (int j = 0; j < mList.size(); j++) {
                                    if (shortUrlNewBean.getData().get(i).getLongUrl().equals(mList.get(j).getShareUrl())) {
                                        if (TextUtils.isEmpty(shortUrlNewBean.getData().get(i).getShortUrl())) {
                                            mList.get(j).setType(true);
                                            mList.get(j).setShortUrl(mList.get(j).getShareUrl());
                                        } else {
                                            mList.get(j).setType(true);
                                            mList.get(j).setShortUrl(shortUrlNewBean.getData().get(i).getShortUrl());
                                        }
                                    }

                                }
                            }
                            // removeAll with the list itself empties it; mList was copied earlier,
                            // so adding it back restores the same beans in the same order, now
                            // carrying short urls.
                            yesOrNoErWeiMaBeanList.removeAll(yesOrNoErWeiMaBeanList);
                            yesOrNoErWeiMaBeanList.addAll(mList);
                            DownlaodMaterials(mehtod);
                        } else {
                            useLongUrls(mList, mehtod);
                        }

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        useLongUrls(mList, mehtod);
                    }

                    @Override
                    public void onFinished() {

                    }
                }

        );
    }

    /**
     * Downloads a plain file with OkGo into its default download folder under the name MD5(url) +
     * "." + type, then rescans it into the gallery.
     */
    private void downloadToFile(YesOrNoErWeiMaBean mGoodsBean, String type, String method) {
        OkGo.<File>get(mGoodsBean.getPic()) // 请求方式和请求url
                .tag(this) // 请求的 tag, 主要用于取消对应的请求
                .execute(new FileCallback(MD5.getMd5(mGoodsBean.getPic()) + "." + type) {  //文件名
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {

                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // The counter moves before the end check, so the check already counts this
                        // item as saved.
                        position++;
                        updateGallery(response.body().getAbsolutePath());
                        if ((position + errorPositon) == getImg.getData().size()) {
                            if (mAgentWeb != null) {
                                mAgentWeb.getJsAccessEntrace().quickCallJs(method, "" + getImg.getData().size(), "" + position);
                                Utils.showLog("safsdfadfsdf", method + "==" + position + "==" + errorPositon);
                                // Counters are reset after the final report here, and likewise in
                                // onError, but only when mAgentWeb is not null.
                                position = 0;
                                errorPositon = 0;
                            }

                        } else {
                            DownlaodMaterials(method);
                        }

                    }

                    @Override
                    public void onError(Response<File> response) {
                        // A failed download is counted and skipped, like a failed bitmap load.
                        errorPositon++;
                        if ((position + errorPositon) == getImg.getData().size()) {
                            if (mAgentWeb != null) {
                                mAgentWeb.getJsAccessEntrace().quickCallJs(method, "" + getImg.getData().size(), "" + position);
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

    private void updateGallery(String filename) {//filename是我们的文件全名，包括后缀哦
        // Asks the media scanner to index the saved file so it shows up in the gallery; the
        // completion callback does nothing.
        MediaScannerConnection.scanFile(mContext, new String[]{filename}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
    }

    /**
     * First of two requests for the welfare screens: fetches share content for app_id and time t,
     * and on statusCode 200 hands its data to initInfo together with the flag. Empty responses,
     * other statuses and errors end without any message.
     */
    private void getShareData(int flag) {
        String times = Utils.getTime();
        String app_id = Utils.getData(mContext, "app_id", "");
        RequestParams requestParams = new RequestParams("https://gwapi.gateway.example/wxapi/api/activity/integral/sharecontent");
        requestParams.addBodyParameter("app_id", app_id);
        requestParams.addBodyParameter("t", times);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    ShareDataBean shareDataBean = GsonUtil.GsonToBean(result, ShareDataBean.class);
                    if (shareDataBean != null && shareDataBean.getStatusCode() == 200) {
                        ShareDataBean.DataBean dataBean = shareDataBean.getData();
                        initInfo(flag, dataBean);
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
     * Second request: fetches member totals, stores the cash rule under exchange_rule and opens
     * the screen chosen by flag, with both data beans as extras.
     */
    private void initInfo(int flag, ShareDataBean.DataBean dataBean) {
        String times = Utils.getTime();
        String app_id = Utils.getData(mContext, "app_id", "");
        RequestParams requestParams = new RequestParams("https://gwapi.gateway.example/wxapi/api/activity/integral/membertotal");
        requestParams.addBodyParameter("app_id", app_id);
        requestParams.addBodyParameter("t", times);
        // sign is MD5.getMessageMd5 of app_id followed directly by t; with app_id "7" and t "123"
        // the hashed text is "7123".
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(app_id + times));
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    WelfareBean welfareBean = GsonUtil.GsonToBean(result, WelfareBean.class);
                    if (welfareBean != null && welfareBean.getStatusCode() == 200) {
                        WelfareBean.DataBean welfareBeanData = welfareBean.getData();
                        Utils.saveData(mContext, "exchange_rule", welfareBean.getData().getCashRule());
                        Intent intent = new Intent();
                        intent.putExtra("welfareDateBean", welfareBeanData);
                        intent.putExtra("shareData", dataBean);
                        // clickMethod sends flags 0 to 4 from the five welfare_ messages, in the
                        // order free order, daily sign-in, invitation gift, integral gift and my
                        // gift.
                        switch (flag) {
                            case 0:
                                //跳转边购边赚
                                intent.setClass(mContext, NewFreeActivity.class);
                                break;
                            case 1:
                                //跳转每日签到
                                intent.setClass(mContext, SignInGiftsActivity.class);
                                break;
                            case 2:
                                //跳转邀请有礼
                                intent.setClass(mContext, InvitationGiftsActivity.class);
                                break;
                            case 3:
                                //跳转积分有礼
                                intent.setClass(mContext, IntegralGiftsActivity.class);
                                break;
                            case 4:
                                //跳转我的礼包
                                intent.setClass(mContext, MyGiftActivity.class);
                                break;
                            default:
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

    private void jumpErHeYi(String url) {
        // Hands the url to AliJumpUtil.jumpToTb with this activity as the context.
        AliJumpUtil.jumpToTb(this, url);
    }

    /**
     * 检测淘宝客户端是否安装
     */
    public static boolean isTaoBaoClientAvailable(Context context) {
        // Scans the full installed-package list for one exact package name and stops at the first
        // match.
        boolean hasInstalledMark = false;
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals("com.taobao.taobao")) {
                    hasInstalledMark = true;
                    break;
                }
            }
        }
        return hasInstalledMark;
    }

    /**
     * 检测拼多多客户端是否安装
     */
    public static boolean isPddClientAvailable(Context context) {
        // Same scan as isTaoBaoClientAvailable for a different package name; the "pinduoduo"
        // branch uses it to choose between the app route and the in-app web page.
        boolean hasInstalledMark = false;
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals("com.xunmeng.pinduoduo")) {
                    hasInstalledMark = true;
                    break;
                }
            }
        }
        return hasInstalledMark;
    }

    /**
     * Message code the pay thread sets so handleMessage knows its object is the pay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with no Looper argument during activity construction on the main thread, so pay
     * results are handled on the main thread, where the WebView may be called.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Only resultStatus decides which page function runs; the other parts of the
                    // result are not used.
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        mAgentWeb.getJsAccessEntrace().quickCallJs("aliPaySuccess");

                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败

                        mAgentWeb.getJsAccessEntrace().quickCallJs("aliPayFailed");

                    }
                    break;
                }

            }
        }
    };

    /**
     * Shared by every share branch; it only reports the outcome with toasts.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Utils.showToast(ShenQingTuanZhangZhuanActivity.this, "分享成功!", Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            // Errors are told apart by the exact text of the Throwable, so any other wording gets
            // the generic failure toast.
            if ("java.lang.Throwable: weixin not install".equals(t.toString())) {
                Utils.showToast(ShenQingTuanZhangZhuanActivity.this, "您未安装微信", Toast.LENGTH_SHORT);
            } else if ("java.lang.Throwable: qq not install".equals(t.toString())) {
                Utils.showToast(ShenQingTuanZhangZhuanActivity.this, "您未安装qq", Toast.LENGTH_SHORT);
            } else {
                Utils.showToast(ShenQingTuanZhangZhuanActivity.this, "分享失败!", Toast.LENGTH_SHORT);
            }
            if (t != null) {
                Utils.showLog("TAG", "throw====" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            Utils.showToast(ShenQingTuanZhangZhuanActivity.this, "分享取消!", Toast.LENGTH_SHORT);
        }
    };


    /**
     * Callback for the openAppWebViewPage request from the "jingdong" branch; its work is posted
     * through mHandler to the main thread before fields change or activities start.
     */
    private OpenAppAction mOpenAppAction = new OpenAppAction() {

        @Override
        public void onStatus(final int status, String url) {

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Utils.showLog("TAG%", status + "");
                    // Every status except 1 releases the stored task; status 3 also opens the
                    // saved jdUrl in UserWebActivity.
                    if (status != 1) {
                        mKelperTask = null;
                    }

                    if (status == 3) {
                        Intent intent = new Intent(ShenQingTuanZhangZhuanActivity.this, UserWebActivity.class);
                        intent.putExtra("type", "activity");
                        intent.putExtra("url", jdUrl);
                        startActivity(intent);

                    }
                }
            });
        }

    };

    /**
     * Reads this app's own PackageInfo for its version name; any exception is printed and null is
     * returned.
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
     * 刷新令牌
     */
    private boolean isRefreshing = false; //标记正在刷新中
    /**
     * isRefreshing lets only one refresh run at a time; a second "refresh_token" message during a
     * request is dropped, and both callbacks clear the flag. On code 0 the new tokens and the
     * current time go into Store, the cookies are rewritten for an own-host url, and the page
     * reloads.
     */
    private void refreshToken(final String url) {
        if (!isRefreshing){
            isRefreshing = true;
            RequestParams params = new RequestParams("https://gwapi.gateway.example/support/refresh_token");
            params.addBodyParameter("grant_type", "member");
            params.addBodyParameter("refresh_token", Store.getInstance().getRefreshToken());
            new GSHttpUtil(1, mContext, params, new GSHttpUtil.GSHttpListener() {
                @Override
                public void onSuccess(String result) {
                    isRefreshing = false;
                    Gson gson = new Gson();
                    if (result != null) {
                        GatewayToken gatewayToken = gson.fromJson(result, GatewayToken.class);
                        // A non-zero code logs the user out unless the login screen is already in
                        // front; a null result or a network error logs out unconditionally.
                        if (gatewayToken.getCode() == 0) {
                            isRefreshing = false;
                            Store.getInstance().setToken(gatewayToken.getData().getAccessToken());
                            Store.getInstance().setRefreshToken(gatewayToken.getData().getRefreshToken());
                            Store.getInstance().setTokentime(System.currentTimeMillis() + "");
                            Map<String, String> headers = new HashMap<>();
                            headers.put("token", Store.getInstance().getToken());
                            headers.put("refresh-token", Store.getInstance().getRefreshToken());
                            CookieManager cookieManager = CookieManager.getInstance();
                            // For a url on another host the tokens are still saved in Store, but
                            // no cookie is written.
                            if (isOwnPage(url)) {
                                cookieManager.setCookie(url, "token=" + Store.getInstance().getToken());
                                cookieManager.setCookie(url, "refresh-token=" + Store.getInstance().getRefreshToken());
                            }
                            mAgentWeb.getUrlLoader().reload();
                        } else {
                            // Compared with the full class name of the login activity, so a login
                            // screen already on top is not opened a second time.
                            if (!"com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity".equals(getTopActivity(Utils.getAppContext())))
                                ClearData(Utils.getAppContext());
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
     * 获取前台Activity
     */
    public static String getTopActivity(Context context) {
        // On current Android versions getRunningTasks returns only the caller's own tasks, so the
        // answer is the top activity of this app's task; the list is expected to hold at least one
        // entry.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        return runningTaskInfos.get(0).topActivity.getClassName();
    }

    /**
     * 退出登录
     */
    private void ClearData(Context context) {
        // Logs the user out: Utils.deleteAliasAllService and Utils.deleteKDF run first, then
        // stored account, profile and third-party keys are blanked, the AlibcLogin session is
        // ended, a REFRESH_HOME_EXIT event is posted, gateway token keys are cleared and the login
        // screen opens.
        Utils.deleteAliasAllService(context, Utils.getData(context, "app_id", ""));
        Utils.deleteKDF(context);

        Utils.showLog("timeTime", System.currentTimeMillis() + "");
        Utils.saveData(context, "share_data", "");
        Utils.saveData(context, "is_login", "no");
        Utils.saveData(context, "user_phone", "");
        Utils.saveData(context, "user_password", "");
        Utils.saveData(context, "is_agents", "");
        // app_id is blanked as well, so URLs built afterwards in this activity carry an empty
        // appid.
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
        Utils.saveData(context, "TIMEALLQUAN", "0");//删除授权信息
        Utils.saveData(context, "TIMETEMPQUAN", "0");//删除授权信息

        //清空微信登录相关信息。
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
        // Logout is asynchronous and its result is ignored; the code below does not wait for it.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

        EventMsg event = new EventMsg(EventEnum.REFRESH_HOME_EXIT);
        EventBus.getDefault().post(event);

        Utils.saveData(context, "gateway_token_access_token", "");
        Utils.saveData(context, "gateway_token_time", "");
        Utils.saveData(context, "gateway_token_expires_in", "");
        Utils.saveData(context, "gateway_token_token_type", "");
        Utils.saveData(context, "gateway_token_scope", "");
        Utils.saveData(context, "gateway_token_refresh_token", "");
        Utils.saveData(context, "gateway_token_refresh_token_expires_in", "");

        // The context passed in is the application context, which has no task of its own, so
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from it; CLEAR_TOP also removes
        // activities above an existing login screen.
        Intent intent = new Intent(context, LoginAndRegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    private void getALiLogout() {
        // Ends the AlibcLogin session; both callbacks are empty, so the outcome is not checked.
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
    /**
     * Builds an invitation poster for the image at pic. The gateway is asked for the share link of
     * the stored invitation code and app id: status 200 gives a ready short link, 300 gives only a
     * long link that getShortUrl shortens first, and any other status shows a toast. Network
     * errors end without any message.
     */
    private void getsharePage(final String pic) {
        RequestParams params = new RequestParams("https://gwapi.gateway.example/wxapi/api/shiniu/getpostsurl");
        params.addBodyParameter("app_code", Utils.getData(this, "share_data", ""));
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {

                ShareUrlWxBean shareUrlBean = new Gson().fromJson(result, ShareUrlWxBean.class);
                if (200 == shareUrlBean.getStatusCode()) {
                    final String shortUrl = shareUrlBean.getData().getUrlShort();
                    Glide.with(ShenQingTuanZhangZhuanActivity.this)
                            .asBitmap()
                            .load(pic)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The poster combines the loaded image, the short link and the
                                    // invitation code from share_data; the share panel rule comes
                                    // from the current gsActivityBean.
                                    Bitmap bitmap = SharePicUtil.getInvitePicWidth(ShenQingTuanZhangZhuanActivity.this, resource, shortUrl, Utils.getData(ShenQingTuanZhangZhuanActivity.this, "share_data", ""));
                                    UMImage image = new UMImage(ShenQingTuanZhangZhuanActivity.this, bitmap);
                                    if ("true".equals(gsActivityBean.getIsSdk())) {
                                        new ShareAction(ShenQingTuanZhangZhuanActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                                .withMedia(image)
                                                .setCallback(umShareListener)
                                                .open();
                                    } else {
                                        new ShareAction(ShenQingTuanZhangZhuanActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                                .withMedia(image)
                                                .setCallback(umShareListener)
                                                .open();
                                    }
                                }
                            });

                } else if (300 == shareUrlBean.getStatusCode()) {
                    //则该链接尚未生成短链，需要手动生成再二维码化
                    if (!TextUtils.isEmpty(shareUrlBean.getData().getUrlLong())) {
                        // An empty long link under status 300 ends the flow without any message.
                        getShortUrl(shareUrlBean.getData().getUrlLong(), pic);
                    }

                } else {
                    Utils.showToast(ShenQingTuanZhangZhuanActivity.this, "获取分享链接失败!", Toast.LENGTH_SHORT);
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
     * Calls an external shortening service with the URL-encoded long link and expects a JSON array
     * whose first element carries the short link.
     */
    private void getShortUrl(final String longUrl, final String pic) {
        RequestParams params = null;
        try {
            params = new RequestParams("http://api.t.sina.com.cn/short_url/shorten.json?source=YOUR_SINA_APP_KEY&url_long=" + URLEncoder.encode(longUrl, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // getAsJsonArray throws if the body is not a JSON array.
                JsonArray array = new JsonParser().parse(result).getAsJsonArray();//获得JsonArray
                List<ShortUrlBean> shortUrlList = new ArrayList<>();
                for (JsonElement json : array) {
                    ShortUrlBean shortUrlBean = gson.fromJson(json, ShortUrlBean.class);
                    shortUrlList.add(shortUrlBean);
                }
                // The first short link is used only when it is non-empty and differs from the
                // fixed prefix string checked here; otherwise nothing is shared. If the request
                // itself fails, onError builds the poster with the long link instead.
                if (shortUrlList.size() > 0 && !"http://t.cn/".equals(shortUrlList.get(0).getUrlShort()) && !TextUtils.isEmpty(shortUrlList.get(0).getUrlShort())) {
                    final String shortUrl = shortUrlList.get(0).getUrlShort();
                    Glide.with(ShenQingTuanZhangZhuanActivity.this)
                            .asBitmap()
                            .load(pic)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Bitmap bitmap = SharePicUtil.getInvitePicWidth(ShenQingTuanZhangZhuanActivity.this, resource, shortUrl, Utils.getData(ShenQingTuanZhangZhuanActivity.this, "share_data", ""));
                                    UMImage image = new UMImage(ShenQingTuanZhangZhuanActivity.this, bitmap);
                                    if ("true".equals(gsActivityBean.getIsSdk())) {
                                        new ShareAction(ShenQingTuanZhangZhuanActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                                .withMedia(image)
                                                .setCallback(umShareListener)
                                                .open();
                                    } else {
                                        new ShareAction(ShenQingTuanZhangZhuanActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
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

                //生成失败则将长链二维码化
                Glide.with(ShenQingTuanZhangZhuanActivity.this)
                        .asBitmap()
                        .load(pic)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Bitmap bitmap = SharePicUtil.getInvitePicWidth(ShenQingTuanZhangZhuanActivity.this, resource,longUrl, Utils.getData(ShenQingTuanZhangZhuanActivity.this, "share_data", ""));
                                UMImage image = new UMImage(ShenQingTuanZhangZhuanActivity.this, bitmap);
                                if ("true".equals(gsActivityBean.getIsSdk())) {
                                    new ShareAction(ShenQingTuanZhangZhuanActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(image)
                                            .setCallback(umShareListener)
                                            .open();
                                } else {
                                    new ShareAction(ShenQingTuanZhangZhuanActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                            .withMedia(image)
                                            .setCallback(umShareListener)
                                            .open();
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

    private void jumpToPdd(String id) {
        // Fetches goods details for the id, adding the invitation code only when logged in, and
        // opens SharePddActivity with the parsed PinDetail; the response is passed on as parsed
        // whatever its status, and errors end without any message.
        RequestParams requestParams = new RequestParams("https://gwapi.gateway.example/wxapi/api/pdd/goods/detail");
        requestParams.addBodyParameter("goods_id", id);
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            requestParams.addBodyParameter("code", Utils.getData(mContext, "share_data", ""));
        }
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                PinDetail pinDetail = new Gson().fromJson(result, PinDetail.class);
                Intent intent = new Intent(ShenQingTuanZhangZhuanActivity.this, SharePddActivity.class);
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
}
