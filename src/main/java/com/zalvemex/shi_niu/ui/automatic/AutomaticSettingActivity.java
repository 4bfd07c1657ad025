/*
 * Auto-send settings (自动发单): shows whether the app's accessibility service, which posts the
 * share materials to WeChat for the user, is switched on, and takes the user to the system's
 * accessibility settings to switch it. The state is read again each time the screen comes back.
 */
package com.zalvemex.shi_niu.ui.automatic;

import android.os.Bundle;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.utils.IntentUtils;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

public class AutomaticSettingActivity extends BaseActivity {
    private TextView tvState;
    private TextView tvOpen;

    @Override
    public int getLayoutID() {
        return R.layout.activity_automatic_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        tvState = findViewById(R.id.tv_state);
        tvOpen = findViewById(R.id.tv_open);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvOpen.setOnClickListener(v -> IntentUtils.accessibility(mContext));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Utils.checkAccessibilityEnabled(mContext)) {
            tvState.setText("自动发单已开启");
            tvOpen.setText("去关闭");
        } else {
            tvState.setText("自动发单未开启");
            tvOpen.setText("去开启");
        }
    }
}
