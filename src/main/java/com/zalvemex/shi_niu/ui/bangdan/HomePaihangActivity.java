/*
 * Real-time ranking (实时榜单, event 10008): a back bar over HomePaiHangFragment, which holds the
 * Taobao and (when switched on) PDD ranking pages.
 */
package com.zalvemex.shi_niu.ui.bangdan;

import android.os.Bundle;
import android.view.View;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.home_pai_hang.HomePaiHangFragment;

public class HomePaihangActivity extends BaseActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_home_paihang;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new HomePaiHangFragment()).commit();
        }
    }
}
