/*
 * Shows paged product search results for a keyword, with a banner header, sort tabs, a price-range
 * drawer and a switch between list and grid layouts. initView builds the adapter, header and
 * listeners, and initData runs the first search. Every later trigger (pull-to-refresh, a sort tab,
 * the drawer's confirm button, a keyword event, load-more) goes through search(). search() reads
 * the shared page, sort, sort_type, keyword and price fields at the moment it is called. Page 1
 * replaces the adapter data and later pages are appended. Switching layout replaces the adapter,
 * so the header and the click and load-more listeners must be attached again.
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
import com.zalvemex.shi_niu.bean.mg.MGBean;
import com.zalvemex.shi_niu.dialog.ChangeDialog;
import com.zalvemex.shi_niu.dialog.CommonDialog;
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
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GlideRoundTopTransform;
import com.zalvemex.shi_niu.utils.GsonUtil;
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

public class SearchResultDelFragment extends BaseFragment {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.tv_zonghe)
    TextView tvZonghe;
    @BindView(R.id.tv_salas)
    TextView tvSalas;
    @BindView(R.id.tv_quanhou)
    TextView tvQuanhou;
    @BindView(R.id.tv_gengsheg)
    TextView tvGengsheg;
    @BindView(R.id.iv_salas)
    ImageView ivSalas;
    @BindView(R.id.iv_quanhou)
    ImageView ivQuanhou;
    @BindView(R.id.iv_gengsheg)
    ImageView ivGengsheg;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.iv_shaixuan)
    ImageView ivShaixuan;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_hengxiang)
    ImageView ivHengxiang;
    @BindView(R.id.drawer)
    LinearLayout drawer;
    @BindView(R.id.vertical_drawer)
    VerticalDrawerLayout mDrawerLayout;
    @BindView(R.id.ll_xiaoliang)
    LinearLayout llXiaoliang;
    @BindView(R.id.ll_quanhou)
    LinearLayout llQuanhou;
    @BindView(R.id.ll_gengsheng)
    LinearLayout llGengsheng;
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    @BindView(R.id.tv_zonghe_quanwang)
    TextView tvZongheQuanwang;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.et_start_price)
    EditText etStartPrice;
    @BindView(R.id.et_end_price)
    EditText etEndPrice;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_title2)
    LinearLayout llTitle2;
    /**
     * Replaced whenever the layout is switched, so code that holds the old instance will miss
     * later data; always read this field instead.
     */
    private SearchResultTbAdapter searchResultAdapter;

    /**
     * Created once in initView and reused whenever grid mode is chosen; list mode builds a fresh
     * LinearLayoutManagerWrap each time.
     */
    private GridLayoutManager gridProductManager;
    private TextView tvEmptyContent;
    /**
     * Inflated once against the list's parent without attaching it, then handed to the adapter
     * whenever the first page comes back empty or a request fails.
     */
    private View emptyView;

    /**
     * Frame animation used as the background of image; onResume starts it and onPause stops it.
     */
    private AnimationDrawable frameAnim;
    private ProgressDialog progressDialog;

    String mTitle = "";
    String keyword = "";
    private View headView;
    private ConstraintLayout cl;
    private Banner banner;
    /**
     * Starts true because initView installs the list layout and the one-column item layout; the
     * layout-switch button flips it.
     */
    private boolean isLinear = true;
    /**
     * Cleared when the banner request returns no pictures, so that a later adapter switch does not
     * re-add the hidden header. It stays true until that response arrives, so a switch made
     * earlier still re-adds the header.
     */
    private boolean hasBanner = true;

    /**
     * Sets the title and keyword directly on the new instance, so they must be in place before
     * initView and initData run.
     */
    public static SearchResultDelFragment getInstance(String title, String keyword) {
        SearchResultDelFragment sf = new SearchResultDelFragment();
        sf.mTitle = title;
        sf.keyword = keyword;
        return sf;
    }

    @Override
    protected void initView(View view) {
        // Registration is needed to receive SearchEventBean posts in onGetMessage; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        llTitle.setVisibility(View.VISIBLE);
        llTitle2.setVisibility(View.GONE);
        // Passing the parent with attachToRoot false gives the empty view the parent's layout
        // params without adding it to the hierarchy.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_search, (ViewGroup) rvList.getParent(), false);
        tvEmptyContent = emptyView.findViewById(R.id.tv_empty_content1);
        tvEmptyContent.setText("暂无搜索结果，换个词试试吧~");
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        image.setBackground(frameAnim);
        // While false, search() shows the blocking progress dialog. Pull-to-refresh and load-more
        // set it to true, and nothing but initView resets it, so later searches run without the
        // dialog.
        isRefresh = false;
        progressDialog = new ProgressDialog(getActivity());
        gridProductManager = new GridLayoutManager(getActivity(), 2);
        rvList.setLayoutManager(gridProductManager);
        // This replaces the grid manager set just above; the grid manager is kept only for
        // initProductAdapter1.
        rvList.setLayoutManager(new LinearLayoutManagerWrap(getActivity()));
        searchResultAdapter = new SearchResultTbAdapter(R.layout.item_search_result_other_one, getActivity());
        rvList.setAdapter(searchResultAdapter);
        // The header is attached before initList1 so that it is the adapter's first row. getBanner
        // may remove it again if no pictures arrive.
        addHeader();
        initList1();
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at the first page so that the success branch replaces
                // the data rather than appending to it.
                page = 1;
                // Dismisses any dialog still open, since refresh-driven searches don't show one
                // because isRefresh is now true.
                progressDialog.stopProgressDialog();
                isRefresh = true;
                search();
            }
        });
        mDrawerLayout.setDrawerListener(new VerticalDrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerContentView, float percent) {

            }

            @Override
            public void onDrawerOpened(View drawerContentView) {
                // Opening the drawer highlights the filter tab. onDrawerClosed restores the
                // neutral grey text and the closed icon.
                tvShaixuan.setTextColor(getResources().getColor(R.color.main_color));
                ivShaixuan.setImageResource(R.mipmap.shaixuan_kai);
            }

            @Override
            public void onDrawerClosed(View drawerContentView) {
                tvShaixuan.setTextColor(Color.parseColor("#333333"));
                ivShaixuan.setImageResource(R.mipmap.shaixuan_guan);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Clearing the listener on the drawer content leaves taps inside the price panel with no
        // action of their own.
        drawer.setOnClickListener(null);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds in both layouts: GridLayoutManager extends LinearLayoutManager,
                // and the list mode relies on LinearLayoutManagerWrap being one as well.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                switch (newState) {
                    // Position 0 is the banner header when it is attached, otherwise the first
                    // product. The button hides only once scrolling stops with that row visible.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 空闲状态
                        if (firstVisibleItem == 0) {
                            //在最顶部,隐藏到顶部按钮
                            ivTop.setVisibility(View.GONE);
                        } else {
                            //不在最顶部,显示到顶部按钮
                            ivTop.setVisibility(View.VISIBLE);
                        }
                        break;
                    // The button appears as soon as the user starts dragging, even from the top;
                    // the idle state then decides whether it stays.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 滚动状态
                        ivTop.setVisibility(View.VISIBLE);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });
    }

    private String sort = "";
    private String sort_type = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SearchEventBean eventBean) {
        // Only events flagged "searchResult" apply. A new keyword clears the sort fields and
        // restarts at page 1, but leaves the tab highlights and the price fields unchanged.
        if (eventBean.getFlag().equals("searchResult")) {
            keyword = eventBean.getContent();
            sort_type = "";
            sort = "";
            page = 1;
            search();
        }
    }

    @Override
    protected void initData() {
        // The first load uses the keyword from getInstance, with no sort and the current, normally
        // empty, price fields.
        search();
    }

    /**
     * Page size sent to the server. The success branch also uses it to decide whether more pages
     * may exist.
     */
    private int size = 20;
    private int page = 1;

    private void search() {
        if (!isRefresh) {
            progressDialog.startProgressDialog(mContext);
        }
        // Every call reads the shared fields at request time, so a load-more request carries the
        // same sort, keyword and price range as the page before it.
        RequestParams params = new RequestParams("https://api.example/openapiagent/v1/open/common/search");
        params.addBodyParameter("platform", "1");
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("size", size + "");
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("sort_type", sort_type);
        params.addBodyParameter("sort", sort);
        // Price bounds are sent as raw text, and an empty field is sent as an empty string. The
        // drawer's confirm button is what starts a search with new values.
        params.addBodyParameter("min_price", etStartPrice.getText().toString());
        params.addBodyParameter("max_price", etEndPrice.getText().toString());
        Utils.showLog("===tb====", params.toString());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("====searchTB", result);
                Gson gson = new Gson();
                SearchResultNewBean bean = gson.fromJson(result, SearchResultNewBean.class);
                // Only code 0 updates the list. Any other code leaves the adapter as it was, and
                // onFinished still clears the dialog and the refresh state.
                if (bean.getCode() == 0) {
                    if (bean.getData().getGoods_list() != null && bean.getData().getGoods_list().size() > 0) {
                        // Page 1 replaces the data and later pages are appended. For example,
                        // after a load-more request page is 2 and the 20 new items are added below
                        // the first 20.
                        if (page == 1) {
                            searchResultAdapter.setNewData(bean.getData().getGoods_list());
                        } else {
                            searchResultAdapter.addData(bean.getData().getGoods_list());
                        }
                        // A short page means the end: 13 items with size 20 calls loadMoreEnd. A
                        // full page of 20 calls loadMoreComplete, and the next scroll to the
                        // bottom requests page + 1.
                        if (bean.getData().getGoods_list().size() < size) {
                            searchResultAdapter.loadMoreEnd();
                        } else {
                            searchResultAdapter.loadMoreComplete();
                        }
                    } else {
                        // An empty page 1 clears the list and shows the empty view. An empty later
                        // page only stops load-more and keeps the items already loaded.
                        if (page == 1) {
                            searchResultAdapter.setNewData(null);
                            searchResultAdapter.setEmptyView(emptyView);
                        }
                        // The cast requires the parent fragment to be a
                        // SearchResultTaoBaoFragment; with any other parent this line throws
                        // ClassCastException.
                        searchResultAdapter.loadMoreEnd();
                        ((SearchResultTaoBaoFragment) getParentFragment()).jumpToPage(1);
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("====searchTBError", ex.toString());
                // Marks the load-more footer as failed, steps a later page back so that tapping the
                // footer asks for it again, and sets the empty view, which the adapter shows only
                // when it holds no data.
                searchResultAdapter.loadMoreFail();
                if (page > 1) {
                    page--;
                }
                searchResultAdapter.setEmptyView(emptyView);
            }

            @Override
            public void onFinished() {
                // Runs after both success and error, so the dialog and the pull-to-refresh spinner
                // are always cleared.
                progressDialog.stopProgressDialog();
                swipeLayout.finishRefresh();
            }
        });
    }

    private void initProductAdapter1() {
        // The header is detached from the old adapter first, so that headView has no parent when
        // the new adapter adds it.
        searchResultAdapter.removeAllHeaderView();
        rvList.setLayoutManager(gridProductManager);
        // A fresh adapter with the grid item layout starts with no data, no header and no
        // listeners; the lines below restore the header and the listeners.
        searchResultAdapter = new SearchResultTbAdapter(R.layout.item_search_result_grid, getActivity());
        rvList.setAdapter(searchResultAdapter);
        // The header is re-added only if the banner request has not reported an empty picture
        // list.
        if (headView != null && hasBanner) {
            searchResultAdapter.addHeaderView(headView);
        }
        initList1();

    }

    private void initProductAdapter2() {
        searchResultAdapter.removeAllHeaderView();
        // Mirror of initProductAdapter1 for the one-column layout, with a new
        // LinearLayoutManagerWrap and the list item layout.
        rvList.setLayoutManager(new LinearLayoutManagerWrap(getActivity()));
        searchResultAdapter = new SearchResultTbAdapter(R.layout.item_search_result_other_one, getActivity());
        rvList.setAdapter(searchResultAdapter);
        if (headView != null && hasBanner) {
            searchResultAdapter.addHeaderView(headView);
        }
        initList1();
    }

    /**
     * Binds load-more and item clicks to the current adapter. It must run again after every
     * adapter replacement, because the listeners belong to the adapter instance.
     */
    private void initList1() {
        searchResultAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances to the next page before searching. isRefresh keeps the blocking dialog
                // hidden during paging.
                page++;
                isRefresh = true;
                search();
            }
        }, rvList);
        searchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Users who are not logged in, or who have no stored changeData, always go
                // straight to the product page. For logged-in users the stored JSON can block the
                // navigation.
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    String changeData = Utils.getData(mContext, "changeData", "");
                    if (!TextUtils.isEmpty(changeData)) {
                        try {
                            ChangeBean changeBean = GsonUtil.GsonToBean(changeData, ChangeBean.class);
                            // agreeStatus 0 shows a ChangeDialog and returns, so the product page
                            // never opens. If buy.isShow is 1, the dialog's click then opens a
                            // notice dialog whose closability follows buy.canClose == 1.
                            if (changeBean.getData().getAgreeStatus() == 0) {
                                MGBean mgBean = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                                ChangeDialog changeDialog = new ChangeDialog(mContext, mgBean, new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isConfirm) {
                                        if (changeBean.getData().getBuy().getIsShow() == 1) {
                                            MGBean mgBean = new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getBuy().getCanClose() == 1 ? true : false);
                                            CommonDialog commonDialog = new CommonDialog(mContext, mgBean);
                                            commonDialog.show();
                                        }

                                    }
                                });
                                changeDialog.show();
                                return;
                            } else {
                                // With any other agreeStatus, buy.isShow == 1 still shows the
                                // notice and returns instead of opening the product.
                                if (changeBean.getData().getBuy().getIsShow() == 1) {
                                    MGBean mgBean = new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getBuy().getCanClose() == 1 ? true : false);
                                    CommonDialog commonDialog = new CommonDialog(mContext, mgBean);
                                    commonDialog.show();
                                    return;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                // position is used directly as an index into the adapter's data list. The goods id
                // is sent as a string and the item's exts value is passed through unchanged.
                startActivity(new Intent(getActivity(), ProductInfoActivity.class)
                        .putExtra("id", searchResultAdapter.getData().get(position).getGoods_id() + "")
                        .putExtra("exts", searchResultAdapter.getData().get(position).getExts())
                        .putExtra("type", "id")
                );
            }
        });
    }

    private void addHeader() {
        // Inflated with the list's parent for layout params but not attached; the adapter owns it
        // as a header row.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_search_result, (ViewGroup) rvList.getParent(), false);
        searchResultAdapter.addHeaderView(headView);
        cl = headView.findViewById(R.id.cl);
        banner = headView.findViewById(R.id.banner);
        // The banner request runs asynchronously, so the header is visible with an empty banner
        // until the response decides whether to show or remove it.
        getBanner();
    }

    private void getBanner() {
        RequestParams params = new RequestParams("https://api.example/openapics/api/cs/homePage/recommend_materials/search_result_rotation");
        params.addBodyParameter("cateName", "tb_search_result");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sfdfdff", result);
                Gson gson = new Gson();
                SearchResultBannerBean bean = gson.fromJson(result, SearchResultBannerBean.class);
                // A missing or empty picture list hides the container, removes the header from the
                // current adapter and clears hasBanner. The data object itself must not be null
                // here.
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
                Utils.showLog("sfdfdff", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void initBanner(List<SearchResultBannerBean.DataBean.PicListBean> picList) {
        // Collects only the image URLs for the banner. Click indexes still map back into picList,
        // so both lists keep the same order.
        List imageUrls = new ArrayList();
        for (int i = 0; i < picList.size(); i++) {
            imageUrls.add(picList.get(i).getImg());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imageUrls);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Each slide stays for 3000 ms before the banner advances.
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The clicked slide's event is handed to ClickUtil with the same
                // "tb_search_result" key used in the banner request.
                EventBean eventBean = picList.get(position).getEvent();
                ClickUtil.clickMethodActivity(getActivity(), "tb_search_result", eventBean);
            }
        });
        //启动
        banner.start();
    }

    /**
     * Declared as an inner class, not a static one, so that displayImage can use the fragment's
     * getActivity and getContext.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Images fill the view with FIT_XY and pass through GlideRoundTopTransform with the
            // value 8. Loading is tied to the fragment's activity.
            Glide.with(getActivity()).load(path).transform(new GlideRoundTopTransform(getContext(), 8)).into(imageView);
        }
    }

    @OnClick({R.id.tv_zonghe, R.id.ll_xiaoliang, R.id.ll_quanhou, R.id.ll_gengsheng, R.id.ll_shaixuan, R.id.tv_complete, R.id.iv_top, R.id.iv_hengxiang, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zonghe:
                // initTitle clears the sort fields and the list, so the default tab refreshes with
                // no sort at all.
                initTitle();
                tvZonghe.setTextColor(getResources().getColor(R.color.main_color));
                swipeLayout.autoRefresh();
                break;
            case R.id.ll_quanhou:
                initTitle();
                tvQuanhou.setTextColor(getResources().getColor(R.color.main_color));
                // The flag alternates on every tap and initTitle never resets it. The first tap
                // sorts "asc" with sort "1" and the next tap sorts "desc", even if other tabs were
                // chosen in between.
                if (isQuanHouAsc == 0) {
                    ivQuanhou.setImageResource(R.mipmap.px_asc);
                    isQuanHouAsc = 1;
                    sort_type = "asc";
                } else {
                    ivQuanhou.setImageResource(R.mipmap.px_desc);
                    isQuanHouAsc = 0;
                    sort_type = "desc";
                }
                sort = "1";
                swipeLayout.autoRefresh();
                break;
            case R.id.ll_gengsheng:
                initTitle();
                tvGengsheg.setTextColor(getResources().getColor(R.color.main_color));
                // This tab starts in the opposite order: the first tap sends "desc" and the second
                // "asc", both with sort "5".
                if (isGengShengAsc == 0) {
                    ivGengsheg.setImageResource(R.mipmap.px_desc);
                    isGengShengAsc = 1;
                    sort_type = "desc";
                } else {
                    ivGengsheg.setImageResource(R.mipmap.px_asc);
                    isGengShengAsc = 0;
                    sort_type = "asc";
                }
                sort = "5";
                swipeLayout.autoRefresh();
                break;
            case R.id.ll_xiaoliang:
                initTitle();
                tvSalas.setTextColor(getResources().getColor(R.color.main_color));
                // Sales order is always descending with sort "3"; this tab has no toggle.
                sort_type = "desc";
                sort = "3";
                swipeLayout.autoRefresh();
                break;
            case R.id.ll_shaixuan:
                if (mDrawerLayout.isDrawerOpen()) {
                    mDrawerLayout.closeDrawer();
                } else {
                    mDrawerLayout.openDrawerView();
                }
                break;
            // Applies the price range. The keyboard is hidden only when some view has focus,
            // because the window token comes from the focused view.
            case R.id.tv_complete:
                if (getActivity().getCurrentFocus() != null) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                mDrawerLayout.closeDrawer();
                // The refresh goes through swipeLayout, whose listener in initView resets page to
                // 1 and calls search with the new price fields.
                swipeLayout.autoRefresh();
                break;
            case R.id.iv_top:
                rvList.scrollToPosition(0);
                break;
            case R.id.tv_reset:
                // Clearing the fields does not search; the new empty range is sent on the next
                // search, such as one started by the confirm button.
                etStartPrice.setText("");
                etEndPrice.setText("");
                break;
            case R.id.iv_hengxiang:
                if (isLinear) {
                    ivHengxiang.setImageResource(R.mipmap.iv_shu);
                    // The adapter is rebuilt only while no empty view is set. The icon and
                    // isLinear still flip either way, so after an empty result only the icon
                    // changes.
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
                // The new adapter starts empty, so the search starts again from page 1, which
                // replaces the data.
                page = 1;
                search();
                break;
        }
    }

    /**
     * Decides whether search() shows the blocking progress dialog; see the note in initView.
     */
    private boolean isRefresh = false;

    /**
     * Resets all tab colours and icons to neutral, clears the sort fields, returns to page 1 and
     * empties the list before the tab that called it highlights itself.
     */
    private void initTitle() {
        tvZonghe.setTextColor(Color.parseColor("#333333"));
        tvSalas.setTextColor(Color.parseColor("#333333"));
        tvQuanhou.setTextColor(Color.parseColor("#333333"));
        tvGengsheg.setTextColor(Color.parseColor("#333333"));
        ivSalas.setImageResource(R.mipmap.px_no);
        ivQuanhou.setImageResource(R.mipmap.px_no);
        ivGengsheg.setImageResource(R.mipmap.px_no);
        page = 1;
        sort = "";
        sort_type = "";
        searchResultAdapter.setNewData(null);
    }

    private int isSalseAsc = 0;
    private int isQuanHouAsc = 0;
    private int isGengShengAsc = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result_tb_detail;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the header animation while the fragment is paused; onResume restarts it through
        // start().
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * Both helpers check isRunning first, so calling them repeatedly during lifecycle changes does
     * nothing extra.
     */
    protected void start() {
        if (frameAnim != null) {
            if (!frameAnim.isRunning()) {
                frameAnim.start();
            }
        }

    }

    protected void stop() {
        if (frameAnim != null) {
            if (frameAnim.isRunning()) {
                frameAnim.stop();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking first avoids unregistering a subscriber that was never registered, for example
        // when initView did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
