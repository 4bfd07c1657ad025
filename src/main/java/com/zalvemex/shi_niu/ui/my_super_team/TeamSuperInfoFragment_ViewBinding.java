/*
 * Wires a TeamSuperInfoFragment to its inflated layout. The constructor looks up each required
 * view in source, stores it in the fragment's fields, and routes clicks on four containers to the
 * fragment's single onClick(View) method. unbind() reverses this by nulling every field and
 * detaching the four listeners. It may run only once per binding; a second call throws. The click
 * views are kept here rather than on the fragment, so unbind can detach listeners even from
 * rl_num, which has no field of its own.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;

public class TeamSuperInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private TeamSuperInfoFragment target;

    /**
     * Each of these holds one clickable view, kept only so unbind can detach its listener.
     */
    private View rlNumClickView;
    private View rlPaiClickView;
    private View rlTeamSub1ClickView;
    private View rlTeamSub2ClickView;

    public TeamSuperInfoFragment_ViewBinding(final TeamSuperInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // absent or the view has another type, so a layout change shows up at bind time rather
        // than as a later null.
        target.tvGongGao = Utils.findRequiredViewAsType(source, R.id.tv_gong_gao, "field 'tvGongGao'", TextView.class);
        target.llGongGao = Utils.findRequiredViewAsType(source, R.id.ll_gong_gao, "field 'llGongGao'", LinearLayout.class);
        // For views that are both a field and a click target, the view is looked up once, then
        // cast for the field and reused for the listener, so both refer to the same instance.
        view = Utils.findRequiredView(source, R.id.rl_pai, "field 'rlPai' and method 'onClick'");
        target.rlPai = Utils.castView(view, R.id.rl_pai, "field 'rlPai'", RelativeLayout.class);
        rlPaiClickView = view;
        // The debouncing listener drops a click that follows another too closely, then forwards to
        // onClick with the clicked view; the fragment tells the four views apart by view id.
        rlPaiClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_team_sub1, "field 'rlTeamSub1' and method 'onClick'");
        target.rlTeamSub1 = Utils.castView(view, R.id.rl_team_sub1, "field 'rlTeamSub1'", RelativeLayout.class);
        rlTeamSub1ClickView = view;
        rlTeamSub1ClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_team_sub2, "field 'rlTeamSub2' and method 'onClick'");
        target.rlTeamSub2 = Utils.castView(view, R.id.rl_team_sub2, "field 'rlTeamSub2'", RelativeLayout.class);
        rlTeamSub2ClickView = view;
        rlTeamSub2ClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvLastMonthLeaderJiesuanTop = Utils.findRequiredViewAsType(source, R.id.tv_last_month_leader_jiesuan_top, "field 'tvLastMonthLeaderJiesuanTop'", TextView.class);
        target.tvTeamNumCount = Utils.findRequiredViewAsType(source, R.id.tv_team_num_count, "field 'tvTeamNumCount'", TextView.class);
        target.tabDay = Utils.findRequiredViewAsType(source, R.id.tab_day, "field 'tabDay'", TabLayout.class);
        target.vpDay = Utils.findRequiredViewAsType(source, R.id.vp_day, "field 'vpDay'", ViewPager.class);
        target.tabMouth = Utils.findRequiredViewAsType(source, R.id.tab_mouth, "field 'tabMouth'", TabLayout.class);
        target.vpMouth = Utils.findRequiredViewAsType(source, R.id.vp_mouth, "field 'vpMouth'", ViewPager.class);
        target.rlIsSuper = Utils.findRequiredViewAsType(source, R.id.rl_is_super, "field 'rlIsSuper'", RelativeLayout.class);
        target.tvSuperTeam = Utils.findRequiredViewAsType(source, R.id.tv_super_team, "field 'tvSuperTeam'", TextView.class);
        target.tvNext2 = Utils.findRequiredViewAsType(source, R.id.tv_next_team2, "field 'tvNext2'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next_team, "field 'tvNext'", TextView.class);
        target.tvLastLeft = Utils.findRequiredViewAsType(source, R.id.tv_last_left, "field 'tvLastLeft'", TextView.class);
        target.tvLastRight = Utils.findRequiredViewAsType(source, R.id.tv_last_right, "field 'tvLastRight'", TextView.class);
        target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
        // rl_num is only a click target: it is stored here for unbind but never assigned to a
        // fragment field.
        view = Utils.findRequiredView(source, R.id.rl_num, "method 'onClick'");
        rlNumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamSuperInfoFragment target = this.target;
        // Guards against unbinding twice; target is read into a local first so the field can be
        // cleared before the fragment's views are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGongGao = null;
        target.llGongGao = null;
        target.rlPai = null;
        target.rlTeamSub1 = null;
        target.rlTeamSub2 = null;
        target.tvLastMonthLeaderJiesuanTop = null;
        target.tvTeamNumCount = null;
        target.tabDay = null;
        target.vpDay = null;
        target.tabMouth = null;
        target.vpMouth = null;
        target.rlIsSuper = null;
        target.tvSuperTeam = null;
        target.tvNext2 = null;
        target.tvNext = null;
        target.tvLastLeft = null;
        target.tvLastRight = null;
        target.tvBanben = null;

        // Listeners are removed as well, since each anonymous listener holds the fragment and
        // would otherwise keep it reachable through the views.
        rlPaiClickView.setOnClickListener(null);
        rlPaiClickView = null;
        rlTeamSub1ClickView.setOnClickListener(null);
        rlTeamSub1ClickView = null;
        rlTeamSub2ClickView.setOnClickListener(null);
        rlTeamSub2ClickView = null;
        rlNumClickView.setOnClickListener(null);
        rlNumClickView = null;
    }
}
