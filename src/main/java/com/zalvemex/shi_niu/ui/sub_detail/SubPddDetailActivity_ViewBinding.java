/*
 * Connects SubPddDetailActivity's annotated fields and back-button handler to views found under a
 * source view, and undoes that in unbind. The constructor must run before the activity uses tab or
 * viewPager, and unbind may run only once.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;

public class SubPddDetailActivity_ViewBinding implements Unbinder {
    private SubPddDetailActivity target;

    /**
     * Kept so unbind can remove the click listener set on this view.
     */
    private View view7f0901d3;

    public SubPddDetailActivity_ViewBinding(SubPddDetailActivity target) {
        // When only the activity is given, views are looked up from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SubPddDetailActivity_ViewBinding(final SubPddDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0901d3 = view;
        // The debouncing listener forwards a click to the activity's onClick, which finishes the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SubPddDetailActivity target = this.target;
        // A second unbind call throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
        target.viewPager = null;

        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
    }
}
