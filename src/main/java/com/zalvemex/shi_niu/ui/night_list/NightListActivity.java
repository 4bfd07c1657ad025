/*
 * Overnight list (过夜单, event 10016): two tabs over a pager, today's new goods (TodayNewFragment)
 * and the zero-o'clock rush (ZeroRobFragment), kept in step both ways; the search icon opens
 * NightListSearchActivity.
 */
package com.zalvemex.shi_niu.ui.night_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;

/**
 * Has no fields: initView builds everything, and the listeners capture the tab bar and pager as
 * locals.
 */
public class NightListActivity extends BaseActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_night_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Kept final so the listeners below can capture the tab bar and the pager.
        final SegmentTabLayout tab = findViewById(R.id.tab);
        final ViewPager viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, NightListSearchActivity.class));
            }
        });

        // The titles are positional and must stay in the same order as getItem: index 0 is
        // TodayNewFragment and index 1 is ZeroRobFragment.
        String[] tabNames = {"今日上新", "零点抢购"};
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // each page is built once and then reused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new TodayNewFragment() : new ZeroRobFragment();
            }

            @Override
            public int getCount() {
                // Must equal tabNames.length; a mismatch leaves a tab with no page or a page with
                // no tab.
                return 2;
            }
        });
        tab.setTabData(tabNames);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab bar and the pager update each other. ViewPager reports no change for the
                // page it is already on, so the round trip ends after one pass.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tab.setCurrentTab(position);
            }
        });
    }
}
