/*
 * Connects TeamTbOrderFragment's annotated fields and click handler to the views under a given
 * root. The constructor looks up each required view, assigns the fragment's fields and gives five
 * buttons debounced listeners that all forward to the fragment's onClick. unbind undoes this and
 * can run only once.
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

public class TeamTbOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private TeamTbOrderFragment target;

  /**
   * Kept only so unbind can remove the listener. The same applies to the other view fields below.
   */
  private View viewIvBackTop;

  private View viewRbAll;

  private View viewRbFukuan;

  private View viewRbJiesuan;

  private View viewRbShixiao;

  public TeamTbOrderFragment_ViewBinding(final TeamTbOrderFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // iv_back_top is bound both as the ivBackTop field and as a click source. The rb_ buttons
    // below are bound only as click sources.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    viewIvBackTop = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
    viewRbAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "method 'onClick'");
    viewRbFukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "method 'onClick'");
    viewRbShixiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "method 'onClick'");
    viewRbJiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches every listener, so neither side keeps the other
   * reachable. A second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    TeamTbOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivBackTop = null;
    target.swipeLayout = null;

    viewIvBackTop.setOnClickListener(null);
    viewIvBackTop = null;
    viewRbAll.setOnClickListener(null);
    viewRbAll = null;
    viewRbFukuan.setOnClickListener(null);
    viewRbFukuan = null;
    viewRbShixiao.setOnClickListener(null);
    viewRbShixiao = null;
    viewRbJiesuan.setOnClickListener(null);
    viewRbJiesuan = null;
  }
}
