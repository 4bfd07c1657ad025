/*
 * Shows a paged list of a sub team's orders, fetched from the agent order service and drawn by
 * TbOrderQuickAdapter. The fields page, order_type, order_status, platform and sub together make
 * up the query. The first load, every filter button, every platform tab and pull-to-refresh reset
 * page to 1, clear the adapter and call getOrderList, while load-more increments page first. The
 * success callback replaces or appends rows, ends paging when a page comes back short, and stops
 * both the progress dialog and the refresh spinner. Store switches read through Utils.getData
 * decide which platform tabs stay visible.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.ui.my_order.TbOrderQuickAdapter;
import com.zalvemex.shi_niu.ui.pin_duo_duo.EmptyAdapter;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.OrderUtils;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

//子团订单
public class SubTeamOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    private EmptyAdapter emptyAdapter;
    Unbinder unbinder;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private View emptyView;
    private TbOrderQuickAdapter mQuickAdapter;
    /**
     * Page number sent as page_no, counted from 1; reset to 1 before every new query and
     * incremented only by loading().
     */
    private int page = 1;
    /**
     * Sent unchanged as order_type; stays 3 until the rb_my, rb_sub_two or rb_sub_three case sets
     * it to 0, 1 or 2.
     */
    private int order_type = 3;
    private int order_status = 0;
    /**
     * Counts getOrderList calls; a callback whose number is no longer the latest is ignored.
     */
    private int requestSeq;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Platform code sent with every request and also used by the item click handler to pick a
     * detail page, so it has to match the rows currently shown.
     */
    private String platform = "tb";

    /**
     * Read once from the fragment arguments; Bundle.getInt yields 0 when the key is absent, so a
     * missing argument behaves like sub 0 and adds sub_team_id to the request.
     */
    private int sub;
    private String[] tabNames;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_team_order;
    }

    @Override
    protected void initView(View v) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            sub = arguments.getInt("sub");
        }

        // Nothing in here runs when both switches are "1", so every tab keeps its layout
        // visibility. Given the defaults passed to getData, a missing pdd switch reads as off and
        // a missing jd switch as on, so with nothing stored the first branch is taken.
        if (!("1".equals(Utils.getData(getActivity(), "user_center_pdd_switch", "0")) &&
                "1".equals(Utils.getData(getActivity(), "user_center_jd_switch", "1")))) {

            // Only JD enabled: the Taobao and JD tabs remain.
            if ("0".equals(Utils.getData(getActivity(), "user_center_pdd_switch", "0"))
                    && "1".equals(Utils.getData(getActivity(), "user_center_jd_switch", "1"))) {
                tabNames = new String[]{"淘宝", "京东"};
                tPdd.setVisibility(View.GONE);
                tSn.setVisibility(View.GONE);
                tWph.setVisibility(View.GONE);

            } else if ("1".equals(Utils.getData(getActivity(), "user_center_pdd_switch", "0"))
                    && "0".equals(Utils.getData(getActivity(), "user_center_jd_switch", "1"))) {
                // Only PDD enabled: the Taobao and PDD tabs remain.
                tabNames = new String[]{"淘宝", "拼多多"};
                tJd.setVisibility(View.GONE);
                tSn.setVisibility(View.GONE);
                tWph.setVisibility(View.GONE);

            } else if ("0".equals(Utils.getData(getActivity(), "user_center_pdd_switch", "0"))
                    && "0".equals(Utils.getData(getActivity(), "user_center_jd_switch", "1"))) {
                // Both off: all five tabs are hidden, including Taobao, though Taobao orders are
                // still loaded below.
                tJd.setVisibility(View.GONE);
                tSn.setVisibility(View.GONE);
                tWph.setVisibility(View.GONE);
                tPdd.setVisibility(View.GONE);
                tTb.setVisibility(View.GONE);
            }
        }

        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        // Passing the RecyclerView's parent supplies layout params, and attachToRoot false leaves
        // the view free for the adapter to take in setEmptyView.
        emptyView = LayoutInflater.from(getActivity()).inflate(
                R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView tv2 = emptyView.findViewById(R.id.tv_empty_content2);
        tv1.setText("你还木有订单");
        tv2.setText("快去转转吧!");


//        查询类型默认是淘宝订单查询
        progressDialog = new ProgressDialog(getActivity());
        // This dialog is stopped by getOrderList's success or error callback.
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; rows arrive only through addData in getOrderList.
        mQuickAdapter = new TbOrderQuickAdapter(null, getActivity(), true);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        // First query: page 1 of Taobao orders, using the field defaults for order_type and
        // order_status.
        page = 1;
        platform = "tb";
        getOrderList();

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The back-to-top button appears once the first visible row is at index 10 or
                // later, that is after scrolling past ten orders, and hides again above that.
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
                final OrderNewBean.DataBean item = (OrderNewBean.DataBean) adapter.getItem(position);
                // Rows without a goods id are ignored instead of opening a detail page with
                // nothing to show.
                if (item == null || TextUtils.isEmpty(item.getGoodsId())) {
                    return;
                }
                // The detail target follows the platform tab that is currently selected, not any
                // field on the row; only Suning also needs the shop id.
                if ("tb".equals(platform)) {
                    OrderUtils.turnToTbDetail(mContext, item.getGoodsId());
                } else if ("pdd".equals(platform)) {
                    OrderUtils.turnToPddDetail(mContext, item.getGoodsId());
                } else if ("jd".equals(platform)) {
                    OrderUtils.turnToJdDetail(mContext, item.getGoodsId());
                } else if ("sn".equals(platform)) {
                    OrderUtils.turnToSnDetail(mContext, item.getGoodsId(), item.getshop_id());
                } else if ("vip".equals(platform)) {
                    OrderUtils.turnToWphDetail(mContext, item.getGoodsId());
                }
            }
        });

    }


    /**
     * Builds body parameters from the current query fields and requests one page of 20 orders; the
     * callback uses page to decide whether to replace or append rows.
     */
    private void getOrderList() {
//        platform: 查询类型 , tb 淘宝 , pdd 拼多多, jd 京东, sn 苏宁 , vip 唯品会默认查询调用getOrderList接口时查询淘宝订单
        RequestParams entity;
        entity = new RequestParams("https://api.example/agentservice/v1/order");
        entity.addBodyParameter("order_status", "" + order_status);
        entity.addBodyParameter("order_type", "" + order_type);
        entity.addBodyParameter("page_size", "20");
        entity.addBodyParameter("page_no", "" + page);
        entity.addBodyParameter("query_type", "0");
        entity.addBodyParameter("platform", platform);

        // sub picks which team id parameter is sent, always with the value 0; any other sub value
        // sends neither.
        if (0 == sub) {
            entity.addBodyParameter("sub_team_id", "" + 0);
        } else if (1 == sub) {
            entity.addBodyParameter("sub2_team_id", "" + 0);
        }
        Log.e("order_type", "" + order_type);
        final int seq = ++requestSeq;
        new GSHttpUtil(false, mContext, entity, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);
                if (seq != requestSeq) {
                    return;
                }
                OrderNewBean orderNewBean = new Gson().fromJson(result, OrderNewBean.class);
                // Code 0 means success; any other code shows the empty view and the server's
                // message.
                if (orderNewBean.getCode() == 0) {

                    if (orderNewBean.getData() != null) {
                        // On page 1 the old rows are cleared before appending, so a refresh
                        // replaces the list instead of growing it.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(orderNewBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A page shorter than the 20 requested marks the end; for example, page 3
                        // returning 7 orders appends those 7 and stops further load-more calls.
                        if (orderNewBean.getData().size() < 20) {

                            mQuickAdapter.loadMoreEnd();
                        }

                    } else {
                        // Null data on a later page ends paging; on page 1 it leaves the list
                        // empty and shows the empty view.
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
                    Utils.showToast(getActivity(), orderNewBean.getMessage(), Toast.LENGTH_SHORT);
                    if (1 != page) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }

                }


                // Reached for every parsed response of the latest request, so the dialog and the
                // pull-to-refresh spinner stop whichever branch ran.
                progressDialog.stopProgressDialog();
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Stops the dialog and the swipe spinner; a failed load-more restores the page
                // number and marks the load as failed so it can be retried.
                if (seq != requestSeq) {
                    return;
                }
                progressDialog.stopProgressDialog();
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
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

    // order_status: 0 全部  1 已付款 2 结算成功 3 失效

    @BindView(R.id.t_tb)
    RelativeLayout tTb;
    @BindView(R.id.t_pdd)
    RelativeLayout tPdd;
    @BindView(R.id.t_jd)
    RelativeLayout tJd;
    @BindView(R.id.t_sn)
    RelativeLayout tSn;
    @BindView(R.id.t_wph)
    RelativeLayout tWph;

    @BindView(R.id.t_tb_tv)
    TextView tTbTv;
    @BindView(R.id.t_pdd_tv)
    TextView tPddTv;
    @BindView(R.id.t_jd_tv)
    TextView tJdTv;
    @BindView(R.id.t_sn_tv)
    TextView tSnTv;
    @BindView(R.id.t_wph_tv)
    TextView tWphTv;

    @BindView(R.id.t_tb_tv2)
    TextView tTbTv2;
    @BindView(R.id.t_pdd_tv2)
    TextView tPddTv2;
    @BindView(R.id.t_jd_tv2)
    TextView tJdTv2;
    @BindView(R.id.t_sn_tv2)
    TextView tSnTv2;
    @BindView(R.id.t_wph_tv2)
    TextView tWphTv2;

    private ProgressDialog progressDialog;

    /**
     * Every query case follows the same order: change one query field, reset page to 1, clear the
     * adapter so old rows vanish at once, then fetch. order_type and order_status are independent,
     * so a status filter keeps the chosen type and platform.
     */
    @OnClick({R.id.t_tb, R.id.t_pdd, R.id.t_jd, R.id.t_sn, R.id.t_wph, R.id.rb_all, R.id.rb_fukuan, R.id.rb_shixiao,
            R.id.rb_jiesuan, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rb_my:
                order_type = 0;
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                // Filter buttons show the progress dialog; the platform tabs below reload without
                // it.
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
            case R.id.rb_all:
                order_status = 0;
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
            // Platform tabs also restyle the tab row through selectPlatformTab, whose index order is tb, pdd,
            // jd, sn, wph; the WPH tab sends the platform code vip.
            case R.id.t_tb:
                selectPlatformTab(0);
                platform = "tb";
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                getOrderList();
                break;
            case R.id.t_pdd:
                selectPlatformTab(1);
                platform = "pdd";
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                getOrderList();
                break;
            case R.id.t_jd:
                selectPlatformTab(2);
                platform = "jd";
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                getOrderList();
                break;
            case R.id.t_sn:
                selectPlatformTab(3);
                platform = "sn";
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                getOrderList();
                break;
            case R.id.t_wph:
                selectPlatformTab(4);
                platform = "vip";
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                getOrderList();
                break;
            case R.id.iv_back_top:
                // Jumps without animation; the scroll listener then hides the button once the
                // first visible row drops below 10.
                rvList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    private void loading() {

        // page is advanced before the request, so getOrderList sends the next page number and,
        // since it is not 1, appends those rows.
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh() {
        // Same reset as a filter change but without the progress dialog, because the swipe spinner
        // is already showing; onSuccess turns it off.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; after this the bound view fields
        // must not be used.
        unbinder.unbind();
    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view built by the base class,
        // and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Greys every platform label and clears every underline, then highlights the label and
     * underline at index tabIndex; an index outside 0 to 4 leaves all five unhighlighted.
     */
    private void selectPlatformTab(int tabIndex) {

        tTbTv.setTextColor(Color.parseColor("#9A9799"));
        tPddTv.setTextColor(Color.parseColor("#9A9799"));
        tJdTv.setTextColor(Color.parseColor("#9A9799"));
        tSnTv.setTextColor(Color.parseColor("#9A9799"));
        tWphTv.setTextColor(Color.parseColor("#9A9799"));

        // Fully transparent backgrounds hide the underline bars of the unselected tabs.
        tTbTv2.setBackgroundColor(Color.parseColor("#00000000"));
        tPddTv2.setBackgroundColor(Color.parseColor("#00000000"));
        tSnTv2.setBackgroundColor(Color.parseColor("#00000000"));
        tWphTv2.setBackgroundColor(Color.parseColor("#00000000"));
        tJdTv2.setBackgroundColor(Color.parseColor("#00000000"));

        if (tabIndex == 0) {
            tTbTv.setTextColor(Color.parseColor("#FF5433"));
            tTbTv2.setBackgroundColor(Color.parseColor("#FF5433"));

        } else if (tabIndex == 1) {
            tPddTv.setTextColor(Color.parseColor("#FF5433"));
            tPddTv2.setBackgroundColor(Color.parseColor("#FF5433"));

        } else if (tabIndex == 2) {
            tJdTv.setTextColor(Color.parseColor("#FF5433"));
            tJdTv2.setBackgroundColor(Color.parseColor("#FF5433"));

        } else if (tabIndex == 3) {
            tSnTv.setTextColor(Color.parseColor("#FF5433"));
            tSnTv2.setBackgroundColor(Color.parseColor("#FF5433"));

        } else if (tabIndex == 4) {
            tWphTv.setTextColor(Color.parseColor("#FF5433"));
            tWphTv2.setBackgroundColor(Color.parseColor("#FF5433"));
        }
    }
}
