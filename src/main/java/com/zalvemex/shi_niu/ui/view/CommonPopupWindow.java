/*
 * PopupWindow around a view the caller has built (a type list, a share panel): as large as its
 * content, focusable, and dismissed by a tap outside or the back key.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CommonPopupWindow extends PopupWindow {

    public CommonPopupWindow(Context context, View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // a background is what lets a tap outside dismiss the popup
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
