/*
 * Shows a sub-team screen for the level value taken from the launching intent's "sub" extra. The
 * level picks the title and is handed to a three-tab pager; each tab's fragment receives the same
 * level in its arguments. initView uses tvTitle, tab and viewPager directly, so those views must
 * already be bound when it runs. The back and help icons both route through onViewClicked.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.my_income.WenActivity;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

/**
 * Des:下级团队/下下级团队
 */
public class MySubTeamActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    private String[] tabNames;
    private MySubTeamViewPagerAdapter mySubTeamViewPagerAdapter;
    /**
     * Level from the "sub" extra, defaulting to 1 when the extra is absent; both the title choice
     * and the help-icon branch read it.
     */
    private int sub;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);//状态栏变透明
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //不支持黑色状态栏文字时，给状态栏加一层黑色半透明背景来区分
            StatusBarUtil.setStatusBarColor(this, 0x55000000); //设置状态栏颜色
        }


        Intent intent = getIntent();
        sub = intent.getIntExtra("sub", 1);

        // 0 and 2 show the first-level title, 1 and 3 the second-level one (3 comes from the super
        // team's second-level row); any other value leaves the layout's own title text in place.
        if (sub == 0 || sub == 2) {
            tvTitle.setText("我的下级团队");
        } else if (1 == sub || 3 == sub) {
            tvTitle.setText("我的下下级团队");
        }

        tabNames = new String[]{"团队信息", "团队收益", "团队订单"};
        // The adapter passes sub to every fragment it creates, and the length of tabNames (3) sets
        // the page count. Adding a tab name therefore needs a matching case in
        // MySubTeamFragmentFactory.
        mySubTeamViewPagerAdapter = new MySubTeamViewPagerAdapter(getSupportFragmentManager(), tabNames, sub);
        viewPager.setAdapter(mySubTeamViewPagerAdapter);
        tab.setupWithViewPager(viewPager);
        tab.setTabTextColors(Color.BLACK, Color.RED);//参数1：配置默认颜色 参数2：配置被选中的颜色
        tab.setSelectedTabIndicatorHeight(2);
        //预加载
        viewPager.setOffscreenPageLimit(3);


    }


    @OnClick({R.id.iv_back, R.id.iv_wen})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_wen:
                // Only levels 2 and 3 open WenActivity, with the help address in the "url" extra.
                // With the default of 1, or with 0, tapping the help icon does nothing.
                if (2 == sub) {
                    intent = new Intent(this, WenActivity.class);
                    intent.putExtra("url", "https://help.example/shiniu/helpteamtwo");
                    startActivity(intent);
                } else if (3 == sub) {
                    intent = new Intent(this, WenActivity.class);
                    intent.putExtra("url", "https://help.example/shiniu/helpteamthree");
                    startActivity(intent);

                }

                break;
        }
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_my_sub_team;
    }
}
