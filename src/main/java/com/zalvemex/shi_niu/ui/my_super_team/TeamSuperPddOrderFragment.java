/*
 * Shows a paged, pull-to-refresh list of "pdd" platform orders, fetched twenty at a time from a
 * remote order endpoint. initView wires the list, adapter, empty view and back-to-top button, then
 * requests page 1. Refresh, load-more and the filter clicks each reset or advance the shared page
 * counter, adjust the filter fields, and call getOrderList again. The response callback appends
 * rows, ends paging on a short page, and shows the empty view on an empty first page or an error
 * code. Both callbacks dismiss the progress dialog and the refresh spinner, so every request path
 * ends with the loading indicators cleared.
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
import com.zalvemex.shi_niu.bean.super_team.SuperTeamTbOrder;
import com.zalvemex.shi_niu.ui.my_order.TbOrderQuickAdapter;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.OrderUtils;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * Implements both listener interfaces so the adapter's load-more and the swipe layout's refresh
 * call straight back into this fragment.
 */
public class TeamSuperPddOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    private LinearLayoutManager linearLayoutManager;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private ProgressDialog progressDialog;
    private TbOrderQuickAdapter mQuickAdapter;
    /**
     * One-based page number sent as page_no; refresh and filter clicks set it to 1, and load-more
     * increments it before each request.
     */
    private int page = 1;
    /**
     * Inflated once in initView and reused by every setEmptyView call in the response handler.
     */
    private View emptyView;

    /**
     * Sent as order_type on every request; it starts at 4 and only the rb_my, rb_sub_two and
     * rb_sub_three branches of onClick change it.
     */
    private int order_type = 4;//0.自己订单 1.下级二级订单 2 三级订单
    /**
     * Sent as order_status; onClick sets 0 for the all button and 1, 2 or 3 for the other filter
     * buttons.
     */
    private int order_status = 0;//全部
    private String platform = "pdd";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_tb_order;
    }

    /**
     * Left empty; all setup and the first request happen in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        // Inflated against the list's parent with attachToRoot false, so the adapter decides where
        // and when to place it.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view,
                (ViewGroup) rvList.getParent(), false);
        TextView emptyContent1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView emptyContent2 = emptyView.findViewById(R.id.tv_empty_content2);
        emptyContent1.setText("你还木有订单");
        emptyContent2.setText("快去转转吧!");
        // Started before the first request; onSuccess and onError both stop it, so it never
        // outlives a response.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Starts with no rows; the first response fills it through addData.
        mQuickAdapter = new TbOrderQuickAdapter(null, getActivity(), true);
        rvList.setAdapter(mQuickAdapter);

        // Registered before the first request so the handler's loadMoreComplete and loadMoreEnd
        // calls apply to this list.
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
                // The button appears once the first visible row index reaches 10, e.g. scrolled to
                // row 12 it shows, back at row 9 it hides.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                if (position >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }

            }
        });
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuperTeamTbOrder.DataBean dataBean = (SuperTeamTbOrder.DataBean) adapter.getItem(position);
                // A missing item or an empty goods id makes the tap do nothing instead of opening
                // a detail page.
                if (dataBean == null || TextUtils.isEmpty(dataBean.getGoodsId())) {
                    return;
                }
                OrderUtils.turnToPddDetail(mContext, dataBean.getGoodsId());
            }
        });
    }


    /**
     * Builds the request from the current page, order_status and order_type fields; page_size is
     * fixed at 20, which must match the 20 that onSuccess compares against to detect the last
     * page.
     */
    private void getOrderList() {
        String url = "https://api.shopservice.example/agentservice/v1/order";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("order_status", "" + order_status);
        params.addBodyParameter("order_type", "" + order_type);
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", "" + page);
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        params.addBodyParameter("platform", platform);//pdd

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);

                Gson gson = new Gson();
                OrderNewBean bean = gson.fromJson(result, OrderNewBean.class);
                // A code of 0 means the body carries data; any other code goes to the empty-view
                // branch.
                if (bean.getCode() == 0) {
                    if (bean.getData() == null) {
                        // A null data list on a later page means the list has ended; on page 1 it
                        // means there are no orders at all, so the empty view is shown.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // On page 1 the old rows are cleared before adding, so a refresh or filter
                        // change never leaves stale rows above the new ones.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(bean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A full page of 20 keeps load-more open for page+1; a page of, say, 7
                        // rows calls loadMoreEnd so no further request is made.
                        if (bean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    }

                } else {
                    // Existing rows are kept; the empty view only becomes visible if the adapter
                    // holds no rows. A failed later page is rolled back and can be retried.
                    if (page > 1) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                }
                // Runs after every success branch, so both the dialog and the swipe spinner clear
                // whatever the response code.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed later page rolls the counter back and lets the footer offer a retry.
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


    /**
     * Each filter branch sets its field, resets page to 1 and clears the rows before fetching;
     * page must be 1 before getOrderList so the response handler treats the result as a fresh
     * first page.
     */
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
                // Jumps to the top without animation; the scroll listener then hides the button
                // because the first visible index falls below 10.
                rvList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    /**
     * Advances page before the request, so page_no asks for the next page and the handler, seeing
     * page other than 1, appends rather than replaces.
     */
    private void loading() {
        page++;
        getOrderList();
    }

    /**
     * Shows no progress dialog because the swipe layout already displays its own spinner, which
     * the response callbacks turn off.
     */
    @Override
    public void onRefresh() {
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }
}
