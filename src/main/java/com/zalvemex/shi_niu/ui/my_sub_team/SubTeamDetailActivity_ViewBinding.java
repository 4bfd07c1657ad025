/*
 * Binds SubTeamDetailActivity's six layout views and its back and help click handlers from a root
 * view, and clears them in unbind. The one-argument constructor uses the window's decor view, so
 * the content view must already be set. The header TextView bound here is the one getSubincome_3
 * fills. The per-page TextViews are not bound here because they live in separately inflated pages.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;

public class SubTeamDetailActivity_ViewBinding implements Unbinder {
  private SubTeamDetailActivity target;

  /**
   * Back icon view, kept so unbind can remove its listener.
   */
  private View view7f0901d3;

  /**
   * Help icon view, kept so unbind can remove its listener.
   */
  private View view7f0902b8;

  public SubTeamDetailActivity_ViewBinding(SubTeamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubTeamDetailActivity_ViewBinding(final SubTeamDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from source or has a different view type, so
    // all six must exist in the activity layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLastMonthLeaderJiesuanTop = Utils.findRequiredViewAsType(source, R.id.tv_last_month_leader_jiesuan_top, "field 'tvLastMonthLeaderJiesuanTop'", TextView.class);
    target.tabDay = Utils.findRequiredViewAsType(source, R.id.tab_day, "field 'tabDay'", TabLayout.class);
    target.vpDay = Utils.findRequiredViewAsType(source, R.id.vp_day, "field 'vpDay'", ViewPager.class);
    target.tabMouth = Utils.findRequiredViewAsType(source, R.id.tab_mouth, "field 'tabMouth'", TabLayout.class);
    target.vpMouth = Utils.findRequiredViewAsType(source, R.id.vp_mouth, "field 'vpMouth'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901d3 = view;
    // Repeat taps in quick succession are ignored by DebouncingOnClickListener, so back or help
    // fires once per burst.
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
    SubTeamDetailActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLastMonthLeaderJiesuanTop = null;
    target.tabDay = null;
    target.vpDay = null;
    target.tabMouth = null;
    target.vpMouth = null;

    // The listeners are detached before the references are dropped, so the views stop calling into
    // the old activity.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
