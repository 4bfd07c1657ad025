/*
 * Serves TeamOrderFragment's team order pages, with the page count and each page's fragment chosen
 * by the mode string TeamOrderFragment derives from its two stored switches: "all" gives five
 * pages (Taobao, Pinduoduo, JD, Suning, Vipshop), "jd" two (Taobao, JD), "pdd" two (Taobao,
 * Pinduoduo) and "tb" one (Taobao), matching the tab titles it sets for each mode. ui.my_team has
 * no Suning page of its own, so that page is the super team's Suning order fragment.
 */
package com.zalvemex.shi_niu.ui.my_team;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.ui.my_super_team.TeamSuperSnOrderFragment;

public class MyTeamOrderViewPagerAdapter extends FragmentPagerAdapter {

    private String type;

    public MyTeamOrderViewPagerAdapter(FragmentManager fm, String type) {
        super(fm);
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        if ("jd".equals(type)) {
            fragment = position == 0 ? new TeamTbOrderFragment() : new TeamJdOrderFragment();
        } else if ("pdd".equals(type)) {
            fragment = position == 0 ? new TeamTbOrderFragment() : new TeamPddOrderFragment();
        } else if ("tb".equals(type)) {
            fragment = new TeamTbOrderFragment();
        } else {
            switch (position) {
                case 1:
                    fragment = new TeamPddOrderFragment();
                    break;
                case 2:
                    fragment = new TeamJdOrderFragment();
                    break;
                case 3:
                    fragment = new TeamSuperSnOrderFragment();
                    break;
                case 4:
                    fragment = new TeamVipOrderFragment();
                    break;
                default:
                    fragment = new TeamTbOrderFragment();
                    break;
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        if ("jd".equals(type) || "pdd".equals(type)) {
            return 2;
        }
        if ("tb".equals(type)) {
            return 1;
        }
        return 5;
    }
}
