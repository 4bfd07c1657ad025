/*
 * Shows paged, sortable search results for one shopping platform, with a banner header above a
 * pull-to-refresh list. initView maps the title given to getInstance to a platform code and a
 * banner category, builds the adapter and header, and wires refresh and load-more to search() or
 * searchSN(); initData makes the first request. The sort and filter taps write shared fields
 * (sort_type, sort, rank, has_coupon, platform, page) and call autoRefresh, whose listener sets
 * page back to 1 and resends the request with those fields. A SearchEventBean with flag
 * "searchResult" swaps in a new keyword and searches again from page one. An item tap may first
 * show notice dialogs built from cached login data, and otherwise opens the detail screen for the
 * current platform code.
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
import com.zalvemex.shi_niu.ui.home.search.adapter.SearchResultAdapter;
import com.zalvemex.shi_niu.ui.home.search.bean.SearchEventBean;
import com.zalvemex.shi_niu.ui.home.search.bean.SearchResultBannerBean;
import com.zalvemex.shi_niu.ui.home.search.bean.SearchResultNewBean;
import com.zalvemex.shi_niu.ui.jingdong.JdNewDetailActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
import com.zalvemex.shi_niu.ui.sunin.SuNingGoodsActivity;
import com.zalvemex.shi_niu.ui.view.LinearLayoutManagerWrap;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.ui.weipinhui.WeiPingHuiGoodActivity;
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

/**
 * Registers itself on the default EventBus in initView and unregisters in onDestroy, so the
 * subscriber below only receives events while the fragment is alive.
 */
public class SearchResultOtherFragment extends BaseFragment {

    /**
     * Set only by getInstance; initView compares it with three fixed titles, and any other value,
     * including the empty default, takes the platform "7" branch.
     */
    String mTitle = "";
    String keyword = "";
    private String flag = "";

    /**
     * True while the list uses the one-column layout; the iv_hengxiang tap flips it after swapping
     * the adapter.
     */
    private boolean isLinear = true;
    //有券
    private int isHasCoupon = 0;
    //销量
    private int isSalseAsc = 0;
    //券后价
    private int isQuanHouAsc = 0;
    /**
     * Direction flag for the ll_gengsheng column; like the other 0/1 flags here, the title-reset
     * helpers never clear it, so the next tap carries on from the last direction.
     */
    private int isGengShengAsc = 0;
    //折后
    private int isZheHouAsc = 1;
    //折扣
    private int isZheKouAsc = 1;

    /**
     * Page size sent to the server; search() treats a page with fewer items than this as the last
     * one.
     */
    private int size = 20;
    /**
     * One-based page number. Page 1 replaces the adapter data and any later page is appended;
     * refresh, search events and the reset helpers set it back to 1.
     */
    private int page = 1;

    /**
     * Set only by the platform "4" branches of the sort taps, but sent on every search() request,
     * as an empty string when unset.
     */
    private String rank = "";
    private String cateName = "";
    private String sort_type = "";
    private String sort = "";
    /**
     * Kept as the string "0" or "1"; only the platform "3" coupon toggle changes it, yet search()
     * sends it for every platform.
     */
    private String has_coupon = "0";
    /**
     * Set once in initView from the title; the coupon toggle can later switch it between "5" and
     * "4", and searchSN() ignores it and always sends "6".
     */
    private String platform = ""; //平台（3拼多多  4京东有券  5京东  6苏宁  7唯品会）

    private View emptyView, headView;
    private ProgressDialog progressDialog;
    List<SearchResultNewBean.DataBean.GoodsListBean> list_SS;
    private SearchResultAdapter searchResultAdapter;
    private GridLayoutManager gridProductManager;
    /**
     * While true, requests skip the blocking progress dialog. Refresh and load-more set it to
     * true, and only initView sets it back to false.
     */
    private boolean isRefresh = false;
    private TextView tvEmptyContent;
    private ConstraintLayout cl;
    private Banner banner;
    /**
     * Holds the most recently parsed search response; each success callback overwrites it before
     * reading it.
     */
    private SearchResultNewBean searchResultNewBean;

    /**
     * Title and keyword are written straight into the new instance's fields, and initView reads
     * them later to choose the platform and the first query.
     */
    public static SearchResultOtherFragment getInstance(String title, String words) {
        SearchResultOtherFragment sf = new SearchResultOtherFragment();
        sf.mTitle = title;
        sf.keyword = words;
        return sf;
    }

    /**
     * ButterKnife bindings; ll_title holds the sort row shown for platforms "3" and "5", and
     * ll_title_wph holds the row shown for platform "7".
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_zonghe)
    TextView tvZonghe;
    @BindView(R.id.tv_salas)
    TextView tvSalas;
    @BindView(R.id.iv_salas)
    ImageView ivSalas;
    @BindView(R.id.ll_xiaoliang)
    LinearLayout llXiaoliang;
    @BindView(R.id.tv_quanhou)
    TextView tvQuanhou;
    @BindView(R.id.iv_quanhou)
    ImageView ivQuanhou;
    @BindView(R.id.ll_quanhou)
    LinearLayout llQuanhou;
    @BindView(R.id.tv_gengsheg)
    TextView tvGengsheg;
    @BindView(R.id.iv_gengsheg)
    ImageView ivGengsheg;
    @BindView(R.id.ll_gengsheng)
    LinearLayout llGengsheng;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.iv_quan)
    ImageView ivQuan;
    @BindView(R.id.ll_youquan)
    LinearLayout llYouquan;
    @BindView(R.id.iv_hengxiang)
    ImageView ivHengxiang;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.ll_title_wph)
    LinearLayout llTitleWph;
    @BindView(R.id.tv_zonghe_wph)
    TextView tvZongheWph;
    @BindView(R.id.tv_zhekou)
    TextView tvZhekou;
    @BindView(R.id.iv_zhekou)
    ImageView ivZhekou;
    @BindView(R.id.ll_quanhou_wph)
    LinearLayout llQuanhouWph;
    @BindView(R.id.tv_zhehou)
    TextView tvZhehou;
    @BindView(R.id.iv_zhehou)
    ImageView ivZhehou;
    @BindView(R.id.ll_xiaoliang_wph)
    LinearLayout llXiaoliangWph;
    @BindView(R.id.iv_top)
    ImageView ivTop;

    /**
     * Frame animation used as the background of image; started in onResume and stopped in onPause.
     */
    private AnimationDrawable frameAnim;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result_other;
    }

    /**
     * The order of steps matters: the platform and cateName are set before the adapter and banner
     * request use them, addHeader needs the adapter to exist, and initList1 binds its listeners to
     * whatever adapter is current at that moment.
     */
    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);

        // Title decides which sort row is visible, the banner category and the platform code. For
        // example, the first title gives ll_title, "pdd_search_result" and platform "3".
        if (mTitle.equals("拼多多")) {
            llTitle.setVisibility(View.VISIBLE);
            llTitleWph.setVisibility(View.GONE);
            cateName = "pdd_search_result";
            platform = "3";
        } else if (mTitle.equals("京东")) {
            llTitle.setVisibility(View.VISIBLE);
            llTitleWph.setVisibility(View.GONE);
            cateName = "jd_search_result";
            platform = "5";
        } else if (mTitle.equals("苏宁")) {
            llTitle.setVisibility(View.GONE);
            llTitleWph.setVisibility(View.GONE);
            cateName = "sn_search_result";
            platform = "6";
        } else {
            llTitle.setVisibility(View.GONE);
            llTitleWph.setVisibility(View.VISIBLE);
            cateName = "vip_search_result";
            platform = "7";
        }

        // Inflated with attachToRoot false so the adapter can take it as its empty view later.
        emptyView = LayoutInflater.from(getActivity())
                .inflate(R.layout.empty_data_search, (ViewGroup) rvList.getParent(), false);
        tvEmptyContent = emptyView.findViewById(R.id.tv_empty_content1);
        tvEmptyContent.setText("暂无搜索结果，换个词试试吧~");

        // Assigning the drawable here is not enough to animate it; onResume calls start(), and
        // onPause stops it.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        image.setBackground(frameAnim);
        isRefresh = false;

        progressDialog = new ProgressDialog(getActivity());
        // Kept in a field so initProductAdapter1 can switch to two columns later. The linear
        // manager set just after replaces it for the first display, which matches isLinear
        // starting as true.
        gridProductManager = new GridLayoutManager(getActivity(), 2);
        rvList.setLayoutManager(gridProductManager);
        list_SS = new ArrayList<>();

        rvList.setLayoutManager(new LinearLayoutManagerWrap(getActivity()));

        // Starts with the one-column item layout; headers and listeners are attached to this
        // instance below.
        searchResultAdapter = new SearchResultAdapter(R.layout.item_search_result_other_one, mTitle, getActivity());
        rvList.setAdapter(searchResultAdapter);

        addHeader();
        initList1();

        // Pull-to-refresh, and every autoRefresh from the sort taps, comes through here. It resets
        // to page 1 and chooses the request by title.
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Hides any blocking dialog, and isRefresh keeps the next request from opening
                // one, so only the refresh header shows progress.
                progressDialog.stopProgressDialog();
                isRefresh = true;
                if (("苏宁").equals(mTitle)) {
                    searchSN();
                } else {
                    search();
                }
            }
        });
        // Shows or hides the back-to-top button from the scroll state.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取第一个可见的itemPosition
                int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // At rest, the button hides only when position 0 is on screen: with position 0 at
                // the top it is hidden, and with position 5 at the top it shows. While dragging,
                // it always shows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastItemPosition == 0) {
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
     * Runs on the main thread because ThreadMode.MAIN is set. A matching flag clears sort_type,
     * sort and the coupon filter, returns to page 1, and searches with the new keyword; rank and
     * the tab colours stay as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)   //订阅方法，拿到发送过来的数据
    public void onGetMessage(SearchEventBean bean) {
        if (bean.getFlag().equals("searchResult")) {
            keyword = bean.getContent();
            sort_type = "";
            sort = "";
            page = 1;
            has_coupon = "0";
            // Chooses the request by platform code, unlike the refresh and load-more listeners,
            // which choose by title.
            if (("6").equals(platform)) {
                searchSN();
            } else {
                search();
            }

        }
    }

    /**
     * Switches to two columns by building a new adapter with the grid item layout. The header is
     * removed from the old adapter before being added to the new one, and initList1 runs again
     * because the listeners belonged to the old instance. The new adapter starts with no data.
     */
    private void initProductAdapter1() {
        searchResultAdapter.removeAllHeaderView();
        rvList.setLayoutManager(gridProductManager);
        searchResultAdapter = new SearchResultAdapter(R.layout.item_search_result_grid, mTitle, getActivity());
        rvList.setAdapter(searchResultAdapter);
        if (headView != null) {
            searchResultAdapter.addHeaderView(headView);
        }
        initList1();
    }

    /**
     * Mirror of initProductAdapter1 for the one-column layout, with the same header move and
     * listener rebinding.
     */
    private void initProductAdapter2() {
        searchResultAdapter.removeAllHeaderView();
        rvList.setLayoutManager(new LinearLayoutManagerWrap(getActivity()));
        searchResultAdapter = new SearchResultAdapter(R.layout.item_search_result_other_one, mTitle, getActivity());
        rvList.setAdapter(searchResultAdapter);
        if (headView != null) {
            searchResultAdapter.addHeaderView(headView);
        }
        initList1();
    }

    /**
     * First load after initView. The progress dialog shows because isRefresh is still false.
     */
    @Override
    protected void initData() {
        if (("苏宁").equals(mTitle)) {
            searchSN();
        } else {
            search();
        }
    }

    /**
     * Request path for platform "6". It sends only keyword, size and page, with no sort or coupon
     * fields.
     */
    private void searchSN() {
        if (!isRefresh) {
            progressDialog.startProgressDialog(mContext);
        }
        RequestParams params = new RequestParams("https://api.store.example/openapiagent/v1/open/common/search");
        params.addBodyParameter("platform", "6");
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("size", size + "");
        params.addBodyParameter("page", page + "");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String succStr) {
                // Only code 0 is handled. Any other code leaves the list unchanged, and onFinished
                // still clears the spinners.
                searchResultNewBean = new Gson().fromJson(succStr, SearchResultNewBean.class);
                if (searchResultNewBean.getCode() == 0) {
                    // A null or empty goods list on page 1 clears the list and shows the empty
                    // view. On a later page the items already loaded stay, and load-more simply
                    // ends.
                    if (searchResultNewBean.getData().getGoods_list() == null ||
                            searchResultNewBean.getData().getGoods_list().size() <= 0) {
                        if (page == 1) {
                            searchResultAdapter.setNewData(null);
                            searchResultAdapter.setEmptyView(emptyView);
                        }
                        searchResultAdapter.loadMoreEnd();
                    } else {
                        // Page 1 replaces the data; later pages are appended. Here load-more ends
                        // only on an empty page, never on a short one.
                        if (page == 1) {
                            searchResultAdapter.setNewData(searchResultNewBean.getData().getGoods_list());
                        } else {
                            searchResultAdapter.addData(searchResultNewBean.getData().getGoods_list());
                        }
                        searchResultAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Utils.showLog("====search1111", throwable.toString());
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


    /**
     * Request path for every platform except "6". It sends all sort and filter fields, and unset
     * ones go out as empty strings.
     */
    private void search() {
        if (!isRefresh) {
            progressDialog.startProgressDialog(mContext);
        }
        RequestParams params = new RequestParams("https://api.store.example/openapiagent/v1/open/common/search");
        params.addBodyParameter("platform", platform);
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("size", size + "");
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("sort_type", sort_type + "");
        params.addBodyParameter("sort", sort + "");
        params.addBodyParameter("has_coupon", has_coupon + "");
        params.addBodyParameter("rank", rank + "");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String succStr) {
                // Same handling of the code and of the empty first page as in searchSN().
                searchResultNewBean = new Gson().fromJson(succStr, SearchResultNewBean.class);
                if (searchResultNewBean.getCode() == 0) {
                    if (searchResultNewBean.getData().getGoods_list() == null ||
                            searchResultNewBean.getData().getGoods_list().size() <= 0) {
                        if (page == 1) {
                            searchResultAdapter.setNewData(null);
                            searchResultAdapter.setEmptyView(emptyView);
                        }
                        searchResultAdapter.loadMoreEnd();
                    } else {
                        if (page == 1) {
                            searchResultAdapter.setNewData(searchResultNewBean.getData().getGoods_list());
                        } else {
                            searchResultAdapter.addData(searchResultNewBean.getData().getGoods_list());
                        }
                        // A short page marks the end. With size 20, a page of 13 items calls
                        // loadMoreEnd, while a full page of 20 calls loadMoreComplete, so the next
                        // scroll to the bottom asks for page + 1.
                        if (searchResultNewBean.getData().getGoods_list().size() < size) {
                            searchResultAdapter.loadMoreEnd();
                        } else {
                            searchResultAdapter.loadMoreComplete();
                        }
                        searchResultAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Utils.showLog("====search1111", throwable.toString());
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

    /**
     * Must be called after every adapter swap, because both listeners are registered on the
     * current searchResultAdapter instance.
     */
    private void initList1() {
        searchResultAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request so that it asks for the next page, and
                // isRefresh keeps the blocking dialog hidden during paging.
                page++;
                isRefresh = true;
                if (("苏宁").equals(mTitle)) {
                    searchSN();
                } else {
                    search();
                }
            }
        }, rvList);
        searchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The notice check runs only when the stored is_login value is "yes" and cached
                // changeData exists; otherwise the tap goes straight to the detail screen.
                if (("yes").equals(Utils.getData(mContext, "is_login", ""))) {
                    String changeData = Utils.getData(mContext, "changeData", "");
                    if (!TextUtils.isEmpty(changeData)) {
                        try {
                            // Any parse or null error inside this block is caught and ignored, so
                            // the tap falls through to normal navigation.
                            ChangeBean bean = GsonUtil.GsonToBean(changeData, ChangeBean.class);
                            // agreeStatus 0 shows a ChangeDialog and stops navigation. Confirming
                            // it can then open a CommonDialog when buy.isShow is 1.
                            if (bean.getData().getAgreeStatus() == 0) {
                                new ChangeDialog(mContext, new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false),
                                        new ChangeDialog.onInnerClick() {
                                            @Override
                                            public void onClick(Dialog dialog, boolean isOk) {
                                                if (bean.getData().getBuy().getIsShow() == 1) {
                                                    new CommonDialog(mContext, new MGBean("通知",
                                                            bean.getData().getBuy().getTxt(),
                                                            "立即前往 >",
                                                            "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002",
                                                            bean.getData().getBuy().getCanClose() == 1))
                                                            .show();
                                                }
                                            }
                                        })
                                        .show();
                                // Returning here means the detail screen is never opened on this
                                // tap.
                                return;
                            } else {
                                // With any other agreeStatus, buy.isShow 1 shows the CommonDialog
                                // and blocks navigation. canClose 1 is passed as the bean's final
                                // flag.
                                if (bean.getData().getBuy().getIsShow() == 1) {
                                    new CommonDialog(mContext, new MGBean("通知",
                                            bean.getData().getBuy().getTxt(),
                                            "立即前往 >",
                                            "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002",
                                            bean.getData().getBuy().getCanClose() == 1))
                                            .show();
                                    return;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                // Chooses the detail screen by platform code. IDs are turned into strings by
                // appending "", and position indexes the adapter's data list.
                if ("3".equals(platform)) {
                    Intent pdd_goods_intent2 = new Intent(getActivity(), DuoDuoDetailActivity.class);
                    pdd_goods_intent2.putExtra("openFlag", 0);
                    pdd_goods_intent2.putExtra("id", searchResultAdapter.getData().get(position).getGoods_id() + "");
                    startActivity(pdd_goods_intent2);
                } else if ("5".equals(platform) || "4".equals(platform)) {
                    Intent intent1 = new Intent(getActivity(), JdNewDetailActivity.class);
                    intent1.putExtra("id", searchResultAdapter.getData().get(position).getGoods_id() + "");
                    // Both platform codes "5" and "4" open the same screen, told apart by
                    // goods_type: "2" for platform "4" and "1" for platform "5".
                    intent1.putExtra("goods_type", ("4").equals(platform) ? "2" : "1");
                    startActivity(intent1);
                } else if ("6".equals(platform)) {
                    Intent goods_intent = new Intent(getActivity(), SuNingGoodsActivity.class);
                    goods_intent.putExtra("SuNing_Goods_ID", searchResultAdapter.getData().get(position).getGoods_id() + "");
                    goods_intent.putExtra("shop_id", searchResultAdapter.getData().get(position).getShop_id() + "");
                    startActivity(goods_intent);
                } else if ("7".equals(platform)) {  //唯品会
                    Intent intentR = new Intent(getActivity(), WeiPingHuiGoodActivity.class);
                    intentR.putExtra("WPH_Goods_ID", searchResultAdapter.getData().get(position).getGoods_id() + "");
                    startActivity(intentR);

                }
            }
        });
    }

    /**
     * The header is added to the adapter here and kept in headView so the adapter swaps can move
     * it across. The banner request starts at once.
     */
    private void addHeader() {
        headView = LayoutInflater.from(getActivity())
                .inflate(R.layout.header_search_result, (ViewGroup) rvList.getParent(), false);
        searchResultAdapter.addHeaderView(headView);
        cl = headView.findViewById(R.id.cl);
        banner = headView.findViewById(R.id.banner);
        getBanner();
    }

    /**
     * Loads banner pictures for the current cateName. A non-empty list shows the container cl, an
     * empty one hides it, and an error is only logged, so cl keeps its layout visibility.
     */
    private void getBanner() {
        RequestParams params = new RequestParams("https://api.store.example/openapics/api/cs/homePage/recommend_materials/search_result_rotation");
        params.addBodyParameter("cateName", cateName);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String succStr) {
                Utils.showLog("sfdfdff", succStr);
                Gson gson = new Gson();
                SearchResultBannerBean bean = gson.fromJson(succStr, SearchResultBannerBean.class);
                if (bean.getData().getPicList() != null && bean.getData().getPicList().size() > 0) {
                    cl.setVisibility(View.VISIBLE);
                    initBanner(bean.getData().getPicList());
                } else {
                    cl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Utils.showLog("sfdfdff", throwable.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Image URLs are collected in picList order, so the index given to a banner click matches
     * picList directly when looking up that slide's event.
     */
    private void initBanner(List<SearchResultBannerBean.DataBean.PicListBean> picList) {
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            imageList.add(picList.get(i).getImg());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imageList);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // The banner library takes this delay in milliseconds, so slides advance every three
        // seconds.
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                EventBean event = picList.get(i).getEvent();
                ClickUtil.clickMethodActivity(getActivity(), cateName, event);
            }
        });
        banner.start();

    }

    /**
     * Inner class so it can call the fragment's getActivity and getContext. Images are stretched
     * with FIT_XY and given rounded top corners of radius 8.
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
     * Central click handler. Most cases clear the sort state with a reset helper, set the request
     * fields for the current platform, and call autoRefresh, which reaches the refresh listener
     * and reloads from page 1.
     */
    @OnClick({R.id.tv_zonghe, R.id.ll_xiaoliang, R.id.ll_quanhou, R.id.ll_gengsheng, R.id.ll_youquan,
            R.id.iv_hengxiang, R.id.iv_top, R.id.tv_zonghe_wph, R.id.ll_xiaoliang_wph, R.id.ll_quanhou_wph})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                rvList.scrollToPosition(0);
                break;
            // Layout toggle. The tap is ignored while an empty view is showing; otherwise the
            // adapter is rebuilt, isLinear flips, and search() is then called from page 1 to fill
            // the new empty adapter.
            case R.id.iv_hengxiang:   //   展示样式
                if (searchResultAdapter.getEmptyViewCount() != 0) {
                    break;
                }
                // For example, with isLinear true the grid icon is set, the grid adapter is built,
                // and isLinear becomes false; the next tap reverses this.
                if (isLinear) {
                    ivHengxiang.setImageResource(R.mipmap.iv_shu);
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
                break;
            // Sets the sales sort for platforms "3", "5" and "4". For any other platform the tap
            // only changes the highlight and refreshes.
            case R.id.ll_xiaoliang:  //销量
                initTitltTextColor();
                tvSalas.setTextColor(getResources().getColor(R.color.main_color));

                if (platform.equals("3")) { //拼多多
                    sort_type = "6";
                } else if (platform.equals("5")) {    //京东
                    sort_type = "desc";
                    sort = "inOrderCount30Days";
                } else if (platform.equals("4")) {
                    rank = "8";
                }

                swipeLayout.autoRefresh();
                break;
            // Each tap reverses the direction. For platform "3" the first tap sets the ascending
            // icon and sort_type "9", and the second sets "10"; platform "4" uses rank "4" and "9"
            // instead.
            case R.id.ll_quanhou:    //券后价
                initTitltTextColor();
                tvQuanhou.setTextColor(getResources().getColor(R.color.main_color));
                if (platform.equals("3")) { //拼多多
                    if (isQuanHouAsc == 0) {
                        ivQuanhou.setImageResource(R.mipmap.px_asc);
                        isQuanHouAsc = 1;
                        sort_type = "9";
                    } else {
                        ivQuanhou.setImageResource(R.mipmap.px_desc);
                        isQuanHouAsc = 0;
                        sort_type = "10";
                    }
                } else if (platform.equals("5")) {  //京东
                    if (isQuanHouAsc == 0) {
                        ivQuanhou.setImageResource(R.mipmap.px_asc);
                        isQuanHouAsc = 1;
                        sort_type = "asc";
                    } else {
                        ivQuanhou.setImageResource(R.mipmap.px_desc);
                        isQuanHouAsc = 0;
                        sort_type = "desc";
                    }
                    sort = "price";

                } else if (platform.equals("4")) {
                    if (isQuanHouAsc == 0) {
                        ivQuanhou.setImageResource(R.mipmap.px_asc);
                        isQuanHouAsc = 1;
                        rank = "4";
                    } else {
                        ivQuanhou.setImageResource(R.mipmap.px_desc);
                        isQuanHouAsc = 0;
                        rank = "9";
                    }
                }
                swipeLayout.autoRefresh();
                break;
            // Same toggle as the price column, but the first tap shows the descending icon. For
            // platform "3" it sets sort_type "2" and then "1".
            case R.id.ll_gengsheng:
                initTitltTextColor();
                tvGengsheg.setTextColor(getResources().getColor(R.color.main_color));

                if (platform.equals("3")) {
                    if (isGengShengAsc == 0) {
                        ivGengsheg.setImageResource(R.mipmap.px_desc);
                        isGengShengAsc = 1;
                        sort_type = "2";
                    } else {
                        ivGengsheg.setImageResource(R.mipmap.px_asc);
                        isGengShengAsc = 0;
                        sort_type = "1";
                    }
                } else if (platform.equals("5")) { // 按佣金排序
                    if (isGengShengAsc == 0) {
                        ivGengsheg.setImageResource(R.mipmap.px_desc);
                        isGengShengAsc = 1;
                        sort_type = "desc";
                    } else {
                        ivGengsheg.setImageResource(R.mipmap.px_asc);
                        isGengShengAsc = 0;
                        sort_type = "asc";
                    }
                    sort = "commissionShare";
                } else if (platform.equals("4")) {
                    if (isGengShengAsc == 0) {
                        ivGengsheg.setImageResource(R.mipmap.px_asc);
                        isGengShengAsc = 1;
                        rank = "7";
                    } else {
                        ivGengsheg.setImageResource(R.mipmap.px_desc);
                        isGengShengAsc = 0;
                        rank = "5";
                    }
                }
                swipeLayout.autoRefresh();
                break;

            // The coupon toggle does not call a reset helper, so the current sort stays. For
            // platform "3" it flips has_coupon; for "5" or "4" it switches the platform code
            // itself between "4" and "5".
            case R.id.ll_youquan:
                if (platform.equals("3")) {
                    //拼多多
                    if (has_coupon.equals("0")) {
                        has_coupon = "1";
                        ivQuan.setImageResource(R.mipmap.switchbutton_kai);
                        tvQuan.setTextColor(getResources().getColor(R.color.main_color));
                    } else {
                        has_coupon = "0";
                        ivQuan.setImageResource(R.mipmap.switchbutton_guan);
                        tvQuan.setTextColor(Color.parseColor("#333333"));
                    }
                } else if (platform.equals("5")||platform.equals("4")) {   //京东：有券时切换到平台4
                    if (isHasCoupon == 0) {
                        platform="4";
                        isHasCoupon = 1;
                        ivQuan.setImageResource(R.mipmap.switchbutton_kai);
                        tvQuan.setTextColor(getResources().getColor(R.color.main_color));
                    } else {
                        platform="5";
                        isHasCoupon = 0;
                        ivQuan.setImageResource(R.mipmap.switchbutton_guan);
                        tvQuan.setTextColor(Color.parseColor("#333333"));
                    }
                }
                swipeLayout.autoRefresh();
                break;

            // Clears every sort field and highlight, then reloads with default ordering.
            case R.id.tv_zonghe:
                initTitltTextColor();
                tvZonghe.setTextColor(getResources().getColor(R.color.main_color));
                swipeLayout.autoRefresh();
                break;


            case R.id.tv_zonghe_wph:
                initWhTitleColor();
                tvZongheWph.setTextColor(getResources().getColor(R.color.main_color));
                swipeLayout.autoRefresh();
                break;

            // This tap highlights tvZhehou and sorts by "price". Because isZheHouAsc starts at 1,
            // the first tap shows the ascending icon and sends sort_type "0".
            case R.id.ll_xiaoliang_wph:    //唯品会
                initWhTitleColor();
                tvZhehou.setTextColor(getResources().getColor(R.color.main_color));
                if (isZheHouAsc == 1) {
                    ivZhehou.setImageResource(R.mipmap.px_asc);
                    isZheHouAsc = 0;
                    sort_type = "0";
                } else {
                    ivZhehou.setImageResource(R.mipmap.px_desc);
                    isZheHouAsc = 1;
                    sort_type = "1";
                }
                sort = "price";
                swipeLayout.autoRefresh();
                break;
            // Same toggle pattern as above, applied to the discount column: this tap highlights
            // tvZhekou and sends sort "discount".
            case R.id.ll_quanhou_wph:
                initWhTitleColor();
                tvZhekou.setTextColor(getResources().getColor(R.color.main_color));
                if (isZheKouAsc == 1) {
                    ivZhekou.setImageResource(R.mipmap.px_asc);
                    isZheKouAsc = 0;
                    sort_type = "0";
                } else {
                    ivZhekou.setImageResource(R.mipmap.px_desc);
                    isZheKouAsc = 1;
                    sort_type = "1";
                }
                sort = "discount";
                swipeLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Resets the second sort row's colours and icons and clears sort, sort_type and page; rank is
     * left as it is.
     */
    private void initWhTitleColor() {
        tvZongheWph.setTextColor(Color.parseColor("#333333"));
        tvZhehou.setTextColor(Color.parseColor("#333333"));
        tvZhekou.setTextColor(Color.parseColor("#333333"));
        ivZhehou.setImageResource(R.mipmap.px_no);
        ivZhekou.setImageResource(R.mipmap.px_no);
        sort = "";
        sort_type = "";
        page = 1;
    }

    /**
     * Resets the first sort row, including rank. The direction flags are kept, so the arrows
     * restart from their last state.
     */
    private void initTitltTextColor() {
        tvZonghe.setTextColor(Color.parseColor("#333333"));
        tvSalas.setTextColor(Color.parseColor("#333333"));
        tvQuanhou.setTextColor(Color.parseColor("#333333"));
        tvGengsheg.setTextColor(Color.parseColor("#333333"));

        ivSalas.setImageResource(R.mipmap.px_no);
        ivQuanhou.setImageResource(R.mipmap.px_no);
        ivGengsheg.setImageResource(R.mipmap.px_no);
        sort = "";
        sort_type = "";
        rank = "";
        page = 1;
    }

    /**
     * Pauses the header animation while the fragment is not visible.
     */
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
     * The isRunning checks keep a second start or stop from being issued to a drawable already in
     * that state.
     */
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    /**
     * Checks registration before unregistering, because registration happens only in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }//取消注册
    }
}
