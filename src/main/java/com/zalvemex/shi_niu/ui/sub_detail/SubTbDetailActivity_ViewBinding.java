/*
 * Connects SubTbDetailActivity's tab and pager fields and its back-button handler to views in its
 * window. The one-argument constructor uses the activity's decor view as the search root and
 * passes it to the two-argument one, which looks up each required id and routes clicks on iv_back
 * through a debouncing listener to target.onClick(). unbind() nulls the fields and removes the
 * listener; a second call throws IllegalStateException.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;

public class SubTbDetailActivity_ViewBinding implements Unbinder {
    private SubTbDetailActivity target;

    private View view7f0901d3;

    @UiThread
    public SubTbDetailActivity_ViewBinding(SubTbDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubTbDetailActivity_ViewBinding(final SubTbDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // iv_back has no field of its own; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0901d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SubTbDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
        target.viewPager = null;

        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
    }
}
