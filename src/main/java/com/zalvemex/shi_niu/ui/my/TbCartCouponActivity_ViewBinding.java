/*
 * Binds TbCartCouponActivity's rvList field and routes clicks on the back and refresh views to
 * onViewClicked, keeping those views so unbind can detach their listeners and clear the field.
 */
package com.zalvemex.shi_niu.ui.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class TbCartCouponActivity_ViewBinding implements Unbinder {
  private TbCartCouponActivity target;

  private View view7f0901d3;

  private View view7f090276;

  @UiThread
  public TbCartCouponActivity_ViewBinding(TbCartCouponActivity target) {
    // The window's decor view is the search root, so all three ids must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TbCartCouponActivity_ViewBinding(final TbCartCouponActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing, so a layout without rv_list, iv_back or
    // iv_refresh fails at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901d3 = view;
    // The debouncing listener ignores a click that follows another too closely, so a fast double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TbCartCouponActivity target = this.target;
    // target is nulled first, so a second unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
  }
}
