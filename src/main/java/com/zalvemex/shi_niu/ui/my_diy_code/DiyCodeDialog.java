/*
 * Collects a custom code from a text field and hands it to the caller's OnSaveListener. Tapping
 * outside does not close the dialog, and saving does not dismiss it; that is left to the listener,
 * which receives the dialog.
 */
package com.zalvemex.shi_niu.ui.my_diy_code;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvemex.shi_niu.R;

public class DiyCodeDialog extends Dialog {
    private OnSaveListener listener;
    public DiyCodeDialog(Context context, int theme, OnSaveListener listener) {
        super(context, theme);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_diy_code);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        ImageView iv_close = findViewById(R.id.iv_close);
        TextInputEditText et_code = findViewById(R.id.et_code);
        Button bt_set_code = findViewById(R.id.bt_set_code);
        iv_close.setOnClickListener(v -> dismiss());
        bt_set_code.setOnClickListener(v -> {
            // getText can return null, so it is checked before the emptiness test. An empty field
            // shows an error on the field instead of calling the listener.
            if (et_code.getText() != null && !TextUtils.isEmpty(et_code.getText())) {
                listener.onClick(this, et_code.getText().toString());
            } else {
                et_code.setError("自定义省钱密令不能为空");
            }
        });
    }

    public interface OnSaveListener {
        void onClick(Dialog dialog, String code);
    }
}
