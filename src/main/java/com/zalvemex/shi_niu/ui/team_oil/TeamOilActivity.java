/*
 * Hosts a web page in an X5Web view, loaded from the "url" extra, with a JavaScript bridge
 * registered under the name "czb". A WebViewClient routes each navigation: payment-app schemes go
 * to external apps, some map links are swallowed or handed off, and every other URL is loaded
 * again by this view, with an extra header when the bridge has a key. An optional bottom bar shows
 * "barContent" and, when "barEven" is present, forwards taps through Utils.clickMethodActivity.
 * The activity registers on EventBus in initView and unregisters in onDestroy, receiving GotoNav
 * events that load a new URL. A granted coarse-location request reloads the page.
 */
package com.zalvemex.shi_niu.ui.team_oil;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.GotoNav;
import com.zalvemex.shi_niu.ui.kdf.MyWalletActivity;
import com.zalvemex.shi_niu.ui.view.X5Web;
import com.zalvemex.shi_niu.utils.CustomNavigationJsObject;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamOilActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.x5Webview)
    X5Web x5webView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_fan_yong)
    TextView tvFanYong;

    private String url ;
    private String barContent;
    private String barEven;

    @Override
    public int getLayoutID() {
        return R.layout.activity_team_oil;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Starts the page load and installs the clients and bridge before the bottom-bar extras
        // are read.
        setWebViewListener();

        barContent = getIntent().getStringExtra("barContent");
        barEven = getIntent().getStringExtra("barEven");
        // Paired with the unregister call in onDestroy. Registration succeeds because onGotoNav
        // carries @Subscribe.
        EventBus.getDefault().register(this);

        // The bar stays in its layout visibility unless barContent has text.
        if (!TextUtils.isEmpty(barContent)){
            rlBottom.setVisibility(View.VISIBLE);
            tvFanYong.setText(barContent);
        }
        if (!TextUtils.isEmpty(barEven)){
            // A tap handler is attached only when barEven is non-empty, and it passes barEven
            // prefixed with "activity+".
            rlBottom.setOnClickListener(v -> {
                Utils.clickMethodActivity(mContext,"web","activity+"+barEven);
            });
        }
    }

    private void setWebViewListener() {
        x5webView.loadUrl(getIntent().getStringExtra("url"));

        // Kept as a local so the WebViewClient below can read its key and value on each
        // navigation.
        CustomNavigationJsObject webPageNavigationJsObject =
                new CustomNavigationJsObject(this);
        //注册
        x5webView.addJavascriptInterface(webPageNavigationJsObject, "czb");
        x5webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        x5webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Log.e("sdfdsfsdfdf", s);
                // For a payment-app scheme the view first steps back off the redirecting page,
                // then hands the URI to ACTION_VIEW. If no app handles it, startActivity throws
                // and a toast is shown. Returning true keeps the WebView from loading the scheme
                // itself.
                if (s.startsWith("weixin://") || s.contains("alipays://platformapi")) { //如果是跳转微信或者支付宝
                    x5webView.goBack();
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(mContext, "未安装相应的客户端", Toast.LENGTH_LONG).show();
                    }
                    return true;
                } else if (s.startsWith("androidamap://route")) {
                    return true;
                } else if (s.contains("mapdownload")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                } else if (s.startsWith("http://ditu.amap.com") || s.startsWith("https://ditu.amap.com")) {
                    return true;
                } else {
                    // Every other URL is reloaded by this same view, and returning true stops the
                    // WebView's default load. When the bridge holds a key, its key and value are
                    // sent as one request header.
                    if (webPageNavigationJsObject.getKey() != null) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put(webPageNavigationJsObject.getKey(), webPageNavigationJsObject.getValue());
                        webView.loadUrl(s, extraHeaders);
                    } else {
                        webView.loadUrl(s);
                    }
                    return true;
                }
            }
        });
        requestPermission();
    }
    //返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history steps back one page. Back without history finishes the activity and
        // returns false instead of passing the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && x5webView.canGoBack()) {
            goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //获取手机定位权限
    private void requestPermission() {
        // Only coarse location is checked. The request below asks for that single permission with
        // request code 1, which doNext tests.
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);//获取粗略的定位
        }

        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {

        // Only request code 1 with a granted first result reloads the page. A denial, or an empty
        // result array from a cancelled dialog, changes nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            x5webView.reload();
        }

    }

    /**
     * Steps back in web history, or closes the activity when there is none.
     */
    public void goBack() {
        if (x5webView.canGoBack()) {
            x5webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Every id listed here is wired to this method by TeamOilActivity_ViewBinding, and the switch
     * picks the action by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.iv_close, R.id.iv_info, R.id.iv_refresh, R.id.tv_qb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (x5webView.canGoBack()) {
                    goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_info:
                // Passes the "infoUrl" extra with the same "activity+" prefix used for the bottom
                // bar.
                Utils.clickMethodActivity(mContext, "TeamOil", "activity+"+getIntent().getStringExtra("infoUrl"));
                break;
            case R.id.iv_refresh:
                x5webView.reload();
                break;
            case R.id.tv_qb:
                Intent intent = new Intent(mContext, MyWalletActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }
    //检查淘宝是否安装
    public static boolean isTaoBaoClientAvailable(Context context) {
        // Scans every installed package for an exact match on that package name. It returns false
        // when the list is null or has no match.
        List<PackageInfo> packageInfo = context.getPackageManager().getInstalledPackages(0);
        if(packageInfo != null){
            for(int i=0; i<packageInfo.size(); i++){
                String pn = packageInfo.get(i).packageName;
                if(pn.equals("com.taobao.taobao")){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * MAIN thread mode runs this on the UI thread whatever thread posts the event, which loadUrl
     * needs. A null or empty URL is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoNav(GotoNav gotoNav) {
        if (!TextUtils.isEmpty(gotoNav.getUrl())) {
            x5webView.loadUrl(gotoNav.getUrl());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity once it is destroyed.
        if (EventBus.getDefault() != null){
            EventBus.getDefault().unregister(this);
        }
    }
}
