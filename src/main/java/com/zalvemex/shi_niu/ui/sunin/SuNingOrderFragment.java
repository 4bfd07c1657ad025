/*
 * Shows a paged, filterable list of orders for the "sn" platform, plus three summary totals.
 * initData builds the list, its empty view and its listeners, then fires getOrderList and
 * getCount. Each filter change (a radio click, pull-to-refresh or a sticky StartEndTime event)
 * resets page to 1, clears the adapter and repeats both requests. Load-more raises page and asks
 * again for the list alone. So order_type, order_status, startTime, endTime and page are shared
 * state that both requests read when called. The fragment is registered with EventBus only between
 * onStart and onStop.
 */
package com.zalvemex.shi_niu.ui.sunin;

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
import com.zalvemex.shi_niu.ui.my_order.TbOrderQuickAdapter;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.calendarview.StartEndTime;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.OrderUtils;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * Acts as its own refresh and load-more listener, so the swipe gesture and the adapter's
 * end-of-list trigger both feed the same paging state.
 */
public class SuNingOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_yugu_money)
    TextView tvYuguMoner;
    private ProgressDialog progressDialog;

    private View emptyView;
    /**
     * One-based page number sent as page_no. When it is 1, the next successful list response
     * replaces the adapter's rows instead of adding to them.
     */
    private int page = 1;
    /**
     * Incremented for every list request; only the callback of the latest request is applied.
     */
    private int requestSeq = 0;
    private LinearLayoutManager linearLayoutManager;
    private View headView;

    private TbOrderQuickAdapter mQuickAdapter;

    private int order_type = 0; // 0 我自己, 1 一级, 2 二级
    private int order_status = 0; // 全部 0, 付款 1, 结算 2, 失效 3

    /**
     * Sent as the platform parameter on both requests.
     */
    private String platform = "sn";
    /**
     * The start and end stay empty strings until a StartEndTime event arrives, and are sent as
     * they are.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_su_ning_order;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // Inflated against the list's parent without attaching it, so the adapter can host it as
        // its empty view. It appears when page 1 returns nothing or the server returns a non-zero
        // code.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view_gray, (ViewGroup) rvList.getParent(), false);
        ImageView iv_empty=emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.order_no_data);
        TextView tv_desc=emptyView.findViewById(R.id.tv_empty_content1);
        tv_desc.setText("还没有订单哦，快去下单吧~");

        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);

        progressDialog = new ProgressDialog(getActivity());
        // Only getOrderList's callbacks stop this dialog, so every start of it must be followed by
        // a list request.
        progressDialog.startProgressDialog(getActivity());

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvList.setLayoutManager(linearLayoutManager);
        mQuickAdapter = new TbOrderQuickAdapter(null, getActivity());
        rvList.setAdapter(mQuickAdapter);
        // Makes the adapter call onLoadMoreRequested when the user reaches the last loaded row.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        getOrderList();
        getCount();


        // isLastRow gates an extra page load once scrolling settles. onScrolled shows the
        // back-to-top button once the first visible row index reaches 10: at index 10 or more it
        // is shown, at 9 it is hidden.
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
                if (linearLayoutManager.findFirstVisibleItemPosition() >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);

                } else {
                    ivBackTop.setVisibility(View.GONE);
                }

            }
        });

        // Opens the detail screen only when the tapped row has a non-empty goods id. Taps on other
        // rows do nothing.
        mQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderNewBean.DataBean item = (OrderNewBean.DataBean) adapter.getItem(position);

            if(item!=null&&!TextUtils.isEmpty(item.getGoodsId())){
                OrderUtils.turnToSnDetail(mContext, item.getGoodsId(), item.getshop_id());
            }


        });


    }

    /**
     * Requests one page of 20 orders with query_type "0". The filter fields are read at call time,
     * so callers set them before calling.
     */
    private void getOrderList() {
        RequestParams params = new RequestParams("https://api.orders.example/agentservice/v1/order");
        params.addBodyParameter("order_status", order_status + "");
        params.addBodyParameter("order_type", order_type + "");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", startTime + "");
        params.addBodyParameter("end_at", endTime + "");
        params.addBodyParameter("query_type", "0");
        params.addBodyParameter("platform", platform);
        final int seq = ++requestSeq;

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String s) {
                Utils.showLog("TAG1234444",s);
                if (seq != requestSeq) {
                    return;
                }
                OrderNewBean orderBean = new Gson().fromJson(s, OrderNewBean.class);

                // Code 0 is success. Any other code shows the empty view and toasts the server
                // message, and rows already loaded stay in place.
                if (orderBean.getCode() == 0) {

                    if (orderBean.getData() != null) {
                        // On page 1 the adapter is cleared before adding, so a refresh does not
                        // add to the previous filter's rows.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(orderBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A page shorter than the page_size of 20 ends paging. With 20 rows,
                        // load-more stays on and the next request asks for page_no 2. With 7 rows,
                        // paging ends.
                        if (orderBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // A null data list on a later page ends paging. On page 1 it leaves the
                        // adapter empty and showing the empty view.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }
                }else {
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                    Utils.showToast(getActivity(),orderBean.getMessage(),Toast.LENGTH_SHORT);
                    if (1 != page) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                }

                // Runs for success and for non-zero codes alike, so the refresh spinner and the
                // dialog stop after any parsed response.
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                if (seq != requestSeq) {
                    return;
                }
                if (1 != page) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
                // unbind sets swipeLayout to null, so this check skips the UI calls when the error
                // arrives after the views were unbound.
                if (swipeLayout!=null){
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
     * Uses the same endpoint and filter fields as getOrderList, but with query_type "1". The
     * returned totals fill the three summary views: count, paid money and effect. On failure the
     * previous totals remain.
     */
    private void getCount() {
        RequestParams params = new RequestParams("https://api.orders.example/agentservice/v1/order");
        params.addBodyParameter("order_status", order_status + "");
        params.addBodyParameter("order_type", order_type + "");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", startTime + "");
        params.addBodyParameter("end_at", endTime + "");
        params.addBodyParameter("query_type", "1");
        params.addBodyParameter("platform", platform);

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String s) {
                Utils.showLog("TAG123444422",s);
                OrderCountNewBean countBean = new Gson().fromJson(s, OrderCountNewBean.class);

                if (countBean.getCode() == 0 && countBean.getData() != null && tvOrderNumber != null) {
                    tvOrderNumber.setText(countBean.getData().getTotal() + "");
                    tvPayMoney.setText(countBean.getData().getPayMoney() + "");
                    tvYuguMoner.setText(countBean.getData().getEffect() + "");

                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The rb_my, rb_sub_two and rb_sub_three buttons set order_type. The rb_all, rb_fukuan,
     * rb_jiesuan and rb_shixiao buttons set order_status. Each keeps the other filter as it is,
     * then restarts from page 1 with the dialog shown and both requests sent.
     */
    @OnClick({R.id.rb_my, R.id.rb_sub_two, R.id.rb_sub_three, R.id.rb_all, R.id.rb_fukuan, R.id.rb_shixiao, R.id.rb_jiesuan
            , R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_my:
                order_type = 0;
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
            case R.id.rb_sub_three:
                order_type = 2;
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
            case R.id.rb_jiesuan:
                order_status = 2;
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
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
        }
    }


    /**
     * Does the same reset as a filter click but does not start the dialog, because the swipe
     * spinner already shows progress. The list callback turns the spinner off.
     */
    @Override
    public void onRefresh() {
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
        getCount();
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    /**
     * Raises page before requesting, so page always names the page last asked for. Only the list
     * is requested here, so the totals stay as they are.
     */
    private void loading() {
        page++;
        getOrderList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only until onStop. An event posted meanwhile still reaches the
        // fragment after the next register only because the subscriber below is sticky.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Because it is sticky, a StartEndTime posted before registration is
     * delivered as soon as register is called. It stores the range and reloads from page 1. The
     * reload is skipped while mQuickAdapter is null, which holds until initData has run, but the
     * stored times still apply to the first request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStartEndTimeEvent(StartEndTime startEndTime) {
        this.startTime = startEndTime.getStartTime();
        this.endTime = startEndTime.getEndTime();
        page = 1;

        if (mQuickAdapter != null) {
            mQuickAdapter.setNewData(null);
            mQuickAdapter.notifyDataSetChanged();
            progressDialog.startProgressDialog(getActivity());
            getOrderList();
            getCount();
        }

        // Removing the sticky event after handling it stops it from being delivered again, and
        // from reloading again, on the next onStart.
        EventBus.getDefault().removeStickyEvent(startEndTime);

    }
}
