/*
 * Feeds a fragment pager with one page per entry in the list held by SuperVideoClass. Every page
 * is a new VideoGoodsFragment. Its arguments are the whole SuperVideoClass under "data" and the
 * page index under "position", so each fragment picks its own entry. Page titles come from the
 * same list. The data and its getData() list must be non-null before the pager asks for the count.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.super_video.SuperVideoClass;

public class SuperClassItemAdapter extends FragmentPagerAdapter {
    private SuperVideoClass superBean;

    public SuperClassItemAdapter(FragmentManager fm, SuperVideoClass data) {
        super(fm);
        superBean = data;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle b = new Bundle();
        // A fresh fragment is made on every call. Its state reaches it only through the arguments
        // Bundle.
        BaseFragment p = new VideoGoodsFragment();
        b.putSerializable("data", superBean);
        b.putInt("position", position);
        p.setArguments(b);
        return p;
    }

    @Override
    public int getCount() {
        return superBean.getData().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return superBean.getData().get(position).getTitle();
    }
}
