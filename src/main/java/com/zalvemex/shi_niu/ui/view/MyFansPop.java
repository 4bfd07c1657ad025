/*
 * The drop-down menus of the fan lists (more sort orders, the valid/invalid filter): a popup
 * window holding the caller's view, full width under the anchor, closed by a tap outside.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class MyFansPop extends PopupWindow {

    public MyFansPop(Context context, View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
    }
}
