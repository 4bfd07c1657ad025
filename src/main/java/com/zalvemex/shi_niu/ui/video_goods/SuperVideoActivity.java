/*
 * Shows a screen with a back button, a tab layout and a ViewPager holding a single super-goods
 * page. initView first styles the status bar. It then reads the "type" extra, adds the one tab
 * title and attaches SuperPagerAdapter. Tapping iv_back closes the screen.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.view.MyTabLayout;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SuperVideoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab)
    MyTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String type;
    private List<String> list = new ArrayList<>();
    private SuperPagerAdapter adapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_super_video;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // setStatusBarDarkTheme returns false when dark status-bar text can't be applied. Only
        // then is the translucent colour below used.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        type = getIntent().getStringExtra("type");
        list.add("超级爆款");

        // The title is added to the list before the list goes to the adapter. The adapter shows
        // one page no matter how many titles are in the list.
        adapter = new SuperPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
