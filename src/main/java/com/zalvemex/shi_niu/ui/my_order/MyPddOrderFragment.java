/*
 * Shows a paged list of orders for the platform value "pdd" (or the "platform" argument), with
 * summary totals above it, and reloads both whenever a filter changes. Two request methods post
 * the same filter fields (order type, order status, date range, page) to one endpoint.
 * getOrderList asks for a 20-row page with
 * query_type 0 and feeds the adapter, while getCount asks for totals with query_type 1 and fills
 * three text views. The fields page, order_type, order_status, startTime and endTime are shared
 * state. Every filter change, pull-to-refresh or date event resets page to 1 and clears the
 * adapter before requesting, and load-more increments page. Date ranges arrive as sticky EventBus
 * events, which reach the fragment only between onStart and onStop.
 */
package com.zalvemex.shi_niu.ui.my_order;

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
import com.zalvemex.shi_niu.bean.order.OrderCountNewBean;
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.calendarview.StartEndTime;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.OrderUtils;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class MyPddOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * A 1-based page number sent as page_no; while it is 1, a successful response replaces the
     * list instead of appending to it.
     */
    private int page = 1;
    /**
     * Incremented for every list request; only the callback of the latest request is applied.
     */
    private int requestSeq = 0;
    private TbOrderQuickAdapter mQuickAdapter;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_yugu_money)
    TextView tvYuguMoner;
    private View emptyView;
    private ProgressDialog progressDialog;
    /**
     * Sent as order_type and set by rb_my (0), rb_sub_two (1) and rb_sub_three (2); it is kept
     * when order_status changes, so the two filters combine.
     */
    private int order_type = 0;
    /**
     * Sent as order_status and set by rb_all (0), rb_fukuan (1), rb_jiesuan (2) and rb_shixiao
     * (3).
     */
    private int order_status = 0;
    private String platform = "pdd";
    /**
     * Sent as start_at and end_at; both keep their initial value until a StartEndTime event
     * arrives.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Kept as a field because the scroll listener reads the first visible position from it.
     */
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    @Override
    protected void initView(View parentView) {

    }

    @Override
    protected void initData() {
        // Inflated against the list's parent without attaching it, so the adapter can show it in
        // place of rows when a response has no orders.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view_gray, (ViewGroup) rvList.getParent(), false);
        ImageView emptyImg = emptyView.findViewById(R.id.iv_empty);
        emptyImg.setImageResource(R.mipmap.order_no_data);
        TextView emptyContent1 = emptyView.findViewById(R.id.tv_empty_content1);
        emptyContent1.setText("还没有订单哦，快去下单吧~");
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        // The dialog opens before the first request and is closed only by getOrderList's
        // callbacks, not by getCount's.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows only arrive through addData in getOrderList.
        mQuickAdapter = new TbOrderQuickAdapter(null, getActivity());
        rvList.setAdapter(mQuickAdapter);
        // Binding to rvList lets the adapter call onLoadMoreRequested when the user reaches the
        // end of the list.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        if (getArguments() != null) {
            platform = getArguments().getString("platform", platform);
        }
        // The list and totals are requested side by side with the same filters, and neither
        // callback depends on the other finishing first.
        getOrderList();
        getCount();

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loading();
                    isLastRow = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Despite its name, this holds the first visible row; at an index of 10 or more
                // (for example after scrolling past ten rows) the back-to-top button appears, and
                // at 9 or less it hides.
                int lastItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (lastItemPosition >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }

            }
        });
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderNewBean.DataBean dataBean = (OrderNewBean.DataBean) adapter.getItem(position);
                // Rows without a bean or with an empty goods id are ignored, so no detail screen
                // opens for them.
                if (dataBean != null && !TextUtils.isEmpty(dataBean.getGoodsId())) {
                    if ("pdd".equals(platform)) {
                        OrderUtils.turnToPddDetail(mContext, dataBean.getGoodsId());
                    } else if ("jd".equals(platform)) {
                        OrderUtils.turnToJdDetail(mContext, dataBean.getGoodsId());
                    } else {
                        OrderUtils.turnToTbDetail(mContext, dataBean.getGoodsId());
                    }
                }
            }
        });

    }

    /**
     * Requests one page of orders for the current filters and merges it into the adapter; the
     * callback also stops the swipe and progress indicators.
     */
    private void getOrderList() {
        RequestParams requestParams = new RequestParams("https://api.orders.example/agentservice/v1/order");
        requestParams.addBodyParameter("order_status", "" + order_status);
        requestParams.addBodyParameter("order_type", "" + order_type);//订单类型
        // This size of 20 must match the size < 20 check in onSuccess, which decides when paging
        // stops.
        requestParams.addBodyParameter("page_size", "20");
        requestParams.addBodyParameter("page_no", "" + page);
        requestParams.addBodyParameter("start_at", "" + startTime);//开始时间
        requestParams.addBodyParameter("end_at", "" + endTime);//结束时间
        requestParams.addBodyParameter("query_type", "0");//查询类型 0订单列表 1统计信息
        final int seq = ++requestSeq;
        final int reqPage = page;
        requestParams.addBodyParameter("platform", platform);//平台
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG1234444", result);
                if (seq != requestSeq) {
                    return;
                }
                OrderNewBean orderBean = new Gson().fromJson(result, OrderNewBean.class);
                if (orderBean.getCode() == 0) {
                    if (orderBean.getData() != null) {
                        // On the first page the old rows are dropped before adding, so a reload
                        // replaces the list rather than appending to it.
                        if (1 == reqPage) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(orderBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A short page means no more rows: with 13 rows returned, paging ends;
                        // exactly 20 allows another request, and an empty but non-null list then
                        // adds nothing and ends paging too.
                        if (orderBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // A null data list ends paging on later pages, but on page 1 it shows the
                        // empty view instead.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }

                    }

                } else {
                    // Any non-zero code shows the empty view and shows the server's message as a
                    // toast.
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                    Utils.showToast(getActivity(), orderBean.getMessage(), Toast.LENGTH_SHORT);
                    if (1 != reqPage) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                }
                // This runs for every parsed response, so both indicators stop whichever branch
                // ran.
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the indicators stop, a failed later page is rolled back so it can be
                // retried, and the adapter keeps the rows it already had.
                if (seq != requestSeq) {
                    return;
                }
                if (1 != reqPage) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Sends the same filters as getOrderList but with query_type 1, and writes total, pay money
     * and effect into the summary text views; a non-zero code or an error leaves the previous
     * totals shown.
     */
    private void getCount() {
        RequestParams requestParams = new RequestParams("https://api.orders.example/agentservice/v1/order");
        requestParams.addBodyParameter("order_status", "" + order_status);
        requestParams.addBodyParameter("order_type", "" + order_type);//订单类型
        requestParams.addBodyParameter("page_size", "20");
        requestParams.addBodyParameter("page_no", "" + page);
        requestParams.addBodyParameter("start_at", "" + startTime);//开始时间
        requestParams.addBodyParameter("end_at", "" + endTime);//结束时间
        requestParams.addBodyParameter("query_type", "1");//查询类型 0订单列表 1统计信息
        requestParams.addBodyParameter("platform", platform);//平台
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123444422", result);
                OrderCountNewBean data = new Gson().fromJson(result, OrderCountNewBean.class);
                if (data.getCode() == 0 && data.getData() != null && tvOrderNumber != null) {
                    tvOrderNumber.setText(data.getData().getTotal() + "");
                    tvPayMoney.setText(data.getData().getPayMoney() + "");
                    tvYuguMoner.setText(data.getData().getEffect() + "");
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_pdd_order_fragment;
    }

    /**
     * Every filter button resets page to 1, clears the list, shows the dialog and reloads both the
     * list and the totals, differing only in the filter field it sets; iv_back_top just jumps to
     * the top.
     */
    @OnClick({R.id.rb_my, R.id.rb_sub_three, R.id.rb_sub_two, R.id.rb_all, R.id.rb_fukuan, R.id.rb_shixiao, R.id.rb_jiesuan, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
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
                getCount();

                break;
            case R.id.rb_sub_three:
                order_type = 2;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                getCount();

                break;
            case R.id.rb_sub_two:
                order_type = 1;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                getCount();

                break;
            case R.id.rb_all:
                order_status = 0;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                getCount();

                break;
            case R.id.rb_fukuan:
                order_status = 1;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                getCount();

                break;
            case R.id.rb_shixiao:
                order_status = 3;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                getCount();

                break;
            case R.id.rb_jiesuan:
                order_status = 2;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                getCount();


                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    /**
     * Advances page before the request so getOrderList fetches the next page; the first-page
     * branch in onSuccess is then skipped and rows are appended.
     */
    private void loading() {
        page++;
        getOrderList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must stay paired with the unregister in onStop; because the subscription is sticky, a
        // date range posted while the fragment was stopped is delivered as soon as it registers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStartEndTimeEvent(StartEndTime event) {
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        page = 1;
        if (mQuickAdapter != null) {
            mQuickAdapter.setNewData(null);
            mQuickAdapter.notifyDataSetChanged();
            progressDialog.startProgressDialog(getActivity());
            getOrderList();
            getCount();
        }
        // Removing the sticky event stops it from being delivered again, and the list reloaded, on
        // the next onStart.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
