/*
 * Binds TeamPddOrderFragment's list, back-to-top button and refresh layout by id. It also sends
 * clicks on the back-to-top button and on four filter buttons to the fragment's onClick through
 * ButterKnife's DebouncingOnClickListener. Each clickable view is kept in its own field so unbind
 * can detach its listener later. unbind nulls the fragment's bound fields and these references,
 * and throws if it is called twice.
 */
package com.zalvemex.shi_niu.ui.my_team;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class TeamPddOrderFragment_ViewBinding implements Unbinder {
  private TeamPddOrderFragment target;

  private View view7f0901d8;

  private View view7f090465;

  private View view7f090474;

  private View view7f09048e;

  private View view7f09047c;

  @UiThread
  public TeamPddOrderFragment_ViewBinding(final TeamPddOrderFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // One lookup serves two purposes: the view becomes the ivBackTop field after a type-checked
    // cast, and it is also registered as a click source.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0901d8 = view;
    // Clicks go through the debouncing listener, which ignores a repeat click that arrives before
    // the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The filter buttons are looked up with only a method description, because the fragment keeps
    // no field for them.
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
    view7f090465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "method 'onClick'");
    view7f090474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "method 'onClick'");
    view7f09048e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "method 'onClick'");
    view7f09047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPddOrderFragment target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivBackTop = null;
    target.swipeLayout = null;

    // Listeners are removed so the views no longer reach the fragment after unbinding.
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
