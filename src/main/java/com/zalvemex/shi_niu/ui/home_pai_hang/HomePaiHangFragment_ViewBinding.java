/*
 * Wires the fragment's annotated fields to views in the inflated layout. It routes clicks on the
 * two tabs and on the no-connection panel to onViewClicked. The constructor must run after
 * inflation, with the root view as source. unbind reverses everything and may be called only once.
 */
package com.zalvemex.shi_niu.ui.home_pai_hang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class HomePaiHangFragment_ViewBinding implements Unbinder {
    private HomePaiHangFragment target;

    /**
     * The three clickable views are kept here so that unbind can detach their listeners.
     */
    private View view2131297427;
    private View view2131297411;
    private View view2131297083;

    public HomePaiHangFragment_ViewBinding(final HomePaiHangFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted description if the id is missing or the view has the
        // wrong type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
        view = Utils.findRequiredView(source, R.id.rb_tb, "field 'rbTb' and method 'onViewClicked'");
        target.rbTb = Utils.castView(view, R.id.rb_tb, "field 'rbTb'", RadioButton.class);
        view2131297427 = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_pdd, "field 'rbPdd' and method 'onViewClicked'");
        target.rbPdd = Utils.castView(view, R.id.rb_pdd, "field 'rbPdd'", RadioButton.class);
        view2131297411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_no_connect, "field 'llNoConnect' and method 'onViewClicked'");
        target.llNoConnect = Utils.castView(view, R.id.ll_no_connect, "field 'llNoConnect'", LinearLayout.class);
        view2131297083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomePaiHangFragment target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the fragment's references to the views once they are
        // destroyed.
        target.viewPager = null;
        target.viewBack = null;
        target.rbTb = null;
        target.rbPdd = null;
        target.llNoConnect = null;

        view2131297427.setOnClickListener(null);
        view2131297427 = null;
        view2131297411.setOnClickListener(null);
        view2131297411 = null;
        view2131297083.setOnClickListener(null);
        view2131297083 = null;
    }
}
