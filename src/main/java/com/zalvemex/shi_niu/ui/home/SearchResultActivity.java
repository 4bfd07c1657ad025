/*
 * Hosts cross-platform product search results as swipeable tabs. initView fills the search box
 * from the intent, runs search() once, builds one result fragment per enabled platform and wires
 * the tab strip and ViewPager to selectPosition. selectPosition moves the underline indicator and
 * swaps the input hint. Each later submit, from the button or the keyboard's search key, calls
 * search() again and posts a SearchEventBean with the text on the default EventBus. search() only
 * checks the keyword against a gateway and may launch an action through ClickUtil; it does not
 * load the result lists.
 */
package com.zalvemex.shi_niu.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.home.adapter.MyPagerAdapter;
import com.zalvemex.shi_niu.ui.home.search.SearchResultOtherFragment;
import com.zalvemex.shi_niu.ui.home.search.SearchResultTaoBaoFragment;
import com.zalvemex.shi_niu.ui.home.search.bean.SearchEventBean;
import com.zalvemex.shi_niu.ui.home.search.bean.SearchKouLingBean;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.et_search)
    AutoCompleteTextView etSearch;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.iv_choose2)
    ImageView ivChoose2;
    @BindView(R.id.vp_base)
    ViewPager vpBasePage;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    /**
     * The five ll_view_* layouts are the per-tab underline indicators. Exactly one is VISIBLE
     * after each selection; the rest are INVISIBLE, so they keep their layout space.
     */
    @BindView(R.id.ll_view_tb)
    LinearLayout llViewTb;
    @BindView(R.id.ll_view_pdd)
    LinearLayout llViewPdd;
    @BindView(R.id.ll_view_jd)
    LinearLayout llViewJd;
    @BindView(R.id.ll_view_all)
    LinearLayout llViewAll;
    @BindView(R.id.ll_view_vph)
    LinearLayout llViewVph;
    @BindView(R.id.ll_view_sn)
    LinearLayout llViewSn;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Fixed tab order, and pager positions 0 to 4 follow it: Taobao, Pinduoduo, JD, Vipshop,
     * Suning. mTitlesList starts as a copy and is pruned by the remote switches.
     */
    private final String[] mTitles = {"淘宝", "拼多多", "京东", "唯品会", "苏宁"};
    private List<String> mTitlesList = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    String platform = "";

    /**
     * size and page are only read by search() and never changed in this class, so every lookup
     * sends size 10 and page 1.
     */
    private int size = 10; //每页商品数量
    private int page = 1; //页码

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        for (int i = 0; i < mTitles.length; i++) {
            mTitlesList.add(mTitles[i]);
        }

        // Must run after mTitlesList is filled and before the fragment loop, because the loop
        // builds one fragment per remaining title.
        setVisibleOrGone();

        String chooseFlag = getIntent().getStringExtra("chooseFlag");
        String koulingkey = getIntent().getStringExtra("kwd");
        String searchStr = getIntent().getStringExtra("search");
        String realStr = getIntent().getStringExtra("realSearch");
        // The "search" extra wins; otherwise the box is filled from "kwd". Both are empty when
        // neither extra is present.
        if (!TextUtils.isEmpty(searchStr)) {
            etSearch.setText(searchStr);
        } else {
            etSearch.setText(koulingkey);
        }
        search();
        for (int i = 0; i < mTitlesList.size(); i++) {
            // Only the Taobao tab receives "realSearch" when present, so it can query with
            // different text from what the box shows. Every other tab gets the box text.
            if (i == 0) {
                if (!TextUtils.isEmpty(realStr)) {
                    mFragments.add(SearchResultTaoBaoFragment.getInstance(mTitles[0], realStr));
                } else {
                    mFragments.add(SearchResultTaoBaoFragment.getInstance(mTitles[0], etSearch.getText().toString()));
                }
            } else {
                mFragments.add(SearchResultOtherFragment.getInstance(mTitlesList.get(i), etSearch.getText().toString()));
            }
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitlesList.toArray(new String[0]));
        vpBasePage.setAdapter(mAdapter);
        tabLayout.setViewPager(vpBasePage);
        // A limit of 4 keeps all five pages alive once created, so switching tabs does not rebuild
        // their fragments.
        vpBasePage.setOffscreenPageLimit(4);

        //按传入的平台标记选中对应页
        if (!TextUtils.isEmpty(chooseFlag)) {
            // The listeners are attached only further down, so setCurrentItem here does not reach
            // selectPosition, and the indicator is set by hand. Flag "3" opens page 4 (Suning) and
            // "4" opens page 3 (Vipshop). Any other flag is parsed directly as the page index 0–2.
            if (chooseFlag.equals("3")) {
                initIndicatorView();
                vpBasePage.setCurrentItem(4);
                llViewSn.setVisibility(View.VISIBLE);
            } else if (chooseFlag.equals("4")) {
                initIndicatorView();
                vpBasePage.setCurrentItem(3);
                llViewVph.setVisibility(View.VISIBLE);
            } else {
                vpBasePage.setCurrentItem(Integer.parseInt(chooseFlag));
                initIndicatorView();
                llViewTb.setVisibility(chooseFlag.equals("0") ? View.VISIBLE : View.INVISIBLE);
                llViewPdd.setVisibility(chooseFlag.equals("1") ? View.VISIBLE : View.INVISIBLE);
                llViewJd.setVisibility(chooseFlag.equals("2") ? View.VISIBLE : View.INVISIBLE);
            }
        }
        // The tab strip and the pager both call selectPosition, so tapping a tab and swiping keep
        // the indicator and hint in step.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectPosition(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //viewpager滑动监听
        vpBasePage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button first, then hides it again if the box is empty. Clearing
                // the text from iv_clean therefore also hides the button.
                ivClean.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ivClean.setVisibility(View.GONE);
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false lets the editor continue its default handling of the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    Toast.makeText(mContext, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    search();
                    SearchEventBean mEventBus = new SearchEventBean();
                    mEventBus.setContent(etSearch.getText().toString());
                    mEventBus.setFlag("searchResult");
                    // Fragments subscribed on the default bus use the "searchResult" flag and the
                    // new text to reload their own lists. This activity does not pass the keyword
                    // to them in any other way.
                    EventBus.getDefault().post(mEventBus);
                    //隐藏键盘
                    if (getCurrentFocus() != null)
                        ((InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
            return false;
        });
    }

    private void selectPosition(int position) {
        // Resets all five indicators first, so only the selected position's bar ends up VISIBLE.
        // Positions 2 and above share the same hint.
        initIndicatorView();
        position = Arrays.asList(mTitles).indexOf(mTitlesList.get(position));
        llViewTb.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        llViewPdd.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        llViewJd.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
        llViewVph.setVisibility(position == 3 ? View.VISIBLE : View.INVISIBLE);
        llViewSn.setVisibility(position == 4 ? View.VISIBLE : View.INVISIBLE);
        if (position == 0) {
            etSearch.setHint("复制标题或口令，搜索隐藏优惠券");
        } else if (position == 1) {
            etSearch.setHint("拼得多 省得多 海量拼购 聚实惠！");
        } else if (position == 2) {
            etSearch.setHint("搜索关键字或标题");
        } else {
            etSearch.setHint("搜索关键字或标题");
        }
    }

    /**
     * 是否  开启 苏宁、唯品会、拼多多、京东搜索
     */
    private void setVisibleOrGone() {
        // Removes from the tail first (Suning at 4, then Vipshop at 3) so the lower indices still
        // point at the same titles. The Pinduoduo/JD removals below then act on the shortened
        // list, e.g. with Pinduoduo off, remove(1) drops "拼多多". Suning and Vipshop default to off;
        // Pinduoduo and JD default to on.
        if (!"1".equals(Utils.getData(this, "search_sn_switch", "0"))) {
            mTitlesList.remove(4);
        }
        if (!"1".equals(Utils.getData(this, "search_vip_switch", "0"))) {
            mTitlesList.remove(3);
        }
        if ("1".equals(Utils.getData(this, "search_pdd_switch", "1")) && "1".equals(Utils.getData(this, "search_jd_switch", "1"))) {
            //都显示出来
        } else if ("0".equals(Utils.getData(this, "search_pdd_switch", "1")) && "1".equals(Utils.getData(this, "search_jd_switch", "1"))) {
            //只显示京东的
            mTitlesList.remove(1);
        } else if ("1".equals(Utils.getData(this, "search_pdd_switch", "1")) && "0".equals(Utils.getData(this, "search_jd_switch", "1"))) {
            //只显示拼多多的
            mTitlesList.remove(2);
        } else if ("0".equals(Utils.getData(this, "search_pdd_switch", "1")) && "0".equals(Utils.getData(this, "search_jd_switch", "1"))) {
            //都不显示的
            mTitlesList.remove(2);
            mTitlesList.remove(1);
        }
    }

    private void initIndicatorView() {
        llViewTb.setVisibility(View.INVISIBLE);
        llViewPdd.setVisibility(View.INVISIBLE);
        llViewJd.setVisibility(View.INVISIBLE);
        llViewVph.setVisibility(View.INVISIBLE);
        llViewSn.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_search_result_least;
    }

    /**
     * One handler serves three views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.tv_search, R.id.iv_clean, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Same submit path as the keyboard search key, minus hiding the keyboard. Empty
                // text only shows a toast and sends nothing.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    Toast.makeText(SearchResultActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                search();
                SearchEventBean mEventBus = new SearchEventBean();
                mEventBus.setContent(etSearch.getText().toString());
                mEventBus.setFlag("searchResult");
                EventBus.getDefault().post(mEventBus);
                break;
            case R.id.iv_clean:
                // Setting empty text fires afterTextChanged, which hides the clear button.
                etSearch.setText("");
                break;
            case R.id.iv_back:
                onBackPressed();
        }
    }

    /**
     * Sends the current box text with platform "8" and the fixed size and page. A reply with code
     * 0 and a non-null gs_event event is handed to ClickUtil.clickMethodActivity under the
     * "search_KL" tag. Errors are only logged.
     */
    private void search() {
        RequestParams params = new RequestParams("https://api.search-gateway.example/openapiagent/v1/open/common/search");
        params.addBodyParameter("platform", "8");
        params.addBodyParameter("keyword", etSearch.getText().toString());
        params.addBodyParameter("size", size + "");
        params.addBodyParameter("page", page + "");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("====kouling", result);
                // The result is parsed with Gson into SearchKouLingBean before code and event are
                // checked. The check goes through getData() and getGs_event() in one chain.
                SearchKouLingBean searchKouLingBean = new Gson().fromJson(result, SearchKouLingBean.class);
                if (searchKouLingBean.getCode() == 0 && searchKouLingBean.getData().getGs_event().getEvent() != null) {
                    ClickUtil.clickMethodActivity(SearchResultActivity.this, "search_KL", searchKouLingBean.getData().getGs_event().getEvent());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("====kouling", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
