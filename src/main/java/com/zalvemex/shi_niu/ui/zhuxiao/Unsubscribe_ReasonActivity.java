/*
 * The last step of deregistering (after Unsubscribe_ConfirmActivity): the user picks or writes a
 * reason and confirms once more; the backend then closes the account, the app forgets it
 * (SettingActivity.clearLoginData) and goes back to the home screen.
 */
package com.zalvemex.shi_niu.ui.zhuxiao;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.user_info.SpecialSwichBean;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;
import com.zalvemex.shi_niu.ui.setting.SettingActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * Handles its own clicks for the back arrow and the submit button, found by id in initView. Submit
 * builds the reason text from the chosen radio button and the typed text, and stops with a toast
 * when both are empty. Otherwise it opens a confirm dialog, and only a positive answer calls
 * cancelAccount. cancelAccount sends the reason to the backend. On code 0 it clears the stored
 * login before restarting the main screen in a fresh task; on any other code it only toasts the
 * backend's message and stays.
 */
public class Unsubscribe_ReasonActivity extends BaseActivity implements View.OnClickListener {
    private RadioGroup rgReason;
    private EditText etReason;

    @Override
    public int getLayoutID() {
        return R.layout.activity_unsubscribe_reason;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        rgReason = findViewById(R.id.rg_reason);
        etReason = findViewById(R.id.et_reason);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_submit:
                // With no button checked, getCheckedRadioButtonId gives -1 and findViewById
                // returns null, which the next lines treat as "no choice".
                RadioButton checked = findViewById(rgReason.getCheckedRadioButtonId());
                String text = etReason.getText().toString().trim();
                // Worked cases: only "A" checked gives "A"; "A" checked plus typed "B" gives "A：B"
                // with a full-width colon; nothing checked plus "B" gives "B". Final so the
                // dialog's listener can capture it.
                final String reason = checked == null ? text : TextUtils.isEmpty(text) ? checked.getText().toString() : checked.getText() + "：" + text;
                // Both empty gives an empty reason; break leaves the switch without opening the
                // dialog.
                if (TextUtils.isEmpty(reason)) {
                    Utils.showToast(mContext, "请选择注销原因", Toast.LENGTH_SHORT);
                    break;
                }
                // Nothing reaches the backend until the user confirms here.
                new CommomDialog(mContext, R.style.dialog, "注销后账号的收益、粉丝与订单将无法找回，确定注销吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // A negative answer does nothing in this listener.
                        if (confirm) {
                            dialog.dismiss();
                            cancelAccount(reason);
                        }
                    }
                }).setTitle("注销账号").show();
                break;
        }
    }

    private void cancelAccount(String reason) {
        RequestParams params = new RequestParams("https://gwapi.app.example/agentservice/v1/account/cancel");
        params.addBodyParameter("reason", reason);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Code 0 is success; any other code keeps the account and the user stays on this
                // screen.
                SpecialSwichBean bean = new Gson().fromJson(result, SpecialSwichBean.class);
                if (bean.getCode() == 0) {
                    // Runs before the restart so the new main screen starts without the old login.
                    SettingActivity.clearLoginData(mContext);
                    Utils.showToast(mContext, "账号已注销", Toast.LENGTH_SHORT);
                    Intent intent = new Intent(mContext, MainActivity.class);
                    // Clearing the task removes this screen and the earlier deregister screens, so
                    // Back can't return to them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    // The "" + prefix turns a null message into the text "null" instead of
                    // throwing.
                    Utils.showToast(mContext, "" + bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            // Neither this nor onFinished adds handling, so after a failed request the screen
            // stays as it was.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
