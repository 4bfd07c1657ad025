/*
 * Shows a paged list of orders fetched from a remote endpoint 20 rows at a time, filtered by
 * platform, status, order type and optional agent ids. initView reads the order type and agent ids
 * from the intent, builds the list and its empty view, then issues the first request. Tab buttons
 * change platform or order_status, reset page to 1 and clear the list before fetching again;
 * pull-to-refresh restarts at page 1 and load-more increases page. getOrderList is the only
 * request path: it turns the shared fields into body parameters, and its callback replaces rows on
 * page 1, appends them on later pages, and tells the adapter whether more pages remain.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.OrderUtils;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * Implements both listener interfaces so the adapter's load-more and the swipe layout's refresh
 * call back into this same instance, and both end up in getOrderList.
 */
public class OrderDetailsActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rb_taobao)
    RadioButton rbTaobao;
    @BindView(R.id.rb_pingduoduo)
    RadioButton rbPingduoduo;
    @BindView(R.id.rb_jingdong)
    RadioButton rbJingdong;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_fukuan)
    RadioButton rbFukuan;
    @BindView(R.id.rb_shixiao)
    RadioButton rbShixiao;
    @BindView(R.id.rb_jiesuan)
    RadioButton rbJiesuan;
    @BindView(R.id.rb_sn)
    RadioButton rbJsn;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rb_wph)
    RadioButton rbwph;

    private TbOrderQuickAdapter mQuickAdapter;
    /**
     * One-based. Every filter change and refresh sets it back to 1, and loading increments it; the
     * response callback uses page 1 to decide whether to replace the list or append to it.
     */
    private int page = 1; //请求订单的页数
    private int requestSeq = 0;
    private LinearLayoutManager linearLayoutManager;
    private TextView tvEmptyContent1, tvEmptyContent2;
    private View emptyView;

    private ProgressDialog progressDialog;
    /**
     * Read once from the intent in initView and sent unchanged with every request.
     */
    private int order_type = 0;
    /**
     * -1 means no filter; getOrderList leaves the matching parameter out entirely rather than
     * sending -1. The two fields below follow the same rule.
     */
    private int sub_agent_id = -1;
    private int team_agent_id = -1;
    private int supper_team_agent_id = -1;

    /**
     * Set by the status buttons: rb_all 0, rb_fukuan 1, rb_jiesuan 2, rb_shixiao 3. It is kept
     * when the platform changes, so the two filters combine.
     */
    private int order_status = 0;
    /**
     * Starts as "tb", the same value rb_taobao sets. It is also read in the row click handler to
     * pick the detail page to open.
     */
    private String platform = "tb";
    /**
     * Nothing in this class assigns these two fields, so start_at and end_at are always sent as
     * empty strings.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    public int getLayoutID() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra gives 0 for the order type and -1 for each id, and -1 means the id is
        // not sent.
        order_type = getIntent().getIntExtra("order_type", 0);
        sub_agent_id = getIntent().getIntExtra("sub_agent_id", -1);
        team_agent_id = getIntent().getIntExtra("team_agent_id", -1);
        supper_team_agent_id = getIntent().getIntExtra("supper_team_agent_id", -1);

        StatusBarUtil.setTranslucentStatus(this);
        // Falls back to a fixed status bar colour when the dark-theme call returns false.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // With a translucent status bar, content draws beneath it, so viewBack is resized to act
        // as a spacer of the same height.
        addStatusBarHeight(viewBack);
        // The parent is passed only so layout params are computed. attachToRoot is false because
        // the adapter takes ownership of the view through setEmptyView.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view_gray, (ViewGroup) rvList.getParent(), false);
        tvEmptyContent1 = emptyView.findViewById(R.id.tv_empty_content1);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.order_no_data);
        tvEmptyContent1.setText("还没有订单哦，快去下单吧~");

        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);

        progressDialog = new ProgressDialog(mContext);
        // Shown before the first request. Both onSuccess and onError close it.
        progressDialog.startProgressDialog(mContext);

        //设置布局管理器
        linearLayoutManager = new LinearLayoutManager(mContext);
        //就一个布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);

        //实例化rv适配器
        mQuickAdapter = new TbOrderQuickAdapter(null, mContext);
        // The adapter starts with null data, so the list is empty until the first response
        // arrives.
        rvList.setAdapter(mQuickAdapter);

        //rv加载更多
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        getOrderList();


        //监听滚动,预加载
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE) {    //如果是最后一条,且已停止滚动
                    loading(); //刷新数据
                    isLastRow = false;   //改变标志
                }
            }

            private boolean isLastRow = false; //最后一条是否可见,默认不可见
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, and a row without a
                // goods id has nothing to open, so both cases are ignored.
                OrderNewBean.DataBean dataBean = (OrderNewBean.DataBean) adapter.getItem(position);
                if (dataBean == null || TextUtils.isEmpty(dataBean.getGoodsId()))
                    return;

                // Uses the activity's current platform, not a value stored on the row. This works
                // because every platform switch clears the list first, so visible rows always
                // belong to that platform. Only "sn" also passes the shop id.
                switch (platform) {
                    case "tb":
                        OrderUtils.turnToTbDetail(mContext, dataBean.getGoodsId());
                        break;
                    case "pdd":
                        OrderUtils.turnToPddDetail(mContext, dataBean.getGoodsId());
                        break;
                    case "jd":
                        OrderUtils.turnToJdDetail(mContext, dataBean.getGoodsId());
                        break;
                    case "sn":
                        OrderUtils.turnToSnDetail(mContext, dataBean.getGoodsId(),dataBean.getshop_id());
                        break;
                    case "vip":
                        OrderUtils.turnToWphDetail(mContext, dataBean.getGoodsId());
                        break;
                    default:
                        break;
                }
            }
        });

    }

    //把状态栏高度设给占位View
    protected void addStatusBarHeight(View statusbar) {
        // Translucent status bars exist only from KITKAT onward; on older versions the spacer
        // keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight2 = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = statusbar.getLayoutParams();
            layoutParams.height = statusBarHeight2;
            statusbar.setLayoutParams(layoutParams);
        }
    }

    //获取状态栏高度
    private int getStatusBarHeight() {
        int height = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object object = c.newInstance();
            int heightRes = Integer.parseInt(
                    c.getField("status_bar_height").get(object).toString());
            height = getResources().getDimensionPixelSize(heightRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    /**
     * All ten ids share this handler. Platform buttons change only platform and status buttons
     * change only order_status, so the other filter is kept. Each case sets page to 1 before
     * getOrderList, which makes the callback replace the list instead of appending to it.
     */
    @OnClick({R.id.iv_back, R.id.rb_taobao, R.id.rb_pingduoduo, R.id.rb_jingdong, R.id.rb_all, R.id.rb_fukuan, R.id.rb_shixiao, R.id.rb_jiesuan, R.id.rb_sn, R.id.rb_wph})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rb_taobao:
                platform = "tb";
                page = 1;
                // Clears the old filter's rows right away so they are not visible or clickable
                // while the new request is pending.
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                break;
            case R.id.rb_pingduoduo:
                platform = "pdd";
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                break;
            case R.id.rb_jingdong:
                platform = "jd";
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                break;
            case R.id.rb_wph:
                platform = "vip";
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                break;
            case R.id.rb_all:
                order_status = 0;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                break;
            case R.id.rb_fukuan:
                order_status = 1;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                break;
            case R.id.rb_shixiao:
                order_status = 3;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                break;
            case R.id.rb_jiesuan:
                order_status = 2;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                break;
            case R.id.rb_sn:
                platform = "sn";
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(mContext);
                getOrderList();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        //清空列表重新加载
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    /**
     * Shared by the adapter's load-more callback. The page is increased before the fetch, so a
     * call on page 1 requests page 2.
     */
    private void loading() {
        page++;
        getOrderList();
    }

    private void getOrderList() {
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/order");
        params.addBodyParameter("order_status", "" + order_status);
        params.addBodyParameter("order_type", "" + order_type);
        // This value must match the 20 in the size check in onSuccess, which is how the end of the
        // data is detected.
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", "" + page);
        params.addBodyParameter("start_at", "" + startTime);
        params.addBodyParameter("end_at", "" + endTime);
        params.addBodyParameter("query_type", "0");
        params.addBodyParameter("platform", platform);

        // Only ids actually supplied through the intent are sent; a -1 id is left out of the
        // request.
        if (-1 != sub_agent_id)
            params.addBodyParameter("sub_agent_id", "" + sub_agent_id);
        if (-1 != team_agent_id)
            params.addBodyParameter("team_agent_id", "" + team_agent_id);
        if (-1 != supper_team_agent_id)
            params.addBodyParameter("supper_team_agent_id", "" + supper_team_agent_id);

        final int seq = ++requestSeq;
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (seq != requestSeq)
                    return;
                Log.e("个人订单", "" + result);
                Gson gson = new Gson();
                // A code of 0 means success. 204100 and any other code fall through to the empty
                // view.
                OrderNewBean orderNewBean = gson.fromJson(result, OrderNewBean.class);
                if (orderNewBean.getCode() == 0) {
                    if (orderNewBean.getData() != null) {
                        // On page 1 the list is cleared a second time and the empty view is
                        // attached, so an empty data list shows the empty view. Example: page 1
                        // returns 5 rows, which are added, and since 5 < 20 loadMoreEnd stops
                        // further paging. If page 1 returns 20 rows and page 2 returns 20, both
                        // are appended and paging stays open.
                        if (1 == page) {
                            tvEmptyContent1.setText("还没有订单哦，快去下单吧~");
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(orderNewBean.getData());
                        mQuickAdapter.loadMoreComplete();

                        if (orderNewBean.getData().size() < 20)
                            mQuickAdapter.loadMoreEnd();
                    } else if (1 != page) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        tvEmptyContent1.setText("还没有订单哦，快去下单吧~");
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    }

                } else if (204100 == orderNewBean.getCode()) {//隐藏订单来源
                    // Reuses the shared empty view with a different message. tvEmptyContent2 is
                    // checked because it may be null here.
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                    tvEmptyContent1.setText("此用户已隐藏订单来源");
                    if (tvEmptyContent2 != null)
                        tvEmptyContent2.setText("");
                } else {
                    // For any other code, the server's message is shown as a toast on top of the
                    // empty view.
                    mQuickAdapter.setEmptyView(emptyView);
                    tvEmptyContent1.setText("还没有订单哦，快去下单吧~");
                    mQuickAdapter.notifyDataSetChanged();
                    Utils.showToast(mContext, orderNewBean.getMessage(), Toast.LENGTH_SHORT);
                }
                // Runs after every code branch, so both the pull spinner and the dialog always
                // stop once a response has been parsed.
                swipeLayout.setRefreshing(false);
                progressDialog.stopProgressDialog();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (seq != requestSeq)
                    return;
                // Stops the indicators. A failed later page is reported to the adapter and the
                // page is stepped back; the list contents are left as they were.
                if (page > 1) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
                swipeLayout.setRefreshing(false);
                progressDialog.stopProgressDialog();
                Log.e("个人订单 XXX ", "" + ex);
            }

            @Override
            public void onFinished() {

            }
        });
    }

}
