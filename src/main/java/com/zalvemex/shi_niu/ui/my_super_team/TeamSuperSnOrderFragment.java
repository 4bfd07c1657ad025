/*
 * Shows a paged list of team orders for the "sn" platform in a RecyclerView, asking the order
 * service for 20 rows at a time and adding them to a TbOrderQuickAdapter. The fields page,
 * order_status and order_type hold the query state that every request reads. The first load, the
 * filter clicks, pull-to-refresh and load-more each change that state and then call getOrderList.
 * The request callback uses page to decide whether to replace or append rows, show the empty view,
 * or end paging. A filter click or a refresh resets page to 1 and clears the adapter first, so
 * page 1 always means a fresh list.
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

public class TeamSuperSnOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    private TbOrderQuickAdapter mQuickAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page number sent as page_no, starting at 1. It is reset to 1 for every new query and raised
     * only by loading().
     */
    private int page = 1;
    private View emptyView;
    /**
     * Sent unchanged as order_type on every request. It starts at 4 and changes only in the
     * onClick branches that assign it.
     */
    private int order_type = 4;
    //  0 所有订单1 付款订单 2结算订单 3失效订单
    private int order_status = 0;
    private ProgressDialog progressDialog;
    /**
     * Sent as the platform field. This is the only request value that differs from
     * TeamSuperTbOrderFragment.
     */
    private String platform = "sn";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_tb_order;
    }

    @Override
    protected void initView(View view) {
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);

        // Inflated against the list's parent with attachToRoot false, so it gets that parent's
        // layout params but appears only once it is passed to setEmptyView.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tvEmptyContent1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView tvEmptyContent2 = emptyView.findViewById(R.id.tv_empty_content2);
        tvEmptyContent1.setText("你还木有订单");
        tvEmptyContent2.setText("快去转转吧!");
        progressDialog = new ProgressDialog(getActivity());
        // Shown before the first fetch. Both onSuccess and onError dismiss it.
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data, and rows reach it only through addData in getOrderList.
        mQuickAdapter = new TbOrderQuickAdapter(null, getActivity(), true);
        rvList.setAdapter(mQuickAdapter);
        // Registers this fragment so the adapter calls onLoadMoreRequested when the user scrolls
        // near the end of the list.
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
                // The back-to-top button shows once the first visible row index is 10 or more. For
                // example, position 12 shows it and position 9 hides it again.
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
                // Only an item with a non-empty goods id opens the detail screen, which also
                // receives the item's shop id.
                SuperTeamTbOrder.DataBean currentFooterBean = (SuperTeamTbOrder.DataBean) adapter.getItem(position);
                if (currentFooterBean != null && !TextUtils.isEmpty(currentFooterBean.getGoodsId())) {
                    OrderUtils.turnToSnDetail(mContext, currentFooterBean.getGoodsId(), currentFooterBean.getshop_id());
                }
            }
        });
    }

    private void getOrderList() {
        // Builds one page request from the shared fields. page_size is fixed at 20, start_at and
        // end_at are sent empty, and query_type is always 0.
        RequestParams params = new RequestParams("https://gwapi.orders.example/agentservice/v1/order");
        params.addBodyParameter("order_status", order_status + "");
        params.addBodyParameter("order_type", order_type + "");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        params.addBodyParameter("platform", platform);
        final int requestPage = page;
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);
                // A response for a page that is no longer the current query is ignored.
                if (requestPage != page) {
                    return;
                }
                // The whole body is parsed into OrderNewBean, and any code other than 0 shows
                // the empty view on page 1 or fails load-more on a later page.
                OrderNewBean orderNewBean = new Gson().fromJson(result, OrderNewBean.class);

                if (orderNewBean.getCode() == 0) {
                    if (orderNewBean.getData() != null) {
                        // On page 1 the old rows are cleared before the new ones are added, so a
                        // first load or refresh replaces the list instead of extending it.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(orderNewBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A page shorter than the requested 20 rows ends paging. For example, 20
                        // rows keep load-more active, while 7 rows call loadMoreEnd.
                        if (orderNewBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // Null data on a later page ends paging. On page 1 it shows the empty view
                        // instead.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }

                } else if (1 != page) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                } else {
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                }
                // The dialog and the swipe spinner are stopped on every success path of a current
                // request, whatever the code or data.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // On a later page, page is stepped back and load-more is marked failed so a retry
                // asks for the same page. The dialog and spinner are stopped.
                if (requestPage != page) {
                    return;
                }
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
     * Every status button sets order_status, resets page to 1, clears the list and shows the
     * dialog before fetching. order_type is kept across these clicks.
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
                // Jumps to the first row at once, without animating the scroll.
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
        // load the next page on a later pass of the message loop
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }
        }.sendEmptyMessageDelayed(0, 0L);
    }

    /**
     * Moves to the next page and fetches it. Because page is no longer 1, the callback appends the
     * rows instead of clearing the list.
     */
    private void loading() {
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 with the current filters and empties the list first. No progress
        // dialog is started, and the callback stops the swipe spinner.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }
}
