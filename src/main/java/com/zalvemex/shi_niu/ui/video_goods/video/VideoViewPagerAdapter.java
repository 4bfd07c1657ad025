package com.zalvemex.shi_niu.ui.video_goods.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvemex.shi_niu.bean.super_video.SuperVideoBean;

/**
 * Supplies the two pages of one row's pager: position 0 is a FirstFragment that receives the row's
 * item, and position 1 is a SecondFragment.
 */
public class VideoViewPagerAdapter extends FragmentStatePagerAdapter {


    private SuperVideoBean.DataBean.ListBean bean;
    private String pos;

    /**
     * Overwritten on every getItem call, so it holds only the most recently created page.
     */
    private Fragment fragment;

    public VideoViewPagerAdapter(FragmentManager fm, String pos,SuperVideoBean.DataBean.ListBean bean) {
        super(fm);
        this.pos = pos;
        this.bean = bean;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                // Only the first page gets the item, under the key bean; the second page receives
                // an empty Bundle.
                bundle.putSerializable("bean",bean);
                fragment = new FirstFragment();
                break;
            case 1:
                fragment = new SecondFragment();
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at 2, which keeps getItem's position within the two switch cases.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "size";
    }

}
