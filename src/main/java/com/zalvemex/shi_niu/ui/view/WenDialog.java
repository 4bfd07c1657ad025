/*
 * Text dialog with scrollable content and one cancel button that dismisses it. The content comes
 * from a constructor or from setContent.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

public class WenDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String content, title, negativeName;
    private TextView tvTitle, contentTxt, cancelTxt;

    public WenDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public WenDialog(Context context, int themeResId, String title, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.title = title;
    }

    /**
     * content is copied to the view only in initView, which runs once from onCreate. A call after
     * the dialog is first created therefore doesn't change the shown text.
     */
    public WenDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public WenDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wen);
        // Outside touches are ignored, which leaves the cancel button as the on-screen way to
        // close the dialog.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.title);
        contentTxt = findViewById(R.id.content);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        contentTxt.setText(content);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        // Lets the TextView scroll its own text when the content is taller than the view.
        contentTxt.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel) {
            dismiss();
        }
    }
}
