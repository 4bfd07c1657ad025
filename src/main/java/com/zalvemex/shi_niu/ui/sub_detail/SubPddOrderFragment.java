/*
 * Shows one sub-account's pdd order list in a paged, pull-to-refresh RecyclerView. initView reads
 * the "id" and "sub" arguments, builds two empty views and the adapter, then loads page 1.
 * getOrderList posts a signed request for the current page, and its callback fills, appends to or
 * ends the adapter's list. The page field is shared state: loading() steps it up before fetching,
 * onRefresh resets it to 1, and a failed later page steps it back so the same page is fetched
 * again.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.order.OrderBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.OrderUtils;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class SubPddOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private SubPddOrderQuickAdapter mQuickAdapter;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Empty view for an order-less list or an error status; emptyView2 replaces it when the server
     * answers with status 600.
     */
    private View emptyView;
    private ProgressDialog progressDialog;
    private String subId;
    private View emptyView2;
    /**
     * Passed to the adapter, which picks each row's source label by whether this equals 1.
     */
    private int sub;
    /**
     * One-based page index sent with each request; each page asks for 20 rows.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        Bundle arguments = getArguments();
        // The arguments Bundle must be present, or this call throws a NullPointerException.
        subId = arguments.getString("id");
        sub = arguments.getInt("sub");
        // Inflated against the list's parent without attaching, so it gets fitting layout params
        // but only shows once handed to the adapter.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tvEmptyContent1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView tvEmptyContent2 = emptyView.findViewById(R.id.tv_empty_content2);
        tvEmptyContent1.setText("你还木有订单");
        tvEmptyContent2.setText("快去转转吧!");
        emptyView2 = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        ImageView iv_empty = emptyView2.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_hide_mode);
        TextView tvEmptyContent11 = emptyView2.findViewById(R.id.tv_empty_content1);
        tvEmptyContent11.setText("此用户已隐藏订单来源");

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.startProgressDialog(getActivity());

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        mQuickAdapter = new SubPddOrderQuickAdapter(null, getActivity(), sub);
        rvList.setAdapter(mQuickAdapter);
        // Bound to rvList, so the adapter calls onLoadMoreRequested when the list's end is
        // reached.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);

        page = 1;
        getOrderList();
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loading();
                    isLastRow = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Example: once row 10, the 11th, is the first visible one the button shows;
                // scrolling back so row 9 is first hides it.
                if (firstVisibleItemPosition >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }

            }
        });
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBean.DataBean dataBean = (OrderBean.DataBean) adapter.getItem(position);
                // A row without a goods id ignores the tap instead of opening a detail page.
                if (!TextUtils.isEmpty(dataBean.getGoodsId())) {
                    OrderUtils.turnToPddDetail(mContext, dataBean.getGoodsId());
                }
            }
        });
    }

    private void getOrderList() {
        // The same timestamp goes into "t" and into the signature, which is the MD5 of the stored
        // app_id followed by that timestamp.
        String timeStamp = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://gateway.example/wxapi/api/order/list");
        requestParams.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        requestParams.addBodyParameter("t", "" + timeStamp);
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + timeStamp));
        requestParams.addBodyParameter("sub_id", "" + subId);
        requestParams.addBodyParameter("response_type", "order");
        requestParams.addBodyParameter("from", "pdd");
        // Must match the threshold of 20 in onSuccess, where a shorter page ends loading more.
        requestParams.addBodyParameter("size", "20");
        requestParams.addBodyParameter("page", page + "");
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);
                // Status 200 carries the rows, 600 selects the hidden-source empty view, and any
                // other code shows the server's message.
                OrderBean orderBean = new Gson().fromJson(result, OrderBean.class);
                if (200 == orderBean.getStatusCode()) {
                    if (orderBean.getData() != null) {
                        // A first page clears the old rows and re-arms the empty view, so a
                        // refresh replaces the list instead of appending to it.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(orderBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // Example: page 3 returning 7 rows appends them and then marks the end, so
                        // no page 4 is asked for; exactly 20 rows leaves loading open.
                        if (orderBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }

                    } else {
                        // Null data on a later page means there is nothing more; on page 1 the
                        // list stays empty and shows emptyView.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (600 == orderBean.getStatusCode()) {
                    mQuickAdapter.setEmptyView(emptyView2);
                    mQuickAdapter.notifyDataSetChanged();
                    if (1 != page) {
                        mQuickAdapter.loadMoreEnd();
                    }
                } else {
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                    Utils.showToast(getActivity(), orderBean.getMessage(), Toast.LENGTH_SHORT);
                    // Stepping back lets the adapter's retry request the same page again; page 1
                    // needs no step back.
                    if (1 != page) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                }
                // Runs for every status code, so neither the dialog nor the refresh spinner stays
                // up after a reply.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
                // Example: a network error while fetching page 4 sets page back to 3, so the next
                // load-more fetches page 4 again.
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
        // Sent with zero delay, so loading() runs on a later turn of this thread's message loop
        // rather than inside the adapter's callback.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }
        };
        mHandler.sendEmptyMessageDelayed(0, 0);
    }

    private void loading() {
        page++;
        getOrderList();
    }

    @OnClick(R.id.iv_back_top)
    public void onClick() {
        rvList.scrollToPosition(0);
    }

    @Override
    public void onRefresh() {
        // Resetting before the request makes onSuccess take its page-1 branch.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }
}
