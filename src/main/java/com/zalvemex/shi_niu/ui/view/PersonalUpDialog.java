/*
 * The dialog the "me" tab pops when the growth progress reports a level-up (is_popup 1): a
 * congratulation and a button that closes it.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalvemex.shi_niu.R;

public class PersonalUpDialog extends Dialog {

    public PersonalUpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_personal_up);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
