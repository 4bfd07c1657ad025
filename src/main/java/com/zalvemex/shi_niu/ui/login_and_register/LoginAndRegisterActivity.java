/*
 * The login screen every "not logged in" branch opens: a pager with the password login and the
 * SMS-code login (LoginViewPagerAdapter, LoginPasswordAndMsgFragmentFactory). A page that logs in
 * closes the screen itself; a sign-up screen it opened logs in and returns here, and the screen
 * then closes on resume. Closing after a login asks the "me" tab to reload the account
 * (RefreshPersonInfo).
 */
package com.zalvemex.shi_niu.ui.login_and_register;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.RefreshPersonInfo;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LoginAndRegisterActivity extends BaseActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_login_and_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> tabList = new ArrayList<>();
        tabList.add("密码登录");
        tabList.add("验证码登录");
        ViewPager viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        viewPager.setAdapter(new LoginViewPagerAdapter(getSupportFragmentManager(), tabList));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            EventBus.getDefault().postSticky(new RefreshPersonInfo(true));
        }
    }
}
