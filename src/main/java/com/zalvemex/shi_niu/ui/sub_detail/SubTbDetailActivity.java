/*
 * Shows a two-tab pager for one sub-account, built from the "id" string and "sub" int in the
 * launching Intent. Both values and the tab titles go to SubTbViewPagerAdapter, and
 * setupWithViewPager makes the tab strip follow the pager's pages; the back button finishes the
 * activity.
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

public class SubTbDetailActivity extends BaseActivity {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private String[] tabNames;
    private SubTbViewPagerAdapter subTbViewPagerAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_sub_tb_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // Falls back to 0 when the Intent carries no "sub" extra.
        int sub = intent.getIntExtra("sub", 0);
        //设置tab 菜单显示的内容
        tabNames = new String[]{"更多数据", "订单明细"};
        subTbViewPagerAdapter = new SubTbViewPagerAdapter(getSupportFragmentManager(), tabNames, id, sub);
        viewPager.setAdapter(subTbViewPagerAdapter);
        tab.setupWithViewPager(viewPager);
        //设置tab 文字颜色
        tab.setTabTextColors(Color.BLACK, Color.RED);
        //设置tab 下划线高度
        tab.setSelectedTabIndicatorHeight(2);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
