/*
 * Shows a two-column grid of promoted goods from one server endpoint, under a header that holds a
 * banner carousel, up to three ad images, a row of category tabs and a row of sort buttons. Setup
 * runs from initView through initAdapter and addHeadView into initHeadView, which starts the
 * banner and category requests. The category reply builds the tabs and issues the first goods
 * request. Every tab or sort change resets the shared page, rank, cat_id and scroll sum, clears
 * the list and refetches page 1, while paging appends later pages. A pinned copy of the tabs and
 * sort row, outside the list, appears once the header scrolls far enough, and the two copies
 * mirror each other's selection.
 */
package com.zalvemex.shi_niu.ui.jingdong;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.get_pid.GetPidBean;
import com.zalvemex.shi_niu.bean.jingdong.JdBanner;
import com.zalvemex.shi_niu.bean.jingdong.JdBean;
import com.zalvemex.shi_niu.bean.jingdong.JdDetail;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;
import com.zalvemex.shi_niu.player.dlna.util.LogUtil;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.EmptyAdapter;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.view.SearchCopyDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * The activity is also the adapter's load-more listener, so onLoadMoreRequested shares the page
 * counter with the scroll listener and the reset handlers.
 */
public class JdActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_content)
    TextView etContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Sort buttons of the pinned copy outside the list; each one is checked by its header twin's
     * click handler, and the reverse also holds.
     */
    @BindView(R.id.rb_tuijian_invisable)
    RadioButton rbTuijianInvisable;
    @BindView(R.id.rb_xiaoliang_invisable)
    RadioButton rbXiaoliangInvisable;
    @BindView(R.id.rb_jiangli_invisable)
    RadioButton rbJiangliInvisable;
    @BindView(R.id.rb_jiage_invisable)
    RadioButton rbJiageInvisable;
    @BindView(R.id.vp_home_invisable)
    ViewPager vpHomeInvisable;
    /**
     * Container of the pinned tabs and sort row. The scroll listener shows it once the header's
     * own rows reach the top, and the pinned handlers hide it again.
     */
    @BindView(R.id.ll_invisable_all)
    LinearLayout llInvisableAll;
    @BindView(R.id.rg_invisable)
    RadioGroup rgInvisable;
    @BindView(R.id.tv_tuijan_invisable)
    TextView tvTuijanInvisable;
    @BindView(R.id.tab_invisable)
    SlidingTabLayout tabInvisable;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    /**
     * Background host for the frame animation, which runs only between onResume and onPause.
     */
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private JdQuickAdapter mQuickAdapter;
    /**
     * Banner image URLs, emptied and rebuilt on every successful banner reply.
     */
    private List<String> images = new ArrayList<>();

    private String[] tabNames;
    /**
     * Category reply. Tab position i maps to mOpt.getData().get(i), whose id becomes cat_id.
     */
    private JdBean mOpt;
    private JdDetail mJdDetail;
    private JdBanner mJdBanner;
    /**
     * Header row owned by the adapter; its height sets the scroll point at which the pinned row
     * appears.
     */
    private View headView;
    private EmptyAdapter emptyAdapter;
    private SearchCopyDialog searchDialog;
    private Banner banner;
    private ImageView add1;
    private ImageView add2;
    private ImageView add3;
    private TextView tvTuijianVisible;
    private SlidingTabLayout tabVisible;
    private ViewPager vpHome;
    private RadioGroup rgVisiable;
    private RadioButton rbTuijianVisiable;
    private RadioButton rbXiaoliangVisiable;
    private RadioButton rbJiangliVisiable;
    private RadioButton rbJiageVisiable;
    /**
     * 1-based page index sent to the goods endpoint. It is reset to 1 on refresh and on every tab
     * or sort change, and incremented by both paging paths.
     */
    private int page;
    private LinearLayout llAdd;
    /**
     * Category id sent as the type parameter. It is null until the category reply arrives, then
     * holds the first category's id. The header's first text tab sets it to "0".
     */
    private String cat_id;
    private GridLayoutManager gridProductManager;
    /**
     * Running sum of vertical scroll deltas, used as an estimate of how far the list has scrolled.
     * It is reset to 0 whenever the list is cleared or jumped to the top; otherwise the old offset
     * would carry over to the new content.
     */
    private int allPotision = 0;
    /**
     * Sort key sent with each goods request. It starts empty and is kept when the category
     * changes.
     */
    private String rank = "";
    private Drawable pxAsc, pxDesc, pxNo;

    private AnimationDrawable frameAnim;
    private JdShopBean mJdShopBean;
    private int mGoodsGeneration;
    private boolean mGoodsLoading;
    private boolean mGoodsEnd;

    @Override
    public int getLayoutID() {
        return R.layout.activity_jd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // These calls make the layout draw under a translucent status bar.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // When dark status bar content cannot be applied, a semi-transparent black bar color
        // (alpha 0x55) is set instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // The cast requires the resource to be an animation-list drawable. The animation is only
        // started later, in onResume.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        // Two product cards per row. The scroll listener reads visible positions from this same
        // manager.
        gridProductManager = new GridLayoutManager(JdActivity.this, 2);
        recycler.setLayoutManager(gridProductManager);
        // This must run before the listeners below, because it creates mQuickAdapter and, through
        // addHeadView, the header whose requests load the first data.
        initAdapter();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A launching intent with flag 1 starts MainActivity in a new task before
                // finishing. A missing flag defaults to 0 and the activity just finishes.
                if (1 == getIntent().getIntExtra("flag", 0)) {
                    Intent intent = new Intent();
                    intent.setClass(JdActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        ivBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sum is reset together with the jump, so the pinned-row threshold is measured
                // from the top again.
                allPotision = 0;
                recycler.scrollToPosition(0);
            }
        });
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The data is cleared first because getGoodsData always appends; the page-1 reply
                // then fills an empty list instead of adding to the old one.
                mQuickAdapter.setNewData(null);
                page = 1;
                getGoodsData(cat_id, page, rank);
                allPotision = 0;
            }
        });

    }

    /**
     * The back key follows the same flag rule as the on-screen back icon. Other keys get the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (1 == getIntent().getIntExtra("flag", 0)) {
                Intent intent = new Intent();
                intent.setClass(JdActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The adapter calls this when its load-more footer is reached. It fetches the next page with
     * the current category and sort.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mGoodsLoading) {
            return;
        }
        page++;
        getGoodsData(cat_id, page, rank);
    }

    private void initAdapter() {
        // The adapter starts with no data. Rows arrive only through addData in getGoodsData or are
        // cleared through setNewData(null).
        mQuickAdapter = new JdQuickAdapter(R.layout.item_jd_product, null, this);
        recycler.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, recycler);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The flag is set when the user scrolls near the end and consumed when scrolling
            // stops, so each stop near the end triggers at most one fetch.
            boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Example: with an item count of 40, reaching position 34 or later sets the flag,
                // and the next idle state requests page + 1.
                if (isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE && !mGoodsLoading && !mGoodsEnd) {
                    page++;
                    getGoodsData(cat_id, page, rank);
                    isLastRow = false;
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = gridProductManager.findFirstVisibleItemPosition();

                // Being within six positions of the adapter's item count counts as near the end.
                if (gridProductManager.findLastVisibleItemPosition() >= mQuickAdapter.getItemCount() - 6) {
                    isLastRow = true;
                }
                allPotision += dy;
                // The threshold is the header height minus the in-header tab and sort rows, which
                // is the point where those rows reach the top. Example: a 1200 px header, a 120 px
                // tab strip and a 100 px sort row give 980 px.
                if (allPotision > headView.getHeight() - tabVisible.getHeight() - rgVisiable.getHeight()) {
                    llInvisableAll.setVisibility(View.VISIBLE);
                } else {
                    llInvisableAll.setVisibility(View.GONE);
                }
                // The back-to-top button shows only when the first visible position is 10 or
                // later.
                if (firstVisibleItemPosition >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        // The header is added only after the adapter and scroll listener exist, because it is
        // attached to mQuickAdapter.
        addHeadView();


    }

    private void addHeadView() {
        // The recycler's parent is passed for layout params only and the view is not attached
        // there; the adapter hosts it.
        headView = LayoutInflater.from(this).inflate(R.layout.header_jd, (ViewGroup) recycler.getParent(), false);
        mQuickAdapter.addHeaderView(headView);
        // The header stays invisible until getOpt receives a status-200 category reply.
        headView.setVisibility(View.INVISIBLE);
        initHeadView();
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(JdActivity.this, JdNewDetailActivity.class);
                // Position indexes the adapter's data list, so the row is cast to the goods item
                // type. Its id is sent as a string, together with goods_type "2".
                intent.putExtra("id", "" + ((JdShopBean.DataBean.ListBean) adapter.getData().get(position)).getGoods_id());
                intent.putExtra("goods_type", "2");
                startActivity(intent);
            }
        });
    }

    private void initHeadView() {
        // Header children are looked up by hand because the view bindings above cover only the
        // activity layout.
        vpHome = headView.findViewById(R.id.vp_home);
        tabVisible = headView.findViewById(R.id.tab_visible);
        rgVisiable = headView.findViewById(R.id.rg_visiable);
        rbTuijianVisiable = headView.findViewById(R.id.rb_tuijian);
        rbXiaoliangVisiable = headView.findViewById(R.id.rb_xiaoliang);
        rbJiangliVisiable = headView.findViewById(R.id.rb_jiangli);
        rbJiageVisiable = headView.findViewById(R.id.rb_jiage);
        tvTuijianVisible = headView.findViewById(R.id.tv_tuijan);
        llAdd = headView.findViewById(R.id.ll_add);
        add1 = headView.findViewById(R.id.iv_ad1);
        add2 = headView.findViewById(R.id.iv_ad2);
        add3 = headView.findViewById(R.id.iv_ad3);
        banner = headView.findViewById(R.id.banner);

        // The banner and category requests are asynchronous. The goods list is requested only from
        // the category reply, once cat_id is known.
        getBannerData();

        handleSearch();
        getOpt();
        // The page is set before the first goods fetch, which happens inside the category
        // callback.
        page = 1;
        int width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        ViewGroup.LayoutParams layoutParams1 = add1.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = add2.getLayoutParams();
        ViewGroup.LayoutParams layoutParams3 = add3.getLayoutParams();
        // Heights scale with screen width. On a 1080 px display the banner becomes 432 px and each
        // ad image 228 px (1080 / 4.73, truncated).
        layoutParams.height = (int) (width / 2.5);
        layoutParams1.height = (int) (width / 4.73);
        layoutParams2.height = (int) (width / 4.73);
        layoutParams3.height = (int) (width / 4.73);
        banner.setLayoutParams(layoutParams);
        add1.setLayoutParams(layoutParams1);
        add2.setLayoutParams(layoutParams2);
        add3.setLayoutParams(layoutParams3);
        add3.setLayoutParams(layoutParams3);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // This guards against clicks before the banner reply or on an empty list. Position
                // indexes the same list the images were built from.
                if (mJdBanner != null && mJdBanner.getData() != null && mJdBanner.getData().getBanner().size() > 0) {
                    clickMethod(mJdBanner.getData().getBanner().get(position).getEvent());
                }
            }
        });
    }

    /**
     * Events containing explorer+ open a URL in an external viewer. Any other event goes to
     * Utils.clickMethodActivity with this screen's tag.
     */
    private void clickMethod(String event) {
        if (event.contains("explorer+")) {


            // This takes the text after the first plus sign, further plus signs included.
            String strUrl = event.split("\\+", 2)[1];

            // A URL with a {pid} placeholder needs the user's pid, which needs a login. Logged-out
            // users go to the login screen and the link is not opened.
            if (strUrl.contains("{pid}")) {
                if ("yes".equals(Utils.getData(JdActivity.this, "is_login", ""))) {
                    getPid(strUrl);
                } else {
                    Intent intent2 = new Intent(JdActivity.this, LoginAndRegisterActivity.class);
                    startActivity(intent2);
                }
            } else {
                // A URL without the placeholder is handed to whichever app handles the VIEW
                // action.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(strUrl);
                intent.setData(content_url);

                startActivity(intent);
            }
        } else
            Utils.clickMethodActivity(JdActivity.this, "jdActivity", event);
    }

    /**
     * Asks the server for the user's pid, identified by the stored share_data code, then opens
     * strUrl with the pid filled in. Nothing is opened when the status is not 200, the pid is
     * missing or empty, or the request fails.
     */
    private void getPid(String strUrl) {
        RequestParams params1 = new RequestParams("https://api.shop.example/wxapi/api/shiniu/get_pid");
        params1.addBodyParameter("code", Utils.getData(JdActivity.this, "share_data", ""));
        new GSHttpUtil(true, mContext, params1, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                GetPidBean object = gson.fromJson(result, GetPidBean.class);

                if (object != null && 200 == object.getStatusCode() && null != object.getData() && !TextUtils.isEmpty(object.getData().getPid())) {
                    // String.replace swaps every occurrence; for example a/{pid}/b with pid 7
                    // becomes a/7/b.
                    String url = strUrl.replace("{pid}", object.getData().getPid());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);

                    startActivity(intent);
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

    private void handleSearch() {
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JdActivity.this, SearchDataActivity.class);
                // The TextView only launches the search screen, passing platform_flag 3.
                intent.putExtra("platform_flag", 3);
                startActivity(intent);
            }
        });

    }


    /**
     * Requests 20 goods for the given category, 1-based page and sort, and appends them, so
     * callers that want a fresh list must clear the adapter first. An empty page or a non-200
     * status ends load-more for the current list.
     */
    private void getGoodsData(String cat_id, int pageIndex, String rank) {
        if (pageIndex == 1) {
            mGoodsGeneration++;
            mGoodsEnd = false;
        }
        final int generation = mGoodsGeneration;
        mGoodsLoading = true;
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/jd/jingdong/promotionGoodsListJtt");
        params.addBodyParameter("searchKey", "");
        params.addBodyParameter("type", cat_id);
        params.addBodyParameter("page", "" + pageIndex);
        params.addBodyParameter("num", "20");
        params.addBodyParameter("rank", "" + rank);
        // The user's share code is sent only when the stored login flag is "yes"; otherwise the
        // request goes without it.
        if ("yes".equals(Utils.getData(JdActivity.this, "is_login", ""))) {
            params.addBodyParameter("code", Utils.getData(JdActivity.this, "share_data", "shiniu123"));
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfsdfasdf", result);
                if (generation != mGoodsGeneration) {
                    return;
                }
                mGoodsLoading = false;
                Gson gson = new Gson();
                mJdShopBean = gson.fromJson(result, JdShopBean.class);
                if (mQuickAdapter != null && 200 == mJdShopBean.getStatus_code()) {
                    if (mJdShopBean.getData().getList().size() > 0) {
                        mQuickAdapter.addData(mJdShopBean.getData().getList());
                        // loadMoreComplete re-arms the footer so the next page can be requested;
                        // loadMoreEnd stops further load-more calls until new data is set.
                        mQuickAdapter.loadMoreComplete();

                    } else {
                        mQuickAdapter.loadMoreEnd();
                        mGoodsEnd = true;

                    }
                } else {
                    if (mQuickAdapter != null) {
                        mQuickAdapter.loadMoreEnd();
                        mGoodsEnd = true;
                    }
                }
                // This runs after success and failure alike, so the pull-to-refresh indicator is
                // always dismissed.
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (generation != mGoodsGeneration) {
                    return;
                }
                mGoodsLoading = false;
                mGoodsEnd = true;
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                    mQuickAdapter.loadMoreEnd();
                }
                Utils.showLog("sdfdfsdfasdf", ex.toString());

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Loads the categories. On status 200 it reveals the header, builds the tab names, wires both
     * tab strips and both sort rows, and starts the first goods fetch. Any other status shows the
     * server message.
     */
    private void getOpt() {
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/jd/jingdong/GoodsCate");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("dfdsfsdf", result);
                Gson gson = new Gson();
                mOpt = gson.fromJson(result, JdBean.class);
                // headView is created before this request is sent, so in practice only the status
                // decides the branch.
                if (headView != null && 200 == mOpt.getStatus_code()) {
                    headView.setVisibility(View.VISIBLE);
                    tabNames = new String[mOpt.getData().size()];
                    for (int i = 0; i < mOpt.getData().size(); i++) {
                        tabNames[i] = mOpt.getData().get(i).getName();
                    }
                    // One adapter instance serves both pagers. Each pager keeps all tab pages
                    // loaded through an offscreen limit equal to the tab count.
                    emptyAdapter = new EmptyAdapter(getSupportFragmentManager(), tabNames);
                    vpHome.setAdapter(emptyAdapter);
                    vpHome.setOffscreenPageLimit(tabNames.length);

                    tabVisible.setViewPager(vpHome, tabNames);
                    tabVisible.notifyDataSetChanged();

                    vpHomeInvisable.setAdapter(emptyAdapter);
                    vpHomeInvisable.setOffscreenPageLimit(tabNames.length);

                    tabInvisable.setViewPager(vpHome, tabNames);
                    tabInvisable.notifyDataSetChanged();
                    // The first category starts selected, and its page 1 is fetched with the
                    // initial empty rank.
                    cat_id = "" + mOpt.getData().get(0).getId();
                    getGoodsData(cat_id, page, rank);
                    // This header text sets cat_id to "0" rather than a category id, moves the
                    // pager to tab 0, refetches, and gives both text tabs the highlight color.
                    tvTuijianVisible.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            vpHome.setCurrentItem(0);
                            cat_id = "0";
                            page = 1;
                            allPotision = 0;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(cat_id, page, rank);
                            tvTuijianVisible.setTextColor(0xFFFF5433);
                            tvTuijanInvisable.setTextColor(0xFFFF5433);

                        }
                    });
                    // Each header sort button stores its rank, checks its pinned twin, empties the
                    // list and refetches page 1 of the current category.
                    rbTuijianVisiable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rank = "0";
                            page = 1;
                            allPotision = 0;
                            mQuickAdapter.setNewData(null);
                            rbTuijianInvisable.setChecked(true);
                            getGoodsData(cat_id, page, rank);

                        }
                    });
                    rbXiaoliangVisiable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rank = "4";
                            rbXiaoliangInvisable.setChecked(true);
                            allPotision = 0;
                            page = 1;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(cat_id, page, rank);


                        }
                    });
                    rbJiangliVisiable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rank = "6";
                            rbJiangliInvisable.setChecked(true);
                            page = 1;
                            allPotision = 0;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(cat_id, page, rank);


                        }
                    });
                    rbJiageVisiable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rank = "5";
                            rbJiageInvisable.setChecked(true);
                            page = 1;
                            allPotision = 0;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(cat_id, page, rank);


                        }
                    });
                    // Selecting a tab picks the category at that position and keeps the current
                    // rank. Tab 0 gives both text tabs the highlight color; any other tab gives
                    // them the plain color.
                    tabVisible.setOnTabSelectListener(new OnTabSelectListener() {
                        @Override
                        public void onTabSelect(int position) {
                            if (position == 0) {
                                tvTuijianVisible.setTextColor(0xFFFF5433);
                                tvTuijanInvisable.setTextColor(0xFFFF5433);
                            } else {
                                tvTuijianVisible.setTextColor(0xFF030303);
                                tvTuijanInvisable.setTextColor(0xFF030303);
                            }
                            cat_id = "" + mOpt.getData().get(position).getId();
                            mQuickAdapter.setNewData(null);
                            page = 1;
                            allPotision = 0;
                            getGoodsData(cat_id, page, rank);
                        }

                        @Override
                        public void onTabReselect(int position) {
                        }
                    });
                    // The pinned sort buttons do the same as the header ones and also hide the
                    // pinned row, because the emptied list brings the header back into view.
                    rbTuijianInvisable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rank = "0";
                            page = 1;
                            allPotision = 0;
                            llInvisableAll.setVisibility(View.GONE);
                            mQuickAdapter.setNewData(null);
                            rbTuijianVisiable.setChecked(true);
                            getGoodsData(cat_id, page, rank);

                        }
                    });
                    rbXiaoliangInvisable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rank = "4";
                            allPotision = 0;
                            llInvisableAll.setVisibility(View.GONE);
                            rbXiaoliangVisiable.setChecked(true);
                            page = 1;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(cat_id, page, rank);


                        }
                    });
                    rbJiangliInvisable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rank = "6";
                            rbJiangliVisiable.setChecked(true);
                            allPotision = 0;
                            llInvisableAll.setVisibility(View.GONE);
                            page = 1;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(cat_id, page, rank);


                        }
                    });
                    rbJiageInvisable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rank = "5";
                            rbJiageVisiable.setChecked(true);
                            allPotision = 0;
                            llInvisableAll.setVisibility(View.GONE);
                            page = 1;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(cat_id, page, rank);


                        }
                    });
                    // The pinned tab strip matches the header strip and hides the pinned row for
                    // the same reason.
                    tabInvisable.setOnTabSelectListener(new OnTabSelectListener() {
                        @Override
                        public void onTabSelect(int position) {

                            LogUtil.e("sdfdsfdff", position + "==");
                            if (position == 0) {
                                tvTuijianVisible.setTextColor(0xFFFF5433);
                                tvTuijanInvisable.setTextColor(0xFFFF5433);
                            } else {
                                tvTuijianVisible.setTextColor(0xFF030303);
                                tvTuijanInvisable.setTextColor(0xFF030303);
                            }
                            cat_id = "" + mOpt.getData().get(position).getId();
                            allPotision = 0;
                            llInvisableAll.setVisibility(View.GONE);
                            mQuickAdapter.setNewData(null);
                            page = 1;
                            getGoodsData(cat_id, page, rank);

                        }

                        @Override
                        public void onTabReselect(int position) {

                        }
                    });
                } else {
                    // On a non-200 reply the header stays invisible and no goods are requested.
                    Utils.showToast(JdActivity.this, mOpt.getMessage(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("dfdsfsdf222", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Loads the banner images and up to three ad images. A status-200 reply with data rebuilds the
     * carousel, which starts with a 4000 ms delay. A non-200 status or a failed request hides the
     * banner and the ad row.
     */
    private void getBannerData() {
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/jd/jingdong/getBanner");
        if ("yes".equals(Utils.getData(JdActivity.this, "is_login", ""))) {
            params.addBodyParameter("code", Utils.getData(JdActivity.this, "share_data", "shiniu123"));
        }
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("dsfsdfasdf", result);
                Gson gson = new Gson();
                mJdBanner = gson.fromJson(result, JdBanner.class);
                if (banner != null && 200 == mJdBanner.getStatus_code()) {
                    if (mJdBanner.getData() != null) {
                        if (images.size() > 0) {
                            // Removing the list from itself empties it, so a repeated reply does
                            // not duplicate images.
                            images.removeAll(images);
                        }

                        for (int i = 0; i < mJdBanner.getData().getBanner().size(); i++) {
                            images.add(mJdBanner.getData().getBanner().get(i).getImage());

                        }

                        //设置图片加载器
                        banner.setImageLoader(new GlideImageLoader());
                        banner.setImages(images);
                        banner.setIndicatorGravity(BannerConfig.CENTER);
                        banner.setDelayTime(4000);

                        banner.start();
                        // Fewer than two ad images hides the ad row. Exactly two fills add1 and
                        // add2 and hides add3. Three or more fill all three and ignore the rest;
                        // for example, four images show the first three.
                        if (mJdBanner.getData().getImg().size() < 2) {
                            llAdd.setVisibility(View.GONE);
                            add3.setVisibility(View.GONE);
                        } else if (mJdBanner.getData().getImg().size() == 2) {
                            Glide.with(JdActivity.this).load(mJdBanner.getData().getImg().get(0).getImage()).into(add1);
                            Glide.with(JdActivity.this).load(mJdBanner.getData().getImg().get(1).getImage()).into(add2);
                            add3.setVisibility(View.GONE);
                        }
                        if (mJdBanner.getData().getImg().size() >= 3) {
                            add3.setVisibility(View.VISIBLE);
                            Glide.with(JdActivity.this).load(mJdBanner.getData().getImg().get(0).getImage()).into(add1);
                            Glide.with(JdActivity.this).load(mJdBanner.getData().getImg().get(1).getImage()).into(add2);
                            Glide.with(JdActivity.this).load(mJdBanner.getData().getImg().get(2).getImage()).into(add3);
                        }
                        // Each ad slot opens JdAdActivity with a fixed rank and title, whatever
                        // image the server sent for it.
                        add1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(JdActivity.this, JdAdActivity.class);
                                intent.putExtra("rank", "3");
                                intent.putExtra("title", "京东-京东配送");
                                startActivity(intent);
                            }
                        });
                        add2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(JdActivity.this, JdAdActivity.class);
                                intent.putExtra("rank", "2");
                                intent.putExtra("title", "京东-精选好货");
                                startActivity(intent);
                            }
                        });
                        add3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(JdActivity.this, JdAdActivity.class);
                                intent.putExtra("rank", "1");
                                intent.putExtra("title", "京东-京东自营");
                                startActivity(intent);
                            }
                        });


                    }

                } else if (banner != null && mJdBanner.getStatus_code() != 200) {
                    // A non-200 status hides the banner and both ad containers, leaving the tabs
                    // at the top of the header.
                    banner.setVisibility(View.GONE);
                    llAdd.setVisibility(View.GONE);
                    add3.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                banner.setVisibility(View.GONE);
                llAdd.setVisibility(View.GONE);
                add3.setVisibility(View.GONE);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Adapts Glide to the banner's loader interface. Path is whatever was placed in images, here
     * an image URL string.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(JdActivity.this).load(path).into(imageView);
        }

    }

    @Override
    public void onPause() {
        // The header animation is stopped while the activity is not in the foreground.
        super.onPause();
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * The animation starts only if it is not already running, so a repeated resume does not
     * restart it.
     */
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning())
            frameAnim.start();
    }

    /**
     * The animation stops only if it is running, and does nothing if the drawable was never
     * created.
     */
    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning())
            frameAnim.stop();
    }


}
