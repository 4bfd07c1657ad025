/*
 * Shown once, the first time the rewards screen opens: how its gifts are earned and exchanged,
 * and that a subsidised goods' order number is handed in under 我的礼品 to get the subsidy back.
 * Its button closes it.
 */
package com.zalvemex.shi_niu.ui.view.sign_in;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalvemex.shi_niu.R;

public class SubDialog extends Dialog {

    public SubDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sub);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
