/*
 * Asks the user to confirm with a custom dialog that shows the given message. Only the confirm
 * button calls the OnSaveListener, always with true, and then closes the dialog. Cancel and the
 * close icon just dismiss, so the listener never gets false.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

public class GoldTaskDialog extends Dialog {
    private Context mContext;
    private ImageView ivClose;
    private TextView tvBean,tvCancel,tvSure;
    private OnSaveListener listener;
    private String msg;


    /**
     * listener must be non-null, because the confirm button calls it without a check.
     */
    public GoldTaskDialog(Context context, int themeResId, String msg,OnSaveListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_gold_sign);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        initView();

    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        tvBean = findViewById(R.id.tv_bean);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);

        tvBean.setText(msg);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog it receives is still showing.
                listener.onClick(GoldTaskDialog.this,true);
                dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Called only on confirm; the dialog is passed so the receiver can act on it.
     */
    public interface OnSaveListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
