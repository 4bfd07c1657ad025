/*
 * Hosts a two-tab screen: a ViewPager of an info page and an order page, with a TabLayout showing
 * their titles. initView styles the status bar, then builds the pager from a fixed title array and
 * links the tabs to it. It relies on tab and viewPager already being bound. The back and help
 * icons are handled in onClick.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.my_income.WenActivity;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

public class MySuperTeamActivity extends BaseActivity {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private MySuperTeamViewPagerAdapter myTeamViewPagerAdapter;
    private String[] tabNames;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setTranslucentStatus(this);
        // When the dark status bar theme cannot be applied, a translucent black status bar color
        // is set instead.
        if(!StatusBarUtil.setStatusBarDarkTheme(this,true)){
            StatusBarUtil.setStatusBarColor(this,0x55000000);
        }
        // The array order fixes the page order, info first and orders second, and its length sets
        // the page count in MySuperTeamViewPagerAdapter.
        tabNames = new String[]{"超级团队信息","超级团队订单"};
        myTeamViewPagerAdapter = new MySuperTeamViewPagerAdapter(getSupportFragmentManager(),tabNames);
        viewPager.setAdapter(myTeamViewPagerAdapter);
        // The tabs take their titles from the adapter's getPageTitle, so this call must come after
        // setAdapter.
        tab.setupWithViewPager(viewPager);
        tab.setTabTextColors(Color.BLACK, Color.RED);
        // The indicator height is given in pixels.
        tab.setSelectedTabIndicatorHeight(2);
    }
    @Override
    public int getLayoutID() {
        return R.layout.activity_my_super_team;
    }

    @OnClick({R.id.iv_back, R.id.iv_wen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_wen:
                Intent intent = new Intent(mContext,WenActivity.class);
                // The help page address is the saved base_url, or a default base when none is
                // saved, followed by a fixed help path.
                intent.putExtra("url", Utils.getData(mContext,"base_url","https://app.example/")+"GS-team-help/help2.html");
                startActivity(intent);
                break;
        }
    }
}
