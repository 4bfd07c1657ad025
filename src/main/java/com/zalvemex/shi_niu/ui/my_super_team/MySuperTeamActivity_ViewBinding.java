/*
 * Wires MySuperTeamActivity to its layout. It fills the tab and viewPager fields and sends clicks
 * on the back and help icons to the activity's onClick through DebouncingOnClickListener. All
 * lookups happen in the constructor, which fails if a required view is missing. unbind undoes each
 * step, and the icon views are kept only so their listeners can be removed.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;

public class MySuperTeamActivity_ViewBinding implements Unbinder {
  private MySuperTeamActivity target;

  private View viewIvBack;

  private View viewIvWen;

  public MySuperTeamActivity_ViewBinding(MySuperTeamActivity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  public MySuperTeamActivity_ViewBinding(final MySuperTeamActivity target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Both icons share the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wen, "method 'onClick'");
    viewIvWen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MySuperTeamActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvWen.setOnClickListener(null);
    viewIvWen = null;
  }
}
