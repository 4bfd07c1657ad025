/*
 * Confirm dialog: a title, a message and two buttons. Callers chain setContent, setTitle and the
 * button words before show(). The positive button calls the OnCloseListener with true and leaves
 * closing to it; the negative one calls it with false and closes the dialog.
 */
package com.zalvemex.shi_niu.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

public class CommomDialog extends Dialog {

    private Context mContext;
    private String content;
    private String title;
    private String positiveName;
    private String negativeName;
    private OnCloseListener listener;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * The setters are read in onCreate, so they take effect when called before the first show.
     */
    public CommomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        setCanceledOnTouchOutside(false);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvSubmit = findViewById(R.id.tv_submit);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvContent.setText(content);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(positiveName)) {
            tvSubmit.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            tvCancel.setText(negativeName);
        }
        tvSubmit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, true);
            }
        });
        tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
