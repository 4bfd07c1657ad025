/*
 * Sets the account password for four flows selected by the "type" intent extra: "phoneRegister",
 * "wxRegister", "sqRegister" and "wxBind". Tapping the register button checks the password, then
 * sends the matching register or bind request. On success the chain goes on to an auto-review call
 * and then a phone or wx login, saves the login response with Utils.saveData, and runs
 * InitLoginUtil before closing the screen. The chain shares the fields phone, password, yzm, yqm
 * and type, one ProgressDialog, and the registerFlag guard that blocks a second submit while a
 * request is pending.
 */
package com.zalvemex.shi_niu.ui.login_and_register;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.FirstRegister;
import com.zalvemex.shi_niu.bean.init_rate.InitRateBean;
import com.zalvemex.shi_niu.bean.login.LoginBean;
import com.zalvemex.shi_niu.bean.login_register_bind.LoginRegisterBindBean;
import com.zalvemex.shi_niu.bean.register.RegisterBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.AESCrypt;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.InitLoginUtil;
import com.zalvemex.shi_niu.utils.Store;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

import java.lang.reflect.Field;

/*
*    设置密码
* */
public class SetPasswordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.edit_password)
    TextInputEditText editPassword;
    @BindView(R.id.cb_show_hide1)
    CheckBox cbShowHide1;
    /**
     * Started in onViewClicked. Stopped by whichever callback ends the request chain, on an error
     * or a rejected response; on full success it is stopped by getInitRate.
     */
    private ProgressDialog progressDialog;
    /**
     * Sent as the "code" body parameter by the register requests. It is only filled from the
     * intent for types other than "wxBind", so a bind leaves it as "".
     */
    private String yqm = "";
    private String phone = "";
    /**
     * Sent as "phone_captcha" in every register and bind request.
     */
    private String yzm = "";
    /**
     * Decides both the screen text in initView and which request onViewClicked sends. isAutoReview
     * reads it again to choose between phone login and wx login.
     */
    private String type;
    /**
     * Filled only by yanZhengMethod, so each request method depends on that check having run first
     * in the same click.
     */
    private String password;
    /**
     * True when no register or bind request is in flight. onViewClicked clears it before sending,
     * and the first-stage callbacks set it back on both success and error so the user can retry.
     */
    private boolean registerFlag = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(this);
        // Lets the layout draw under the status bar. From Lollipop on, the bar is made transparent
        // and the fullscreen and stable layout flags are set. On KitKat only the
        // translucent-status flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Must follow the window flags: the content now starts at the top of the screen, so the
        // spacer view has to take the status bar's height to push the title below it.
        dealStatusBar();
        // Any value other than "wxBind" gets the register title and text, "sqRegister" included.
        type = getIntent().getStringExtra("type");
        if ("wxBind".equals(type)) {
            tvTitle.setText("绑定");
            tvContent.setText("请确认密码");
        } else {
            // The wx bind flow never reads this extra.
            yqm = getIntent().getStringExtra("yqm");
            tvTitle.setText("注册");
            tvContent.setText("请设置密码");
        }
        // Read for every type and posted as-is. A missing extra gives null here, replacing the ""
        // default.
        phone = getIntent().getStringExtra("phone");
        yzm = getIntent().getStringExtra("yzm");
        // Opens the keyboard on the password box as soon as the screen has focus.
        showSoftInputFromWindow(this, editPassword);
    }

    /**
     * 输入焦点,以及软键盘弹出
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Making the view focusable in both modes lets requestFocus succeed.
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE then shows the keyboard whenever this window gains
        // focus, not only on first entry.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /*
     * 处理沉浸式状态栏
     * */
    private void dealStatusBar() {
        // Same API gate as the window flags in initView, so the spacer is resized only when the
        // content really draws under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int barHeight = getStatusBarHeight(); //获取状态栏高度/或自己设置高度
            ViewGroup.LayoutParams layout = viewBack.getLayoutParams();
            layout.height = barHeight;
            viewBack.setLayoutParams(layout);
        }
    }

    /**
     * Reads the platform's internal status_bar_height dimen id by reflection and turns it into
     * pixels for this device. Any failure along the way is caught and the method returns 0, which
     * collapses the spacer view to zero height.
     */
    private int getStatusBarHeight() {
        int result = 0;

        try {
            // The nested R$dimen class holds public static int fields. An instance is created only
            // so field.get has a receiver, since a static field ignores it.
            Class<?> c = Class.forName("com.android.internal.R$dimen");

            Object o = c.newInstance();

            Field field = c.getField("status_bar_height");

            // The field's value is a resource id, not a size. getDimensionPixelSize then resolves
            // it against this app's resources, for example a dp dimen scaled by screen density.
            int x = Integer.parseInt(field.get(o).toString());

            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            // Errors are logged and swallowed, leaving result at 0.
            e.printStackTrace();
        }
        return result;
    }

    /* 隐藏键盘 */
    private void hintKbTwo() {
        // Hides the keyboard only if the input service is active and some view holds focus with a
        // window token. Without the null checks, getCurrentFocus() could be null after the view
        // tree changed.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() is called again inside instead of being cached, so each call sees the
        // current focus.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /*
     *   微信注册
     * */
    private void wxRegisterBindMethod() {
        // Registers a new account and links the stored wx profile to it in one request. Success
        // (statusCode 200) goes on to isAutoReview; anything else stops the dialog and shows the
        // server message.
        RequestParams requestParams = new RequestParams("https://api.example/wxapi/api/shiniu/register_bind");
        requestParams.addBodyParameter("phone", phone);
        requestParams.addBodyParameter("password", password);
        requestParams.addBodyParameter("code", yqm);
        requestParams.addBodyParameter("phone_captcha", yzm);
        // Every wx_ value is read from local storage with "" as the default, so a missing key
        // posts an empty field, not null.
        requestParams.addBodyParameter("open_id", Utils.getData(mContext, "wx_openid", ""));
        requestParams.addBodyParameter("nickname", Utils.getData(mContext, "wx_screen_name", ""));
        requestParams.addBodyParameter("sex", Utils.getData(mContext, "wx_gender", ""));
        requestParams.addBodyParameter("country", Utils.getData(mContext, "wx_country", ""));
        requestParams.addBodyParameter("province", Utils.getData(mContext, "wx_province", ""));
        requestParams.addBodyParameter("city", Utils.getData(mContext, "wx_city", ""));
        requestParams.addBodyParameter("headimgurl", Utils.getData(mContext, "wx_iconurl", ""));
        requestParams.addBodyParameter("privilege", "");
        requestParams.addBodyParameter("unionid", Utils.getData(mContext, "wx_uid", ""));

        // The first argument true is passed the same way to every GSHttpUtil call here; its
        // meaning lies in GSHttpUtil.
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Reset before parsing the response, so even a rejected response re-enables the
                // register button.
                registerFlag = true;
                LoginRegisterBindBean loginRegisterBindBean = new Gson().fromJson(result, LoginRegisterBindBean.class);
                // The register endpoints report success as statusCode 200, while the login
                // endpoints later use code 0.
                if (200 == loginRegisterBindBean.getStatusCode()) {
                    Utils.showLog("aassdd", "wxlogin1");
                    isAutoReview();
                } else {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                    Utils.showToast(mContext, loginRegisterBindBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                registerFlag = true;
                Utils.showLog("aassdd", "wxlogin2");
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*
     *  授权注册
     * */
    private void sqRegisterBindMethod() {
        // Binds the phone and password to the stored unionid alone, without the profile fields or
        // yqm. It then follows the same auto-review and wx login path as wxRegisterBindMethod.
        RequestParams requestParams = new RequestParams("https://api.example/wxapi/api/shiniu/wechatLoginBind");
        requestParams.addBodyParameter("phone", phone);
        requestParams.addBodyParameter("password", password);
        requestParams.addBodyParameter("phone_captcha", yzm);
        requestParams.addBodyParameter("unionid", Utils.getData(mContext, "wx_uid", ""));
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("unionid222", result + "1" + "----" + Utils.getData(mContext, "wx_uid", ""));
                LoginRegisterBindBean loginRegisterBindBean = new Gson().fromJson(result, LoginRegisterBindBean.class);
                // Cleared after the log line and parse, but before the status check, so it is true
                // again on both branches.
                registerFlag = true;
                if (200 == loginRegisterBindBean.getStatusCode()) {
                    isAutoReview();
                } else {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                    Utils.showToast(mContext, loginRegisterBindBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                registerFlag = true;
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
     * Posts only the phone number and ignores the reply: success and error both call the same next
     * step. For type "phoneRegister" that is phoneLoginMethod; "wxRegister" and "sqRegister" go to
     * wxLogin. The "wxBind" flow skips this method.
     */
    private void isAutoReview() {
        RequestParams requestParams = new RequestParams("https://api.example/wxapi/api/shiniu/register/autoReview");
        requestParams.addBodyParameter("phone", phone);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Type is read again here because this method is shared by three register flows.
                if ("phoneRegister".equals(type)) {
                    phoneLoginMethod();
                } else {
                    wxLogin();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Same routing as onSuccess, so a failed review call does not block the login.
                if ("phoneRegister".equals(type)) {
                    phoneLoginMethod();
                } else {
                    wxLogin();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /* 微信登录 */
    private void wxLogin() {
        // Logs in with the stored openid and unionid and saves the returned profile and tokens to
        // local storage. On success it hides the keyboard, initialises the Utils.initUmengAll
        // setup and calls getInitRate. code other than 0 stops the dialog with a fixed failure
        // toast.
        RequestParams params = new RequestParams("https://api.example/openapiagent/v1/agent/wechat/login");
        params.addBodyParameter("openid", Utils.getData(mContext, "wx_openid", ""));
        params.addBodyParameter("unionid", Utils.getData(mContext, "wx_uid", ""));

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                LoginBean loginPHPBean = new Gson().fromJson(result, LoginBean.class);
                // The login API reports success with code 0. Any other code is treated as a failed
                // register or bind.
                if (loginPHPBean.getCode() == 0) {
                    Utils.saveData(mContext, "is_login", "yes");
                    Utils.saveData(mContext, "wx_login", "yes"); //表示是微信登录的
                    try {
                        // appId and phone arrive encrypted and are decrypted with AESCrypt before
                        // saving. If either decryption throws, neither app_id nor user_phone is
                        // written, but the rest of the save continues.
                        String appId = AESCrypt.decryptByPrivateKey(loginPHPBean.getData().getAppId());
                        // This local phone shadows the field, so the decrypted number is what gets
                        // stored as user_phone. The field keeps the number the user entered.
                        String phone = AESCrypt.decryptByPrivateKey(loginPHPBean.getData().getPhone());
                        Utils.saveData(mContext, "app_id", "" + appId);
                        Utils.saveData(mContext, "user_phone", phone);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Utils.saveData(mContext, "share_data", "" + loginPHPBean.getData().getAppInvitationCode());
                    Utils.saveData(mContext, "nickname", "" + loginPHPBean.getData().getNickname());
                    Utils.saveData(mContext, "is_agents", "" + loginPHPBean.getData().getIsAgent());
                    Utils.saveData(mContext, "open_rank", "" + loginPHPBean.getData().getOpenRank());
                    Utils.saveData(mContext, "is_login", "yes");
                    Utils.saveData(mContext, "wx_login", "yes");
                    // The six gateway_token_ keys are written only when the response carries a
                    // token object. Otherwise any values saved by an earlier login stay in place.
                    if (loginPHPBean.getData().getGatewayToken() != null) {
                        Utils.saveData(mContext, "gateway_token_access_token",
                                loginPHPBean.getData().getGatewayToken().getAccessToken());
                        Utils.saveData(mContext, "gateway_token_expires_in",
                                loginPHPBean.getData().getGatewayToken().getExpiresIn());
                        Utils.saveData(mContext, "gateway_token_token_type",
                                loginPHPBean.getData().getGatewayToken().getTokenType());
                        Utils.saveData(mContext, "gateway_token_scope",
                                loginPHPBean.getData().getGatewayToken().getScope());
                        Utils.saveData(mContext, "gateway_token_refresh_token",
                                loginPHPBean.getData().getGatewayToken().getRefreshToken());
                        Utils.saveData(mContext, "gateway_token_refresh_token_expires_in",
                                loginPHPBean.getData().getGatewayToken().getRefreshTokenExpiresIn());
                        // Records when this token was received, as a millisecond timestamp string.
                        Store.getInstance().setTokentime("" + System.currentTimeMillis());
                    }
                    // The rate, invitation link, invitation code and leader-team flag are stored
                    // only when getIsAgent() returns 3. getRate() is trimmed first, so it must be
                    // non-null in that case.
                    if (3 == loginPHPBean.getData().getIsAgent()) {
                        Utils.saveData(mContext, "bili", "" + loginPHPBean.getData().getRate().trim());
                        Utils.saveData(mContext, "url", "" + loginPHPBean.getData().getInvitationLink());
                        Utils.saveData(mContext, "code", "" + loginPHPBean.getData().getAppInvitationCode());
                        Utils.saveData(mContext, "is_leader_team", "" + loginPHPBean.getData().getIsLeaderTeam());
                    }
                    // An empty or missing prefix leaves any earlier phone_prefix untouched.
                    if (!TextUtils.isEmpty(loginPHPBean.getData().getPrefix())) {
                        Utils.saveData(mContext, "phone_prefix", "" + loginPHPBean.getData().getPrefix());
                    }
                    // The keyboard is hidden before moving on, since getInitRate may finish this
                    // screen.
                    hintKbTwo();
                    Utils.initUmengAll(mContext);
                    getInitRate();
                } else {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                    Utils.showToast(mContext, "注册绑定失败", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /* 登录后获取信息 */
    private void getInitRate() {
        // Posted as a sticky event so that a subscriber that registers after this screen closes
        // still receives it. It is posted before InitLoginUtil runs, whatever that call returns.
        EventBus.getDefault().postSticky(new FirstRegister("first"));
        //登录成功后调接口
        new InitLoginUtil(mContext, new InitLoginUtil.InitLoginListener() {
            @Override
            public void onSuccess(String result) {
                // Stops the dialog before parsing, so it also closes when the status is not 200.
                // In that case the screen stays open with no message.
                progressDialog.stopProgressDialog();
                InitRateBean initRateBean = new Gson().fromJson(result, InitRateBean.class);
                // Only a 200 status shows the success toast and closes the screen. This is the one
                // point where the whole chain ends in success.
                if (200 == initRateBean.getStatusCode()) {
                    Utils.showToast(mContext, "注册绑定成功!", Toast.LENGTH_SHORT);
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*
     *  注册
     * */
    private void phoneRegisterMethod() {
        // Plain phone registration with yqm, phone, password and yzm. A 200 response stores yqm
        // and the entered phone, then runs isAutoReview, which leads to phoneLoginMethod for this
        // type.
        RequestParams requestParams = new RequestParams("https://api.example/wxapi/api/shiniu/register");
        requestParams.addBodyParameter("code", yqm);
        requestParams.addBodyParameter("phone", phone);
        requestParams.addBodyParameter("password", password);
        requestParams.addBodyParameter("phone_captcha", yzm);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                registerFlag = true;
                RegisterBean registerBean = new Gson().fromJson(result, RegisterBean.class);
                if (200 == registerBean.getStatusCode()) {
                    // These are provisional values: a successful phoneLoginMethod later overwrites
                    // share_data and user_phone with the server's invitation code and decrypted
                    // phone.
                    Utils.saveData(mContext, "share_data", yqm);
                    Utils.saveData(mContext, "user_phone", phone);
                    isAutoReview();
                } else {
                    Utils.showToast(mContext, "" + registerBean.getMessage(), Toast.LENGTH_SHORT);
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                registerFlag = true;
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*
     *  登录
     * */
    private void phoneLoginMethod() {
        // Logs in with the phone and password just registered and saves the response. It does the
        // same work as wxLogin, except that it sets wx_login to "no" and shows the server message
        // on failure.
        RequestParams params = new RequestParams("https://api.example/openapiagent/v1/agent/account/login");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("password", password);

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                LoginBean loginPHPBean = new Gson().fromJson(result, LoginBean.class);
                if (loginPHPBean.getCode() == 0) {
                    // With code 0 but no data object, nothing is saved and getInitRate is not
                    // called.
                    if (loginPHPBean.getData() != null) {
                        try {
                            String appId = AESCrypt.decryptByPrivateKey(loginPHPBean.getData().getAppId());
                            String phone = AESCrypt.decryptByPrivateKey(loginPHPBean.getData().getPhone());
                            Utils.showLog("sdfasdfdf", appId + phone);
                            Utils.saveData(mContext, "app_id", "" + appId);
                            Utils.saveData(mContext, "user_phone", phone);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Utils.saveData(mContext, "share_data", "" + loginPHPBean.getData().getAppInvitationCode());
                        Utils.saveData(mContext, "nickname", "" + loginPHPBean.getData().getNickname());
                        Utils.saveData(mContext, "is_agents", "" + loginPHPBean.getData().getIsAgent());
                        Utils.saveData(mContext, "open_rank", "" + loginPHPBean.getData().getOpenRank());
                        Utils.saveData(mContext, "is_login", "yes");
                        // Marks the session as a phone login. wxLogin stores "yes" under the same
                        // key.
                        Utils.saveData(mContext, "wx_login", "no");
                        if (loginPHPBean.getData().getGatewayToken() != null) {
                            Utils.saveData(mContext, "gateway_token_access_token",
                                    loginPHPBean.getData().getGatewayToken().getAccessToken());
                            Utils.saveData(mContext, "gateway_token_expires_in",
                                    loginPHPBean.getData().getGatewayToken().getExpiresIn());
                            Utils.saveData(mContext, "gateway_token_token_type",
                                    loginPHPBean.getData().getGatewayToken().getTokenType());
                            Utils.saveData(mContext, "gateway_token_scope",
                                    loginPHPBean.getData().getGatewayToken().getScope());
                            Utils.saveData(mContext, "gateway_token_refresh_token",
                                    loginPHPBean.getData().getGatewayToken().getRefreshToken());
                            Utils.saveData(mContext, "gateway_token_refresh_token_expires_in",
                                    loginPHPBean.getData().getGatewayToken().getRefreshTokenExpiresIn());
                            Store.getInstance().setTokentime("" + System.currentTimeMillis());
                        }
                        if (3 == loginPHPBean.getData().getIsAgent()) {
                            Utils.saveData(mContext, "bili", "" + loginPHPBean.getData().getRate().trim());
                            Utils.saveData(mContext, "url", "" + loginPHPBean.getData().getInvitationLink());
                            Utils.saveData(mContext, "code", "" + loginPHPBean.getData().getAppInvitationCode());
                            Utils.saveData(mContext, "is_leader_team", "" + loginPHPBean.getData().getIsLeaderTeam());
                        }
                        if (!TextUtils.isEmpty(loginPHPBean.getData().getPrefix())) {
                            Utils.saveData(mContext, "phone_prefix", "" + loginPHPBean.getData().getPrefix());
                        }

                        hintKbTwo();

                        // Unlike wxLogin, this path does not call Utils.initUmengAll before
                        // getInitRate.
                        getInitRate();
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                    Utils.showToast(mContext, "" + loginPHPBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
     * A single handler, bound through ButterKnife, for back, submit and the show-password
     * checkbox.
     */
    @OnClick({R.id.iv_back, R.id.tv_register, R.id.cb_show_hide1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                hintKbTwo();
                finish();
                break;
            case R.id.tv_register:
                // The password check runs first and fills the password field. An invalid entry
                // shows an error on the input and sends nothing.
                if (yanZhengMethod()) {
                    if (registerFlag) {
                        // Cleared before the dialog opens and the request goes out, so repeated
                        // taps are ignored until a callback sets it back.
                        registerFlag = false;
                        progressDialog.startProgressDialog(mContext);
                        // Maps each type to its first request. "wxBind" goes to loginBindMethod,
                        // which skips the auto-review step.
                        if ("wxRegister".equals(type)) {
                            wxRegisterBindMethod();
                        } else if ("sqRegister".equals(type)) {
                            sqRegisterBindMethod();
                        }else if ("phoneRegister".equals(type)) {
                            phoneRegisterMethod();
                        }else if ("wxBind".equals(type)) {
                            loginBindMethod();
                        }
                    }
                }
                break;
            case R.id.cb_show_hide1:
                // The checkbox has already toggled when the click arrives, so checked means show
                // plain text. HideReturnsTransformationMethod shows the characters, and
                // PasswordTransformationMethod masks them again.
                if (cbShowHide1.isChecked()) {
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            default:
                break;
        }
    }

    /*
    *   微信绑定
    * */
    private void loginBindMethod() {
        // Links the stored wx profile to an existing phone account, checked with the password and
        // yzm, without creating a new one. On 200 it goes straight to wxLogin; otherwise it stops
        // the dialog and shows the server message.
        RequestParams requestParams = new RequestParams("https://api.example/wxapi/api/shiniu/login_bind");
        requestParams.addBodyParameter("phone", phone);
        requestParams.addBodyParameter("password", password);
        requestParams.addBodyParameter("phone_captcha", yzm);
        requestParams.addBodyParameter("open_id", Utils.getData(mContext, "wx_openid", ""));
        requestParams.addBodyParameter("nickname", Utils.getData(mContext, "wx_screen_name", ""));
        requestParams.addBodyParameter("sex", Utils.getData(mContext, "wx_gender", ""));
        requestParams.addBodyParameter("country", Utils.getData(mContext, "wx_country", ""));
        requestParams.addBodyParameter("province", Utils.getData(mContext, "wx_province", ""));
        requestParams.addBodyParameter("city", Utils.getData(mContext, "wx_city", ""));
        requestParams.addBodyParameter("headimgurl", Utils.getData(mContext, "wx_iconurl", ""));
        requestParams.addBodyParameter("privilege", "");
        requestParams.addBodyParameter("unionid", Utils.getData(mContext, "wx_uid", ""));

        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                registerFlag = true;
                LoginRegisterBindBean loginRegisterBindBean = new Gson().fromJson(result, LoginRegisterBindBean.class);
                if (200 == loginRegisterBindBean.getStatusCode()) {
                    // No auto-review call here, unlike the register flows.
                    wxLogin();
                } else {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                    Utils.showToast(mContext, loginRegisterBindBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                registerFlag = true;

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
     * Validates the trimmed input and stores it in password for the request methods. It returns
     * false after setting an error on the input box.
     */
    private boolean yanZhengMethod() {
        // Surrounding spaces are dropped before checking and sending, so "  abc12  " becomes
        // "abc12".
        password = editPassword.getText().toString().trim();

        if (TextUtils.isEmpty(password)) {
            editPassword.setError("密码不能为空");
            return false;
        }

        // The limits are inclusive: "abc12" (5 characters) fails, "abc123" (6) passes, and 21
        // characters fail.
        if (password.length() < 6 || password.length() > 20) {
            editPassword.setError("请输入6-20密码");
            return false;
        }

        return true;
    }

    /**
     * Layout resource for this screen, returned to BaseActivity, which the ButterKnife bindings
     * above rely on.
     */
    @Override
    public int getLayoutID() {
        return R.layout.activity_set_password;
    }
}
