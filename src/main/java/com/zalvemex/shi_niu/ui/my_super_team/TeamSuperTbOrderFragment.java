/*
 * Shows a paged list of team orders for the "tb" platform in a RecyclerView, requesting 20 rows at
 * a time from the order service into a TbOrderQuickAdapter. The fields page, order_status and
 * order_type are the query state that each request reads. The first load, the filter clicks,
 * pull-to-refresh and load-more change that state and then call getOrderList. The request callback
 * uses page to decide between replacing and appending rows, showing the empty view, or ending
 * paging. Tapping an order opens its detail screen by goods id alone.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.ui.my_order.TbOrderQuickAdapter;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.OrderUtils;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class TeamSuperTbOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    private TbOrderQuickAdapter mQuickAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page number sent as page_no, starting at 1. It is reset to 1 for each new query and raised
     * only by loading().
     */
    private int page = 1;
    private View emptyView;
    /**
     * Sent unchanged as order_type. It starts at 4 and changes only in the onClick branches that
     * assign it.
     */
    private int order_type = 4;
    //  0 所有订单1 付款订单 2结算订单 3失效订单
    private int order_status = 0;
    private ProgressDialog progressDialog;
    /**
     * Sent as the platform field. This is the only request value that differs from
     * TeamSuperSnOrderFragment.
     */
    private String platform = "tb";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_tb_order;
    }

    @Override
    protected void initView(View view) {
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);

        // The inflated view is not attached here. It is shown only after it is passed to
        // setEmptyView.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tvEmptyContent1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView tvEmptyContent2 = emptyView.findViewById(R.id.tv_empty_content2);
        tvEmptyContent1.setText("你还木有订单");
        tvEmptyContent2.setText("快去转转吧!");
        progressDialog = new ProgressDialog(getActivity());
        // Shown before the first fetch. The request callback dismisses it whether the request
        // succeeds or fails.
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        mQuickAdapter = new TbOrderQuickAdapter(null, getActivity(), true);
        rvList.setAdapter(mQuickAdapter);
        // Lets the adapter call onLoadMoreRequested when the list scrolls near its last row.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        page = 1;
        getOrderList();

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button is visible while the first visible row index is at least
                // 10. For example, row 10 shows it and row 9 hides it.
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItem >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are read as OrderNewBean.DataBean, and only those with a non-empty goods
                // id open the detail screen.
                OrderNewBean.DataBean currentFooterBean = (OrderNewBean.DataBean) adapter.getItem(position);
                if (currentFooterBean != null && !TextUtils.isEmpty(currentFooterBean.getGoodsId())) {
                    OrderUtils.turnToTbDetail(mContext, currentFooterBean.getGoodsId());
                }
            }
        });
    }

    private void getOrderList() {
        // Requests one page with the current filters. page_size is 20, the date bounds are sent
        // empty, and query_type is 0.
        RequestParams params = new RequestParams("https://gwapi.orders.example/agentservice/v1/order");
        params.addBodyParameter("order_status", order_status + "");
        params.addBodyParameter("order_type", order_type + "");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        params.addBodyParameter("platform", platform);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);
                OrderNewBean orderNewBean = new Gson().fromJson(result, OrderNewBean.class);

                // Any code other than 0 shows the empty view and leaves the loaded rows alone.
                if (orderNewBean.getCode() == 0) {
                    if (orderNewBean.getData() != null) {
                        // A first page replaces the list instead of adding to what a previous
                        // filter left.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(orderNewBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // Fewer than 20 rows means there is no next page. For example, 12 rows
                        // call loadMoreEnd, while exactly 20 keep load-more active.
                        if (orderNewBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // Null data after page 1 only ends paging. On page 1 it shows the empty
                        // view.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }

                } else {
                    if (1 != page) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                }
                // Every success path ends by stopping both loading indicators.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // On failure the indicators stop. A failed later page steps page back and marks
                // load-more as failed so it can be retried.
                if (1 != page) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Each status button sets order_status, restarts at page 1, clears the rows and shows the
     * dialog before fetching. The other filter values are kept.
     */
    @OnClick({R.id.rb_jiesuan, R.id.rb_all, R.id.rb_fukuan, R.id.rb_shixiao, R.id.iv_back_top})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_all:
                order_status = 0;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
            case R.id.rb_sub_two:
                order_type = 1;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;
            case R.id.rb_sub_three:
                order_type = 2;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;
            case R.id.rb_fukuan:
                order_status = 1;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;
            case R.id.rb_jiesuan:
                order_status = 2;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;
            case R.id.rb_shixiao:
                order_status = 3;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;
            case R.id.rb_my:
                order_type = 0;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;

            default:
                break;
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Calls loading directly from the adapter's callback, with no Handler post as in
        // TeamSuperSnOrderFragment.
        loading();
    }

    private void loading() {
        // After the increment the callback sees a page other than 1, so it appends the new rows.
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh() {
        // Restarts the current query from page 1 and clears the rows. Only the swipe spinner shows
        // progress, and the callback stops it.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }
}
