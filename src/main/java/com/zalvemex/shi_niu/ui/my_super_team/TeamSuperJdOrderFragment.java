/*
 * Shows a paged list of JD team orders, fetched 20 at a time from the order endpoint with the
 * current status, order type, page and platform as body parameters. initView sets up the refresh
 * layout, empty view, progress dialog and adapter, then loads page 1. Refresh, the filter buttons
 * and the adapter's load-more callback all adjust page or the filters and then call getOrderList.
 * The shared page field decides whether a response replaces the list (page 1) or appends to it, so
 * every path that starts over sets page to 1 before requesting.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.os.Handler;
import android.os.Message;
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
import com.zalvemex.shi_niu.bean.super_team.SuperTeamTbOrder;
import com.zalvemex.shi_niu.ui.my_order.TbOrderQuickAdapter;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.OrderUtils;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class TeamSuperJdOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private TbOrderQuickAdapter mQuickAdapter;
    private ProgressDialog progressDialog;
    /**
     * 1-based page number sent as page_no; reset to 1 by refresh and filter changes, incremented
     * by loading().
     */
    private int page = 1;
    /**
     * Sent as order_type; starts at 4 and is changed only by the rb_sub_three, rb_sub_two and
     * rb_my cases of onClick.
     */
    private int order_type = 4;

    private int order_status = 0;//0全部；1：已付款；2：已结算；3：已失效
    private String platform = "jd";//jd是京东
    /**
     * Placeholder the adapter shows when there are no orders; inflated once in initView and reused
     * for every empty response.
     */
    private View emptyView;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_tb_order;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView(View view) {
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        // Inflated with the list's parent for layout params but not attached, because the adapter
        // attaches it itself when it shows the empty state.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tvContent1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView tvContent2 = emptyView.findViewById(R.id.tv_empty_content2);
        tvContent1.setText("你还木有订单");
        tvContent2.setText("快去转转吧!");

        progressDialog = new ProgressDialog(getActivity());
        // The dialog opened here is closed by getOrderList's success or error callback for the
        // first load.
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows arrive only through getOrderList.
        mQuickAdapter = new TbOrderQuickAdapter(null, getActivity(), true);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);

        page = 1;
        // Initial fetch; the load-more listener is registered before it, so later pages can be
        // requested once this page shows.
        getOrderList();

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Back-to-top becomes visible once the first visible row is index 10 or later, for
                // example after scrolling past the first ten orders, and hides again above that.
                if (linearLayoutManager.findFirstVisibleItemPosition() >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuperTeamTbOrder.DataBean item = (SuperTeamTbOrder.DataBean) adapter.getItem(position);
                // Rows without a goods id are ignored, so tapping them does nothing.
                if (item != null && !TextUtils.isEmpty(item.getGoodsId())) {
                    OrderUtils.turnToJdDetail(mContext, item.getGoodsId());
                }
            }
        });
    }


    /**
     * Builds the request from the current field values, so callers must set page and the filters
     * before calling; the response handling below depends on page to choose between replace and
     * append.
     */
    private void getOrderList() {
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/order");
        params.addBodyParameter("order_status", order_status + "");
        params.addBodyParameter("order_type", order_type + "");
        // A page_size of 20 is the threshold checked below to detect the last page.
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        params.addBodyParameter("platform", platform);

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String message) {
                Utils.showLog("TAG123", message);
                OrderNewBean bean = new Gson().fromJson(message, OrderNewBean.class);
                if (bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        // On the first page the old rows are cleared and the empty view is set
                        // before appending, so an empty first page shows the placeholder while a
                        // filled one shows the rows.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(bean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A short page ends paging. For example, page 1 with 20 rows leaves
                        // load-more on, while page 2 with 7 rows calls loadMoreEnd, so no page 3
                        // is requested.
                        if (bean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // With no data, a later page just ends paging, while page 1 shows the
                        // empty placeholder.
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
                // Both the dialog and the pull-to-refresh spinner are stopped after any successful
                // response, whatever its code.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the dialog and spinner are closed and a later page is rolled back.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
                if (1 != page) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }


    @OnClick({R.id.rb_all, R.id.rb_fukuan, R.id.rb_shixiao, R.id.rb_jiesuan, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_all:
                order_status = 0;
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
            case R.id.rb_sub_two:
                order_type = 1;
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
            case R.id.iv_back_top:
                // Jumps to the first row; the scroll listener then hides the button.
                rvList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Posting a message with no delay defers the page increment and request to a later pass of
        // this thread's message loop, instead of running them inside the adapter's load-more
        // callback.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }
        }.sendEmptyMessageDelayed(0, 0);
    }

    private void loading() {
        // Moves to the next page before fetching, so the response is appended rather than
        // replacing the list.
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from the first page with the current filters and without the
        // progress dialog; the spinner is stopped in the success callback.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }
}
