/*
 * Shows three privacy switches (special guide, hide mode and hide order) and keeps them in step
 * with the server. Setup fetches the current settings and shows or hides the two order rows from
 * the cached "is_agents" value. The server's answer later overrides those rows and sets the
 * switches. Tapping a row posts the opposite status ("1" to turn on, "0" to turn off). The switch
 * flips in the success callback, and only when the response code is 0; a non-zero code shows the
 * server's message instead. Turning special guide off first asks for confirmation in a
 * SettingDialog.
 */
package com.zalvemex.shi_niu.ui.privacy_setting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.user_info.SpecialSwichBean;
import com.zalvemex.shi_niu.bean.user_info.UserInfoNewBean;
import com.zalvemex.shi_niu.ui.view.SettingDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * 隐私设置界面
 */
public class PrivacySettignActivity extends BaseActivity {


    /**
     * These views are assigned by the generated binding class. Each rl row takes the tap, and its
     * Switch shows the state the server last confirmed.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.switch_special_guide)
    Switch switchSpecialGuide;
    @BindView(R.id.rl_special_guide)
    RelativeLayout rlSpecialGuide;
    @BindView(R.id.switch_show_order)
    Switch switchShowOrder;
    @BindView(R.id.rl_show_order)
    RelativeLayout rlShowOrder;
    @BindView(R.id.switch_show_order_detail)
    Switch switchShowOrderDetail;
    @BindView(R.id.rl_show_order_detail)
    RelativeLayout rlShowOrderDetail;

    /**
     * All setup, including the settings fetch, happens in initTitleBar.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {

        // Lets the root view fit the system windows, so content does not sit under the translucent
        // status bar set next.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //设置状态栏使用深色文字图标风格
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //不支持深色风格时, 设置半透明的状态栏颜色
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // The fetch is asynchronous, so the visibility below applies first, from the cached flag.
        // The callback may then change it; for example, a cached "3" shows both rows, but a server
        // isAgent of "0" hides them again.
        getUserInfo();
        if (("3").equals(Utils.getData(mContext, "is_agents", ""))) {
            rlShowOrder.setVisibility(View.VISIBLE);
            rlShowOrderDetail.setVisibility(View.VISIBLE);
        } else {
            rlShowOrder.setVisibility(View.GONE);
            rlShowOrderDetail.setVisibility(View.GONE);
        }
        // Turning on needs no confirmation and sends "1". Turning off goes through the dialog, and
        // "0" is sent from onCloseListener when the user confirms.
        rlSpecialGuide.setOnClickListener(view -> {
            if(!switchSpecialGuide.isChecked()) {
                getApplySpeSwitch("1");
            } else {
                dialog = new SettingDialog(mContext, R.style.dialog, onCloseListener);
                dialog.show();
            }
        });
        // The switch is not changed here; the request's success callback flips it.
        rlShowOrder.setOnClickListener(view -> {
            if(!switchShowOrder.isChecked()) {
                getApplyOrderSwitch("1");
            } else {
                getApplyOrderSwitch("0");
            }
        });
        rlShowOrderDetail.setOnClickListener(view -> {
            if(!switchShowOrderDetail.isChecked()) {
                getApplyOrderDetailSwitch("1");
            } else {
                getApplyOrderDetailSwitch("0");
            }
        });
    }

    /**
     * Holds the most recent confirmation dialog; a new one is built each time the checked
     * special-guide row is tapped.
     */
    private SettingDialog dialog;
    /**
     * 特殊指导通知
     */
    final SettingDialog.OnCloseListener onCloseListener = new SettingDialog.OnCloseListener() {
        // This parameter shadows the field. The dialog is dismissed on either button, and
        // cancelling sends no request and leaves the switch on.
        @Override
        public void onClick(Dialog dialog, boolean confirm) {
            dialog.dismiss();
            if (confirm) {
                getApplySpeSwitch("0");
            }
        }
    };

    /**
     * Posts the hide mode status. The signature is the MD5 of app_id followed by t, and the same t
     * goes in the body; for example, app_id "abc" with t "42" signs "abc42". That is why t is read
     * once.
     */
    private void getApplyOrderSwitch(String status) {

        final String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/agentservice/v1/my/setting/hide/mode");
        params.addBodyParameter("status", status);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfsdfdsf", result);
                SpecialSwichBean bean = new Gson().fromJson(result, SpecialSwichBean.class);
                // Flipping the current state gives the requested state, because the status was
                // chosen from that same checked state when the row was tapped.
                if (bean.getCode() == 0) {
                    switchShowOrder.setChecked(!switchShowOrder.isChecked());
                } else {
                    Utils.showToast(mContext, bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            // A failed request leaves the switch as it was and shows nothing.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Same request pattern as getApplyOrderSwitch, but against the hide/order endpoint, and it
     * drives the order-detail switch.
     */
    private void getApplyOrderDetailSwitch(String status) {

        final String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/agentservice/v1/my/setting/hide/order");
        params.addBodyParameter("status", status);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfsdfdsf", result);
                SpecialSwichBean bean = new Gson().fromJson(result, SpecialSwichBean.class);
                if (bean.getCode() == 0) {
                    switchShowOrderDetail.setChecked(!switchShowOrderDetail.isChecked());
                } else {
                    Utils.showToast(mContext, bean.getMessage(), Toast.LENGTH_SHORT);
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

    /**
     * 申请特殊指导开关
     * @param status 1 打开申请 0 关闭申请
     */
    final void getApplySpeSwitch(String status) {

        final String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/agentservice/v1/my/setting/special/guide");
        params.addBodyParameter("status", status);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfsdfdsf", result);
                SpecialSwichBean bean = new Gson().fromJson(result, SpecialSwichBean.class);
                // On the confirmed "0" path from the dialog, this flip turns the switch off.
                if (bean.getCode() == 0) {
                    switchSpecialGuide.setChecked(!switchSpecialGuide.isChecked());
                } else {
                    Utils.showToast(mContext, bean.getMessage(), Toast.LENGTH_SHORT);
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

    private UserInfoNewBean userInfoBean;
    /**
     * Loads every setting at once and keeps the parsed result in userInfoBean. If statusCode is
     * not 0 or data is null, the views keep what initTitleBar set.
     */
    private void getUserInfo() {

        final String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/agentservice/v1/my/settings");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfsdfsdf", result);
                Gson gson = new Gson();
                userInfoBean = gson.fromJson(result, UserInfoNewBean.class);
                if (userInfoBean.getStatusCode() == 0) {
                    if (userInfoBean.getData() != null) {
                        // An isAgent of "1" shows the order rows and sets all three switches. Any
                        // other value, null included, hides them and sets only special guide. Each
                        // switch is checked only when its field equals "1", so null counts as off.
                        if("1".equals(userInfoBean.getData().getIsAgent())) {
                            rlShowOrder.setVisibility(View.VISIBLE);
                            rlShowOrderDetail.setVisibility(View.VISIBLE);
                            if ("1".equals(userInfoBean.getData().getSpecialGuide())) {
                                switchSpecialGuide.setChecked(true);
                            } else {
                                switchSpecialGuide.setChecked(false);
                            }
                            if ("1".equals(userInfoBean.getData().getHideMode())) {
                                switchShowOrder.setChecked(true);
                            } else {
                                switchShowOrder.setChecked(false);
                            }
                            if ("1".equals(userInfoBean.getData().getHide_order())) {
                                switchShowOrderDetail.setChecked(true);
                            } else {
                                switchShowOrderDetail.setChecked(false);
                            }
                        } else {
                            rlShowOrder.setVisibility(View.GONE);
                            rlShowOrderDetail.setVisibility(View.GONE);
                            if ("1".equals(userInfoBean.getData().getSpecialGuide())) {
                                switchSpecialGuide.setChecked(true);
                            } else {
                                switchSpecialGuide.setChecked(false);
                            }
                        }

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

    @Override
    public int getLayoutID() {
        return R.layout.activity_privacy_settign;
    }


    /**
     * Bound only to iv_back by the binding class; finishing closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
