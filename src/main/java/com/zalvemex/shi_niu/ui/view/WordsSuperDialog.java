/*
 * Shows a text in a dialog whose copy button copies it, stores it, confirms with a toast and
 * closes.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.utils.Utils;

public class WordsSuperDialog extends Dialog {

    private Context mContext;
    private String content;

    public WordsSuperDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_words);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        ((TextView)findViewById(R.id.tv_content)).setText(content);
        // The text is also saved under the key my_copy. Outside touches are ignored, so this
        // button is the on-screen way to close the dialog.
        findViewById(R.id.tv_copy).setOnClickListener(view -> {
            Utils.copy(mContext, content);
            Utils.saveData(mContext, "my_copy", content);
            Utils.showToast(mContext, "已复制", Toast.LENGTH_LONG);
            dismiss();
        });
    }
}
