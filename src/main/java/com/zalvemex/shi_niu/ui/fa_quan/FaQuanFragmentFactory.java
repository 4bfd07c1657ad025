/*
 * Picks a page fragment by pager position: position 0 gets a FaQuanNoticeFragment and every other
 * position a FaQuanProductAllFragment. Each call returns a new instance.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import com.zalvemex.shi_niu.base.BaseFragment;

public class FaQuanFragmentFactory {

    private static final int FIRST_FRAGMENT = 0;

    public static BaseFragment createFragment(int position) {

        BaseFragment fragment = null;
        switch (position) {
            case FIRST_FRAGMENT:
                fragment = new FaQuanNoticeFragment();
                break;
            default:
                fragment = new FaQuanProductAllFragment();

        }
        return fragment;
    }
}
