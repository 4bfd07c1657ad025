/*
 * Shows a paged, sortable product list. Five radio buttons pick the sort field, and sales, price
 * and coupon also toggle the direction; each change clears the list and asks for page 1 again.
 * getProductList reads the shared fields sort, desc and page at request time and appends each
 * successful page to itemList, which the adapter renders directly. Later pages come from
 * loading(), which is reached both from the adapter's load-more callback and from the scroll
 * listener. A header frame animation runs only between onResume and onPause.
 */
package com.zalvemex.shi_niu.ui.good_coupon;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.bean.product.ProductBean;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.home.HomeProductQuickAdapter;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class GoodCouponActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.rb_sell_count)
    RadioButton rbSellCount;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.rb_coupon)
    RadioButton rbCoupon;
    @BindView(R.id.rb_zonghe)
    RadioButton rbZonghe;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.image)
    ImageView imageHeader;

    private HomeProductQuickAdapter mQuickAdapter;
    private View emptyView;

    /**
     * 1-based page number sent with every request; it is reset to 1 whenever the list is cleared
     * and raised by one in loading(), and lowered again when that page's request fails.
     */
    private int page = 1;
    private boolean isLoading = false;
    private boolean isEnd = false;
    private int requestId = 0;

    /*商品排序 0新品 1价格 2优惠券 3销量 4综合*/
    private int sort = 4;

    /**
     * Sent as the desc parameter; the sort buttons only ever set it to the strings "1" or "0".
     */
    private String desc = "1";

    /**
     * Read from the "flag" intent extra with a default of 0; a value of 1 makes both back paths
     * open MainActivity in a new task before finishing.
     */
    private int pushFlag;

    /**
     * Backing list shared with mQuickAdapter: it is changed in place and then followed by
     * notifyDataSetChanged, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<DataBean> itemList = new ArrayList<>();

    /**
     * Right-side indicator drawables for the sort buttons, loaded at the end of initView and
     * swapped onto the buttons by onViewClicked.
     */
    private Drawable pxNo;
    private Drawable pxDesc;
    private Drawable pxAsc;

    /**
     * Per-column toggle state: 1 means the next tap on that column selects desc "0", and 0 means
     * it selects desc "1". At most one of them is 1 at a time, because each column's branch resets
     * the other two.
     */
    private int sellCountFlag = 0;
    private int couponFlag = 0;
    private int priceFlag = 0;

    private LinearLayoutManager linearLayoutManager;

    private AnimationDrawable frameAnim;

    @Override
    public int getLayoutID() {
        return R.layout.activity_good_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        pushFlag = getIntent().getIntExtra("flag", 0);
        // initView never calls getProductList itself; the first page is requested through the
        // refresh listener registered below.
        swipeLayout.autoRefresh();
        //帧动画
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        mQuickAdapter = new HomeProductQuickAdapter(R.layout.item_product_linear, itemList, mContext);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        // Inflated against rvList's parent without attaching it, so it gets suitable layout
        // params; it is installed only when page 1 answers with status 400.
        emptyView = getLayoutInflater().inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.tv_empty_content1);
        textView.setText("没有商品了...");

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1. loadMoreComplete resets the adapter's
                // load-more state so that paging can resume after an earlier loadMoreEnd.
                page = 1;
                isEnd = false;
                itemList.clear();
                mQuickAdapter.loadMoreComplete();
                mQuickAdapter.notifyDataSetChanged();
                getProductList();
            }
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set in onScrolled when the list nears its end, and consumed once when scrolling
            // comes to rest, which then triggers a single loading() call.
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

                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Near the end means within six rows of the adapter's item count: with 20 items, a
                // last visible position of 14 or more sets the flag.
                if (lastVisibleItemPosition >= mQuickAdapter.getItemCount() - 6) {
                    isLastRow = true;
                }
                // The back-to-top button appears once the first visible row is position 10 or
                // later, and hides again above that.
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
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                // The clicked item is cast to DataBean; its taobao id is passed to
                // ProductInfoActivity together with type "id".
                DataBean bean = (DataBean) adapter.getItem(position);
                intent.putExtra("id", bean.getTaobaoId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });

        pxNo = getResources().getDrawable(R.mipmap.px_no);
        pxDesc = getResources().getDrawable(R.mipmap.px_desc);
        pxAsc = getResources().getDrawable(R.mipmap.px_asc);
    }

    /**
     * 获取商品列表
     */
    private void getProductList() {
        Utils.showLog("TAG", page + "=======");

        // Each call sends the current sort, page and desc, plus a fixed q of "6" and a page size
        // of "20", and parses the reply into ProductBean with Gson.
        RequestParams params = new RequestParams("https://api.shop.example/newapi/api/tkcms/product");
        //排序方式
        params.addBodyParameter("sort", sort + "");
        params.addBodyParameter("q", "6");
        //每页数量
        params.addBodyParameter("per", "20");
        //第几页
        params.addBodyParameter("page", page + "");
        //desc 0正序  1逆序
        params.addBodyParameter("desc", desc + "");

        final int requestNo = ++requestId;
        isLoading = true;
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                if (requestNo != requestId) {
                    return;
                }
                isLoading = false;

                ProductBean recoginizeBean = new Gson().fromJson(result, ProductBean.class);
                // Status 200 appends the returned rows. Status 400 ends load-more on later pages,
                // or shows the empty view on page 1. Both branches stop the refresh indicator.
                if (200 == recoginizeBean.getStatus()) {
                    if (recoginizeBean.getProList().getData() != null) {
                        itemList.addAll(recoginizeBean.getProList().getData());
                        mQuickAdapter.loadMoreComplete();
                        mQuickAdapter.notifyDataSetChanged();
                        // A page shorter than the requested 20 is taken as the last one: for
                        // example, 13 rows calls loadMoreEnd, so the adapter stops asking for
                        // more.
                        if (recoginizeBean.getProList().getData().size() < 20) {
                            isEnd = true;
                            mQuickAdapter.loadMoreEnd();
                        }
                    }

                    swipeLayout.finishRefresh();
                } else if (400 == recoginizeBean.getStatus()) {
                    isEnd = true;
                    if (page != 1) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    }
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network error the list keeps whatever rows it already had; a failed later
                // page is handed back, so the next load-more asks for it again.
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

    private void initProductList() {
        //取消当前触摸事件
        rvList.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
        page = 1;
        isEnd = false;
        itemList.clear();
        mQuickAdapter.notifyDataSetChanged();
        getProductList();
    }

    private void loading() {
        // The page number is raised before the request, so getProductList sends the next page.
        // Nothing is asked while a page is on its way or after the last one.
        if (isLoading || isEnd) {
            return;
        }
        page++;
        getProductList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same navigation as the iv_back click: with pushFlag 1, MainActivity is started in a new
        // task before this activity finishes.
        if (1 == pushFlag) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_back_top, R.id.rb_sell_count, R.id.rb_coupon, R.id.rb_price, R.id.rb_new, R.id.rb_zonghe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (1 == pushFlag) {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
            // Taps alternate. On the first tap on sales, the flag is 0, so desc becomes "1" and
            // the flag becomes 1. The second tap sets desc to "0" and the flag back to 0. The
            // other columns' flags are reset, so switching columns always starts at desc "1".
            case R.id.rb_sell_count:
                rbSellCount.setChecked(true);
                sort = 3;
                if (sellCountFlag == 0) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    desc = "1";
                    sellCountFlag = 1;
                    couponFlag = 0;
                    priceFlag = 0;
                } else if (sellCountFlag == 1) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    desc = "0";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 0;
                }
                initProductList();
                break;
            case R.id.rb_price:
                rbPrice.setChecked(true);
                sort = 1;
                if (priceFlag == 0) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    desc = "1";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 1;
                } else if (priceFlag == 1) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    desc = "0";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 0;
                }
                initProductList();
                break;
            case R.id.rb_coupon:
                rbCoupon.setChecked(true);
                sort = 2;
                if (couponFlag == 0) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    desc = "1";
                    sellCountFlag = 0;
                    couponFlag = 1;
                    priceFlag = 0;
                } else if (couponFlag == 1) {
                    rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                    desc = "0";
                    sellCountFlag = 0;
                    couponFlag = 0;
                    priceFlag = 0;
                }
                initProductList();
                break;
            // New and comprehensive have no direction toggle: desc is always "1" and all three
            // indicators are cleared, while the other columns' toggle flags are left as they were.
            case R.id.rb_new:
                rbNew.setChecked(true);
                sort = 0;
                desc = "1";
                rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                initProductList();
                break;
            case R.id.rb_zonghe:
                rbZonghe.setChecked(true);
                sort = 4;
                desc = "1";
                rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                initProductList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }


    @Override
    public void onPause() {
        super.onPause();
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * start and stop check for null and for the running state, so repeated lifecycle calls change
     * nothing.
     */
    protected void start() {
        if (null != frameAnim && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (null != frameAnim && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }
}
