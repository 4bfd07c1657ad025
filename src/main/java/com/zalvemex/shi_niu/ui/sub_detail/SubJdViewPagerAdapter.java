/*
 * Feeds SubJdDetailActivity's two-tab pager. The page count and titles come from tabNames, and each
 * page is a fresh fragment from SubJdFragmentFactory (0 more data, 1 order details) that gets the
 * sub member's id under "id" and its level under "sub" in its arguments.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;

public class SubJdViewPagerAdapter extends FragmentPagerAdapter {

    private String[] tabNames;
    private String id;
    private int sub;

    public SubJdViewPagerAdapter(FragmentManager fm, String[] tabNames, String id, int sub) {
        super(fm);
        this.tabNames = tabNames;
        this.id = id;
        this.sub = sub;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = SubJdFragmentFactory.createFragment(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("sub", sub);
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
