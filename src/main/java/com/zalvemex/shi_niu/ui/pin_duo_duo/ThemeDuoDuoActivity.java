/*
 * Shows a paged list of themes fetched from a remote list endpoint in a RecyclerView, with
 * pull-to-refresh and load-more. The field page is the shared state: initView and refresh reset it
 * to 1, onLoadMoreRequested increments it, and getData sends it and appends whatever comes back.
 * Tapping an item opens DuoDuoThemeDataActivity with the theme's name and id. Tapping the item's
 * tv_send child asks the server for a promotion link when the user is logged in and opens a share
 * panel; otherwise it opens login. The back icon and the back key both go to MainActivity when the
 * "flag" extra is 1. A frame animation on the header image runs only while the activity is
 * resumed.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.pin_duo_duo.PddTheme;
import com.zalvemex.shi_niu.bean.pin_duo_duo.ThemeBean;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * The adapter calls onLoadMoreRequested when the list is scrolled to its end, which drives paging.
 */
public class ThemeDuoDuoActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    /**
     * Holds the last parsed list response. It is overwritten on every page.
     */
    private PddTheme mPddTheme;
    private ThemeQuickAdapter mQuickAdapter;
    /**
     * The 1-based page number sent to the server, with a fixed page size of 20.
     */
    private int page;
    private LinearLayoutManager linProductManager;
    @BindView(R.id.image)
    ImageView imageHeader;
    private AnimationDrawable frameAnim;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this,0x55000000);
        }
        page = 1;
        title.setText(getIntent().getStringExtra("title"));
        //1.获取AnimationDrawable对象 帧动画
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        //2.把AnimationDrawable当作背景设置给ImageView控件
        imageHeader.setBackground(frameAnim);

        //布局管理器
        linProductManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linProductManager);


        // initAdapter must run before getData, because onSuccess uses mQuickAdapter without a null
        // check.
        initAdapter();
        getData();
        //下拉刷新
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets to page 1 and empties the adapter, so the first page replaces
                // the list instead of being appended to it.
                page = 1;
                mQuickAdapter.setNewData(null);
                getData();
            }
        });
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_theme_duo_duo;
    }

    /**
     * Posts the current page and a size of 20. A status of 200 with a non-empty themeList appends
     * the items and re-arms load-more; anything else ends load-more. For example, if page 3
     * returns zero items, loadMoreEnd is called and the footer stops asking for more.
     */
    private void getData() {
        RequestParams params = new RequestParams("https://api.example/wxapi/api/pdd/theme/list");
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", "20");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String response) {
                Utils.showLog("sdfdfsdfasdf", response);
                Gson gson = new Gson();
                mPddTheme = gson.fromJson(response, PddTheme.class);
                // The && stops before getData() when the status is not 200, so a failed response
                // and an empty page take the same branch.
                if (200 == mPddTheme.getStatusCode() && mPddTheme.getData().getThemeList().size() > 0) {
                    mQuickAdapter.addData(mPddTheme.getData().getThemeList());
                    mQuickAdapter.loadMoreComplete();
                } else {
                    mQuickAdapter.loadMoreEnd();
                }

                // Called after every response, so the pull indicator stops whether this was a
                // refresh or a load-more.
                swipeLayout.finishRefresh();

            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                Utils.showLog("sdfdfsdfasdf", e.toString());

                if (mQuickAdapter != null) {
                    mQuickAdapter.loadMoreEnd();
                }
                // On a network error, load-more is ended as well. The user has to pull to refresh
                // to try again.
                swipeLayout.finishRefresh();
            }

            @Override
            public void onFinished() {
            }
        });

    }


    /**
     * Bound to the back icon through the binding class.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            // When the "flag" extra is 1, MainActivity is started in a new task before this
            // activity finishes. The extra defaults to 0 when it is absent, which just finishes.
            if (1 == getIntent().getIntExtra("flag", 0)) {
                Intent intent = new Intent();
                intent.setClass(ThemeDuoDuoActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                finish();
            }

        }
    }

    /**
     * Repeats the back-icon logic for the hardware back key. Other keys go to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            if (1 == getIntent().getIntExtra("flag", 0)) {
                Intent intent = new Intent();
                intent.setClass(ThemeDuoDuoActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            // The back key is fully handled here, with finish already called, so super is not
            // invoked for it.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The adapter starts with no data. Items arrive only through addData in getData.
     */
    private void initAdapter() {
        //RecycleView的Adapter
        mQuickAdapter = new ThemeQuickAdapter(R.layout.item_theme, null, this);
        recycler.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, recycler);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击条目后 打开专题详情
                Intent intent = new Intent(ThemeDuoDuoActivity.this, DuoDuoThemeDataActivity.class);
                // Both extras are passed as strings. The "" + concatenation turns the id into
                // text.
                intent.putExtra("title", "" + ((PddTheme.DataBean.ThemeListBean) adapter.getItem(position)).getName());
                intent.putExtra("id", "" + ((PddTheme.DataBean.ThemeListBean) adapter.getItem(position)).getId());
                startActivity(intent);

            }
        });

        // Fires for the tv_send child that the adapter registers in convert.
        mQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The user counts as logged in only when the stored "is_login" value equals "yes".
                if ("yes".equals(Utils.getData(ThemeDuoDuoActivity.this, "is_login", ""))) {
                    RequestParams params = new RequestParams("https://api.example/wxapi/api/pdd/theme/oauth/prom/url/generate");
                    params.addBodyParameter("code", "" + Utils.getData(ThemeDuoDuoActivity.this, "share_data", "shiniu123"));
                    // The theme id is read from the adapter's current data at the tapped position.
                    params.addBodyParameter("theme_id_list", "" + mQuickAdapter.getData().get(position).getId());
                    new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
                        @Override
                        public void onSuccess(String response) {
                            Utils.showLog("sdfdfsdfasdf", response);
                            Gson gson = new Gson();
                            ThemeBean themeBean = gson.fromJson(response, ThemeBean.class);
                            // Only the first entry's mobile_short_url is shared. On a non-200
                            // status or empty data, nothing is shown.
                            if (200 == themeBean.getStatus_code() && themeBean.getData().size() != 0) {
                                UMWeb web = new UMWeb(themeBean.getData().get(0).getMobile_short_url());
                                // The share card's title and thumbnail come from the same tapped
                                // list item.
                                web.setTitle("" + mQuickAdapter.getData().get(position).getName());
                                web.setThumb(new UMImage(ThemeDuoDuoActivity.this, "" + mQuickAdapter.getData().get(position).getImageUrl()));
                                web.setDescription("更省拼多多，拼的多省的多，经营好生活。");
                                // Opens a panel offering five platforms. The outcome is reported
                                // to umShareListener.
                                new ShareAction(ThemeDuoDuoActivity.this)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)

                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .open();
                            }
                        }

                        @Override
                        public void onError(Throwable e, boolean isOnCallback) {
                            Utils.showLog("sdfdfsdfasdf", e.toString());
                        }

                        @Override
                        public void onFinished() {
                        }
                    });
                } else {
                    Intent intent = new Intent(ThemeDuoDuoActivity.this, LoginAndRegisterActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Turns share outcomes into toasts. Start is only logged.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Utils.showLog("sdfdfsdfasdf", "onStart");
        }

        /**
         * @descrption 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Utils.showToast(ThemeDuoDuoActivity.this, "分享成功!", Toast.LENGTH_SHORT);
        }

        /**
         * @descrption 分享失败的回调
         *
         * @param platform 平台类型
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Utils.showLog("sdfdfsdfasdf", t.toString());
            // Not-installed cases are told apart by comparing the Throwable's full toString text.
            // Any other text gets the generic failure toast.
            if ("java.lang.Throwable: weixin not install".equals(t.toString())) {
                Utils.showToast(ThemeDuoDuoActivity.this, "您未安装微信", Toast.LENGTH_SHORT);
            } else if ("java.lang.Throwable: qq not install".equals(t.toString())) {
                Utils.showToast(ThemeDuoDuoActivity.this, "您未安装qq", Toast.LENGTH_SHORT);
            } else {
                Utils.showToast(ThemeDuoDuoActivity.this, "分享失败!", Toast.LENGTH_SHORT);
            }


            if (t != null) {
                Utils.showLog("TAG", "throw==" + "==" + t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Utils.showToast(ThemeDuoDuoActivity.this, "分享取消!", Toast.LENGTH_SHORT);
        }
    };


    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so getData fetches the next page and appends
        // it.
        page++;
        getData();//第二页以后显示的
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stopping in onPause and starting in onResume keeps the header animation running only
        // while the screen is in front.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * 开始动画
     */
    protected void start() {
        // 开始或继续播放动画
        if (frameAnim != null && !frameAnim.isRunning())
            frameAnim.start();
    }

    /**
     * 停止动画
     */
    protected void stop() {
        // 停止播放动画
        if (frameAnim != null && frameAnim.isRunning())
            frameAnim.stop();
    }
}
