/*
 * Builds a screen with category tabs, a header holding a banner image and a swipeable card pager,
 * and a paged article list, all fed by JSON from GSHttpUtil requests parsed with Gson. initView
 * wires the views and listeners, then requests the today banner, the categories, the first article
 * page and the first set of cards. The shared fields id and page decide what getArticleList and
 * getClassProduct2 fetch. Tab clicks and pull-to-refresh reset page to 1, empty the list and fetch
 * again, while scrolling near the end increments page. Scroll distance summed in rvDy fades the
 * top bar in over the banner's height, and a frame animation runs only between onResume and
 * onPause.
 */
package com.zalvemex.shi_niu.ui.miao_miao_shuo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.miao_shuo_article_list.MiaoShuoArticleListBean;
import com.zalvemex.shi_niu.bean.miao_shuo_class_product.MiaoShuoClassProductBean;
import com.zalvemex.shi_niu.bean.miao_shuo_classname.DataBean;
import com.zalvemex.shi_niu.bean.miao_shuo_classname.MiaoShuoClassNameBean;
import com.zalvemex.shi_niu.bean.miao_shuo_classname.MiaoShuoErrorBean;
import com.zalvemex.shi_niu.bean.miao_shuo_today_banner.MiaoShuoTodayBannerBean;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.miao_shuo_article.MiaoShuoArticleActivity;
import com.zalvemex.shi_niu.ui.miao_shuo_search_result.MiaoShuoSearchResultActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.xutils.http.RequestParams;

/**
 * 喵喵说界面
 */

public class MiaoMiaoShuoActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;

    private TabAdapter tabAdapter;
    private MiaoShuoClassNameBean classNameBean;
    private MiaoShuoClassProductBean miaoShuoClassProductBean;
    private MiaoShuoArticleAdapter mQuickAdapter;
    private MiaoShuoArticleListBean miaoShuoArticleListBean;
    /**
     * Tab data. Once categories load, index 0 is always a local "今日推荐" entry with id 0, followed
     * by the server categories, so a tab position is also an index into this list.
     */
    private List<DataBean> classlist = new ArrayList<>();
    /**
     * One-based page number sent by getArticleList. It is reset to 1 on refresh and on tab change,
     * and incremented by loading().
     */
    private int page = 1;
    /**
     * Category id sent with article and card requests. It starts at 0, the same id given to the
     * local first tab.
     */
    private int id = 0;
    /**
     * Article paging state: the latest request number, whether it is still pending, and whether
     * the last page has been reached.
     */
    private int articleRequestSeq;
    private boolean isLoadingArticles;
    private boolean noMoreArticles;
    private ImageView ivMms;
    private String temp;
    private ProgressDialog progressDialog;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManager2;
    private View headView;
    /**
     * Banner address from getTodayBanner, reused when tab 0 is clicked again. It stays null until
     * that response arrives, so tab 0 shows the default image until then.
     */
    private String todayBannerPath;
    /**
     * Running sum of vertical scroll deltas, used for the bar fade. It is reset to 0 on
     * back-to-top and tab change so the fade starts again from transparent.
     */
    private int rvDy;
    private ViewPager mViewPager;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private CircleIndicator indicator;
    /**
     * Identifier sent as from_id. It is read from or created in stored data in initView.
     */
    private String fromId;
    /**
     * Value of the "flag" extra. When it is 1, going back opens MainActivity before finishing.
     */
    private int pushFlag;
    @BindView(R.id.image)
    ImageView imageHeader;
    private AnimationDrawable frameAnim;

    @Override
    public int getLayoutID() {
        return R.layout.activity_miao_miao_shuo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // On API 21+ the status bar is made transparent and the layout is drawn behind it. On
        // 19–20 the translucent-status flag is used instead, and below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Content now sits under the status bar, so a spacer view is sized to the bar's height to
        // push the page down.
        dealStatusBar();//处理状态栏

        // Kept in frameAnim so onResume and onPause can start and stop it. Here it is only set as
        // the background.
        AnimationDrawable drawable = frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(drawable);

        // Defaults to 0, which makes back navigation a plain finish.
        pushFlag = getIntent().getIntExtra("flag", 0);

        // While the stored value is still the default "shiniu", a random id is generated and
        // saved, so later launches reuse that same id.
        if ("shiniu".equals(Utils.getData(this, "dzbiaoshi", "shiniu"))) {
            fromId = Utils.getRandomBiaoShi();
            Utils.saveData(this, "dzbiaoshi", fromId);
        } else {
            fromId = Utils.getData(this, "dzbiaoshi", "shiniu");
        }
        progressDialog = new ProgressDialog(this);

        // The dialog is stopped when getArticleList's request completes, so it stays up until the
        // first article page arrives or fails.
        progressDialog.startProgressDialog(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTab.setLayoutManager(linearLayoutManager);
        tabAdapter = new TabAdapter(classlist);
        rvTab.setAdapter(tabAdapter);

        linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager2);
        // Starts with no data, and getArticleList appends rows. The load-more hook routes the
        // adapter's requests to onLoadMoreRequested.
        mQuickAdapter = new MiaoShuoArticleAdapter(null, this);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);

        // Must run before the requests below, because it sets ivMms and mViewPager, which the
        // banner, card and scroll code use.
        addHeadView();
        getClaseName();

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // getArticleList appends, so page goes back to 1 and the list is emptied first.
                // getClassProduct2 replaces the cards rather than adding to them.
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                getArticleList();
                getClassProduct2();
            }
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set when the list nears its end and consumed when scrolling stops.
            boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is requested only once scrolling goes idle after the end was
                // approached. Clearing the flag makes one idle produce one load.
                if (isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loading();
                    isLastRow = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstItemVisibleView = linearLayoutManager2.findFirstVisibleItemPosition();
                // Despite its name, this holds the last visible position, as returned by
                // findLastVisibleItemPosition.
                int firstItemCompletelyVisibleView = linearLayoutManager2.findLastVisibleItemPosition();
                // Prefetch threshold: with an adapter count of 40, a last visible position of 34
                // or more sets the flag.
                if (firstItemCompletelyVisibleView >= mQuickAdapter.getItemCount() - 6) {
                    isLastRow = true; // 手动加载最后剩6个item的时候提前加载
                }
                //Rv滚动距离
                if (headView != null) {
                    rvDy += dy;
                    // The fade spans the banner image's height. Example: height 600 and rvDy 150
                    // give f = 0.25 and alpha 63 on the orange (255, 90, 0) bar. If the height is
                    // 0, any positive rvDy falls to the opaque branch, so no division by zero
                    // happens.
                    int totalHeight = ivMms.getHeight();
                    if (rvDy <= 0) {//不在视图中
                        ll.setBackgroundColor(Color.argb(0, 255, 90, 0));
                        llTab.setBackgroundColor(Color.argb(0, 255, 90, 0));
                    } else if (rvDy > 0 && rvDy <= totalHeight) { //慢慢变色
                        float i = rvDy;
                        float f = i / totalHeight;
                        int alpha = (int) (255 * f);
                        ll.setBackgroundColor(Color.argb(alpha, 255, 90, 0));
                        llTab.setBackgroundColor(Color.argb(alpha, 255, 90, 0));
                    } else {//在视图大图之外，设置固定色值
                        ll.setBackgroundColor(Color.argb(255, 255, 90, 0));
                        llTab.setBackgroundColor(Color.argb(255, 255, 90, 0));
                    }
                }

                // Positions include the header row, so the back-to-top button appears once the
                // first visible position is 10 or more.
                if (firstItemVisibleView >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        tabAdapter.setOnRecyclerItemClickListener(new TabAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, String data, int position) {
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                id = classlist.get(position).getId();
                // The dialog is shown again and is closed when this tab's first article page
                // loads.
                progressDialog.startProgressDialog(MiaoMiaoShuoActivity.this);
                getArticleList();
                getClassProduct2();
                rvDy = 0;
                // Keeps the clicked tab third from the left. For position 5 the strip scrolls item
                // 3 to the left edge, leaving items 3 and 4 before it.
                if (position > 2) {
                    linearLayoutManager.scrollToPositionWithOffset(position - 2, 0);
                }

                // Tab 0 uses the today banner and other tabs use their own bannerPath. An empty
                // path falls back to miao_back, and Glide shows miao_back2 while loading and
                // miao_back on error.
                if (position == 0) {
                    if (!TextUtils.isEmpty(todayBannerPath)) {
                        Glide.with(MiaoMiaoShuoActivity.this).load(todayBannerPath).placeholder(R.mipmap.miao_back2).error(R.mipmap.miao_back).into(ivMms);
                    } else {
                        ivMms.setImageResource(R.mipmap.miao_back);
                    }

                } else {
                    if (!TextUtils.isEmpty(classlist.get(position).getBannerPath())) {
                        Glide.with(MiaoMiaoShuoActivity.this).load(classlist.get(position).getBannerPath()).placeholder(R.mipmap.miao_back2).error(R.mipmap.miao_back).into(ivMms);
                    } else {
                        ivMms.setImageResource(R.mipmap.miao_back);
                    }

                }

            }
        });
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This is the article-list DataBean, a different type from the imported category
                // DataBean. Its ids are passed on as strings.
                com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean dataBean = (com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean) adapter.getItem(position);
                //跳转界面
                Intent intent = new Intent(MiaoMiaoShuoActivity.this, MiaoShuoArticleActivity.class);
                intent.putExtra("articleId", "" + dataBean.getId());
                intent.putExtra("categoryId", "" + dataBean.getCategoryId());
                startActivity(intent);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, with the same logic as the search icon in
                // onClick. Returning false lets the editor continue its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    temp = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(temp)) {
                        InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        //跳转界面
                        Intent intent = new Intent(MiaoMiaoShuoActivity.this, MiaoShuoSearchResultActivity.class);
                        intent.putExtra("search", temp);
                        startActivity(intent);
                    } else {
                        Utils.showToast(MiaoMiaoShuoActivity.this, "搜索内容不能为空!", Toast.LENGTH_SHORT);
                    }
                }
                return false;
            }
        });
        // Initial loads use id as it stands now, which is 0. getClassProduct builds the pager the
        // first time, and later reloads go through getClassProduct2.
        getTodayBanner();
        getArticleList();
        getClassProduct();

    }


    /**
     * Runs on the same API levels where initView lets content reach under the status bar.
     */
    private void dealStatusBar() {
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarHeight = getStatusBarHeight();//先计算通知栏的高度
            ViewGroup.LayoutParams layoutParams = viewBack.getLayoutParams();
            layoutParams.height = statusBarHeight;//赋值
            viewBack.setLayoutParams(layoutParams);
        }
    }

    //计算透明通知栏的高度
    private int getStatusBarHeight() {
        // Reads the internal status_bar_height resource id by reflection and converts it with
        // getDimensionPixelSize. Any failure is printed and 0 is returned, leaving the spacer with
        // zero height.
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            java.lang.reflect.Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Fetches the recommended banner. Only a non-empty bannerPath is stored and loaded into ivMms;
     * errors and empty data leave the current image unchanged.
     */
    private void getTodayBanner() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/mms/getCategories?recommend=1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                MiaoShuoTodayBannerBean miaoShuoTodayBannerBean = gson.fromJson(response, MiaoShuoTodayBannerBean.class);
                if (miaoShuoTodayBannerBean.getData() != null && !TextUtils.isEmpty(miaoShuoTodayBannerBean.getData().getBannerPath())) {
                    todayBannerPath = miaoShuoTodayBannerBean.getData().getBannerPath();
                    Glide.with(MiaoMiaoShuoActivity.this).load(todayBannerPath).placeholder(R.mipmap.miao_back2).error(R.mipmap.miao_back).into(ivMms);
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    private void addHeadView() {
        // The parent is passed only for layout parameters, and the view is not attached to it; the
        // adapter shows it as the list's header row.
        headView = getLayoutInflater().inflate(R.layout.header_miao_shuo, (ViewGroup) rvList.getParent(), false);
        mQuickAdapter.addHeaderView(headView);
        initHeadView();
    }

    private void initHeadView() {
        ivMms = headView.findViewById(R.id.iv_mms);
        mViewPager = headView.findViewById(R.id.viewPager);
        indicator = headView.findViewById(R.id.indicator);
        // Starts empty and is attached to the pager only in initVpAdapter.
        mCardAdapter = new CardPagerAdapter(this);

    }

    private void initVpAdapter() {
        // Scaling is enabled on the page transformer. The offscreen limit keeps up to three pages
        // on each side of the current one built.
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
        mCardShadowTransformer.enableScaling(true);

        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        mViewPager.setOffscreenPageLimit(3);
    }

    /**
     * Rebuilds classlist by clearing it, adding the local first entry and appending the server
     * categories, then sets id to that first entry's id, 0. When data is missing, the response is
     * parsed as an error bean and its message plus status code is shown in a toast.
     */
    private void getClaseName() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/mms/getCategories");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                classNameBean = gson.fromJson(response, MiaoShuoClassNameBean.class);
                if (classNameBean.getData() != null && classNameBean.getData().size() > 0) {
                    if (classlist.size() > 0) {
                        // Removing the list from itself empties it.
                        classlist.removeAll(classlist);
                    }
                    DataBean dataBean = new DataBean();
                    dataBean.setId(0);
                    dataBean.setBannerPath("");
                    dataBean.setIconPath("");
                    dataBean.setName("今日推荐");
                    dataBean.setAlias("");
                    classlist.add(dataBean);
                    classlist.addAll(classNameBean.getData());
                    tabAdapter.notifyDataSetChanged();
                    // This sets id without starting a request; the article list for id 0 comes
                    // from initView's own calls.
                    id = classlist.get(0).getId();
                } else {
                    if (!TextUtils.isEmpty(response)) {
                        MiaoShuoErrorBean miaoShuoErrorBean = gson.fromJson(response, MiaoShuoErrorBean.class);
                        Utils.showToast(MiaoMiaoShuoActivity.this, miaoShuoErrorBean.getError().getMessage() + miaoShuoErrorBean.getError().getStatusCode(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * First card load: it appends each item and then attaches the adapter and transformer through
     * initVpAdapter. Null data hides the pager.
     */
    private void getClassProduct() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/mms/getCategoryRecommends/" + id);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                miaoShuoClassProductBean = gson.fromJson(response, MiaoShuoClassProductBean.class);
                if (miaoShuoClassProductBean.getData() != null) {
                    mViewPager.setVisibility(View.VISIBLE);
                    for (int i = 0; i < miaoShuoClassProductBean.getData().size(); i++) {
                        mCardAdapter.addCardItem(miaoShuoClassProductBean.getData().get(i));
                    }
                    initVpAdapter();
                } else {
                    mViewPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * Later card loads: delCardItem runs before appending, so repeated calls replace the cards.
     * The pager is then notified and returned to its first page.
     */
    private void getClassProduct2() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/mms/getCategoryRecommends/" + id);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                miaoShuoClassProductBean = gson.fromJson(response, MiaoShuoClassProductBean.class);
                if (miaoShuoClassProductBean.getData() != null) {
                    mViewPager.setVisibility(View.VISIBLE);
                    mCardAdapter.delCardItem();
                    for (int i = 0; i < miaoShuoClassProductBean.getData().size(); i++) {
                        mCardAdapter.addCardItem(miaoShuoClassProductBean.getData().get(i));
                    }
                    mCardAdapter.notifyDataSetChanged();
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_back_top, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // With pushFlag 1, MainActivity is started in a new task before this screen
                // finishes; otherwise the screen just finishes.
                if (1 == pushFlag) {
                    Intent intent = new Intent();
                    intent.setClass(MiaoMiaoShuoActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                // The jump does not go through the dy sum, so it is reset here to make the bar
                // transparent again.
                rvDy = 0;
                break;
            case R.id.iv_search:
                temp = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(temp)) {
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //跳转界面
                    Intent intent = new Intent(MiaoMiaoShuoActivity.this, MiaoShuoSearchResultActivity.class);
                    intent.putExtra("search", temp);
                    startActivity(intent);
                } else {
                    Utils.showToast(MiaoMiaoShuoActivity.this, "搜索内容不能为空!", Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts form fields for category, from_id, from_type "8", 20 items per page and the current
     * page number. On success it appends rows and completes the load.
     */
    private void getArticleList() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/mms/getMMArticleList");
        params.addBodyParameter("category_id", "" + id);
        params.addBodyParameter("from_id", fromId);
        // Sent as a fixed value with every article request.
        params.addBodyParameter("from_type", "8");
        params.addBodyParameter("perpage", "" + 20); // 每页条数
        params.addBodyParameter("page", page + "");
        if (page == 1) {
            noMoreArticles = false;
        }
        final int seq = ++articleRequestSeq;
        isLoadingArticles = true;
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String response) {
                if (seq != articleRequestSeq) {
                    return;
                }
                isLoadingArticles = false;
                progressDialog.stopProgressDialog();
                Gson gson = new Gson();
                miaoShuoArticleListBean = gson.fromJson(response, MiaoShuoArticleListBean.class);
                if (miaoShuoArticleListBean.getData() != null) {
                    Utils.showLog("TAG","list = "+id+"==="+fromId);
                    mQuickAdapter.addData(miaoShuoArticleListBean.getData());
                    mQuickAdapter.loadMoreComplete();
                    // A short page marks the end. For example, 13 items is fewer than 20, so
                    // load-more stops; null data also stops it.
                    if (miaoShuoArticleListBean.getData().size() < 20) {
                        noMoreArticles = true;
                        mQuickAdapter.loadMoreEnd();
                    }
                } else {
                    noMoreArticles = true;
                    mQuickAdapter.loadMoreEnd();
                }

                // Ends the pull-to-refresh spinner whether or not the page had data.
                swipeLayout.finishRefresh();
            }


            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On error the refresh spinner is ended, and for the latest request the dialog is
                // closed, load-more is marked failed and the page is restored for a retry.
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
                if (seq != articleRequestSeq) {
                    return;
                }
                isLoadingArticles = false;
                progressDialog.stopProgressDialog();
                mQuickAdapter.loadMoreFail();
                if (page > 1) {
                    page--;
                }
            }
        });

    }

    //滚动加载事件
    private void loading() {
        // page is incremented before the request, so after page 1 the next call asks for page 2.
        // Nothing is requested while a page is pending or after the last page.
        if (isLoadingArticles || noMoreArticles) {
            return;
        }
        page++;
        getArticleList();
    }


    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same pushFlag rule as the back icon in onClick.
        if (1 == pushFlag) {
            Intent intent = new Intent();
            intent.setClass(MiaoMiaoShuoActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the header frame animation while the screen is not in the foreground.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the header frame animation whenever the screen returns to the foreground.
        start();
    }

    protected void start() {
        // Guarded so a running animation is not restarted and a missing one is skipped.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }
    protected void stop() {
        // Stops the animation only if it exists and is running, mirroring start().
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }
}
