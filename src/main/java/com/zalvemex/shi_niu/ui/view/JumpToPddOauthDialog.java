/*
 * Asks a PDD agent whose account is not yet authorised to authorise it before buying, since
 * orders placed without it earn no reward. The OK button and the close icon both report to the
 * listener, with isClickOk or isClickX set, and leave dismissing to it. Back and outside taps are
 * ignored, so the user has to choose one of the two.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

public class JumpToPddOauthDialog extends Dialog {

    private OnJumpClickListener listener;

    public JumpToPddOauthDialog(Context context, int themeResId, OnJumpClickListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jump_to_pdd_oauth);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvOk = findViewById(R.id.tv_ok);
        ivClose.setOnClickListener(v -> listener.onClick(JumpToPddOauthDialog.this, false, true));
        tvOk.setOnClickListener(v -> listener.onClick(JumpToPddOauthDialog.this, true, false));
    }

    public interface OnJumpClickListener {
        void onClick(Dialog dialog, boolean isClickOk, boolean isClickX);
    }
}
