/*
 * The feedback centre: a title bar and three tabs over a pager, the feedback form
 * (OpinionBackFragment), the common questions (AskFragment) and the user's own feedback with the
 * replies (MyBackFragment). The int extra "pos" picks the tab it opens on, 0 (the form) when absent.
 */
package com.zalvemex.shi_niu.ui.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

public class FeedbackSecondActivity extends BaseActivity {

    private static final String[] TITLES = {"意见反馈", "常见问题", "我的反馈"};

    @Override
    public int getLayoutID() {
        return R.layout.activity_feedback_second;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(TITLES[0]);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ViewPager viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 1:
                        return new AskFragment();
                    case 2:
                        return new MyBackFragment();
                    default:
                        return new OpinionBackFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // All three pages stay built, so switching tabs keeps the typed form and the loaded lists.
        viewPager.setOffscreenPageLimit(TITLES.length - 1);
        tabLayout.setupWithViewPager(viewPager);

        int pos = getIntent().getIntExtra("pos", 0);
        if (pos > 0 && pos < TITLES.length) {
            viewPager.setCurrentItem(pos);
        }
    }
}
