/*
 * Binds the fragment's five ButterKnife fields from the inflated layout when constructed and
 * clears them in unbind. The constructor must run before the fragment touches the pagers or tabs,
 * and unbind may be called only once.
 */
package com.zalvemex.shi_niu.ui.my_super_sub_team;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;

public class SubSuperTeamIncomeFragment_ViewBinding implements Unbinder {
  private SubSuperTeamIncomeFragment target;

  public SubSuperTeamIncomeFragment_ViewBinding(SubSuperTeamIncomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, with the quoted field name in the message.
    target.tvLastMonthLeaderJiesuanTop = Utils.findRequiredViewAsType(source, R.id.tv_last_month_leader_jiesuan_top, "field 'tvLastMonthLeaderJiesuanTop'", TextView.class);
    target.tabDay = Utils.findRequiredViewAsType(source, R.id.tab_day, "field 'tabDay'", TabLayout.class);
    target.vpDay = Utils.findRequiredViewAsType(source, R.id.vp_day, "field 'vpDay'", ViewPager.class);
    target.tabMouth = Utils.findRequiredViewAsType(source, R.id.tab_mouth, "field 'tabMouth'", TabLayout.class);
    target.vpMouth = Utils.findRequiredViewAsType(source, R.id.vp_mouth, "field 'vpMouth'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SubSuperTeamIncomeFragment target = this.target;
    // target is cleared before the fields are reset, so a second call to unbind fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLastMonthLeaderJiesuanTop = null;
    target.tabDay = null;
    target.vpDay = null;
    target.tabMouth = null;
    target.vpMouth = null;
  }
}
