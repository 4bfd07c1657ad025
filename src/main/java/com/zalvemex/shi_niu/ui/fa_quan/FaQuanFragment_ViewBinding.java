/*
 * Assigns FaQuanFragment's view fields from its inflated layout and sends clicks on the
 * no-connection view and the cancel button to onViewClicked. Building the binding does the
 * lookups. unbind undoes every assignment and detaches both listeners, and it may run only once
 * per binding.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.FaTabLayout;

public class FaQuanFragment_ViewBinding implements Unbinder {
  private FaQuanFragment target;

  private View viewNoConnect;

  private View viewCancel;

  public FaQuanFragment_ViewBinding(final FaQuanFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, and the quoted text names the field in that error.
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabHome'", FaTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
    target.llFqDialog = Utils.findRequiredViewAsType(source, R.id.ll_fq_dialog, "field 'llFqDialog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_connect, "field 'llNoConnect' and method 'onViewClicked'");
    target.llNoConnect = Utils.castView(view, R.id.ll_no_connect, "field 'llNoConnect'", LinearLayout.class);
    // The view is kept so that unbind can detach its listener after the target's fields are
    // cleared.
    viewNoConnect = view;
    // The debouncing listener ignores a click that arrives too soon after another, so a double tap
    // cannot run the retry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cancel is bound only for its click and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FaQuanFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHome = null;
    target.viewPager = null;
    target.viewBack = null;
    target.llFqDialog = null;
    target.llNoConnect = null;

    viewNoConnect.setOnClickListener(null);
    viewNoConnect = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
