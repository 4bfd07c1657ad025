/*
 * Creates one FaQuanProductFragment per entry in tabList and gives each page's arguments the
 * shared id1 and that entry's id as id2. Page titles come from the entries. FragmentPagerAdapter
 * calls getItem only when its FragmentManager has no fragment stored for that position.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.fa_quan_class.FqQuanBean;

import java.util.List;

public class FaQuanItemAdapter extends FragmentPagerAdapter {
    private List<FqQuanBean.DataBean> tabList;
    private String id1;

    /**
     * Holds only the page that getItem created most recently.
     */
    private BaseFragment fragment;


    public FaQuanItemAdapter(String id1, FragmentManager fm, List<FqQuanBean.DataBean> tabList) {
        super(fm);
        this.tabList = tabList;
        this.id1 = id1;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        fragment = FaQuanFragmentCategoryFactory.createFragment();
        args.putString("id1", id1);
        // The id is turned into a String by concatenation, whatever type getId returns.
        args.putString("id2", tabList.get(position).getId() + "");
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).getTitle();
    }
}
