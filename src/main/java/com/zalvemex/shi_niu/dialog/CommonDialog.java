/*
 * Notice dialog built from an MGBean: title, text and one button that opens the bean's link in
 * the browser. When the bean says it may be closed, a close icon and the back key dismiss it and
 * so does the button; otherwise it stays up (the notice blocks the screen behind it).
 */
package com.zalvemex.shi_niu.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.mg.MGBean;

public class CommonDialog extends Dialog {

    protected Context mContext;
    protected MGBean bean;

    public CommonDialog(Context context, MGBean bean) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        setCancelable(bean.isCanClose());
        setCanceledOnTouchOutside(false);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvBtn = findViewById(R.id.tv_btn);
        ImageView ivClose = findViewById(R.id.iv_close);
        tvTitle.setText(bean.getTitle());
        tvContent.setText(bean.getContent());
        tvContent.setVisibility(TextUtils.isEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);
        tvBtn.setText(bean.getBtn());
        ivClose.setVisibility(bean.isCanClose() ? View.VISIBLE : View.GONE);
        ivClose.setOnClickListener(v -> onClose());
        tvBtn.setOnClickListener(v -> onConfirm());
    }

    protected void onConfirm() {
        openLink();
        if (bean.isCanClose()) {
            dismiss();
        }
    }

    protected void onClose() {
        dismiss();
    }

    /**
     * Opens the link, if any, with whatever app handles it.
     */
    protected void openLink() {
        if (TextUtils.isEmpty(bean.getUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
