/*
 * Shows a paged, sortable product list fetched from a remote endpoint, with pull-to-refresh,
 * load-more paging and a back-to-top button. initView sets up the RecyclerView, adapter and
 * listeners. Every reload path (refresh, sort tap) resets page to 1, clears itemList and calls
 * getProductList, while the load-more paths increment page first. The sort state lives in sort, px
 * and three direction flags, and all of it is sent with every request, so it must be set before
 * getProductList runs. The header frame animation starts when the fragment resumes and stops when
 * it pauses.
 */
package com.zalvemex.shi_niu.ui.ju_hua_suan;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.ju_hua_suan.DataBean;
import com.zalvemex.shi_niu.bean.ju_hua_suan.JuHuaSuanBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Also registered as the adapter's load-more listener, so a load-more request from the adapter
 * arrives at onLoadMoreRequested.
 */
public class JusAndTqgFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.rb_sell_count)
    RadioButton rbSellCount;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.rb_coupon)
    RadioButton rbCoupon;
    /**
     * Page number sent to the server, starting at 1; every reload sets it back to 1 and loading()
     * increments it.
     */
    private int page = 1;
    private boolean isLoading = false;
    private boolean isEnd = false;
    private int requestId = 0;
    /**
     * Sort key sent as the sort parameter: 0 for rb_new, 1 for price, 2 for coupon and 3 for sell
     * count, as onClick sets it.
     */
    private int sort = 0;
    /**
     * Each flag is 1 only while the next tap on its button should reverse the direction. A tap on
     * any button zeroes the other two flags, so returning to a button always starts from its first
     * direction.
     */
    private int sellCountFlag = 0;
    private int couponFlag = 0;
    private int priceFlag = 0;
    private List<DataBean> itemList = new ArrayList<DataBean>();
    private JuHuaSuanQuickAdapter mQuickAdapter;
    private LinearLayoutManager linearLayoutManager;
    private AnimationDrawable frameAnim;

    private View emptyView;

    /**
     * Sent as px; tapping rb_new leaves it at whatever value the last sort tap set.
     */
    private String px = "asc";
    private Drawable pxNo;
    private Drawable pxDesc;
    private Drawable pxAsc;
    /**
     * Read from the fragment arguments and passed both to the adapter and to the request as the
     * type parameter.
     */
    private String type;

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        // Defaults to "ju" when the key is absent; getArguments() must be non-null here or this
        // line throws.
        type = bundle.getString("type", "ju");

        swipeLayout.autoRefresh();
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(
                R.drawable.frame_header_anim);
        frameAnim = animationDrawable;
        imageHeader.setBackground(animationDrawable);

        // Inflated with the list's parent for its layout params but not attached; getProductList
        // installs it only when the first page answers with status 400.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.tv_empty_content1);
        textView.setText("未找到相关商品...");

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);

        // itemList is handed to the adapter here, and later fetches change this same list before
        // calling notifyDataSetChanged.
        mQuickAdapter = new JuHuaSuanQuickAdapter(R.layout.item_product_linear, itemList, mContext, type);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 and empties the list, so the adapter
                // redraws an empty list before the new request is sent.
                page = 1;
                isEnd = false;
                itemList.clear();
                mQuickAdapter.loadMoreComplete();
                mQuickAdapter.notifyDataSetChanged();
                getProductList();
            }
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set by onScrolled when the end of the list is near and cleared at the next idle
            // state, so each scroll that stops near the end fetches one page.
            private boolean isLastRow = false;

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

                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Near-end test: with 40 items, any last visible position of 32 or more marks the
                // list as near its end.
                if (lastVisibleItemPosition >= mQuickAdapter.getItemCount() - 8) {
                    isLastRow = true;
                }

                // The back-to-top button shows once the first visible position is 10 or more, that
                // is, after the first ten rows have scrolled past.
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
                Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
                // Opens the detail screen with the item's taobao id and marks the extra as an id
                // lookup.
                intent.putExtra("id", ((DataBean) adapter.getItem(position)).getTaobaoId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });

        // These three arrow icons are shared by all sort buttons in onClick.
        pxNo = getResources().getDrawable(R.mipmap.px_no);
        pxDesc = getResources().getDrawable(R.mipmap.px_desc);
        pxAsc = getResources().getDrawable(R.mipmap.px_asc);

    }

    private void getProductList() {

        RequestParams params = new RequestParams("https://gwapi.gsget.cn/newapi/api/tkcms/ju");
        // The body carries the whole current sort and page state, so callers must update sort, px
        // and page before calling this method.
        params.addBodyParameter("sort", sort + "");
        params.addBodyParameter("cid", "0");
        params.addBodyParameter("flagship", "0");
        params.addBodyParameter("px", px);
        params.addBodyParameter("type", type);
        // The page size of 20 is the same number onSuccess compares against to detect the last
        // page.
        params.addBodyParameter("per", "20");//每页数量
        params.addBodyParameter("page", page + "");//页码

        final int requestNo = ++requestId;
        isLoading = true;
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (requestNo != requestId) {
                    return;
                }
                isLoading = false;
                Gson gson = new Gson();
                JuHuaSuanBean juHuaSuanBean = gson.fromJson(result, JuHuaSuanBean.class);
                // Status 200 appends the page and 400 means no data; any other status changes
                // nothing but still ends the refresh.
                if (200 == juHuaSuanBean.getStatus()) {

                    if (juHuaSuanBean.getProList().getData() != null) {

                        itemList.addAll(juHuaSuanBean.getProList().getData());
                        mQuickAdapter.loadMoreComplete();
                        mQuickAdapter.notifyDataSetChanged();

                        // A short page, for example 12 items when 20 were asked for, means no
                        // later page exists, so load-more is turned off.
                        if (juHuaSuanBean.getProList().getData().size() < 20) {
                            isEnd = true;
                            mQuickAdapter.loadMoreEnd();
                        }


                    }
                } else if (400 == juHuaSuanBean.getStatus()) {
                    isEnd = true;
                    if (page == 1) { //first page and empty data
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    } else {
                        // On later pages a 400 only ends load-more and keeps the items already
                        // shown.
                        mQuickAdapter.loadMoreEnd();
                    }
                }
                // Called on both success and error, so the pull-to-refresh indicator stops in
                // either case.
                swipeLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (requestNo != requestId) {
                    return;
                }
                isLoading = false;
                if (page > 1) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
                swipeLayout.finishRefresh();
            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Each sort tap sets sort, px, the arrow icons and the flags, then reloads from page 1. Sell
     * count and coupon start descending and alternate on each tap, price starts ascending, and
     * rb_new only clears all arrows.
     */
    @OnClick({R.id.iv_back_top, R.id.rb_sell_count, R.id.rb_price,
            R.id.rb_coupon, R.id.rb_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
            case R.id.rb_sell_count:
                sort = 3;
                if (sellCountFlag == 0) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    px = "desc";
                    sellCountFlag = 1;
                    couponFlag = 0;
                    priceFlag = 0;
                } else if (sellCountFlag == 1) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    px = "asc";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 0;
                }

                initProductList();
                break;
            case R.id.rb_price:
                sort = 1;
                if (priceFlag == 0) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    px = "asc";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 1;
                } else if (priceFlag == 1) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    px = "desc";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 0;
                }
                initProductList();
                break;
            case R.id.rb_coupon:
                sort = 2;
                if (couponFlag == 0) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    px = "desc";
                    sellCountFlag = 0;
                    couponFlag = 1;
                    priceFlag = 0;
                } else if (couponFlag == 1) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    px = "asc";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 0;
                }
                initProductList();
                break;
            case R.id.rb_new:
                sort = 0;
                rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                initProductList();
                break;
        }
    }

    /**
     * Restarts the list from page 1 using whatever sort state onClick has just set.
     */
    private void initProductList() {
        // cancel any ongoing scroll gesture before reloading
        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        rvList.dispatchTouchEvent(downEvent);
        page = 1;
        isEnd = false;
        itemList.clear();
        mQuickAdapter.notifyDataSetChanged();
        getProductList();
    }

    /**
     * 加载更多
     */
    private void loading() {
        // Called from both the scroll listener and onLoadMoreRequested. It advances the page
        // before fetching, so the response is appended after the existing items.
        if (isLoading || isEnd) {
            return;
        }
        page++;
        getProductList();
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    @Override
    public void onPause() {
        // Pausing and resuming stop and restart the header animation; the isRunning checks turn
        // repeated calls into no-ops.
        super.onPause();
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    protected void start() {
        if (frameAnim != null) {
            if (!frameAnim.isRunning()) frameAnim.start();  //只启动1次
        }
    }

    /**
     * 停止动画
     */
    protected void stop() {
        if (frameAnim != null) {
            if (frameAnim.isRunning()) frameAnim.stop();
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout resource for this fragment; it must contain every id the view binding looks up.
        return R.layout.jhs_tqg_fragment_layout;
    }

    @Override
    protected void initData() {

    }
}
