/*
 * Hosts two pages in a ViewPagerSlide under a segment tab bar and keeps the two in step in both
 * directions. Choosing a tab moves the pager, and settling on a page moves the tab highlight.
 * initView first makes the status bar translucent with dark icons. On devices that cannot do this,
 * it tints the bar a semi-transparent dark color instead. The same title array feeds both the
 * pager adapter and the tab bar, so page count and order always match.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.view.ViewPagerSlide;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

public class CloudActivity extends BaseActivity {
    @BindView(R.id.tab)
    SegmentTabLayout tab;
    @BindView(R.id.viewpager)
    ViewPagerSlide viewpager;
    private String url;
    private String[] tabNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_cloud;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Lets the root view reserve space for the status bar so content does not slide under the
        // translucent bar set next.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以这个时候第一个参数是andorid标准打颜色, 第二个就是改变的黑色文字alpha值
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this,0x55000000);
        }
        // One array serves both the adapter and the tab bar; adding a title here adds both a tab
        // and a page.
        tabNames = new String[]{"首页","选品库"};
        viewpager.setAdapter(new CloudPagerAdapter(getSupportFragmentManager(),tabNames));
        tab.setTabData(tabNames);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab index is used directly as the page index.
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes instead of tapping.
                tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
