/*
 * Tells the user that WeChat takes several pictures only from the album: the button hands over
 * to the OnClickListener (which saves the pictures and opens WeChat), the close icon dismisses.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.zalvemex.shi_niu.R;

public class OpenWeChatDialog extends Dialog {

    private OnClickListener listener;

    public OpenWeChatDialog(Context context, int themeResId, OnClickListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_wechat);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_open).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            }
        });
    }

    public interface OnClickListener {
        void onClick(Dialog dialog);
    }
}
