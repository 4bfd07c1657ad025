/*
 * Supplies ViewPager pages. The page count is the size passed to the constructor. Each page is a
 * new fragment from PaiHangFragmentFactory, which returns a fragment only for positions 0 and 1.
 */
package com.zalvemex.shi_niu.ui.home_pai_hang;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;

public class PaiHangViewPagerAdapter extends FragmentPagerAdapter {
    private BaseFragment fragment;
    private int size;

    public PaiHangViewPagerAdapter(FragmentManager fm, int size) {
        super(fm);
        this.size = size;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new instance; the field keeps only the most recent one.
        fragment = PaiHangFragmentFactory.createFragment(position);
        return fragment;
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "size";
    }
}
