/*
 * Asks the user to authorize their shopping account, then runs the Baichuan login. After a
 * successful login, it opens an OAuth authorize page inside TbSessionActivity. The page's state
 * parameter carries Base64-encoded JSON holding the stored app id. showRelationIdDialog is the
 * entry point, and its confirm button calls getAliLogin.
 */
package com.zalvemex.shi_niu.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.ShouQuanBean;
import com.zalvemex.shi_niu.ui.activity_web.TbSessionActivity;
import com.zalvemex.shi_niu.ui.view.RelationIdDialog;

public class SetRelationIdUtil {
    public static void showRelationIdDialog(final Context mContext) {

        RelationIdDialog relationIdDialog = new RelationIdDialog(mContext, R.style.dialog, "-", new RelationIdDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only the confirm button acts here. Any other choice leaves the dialog to its own
                // handling.
                if (confirm) {
                    dialog.dismiss();
                    getAliLogin(mContext);
                }
            }
        });
        // The dialog text comes from stored data under this key. The built-in sentence is used
        // when nothing is stored.
        String content = Utils.getData(mContext, "access_token_alert_info", "为提高淘宝用户的购物权益体验，需要进行淘宝官方授权，授权后访问淘宝页面无需输入账号密码。");
        relationIdDialog.setContent(content).show();
    }

    public static void getAliLogin(final Context mContext) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int resultCode, String resultMsg, String openId) {
                String session = AlibcLogin.getInstance().getSession().toString();
                // An empty session string means there is no usable session, so nothing is opened.
                if (TextUtils.isEmpty(session)) {
                    return;
                }
                // Splitting on "topAccessToken=" gives more than one part only when that marker is
                // in the session text. The token itself is not read.
                String[] strs = AlibcLogin.getInstance().getSession().toString().split("topAccessToken=");
                if (strs.length > 1) {
                    Gson gson = new Gson();
                    ShouQuanBean shouQuanBean = new ShouQuanBean();
                    shouQuanBean.setFrom("gengsheng");
                    // The id is the stored app id, or an empty string when none is saved.
                    shouQuanBean.setId(Utils.getData(mContext, "app_id", ""));
                    // The state value is the Base64 encoding of the JSON form of the bean, with
                    // fields from and id.
                    String url = "https://oauth.m.taobao.com/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=http%3A%2F%2Fm.shop.example%2Ftaobao%2Fcallback&status=example_wechat&state=" + Uri.encode(Base64.encodeToString(gson.toJson(shouQuanBean).getBytes(), Base64.NO_WRAP));

                    Intent intent = new Intent();
                    intent.setClass(mContext, TbSessionActivity.class);
                    intent.putExtra("url", url);
                    // NEW_TASK lets this start work when mContext is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onFailure(int i, String msg) {
                //登录失败
                Utils.showLog("sdfsdfsdfdf", msg + "sssss");
                // Failures are logged, and the user sees a short "authorization failed" toast.
                Utils.showToast(mContext, "授权失败!", Toast.LENGTH_SHORT);
            }
        });
    }

}
