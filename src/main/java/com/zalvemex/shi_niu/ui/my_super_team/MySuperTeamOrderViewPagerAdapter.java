/*
 * Serves order pages to a ViewPager, with both the page count and each page's fragment chosen by
 * the type string passed in. Pages come from MySuperTeamOrderFragmentFactory, whose index is not
 * always the page position.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;

public class MySuperTeamOrderViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds only the most recently created page.
     */
    private BaseFragment fragment;
    private String type;

    public MySuperTeamOrderViewPagerAdapter(FragmentManager fm, String type) {
        super(fm);
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        if ("all".equals(type)) {
            fragment = MySuperTeamOrderFragmentFactory.createFragment(position);
        } else if ("pdd".equals(type)) {
            fragment = MySuperTeamOrderFragmentFactory.createFragment(position);
        } else if ("jd".equals(type)) {
            // For "jd" there are two pages: position 0 uses factory index 0 and position 1 uses
            // index 2, so page 1 is a TeamSuperJdOrderFragment.
            if (position == 0) {
                fragment = MySuperTeamOrderFragmentFactory.createFragment(0);
            } else {
                fragment = MySuperTeamOrderFragmentFactory.createFragment(2);
            }
        } else if ("tb".equals(type)) {
            fragment = MySuperTeamOrderFragmentFactory.createFragment(0);
        }
        // For "sn" and "vip", every position gets the same factory index. "sn" reports 3 pages
        // that are all TeamSuperSnOrderFragment.
        if ("sn".equals(type)) {
            fragment = MySuperTeamOrderFragmentFactory.createFragment(3);
        }
        if ("vip".equals(type)) {
            fragment = MySuperTeamOrderFragmentFactory.createFragment(4);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        if ("all".equals(type)) {
            return 5;
        }
        if ("pdd".equals(type)) {
            return 2;
        }
        if ("jd".equals(type)) {
            return 2;
        }
        if ("tb".equals(type)) {
            return 1;
        }
        if ("sn".equals(type)) {
            return 3;
        }
        if ("vip".equals(type)) {
            return 4;
        }
        // Any other type, including null, reports 5 pages, the same as "all".
        return 5;
    }
}
