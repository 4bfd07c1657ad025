/*
 * Hosts a two-tab pager for one sub account. It reads "id" and "sub" from the launching Intent,
 * passes them with the tab names to SubPddViewPagerAdapter, and links the TabLayout to the
 * ViewPager; the back icon closes the screen.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;

public class SubPddDetailActivity extends BaseActivity {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private String[] tabNames;
    private SubPddViewPagerAdapter subTbViewPagerAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // Defaults to 0 when the caller sets no "sub" extra.
        int sub = intent.getIntExtra("sub", 0);
        tabNames = new String[]{"更多数据", "订单明细"};
        subTbViewPagerAdapter = new SubPddViewPagerAdapter(getSupportFragmentManager(), tabNames, id, sub);
        viewPager.setAdapter(subTbViewPagerAdapter);
        tab.setupWithViewPager(viewPager);
        // Unselected tab text is black and the selected tab's text is red.
        tab.setTabTextColors(Color.BLACK, Color.RED);
        tab.setSelectedTabIndicatorHeight(2);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_sub_pdd_detail;
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
