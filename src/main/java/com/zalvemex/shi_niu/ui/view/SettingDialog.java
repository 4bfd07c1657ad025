/*
 * Shows a confirmation dialog about turning off exclusive guidance, with a cancel text and a close
 * icon. onCreate inflates the layout and sets a message that opens with a bold phrase. Each
 * control reports a boolean to the listener and then dismisses the dialog.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

public class SettingDialog extends Dialog implements View.OnClickListener {

    private ImageView ivClose;
    private Context mContext;
    private OnCloseListener listener;
    private TextView cancel;
    private TextView contentTxt;

    public SettingDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting);
        // An outside tap dismisses the dialog without going through onClick, so in that case the
        // listener gets no callback.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.content);
        cancel = findViewById(R.id.cancel);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // Html.fromHtml renders the leading phrase in bold and the remaining sentence as plain
        // text.
        Spanned text = Html.fromHtml("<strong>关闭专属指导</font></strong>  您将无法获得邀请人/专属导师的指导和服务。");
        contentTxt.setText(text);

    }

    @Override
    public void onClick(View v) {
        // The cancel text reports confirm=true and the close icon reports false. Both notify
        // before dismissing and skip the callback when the listener is null.
        if (v.getId() == R.id.cancel) {
            if (null != listener) {
                listener.onClick(this, true);
            }
            dismiss();
        } else if (v.getId() == R.id.iv_close) {
            if (null != listener) {
                listener.onClick(this, false);
            }
            dismiss();
        }
    }



    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }


}
