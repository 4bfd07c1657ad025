/*
 * The settings screen (设置) of the "me" tab: the account (head, nickname, phone) with the
 * personal information behind it, the common information, the Alipay account withdrawals go to,
 * notifications, privacy, account security (password, deregistering) and about, and the logout.
 * It reads the account settings (UserInfoNewBean) each time it shows, so a change made behind one
 * of the rows is seen on return. Logging out clears the saved account (clearLoginData).
 */
package com.zalvemex.shi_niu.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.eventBus.EventEnum;
import com.zalvemex.shi_niu.bean.eventBus.EventMsg;
import com.zalvemex.shi_niu.bean.user_info.UserInfoNewBean;
import com.zalvemex.shi_niu.ui.about_app.AboutAppActivity;
import com.zalvemex.shi_niu.ui.privacy_setting.PrivacySettignActivity;
import com.zalvemex.shi_niu.ui.zhuxiao.UnSubscribeActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivHead;
    private TextView tvNickname;
    private TextView tvPhone;
    private TextView tvAlipay;
    /**
     * Taken from the last successful settings answer and passed to the account-security screen;
     * before the first answer it is the empty string.
     */
    private String showCancel = "";

    @Override
    public int getLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        ivHead = findViewById(R.id.iv_head);
        tvNickname = findViewById(R.id.tv_nickname);
        tvPhone = findViewById(R.id.tv_phone);
        tvAlipay = findViewById(R.id.tv_alipay);
        int[] ids = {R.id.iv_back, R.id.rl_user, R.id.rl_common_info, R.id.rl_alipay, R.id.rl_notification,
                R.id.rl_privacy, R.id.rl_account, R.id.rl_about, R.id.tv_logout};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        // Saved nickname and phone fill the rows until the settings request answers; the Alipay
        // row has no value until then.
        tvNickname.setText(Utils.getData(this, "nickname", ""));
        tvPhone.setText(Utils.getData(this, "user_phone", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initView, so each return from a
        // row's screen sends one more request.
        getUserInfo();
    }

    private void getUserInfo() {
        // t is read once and used both as the sent field and in the sign, the MD5 of app_id
        // followed by t.
        final String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/agentservice/v1/my/settings");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                UserInfoNewBean bean = new Gson().fromJson(result, UserInfoNewBean.class);
                // Status code 0 with data fills every row; any other answer toasts the server
                // message, where a null message reads "null" because of the string concatenation.
                if (bean.getStatusCode() == 0 && bean.getData() != null) {
                    tvNickname.setText(TextUtils.isEmpty(bean.getData().getNickname()) ? "暂无昵称" : bean.getData().getNickname());
                    tvPhone.setText(bean.getData().getPhone());
                    // An empty or null Alipay account shows "未绑定".
                    tvAlipay.setText(TextUtils.isEmpty(bean.getData().getAlipay()) ? "未绑定" : bean.getData().getAlipay());
                    Glide.with(mContext).load(bean.getData().getHeadimgurl()).circleCrop()
                            .placeholder(R.mipmap.iv_default).error(R.mipmap.iv_default).into(ivHead);
                    // Overwritten on each successful load, so the extra sent on the account row
                    // carries the latest value.
                    showCancel = bean.getData().getShowCancel();
                } else {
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

    @Override
    public void onClick(View view) {
        // Each of the nine wired ids is handled here; the rows only open other screens and do not
        // wait for a result.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_user:
                startActivity(new Intent(mContext, PersonalSettingActivity.class));
                break;
            case R.id.rl_common_info:
                startActivity(new Intent(mContext, CommonInfoActivity.class));
                break;
            case R.id.rl_alipay:
                startActivity(new Intent(mContext, AlipayBindingActivity.class));
                break;
            case R.id.rl_notification:
                startActivity(new Intent(mContext, MessageNotificationActivity.class));
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(mContext, PrivacySettignActivity.class));
                break;
            case R.id.rl_account:
                // Passes showCancel as the "show_cancel" extra; if tapped before the settings have
                // loaded, this is "".
                startActivity(new Intent(mContext, UnSubscribeActivity.class).putExtra("show_cancel", showCancel));
                break;
            case R.id.rl_about:
                startActivity(new Intent(mContext, AboutAppActivity.class));
                break;
            case R.id.tv_logout:
                new CommomDialog(mContext, R.style.dialog, "确定要退出登录吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only a confirm acts: the dialog is dismissed, the saved login is
                        // cleared, a toast is shown, then the screen closes. A cancel does nothing
                        // in this listener.
                        if (confirm) {
                            dialog.dismiss();
                            clearLoginData(mContext);
                            Utils.showToast(mContext, "已退出登录", Toast.LENGTH_SHORT);
                            finish();
                        }
                    }
                }).setTitle("退出登录").show();
                break;
        }
    }

    /**
     * Forgets the logged-in account: the keys login saved, the push alias, the card-store and
     * Taobao sessions and the gateway token; the home page hears of it (REFRESH_HOME_EXIT). Also
     * the end of deregistering.
     */
    public static void clearLoginData(Context context) {
        // Runs first because it reads app_id, which the loop below blanks; moved after the loop,
        // it would get an empty id.
        Utils.deleteAliasAllService(context, Utils.getData(context, "app_id", ""));
        Utils.deleteKDF(context);
        // Every listed key is set to the empty string rather than removed; the login flags and
        // counters below get explicit values instead.
        String[] keys = {"share_data", "user_phone", "user_password", "is_agents", "app_id", "bili", "url", "sub",
                "sub1", "wechat_sub", "surl", "code", "content", "is_leader_team", "tokenQuan", "wx_openid",
                "wx_screen_name", "wx_uid", "wx_iconurl", "wx_name", "wx_country", "wx_city", "wx_province",
                "wx_gender", "wx_language", "nickname", "pdd_rate", "is_pdd", "auto_team_open", "last_time_msg",
                "savedQQ", "savedPhone", "savedWechat", "is_open_integral_shop", "sign_in_first_dialog",
                "gateway_token_access_token", "gateway_token_time", "gateway_token_expires_in",
                "gateway_token_token_type", "gateway_token_scope", "gateway_token_refresh_token",
                "gateway_token_refresh_token_expires_in"};
        for (String key : keys) {
            Utils.saveData(context, key, "");
        }
        // The two login flags become "no" and the two counters become "0".
        Utils.saveData(context, "is_login", "no");
        Utils.saveData(context, "wx_login", "no");
        Utils.saveData(context, "TIMEALLQUAN", "0");
        Utils.saveData(context, "TIMETEMPQUAN", "0");
        // The Alibc session is logged out asynchronously and both callbacks are empty, so its
        // outcome is ignored; the local data is already cleared either way.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int code, String msg, String msg1) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        // Posted last, so subscribers to REFRESH_HOME_EXIT already find the cleared values.
        EventBus.getDefault().post(new EventMsg(EventEnum.REFRESH_HOME_EXIT));
    }
}
