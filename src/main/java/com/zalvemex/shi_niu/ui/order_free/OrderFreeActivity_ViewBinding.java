/*
 * Connects an OrderFreeActivity's views and click handlers through ButterKnife, then releases them
 * on unbind. The constructor fills four activity fields with required views and sends clicks on
 * three more views to the activity's single onViewClicked method. It keeps those three views so
 * unbind can detach their listeners.
 */
package com.zalvemex.shi_niu.ui.order_free;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class OrderFreeActivity_ViewBinding implements Unbinder {
    private OrderFreeActivity target;

    private View view7f0901d3;
    private View view7f0906e6;
    private View view7f090276;

    public OrderFreeActivity_ViewBinding(OrderFreeActivity target) {
        // With only the activity given, lookups search its window's decor view, so its layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderFreeActivity_ViewBinding(final OrderFreeActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent from source, and the AsType form also
        // throws when the view has another class.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0901d3 = view;
        // The debouncing listener ignores further clicks until the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        view7f0906e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
        view7f090276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderFreeActivity target = this.target;
        // A second unbind throws rather than clearing again, because target is nulled on the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web = null;
        target.tvTitle = null;
        target.viewBack = null;
        target.rl = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // activity.
        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
        view7f0906e6.setOnClickListener(null);
        view7f0906e6 = null;
        view7f090276.setOnClickListener(null);
        view7f090276 = null;
    }
}
