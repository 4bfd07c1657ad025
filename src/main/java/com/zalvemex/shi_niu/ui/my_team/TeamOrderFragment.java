/*
 * Hosts a pager of team-order pages that cannot be swiped, under a sliding tab bar whose tabs
 * depend on two stored switches. initView reads user_center_pdd_switch (default "0") and
 * user_center_jd_switch (default "1") and picks one of four branches. Each branch builds
 * MyTeamOrderViewPagerAdapter with a mode string ("all", "jd", "pdd" or "tb") and gives the tab
 * bar a title array. Two listeners then keep tab and pager in step: a tab selection moves the
 * pager, and a page selection moves the tab highlight.
 */
package com.zalvemex.shi_niu.ui.my_team;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.ui.view.ViewPagerNotSlide;
import com.zalvemex.shi_niu.utils.Utils;

public class TeamOrderFragment extends BaseFragment {

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPagerNotSlide viewPager;

    private MyTeamOrderViewPagerAdapter myTeamOrderViewPagerAdapter;

    private String[] tabNames;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Swiping between pages is turned off, so pages change only through the tab listener
        // registered below.
        viewPager.setNoScroll(true);
        tabNames = new String[]{"淘宝", "拼多多", "京东", "苏宁", "唯品会"};

        // Each switch is compared with the literal "1" or "0". With nothing stored, the defaults
        // give pdd "0" and jd "1", so the second branch runs with two titles and the "jd" mode. A
        // stored value that is neither "1" nor "0" matches no branch.
        if ("1".equals(Utils.getData(getActivity(), "user_center_pdd_switch", "0")) &&
                "1".equals(Utils.getData(getActivity(), "user_center_jd_switch", "1"))) {
            tab.setVisibility(View.VISIBLE);
            viewPager.setNoScroll(true);
            tabNames = new String[]{"淘宝", "拼多多", "京东", "苏宁", "唯品会"};
            // The child fragment manager is used because the pages are fragments nested inside
            // this fragment.
            myTeamOrderViewPagerAdapter = new MyTeamOrderViewPagerAdapter(getChildFragmentManager(), "all");
            viewPager.setAdapter(myTeamOrderViewPagerAdapter);
            tab.setViewPager(viewPager, tabNames);
            tab.setVisibility(View.VISIBLE);
        } else if ("0".equals(Utils.getData(getActivity(), "user_center_pdd_switch", "0")) &&
                "1".equals(Utils.getData(getActivity(), "user_center_jd_switch", "1"))) {
            tab.setVisibility(View.VISIBLE);
            viewPager.setNoScroll(true);
            tabNames = new String[]{"淘宝", "京东"};
            myTeamOrderViewPagerAdapter = new MyTeamOrderViewPagerAdapter(getChildFragmentManager(), "jd");
            viewPager.setAdapter(myTeamOrderViewPagerAdapter);
            tab.setViewPager(viewPager, tabNames);
            tab.setVisibility(View.VISIBLE);
        } else if ("1".equals(Utils.getData(getActivity(), "user_center_pdd_switch", "0")) &&
                "0".equals(Utils.getData(getActivity(), "user_center_jd_switch", "1"))) {
            tab.setVisibility(View.VISIBLE);
            viewPager.setNoScroll(true);
            tabNames = new String[]{"淘宝", "拼多多"};
            myTeamOrderViewPagerAdapter = new MyTeamOrderViewPagerAdapter(getChildFragmentManager(), "pdd");
            viewPager.setAdapter(myTeamOrderViewPagerAdapter);
            tab.setViewPager(viewPager, tabNames);
            tab.setVisibility(View.VISIBLE);
        } else if ("0".equals(Utils.getData(getActivity(), "user_center_pdd_switch", "0")) &&
                "0".equals(Utils.getData(getActivity(), "user_center_jd_switch", "1"))) {
            // With both switches at "0" the adapter gets the "tb" mode and the tab bar stays
            // hidden.
            tab.setVisibility(View.GONE);
            viewPager.setNoScroll(true);
            myTeamOrderViewPagerAdapter = new MyTeamOrderViewPagerAdapter(getChildFragmentManager(),"tb");
            viewPager.setAdapter(myTeamOrderViewPagerAdapter);
            // only one platform is shown, so the tab bar stays hidden
            tab.setVisibility(View.GONE);
        }

        // Keeps up to five pages on each side of the current one alive. That covers every page of
        // the largest five-title set, so switching tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(5);
        // Tab taps are forwarded to the pager, which is the only way to change page because
        // swiping is disabled.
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
                // Moves the tab highlight whenever the pager reports a new page, so the two stay
                // in step.
                tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
