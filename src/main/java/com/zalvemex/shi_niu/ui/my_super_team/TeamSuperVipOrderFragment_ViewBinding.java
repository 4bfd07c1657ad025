/*
 * Binds TeamSuperVipOrderFragment's views from fragment_team_tb_order: the order list, the
 * back-to-top icon and the swipe layout. The status radio buttons and the back-to-top icon go
 * through debouncing listeners to onClick. unbind clears the fields and listeners once; a second
 * call throws.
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

/**
 * Keeps the fragment plus the five views given click listeners; the four status buttons have no
 * fragment field and are reached only through these fields.
 */
public class TeamSuperVipOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means this binding has already been released.
   */
  private TeamSuperVipOrderFragment target;

  /**
   * Held only so unbind can detach its listener, which captures the fragment.
   */
  private View viewRbAll;

  private View viewRbFukuan;

  private View viewRbShixiao;

  private View viewRbJiesuan;

  private View viewIvBackTop;

  /**
   * Has no window-based constructor, so source must be the fragment's own inflated root. A missing
   * or wrongly typed view throws IllegalStateException naming the quoted field or method.
   */
  public TeamSuperVipOrderFragment_ViewBinding(final TeamSuperVipOrderFragment target, View source) {
    this.target = target;

    View view;
    // The list gets a typed lookup and no listener.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The back-to-top icon is found untyped, then cast, so the field and the debouncing listener
    // share one instance.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    viewIvBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // From here on the status buttons get only a listener, so onClick must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
    viewRbAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "method 'onClick'");
    viewRbFukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "method 'onClick'");
    viewRbShixiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "method 'onClick'");
    viewRbJiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Allowed once; afterwards the fragment's three bound fields are null.
   */
  @Override
  public void unbind() {
    // Copies and clears the target before anything else, so a second call throws at the null
    // check.
    TeamSuperVipOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivBackTop = null;
    target.swipeLayout = null;

    // Removing each listener releases its captured fragment; the view field is then nulled.
    viewRbAll.setOnClickListener(null);
    viewRbAll = null;
    viewRbFukuan.setOnClickListener(null);
    viewRbFukuan = null;
    viewRbShixiao.setOnClickListener(null);
    viewRbShixiao = null;
    viewRbJiesuan.setOnClickListener(null);
    viewRbJiesuan = null;
    viewIvBackTop.setOnClickListener(null);
    viewIvBackTop = null;
  }
}
