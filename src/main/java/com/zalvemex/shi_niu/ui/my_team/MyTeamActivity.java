/*
 * My team screen (我的团队), opened from the personal centre by team and super-team leaders. It
 * hosts TeamOrderFragment, the team's orders per platform, below a row of entries to the team's
 * other screens: its members (TeamNumActivity), the income ranking (PaiHangActivity), the
 * second- and third-level members (MySubActivity with "sub" 1 or 2) and the super team
 * (MySuperTeamActivity). The back icon closes the screen.
 */
package com.zalvemex.shi_niu.ui.my_team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.my_sub.MySubActivity;
import com.zalvemex.shi_niu.ui.my_super_team.MySuperTeamActivity;
import com.zalvemex.shi_niu.ui.pai_hang.PaiHangActivity;
import com.zalvemex.shi_niu.ui.team_num.TeamNumActivity;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

public class MyTeamActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_team_num).setOnClickListener(this);
        findViewById(R.id.tv_pai_hang).setOnClickListener(this);
        findViewById(R.id.tv_sub_two).setOnClickListener(this);
        findViewById(R.id.tv_sub_three).setOnClickListener(this);
        findViewById(R.id.tv_super_team).setOnClickListener(this);
        // After a re-creation the fragment manager restores the order page itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_team_order, new TeamOrderFragment())
                    .commit();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_team_num:
                startActivity(new Intent(mContext, TeamNumActivity.class));
                break;
            case R.id.tv_pai_hang:
                startActivity(new Intent(mContext, PaiHangActivity.class));
                break;
            case R.id.tv_sub_two:
                intent = new Intent(mContext, MySubActivity.class);
                intent.putExtra("sub", 1);
                startActivity(intent);
                break;
            case R.id.tv_sub_three:
                intent = new Intent(mContext, MySubActivity.class);
                intent.putExtra("sub", 2);
                startActivity(intent);
                break;
            case R.id.tv_super_team:
                startActivity(new Intent(mContext, MySuperTeamActivity.class));
                break;
        }
    }
}
