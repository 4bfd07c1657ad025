/*
 * Asks for a new nickname for a robot, showing the current name passed in as content. Cancel and
 * Save only report to the two listeners, each of which receives the dialog. The dialog never
 * dismisses itself, so closing it is up to the listeners.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.utils.Utils;

public class CloudNickNameDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String content;
    private EditText etContent;
    private TextView tvCancle;
    private TextView tvSave;
    private TextView tvOldName;
    private OnCloseListener closelistener;
    private OnSaveListener savelistener;

    public CloudNickNameDialog(Context context, int theme, String content, OnCloseListener listener, OnSaveListener saveListener) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
        this.closelistener = listener;
        this.savelistener = saveListener;
    }


    /**
     * content is read only in initView, which runs once from onCreate on the first show. Calling
     * this after the dialog has been shown does not change the label.
     */
    public CloudNickNameDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cloud);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        etContent = findViewById(R.id.et_content);
        tvCancle = findViewById(R.id.tv_cancel);
        tvSave = findViewById(R.id.tv_save);
        tvOldName = findViewById(R.id.tv_old_name);
        tvOldName.setText("发单机器人:" + content);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel passes an empty string to the close listener.
                closelistener.onClick(CloudNickNameDialog.this, "");
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(etContent.getText())) {

                    // The limit counts untrimmed text, so surrounding spaces use up the 15
                    // characters. The listener receives the trimmed value.
                    if (etContent.getText().toString().length() <= 15) {
                        savelistener.onClick(CloudNickNameDialog.this, etContent.getText().toString().trim());
                    } else {
                        Utils.showToast(mContext, "最多15个字符", Toast.LENGTH_LONG);
                    }

                } else {
                    // An empty field shows a toast and does not call the save listener.
                    Utils.showToast(mContext, "请填写昵称", Toast.LENGTH_LONG);
                }
            }
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, String confirm);
    }

    public interface OnSaveListener {
        void onClick(Dialog dialog, String nickname);
    }

    @Override
    public void onClick(View v) {

    }
}
