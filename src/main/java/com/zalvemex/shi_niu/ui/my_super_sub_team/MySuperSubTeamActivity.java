/*
 * Lower-level super team screen (下级超级团队), opened from the super team info page. A three-tab
 * pager shows the sub teams (SubSuperTeamListFragment), their income (SubSuperTeamIncomeFragment)
 * and their orders (SubSuperTeamOrderFragment). It uses the sub-team screen's layout; the back
 * icon closes it and the help icon opens the super team help page, as MySuperTeamActivity does.
 */
package com.zalvemex.shi_niu.ui.my_super_sub_team;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.my_income.WenActivity;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

/**
 * Sets its own click listener in initView instead of binding views, and builds its tab pager
 * there.
 */
public class MySuperSubTeamActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab titles; they also set the page count, so they must be assigned before the adapter is
     * attached.
     */
    private String[] tabNames;

    @Override
    public int getLayoutID() {
        // Uses the sub-team layout, which must contain tv_title, tab, view_pager, iv_back and
        // iv_wen, or the lookups below return null and fail.
        return R.layout.activity_my_sub_team;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // When the dark status bar text cannot be applied, a fixed status bar colour is set
        // instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        TextView tvTitle = findViewById(R.id.tv_title);
        TabLayout tab = findViewById(R.id.tab);
        ViewPager viewPager = findViewById(R.id.view_pager);
        tvTitle.setText("我的下级超级团队");
        tabNames = new String[]{"团队信息", "团队收益", "团队订单"};
        // The adapter reads tabNames through getCount, so tabNames has to be set first; reversing
        // the two lines makes the pager read a null array.
        viewPager.setAdapter(new SuperSubTeamPagerAdapter(getSupportFragmentManager()));
        // Tab labels come from the adapter's getPageTitle.
        tab.setupWithViewPager(viewPager);
        // Unselected tabs are black and the selected tab is red.
        tab.setTabTextColors(Color.BLACK, Color.RED);
        // The indicator height is given in pixels.
        tab.setSelectedTabIndicatorHeight(2);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate the fragments.
        viewPager.setOffscreenPageLimit(3);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_wen).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_wen:
                Intent intent = new Intent(mContext, WenActivity.class);
                // Appends the help path to the value Utils.getData gives for base_url, so that
                // base must end with a slash, as the fallback does.
                intent.putExtra("url", Utils.getData(mContext, "base_url", "https://app.example/") + "GS-team-help/help2.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * One page per tab title: 0 the team list, 1 the income, 2 the orders.
     */
    private class SuperSubTeamPagerAdapter extends FragmentPagerAdapter {

        SuperSubTeamPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when a page has no cached fragment. Positions other
         * than 0 and 1 fall through to the orders page; with three tabs only 2 does.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new SubSuperTeamListFragment();
            } else if (position == 1) {
                return new SubSuperTeamIncomeFragment();
            }
            return new SubSuperTeamOrderFragment();
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabNames directly, so it only holds for positions below the tab count.
            return tabNames[position];
        }
    }
}
