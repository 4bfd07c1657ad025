/*
 * The CommonDialog shown when the user has not yet agreed to the service change: its button
 * opens the bean's link (if any), closes the dialog and calls the onInnerClick with true, so the
 * screen can go on (e.g. show the next notice); the close icon, when allowed, reports false.
 */
package com.zalvemex.shi_niu.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zalvemex.shi_niu.bean.mg.MGBean;

public class ChangeDialog extends CommonDialog {

    private onInnerClick listener;

    public ChangeDialog(Context context, MGBean bean, onInnerClick listener) {
        super(context, bean);
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        openLink();
        dismiss();
        if (listener != null) {
            listener.onClick(this, true);
        }
    }

    @Override
    protected void onClose() {
        dismiss();
        if (listener != null) {
            listener.onClick(this, false);
        }
    }

    public interface onInnerClick {
        void onClick(Dialog dialog, boolean isConfirm);
    }
}
