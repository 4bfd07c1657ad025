/*
 * Sets a new login password for a phone (from "忘记密码" on the password login, and "修改密码"
 * in the account settings, where the phone of the account is filled in): the backend texts a
 * code to the phone, and the code with the new 6-20 character password resets it.
 */
package com.zalvemex.shi_niu.ui.find_password;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.user_info.SpecialSwichBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.TimeCountCode;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * onClick checks the input and then calls sendCode or resetPassword; each posts a form through
 * GSHttpUtil and reads the reply as a SpecialSwichBean, where code 0 means success and any other
 * code shows the server's message.
 */
public class FindPasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Sent as the prefix field in both requests, next to the phone number.
     */
    private static final String PREFIX = "86";

    private EditText editPhone;
    private EditText editCode;
    private EditText editPassword;
    private CheckBox cbShowHide;
    private TextView tvGetCode;
    private ProgressDialog progressDialog;
    /**
     * Stays null until a code has been sent successfully; onDestroy cancels it only when it is
     * set.
     */
    private TimeCountCode timeCount;

    @Override
    public int getLayoutID() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // If dark status bar icons cannot be applied, a translucent black status bar (alpha 0x55,
        // about a third) is used instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        editPhone = findViewById(R.id.edit_phone);
        editCode = findViewById(R.id.edit_code);
        editPassword = findViewById(R.id.edit_password);
        cbShowHide = findViewById(R.id.cb_show_hide);
        tvGetCode = findViewById(R.id.tv_get_code);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        cbShowHide.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
        // The phone is filled in only when is_login is "yes"; otherwise the field starts empty and
        // the user types the number.
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            editPhone.setText(Utils.getData(this, "user_phone", ""));
        }
    }

    @Override
    public void onClick(View view) {
        // Read and trimmed on every click, even for back and the checkbox where it is unused; a
        // phone of only spaces counts as empty.
        String phone = editPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_show_hide:
                // A checked box shows the password as typed; an unchecked box masks it again.
                if (cbShowHide.isChecked()) {
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(phone)) {
                    editPhone.setError("手机号不能为空");
                } else {
                    sendCode(phone);
                }
                break;
            case R.id.tv_sure:
                String code = editCode.getText().toString().trim();
                // Trimmed before the length check, so "  abc123  " counts 6 characters and is sent
                // without its spaces; lengths 5 and 21 are rejected, while 6 and 20 pass.
                String password = editPassword.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    editPhone.setError("手机号不能为空");
                } else if (TextUtils.isEmpty(code)) {
                    editCode.setError("验证码不能为空");
                } else if (password.length() < 6 || password.length() > 20) {
                    editPassword.setError("请输入6-20密码");
                } else {
                    // The dialog is shown before the request, and both callbacks of resetPassword
                    // close it, because onFinished does nothing.
                    progressDialog.startProgressDialog(this);
                    resetPassword(phone, code, password);
                }
                break;
        }
    }

    private void sendCode(String phone) {
        RequestParams params = new RequestParams("https://api.example/openapiagent/v1/agent/sms/send");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("prefix", PREFIX);
        // The code is requested with type "reset", the same flow that resetPassword completes with
        // the code the user enters.
        params.addBodyParameter("type", "reset");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SpecialSwichBean bean = new Gson().fromJson(result, SpecialSwichBean.class);
                if (bean.getCode() == 0) {
                    // Counts down 60000 ms in 1000 ms ticks, 60 ticks, on tvGetCode; it starts
                    // only on code 0, so after a failed send the button can be tapped again at
                    // once.
                    timeCount = new TimeCountCode(60000, 1000, tvGetCode, mContext);
                    timeCount.start();
                    Utils.showToast(mContext, "验证码已发送", Toast.LENGTH_SHORT);
                } else {
                    // Concatenating with "" means a null message is shown as the text "null"
                    // rather than throwing.
                    Utils.showToast(mContext, "" + bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network failure only a generic toast is shown, and no countdown starts.
                Utils.showToast(mContext, "验证码发送失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void resetPassword(final String phone, String code, final String password) {
        RequestParams params = new RequestParams("https://api.example/openapiagent/v1/agent/password/reset");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("code", code);
        params.addBodyParameter("password", password);
        params.addBodyParameter("prefix", PREFIX);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                progressDialog.stopProgressDialog();
                SpecialSwichBean bean = new Gson().fromJson(result, SpecialSwichBean.class);
                // The saved password is replaced only when a user is logged in and the reset phone
                // equals the stored user_phone, so resetting another number leaves the stored
                // login untouched.
                if (bean.getCode() == 0) {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))
                            && phone.equals(Utils.getData(mContext, "user_phone", ""))) {
                        Utils.saveData(mContext, "user_password", password);
                    }
                    Utils.showToast(mContext, "密码已重置，请用新密码登录", Toast.LENGTH_SHORT);
                    // The screen closes only on success; on a server error it stays open with the
                    // inputs kept, so the user can retry.
                    finish();
                } else {
                    Utils.showToast(mContext, "" + bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Without this, a failed request would leave the dialog started in onClick on
                // screen.
                progressDialog.stopProgressDialog();
                Utils.showToast(mContext, "密码重置失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled so it stops updating tvGetCode after the screen is gone; it
        // stays null if no code was ever sent.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }
}
