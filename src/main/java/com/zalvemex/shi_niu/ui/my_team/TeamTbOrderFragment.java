/*
 * Shows a paged, pull-to-refresh list of orders for the platform "tb", filtered by order status
 * and order type. The fields page, order_status and order_type are the shared query state:
 * refresh, load-more and the filter buttons each change them and then call getOrderList. A
 * response for page 1 replaces the adapter's rows, and any later page is appended to them. A page
 * with fewer than 20 rows, or a later page with null data, stops further load-more requests.
 * initView must run first, because it creates the adapter, the empty view and the progress dialog
 * that the request callbacks use.
 */
package com.zalvemex.shi_niu.ui.my_team;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

public class TeamTbOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    /**
     * One-based page number sent as page_no. Only loading() increments it, while initView,
     * onRefresh and every filter click reset it to 1, which makes the next response replace the
     * rows instead of appending to them.
     */
    private int page = 1;
    private int requestSeq;
    /**
     * Sent as order_type on every request. Only the filter cases in onClick change it, and a later
     * refresh or load-more keeps the value.
     */
    private int order_type = 3;
    /**
     * Sent as order_status on every request: rb_all sets 0, rb_fukuan 1, rb_jiesuan 2 and
     * rb_shixiao 3.
     */
    private int order_status = 0;
    private TbOrderQuickAdapter mQuickAdapter;
    private String platform = "tb";


    private View emptyView;

    private LinearLayoutManager linearLayoutManager;
    private ProgressDialog progressDialog;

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

        // Inflated against the list's parent with attachToRoot false, so it gets layout params
        // without being added. The adapter shows it when it holds no rows.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tvEmptyContent1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView tvEmptyContent2 = emptyView.findViewById(R.id.tv_empty_content2);
        tvEmptyContent1.setText("你还木有订单");
        tvEmptyContent2.setText("快去转转吧!");
        progressDialog = new ProgressDialog(getActivity());
        // Started before the first request. Both onSuccess and onError dismiss it.
        progressDialog.startProgressDialog(getActivity());


        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);

        mQuickAdapter = new TbOrderQuickAdapter(null, getActivity());
        rvList.setAdapter(mQuickAdapter);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // near the end of the list.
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

                // The back-to-top button appears only once the first visible row index is 10 or
                // more. For example, at position 9 it stays GONE, and at position 10 it becomes
                // VISIBLE.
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
                // Rows are read as OrderNewBean.DataBean, the type this adapter holds. A click on
                // a row with no goods id does nothing.
                OrderNewBean.DataBean item = (OrderNewBean.DataBean) adapter.getItem(position);
                if (null != item && !TextUtils.isEmpty(item.getGoodsId()))
                    OrderUtils.turnToTbDetail(mContext, item.getGoodsId());
            }
        });


    }

    /**
     * Builds the form body from the current page and filter fields and posts it. The page size is
     * fixed at 20, the same number onSuccess uses to detect the last page, and the date range is
     * sent empty.
     */
    private void getOrderList() {
        RequestParams params = new RequestParams("https://api.app.example/agentservice/v1/order");
        params.addBodyParameter("order_status", "" + order_status);
        params.addBodyParameter("order_type", "" + order_type);
        params.addBodyParameter("page_size", "" + 20);
        params.addBodyParameter("page_no", "" + page);
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        params.addBodyParameter("platform", platform);
        final int seq = ++requestSeq;
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);
                // A reply to any request but the latest is dropped, so it can't fill a newer list.
                if (seq != requestSeq) {
                    return;
                }

                // Gson maps the whole body to OrderNewBean. The code is checked before the data is
                // used.
                OrderNewBean orderNewBean = new Gson().fromJson(result, OrderNewBean.class);
                if (orderNewBean.getCode() == 0) {

                    if (null != orderNewBean.getData()) {

                        // On page 1 the old rows are dropped before the new ones are appended, so
                        // a refresh or filter change replaces the list rather than extending it.
                        // Setting the empty view here makes it appear if the new page adds
                        // nothing.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }


                        mQuickAdapter.addData(orderNewBean.getData());
                        mQuickAdapter.loadMoreComplete();

                        // A short page ends paging. For example, 20 rows allow another request,
                        // but 7 rows call loadMoreEnd. If the last page holds exactly 20 rows, the
                        // next request gets either an empty list (0 < 20) or null data, and both
                        // paths end paging.
                        if (orderNewBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {

                        // Null data on a later page means there is nothing more to load. On page 1
                        // it means there are no orders, so the empty view is shown instead.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A non-zero code shows the empty view and the server's message as a toast;
                    // a failed later page steps page back and can be retried.
                    if (page > 1) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                    Utils.showToast(getActivity(), orderNewBean.getMessage(), Toast.LENGTH_SHORT);
                }
                // Every parsed-success path dismisses the dialog and the swipe spinner, including
                // a response with a non-zero code.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the progress dialog and the swipe spinner are dismissed, a failed
                // load-more steps page back, and the adapter's rows are not touched.
                if (seq != requestSeq) {
                    return;
                }
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
                if (page > 1) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }


    /**
     * The page is advanced before the request, so getOrderList asks for the next page. Because
     * page is then above 1, the result is appended.
     */
    private void loading() {
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and clears the rows at once, keeping the current filters. The response
        // then fills the list and stops the spinner.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }

    /**
     * Each filter case sets one field, resets page, clears the rows, shows the dialog and
     * refetches. The other filter field keeps its value, so a status filter and a type filter
     * combine.
     */
    @OnClick({R.id.rb_all, R.id.rb_fukuan, R.id.rb_shixiao, R.id.rb_jiesuan, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_sub_three:
                order_type = 2;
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
            case R.id.rb_sub_two:
                order_type = 1;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;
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
            case R.id.rb_my:
                order_type = 0;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;
            // Jumps straight to the first row without a smooth scroll.
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
        }
    }
}
