/*
 * Supplies the two tabs of the cloud screen: position 0 builds a CloudHomeFragment and position 1
 * a CloudChooseFragment. Tab titles and the tab count come from the array passed in.
 */
package com.zalvemex.shi_niu.ui.cloud;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;

public class CloudPagerAdapter extends FragmentPagerAdapter {

    private BaseFragment fragment;
    private String[] tabNames;

    public CloudPagerAdapter(FragmentManager fm, String[] TabNames) {
        super(fm);
        this.tabNames = TabNames;


    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls getItem only when the manager has no fragment for that
        // position yet, so each call builds a new instance.
        if (position == 0) {
            fragment = new CloudHomeFragment();
        } else if (1 == position) {
            fragment = new CloudChooseFragment();
        }
        return fragment;
    }


    @Override
    public int getCount() {
        // The tab count equals the length of tabNames, and getPageTitle indexes the same array.
        return tabNames.length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames[position];
    }


}
