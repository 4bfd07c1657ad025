/*
 * Maps a pager position to a new fragment: 0 gives SubTbMoreInfoFragment, 1 gives
 * SubTbOrderFragment, and any other position returns null.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import com.zalvemex.shi_niu.base.BaseFragment;

public class SubTbFragmentFactory {

    private static final int FIRST_FRAGMENT = 0;
    private static final int SECOND_FRAGMENT = 1;

    public static BaseFragment createFragment(int position) {
        // Each call builds a new instance; nothing is cached.
        BaseFragment fragment = null;
        switch (position) {
            case FIRST_FRAGMENT:
                fragment = new SubTbMoreInfoFragment();
                break;
            case SECOND_FRAGMENT:
                fragment = new SubTbOrderFragment();
                break;
            default:
                break;
        }
        return fragment;
    }

}
