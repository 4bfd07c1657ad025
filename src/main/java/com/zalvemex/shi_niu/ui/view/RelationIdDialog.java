/*
 * Asks the user to authorise their shopping account. It shows a text (set through setContent) and
 * two buttons: authorise reports confirm=true and cancel reports false to the listener; cancel
 * also closes the dialog.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

/**
 * The text is kept in content until onCreate inflates the layout and puts it in tv_content; after
 * that, setContent writes to the view directly. Authorise only reports to the listener and leaves
 * closing the dialog to it, while cancel reports and then dismisses.
 */
public class RelationIdDialog extends Dialog implements View.OnClickListener {

    private String content;
    private OnCloseListener listener;
    private TextView contentTxt;

    public RelationIdDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Before the dialog is first shown, contentTxt is null, so only the field changes and onCreate
     * picks it up. It returns this so calls can be chained.
     */
    public RelationIdDialog setContent(String content) {
        this.content = content;
        if (contentTxt != null) {
            contentTxt.setText(content);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_relation_id);
        setCanceledOnTouchOutside(false);
        contentTxt = findViewById(R.id.tv_content);
        contentTxt.setText(content);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        } else if (v.getId() == R.id.tv_cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            // Dismisses even when no listener is set, and only after the listener has been told.
            dismiss();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
