/*
 * Wires a MoreIncomeDetailActivity to its layout: the constructor finds each required view under a
 * root view, stores it in the activity's fields and attaches a back-button click handler. unbind
 * later clears those fields and the listener, and may only be called once.
 */
package com.zalvemex.shi_niu.ui.my_income;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;

public class MoreIncomeDetailActivity_ViewBinding implements Unbinder {
    private MoreIncomeDetailActivity target;
    private View ivBackView;

    public MoreIncomeDetailActivity_ViewBinding(MoreIncomeDetailActivity target) {
        // Searches the whole window from its decor view, so every bound id must exist somewhere in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }


    public MoreIncomeDetailActivity_ViewBinding(final MoreIncomeDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is absent or the view is not of the requested
        // class; the quoted text names the field in that error.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.tvClick = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tvClick'", TextView.class);
        target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
        target.tvYugu = Utils.findRequiredViewAsType(source, R.id.tv_yugu, "field 'tvYugu'", TextView.class);
        target.tvJieusan = Utils.findRequiredViewAsType(source, R.id.tv_jieusan, "field 'tvJieusan'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // Kept so unbind can detach the listener later.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MoreIncomeDetailActivity target = this.target;
        // A second unbind finds target null and fails.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tab = null;
        target.tvClick = null;
        target.tvPayNum = null;
        target.tvYugu = null;
        target.tvJieusan = null;

        // The anonymous listener holds the activity, so removing it lets the activity be released.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
