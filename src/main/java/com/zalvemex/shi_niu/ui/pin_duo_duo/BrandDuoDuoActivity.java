/*
 * Shows a paged two-column grid of promoted goods, with pull-to-refresh, load-more, a back-to-top
 * button and an animated header. initView fetches page 1. Each load-more request increments page
 * and appends the next 20 items, while a refresh clears the adapter and restarts at page 1. The
 * page field is shared by both paths and names the last page requested, stepping back one when a
 * load-more fails. Tapping a product
 * opens DuoDuoDetailActivity with its goods id, and both back paths go to MainActivity when the
 * launching intent carried flag 1.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.pin_duo_duo.ItemData;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class BrandDuoDuoActivity extends BaseActivity implements
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    private GridLayoutManager gridProductManager;
    private DuoduoQuickAdapter mQuickAdapter;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.title)
    TextView title;

    private AnimationDrawable frameAnim;
    /**
     * Holds the last parsed response; each fetch overwrites it.
     */
    private ItemData mItemData;

    /**
     * The last page requested, counted from 1; a failed load-more steps it back.
     */
    private int page;

    /**
     * Counts refreshes so that responses to requests sent before a refresh are ignored.
     */
    private int refreshCount;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    @Override
    public int getLayoutID() {
        return R.layout.activity_brand;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //透明状态栏
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        page = 1;

        title.setText(getIntent().getStringExtra("title"));
        // The header animation is created once here; onResume and onPause then drive it through
        // start and stop.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);

        gridProductManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridProductManager);

        initAdapter();

        getGoodsData(page);

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the adapter before refetching page 1 makes the response replace the
                // grid instead of appending to it.
                mQuickAdapter.setNewData(null);
                refreshCount++;
                page = 1;
                getGoodsData(page);
            }
        });


    }




    @OnClick({R.id.iv_back, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // A flag of 1 sends the user to MainActivity before closing. Without the extra,
                // the default 0 applies and the screen simply closes.
                if (1 == getIntent().getIntExtra("flag", 0)) {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_back_top:
                // Jumps to the first item without animation; the scroll listener then hides this
                // button.
                recycler.scrollToPosition(0);
                break;
        }
    }



    /**
     * The back key repeats the iv_back logic so hardware back and the on-screen icon act the same.
     * Every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (1 == getIntent().getIntExtra("flag", 0)) {
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The adapter calls this when the grid end is reached. The page advances before the request,
     * so page 2 is asked for only after page 1 has loaded.
     */
    @Override
    public void onLoadMoreRequested() {
        page = page + 1;
        getGoodsData(page);
    }

    private void initAdapter() {
        mQuickAdapter = new DuoduoQuickAdapter(R.layout.item_pdd_product, null, this);
        recycler.setAdapter(mQuickAdapter);
        // Attaches load-more to this RecyclerView so that reaching the end calls
        // onLoadMoreRequested.
        mQuickAdapter.setOnLoadMoreListener(this, recycler);


        recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the first visible position is 10 or more, which is five
                // rows down in the two-column grid.
                if (gridProductManager.findFirstVisibleItemPosition() >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(BrandDuoDuoActivity.this, DuoDuoDetailActivity.class);
                intent.putExtra("openFlag", 0);
                // The cast holds because the adapter's data are GoodsListBean items filled from
                // getGoods_list; the id is sent as a string.
                intent.putExtra("id", "" + ((ItemData.DataBean.GoodsListBean) adapter.getData().get(position)).getGoods_id());
                startActivity(intent);

            }
        });


    }


    /**
     * The page parameter shadows the field. A 200 status with a non-empty list appends the items
     * and marks load-more complete. Any other answer, including an empty final page, calls
     * loadMoreEnd so no further page is requested. Both success and error end the pull-to-refresh
     * animation, unless a refresh has since been started, in which case the response is ignored.
     */
    private void getGoodsData(int page) {
        RequestParams params = new RequestParams("https://gwapi.example/wxapi/api/pdd/brand/promotion");
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("size", "20");
        final int generation = refreshCount;

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String response) {
                Utils.showLog("sdfdfsdfasdf", response);
                if (generation != refreshCount) {
                    return;
                }
                Gson gson = new Gson();
                mItemData = gson.fromJson(response, ItemData.class);
                if (200 == mItemData.getStatus_code() && mItemData.getData().getGoods_list().size() > 0) {
                    mQuickAdapter.addData(mItemData.getData().getGoods_list());
                    mQuickAdapter.loadMoreComplete();
                } else {
                    mQuickAdapter.loadMoreEnd();
                }
                swipeLayout.finishRefresh();
            }

            @Override
            public void onFinished() {


            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdfdfsdfasdf", ex.toString());
                if (generation != refreshCount) {
                    return;
                }
                if (page > 1) {
                    BrandDuoDuoActivity.this.page = page - 1;
                    mQuickAdapter.loadMoreFail();
                }
                swipeLayout.finishRefresh();
            }
        });


    }

    /**
     * The animation runs only while the screen is in the foreground: it stops on pause and
     * restarts on resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }


    /**
     * The null check covers calls made before initView assigns the drawable. The isRunning check
     * skips restarting an animation that is already playing.
     */
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }

    }
}
