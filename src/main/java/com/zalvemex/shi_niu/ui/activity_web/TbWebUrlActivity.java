/*
 * Shows a shopping page in an AgentWeb view inside llTb and checks every navigation from it. When
 * a URL path matches a product pattern, the load is cancelled, a product id is taken from the
 * query string, and a coupon endpoint is asked about that product. initView reads the intent
 * extras: type1 holds path patterns, type2 holds query keys, and url is the page to open. type1
 * defaults to "detail" and type2 to "id". shouldOverrideUrlLoading stores the matching URL in
 * searchUrl, and initShare parses it. getProductList then opens ProductInfoActivity when the
 * response has data; otherwise it reopens this activity with the same patterns plus an "extension"
 * extra. AgentWeb receives the activity's lifecycle calls.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.coupon_link_erheyi.CouponLinkErheyi;
import com.zalvemex.shi_niu.bean.new_ali_product_list.NewAliProductListBean;
import com.zalvemex.shi_niu.bean.single.SingleUrl;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.AliJumpUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 描述：淘宝网页版本
 */

public class TbWebUrlActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.ll_tb)
    LinearLayout llTb;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.tv_no_search)
    TextView tvNoSearch;
    /**
     * A dash-separated list of fragments matched against the URL path, for example "detail-item".
     * It defaults to "detail".
     */
    private String type1;
    /**
     * A dash-separated list of query parameter names that may hold the product id, for example
     * "id-itemId". It defaults to "id".
     */
    private String type2;
    private String tbUrl;
    /**
     * Any non-empty value shows rlBottom. getProductList sets it to "extension" when it reopens
     * this screen.
     */
    private String extension;
    private AgentWeb mAgentWeb;
    /**
     * The last intercepted product URL, or "" after a navigation that did not match. initShare
     * does nothing while it is empty.
     */
    private String searchUrl = "";
    private ProgressDialog progressDialog;
    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);

        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是就设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        Intent intent = getIntent();
        type1=intent.getStringExtra("type1");
        type2=intent.getStringExtra("type2");
        tbUrl=intent.getStringExtra("url");
        extension=intent.getStringExtra("extension");
        // The bottom bar with the buy button appears only on screens opened with an extension
        // extra.
        if (TextUtils.isEmpty(extension)){
            rlBottom.setVisibility(View.GONE);
        }else {
            rlBottom.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(type1)){
            type1="detail";
        }
        if (TextUtils.isEmpty(type2)){
            type2="id";
        }
        Utils.showLog("sadfsdfsdf",tbUrl);
        progressDialog=new ProgressDialog(mContext);
        // -1 is MATCH_PARENT in both directions, so the web view fills llTb. go starts loading
        // tbUrl at once.
        mAgentWeb=  AgentWeb.with(this)
                .setAgentWebParent(llTb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(tbUrl);
        // Replacing the client means later navigations inside the page go through the pattern
        // check below.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            // 网页加载完成监听
            @Override
            public void onPageFinished(WebView view, String url) {
                tvTitle.setText(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the part before the first "?" is matched, so query values can never trigger
                // interception.
                String[] split = url.split("\\?");
                // With a dash list, each fragment is tried in turn. For example, type1
                // "detail-item" and path ".../item.htm" fail on "detail", which resets searchUrl
                // to "". They then match on "item", which cancels the load.
                if (type1.contains("-")){
                    for (int i = 0; i <type1.split("-").length; i++) {
                        if (split[0].contains(type1.split("-")[i])){
                            searchUrl=url;
                            initShare(url);
                            // Returning true stops the WebView from loading the product page;
                            // initShare decides where to go instead.
                            return true;
                        }else {
                            searchUrl="";
                        }
                    }
                }else {
                    // Without a dash, the fixed product fragments are accepted in addition to
                    // type1. The dash branch accepts only the listed fragments.
                    if (split[0].contains(type1) ||split[0].contains("detail") ||split[0].contains("item.taobao")||split[0].contains("detailwap")) {
                        searchUrl=url;
                        initShare(url);
                        return true;
                    }else {
                        searchUrl="";
                    }
                }
                // Returning false lets the WebView load every URL that did not match.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int statusCode = errorResponse.getStatusCode();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks back through the page history. It closes the activity only when
        // there is no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            //返回上一页面
            mAgentWeb.getWebCreator().getWebView().goBack();
            return true;
        }else if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            //退出H5界面
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_tb_web_url;
    }

    /**
     * One handler serves four views and tells them apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_refresh, R.id.tv_close, R.id.tv_buy_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                         //返回上一页面
                        mAgentWeb.getWebCreator().getWebView().goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_refresh:
                // The disk cache is cleared first so that the reload does not reuse cached
                // content.
                AgentWebConfig.clearDiskCache(this);  //清理缓存
                mAgentWeb.getUrlLoader().reload();
                break;
            case R.id.tv_close:
               finish();
                break;
            case R.id.tv_buy_now:
                // This reads the original url extra, not searchUrl, so the button always opens the
                // page this screen was started with.
                Utils.showLog("wwwwwwww",getIntent().getStringExtra("url"));
                if (!TextUtils.isEmpty(getIntent().getStringExtra("url"))){
                    AliJumpUtil.jumpToTb(this, getIntent().getStringExtra("url"));
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        // Forwarded so that the embedded page follows the activity's pause and resume.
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
        super.onDestroy();
        // The null checks cover the case where mAgentWeb was never created.
        if (mAgentWeb != null && mAgentWeb.getWebLifeCycle() != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb.destroy();
        }
    }

    private NewAliProductListBean queryCouponBean;
    private CouponLinkErheyi couponLinkErheyi;
    /**
     * Looks for a product id in searchUrl under each type2 key, first as the first query parameter
     * and then as a later "&key=" parameter; the first non-empty value wins. For example, with
     * type2 "id" and "...item.htm?id=123&spm=x", the first parameter name is "id". Splitting on
     * "?id=" leaves "123&spm=x", so the id is "123". It returns true when an id is found or when
     * searchUrl is empty.
     */
    private boolean initShare(String url) {
        if (!TextUtils.isEmpty(searchUrl)){
            String[] split=type2.split("-");
            for (int i = 0; i <split.length ; i++) {
                // Only the name of the first query parameter is compared here.
                if (searchUrl.contains("?"+split[i]+"=") && split[i].equals(searchUrl.split("\\?")[1].split("=")[0])){
                    String url1 = searchUrl.split("\\?"+split[i]+"=", -1)[1].split("&")[0];
                    if (!TextUtils.isEmpty(url1)) {
                        getProductList(url,"http://item.taobao.com/item.htm?id="+url1,url1);
                        return true;
                    }
                }
            }

            // This second pass finds keys that come after other parameters; for example,
            // "?spm=x&id=123" gives "123".
            for (int i = 0; i <split.length ; i++) {
                if (searchUrl.contains("&"+split[i]+"=")){
                    String url1 = searchUrl.split("&"+split[i]+"=")[1].split("&")[0];
                    if (!TextUtils.isEmpty(url1)) {
                        getProductList(url,"http://item.taobao.com/item.htm?id="+url1,url1);
                        return true;
                    }
                }
            }
            // When no id is found, the query still runs, with an empty keyword and the id "0".
            getProductList(url,"","0");
            return false;
        }else {
           return true;
        }
    }
    /**
     * Posts the keyword with page 1, the app name, the user and enhance "1". A response with
     * status 200 and non-null data opens ProductInfoActivity with tbid. Any other response reopens
     * this activity on the intercepted webUrl, with the bottom bar shown.
     */
    private void getProductList(String webUrl,String keyworld,String tbid) {
        Utils.showLog("TAGs","sssss");
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/taobao/queryCoupons");
        params.addBodyParameter("keyword",keyworld);
        params.addBodyParameter("page", "1");
        params.addBodyParameter("app", "YOUR_APP_NAME");

        // user is set to share_data only when is_login is "yes" and share_data is non-empty;
        // otherwise it is sent as an empty string.
        if ("yes".equals(Utils.getData(TbWebUrlActivity.this, "is_login", ""))) {
            if (!TextUtils.isEmpty(Utils.getData(TbWebUrlActivity.this, "share_data", ""))) {
                params.addBodyParameter("user", Utils.getData(TbWebUrlActivity.this, "share_data", ""));
            } else {
                params.addBodyParameter("user", "");
            }
        } else {
            params.addBodyParameter("user", "");
        }
        params.addBodyParameter("enhance", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Utils.showLog("aaassaa2", result);
                queryCouponBean = gson.fromJson(result, NewAliProductListBean.class);
                // A status other than 200 takes the same fallback as a response with no data.
                if (200 == queryCouponBean.getStatusCode()) {
                    new DecimalFormat("######0.00");
                    if (queryCouponBean.getData()!=null) {
                        Intent intent1 = new Intent(mContext, ProductInfoActivity.class);
                        intent1.putExtra("id", tbid);
                        intent1.putExtra("type", "id");
                        startActivity(intent1);
                    } else {
                        Intent intent = new Intent();
                        // Starts a new instance on top of this one; the current screen is not
                        // finished.
                        intent.setClass(mContext, TbWebUrlActivity.class);
                        intent.putExtra("type1",type1);
                        intent.putExtra("type2",type2);
                        intent.putExtra("url",webUrl);
                        intent.putExtra("extension","extension");
                        mContext.startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, TbWebUrlActivity.class);
                    intent.putExtra("type1",type1);
                    intent.putExtra("type2",type2);
                    intent.putExtra("url",webUrl);
                    intent.putExtra("extension","extension");
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a failed request nothing is opened, and the user stays on the current page.
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void jumpErHeYi(String url) {
        AliJumpUtil.jumpToTb(TbWebUrlActivity.this,url);
    }
    /**
     * Scans all installed packages for an exact match with the package name below. It returns
     * false when the list is null or has no match.
     */
    public static boolean isTaoBaoClientAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> infos = pm.getInstalledPackages(0);
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                String packageName = infos.get(i).packageName;
                if (packageName.equals("com.taobao.taobao"))
                    return true;

            }
        }
        return false;
    }

    /**
     * Asks the coupons/exist endpoint about url and, on status 200, opens the returned click URL
     * through jumpErHeYi.
     */
    private void jumpSimple(String url) {
        String timeStamp = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/newapi/api/coupons/exist");
        params.addBodyParameter("url",url);
        params.addBodyParameter("app_id", Utils.getData(mContext,"app_id",""));
        params.addBodyParameter("t", timeStamp);
        // sign is the MD5 of app_id followed directly by the timestamp. For example, app_id "a1"
        // and t "500" are signed as "a1500".
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext,"app_id","") + timeStamp));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("aaaassss",result);
                Gson gson=new Gson();
                SingleUrl singleUrl = gson.fromJson(result, SingleUrl.class);
                if (200==singleUrl.getStatusCode()){
                    jumpErHeYi(singleUrl.getData().getClickUrl());
                }else if (201==singleUrl.getStatusCode()){
                    jumpErHeYi(couponLinkErheyi.getData().getCouponLike());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are only logged; no navigation takes place.
                Utils.showLog("aaaassss",ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
