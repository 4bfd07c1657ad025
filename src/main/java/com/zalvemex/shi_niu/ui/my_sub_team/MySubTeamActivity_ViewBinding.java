/*
 * Wires MySubTeamActivity's three view fields and its two click handlers from a root view, and
 * undoes that wiring in unbind. The one-argument constructor binds against the window's decor
 * view, so the activity's content must already be set. Both icons call the same onViewClicked,
 * which dispatches on the view id.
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

public class MySubTeamActivity_ViewBinding implements Unbinder {
  private MySubTeamActivity target;

  /**
   * Kept only so unbind can detach the back icon's listener.
   */
  private View view7f0901d3;

  /**
   * Kept only so unbind can detach the help icon's listener.
   */
  private View view7f0902b8;

  public MySubTeamActivity_ViewBinding(MySubTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySubTeamActivity_ViewBinding(final MySubTeamActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from source, so the layout must contain all
    // three views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901d3 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on back reaches
    // finish once.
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
    MySubTeamActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tab = null;
    target.viewPager = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
