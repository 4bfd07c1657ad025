/*
 * Gives the two pages of JuHuaSuanActivity: a JusAndTqgFragment of type "ju" (巨划算) at 0 and
 * one of type "tqg" (淘抢购) at 1; the tab names are the page titles.
 */
package com.zalvemex.shi_niu.ui.ju_hua_suan;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class JhsAndTqgViewPagerAdapter extends BaseFragmentPagerAdapter {

    private String[] tabNames;

    public JhsAndTqgViewPagerAdapter(FragmentManager fm, String[] tabNames) {
        super(fm);
        this.tabNames = tabNames;
    }

    @Override
    public Fragment getItem(int position) {
        JusAndTqgFragment fragment = new JusAndTqgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", position == 0 ? "ju" : "tqg");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames[position];
    }
}
