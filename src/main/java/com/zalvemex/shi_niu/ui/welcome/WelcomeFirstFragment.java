/*
 * Welcome pager page that only supplies its layout resource to BaseFragment and does no view setup
 * or data loading of its own.
 */
package com.zalvemex.shi_niu.ui.welcome;

import android.view.View;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;

public class WelcomeFirstFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welcom_first;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

}
