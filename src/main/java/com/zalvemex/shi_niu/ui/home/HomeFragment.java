/*
 * The first tab of the main screen. Its header holds the logo, the search bar, the message and
 * contact buttons and a login bar for logged-out users; below it a tab strip and a pager show the
 * feed pages of HomeViewPagerAdapter: "精选" (the header feed), "猜你喜欢" and one page per product
 * category of the category list. The arrow beside the tabs drops a grid of all categories over the
 * page. The header feed reports through EventBus whether its top banner is in view, and this
 * fragment answers whether the banner may play: only while the home tab is shown on its first page.
 * The feed's activity background picture is shown behind the header. The feed also calls back on
 * pull-to-refresh: HomeFragment_AppSet reloads the app settings the feed reads from the store, and
 * HomeFragment_ShuaXin refreshes the header for the login state.
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.HomeTopBgPic;
import com.zalvemex.shi_niu.bean.PoupBean;
import com.zalvemex.shi_niu.bean.eventBus.EventEnum;
import com.zalvemex.shi_niu.bean.eventBus.EventMsg;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.message.MessageActivity;
import com.zalvemex.shi_niu.ui.my.ContactActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.view.FreeRadioGroup;
import com.zalvemex.shi_niu.ui.view.HomeLayout;
import com.zalvemex.shi_niu.utils.AppSetBean;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class HomeFragment extends BaseFragment {
    /**
     * Pages before the category pages: the header feed and the like page.
     */
    private static final int FIXED_PAGES = 2;

    @BindView(R.id.tv_choose_tag)
    TextView tvChooseTag;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_arrowdown_tag)
    ImageView ivArrowdownTag;
    @BindView(R.id.iv_bg_head)
    ImageView ivBgHead;
    @BindView(R.id.iv_login)
    ImageView ivLogin;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.rl_bg_head)
    RelativeLayout rlBgHead;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    @BindView(R.id.rv_poup_window)
    RecyclerView rvPopWindow;
    @BindView(R.id.iv_logo_ling)
    ImageView ivLogoLing;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.group_float)
    FreeRadioGroup freeRadioGroup;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.rl_ling)
    RelativeLayout rlLing;
    @BindView(R.id.tv_title_ling)
    TextView tvTitleLine;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.iv_pop_ad)
    ImageView ivPopAd;
    @BindView(R.id.ll_pop_ad)
    LinearLayout llPopAd;
    @BindView(R.id.ll_no_connect)
    LinearLayout llNoConnect;
    @BindView(R.id.rl_gonggao)
    RelativeLayout rlGonggao;
    @BindView(R.id.tv_gonggao)
    TextView tvGonggao;
    @BindView(R.id.rl)
    RelativeLayout rlTop;
    @BindView(R.id.tab_home)
    HomeLayout tabHome;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rl_close_gonggao)
    RelativeLayout rlCloseGonggao;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_pop_ad_close)
    ImageView ivPopAdClose;
    @BindView(R.id.rb_float)
    ImageView rbFloat;

    /**
     * Set by MainActivity when it was opened from the "like" widget: the pager then opens on the
     * like page.
     */
    private boolean needToLike;
    private String[] tabNames;
    /**
     * The product categories, in tab order after the fixed pages. The pager adapter and the
     * category grid share this list; type marks the category whose page is shown.
     */
    private List<PoupBean> popList = new ArrayList<>();
    private HomeViewPagerAdapter homeViewPagerAdapter;
    private NewPoupAdapter poupAdapter;
    /**
     * Last wish of the header feed: true while its top banner is in view.
     */
    private boolean bannerInView = true;
    private Intent intent;

    public HomeFragment() {
    }

    public HomeFragment(boolean needToLike) {
        this.needToLike = needToLike;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        addStatusBarHeight(rlTop);
        haveNetWork();
        initLoginView();
        rvPopWindow.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        poupAdapter = new NewPoupAdapter(R.layout.item_home_poup, popList, mContext);
        rvPopWindow.setAdapter(poupAdapter);
        // A category in the grid opens its page; the category pages follow the fixed ones.
        poupAdapter.setOnItemClickListener((adapter, v, position) -> {
            vpHome.setCurrentItem(position + FIXED_PAGES);
            hidePopWindow();
        });
        viewBack.setOnClickListener(v -> hidePopWindow());
        rlLogin.setOnClickListener(v -> startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class)));
        vpHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < popList.size(); i++) {
                    popList.get(i).setType(i + FIXED_PAGES == position);
                }
                poupAdapter.notifyDataSetChanged();
                postBannerState();
            }
        });
        getClassData();
        HomeFragment_AppSet();
    }

    @Override
    protected void initData() {

    }

    /**
     * Loads the product categories. Whatever the outcome, the tabs are then built: with no
     * categories only the fixed pages are shown, until a later load brings categories.
     */
    private void getClassData() {
        RequestParams params = new RequestParams("https://api.example/newapi/api/tkcms/classList");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JsonObject object = new JsonParser().parse(result).getAsJsonObject();
                    if (object.has("status") && 200 == object.get("status").getAsInt() && object.has("classlist")) {
                        List<PoupBean> list = new Gson().fromJson(object.get("classlist"), new TypeToken<List<PoupBean>>() {
                        }.getType());
                        popList.clear();
                        popList.addAll(list);
                    }
                } catch (Exception e) {
                    Utils.showLog("HomeFragment", e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("HomeFragment", ex.toString());
            }

            @Override
            public void onFinished() {
                initTabs();
            }
        });
    }

    private void initTabs() {
        if ((homeViewPagerAdapter != null && popList.isEmpty()) || vpHome == null) {
            return;
        }
        tabNames = new String[popList.size() + FIXED_PAGES];
        tabNames[0] = "精选";
        tabNames[1] = "猜你喜欢";
        for (int i = 0; i < popList.size(); i++) {
            tabNames[i + FIXED_PAGES] = popList.get(i).getClassName();
        }
        homeViewPagerAdapter = new HomeViewPagerAdapter(getChildFragmentManager(), tabNames, popList, this);
        vpHome.setAdapter(homeViewPagerAdapter);
        tabHome.setViewPager(vpHome, tabNames);
        poupAdapter.notifyDataSetChanged();
        if (needToLike) {
            vpHome.setCurrentItem(1);
        }
    }

    private void showPopWindow() {
        rvPopWindow.setVisibility(View.VISIBLE);
        viewBack.setVisibility(View.VISIBLE);
        tvChooseTag.setVisibility(View.VISIBLE);
        tabHome.setVisibility(View.INVISIBLE);
        ivArrowdownTag.setRotation(180);
    }

    private void hidePopWindow() {
        rvPopWindow.setVisibility(View.GONE);
        viewBack.setVisibility(View.GONE);
        tvChooseTag.setVisibility(View.GONE);
        tabHome.setVisibility(View.VISIBLE);
        ivArrowdownTag.setRotation(0);
    }

    private void haveNetWork() {
        llNoConnect.setVisibility(Utils.getHttpConnected() ? View.GONE : View.VISIBLE);
    }

    /**
     * The login bar is shown only to users who are not logged in.
     */
    private void initLoginView() {
        rlLogin.setVisibility("yes".equals(Utils.getData(mContext, "is_login", "")) ? View.GONE : View.VISIBLE);
    }

    /**
     * Reloads the app settings and stores what the home feed reads: the web base address and the
     * titles of the welfare ("FuLi") and recommendation ("TuiJian") sections.
     */
    public void HomeFragment_AppSet() {
        RequestParams params = new RequestParams("https://api.example/api/cs/v2/homePage/app_sys_configs/list");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                AppSetBean appSetBean = new Gson().fromJson(result, AppSetBean.class);
                if (appSetBean != null && appSetBean.getCode() == 0 && appSetBean.getData() != null) {
                    if (!TextUtils.isEmpty(appSetBean.getData().getBaseUrl())) {
                        Utils.saveData(mContext, "base_url", appSetBean.getData().getBaseUrl() + "/");
                    }
                    if (!TextUtils.isEmpty(appSetBean.getData().getStarTopShopAppName())) {
                        Utils.saveData(mContext, "FuLi", appSetBean.getData().getStarTopShopAppName());
                    }
                    if (!TextUtils.isEmpty(appSetBean.getData().getAppYouLike())) {
                        Utils.saveData(mContext, "TuiJian", appSetBean.getData().getAppYouLike());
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
     * Refreshes the header for the current login and network state, and loads the tabs if they
     * could not be built yet.
     */
    public void HomeFragment_ShuaXin() {
        haveNetWork();
        initLoginView();
        if (homeViewPagerAdapter == null || popList.isEmpty()) {
            getClassData();
        }
    }

    /**
     * Tells the header feed whether its top banner may play: only while it wishes so, the home
     * tab is shown and the feed is the current page. Sticky, so a feed page created later gets
     * the last answer.
     */
    private void postBannerState() {
        EventMsg msg = new EventMsg(EventEnum.HOME_TO_ITEM_SELECT);
        msg.setStart(bannerInView && !isHidden() && vpHome != null && vpHome.getCurrentItem() == 0);
        EventBus.getDefault().postSticky(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemHeaderEvent(EventMsg eventMsg) {
        if (eventMsg != null && eventMsg.getEventEnum() == EventEnum.ITEM_HEADER_TO_HOME_SELECT) {
            bannerInView = eventMsg.isStart();
            postBannerState();
        }
    }

    /**
     * The header feed's activity background: shown behind the header while an activity runs,
     * hidden otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTopBgPic(HomeTopBgPic bgPic) {
        if (bgPic.isActivity() && !TextUtils.isEmpty(bgPic.getPic())) {
            ivBgHead.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bgPic.getPic()).into(ivBgHead);
        } else {
            ivBgHead.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initLoginView();
        }
        postBannerState();
    }

    @Override
    public void onResume() {
        super.onResume();
        initLoginView();
    }

    @OnClick({R.id.rl_search, R.id.iv_arrowdown_tag, R.id.iv_message, R.id.iv_sign, R.id.rl_ling, R.id.iv_pop_ad, R.id.ll_pop_ad,
            R.id.ll_no_connect, R.id.tv_gonggao, R.id.rl_close_gonggao, R.id.iv_pop_ad_close, R.id.iv_close_gonggao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                Utils.sendEventToUmHomeOther(mContext, "首页搜索");
                startActivity(new Intent(getActivity(), SearchDataActivity.class));
                break;
            case R.id.iv_arrowdown_tag:
                if (rvPopWindow.getVisibility() == View.VISIBLE) {
                    hidePopWindow();
                } else {
                    showPopWindow();
                }
                break;
            case R.id.iv_message:
                Utils.sendEventToUmHomeOther(mContext, "首页消息");
                if ("yes".equals(Utils.getData(mContext, "is_login", "")) && !TextUtils.isEmpty(Utils.getData(mContext, "app_id", ""))) {
                    intent = new Intent(getActivity(), MessageActivity.class);
                    tvMsgCount.setVisibility(View.GONE);
                } else {
                    intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.iv_sign:
                Utils.sendEventToUmHomeOther(mContext, "首页联系导师");
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    intent = new Intent(mContext, ContactActivity.class);
                } else {
                    intent = new Intent(mContext, LoginAndRegisterActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.ll_no_connect:
                HomeFragment_ShuaXin();
                break;
            case R.id.iv_pop_ad:
            case R.id.ll_pop_ad:
            case R.id.iv_pop_ad_close:
                llPopAd.setVisibility(View.GONE);
                break;
            case R.id.tv_gonggao:
            case R.id.rl_close_gonggao:
            case R.id.iv_close_gonggao:
                rlGonggao.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
