/*
 * Runs the password login screen. A login tap first checks that the phone and password fields are
 * not empty, then posts both to a pre-login endpoint. The returned data value picks the next step:
 * "0" runs a stricter length check and the real login request, "1" opens a binding screen, and any
 * other value only shows the server message. A successful login decrypts and stores account and
 * gateway-token fields, hides the keyboard, refreshes push aliases, then asks InitLoginUtil to
 * finish the host activity. The phone and password fields are shared state: the check methods fill
 * them and both request builders read them, so a check must run before each request.
 */
package com.zalvemex.shi_niu.ui.login_and_register;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.http_error.HttpErrorBean;
import com.zalvemex.shi_niu.bean.init_rate.InitRateBean;
import com.zalvemex.shi_niu.bean.login.CanLoginBean;
import com.zalvemex.shi_niu.bean.login.LoginBean;
import com.zalvemex.shi_niu.ui.find_password.FindPasswordActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.AESCrypt;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.InitLoginUtil;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * Its views are assigned by LoginPasswordFragment_ViewBinding, and mContext comes from
 * BaseFragment.
 */
public class LoginPasswordFragment extends BaseFragment {
    @BindView(R.id.edit_phone)
    TextInputEditText editPhone;
    @BindView(R.id.edit_password)
    TextInputEditText editPassword;
    @BindView(R.id.cb_show_hide)
    CheckBox cbShowHide;

    /**
     * Holds trimmed field text, written by yanZhengMethod and yanZhengMethod2 and read when each
     * request body is built.
     */
    private String phone;
    private String password;
    /**
     * Started only on the "0" pre-login path, and stopped on login failure, on a login network
     * error or in any getInitRate callback.
     */
    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.login_password_fragment_layout;
    }

    @Override
    protected void initView(View view) {
        // Built here so it exists before any click can reach getCanLogin or loginMethod.
        progressDialog = new ProgressDialog(getActivity());
    }

    @Override
    protected void initData() {

    }


    /**
     * A single handler serves all three views, and the binding class routes each of their clicks
     * here.
     */
    @OnClick({R.id.tv_find_password, R.id.tv_login, R.id.cb_show_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_find_password:
                startActivity(new Intent(getActivity(), FindPasswordActivity.class));
                break;
            case R.id.tv_login:
                // Only emptiness is checked at this point; the 6 to 20 length rule is applied
                // later, and only when the server answers "0".
                if (yanZhengMethod2()) {
                    getCanLogin();
                }
                break;
            case R.id.cb_show_hide:
                // The checkbox has already toggled when this runs, so checked means the password
                // is now shown as plain text.
                if (cbShowHide.isChecked()) {
                    //如果选中，显示密码
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //否则隐藏密码
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }


    /**
     * Re-reads both fields, so the text present when the pre-login reply arrives is what gets
     * checked and sent. The trimmed password must be 6 to 20 characters, both ends included:
     * "abc12" (5) fails, 6 or 20 characters pass, and 21 fails.
     */
    private boolean yanZhengMethod() {
        phone = editPhone.getText().toString().trim();
        password = editPassword.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            editPhone.setError("手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            editPassword.setError("密码不能为空");
            return false;
        }
        if (password.length() < 6) {
            editPassword.setError("请输入6-20密码");
            return false;
        }
        if (password.length() > 20) {
            editPassword.setError("请输入6-20密码");
            return false;
        }
        return true;
    }

    /**
     * The lighter check used before the pre-login request; it rejects only empty values, so a
     * 3-character password still reaches the server here.
     */
    private boolean yanZhengMethod2() {
        phone = editPhone.getText().toString().trim();
        password = editPassword.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            editPhone.setError("手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            editPassword.setError("密码不能为空");
            return false;
        }
        return true;
    }


    /**
     * Sends the phone and password to the pre-login endpoint. Success needs statusCode 200
     * together with a data string of "0" or "1"; every other answer only shows its message.
     */
    private void getCanLogin() {
        RequestParams entity = new RequestParams("https://api.example/wxapi/api/shiniu/login/before");
        entity.addBodyParameter("phone", phone);
        entity.addBodyParameter("password", password);
        new GSHttpUtil(true, mContext, entity, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                CanLoginBean bean = new Gson().fromJson(result, CanLoginBean.class);
                if (200 == bean.getStatusCode()){
                    if ("0".equals(bean.getData())) {
                        // A failed length check here stops the flow with a field error and shows
                        // no toast.
                        if (yanZhengMethod()) {
                            loginMethod();
                            // The dialog starts right after the login request is issued; its reply
                            // arrives later in loginMethod's callback.
                            progressDialog.startProgressDialog(getActivity());
                        }
                    } else if ("1".equals(bean.getData())) {
                        Utils.showToast(getActivity(), "" + bean.getMessage(), Toast.LENGTH_SHORT);
                        Intent intent = new Intent(getActivity(), NickBindLoginActivity.class);
                        intent.putExtra("param", phone);
                        startActivity(intent);
                    } else {
                        Utils.showToast(getActivity(), "" + bean.getMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    Utils.showToast(getActivity(), "" + bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG", ex.toString());
                // Treats everything after the text "result:" in the exception string as a JSON
                // error body. Example: "...result:{"message":"x"}" gives split[1] =
                // {"message":"x"} and a toast of "x". Without that marker, only the log line above
                // is written.
                String[] split = ex.toString().split("result:");
                if (split.length > 1) {
                    HttpErrorBean httpErrorBean = null;
                    try {
                        httpErrorBean = new Gson().fromJson(split[1], HttpErrorBean.class);
                    } catch (JsonParseException e) {
                        // A body that is not valid JSON shows no toast.
                        httpErrorBean = null;
                    }
                    if (httpErrorBean != null && !TextUtils.isEmpty(httpErrorBean.getMessage())) {
                        Utils.showToast(getActivity(), "" + httpErrorBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Sends the real login request. Its success test is code 0, unlike the pre-login statusCode
     * 200.
     */
    private void loginMethod() {
        RequestParams entity = new RequestParams("https://api.example/openapiagent/v1/agent/account/login");
        entity.addBodyParameter("phone", phone);
        entity.addBodyParameter("password", password);
        new GSHttpUtil(true, mContext, entity, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                LoginBean bean = new Gson().fromJson(result, LoginBean.class);
                if (0 == bean.getCode()) {
                    // If the fragment is detached or data is null, nothing is stored and none of
                    // the later steps run.
                    if (getActivity() != null && bean.getData() != null) {
                        // Decryption has its own try block, so a failure skips only app_id and
                        // user_phone while the other keys below are still saved.
                        try {
                            String appId = AESCrypt.decryptByPrivateKey(bean.getData().getAppId());
                            String phone_text = AESCrypt.decryptByPrivateKey(bean.getData().getPhone());
                            Utils.saveData(getActivity(), "app_id", "" + appId);
                            Utils.saveData(getActivity(), "user_phone", phone_text);
                        } catch (Exception e) {
                            Utils.showLog("TAG4", e.toString());
                            e.printStackTrace();
                        }
                        Utils.saveData(getActivity(), "share_data", bean.getData().getAppInvitationCode() + "");
                        Utils.saveData(getActivity(), "nickname", "" + bean.getData().getNickname());
                        Utils.saveData(getActivity(), "is_agents", "" + bean.getData().getIsAgent());

                        Utils.saveData(getActivity(), "open_rank", bean.getData().getOpenRank() + "");
                        // Marks the session as a password login rather than a WeChat one.
                        Utils.saveData(getActivity(), "is_login", "yes");
                        Utils.saveData(getActivity(), "wx_login", "no");
                        // Token keys are written only when the response has a gateway token, and
                        // Store then records the save moment as a millisecond string.
                        if (null != bean.getData().getGatewayToken()) {
                            Utils.saveData(mContext, "gateway_token_access_token", bean.getData().getGatewayToken().getAccessToken());
                            Utils.saveData(mContext, "gateway_token_expires_in", bean.getData().getGatewayToken().getExpiresIn());
                            Utils.saveData(mContext, "gateway_token_token_type", bean.getData().getGatewayToken().getTokenType());
                            Utils.saveData(mContext, "gateway_token_scope", bean.getData().getGatewayToken().getScope());
                            Utils.saveData(mContext, "gateway_token_refresh_token", bean.getData().getGatewayToken().getRefreshToken());
                            Utils.saveData(mContext, "gateway_token_refresh_token_expires_in", bean.getData().getGatewayToken().getRefreshTokenExpiresIn());
                            Store.getInstance().setTokentime("" + System.currentTimeMillis());
                        }
                        // The rate, invitation link, code and team flag are stored only when
                        // isAgent is 3.
                        if (3 == bean.getData().getIsAgent()) {
                            Utils.saveData(getActivity(), "bili", bean.getData().getRate().trim() + "");
                            Utils.saveData(getActivity(), "url", bean.getData().getInvitationLink() + "");
                            Utils.saveData(getActivity(), "code", bean.getData().getAppInvitationCode() + "");
                            Utils.saveData(getActivity(), "is_leader_team", bean.getData().getIsLeaderTeam() + "");
                        }
                        // initUmeng must run after app_id is saved above, because it compares that
                        // value with oldId. getInitRate runs last because its callbacks finish the
                        // activity.
                        hintKbTwo();
                        initUmeng();
                        getInitRate();
                    }

                } else {
                    // Any code other than 0 shows the server message and stops the dialog, and the
                    // user stays on this screen.
                    Utils.showToast(getActivity(), "" + bean.getMessage(), Toast.LENGTH_SHORT);
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG4", ex.toString());
                // A network failure stops the dialog and shows a generic failure toast.
                progressDialog.stopProgressDialog();
                Utils.showToast(getActivity(), "登录失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Both success branches stop the dialog and finish the host activity; only statusCode 200 adds
     * the success toast. The error path finishes the activity only while the fragment is still
     * attached.
     */
    private void getInitRate() {
        new InitLoginUtil(mContext, new InitLoginUtil.InitLoginListener() {
            @Override
            public void onSuccess(String result) {
                InitRateBean bean = new Gson().fromJson(result, InitRateBean.class);
                if (200 == bean.getStatusCode()) {
                    progressDialog.stopProgressDialog();
                    getActivity().finish();
                    Utils.showToast(getActivity(), "登录成功!", Toast.LENGTH_SHORT);
                } else {
                    progressDialog.stopProgressDialog();
                    getActivity().finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Compares the stored oldId with the app_id just saved. Empty oldId does nothing; a different
     * one, say "A" against "B", deletes the aliases for "A" and keeps oldId; an equal one clears
     * oldId.
     */
    private void initUmeng() {
        Utils.initUmengAll(getActivity());

        String oldId = Utils.getData(mContext, "oldId", "");
        if (!TextUtils.isEmpty(oldId)) {
            if (!oldId.equals(Utils.getData(getActivity(), "app_id", ""))) {
                Utils.deleteOldAliasAll(mContext, oldId);
            } else if (oldId.equals(Utils.getData(getActivity(), "app_id", ""))) {
                Utils.saveData(mContext, "oldId", "");
            }
        }
    }
}
