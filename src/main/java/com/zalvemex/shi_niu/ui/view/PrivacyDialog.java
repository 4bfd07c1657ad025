/*
 * The first-run privacy dialog: it explains what the app uses, links to the user agreement and the
 * privacy policy, and asks to agree. Agree reports confirm=true and disagree reports false to the
 * listener, which decides what follows (the dialog itself stays until the listener dismisses it).
 * It can't be cancelled by Back or an outside tap.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.login_and_register.XieYiActivity;
import com.zalvemex.shi_niu.ui.login_and_register.YinSiActivity;

public class PrivacyDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnCloseListener listener;

    public PrivacyDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_xieyi).setOnClickListener(this);
        findViewById(R.id.tv_yinsi).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_xieyi) {
            mContext.startActivity(new Intent(mContext, XieYiActivity.class));
        } else if (id == R.id.tv_yinsi) {
            mContext.startActivity(new Intent(mContext, YinSiActivity.class));
        } else if (id == R.id.tv_confirm) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        } else if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
