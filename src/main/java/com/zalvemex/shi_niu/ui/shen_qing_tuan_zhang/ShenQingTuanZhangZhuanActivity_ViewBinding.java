/*
 * Binds the title and web container of ShenQingTuanZhangZhuanActivity and sends taps on back,
 * refresh and close to onViewClicked.
 */
package com.zalvemex.shi_niu.ui.shen_qing_tuan_zhang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

/**
 * Connects ShenQingTuanZhangZhuanActivity to its layout and later releases it. The constructor
 * stores the title TextView and the web LinearLayout in the activity's fields. It then gives back,
 * refresh and close debounced click listeners, and each of them passes the tapped view to the
 * activity's single onViewClicked, which can branch on the view's id. The three clicked views are
 * kept in this object so that unbind can remove their listeners. Call unbind once, after binding;
 * afterwards the activity's view fields are null.
 */
public class ShenQingTuanZhangZhuanActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; unbind uses a null value to detect a second
     * call.
     */
    private ShenQingTuanZhangZhuanActivity target;

    /**
     * Back button, kept only so unbind can remove its listener.
     */
    private View view7f0901d3;

    private View view7f090276;

    private View view7f0901f0;

    /**
     * Searches the window's decor view, so it must run after the activity has set its content
     * view; otherwise the required lookups below find nothing and throw.
     */
    @UiThread
    public ShenQingTuanZhangZhuanActivity_ViewBinding(ShenQingTuanZhangZhuanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShenQingTuanZhangZhuanActivity_ViewBinding(final ShenQingTuanZhangZhuanActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", LinearLayout.class);
        // Back, refresh and close all call the same handler, so onViewClicked tells them apart by
        // the view passed in.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0901d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
        view7f090276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f0901f0 = view;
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
        ShenQingTuanZhangZhuanActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.web = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
        view7f090276.setOnClickListener(null);
        view7f090276 = null;
        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
    }
}
