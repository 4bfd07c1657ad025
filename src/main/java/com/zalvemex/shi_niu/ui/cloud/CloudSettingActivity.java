/*
 * Settings of the cloud robot (云发单): leads to the robot management, the robot's message tail,
 * the purchase records and the help page. The account is read once on opening, for the robot
 * hint handed to the robot page and the help page's links.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.cloud.AccountInfo;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class CloudSettingActivity extends BaseActivity {
    /**
     * mAccountInfo stays null until an account reply arrives with statusCode 200. A failed request
     * or any other code leaves it as it was.
     */
    private AccountInfo mAccountInfo;

    @Override
    public int getLayoutID() {
        return R.layout.activity_cloud_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The robot row opens even before the account has loaded. In that case "info" is sent as
        // an empty string instead of the robot field.
        findViewById(R.id.rl_robot).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CloudRobotActivity.class);
            if (mAccountInfo != null && mAccountInfo.getData() != null) {
                intent.putExtra("info", mAccountInfo.getData().getRobot());
            } else {
                intent.putExtra("info", "");
            }
            startActivity(intent);
        });
        findViewById(R.id.rl_tails).setOnClickListener(v -> startActivity(new Intent(mContext, CloudTailsActivity.class)));
        findViewById(R.id.rl_records).setOnClickListener(v -> startActivity(new Intent(mContext, CloudRecordsActivity.class)));
        // Until an account with a non-empty instructions link has loaded, a tap on the help row
        // does nothing and shows no message.
        findViewById(R.id.rl_help).setOnClickListener(v -> {
            if (mAccountInfo != null && mAccountInfo.getData() != null
                    && !TextUtils.isEmpty(mAccountInfo.getData().getInstructions())) {
                Intent intent = new Intent(mContext, CloudMessageActivity.class);
                intent.putExtra("url", mAccountInfo.getData().getInstructions());
                intent.putExtra("video_link", mAccountInfo.getData().getVideoLink());
                startActivity(intent);
            }
        });
        // The account is requested only here, once when the page opens. Coming back to the page
        // does not reload it.
        getAccount();
    }

    private void getAccount() {
        // The request is signed by sending t, and "sign" is the MD5 of app_id followed directly by
        // t. For example, app_id "a1" and t "99" sign the string "a199". The same t must go into
        // both sign and the "t" field.
        String t = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://api.cloudsend.example/wxapi/api/yunfadan/account");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        requestParams.addBodyParameter("t", t);
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed with Gson, and only a statusCode of 200 replaces the stored
                // account.
                AccountInfo accountInfo = new Gson().fromJson(result, AccountInfo.class);
                if (200 == accountInfo.getStatusCode()) {
                    mAccountInfo = accountInfo;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network error is only logged, so the help row stays inactive and the robot row
                // sends an empty "info".
                Utils.showLog("cloudSetting", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
