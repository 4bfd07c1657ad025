/*
 * Supplies the cloud-goods pages to a ViewPager. Position 0 is SelectionCloudFragment, 1 is
 * WaitingCloudFragment and 2 is DoneCloudFragment. Page count and titles both come from tabNames,
 * so that array needs one title for each case in getItem, in the same order.
 */
package com.zalvemex.shi_niu.ui.cloud;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.PoupBean;

import java.util.List;

public class HomeCloudGoodsAdapter extends FragmentPagerAdapter {
    private BaseFragment fragment;
    private List<PoupBean> popList;
    private String[] tabNames;

    public HomeCloudGoodsAdapter(FragmentManager fm, String[] tabNames) {
        super(fm);
        this.tabNames = tabNames;
        this.popList=popList;

    }


    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no fragment yet for a position, then
        // reuses that instance, so each case builds a new fragment.
        switch (position) {
            case 0:
                fragment = new SelectionCloudFragment();
                break;
            case 1:
                fragment = new WaitingCloudFragment();
                break;
            case 2:
                fragment = new DoneCloudFragment();
                break;
        }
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
