/*
 * Shows the sign-in rules and member notes from a WelfareBean.DataBean passed in the intent under
 * the key welfareDateBean. If that extra is absent a toast is shown and the activity finishes;
 * otherwise both texts are written once during initView.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.sign_in.WelfareBean;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

public class SignRuleActivity extends BaseActivity {


    @BindView(R.id.tv_rule_content)
    TextView tvRuleContent;
    @BindView(R.id.tv_user_instructions)
    TextView tvUserInstructions;


    private WelfareBean.DataBean welfareDateBean;

    @Override
    public int getLayoutID() {
        return R.layout.activity_sign_rule;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        initBase();
    }

    private void initBase() {
        // getSerializableExtra yields null when the extra is missing, which the final else branch
        // handles.
        welfareDateBean = (WelfareBean.DataBean) getIntent().getSerializableExtra("welfareDateBean");
        if (welfareDateBean != null) {
            if (!TextUtils.isEmpty(welfareDateBean.getSignRule())) {
                if (!TextUtils.isEmpty(welfareDateBean.getCashAllowance())) {
                    // The cash allowance is appended under a fixed heading only when a rule
                    // exists; an empty rule shows a fixed placeholder even if an allowance is
                    // present.
                    tvRuleContent.setText(welfareDateBean.getSignRule() + "\n补贴商品规则:\n" + welfareDateBean.getCashAllowance());
                } else {
                    tvRuleContent.setText(welfareDateBean.getSignRule());
                }
            } else {
                tvRuleContent.setText("暂无规则");
            }

            if (!TextUtils.isEmpty(welfareDateBean.getMemberTip())) {
                tvUserInstructions.setText(welfareDateBean.getMemberTip());
            } else {
                // The text is set explicitly to empty when the tip is null or empty.
                tvUserInstructions.setText("");
            }
        } else {
            Utils.showToast(mContext, "数据丢失", Toast.LENGTH_SHORT);
            // Finishing here closes the screen, since there is nothing to display without the
            // bean.
            finish();
        }


    }


    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
