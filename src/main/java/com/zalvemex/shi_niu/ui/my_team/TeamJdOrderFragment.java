/*
 * Shows a paged list of JD orders in a pull-to-refresh RecyclerView. initView builds the list, the
 * empty view and the back-to-top behaviour, then loads the first page through getOrderList. The
 * request is built from the shared fields page, order_status, order_type and platform. Status
 * tabs, pull-to-refresh and load-more each reset page or increase it before calling getOrderList.
 * The success callback replaces the rows when page is 1 and appends them otherwise. Tapping a row
 * opens the JD detail for its goods id.
 */
package com.zalvemex.shi_niu.ui.my_team;

import android.os.Handler;
import android.os.Message;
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

import java.util.List;

/**
 * The fragment is its own load-more and refresh listener, so both paths share the same page
 * counter as the tab clicks.
 */
public class TeamJdOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private LinearLayoutManager linearLayoutManager;
    private View emptyView;
    private ProgressDialog progressDialog;
    /**
     * 1-based value sent as page_no. Every fresh load sets it back to 1, and only loading()
     * increases it.
     */
    private int page = 1;
    private int requestSeq;
    private TbOrderQuickAdapter mQuickAdapter;
    /**
     * Sent as order_type with every request. It stays 3 unless onClick changes it.
     */
    private int order_type = 3;

    /**
     * Sent as order_status. The status tabs set it to 0, 1, 3 or 2 before reloading.
     */
    private int order_status = 0;
    private String platform = "jd";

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
        // The view is inflated against the list's parent without attaching it, so it gets that
        // parent's layout params while the adapter owns it as its empty view.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tv_empty_content1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView tv_empty_content2 = emptyView.findViewById(R.id.tv_empty_content2);
        tv_empty_content1.setText("你还木有订单");
        tv_empty_content2.setText("快去转转吧!");
        progressDialog = new ProgressDialog(getActivity());
        // This dialog stays up until a getOrderList callback dismisses it.
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; the first successful response fills it.
        mQuickAdapter = new TbOrderQuickAdapter(null, getActivity());
        rvList.setAdapter(mQuickAdapter);
        // The adapter calls onLoadMoreRequested when the user scrolls to the end of rvList.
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
                // With 20 rows per page, the button appears once the first visible row is index 10
                // or later. For example, row 12 shows it and row 9 hides it.
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstItemPosition >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderNewBean.DataBean item = (OrderNewBean.DataBean) adapter.getItem(position);
                // Rows without a goods id ignore clicks, so OrderUtils never gets an empty id.
                if (null == item || TextUtils.isEmpty(item.getGoodsId())) {
                    return;
                }
                OrderUtils.turnToJdDetail(mContext, item.getGoodsId());
            }
        });
    }

    /**
     * Sends one page request built from the current fields. On success it updates the adapter's
     * rows and load-more state, then dismisses both the dialog and the swipe spinner.
     */
    private void getOrderList() {
        RequestParams requestParams = new RequestParams("https://api.example/agentservice/v1/order");
        requestParams.addBodyParameter("order_status", "" + order_status);
        requestParams.addBodyParameter("order_type", "" + order_type);
        // The page size of 20 must match the size check below, which is how the last page is
        // detected.
        requestParams.addBodyParameter("page_size", "20");
        requestParams.addBodyParameter("page_no", "" + page);
        // The date range is always left empty and query_type is always 0.
        requestParams.addBodyParameter("start_at", "");
        requestParams.addBodyParameter("end_at", "");
        requestParams.addBodyParameter("query_type", "0");
        requestParams.addBodyParameter("platform",platform);
        final int seq = ++requestSeq;
        new GSHttpUtil(false, mContext, requestParams,
                new GSHttpUtil.GSHttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        Utils.showLog("TAG123", result);
                        // A reply to any request but the latest is dropped, so it can't fill a
                        // newer list.
                        if (seq != requestSeq) {
                            return;
                        }
                        OrderNewBean orderNewBean = new Gson().fromJson(result, OrderNewBean.class);
                        // Only code 0 counts as success. Any other code shows the empty view and
                        // toasts the server's message.
                        if (orderNewBean.getCode() == 0) {
                            List<OrderNewBean.DataBean> data = orderNewBean.getData();
                            if (null != data) {
                                // On page 1 the old rows are cleared first, so a refresh or tab
                                // switch replaces the list instead of appending to it. The empty
                                // view shows if this page has no rows.
                                if (1 == page) {
                                    mQuickAdapter.setNewData(null);
                                    mQuickAdapter.setEmptyView(emptyView);
                                    mQuickAdapter.notifyDataSetChanged();
                                }
                                mQuickAdapter.addData(data);
                                // A short page ends paging. For example, page 3 returning 7 rows
                                // appends them and stops further loads, while a full 20 rows
                                // allows another request.
                                mQuickAdapter.loadMoreComplete();
                                if (data.size() < 20) {
                                    mQuickAdapter.loadMoreEnd();
                                }
                            } else {
                                // Null data on a later page ends paging. On page 1 it only shows
                                // the empty view.
                                if (1 != page) {
                                    mQuickAdapter.loadMoreEnd();
                                } else {
                                    mQuickAdapter.setEmptyView(emptyView);
                                    mQuickAdapter.notifyDataSetChanged();
                                }
                            }

                        } else {
                            if (page > 1) {
                                page--;
                                mQuickAdapter.loadMoreFail();
                            }
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                            Utils.showToast(getActivity(), orderNewBean.getMessage(), Toast.LENGTH_SHORT);
                        }
                        // Both indicators are stopped whatever the response code, because either a
                        // tab load or a refresh may have started them.
                        progressDialog.stopProgressDialog();
                        swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // After a failed request the dialog and the swipe spinner are dismissed,
                        // and a failed later page steps page back so it can be retried.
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

    /**
     * Each status tab sets order_status, resets page to 1, clears the rows and shows the dialog
     * before reloading. This way the first page of the new filter replaces the old rows.
     */
    @OnClick({R.id.rb_all, R.id.rb_fukuan, R.id.rb_shixiao, R.id.rb_jiesuan, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_my:
                order_type = 0;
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
            case R.id.rb_sub_two:
                order_type = 1;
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
            case R.id.rb_sub_three:
                order_type = 2;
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
                // Jumps straight to the first row without animation. The scroll listener then
                // hides the button again.
                rvList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The load is posted as a zero-delay message on the main thread. loading() then runs after
        // the adapter's load-more callback returns, not inside it.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }
        };
        handler.sendEmptyMessageDelayed(0, 0);
    }

    private void loading() {
        // page is increased before the request, so the response is handled as an appended page.
        ++page;
        getOrderList();
    }

    @Override
    public void onRefresh() {
        // A refresh restarts from page 1 and clears the rows. It shows no dialog because the swipe
        // spinner is already visible, and the success callback turns that spinner off.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }
}
