/*
 * Help page of the cloud robot (云发单): shows the instructions page ("url") in a web view inside
 * ll_content, and the video button plays the tutorial video ("video_link").
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.VideoPlayActivity;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

public class CloudMessageActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ll_content)
    LinearLayout web;
    private AgentWeb mAgentWeb;
    /**
     * videoLink is read once in initView and passed on unchanged as "video_url". If the extra is
     * missing it is null.
     */
    private String videoLink;

    @Override
    public int getLayoutID() {
        return R.layout.activity_cloud_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // The status bar is asked for dark icons. If setStatusBarDarkTheme reports that it could
        // not set them, the bar is tinted semi-transparent black (ARGB 0x55000000) instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        tvTitle.setText("云发单说明");
        videoLink = getIntent().getStringExtra("video_link");
        // AgentWeb places its web view inside ll_content at full width and height (-1 is
        // MATCH_PARENT), shows its default progress indicator and loads the "url" extra.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(web, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }

    @OnClick({R.id.iv_back, R.id.tv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_video:
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra("video_url", videoLink);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onPause() {
        // Pause, resume and destroy are passed on to AgentWeb's web lifecycle, so the page's web
        // view stops and restarts together with the activity.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web lifecycle's onDestroy runs before mAgentWeb.destroy(), and both run before
        // super.onDestroy().
        mAgentWeb.getWebLifeCycle().onDestroy();
        mAgentWeb.destroy();
        super.onDestroy();
    }
}
