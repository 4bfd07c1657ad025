/*
 * Builds a team order screen from a SlidingTabLayout placed over a ViewPagerNotSlide, and chooses
 * which order sources to show from two saved switches. initView reads user_center_pdd_switch
 * (default "0") and user_center_jd_switch (default "1"). From these it builds a
 * MySuperTeamOrderViewPagerAdapter in mode "all", "jd", "pdd" or "tb", with a matching array of
 * tab titles. It then links the tab and the pager both ways, so each follows the other's current
 * index.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.ui.view.ViewPagerNotSlide;
import com.zalvemex.shi_niu.utils.Utils;

public class TeamSuperOrderFragment extends BaseFragment {
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPagerNotSlide viewPager;
    /**
     * Holds the titles given to the tab strip. It stays null in the "tb" case, where the strip is
     * hidden and never attached to the pager.
     */
    private String[] tabNames;
    private MySuperTeamOrderViewPagerAdapter myTeamOrderViewPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_order;
    }

    /**
     * Nothing is loaded here, because all setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // The four branches cover each 0/1 pair of the two switches. In each branch the tab titles
        // must line up one-to-one with the pages the adapter builds for that mode. A stored value
        // other than "0" or "1" matches no branch, so no adapter is set.
        if ("1".equals(Utils.getData(getActivity(), "user_center_pdd_switch", "0")) && "1".equals
                (Utils.getData(getActivity(), "user_center_jd_switch", "1"))) {
            //全部
            tab.setVisibility(View.VISIBLE);
            viewPager.setNoScroll(true);
            tabNames = new String[]{"淘宝", "拼多多", "京东", "苏宁", "唯品会"};
            myTeamOrderViewPagerAdapter = new MySuperTeamOrderViewPagerAdapter(getChildFragmentManager(), "all");
            viewPager.setAdapter(myTeamOrderViewPagerAdapter);
            tab.setViewPager(viewPager, tabNames);
        } else if ("0".equals(Utils.getData(getActivity(), "user_center_pdd_switch", "0")) && "1".equals
                (Utils.getData(getActivity(), "user_center_jd_switch", "1"))) {
            //京东
            tab.setVisibility(View.VISIBLE);
            viewPager.setNoScroll(true);
            tabNames = new String[]{"淘宝", "京东"};
            myTeamOrderViewPagerAdapter = new MySuperTeamOrderViewPagerAdapter(getChildFragmentManager(), "jd");
            viewPager.setAdapter(myTeamOrderViewPagerAdapter);
            tab.setViewPager(viewPager, tabNames);
        } else if ("1".equals(Utils.getData(getActivity(), "user_center_pdd_switch", "0")) && "0".equals
                (Utils.getData(getActivity(), "user_center_jd_switch", "1"))) {
            //拼多多
            tab.setVisibility(View.VISIBLE);
            viewPager.setNoScroll(true);
            tabNames = new String[]{"淘宝", "拼多多"};
            myTeamOrderViewPagerAdapter = new MySuperTeamOrderViewPagerAdapter(getChildFragmentManager(), "pdd");
            viewPager.setAdapter(myTeamOrderViewPagerAdapter);
            tab.setViewPager(viewPager, tabNames);
        } else if ("0".equals(Utils.getData(getActivity(), "user_center_pdd_switch", "0")) && "0".equals
                (Utils.getData(getActivity(), "user_center_jd_switch", "1"))) {
            //淘宝
            tab.setVisibility(View.GONE);
            viewPager.setNoScroll(true);
            // With a single source the tab strip is hidden and setViewPager is skipped, so tab
            // clicks cannot occur.
            myTeamOrderViewPagerAdapter = new MySuperTeamOrderViewPagerAdapter(getChildFragmentManager(), "tb");
            viewPager.setAdapter(myTeamOrderViewPagerAdapter);
        }
        // A limit of 5 keeps up to five pages on each side alive. With at most five tabs, every
        // page is created and then kept rather than rebuilt when the user switches tabs.
        viewPager.setOffscreenPageLimit(5);
        // Tab clicks move the pager, and the page listener below moves the tab highlight back, so
        // both stay on the same index.
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
