/*
 * Shows a paged list of orders for one platform together with summary totals. The list is filtered
 * by order status and by order_type and sub_agent_id, which are read from the host activity's
 * intent. initData picks the platform from the "type" argument, then sends two requests to the
 * same endpoint: getOrderList (query_type 0) fills the adapter page by page, and getCount
 * (query_type 1) fills the total, pay and effect text views. The fields page and order_status are
 * the shared request state: status clicks and pull-to-refresh reset page to 1 and clear the list
 * before asking again, while load-more bumps page and fetches only the list. The progress dialog
 * and refresh spinner are stopped only by the list request's callbacks.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.zalvemex.shi_niu.bean.order.OrderCountNewBean;
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.ui.my_order.TbOrderQuickAdapter;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.OrderUtils;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * Serves as both the adapter's load-more listener and the swipe layout's refresh listener, so both
 * gestures end up in this class's own paging logic.
 */
public class FansPlatformOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.rb_sub_two)
    RadioButton rbSubTwo;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_fukuan)
    RadioButton rbFukuan;
    @BindView(R.id.rb_shixiao)
    RadioButton rbShixiao;
    @BindView(R.id.rb_jiesuan)
    RadioButton rbJiesuan;
    @BindView(R.id.rg_zhuangtai)
    RadioGroup rgZhuangtai;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_yugu_money)
    TextView tvYuguMoney;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    private TbOrderQuickAdapter mQuickAdapter;
    /**
     * A 1-based page number sent as page_no. It is reset to 1 on refresh and on a status change,
     * and raised by loading(). It also decides whether a response replaces the list (page 1) or is
     * appended to it.
     */
    private int page = 1;
    /**
     * The status filter sent as order_status: 0 for rb_all, 1 for rb_fukuan, 2 for rb_jiesuan and
     * 3 for rb_shixiao, as set in onViewClicked.
     */
    private int order_status = 0;
    /**
     * One view reused whenever the adapter has no items; its text view is changed to a different
     * message depending on the response code.
     */
    private View emptyView;
    private ProgressDialog progressDialog;
    private LinearLayoutManager linearLayoutManager;
    private TextView tvEmptyContent1;
    /**
     * The platform key sent to the server, overwritten in initData from the "type" argument: "tb"
     * for "0" through "vip" for "4", otherwise "weiquan".
     */
    private String platform = "tb";
    /**
     * Never changed in this class, so start_at and end_at are always sent as empty strings.
     */
    private String startTime = "";
    private String endTime = "";
    private String order_type = "";
    private String sub_agent_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.frg_fans_platform_order;
    }

    @Override
    protected void initData() {
        // Inflated against the RecyclerView's parent without attaching it, so it gets proper
        // layout params but only appears once the adapter shows it as the empty view.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view_gray, (ViewGroup) rvList.getParent(), false);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.order_no_data);
        tvEmptyContent1 = emptyView.findViewById(R.id.tv_empty_content1);
        tvEmptyContent1.setText("还没有订单哦，快去下单吧~");
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        // The dialog shown before the first request is dismissed in getOrderList's onSuccess or
        // onError.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        mQuickAdapter = new TbOrderQuickAdapter(null, getActivity());
        rvList.setAdapter(mQuickAdapter);
        // Ties load-more to rvList, so the adapter calls onLoadMoreRequested when the user reaches
        // the end of the list.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        // The fragment must be created with a "type" string argument, because the value is
        // compared below without a null check.
        String type = getArguments().getString("type");
        order_type = getActivity().getIntent().getStringExtra("order_type");
        sub_agent_id = getActivity().getIntent().getStringExtra("sub_agent_id");
        // Maps type to platform, for example "2" gives "jd". The status radio group is hidden only
        // in the fallback "weiquan" case, so status filtering is offered for the five named
        // platforms.
        if (type.equals("0")) {
            platform = "tb";
            rgZhuangtai.setVisibility(View.VISIBLE);
        } else if (type.equals("1")) {
            platform = "pdd";
            rgZhuangtai.setVisibility(View.VISIBLE);
        } else if (type.equals("2")) {
            platform = "jd";
            rgZhuangtai.setVisibility(View.VISIBLE);
        } else if (type.equals("3")) {
            platform = "sn";
            rgZhuangtai.setVisibility(View.VISIBLE);
        } else if (type.equals("4")) {
            platform = "vip";
            rgZhuangtai.setVisibility(View.VISIBLE);
        } else {
            platform = "weiquan";
            rgZhuangtai.setVisibility(View.GONE);
        }

        // Both requests use the same current filter state and run independently; only the list
        // request ends the loading indicators.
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
                // Checked on every scroll event: the back-to-top button shows once the first
                // visible row index reaches 10, so index 9 hides it and 10 shows it.
                if (linearLayoutManager.findFirstVisibleItemPosition() >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        // Tapping a row opens goods detail through OrderUtils with the item's goods id; null items
        // and rows without a goods id do nothing.
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderNewBean.DataBean itemData = (OrderNewBean.DataBean) adapter.getItem(position);
                if (itemData != null) {
                    if (!TextUtils.isEmpty(itemData.getGoodsId())) {
                        OrderUtils.turnToTbDetail(mContext, itemData.getGoodsId());
                    }
                }

            }
        });
    }

    /**
     * Fetches one page of 20 orders for the current platform, status, order_type and sub_agent_id,
     * with query_type "0" selecting the list, and merges the result into the adapter according to
     * page.
     */
    private void getOrderList() {
        RequestParams params = new RequestParams("https://gwapi.example/agentservice/v1/order");
        params.addBodyParameter("order_status", order_status + "");
        params.addBodyParameter("order_type", order_type + "");
        // This 20 must match the size check in onSuccess, where a page shorter than 20 is taken as
        // the last one.
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", startTime + "");
        params.addBodyParameter("end_at", endTime + "");
        params.addBodyParameter("query_type", "0");
        params.addBodyParameter("platform", platform);
        params.addBodyParameter("sub_agent_id", sub_agent_id);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG1234444", result);
                OrderNewBean orderNewBean = new Gson().fromJson(result, OrderNewBean.class);
                // Code 0 means success; any other code leaves the list items as they are, sets the
                // empty-view text and, on a later page, steps page back and marks load-more failed.
                if (orderNewBean.getCode() == 0) {
                    if (orderNewBean.getData() != null) {
                        //有数据
                        if (1 == page) {
                            // On page 1 the adapter is cleared and the empty view attached before
                            // appending, so a refresh replaces the list instead of extending it.
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(orderNewBean.getData());
                        // Marking the load complete after each append lets the adapter request the
                        // next page. For example, 20 rows keep load-more on, while 7 rows end it
                        // on the next line.
                        mQuickAdapter.loadMoreComplete();
                        // A full page of exactly 20 leaves load-more enabled, so the next request
                        // may return fewer rows or null data; null data is handled in the else
                        // branch.
                        if (orderNewBean.getData().size() < 20) {
                            //如果没有更多数据了,则禁用上拉加载更多功能
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // Null data on a later page ends paging, while on page 1 it shows the
                        // empty view.
                        if (1 != page) {
                            //第二页开始如果没有数据，则禁用上拉加载更多功能
                            //数据全部加载完毕
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            //第一页没有数据,显示空数据
                            mQuickAdapter.setEmptyView(emptyView);// 暂无数据
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }

                } else {
                    // Code 204100 switches the empty message to one saying the user has hidden the
                    // order source. Other codes restore the default, since the shared text view
                    // keeps whatever was set last.
                    if (204100 == orderNewBean.getCode()) {
                        mQuickAdapter.setEmptyView(emptyView);// 暂无数据
                        tvEmptyContent1.setText("此用户已隐藏订单来源");
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);// 暂无数据
                        tvEmptyContent1.setText("还没有订单哦，快去下单吧~");
                    }
                    mQuickAdapter.notifyDataSetChanged();
                    if (1 != page) {
                        page = page - 1;
                        mQuickAdapter.loadMoreFail();
                    }
                }
                // Runs for every parsed response, errors included, so the spinner and dialog stop
                // whichever branch was taken.
                swipeLayout.setRefreshing(false);//结束加载刷新
                progressDialog.stopProgressDialog();
            }

            // On a failed request the indicators are stopped and the list stays as it was; a
            // failed later page steps page back and marks load-more failed.
            @Override
            public void onError(Throwable ex, boolean b) {
                swipeLayout.setRefreshing(false);//结束加载刷新
                progressDialog.stopProgressDialog();
                if (1 != page) {
                    page = page - 1;
                    mQuickAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Sends the same parameters as getOrderList but with query_type "1". On code 0 it fills three
     * summary text views; failures and non-zero codes leave the previous totals on screen.
     */
    private void getCount() {
        RequestParams params = new RequestParams("https://gwapi.example/agentservice/v1/order");
        params.addBodyParameter("order_status", order_status + "");
        params.addBodyParameter("order_type", order_type + "");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", startTime + "");
        params.addBodyParameter("end_at", endTime + "");
        params.addBodyParameter("query_type", "1");
        params.addBodyParameter("platform", platform);
        params.addBodyParameter("sub_agent_id", sub_agent_id);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123444422", result);
                OrderCountNewBean orderCountNewBean = new Gson().fromJson(result, OrderCountNewBean.class);
                if (orderCountNewBean.getCode() == 0) {
                    tvOrderNumber.setText(orderCountNewBean.getData().getTotal() + "");
                    tvPayMoney.setText(orderCountNewBean.getData().getPayMoney() + "");
                    tvYuguMoney.setText(orderCountNewBean.getData().getEffect() + "");
                }

            }

            @Override
            public void onError(Throwable ex, boolean b) {

            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * Each status button sets its order_status, resets to page 1, clears the list, shows the
     * dialog and asks again for both the list and the totals; the four cases differ only in the
     * status value.
     */
    @OnClick({R.id.rb_all, R.id.rb_fukuan, R.id.rb_shixiao, R.id.rb_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
        }
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Pull-to-refresh does the same reset as a status click but without the progress dialog,
     * because the swipe spinner is already showing.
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
     * Raises page before the request, so after page 1 the next page_no sent is 2. It is called
     * from onLoadMoreRequested and from the scroll listener.
     */
    private void loading() {
        page = page + 1;
        getOrderList();
    }
}
