/*
 * Shows the invitation rules passed in by the caller and leads on to the invitation record screen
 * or the share screen. initView makes the status bar translucent, sizes a spacer view to the
 * status bar height, and then reads the "welfareDateBean" extra. Without that extra it shows a
 * toast and closes before any text is set. The same bean is handed on unchanged to
 * InvitationRecordActivity, which reads it under the same key. The binding class must have filled
 * tvContent and viewTop before initView runs.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.sign_in.WelfareBean;
import com.zalvemex.shi_niu.ui.share.ShareActivity;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.lang.reflect.Field;

/**
 * Describe:邀请好友页面，规则及邀请记录
 */
public class InvitationPosterActivity extends BaseActivity {
    @BindView(R.id.tv_yao_q_rule_content)
    TextView tvContent;
    @BindView(R.id.view_top)
    View viewTop;

    /**
     * Null only when the launching intent lacked the extra; in that case the activity finishes
     * during initView.
     */
    protected WelfareBean.DataBean welfareDateBean;

    public int getLayoutID(){
        return R.layout.activity_invitation_poster;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        // A fixed status bar color is applied only when setting the dark status-bar theme reports
        // failure.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Runs before the extra check, so the spacer is sized even on the path that finishes right
        // away.
        dealStatusBar();
        welfareDateBean = (WelfareBean.DataBean) getIntent().getSerializableExtra("welfareDateBean");
        if (welfareDateBean == null) {
            Utils.showToast(mContext, "数据丢失", Toast.LENGTH_SHORT);
            finish();
            return;
        }

        tvContent.setText(welfareDateBean.getInviteRule());
    }

    @OnClick({R.id.iv_back, R.id.rl_yao_q_record, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_yao_q_record:
                Intent intent = new Intent(mContext, InvitationRecordActivity.class);
                // Passes the same bean on under the same key, since InvitationRecordActivity takes
                // its totals from it and closes if it is missing.
                intent.putExtra("welfareDateBean", welfareDateBean);
                startActivity(intent);
                break;
            case R.id.tv_submit:
                startActivity(new Intent(mContext, ShareActivity.class));
                break;
        }
    }

    // 处理状态栏
    private void dealStatusBar() {
        // On SDKs below KITKAT the spacer keeps the height given in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int height = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = viewTop.getLayoutParams();
            layoutParams.height = height;
            viewTop.setLayoutParams(layoutParams);
        }
    }

    //获取状态栏高度
    private int getStatusBarHeight() {
        Class<?> c;
        int statusBarHeight = 0;
        try {
            // Reads the platform's internal dimension id by reflection, then turns it into pixels
            // through this activity's resources. Any failure along the way is printed and leaves
            // the result at 0, which gives the spacer zero height.
            c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
