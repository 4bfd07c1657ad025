/*
 * Creates one ShareFragment per tab, passing that tab's category id and type from the
 * ShareClassName data as arguments, with titles and page count taken from the name array.
 */
package com.zalvemex.shi_niu.ui.share;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.PoupBean;
import com.zalvemex.shi_niu.bean.share.ShareClassName;

import java.util.List;

public class ShareViewPagerAdapter extends FragmentStatePagerAdapter {
    private String[] tabNames;
    private ShareClassName mShareClassName;
    private BaseFragment fragment;

    private List<PoupBean> popList;

    public ShareViewPagerAdapter(FragmentManager fm, String[] tabNames, ShareClassName shareClassName) {
        super(fm);
        this.tabNames = tabNames;
        this.mShareClassName = shareClassName;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on every call and the fragment field keeps only the latest;
        // position indexes the data list, so it needs an entry for every tab index.
        Bundle b = new Bundle();
        fragment = new ShareFragment();
        b.putInt("id", mShareClassName.getData().get(position).getId());
        b.putInt("type", mShareClassName.getData().get(position).getType());
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getCount() {
        // The count comes from tabNames, so the data list must follow the same order and be at
        // least as long.
        return tabNames.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames[position];
    }
}
