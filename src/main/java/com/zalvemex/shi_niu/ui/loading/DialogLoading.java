/*
 * Shows a view the caller has inflated and filled (the "taking you to the shop" animation, the
 * rebate notice) as a centred dialog; the back key or a tap outside cancels it.
 */
package com.zalvemex.shi_niu.ui.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalvemex.shi_niu.R;

public class DialogLoading extends Dialog {

    private View view;

    public DialogLoading(Context context, View view) {
        super(context, R.style.dialog);
        this.view = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
