/*
 * Supplies the pages for the ViewPager in SuperVideoActivity: one page holding a
 * SuperGoodsFragment, with an empty title.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;

import java.util.List;

public class SuperPagerAdapter extends FragmentPagerAdapter {
    private List<String> list;
    private BaseFragment fragment;

    public SuperPagerAdapter(@NonNull FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call. FragmentPagerAdapter only calls getItem when no
        // fragment exists yet for the position. The field holds the most recent one.
        fragment = new SuperGoodsFragment();
        return fragment;
    }

    @Override
    public int getCount() {
        // The count is fixed at one page, whatever the size of the list passed in.
        return 1;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
