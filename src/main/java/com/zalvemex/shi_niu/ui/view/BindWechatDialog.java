/*
 * Collects a WeChat id and a nickname and posts them with robotId to the bind endpoint. The
 * request is signed with an MD5 of the stored app_id followed by the timestamp t, and t itself is
 * sent too. A progress dialog runs while the request is pending. A reply with status 200 posts a
 * GetRobot event so listeners can refresh, then closes the dialog. Any other reply or an error
 * leaves the dialog open.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.GetRobot;
import com.zalvemex.shi_niu.bean.cloud.GetNewWxRobot;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class BindWechatDialog extends Dialog {

    private ProgressDialog mProgress;
    private EditText etContent;
    private EditText etNickname;
    private ImageView tvCancle;
    private TextView tvSave;
    private Context mContext;
    /**
     * The robot being bound, taken from the caller and sent unchanged as robot_id.
     */
    private String robotId;

    public BindWechatDialog(Context context, int theme, String robotId) {
        super(context, theme);
        this.mContext = context;
        this.robotId = robotId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cloud_bind);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        etContent = findViewById(R.id.et_content);
        etNickname = findViewById(R.id.et_nickname);
        tvCancle = findViewById(R.id.tv_cancel);
        tvSave = findViewById(R.id.tv_save);
        tvCancle.setOnClickListener(v -> {
            dismiss();
        });
        tvSave.setOnClickListener(v -> {
            // With an empty id, Save does nothing and shows no message.
            if (!TextUtils.isEmpty(etContent.getText())) {
                // Both fields are capped at 50 characters, counted before trimming. The nickname
                // may be empty.
                if (etContent.getText().toString().length() <= 50 && etNickname.getText().toString().length() <= 50) {
                    mProgress.startProgressDialog(mContext);
                    addRobot(etContent.getText().toString());
                } else {
                    Toast.makeText(mContext, "请将内容限制在50个字符内", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Built after the listeners are set. Clicks only arrive after initView returns, so Save
        // always finds mProgress in place.
        mProgress = new ProgressDialog(mContext);
    }

    private void addRobot(String content) {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.service.example/wxapi/api/yunfadan/bindRobot");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        // The server can recompute this from app_id and the t sent below, so both values must come
        // from the same t.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("t", t);
        params.addBodyParameter("robot_id", robotId);
        // The id is sent untrimmed, while the nickname below is trimmed.
        params.addBodyParameter("wx_id", content);
        params.addBodyParameter("nickname", etNickname.getText().toString().trim());

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfeefew", result);
                if (mProgress!=null){
                    mProgress.stopProgressDialog();
                }
                // The server message is toasted whatever the status code.
                GetNewWxRobot response = new Gson().fromJson(result, GetNewWxRobot.class);
                Utils.showToast(mContext, response.getMessage(), Toast.LENGTH_LONG);
                // Only status 200 closes the dialog. Other codes leave it open so the user can
                // edit and retry.
                if (200==response.getStatus_code()){
                    //更新列表
                    EventBus.getDefault().post(new GetRobot("ok"));
                    dismiss();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure only the progress dialog stops. The bind dialog stays open with its
                // input kept.
                Utils.showLog("sdfdfeefew", ex.toString());
                if (mProgress!=null){
                    mProgress.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }



}
