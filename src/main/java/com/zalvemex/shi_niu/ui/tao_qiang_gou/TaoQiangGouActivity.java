/*
 * Shows a paged, sortable product list fetched from a remote endpoint, under a pull-to-refresh
 * header whose frame animation runs only while the screen is resumed. A refresh or a sort tap
 * resets page to 1 and clears itemList. Scrolling near the end, or the adapter's own load-more
 * hook, increments page instead. Every path ends in getProductList, which appends the returned
 * items to the shared itemList and tells JuHuaSuanQuickAdapter whether more pages exist. The
 * fields sort and px, with the per-button toggle flags, hold the current ordering that every later
 * request sends, and tapping an item opens ProductInfoActivity with its id.
 */
package com.zalvemex.shi_niu.ui.tao_qiang_gou;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.ju_hua_suan.DataBean;
import com.zalvemex.shi_niu.bean.ju_hua_suan.JuHuaSuanBean;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.ju_hua_suan.JuHuaSuanQuickAdapter;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class TaoQiangGouActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rb_sell_count)
    RadioButton rbSellCount;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.rb_coupon)
    RadioButton rbCoupon;
    private AnimationDrawable frameAnim;
    private LinearLayoutManager linearLayoutManager;
    private JuHuaSuanQuickAdapter mQuickAdapter;
    /**
     * Pages are counted from 1, and the current page is sent with every request. Only loading()
     * raises it; a refresh or a sort change sets it back to 1.
     */
    private int page = 1;
    private boolean isLoading = false;
    private boolean isEnd = false;
    private int requestId = 0;
    private View emptyView;
    /**
     * Read from the "flag" extra. A value of 1 makes a back press also start MainActivity in a new
     * task.
     */
    private int pushFlag;

    /**
     * Sent as the "sort" parameter. onClick sets 0 for rb_new, 1 for price, 2 for coupon and 3 for
     * sell count.
     */
    private int sort = 0;//排序规则
    /**
     * Each flag is 0 or 1 and picks the direction the next tap on its button gives. A tap on one
     * button sets the other two flags to 0, so switching buttons always starts at that button's
     * first direction.
     */
    private int sellCountFlag = 0;
    private int couponFlag = 0;
    private int priceFlag = 0;
    private int jiangliFlag = 0;
    /**
     * This is the same list the adapter displays, so clearing or appending here changes what is
     * shown once notifyDataSetChanged runs.
     */
    private List<DataBean> itemList = new ArrayList<DataBean>();
    private String px = "asc";
    private Drawable pxNo;
    private Drawable pxDesc;
    private Drawable pxAsc;

    @Override
    protected void initView(Bundle savedInstanceState) {
        pushFlag = getIntent().getIntExtra("flag", 0);
        // The first request therefore uses sort 0 in descending order.
        px = "desc";
        StatusBarUtil.setRootViewFitsSystemWindows(TaoQiangGouActivity.this, true);
        StatusBarUtil.setTranslucentStatus(TaoQiangGouActivity.this);
        if (!StatusBarUtil.setStatusBarDarkTheme(TaoQiangGouActivity.this, true)) {
            StatusBarUtil.setStatusBarColor(TaoQiangGouActivity.this, 0x55000000);
        }
        swipeLayout.autoRefresh();
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        // The empty view is inflated against the list's parent without being attached. It is shown
        // only when the first page returns status 400.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_empty_content1)).setText("未找到相关商品...");
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        mQuickAdapter = new JuHuaSuanQuickAdapter(R.layout.item_product_linear, itemList, mContext, "tqg");
        rvList.setAdapter(mQuickAdapter);
        // The adapter can also ask for the next page from here, besides the scroll listener below;
        // both paths go through loading().
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Paging is reset and items are cleared before the request. loadMoreComplete puts
                // the adapter's load-more footer back to its default state, so an earlier
                // end-of-data state does not carry over into the refreshed list.
                page = 1;
                isEnd = false;
                itemList.clear();
                mQuickAdapter.loadMoreComplete();
                mQuickAdapter.notifyDataSetChanged();
                getProductList();
            }
        });
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The flag is set while scrolling and consumed when scrolling stops, so one scroll
            // that reaches near the end loads one page.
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
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int totalItemCount = linearLayoutManager.findLastVisibleItemPosition();
                // The last visible position is compared with the item count minus 6. With 40
                // items, reaching position 34 marks the end, so the next page is fetched before
                // the very bottom is reached.
                if (totalItemCount >= mQuickAdapter.getItemCount() - 6) {
                    isLastRow = true;
                }
                // The back-to-top button appears once the first visible row is index 10 or later,
                // and hides above that.
                if (firstVisibleItem >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到商详
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                // The product is opened by its getTaobaoId value, with "type" set to "id" to say
                // what that extra holds.
                intent.putExtra("id", ((DataBean) adapter.getItem(position)).getTaobaoId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });
        pxNo = getResources().getDrawable(R.mipmap.px_no);
        pxDesc = getResources().getDrawable(R.mipmap.px_desc);
        pxAsc = getResources().getDrawable(R.mipmap.px_asc);

    }


    private void getProductList() {
        // The body sends sort and px from the current state, fixed cid, flagship and type values,
        // a page size of 20 and the current page.
        RequestParams params = new RequestParams("https://shop-api.example/newapi/api/tkcms/ju");
        params.addBodyParameter("sort", sort + "");
        params.addBodyParameter("cid", "0");
        params.addBodyParameter("flagship", "0");
        params.addBodyParameter("px", px);
        params.addBodyParameter("type", "tqg");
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
                JuHuaSuanBean bean = new Gson().fromJson(result, JuHuaSuanBean.class);
                // Status 200 appends the data. A page shorter than 20 items ends paging: for
                // example, 13 items on page 3 calls loadMoreEnd, so the adapter asks for no page
                // 4. Null data leaves the list unchanged.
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
                    isEnd = true;
                    if (page != 1) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    }
                }
                // finishRefresh runs for every status, so the header stops even on codes other
                // than 200 and 400; on failure, onError stops it.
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

    private void initProductList() {
        // A synthetic ACTION_CANCEL ends any drag or fling in progress. This keeps the scroll
        // listener from acting on positions from the list that is about to be cleared.
        rvList.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_CANCEL, 0, 0, 0));
        // As on the refresh path, the cleared list is redrawn before the request.
        page = 1;
        isEnd = false;
        itemList.clear();
        mQuickAdapter.notifyDataSetChanged();
        getProductList();
    }

    @OnClick({R.id.iv_back, R.id.rb_sell_count, R.id.rb_coupon, R.id.rb_price, R.id.iv_back_top, R.id.rb_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                break;
            // Sort 0 clears all three arrows, and px keeps whatever value it last had.
            case R.id.rb_new:
                sort = 0;
                rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                initProductList();
                break;
            case R.id.rb_sell_count:
                sort = 3;
                // Sell count alternates: the first tap sorts descending (flag becomes 1), the next
                // ascending (flag back to 0), and so on.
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
            case R.id.rb_coupon:
                // Coupon follows the same pattern as sell count: descending first, then ascending.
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
            case R.id.rb_price:
                sort = 1;
                // Price starts the other way round: the first tap is ascending and the second
                // descending.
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
            default:
        }
    }

    private void loading() {
        // The page is raised before the request, so the next page is asked for and its items are
        // appended to itemList.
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
        super.onPause();
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * 播放帧动画
     */
    protected void start() {
        // The isRunning checks keep repeated resume or pause calls from restarting or re-stopping
        // the animation.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    /**
     * 停止帧动画
     */
    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When the screen was opened with flag 1, going back opens MainActivity in a new task
        // instead of only closing this screen.
        if (1 == pushFlag) {
            Intent intent = new Intent();
            intent.setClass(mContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_tao_qiang_gou;
    }
}
