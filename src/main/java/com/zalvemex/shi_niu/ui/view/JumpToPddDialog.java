/*
 * Notice shown before buying a PDD product when the user's account is authorised and the
 * product's two commission rates differ: the reward is settled at PDD's final rate, which may not
 * match the estimate on the page. The OK button and the close icon both report to the listener,
 * with isClickOk or isClickX set, and leave dismissing to it. Outside taps are ignored.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

public class JumpToPddDialog extends Dialog {

    private OnJumpClickListener listener;

    public JumpToPddDialog(Context context, int themeResId, OnJumpClickListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jump_to_pdd);
        setCanceledOnTouchOutside(false);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvOk = findViewById(R.id.tv_ok);
        ivClose.setOnClickListener(v -> listener.onClick(JumpToPddDialog.this, false, true));
        tvOk.setOnClickListener(v -> listener.onClick(JumpToPddDialog.this, true, false));
    }

    public interface OnJumpClickListener {
        void onClick(Dialog dialog, boolean isClickOk, boolean isClickX);
    }
}
