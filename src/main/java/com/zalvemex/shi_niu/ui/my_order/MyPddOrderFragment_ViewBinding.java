/*
 * Connects MyPddOrderFragment to its inflated layout. The constructor finds each required view in
 * source and stores it in the fragment's fields. It routes clicks from the back-to-top button and
 * the seven filter buttons to the fragment's onClick through debouncing listeners. Each clickable
 * view is also kept in a field here so unbind can detach its listener. unbind clears both the
 * fragment's view fields and these references, and may run only once.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class MyPddOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private MyPddOrderFragment target;

  /**
   * This and the following view fields are held only so unbind can remove their click listeners.
   */
  private View ivBackTopView;

  private View view2131297404;

  private View view2131297407;

  private View view2131297396;

  private View view2131297381;

  private View view2131297425;

  private View view2131297424;

  private View view2131297422;

  public MyPddOrderFragment_ViewBinding(MyPddOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or has
    // another type, so a layout without these views breaks at bind time rather than later.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap doesn't start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvYuguMoner = Utils.findRequiredViewAsType(source, R.id.tv_yugu_money, "field 'tvYuguMoner'", TextView.class);
    // The filter buttons are bound only for clicks, and the fragment holds no fields for them.
    view = Utils.findRequiredView(source, R.id.rb_my, "method 'onClick'");
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sub_two, "method 'onClick'");
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sub_three, "method 'onClick'");
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "method 'onClick'");
    view2131297396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "method 'onClick'");
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "method 'onClick'");
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPddOrderFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled, so after unbinding its code must not touch them.
    target.rvList = null;
    target.swipeLayout = null;
    target.ivBackTop = null;
    target.tvOrderNumber = null;
    target.tvPayMoney = null;
    target.tvYuguMoner = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
  }
}
