/*
 * Binds the twelve summary text views of SubJdMoreInfoFragment from the fragment's root view and
 * clears them again in unbind. There are no click handlers here, so unbinding only has to null the
 * fields.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SubJdMoreInfoFragment_ViewBinding implements Unbinder {
  private SubJdMoreInfoFragment target;

  /**
   * The caller passes the fragment's inflated root as source. Every lookup is required, so a
   * layout that lacks any of the twelve ids, or holds a view that is not a TextView under one,
   * fails here with an exception rather than later in setText.
   */
  public SubJdMoreInfoFragment_ViewBinding(SubJdMoreInfoFragment target, View source) {
    this.target = target;

    target.tvLastMonthJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_last_month_jiesuan, "field 'tvLastMonthJiesuan'", TextView.class);
    target.tvLastMonthFukuan = Utils.findRequiredViewAsType(source, R.id.tv_last_month_fukuan, "field 'tvLastMonthFukuan'", TextView.class);
    target.tvLastMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_last_month_order_count, "field 'tvLastMonthOrderCount'", TextView.class);
    target.tvThisMonthJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_this_month_jiesuan, "field 'tvThisMonthJiesuan'", TextView.class);
    target.tvThisMonthFukuan = Utils.findRequiredViewAsType(source, R.id.tv_this_month_fukuan, "field 'tvThisMonthFukuan'", TextView.class);
    target.tvThisMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_this_month_order_count, "field 'tvThisMonthOrderCount'", TextView.class);
    target.tvYestodayJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_jiesuan, "field 'tvYestodayJiesuan'", TextView.class);
    target.tvYestodayFukuan = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_fukuan, "field 'tvYestodayFukuan'", TextView.class);
    target.tvYestodayOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_order_count, "field 'tvYestodayOrderCount'", TextView.class);
    target.tvTodayJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_today_jiesuan, "field 'tvTodayJiesuan'", TextView.class);
    target.tvTodayFukuan = Utils.findRequiredViewAsType(source, R.id.tv_today_fukuan, "field 'tvTodayFukuan'", TextView.class);
    target.tvTodayOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_today_order_count, "field 'tvTodayOrderCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target once and clears the field before anything else, so a second unbind throws
    // the IllegalStateException below instead of nulling a released fragment again.
    SubJdMoreInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to its view tree.
    target.tvLastMonthJiesuan = null;
    target.tvLastMonthFukuan = null;
    target.tvLastMonthOrderCount = null;
    target.tvThisMonthJiesuan = null;
    target.tvThisMonthFukuan = null;
    target.tvThisMonthOrderCount = null;
    target.tvYestodayJiesuan = null;
    target.tvYestodayFukuan = null;
    target.tvYestodayOrderCount = null;
    target.tvTodayJiesuan = null;
    target.tvTodayFukuan = null;
    target.tvTodayOrderCount = null;
  }
}
