/*
 * Binds OtherOrderActivity's views from activity_other_order: the type selector, the three totals,
 * the order list with its swipe layout and the popup anchor and overlay. The listed clicks go
 * through debouncing listeners to onViewClicked. unbind clears the fields and listeners once; a
 * second call throws.
 */
package com.zalvemex.shi_niu.ui.other_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

/**
 * Binds nine view fields and ten click targets; every click target forwards to the single handler
 * onViewClicked, which must branch on the view's id.
 */
public class OtherOrderActivity_ViewBinding implements Unbinder {
  private OtherOrderActivity target;

  /**
   * None of the ten click targets has a field in the activity; these references exist only so
   * unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewRlType;

  private View viewIvSearch;

  private View viewIvShaiXuan;

  private View viewRbMy;

  private View viewRbAll;

  private View viewRbFukuan;

  private View viewRbJiesuan;

  private View viewRbShixiao;

  private View viewRbFuns;

  /**
   * Looks views up in the decor view, so it must run after the activity's content is set, or the
   * first required lookup throws.
   */
  public OtherOrderActivity_ViewBinding(OtherOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherOrderActivity_ViewBinding(final OtherOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has a different type.
    target.ivNav = Utils.findRequiredViewAsType(source, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvYuguMoney = Utils.findRequiredViewAsType(source, R.id.tv_yugu_money, "field 'tvYuguMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // viewLine is taken as a plain View, so only a missing id can fail here.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // viewBg is bound to the id named view, also as a plain View.
    target.viewBg = Utils.findRequiredView(source, R.id.view, "field 'viewBg'");
    // The description names only the method because iv_back has no field; it appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops further clicks on any debounced view until a posted runnable
    // re-enables them, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
    viewRlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shai_xuan, "method 'onViewClicked'");
    viewIvShaiXuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six rb_ ids below are wired the same way and pass only the view, so onViewClicked learns
    // which one was tapped from its id alone.
    view = Utils.findRequiredView(source, R.id.rb_my, "method 'onViewClicked'");
    viewRbMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onViewClicked'");
    viewRbAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "method 'onViewClicked'");
    viewRbFukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "method 'onViewClicked'");
    viewRbJiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "method 'onViewClicked'");
    viewRbShixiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_funs, "method 'onViewClicked'");
    viewRbFuns = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherOrderActivity target = this.target;
    // This binding works once only: this.target is cleared before anything else, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its views; only the fields bound in the
    // constructor are touched.
    target.ivNav = null;
    target.tvType = null;
    target.tvYuguMoney = null;
    target.tvPayMoney = null;
    target.tvOrderNumber = null;
    target.rvList = null;
    target.viewLine = null;
    target.swipeLayout = null;
    target.viewBg = null;

    // Each listener holds the activity, so it is removed from its view before that view's
    // reference is dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlType.setOnClickListener(null);
    viewRlType = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvShaiXuan.setOnClickListener(null);
    viewIvShaiXuan = null;
    viewRbMy.setOnClickListener(null);
    viewRbMy = null;
    viewRbAll.setOnClickListener(null);
    viewRbAll = null;
    viewRbFukuan.setOnClickListener(null);
    viewRbFukuan = null;
    viewRbJiesuan.setOnClickListener(null);
    viewRbJiesuan = null;
    viewRbShixiao.setOnClickListener(null);
    viewRbShixiao = null;
    viewRbFuns.setOnClickListener(null);
    viewRbFuns = null;
  }
}
