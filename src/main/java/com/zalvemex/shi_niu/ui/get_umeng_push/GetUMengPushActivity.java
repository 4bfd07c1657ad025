/*
 * Opened when a push notification is tapped, it turns the push into a page jump. onMessage parses
 * the JSON in the intent's "body" extra into PushUmengBean. A non-empty custom field goes to
 * Utils.clickMethodActivity with the "push" source; otherwise MainActivity is started. Either way
 * the activity finishes, so it never stays on screen.
 */
package com.zalvemex.shi_niu.ui.get_umeng_push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClickActivity;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.push_umeng.PushUmengBean;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.utils.Utils;

/**
 * 获取推送信息来进行页面跳转
 */
public class GetUMengPushActivity extends UmengNotifyClickActivity {

    private static String TAG = GetUMengPushActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_umeng_push);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        PushUmengBean jb = new Gson().fromJson(body, PushUmengBean.class);
        Utils.showLog("TAG", body);
        // TextUtils.isEmpty treats null and "" alike, so a missing custom field takes the
        // MainActivity branch.
        if (!TextUtils.isEmpty(jb.getBody().getCustom())) { //自定义消息的内容
            Utils.clickMethodActivity(this, "push", jb.getBody().getCustom());
            finish();
        } else {
            Intent intent1 = new Intent();
            intent1.setClass(GetUMengPushActivity.this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        }
        finish();
    }
}
