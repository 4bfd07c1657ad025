/*
 * Handles broadcasts whose "data" extra is a JSON object with an "action" key. "share" opens
 * ShareFriendsActivity with the "param" string, and "login" asks KDFUtil for the app key of the
 * stored app_id. An empty extra or any other action does nothing, and malformed JSON or a missing
 * key is caught and printed.
 */
package com.zalvemex.shi_niu.ui.kdf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalvemex.shi_niu.utils.KDFUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理接收到的KDF广播数据
 */

public class KDFReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String receiverData = intent.getStringExtra("data");
        JSONObject jsonObject;
        try {
            if (!TextUtils.isEmpty(receiverData)) {
                jsonObject = new JSONObject(receiverData);
                // getString throws JSONException when "action" is absent, and the outer catch
                // handles it.
                String action = jsonObject.getString("action");
                if ("share".equals(action)) { //分享数据
                    String data = jsonObject.getString("param");//简单对数据进行判空
                    if (TextUtils.isEmpty(data)) {
                        // An empty param shows the whole received JSON as a toast instead of
                        // opening the share screen.
                        Utils.showToast(context, jsonObject.toString(), Toast.LENGTH_SHORT);
                    } else {
                        Intent intent_share = new Intent(context, ShareFriendsActivity.class);
                        intent_share.putExtra("data", data);
                        context.startActivity(intent_share);
                    }
                } else if ("login".equals(action)) { //登录的回调
                    try {
                        // The empty default stands for no stored app_id, and in that case the
                        // login step is skipped.
                        String app_id = Utils.getData(context, "app_id", "");
                        if(!app_id.equals("")){
                            KDFUtil kdfUtil = new KDFUtil(new KDFUtil.KDFLoginCallback() {
                                @Override
                                public void success(JSONObject jsonObject) {

                                }
                                @Override
                                public void error(String msg) {

                                }
                            });
                            kdfUtil.getAppKey(app_id);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
