/*
 * Two-button dialog with a transparent window background and a custom window animation. Tapping
 * tv_no calls OnCloseListener and tapping tv_yes calls OnBindListener, each with this dialog and
 * true. Neither tap dismisses the dialog, so closing it is left to the listeners.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

public class WechatBindDialog extends Dialog {

    private OnBindListener onBindListener;
    private OnCloseListener onCloseListener;
    private TextView tvNo, tvYes;

    /**
     * Both listeners are called without null checks, so both must be non-null before a button is
     * tapped.
     */
    public WechatBindDialog(Context context, OnCloseListener onCloseListener, OnBindListener onBindListener) {
        super(context);
        this.onBindListener = onBindListener;
        this.onCloseListener = onCloseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind);
        // Outside touches close this dialog, and neither listener is called when they do.
        setCanceledOnTouchOutside(true);
        if (getWindow() != null) {
            // Color 0 is fully transparent, so the default dialog background doesn't show behind
            // the layout.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        initView();
    }

    private void initView() {
        windowDeploy();
        tvNo = findViewById(R.id.tv_no);
        tvYes = findViewById(R.id.tv_yes);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseListener.onClick(WechatBindDialog.this, true);
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBindListener.onClick(WechatBindDialog.this, true);
            }
        });


    }

    private void windowDeploy() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnBindListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
