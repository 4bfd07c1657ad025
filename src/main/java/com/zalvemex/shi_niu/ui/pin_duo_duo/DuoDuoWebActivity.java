/*
 * Shows a web page inside the activity with AgentWeb, reading the title, URL and a share flag from
 * the launching intent. initView fills the header and hides the share icon when the flag is "0".
 * It then attaches the web view to the web container and loads the URL. Back key presses go to
 * AgentWeb first, and only unconsumed presses fall through to default handling. The share icon
 * opens a Umeng share panel for the same URL and title, and umShareListener reports the outcome
 * with toasts.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.utils.Utils;

public class DuoDuoWebActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView  tvTitle;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.web)
    LinearLayout web;

    /**
     * Created in initView; onKeyDown relies on it, so key events must not arrive before initView
     * has run.
     */
    private AgentWeb mAgentWeb;
    private String title;
    private String isShare;
    private String url;


    @Override
    protected void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        isShare = getIntent().getStringExtra("isShare");
        url = getIntent().getStringExtra("url");
        // Only the exact string "0" hides the share icon; a missing extra is null and leaves the
        // icon visible.
        if("0".equals(isShare)){
            ivCopy.setVisibility(View.GONE);
        }
        // The container view must already be bound here; the -1, -1 layout params are MATCH_PARENT
        // in both directions, so the web view fills the container.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(web, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()// 创建AgentWeb。
                .ready()
                .go(url);
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_duoduo_web;
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // handleKeyEvent returns true when AgentWeb consumed the key, for example to step back
        // through page history; only otherwise does the default handling run, which closes the
        // activity on back.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.iv_copy, R.id.iv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_copy:
                // The shared link is the url the page started at, not whichever page the user has
                // since navigated to inside the web view.
                UMWeb web = new UMWeb(url);
                web.setTitle(title);//标题
                web.setDescription("自购省钱，分享赚钱；先领券后购物，一切尽在更省APP");//描述
                // The panel offers WeChat, WeChat Moments, QQ, Qzone and Weibo, and the share
                // result is reported through umShareListener.
                new ShareAction(DuoDuoWebActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE
                        , SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(umShareListener).open();
                break;
        }
    }

    /********************
     * 友盟分享后回调
     ********************************************************/
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @param share_media 分享平台
         * @descrption 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        /**
         * @param platform 平台类型
         * @param t        错误原因
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // A missing WeChat or QQ app is detected by comparing the throwable's full toString
            // text; any other text falls through to the generic failure toast.
            if ("java.lang.Throwable: weixin not install".equals(t.toString())) {
                Utils.showToast(DuoDuoWebActivity.this,"您未安装微信",Toast.LENGTH_SHORT);
            } else if ("java.lang.Throwable: qq not install".equals(t.toString())) {
                Utils.showToast(DuoDuoWebActivity.this,"您未安装qq",Toast.LENGTH_SHORT);
            } else {
                Utils.showToast(DuoDuoWebActivity.this,"分享失败!",Toast.LENGTH_SHORT);
            }
            if(t!=null){
                Utils.showLog("TAG","throw====" + t.getMessage());
            }
        }

        /**
         * @param platform 平台类型
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancel and success each just show a toast; nothing else in the activity changes.
            Utils.showToast(DuoDuoWebActivity.this,"分享取消!",Toast.LENGTH_SHORT);
        }

        /**
         * @param platform 平台类型
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Utils.showToast(DuoDuoWebActivity.this,"分享成功!",Toast.LENGTH_SHORT);
        }
    };
}
