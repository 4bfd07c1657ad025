/*
 * Supplies one fragment per tab entry. FaQuanFragmentFactory picks the fragment by position, and
 * the tab's id is passed to it as the String argument "id". Page count and titles come from the
 * same list.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.fa_quan_class.FaQuanNewClassBean;

import java.util.List;

public class FaQuanViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds only the last fragment built by getItem.
     */
    private BaseFragment fragment;
    private List<FaQuanNewClassBean.DataBean> tabList;

    public FaQuanViewPagerAdapter(FragmentManager fm, List<FaQuanNewClassBean.DataBean> tabList) {
        super(fm);
        this.tabList = tabList;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        fragment = FaQuanFragmentFactory.createFragment(position);
        // Prefixing "" makes the id a String, e.g. 7 becomes "7".
        bundle.putString("id",""+ tabList.get(position).getId());
        fragment.setArguments(bundle);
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
