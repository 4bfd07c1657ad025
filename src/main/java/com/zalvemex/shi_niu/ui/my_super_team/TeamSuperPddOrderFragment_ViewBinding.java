/*
 * Binds the order fragment's views and click handlers from its inflated layout and undoes that
 * binding later. The constructor looks up required views by id, stores them in the fragment's
 * fields, and attaches debouncing click listeners that forward to the fragment's onClick for the
 * back-to-top image and four filter buttons. unbind must run exactly once; it nulls the fragment
 * fields and detaches every listener it added.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class TeamSuperPddOrderFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as cleared, which makes a second unbind
   * throw.
   */
  private TeamSuperPddOrderFragment target;

  /**
   * Each clickable view is kept in a field so unbind can remove its listener after the fragment's
   * own fields are nulled.
   */
  private View view7f0901d8;

  private View view7f090465;

  private View view7f090474;

  private View view7f09048e;

  private View view7f09047c;

  public TeamSuperPddOrderFragment_ViewBinding(final TeamSuperPddOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail with a message naming the field when the id is absent from the layout.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // One lookup serves both the ivBackTop field and its click listener, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0901d8 = view;
    // Debouncing keeps rapid repeated taps from invoking the fragment's onClick several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The filter buttons are wired for clicks only; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
    view7f090465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "method 'onClick'");
    view7f090474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "method 'onClick'");
    view7f09048e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "method 'onClick'");
    view7f09047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TeamSuperPddOrderFragment target = this.target;
    // Reading and nulling target first makes any later unbind call fail fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivBackTop = null;
    target.swipeLayout = null;

    // Listeners are removed so the views no longer hold references back to the fragment through
    // their click callbacks.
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
