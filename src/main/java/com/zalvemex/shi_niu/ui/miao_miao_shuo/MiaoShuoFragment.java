/*
 * Builds a feed screen with two lists: a horizontal strip of category tabs, and a vertical article
 * list whose header holds a banner image and a pager of recommended product cards. On start it
 * restores or creates a stored device tag, then requests the categories, the default banner, the
 * first article page and the header products, all keyed by the shared fields id and page. Choosing
 * a tab or pulling to refresh resets page to 1, clears the list and re-requests articles and
 * products for the current id. Scrolling near the end raises page and appends the next page.
 * Scrolling also fades the top bar in over the banner's height and shows or hides a back-to-top
 * button, and the search box or icon opens a search result screen with the trimmed query.
 */
package com.zalvemex.shi_niu.ui.miao_miao_shuo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.miao_shuo_article_list.MiaoShuoArticleListBean;
import com.zalvemex.shi_niu.bean.miao_shuo_class_product.MiaoShuoClassProductBean;
import com.zalvemex.shi_niu.bean.miao_shuo_classname.DataBean;
import com.zalvemex.shi_niu.bean.miao_shuo_classname.MiaoShuoClassNameBean;
import com.zalvemex.shi_niu.bean.miao_shuo_classname.MiaoShuoErrorBean;
import com.zalvemex.shi_niu.bean.miao_shuo_today_banner.MiaoShuoTodayBannerBean;
import com.zalvemex.shi_niu.ui.miao_shuo_article.MiaoShuoArticleActivity;
import com.zalvemex.shi_niu.ui.miao_shuo_search_result.MiaoShuoSearchResultActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.xutils.http.RequestParams;

/**
 * Acts as its own refresh and load-more listener, so both gestures lead into getArticleList
 * through the shared page and id fields.
 */
public class MiaoShuoFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private ViewPager mViewPager;

    private MiaoShuoClassNameBean classNameBean;
    /**
     * Shared by reference with tabAdapter, so it is changed in place and then notified rather than
     * replaced; once categories load, index 0 is always the synthetic today entry.
     */
    private List<DataBean> classlist = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManager2;
    private TabAdapter tabAdapter;
    private MiaoShuoArticleAdapter mQuickAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private MiaoShuoArticleListBean miaoShuoArticleListBean;
    private CircleIndicator indicator;

    private CardPagerAdapter mCardAdapter;

    private MiaoShuoClassProductBean miaoShuoClassProductBean;
    /**
     * One-based page number sent with each article request; set back to 1 whenever the list is
     * cleared.
     */
    private int page = 1;
    /**
     * Number of the latest article request; replies carrying an older number are ignored.
     */
    private int articleRequestSeq = 0;
    /**
     * True while the latest article request has not yet replied.
     */
    private boolean isLoadingArticles = false;
    /**
     * Category id of the selected tab, used by both the article and product requests; 0 is both
     * the starting value and the synthetic today tab.
     */
    private int id = 0;
    private View headView;
    private ImageView ivMms;
    /**
     * Running sum of vertical scroll deltas, used as the list's offset from the top for the bar
     * fade; zeroed on a jump to the top or a tab switch.
     */
    private int rvDy;
    private String temp;
    private ProgressDialog progressDialog;
    /**
     * Device tag sent as from_id with every article request, read from or created in storage in
     * initView.
     */
    private String fromId;
    /**
     * Banner URL for the today tab, filled by getTodayBanner; stays null if that reply has no
     * path, and then the default image is used.
     */
    private String todayBannerPath;
    @Override
    protected int getLayoutId() {
        return R.layout.miao_shuo_fragment_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Sizes the spacer view to the status bar height before the rest of the setup runs.
        dealStatusBar();
        //尚未保存标识时（默认值 shiniu），生成随机标识并保存
        String biaoshi = Utils.getData(getActivity(), "dzbiaoshi", "shiniu");
        // The else branch reads the same key again, so fromId ends up as the stored tag either
        // way.
        if ("shiniu".equals(biaoshi)) {
            fromId = Utils.getRandomBiaoShi();
            Utils.saveData(getActivity(), "dzbiaoshi", fromId);
        } else {
            fromId = Utils.getData(getActivity(), "dzbiaoshi", "shiniu");
        }

        progressDialog = new ProgressDialog(getActivity());
        // Started here and stopped when an article reply arrives in getArticleList's onSuccess.
        progressDialog.startProgressDialog(getActivity());

        swipeLayout.setColorSchemeResources(R.color.cheng);
        // The spinner comes to rest 200 pixels down, and true lets it scale in as it appears.
        swipeLayout.setProgressViewEndTarget(true, 200);
        swipeLayout.setOnRefreshListener(this);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTab.setLayoutManager(linearLayoutManager);
        tabAdapter = new TabAdapter(classlist);
        rvTab.setAdapter(tabAdapter);

        linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager2);
        // Starts with no data; rows arrive through addData in getArticleList.
        mQuickAdapter = new MiaoShuoArticleAdapter(null, getActivity());
        rvList.setAdapter(mQuickAdapter);
        //设置上拉加载
        mQuickAdapter.setOnLoadMoreListener(MiaoShuoFragment.this, rvList);

        // Runs before the requests because their callbacks use ivMms, mViewPager and mCardAdapter,
        // which initHeadView assigns.
        addHeadView();
        getClaseName();//请求分类数据
        
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set once the last visible row comes within six of the adapter's end, and cleared
            // when scrolling stops, so one scroll gesture asks for at most one page.
            boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE) {//接近列表底部时
                    if (!swipeLayout.isRefreshing()) {//当下拉刷新是加载状态不做处理
                        loading();//请求下一页的数据
                        isLastRow = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItemPosition = linearLayoutManager2.findFirstVisibleItemPosition();

                // Example: with 41 items counted by the adapter, a last visible position of 35 or
                // more sets the flag.
                if (linearLayoutManager2.findLastVisibleItemPosition() >= mQuickAdapter.getItemCount() - 6) {
                    isLastRow = true;
                }

                //滚动改变标题栏颜色
                if (headView != null) {
                    // dy is positive when scrolling toward the end, so the sum tracks how far the
                    // list has moved from the top.
                    rvDy = rvDy + dy;
                    // The banner's height sets the distance over which the bar goes from
                    // transparent to opaque.
                    int maxDy = ivMms.getHeight();

                    if (rvDy <= 0) {
                        ll.setBackgroundColor(Color.argb(0, 255, 90, 0));
                        llTab.setBackgroundColor(Color.argb(0, 255, 90, 0));
                    } else if (rvDy > 0 && rvDy <= maxDy) {
                        // Example: maxDy 400 and rvDy 100 give scale 0.25 and alpha 63, so the bar
                        // is about a quarter opaque.
                        float scale = (float) rvDy / maxDy;
                        float alpha = (255 * scale);
                        ll.setBackgroundColor(Color.argb((int) alpha, 255, 90, 0));
                        llTab.setBackgroundColor(Color.argb((int) alpha, 255, 90, 0));
                    } else {
                        ll.setBackgroundColor(Color.argb(255, 255, 90, 0));
                        llTab.setBackgroundColor(Color.argb(255, 255, 90, 0));
                    }
                }

                // The back-to-top button shows only when the first row on screen is at position
                // ten or later.
                if (firstVisibleItemPosition >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        tabAdapter.setOnRecyclerItemClickListener(new TabAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, String data, int position) {
                // Paging is reset and the list emptied first, so the new category's first page
                // does not append to the old rows.
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                //切换到点击的分类
                id = classlist.get(position).getId();
                progressDialog.startProgressDialog(getActivity());
                getArticleList();
                getClassProduct2();
                // The offset is zeroed so the bar fade starts over with the new, empty list.
                rvDy = 0;

                // Example: clicking tab 5 scrolls the strip so that tab 3 sits at its left edge,
                // keeping the chosen tab in view; tabs 0 to 2 leave the strip where it is.
                if (position > 2) {
                    linearLayoutManager.scrollToPositionWithOffset(position - 2, 0);
                }

                // Tab 0 is the synthetic today entry, whose own bannerPath is empty, so its image
                // comes from todayBannerPath instead.
                if (position == 0) {//点击的是今日推荐
                    if (!TextUtils.isEmpty(todayBannerPath)){
                        Glide.with(getActivity())
                                .load(todayBannerPath)
                                .placeholder(R.mipmap.miao_back2)
                                .error(R.mipmap.miao_back)
                                .into(ivMms);
                    }else {
                        ivMms.setImageResource(R.mipmap.miao_back);
                    }
                } else {
                    if (!TextUtils.isEmpty(classlist.get(position).getBannerPath())) {
                        Glide.with(getActivity())
                                .load(classlist.get(position).getBannerPath())
                                .placeholder(R.mipmap.miao_back2)
                                .error(R.mipmap.miao_back)
                                .into(ivMms);
                    } else {
                        ivMms.setImageResource(R.mipmap.miao_back);
                    }
                }
            }
        });

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are article DataBeans, a different class from the category DataBean
                // imported above; both ids are passed on as strings.
                com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean dataBean = (com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), MiaoShuoArticleActivity.class);
                intent.putExtra("articleId", dataBean.getId() + "");
                intent.putExtra("categoryId", dataBean.getCategoryId() + "");
                startActivity(intent);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is acted on, and returning false never marks the event as
                // consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    temp = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(temp)) {
                        InputMethodManager manager = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘

                        Intent intent = new Intent(getActivity(), MiaoShuoSearchResultActivity.class);
                        intent.putExtra("search", temp);
                        startActivity(intent);
                    } else {
                        Utils.showToast(getActivity(), "搜索内容不能为空!", Toast.LENGTH_SHORT);
                    }
                }
                return false;
            }
        });
        // These three requests go out together and use the current id, which starts at 0, the
        // today tab.
        getTodayBanner();
        getArticleList();//请求文章数据
        getClassProduct();//首页的顶部数据请求
    }

    private void dealStatusBar() {
        // API 19 is the first level with translucent status bars; below it the spacer keeps its
        // layout height.
        if (Build.VERSION.SDK_INT>=19) {//android4.4整体沉浸式效果
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = viewBack.getLayoutParams();//得到layout接口对象
            layoutParams.height = statusBarHeight;//设置高度为statusBarHeight
            viewBack.setLayoutParams(layoutParams);//设置layout
        }
    }

    /**
     * @return 状态栏（statusBar）的高度
     */
    private int getStatusBarHeight() {
        // Stays 0 if any reflective step throws, which leaves the spacer with no height.
        int result = 0;
        try {
            // Reads the platform's internal dimension id by reflection, then resolves it to pixels
            // through the app's resources.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 今日推荐的banner请求
     */
    private void getTodayBanner() {
        RequestParams requestParams = new RequestParams("https://api.shop.example/newapi/api/mms/getCategories?recommend=1");
        GSHttpUtil gsHttpUtil = new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                MiaoShuoTodayBannerBean todayBannerBean = gson.fromJson(result, MiaoShuoTodayBannerBean.class);

                // Both the data object and the path are checked, so an empty reply keeps the
                // default image and leaves todayBannerPath null.
                if (todayBannerBean.getData()!=null&&!TextUtils.isEmpty(todayBannerBean.getData().getBannerPath())) {
                    todayBannerPath = todayBannerBean.getData().getBannerPath();
                    Glide.with(getActivity()).load(todayBannerPath).placeholder(R.mipmap.miao_back2).error(R.mipmap.miao_back).into(ivMms);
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

    private void addHeadView() {
        // Inflated against the list's parent for its layout params but not attached; the adapter
        // then places it above the rows.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_miao_shuo, (ViewGroup) rvList.getParent(), false);
        mQuickAdapter.addHeaderView(headView);
        initHeadView();
    }

    private void initHeadView() {
        ivMms = headView.findViewById(R.id.iv_mms);
        mViewPager = headView.findViewById(R.id.viewPager);
        indicator = headView.findViewById(R.id.indicator);

        // Created empty here; cards are added when a product request returns.
        mCardAdapter = new CardPagerAdapter(getActivity());
    }

    private void initVpAdapter() {
        // Called from getClassProduct after the first cards are added; getClassProduct2 reuses
        // this setup and only swaps the cards.
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
        mCardShadowTransformer.enableScaling(true);
        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        mViewPager.setOffscreenPageLimit(3);
    }

    /**
     * 分类的请求
     */
    private void getClaseName() {
        RequestParams classNameParams = new RequestParams("https://api.shop.example/newapi/api/mms/getCategories");
        GSHttpUtil gsHttpUtil = new GSHttpUtil(true, mContext, classNameParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                final Gson gson = new Gson();
                classNameBean = gson.fromJson(result, MiaoShuoClassNameBean.class);
                // Only a non-empty list rebuilds the tabs; otherwise a non-empty reply is parsed
                // as an error body and its message and status code are shown in a toast.
                if (classNameBean.getData() != null && classNameBean.getData().size() > 0) {
                    if (classlist.size() > 0) {
                        // Clearing in place keeps tabAdapter's reference to the same list.
                        classlist.removeAll(classlist);//防止刷新时 数据重复的问题
                    }
                    //添加今日推荐
                    DataBean dataBean = new DataBean();
                    dataBean.setId(0);
                    dataBean.setBannerPath("");
                    dataBean.setIconPath("");
                    dataBean.setName("今日推荐");
                    dataBean.setAlias("");
                    classlist.add(dataBean);

                    classlist.addAll(classNameBean.getData());
                    tabAdapter.notifyDataSetChanged();
                    // Always 0 here, because the synthetic entry was added first.
                    id = classlist.get(0).getId();
                } else if (!TextUtils.isEmpty(result)) {
                    MiaoShuoErrorBean errorBean = gson.fromJson(result, MiaoShuoErrorBean.class);
                    Utils.showToast(getActivity(), errorBean.getError().getMessage() + errorBean.getError().getStatusCode(), Toast.LENGTH_SHORT);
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

    //类目广告内容
    private void getClassProduct() {
        // Uses id as it stands when called; from initView that is 0, the today tab.
        RequestParams classProductParams = new RequestParams("https://api.shop.example/newapi/api/mms/getCategoryRecommends/" + id);
        GSHttpUtil gsHttpUtil = new GSHttpUtil(true, mContext, classProductParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                miaoShuoClassProductBean = gson.fromJson(result, MiaoShuoClassProductBean.class);
                // Cards are appended to whatever the adapter already holds; getClassProduct2 is
                // the variant that clears first.
                if (miaoShuoClassProductBean.getData() != null) {
                    mViewPager.setVisibility(View.VISIBLE);
                    for (int i = 0; i < miaoShuoClassProductBean.getData().size(); i++) {
                        mCardAdapter.addCardItem(miaoShuoClassProductBean.getData().get(i));
                    }
                    //顶部商品初始化
                    initVpAdapter();
                } else {
                    mViewPager.setVisibility(View.GONE);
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

    //用于刷新页面后的请求
    private void getClassProduct2() {
        RequestParams classProductParams = new RequestParams("https://api.shop.example/newapi/api/mms/getCategoryRecommends/" + id);
        GSHttpUtil gsHttpUtil = new GSHttpUtil(true, mContext, classProductParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                miaoShuoClassProductBean = gson.fromJson(result, MiaoShuoClassProductBean.class);
                if (miaoShuoClassProductBean.getData() != null) {
                    mViewPager.setVisibility(View.VISIBLE);
                    // Old cards are cleared before adding, so switching tabs replaces the pager
                    // contents instead of extending them.
                    mCardAdapter.delCardItem();
                    for (int i = 0; i < miaoShuoClassProductBean.getData().size(); i++) {
                        mCardAdapter.addCardItem(miaoShuoClassProductBean.getData().get(i));
                    }
                    mCardAdapter.notifyDataSetChanged();
                    // Returns to the first card, since the previous position may not exist in the
                    // new set.
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setVisibility(View.GONE);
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

    @OnClick({R.id.iv_back_top, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                rvList.scrollToPosition(0);
                // Reset together with the jump so the fade starts from transparent again on the
                // next scroll.
                rvDy = 0;
                break;
            case R.id.iv_search:
                temp = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(temp)) {
                    InputMethodManager manager = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘

                    Intent intent = new Intent(getActivity(), MiaoShuoSearchResultActivity.class);
                    intent.putExtra("search", temp);
                    startActivity(intent);
                } else {
                    Utils.showToast(getActivity(), "搜索内容不能为空!", Toast.LENGTH_SHORT);
                }

                break;
        }
    }

    private void getArticleList() {
        RequestParams articleListParams = new RequestParams("https://api.shop.example/newapi/api/mms/getMMArticleList");
        // Every request carries the current category, the device tag and the page; perpage 20
        // matches the end-of-data check below.
        articleListParams.addBodyParameter("category_id", id + "");
        articleListParams.addBodyParameter("from_id", fromId);
        articleListParams.addBodyParameter("from_type", "8");
        articleListParams.addBodyParameter("perpage", "20");
        articleListParams.addBodyParameter("page", page + "");
        final int requestSeq = ++articleRequestSeq;
        isLoadingArticles = true;
        GSHttpUtil gsHttpUtil = new GSHttpUtil(true, mContext, articleListParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (requestSeq != articleRequestSeq) {
                    return;
                }
                isLoadingArticles = false;
                // Stopped on any successful reply, including one with no data.
                progressDialog.stopProgressDialog();
                Gson gson = new Gson();
                miaoShuoArticleListBean = gson.fromJson(result, MiaoShuoArticleListBean.class);
                if (miaoShuoArticleListBean.getData() != null) {
                    Utils.showLog("TAG", "list = "+id+"==="+fromId);
                    // Appends, so callers that want a fresh list clear the adapter and set page to
                    // 1 before calling.
                    mQuickAdapter.addData(miaoShuoArticleListBean.getData());
                    mQuickAdapter.loadMoreComplete();//完成上拉加载

                    // Example: a page of 13 rows is short of 20, so load-more is switched off; a
                    // full 20 leaves it on for the next page.
                    if (miaoShuoArticleListBean.getData().size() < 20) {//表示载入完毕
                        mQuickAdapter.loadMoreEnd();
                    }
                } else {
                    // A reply with no data also ends load-more for this list.
                    mQuickAdapter.loadMoreEnd();
                }
                // Ends the pull-to-refresh spinner whichever branch ran above.
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (requestSeq != articleRequestSeq) {
                    return;
                }
                isLoadingArticles = false;
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
                mQuickAdapter.loadMoreEnd();
                Utils.showToast(getActivity(), "加载失败，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void loading() {
        if (isLoadingArticles) {
            return;
        }
        // Moves to the next page before requesting, so page always names the page just asked for.
        page++;
        getArticleList();
    }

    @Override
    public void onRefresh() {
        // The same reset as a tab click, but keeping the current id, so the selected category
        // reloads from page 1.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getArticleList();
        getClassProduct2();
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        @SuppressLint("HandlerLeak")
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }
        };
        handler.sendEmptyMessageDelayed(0, 0);
    }
}
