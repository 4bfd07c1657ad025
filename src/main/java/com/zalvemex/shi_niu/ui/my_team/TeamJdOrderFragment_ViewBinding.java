/*
 * Connects TeamJdOrderFragment's fields to views in its inflated layout. It routes clicks from the
 * back-to-top button and the four status tabs to target.onClick through debouncing listeners. The
 * constructor must run against the fragment's view before those fields are used. unbind clears the
 * fields and listeners, and calling it a second time throws IllegalStateException.
 */
package com.zalvemex.shi_niu.ui.my_team;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class TeamJdOrderFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Its being null is what marks the bindings as cleared.
   */
  private TeamJdOrderFragment target;

  /**
   * Each clicked view is kept here so unbind can detach its listener.
   */
  private View view7f0901d8;

  private View view7f090465;

  private View view7f090474;

  private View view7f09048e;

  private View view7f09047c;

  public TeamJdOrderFragment_ViewBinding(final TeamJdOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without these ids
    // fails at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // iv_back_top is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0901d8 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
    view7f090465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "method 'onClick'");
    view7f090474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "method 'onClick'");
    view7f09048e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "method 'onClick'");
    view7f09047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamJdOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.rvList = null;
    target.ivBackTop = null;
    target.swipeLayout = null;

    // Removing the listeners stops the anonymous classes from keeping the fragment reachable
    // through its views.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f090465.setOnClickListener(null);
    view7f090465 = null;
    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f09048e.setOnClickListener(null);
    view7f09048e = null;
    view7f09047c.setOnClickListener(null);
    view7f09047c = null;
  }
}
