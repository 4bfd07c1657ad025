/*
 * Shows the goods of one PDD theme, opened from the theme list with the theme's "id" and "title"
 * extras. The goods arrive a page at a time from the theme goods endpoint into a two-column grid
 * with pull-to-refresh, load-more and a back-to-top button; a tapped item opens its detail page.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class DuoDuoThemeDataActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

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
     * Theme whose goods are shown, from the "id" extra.
     */
    private String themeId;
    /**
     * 1-based page of the next request; refresh sets it back to 1 and load-more advances it.
     */
    private int page;

    @Override
    public int getLayoutID() {
        return R.layout.activity_duo_duo_theme_data;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        themeId = getIntent().getStringExtra("id");
        title.setText(getIntent().getStringExtra("title"));
        page = 1;
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        gridProductManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridProductManager);
        initAdapter();
        getGoodsData(page);
    }

    @OnClick({R.id.iv_back, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back_top:
                recycler.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onRefresh() {
        mQuickAdapter.setNewData(null);
        page = 1;
        getGoodsData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        getGoodsData(++page);
    }

    private void initAdapter() {
        mQuickAdapter = new DuoduoQuickAdapter(R.layout.item_pdd_product, null, this);
        recycler.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, recycler);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Back-to-top shows once the first visible item is at position 10 or later.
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
                Intent intent = new Intent(DuoDuoThemeDataActivity.this, DuoDuoDetailActivity.class);
                intent.putExtra("openFlag", 0);
                intent.putExtra("id", "" + ((ItemData.DataBean.GoodsListBean) adapter.getData().get(position)).getGoods_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Posts the theme id with the page and a size of 20. A status of 200 with goods appends them
     * and re-arms load-more; an empty page or any other status ends load-more.
     */
    private void getGoodsData(int mPage) {
        RequestParams params = new RequestParams("https://api.example/wxapi/api/pdd/theme/goods");
        params.addBodyParameter("theme_id", themeId);
        params.addBodyParameter("page", mPage + "");
        params.addBodyParameter("size", "20");
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            params.addBodyParameter("code", Utils.getData(this, "share_data", "shiniu123"));
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfsdfasdf", result);
                ItemData itemData = new Gson().fromJson(result, ItemData.class);
                if (200 == itemData.getStatus_code() && itemData.getData() != null
                        && itemData.getData().getGoods_list() != null && itemData.getData().getGoods_list().size() > 0) {
                    mQuickAdapter.addData(itemData.getData().getGoods_list());
                    mQuickAdapter.loadMoreComplete();
                } else {
                    mQuickAdapter.loadMoreEnd();
                }
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdfdfsdfasdf", ex.toString());
                mQuickAdapter.loadMoreEnd();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
