/*
 * Binds TeamOrderFragment's tab bar and pager from the inflated layout by id and expected type,
 * failing if either view is missing, and nulls both fields on unbind.
 */
package com.zalvemex.shi_niu.ui.my_team;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.ViewPagerNotSlide;

public class TeamOrderFragment_ViewBinding implements Unbinder {
  private TeamOrderFragment target;

  @UiThread
  public TeamOrderFragment_ViewBinding(TeamOrderFragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerNotSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamOrderFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
