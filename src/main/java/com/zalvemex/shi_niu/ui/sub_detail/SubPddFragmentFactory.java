/*
 * Maps a pager position to a new fragment: 0 gives SubPddMoreInfoFragment, 1 gives
 * SubPddOrderFragment, and any other position returns null.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import com.zalvemex.shi_niu.base.BaseFragment;

public class SubPddFragmentFactory {

    /**
     * 0-1下标的页面
     **/
    private static final int FIRST_FRAGMENT = 0;
    private static final int SECOND_FRAGMENT = 1;

    public static BaseFragment createFragment(int position) {
        // Builds a new instance on every call; nothing is cached.
        BaseFragment fragment = null;

        switch (position) {
            case FIRST_FRAGMENT:
                fragment = new SubPddMoreInfoFragment();
                break;
            case SECOND_FRAGMENT:
                fragment = new SubPddOrderFragment();
                break;
        }

        return fragment;
    }

}
