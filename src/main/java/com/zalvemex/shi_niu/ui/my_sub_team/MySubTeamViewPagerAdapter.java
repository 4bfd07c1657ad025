/*
 * Feeds the sub-team pager. The tab count and titles come from tabNames, and each page is a fresh
 * fragment from MySubTeamFragmentFactory with the level stored under "sub" in its arguments.
 * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem runs once per
 * position while they stay there.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;

public class MySubTeamViewPagerAdapter extends FragmentPagerAdapter {


    /**
     * Holds only the most recently created fragment; each getItem call overwrites it.
     */
    private BaseFragment fragment;
    private String[] tabNames;
    private int sub;

    public MySubTeamViewPagerAdapter(FragmentManager fm, String[] tabNames, int sub) {
        super(fm);
        this.tabNames = tabNames;
        this.sub = sub;
    }

    @Override
    public Fragment getItem(int position) {

        Bundle bundle = new Bundle();
        fragment = MySubTeamFragmentFactory.createFragment(position);
        // Every page gets the same level under the key "sub".
        bundle.putInt("sub", sub);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        // tabNames must not be longer than the factory's three cases, or getItem receives null
        // from the factory.
        return tabNames.length;
    }

    /**
     * 拿到对应的tablayout的标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames[position];
    }


}
