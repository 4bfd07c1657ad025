/*
 * Finds each view FansDetailsActivity reads or writes in a root view and assigns it to the
 * matching field. It also attaches debouncing click listeners to the back button, the copy link
 * and the two order rows, and all of them call the activity's onViewClicked. Those four clickable
 * views are also held here so that unbind can remove their listeners. The constructor does all the
 * binding at once. unbind reverses it, can run only once, and leaves the activity's view fields
 * null.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class FansDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second call is rejected.
   */
  private FansDetailsActivity target;

  /**
   * This field and the next three keep the clickable views so that unbind can remove their
   * listeners.
   */
  private View view7f0901d3;

  private View view7f0906fb;

  private View view7f090512;

  private View view7f09051a;

  public FansDetailsActivity_ViewBinding(FansDetailsActivity target) {
    // Searches the whole window, so the activity's content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can capture it and pass each click to
   * target.onViewClicked.
   */
  public FansDetailsActivity_ViewBinding(final FansDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once, with this field and method text in the message. castView then
    // checks the class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // tvCopy is written by initView, which sets its underline, and is also clicked to copy the
    // phone. So it needs both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view7f0906fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvRegTime = Utils.findRequiredViewAsType(source, R.id.tv_reg_time, "field 'tvRegTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvYuguDay = Utils.findRequiredViewAsType(source, R.id.tv_yugu_day, "field 'tvYuguDay'", TextView.class);
    target.tvYuguMonth = Utils.findRequiredViewAsType(source, R.id.tv_yugu_month, "field 'tvYuguMonth'", TextView.class);
    target.tvFansDay = Utils.findRequiredViewAsType(source, R.id.tv_fans_day, "field 'tvFansDay'", TextView.class);
    target.tvFansMonth = Utils.findRequiredViewAsType(source, R.id.tv_fans_month, "field 'tvFansMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_other_order, "field 'rlOtherOrder' and method 'onViewClicked'");
    target.rlOtherOrder = Utils.castView(view, R.id.rl_other_order, "field 'rlOtherOrder'", RelativeLayout.class);
    view7f090512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_platform_order, "field 'rlPlatformOrder' and method 'onViewClicked'");
    target.rlPlatformOrder = Utils.castView(view, R.id.rl_platform_order, "field 'rlPlatformOrder'", RelativeLayout.class);
    view7f09051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvYuguDay2 and tvYuguMonth2 hold the part of each estimated amount from the dot onward.
    target.tvYuguDay2 = Utils.findRequiredViewAsType(source, R.id.tv_yugu_day2, "field 'tvYuguDay2'", TextView.class);
    target.tvYuguMonth2 = Utils.findRequiredViewAsType(source, R.id.tv_yugu_month2, "field 'tvYuguMonth2'", TextView.class);
  }

  @Override
  public void unbind() {
    FansDetailsActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity holding views after unbind. Any later access from
    // initView or onViewClicked would meet null.
    target.ivBack = null;
    target.ivIcon = null;
    target.tvLevel = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCopy = null;
    target.tvInvite = null;
    target.tvInviteCode = null;
    target.tvRegTime = null;
    target.tvOrderTime = null;
    target.tvYuguDay = null;
    target.tvYuguMonth = null;
    target.tvFansDay = null;
    target.tvFansMonth = null;
    target.rlOtherOrder = null;
    target.rlPlatformOrder = null;
    target.tvYuguDay2 = null;
    target.tvYuguMonth2 = null;

    // Each listener captures the activity, so clearing them keeps a view that survives from
    // holding on to it.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0906fb.setOnClickListener(null);
    view7f0906fb = null;
    view7f090512.setOnClickListener(null);
    view7f090512 = null;
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
  }
}
