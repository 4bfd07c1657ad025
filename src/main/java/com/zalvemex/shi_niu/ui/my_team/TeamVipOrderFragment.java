/*
 * Shows a paged list of orders for platform "vip", fetched from a remote order endpoint and drawn
 * by TbOrderQuickAdapter in a RecyclerView. The fields page, order_status and order_type are
 * shared by every request. initView, pull-to-refresh and the filter buttons reset page to 1 and
 * clear the adapter before calling getOrderList, while load-more increments page first.
 * getOrderList's success callback then either replaces the list (page 1) or appends to it, and
 * ends load-more when a page comes back short. A back-to-top button appears once the list has
 * scrolled far enough.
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

/**
 * The fragment is its own load-more and pull-to-refresh listener, so both the adapter and the
 * swipe layout call straight back into it.
 */
public class TeamVipOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    private TbOrderQuickAdapter mQuickAdapter;
    /**
     * 1-based page number sent as page_no. It is reset to 1 for every fresh query and incremented
     * only in loading().
     */
    private int page = 1;
    private int requestSeq;
    private View emptyView;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Sent as order_type with every request. It starts at 3, and only the rb_my, rb_sub_two and
     * rb_sub_three cases in onClick change it, to 0, 1 and 2.
     */
    private int order_type = 3;
    /**
     * Status filter sent as order_status: 0 for rb_all, 1 for rb_fukuan, 2 for rb_jiesuan and 3
     * for rb_shixiao.
     */
    private int order_status = 0;
    private String platform = "vip";
    /**
     * Started before initial and button-driven loads, and stopped in both the success and error
     * callbacks of getOrderList.
     */
    private ProgressDialog progressDialog ;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_suning_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {
        swipeLayout.setColorSchemeResources(R.color.cheng); //下拉显示小箭头的颜色
        swipeLayout.setOnRefreshListener(this);
        // The parent is passed only for layout params and the view is not attached (false); the
        // adapter shows it itself when it has no rows.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tv_empty= emptyView.findViewById(R.id.tv_empty_content1);
        TextView tv_empty2=emptyView.findViewById(R.id.tv_empty_content2);
        tv_empty.setText("你还木有订单");
        tv_empty2.setText("快去转转吧!");
        progressDialog=new ProgressDialog(getActivity());
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; rows only ever arrive through addData in getOrderList.
        mQuickAdapter = new TbOrderQuickAdapter(null,getActivity());
        rvList.setAdapter(mQuickAdapter);
        // Scrolling to the end of the list now triggers onLoadMoreRequested.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        // The first query asks for page 1 with order_status 0 and order_type 3.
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
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                // For example, a first visible position of 10 or more shows the button, and
                // scrolling back to position 9 or less hides it again.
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
                OrderNewBean.DataBean bean= (OrderNewBean.DataBean) adapter.getItem(position);
                // Rows without a goods id are ignored, so tapping them does nothing.
                if (bean!=null&&!TextUtils.isEmpty(bean.getGoodsId())){
                    OrderUtils.turnToWphDetail(mContext,bean.getGoodsId());
                }

            }
        });
    }

    /**
     * Posts the current filters and page as form body parameters and handles the reply
     * asynchronously. The page size is fixed at 20, and onSuccess compares each page against that
     * number to find the last page.
     */
    private void getOrderList() {
        String url = "https://api.example/agentservice/v1/order";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("order_status",order_status+"");
        params.addBodyParameter("order_type",order_type+"");
        // This must stay equal to the 20 in the size check in onSuccess, or paging stops too early
        // or never ends.
        params.addBodyParameter("page_size","20");
        params.addBodyParameter("page_no",page+"");
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        params.addBodyParameter("platform", platform);
        final int seq = ++requestSeq;
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123",result);
                if (seq != requestSeq) {
                    return;
                }
                OrderNewBean baseBean = new Gson().fromJson(result, OrderNewBean.class);
                // Only code 0 takes the data path. Any other code shows the empty view and toasts
                // the message the server returned.
                if (baseBean.getCode() == 0) {
                    if (baseBean.getData() != null) {
                        // On page 1 the adapter is cleared and given the empty view before adding,
                        // so a refresh replaces the rows; later pages skip this and append.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(baseBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A short page marks the end. For example, 20 rows keeps load-more on and
                        // the next scroll asks for page+1, while 7 rows stops further requests.
                        if (baseBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }

                    } else {

                        // Null data on a later page ends paging, and on page 1 it leaves only the
                        // empty view.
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
                    Utils.showToast(getActivity(), baseBean.getMessage(),Toast.LENGTH_SHORT);
                }
                // Reached on every success outcome, so the dialog and the refresh spinner stop
                // whatever code came back.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // The dialog and spinner stop, and a failed later page is rolled back.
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
     * Each status button sets order_status, goes back to page 1, clears the list, shows the dialog
     * and refetches. order_type is kept as it was. iv_back_top only scrolls the list.
     */
    @OnClick({R.id.rb_all, R.id.rb_fukuan, R.id.rb_shixiao, R.id.rb_jiesuan, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
            case R.id.rb_all:
                order_status = 0;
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
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // The zero-delay message runs loading() on a later pass of this thread's looper, not
        // inside the adapter's own load-more callback.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }
        }.sendEmptyMessageDelayed(0, 0);
    }


    /**
     * page is incremented before the fetch, so the request asks for the next page.
     */
    private void loading() {
        page++;
        getOrderList();
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with the current filters and shows no progress dialog;
        // the swipe spinner is stopped in onSuccess.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }
}
