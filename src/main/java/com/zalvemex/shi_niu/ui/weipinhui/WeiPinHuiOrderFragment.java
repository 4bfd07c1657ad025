/*
 * Shows the signed-in user's order list for the "vip" platform in pages of 20 rows, plus three
 * summary figures (order count, paid amount and the "effect" value) above the list. getOrderList
 * sends query_type 0 and adds rows to the adapter; getCount sends the same filters with query_type
 * 1 and fills the summary labels. A filter button, a pull to refresh and a sticky StartEndTime
 * event all do the same thing: they reset page to 1, clear the list and call both requests again.
 * Loading more only increments page and asks for the list. EventBus registration lasts from
 * onStart to onStop, and a sticky date range is delivered as soon as the fragment registers.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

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
 * The adapter calls back into this fragment through onLoadMoreRequested, and the
 * SwipeRefreshLayout calls back through onRefresh.
 */
public class WeiPinHuiOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_yugu_money)
    TextView tvYuguMoner;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    private View headView;
    private View emptyView;
    private LinearLayoutManager linearLayoutManager;
    private TbOrderQuickAdapter mQuickAdapter;
    /**
     * page is the 1-based page number sent as page_no. Every filter change resets it to 1, and
     * loading() increments it before the next list request.
     */
    private int page = 1;
    /**
     * Incremented for every list request; only the callback of the latest request is applied.
     */
    private int requestSeq = 0;
    /**
     * order_type is 0, 1 or 2 for rb_my, rb_sub_two and rb_sub_three. It is independent of
     * order_status, so changing one filter keeps the other's current value.
     */
    private int order_type = 0;
    private int order_status = 0;// 0全部 1已付款 2已结算 3已失效
    private ProgressDialog progressDialog;
    private String platform = "vip";
    /**
     * startTime and endTime stay empty until a StartEndTime event sets them. They are then sent
     * unchanged as start_at and end_at in both requests.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wei_pin_hui_order;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // The layout is inflated against the RecyclerView's parent with attachToRoot false, so it
        // takes its layout params from that parent while the adapter decides when to show it.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view_gray, (ViewGroup) rvList.getParent(),false);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.order_no_data);
        TextView tvContent = emptyView.findViewById(R.id.tv_empty_content1);
        tvContent.setText("还没有订单哦，快去下单吧~");
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        progressDialog = new ProgressDialog(getActivity());
        // The dialog is opened before the first requests and closed by the list response; the
        // count request never touches it.
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data. Rows only come from getOrderList responses.
        mQuickAdapter = new TbOrderQuickAdapter(null, getActivity());
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        // The list and count requests run independently, so their responses can arrive in either
        // order.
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
                // The back-to-top button shows once the first visible row is at position 10 or
                // more, for example after scrolling past the first ten orders; otherwise it is
                // hidden.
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
                OrderNewBean.DataBean dataBean = (OrderNewBean.DataBean) adapter.getItem(position);
                // A detail page only opens for a row that has a non-empty goodsId; tapping any
                // other row does nothing.
                if (dataBean != null && !TextUtils.isEmpty(dataBean.getGoodsId())) {
                    OrderUtils.turnToWphDetail(mContext,dataBean.getGoodsId());
                }
            }
        });

    }

    /**
     * Builds a request from the current filters with page_size 20 and query_type 0, then merges
     * the parsed OrderNewBean into the adapter according to the page number and the response code.
     */
    private void getOrderList() {
        String url = "https://api.example/agentservice/v1/order";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addBodyParameter("order_status", order_status + "");
        requestParams.addBodyParameter("order_type", order_type + "");
        requestParams.addBodyParameter("page_size", 20 + "");
        requestParams.addBodyParameter("page_no", page + "");
        requestParams.addBodyParameter("start_at", "" + startTime);
        requestParams.addBodyParameter("end_at", "" + endTime);
        requestParams.addBodyParameter("query_type", "0"); // query_type 查询类型 0查询列表 1查询订单数
        requestParams.addBodyParameter("platform", platform); // 渠道来源
        final int seq = ++requestSeq;

        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String msg) {
                Utils.showLog("TAG1234444", msg);
                if (seq != requestSeq) {
                    return;
                }
                OrderNewBean bean = new Gson().fromJson(msg, OrderNewBean.class);
                if (bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        // On page 1 the old rows are dropped before adding, so a refresh replaces
                        // the list instead of appending to it. Setting the empty view here makes
                        // it appear if the first page turns out to be empty.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }

                        mQuickAdapter.addData(bean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // Fewer than 20 rows marks the last page. For example, pages of 20 then 7
                        // rows: after the second page loadMoreEnd stops further requests. A final
                        // page of exactly 20 causes one more request.
                        if (bean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }

                    } else {
                        // Null data means no more pages when past page 1; on page 1 it means there
                        // are no orders at all, so the empty view shows.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A non-zero code shows the empty view and the server's message as a toast.
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                    Utils.showToast(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT);
                    if (1 != page) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                }
                // Once any response has been parsed, the refresh spinner and the dialog are
                // stopped so neither stays on screen.
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                    progressDialog.stopProgressDialog();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (seq != requestSeq) {
                    return;
                }
                if (1 != page) {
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
     * Sends the same filter set as getOrderList but with query_type 1. Only a code 0 reply updates
     * the three summary labels (total, payMoney, effect); any other reply or an error leaves their
     * previous text.
     */
    private void getCount() {
        String url = "https://api.example/agentservice/v1/order";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addBodyParameter("order_status", order_status + "");
        requestParams.addBodyParameter("order_type", order_type + "");
        requestParams.addBodyParameter("page_size", 20 + "");
        requestParams.addBodyParameter("page_no", page + "");
        requestParams.addBodyParameter("start_at", "" + startTime);
        requestParams.addBodyParameter("end_at", "" + endTime);
        requestParams.addBodyParameter("query_type", "1"); // query_type 查询类型 0查询列表 1查询订单数
        requestParams.addBodyParameter("platform", platform); // 渠道来源
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String msg) {
                Utils.showLog("TAG123444422", msg);
                OrderCountNewBean orderCountNewBean = new Gson().fromJson(msg, OrderCountNewBean.class);
                if (orderCountNewBean.getCode() == 0 && orderCountNewBean.getData() != null && tvOrderNumber != null) {
                    tvOrderNumber.setText(orderCountNewBean.getData().getTotal() + "");
                    tvPayMoney.setText(orderCountNewBean.getData().getPayMoney() + "");
                    tvYuguMoner.setText(orderCountNewBean.getData().getEffect() + "");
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

    /**
     * The back-to-top button only scrolls. Every other button sets one filter field, resets page
     * to 1, clears the list, shows the dialog and reloads both the list and the counts.
     */
    @OnClick({R.id.rb_all, R.id.rb_fukuan, R.id.rb_jiesuan, R.id.rb_my, R.id.rb_shixiao, R.id.rb_sub_three, R.id.rb_sub_two, R.id.iv_back_top})
    public void onClick(View v) {
        switch (v.getId()) {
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
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Works like a filter change but without the dialog, because the swipe spinner already
        // shows progress.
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
     * Shared by the adapter's load-more callback and the scroll listener. It asks only for the
     * next list page; the counts are not requested again.
     */
    private void loading() {
        page++;
        getOrderList();
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        //取消注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the new date range and resets to page 1. If mQuickAdapter is still null, initData has
     * not run, so no request is sent; the stored times are then used by initData's first requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStartEndTimeEvent(StartEndTime startEndTime) {
        startTime = startEndTime.getStartTime();
        endTime = startEndTime.getEndTime();
        page = 1;
        if (mQuickAdapter != null) {
            mQuickAdapter.setNewData(null);
            mQuickAdapter.notifyDataSetChanged();
            progressDialog.startProgressDialog(getActivity());
            getOrderList();
            getCount();
        }
        // 消除EventBus的sticky事件
        EventBus.getDefault().removeStickyEvent(startEndTime);
    }
}
