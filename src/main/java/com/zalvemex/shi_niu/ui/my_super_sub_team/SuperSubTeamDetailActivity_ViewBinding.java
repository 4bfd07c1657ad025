/*
 * Connects SuperSubTeamDetailActivity to its layout: the constructor looks up six views by id and
 * gives the back and wen icons debounced click listeners that call onViewClicked. unbind clears
 * those field references and listeners. Each lookup is required, so a layout missing any of these
 * ids makes binding throw.
 */
package com.zalvemex.shi_niu.ui.my_super_sub_team;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;

public class SuperSubTeamDetailActivity_ViewBinding implements Unbinder {
  private SuperSubTeamDetailActivity target;

  private View view7f0901d3;

  private View view7f0902b8;

  public SuperSubTeamDetailActivity_ViewBinding(SuperSubTeamDetailActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SuperSubTeamDetailActivity_ViewBinding(final SuperSubTeamDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLastMonthLeaderJiesuanTop = Utils.findRequiredViewAsType(source, R.id.tv_last_month_leader_jiesuan_top, "field 'tvLastMonthLeaderJiesuanTop'", TextView.class);
    target.tabDay = Utils.findRequiredViewAsType(source, R.id.tab_day, "field 'tabDay'", TabLayout.class);
    target.vpDay = Utils.findRequiredViewAsType(source, R.id.vp_day, "field 'vpDay'", ViewPager.class);
    target.tabMouth = Utils.findRequiredViewAsType(source, R.id.tab_mouth, "field 'tabMouth'", TabLayout.class);
    target.vpMouth = Utils.findRequiredViewAsType(source, R.id.vp_mouth, "field 'vpMouth'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept in a field so unbind can later detach the listener.
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wen, "method 'onViewClicked'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SuperSubTeamDetailActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLastMonthLeaderJiesuanTop = null;
    target.tabDay = null;
    target.vpDay = null;
    target.tabMouth = null;
    target.vpMouth = null;

    // Detaches both click listeners so the icons no longer call into the activity.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
