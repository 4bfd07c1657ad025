/*
 * Shows a paged, sortable product list with an optional image carousel above it; the "type"
 * argument picks which carousel materials are requested and is sent as "ba" with every product
 * request. initView starts the carousel request, triggers an automatic refresh, builds the list
 * and wires the scroll, item-click and refresh listeners. getProductList reads the shared fields
 * sort, desc and page and appends each result to itemList, the list the adapter displays. A
 * refresh or any sort change resets page to 1 and clears itemList first, while scrolling near the
 * end or the adapter's load-more callback advances page. The header frame animation runs only
 * between onResume and onPause.
 */
package com.zalvemex.shi_niu.ui.bkb;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.addBanner.NinePointNineBean;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.bean.product.ProductBean;
import com.zalvemex.shi_niu.ui.home.HomeProductQuickAdapter;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GlideRoundTopTransform;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Implements the adapter's load-more callback so the adapter can ask for the next page;
 * onLoadMoreRequested just delegates to loading.
 */
public class BkbAndSbkbFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    /**
     * Loaded in initView; start and stop check for null, so lifecycle calls that arrive before
     * initView do nothing.
     */
    private AnimationDrawable frameAnim;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.rb_sell_count)
    RadioButton rbSellCount;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.rb_coupon)
    RadioButton rbCoupon;

    private LinearLayoutManager linearLayoutManager;
    private HomeProductQuickAdapter mQuickAdapter;
    /**
     * 1-based page number sent as "page"; set back to 1 on refresh and on every sort change, and
     * incremented only by loading.
     */
    private int page = 1;
    /**
     * Number of the latest product request; replies from older requests are ignored.
     */
    private int requestSeq = 0;
    /**
     * True while the latest product request has not answered; loading waits for it.
     */
    private boolean isLoading = false;
    /**
     * Holds the last parsed product response; it is replaced on every successful request.
     */
    private ProductBean productBean;

    /**
     * Sort code sent as "sort": 4 at start and for rb_zonghe, 0 for rb_new, 1 for price, 2 for
     * coupon, 3 for sell count.
     */
    private int sort = 4;
    /**
     * Either "1" or "0": the first click on a sort button sends "1" and the second click on the
     * same button sends "0".
     */
    private String desc = "1";
    /**
     * A flag of 1 means the next click on that button sends desc "0"; a coupon, price or
     * sell-count click resets the other two flags to 0, so switching between those buttons starts
     * again at "1".
     */
    private int sellCountFlag = 0;// 0 默认 1 点击一次
    private int couponFlag = 0;// 0 默认 1 点击一次
    private int priceFlag = 0;// 0 默认 1 点击一次
    /**
     * Arrow icons drawn to the right of the sort buttons; they are loaded at the end of initView,
     * which must have run before onClick uses them.
     */
    private Drawable pxNo;
    private Drawable pxDesc;
    private Drawable pxAsc;

    /**
     * Given to the adapter in initAdapter; this fragment clears it and appends to it, then
     * notifies the adapter.
     */
    private List<DataBean> itemList = new ArrayList<>();

    private String type;//1是9块9卡片，否则是18块8卡片

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rg_hide)
    RadioGroup rgHide;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.cl)
    ConstraintLayout cl;

    @Override
    protected int getLayoutId() {
        return R.layout.bkb_sbkb_fragment_layout;
    }

    @Override
    protected void initData() {

    }

    /**
     * Handed to the adapter only when the first page comes back with status 400.
     */
    private View emptyView;

    @Override
    protected void initView(View view) {
        // getArguments() must not be null; a missing "type" key falls back to "1".
        type = getArguments().getString("type", "1");
        isShowBanner(type);
        // onRefresh uses mQuickAdapter, which initAdapter creates further down in this method.
        swipeLayout.autoRefresh();
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        // Inflated with the list's parent only for its layout params; false leaves it unattached
        // until setEmptyView adds it.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView textEmpty = emptyView.findViewById(R.id.tv_empty_content1);
        textEmpty.setText("未找到相关商品...");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        initAdapter();
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Returns to page 1 and drops the old items before the request; loadMoreComplete
                // ends any pending load-more so paging can start again.
                page = 1;
                itemList.clear();
                mQuickAdapter.loadMoreComplete();
                mQuickAdapter.notifyDataSetChanged();
                getProductList();
            }
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set during a scroll once the end is near; the next page is fetched only when the
            // scroll settles, and the flag is then cleared so each stop triggers at most one
            // fetch.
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
                // Despite the variable name, this holds the first visible position: the
                // back-to-top button shows once index 10 or later is at the top.
                int lastVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                // For example, with 40 items in the adapter, a last visible position of 32 (40 −
                // 8) or more marks the end.
                if (linearLayoutManager.findLastVisibleItemPosition() >= mQuickAdapter.getItemCount() - 8) {
                    isLastRow = true;
                }
                if (lastVisiblePosition >= 10) {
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
                // The detail screen gets the item's taobao id plus a "type" extra of "id".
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
     * 判断banner显示
     */
    private void isShowBanner(String type) {
        // The "cFlag" body value depends on type: "1" gets one value and any other type gets the
        // other.
        RequestParams params = new RequestParams("https://api.app.example/api/cs/v2/homePage/recommend_materials/materials");
        params.addBodyParameter("flag", "reserveBaanner");
        if ("1".equals(type)) {
            params.addBodyParameter("cFlag", "9.9Banner");
        } else {
            params.addBodyParameter("cFlag", "18.8Banner");
        }

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sfdfdff", result);
                Gson gson = new Gson();
                final NinePointNineBean ninePointNineBean = gson.fromJson(result, NinePointNineBean.class);
                // A non-zero code leaves the carousel container's visibility as it was, and so
                // does onError.
                if (ninePointNineBean.getCode() == 0) {
                    List<String> list = new ArrayList<>();
                    List<NinePointNineBean.DataBean> materials = new ArrayList<>();
                    if (ninePointNineBean.getData() != null && ninePointNineBean.getData().size() > 0) {
                        for (int i = 0; i < ninePointNineBean.getData().size(); i++) {
                            try {
                                // Each material's content must be a JSON array of objects with an
                                // "img" string, so one material can add several images; a material
                                // that fails to parse is skipped after its stack trace is printed.
                                JSONArray json = new JSONArray(ninePointNineBean.getData().get(i).getContent());
                                for (int j = 0; j < json.length(); j++) {
                                    JSONObject object = json.getJSONObject(j);
                                    list.add(object.getString("img"));
                                    materials.add(ninePointNineBean.getData().get(i));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                        initBanner(list, materials);
                    }
                    // The container cl is shown only if at least one image was collected,
                    // including when data was empty.
                    if (list.size() > 0) {
                        cl.setVisibility(View.VISIBLE);
                    } else {
                        cl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sfdfdff", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 轮播
     *
     * @param list
     */
    private void initBanner(List<String> list, final List<NinePointNineBean.DataBean> data) {
        // Images load through GlideImageLoader and the carousel advances every 3000 ms once start
        // is called.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //间隔
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A click parses the "event" JSON of the material at the clicked position into
                // EventBean and passes it to ClickUtil with the label "9.9".
                EventBean eventBean = new Gson().fromJson(data.get(position).getEvent(), EventBean.class);
                ClickUtil.clickMethodActivity(getActivity(), "9.9", eventBean);
            }
        });
        banner.start();
    }

    private void getProductList() {
        // Requests one page of 20 items using the current sort, type, page and desc.
        RequestParams params = new RequestParams("https://api.app.example/newapi/api/tkcms/product");
        params.addBodyParameter("sort", sort + "");
        params.addBodyParameter("ba", type);
        params.addBodyParameter("per", "20");
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("desc", desc + "");
        final int seq = ++requestSeq;
        isLoading = true;
        new GSHttpUtil(false, getActivity(), params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                Gson mGson = new Gson();
                productBean = mGson.fromJson(result, ProductBean.class);
                // On status 200 the page is appended; a page shorter than 20 (for example 13
                // items) calls loadMoreEnd, so no further page is requested.
                if (200 == productBean.getStatus()) {
                    // A 200 response with null data adds nothing and only stops the refresh.
                    if (productBean.getProList().getData() != null) {
                        itemList.addAll(productBean.getProList().getData());
                        mQuickAdapter.notifyDataSetChanged();
                        mQuickAdapter.loadMoreComplete();
                        if (productBean.getProList().getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    }
                } else if (400 == productBean.getStatus()) {
                    // Status 400 on a later page ends paging; on page 1 itemList has already been
                    // cleared, so the empty view takes the list's place.
                    if (page != 1) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    }
                }
                // Called on success and in onError, so a failed request still stops the refresh
                // indicator.
                swipeLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (seq == requestSeq) {
                    isLoading = false;
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initAdapter() {
        // The adapter receives itemList itself, so changes made to that list here appear after a
        // notify call.
        mQuickAdapter = new HomeProductQuickAdapter(R.layout.item_product_linear, itemList, mContext);
        rvList.setAdapter(mQuickAdapter);
        // Load-more requests come from the adapter's own callback on rvList as well as from the
        // scroll listener; both paths call loading.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
    }

    private void initProductList() {
        // Dispatching a cancel event ends any touch gesture in progress on the list before its
        // data is cleared and reloaded.
        rvList.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
        page = 1;
        itemList.clear();
        // Like onRefresh, the adapter is notified and any pending load-more ends before the request.
        mQuickAdapter.loadMoreComplete();
        mQuickAdapter.notifyDataSetChanged();
        getProductList();
    }

    /**
     * rb_new and rb_zonghe reset all three arrows to pxNo and always send desc "1". The other
     * three buttons alternate on each click: for example, the first price click sends sort 1 and
     * desc "1" with pxAsc, the second sends desc "0" with pxDesc, and the third starts over.
     * Coupon and sell count show pxDesc for "1" and pxAsc for "0".
     */
    @OnClick({R.id.iv_back_top, R.id.rb_new, R.id.rb_zonghe, R.id.rb_coupon, R.id.rb_price, R.id.rb_sell_count})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                // Jumps straight to the top without a smooth scroll.
                rvList.scrollToPosition(0);
                break;
            case R.id.rb_new:
                sort = 0;
                desc = "1";
                rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                initProductList();
                break;
            case R.id.rb_zonghe:
                sort = 4;
                desc = "1";
                rbSellCount.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbCoupon.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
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
            case R.id.rb_sell_count:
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
            default:
                break;
        }


    }

    private void loading() {
        // page is incremented before the request, so the request asks for the next page.
        if (isLoading) {
            return;
        }
        page++;
        getProductList();
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    /**
     * Inner class, so it can reach the fragment's getActivity and getContext; each image is
     * stretched with FIT_XY and loaded through Glide with GlideRoundTopTransform using 10.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(getActivity()).load(path).transform(new GlideRoundTopTransform(getContext(), 10)).into(imageView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the header animation while the fragment is not in the foreground; onResume
        // restarts it.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    protected void start() {
        // The isRunning checks stop a running animation from being restarted and an idle one from
        // being stopped.
        if (frameAnim != null && !frameAnim.isRunning())
            frameAnim.start();
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning())
            frameAnim.stop();
    }

}
