/*
 * Maps a pager position to a new fragment: 0 gives TeamSuperInfoFragment and 1 gives
 * TeamSuperOrderFragment. Any other position returns null, and each call builds a fresh instance.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import com.zalvemex.shi_niu.base.BaseFragment;

public class MySuperTeamFragmentFactory {
    private static final int FIRST_FRAGMENT = 0;
    private static final int SECOND_FRAGMENT = 1;

    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case FIRST_FRAGMENT:
                fragment = new TeamSuperInfoFragment();
                break;
            case SECOND_FRAGMENT:
                fragment = new TeamSuperOrderFragment();
                break;
        }
        return fragment;
    }
}
