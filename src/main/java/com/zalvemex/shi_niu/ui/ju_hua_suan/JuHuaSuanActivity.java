/*
 * Hosts two fixed tabs, a segment tab bar over a ViewPager, and keeps them in step in both
 * directions. Intent extras choose the opening tab ("jumptype" of "tqg" opens the second) and how
 * leaving works. With "flag" set to 1, the back button and the system back key both start
 * MainActivity in a new task before finishing; otherwise they just finish.
 */
package com.zalvemex.shi_niu.ui.ju_hua_suan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

/**
 * 聚划算
 */

public class JuHuaSuanActivity extends BaseActivity {


    @BindView(R.id.tab)
    SegmentTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;               //viewpager



    private String[] tabNames;      //ViewPager展示title名称 分类标题
    private String type;

    private int pushFlag;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which takes the plain-finish path on back.
        pushFlag = intent.getIntExtra("flag", 0);
        type = intent.getStringExtra("jumptype");

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+原本的图标颜色白色混合起来就有点黑色的效果了
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Tab order matters: index 1 is the page selected when type is "tqg".
        tabNames = new String[]{"巨划算", "淘抢购"};

        //设置适配器
        viewPager.setAdapter(new JhsAndTqgViewPagerAdapter(getSupportFragmentManager(), tabNames));
        //将tab数据传入TabLayout
        tab.setTabData(tabNames);

        //TabLayout 与 ViewPager 相关联
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab selection drives the pager, and the page listener below drives the tab back,
                // so a tap or a swipe keeps both showing the same index.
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


        if ("tqg".equals(type)) {
            // Runs after both listeners are attached, so onPageSelected also moves the tab bar to
            // index 1.
            viewPager.setCurrentItem(1);
        }

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击返回按钮
            case R.id.iv_back:
                // 1 marks an arrival that should return to MainActivity rather than to a previous
                // screen.
                if (1 == pushFlag) {
                    Intent intent = new Intent();
                    intent.setClass(JuHuaSuanActivity.this, MainActivity.class);
                    //关键的一句，将新的activity置为栈顶
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the same flag check as the back button
        // applies.
        super.onBackPressed();
        if (1 == pushFlag) {
            Intent intent = new Intent();
            intent.setClass(JuHuaSuanActivity.this, MainActivity.class);
            //关键的一句，将新的activity置为栈顶
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_ju_hua_suan;
    }

}
