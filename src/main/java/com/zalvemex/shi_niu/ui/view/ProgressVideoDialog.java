/*
 * Works like the other progress wrappers but builds a CustomVideoDialog, made non-focusable and
 * cancelable, once per start/stop cycle. Stop clears the reference only when the dialog is
 * showing, so one cancelled by the user is re-shown by the next start. Start uses its own context
 * argument, not the stored one.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

public class ProgressVideoDialog {
    private Dialog progressDialog;
    private Context context;

    public ProgressVideoDialog(Context context) {
        this.context = context;
    }

    public void startProgressDialog(Context context) {
        if (progressDialog == null) {
            progressDialog = CustomVideoDialog.instance(context);
            if (progressDialog.getWindow() != null)
                progressDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            progressDialog.setCancelable(true);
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
