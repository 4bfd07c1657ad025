/*
 * Runs a keyword product search against a remote search endpoint and shows the results in a
 * pull-to-refresh list whose filter controls (sales sort, a tm_gold toggle, a coupon toggle, a
 * price-range drawer and an activity tag) all feed the request built in search(). search() fills
 * searchResultAdapter one page at a time. When the first page comes back with no goods, it swaps
 * in a ProductLikeQuickAdapter that pages through a separate guess-like endpoint with its own
 * counter, pageLike. A banner header is loaded independently by getBanner(), and its result sets
 * hasBanner, which the grid/list toggles read when they rebuild the adapter. New keywords arrive
 * as EventBus SearchEventBean messages between initView and onDestroy.
 */
package com.zalvemex.shi_niu.ui.home.search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.change.ChangeBean;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.home_like.HomeLike;
import com.zalvemex.shi_niu.bean.mg.MGBean;
import com.zalvemex.shi_niu.dialog.ChangeDialog;
import com.zalvemex.shi_niu.dialog.CommonDialog;
import com.zalvemex.shi_niu.ui.home.ProductLikeQuickAdapter;
import com.zalvemex.shi_niu.ui.home.search.adapter.SearchResultTbAdapter;
import com.zalvemex.shi_niu.ui.home.search.bean.SearchEventBean;
import com.zalvemex.shi_niu.ui.home.search.bean.SearchResultBannerBean;
import com.zalvemex.shi_niu.ui.home.search.bean.SearchResultNewBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.LinearLayoutManagerWrap;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.VerticalDrawerLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.AppPhoneMgr;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GlideRoundTopTransform;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class SearchResultQwFragment extends BaseFragment {
    private String mTitle = "";
    /**
     * Two-column grid manager created once in initView and re-attached whenever grid mode is
     * chosen for either adapter.
     */
    private GridLayoutManager gridProductManager;
    private ProgressDialog progressDialog;

    private int monthSalse = 0;
    /**
     * Toggle state for the tm_gold filter: 0 means off and 1 means on; every tap flips it together
     * with tm_gold.
     */
    private int qijian = 0;
    /**
     * Toggle state for the coupon filter, kept in step with has_coupon ("1" when this is 1, "0"
     * when it is 0).
     */
    private int isHasCoupon = 0;
    /**
     * Sent as the "sort" body parameter. It starts as "0", becomes "" after initTitle or a new
     * keyword, and is set to "total_sales_des" by the monthly-sales tab.
     */
    private String sort = "0";
    private String sort_type = "";
    private String tm_gold = "";
    private String has_coupon = "0";
    /**
     * Activity material id. "0" means no activity is selected, and search() then leaves out
     * material_id.
     */
    private String huoDong;
    /**
     * Page size for search(); a page with fewer goods than this is treated as the last page.
     */
    private int size = 20;
    /**
     * page drives search() paging; pageLike drives the guess-like list. The two counters move
     * independently.
     */
    private int page = 1;
    private int pageLike = 1;
    String keyword = "";
    /**
     * When true, search() does not show the progress dialog. Pull-to-refresh and load-more set it,
     * so only the first load from initView shows the dialog.
     */
    private boolean isRefresh = false;
    /**
     * headView is the banner header of searchResultAdapter; headView2 is the header of the
     * guess-like adapter, inflated only when the first search page is empty.
     */
    private View headView, headView2;
    /**
     * Current layout of each list: true means single-column linear and false means two-column
     * grid. The iv_hengxiang click flips the flag for whichever list is showing.
     */
    private boolean isLinear = true;
    private boolean isLinearLike = true;
    //轮播图
    private boolean hasBanner = true;
    /**
     * Points at the banner inside whichever header was inflated last (headView or headView2),
     * because both paths reassign it just before calling getBanner().
     */
    private Banner banner;

    @BindView(R.id.ll_salas_month_quanwang)
    LinearLayout llSalasMonthQuanwang;
    @BindView(R.id.tv_salas_month_quanwang)
    TextView tvSalasMonthQuanwang;
    @BindView(R.id.iv_salas_month_quanwang)
    ImageView ivSalasMonthQuanwang;
    @BindView(R.id.ll_qijian_quwang)
    LinearLayout llQijianQuwang;
    @BindView(R.id.tv_qijian_quwang)
    TextView tvQijianQuwang;
    @BindView(R.id.iv_qijian_quwang)
    ImageView ivQijianQuwang;
    @BindView(R.id.ll_shaixuan_qw)
    LinearLayout llShaixuanQw;
    @BindView(R.id.ll_youquan_quwang)
    LinearLayout llYouquanQuwang;
    @BindView(R.id.iv_quan_quwang)
    ImageView ivQuanQuwang;
    @BindView(R.id.tv_quan_quwang)
    TextView tvQuanQuwang;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.iv_11)
    ImageView iv11;
    @BindView(R.id.ll_11)
    LinearLayout ll11;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.iv_shaixuan_qw)
    ImageView ivShaixuanQw;
    @BindView(R.id.tv_shaixuan_qw)
    TextView tvShaixuanQw;
    @BindView(R.id.iv_hengxiang)
    ImageView ivHengxiang;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_title2)
    LinearLayout llTitle2;
    @BindView(R.id.tv_zonghe_quanwang)
    TextView tvZongheQuanwang;
    @BindView(R.id.vertical_drawer)
    VerticalDrawerLayout mDrawerLayout;
    @BindView(R.id.drawer)
    LinearLayout drawer;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.et_start_price)
    EditText etStartPrice;
    @BindView(R.id.et_end_price)
    EditText etEndPrice;

    private ConstraintLayout cl;//淘宝搜索页轮播

    /**
     * Last parsed search response; the layout toggle reads it to tell whether the search list or
     * the guess-like list is on screen.
     */
    private SearchResultNewBean searchResultNewBean;
    /**
     * Shared empty view, inflated once and handed to either adapter on a request error or a 400
     * status.
     */
    private View emptyView;
    private TextView tvEmptyContent;
    private HomeLike mHomeLike;
    private SearchResultTbAdapter searchResultAdapter;
    private ProductLikeQuickAdapter mQuickAdapter;


    /**
     * Sets the title and keyword directly on the new instance rather than through an arguments
     * bundle.
     */
    public static SearchResultQwFragment getInstance(String title, String keyword) {
        SearchResultQwFragment sf = new SearchResultQwFragment();
        sf.mTitle = title;
        sf.keyword = keyword;
        return sf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result_qw_new;
    }

    @Override
    protected void initView(View view) {
        // Registration is needed for onGetMessage to receive keyword events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        llTitle.setVisibility(View.GONE);
        llTitle2.setVisibility(View.VISIBLE);

        // A stored value other than "0" shows the activity button. set11Img(false) then shows the
        // unchecked image and resets huoDong to "0", so the activity filter starts off even while
        // its button is visible.
        huoDong = Utils.getData(mContext, "Search_activity_value", "0");
        if (!"0".equals(huoDong)) {
            ll11.setVisibility(View.VISIBLE);
            set11Img(false);
        } else {
            ll11.setVisibility(View.GONE);
        }
        // Inflated with attachToRoot false so it stays detached and can later be passed to
        // setEmptyView.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_search, (ViewGroup) rvList.getParent(), false);

        tvEmptyContent = emptyView.findViewById(R.id.tv_empty_content1);
        tvEmptyContent.setText("暂无搜索结果，换个词试试吧~");


        // Frame animation behind the image view; onResume and onPause start and stop it through
        // start() and stop().
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        image.setBackground(frameAnim);

        isRefresh = false;

        progressDialog = new ProgressDialog(getActivity());

        // The grid manager is attached here, but initLayoutManager immediately replaces it with a
        // linear one, which matches the initial isLinear = true.
        gridProductManager = new GridLayoutManager(getActivity(), 2);
        rvList.setLayoutManager(gridProductManager);

        // Order matters: initLayoutManager creates searchResultAdapter, addHeader adds a header to
        // it, and initList1 attaches listeners to it, so running either later step first would act
        // on a null adapter.
        initLayoutManager();
        addHeader();

        initList1();

        // Pull-to-refresh resets page to 1 so search() replaces the list data instead of appending
        // to it. Every filter click also ends up here through autoRefresh().
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                progressDialog.stopProgressDialog();
                isRefresh = true;
                search();
            }
        });


        // The drawer listener only restyles the filter label and icon to match the drawer's open
        // or closed state.
        mDrawerLayout.setDrawerListener(new VerticalDrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                tvShaixuanQw.setTextColor(getResources().getColor(R.color.main_color));
                ivShaixuanQw.setImageResource(R.mipmap.shaixuan_kai);

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                tvShaixuanQw.setTextColor(Color.parseColor("#333333"));
                ivShaixuanQw.setImageResource(R.mipmap.shaixuan_guan);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // Setting any click listener, even null, makes the view clickable, so taps on the drawer
        // panel are consumed instead of reaching the list underneath.
        drawer.setOnClickListener(null);

        //滑动
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Shows the back-to-top button while the user drags, and when scrolling stops hides it
            // only if the first visible item is position 0.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The cast works in both modes because GridLayoutManager extends
                // LinearLayoutManager.
                int firstPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstPos == 0) {
                        ivTop.setVisibility(View.GONE);
                    } else {
                        ivTop.setVisibility(View.VISIBLE);
                    }

                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ivTop.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Replaces the adapter with a fresh single-column SearchResultTbAdapter. The new instance has
     * no header or listeners, so callers follow with addHeader and initList1.
     */
    private void initLayoutManager() {
        rvList.setLayoutManager(new LinearLayoutManagerWrap(getActivity()));
        searchResultAdapter = new SearchResultTbAdapter(R.layout.item_search_result_other_one, getActivity());
        rvList.setAdapter(searchResultAdapter);
    }

    /**
     * 切换活动图标及活动参数
     */
    private void set11Img(boolean isClick) {
        String imgUrl;
        // A tap (isClick true) loads the checked image and reads the activity value into huoDong.
        // Otherwise it loads the unchecked image and forces huoDong to "0", which drops
        // material_id from the next search.
        if (isClick) {
            imgUrl = Utils.getData(mContext, "Search_activity_background_check_url", "");
        } else {
            imgUrl = Utils.getData(mContext, "Search_activity_background_url", "");
        }
        Glide.with(mContext)
                .load(imgUrl)
                .into(iv11);

        if (isClick) {
            huoDong = Utils.getData(mContext, "Search_activity_value", "0");
        } else {
            huoDong = "0";
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SearchEventBean event) {
        // Only events flagged "searchResult" are handled. getParentFragment() must be a
        // SearchResultTaoBaoFragment, because the cast runs before anything else.
        if (event.getFlag().equals("searchResult")) {

            ((SearchResultTaoBaoFragment) getParentFragment()).jumpToPage(0);

            // Sort fields and page are reset for the new keyword, but the coupon, tm_gold,
            // activity and price filters carry over into the next search.
            keyword = event.getContent();
            sort_type = "";
            sort = "";
            page = 1;

            // Clears the old rows before a fresh adapter, header and listener set are built in the
            // same order initView uses.
            rvList.removeAllViews();

            initLayoutManager();
            addHeader();
            initList1();
            search();
        }
    }

    @Override
    protected void initData() {
        // First load of the results list after the view is set up.
        search();
    }


    private void search() {
        if (!isRefresh) {
            progressDialog.startProgressDialog(mContext);
        }

        RequestParams requestParams = new RequestParams("https://api.shopguide.example/openapiagent/v1/open/common/search");
        requestParams.addBodyParameter("platform", "" + 2);
        requestParams.addBodyParameter("keyword", keyword);
        requestParams.addBodyParameter("size", "" + size);
        requestParams.addBodyParameter("page", "" + page);
        requestParams.addBodyParameter("sort_type", sort_type);
        requestParams.addBodyParameter("sort", sort);
        requestParams.addBodyParameter("has_coupon", has_coupon);
        requestParams.addBodyParameter("tm_gold", tm_gold);
        // The price fields are sent exactly as typed, so an empty field sends an empty string.
        requestParams.addBodyParameter("min_price", etStartPrice.getText().toString());
        requestParams.addBodyParameter("max_price", etEndPrice.getText().toString());
        if (!"0".equals(huoDong)) {
            requestParams.addBodyParameter("material_id", huoDong);
        }
        // onFinished runs after either onSuccess or onError, so the dialog and the refresh header
        // are always closed there.
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                searchResultNewBean = gson.fromJson(result, SearchResultNewBean.class);
                // Only code 0 changes the list; any other code leaves it as it was, apart from the
                // cleanup in onFinished.
                if (searchResultNewBean.getCode() == 0) {
                    if (searchResultNewBean.getData().getGoods_list() != null && searchResultNewBean.getData().getGoods_list().size() > 0) {
                        // Page 1 replaces the data and later pages append. For example, with size
                        // 20, a page of 13 goods calls loadMoreEnd, while a page of 20 calls
                        // loadMoreComplete so the next scroll to the bottom triggers page++.
                        if (page == 1) {
                            if (rvList.getAdapter() != searchResultAdapter) {
                                if (isLinear) {
                                    rvList.setLayoutManager(new LinearLayoutManagerWrap(getActivity()));
                                } else {
                                    rvList.setLayoutManager(gridProductManager);
                                }
                                rvList.setAdapter(searchResultAdapter);
                            }
                            searchResultAdapter.setNewData(searchResultNewBean.getData().getGoods_list());
                        } else {
                            searchResultAdapter.addData(searchResultNewBean.getData().getGoods_list());
                        }
                        if (searchResultNewBean.getData().getGoods_list().size() < size) {
                            searchResultAdapter.loadMoreEnd();
                        } else {
                            searchResultAdapter.loadMoreComplete();
                        }
                        searchResultAdapter.notifyDataSetChanged();
                    } else {
                        //猜你喜欢
                        if (page == 1) {

                            // Only an empty first page switches to the guess-like list: a new
                            // linear adapter with its own header and banner, the first guess-like
                            // page and its listeners. An empty later page changes nothing here.
                            rvList.setLayoutManager(new LinearLayoutManagerWrap(getActivity()));
                            mQuickAdapter = new ProductLikeQuickAdapter(R.layout.item_search_result_other_one, null, getActivity());
                            rvList.setAdapter(mQuickAdapter);

                            headView2 = LayoutInflater.from(getActivity()).inflate(R.layout.empty_qw_view, (ViewGroup) rvList.getParent(), false);
                            mQuickAdapter.addHeaderView(headView2);
                            cl = headView2.findViewById(R.id.cl);
                            banner = headView2.findViewById(R.id.banner);
                            getBanner();

                            pageLike = 1;
                            getProductList();
                            initLikeAdpter();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a failed request, the load-more footer is marked failed and the shared empty
                // view is set on the search adapter.
                searchResultAdapter.loadMoreFail();
                if (page > 1) {
                    page--;
                }
                searchResultAdapter.setEmptyView(emptyView);
            }

            @Override
            public void onFinished() {
                progressDialog.stopProgressDialog();
                swipeLayout.finishRefresh();
            }
        });
    }

    private void initLikeAdpter() {
        // Load-more on the guess-like list advances pageLike only, leaving the search page counter
        // untouched.
        mQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageLike++;
                isRefresh = true;
                getProductList();
            }
        }, rvList);

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item clicks are gated only for logged-in users with stored changeData JSON. If
                // agreeStatus is 0, a ChangeDialog is shown whose callback may open a
                // CommonDialog, and the detail page is not opened. For other statuses, a
                // CommonDialog is shown and the method returns when buy.isShow is 1; otherwise the
                // click falls through. Parse failures are swallowed and also fall through to the
                // detail page.
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    String changeDataStr = Utils.getData(mContext, "changeData", "");
                    if (!TextUtils.isEmpty(changeDataStr)) {
                        try {
                            ChangeBean bean = GsonUtil.GsonToBean(changeDataStr, ChangeBean.class);

                            int status = bean.getData().getAgreeStatus();
                            if (status == 0)
                            {
                                MGBean mgBean = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                                ChangeDialog.onInnerClick updatType = new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isConfirm) {
                                        int buy = bean.getData().getBuy().getIsShow();
                                        if (buy == 1) {
                                            String text = bean.getData().getBuy().getTxt();
                                            boolean canClose1 = bean.getData().getBuy().getCanClose() == 1;
                                            MGBean mgBean2 = new MGBean("通知", text, "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", canClose1);
                                            new CommonDialog(mContext, mgBean2).show();
                                        }

                                    }
                                };

                                new ChangeDialog(mContext, mgBean, updatType).show();

                                return;
                            } else {
                                //显示提示页面
                                int buy = bean.getData().getBuy().getIsShow();
                                if (buy == 1) {
                                    String text = bean.getData().getBuy().getTxt();
                                    boolean canClose = bean.getData().getBuy().getCanClose() == 1;
                                    MGBean mgBean = new MGBean("通知", text, "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", canClose);
                                    new CommonDialog(mContext, mgBean).show();
                                    return;
                                }

                            }
                        } catch (Exception e) {
                        }
                    }
                }


                Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
                // Guess-like items are HomeLike.DataBean, so their id comes from getNumIid rather
                // than getGoods_id.
                intent.putExtra("id", ((HomeLike.DataBean) adapter.getItem(position)).getNumIid());
                intent.putExtra("type", "id");
                SearchResultQwFragment.this.startActivity(intent);
            }
        });
    }

    /**
     * Builds a device description for the guess-like request: IMEI plus its lowercase MD5 (empty
     * when there is no IMEI), local IP, WebView user agent, package name, network state, phone
     * model and the pageLike page with a fixed size of 20.
     */
    private void getProductList() {
        String mimeiStr = AppPhoneMgr.getIMEI(getActivity());

        RequestParams params = new RequestParams("https://api.shopguide.example/newapi/api/tb/getItemGuessLike");
        params.addBodyParameter("os", "android");
        params.addBodyParameter("imei", mimeiStr);
        if (!TextUtils.isEmpty(mimeiStr)) {
            String imeiString = MD5.getMd5(AppPhoneMgr.getIMEI(getActivity())).toLowerCase();
            params.addBodyParameter("imei_md5", imeiString);
        } else {
            params.addBodyParameter("imei_md5", "");
        }

        params.addBodyParameter("ip", "" + AppPhoneMgr.getLocalIpAddress());
        // A WebView is created only to read its default user-agent string, which requires running
        // on the main thread.
        WebView webView = new WebView(getActivity());
        String ua = webView.getSettings().getUserAgentString();
        webView.destroy();
        params.addBodyParameter("ua", ua);
        params.addBodyParameter("apnm", "com.zalvemex.shi_niu");
        params.addBodyParameter("net", AppPhoneMgr.getNetWorkState(getActivity()));
        params.addBodyParameter("mn", AppPhoneMgr.getPhoneModel());
        params.addBodyParameter("page_no", "" + pageLike);
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("net", Utils.getNetWorkState(getActivity()));

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("dfdsfssf", result);
                Gson gson = new Gson();
                mHomeLike = gson.fromJson(result, HomeLike.class);
                // Status 200 with data appends the data and lets loading continue, while null data
                // ends paging. Status 400 shows the empty view while pageLike is 1 and otherwise ends
                // paging; any other status ends paging.
                if (200 == mHomeLike.getStatusCode()) {
                    if (mHomeLike.getData() != null) {
                        mQuickAdapter.addData(mHomeLike.getData());
                        mQuickAdapter.notifyDataSetChanged();
                        mQuickAdapter.loadMoreComplete();
                    } else {
                        mQuickAdapter.loadMoreEnd();
                    }
                } else if (400 == mHomeLike.getStatusCode()) {
                    if (pageLike != 1) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);
                    }
                } else {
                    mQuickAdapter.loadMoreEnd();
                }
                // Closes the pull-to-refresh header on every parsed response, since this
                // callback's onFinished does nothing.
                swipeLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                swipeLayout.finishRefresh();
                // On error, the refresh header is closed and paging ends, so the footer stops
                // requesting more pages.
                mQuickAdapter.loadMoreEnd();
            }

            @Override
            public void onFinished() {
            }
        });

    }

    /**
     * Grid mode for the search list: drops headers from the old adapter, reattaches the shared
     * grid manager and builds a new adapter with the grid item layout. The banner header is
     * re-added only if it exists and the last banner fetch found pictures. Listeners are
     * reattached because they belong to the old adapter instance.
     */
    private void initProductAdapter1() {
        searchResultAdapter.removeAllHeaderView();
        rvList.setLayoutManager(gridProductManager);
        searchResultAdapter = new SearchResultTbAdapter(R.layout.item_search_result_grid, getActivity());
        rvList.setAdapter(searchResultAdapter);

        if (headView != null && hasBanner) {
            searchResultAdapter.addHeaderView(headView);
        }

        initList1();
    }

    /**
     * Linear counterpart of initProductAdapter1: same header rule and listener reattachment, but
     * with the single-column item layout.
     */
    private void initProductAdapter2() {
        searchResultAdapter.removeAllHeaderView();
        rvList.setLayoutManager(new LinearLayoutManagerWrap(getActivity()));
        searchResultAdapter = new SearchResultTbAdapter(R.layout.item_search_result_other_one, getActivity());
        rvList.setAdapter(searchResultAdapter);

        if (headView != null && hasBanner) {
            searchResultAdapter.addHeaderView(headView);
        }

        initList1();
    }

    /**
     * Grid mode for the guess-like list. The new adapter starts empty and gets headView2 back; the
     * caller then fetches pageLike again to fill it.
     */
    private void initProductAdapter3() {
        mQuickAdapter.removeAllHeaderView();
        rvList.setLayoutManager(gridProductManager);
        mQuickAdapter = new ProductLikeQuickAdapter(R.layout.item_product_grid2, null, getActivity());
        rvList.setAdapter(mQuickAdapter);

        if (headView2 != null) {
            mQuickAdapter.addHeaderView(headView2);
        }
    }

    /**
     * Linear mode for the guess-like list, built the same way as initProductAdapter3 but with the
     * single-column item layout.
     */
    private void initProductAdapter4() {
        mQuickAdapter.removeAllHeaderView();
        rvList.setLayoutManager(new LinearLayoutManagerWrap(getActivity()));
        mQuickAdapter = new ProductLikeQuickAdapter(R.layout.item_search_result_other_one, null, getActivity());
        rvList.setAdapter(mQuickAdapter);

        if (headView2 != null) {
            mQuickAdapter.addHeaderView(headView2);
        }
    }

    /**
     * Attaches load-more and item-click handling to the current searchResultAdapter. It must run
     * after every adapter rebuild, because a new adapter starts with no listeners.
     */
    private void initList1() {
        searchResultAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more advances page and suppresses the progress dialog; search() then
                // appends because page is no longer 1.
                page++;
                isRefresh = true;
                search();
            }
        }, rvList);

        searchResultAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Same login/changeData dialog gate as the guess-like list: agreeStatus 0 or a shown
            // buy notice returns early, and anything else falls through to the detail page.
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                String changeDataStr = Utils.getData(mContext, "changeData", "");
                if (!TextUtils.isEmpty(changeDataStr)) {
                    try {
                        ChangeBean bean = GsonUtil.GsonToBean(changeDataStr, ChangeBean.class);

                        int status = bean.getData().getAgreeStatus();
                        if (status == 0)
                        {
                            MGBean mgBean = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                            ChangeDialog.onInnerClick updatType = new ChangeDialog.onInnerClick() {
                                @Override
                                public void onClick(Dialog dialog, boolean isConfirm) {
                                    int buy = bean.getData().getBuy().getIsShow();
                                    if (buy == 1) {
                                        String text = bean.getData().getBuy().getTxt();
                                        boolean canClose1 = bean.getData().getBuy().getCanClose() == 1;
                                        MGBean mgBean2 = new MGBean("通知", text, "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", canClose1);
                                        new CommonDialog(mContext, mgBean2).show();
                                    }

                                }
                            };

                            new ChangeDialog(mContext, mgBean, updatType).show();

                            return;
                        } else {
                            //显示提示页面
                            int buy = bean.getData().getBuy().getIsShow();
                            if (buy == 1) {
                                String text = bean.getData().getBuy().getTxt();
                                boolean canClose = bean.getData().getBuy().getCanClose() == 1;
                                MGBean mgBean = new MGBean("通知", text, "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", canClose);
                                new CommonDialog(mContext, mgBean).show();
                                return;
                            }

                        }
                    } catch (Exception e) {
                    }
                }
            }

            // Guards against clicks while the adapter has no data. The goods id is turned into a
            // string, and exts is passed along with it.
            if (searchResultAdapter.getData() != null && searchResultAdapter.getData().size() > 0) {
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                intent.putExtra("id", "" + searchResultAdapter.getData().get(position).getGoods_id());
                intent.putExtra("exts", searchResultAdapter.getData().get(position).getExts());
                intent.putExtra("type", "id");
                startActivity(intent);
            }

        });

    }

    /**
     * The header is attached before the banner request returns. getBanner may later remove it if
     * no pictures come back.
     */
    private void addHeader() {
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_search_result, (ViewGroup) rvList.getParent(), false);
        searchResultAdapter.addHeaderView(headView);

        cl = headView.findViewById(R.id.cl);
        banner = headView.findViewById(R.id.banner);
        getBanner();
    }

    /**
     * Requests rotation pictures for category "tb_search_result". With pictures, it shows the
     * container and starts the banner; with none, it hides the container, strips all headers from
     * searchResultAdapter and clears hasBanner so later rebuilds skip headView.
     */
    private void getBanner() {
        RequestParams requestParams = new RequestParams("https://api.shopguide.example/openapics/api/cs/homePage/recommend_materials/search_result_rotation");
        requestParams.addBodyParameter("cateName", "tb_search_result");
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sfdfdff", result);
                Gson gson = new Gson();
                // The callback uses the cl and banner fields as they are when the response
                // arrives, which is the header inflated most recently.
                SearchResultBannerBean bean = new Gson().fromJson(result, SearchResultBannerBean.class);
                if (bean.getData().getPicList() != null && bean.getData().getPicList().size() > 0) {
                    cl.setVisibility(View.VISIBLE);
                    initBanner(bean.getData().getPicList());
                    hasBanner = true;
                } else {
                    cl.setVisibility(View.GONE);
                    searchResultAdapter.removeAllHeaderView();
                    hasBanner = false;
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed banner request is only logged; hasBanner keeps its previous value and
                // the header stays in place.
                Utils.showLog("sfdfdff", ex.toString());
            }
            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Image URLs are collected in picList order, so banner position i maps back to picList entry i
     * in the click handler.
     */
    private void initBanner(List<SearchResultBannerBean.DataBean.PicListBean> picList) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            list.add(picList.get(i).getImg());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Slides rotate every 3000 ms with the indicator centered.
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                EventBean eventBean = picList.get(position).getEvent();
                // Banner clicks pass the picture's event to ClickUtil under the same category name
                // used in the banner request.
                ClickUtil.clickMethodActivity(getActivity(), "tb_search_result", eventBean);
            }
        });
        banner.start();
    }

    /**
     * Inner, non-static class so it can load through the fragment's activity. Images are stretched
     * with FIT_XY, and only the top corners are rounded, with radius 8.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            Glide.with(getActivity())
                    .load(path)
                    .transform(new GlideRoundTopTransform(getContext(), 8))
                    .into(imageView);
        }
    }

    /**
     * Filter clicks update state and then call autoRefresh, which runs onRefresh, so every filter
     * change reloads from page 1.
     */
    @OnClick({R.id.ll_salas_month_quanwang, R.id.ll_shaixuan_qw, R.id.iv_top, R.id.ll_qijian_quwang, R.id.ll_youquan_quwang, R.id.ll_11, R.id.iv_hengxiang, R.id.tv_reset, R.id.tv_complete, R.id.tv_zonghe_quanwang})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_salas_month_quanwang:
                // Turns the activity filter off and clears the sort fields, then highlights the
                // sales tab and sets sort to total_sales_des.
                set11Img(false);
                initTitle();
                tvSalasMonthQuanwang.setTextColor(getResources().getColor(R.color.main_color));
                sort = "total_sales_des";
                swipeLayout.autoRefresh();
                break;

            case R.id.ll_qijian_quwang:
                // Flips the tm_gold filter: the first tap sends "1" and the next sends "0". Before
                // any tap, tm_gold is "", so an empty string is sent.
                if (qijian == 0) {
                    qijian = 1;
                    tm_gold = "1";
                    tvQijianQuwang.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    qijian = 0;
                    tm_gold = "0";
                    tvQijianQuwang.setTextColor(getResources().getColor(R.color.black_333));
                }
                swipeLayout.autoRefresh();
                break;

            case R.id.ll_shaixuan_qw:
                if (mDrawerLayout.isDrawerOpen()) {
                    mDrawerLayout.closeDrawer();
                } else {
                    mDrawerLayout.openDrawerView();
                }

                break;

            case R.id.ll_youquan_quwang:
                // Flips the coupon filter and its switch icon; has_coupon alternates "1"/"0",
                // starting from "0".
                if (isHasCoupon == 0) {
                    isHasCoupon = 1;
                    ivQuanQuwang.setImageResource(R.mipmap.switchbutton_kai);
                    tvQuanQuwang.setTextColor(getResources().getColor(R.color.main_color));
                    has_coupon = "1";
                } else {
                    isHasCoupon = 0;
                    ivQuanQuwang.setImageResource(R.mipmap.switchbutton_guan);
                    tvQuanQuwang.setTextColor(getResources().getColor(R.color.black_333));
                    has_coupon = "0";
                }
                swipeLayout.autoRefresh();
                break;

            case R.id.ll_11:
                // Always turns the activity filter on; tapping again keeps it on. Only the sales
                // and overall tabs turn it off.
                set11Img(true);
                initTitle();
                swipeLayout.autoRefresh();
                break;

            case R.id.iv_top:
                rvList.scrollToPosition(0);
                break;

            case R.id.iv_hengxiang:
                // The last search response and the attached adapter decide which list is showing.
                // With goods, or while the search adapter is attached, the search list toggles
                // between grid and linear; otherwise the guess-like list toggles. Nothing happens
                // before the first response arrives.
                if (searchResultNewBean != null) {
                    if ((searchResultNewBean.getData().getGoods_list() != null && searchResultNewBean.getData().getGoods_list().size() > 0) || rvList.getAdapter() == searchResultAdapter) {
                        if (isLinear) {
                            ivHengxiang.setImageResource(R.mipmap.iv_shu);

                            // No rebuild is done while the empty view is showing; the layout flag
                            // still flips and the data is requested again.
                            if (searchResultAdapter.getEmptyViewCount() == 0) {
                                initProductAdapter1();
                            }

                        } else {
                            ivHengxiang.setImageResource(R.mipmap.iv_heng);
                            if (searchResultAdapter.getEmptyViewCount() == 0) {
                                initProductAdapter2();
                            }
                        }


                        isLinear = !isLinear;
                        page = 1;
                        search();
                    } else {
                        if (isLinearLike) {
                            ivHengxiang.setImageResource(R.mipmap.iv_shu);

                            if (mQuickAdapter.getEmptyViewCount() == 0) {
                                initProductAdapter3();
                            }
                        } else {
                            ivHengxiang.setImageResource(R.mipmap.iv_heng);
                            if (mQuickAdapter.getEmptyViewCount() == 0) {
                                initProductAdapter4();
                            }
                        }
                        isLinearLike = !isLinearLike;
                        pageLike = 1;
                        initLikeAdpter();
                        getProductList();
                    }
                }

                break;

            // Only clears the price fields. The new range takes effect when the complete button
            // reloads.
            case R.id.tv_reset:
                etStartPrice.setText("");
                etEndPrice.setText("");
                break;

            case R.id.tv_complete:
                // The keyboard is hidden only when a view has focus, since the window token comes
                // from that focused view.
                if (getActivity().getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                mDrawerLayout.closeDrawer();
                swipeLayout.autoRefresh();
                break;

            case R.id.tv_zonghe_quanwang:
                // Turns the activity filter off and clears the sort fields, so the search runs
                // with default ordering.
                set11Img(false);

                initTitle();
                tvZongheQuanwang.setTextColor(getResources().getColor(R.color.main_color));
                swipeLayout.autoRefresh();
                break;

            default:
        }
    }

    /**
     * Resets both tab colors, the sales icon, page and both sort fields. Coupon, tm_gold and price
     * filters are left as they are.
     */
    private void initTitle() {
        tvZongheQuanwang.setTextColor(getResources().getColor(R.color.black_333));
        tvSalasMonthQuanwang.setTextColor(getResources().getColor(R.color.black_333));
        ivSalasMonthQuanwang.setImageResource(R.mipmap.px_no);
        page = 1;
        sort = "";
        sort_type = "";
    }

    @Override
    public void onPause() {
        super.onPause();
        // The header animation stops while the fragment is paused and restarts in onResume.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * Starts the animation only if it exists and is not already running.
     */
    protected void start() {
        if (frameAnim != null) {
            boolean animationRunning = frameAnim.isRunning();
            if (!animationRunning) {
                frameAnim.start();
            }
        }
    }

    /**
     * Stops the animation only if it exists and is currently running.
     */
    protected void stop() {
        if (frameAnim != null) {
            boolean animationRunning = frameAnim.isRunning();
            if (animationRunning) {
                frameAnim.stop();
            }
        }
    }

    /**
     * Stays null until initView assigns it, which is why start() and stop() check for null.
     */
    private AnimationDrawable frameAnim;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked with isRegistered before unregistering, since unregistering a subscriber that is
        // not registered is not allowed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
