/*
 * Handles the closing of a CommomDialog for FaQuanProductFragment. Sharing always goes ahead, but
 * when flag is true the dialog is first dismissed and the accessibility service is set up.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.app.Dialog;

import com.zalvemex.shi_niu.base.BaseAccessibilityService;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;

class FaQuanProductFragment$14 implements CommomDialog.OnCloseListener {
	final FaQuanProductFragment this$0;
	
	FaQuanProductFragment$14(FaQuanProductFragment fragment) {
		this.this$0 = fragment;
	}
	
	@Override
	public void onClick(Dialog dialog, boolean flag) {
		if (flag) {
			dialog.dismiss();
			// init runs before goAccess, and both get the fragment's mContext.
			BaseAccessibilityService.getInstance().init(this.this$0.mContext);
			BaseAccessibilityService.getInstance().goAccess(this.this$0.mContext);
			this.this$0.clickShare();
		} else {
			this.this$0.clickShare();
		}
	}
}
