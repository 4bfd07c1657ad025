/*
 * Supplies one SimpleCardFragment per title to a view pager, passing the shared navigation data,
 * the window width and the page position. The titles only fix the page count, and every page title
 * is empty. As a state adapter, it may destroy the fragments of distant pages and later recreate
 * them through getItem.
 */
package com.zalvemex.shi_niu.ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvemex.shi_niu.bean.banner.PicNavigationBean;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private String[] mTitles;
    private PicNavigationBean mNavBean;
    private int windowWidth;

    public MyFragmentPagerAdapter(FragmentManager fm, String[] mTitles, PicNavigationBean mNavBean, int windowWidth) {
        super(fm);
        this.mTitles = mTitles;
        this.mNavBean = mNavBean;
        this.windowWidth = windowWidth;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // windowWidth is passed as both the second and the fourth argument.
        return SimpleCardFragment.newInstance(mNavBean, windowWidth, position, windowWidth);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
