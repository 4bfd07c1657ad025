/*
 * Binds the views of MultipleWebActivity (layout activity_multiple) and sends taps on back, close,
 * wallet and refresh to onViewClicked.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

/**
 * Keeps the activity and the four views that get click listeners (iv_back, iv_close, tv_qb,
 * iv_refresh), so that unbind can later remove exactly those listeners.
 */
public class MultipleWebActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here means the bindings are already gone.
     */
    private MultipleWebActivity target;

    private View view7f0901d3;

    private View view7f0901f0;

    private View view7f090829;

    private View view7f090276;

    @UiThread
    public MultipleWebActivity_ViewBinding(MultipleWebActivity target) {
        // Looks the ids up from the window's decor view, so this form can only be used once the
        // activity's content view is in place; any missing id below throws at once.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MultipleWebActivity_ViewBinding(final MultipleWebActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if iv_back is missing and the cast throws if it is not an ImageView,
        // so the activity's field is either a real view or binding fails.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d3 = view;
        // Taps are debounced: later taps are ignored until the main thread has handled the first,
        // so one double tap means a single onViewClicked call with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f0901f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // frame, tvTitle, rl, viewBar, rlError and, further down, viewLine are bound without any
        // listener; viewBar and viewLine are kept as plain View, so any View type in the layout is
        // accepted for them.
        target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_qb, "field 'tvQb' and method 'onViewClicked'");
        target.tvQb = Utils.castView(view, R.id.tv_qb, "field 'tvQb'", TextView.class);
        view7f090829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The refresh icon is bound after tv_qb here, so the order of the view fields and of their
        // cleanup in unbind follows this order, not the on-screen order.
        view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRfresh' and method 'onViewClicked'");
        target.ivRfresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRfresh'", ImageView.class);
        view7f090276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MultipleWebActivity target = this.target;
        // A repeated unbind throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets its views be released along with the window, even
        // while the activity object itself is still alive.
        target.ivBack = null;
        target.ivClose = null;
        target.frame = null;
        target.tvTitle = null;
        target.rl = null;
        target.viewBar = null;
        target.rlError = null;
        target.tvQb = null;
        target.ivRfresh = null;
        target.viewLine = null;

        // Removing each listener drops the listener's reference to the activity from the view, and
        // is only possible because the constructor kept the four views.
        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f090829.setOnClickListener(null);
        view7f090829 = null;
        view7f090276.setOnClickListener(null);
        view7f090276 = null;
    }
}
