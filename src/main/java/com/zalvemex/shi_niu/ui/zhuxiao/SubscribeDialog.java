/*
 * Shows a view supplied by the caller as a centered dialog in the MyDialog style; back press
 * cancels it but touches outside do not, and onCreate sizes the window after the content is set.
 */
package com.zalvemex.shi_niu.ui.zhuxiao;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zalvemex.shi_niu.R;

public class SubscribeDialog extends Dialog {


    View view;

    public SubscribeDialog(Context context, View view) {
        super(context, R.style.MyDialog);
        this.view = view;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 78% of the display width, cut down to an int: a 1080-pixel-wide display gives
        // 842 pixels. Height follows the content.
        lp.width = (int)((double)dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.78);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }


}
