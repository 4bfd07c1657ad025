/*
 * Binds the top view, text input, picture list, submit button, explanation text and title of
 * UploadActivity. It wires the submit button to goSure and the back icon to goBack. These
 * listeners call methods without arguments, so the tapped view is not passed on. unbind clears
 * every field and both listeners, and it may run only once.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class UploadActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the binding as cleared.
     */
    private UploadActivity target;

    /**
     * This field and the next one keep the two clickable views so that unbind can detach their
     * listeners.
     */
    private View view7f0908fa;
    private View view7f0901d3;

    @UiThread
    public UploadActivity_ViewBinding(UploadActivity target) {
        // Uses the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadActivity_ViewBinding(final UploadActivity target, View source) {
        this.target = target;

        View view;
        target.viewTop = Utils.findRequiredView(source, R.id.v_top, "field 'viewTop'");
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEditText'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_back_pic, "field 'rv'", RecyclerView.class);
        // The view with id tv_true is cast to Button; castView fails if the layout declares
        // another type there.
        view = Utils.findRequiredView(source, R.id.tv_true, "field 'tvSubmit' and method 'goSure'");
        target.tvSubmit = Utils.castView(view, R.id.tv_true, "field 'tvSubmit'", Button.class);
        view7f0908fa = view;
        // The debouncing listener ignores quick repeat taps on submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSure();
            }
        });
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        // The title field is bound to tv_d_t_name, not to a tv_title id.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_d_t_name, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        view7f0901d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadActivity target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTop = null;
        target.mEditText = null;
        target.rv = null;
        target.tvSubmit = null;
        target.tvExplain = null;
        target.tvTitle = null;

        view7f0908fa.setOnClickListener(null);
        view7f0908fa = null;
        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
    }
}
