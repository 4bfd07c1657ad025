/*
 * Connects the layout views of TbWebUrlActivity to its @BindView fields. It sends taps on the buy
 * button, back icon, close text and refresh icon to onViewClicked, which tells them apart by view
 * id. Each clickable view is kept in a field so that unbind can remove its listener. unbind also
 * nulls the activity's fields and may run only once.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class TbWebUrlActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null afterwards means the binding is cleared.
     */
    private TbWebUrlActivity target;

    private View view7f0906cd;

    private View view7f0901d3;

    private View view7f0906e6;

    private View view7f090276;

    @UiThread
    public TbWebUrlActivity_ViewBinding(TbWebUrlActivity target) {
        // Searches the decor view, so setContentView must have run before this call.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TbWebUrlActivity_ViewBinding(final TbWebUrlActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the layout lacks the id, so the layout and the activity's
        // fields must stay in step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The buy button is both a field and a click source, so it is looked up once and then cast
        // to TextView.
        view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
        target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
        view7f0906cd = view;
        // The debouncing listener drops rapid repeat taps before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTb = Utils.findRequiredViewAsType(source, R.id.ll_tb, "field 'llTb'", LinearLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
        target.tvNoSearch = Utils.findRequiredViewAsType(source, R.id.tv_no_search, "field 'tvNoSearch'", TextView.class);
        // The back, close and refresh views only take clicks and have no fields. They are still
        // kept here so that their listeners can be removed later.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0901d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        view7f0906e6 = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        TbWebUrlActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvBuyNow = null;
        target.llTb = null;
        target.rlBottom = null;
        target.tvNoSearch = null;

        // Removing the listeners stops the views from calling back into the activity once it is
        // unbound.
        view7f0906cd.setOnClickListener(null);
        view7f0906cd = null;
        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
        view7f0906e6.setOnClickListener(null);
        view7f0906e6 = null;
        view7f090276.setOnClickListener(null);
        view7f090276 = null;
    }
}
