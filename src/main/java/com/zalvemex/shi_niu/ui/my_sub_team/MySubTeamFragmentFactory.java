/*
 * Maps a pager position to a new fragment: 0 gives the team list, 1 the income page and 2 the
 * order page, and any other position gives null.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

import com.zalvemex.shi_niu.base.BaseFragment;

public class MySubTeamFragmentFactory {


    private static final int FIRST_FRAGMENT = 0;
    private static final int SECOND_FRAGMENT = 1;
    private static final int THREE_FRAGMENT = 2;

    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case FIRST_FRAGMENT:
                fragment = new SubTeamListFragment();
                break;
            case SECOND_FRAGMENT:
                fragment = new SubTeamIncomeFragment();
                break;
            case THREE_FRAGMENT:
                fragment = new SubTeamOrderFragment();
                break;

            // Positions outside 0–2 fall through and return null, so callers must keep positions
            // within that range.
            default:
                break;
        }
        return fragment;
    }


}
