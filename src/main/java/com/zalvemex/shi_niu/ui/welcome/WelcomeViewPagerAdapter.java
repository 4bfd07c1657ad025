/*
 * Feeds a ViewPager exactly three welcome pages in fixed order, first, second and third. getItem
 * builds a new page when the pager asks for one. Instead of the default detach, pages are shown
 * when instantiated and hidden when destroyed, so they stay attached to the fragment manager.
 */
package com.zalvemex.shi_niu.ui.welcome;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;

public class WelcomeViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds only the most recently created page; each getItem call overwrites it.
     */
    private BaseFragment fragment;

    FragmentManager fm;
    private Context context;

    public WelcomeViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.fm = fm;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {

            fragment = new WelcomeFirstFragment();

        } else if (position == 1) {

            fragment = new WelcomeSecondFragment();

        } else {
            fragment = new WelcomeThirdFragment();
        }
        return fragment;
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Shows the fragment after the superclass has added or reattached it, undoing the hide
        // done in destroyItem.
        fm.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Hides instead of calling the superclass, so the fragment is not detached and its view is
        // kept.
        fm.beginTransaction().hide(fragment).commit();
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

}
