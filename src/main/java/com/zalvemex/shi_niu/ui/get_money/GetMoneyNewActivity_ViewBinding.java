/*
 * Connects GetMoneyNewActivity's view fields to views in its layout and routes taps on tv_change,
 * tv_sure, iv_back and tv_more to its single onClick through debouncing listeners. The four
 * clickable views are kept in fields so unbind can detach their listeners later. unbind works
 * once; afterwards the activity's view fields are null.
 */
package com.zalvemex.shi_niu.ui.get_money;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class GetMoneyNewActivity_ViewBinding implements Unbinder {
  private GetMoneyNewActivity target;

  private View view7f0906d9;

  private View view7f0908b9;

  private View view7f0901d3;

  private View view7f0907b9;

  /**
   * Searches the window's decor view, so the activity's content must already be set.
   */
  public GetMoneyNewActivity_ViewBinding(GetMoneyNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or of another type, naming the field or method
   * in the message.
   */
  public GetMoneyNewActivity_ViewBinding(final GetMoneyNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    view7f0906d9 = view;
    // The debouncing listener ignores further taps until clicks are re-enabled on the main thread.
    // This adds to clickFlag's guard on tv_sure.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f0908b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_min_amount, "field 'tvMinAmount'", TextView.class);
    target.tvRefuseInfo = Utils.findRequiredViewAsType(source, R.id.tv_refuse_info, "field 'tvRefuseInfo'", TextView.class);
    // iv_back and tv_more have no field in the activity, so only these listener fields hold them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view7f0907b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetMoneyNewActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.tvGetMoney = null;
    target.tvBalance = null;
    target.tvChange = null;
    target.tvSure = null;
    target.tvMinAmount = null;
    target.tvRefuseInfo = null;

    // Removing the listeners drops their references to the activity, so these views no longer call
    // back into it.
    view7f0906d9.setOnClickListener(null);
    view7f0906d9 = null;
    view7f0908b9.setOnClickListener(null);
    view7f0908b9 = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0907b9.setOnClickListener(null);
    view7f0907b9 = null;
  }
}
