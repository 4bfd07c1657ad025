/*
 * Builds a wrap-content loading dialog from the common_progress_view layout with the
 * loading_dialog style, and lets callers update its progress text.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;

/**
 * 圆形进度条
 */
public class CustomDialog extends Dialog {

    private LoadingView loadingView;
    private TextView tvProgress;

    public CustomDialog(Context context) {
        // Theme 0 lets Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public CustomDialog(Context context, int theme) {

        super(context, theme);
    }

    /**
     * Only this factory sets tvProgress, so setTvProgress needs a dialog built here rather than
     * through a constructor.
     */
    public static CustomDialog instance(Context context) {

        View view = View.inflate(context, R.layout.common_progress_view, null);

        CustomDialog dialog = new CustomDialog(context, R.style.loading_dialog);

        dialog.loadingView = view.findViewById(R.id.loadingView);

        dialog.tvProgress = view.findViewById(R.id.tv_progress);

        // Wrap-content size makes the dialog only as large as the inflated loading view.
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        return dialog;
    }



    /**
     * 设置当前显示的进度
     */
    public void setTvProgress(String progress) {
        // Replaces the shown text with the given string as is.
        tvProgress.setText(progress);
    }
}
