/*
 * Shows a paged, vertically scrolling product list fetched from the advance goods-list endpoint,
 * with pull-to-refresh, load-more paging and an animated header image. Pull-to-refresh resets to
 * page 1, clears the adapter and refetches. Reaching the list end advances the page and fetches
 * the next one. Both paths meet in initNewData, whose response appends items and tells the adapter
 * whether more pages remain. pageNo and isRefresh are shared between the two paths and must be set
 * before initNewData runs, and the header animation runs only between onResume and onPause.
 */
package com.zalvemex.shi_niu.ui.night_list;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.night_list.BaseBean;
import com.zalvemex.shi_niu.bean.night_list.ZeroRobBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;

import org.xutils.http.RequestParams;

public class TodayNewFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    private AnimationDrawable frameAnim;
    private ProgressDialog progressDialog;
    private NightListProductAdapter adapter;
    /**
     * One-based page number sent as "page"; reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private int pageNo = 1;
    /**
     * Page size sent as "page_size", and also the threshold for deciding that the last page has
     * arrived.
     */
    private int pageNum = 10;
    /**
     * True for pull-to-refresh fetches, where the refresh header already shows progress, so the
     * progress dialog appears only for load-more fetches.
     */
    private boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today_new;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        progressDialog = new ProgressDialog(mContext);
        // autoRefresh is requested before the refresh listener is attached further down in this
        // method.
        swipeRefreshLayout.autoRefresh();
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows arrive only through addData in initNewData.
        adapter = new NightListProductAdapter(mContext, R.layout.item_today_new, null);
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to ZeroRobBean, so the list returned by BaseBean.getData must
                // hold that type.
                ZeroRobBean zeroRobBean = (ZeroRobBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                intent.putExtra("id", zeroRobBean.getTaobaoId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                isRefresh = true;
                // Clearing first matters because onSuccess only appends; without it page 1 would
                // be added after the old rows.
                adapter.setNewData(null);
                initNewData();
            }
        });
    }

    private void initNewData() {
        if (!isRefresh) {
            progressDialog.startProgressDialog(mContext);
        }
        RequestParams params = new RequestParams("https://api.shop.example/newapi/api/appapi/advance/goodslist");
        params.addBodyParameter("page", String.valueOf(pageNo));
        params.addBodyParameter("page_size", String.valueOf(pageNum));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = GsonUtil.GsonToBean(result, BaseBean.class);
                // Any status other than 200 is handled as the end of the list rather than a
                // failure, so the footer offers no retry.
                if (baseBean.getStatus_code() == 200) {
                    if (baseBean.getData() != null) {
                        adapter.addData(baseBean.getData());
                        // With pageNum 10, a page of 7 items means no further pages and load-more
                        // stops. A full page of 10 re-enables load-more, so the next scroll to the
                        // end asks for pageNo + 1. An empty list (size 0) also ends paging.
                        if (baseBean.getData().size() < pageNum) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd();
                    }
                } else {
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request puts the load-more footer into its failed state instead of
                // ending paging.
                if (!isRefresh) {
                    pageNo--;
                }
                adapter.loadMoreFail();
            }

            @Override
            public void onFinished() {
                // Runs after both success and error, ending the pull-to-refresh animation and any
                // progress dialog.
                swipeRefreshLayout.finishRefresh();
                progressDialog.stopProgressDialog();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        pageNo++;
        isRefresh = false;
        initNewData();
    }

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
     * frameAnim is null until initView runs, hence the null check; the isRunning check keeps a
     * running animation from being restarted.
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
