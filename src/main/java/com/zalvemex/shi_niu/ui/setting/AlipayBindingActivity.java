/*
 * Binds or changes the Alipay account that withdrawals are paid to (from the wallet and the
 * withdraw screen, and from settings): the account and the real name on it, filled with the
 * ones the account settings hold.
 */
package com.zalvemex.shi_niu.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.user_info.SpecialSwichBean;
import com.zalvemex.shi_niu.bean.user_info.UserInfoNewBean;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * The screen reads the current account on open and validates both fields before sending. It
 * finishes only after the server accepts the binding.
 */
public class AlipayBindingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Both fields are found in initView and filled by getUserInfo once its reply arrives.
     */
    private EditText etAlipay;
    private EditText etAlipayName;

    @Override
    public int getLayoutID() {
        return R.layout.activity_alipay_binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        etAlipay = findViewById(R.id.et_alipay);
        etAlipayName = findViewById(R.id.et_alipay_name);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        // Runs after the fields are found, because the reply writes into them.
        getUserInfo();
    }

    /**
     * Builds a request carrying app_id, the time t and a sign. The sign is the MD5 of app_id and t
     * joined together, so each call gets a new sign as t changes. app_id is read from stored data.
     */
    private RequestParams signed(String url) {
        String t = Utils.getTime();
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        return params;
    }

    /**
     * Loads the saved account and real name into the two fields.
     */
    private void getUserInfo() {
        new GSHttpUtil(false, mContext, signed("https://api.shop.example/agentservice/v1/my/settings"), new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                UserInfoNewBean bean = new Gson().fromJson(result, UserInfoNewBean.class);
                // Fills the fields only when statusCode is 0 and data is present. Otherwise the
                // fields stay as they are and the user types the values in.
                if (bean.getStatusCode() == 0 && bean.getData() != null) {
                    etAlipay.setText(bean.getData().getAlipay());
                    etAlipayName.setText(bean.getData().getAlipayName());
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Checks the account first and then the name. The first empty one gets an inline
            // error, and nothing is sent.
            case R.id.tv_sure:
                // Both values are trimmed, so input made only of spaces counts as empty.
                String alipay = etAlipay.getText().toString().trim();
                String name = etAlipayName.getText().toString().trim();
                if (TextUtils.isEmpty(alipay)) {
                    etAlipay.setError("请输入支付宝账号");
                } else if (TextUtils.isEmpty(name)) {
                    etAlipayName.setError("请输入真实姓名");
                } else {
                    bind(alipay, name);
                }
                break;
        }
    }

    /**
     * Sends the trimmed account and name as alipay and alipay_name on top of the signed
     * parameters.
     */
    private void bind(String alipay, String name) {
        RequestParams params = signed("https://api.example/agentservice/v1/my/setting/alipay");
        params.addBodyParameter("alipay", alipay);
        params.addBodyParameter("alipay_name", name);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SpecialSwichBean bean = new Gson().fromJson(result, SpecialSwichBean.class);
                // Success is judged by code here, not by the statusCode that getUserInfo checks.
                // On success the screen closes after the toast.
                if (bean.getCode() == 0) {
                    Utils.showToast(mContext, "绑定成功", Toast.LENGTH_SHORT);
                    finish();
                } else {
                    // Joining with "" turns a null message into the text "null" rather than
                    // throwing.
                    Utils.showToast(mContext, "" + bean.getMessage(), Toast.LENGTH_SHORT);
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
