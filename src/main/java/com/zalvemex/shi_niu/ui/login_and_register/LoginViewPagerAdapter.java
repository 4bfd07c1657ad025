/*
 * Supplies the login tab pages, taking the page count and titles from tabList and building each
 * page through LoginPasswordAndMsgFragmentFactory by position.
 */
package com.zalvemex.shi_niu.ui.login_and_register;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;

import java.util.List;

public class LoginViewPagerAdapter extends FragmentPagerAdapter {
    private List<String> tabList;
    /**
     * Holds only the most recently created page, since each getItem call overwrites it.
     */
    private BaseFragment fragment;

    public LoginViewPagerAdapter(FragmentManager fm, List<String> tabList) {
        super(fm);
        this.tabList = tabList;
    }

    @Override
    public Fragment getItem(int position) {
        fragment = LoginPasswordAndMsgFragmentFactory.createFragment(position);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so getItem is asked for positions 0 to size minus
        // 1.
        return tabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position);
    }
}
