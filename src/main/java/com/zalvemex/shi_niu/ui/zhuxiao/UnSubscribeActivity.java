/*
 * Account security (账号与安全): changing the login password (FindPasswordActivity, with the
 * account's phone) and deregistering the account (Unsubscribe_ConfirmActivity), the latter shown
 * only when the account settings allow it ("show_cancel" "1").
 */
package com.zalvemex.shi_niu.ui.zhuxiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.find_password.FindPasswordActivity;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

public class UnSubscribeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_password_modify)
    ImageView ivPasswordModify;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.rl_zhuxiao)
    RelativeLayout rlZhuxiao;

    @Override
    public int getLayoutID() {
        return R.layout.activity_unsubscribe;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // When setStatusBarDarkTheme returns false, the bar gets a translucent dark color instead
        // so its content stays visible.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Calling equals on the literal means a missing extra (null) hides the row instead of
        // throwing.
        rlZhuxiao.setVisibility("1".equals(getIntent().getStringExtra("show_cancel")) ? View.VISIBLE : View.GONE);
        // Attached here rather than through @OnClick; no extra is put on this intent.
        rlPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FindPasswordActivity.class));
            }
        });
    }

    /**
     * Only these two ids reach this method, so the switch needs no default branch.
     */
    @OnClick({R.id.iv_back, R.id.rl_zhuxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_zhuxiao:
                startActivity(new Intent(mContext, Unsubscribe_ConfirmActivity.class));
                break;
        }
    }
}
