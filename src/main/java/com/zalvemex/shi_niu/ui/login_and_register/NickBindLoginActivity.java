/*
 * Opened by the password login when the pre-login check reports that the phone has no account
 * yet ("param": the phone). The user gets an SMS code for the phone and enters it with the
 * inviter's code; SetPasswordActivity ("phoneRegister") then sets the password, registers and
 * logs in. Once logged in, this screen closes on resume, and the login screen beneath it too.
 */
package com.zalvemex.shi_niu.ui.login_and_register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.user_info.SpecialSwichBean;
import com.zalvemex.shi_niu.ui.view.TimeCountCode;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * The phone comes fixed from the intent and can't be edited here. This screen only gathers the SMS
 * code and the inviter's code and hands all three to SetPasswordActivity, which does the
 * registering.
 */
public class NickBindLoginActivity extends BaseActivity implements View.OnClickListener {
    private String phone;
    private EditText editCode;
    private EditText editInvite;
    private TextView tvGetCode;
    /**
     * Null until a code has been sent; each successful send replaces it, and onDestroy cancels the
     * latest one.
     */
    private TimeCountCode timeCount;

    @Override
    public int getLayoutID() {
        return R.layout.activity_nick_bind_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Read once. It is used both for the code request and for the hand-off, so the code is
        // always asked for the same number that is registered.
        phone = getIntent().getStringExtra("param");
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);
        editCode = findViewById(R.id.edit_code);
        editInvite = findViewById(R.id.edit_invite);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SetPasswordActivity stores is_login once it registers and logs in. Coming back to this
        // screen then closes it, and the login screen beneath closes on its own resume.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Asks for a code of type register, where the login page asks for type login. No
                // phone check is made because the phone is fixed.
                sendCode();
                break;
            case R.id.tv_next:
                // Code is checked before the invite code, so only the first empty one is flagged.
                // Neither is verified here: both go on trimmed as yzm and yqm.
                if (TextUtils.isEmpty(editCode.getText().toString().trim())) {
                    editCode.setError("验证码不能为空");
                } else if (TextUtils.isEmpty(editInvite.getText().toString().trim())) {
                    editInvite.setError("邀请码不能为空");
                } else {
                    Intent intent = new Intent(mContext, SetPasswordActivity.class);
                    intent.putExtra("type", "phoneRegister");
                    intent.putExtra("phone", phone);
                    intent.putExtra("yzm", editCode.getText().toString().trim());
                    intent.putExtra("yqm", editInvite.getText().toString().trim());
                    startActivity(intent);
                }
                break;
        }
    }

    private void sendCode() {
        RequestParams params = new RequestParams("https://api.example/openapiagent/v1/agent/sms/send");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("prefix", "86");
        params.addBodyParameter("type", "register");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SpecialSwichBean bean = new Gson().fromJson(result, SpecialSwichBean.class);
                // Only code 0 starts the 60 s countdown; any other code shows the backend's
                // message.
                if (bean.getCode() == 0) {
                    timeCount = new TimeCountCode(60000, 1000, tvGetCode, mContext);
                    timeCount.start();
                    Utils.showToast(mContext, "验证码已发送", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, "" + bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "验证码发送失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer writes into tvGetCode after the screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }
}
