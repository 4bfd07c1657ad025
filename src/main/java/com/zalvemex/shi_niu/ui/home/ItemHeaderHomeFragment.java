/*
 * Builds a scrolling home feed: a RecyclerView of products loaded page by page for one category,
 * topped by a single inflated header view. The header holds banners, navigation pages, a notice
 * flipper, welfare products, activity halls and ad grids, and each section is filled by its own
 * network request. initView wires the views and the scroll listener, then addData fires every
 * request at once; onRefresh and the sticky RefreshHome event repeat most of them. The shared
 * fields pageNo, goodsId, isRefresh and isTabRefresh steer gsHomeNewList, which clears the list
 * only for page 1. Scroll position drives EventBus messages to the parent screen, the back-to-top
 * and layout-toggle buttons, and the slide-out of the floating button. Switching between grid and
 * list rebuilds mAdapter and moves the same header view onto the new adapter.
 */
package com.zalvemex.shi_niu.ui.home;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.ClickEvent;
import com.zalvemex.shi_niu.bean.ClickHomeEvent;
import com.zalvemex.shi_niu.bean.HomeIconsEvent;
import com.zalvemex.shi_niu.bean.HomeScrollEvent;
import com.zalvemex.shi_niu.bean.HomeTopBgPic;
import com.zalvemex.shi_niu.bean.RefreshHome;
import com.zalvemex.shi_niu.bean.banner.FuLIBean;
import com.zalvemex.shi_niu.bean.banner.GsBulletinBean;
import com.zalvemex.shi_niu.bean.banner.HomeBean;
import com.zalvemex.shi_niu.bean.banner.HomeNaviBean;
import com.zalvemex.shi_niu.bean.banner.HomeNewBannerBean;
import com.zalvemex.shi_niu.bean.change.ChangeBean;
import com.zalvemex.shi_niu.bean.eventBus.EventEnum;
import com.zalvemex.shi_niu.bean.eventBus.EventMsg;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.get_pid.GetPidBean;
import com.zalvemex.shi_niu.bean.home.HomeAct;
import com.zalvemex.shi_niu.bean.home.HomeListBean;
import com.zalvemex.shi_niu.bean.home.HomeNewList;
import com.zalvemex.shi_niu.bean.home_img.HomeImgBean;
import com.zalvemex.shi_niu.bean.mg.MGBean;
import com.zalvemex.shi_niu.bean.super_video.SuperGoodsHomeBean;
import com.zalvemex.shi_niu.dialog.ChangeDialog;
import com.zalvemex.shi_niu.dialog.CommonDialog;
import com.zalvemex.shi_niu.ui.home.adapter.HomeGoodOutAdapter;
import com.zalvemex.shi_niu.ui.home.adapter.HomeProductAdapter;
import com.zalvemex.shi_niu.ui.jingdong.JdNewDetailActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.my_order.MyOrderActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.share.ShareActivity;
import com.zalvemex.shi_niu.ui.shen_qing_daili.ShenQingDaiLiActivity;
import com.zalvemex.shi_niu.ui.star_product.StarProductActivity;
import com.zalvemex.shi_niu.ui.sunin.SuNingGoodsActivity;
import com.zalvemex.shi_niu.ui.video_goods.SuperGoodsAdapter;
import com.zalvemex.shi_niu.ui.video_goods.SuperVideoActivity;
import com.zalvemex.shi_niu.ui.view.FreeRadioGroup;
import com.zalvemex.shi_niu.ui.view.HomeNavLayout;
import com.zalvemex.shi_niu.ui.view.RoundBanner;
import com.zalvemex.shi_niu.ui.wallet.MyWalletActivity;
import com.zalvemex.shi_niu.ui.weipinhui.WeiPingHuiGoodActivity;
import com.zalvemex.shi_niu.utils.AppSetBean;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.DensityUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * Acts as the load-more listener of mAdapter and the pull-to-refresh listener of swipeLayout. Both
 * routes end in gsHomeNewList: load-more through loading(), pull-to-refresh through onRefresh().
 * The fragment also subscribes to several EventBus events, so it must stay registered only while
 * it is alive; onDestroy unregisters it.
 */
public class ItemHeaderHomeFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rb_float)
    ImageView rbFloat;
    @BindView(R.id.group_float)
    FreeRadioGroup groupFloat;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    /**
     * Parent fragment reference set only by the one-argument constructor. With the no-argument
     * constructor it stays null, which is why every call through it is null-checked.
     */
    private HomeFragment HomeFragment_context;

    /**
     * banner
     **/
    private LinearLayoutManager horizontalLayoutManager;
    /**
     * Screen width in pixels, captured in initView before any header sizing. Every width and
     * height computed for banners, ad grids and the welfare images is derived from it.
     */
    private int windowWidth;
    private RoundBanner topBanner;//头部广告轮播
    private TextView tvUserProductTitle, tvProductTitle;
    private RelativeLayout rlTopBanner;
    /**
     * Parallel to iconArray: index i in both lists comes from the same bulletin entry, and setView
     * reads both at the same index.
     */
    ArrayList<String> titleList = new ArrayList<>();
    ArrayList<String> iconArray = new ArrayList<>();
    /**
     * Read from the "cid" fragment argument in initView; Bundle.getInt gives 0 when the key is
     * absent.
     */
    private int cid;

    /**
     * 顶部
     **/
    private Banner navBaner;
    private HomeNavLayout navTab;
    private ViewPager vpNav;
    private RelativeLayout rlCard;
    private ViewFlipper vFlipper;
    private RelativeLayout rlActivityBanner1;
    private Banner bannerExpressNews;
    private LinearLayout llNewAd;
    private ImageView ivNewAd0;
    private ImageView ivNewAd1;
    private ImageView ivNewAd2;
    private ImageView ivNewAd3;
    private RelativeLayout rlTian;
    private RelativeLayout rlBanner3;
    private TextView tvSuperMore;
    /**
     * Last banner response that passed the checks in getNewBannerData. The top banner click
     * listener reads the item at the clicked position from this object, so its list order must
     * match the images list given to topBanner.
     */
    private HomeNewBannerBean homeNewBannerBean;
    /**
     * Image URLs for topBanner, rebuilt from homeNewBannerBean on every banner response.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Image URLs for navBaner. getNewBannerData empties it, and Set_ItemHeaderHomeFragment empties
     * it before refilling it.
     */
    private List<String> imagesNav = new ArrayList<>();
    private List<String> acitvityImages = new ArrayList<>();
    private List<String> expressNewsImages = new ArrayList<>();
    private ConstraintLayout clActivity, clGgTen;
    private RelativeLayout rlActivityAll, rlHeaderActivityBody;
    private Banner ivActivityBanner;
    private ImageView ivActivityBackground;
    private RecyclerView rvActivityBody1, rvActivityBody2;
    private Body1Adapter mBody1Adapter;
    private Body2Adapter mBody2Adapter;
    /**
     * One timer for the whole fragment drives the notice flipper; onDestroy cancels it.
     */
    private Timer timer = new Timer();
    private LinearLayout llNotice, llRr;
    private HomeImgBean homeImgBean;//头部数据
    /**
     * Bulletin entries behind the notice flipper. The click handler built in setView indexes into
     * this list with the same position used for titleList, so both must come from the same
     * response.
     */
    private List<GsBulletinBean> newsListInfoBean = new ArrayList<>();
    /**
     * Index of the notice currently shown. setView moves it forward and wraps it back to 0 past
     * the end.
     */
    private int mCurrPos; //滚动位置
    /**
     * 福利商品
     **/
    private LinearLayout llGoodsTitle;
    private RecyclerView listGoodsTitles;
    private GoodsTitlesAdapter goodsTitlesAdapter;
    private LinearLayout llStarProduct, llMoreStarProduct;
    private ViewPager vpStarProduct;
    private StarProductViewPagerAdapter starProductViewPagerAdapter;
    private RelativeLayout rlMiddleImg2;//中间轮播2
    private ImageView ivMiddleImg2;//中间轮播2
    private RelativeLayout rlJdPdd, rlAd;//京东,拼多多(2个图标)
    private ImageView ivJdPdd1, ivJdPdd2, ivAd0, ivAd1, ivAd2, ivAd3;//京东,拼多多(2个图标)
    private View viewDivider;
    @BindView(R.id.iv_lie_biao)
    ImageView ivLieBiao;
    /**
     * Either "grid" or "liner", compared as exact strings in onScrolled and onClick to pick the
     * matching layout manager and adapter layout.
     */
    private String lieBiaoType = "grid";
    /**
     * Holds the image URL of the first pic-banner item after Set_ItemHeaderHomeFragment runs.
     */
    private String middleBannerAction2 = "";//中间轮播2
    /**
     * Shared list instance handed to StarProductViewPagerAdapter. getFuLi refills it in place and
     * calls notifyDataSetChanged, so the adapter must hold this same list; the refresh paths empty
     * it and build a new adapter around it.
     */
    private List<FuLIBean.DataBean.ProductsBean> starList = new ArrayList<>();
    private HomeProductAdapter mAdapter;
    private String[] mTitles;
    private EventBean floatAction;
    /**
     * floatShow is set by getAppSetBean when the floating button is shown. isAnimation allows one
     * slide-out per scroll gesture and is reset when scrolling goes idle. isOutAnimation allows
     * one HomeScrollEvent(true) per gesture.
     */
    private boolean floatShow = false, isAnimation = true, isOutAnimation = true;
    private MyFragmentPagerAdapter mFragmentPagerAdapter;
    private Banner bannerActivity;
    /**
     * One-based page index for gsHomeNewList. loading() increments it before a request. Every full
     * reload sets it back to 1, and page 1 is the only page that clears existing items.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * True while a load-more page request is in flight; loading() skips while it is set.
     */
    private boolean isLoadingMore = false;
    /**
     * Category id sent as "cate". It starts as an empty string and is replaced by the first
     * category from getFuLi or by a tapped category, so load-more keeps paging the same category.
     */
    private String goodsId = "";
    /**
     * Arms the one-time "start" message and banner restart when the list scrolls back above
     * bannerHeight. It is set to true each time the list is past that distance.
     */
    private boolean isFirst = true;
    private RecyclerView rvGood;
    /**
     * isRefresh is true during pull-to-refresh and isTabRefresh during a category tap.
     * gsHomeNewList shows the progress dialog only for a tap that is not part of a refresh. Both
     * flags are cleared in the error and finish callbacks of gsHomeNewList and getGoodActivitys.
     */
    private boolean isRefresh = true, isTabRefresh = false;
    /**
     * Scroll distance threshold, in pixels, for showing the back-to-top and layout buttons.
     * initHeadView replaces the default of 100 with the computed top banner height.
     */
    private int bannerHeight = 100;
    private float tempOffset = 1.0f;
    private int tempOffsetPx = 0;

    private View headView;
    /**
     * Created once and then reused. The null check in Set_ItemHeaderHomeFragment keeps each
     * refresh from scheduling a second ticker on the timer.
     */
    TimerTask task;
    /**
     * Both managers are kept so onScrolled can query whichever one is attached, chosen by
     * lieBiaoType. The grid shows two columns.
     */
    private GridLayoutManager gridProductManager;
    private LinearLayoutManager linearProductManager;
    private SuperGoodsAdapter mSuperGoodsAdapter;
    private RecyclerView rvSuperVideo;
    private LinearLayout llVideoAll;

    /**
     * Leaves HomeFragment_context null, so refresh callbacks into the parent are skipped.
     */
    public ItemHeaderHomeFragment() {
    }

    /**
     * Stores the parent so onRefresh can ask it to reload its own data.
     */
    public ItemHeaderHomeFragment(HomeFragment fragment) {
        HomeFragment_context = fragment;
    }

    /**
     * The order matters: mAdapter must exist before addHeadView attaches the header, initHeadView
     * looks up children inside that header, and addData comes last because its response callbacks
     * write into header views.
     */
    @Override
    protected void initView(View view) {
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        // Measuring before setRefreshing(true) lets the spinner show while the layout has not been
        // laid out yet. Loading starts in the refreshing state, and the network callbacks turn it
        // off.
        swipeLayout.measure(0, 0);
        swipeLayout.setRefreshing(true);
        // Horizontal manager later attached to the category title strip in initHeadView.
        horizontalLayoutManager = new LinearLayoutManager(mContext);
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //获取屏幕宽度
        WindowManager wm = getActivity().getWindowManager();
        // Reads the full display width in pixels, for example 1080 on a 1080-pixel-wide screen.
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        windowWidth = dm.widthPixels;//屏宽

        Bundle arguments = getArguments();
        // getArguments() must not be null here; the fragment expects to be created with arguments.
        cid = arguments.getInt("cid");
        linearProductManager = new LinearLayoutManager(getActivity());
        linearProductManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The grid manager is attached first to match the initial lieBiaoType of "grid" and the
        // grid item layout of initAdapter.
        gridProductManager = new GridLayoutManager(getActivity(), 2);
        rvList.setLayoutManager(gridProductManager);
        initAdapter();
        addHeadView();
        initHeadView();
        // EventBus throws if an already registered subscriber registers again, so the check
        // prevents a crash if initView runs more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set by onScrolled when the user nears the end of the list, and consumed the next
            // time scrolling stops.
            private boolean isLastRow = false;

            // 滚动到底部加载更多
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A page is loaded only once the list has stopped with the near-end flag set.
                // Clearing the flag afterwards means one stop loads one page.
                super.onScrollStateChanged(recyclerView, newState);
                if (isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loading();
                    isLastRow = false;
                }
                // Idle posts HomeScrollEvent(false) and re-arms isOutAnimation so the next scroll
                // posts true again. If the floating button is shown, it slides back from its
                // current offset to translationX 0 over 500 ms.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //STATE_IDLE状态表示 表示RecyclerView处于静止状态，当前没有处于滚动或用户交互
                    EventBus.getDefault().post(new HomeScrollEvent(false));
                    isOutAnimation = true;
                    if (floatShow) {
                        isAnimation = true;
                        try {
                            ObjectAnimator animator = ObjectAnimator.ofFloat(groupFloat, "translationX", groupFloat.getTranslationX(), 0);
                            animator.setDuration(500);
                            animator.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // 滑动监听
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The first-visible lookups have no effect; only the last visible position is
                // used.
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition;
                if ("grid".equals(lieBiaoType)) {
                    gridProductManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = gridProductManager.findLastVisibleItemPosition();
                } else {
                    linearProductManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = linearProductManager.findLastVisibleItemPosition();
                }
                // Counts the header as one adapter item. Example: header plus 40 products gives 41
                // items, and a last visible position of 35 (≥ 41 − 6) sets the flag.
                if (lastVisibleItemPosition >= mAdapter.getItemCount() - 6) {
                    isLastRow = true;
                }
                // Past the banner: shows both buttons, pauses the top banner and tells the parent
                // to stop. This message is posted on every scroll event while beyond the
                // threshold, and isFirst is re-armed for the way back.
                if (getDistance(recyclerView) >= bannerHeight) {
                    ivBackTop.setVisibility(View.VISIBLE);
                    ivLieBiao.setVisibility(View.VISIBLE);
                    topBanner.stopAutoPlay();
                    isFirst = true;
                    EventMsg msg = new EventMsg(EventEnum.ITEM_HEADER_TO_HOME_SELECT);
                    msg.setStart(false);
                    EventBus.getDefault().post(msg);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                    ivLieBiao.setVisibility(View.GONE);
                    // Runs once per return above the threshold: restarts the banner and posts the
                    // start message.
                    if (isFirst) {
                        if (topBanner != null) {
                            topBanner.start();
                        }
                        isFirst = false;
                        EventMsg msg = new EventMsg(EventEnum.ITEM_HEADER_TO_HOME_SELECT);
                        msg.setStart(true);
                        EventBus.getDefault().post(msg);
                    }
                }
                // dy != 0 skips layout-only callbacks, so the event is posted only for a real
                // scroll.
                if (isOutAnimation && dy != 0) {
                    EventBus.getDefault().post(new HomeScrollEvent(true));
                    isOutAnimation = false;
                }
                // Slides the floating group 50 dp off its side: negative X when it sits on the
                // "left", positive otherwise, including when no position is set. It then stays out
                // until the idle state resets isAnimation.
                if (floatShow && isAnimation && dy != 0) {
                    try {
                        if (!TextUtils.isEmpty(groupFloat.getViewPosition())) {
                            if (groupFloat.getViewPosition().equals("left")) {
                                ObjectAnimator animator = ObjectAnimator.ofFloat(groupFloat, "translationX", 0, DensityUtil.dip2px(mContext, -50));
                                animator.setDuration(500);
                                animator.start();
                            } else {
                                ObjectAnimator animator = ObjectAnimator.ofFloat(groupFloat, "translationX", 0, DensityUtil.dip2px(mContext, 50));
                                animator.setDuration(500);
                                animator.start();
                            }
                        } else {
                            ObjectAnimator animator = ObjectAnimator.ofFloat(groupFloat, "translationX", 0, DensityUtil.dip2px(mContext, 50));
                            animator.setDuration(500);
                            animator.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isAnimation = false;
                }
            }
        });
        addData();
        if (TextUtils.isEmpty(Utils.getData(mContext, "FuLi", "")) || TextUtils.isEmpty(Utils.getData(mContext, "TuiJian", ""))) {
            getAppSetBean_TJ();
        } else {
            tvUserProductTitle.setText(Utils.getData(mContext, "FuLi", ""));
            tvProductTitle.setText(Utils.getData(mContext, "TuiJian", ""));
        }
    }

    /**
     * Estimates the scroll offset by assuming every row has the height of the first visible child.
     * Example: first visible position 0 with height 600 and decorated bottom 450 gives (0+1)*600 −
     * 450 = 150. The cast works for both managers because GridLayoutManager extends
     * LinearLayoutManager.
     */
    private int getDistance(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstVisiableChildView = recyclerView.getChildAt(0);
        int itemHeight = firstVisiableChildView.getHeight();
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        layoutManager.getItemCount();
        recyclerView.getHeight();
        int distance = (firstItemPosition + 1) * itemHeight - layoutManager.getDecoratedBottom(firstVisiableChildView);
        return distance;
    }

    /**
     * Fires every request without waiting on any of them. When logged in, navigation pages come
     * from onlyNavData and the materials request skips its own navigation; when logged out, the
     * materials response fills navigation. getFuLi, when logged in, also starts a product request
     * for the first category.
     */
    private void addData() {
        getNewBannerData();
        getChangeData(true);
        getGoodActivitys();
        itemProductClickMethod();
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            Get_ItemHeaderHomeFragment(false);
            onlyNavData();
        } else {
            Get_ItemHeaderHomeFragment(true);
        }
        getAppSetBean();
        if (!"yes".equals(Utils.getData(mContext, "is_login", ""))) {
            initProductList();
        }
        getSuperVideoData();
        if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
            getFuLi();
        } else {
            llGoodsTitle.setVisibility(View.VISIBLE);
            listGoodsTitles.setVisibility(View.GONE);
            llStarProduct.setVisibility(View.GONE);
        }
    }

    /**
     * The good-activities list is shown only for code 0 with non-empty data. A fresh vertical
     * adapter is built each time and loadMoreEnd is called at once, so it never pages.
     */
    private void getGoodActivitys() {
        RequestParams requestParams = new RequestParams("https://gwapi.example/openapics/api/v1/app/material/app/list");
        requestParams.addBodyParameter("status", "1");
        requestParams.addBodyParameter("platform", "1");
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                HomeAct homeAct = new Gson().fromJson(result, HomeAct.class);
                if (homeAct.getCode() == 0 && homeAct.getData() != null && homeAct.getData().size() > 0) {
                    rvGood.setVisibility(View.VISIBLE);
                    rvGood.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    HomeGoodOutAdapter homeGoodOutAdapter = new HomeGoodOutAdapter(R.layout.item_home_good_out, mContext);
                    rvGood.setAdapter(homeGoodOutAdapter);
                    homeGoodOutAdapter.addData(homeAct.getData());
                    homeGoodOutAdapter.loadMoreEnd();
                } else {
                    rvGood.setVisibility(View.GONE);
                }
            }

            // Error handling also resets the main product list for page 1 and clears the shared
            // refresh flags, the same way gsHomeNewList does.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (pageNo == 1) {
                    mAdapter.getData().clear();
                }
                mAdapter.notifyDataSetChanged();
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                baseProgressDialog.stopProgressDialog();
                isRefresh = false;
                isTabRefresh = false;
            }

            // Shares the spinner and the isRefresh/isTabRefresh flags with the product request, so
            // whichever of them finishes first stops the spinner.
            @Override
            public void onFinished() {
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                baseProgressDialog.stopProgressDialog();
                isRefresh = false;
                isTabRefresh = false;
            }
        });
    }

    /**
     * A null id returns without a request; an empty string is sent as the category. The response
     * replaces the list on page 1 and appends on later pages. Example: page 2 with 20 items
     * appends them and calls loadMoreComplete; an empty page 3 calls loadMoreEnd.
     */
    private void gsHomeNewList(String goodsId) {
        if (goodsId == null) {
            isLoadingMore = false;
            return;
        }
        // The dialog appears only for a category tap, not for pull-to-refresh or the first load.
        if (!isRefresh && isTabRefresh) {
            baseProgressDialog.startProgressDialog(mContext);
        }
        // The signature is the MD5 of the stored app_id followed by the same timestamp sent as
        // "t", so both values must come from this single getTime call.
        String time = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://gwapi.example/wxapi/api/gsHomeNew");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        requestParams.addBodyParameter("t", time);
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        requestParams.addBodyParameter("page", "" + pageNo);
        requestParams.addBodyParameter("page_size", "" + pageSize);
        requestParams.addBodyParameter("cate", goodsId);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                HomeNewList homeNewList = new Gson().fromJson(result, HomeNewList.class);
                if (homeNewList != null) {
                    if (homeNewList.getStatusCode() == 200) {
                        // An empty or missing list still clears page 1, so a category with no
                        // goods shows an empty list instead of the previous category's goods.
                        if (homeNewList.getData().getList() == null || homeNewList.getData().getList().isEmpty()) {
                            if (pageNo == 1) {
                                mAdapter.getData().clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            mAdapter.loadMoreEnd();
                        } else {
                            // Clearing before adding makes a page-1 response replace the list
                            // instead of appending to stale items.
                            if (pageNo == 1) {
                                mAdapter.getData().clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            mAdapter.addData(homeNewList.getData().getList());
                            mAdapter.loadMoreComplete();
                        }
                    } else {
                        // A non-200 status ends paging; on page 1 it also empties the list.
                        if (pageNo == 1) {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    if (pageNo == 1) {
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (pageNo == 1) {
                    mAdapter.getData().clear();
                }
                mAdapter.notifyDataSetChanged();
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                baseProgressDialog.stopProgressDialog();
                isRefresh = false;
                isTabRefresh = false;
            }

            // Always runs after success or error and resets the flags, so the next category tap
            // shows the dialog again.
            @Override
            public void onFinished() {
                isLoadingMore = false;
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                baseProgressDialog.stopProgressDialog();
                isRefresh = false;
                isTabRefresh = false;
            }
        });
    }

    /**
     * Resets paging and selects the first category, and sets isRefresh so no progress dialog
     * appears. getChangeData(false) refreshes the cached data without showing its dialogs again.
     * The star-product pager gets a new adapter over the emptied starList, so it stays blank until
     * getFuLi refills it.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        goodsTitlesAdapter.setCheckedPosition(0);
        isRefresh = true;
        initProductList();
        getNewBannerData();
        getChangeData(false);
        getGoodActivitys();
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            Get_ItemHeaderHomeFragment(false);
            onlyNavData();
        } else {
            Get_ItemHeaderHomeFragment(true);
        }
        getAppSetBean();
        getSuperVideoData();
        if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
            // Emptying starList and rebuilding the adapter drops the old pages before the new
            // welfare data arrives.
            starProductViewPagerAdapter = null;
            starList.removeAll(starList);
            starProductViewPagerAdapter = new StarProductViewPagerAdapter(starList, getActivity());
            vpStarProduct.setAdapter(starProductViewPagerAdapter);
            getFuLi();
            if (HomeFragment_context != null) {
                HomeFragment_context.HomeFragment_ShuaXin();
            }
        } else {
            llStarProduct.setVisibility(View.GONE);
        }
        if (HomeFragment_context != null) {
            HomeFragment_context.HomeFragment_AppSet();
        }
        // Falls back to the default titles when none were saved.
        tvUserProductTitle.setText(Utils.getData(mContext, "FuLi", "每日福利"));
        tvProductTitle.setText(Utils.getData(mContext, "TuiJian", "为你推荐"));
    }

    /**
     * 获取轮播
     */
    private void getNewBannerData() {
        // Rebuilds the top banner from the response and posts the whole bean to the parent
        // (ITEM_HEADER_TO_HOME_DATA), followed by a start message. Failures are ignored, so the
        // banner keeps its previous images.
        RequestParams requestParams = new RequestParams("https://gwapi.example/openapiagent/v1/rp/banner");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        new GSHttpUtil(false, mContext , requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    HomeNewBannerBean bannerBean = GsonUtil.GsonToBean(result, HomeNewBannerBean.class);
                    if (bannerBean != null
                            && bannerBean.getCode() == 0
                            && bannerBean.getData() != null
                            && bannerBean.getData() != null) {
                        homeNewBannerBean = bannerBean;
                        // The list is emptied before the refill so a refresh replaces the images
                        // instead of repeating them.
                        if (images.size() > 0) {
                            images.removeAll(images);
                        }
                        for (int i = 0; i < homeNewBannerBean.getData().size(); i++) {
                            images.add(homeNewBannerBean.getData().get(i).getImg());
                        }
                        topBanner.setImageLoader(new GlideHeaderImageLoader());
                        topBanner.setImages(images);
                        topBanner.setIndicatorGravity(BannerConfig.RIGHT);
                        topBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                        //导航栏轮播实体数据
                        if (imagesNav.size() > 0) {
                            imagesNav.removeAll(imagesNav);
                        }
                        // imagesNav was emptied just above; Set_ItemHeaderHomeFragment
                        // refills it.
                        EventMsg eventMsg = new EventMsg(EventEnum.ITEM_HEADER_TO_HOME_DATA);
                        eventMsg.setDataBean(homeNewBannerBean);
                        EventBus.getDefault().post(eventMsg);

                        EventMsg msg = new EventMsg(EventEnum.ITEM_HEADER_TO_HOME_SELECT);
                        msg.setStart(true);
                        EventBus.getDefault().post(msg);
                        // Autoplay starts only when at least one image exists.
                        if (images.size() > 0) {
                            topBanner.start();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 商家对应变更
     */
    private void getChangeData(boolean isFirst) {
        // Caches the raw response under "changeData" when code is 0, otherwise stores an empty
        // string; itemProductClickMethod reads this cache before opening any product. The dialogs
        // run only when the isFirst parameter is true (from addData and RefreshHome(true)); the
        // parameter shadows the field of the same name.
        RequestParams requestParams = new RequestParams("https://gwapi.example/openapiagent/v1/member/migration/protocol");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        new GSHttpUtil(false, mContext , requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("asdfsdfsdf", result);
                ChangeBean changeBean = GsonUtil.GsonToBean(result, ChangeBean.class);
                if (changeBean.getCode() == 0) {
                    Utils.saveData(mContext, "changeData", result);
                } else {
                    Utils.saveData(mContext, "changeData", "");
                }
                if (isFirst && changeBean.getData() != null) {
                    // Branch order: alertType 1 with last.isShow 1 shows the "last" notice,
                    // closable when canClose is 1. Otherwise, for a logged-in user, agreeStatus 0
                    // shows ChangeDialog and any other status shows the footer notice when
                    // footer.isShow is 1.
                    if (changeBean.getData().getAlertType() == 1 && 1 == changeBean.getData().getLast().getIsShow()) {//老用户
                        MGBean dialogBean = new MGBean("通知", changeBean.getData().getLast().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getLast().getCanClose() == 1);
                        new CommonDialog(mContext, dialogBean).show();
                    } else {//新用户
                        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                            if (changeBean.getData().getAgreeStatus() == 0) {
                                MGBean dialogBean = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                                // Tapping inside ChangeDialog chains a second notice built from
                                // the "buy" section when its isShow is 1.
                                ChangeDialog.onInnerClick inner = new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean is_clicked) {
                                        if (changeBean.getData().getBuy().getIsShow() == 1) {
                                            MGBean dialogBean = new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getBuy().getCanClose() == 1);
                                            new CommonDialog(mContext, dialogBean).show();
                                        }
                                    }
                                };
                                new ChangeDialog(mContext, dialogBean, inner).show();
                            } else {
                                if (1 == changeBean.getData().getFooter().getIsShow()) {
                                    MGBean dialogBean = new MGBean("通知", changeBean.getData().getFooter().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getFooter().getCanClose() == 1);
                                    new CommonDialog(mContext, dialogBean).show();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Clearing the cache on error makes product clicks skip the change dialogs and
                // open goods directly.
                Utils.saveData(mContext, "changeData", "");
                Utils.showLog("asdfsdfsdf", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The llVideoAll null check skips the update when the header views are not yet bound. The
     * adapter is emptied first, and the section is shown only for code 0 with a non-empty list;
     * every other outcome hides it.
     */
    private void getSuperVideoData() {
        RequestParams requestParams = new RequestParams("https://gwapi.example/api/cs/superExplosives/explosives/list?type=1");
        new GSHttpUtil(false, mContext , requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (llVideoAll != null) {
                    SuperGoodsHomeBean superGoodsHomeBean = GsonUtil.GsonToBean(result, SuperGoodsHomeBean.class);
                    if (superGoodsHomeBean != null) {
                        mSuperGoodsAdapter.setNewData(null);
                        if (superGoodsHomeBean.getCode() == 0 && superGoodsHomeBean.getData() != null && superGoodsHomeBean.getData().getList().size() > 0) {
                            mSuperGoodsAdapter.addData(superGoodsHomeBean.getData().getList());
                            mSuperGoodsAdapter.loadMoreComplete();
                            llVideoAll.setVisibility(View.VISIBLE);
                        } else {
                            mSuperGoodsAdapter.setNewData(null);
                            mSuperGoodsAdapter.loadMoreComplete();
                            llVideoAll.setVisibility(View.GONE);
                        }
                    } else {
                        mSuperGoodsAdapter.setNewData(null);
                        mSuperGoodsAdapter.loadMoreComplete();
                        llVideoAll.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (llVideoAll != null) {
                    mSuperGoodsAdapter.setNewData(null);
                    mSuperGoodsAdapter.loadMoreComplete();
                    llVideoAll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Reloads welfare data only when logged in. Logged out, it shows the plain title row and hides
     * the category strip and star products.
     */
    @Override
    protected void initData() {
        pageNo = 1;
        if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
            getFuLi();
        } else {
            llGoodsTitle.setVisibility(View.VISIBLE);
            listGoodsTitles.setVisibility(View.GONE);
            llStarProduct.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_header_fragment_product;
    }

    /**
     * 商品
     */
    private void initAdapter() {
        // Starts in grid mode with the screen width for item sizing. initProductAdapter1 and
        // initProductAdapter2 repeat this setup when the layout is toggled.
        mAdapter = new HomeProductAdapter(R.layout.item_goods_grid, mContext, "grid", windowWidth);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, rvList);
    }

    /**
     * 头部
     */
    private void addHeadView() {
        // The RecyclerView's parent is passed only for layout parameters, with attachToRoot false,
        // because the adapter owns the view as its header. This one header view is reused for
        // every adapter built later.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_home_layout, (ViewGroup) rvList.getParent(), false);
        mAdapter.addHeaderView(headView);
    }

    /**
     * 顶部
     */
    private void initHeadView() {
        // All section views are looked up inside headView, so addHeadView must run first.
        topBanner = headView.findViewById(R.id.banner);
        rlTopBanner = headView.findViewById(R.id.rl_top_banner);
        navTab = headView.findViewById(R.id.nav_tab);
        vpNav = headView.findViewById(R.id.vp_nav);
        rlCard = headView.findViewById(R.id.rl_card);
        rlActivityBanner1 = headView.findViewById(R.id.rl_activity_banner1);
        rlJdPdd = headView.findViewById(R.id.rl_jd_pdd);
        rlMiddleImg2 = headView.findViewById(R.id.rl_middle_img2);
        rlActivityAll = headView.findViewById(R.id.rl_activity_all);
        rlTian = headView.findViewById(R.id.rl_tian);
        rlBanner3 = headView.findViewById(R.id.rl_banner3);
        navBaner = headView.findViewById(R.id.nav_banner);
        tvSuperMore = headView.findViewById(R.id.tv_super_more);
        rvSuperVideo = headView.findViewById(R.id.rv_super_video);
        llVideoAll = headView.findViewById(R.id.ll_video_all);
        rvGood = headView.findViewById(R.id.rv_good);
        clGgTen = headView.findViewById(R.id.cl_bg_ten);
        LinearLayoutManager linearManager = new LinearLayoutManager(getActivity());
        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSuperVideo.setLayoutManager(linearManager);
        mSuperGoodsAdapter = new SuperGoodsAdapter(R.layout.item_super_goods, null);
        rvSuperVideo.setAdapter(mSuperGoodsAdapter);
        // The more-videos link opens the video list only while the fragment is attached to an
        // activity.
        tvSuperMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().startActivity(new Intent(getActivity(), SuperVideoActivity.class));
                    Utils.sendEventToUmHomeOther(mContext, "爆款看货更多爆款");//友盟统计
                }
            }
        });
        // Width is the screen minus 20 dp and height keeps a 26:71 ratio. Example: 1080 px at
        // density 3 gives 1080 − 60 = 1020 wide and 1020*26/71 = 373 high. That height also
        // becomes the scroll threshold.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topBanner.getLayoutParams();
        int navBanner_width = windowWidth - DensityUtil.dip2px(mContext, 20);
        bannerHeight = navBanner_width * 26 / 71;
        params.width = navBanner_width;
        params.height = bannerHeight;
        topBanner.setLayoutParams(params);
        topBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Prefers the legacy event_old string routed through clickMethod, and otherwise
                // uses the structured event through ClickUtil. Each path also records the banner
                // name.
                if (homeNewBannerBean != null
                        && homeNewBannerBean.getData() != null
                        && !TextUtils.isEmpty(homeNewBannerBean.getData().get(position).getEvent_old())) {
                    clickMethod(homeNewBannerBean.getData().get(position).getEvent_old());
                    Utils.sendEventToUmBanner(mContext, homeNewBannerBean.getData().get(position).getName());//友盟统计
                } else {
                    if (homeNewBannerBean != null && homeNewBannerBean.getData() != null && homeNewBannerBean.getData().get(position).getEvent() != null) {
                        ClickUtil.clickMethodActivity(mContext, "homeTopBanner", homeNewBannerBean.getData().get(position).getEvent());
                        Utils.sendEventToUmBanner(mContext, homeNewBannerBean.getData().get(position).getName());//友盟统计
                    }
                }
            }
        });
        bannerExpressNews = headView.findViewById(R.id.banner_express_news);
        navBanner_width = windowWidth - DensityUtil.dip2px(mContext, 20);
        RelativeLayout.LayoutParams paramsBan0 = (RelativeLayout.LayoutParams) bannerExpressNews.getLayoutParams();
        paramsBan0.width = navBanner_width;
        // Keeps a 160:710 ratio with integer division done before the cast. Example: 1020*160/710
        // = 229.
        paramsBan0.height = navBanner_width * 160 / 710;
        bannerExpressNews.setLayoutParams(paramsBan0);
        //通知
        llNotice = headView.findViewById(R.id.ll_notice);
        vFlipper = headView.findViewById(R.id.homepage_notice_vf);
        tvUserProductTitle = headView.findViewById(R.id.tv_user_product_title);

        llGoodsTitle = headView.findViewById(R.id.ll_goods_title);
        tvProductTitle = headView.findViewById(R.id.tv_product_title);
        listGoodsTitles = headView.findViewById(R.id.list_home_header_titles);
        listGoodsTitles.setLayoutManager(horizontalLayoutManager);
        goodsTitlesAdapter = new GoodsTitlesAdapter();
        listGoodsTitles.setAdapter(goodsTitlesAdapter);
        // Ignores items with no id. Otherwise it resets to page 1, marks a tab refresh so the
        // progress dialog shows, and stores the id so load-more pages through the same category
        // before requesting it.
        goodsTitlesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FuLIBean.DataBean.CatesBean catesBean = (FuLIBean.DataBean.CatesBean) adapter.getItem(position);
                if (catesBean == null || TextUtils.isEmpty(catesBean.getId())) {
                    return;
                }
                pageNo = 1;
                isTabRefresh = true;
                goodsId = catesBean.getId();
                goodsTitlesAdapter.setCheckedPosition(position);
                gsHomeNewList(catesBean.getId());
                Utils.sendEventToUmHomeCatItem(mContext, catesBean.getTitle());
            }
        });
        llStarProduct = headView.findViewById(R.id.ll_star_product);
        llMoreStarProduct = headView.findViewById(R.id.ll_more_star_product);
        vpStarProduct = headView.findViewById(R.id.vp_star_product);


        clActivity = headView.findViewById(R.id.cl_activity);
        rlActivityAll = headView.findViewById(R.id.rl_activity_all);
        rlHeaderActivityBody = headView.findViewById(R.id.rl_header_activity_body);
        ivActivityBanner = headView.findViewById(R.id.iv_activity_head);
        ivActivityBackground = headView.findViewById(R.id.iv_activity_background);
        rvActivityBody1 = headView.findViewById(R.id.rv_activity_body1);
        rvActivityBody2 = headView.findViewById(R.id.rv_activity_body2);
        initActivityBodyAdapter();//活动body适配器
        // The adapter is built over the shared starList, which getFuLi refills in place.
        starProductViewPagerAdapter = new StarProductViewPagerAdapter(starList, getActivity());
        vpStarProduct.setAdapter(starProductViewPagerAdapter);
        vpStarProduct.setPageMargin(Utils.dp2px(mContext, 10));
        // Keeps up to five pages on each side of the current one alive, so swiping through a short
        // list does not rebuild pages.
        vpStarProduct.setOffscreenPageLimit(5);
        llMoreStarProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getActivity(), StarProductActivity.class);
                intent1.putExtra("title", "每日福利");
                startActivity(intent1);
            }
        });

        // Same width and 160:710 ratio as the express-news banner.
        bannerActivity = headView.findViewById(R.id.banner_activity);
        RelativeLayout.LayoutParams paramsBan = (RelativeLayout.LayoutParams) bannerActivity.getLayoutParams();
        paramsBan.width = navBanner_width;
        paramsBan.height = navBanner_width * 160 / 710;
        bannerActivity.setLayoutParams(paramsBan);


        // Same sizing again, for the single middle image.
        ivMiddleImg2 = headView.findViewById(R.id.iv_middle_img2);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) ivMiddleImg2.getLayoutParams();
        params1.width = navBanner_width;
        params1.height = navBanner_width * 160 / 710;
        ivMiddleImg2.setLayoutParams(params1);

        ivJdPdd1 = headView.findViewById(R.id.iv_jd_pdd1);
        viewDivider = headView.findViewById(R.id.view_divider);
        ivJdPdd2 = headView.findViewById(R.id.iv_jd_pdd2);
        rlAd = headView.findViewById(R.id.ll_ad);
        llRr = headView.findViewById(R.id.ll_rr);
        ivAd0 = headView.findViewById(R.id.iv_ad0);
        ivAd1 = headView.findViewById(R.id.iv_ad1);
        ivAd2 = headView.findViewById(R.id.iv_ad2);
        ivAd3 = headView.findViewById(R.id.iv_ad3);
        llNewAd = headView.findViewById(R.id.ll_ad_new);
        ivNewAd0 = headView.findViewById(R.id.iv_new_ad0);
        ivNewAd1 = headView.findViewById(R.id.iv_new_ad1);
        ivNewAd2 = headView.findViewById(R.id.iv_new_ad2);
        ivNewAd3 = headView.findViewById(R.id.iv_new_ad3);
    }

    /**
     * 活动body
     */
    private void initActivityBodyAdapter() {
        // Body1 lays the hall's middle items in two columns and body2 lays the bottom items in
        // four. Both start empty and are filled by setNewData in Set_ItemHeaderHomeFragment.
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 2);
        rvActivityBody1.setLayoutManager(layoutManager1);
        mBody1Adapter = new Body1Adapter(R.layout.item_actvity_body1, null, mContext);
        rvActivityBody1.setAdapter(mBody1Adapter);

        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 4);
        rvActivityBody2.setLayoutManager(layoutManager2);
        mBody2Adapter = new Body2Adapter(R.layout.item_actvity_body2, null, mContext);
        rvActivityBody2.setAdapter(mBody2Adapter);
    }

    /**
     * Packages a background URL, scroll offset and status type into an ITEM_HEADER_TO_HOME message
     * for the parent screen.
     */
    private void postInfo(String middleProductUrl, float offset, int type) {
        EventMsg eventMsg = new EventMsg(EventEnum.ITEM_HEADER_TO_HOME);
        eventMsg.setStatusType(type);
        eventMsg.setBgUrl(middleProductUrl);
        eventMsg.setOffset(offset);
        EventBus.getDefault().post(eventMsg);
    }

    /**
     * Back-to-top scrolls to position 0, which is the header. The toggle flips lieBiaoType and its
     * icon, but rebuilds the adapter only when no empty view is showing; pageNo is reset either
     * way.
     */
    @OnClick({R.id.iv_back_top, R.id.iv_lie_biao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top://回到顶部
                rvList.scrollToPosition(0);
                break;
            case R.id.iv_lie_biao:
                pageNo = 1;
                if ("grid".equals(lieBiaoType)) {
                    lieBiaoType = "liner";
                    ivLieBiao.setImageResource(R.mipmap.iv_heng);
                    if (mAdapter.getEmptyViewCount() == 0) {
                        initProductAdapter2();//列表
                    }
                } else {
                    lieBiaoType = "grid";
                    ivLieBiao.setImageResource(R.mipmap.iv_shu);
                    if (mAdapter.getEmptyViewCount() == 0) {
                        initProductAdapter1();//格子
                    }
                }
                break;
        }
    }

    /**
     * A value beginning with "explorer+" is split on '+', and only the text between the first and
     * second '+' is used as the address. If it holds "{pid}", a logged-in user gets it filled by
     * getPid and a logged-out user is sent to login; otherwise it opens with ACTION_VIEW. Other
     * values go to Utils.clickMethodActivity.
     */
    private void clickMethod(String product_url) {
        if (product_url.contains("explorer+")) {
            String[] clic_url = product_url.split("\\+", 2);
            String url = clic_url[1];
            if (url.contains("{pid}")) {
                Utils.showLog("TAG1", product_url);
                if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
                    Utils.showLog("TAG2", product_url);
                    getPid(url);
                } else {
                    startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                }
            } else {
                Intent intent1 = new Intent();
                intent1.setAction(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse(url));
                startActivity(intent1);
            }
        } else {
            Utils.clickMethodActivity(getActivity(), "itemHeaderFragment", product_url);
        }
    }

    /**
     * Exchanges the saved "share_data" code for a pid. Only a 200 status with a non-empty pid
     * continues: every "{pid}" in the address is replaced and the result is opened. Other outcomes
     * are silent.
     */
    private void getPid(String url) {
        RequestParams requestParams = new RequestParams("https://gwapi.example/wxapi/api/shiniu/get_pid");
        requestParams.addBodyParameter("code", Utils.getData(getActivity(), "share_data", ""));
        new GSHttpUtil(true, mContext , requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                GetPidBean channelBean = new Gson().fromJson(result, GetPidBean.class);
                if (channelBean != null && 200 == channelBean.getStatusCode() && channelBean.getData() != null && !TextUtils.isEmpty(channelBean.getData().getPid())) {
                    Utils.showLog("TAG3", url);
                    String finalUrl = url.replace("{pid}", channelBean.getData().getPid());
                    Intent intent1 = new Intent();
                    intent1.setAction(Intent.ACTION_VIEW);
                    Utils.showLog("TAG4", finalUrl);
                    intent1.setData(Uri.parse(finalUrl));
                    startActivity(intent1);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Passes the value straight to the same router used by clickMethod's non-explorer branch.
     */
    private void getJumpingUrl(String url) {
        Utils.clickMethodActivity(getActivity(), "itemHeaderFragment", url);
    }

    /**
     * setView adds the next notice view before showNext, so the flipper always has the new page
     * ready to animate in.
     */
    private void moveNext() {
        //设置翻页的效果，不然看起来会很生硬
        setView(mCurrPos, mCurrPos + 1);
        vFlipper.setInAnimation(getActivity(), R.anim.in_bottomtop);
        vFlipper.setOutAnimation(getActivity(), R.anim.out_topbottom);
        vFlipper.showNext();  //显示下一个View
    }

    /**
     * Wraps the target index. Example: with 3 titles, curr 2 and next 3 become next 0; moving
     * backward from 0 to −1 becomes 2. The click handler captures the final index, so it opens the
     * bulletin that was shown.
     */
    private void setView(int curr, int next) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.item_view_flipper, null);
        TextView data = v.findViewById(R.id.tv_notice);   // 获得该View里面的TextView
        ImageView icon = v.findViewById(R.id.iv_icon_notice);   // 获得该View里面的ImageView
        if (curr < next && next > titleList.size() - 1) {
            next = 0;   //表示已经轮播到了末尾
        } else if (curr > next && next < 0) {
            next = titleList.size() - 1;   //表示已经轮播到了开头
        }
        data.setText(titleList.get(next));   //给TextView赋值
        Glide.with(getActivity()).load(iconArray.get(next)).into(icon);
        final int finalNext = next;
        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.clickMethodActivity(mContext, "Home", newsListInfoBean.get(finalNext).getEvent());
                Utils.sendEventToUmMarketingBit(mContext, newsListInfoBean.get(finalNext).getName());//友盟统计
            }
        });
        // Keeps at most two children, the outgoing and incoming views, by dropping the oldest
        // before adding.
        if (vFlipper.getChildCount() > 1) {
            vFlipper.removeViewAt(0);   //移除第一个View
        }
        vFlipper.addView(v, vFlipper.getChildCount());   //再添加View
        mCurrPos = next;
    }


    /**
     * Sends a synthetic ACTION_CANCEL so any touch gesture in progress on the list is ended before
     * page 1 is reloaded.
     */
    private void initProductList() {
        rvList.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
        pageNo = 1;
        gsHomeNewList(goodsId);
    }

    /**
     * 滑动加载更多
     **/
    private void loading() {
        // Called by both the scroll listener and the adapter's load-more callback; gsHomeNewList
        // reads pageNo from the field.
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        pageNo++;//必须放在调用网络请求之前
        gsHomeNewList(goodsId);
    }

    @Override
    public void onLoadMoreRequested() {//加载更多
        loading();
    }

    /**
     * Stops both banners, cancels the notice timer so no further ticks are posted, and unregisters
     * from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (topBanner != null) {
            topBanner.stopAutoPlay();
        }
        if (navBaner != null) {
            navBaner.stopAutoPlay();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The floating button click arrives as an EventBus event. It runs only once getAppSetBean has
     * stored an action.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void Event(ClickEvent event) {
        if (event.getMessage().equals("clicked") && "home".equals(event.getPage())) {
            if (floatAction != null) {
                ClickUtil.clickMethodActivity(mContext, "home", floatAction);
                Utils.sendEventToUmHomeOther(mContext, "悬浮按钮");//友盟统计
            }
        }
    }

    /**
     * Any non-empty icon message is routed like a banner link through clickMethod.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void Event(HomeIconsEvent event) {
        if (!TextUtils.isEmpty(event.getMessage())) {
            clickMethod(event.getMessage());
        }
    }


    /**
     * Sticky, so the parent's last start or stop request is delivered as soon as this fragment
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onHomeSelectEvent(EventMsg eventMsg) {
        if (eventMsg != null && eventMsg.getEventEnum() == EventEnum.HOME_TO_ITEM_SELECT) {
            if (eventMsg.isStart()) {
                topBanner.start();
            } else {
                topBanner.stopAutoPlay();
            }
        }
    }

    //商品adapter初始化1
    private void initProductAdapter1() {
        // The header is removed from the old adapter before being added to the new one, because a
        // view can have only one parent. The click listener is reattached and page 1 is reloaded,
        // since the new adapter starts empty.
        mAdapter.removeAllHeaderView();
        rvList.setLayoutManager(gridProductManager);
        mAdapter = new HomeProductAdapter(R.layout.item_goods_grid, mContext, "grid", windowWidth);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, rvList);
        if (headView != null) {
            mAdapter.addHeaderView(headView);
        }
        itemProductClickMethod();
        initProductList();
    }

    //商品adapter初始化2
    private void initProductAdapter2() {
        // List-mode twin of initProductAdapter1, using the linear item layout and the vertical
        // manager.
        mAdapter.removeAllHeaderView();
        rvList.setLayoutManager(linearProductManager);
        mAdapter = new HomeProductAdapter(R.layout.item_goods_linear, mContext, "liner", windowWidth);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, rvList);
        if (headView != null) {
            mAdapter.addHeaderView(headView);
        }
        itemProductClickMethod();
        initProductList();
    }

    //商品点击统一方法
    private void itemProductClickMethod() {
        // For a logged-in user with a cached change response, agreeStatus 0 shows ChangeDialog and
        // stops the click. Otherwise a "buy" notice with isShow 1 shows and stops. Parse errors
        // are swallowed and fall through to normal navigation. Type 1 items open a detail screen
        // chosen by their tmall code; type 2 items open their action or activity link.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    String content = Utils.getData(mContext, "changeData", "");
                    if (!TextUtils.isEmpty(content)) {
                        try {
                            ChangeBean changeBean = GsonUtil.GsonToBean(content, ChangeBean.class);
                            if (changeBean.getData().getAgreeStatus() == 0) {
                                MGBean dialogBean = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                                ChangeDialog.onInnerClick inner = new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean is_clicked) {
                                        if (changeBean.getData().getBuy().getIsShow() == 1) {
                                            MGBean dialogBean = new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getBuy().getCanClose() == 1);
                                            new CommonDialog(mContext, dialogBean).show();
                                        }
                                    }
                                };
                                new ChangeDialog(mContext, dialogBean, inner).show();
                                return;
                            } else {
                                if (changeBean.getData().getBuy().getIsShow() == 1) {//商品点击
                                    MGBean dialogBean = new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getBuy().getCanClose() == 1);
                                    new CommonDialog(mContext, dialogBean).show();
                                    return;
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                HomeListBean item = (HomeListBean) adapter.getItem(position);
                if (item != null) {
                    if (item.getType() == 1) {
                        // Codes "0" and "1" both open ProductInfoActivity, "2"
                        // DuoDuoDetailActivity, "3" JdNewDetailActivity, "4" SuNingGoodsActivity
                        // and "5" WeiPingHuiGoodActivity; any other code does nothing.
                        if (item.getTmall().equals("4")) {
                            Intent intent = new Intent(mContext, SuNingGoodsActivity.class);
                            intent.putExtra("SuNing_Goods_ID", item.getGoodsId());
                            intent.putExtra("shop_id", item.getshop_id() + "");
                            startActivity(intent);
                        } else if (item.getTmall().equals("5")) {
                            //唯品会
                            Intent intent = new Intent(mContext, WeiPingHuiGoodActivity.class);
                            intent.putExtra("WPH_Goods_ID", item.getGoodsId());
                            startActivity(intent);
                        } else if (item.getTmall().equals("0")) {
                            //淘宝 天猫
                            Intent intent = new Intent(mContext, ProductInfoActivity.class);
                            intent.putExtra("id", item.getGoodsId());
                            intent.putExtra("type", "id");
                            startActivity(intent);
                        } else if (item.getTmall().equals("1")) {
                            //淘宝 天猫
                            Intent intent = new Intent(mContext, ProductInfoActivity.class);
                            intent.putExtra("id", item.getGoodsId());
                            intent.putExtra("type", "id");
                            startActivity(intent);
                        } else if (item.getTmall().equals("2")) {
                            //拼多多
                            Intent intent = new Intent(mContext, DuoDuoDetailActivity.class);
                            intent.putExtra("id", item.getGoodsId());
                            startActivity(intent);
                        } else if (item.getTmall().equals("3")) {
                            //京东
                            Intent intent = new Intent(mContext, JdNewDetailActivity.class);
                            intent.putExtra("id", item.getGoodsId());
                            // Cate 4 sends goods_type "1" and every other cate sends "2".
                            intent.putExtra("goods_type", item.getCate() == 4 ? "1" : "2");
                            startActivity(intent);
                        }
                    } else if (item.getType() == 2) {
                        // A structured action with an event id wins. Only without one is the
                        // activity link routed through clickMethod.
                        if (item.getAction() != null && !TextUtils.isEmpty(item.getAction().getEvent_id())) {
                            ClickUtil.clickMethodActivity(mContext, "homeActivity", item.getAction());
                            return;
                        }
                        if (!TextUtils.isEmpty(item.getActivityLink())) {
                            clickMethod(item.getActivityLink());
                            Utils.sendEventToUmHomeActivitys(mContext, item.getActivityLink());
                        }
                    }
                }
            }
        });
    }

    /**
     * Sticky, so a refresh request posted before registration still arrives. true reloads banners,
     * change data, activities, config, videos, shortcuts, materials and welfare. false refreshes
     * only the shortcuts, good activities and header materials.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshRefreshEvent(RefreshHome refreshHome) {
        Utils.showLog("ddfdfdf", refreshHome.toString() + "ok" + refreshHome.isRefresh());
        if (refreshHome.isRefresh()) {
            pageNo = 1;
            if (goodsTitlesAdapter != null) {
                goodsTitlesAdapter.setCheckedPosition(0);
            }
            getNewBannerData();//轮播
            getChangeData(true);
            getGoodActivitys();
            getAppSetBean();
            getSuperVideoData();
            handleQuick();
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Get_ItemHeaderHomeFragment(false);
                onlyNavData();
            } else {
                Get_ItemHeaderHomeFragment(true);
            }
            if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
                starProductViewPagerAdapter = null;
                starList.removeAll(starList);
                starProductViewPagerAdapter = new StarProductViewPagerAdapter(starList, getActivity());
                vpStarProduct.setAdapter(starProductViewPagerAdapter);
                getFuLi();
            } else {
                llStarProduct.setVisibility(View.GONE);
            }
        } else {
            handleQuick();
            getGoodActivitys();
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Get_ItemHeaderHomeFragment(false);
                onlyNavData();
            } else {
                Get_ItemHeaderHomeFragment(true);
            }
        }
    }

    /**
     * Resets to page 1 and the first category, then reloads welfare data, which in turn reloads
     * products, for logged-in users.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshHomeExit(EventMsg eventMsg) {
        if (eventMsg.getEventEnum() == EventEnum.REFRESH_HOME_EXIT) {
            pageNo = 1;
            if (goodsTitlesAdapter != null) {
                goodsTitlesAdapter.setCheckedPosition(0);
            }
            if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
                getFuLi();
            } else {
                llGoodsTitle.setVisibility(View.VISIBLE);
                listGoodsTitles.setVisibility(View.GONE);
                llStarProduct.setVisibility(View.GONE);
            }
        }
    }

    //点击首页 tab 回到顶部
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onClickHomeEvent(ClickHomeEvent clickHomeEvent) {
        // Sticky like the other subscriptions, so a home-tab tap posted earlier still scrolls the
        // list to the top on registration.
        if (clickHomeEvent.isHome()) {
            rvList.scrollToPosition(0);
        }
    }

    //轮播图
    public void Get_ItemHeaderHomeFragment(boolean order_navi) {
        // Fetches the header materials and passes the raw text to Set_ItemHeaderHomeFragment,
        // which parses it again. order_navi true also lets that response fill the navigation
        // pages.
        RequestParams requestParams = new RequestParams("https://gwapi.example/api/cs/v4/homePage/recommend_materials/list");
        new GSHttpUtil(false, mContext , requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("asdfsdfdsf", result);
                HomeBean homeBean = new Gson().fromJson(result, HomeBean.class);
                if (homeBean.getCode() == 0) {
                    Set_ItemHeaderHomeFragment(result, order_navi);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("asdfsdfdsf", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //只接导航栏数据
    public void onlyNavData() {
        // Fills only the navigation pages, one title per nav entry in response order. Each
        // successful call builds a new MyFragmentPagerAdapter; an empty or missing nav list hides
        // the card, while errors leave it as it was.
        RequestParams requestParams = new RequestParams("https://gwapi.example/agentservice/v2/rp/materials");
        new GSHttpUtil(false, mContext , requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                HomeNaviBean homeNaviBean = new Gson().fromJson(result, HomeNaviBean.class);
                if (homeNaviBean.getCode() == 0) {
                    if (homeNaviBean.getData().getPicNavigation() != null && homeNaviBean.getData().getPicNavigation().getNav() != null && homeNaviBean.getData().getPicNavigation().getNav().size() > 0) {
                        rlCard.setVisibility(View.VISIBLE);
                        mTitles = new String[homeNaviBean.getData().getPicNavigation().getNav().size()];
                        for (int i = 0; i < homeNaviBean.getData().getPicNavigation().getNav().size(); i++) {
                            mTitles[i] = homeNaviBean.getData().getPicNavigation().getNav().get(i).getTitle();
                        }
                        if (mTitles.length > 0) {
                            mFragmentPagerAdapter = new MyFragmentPagerAdapter(getFragmentManager(), mTitles, homeNaviBean.getData().getPicNavigation(), windowWidth);
                            vpNav.setAdapter(mFragmentPagerAdapter);
                            navTab.setViewPager(vpNav, mTitles);
                            navTab.initTextColor();
                        }
                    } else {
                        rlCard.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //福利 按钮
    public void getFuLi() {
        // Code 0 drives two sections. Products refill starList in place and show the pager.
        // Categories fill the title strip, make the first category the current goodsId and load
        // its page. With no categories, or on error, a request with an empty category is made
        // instead.
        RequestParams requestParams = new RequestParams("https://gwapi.example/usermanager/v1/member/otherInfo");
        new GSHttpUtil(false, mContext , requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfsdfdsf", result);
                FuLIBean fuLIBean = new Gson().fromJson(result, FuLIBean.class);
                if (fuLIBean.getCode() == 0) {
                    if (fuLIBean.getData().getProducts() != null && fuLIBean.getData().getProducts().size() > 0) {
                        llStarProduct.setVisibility(View.VISIBLE);
                        starList.removeAll(starList);
                        starList.addAll(fuLIBean.getData().getProducts());
                        starProductViewPagerAdapter.notifyDataSetChanged();
                    } else {
                        llStarProduct.setVisibility(View.GONE);
                        llGoodsTitle.setVisibility(View.VISIBLE);
                    }
                    if (!fuLIBean.getData().getCates().isEmpty()) {
                        if (fuLIBean.getData().getCates() != null && fuLIBean.getData().getCates().size() > 0) {
                            listGoodsTitles.setVisibility(View.VISIBLE);
                            llGoodsTitle.setVisibility(View.GONE);
                            goodsTitlesAdapter.getData().clear();
                            goodsTitlesAdapter.addData(fuLIBean.getData().getCates());
                            // The first category becomes current; onRefresh and the refresh events
                            // already reset the strip's checked position to 0.
                            goodsId = fuLIBean.getData().getCates().get(0).getId();
                            gsHomeNewList(fuLIBean.getData().getCates().get(0).getId());
                        } else {
                            listGoodsTitles.setVisibility(View.GONE);
                            llGoodsTitle.setVisibility(View.VISIBLE);
                            gsHomeNewList("");
                        }
                    } else {
                        listGoodsTitles.setVisibility(View.GONE);
                        llGoodsTitle.setVisibility(View.VISIBLE);
                        gsHomeNewList("");
                    }
                } else {
                    llGoodsTitle.setVisibility(View.VISIBLE);
                    listGoodsTitles.setVisibility(View.GONE);
                    llStarProduct.setVisibility(View.GONE);
                    gsHomeNewList("");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                llGoodsTitle.setVisibility(View.VISIBLE);
                listGoodsTitles.setVisibility(View.GONE);
                llStarProduct.setVisibility(View.GONE);
                gsHomeNewList("");
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //获取应用配置 悬浮窗
    public void getAppSetBean() {
        // Stores the floating button's action and sets the banner interval in seconds, for example
        // "3" gives 3000 ms. The button is shown only when its image is set and its show flag is
        // "1". With no image, its visibility and floatShow stay unchanged.
        RequestParams requestParams = new RequestParams("https://gwapi.example/api/cs/v2/homePage/app_sys_configs/list");
        new GSHttpUtil(false, mContext , requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                AppSetBean appSetBean = new Gson().fromJson(result, AppSetBean.class);
                if (appSetBean.getCode() == 0) {
                    floatAction = appSetBean.getData().getGengsheng_nm().getGengsheng_nm_event();
                    if (!TextUtils.isEmpty(appSetBean.getData().getBanner_interval_time())) {//时间轮播的时间
                        if (topBanner != null) {
                            int time = Integer.parseInt(appSetBean.getData().getBanner_interval_time());
                            topBanner.setDelayTime(time * 1000);
                        }
                    }
                    if (!TextUtils.isEmpty(appSetBean.getData().getGengsheng_nm().getGengsheng_nm_pic1())) {
                        if ("1".equals(appSetBean.getData().getGengsheng_nm().getGengsheng_nm_show())) {
                            groupFloat.setVisibility(View.VISIBLE);
                            floatShow = true;
                            Glide.with(getActivity()).load(appSetBean.getData().getGengsheng_nm().getGengsheng_nm_pic1()).error(R.mipmap.app_ico).into(rbFloat);
                        } else {
                            groupFloat.setVisibility(View.GONE);
                            floatShow = false;
                        }
                    }


                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Each section is shown only when its list is non-empty, and hidden with its background
     * cleared otherwise. Section backgrounds go through Utils.setRlBg with the flag from
     * isActivityEmpty. Click listeners capture this homeBean, so taps always read the response
     * that built the section.
     */
    public void Set_ItemHeaderHomeFragment(String result, boolean order_navi) {
        if (!TextUtils.isEmpty(result)) {
            HomeBean homeBean = new Gson().fromJson(result, HomeBean.class);
            if (homeBean == null || homeBean.getCode() != 0) {
                return;
            }
            // Tells the parent to show the first top activity background, or posts false with an
            // empty URL to clear it.
            if (homeBean.getData() != null && homeBean.getData().getActivityBanner() != null && homeBean.getData().getActivityBanner().getTopActivityBg() != null && homeBean.getData().getActivityBanner().getTopActivityBg().size() > 0) {
                EventBus.getDefault().post(new HomeTopBgPic(windowWidth, true, homeBean.getData().getActivityBanner().getTopActivityBg().get(0).getImg()));
            } else {
                EventBus.getDefault().post(new HomeTopBgPic(windowWidth, false, ""));
            }

            if (homeBean.getData() != null && homeBean.getData().getActivityBanner() != null && homeBean.getData().getActivityBanner().getNavBg() != null && homeBean.getData().getActivityBanner().getNavBg().size() > 0) {
                // The navigation card gets the first nav background, and clGgTen switches between
                // the filled and empty drawables to match.
                Utils.setRlBg(isActivityEmpty(homeBean.getData().getActivityBanner()), mContext, homeBean.getData().getActivityBanner().getNavBg().get(0).getImg(), rlCard);
                clGgTen.setBackgroundResource(R.drawable.pic_shape);
            } else {
                Utils.setRlBg(false, null, null, rlCard);
                clGgTen.setBackgroundResource(R.drawable.pic_shape_empty);
            }

            if (homeBean.getData() != null && homeBean.getData().getActivityBanner() != null && homeBean.getData().getActivityBanner().getBannerBg() != null && homeBean.getData().getActivityBanner().getBannerBg().size() > 0) {
                Utils.setRlBg(isActivityEmpty(homeBean.getData().getActivityBanner()), mContext, homeBean.getData().getActivityBanner().getBannerBg().get(0).getImg(), rlTopBanner);
            } else {
                Utils.setRlBg(false, null, null, rlTopBanner);
            }

            // Full-width banner with a 200:750 ratio. Example: 1080 wide gives 288 high. Images
            // are refilled into imagesNav, which is emptied first.
            if (homeBean.getData() != null && homeBean.getData().getActivityBanner() != null && homeBean.getData().getActivityBanner().getList().size() > 0) {
                navBaner.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) navBaner.getLayoutParams();
                params.width = windowWidth;
                params.height = windowWidth * 200 / 750;
                navBaner.setLayoutParams(params);
                navBaner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getActivityBanner().getList().get(position).getEvent());
                        Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getActivityBanner().getList().get(position).getName());//友盟统计
                    }
                });
                imagesNav.clear();
                for (int i = 0; i < homeBean.getData().getActivityBanner().getList().size(); i++) {
                    imagesNav.add(homeBean.getData().getActivityBanner().getList().get(i).getImg());
                }
                navBaner.setImageLoader(new GlideHeaderBannerLoader());
                navBaner.setImages(imagesNav);
                navBaner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                navBaner.start();
            } else {
                navBaner.setVisibility(View.GONE);
            }

            // Only when the caller asked for navigation, which is the logged-out path; otherwise
            // onlyNavData owns these pages.
            if (order_navi) {
                if (homeBean.getData().getPicNavigation() != null && homeBean.getData().getPicNavigation().getNav() != null && homeBean.getData().getPicNavigation().getNav().size() > 0) {
                    rlCard.setVisibility(View.VISIBLE);
                    mTitles = new String[homeBean.getData().getPicNavigation().getNav().size()];
                    for (int i = 0; i < homeBean.getData().getPicNavigation().getNav().size(); i++) {
                        mTitles[i] = homeBean.getData().getPicNavigation().getNav().get(i).getTitle();
                    }
                    if (mTitles.length > 0) {
                        mFragmentPagerAdapter = new MyFragmentPagerAdapter(getFragmentManager(), mTitles, homeBean.getData().getPicNavigation(), windowWidth);
                        vpNav.setAdapter(mFragmentPagerAdapter);
                        navTab.setViewPager(vpNav, mTitles);
                        navTab.initTextColor();
                    }
                } else {
                    rlCard.setVisibility(View.GONE);
                }
            }

            // Express-news banner built from activityBanner2. Its background flag still comes from
            // the main activityBanner.
            if (!homeBean.getData().getActivityBanner2().getList().isEmpty()) {//快报
                rlActivityBanner1.setVisibility(View.VISIBLE);
                bannerExpressNews.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getActivityBanner2().getList().get(position).getEvent());
                        Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getActivityBanner2().getList().get(position).getName());//友盟统计
                    }
                });
                for (int i = 0; i < homeBean.getData().getActivityBanner2().getList().size(); i++) {
                    expressNewsImages.add(homeBean.getData().getActivityBanner2().getList().get(i).getImg());
                }
                bannerExpressNews.setImageLoader(new GlideImageLoader());
                bannerExpressNews.setImages(expressNewsImages);
                bannerExpressNews.setBannerStyle(BannerConfig.NOT_INDICATOR);
                bannerExpressNews.start();
                if (homeBean.getData().getActivityBanner2().getActivityBgPics() != null && homeBean.getData().getActivityBanner2().getActivityBgPics().size() > 0) {
                    Utils.setRlBg(isActivityEmpty(homeBean.getData().getActivityBanner()), mContext, homeBean.getData().getActivityBanner2().getActivityBgPics().get(0).getImg(), rlActivityBanner1);
                } else {
                    Utils.setRlBg(false, null, null, rlActivityBanner1);
                }
            } else {
                rlActivityBanner1.setVisibility(View.GONE);
                Utils.setRlBg(false, null, null, rlActivityBanner1);
            }
            // Emptied after each pass, so the next response builds the express-news images from
            // scratch.
            if (expressNewsImages.size() > 0) {
                expressNewsImages.removeAll(expressNewsImages);
            }
            // Welfare module with one or two images.
            if (homeBean.getData().getWelfareModule().getList().isEmpty()) {
                rlJdPdd.setVisibility(View.GONE);
                Utils.setRlBg(false, null, null, rlJdPdd);
            } else {
                if (homeBean.getData().getWelfareModule().getActivityBgPics() != null && homeBean.getData().getWelfareModule().getActivityBgPics().size() > 0) {
                    Utils.setRlBg(isActivityEmpty(homeBean.getData().getActivityBanner()), mContext, homeBean.getData().getWelfareModule().getActivityBgPics().get(0).getImg(), rlJdPdd);
                } else {
                    Utils.setRlBg(false, null, null, rlJdPdd);
                }
                // The divider follows the current visibility of both images, read before this
                // response loads them.
                rlJdPdd.setVisibility(View.VISIBLE);
                //中间按钮是否显示线条
                if (ivJdPdd1.getVisibility() == View.VISIBLE && ivJdPdd2.getVisibility() == View.VISIBLE) {
                    viewDivider.setVisibility(View.VISIBLE);
                } else {
                    viewDivider.setVisibility(View.GONE);
                }
                //京东 拼多多 占位图
                if (homeBean.getData().getWelfareModule().getList().size() >= 2) {//有2个京东拼多多图标
                    LinearLayout.LayoutParams jdPddParams = (LinearLayout.LayoutParams) ivJdPdd1.getLayoutParams();
                    jdPddParams.width = (windowWidth - DensityUtil.dip2px(mContext, 35)) / 2;
                    jdPddParams.height = jdPddParams.width * 130 / 340;
                    ivJdPdd1.setLayoutParams(jdPddParams);
                    ivJdPdd2.setLayoutParams(jdPddParams);
                    Glide.with(getActivity()).load(homeBean.getData().getWelfareModule().getList().get(0).getImg()).placeholder(R.mipmap.zhan_weitu2).error(R.mipmap.zhan_weitu2).into(ivJdPdd1);
                    Glide.with(getActivity()).load(homeBean.getData().getWelfareModule().getList().get(1).getImg()).placeholder(R.mipmap.zhan_weitu2).error(R.mipmap.zhan_weitu2).into(ivJdPdd2);

                    ivJdPdd1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getWelfareModule().getList().get(0).getEvent());
                            Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getWelfareModule().getList().get(0).getName());//友盟统计
                        }
                    });
                    ivJdPdd2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getWelfareModule().getList().get(1).getEvent());
                            Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getWelfareModule().getList().get(1).getName());//友盟统计
                        }
                    });
                } else if (homeBean.getData().getWelfareModule().getList().size() == 1) {
                    LinearLayout.LayoutParams jdPddParams = (LinearLayout.LayoutParams) ivJdPdd1.getLayoutParams();
                    jdPddParams.width = (windowWidth - DensityUtil.dip2px(mContext, 20));
                    jdPddParams.height = jdPddParams.width * 150 / 710;
                    ivJdPdd1.setLayoutParams(jdPddParams);
                    Glide.with(getActivity()).load(homeBean.getData().getWelfareModule().getList().get(0).getImg()).placeholder(R.mipmap.zhan_weitu_1).error(R.mipmap.zhan_weitu_1).transform(new RoundedCorners(30)).into(ivJdPdd1);
                    ivJdPdd1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getWelfareModule().getList().get(0).getEvent());
                            Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getWelfareModule().getList().get(0).getName());//友盟统计
                        }
                    });
                }
            }
            // All three hall lists empty hides the hall, but only when clActivity was found.
            if (homeBean.getData().getHallModule().getTop().isEmpty() && homeBean.getData().getHallModule().getMiddle().isEmpty() && homeBean.getData().getHallModule().getBottom().isEmpty()) {
                if (clActivity != null) {
                    rlActivityAll.setVisibility(View.GONE);
                    clActivity.setVisibility(View.GONE);
                    Utils.setRlBg(false, null, null, rlActivityAll);
                }
            } else {
                rlActivityAll.setVisibility(View.VISIBLE);
                clActivity.setVisibility(View.VISIBLE);
                rlHeaderActivityBody.setVisibility(View.VISIBLE);
                if (homeBean.getData().getHallModule().getActivityBgPics() != null && homeBean.getData().getHallModule().getActivityBgPics().size() > 0) {
                    Utils.setRlBg(isActivityEmpty(homeBean.getData().getActivityBanner()), mContext, homeBean.getData().getHallModule().getActivityBgPics().get(0).getImg(), rlActivityAll);
                } else {
                    Utils.setRlBg(false, null, null, rlActivityAll);
                }
                // Top items feed a fresh image list for the hall banner.
                if (homeBean.getData().getHallModule().getTop() != null && homeBean.getData().getHallModule().getTop().size() > 0) {
                    ivActivityBanner.setVisibility(View.VISIBLE);
                    List<String> images = new ArrayList<>();
                    for (HomeBean.DataBean.HallModuleBean.TopBean topBean : homeBean.getData().getHallModule().getTop()) {
                        images.add(topBean.getImg());
                    }
                    ivActivityBanner.setImageLoader(new GlideActivityImageLoader());
                    ivActivityBanner.setImages(images);
                    ivActivityBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                    ivActivityBanner.start();
                    ivActivityBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getHallModule().getTop().get(position).getEvent());
                            Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getHallModule().getTop().get(position).getName());//友盟统计
                        }
                    });
                } else {
                    ivActivityBanner.setVisibility(View.GONE);
                }
                // With no middle or bottom items the whole hall is hidden again, even when the top
                // banner has items.
                if (homeBean.getData().getHallModule().getMiddle().size() == 0 && homeBean.getData().getHallModule().getBottom().size() == 0) {
                    clActivity.setVisibility(View.GONE);
                    rlActivityAll.setVisibility(View.GONE);
                    rlHeaderActivityBody.setVisibility(View.GONE);
                } else {
                    rlActivityAll.setVisibility(View.VISIBLE);
                    clActivity.setVisibility(View.VISIBLE);
                    rlHeaderActivityBody.setVisibility(View.VISIBLE);
                }
                if (!homeBean.getData().getHallModule().getBgPic().isEmpty() && homeBean.getData().getHallModule().getBgPic().size() > 0) {
                    Glide.with(getActivity()).load(homeBean.getData().getHallModule().getBgPic().get(0).getImg()).into(ivActivityBackground);
                }

                // Middle items go to the two-column grid and bottom items to the four-column grid;
                // an empty list hides its grid.
                if (homeBean.getData().getHallModule().getMiddle() != null && homeBean.getData().getHallModule().getMiddle().size() > 0) {
                    rvActivityBody1.setVisibility(View.VISIBLE);
                    mBody1Adapter.setNewData(homeBean.getData().getHallModule().getMiddle());
                } else {
                    rvActivityBody1.setVisibility(View.GONE);
                }
                if (homeBean.getData().getHallModule().getBottom() != null && homeBean.getData().getHallModule().getBottom().size() > 0) {
                    rvActivityBody2.setVisibility(View.VISIBLE);
                    mBody2Adapter.setNewData(homeBean.getData().getHallModule().getBottom());
                } else {
                    rvActivityBody2.setVisibility(View.GONE);
                }
            }

            // Regular grid: exactly 4 items show four images, exactly 2 show two and hide the last
            // pair, and any other count hides the section.
            if (homeBean.getData().getRegularGrid() != null && !homeBean.getData().getRegularGrid().getList().isEmpty()) {
                if (homeBean.getData().getRegularGrid().getActivityBgPics() != null && homeBean.getData().getRegularGrid().getActivityBgPics().size() > 0) {
                    Utils.setRlBg(isActivityEmpty(homeBean.getData().getActivityBanner()), mContext, homeBean.getData().getRegularGrid().getActivityBgPics().get(0).getImg(), rlTian);
                } else {
                    Utils.setRlBg(false, null, null, rlTian);
                }
                if (4 == homeBean.getData().getRegularGrid().getList().size()) {//显示4个广告
                    rlTian.setVisibility(View.VISIBLE);
                    llNewAd.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(homeBean.getData().getRegularGrid().getList().get(0).getImg()).into(ivNewAd0);
                    Glide.with(getActivity()).load(homeBean.getData().getRegularGrid().getList().get(1).getImg()).into(ivNewAd1);
                    Glide.with(getActivity()).load(homeBean.getData().getRegularGrid().getList().get(2).getImg()).into(ivNewAd2);
                    Glide.with(getActivity()).load(homeBean.getData().getRegularGrid().getList().get(3).getImg()).into(ivNewAd3);
                    ivNewAd2.setVisibility(View.VISIBLE);
                    ivNewAd3.setVisibility(View.VISIBLE);
                } else if (2 == homeBean.getData().getRegularGrid().getList().size()) {
                    llNewAd.setVisibility(View.VISIBLE);
                    rlTian.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(homeBean.getData().getRegularGrid().getList().get(0).getImg()).into(ivNewAd0);
                    Glide.with(getActivity()).load(homeBean.getData().getRegularGrid().getList().get(1).getImg()).into(ivNewAd1);
                    ivNewAd2.setVisibility(View.GONE);
                    ivNewAd3.setVisibility(View.GONE);
                } else {
                    llNewAd.setVisibility(View.GONE);
                    rlTian.setVisibility(View.GONE);
                    Utils.setRlBg(false, null, null, rlTian);
                }
                // Listeners are set for all four slots whatever the count; each looks up its item
                // only when tapped.
                ivNewAd0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getRegularGrid().getList().get(0).getEvent());
                        Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getRegularGrid().getList().get(0).getName());//友盟统计
                    }
                });
                ivNewAd1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getRegularGrid().getList().get(1).getEvent());
                        Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getRegularGrid().getList().get(1).getName());//友盟统计
                    }
                });
                ivNewAd2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getRegularGrid().getList().get(2).getEvent());
                        Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getRegularGrid().getList().get(2).getName());//友盟统计
                    }
                });
                ivNewAd3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getRegularGrid().getList().get(3).getEvent());
                        Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getRegularGrid().getList().get(3).getName());//友盟统计
                    }
                });
            } else {
                llNewAd.setVisibility(View.GONE);
                rlTian.setVisibility(View.GONE);
                Utils.setRlBg(false, null, null, rlTian);
            }

            // Bottom banner rebuilt from activityBanner3 into acitvityImages, which is emptied
            // first.
            if (homeBean.getData().getActivityBanner3().getList() != null && homeBean.getData().getActivityBanner3().getList().size() > 0) {
                if (homeBean.getData().getActivityBanner3().getActivityBgPics() != null && homeBean.getData().getActivityBanner3().getActivityBgPics().size() > 0) {
                    Utils.setRlBg(isActivityEmpty(homeBean.getData().getActivityBanner()), mContext, homeBean.getData().getActivityBanner3().getActivityBgPics().get(0).getImg(), rlBanner3);
                } else {
                    Utils.setRlBg(false, null, null, rlBanner3);
                }
                bannerActivity.setVisibility(View.VISIBLE);
                rlBanner3.setVisibility(View.VISIBLE);
                if (acitvityImages.size() > 0) {
                    acitvityImages.removeAll(acitvityImages);
                }
                for (int i = 0; i < homeBean.getData().getActivityBanner3().getList().size(); i++) {
                    acitvityImages.add(homeBean.getData().getActivityBanner3().getList().get(i).getImg());
                }
                bannerActivity.setImageLoader(new GlideImageLoader());
                bannerActivity.setImages(acitvityImages);
                bannerActivity.setBannerStyle(BannerConfig.NOT_INDICATOR);
                bannerActivity.start();
            } else {
                bannerActivity.setVisibility(View.GONE);
                rlBanner3.setVisibility(View.GONE);
                Utils.setRlBg(false, null, null, rlBanner3);
            }
            // The click listener is attached even when the banner is hidden.
            bannerActivity.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getActivityBanner3().getList().get(position).getEvent());
                    Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getActivityBanner3().getList().get(position).getName());//友盟统计
                }
            });
            // Only the first pic-banner item is shown and clickable.
            if (homeBean.getData().getPicBanner().getList().isEmpty() || homeBean.getData().getPicBanner().getList().size() <= 0) {
                ivMiddleImg2.setVisibility(View.GONE);
                rlMiddleImg2.setVisibility(View.GONE);
                Utils.setRlBg(false, null, null, rlMiddleImg2);
            } else {
                ivMiddleImg2.setVisibility(View.VISIBLE);
                rlMiddleImg2.setVisibility(View.VISIBLE);
                middleBannerAction2 = homeBean.getData().getPicBanner().getList().get(0).getImg();
                if (homeBean.getData().getPicBanner().getActivityBgPics() != null && homeBean.getData().getPicBanner().getActivityBgPics().size() > 0) {
                    Utils.setRlBg(isActivityEmpty(homeBean.getData().getActivityBanner()), mContext, homeBean.getData().getPicBanner().getActivityBgPics().get(0).getImg(), rlMiddleImg2);
                } else {
                    Utils.setRlBg(false, null, null, rlMiddleImg2);
                }
                Glide.with(getActivity()).load(homeBean.getData().getPicBanner().getList().get(0).getImg()).into(ivMiddleImg2);
            }
            ivMiddleImg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getPicBanner().getList().get(0).getEvent());
                    Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getPicBanner().getList().get(0).getName());//友盟统计
                }
            });
            // Irregular ad grid: exactly 4 items set the row height to (screen − 20 dp) * 0.52.
            // Example: 1080 px at density 3 gives a margin of (int)(60.5) = 60 and a height of
            // (int)(1020 * 0.52) = 530. Any other count hides it.
            if (homeBean.getData().getIrregularGrid().getList().isEmpty() || homeBean.getData().getIrregularGrid().getList().size() <= 0) {//隐藏
                rlAd.setVisibility(View.GONE);
                Utils.setRlBg(false, null, null, rlAd);
            } else {
                if (homeBean.getData().getIrregularGrid().getActivityBgPics() != null && homeBean.getData().getIrregularGrid().getActivityBgPics().size() > 0) {
                    Utils.setRlBg(isActivityEmpty(homeBean.getData().getActivityBanner()), mContext, homeBean.getData().getIrregularGrid().getActivityBgPics().get(0).getImg(), rlAd);
                } else {
                    Utils.setRlBg(false, null, null, rlAd);
                }
                if (homeBean.getData().getIrregularGrid().getList().size() == 4) {//4个广告
                    int width_bian = (int) (getActivity().getResources().getDisplayMetrics().density * 20 + 0.5f);
                    RelativeLayout.LayoutParams params12 = (RelativeLayout.LayoutParams) llRr.getLayoutParams();
                    int ad_good_width = windowWidth - width_bian;
                    int ad_good_height = (int) (ad_good_width * 0.52);
                    params12.height = ad_good_height;
                    llRr.setLayoutParams(params12);
                    rlAd.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(homeBean.getData().getIrregularGrid().getList().get(0).getImg()).into(ivAd0);
                    Glide.with(getActivity()).load(homeBean.getData().getIrregularGrid().getList().get(1).getImg()).into(ivAd1);
                    Glide.with(getActivity()).load(homeBean.getData().getIrregularGrid().getList().get(2).getImg()).into(ivAd2);
                    Glide.with(getActivity()).load(homeBean.getData().getIrregularGrid().getList().get(3).getImg()).into(ivAd3);
                    ivAd0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getIrregularGrid().getList().get(0).getEvent());
                            Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getIrregularGrid().getList().get(0).getName());//友盟统计
                        }
                    });
                    ivAd1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getIrregularGrid().getList().get(1).getEvent());
                            Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getIrregularGrid().getList().get(1).getName());//友盟统计
                        }
                    });
                    ivAd2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getIrregularGrid().getList().get(2).getEvent());
                            Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getIrregularGrid().getList().get(2).getName());//友盟统计
                        }
                    });
                    ivAd3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickUtil.clickMethodActivity(mContext, "HomePage", homeBean.getData().getIrregularGrid().getList().get(3).getEvent());
                            Utils.sendEventToUmMarketingBit(mContext, homeBean.getData().getIrregularGrid().getList().get(3).getName());//友盟统计
                        }
                    });
                } else {
                    rlAd.setVisibility(View.GONE);
                }
            }
            //开始轮播
            newsListInfoBean.clear();
            // Replaces the bulletin list with the response list and rebuilds titleList and
            // iconArray in the same order. The ticker is scheduled only once, at 0 ms delay and
            // then every 4000 ms; it hops to the UI thread and checks that the fragment is still
            // attached both before and after the hop.
            newsListInfoBean = homeBean.getData().getPicNavigation() != null && homeBean.getData().getPicNavigation().getGsBulletin() != null ? homeBean.getData().getPicNavigation().getGsBulletin() : new ArrayList<GsBulletinBean>();
            if (newsListInfoBean.isEmpty()) {//通知
                llNotice.setVisibility(View.GONE);
            } else {
                if (newsListInfoBean.size() > 0) {
                    llNotice.setVisibility(View.VISIBLE);
                    titleList.clear();
                    iconArray.clear();
                    for (int i = 0; i < newsListInfoBean.size(); i++) {
                        String name = newsListInfoBean.get(i).getName();
                        titleList.add(name);
                        iconArray.add(newsListInfoBean.get(i).getImg());
                    }
                    if (task == null) {
                        task = new TimerTask() {
                            @Override
                            public void run() {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getActivity() != null) {
                                                moveNext();
                                            }
                                        }
                                    });
                                }
                            }
                        };
                        timer.schedule(task, 0, 4000);
                    }
                } else {
                    llNotice.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns true only when the banner has at least one top activity background. The result is
     * passed as the first argument of every Utils.setRlBg call for a section background.
     */
    private boolean isActivityEmpty(HomeBean.DataBean.ActivityBannerBean activityBanner1) {
        return activityBanner1 != null && activityBanner1.getTopActivityBg() != null && activityBanner1.getTopActivityBg().size() > 0;
    }

    public void handleQuick() {
        // Needs API 25 or newer. setDynamicShortcuts replaces the whole dynamic set, and the
        // targets are resolved from the login state at call time, which is why a refresh rebuilds
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = mContext.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
            //添加一个ShortcutInfo
            shortcutInfoList.add(addShortcutWithIntent(mContext, "search", "搜索", R.mipmap.icon_black_search));
            shortcutInfoList.add(addShortcutWithIntent(mContext, "wallet", "我的钱包", R.mipmap.icon_black_my_wallet));
            shortcutInfoList.add(addShortcutWithIntent(mContext, "order", "我的订单", R.mipmap.icon_black_wy_order));
            shortcutInfoList.add(addShortcutWithIntent(mContext, "invite", "邀请好友", R.mipmap.icon_black_friends));
            //将ShortcutInfo 整体添加到 ShortcutManager
            shortcutManager.setDynamicShortcuts(shortcutInfoList);
        }
    }

    /**
     * The label picks the target screen, and every intent carries extra "flag" = 1. The action is
     * set because a shortcut intent must have one. A label matching no case leaves the intent
     * without a target class. Below API 25 it returns null.
     */
    public ShortcutInfo addShortcutWithIntent(Context context, String shortcutId, String shortLabelStr, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Intent intent = new Intent();
            intent.putExtra("flag", 1);
            switch (shortLabelStr) {
                case "搜索":
                    intent.setClass(context, SearchDataActivity.class);
                    break;
                case "我的钱包":
                    if ("yes".equals(Utils.getData(context, "is_login", ""))) {
                        // "is_agents" equal to "3" opens the wallet; any other logged-in user goes
                        // to ShenQingDaiLiActivity.
                        if ("3".equals(Utils.getData(context, "is_agents", ""))) {//代理身份
                            intent.setClass(context, MyWalletActivity.class);
                        } else {
                            intent.setClass(context, ShenQingDaiLiActivity.class);
                        }
                    } else {//登陆界面
                        intent.setClass(context, LoginAndRegisterActivity.class);
                    }
                    break;
                case "我的订单":
                    if ("yes".equals(Utils.getData(context, "is_login", ""))) {
                        if ("3".equals(Utils.getData(context, "is_agents", ""))) {//代理身份
                            intent.setClass(context, MyOrderActivity.class);
                        } else {
                            intent.setClass(context, ShenQingDaiLiActivity.class);
                        }
                    } else {//登陆界面
                        intent.setClass(context, LoginAndRegisterActivity.class);
                    }
                    break;
                case "邀请好友":
                    if ("yes".equals(Utils.getData(context, "is_login", ""))) {
                        intent.setClass(context, ShareActivity.class);
                    } else {//登陆界面
                        intent.setClass(context, LoginAndRegisterActivity.class);
                    }
                    break;
            }
            intent.setAction(Intent.ACTION_MAIN);
            ShortcutInfo shortcut = new ShortcutInfo.Builder(context, shortcutId)
                    .setShortLabel(shortLabelStr)
                    .setLongLabel(shortLabelStr)
                    .setIcon(Icon.createWithResource(context, resId))
                    .setIntent(intent)
                    .build();
            return shortcut;
        } else {
            return null;
        }
    }

    /**
     * Called only when a saved title is missing. It fills both titles from the config on code 0
     * and otherwise falls back to the saved or default titles; nothing is saved here.
     */
    public void getAppSetBean_TJ() {
        RequestParams requestParams = new RequestParams("https://gwapi.example/api/cs/v2/homePage/app_sys_configs/list");
        new GSHttpUtil(false, mContext , requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                AppSetBean orderBean = new Gson().fromJson(result, AppSetBean.class);
                if (orderBean.getCode() == 0) {
                    tvUserProductTitle.setText(orderBean.getData().getStarTopShopAppName());
                    tvProductTitle.setText(orderBean.getData().getAppYouLike());
                } else {
                    tvUserProductTitle.setText(Utils.getData(mContext, "FuLi", "每日福利"));
                    tvProductTitle.setText(Utils.getData(mContext, "TuiJian", "为你推荐"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                tvUserProductTitle.setText(Utils.getData(mContext, "FuLi", "每日福利"));
                tvProductTitle.setText(Utils.getData(mContext, "TuiJian", "为你推荐"));
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //banner
    private class GlideHeaderBannerLoader extends ImageLoader {
        /**
         * Loads each navigation banner image with a fallback image on error, using the fragment's
         * stored context.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(mContext).load(path).error(R.mipmap.home_focus_placeholder).into(imageView);
        }
    }

    private class GlideActivityImageLoader extends ImageLoader {
        /**
         * Same loading for the hall banner, bound to the current activity.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(getActivity()).load(path).error(R.mipmap.home_focus_placeholder).into(imageView);
        }
    }

    public class GlideImageLoader extends ImageLoader {
        /**
         * Used by the express-news banner and the bottom activity banner.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(getActivity()).load(path).error(R.mipmap.home_focus_placeholder).into(imageView);
        }
    }

    private class GlideHeaderImageLoader extends ImageLoader {
        /**
         * Top banner loader: the same call as the others, with 30 px rounded corners added.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(getActivity()).load(path).transform(new RoundedCorners(30)).error(R.mipmap.home_focus_placeholder).into(imageView);
        }
    }
}
