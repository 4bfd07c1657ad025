/*
 * Shows a paged list of second-level team orders, filtered by platform type and order status.
 * initView reads two stored switches to decide which platform tabs appear, builds the list adapter
 * and makes the first request. Tab selection, the status buttons, pull-to-refresh and load-more
 * all change the shared page, type and status fields and then call getOrderList. Each response
 * either replaces or appends adapter data depending on whether page is 1, so every caller must set
 * page before calling it. Item clicks open a detail screen chosen by the current type.
 */
package com.zalvemex.shi_niu.ui.my_super_sub_team;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.super_team.SuperTeamTbOrder;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.OrderUtils;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * 我的团队订单
 */
public class SubSuperTeamOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener ,SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.tab)
    SegmentTabLayout tab;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private String[] tabNames;
    
    /**
     * Next page to request, starting at 1; loading() increments it before fetching, and a failed
     * load-more steps it back.
     */
    private int page = 1;
    /**
     * Order status filter sent as order_status: the status buttons set 0 for all, 1 for paid, 2
     * for settled and 3 for invalid.
     */
    private String status = "0";
    /**
     * Platform sent as order_type, one of tb, pdd or jd; it also decides which detail screen an
     * item click opens.
     */
    private String type="tb";
    private TeamSubSuperTbOrderQuickAdapter mQuickAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ProgressDialog progressDialog;
    /**
     * Inflated once and handed to the adapter whenever a first page or a failed status code leaves
     * nothing to show.
     */
    private View emptyView;
    
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_team_order;
    }
    
    @Override
    protected void initView(View view) {
        // The stored switches pick the tab set: pdd defaults to off and jd to on, so with neither
        // stored the tb and jd tabs show. Each branch maps tab positions to type differently, e.g.
        // position 1 is pdd when three tabs show but jd in the tb/jd set.
        if("1".equals(Utils.getData(getActivity(),"user_center_pdd_switch","0"))&& "1".equals(Utils.getData(getActivity(),"user_center_jd_switch","1"))){
            tab.setVisibility(View.VISIBLE);
            tabNames = new String[]{"淘宝", "拼多多","京东"};
            tab.setTabData(tabNames);
            tab.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Switching platform restarts at page 1 and empties the list, so the response
                    // replaces the old rows instead of appending to them.
                    if (position == 0) {
                        type="tb";
                        page = 1;
                        mQuickAdapter.setNewData(null);
                        mQuickAdapter.notifyDataSetChanged();
                        getOrderList();
                    }else if(1 == position){
                        type="pdd";
                        page = 1;
                        mQuickAdapter.setNewData(null);
                        mQuickAdapter.notifyDataSetChanged();
                        getOrderList();
                    }else if(2 == position){
                        type="jd";
                        page = 1;
                        mQuickAdapter.setNewData(null);
                        mQuickAdapter.notifyDataSetChanged();
                        getOrderList();
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }else if("0".equals(Utils.getData(getActivity(),"user_center_pdd_switch","0"))&& "1".equals(Utils.getData(getActivity(),"user_center_jd_switch","1"))){
            tab.setVisibility(View.VISIBLE);
            tabNames = new String[]{"淘宝", "京东"};
            tab.setTabData(tabNames);
            tab.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    if (position == 0) {
                        type="tb";
                        page = 1;
                        mQuickAdapter.setNewData(null);
                        mQuickAdapter.notifyDataSetChanged();
                        getOrderList();
                    }else if(1 == position){
                        type="jd";
                        page = 1;
                        mQuickAdapter.setNewData(null);
                        mQuickAdapter.notifyDataSetChanged();
                        getOrderList();
                    }
                }
                @Override
                public void onTabReselect(int position) {
                }
            });
        }else if("1".equals(Utils.getData(getActivity(),"user_center_pdd_switch","0"))&& "0".equals(Utils.getData(getActivity(),"user_center_jd_switch","1"))){
            tab.setVisibility(View.VISIBLE);
            tabNames = new String[]{"淘宝", "拼多多"};
            tab.setTabData(tabNames);
            tab.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    if (position == 0) {
                        type="tb";
                        page = 1;
                        mQuickAdapter.setNewData(null);
                        mQuickAdapter.notifyDataSetChanged();
                        getOrderList();
                    }else if(1 == position){
                        type="pdd";
                        page = 1;
                        mQuickAdapter.setNewData(null);
                        mQuickAdapter.notifyDataSetChanged();
                        getOrderList();
                    }
                }
                @Override
                public void onTabReselect(int position) {
                }
            });
        }else if("0".equals(Utils.getData(getActivity(),"user_center_pdd_switch","0"))&& "0".equals(Utils.getData(getActivity(),"user_center_jd_switch","1"))){
            // With both switches off only tb orders can be listed, so the tab bar is hidden and
            // type stays tb.
            tab.setVisibility(View.GONE);
        }
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        // Inflated against the list's parent without attaching, so its layout params resolve while
        // the adapter decides when to show it.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tv_empty_content1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView tv_empty_content2 = emptyView.findViewById(R.id.tv_empty_content2);
        tv_empty_content1.setText("你还木有订单");
        tv_empty_content2.setText("快去转转吧!");
        // The dialog started here is stopped by the first request's success or error callback.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter must exist before getOrderList runs, because the response callbacks write
        // straight into it.
        mQuickAdapter = new TeamSubSuperTbOrderQuickAdapter(null, getActivity());
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        // Explicitly starts from page 1 and tb, matching the first tab whichever tab set was built
        // above.
        page = 1;
        type="tb";
        getOrderList();
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                
            }
    
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows once the first visible row is index 10 or later,
                // e.g. after scrolling past ten orders.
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
                // Items with no goods id are ignored; the current type, not the item, decides
                // which platform's detail page opens.
                SuperTeamTbOrder.DataBean order = (SuperTeamTbOrder.DataBean) adapter.getItem(position);
                if (order != null && !TextUtils.isEmpty(order.getGoodsId())) {
                    if("tb".equals(type)){
                        OrderUtils.turnToTbDetail(mContext, order.getGoodsId());
                    }else if ("pdd".equals(type)) {
                        OrderUtils.turnToPddDetail(mContext, order.getGoodsId());
                    } else if("jd".equals(type)){
                        OrderUtils.turnToJdDetail(mContext, order.getGoodsId());
                    }
                }
            }
        });
    }
    
    @Override
    protected void initData() {
    
    }
    
    /**
     * Posts the current status, page and type with a fixed page size of 20, signed with an MD5 of
     * app_id followed by the timestamp sent as t.
     */
    private void getOrderList() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/supperteam/order");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", "" + time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + time));
        params.addBodyParameter("order_status", "" + status);
        params.addBodyParameter("page_no", "" + page);
        params.addBodyParameter("level", "2");
        params.addBodyParameter("order_type", type);
        params.addBodyParameter("page_size", "20");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123",result);
                Gson gson = new Gson();
                SuperTeamTbOrder orderList = gson.fromJson(result, SuperTeamTbOrder.class);
                // Only status code 200 counts as success; any other code shows the empty view and
                // leaves page unchanged.
                if (200==(orderList.getStatusCode())) {
                    if (orderList.getData() != null) {
                        // Page 1 means a fresh list, so old rows are cleared and the empty view
                        // registered before adding; later pages just append.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(orderList.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A page shorter than the page size of 20 is the last one; e.g. 35 orders
                        // arrive as 20 then 15, and the 15-row page stops further load-more.
                        if (orderList.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // Null data past the first page ends paging; on the first page it shows
                        // the empty view.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                }
                // Every response ends the progress dialog and the pull-to-refresh indicator,
                // whatever its status code.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }
    
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
                // A failed load-more steps page back so the retry asks for the same page again; a
                // failed first page leaves the list as it was.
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
     * Each status button resets to page 1, clears the list and shows the dialog before refetching
     * with its status code; the back-to-top button only scrolls.
     */
    @OnClick({R.id.rb_all, R.id.rb_fukuan, R.id.rb_jiesuan, R.id.rb_shixiao, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top://返回顶部
                rvList.scrollToPosition(0);
                break;
            case R.id.rb_all://全部
                status = "0";
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;
            case R.id.rb_fukuan://已付款
                status = "1";
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;
            case R.id.rb_jiesuan://已结算
                status = "2";
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(getActivity());
                getOrderList();
                break;
            case R.id.rb_shixiao://已失效
                status = "3";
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
        loading();
    }
    
    /**
     * Advances page before fetching, so the response appends to the list rather than replacing it.
     */
    private void loading() {
        page++;
        getOrderList();
    }
    
    /**
     * Pull-to-refresh keeps the current type and status and reloads from page 1.
     */
    @Override
    public void onRefresh() {
        page=1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tab != null) {
            // Puts the tab bar back on its first tab when the view is torn down, guarded in case
            // the field is already null.
            tab.setCurrentTab(0);
        }
    }
}
