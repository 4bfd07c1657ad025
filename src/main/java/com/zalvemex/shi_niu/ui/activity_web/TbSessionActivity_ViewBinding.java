/*
 * Binds the WebView, the back-area view and the back icon of TbSessionActivity to that activity's
 * fields, and sends taps on the icon to onViewClicked. unbind undoes all of this and can run only
 * once. The one-argument constructor searches the window's decor view, so the activity's layout
 * must already be set when it is called.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class TbSessionActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. A null value afterwards marks the binding as
     * cleared.
     */
    private TbSessionActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the back icon.
     */
    private View view7f0901d3;

    @UiThread
    public TbSessionActivity_ViewBinding(TbSessionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TbSessionActivity_ViewBinding(final TbSessionActivity target, View source) {
        this.target = target;

        View view;
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
        // One lookup serves both the field cast and the click listener, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d3 = view;
        // The debouncing listener ignores rapid repeat taps before it forwards the tap to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TbSessionActivity target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web = null;
        target.viewBack = null;
        target.ivBack = null;

        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
    }
}
