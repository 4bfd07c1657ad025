/*
 * Handles the button choice in a CommomDialog raised from FaQuanNoticeFragment; both choices end
 * in the fragment's clickShare.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.app.Dialog;

import com.zalvemex.shi_niu.base.BaseAccessibilityService;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;

class FaQuanNoticeCloseListener implements CommomDialog.OnCloseListener {

    final FaQuanNoticeFragment fragment;

    FaQuanNoticeCloseListener(FaQuanNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        // Confirm dismisses the dialog, then runs init and goAccess on the accessibility service
        // instance with the fragment's context before sharing; the other choice shares without
        // dismissing the dialog here.
        if (confirm) {
            dialog.dismiss();
            BaseAccessibilityService.getInstance().init(fragment.mContext);
            BaseAccessibilityService.getInstance().goAccess(fragment.mContext);
            fragment.clickShare();
        } else {
            fragment.clickShare();
        }
    }
}
