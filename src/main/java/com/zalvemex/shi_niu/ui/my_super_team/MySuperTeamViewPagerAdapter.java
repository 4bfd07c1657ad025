/*
 * Supplies MySuperTeamActivity's pages: position 0 is a new TeamSuperInfoFragment and every other
 * position a new TeamSuperOrderFragment. The page count and titles both come from tabNames, so its
 * length and order must match these pages.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;

public class MySuperTeamViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds only the most recently created page.
     */
    private BaseFragment fragment;
    private String[] tabNames;
    public MySuperTeamViewPagerAdapter(FragmentManager fm, String[] tabNames) {
        super(fm);
        this.tabNames = tabNames;
    }

    @Override
    public Fragment getItem(int position) {
        if(position == 0){
            fragment = new TeamSuperInfoFragment();
        }else{
            fragment = new TeamSuperOrderFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must lie within tabNames.
        return tabNames[position];
    }
}
