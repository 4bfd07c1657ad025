/*
 * Shows a paged list of "vip" platform orders, loading 20 per page from the order service into a
 * TbOrderQuickAdapter. initView builds the list, the empty view and a progress dialog, then
 * fetches page 1. Pull-to-refresh, the filter buttons and reaching the list's end all funnel into
 * getOrderList through the shared fields page, order_status and order_type. A filter change or
 * refresh resets page to 1 and empties the adapter first. The response handler then uses page == 1
 * to decide between replacing and appending rows.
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

public class TeamSuperVipOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private LinearLayoutManager linearLayoutManager;
    private TbOrderQuickAdapter mQuickAdapter;
    /**
     * One-based page sent as page_no; set to 1 before every fresh query and advanced only by
     * loading.
     */
    private int page = 1;

    /**
     * Incremented for every request; a reply whose number is no longer the latest is ignored.
     */
    private int latestRequest = 0;

    /**
     * Inflated once and reused as the adapter's empty view after first-page loads and error codes.
     */
    private View emptyView;

    private ProgressDialog progressDialog;

    /**
     * Sent as order_type with every request; 4 when the fragment is created.
     */
    private int order_type = 4;
    /**
     * Filter sent as order_status; onClick sets 0 for rb_all, 1 for rb_fukuan, 2 for rb_jiesuan
     * and 3 for rb_shixiao.
     */
    private int order_status = 0;

    private String platform = "vip";

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        // Inflated against the list's parent so it gets matching layout params, but not attached,
        // because the adapter places it itself.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView emptyView1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView emptyView2 = emptyView.findViewById(R.id.tv_empty_content2);
        emptyView1.setText("你还木有订单");
        emptyView2.setText("快去转转吧!");

        progressDialog = new ProgressDialog(getActivity());
        // Started before the first request and stopped in both the success and error callbacks.
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Starts with null data, which BaseQuickAdapter replaces with an empty list; rows arrive
        // only through the request callback.
        mQuickAdapter = new TbOrderQuickAdapter(null, getActivity(),true);
        rvList.setAdapter(mQuickAdapter);
        // Passing rvList lets the adapter call onLoadMoreRequested when the user scrolls to the
        // last row.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        page = 1;
        getOrderList();
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, when row 12 is the first one visible, the button shows; scrolling
                // back until row 9 is first hides it again.
                int temp_position = linearLayoutManager.findFirstVisibleItemPosition();
                if (temp_position >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }

            }
        });
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is read as a SuperTeamTbOrder.DataBean and opened by its goods
                // id; a null item or empty id makes the click do nothing.
                SuperTeamTbOrder.DataBean superTeamBean = (SuperTeamTbOrder.DataBean) adapter.getItem(position);
                if (superTeamBean != null && !TextUtils.isEmpty(superTeamBean.getGoodsId())) {
                    OrderUtils.turnToWphDetail(mContext, superTeamBean.getGoodsId());
                }
            }
        });
    }

    private void getOrderList() {
        // Every call sends the current order_status, order_type and page as form fields, with
        // start_at and end_at sent empty.
        RequestParams params = new RequestParams("https://api.orders.example/agentservice/v1/order");
        params.addBodyParameter("order_status", order_status + "");
        params.addBodyParameter("order_type", order_type + "");
        // This size of 20 must match the check in onSuccess, which treats a shorter page as the
        // last one.
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        params.addBodyParameter("platform", platform);
        final int requestNo = ++latestRequest;
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String body) {
                if (requestNo != latestRequest) {
                    return;
                }
                Utils.showLog("TAG123", body);
                Gson gson = new Gson();
                OrderNewBean orderNewBean = gson.fromJson(body, OrderNewBean.class);
                // A non-zero code sets the empty view, which the adapter shows when it holds
                // no rows, and fails a pending load-more; existing rows stay.
                if (orderNewBean.getCode() == 0) {
                    if (orderNewBean.getData() != null) {
                        // On page 1, old rows are dropped before adding, so a refresh replaces the
                        // list instead of appending to it.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(orderNewBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // For example, a full page of 20 keeps load-more active, so the next
                        // scroll to the end requests page 2. A page of 7 ends loading, and no
                        // further page is requested.
                        if (orderNewBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // Null data on page 1 leaves the list empty behind the empty view; on a
                        // later page it ends load-more.
                        if (1 == page) {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        } else {
                            mQuickAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    if (page > 1) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                }
                // Runs after every branch of a successful response, so both the dialog and the
                // swipe indicator always stop.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (requestNo != latestRequest) {
                    return;
                }
                // A failed request stops the indicators and fails a pending load-more; the adapter
                // keeps its current rows.
                if (page > 1) {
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

    @OnClick({R.id.rb_all, R.id.rb_fukuan, R.id.rb_shixiao, R.id.rb_jiesuan, R.id.iv_back_top})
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
            case R.id.rb_fukuan:
                order_status = 1;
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
            case R.id.rb_jiesuan:
                order_status = 2;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
            case R.id.rb_my:
                order_type = 0;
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
            case R.id.rb_sub_three:
                order_type = 2;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A message with zero delay defers loading to a later pass of the main loop, after the
        // adapter's load-more callback has returned.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }
        }.sendEmptyMessageDelayed(0, 0);
    }

    private void loading() {
        // The page is advanced before the request, so the first load-more asks for page 2.
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh() {
        // Keeps order_status and order_type and shows no progress dialog; the swipe indicator is
        // stopped in the request callbacks.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain rv_list, iv_back_top and swipeLayout for the bound fields, and
        // the filter button ids that onClick handles.
        return R.layout.fragment_team_tb_order;
    }
}
