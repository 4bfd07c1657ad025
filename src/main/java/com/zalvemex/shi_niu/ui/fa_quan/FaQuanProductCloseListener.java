/*
 * Handles the closing of a CommomDialog for FaQuanProductFragment. Sharing always goes ahead, but
 * when flag is true the dialog is first dismissed and the accessibility service is set up.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.app.Dialog;

import com.zalvemex.shi_niu.base.BaseAccessibilityService;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;

class FaQuanProductCloseListener implements CommomDialog.OnCloseListener {
	final FaQuanProductFragment fragment;
	
	FaQuanProductCloseListener(FaQuanProductFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(Dialog dialog, boolean flag) {
		if (flag) {
			dialog.dismiss();
			// init runs before goAccess, and both get the fragment's mContext.
			BaseAccessibilityService.getInstance().init(this.fragment.mContext);
			BaseAccessibilityService.getInstance().goAccess(this.fragment.mContext);
			this.fragment.clickShare();
		} else {
			this.fragment.clickShare();
		}
	}
}
