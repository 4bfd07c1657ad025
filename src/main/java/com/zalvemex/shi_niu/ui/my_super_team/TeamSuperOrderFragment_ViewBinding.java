/*
 * Butter Knife binding for TeamSuperOrderFragment. The constructor puts the tab and view_pager
 * views into the fragment's fields, and unbind clears them.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.ViewPagerNotSlide;

public class TeamSuperOrderFragment_ViewBinding implements Unbinder {
    private TeamSuperOrderFragment target;

    public TeamSuperOrderFragment_ViewBinding(TeamSuperOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the view is missing or
        // has a different type.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerNotSlide.class);
    }

    @Override
    public void unbind() {
        TeamSuperOrderFragment target = this.target;
        // Clearing target first means a second unbind call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
        target.viewPager = null;
    }
}
