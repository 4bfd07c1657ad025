/*
 * The cloud robot's tail (小尾巴): the text the robot adds after every message it sends to the
 * user's WeChat groups. Loads the current text and saves the edited one (an empty text removes
 * the tail).
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.cloud.CloudTails;
import com.zalvemex.shi_niu.bean.cloud.CloudUp;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class CloudTailsActivity extends BaseActivity {
    private EditText etTails;
    /**
     * tailsLoaded becomes true only after a getTails reply with statusCode 200, and it is never
     * reset. Save is blocked until then, because saving would send whatever is in the field,
     * possibly empty, and an empty text removes the stored tail.
     */
    private boolean tailsLoaded = false;

    @Override
    public int getLayoutID() {
        return R.layout.activity_cloud_tails;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        etTails = findViewById(R.id.et_tails);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // If the tail has not loaded yet, a save tap shows a toast, starts another load and
            // returns without saving.
            if (!tailsLoaded) {
                Utils.showToast(mContext, "加载失败，请重试", Toast.LENGTH_SHORT);
                getTails();
                return;
            }
            // The text is trimmed, so a field of only spaces is saved as "" and removes the tail.
            saveTails(etTails.getText().toString().trim());
        });
        getTails();
    }

    private void getTails() {
        // The request is signed the same way as the other cloud requests: sign = MD5(app_id +
        // time), with the same time also sent as "t".
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.cloudshop.example/wxapi/api/yunfadan/getTails");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("t", time);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                CloudTails cloudTails = new Gson().fromJson(result, CloudTails.class);
                if (200 == cloudTails.getStatusCode()) {
                    tailsLoaded = true;
                }
                // The field is filled only when the text is non-null. A 200 reply with null tails
                // still sets tailsLoaded, so the user can save from an empty field.
                if (200 == cloudTails.getStatusCode() && cloudTails.getData() != null && cloudTails.getData().getTails() != null) {
                    etTails.setText(cloudTails.getData().getTails());
                    // The cursor is moved to the end of the loaded text so that typing continues
                    // the tail.
                    etTails.setSelection(etTails.getText().length());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A load error is only logged. tailsLoaded stays false, so the next save tap
                // retries the load.
                Utils.showLog("cloudTails", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void saveTails(String tails) {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.cloudshop.example/wxapi/api/yunfadan/setTails");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("t", time);
        params.addBodyParameter("tails", tails);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                CloudUp cloudUp = new Gson().fromJson(result, CloudUp.class);
                // The server's message is shown whatever the status. The page closes only on 200;
                // on any other code it stays open with the edited text.
                Utils.showToast(mContext, cloudUp.getMessage(), Toast.LENGTH_SHORT);
                if (200 == cloudUp.getStatusCode()) {
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network failure the page stays open and the text is kept, so the user can
                // tap save again.
                Utils.showToast(mContext, "保存失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
