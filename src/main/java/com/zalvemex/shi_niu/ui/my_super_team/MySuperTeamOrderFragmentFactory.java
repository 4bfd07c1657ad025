/*
 * Maps an index from 0 to 4 to a new order fragment, in the order Tb, Pdd, Jd, Sn, Vip. Any other
 * index returns null. MySuperTeamOrderViewPagerAdapter passes these numbers directly, so changing
 * a constant changes which page it shows.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import com.zalvemex.shi_niu.base.BaseFragment;

public class MySuperTeamOrderFragmentFactory {
    private static final int FIRST_FRAGMENT = 0;
    private static final int SECOND_FRAGMENT = 1;
    private static final int THREE_FRAGMENT = 2;
    private static final int SN_FRAGMENT = 3;
    private static final int VIP_FRAGMENT = 4;

    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case FIRST_FRAGMENT:
                fragment = new TeamSuperTbOrderFragment();
                break;
            case SECOND_FRAGMENT:
                fragment = new TeamSuperPddOrderFragment();
                break;
            case THREE_FRAGMENT:
                fragment = new TeamSuperJdOrderFragment();
                break;
            case SN_FRAGMENT:
                fragment = new TeamSuperSnOrderFragment();
                break;
            case VIP_FRAGMENT:
                fragment = new TeamSuperVipOrderFragment();
                break;
        }
        return fragment;
    }
}
