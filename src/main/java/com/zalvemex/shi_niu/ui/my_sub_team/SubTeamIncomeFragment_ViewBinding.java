/*
 * Wires the fragment's annotated view fields to the inflated root. The constructor looks up each
 * id in source and assigns it, throwing if a required view is missing or has the wrong type. Only
 * these five fields are bound here; the pager page fields are assigned by initPageView, and unbind
 * clears the bound fields.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;

public class SubTeamIncomeFragment_ViewBinding implements Unbinder {
  private SubTeamIncomeFragment target;

  public SubTeamIncomeFragment_ViewBinding(SubTeamIncomeFragment target, View source) {
    this.target = target;

    target.tvLastMonthLeaderJiesuanTop = Utils.findRequiredViewAsType(source, R.id.tv_last_month_leader_jiesuan_top, "field 'tvLastMonthLeaderJiesuanTop'", TextView.class);
    target.tabDay = Utils.findRequiredViewAsType(source, R.id.tab_day, "field 'tabDay'", TabLayout.class);
    target.vpDay = Utils.findRequiredViewAsType(source, R.id.vp_day, "field 'vpDay'", ViewPager.class);
    target.tabMouth = Utils.findRequiredViewAsType(source, R.id.tab_mouth, "field 'tabMouth'", TabLayout.class);
    target.vpMouth = Utils.findRequiredViewAsType(source, R.id.vp_mouth, "field 'vpMouth'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SubTeamIncomeFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLastMonthLeaderJiesuanTop = null;
    target.tabDay = null;
    target.vpDay = null;
    target.tabMouth = null;
    target.vpMouth = null;
  }
}
