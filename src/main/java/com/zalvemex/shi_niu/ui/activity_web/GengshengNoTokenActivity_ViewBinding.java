/*
 * Binds the views of GengshengNoTokenActivity (layout activity_geng_sheng) and sends taps on back,
 * refresh, close and wallet to onViewClicked.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.view.View;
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
 * Keeps the activity and the four views that get a click listener; unbind needs these view fields
 * to detach those listeners, while the other bound views get no listener and are not kept here.
 */
public class GengshengNoTokenActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a second unbind is detected and refused.
     */
    private GengshengNoTokenActivity target;

    private View view7f0901d3;

    private View view7f090276;

    private View view7f0901f0;

    private View view7f090829;

    @UiThread
    public GengshengNoTokenActivity_ViewBinding(GengshengNoTokenActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // window; the content view must already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GengshengNoTokenActivity_ViewBinding(final GengshengNoTokenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when iv_back is absent and castView throws when it is not an
        // ImageView, so a wrong layout fails here at bind time and ivBack is never left null.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d3 = view;
        // The debouncing listener drops further taps until the main thread has handled the first,
        // so a quick double tap reaches onViewClicked once; all four clickable views call the same
        // onViewClicked, which has to tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRfresh' and method 'onViewClicked'");
        target.ivRfresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRfresh'", ImageView.class);
        view7f090276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTitle, rlError, rl, viewLine and web are only stored on the activity and get no
        // listener, so unbind just nulls them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f0901f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_qb, "field 'tvQb' and method 'onViewClicked'");
        target.tvQb = Utils.castView(view, R.id.tv_qb, "field 'tvQb'", TextView.class);
        view7f090829 = view;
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
        GengshengNoTokenActivity target = this.target;
        // Throws on a second call rather than passing silently, since target was cleared the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivRfresh = null;
        target.tvTitle = null;
        target.ivClose = null;
        target.rlError = null;
        target.rl = null;
        target.viewLine = null;
        target.web = null;
        target.tvQb = null;

        // Each listener holds the activity, so it is removed from its view before the view
        // reference is dropped; this is why the constructor kept the four views.
        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
        view7f090276.setOnClickListener(null);
        view7f090276 = null;
        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f090829.setOnClickListener(null);
        view7f090829 = null;
    }
}
