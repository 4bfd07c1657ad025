/*
 * A placeholder page that inflates R.layout.empty, writes "1" into its only text view, and loads
 * no data.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;

public class EmptyFragment extends BaseFragment {
    @BindView(R.id.tv)
    TextView tv;

    @Override
    protected void initView(View view) {
        tv.setText("1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.empty;
    }

    @Override
    protected void initData() {

    }
}
