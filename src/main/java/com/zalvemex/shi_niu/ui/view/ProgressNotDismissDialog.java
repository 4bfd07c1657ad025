/*
 * Manages one lazily created CustomDialog that ignores outside taps. Start reuses the instance
 * while it exists. Stop dismisses it and clears the reference only when it is showing, so the next
 * start then builds a fresh one.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;

public class ProgressNotDismissDialog {
    private Dialog progressDialog;
    private Context context;

    public ProgressNotDismissDialog(Context context) {
        this.context = context;
    }

    public void startProgressDialog(Context context) {
        if (progressDialog == null) {
            progressDialog = CustomDialog.instance(context);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    public void stopProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }
}
