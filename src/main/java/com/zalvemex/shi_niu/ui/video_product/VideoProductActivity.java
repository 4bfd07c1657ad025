/*
 * Shows a two-column grid of products that have video, fetched page by page from a remote product
 * endpoint and sorted by a key and direction the user picks. initView wires up the adapter,
 * pull-to-refresh, a scroll listener and item clicks, then asks for the first page. Every fetch
 * goes through getProductList, which reads the shared page, sort and desc fields and appends the
 * results to itemList, the list the adapter shows. Sort buttons change sort and desc and call
 * initProductList to start over at page 1; refresh does the same reset, while scrolling near the
 * end or the adapter's load-more callback moves to the next page through loading. Back navigation
 * opens MainActivity when the launching intent carried flag 1.
 */
package com.zalvemex.shi_niu.ui.video_product;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * The adapter calls onLoadMoreRequested through the RequestLoadMoreListener interface once it is
 * registered in initView.
 */
public class VideoProductActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.rb_sell_count)
    RadioButton rbSellCount;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.rb_coupon)
    RadioButton rbCoupon;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    /**
     * One-based page number sent with each request, at 20 items per page; refresh and
     * initProductList set it back to 1 and loading raises it by one; a failed request lowers it
     * again.
     */
    private int page = 1;
    private boolean isLoading = false;
    private boolean isEnd = false;
    private int requestId = 0;
    /**
     * Starts at 4, the same value the rb_zonghe button sets, so the first load matches that
     * choice.
     */
    private int sort = 4;
    /**
     * Kept as the string "1" or "0"; the sort buttons switch between the two.
     */
    private String desc = "1";
    private HomeProductQuickAdapter mQuickAdapter;
    /**
     * Passed to the adapter when it is built; the code changes this list in place (clear, addAll)
     * and then calls notifyDataSetChanged to update the grid.
     */
    private List<DataBean> itemList = new ArrayList<>();
    private View emptyView;
    private AnimationDrawable frameAnim;
    /**
     * Icons drawn to the right of the sort buttons; they are loaded at the end of initView and
     * used only in onClick.
     */
    private Drawable pxNo, pxAsc, pxDesc;
    private GridLayoutManager gridLayoutManager;
    private Intent intent;
    /**
     * Read from the "flag" extra; the value 1 makes both back paths open MainActivity before this
     * screen closes.
     */
    private int pushFlag;

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = getIntent();
        // Falls back to 0 when the extra is missing, so the back paths then just finish.
        pushFlag = intent.getIntExtra("flag",0);
        // Inflated against the list's parent for layout params but not attached; it is shown only
        // through setEmptyView, when the first page returns status 400.
        emptyView = getLayoutInflater().inflate(
                R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView emptyTV = emptyView.findViewById(R.id.tv_empty_content1);
        emptyTV.setText("未找到相关商品...");
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        swipeLayout.autoRefresh();
        gridLayoutManager = new GridLayoutManager(this, 2);
        rvList.setLayoutManager(gridLayoutManager);
        mQuickAdapter = new HomeProductQuickAdapter(R.layout.item_product_grid, itemList, mContext);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page and list are reset before the fetch because getProductList only appends;
                // without the clear, the refreshed first page would be added after the old items.
                page = 1;
                isEnd = false;
                itemList.clear();
                mQuickAdapter.notifyDataSetChanged();
                getProductList();
            }
        });
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set in onScrolled and used in onScrollStateChanged, so the next page loads only
            // after scrolling stops near the end.
            boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The flag is cleared after one load, so one idle event near the end asks for one
                // page only.
                if (isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loading();
                    isLastRow = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 判断是否滑到了最后一个item的位置
                int first = gridLayoutManager.findFirstVisibleItemPosition();
                int last = gridLayoutManager.findLastVisibleItemPosition();
                // Counts as the end when the last visible position is within 6 of the adapter's
                // count; with 40 items, position 34 or later sets the flag.
                if (last >= mQuickAdapter.getItemCount() - 6) {
                    isLastRow = true;
                }
                // The back-to-top button appears once the first visible position reaches 6,
                // meaning three rows of the two-column grid have scrolled away.
                if (first >= 6) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        // Asks for page 1 using the start values sort 4 and desc "1". The refresh started above
        // asks again once initView returns, so only that later reply is shown.
        getProductList();

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                // The tapped product is passed by its getTaobaoId value, together with type "id".
                intent.putExtra("id", ((DataBean) adapter.getItem(position)).getTaobaoId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });

        pxNo = getResources().getDrawable(R.mipmap.px_no);
        pxDesc = getResources().getDrawable(R.mipmap.px_desc);
        pxAsc = getResources().getDrawable(R.mipmap.px_asc);
    }

    /**
     * Posts the current sort, desc and page as form fields, with a video filter and a fixed page
     * size of 20, then handles the status field of the parsed ProductBean. Results are always
     * appended, so callers that want a fresh list must clear itemList and set page to 1 first.
     */
    private void getProductList() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/tkcms/product");
        params.addBodyParameter("sort", sort + "");//排序方式 0-最新 1-价格 2-优惠券金额 3-销量 4-综合
        params.addBodyParameter("video", "1");// 有视频
        params.addBodyParameter("desc", desc + "");
        params.addBodyParameter("per", "20");
        params.addBodyParameter("page", page + "");
        final int requestNo = ++requestId;
        isLoading = true;
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (requestNo != requestId) {
                    return;
                }
                isLoading = false;
                ProductBean bean = new Gson().fromJson(result, ProductBean.class);
                // With status 200, a page with fewer than 20 items marks the end so the adapter
                // stops asking for more; for example, 13 items on page 3 call loadMoreEnd. A null
                // data list adds nothing and leaves the load-more state as it was.
                if (200 == bean.getStatus()) {
                    if (bean.getProList().getData() != null) {
                        itemList.addAll(bean.getProList().getData());
                        mQuickAdapter.loadMoreComplete();
                        mQuickAdapter.notifyDataSetChanged();
                        if (bean.getProList().getData().size() < 20) {
                            isEnd = true;
                            mQuickAdapter.loadMoreEnd();
                        }
                    }
                } else if (400 == bean.getStatus()) {
                    // Status 400 on a later page only ends load-more; on page 1 it shows the empty
                    // view instead.
                    isEnd = true;
                    if (page != 1) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    }
                }
                // Reached for every parsed status, so the refresh indicator stops even when the
                // list is not changed.
                swipeLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // An error on a later page takes back the increase made by loading and marks the
                // load-more row failed, so the next loading call asks for the same page again.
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


    @Override
    public int getLayoutID() {
        return R.layout.activity_video_product;
    }

    @OnClick({R.id.rb_sell_count, R.id.rb_price, R.id.rb_coupon, R.id.iv_back_top,R.id.rb_zonghe, R.id.iv_back,R.id.rb_new})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
            case R.id.iv_back:
                // MainActivity is started with FLAG_ACTIVITY_NEW_TASK before finish, so it is
                // shown after this screen closes.
                if (1==pushFlag) {
                    Intent intent = new Intent();
                    intent.setClass(VideoProductActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.rb_zonghe:
                // Composite and newest each set a fixed order with desc "1" and clear the arrows
                // on the three direction buttons.
                sort = 4;
                desc = "1";
                rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                initProductList();
                break;
            case R.id.rb_new:
                sort = 0;
                desc = "1";
                rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                initProductList();
                break;
            case R.id.rb_sell_count:
                sort = 3;
                // Each tap switches between two states and zeroes the other two flags, so moving
                // to another key starts at that key's first state. For example, sales tap once
                // gives desc "1", tap again gives desc "0", and a price tap after that gives desc
                // "1".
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
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (1==pushFlag) {
            Intent intent = new Intent();
            intent.setClass(VideoProductActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Each is 0 or 1 and picks which direction the next tap on its button uses; every branch in
     * onClick leaves at most one of them at 1.
     */
    private int sellCountFlag = 0;
    private int couponFlag = 0;
    private int priceFlag = 0;

    private void initProductList() {
        // A cancel event sent to the list first abandons any touch in progress before the list is
        // cleared and reloaded.
        MotionEvent touchEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_CANCEL, 0, 0, 0);
        rvList.dispatchTouchEvent(touchEvent);
        page = 1;
        isEnd = false;
        itemList.clear();
        mQuickAdapter.notifyDataSetChanged();
        getProductList();
    }


    /**
     * Moves to the next page and fetches it; the results are appended to the items already shown.
     * Nothing is asked while a page is on its way or after the last one.
     */
    private void loading() {
        if (isLoading || isEnd) {
            return;
        }
        page++;
        getProductList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMoreRequested() {
        // A Handler made this way posts to the current thread's looper; sending with a zero delay
        // runs loading on a later message pass rather than inside the adapter's callback.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }
        };
        handler.sendEmptyMessageDelayed(0, 0);
    }

}
