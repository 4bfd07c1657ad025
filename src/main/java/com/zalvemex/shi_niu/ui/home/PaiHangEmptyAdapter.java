/*
 * Feeds a tabbed view pager one EmptyFragment per tab name and uses the names as tab titles. Every
 * page gets a new EmptyFragment with cid 0, whatever its position. The stored PoupBean list is not
 * read here.
 */
package com.zalvemex.shi_niu.ui.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.PoupBean;
import com.zalvemex.shi_niu.ui.pin_duo_duo.EmptyFragment;

import java.util.List;

public class PaiHangEmptyAdapter extends FragmentPagerAdapter {
    private String[] tabNames;
    /**
     * Holds only the fragment created most recently; each getItem call overwrites it.
     */
    private BaseFragment fragment;
    private List<PoupBean> popList;

    public PaiHangEmptyAdapter(FragmentManager fm, String[] tabNames, List<PoupBean> list) {
        super(fm);
        this.tabNames = tabNames;
        this.popList = list;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // FragmentPagerAdapter calls getItem only when its manager holds no fragment for that
        // position, so normally each page is built once.
        fragment = new EmptyFragment();
        bundle.putInt("cid", 0);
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
