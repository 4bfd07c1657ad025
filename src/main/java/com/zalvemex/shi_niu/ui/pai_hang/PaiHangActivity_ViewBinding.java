/*
 * Binds PaiHangActivity's annotated fields to views found by id under a root view, and routes
 * clicks on iv_back to target.onClick. It must run after the activity's content is in place,
 * because each lookup is required and fails if the id is absent. unbind reverses this by clearing
 * the target reference, nulling every bound field and detaching the click listener. It may be
 * called only once.
 */
package com.zalvemex.shi_niu.ui.pai_hang;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zalvemex.shi_niu.R;

public class PaiHangActivity_ViewBinding implements Unbinder {
  private PaiHangActivity target;

  private View view7f0901d3;

  @UiThread
  public PaiHangActivity_ViewBinding(PaiHangActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiHangActivity_ViewBinding(final PaiHangActivity target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SegmentTabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tvPhone2'", TextView.class);
    target.tvPhone1 = Utils.findRequiredViewAsType(source, R.id.tv_phone1, "field 'tvPhone1'", TextView.class);
    target.tvPhone3 = Utils.findRequiredViewAsType(source, R.id.tv_phone3, "field 'tvPhone3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    // The debounced listener drops a repeated click posted before the previous one is handled, so
    // finish is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiHangActivity target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.rvList = null;
    target.tvMoney2 = null;
    target.tvMoney1 = null;
    target.tvMoney3 = null;
    target.tvPhone2 = null;
    target.tvPhone1 = null;
    target.tvPhone3 = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
