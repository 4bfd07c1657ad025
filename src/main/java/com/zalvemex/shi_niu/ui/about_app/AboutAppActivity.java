/*
 * Shows the about screen: the installed version name, links to the user agreement and privacy
 * policy pages, and an update check. On start it fetches app settings and keeps the Android
 * version entry in upDataBean. It then compares the installed versionCode with the server's
 * numeric version in upDataCode, and if the server's is higher, the version label changes to a
 * new-version notice. Tapping the version row opens an update dialog when an update exists, and
 * otherwise shows an up-to-date toast. Both codes stay 0 until the fetch succeeds, so a tap before
 * then always shows the toast.
 */
package com.zalvemex.shi_niu.ui.about_app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.login_and_register.XieYiActivity;
import com.zalvemex.shi_niu.ui.login_and_register.YinSiActivity;
import com.zalvemex.shi_niu.utils.AppSetBean;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class AboutAppActivity extends BaseActivity {


    @BindView(R.id.tv_vision)
    TextView tvVision;
    private String versionName;
    private int versionCode;
    /**
     * Server version code to compare against; set equal to versionCode when the server sends no
     * app version, so no update is offered.
     */
    private int upDataCode;
    private AppSetBean.DataBean.AndroidVersionBean upDataBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // When the dark status-bar theme cannot be applied, a semi-transparent dark color is used
        // instead so that light status icons stay readable.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        versionName = getPackageInfo(this).versionName;
        tvVision.setText("V" + versionName);

        AboutAppActivity_getAppSetBean();
    }

    /**
     * 获取应用包信息, 失败时返回null
     */
    private static PackageInfo getPackageInfo(Context context) {
        // Returns the PackageInfo for this app, or null when the lookup throws.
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
    public int getLayoutID() {
        return R.layout.activity_about_app;
    }


    @OnClick({R.id.iv_back, R.id.rl_version, R.id.tv_yhxy, R.id.tv_yszc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_version:
                // An update is offered only when the fetched server code is strictly greater than
                // the installed one.
                if (versionCode < upDataCode) {
                    updatDialog();
                } else {
                    Utils.showToast(this, "已经是最新版本!", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_yhxy:
                startActivity(new Intent(mContext, XieYiActivity.class));
                break;
            case R.id.tv_yszc:
                startActivity(new Intent(mContext, YinSiActivity.class));
                break;
        }
    }

    public static int getVersionCode(Context context)//获取版本号(内部识别号)
    {
        PackageInfo pi = getPackageInfo(context);
        return pi.versionCode;
    }

    /**
     * 提示更新弹窗
     */
    private void updatDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.updata_dialog, null);
        builder.setView(view);
        TextView tvClose = view.findViewById(R.id.tv_close);
        TextView tvClick = view.findViewById(R.id.tv_click);
        TextView tvContext = view.findViewById(R.id.tv_context);
        // Lets long release notes scroll inside the text view.
        tvContext.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Falls back to a fixed release-note text when the intro is empty.
        if (!upDataBean.getApp_intro().isEmpty()) {
            String app_intro = upDataBean.getApp_intro();
            tvContext.setText(app_intro);
        } else {
            tvContext.setText("已知的bug修复!");
        }

        final AlertDialog alertDialog = builder.show();
        // Makes the window background transparent after showing, so only the inflated layout's own
        // background is visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does nothing when there is no download link; otherwise the link is handed
                // to any app that handles ACTION_VIEW.
                if (upDataBean != null && !TextUtils.isEmpty(upDataBean.getShiniu_DownloadLink())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(upDataBean.getShiniu_DownloadLink());
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
    }


    //*****************************************************获取配置地址*****************************************************
    public void AboutAppActivity_getAppSetBean() {
        RequestParams response = new RequestParams("https://api.example/api/cs/v2/homePage/app_sys_configs/list");
        GSHttpUtil gsHttpUtil = new GSHttpUtil(false, mContext, response, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                AppSetBean appSetBeans = new Gson().fromJson(result, AppSetBean.class);
                // Any code other than 0 leaves upDataBean null and both codes at 0.
                if (appSetBeans.getCode() == 0) {
                    upDataBean = appSetBeans.getData().getAndroid_version();
                    versionCode = getVersionCode(AboutAppActivity.this);
                    // When an app version string is present, the separate version field is parsed
                    // as an integer; for example, installed 12 and server "13" gives 12 < 13, and
                    // the label becomes the new-version text followed by the app version. A
                    // non-numeric value throws NumberFormatException here.
                    if (!upDataBean.getApp_version().isEmpty()) {
                        upDataCode = Integer.parseInt(upDataBean.getVersion());
                    } else {
                        upDataCode = versionCode;
                    }
                    if (versionCode < upDataCode) {
                        tvVision.setText("有新版本v" + upDataBean.getApp_version());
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

}
