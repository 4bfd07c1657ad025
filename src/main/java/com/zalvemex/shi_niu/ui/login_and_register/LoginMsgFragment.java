/*
 * Logs in with the phone and an SMS code (the second page of the login screen). "获取验证码" asks
 * the backend to text a code and counts down 60 s (TimeCountCode). Login saves the account as the
 * password login does, runs InitLoginUtil and closes the screen. A phone with no account yet is
 * sent on to sign up (NewTokenRegisterActivity, fromType 2) with the phone and the code.
 */
package com.zalvemex.shi_niu.ui.login_and_register;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.init_rate.InitRateBean;
import com.zalvemex.shi_niu.bean.login.LoginBean;
import com.zalvemex.shi_niu.bean.user_info.SpecialSwichBean;
import com.zalvemex.shi_niu.ui.new_login.NewTokenRegisterActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.TimeCountCode;
import com.zalvemex.shi_niu.utils.AESCrypt;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.InitLoginUtil;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * Both requests go through GSHttpUtil with the fixed PREFIX. The progressDialog opened for a login
 * is closed by whichever reply ends it, including the final InitLoginUtil call. timeCount holds
 * the latest countdown so the view's teardown can stop it.
 */
public class LoginMsgFragment extends BaseFragment implements View.OnClickListener {
    /** The reply code of the SMS login for a phone that has no account yet. */
    static final int CODE_NOT_REGISTERED = 201001;
    /**
     * Country code sent with the code request and the login, and passed on to sign-up, so all
     * three name the same number.
     */
    private static final String PREFIX = "86";

    private EditText editPhone;
    private EditText editCode;
    private TextView tvGetCode;
    private ProgressDialog progressDialog;
    /**
     * Null until the first code is sent; each successful send replaces it with a new countdown.
     */
    private TimeCountCode timeCount;

    @Override
    protected int getLayoutId() {
        return R.layout.login_msg_fragment_layout;
    }

    @Override
    protected void initView(View view) {
        editPhone = view.findViewById(R.id.edit_phone);
        editCode = view.findViewById(R.id.edit_code);
        tvGetCode = view.findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(this);
        view.findViewById(R.id.tv_login).setOnClickListener(this);
        progressDialog = new ProgressDialog(getActivity());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The phone is only checked for being empty; its format is left to the backend,
                // whose refusal message is then shown.
                if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    editPhone.setError("手机号不能为空");
                } else {
                    sendCode(editPhone.getText().toString().trim());
                }
                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    // The else-if chain flags only the first empty field, so the phone error
                    // appears before any code error.
                    editPhone.setError("手机号不能为空");
                } else if (TextUtils.isEmpty(editCode.getText().toString().trim())) {
                    editCode.setError("验证码不能为空");
                } else {
                    // Opened before the request; each outcome of loginMethod, or of getInitRate
                    // after a success, closes it.
                    progressDialog.startProgressDialog(getActivity());
                    loginMethod(editPhone.getText().toString().trim(), editCode.getText().toString().trim());
                }
                break;
        }
    }

    private void sendCode(String phone) {
        RequestParams params = new RequestParams("https://api.example/openapiagent/v1/agent/sms/send");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("prefix", PREFIX);
        params.addBodyParameter("type", "login");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Only code 0 counts as sent; any other code shows the backend's message and
                // starts no countdown.
                SpecialSwichBean bean = new Gson().fromJson(result, SpecialSwichBean.class);
                if (bean.getCode() == 0) {
                    // Counts 60000 ms in 1000 ms steps on tvGetCode; the reference is kept for
                    // onDestroyView.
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

    private void loginMethod(final String phone, final String code) {
        RequestParams params = new RequestParams("https://api.example/openapiagent/v1/agent/sms/login");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("code", code);
        params.addBodyParameter("prefix", PREFIX);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                LoginBean bean = new Gson().fromJson(result, LoginBean.class);
                // Success needs both code 0 and data; a code 0 reply without data falls through to
                // the last branch and only shows its message. The dialog stays open here for
                // getInitRate to close.
                if (0 == bean.getCode() && bean.getData() != null) {
                    saveLogin(bean.getData());
                    getInitRate();
                } else if (CODE_NOT_REGISTERED == bean.getCode()) {
                    progressDialog.stopProgressDialog();
                    Intent intent = new Intent(mContext, NewTokenRegisterActivity.class);
                    intent.putExtra("fromType", 2);
                    intent.putExtra("phone", phone);
                    intent.putExtra("sms", code);
                    intent.putExtra("prefix", PREFIX);
                    startActivity(intent);
                } else {
                    progressDialog.stopProgressDialog();
                    Utils.showToast(mContext, "" + bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure only closes the dialog; no message is shown.
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Writes the account to the local store the rest of the app reads. Setting is_login to yes is
     * what makes LoginAndRegisterActivity close on resume and post RefreshPersonInfo when
     * destroyed.
     */
    private void saveLogin(LoginBean.DataBean data) {
        // If the first decryption throws, neither app_id nor user_phone is written; if only the
        // second throws, just user_phone is skipped. The remaining fields are saved either way.
        try {
            Utils.saveData(mContext, "app_id", "" + AESCrypt.decryptByPrivateKey(data.getAppId()));
            Utils.saveData(mContext, "user_phone", AESCrypt.decryptByPrivateKey(data.getPhone()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.saveData(mContext, "share_data", data.getAppInvitationCode() + "");
        Utils.saveData(mContext, "nickname", "" + data.getNickname());
        Utils.saveData(mContext, "is_agents", "" + data.getIsAgent());
        Utils.saveData(mContext, "open_rank", data.getOpenRank() + "");
        Utils.saveData(mContext, "is_login", "yes");
        Utils.saveData(mContext, "wx_login", "no");
        // Token fields are written only when the reply carries a gateway token; Store then gets
        // the current time in milliseconds as a string.
        if (null != data.getGatewayToken()) {
            Utils.saveData(mContext, "gateway_token_access_token", data.getGatewayToken().getAccessToken());
            Utils.saveData(mContext, "gateway_token_expires_in", data.getGatewayToken().getExpiresIn());
            Utils.saveData(mContext, "gateway_token_token_type", data.getGatewayToken().getTokenType());
            Utils.saveData(mContext, "gateway_token_scope", data.getGatewayToken().getScope());
            Utils.saveData(mContext, "gateway_token_refresh_token", data.getGatewayToken().getRefreshToken());
            Utils.saveData(mContext, "gateway_token_refresh_token_expires_in", data.getGatewayToken().getRefreshTokenExpiresIn());
            Store.getInstance().setTokentime("" + System.currentTimeMillis());
        }
        // Only agent level 3 writes the rate, link, invitation code and team flag; other levels
        // leave any values stored before.
        if (3 == data.getIsAgent()) {
            Utils.saveData(mContext, "bili", data.getRate().trim() + "");
            Utils.saveData(mContext, "url", data.getInvitationLink() + "");
            Utils.saveData(mContext, "code", data.getAppInvitationCode() + "");
            Utils.saveData(mContext, "is_leader_team", data.getIsLeaderTeam() + "");
        }
        // An empty prefix keeps whatever phone_prefix is already stored.
        if (!TextUtils.isEmpty(data.getPrefix())) {
            Utils.saveData(mContext, "phone_prefix", "" + data.getPrefix());
        }
        Utils.initUmengAll(mContext);
        // oldId is compared with the app_id just saved. Example: oldId "A" and new app_id "B"
        // calls deleteOldAliasAll with "A". oldId "B" and app_id "B" only resets oldId to empty.
        // An empty oldId does neither.
        String oldId = Utils.getData(mContext, "oldId", "");
        if (!TextUtils.isEmpty(oldId) && !oldId.equals(Utils.getData(mContext, "app_id", ""))) {
            Utils.deleteOldAliasAll(mContext, oldId);
        } else if (!TextUtils.isEmpty(oldId)) {
            Utils.saveData(mContext, "oldId", "");
        }
    }

    /**
     * Runs only after saveLogin. A statusCode of 200 with the fragment still attached shows the
     * success toast and finishes the host activity. Any other result closes the dialog but leaves
     * the screen open, with the login already saved.
     */
    private void getInitRate() {
        new InitLoginUtil(mContext, new InitLoginUtil.InitLoginListener() {
            @Override
            public void onSuccess(String result) {
                progressDialog.stopProgressDialog();
                InitRateBean bean = new Gson().fromJson(result, InitRateBean.class);
                if (200 == bean.getStatusCode() && getActivity() != null) {
                    Utils.showToast(getActivity(), "登录成功!", Toast.LENGTH_SHORT);
                    getActivity().finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timeCount != null) {
            timeCount.cancel();
        }
    }
}
