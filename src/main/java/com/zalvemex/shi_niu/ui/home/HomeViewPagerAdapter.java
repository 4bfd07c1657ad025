/*
 * Supplies the home screen's tab pages to a ViewPager: one tab title per page, a header page
 * first, an optional like page second, and a category page for each remaining tab. The category id
 * each page gets comes from popList, so popList must list its categories in the same order as the
 * tabs that follow the fixed pages. Pages are shown and hidden through fragment transactions when
 * the pager adds or drops them.
 */
package com.zalvemex.shi_niu.ui.home;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.PoupBean;

import java.util.List;

public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept so that instantiateItem and destroyItem can run their own show and hide transactions.
     */
    FragmentManager fm;
    private String[] tabNames;
    /**
     * Reused as scratch space for the page getItem is building; it does not track the current
     * page.
     */
    private BaseFragment fragment;
    private List<PoupBean> popList;

    private HomeFragment context;

    public HomeViewPagerAdapter(FragmentManager fm, String[] tabNames, List<PoupBean> popList, HomeFragment context) {
        super(fm);
        this.fm = fm;
        this.tabNames = tabNames;
        this.popList = popList;
        this.context = context;
    }



    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The second tab title picks the layout. If it contains "喜欢", pages 0 and 1 are fixed and
        // page n uses popList[n − 2]. Otherwise only page 0 is fixed and page n uses popList[n −
        // 1]. This check needs at least two titles.
        if (tabNames != null && tabNames[1].contains("喜欢")) {
            if (position == 0) {
                fragment = new ItemHeaderHomeFragment(context);
                bundle.putInt("cid", 0);
            } else if (1 == position) {
                fragment = new ItemLikeHomeFragment();
                bundle.putInt("cid", 0);
            } else {
                fragment = new ItemHomeFragment();
                bundle.putInt("cid", popList.get(position - 2).getId());
            }
            fragment.setArguments(bundle);
        } else {

            if (position == 0) {
                fragment = new ItemHeaderHomeFragment(context);
                bundle.putInt("cid", 0);
            } else {
                fragment = new ItemHomeFragment();
                bundle.putInt("cid", popList.get(position - 1).getId());
            }
            fragment.setArguments(bundle);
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


    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // After the base class returns the fragment, a separate transaction makes it visible
        // again, undoing the hide from destroyItem when the page is reused.
        fm.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // super.destroyItem is not called, so the pager only hides the fragment and does not
        // remove it.
        Fragment fragment = (Fragment) object;
        fm.beginTransaction().hide(fragment).commit();
    }
}
