/*
 * Shows a caller-supplied view as a cancelable dialog docked at the bottom of the screen, full
 * width and as tall as its content. The view is only stored by the constructor and attached in
 * onCreate, so it must not already have a parent when the dialog is first shown.
 */
package com.zalvemex.shi_niu.ui.activity_web.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalvemex.shi_niu.R;

public class ShareDialog extends Dialog {

    View view;

    public ShareDialog(Context context, View view) {
        super(context, R.style.MyDialog);
        this.view = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCancelable(true); // 可以用“返回键”取消
        setCanceledOnTouchOutside(true); // 设置window外可取消
        //先获得Window对象
        Window window = this.getWindow();
        //设置window对象的位置
        window.setGravity(Gravity.BOTTOM);
        //再获得LayoutParams对象
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        // MATCH_PARENT width with bottom gravity makes the panel span edge to edge, and
        // WRAP_CONTENT height keeps it only as tall as the supplied view.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
