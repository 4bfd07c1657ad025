/*
 * Hosts a two-tab pager with the details of one sub-account. It reads the sub-account id and a
 * "sub" value from the launching Intent, passes both to the pager adapter, links the TabLayout to
 * the pager, and closes when the back icon is tapped.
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

public class SubJdDetailActivity extends BaseActivity {
    private String[] tabNames;
    private SubJdViewPagerAdapter subJdViewPagerAdapter;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String subId = intent.getStringExtra("id");
        // Defaults to 0 when the Intent carries no "sub" extra.
        int sub = intent.getIntExtra("sub",0);


        // The tab titles read "More data" and "Order details".
        tabNames = new String[]{"更多数据", "订单明细"};
        subJdViewPagerAdapter = new SubJdViewPagerAdapter(getSupportFragmentManager(), tabNames, subId, sub);
        viewPager.setAdapter(subJdViewPagerAdapter);
        // This must follow setAdapter, because the TabLayout builds its tabs from the pager's
        // adapter.
        tab.setupWithViewPager(viewPager);

        tab.setTabTextColors(Color.BLACK, Color.RED);
        tab.setSelectedTabIndicatorHeight(2);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_sub_jd_detail;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
