/*
 * Shows a paged two-column grid of goods fetched from a remote top-list endpoint, with
 * pull-to-refresh, load-more and a back-to-top button. initView sets up the status bar and list,
 * builds the adapter with its header and listeners, then requests page 1. onRefresh clears the
 * list and restarts at page 1, while onLoadMoreRequested asks for the next page, and every
 * successful response appends to the adapter. The page counter is the only paging state shared by
 * these three paths, and back navigation from both the button and the hardware key depends on the
 * integer "flag" extra of the launching intent.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.pin_duo_duo.ItemData;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class DuoDuoBdActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    private DuoduoQuickAdapter mQuickAdapter;
    private GridLayoutManager gridProductManager;
    /**
     * Last page requested, starting at 1; it is changed before each request is sent, not after the
     * request succeeds.
     */
    private int page;

    private ItemData mItemData;

    private View headView;

    @Override
    public int getLayoutID() {
        return R.layout.activity_pdd_bd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // When the dark status bar theme cannot be applied, a fixed status bar color is set
        // instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        page = 1;
        title.setText(getIntent().getStringExtra("title"));
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        gridProductManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridProductManager);

        // The adapter must exist before the first request, since the response callback appends to
        // it.
        initAdapter();
        getGoodsData(page);
    }

    @OnClick({R.id.iv_back, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // A missing extra defaults to 0; only flag 1 starts MainActivity in a new task
                // before finishing, otherwise the screen just closes.
                if (1 == getIntent().getIntExtra("flag", 0)) {
                    Intent intent = new Intent();
                    intent.setClass(DuoDuoBdActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_back_top:
                recycler.scrollToPosition(0);
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same flag rule as the back button, and every other key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (1 == getIntent().getIntExtra("flag", 0)) {
                Intent intent = new Intent();
                intent.setClass(DuoDuoBdActivity.this, MainActivity.class);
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

    @Override
    public void onRefresh() {
        // Clearing the data and resetting to page 1 first makes the fresh page 1 result replace
        // the list instead of being appended after the old items.
        mQuickAdapter.setNewData(null);
        page = 1;
        getGoodsData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment sends the next page number; for example, after page 1 the request is for
        // page 2, which at size 20 covers items 21 to 40.
        getGoodsData(++page);
    }

    private void initAdapter() {
        mQuickAdapter = new DuoduoQuickAdapter(R.layout.item_pdd_product, null, DuoDuoBdActivity.this);
        recycler.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, recycler);
        recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Back-to-top is shown only once the first visible adapter position is 10 or more,
                // and it is hidden again after scrolling back above that point.
                int firstVisiblePosition = gridProductManager.findFirstVisibleItemPosition();
                if (firstVisiblePosition >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        addHeadView();
    }

    private void addHeadView() {
        // Inflated with the recycler's parent for layout params but not attached, because the
        // adapter adds it as a header itself.
        headView = LayoutInflater.from(this).inflate(R.layout.header_pin_duo_bd, (ViewGroup) recycler.getParent(), false);
        mQuickAdapter.addHeaderView(headView);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DuoDuoBdActivity.this, DuoDuoDetailActivity.class);
                intent.putExtra("openFlag", 0);
                // The detail screen receives the goods id as a String, along with openFlag 0.
                intent.putExtra("id", "" + ((ItemData.DataBean.GoodsListBean) adapter.getData().get(position)).getGoods_id());
                startActivity(intent);
            }
        });
    }

    private void getGoodsData(final int mPage) {
        RequestParams params = new RequestParams("https://api.example/wxapi/api/pdd/goods/top300");
        // Page and size are sent as form body fields, with size fixed at 20 per request.
        params.addBodyParameter("page", mPage + "");
        params.addBodyParameter("size", "20");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfsdfasdf", result);
                Gson gson = new Gson();
                mItemData = gson.fromJson(result, ItemData.class);
                // A page is appended and loading marked complete only for status 200 with a
                // non-empty goods list; any other response ends load-more, so an empty page stops
                // further paging.
                if (200 == mItemData.getStatus_code() && mItemData.getData().getGoods_list().size() > 0) {
                    mQuickAdapter.addData(mItemData.getData().getGoods_list());
                    mQuickAdapter.loadMoreComplete();
                } else {
                    mQuickAdapter.loadMoreEnd();
                }
                // Runs on both branches, so the pull-to-refresh spinner stops after any parsed
                // response.
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are logged, loading is marked failed so it can be retried, and the page
                // counter is stepped back so the failed page is requested again.
                Utils.showLog("sdfdfsdfasdf", ex.toString());
                if (mPage > 1 && page == mPage) {
                    page--;
                }
                mQuickAdapter.loadMoreFail();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
