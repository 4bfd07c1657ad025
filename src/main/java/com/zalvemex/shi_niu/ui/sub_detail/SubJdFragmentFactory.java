/*
 * Maps a pager position to a new fragment: 0 gives the more-info page, 1 gives the order list, and
 * any other position returns null.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import com.zalvemex.shi_niu.base.BaseFragment;

public class SubJdFragmentFactory {

    private static final int FIRST_FRAGMENT = 0;
    private static final int SECOND_FRAGMENT = 1;


    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case FIRST_FRAGMENT:
                //更多数据
                fragment = new SubJdMoreInfoFragment();
                break;
            case SECOND_FRAGMENT:
                //订单明细
               fragment = new SubJdOrderFragment();
               break;
        }

        return fragment;
    }
}
