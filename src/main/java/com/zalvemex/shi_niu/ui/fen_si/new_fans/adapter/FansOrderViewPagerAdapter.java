/*
 * Supplies a pager of six order-list pages, each a fresh FansPlatformOrderFragment whose arguments
 * carry its page index.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.fragment.FansPlatformOrderFragment;

/**
 * 订单 viewpager 管理 各个状态列表
 */
public class FansOrderViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds only the most recently created page; each getItem call overwrites it.
     */
    private BaseFragment fragment;
    public FansOrderViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle =new Bundle();
        // The index travels as a string: position 0 gives "0", position 5 gives "5".
        bundle.putString("type",position+"");
        fragment =new FansPlatformOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return 6;
    }
}
