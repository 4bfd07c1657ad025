/*
 * Shows a paged, pull-to-refresh list of team orders for the platform value "pdd", loaded from a
 * remote order service. initView sets up the list, the empty view and the progress dialog, then
 * loads page 1. getOrderList posts the current order_status, order_type, page and platform, parses
 * the JSON reply into OrderNewBean and appends the rows to the shared adapter. The fields page,
 * order_status and order_type are shared state. Filter clicks and refresh reset page to 1 and
 * clear the list before reloading, while load-more increments page. A back-to-top button appears
 * once the list is scrolled past its tenth row.
 */
package com.zalvemex.shi_niu.ui.my_team;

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
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.ui.my_order.TbOrderQuickAdapter;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.OrderUtils;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class TeamPddOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private ProgressDialog progressDialog;
    private LinearLayoutManager linearLayoutManager;
    private View emptyView;
    /**
     * 1-based page number sent as page_no. It is reset to 1 on refresh and on filter changes, and
     * incremented by loading().
     */
    private int page = 1;

    private int requestSeq = 0;

    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Status filter sent with every request. The filter buttons in onClick set it to 0, 1, 3 or 2.
     */
    private int order_status = 0;

    /**
     * Starts at 3 and is sent as order_type with every request.
     */
    private int order_type = 3;

    private TbOrderQuickAdapter mQuickAdapter;

    private String platform = "pdd";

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

        // Inflated against the list's parent without being attached, so it can later be handed to
        // the adapter as its empty view.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tv_empty_content1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView tv_empty_content2 = emptyView.findViewById(R.id.tv_empty_content2);
        tv_empty_content1.setText("你还木有订单");
        tv_empty_content2.setText("快去转转吧!");
        progressDialog = new ProgressDialog(getActivity());
        // The dialog is opened before the first load and closed in both the success and error
        // callbacks of getOrderList.
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter starts with no rows; getOrderList fills it through addData.
        mQuickAdapter = new TbOrderQuickAdapter(null,getActivity());
        rvList.setAdapter(mQuickAdapter);

        // When the list nears its end, the adapter calls onLoadMoreRequested, which advances page
        // and fetches again.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);

        page = 1;
        getOrderList();

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Example: with the eleventh row (position 10) at the top the button shows;
                // scrolling back so position 9 is first hides it again.
                if (firstPosition >= 10){
                    ivBackTop.setVisibility(View.VISIBLE);
                }else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderNewBean.DataBean item = (OrderNewBean.DataBean) adapter.getItem(position);
                // Rows that have no goods id do nothing when tapped.
                if (item != null) {
                    if (!TextUtils.isEmpty(item.getGoodsId())){
                        OrderUtils.turnToPddDetail(mContext, item.getGoodsId());
                    }
                }
            }
        });

    }

    private void getOrderList() {
        RequestParams params = new RequestParams("https://api.shop.example/agentservice/v1/order");
        params.addBodyParameter("order_status", "" + order_status);
        params.addBodyParameter("order_type", "" + order_type);
        // The page size of 20 also drives the end-of-list check in onSuccess.
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        params.addBodyParameter("platform", platform);

        final int reqSeq = ++requestSeq;
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String response) {
                Utils.showLog("TAG123", response);
                if (reqSeq != requestSeq) {
                    return;
                }
                OrderNewBean orderBn = new Gson().fromJson(response, OrderNewBean.class);
                // Code 0 is treated as success; any other code shows the empty view and the
                // server's message.
                if (orderBn.getCode() == 0) {
                    if (orderBn.getData() != null) {
                        // On page 1 the old rows are cleared first, so refreshes and filter
                        // changes replace the list instead of appending to it.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(orderBn.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A page shorter than 20 rows marks the end. For example, 13 rows on page
                        // 3 stops further load-more requests.
                        if (orderBn.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // Null data on a later page ends paging. On page 1 the empty view is shown
                        // instead.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (1 != page) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                    Utils.showToast(getActivity(), orderBn.getMessage(), Toast.LENGTH_SHORT);
                }
                // Both the dialog and the swipe indicator are stopped on every success path,
                // whatever the code was.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                // On error the indicators are stopped and a failed load-more is rolled back; the
                // list keeps its current rows.
                if (reqSeq != requestSeq) {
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

    @OnClick({R.id.iv_back_top, R.id.rb_all, R.id.rb_fukuan, R.id.rb_shixiao, R.id.rb_jiesuan})
    public void onClick(View v) {
        // Every filter case resets page to 1, clears the rows, shows the dialog and reloads. The
        // cases differ only in which field they set and to what value.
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

            case R.id.iv_back_top:
                // Jumps straight to the first row without animating.
                rvList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    private void loading() {
        // page is advanced before the request, so getOrderList asks for the next page.
        page++;
        getOrderList();
    }


    @Override
    public void onRefresh() {
        // Unlike a filter click, no progress dialog is shown here because the swipe indicator is
        // already visible.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }
}
