/*
 * Shows a paged list of a sub account's taobao orders, 20 per request, with pull-to-refresh,
 * automatic load-more and a back-to-top button. The page counter is shared state. initView and
 * onRefresh reset it to 1, loading increments it, and failures on later pages decrement it again.
 * getOrderList reads page twice: once to build the request, and again in its callback to decide
 * whether to replace or append rows. That callback reads the current field, not the value sent.
 * Two empty views are prepared: one for no orders or errors, and one for status 600.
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

/**
 * The adapter calls onLoadMoreRequested near the list end, and swipeLayout calls onRefresh on a
 * pull-down gesture.
 */
public class SubTbOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * emptyView is shown for no data or a failed status; emptyView2 is shown only for status 600.
     */
    private View emptyView;
    private View emptyView2;
    private SubTbOrderQuickAdapter mQuickAdapter;
    /**
     * One-based page index sent with each request.
     */
    private int page = 1;
    private String subId;
    private LinearLayoutManager linearLayoutManager;
    private ProgressDialog progressDialog;
    /**
     * Taken from the "sub" argument and passed unchanged to SubTbOrderQuickAdapter.
     */
    private int sub;

    @Override
    protected void initView(View view) {
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        Bundle bundle = getArguments();
        // The Bundle must carry "id"; getInt returns 0 when "sub" is absent.
        subId = bundle.getString("id");
        sub = bundle.getInt("sub");
        // Inflated against the list's parent only for layout params; attachToRoot is false so the
        // adapter can attach the view itself.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView emptyTv1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView emptyTv2 = emptyView.findViewById(R.id.tv_empty_content2);
        emptyTv1.setText("你还木有订单");
        emptyTv2.setText("快去转转吧!");

        // The second empty view changes only the image and the first text line; the second line
        // keeps the layout's default.
        emptyView2 = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        ((ImageView) emptyView2.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.icon_hide_mode);
        ((TextView) emptyView2.findViewById(R.id.tv_empty_content1)).setText("此用户已隐藏订单来源");

        // Shown before the first fetch, and dismissed in both onSuccess and onError.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.startProgressDialog(getActivity());

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter starts with no rows; the first successful page fills it.
        mQuickAdapter = new SubTbOrderQuickAdapter(null, getActivity(), sub);
        rvList.setAdapter(mQuickAdapter);

        // Registering against rvList lets the adapter call onLoadMoreRequested when the end of the
        // list is reached.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        page = 1;
        getOrderList();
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

                // The button appears once the first visible position reaches 10; for example,
                // position 9 hides it and position 10 shows it.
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
                // Rows whose goods id is empty do nothing when tapped; the others open the goods
                // detail through OrderUtils.
                OrderBean.DataBean dataBean = (OrderBean.DataBean) adapter.getItem(position);
                if (TextUtils.isEmpty(dataBean.getGoodsId())) {
                    return;
                }
                String goodsId = dataBean.getGoodsId();
                OrderUtils.turnToTbDetail(mContext, goodsId);
            }
        });
    }

    /**
     * Requests one page of taobao orders for subId, using the current page value and 20 rows per
     * page.
     */
    private void getOrderList() {
        // One time value is used for both "t" and the signature, so the two stay consistent.
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/order/list");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", time + "");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + time));
        params.addBodyParameter("sub_id", subId + "");
        params.addBodyParameter("response_type", "order");
        params.addBodyParameter("from", "taobao");
        // This size must match the 20 in the last-page check in onSuccess.
        params.addBodyParameter("size", "20");
        params.addBodyParameter("page", page + "");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);
                OrderBean bean = new Gson().fromJson(result, OrderBean.class);
                if (200 == bean.getStatusCode()) {
                    if (bean.getData() != null) {
                        // For page 1, old rows are cleared and the normal empty view is set before
                        // the new rows are added, so a refresh replaces the list instead of
                        // extending it.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(bean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A short page marks the end; for example, 13 rows calls loadMoreEnd and
                        // stops further requests, while a full 20 leaves load-more active.
                        if (bean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // With no data array, a later page just ends load-more, while page 1 shows
                        // the normal empty view.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (600 == bean.getStatusCode()) {
                    mQuickAdapter.setEmptyView(emptyView2);
                    mQuickAdapter.notifyDataSetChanged();
                    if (1 != page) {
                        mQuickAdapter.loadMoreEnd();
                    }
                } else {
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                    Utils.showToast(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT);
                    // The page is rolled back so the next load-more asks for the same page again;
                    // for example, page 3 fails, page becomes 2, and loading then raises it back
                    // to 3.
                    if (1 != page) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                }
                // Every status path ends here, so the dialog and the refresh spinner are always
                // cleared after a reply.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
                // The same rollback as for a failed status; on page 1 the list is left unchanged
                // and no empty view is set.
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

        // A Handler with zero delay moves loading to a later pass of the current looper, outside
        // the adapter's own callback.
        new Handler() {
            public void handleMessage(Message msg) {
                loading();
            }
        }.sendEmptyMessageDelayed(0, 0);
    }

    private void loading() {
        // The counter is raised before the request; the failure branches in getOrderList lower it
        // again.
        page++;
        getOrderList();
    }

    @OnClick(R.id.iv_back_top)
    public void onClick() {
        // Jumps to the top without animation; the scroll listener then hides the button.
        rvList.scrollToPosition(0);
    }

    /**
     * Left empty because loading starts in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain rv_list, iv_back_top and swipeLayout for the binding.
        return R.layout.fragment_sub_order;
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 and clearing rows first makes the callback treat the reply as a
        // fresh list; the spinner stops in the callbacks.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getOrderList();
    }
}
