/*
 * A message dialog of the rewards and wallet screens: a title (活动规则 when none is given), the
 * text (a rule or a notice, scrolled when long) and one button (我知道了 when no word is given).
 * The button calls the OnCloseListener with the dialog, which dismisses it and may go on (e.g.
 * to share); the close icon only dismisses.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

public class RuleDialog extends Dialog {
    private final String content;
    private final String title;
    private final String buttonText;
    private final OnCloseListener listener;

    public RuleDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        this(context, themeResId, content, listener, null, null);
    }

    public RuleDialog(Context context, int themeResId, String content, OnCloseListener listener, String title) {
        this(context, themeResId, content, listener, title, null);
    }

    public RuleDialog(Context context, int themeResId, String content, OnCloseListener listener, String title, String buttonText) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
        this.title = title;
        this.buttonText = buttonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rule);
        setCanceledOnTouchOutside(false);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvSure = findViewById(R.id.tv_sure);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        tvContent.setText(content);
        if (!TextUtils.isEmpty(buttonText)) {
            tvSure.setText(buttonText);
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(RuleDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog);
    }
}
