/*
 * Maps a pager position to a new fragment: 0 gives BangdanTaobaoFragment, 1 gives
 * BangdanPddFragment, and any other position returns null.
 */
package com.zalvemex.shi_niu.ui.home_pai_hang;

import com.zalvemex.shi_niu.base.BaseFragment;

public class PaiHangFragmentFactory {
    private static final int FIRST_FRAGMENT = 0;
    private static final int SECOND_FRAGMENT = 1;
    public static BaseFragment createFragment(int position){
        switch (position){
            case FIRST_FRAGMENT:
                return new BangdanTaobaoFragment();
            case SECOND_FRAGMENT:
                return new BangdanPddFragment();
            default:
                return null;
        }
    }

}
