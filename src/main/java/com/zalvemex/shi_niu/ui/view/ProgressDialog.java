/*
 * Manages one lazily created CustomDialog used as a non-focusable, cancelable loading indicator.
 * Repeated start calls reuse and re-show the same instance. Stop drops it only if it is showing,
 * so a dialog cancelled by the user is re-shown by the next start. The dialog is built from the
 * context passed to start, not the stored one.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

public class ProgressDialog {
    private Dialog progressDialog;
    private Context context;

    public ProgressDialog(Context context) {
        this.context = context;
    }

    public void startProgressDialog(Context context) {
        if (progressDialog == null) {
            progressDialog = CustomDialog.instance(context);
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
