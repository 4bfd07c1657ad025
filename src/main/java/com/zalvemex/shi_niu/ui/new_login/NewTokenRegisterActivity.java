/*
 * Walks a new user through a two-step sign-up screen: first the entered invite code is checked
 * with the server, then a password is set and the account is registered. The `step` field decides
 * which half of the layout `setStepView` shows and what the single action button does. The
 * `fromType` extra chooses one of three registration requests; each reuses the phone, sms, token
 * and prefix extras from the starting intent. A successful response is saved to local storage,
 * then `initUmeng` and `getInitRate` run in that order. Only a 200 from `getInitRate` opens
 * `MainActivity`; any other outcome closes the dialog and shows a toast.
 */
package com.zalvemex.shi_niu.ui.new_login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.HomeAd;
import com.zalvemex.shi_niu.bean.RefreshPersonInfo;
import com.zalvemex.shi_niu.bean.init_rate.InitRateBean;
import com.zalvemex.shi_niu.bean.login.LoginBean;
import com.zalvemex.shi_niu.bean.register_login_bean.GetInviteUserBean;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.AESCrypt;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.InitLoginUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

/**
 * Screen state lives in the fields below and moves in one direction. `step` goes from 0 to 1 after
 * the invite check, and `invitationCode` is filled at that same moment. The register calls read
 * both, so they must not run before the check succeeds.
 */
public class NewTokenRegisterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubTitle;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;

    @BindView(R.id.edit_code)
    TextInputEditText editCode;
    @BindView(R.id.edit_password)
    TextInputEditText editPassword;

    @BindView(R.id.cb_show_hide)
    CheckBox cbShowHide;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;

    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    @BindView(R.id.tv_code_right)
    TextView tvCodeRight;

    /**
     * Registration path selector, used only once `step` is past 0. The switch maps 1 to
     * `registerFromToken`, 2 to `registerFromSms` and 3 to `registerFromWeChat`. `initcomeType`
     * overwrites this initial 1 with the intent extra, which falls back to 0 when the extra is
     * absent. A value outside 1–3 matches no case, so tapping the button then does nothing.
     */
    private int fromType = 1;
    /**
     * Only 0 and nonzero are told apart anywhere. `handleStep` raises it by one on a 200 reply,
     * and the nonzero branch never calls `handleStep` again, so in practice it ends at 1.
     */
    private int step = 0; //0:主导航为 验证邀请信息

    /**
     * `token`, `phone`, `sms` and `prefix` are copied from the starting intent in `initcomeType`
     * and sent unchanged in the register requests. Any that is missing stays null.
     */
    private String token;
    private String phone;
    private String sms;
    private String prefix;
    /**
     * Starts empty and is set only when the server accepts the entered code. Every register branch
     * checks that it is non-empty before sending anything.
     */
    private String invitationCode = "";

    /**
     * Created at the end of `initView`. It is started before each register request and stopped on
     * failures or on the final success in `getInitRate`.
     */
    private ProgressDialog progressDialog;


    /**
     * One handler for the back arrow, the show/hide box and the main button. The main button's
     * meaning depends on `step`: verify the code at 0, register afterwards.
     */
    @OnClick({R.id.iv_back, R.id.cb_show_hide, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_show_hide:
                // A checked box swaps in the plain-text transformation so the password is
                // readable. Unchecking restores the masked dots. The field's text is not touched
                // either way.
                if (cbShowHide.isChecked()) {
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_register:
                // At step 0 only the code field is required. The password field is hidden then, so
                // it is not checked.
                if (step == 0) {
                    if (!TextUtils.isEmpty(editCode.getText())) {
                        handleStep();
                    } else {
                        Utils.showToast(mContext, "省钱密令不能为空", Toast.LENGTH_SHORT);
                    }
                } else {
                    switch (fromType) {
                        case 1://token
                            // The same guard appears in all three cases. An empty `invitationCode`
                            // also produces the password toast, although the user cannot fix that
                            // from this step. The dialog is shown before the request so the user
                            // cannot tap again while waiting.
                            if (!TextUtils.isEmpty(invitationCode) && !TextUtils.isEmpty(editPassword.getText())) {
                                progressDialog.startProgressDialog(mContext);
                                registerFromToken();
                            } else {
                                Utils.showToast(mContext, "请输入密码", Toast.LENGTH_SHORT);
                            }
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(invitationCode) && !TextUtils.isEmpty(editPassword.getText())) {
                                progressDialog.startProgressDialog(mContext);
                                registerFromSms();
                            } else {
                                Utils.showToast(mContext, "请输入密码", Toast.LENGTH_SHORT);
                            }
                            break;
                        case 3:
                            if (!TextUtils.isEmpty(invitationCode) && !TextUtils.isEmpty(editPassword.getText())) {
                                progressDialog.startProgressDialog(mContext);
                                registerFromWeChat();
                            } else {
                                Utils.showToast(mContext, "请输入密码", Toast.LENGTH_SHORT);
                            }
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Sends the typed code as `keyword` and sorts the reply by its status code. 200 accepts the
     * code and advances the screen. 201 shows the server message inline under the field. Anything
     * else becomes a toast. No progress dialog is shown here. Errors show a toast, and the finish
     * callback does nothing.
     */
    private void handleStep() {
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/agents/getinfoforphoneorcode");
        params.addBodyParameter("keyword", editCode.getText().toString());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                GetInviteUserBean getInviteUserBean = new Gson().fromJson(result, GetInviteUserBean.class);
                if (200 == getInviteUserBean.getStatusCode()) {
                    // The code is read again from the field when the reply arrives, not captured
                    // when the request was sent. This string is what the later register calls
                    // send.
                    invitationCode = editCode.getText().toString();
                    // Clears any earlier 201 error text before the field itself is hidden.
                    // `INVISIBLE` keeps the view's space in the layout, unlike `GONE`.
                    tvCodeRight.setVisibility(View.INVISIBLE);
                    step++;
                    setStepView();
                } else if (201 == getInviteUserBean.getStatusCode()) {
                    tvCodeRight.setVisibility(View.VISIBLE);
                    tvCodeRight.setText(getInviteUserBean.getMessage());
                } else {
                    Utils.showToast(mContext, "" + getInviteUserBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Order matters here. `setStepView` runs first so the step-0 layout is in place at once.
     * `initcomeType` then loads the extras the register calls need. The progress dialog is created
     * last, and nothing uses it before the user taps register.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // The fixed status bar colour is applied only when switching to the dark status bar theme
        // reports failure.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        setStepView();
        setViewStr();
        initcomeType();
        progressDialog = new ProgressDialog(mContext);
    }

    /**
     * Reads the values passed in by the caller. `fromType` defaults to 0 here, not to the field's
     * initial 1. The string extras become null when absent and are later sent as-is.
     */
    private void initcomeType() {
        phone = getIntent().getStringExtra("phone");
        fromType = getIntent().getIntExtra("fromType", 0);
        token = getIntent().getStringExtra("token");
        sms = getIntent().getStringExtra("sms");
        prefix = getIntent().getStringExtra("prefix");
        Utils.showLog("sdfasdfsdf", fromType + "===");
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_new_register;
    }

    /**
     * Toggles the two halves of one layout instead of using separate screens. Step 0 shows `view1`
     * and the code field and hides `view2` and the password row. Any other step does the reverse
     * and retitles the header and button. Call it again after every change to `step`.
     */
    void setStepView() {
        if (step == 0) {
            view1.setVisibility(View.VISIBLE);
            editCode.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            llPassword.setVisibility(View.GONE);
            tvTitle.setText("验证邀请信息");
            tvSubTitle.setText("请输入邀请信息");
            tvRegister.setText("下一步");
        } else {
            view1.setVisibility(View.GONE);
            editCode.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            llPassword.setVisibility(View.VISIBLE);
            tvTitle.setText("设置登录密码");
            tvSubTitle.setText("请设置登录密码");
            tvRegister.setText("注册");
        }
    }

    /**
     * Builds the fixed notice text and gives part of it the accent colour with no underline. Its
     * `onClick` is empty, so tapping it does nothing.
     */
    public void setViewStr() {
        SpannableStringBuilder motifyBuilder = new SpannableStringBuilder();
        motifyBuilder.append("更省APP官方特此声明：更省APP为完全免费的网购省钱工具，所有用户都有自己的省钱密令（邀请码）都可以邀请他人免费使用。请各位用户注意自身财产安全，谨防诈骗。");
        //设置部分文字点击事件
        tvNotice.setHighlightColor(Color.TRANSPARENT);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xFFFF962E);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        };
        // Offsets are character indices with an exclusive end, so characters 12 through 28 (17 of
        // them) get the span. If the notice text is edited, these numbers must be updated, or the
        // colour will land on other characters. A start or end past the text length throws.
        motifyBuilder.setSpan(clickableSpan2, 12, 29, 0);
        // `ClickableSpan` only receives touches when the `TextView` uses `LinkMovementMethod`.
        // Without it, the text would be coloured but not tappable.
        tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        tvNotice.setText(motifyBuilder, TextView.BufferType.SPANNABLE);
    }

    //短信验证注册
    private void registerFromSms() {
        // The SMS request sends the `sms` field under `code` and the verified invite code under
        // `invitationCode`. This differs from the token request, which puts the invite code under
        // `code`.
        RequestParams params = new RequestParams("https://gateway.example/openapiagent/v1/agent/sms/register");
        params.addBodyParameter("code", sms);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("password", editPassword.getText().toString());
        params.addBodyParameter("invitationCode", invitationCode);
        params.addBodyParameter("prefix", prefix);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("tokentoken32", "response received");
                LoginBean loginBean = new Gson().fromJson(result, LoginBean.class);
                // `getCode() == 0` means success for this endpoint. `handleStep` and `getInitRate`
                // check `getStatusCode()` against 200 instead.
                if (loginBean.getCode() == 0) {
                    if (loginBean.getData() != null) {
                        // The app id and phone come back encrypted and are decrypted before
                        // saving. A decryption failure is caught and only logged, so the other
                        // values below are still saved. This local `phone` hides the field of the
                        // same name.
                        try {
                            String appId = AESCrypt.decryptByPrivateKey(loginBean.getData().getAppId());
                            String phone = AESCrypt.decryptByPrivateKey(loginBean.getData().getPhone());
                            Utils.saveData(mContext, "app_id", "" + appId);
                            Utils.saveData(mContext, "user_phone", phone);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Utils.saveData(mContext, "share_data", "" + loginBean.getData().getAppInvitationCode());
                        Utils.saveData(mContext, "nickname", "" + loginBean.getData().getNickname());
                        Utils.saveData(mContext, "is_agents", "" + loginBean.getData().getIsAgent());
                        Utils.saveData(mContext, "open_rank", "" + loginBean.getData().getOpenRank());

                        // These two flags mark the session as logged in with a non-WeChat login.
                        // The value is "no" even on the WeChat path.
                        Utils.saveData(mContext, "is_login", "yes");
                        Utils.saveData(mContext, "wx_login", "no");

                        // The gateway token fields are saved only when the block is present. The
                        // current time in milliseconds is stored as a string alongside them, so
                        // expiry can later be measured from this moment.
                        if (loginBean.getData().getGatewayToken() != null) {
                            Utils.saveData(mContext, "gateway_token_access_token", loginBean.getData().getGatewayToken().getAccessToken());
                            Utils.saveData(mContext, "gateway_token_expires_in", loginBean.getData().getGatewayToken().getExpiresIn());
                            Utils.saveData(mContext, "gateway_token_token_type", loginBean.getData().getGatewayToken().getTokenType());
                            Utils.saveData(mContext, "gateway_token_scope", loginBean.getData().getGatewayToken().getScope());
                            Utils.saveData(mContext, "gateway_token_refresh_token", loginBean.getData().getGatewayToken().getRefreshToken());
                            Utils.saveData(mContext, "gateway_token_refresh_token_expires_in", loginBean.getData().getGatewayToken().getRefreshTokenExpiresIn());
                            Store.getInstance().setTokentime("" + System.currentTimeMillis());
                        }

                        // The extra rate, link, code and team values are stored only when
                        // `getIsAgent()` is exactly 3. For any other value these keys keep
                        // whatever was saved before.
                        if (3 == loginBean.getData().getIsAgent()) {
                            Utils.saveData(mContext, "bili", "" + loginBean.getData().getRate().trim());
                            Utils.saveData(mContext, "url", "" + loginBean.getData().getInvitationLink());
                            Utils.saveData(mContext, "code", "" + loginBean.getData().getAppInvitationCode());
                            Utils.saveData(mContext, "is_leader_team", "" + loginBean.getData().getIsLeaderTeam());
                        }
                        if (!TextUtils.isEmpty(loginBean.getData().getPrefix())) {
                            Utils.saveData(mContext, "phone_prefix", "" + loginBean.getData().getPrefix());
                        }
                        // `initUmeng` compares against the `app_id` just saved, so these calls
                        // must come after the saves above. The dialog stays open here;
                        // `getInitRate` closes it on its success.
                        hintKbTwo();
                        initUmeng();
                        getInitRate();
                    }
                } else {
                    // On a nonzero code, the dialog is closed and the server message is shown. The
                    // password step stays visible so the user can retry.
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                    Utils.showToast(mContext, "" + loginBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            // Network or parse failures only close the dialog. The user sees no message.
            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //一键登陆注册
    private void registerFromToken() {
        // The one-click request sends the intent's `token`, the phone and the password. The invite
        // code goes under `code`, and no `prefix` is sent. The success handling below matches
        // `registerFromSms` key for key, so a change to the saved keys must be made in all three
        // register methods.
        RequestParams params = new RequestParams("https://gateway.example/openapiagent/v1/agent/oneClick/register");
        params.addBodyParameter("token", token);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("password", editPassword.getText().toString());
        params.addBodyParameter("code", invitationCode);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("tokentoken33", "response received");
                LoginBean loginBean = new Gson().fromJson(result, LoginBean.class);
                if (loginBean.getCode() == 0) {
                    if (loginBean.getData() != null) {
                        try {
                            String appId = AESCrypt.decryptByPrivateKey(loginBean.getData().getAppId());
                            String phone = AESCrypt.decryptByPrivateKey(loginBean.getData().getPhone());
                            Utils.saveData(mContext, "app_id", "" + appId);
                            Utils.saveData(mContext, "user_phone", phone);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Utils.saveData(mContext, "share_data", "" + loginBean.getData().getAppInvitationCode());
                        Utils.saveData(mContext, "nickname", "" + loginBean.getData().getNickname());
                        Utils.saveData(mContext, "is_agents", "" + loginBean.getData().getIsAgent());
                        Utils.saveData(mContext, "open_rank", "" + loginBean.getData().getOpenRank());

                        Utils.saveData(mContext, "is_login", "yes");
                        Utils.saveData(mContext, "wx_login", "no");

                        if (loginBean.getData().getGatewayToken() != null) {
                            Utils.saveData(mContext, "gateway_token_access_token", loginBean.getData().getGatewayToken().getAccessToken());
                            Utils.saveData(mContext, "gateway_token_expires_in", loginBean.getData().getGatewayToken().getExpiresIn());
                            Utils.saveData(mContext, "gateway_token_token_type", loginBean.getData().getGatewayToken().getTokenType());
                            Utils.saveData(mContext, "gateway_token_scope", loginBean.getData().getGatewayToken().getScope());
                            Utils.saveData(mContext, "gateway_token_refresh_token", loginBean.getData().getGatewayToken().getRefreshToken());
                            Utils.saveData(mContext, "gateway_token_refresh_token_expires_in", loginBean.getData().getGatewayToken().getRefreshTokenExpiresIn());
                            Store.getInstance().setTokentime("" + System.currentTimeMillis());
                        }

                        if (3 == loginBean.getData().getIsAgent()) {
                            Utils.saveData(mContext, "bili", "" + loginBean.getData().getRate().trim());
                            Utils.saveData(mContext, "url", "" + loginBean.getData().getInvitationLink());
                            Utils.saveData(mContext, "code", "" + loginBean.getData().getAppInvitationCode());
                            Utils.saveData(mContext, "is_leader_team", "" + loginBean.getData().getIsLeaderTeam());
                        }
                        if (!TextUtils.isEmpty(loginBean.getData().getPrefix())) {
                            Utils.saveData(mContext, "phone_prefix", "" + loginBean.getData().getPrefix());
                        }
                        hintKbTwo();
                        initUmeng();
                        getInitRate();
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                    Utils.showToast(mContext, "" + loginBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //微信登陆注册
    private void registerFromWeChat() {
        // The WeChat request joins the intent's phone, prefix and sms values with profile values
        // read from local storage under the `wx_` keys. Any key not saved earlier is sent as an
        // empty string, and `privilege` is always empty.
        RequestParams params = new RequestParams("https://gateway.example/openapiagent/v1/agent/wechat/registerBind");
        params.addBodyParameter("prefix", prefix);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("unionid", Utils.getData(mContext, "wx_uid", ""));
        params.addBodyParameter("password", editPassword.getText().toString());
        params.addBodyParameter("code", sms);
        params.addBodyParameter("invitationCode", invitationCode);
        params.addBodyParameter("open_id", Utils.getData(mContext, "wx_openid", ""));
        params.addBodyParameter("nickname", Utils.getData(mContext, "wx_name", ""));
        params.addBodyParameter("sex", Utils.getData(mContext, "wx_gender", ""));
        params.addBodyParameter("country", Utils.getData(mContext, "wx_country", ""));
        params.addBodyParameter("province", Utils.getData(mContext, "wx_province", ""));
        params.addBodyParameter("city", Utils.getData(mContext, "wx_city", ""));
        params.addBodyParameter("headimgurl", Utils.getData(mContext, "wx_iconurl", ""));
        params.addBodyParameter("privilege", "");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("tokentoken31", "response received");
                LoginBean loginBean = new Gson().fromJson(result, LoginBean.class);
                if (loginBean.getCode() == 0) {
                    // Unlike the other two register methods, this one also reports errors inline
                    // through `tvCodeRight`. A success clears that text area.
                    tvCodeRight.setVisibility(View.INVISIBLE);
                    if (loginBean.getData() != null) {
                        try {
                            String appId = AESCrypt.decryptByPrivateKey(loginBean.getData().getAppId());
                            String phone = AESCrypt.decryptByPrivateKey(loginBean.getData().getPhone());
                            Utils.saveData(mContext, "app_id", "" + appId);
                            Utils.saveData(mContext, "user_phone", phone);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Utils.saveData(mContext, "share_data", "" + loginBean.getData().getAppInvitationCode());
                        Utils.saveData(mContext, "nickname", "" + loginBean.getData().getNickname());
                        Utils.saveData(mContext, "is_agents", "" + loginBean.getData().getIsAgent());
                        Utils.saveData(mContext, "open_rank", "" + loginBean.getData().getOpenRank());

                        Utils.saveData(mContext, "is_login", "yes");
                        Utils.saveData(mContext, "wx_login", "no");

                        if (loginBean.getData().getGatewayToken() != null) {
                            Utils.saveData(mContext, "gateway_token_access_token", loginBean.getData().getGatewayToken().getAccessToken());
                            Utils.saveData(mContext, "gateway_token_expires_in", loginBean.getData().getGatewayToken().getExpiresIn());
                            Utils.saveData(mContext, "gateway_token_token_type", loginBean.getData().getGatewayToken().getTokenType());
                            Utils.saveData(mContext, "gateway_token_scope", loginBean.getData().getGatewayToken().getScope());
                            Utils.saveData(mContext, "gateway_token_refresh_token", loginBean.getData().getGatewayToken().getRefreshToken());
                            Utils.saveData(mContext, "gateway_token_refresh_token_expires_in", loginBean.getData().getGatewayToken().getRefreshTokenExpiresIn());
                            Store.getInstance().setTokentime("" + System.currentTimeMillis());
                        }

                        if (3 == loginBean.getData().getIsAgent()) {
                            Utils.saveData(mContext, "bili", "" + loginBean.getData().getRate().trim());
                            Utils.saveData(mContext, "url", "" + loginBean.getData().getInvitationLink());
                            Utils.saveData(mContext, "code", "" + loginBean.getData().getAppInvitationCode());
                            Utils.saveData(mContext, "is_leader_team", "" + loginBean.getData().getIsLeaderTeam());
                        }
                        if (!TextUtils.isEmpty(loginBean.getData().getPrefix())) {
                            Utils.saveData(mContext, "phone_prefix", "" + loginBean.getData().getPrefix());
                        }
                        hintKbTwo();
                        initUmeng();
                        getInitRate();
                    }
                } else if (201004 == loginBean.getCode()) {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                    tvCodeRight.setVisibility(View.VISIBLE);
                    tvCodeRight.setText(loginBean.getMessage());
                } else {
                    Utils.showToast(mContext, "" + loginBean.getMessage(), Toast.LENGTH_SHORT);
                    tvCodeRight.setVisibility(View.INVISIBLE);
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The soft keyboard is hidden only when the input method is active and a focused view with a
     * window token exists. This keeps every call made here off a null focus or token.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * The last step after a successful registration. It runs `InitLoginUtil` and checks the
     * reply's status code. Only 200 closes the dialog, shows the success toast, posts the two
     * sticky events and opens `MainActivity`. Any other status or an error closes the dialog and
     * shows a toast; the finish callback does nothing.
     */
    private void getInitRate() {
        new InitLoginUtil(mContext, new InitLoginUtil.InitLoginListener() {

            @Override
            public void onSuccess(String result) {
                InitRateBean rateBean = new Gson().fromJson(result, InitRateBean.class);
                if (200 == rateBean.getStatusCode()) {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                    Utils.showToast(mContext, "登录成功!", Toast.LENGTH_SHORT);
                    // Sticky posts are kept by EventBus and delivered to subscribers that register
                    // later. That lets screens opened after this one still receive the refresh and
                    // home-ad events.
                    EventBus.getDefault().postSticky(new RefreshPersonInfo(true));
                    EventBus.getDefault().postSticky(new HomeAd("home"));
                    Intent intent = new Intent();
                    intent.setClass(mContext, MainActivity.class);
                    // `NEW_TASK` starts `MainActivity` as a new task. `finish` then removes this
                    // screen so Back does not return to registration.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                    Utils.showToast(mContext, "初始化失败，请重试", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Runs after the new `app_id` has been saved and compares it with a stored `oldId`. If they
     * differ, for example `oldId` "A" and `app_id` "B", `deleteOldAliasAll` is called with "A". If
     * they are equal, `oldId` is cleared to an empty string. An empty `oldId` skips both branches.
     */
    private void initUmeng() {
        Utils.initUmengAll(mContext);
        String oldId = Utils.getData(mContext, "oldId", "");
        if (!TextUtils.isEmpty(oldId) && !oldId.equals(Utils.getData(mContext, "app_id", ""))) {
            Utils.deleteOldAliasAll(mContext, oldId);
        } else if (!TextUtils.isEmpty(oldId) && oldId.equals(Utils.getData(mContext, "app_id", ""))) {
            Utils.saveData(mContext, "oldId", "");
        }
    }
}
