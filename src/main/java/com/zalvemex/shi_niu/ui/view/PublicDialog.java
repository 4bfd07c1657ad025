/*
 * Shows the dialog_gold_public layout with close, share and save buttons, and outside taps are
 * ignored. Close dismisses the dialog itself. Share and save call the
 * GoldTaskDialog.OnSaveListener with this dialog and false or true respectively, leaving any
 * dismissing to the listener.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

public class PublicDialog extends Dialog {

    private Context mContext;
    private ImageView ivClose;

    private TextView share;
    private TextView save;
    private GoldTaskDialog.OnSaveListener listener;

    public PublicDialog(Context context, int themeResId, GoldTaskDialog.OnSaveListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gold_public);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        share = findViewById(R.id.tv_share);
        save = findViewById(R.id.tv_save);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener is called without a null check, so it must be supplied at construction.
        share.setOnClickListener(v -> listener.onClick(PublicDialog.this, false));
        save.setOnClickListener(v -> listener.onClick(PublicDialog.this, true));
    }

    public interface OnSaveListener {
        void onClick(Dialog dialog, boolean save);
    }
}
