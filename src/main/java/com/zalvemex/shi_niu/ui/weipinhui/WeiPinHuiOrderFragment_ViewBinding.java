/*
 * Connects WeiPinHuiOrderFragment's fields to views in its inflated layout and sends clicks on the
 * back-to-top button and the seven filter buttons to the fragment's single onClick. The
 * constructor must receive the already inflated view tree. unbind undoes both steps and may be
 * called only once.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class WeiPinHuiOrderFragment_ViewBinding implements Unbinder {
  private WeiPinHuiOrderFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the fragment's own
   * fields have been cleared.
   */
  private View ivBackTopClickView;

  private View rbMyClickView;

  private View rbSubTwoClickView;

  private View rbSubThreeClickView;

  private View rbAllClickView;

  private View rbFukuanClickView;

  private View rbShixiaoClickView;

  private View rbJiesuanClickView;

  public WeiPinHuiOrderFragment_ViewBinding(final WeiPinHuiOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // Every lookup here is required: if an id is missing from source, or the view has the wrong
    // type, binding fails at once rather than leaving a null field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // iv_back_top is both a field and a click target, so it is found once, cast for the field and
    // also kept as a click view.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopClickView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvYuguMoner = Utils.findRequiredViewAsType(source, R.id.tv_yugu_money, "field 'tvYuguMoner'", TextView.class);
    // The filter buttons have no fields, only click handlers. All of them call the same onClick,
    // which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rb_my, "method 'onClick'");
    rbMyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sub_two, "method 'onClick'");
    rbSubTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sub_three, "method 'onClick'");
    rbSubThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
    rbAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "method 'onClick'");
    rbFukuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "method 'onClick'");
    rbShixiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "method 'onClick'");
    rbJiesuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeiPinHuiOrderFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
    target.ivBackTop = null;
    target.tvOrderNumber = null;
    target.tvPayMoney = null;
    target.tvYuguMoner = null;

    // Removing the listeners stops these views from calling into the fragment after it has been
    // unbound.
    ivBackTopClickView.setOnClickListener(null);
    ivBackTopClickView = null;
    rbMyClickView.setOnClickListener(null);
    rbMyClickView = null;
    rbSubTwoClickView.setOnClickListener(null);
    rbSubTwoClickView = null;
    rbSubThreeClickView.setOnClickListener(null);
    rbSubThreeClickView = null;
    rbAllClickView.setOnClickListener(null);
    rbAllClickView = null;
    rbFukuanClickView.setOnClickListener(null);
    rbFukuanClickView = null;
    rbShixiaoClickView.setOnClickListener(null);
    rbShixiaoClickView = null;
    rbJiesuanClickView.setOnClickListener(null);
    rbJiesuanClickView = null;
  }
}
