/*
 * Second welcome pager page; it only supplies its layout resource to BaseFragment and leaves view
 * setup and data loading empty.
 */
package com.zalvemex.shi_niu.ui.welcome;

import android.view.View;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;

public class WelcomeSecondFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welcom_second;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

}
