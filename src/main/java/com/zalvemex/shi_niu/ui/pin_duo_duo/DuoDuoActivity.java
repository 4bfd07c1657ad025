/*
 * Drives a product-listing screen: a two-column RecyclerView whose adapter carries a header with a
 * banner, category tabs and sort radio buttons, plus a bound twin tab strip and sort bar
 * (llInvisableAll) outside the list that is shown only once the header has scrolled away. Setup
 * runs initView → initAdapter → addHeadView → initHeadView, which fires the banner and category
 * requests. The category response builds the tabs, wires every sort and tab listener and issues
 * the first goods request. Every filter change resets the shared state (page, cat_id, sort_type,
 * allPotision), empties the adapter and calls getGoodsData, and pull-to-refresh and load-more
 * reuse that same method. Banner taps are routed by event strings to in-app pages, a
 * promotion-link request or an external viewer.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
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
import com.zalvemex.shi_niu.bean.pin_duo_duo.ItemData;
import com.zalvemex.shi_niu.bean.pin_duo_duo.JumpToShop;
import com.zalvemex.shi_niu.bean.pin_duo_duo.Opt;
import com.zalvemex.shi_niu.bean.pin_duo_duo.PddBanner;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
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
 * Registered as the adapter's load-more listener, so the adapter calls onLoadMoreRequested when
 * the list end comes into view.
 */
public class DuoDuoActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.et_content)
    AutoCompleteTextView etContent;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.tab_invisable)
    SlidingTabLayout tabInvisable;
    /**
     * The unbound header views below are looked up from headView in initHeadView, because they
     * live inside the adapter's header rather than the activity layout; each has a bound twin in
     * llInvisableAll.
     */
    private ViewPager vpHome;
    private SlidingTabLayout tabVisible;
    @BindView(R.id.rb_tuijian_invisable)
    RadioButton rbTuijianInvisable;
    private RadioButton rbTuijianVisiable;
    @BindView(R.id.rb_xiaoliang_invisable)
    RadioButton rbXiaoliangInvisable;
    private RadioButton rbXiaoliangVisiable;
    @BindView(R.id.rb_jiangli_invisable)
    RadioButton rbJiangliInvisable;
    private RadioButton rbJiangliVisiable;
    @BindView(R.id.rb_jiage_invisable)
    RadioButton rbJiageInvisable;
    private RadioButton rbJiageVisiable;
    @BindView(R.id.rg_invisable)
    RadioGroup rgInvisable;
    private RadioGroup rgVisiable;
    private ImageView ivPp;
    private ImageView ivZt;
    private Banner banner;
    private DuoduoQuickAdapter mQuickAdapter;
    private GridLayoutManager gridProductManager;
    private View headView;
    /**
     * Category list from the opt response; a tab position p above 0 maps to element p - 1 of its
     * data.
     */
    private Opt mOpt;
    /**
     * Tab labels: one fixed first label followed by one name per category.
     */
    private String[] tabNames;
    /**
     * Banner image addresses, rebuilt in the same order as mPddBanner's data, so a banner click
     * position indexes both.
     */
    private List<String> images = new ArrayList<>();
    private EmptyAdapter emptyAdapter;
    private ItemData mItemData;
    /**
     * Category filter; "-1" marks the first tab and is sent as an empty opt_id.
     */
    private String cat_id;
    /**
     * Sort code sent with every goods request; it starts at "0", the same code the first sort
     * button restores.
     */
    private String sort_type = "0";
    /**
     * Kept in step with the search box text and cleared on refresh.
     */
    private String kwd = "";
    private PddBanner mPddBanner;
    private Drawable pxNo;
    private Drawable pxDesc;
    private Drawable pxAsc;
    /**
     * Shared direction toggle for both price buttons: while false, the next price click sends "9"
     * with the ascending icon.
     */
    private boolean isUp = false;
    /**
     * Page number of the next goods request; set to 1 on every reset and incremented by load-more.
     */
    private int page;
    private SearchCopyDialog searchDialog;
    /**
     * Header frame animation, started in onResume and stopped in onPause.
     */
    private AnimationDrawable frameAnim;
    @BindView(R.id.image)
    ImageView imageHeader;
    private LinearLayout ll;
    @BindView(R.id.ll_invisable_all)
    LinearLayout llInvisableAll;

    @BindView(R.id.vp_home_invisable)
    ViewPager vpHomeInvisable;
    /**
     * Running sum of the dy values from onScrolled, used as the list's scroll distance; it is
     * zeroed whenever the list is emptied or jumped to the top so it matches the real offset
     * again.
     */
    private int allPotision = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // setStatusBarDarkTheme reports whether dark status-bar icons could be applied; only when
        // it returns false is the bar tinted with semi-transparent black.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // The animation is only attached here; it is started from onResume through start().
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        gridProductManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridProductManager);

        // Must run before the listeners below, because the refresh handler uses mQuickAdapter.
        initAdapter();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When opened with extra "flag" equal to 1, going back starts MainActivity as a
                // new task before finishing; any other value, including a missing extra (default
                // 0), only finishes.
                if (1 == getIntent().getIntExtra("flag", 0)) {
                    Intent intent = new Intent();
                    intent.setClass(DuoDuoActivity.this, MainActivity.class);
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
            public void onClick(View view) {
                // Zeroing the accumulated offset together with the jump keeps the sticky-bar test
                // in onScrolled consistent with position 0.
                allPotision = 0;
                recycler.scrollToPosition(0);
            }
        });

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always reloads page 1 of the current category and sort from an empty
                // list and drops the typed keyword.
                mQuickAdapter.setNewData(null);
                kwd = "";
                page = 1;
                getGoodsData(kwd, cat_id, page, sort_type);
                allPotision = 0;
            }
        });
    }

    /**
     * Applies the same back logic as ivBack to the hardware back key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (1 == getIntent().getIntExtra("flag", 0)) {
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {

                finish();
            }
            // Back is fully handled here; returning false without calling super means the default
            // back handling is never reached for this key.
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_duoduo;
    }


    /**
     * Page is advanced before the request, so the first load-more after any reset asks for page 2.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        getGoodsData(kwd, cat_id, page, sort_type);
    }

    /**
     * Creates the adapter with no data, hooks load-more and the scroll tracker, then adds the
     * header; addHeadView needs mQuickAdapter to exist already.
     */
    private void initAdapter() {
        mQuickAdapter = new DuoduoQuickAdapter(R.layout.item_pdd_product, null, this);
        recycler.setAdapter(mQuickAdapter);
        // Passing the RecyclerView lets the adapter detect when its end is reached and call
        // onLoadMoreRequested.
        mQuickAdapter.setOnLoadMoreListener(this, recycler);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isLastRow = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取当前y轴滚动的距离，保存在allPotision中
                allPotision += dy;
                // banner and ll come from initHeadView, which runs inside addHeadView before any
                // scroll. The sticky bar shows once the scrolled distance exceeds the banner plus
                // ll heights; for a 432 px banner and a 200 px ll it appears from 633 px onward
                // and hides again below that.
                if (allPotision > banner.getHeight() + ll.getHeight()) {
                    llInvisableAll.setVisibility(View.VISIBLE);
                } else {
                    llInvisableAll.setVisibility(View.GONE);
                }
                // Adapter position of the first visible item, used only for the back-to-top
                // button.
                int visibility = gridProductManager.findFirstVisibleItemPosition();

                if (gridProductManager.findLastVisibleItemPosition() >= mQuickAdapter.getItemCount() - 6) {
                    isLastRow = true;
                }
                // The back-to-top button shows once the first visible item is at adapter position
                // 10 or later, roughly five rows down in the two-column grid.
                if (visibility >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        addHeadView();

    }

    private void addHeadView() {
        // Inflated against the list's parent for layout parameters but not attached, since the
        // adapter places it as a header.
        headView = LayoutInflater.from(this).inflate(R.layout.header_pin_duo, (ViewGroup) recycler.getParent(), false);
        mQuickAdapter.addHeaderView(headView);
        // Kept INVISIBLE, so its space is reserved, until getOpt's success makes it visible; on a
        // failed category request it stays hidden.
        headView.setVisibility(View.INVISIBLE);
        initHeadView();
        // Opens the detail page with the tapped product's goods_id as a string extra and openFlag
        // 0.
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DuoDuoActivity.this, DuoDuoDetailActivity.class);
                intent.putExtra("openFlag", 0);
                intent.putExtra("id", "" +
                        ((ItemData.DataBean.GoodsListBean) adapter.getData().get(position)).getGoods_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Loads the three price-sort icons, finds the header views, wires the two image buttons and
     * the banner, and starts the banner, search and category setup.
     */
    private void initHeadView() {
        pxNo = getResources().getDrawable(R.mipmap.px_no);
        pxDesc = getResources().getDrawable(R.mipmap.px_desc);
        pxAsc = getResources().getDrawable(R.mipmap.px_asc);
        // These lookups must finish before getOpt, because its success callback attaches listeners
        // to them.
        vpHome = headView.findViewById(R.id.vp_home);
        tabVisible = headView.findViewById(R.id.tab_visible);
        rgVisiable = headView.findViewById(R.id.rg_visiable);
        rbTuijianVisiable = headView.findViewById(R.id.rb_tuijian);
        rbXiaoliangVisiable = headView.findViewById(R.id.rb_xiaoliang);
        rbJiangliVisiable = headView.findViewById(R.id.rb_jiangli);
        rbJiageVisiable = headView.findViewById(R.id.rb_jiage);
        ivPp = headView.findViewById(R.id.iv_pp);
        ivZt = headView.findViewById(R.id.iv_zt);
        ll = headView.findViewById(R.id.ll);
        ivPp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DuoDuoActivity.this, BrandDuoDuoActivity.class);
                intent.putExtra("title", "品牌好货");
                startActivity(intent);
            }
        });

        ivZt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DuoDuoActivity.this, ThemeDuoDuoActivity.class);
                intent.putExtra("title", "主题活动");
                startActivity(intent);
            }
        });

        // Must be assigned before getBannerData, whose success callback configures it, and before
        // any scroll, since onScrolled reads its height.
        banner = headView.findViewById(R.id.banner);
        getBannerData();
        handleSearch();
        getOpt();
        // The first goods request is issued from getOpt's success callback and reads this page
        // value.
        page = 1;


        // Banner height is set to screen width divided by 2.5; a 1080 px wide screen gives 432 px.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = (int) (screenWidth / 2.5);
        banner.setLayoutParams(lp);

        // Click positions index mPddBanner's data, which lines up with images because both are
        // built from the same list in order.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Taps do nothing until banner data has loaded, and entries without an event are
                // ignored.
                if (mPddBanner != null&&mPddBanner.getData()!=null) {
                    if (mPddBanner.getData().get(position).getEvent()!=null) {
                        clickMethod(mPddBanner.getData().get(position).getEvent());
                    }

                }
            }
        });
    }

    /**
     * 实现点击搜索框跳转到搜索框页
     */
    private void handleSearch() {
        // The box acts as a button: tapping it opens the search page with platform_flag 2.
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DuoDuoActivity.this, SearchDataActivity.class);
                intent.putExtra("platform_flag", 2);
                startActivity(intent);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps kwd equal to the trimmed text and shows the clear icon only while that
                // text is non-empty.
                String input = etContent.getText().toString().trim();
                ivClean.setVisibility(View.VISIBLE);
                kwd = input;
                if (TextUtils.isEmpty(input)) {
                    ivClean.setVisibility(View.GONE);
                    kwd = "";
                    return;
                }
            }
        });
        // Setting empty text fires afterTextChanged, which hides the icon and empties kwd.
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etContent.setText("");
            }
        });
    }

    /**
     * Posts one page of goods and appends the result to the adapter; callers empty the adapter
     * first when starting over, otherwise pages accumulate.
     */
    private void getGoodsData(String kwd, String opt_id, int page, String sort_type) {
        // "-1", the first-tab marker, becomes an empty opt_id.
        if ("-1".equals(opt_id)) {
            opt_id = "";
        }
        Utils.showLog("sdfdfsdfasdf", "page=" + page);
        RequestParams params = new RequestParams("https://api.mall.example/wxapi/api/pdd/goods/list");
        params.addBodyParameter("kwd", "");
        params.addBodyParameter("opt_id", opt_id);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("with_coupon", "1");
        params.addBodyParameter("sort_type", "" + sort_type);
        // Only a logged-in user sends the stored share code with the request.
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            params.addBodyParameter("code", Utils.getData(this, "share_data", "shiniu123"));
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfsdfasdf", result);
                Gson gson = new Gson();
                mItemData = gson.fromJson(result, ItemData.class);
                // A page is appended only when status is 200 and it holds at least one item; an
                // empty page or any other status calls loadMoreEnd, so the adapter stops
                // requesting more.
                if (200 == mItemData.getStatus_code() && mItemData.getData().getGoods_list().size() > 0) {
                    mQuickAdapter.addData(mItemData.getData().getGoods_list());
                    mQuickAdapter.loadMoreComplete();
                } else {
                    mQuickAdapter.loadMoreEnd();
                }

                // The refresh indicator is stopped on both success and error, whichever action
                // started the request.
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
                Utils.showLog("sdfdfsdfasdf", ex.toString());
                if (DuoDuoActivity.this.page == page) {
                    DuoDuoActivity.this.page = page - 1;
                }
                mQuickAdapter.loadMoreFail();
            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * opt：分类标签接口
     */
    private void getOpt() {
        // Loads the category list that drives the tabs; no goods are requested until it succeeds.
        RequestParams params = new RequestParams("https://api.mall.example/wxapi/api/pdd/goods/opt");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("dfdsfsdf", result);
                Gson gson = new Gson();
                mOpt = gson.fromJson(result, Opt.class);
                // On any other status the server message is toasted, the header stays invisible
                // and no goods are loaded.
                if (200 == mOpt.getStatus_code()) {
                    headView.setVisibility(View.VISIBLE);
                    // One extra slot for the fixed first tab; 5 categories give 6 names, with
                    // category i at index i + 1.
                    tabNames = new String[mOpt.getData().size() + 1];
                    tabNames[0] = "最新推荐";
                    for (int i = 0; i < mOpt.getData().size(); i++) {
                        tabNames[i + 1] = mOpt.getData().get(i).getOpt_name();
                    }
                    // One adapter over tabNames serves both pagers; the offscreen limit equals the
                    // tab count, so every page stays created.
                    emptyAdapter = new EmptyAdapter(getSupportFragmentManager(), tabNames);
                    vpHome.setAdapter(emptyAdapter);
                    vpHome.setOffscreenPageLimit(tabNames.length);
                    tabVisible.setViewPager(vpHome, tabNames);
                    tabVisible.notifyDataSetChanged();


                    vpHomeInvisable.setAdapter(emptyAdapter);
                    vpHomeInvisable.setOffscreenPageLimit(tabNames.length);
                    tabInvisable.setViewPager(vpHome, tabNames);
                    tabInvisable.notifyDataSetChanged();

                    // The first load always uses the first tab together with the current page and
                    // sort_type.
                    cat_id = "-1";
                    getGoodsData(kwd, cat_id, page, sort_type);

                    // Each visible sort button sets its code, resets the price icons to neutral,
                    // checks its sticky twin so both bars agree, then reloads page 1 from an empty
                    // list.
                    rbTuijianVisiable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rbJiageVisiable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            sort_type = "0";
                            page = 1;
                            allPotision = 0;
                            mQuickAdapter.setNewData(null);
                            rbTuijianInvisable.setChecked(true);
                            getGoodsData(kwd, cat_id, page, sort_type);
                        }
                    });
                    rbXiaoliangVisiable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rbJiageVisiable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            sort_type = "6";
                            rbXiaoliangInvisable.setChecked(true);
                            allPotision = 0;
                            page = 1;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(kwd, cat_id, page, sort_type);
                        }
                    });
                    rbJiangliVisiable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rbJiageVisiable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            sort_type = "8";
                            rbJiangliInvisable.setChecked(true);
                            page = 1;
                            allPotision = 0;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(kwd, cat_id, page, sort_type);
                        }
                    });
                    rbJiageVisiable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Price sort alternates per click: with isUp false it sends "9" and
                            // shows the ascending icon, the next click sends "10" with the
                            // descending icon, and so on. Because isUp is shared, the visible and
                            // sticky price buttons continue one sequence.
                            if (isUp == false) {
                                rbJiageVisiable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                                rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                                sort_type = "9";
                            } else {
                                rbJiageVisiable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                                rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                                sort_type = "10";
                            }
                            isUp = !isUp;
                            page = 1;
                            allPotision = 0;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(kwd, cat_id, page, sort_type);
                        }
                    });
                    // Position 0 selects "-1"; any other position p selects mOpt element p - 1, so
                    // tab 3 uses the third category's opt_id. sort_type is kept across tab
                    // changes.
                    tabVisible.setOnTabSelectListener(new OnTabSelectListener() {
                        @Override
                        public void onTabSelect(int position) {
                            if (position == 0) {
                                cat_id = "-1";
                            } else {
                                cat_id = mOpt.getData().get(position - 1).getOpt_id() + "";
                            }
                            mQuickAdapter.setNewData(null);
                            page = 1;
                            allPotision = 0;
                            getGoodsData(kwd, cat_id, page, sort_type);
                        }

                        @Override
                        public void onTabReselect(int position) {

                        }
                    });

                    rbTuijianInvisable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            rbJiageVisiable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            sort_type = "0";
                            page = 1;
                            allPotision = 0;
                            llInvisableAll.setVisibility(View.GONE);
                            mQuickAdapter.setNewData(null);
                            rbTuijianInvisable.setChecked(true);
                            getGoodsData(kwd, cat_id, page, sort_type);
                        }
                    });
                    // The sticky sort buttons mirror the visible ones, check the visible twin, and
                    // also hide the sticky bar because the emptied list starts again from the top
                    // with allPotision at 0.
                    rbXiaoliangInvisable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rbJiageVisiable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            sort_type = "6";
                            allPotision = 0;
                            llInvisableAll.setVisibility(View.GONE);
                            rbXiaoliangVisiable.setChecked(true);
                            page = 1;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(kwd, cat_id, page, sort_type);
                        }
                    });
                    rbJiangliInvisable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rbJiageVisiable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            sort_type = "8";
                            rbJiangliVisiable.setChecked(true);
                            allPotision = 0;
                            llInvisableAll.setVisibility(View.GONE);
                            page = 1;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(kwd, cat_id, page, sort_type);
                        }
                    });
                    // Same alternating price logic as the visible price button, sharing isUp with
                    // it.
                    rbJiageInvisable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (isUp == false) {
                                rbJiageVisiable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                                rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxAsc, null);
                                sort_type = "9";
                            } else {
                                rbJiageVisiable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                                rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxDesc, null);
                                sort_type = "10";
                            }
                            rbJiageVisiable.setChecked(true);
                            allPotision = 0;
                            llInvisableAll.setVisibility(View.GONE);
                            isUp = !isUp;
                            page = 1;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(kwd, cat_id, page, sort_type);
                        }
                    });
                    rbTuijianInvisable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Moves vpHome back to its first page and sets cat_id to "-1" before
                            // reloading page 1, so this handler returns to the first tab.
                            vpHome.setCurrentItem(0);
                            allPotision = 0;
                            llInvisableAll.setVisibility(View.GONE);
                            rbTuijianVisiable.setChecked(true);
                            rbJiageVisiable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            rbJiageInvisable.setCompoundDrawablesWithIntrinsicBounds(null, null, pxNo, null);
                            rbTuijianVisiable.setChecked(true);
                            sort_type = "0";
                            cat_id = "-1";
                            page = 1;
                            mQuickAdapter.setNewData(null);
                            getGoodsData(kwd, cat_id, page, sort_type);
                        }
                    });
                    // Same position mapping as the visible tab strip, and additionally hides the
                    // sticky bar since the emptied list restarts at the top.
                    tabInvisable.setOnTabSelectListener(new OnTabSelectListener() {
                        @Override
                        public void onTabSelect(int position) {
                            if (position == 0) {
                                cat_id = "-1";
                            } else {
                                cat_id = mOpt.getData().get(position - 1).getOpt_id() + "";
                            }
                            allPotision = 0;
                            llInvisableAll.setVisibility(View.GONE);
                            mQuickAdapter.setNewData(null);
                            page = 1;
                            getGoodsData(kwd, cat_id, page, sort_type);
                        }

                        @Override
                        public void onTabReselect(int position) {

                        }
                    });
                } else {
                    Utils.showToast(DuoDuoActivity.this, mOpt.getMessage(), Toast.LENGTH_LONG);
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
     * 设置banner的数据
     */
    private void getBannerData() {
        // Loads the banner entries; as with the goods request, only a logged-in user sends the
        // share code.
        RequestParams params = new RequestParams("https://api.mall.example/wxapi/api/pdd/banner");
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            params.addBodyParameter("code", Utils.getData(this, "share_data", "shiniu123"));
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("dsfsdfasdf", result);
                Gson gson = new Gson();
                mPddBanner = gson.fromJson(result, PddBanner.class);
                // A non-200 status or null data leaves the banner unchanged, and request errors
                // are ignored.
                if (200 == mPddBanner.getStatus_code() && mPddBanner.getData() != null) {
                    // Emptied before refilling so a repeated load does not duplicate images.
                    if (images.size() > 0) {
                        images.removeAll(images);

                    }
                    for (int i = 0; i < mPddBanner.getData().size(); i++) {
                        images.add(mPddBanner.getData().get(i).getImage());
                    }

                    // Loader, images, indicator placement and a 4000 ms slide interval are
                    // applied, then start() begins the rotation.
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setImages(images);
                    banner.setIndicatorGravity(BannerConfig.CENTER);
                    banner.setDelayTime(4000);
                    banner.start();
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
     * Banner image loader that hands every address to Glide, showing a placeholder until the image
     * arrives.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            // Loads are bound to the activity rather than the passed context, so Glide ties them
            // to the activity's lifecycle.
            Glide.with(DuoDuoActivity.this).load(path).placeholder(R.mipmap.place_holder_banner).into(imageView);
        }


    }

    /**
     * 点击事件的处理
     */
    private void clickMethod(String event) {
        // Events are '+'-separated strings tested by prefix in order; anything matching neither
        // test goes to Utils.clickMethodActivity with the "pddActivity" tag.
        if (event.contains("pddsc+")) {
            Utils.showLog("TAG",event);
            // For "pddsc+T+0+1" this yields title "T", isOpen "0" and isShare "1"; for a
            // logged-out user nothing happens.
            String title = event.split("\\+")[1];
            String isOpen = event.split("\\+")[2];
            String isShare = event.split("\\+")[3];
            if ("yes".equals(Utils.getData(this, "is_login", ""))) {
                jumpToShop(title, isOpen, isShare);
            }
        } else if (event.contains("explorer+")) {
            String url = event.split("\\+", 2)[1];
            // Addresses containing {pid} need the user's pid filled in, so a logged-out user is
            // sent to the login screen instead; other addresses go straight to an ACTION_VIEW
            // intent.
            if (url.contains("{pid}")) {
                if ("yes".equals(Utils.getData(this, "is_login", ""))) {
                    getPid(url);
                } else {
                    startActivity(new Intent(this, LoginAndRegisterActivity.class));
                }
            }else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }

        } else{
            Utils.clickMethodActivity(this,"pddActivity",event);
        }
    }

    /**
     * 生成推广链接后，在内置网页或外部浏览器中打开
     */
    private void jumpToShop(String title, String isOpen, String isShare) {
        // Requests a promotion link and opens its first short_url: isOpen "0" shows it in
        // DuoDuoWebActivity with the title and share flag, "1" hands it to ACTION_VIEW, and any
        // other isOpen value or status does nothing.
        RequestParams params = new RequestParams("https://api.mall.example/wxapi/api/pdd/cms/oauth/prom/url/generate");
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            params.addBodyParameter("code", Utils.getData(this, "share_data", "shiniu123"));
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfdfff", result);
                Gson gson = new Gson();
                JumpToShop jumpToShop = gson.fromJson(result, JumpToShop.class);
                if (200 == jumpToShop.getStatus_code() && "0".equals(isOpen)) {
                    Intent intent = new Intent(DuoDuoActivity.this, DuoDuoWebActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("isShare", isShare);
                    intent.putExtra("url", jumpToShop.getData().getList().get(0).getShort_url());
                    startActivity(intent);
                } else if (200 == jumpToShop.getStatus_code() && "1".equals(isOpen)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(jumpToShop.getData().getList().get(0).getShort_url());
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdfdfdfff", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Fetches the user's pid, substitutes it for every "{pid}" in url (String.replace replaces all
     * matches), and opens the result; a failed request, non-200 status, null data or empty pid
     * opens nothing.
     */
    private void getPid(final String url){
        RequestParams params = new RequestParams("https://api.mall.example/wxapi/api/shiniu/get_pid");
        // No login check here, because clickMethod calls getPid only for a logged-in user.
        params.addBodyParameter("code", Utils.getData(this, "share_data", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                GetPidBean getPidBean = new Gson().fromJson(result,GetPidBean.class);
                if (getPidBean != null && getPidBean.getStatusCode()==200&&getPidBean.getData()!=null&&!TextUtils.isEmpty(getPidBean.getData().getPid())){
                    String s = url.replace("{pid}",getPidBean.getData().getPid());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(s);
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

    /**
     * Stops the header animation while the screen is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        stop();
    }

    /**
     * Restarts the header animation each time the screen returns, including the first show after
     * initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * The guards make repeated calls have no effect: start runs only when the animation is
     * stopped, stop only when it is running.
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
}
