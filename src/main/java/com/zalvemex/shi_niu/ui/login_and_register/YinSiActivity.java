/*
 * The privacy policy (隐私政策): the policy page of the app's H5 site in a WebView, on the
 * layout of XieYiActivity.
 */
package com.zalvemex.shi_niu.ui.login_and_register;

import android.os.Bundle;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;

public class YinSiActivity extends BaseActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_xie_yi;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        XieYiActivity.showPage(this, "隐私政策", "GS-privacy/index.html");
    }
}
