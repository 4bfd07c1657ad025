/*
 * Runs a product search entry screen: the user picks a platform tab, types a query or taps a
 * history, hot-word or completion entry, and the query is recorded in a local history database
 * before SearchResultActivity is launched with it. initView wires everything: remote switches
 * decide which tabs show, intent extras choose the starting tab, hint and back behaviour, the
 * database is opened and history loaded, and network requests fill the hot-word tags, the banner
 * and, on every edit, the completion list. The fields temp, chooseFlag and suggestType carry the
 * current query and platform between the listeners and startResultPage. Network callbacks refill
 * the lists the adapters were built on, in place, and then notify those adapters.
 */
package com.zalvemex.shi_niu.ui.search;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.get_pid.GetPidBean;
import com.zalvemex.shi_niu.bean.search_item.SearchItemBean;
import com.zalvemex.shi_niu.bean.suggest.SuggestBean;
import com.zalvemex.shi_niu.bean.tkl_title.TklTitleBean;
import com.zalvemex.shi_niu.db.SearchDB;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.home.search.bean.SearchResultBannerBean;
import com.zalvemex.shi_niu.ui.home.search.bean.SuggsetNewBean;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GlideRoundTopTransform;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 搜索数据页面
 */
public class SearchDataActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance of this activity; it is the value handed to
     * getTklTitle as the code to analyse.
     */
    private static String searchTemp;
    @BindView(R.id.et_search)
    AutoCompleteTextView etSearch;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_jd_pdd_search)
    TextView tvJdPddSearch;
    @BindView(R.id.rv_suggest)
    RecyclerView rvSuggest;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_taobao)
    RadioButton rbTaobao;
    @BindView(R.id.rb_pingduoduo)
    RadioButton rbPingduoduo;
    @BindView(R.id.rb_jingdong)
    RadioButton rbJingdong;
    @BindView(R.id.rb_sn)
    RadioButton rbSn;
    @BindView(R.id.rb_wph)
    RadioButton rbWph;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(R.id.ll_view_tb)
    LinearLayout llViewTb;
    @BindView(R.id.ll_view_pdd)
    LinearLayout llViewPdd;
    @BindView(R.id.ll_view_jd)
    LinearLayout llViewJd;
    @BindView(R.id.ll_view_sn)
    LinearLayout llViewSn;
    @BindView(R.id.ll_view_vph)
    LinearLayout llViewVph;
    @BindView(R.id.ll_view_all)
    LinearLayout llViewAll;
    @BindView(R.id.tfl_suggest)
    TagFlowLayout tflSuggest;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.iv_md)
    ImageView ivMd;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.tfl_history)
    TagFlowLayout tflHistory;
    @BindView(R.id.iv_clean_history)
    ImageView ivCleanHistory;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_tb_all_search)
    TextView tvTbAllSearch;
    /**
     * Rows matching the query being recorded, filled by startResultPage; null or empty there means
     * the query is new.
     */
    private List<SearchDB> searchDBList = new ArrayList<>();
    /**
     * Every stored history row in the order findAll returns them; getHistoryData walks it
     * backwards into historyList.
     */
    private List<SearchDB> allSearchList;
    /**
     * Backs tagHistoryAdapter and is only ever changed in place, so the adapter keeps seeing the
     * same list after notifyDataChanged; the entry at index 0 comes from the last row returned by
     * findAll.
     */
    private List<String> historyList = new ArrayList<>();
    private TagHistoryAdapter tagHistoryAdapter;
    private TagSuggestAdapter tagSuggestAdapter;
    /**
     * The current query. It is written by the text watcher, tag and suggestion clicks, the search
     * actions and getTklTitle, and read by startResultPage. It also starts as the "temp" intent
     * extra.
     */
    private String temp;
    private DbManager db;
    private SearchDB searchDB;
    private Intent intent;
    private String type;
    /**
     * pushFlag is the "flag" extra; 1 makes back navigation relaunch MainActivity. chooseFlag
     * picks the platform sent to the result page: 0 rbTaobao, 1 rbPingduoduo, 2 rbJingdong, 3
     * rbSn, 4 rbWph.
     */
    private int pushFlag, chooseFlag = 0;
    /**
     * Backs tagSuggestAdapter; each tab switch empties it and getSuggestWord refills it.
     */
    private List<SuggsetNewBean.DataBean.PicListBean> suggestList = new ArrayList<>();
    @BindView(R.id.banner)
    Banner banner;
    private SuggsetNewBean suggsetNewBean;
    /**
     * True while the hot-word tags are visible; iv_eye flips it together with the icon.
     */
    private boolean eyeFlag = true;
    private SuggestBean suggestBean;
    private SearchItemBean searchItemBean;

    /**
     * Shown as the input hint and used as the query when the user searches with an empty box.
     */
    private String hintTemp;
    private EventBean bannerAciton;
    /**
     * Opens the database file "search.db". Write-ahead logging is switched on each time it opens,
     * and the upgrade listener does nothing when the version changes.
     */
    DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
            .setDbName("search.db")
            .setDbOpenListener(new DbManager.DbOpenListener() {
                @Override
                public void onDbOpened(DbManager db) {
                    // Write-ahead logging lets SQLite reads go on while a write is in progress.
                    db.getDatabase().enableWriteAheadLogging();
                }
            })
            .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                @Override
                public void onUpgrade(DbManager db, int oldVersion, int newVersion) {

                }
            });
    private SearchItemAdapter mQuickAdapter;
    /**
     * Backs mQuickAdapter; searchItem empties and refills it in place on each successful response.
     */
    private List<String> stringArray = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Tab code from 1 to 5, always set together with chooseFlag and equal to chooseFlag + 1
     * (rbJingdong: chooseFlag 2, suggestType 3).
     */
    private int suggestType = 1;

    @Override
    public int getLayoutID() {
        return R.layout.activity_search_data;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Remote switches are read through Utils.getData. Only the stored value "1" shows the tab,
        // and the default "0" hides it when no value is stored.
        if ("1".equals(Utils.getData(this, "search_sn_switch", "0"))) {
            rbSn.setVisibility(View.VISIBLE);
        } else {
            rbSn.setVisibility(View.GONE);
        }
        if ("1".equals(Utils.getData(this, "search_vip_switch", "0"))) {
            rbWph.setVisibility(View.VISIBLE);
        } else {
            rbWph.setVisibility(View.GONE);
        }
        // Both switches default to "1". The four "0"/"1" combinations show or hide each tab and
        // its underline, and "0"/"0" hides the whole radio group and underline row. Any other
        // stored value matches no branch and leaves the layout defaults.
        if ("1".equals(Utils.getData(this, "search_pdd_switch", "1")) && "1".equals(Utils.getData(this, "search_jd_switch", "1"))) {
            rg.setVisibility(View.VISIBLE);
            llViewAll.setVisibility(View.VISIBLE);
            rbJingdong.setVisibility(View.VISIBLE);
            rbPingduoduo.setVisibility(View.VISIBLE);
        } else if ("0".equals(Utils.getData(this, "search_pdd_switch", "1")) && "1".equals(Utils.getData(this, "search_jd_switch", "1"))) {
            rg.setVisibility(View.VISIBLE);
            llViewAll.setVisibility(View.VISIBLE);
            rbJingdong.setVisibility(View.VISIBLE);
            rbPingduoduo.setVisibility(View.GONE);
            llViewPdd.setVisibility(View.GONE);
        } else if ("1".equals(Utils.getData(this, "search_pdd_switch", "1")) && "0".equals(Utils.getData(this, "search_jd_switch", "1"))) {
            rg.setVisibility(View.VISIBLE);
            llViewAll.setVisibility(View.VISIBLE);
            rbJingdong.setVisibility(View.GONE);
            llViewJd.setVisibility(View.GONE);
            rbPingduoduo.setVisibility(View.VISIBLE);
        } else if ("0".equals(Utils.getData(this, "search_pdd_switch", "1")) && "0".equals(Utils.getData(this, "search_jd_switch", "1"))) {
            rg.setVisibility(View.GONE);
            llViewAll.setVisibility(View.GONE);
        }
        // platform_flag 2 to 5 preselects a tab with suggestType = flag and chooseFlag = flag - 1.
        // For example, 3 checks rbJingdong, shows its underline and sets suggestType 3 and
        // chooseFlag 2. A missing or other value falls through to rbTaobao with chooseFlag left at
        // 0.
        if (2 == getIntent().getIntExtra("platform_flag", 0)) {
            llViewAll.setVisibility(View.VISIBLE);
            //搜索拼多多信息
            initLine();
            rbPingduoduo.setChecked(true);
            llViewPdd.setVisibility(View.VISIBLE);
            suggestType = 2;
            chooseFlag = 1;
            // On a fresh start hintTemp has not been read from the intent yet (that happens
            // further down), so the fixed default hints apply here until the "temp" extra
            // overrides them.
            if (!TextUtils.isEmpty(hintTemp)) {
                etSearch.setHint(hintTemp);
            } else {
                etSearch.setHint("拼得多 省得多 海量拼购 聚实惠！");
            }
            //获取热搜词
            getSuggestWord();
        } else if (3 == getIntent().getIntExtra("platform_flag", 0)) {
            llViewAll.setVisibility(View.VISIBLE);
            //搜索京东信息
            initLine();
            rbJingdong.setChecked(true);
            llViewJd.setVisibility(View.VISIBLE);
            suggestType = 3;
            chooseFlag = 2;
            if (!TextUtils.isEmpty(hintTemp)) {
                etSearch.setHint(hintTemp);
            } else {
                etSearch.setHint("搜索关键字或标题");
            }
            getSuggestWord();
        } else if (4 == getIntent().getIntExtra("platform_flag", 0)) {
            llViewAll.setVisibility(View.VISIBLE);
            //搜索别家信息
            initLine();
            rbSn.setChecked(true);
            llViewSn.setVisibility(View.VISIBLE);
            suggestType = 4;
            chooseFlag = 3;
            if (!TextUtils.isEmpty(hintTemp)) {
                etSearch.setHint(hintTemp);
            } else {
                etSearch.setHint("搜索关键字或标题");
            }
            getSuggestWord();
        } else if (5 == getIntent().getIntExtra("platform_flag", 0)) {
            llViewAll.setVisibility(View.VISIBLE);
            //搜索别家信息
            initLine();
            rbWph.setChecked(true);
            llViewVph.setVisibility(View.VISIBLE);
            suggestType = 5;
            chooseFlag = 4;
            if (!TextUtils.isEmpty(hintTemp)) {
                etSearch.setHint(hintTemp);
            } else {
                etSearch.setHint("搜索关键字或标题");
            }
            getSuggestWord();
        } else {
            //搜索淘宝信息
            rbTaobao.setChecked(true);
            suggestType = 1;
            if (!TextUtils.isEmpty(hintTemp)) {
                etSearch.setHint(hintTemp);
            } else {
                etSearch.setHint("复制标题或口令，搜索隐藏优惠券");

            }
            getSuggestWord();
        }
        // The database must be open before getHistoryData just below and before any
        // startResultPage call, both of which use db.
        try {
            db = x.getDb(daoConfig);
        } catch (DbException e) {
            e.printStackTrace();
        }

        intent = getIntent();
        type = intent.getStringExtra("type");
        temp = intent.getStringExtra("temp");
        pushFlag = intent.getIntExtra("flag", 0);
        // A non-empty "temp" extra becomes both the visible hint and the fallback query for an
        // empty search box.
        if (!TextUtils.isEmpty(temp)) {
            hintTemp = temp;
            etSearch.setHint(hintTemp);
        }
        getHistoryData();
        tagHistoryAdapter = new TagHistoryAdapter(historyList);
        tflHistory.setAdapter(tagHistoryAdapter);
        // Limits how many tags may be selected at once, not how many history entries are shown.
        tflHistory.setMaxSelectCount(20);
        tflHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes historyList directly because the adapter was built on that
                // same list.
                temp = historyList.get(position);
                startResultPage(2);
                return true;
            }
        });

        tflSuggest.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position is looked up in the picList of the latest hot-word response, and
                // that entry's event is handed to ClickUtil.
                EventBean eb = suggsetNewBean.getData().getPicList().get(position).getEvent();
                ClickUtil.clickMethodActivity(SearchDataActivity.this,"suggset",eb);
                return true;
            }
        });

        //热搜
        getSuggestWord();
        tagSuggestAdapter = new TagSuggestAdapter(suggestList);
        tflSuggest.setAdapter(tagSuggestAdapter);
        //搜索信息
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false still lets the
                // system apply its default handling. The number passed to startResultPage does not
                // choose the destination; chooseFlag does.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    temp = etSearch.getText().toString().trim();
                    if (!temp.isEmpty()) {
                        // isTaoKouLing returns false for every input, so this path goes to
                        // startResultPage with the typed text.
                        if (isTaoKouLing(temp)) {
                            getTklTitle(searchTemp, 2);
                        } else {
                            startResultPage(2);
                        }
                    } else {
                        if (!TextUtils.isEmpty(hintTemp)) {
                            temp = hintTemp;
                            startResultPage(2);
                        } else {
                            Toast.makeText(SearchDataActivity.this, "内容不能为空!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return false;
            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSuggest.setLayoutManager(linearLayoutManager);
        mQuickAdapter = new SearchItemAdapter(stringArray);
        rvSuggest.setAdapter(mQuickAdapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit fires a completion request, even with empty text. The list and clear
                // icon are shown at once and hidden again when the trimmed text is empty.
                temp = etSearch.getText().toString().trim();
                searchItem(temp);
                rvSuggest.setVisibility(View.VISIBLE);
                ivClean.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(temp)) {
                    rvSuggest.setVisibility(View.GONE);
                    ivClean.setVisibility(View.GONE);
                }
            }
        });

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is a completion string from stringArray, which becomes the
                // query.
                temp = (String) adapter.getItem(position);
                startResultPage(2);
            }
        });

        //广告位
        getSearchBanner();
    }

    /**
     * 搜索 建议词
     *
     * @param key 输入的关键字
     */
    private void searchItem(String key) {
        // Sends the text as "q" in a GET request. Each entry of the parsed result is itself a
        // list, and only its first element is kept. For example, a result of [[a, x], [b, y]]
        // becomes stringArray [a, b]. Errors and cancellations are ignored, so earlier completions
        // stay on screen.
        RequestParams requestParams = new RequestParams("https://suggest.taobao.com/sug?code=utf-8");
        requestParams.addBodyParameter("q", key);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                searchItemBean = gson.fromJson(result, SearchItemBean.class);
                if (searchItemBean.getResult() != null) {
                    if (searchItemBean.getResult().size() > 0) {
                        // Passing the list to its own removeAll empties it in place, keeping the
                        // reference that mQuickAdapter holds.
                        stringArray.removeAll(stringArray);
                        for (int i = 0; i < searchItemBean.getResult().size(); i++) {
                            stringArray.add(searchItemBean.getResult().get(i).get(0));
                        }
                        mQuickAdapter.notifyDataSetChanged();
                    } else {
                        rvSuggest.setVisibility(View.GONE);
                    }
                } else {
                    rvSuggest.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Loads banner material. A response code of 0 with a non-empty picList shows the cl container
     * and builds the banner, code 0 with no pictures hides it, and any other code leaves its
     * visibility as it was.
     */
    private void getSearchBanner() {
        RequestParams params = new RequestParams("https://api.shop.example/openapics/api/cs/homePage/recommend_materials/search_rotation");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                SearchResultBannerBean searchResultBannerBean = new Gson().fromJson(result, SearchResultBannerBean.class);
                if (searchResultBannerBean.getCode() == 0){
                    if (searchResultBannerBean.getData().getPicList() != null && searchResultBannerBean.getData().getPicList().size() > 0){
                        cl.setVisibility(View.VISIBLE);
                        initBanner(searchResultBannerBean.getData().getPicList());
                    }else {
                        cl.setVisibility(View.GONE);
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
     * Image addresses are collected in picList order, so a banner click position maps back to the
     * same entry's event. Pages advance every 3000 ms.
     */
    private void initBanner(List<SearchResultBannerBean.DataBean.PicListBean> picList) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            list.add(picList.get(i).getImg());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                EventBean eb = picList.get(position).getEvent();
                ClickUtil.clickMethodActivity(SearchDataActivity.this,"searchData",eb);

            }
        });
        banner.start();
    }

    /**
     * Requests hot words with no platform parameter, so every tab gets the same request. Only a
     * code-0 response with non-empty data replaces suggestList; otherwise the list keeps its
     * contents, which may be empty after a tab switch. The adapter is notified whenever the code
     * is 0.
     */
    private void getSuggestWord() {
        RequestParams params = new RequestParams("https://api.shop.example/openapics/api/cs/homePage/recommend_materials/hot_search");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                suggsetNewBean = gson.fromJson(result, SuggsetNewBean.class);
                if (suggsetNewBean.getCode() == 0) {
                    if (suggsetNewBean.getData() != null && suggsetNewBean.getData().getPicList().size() > 0) {
                        suggestList.removeAll(suggestList);
                        suggestList.addAll(suggsetNewBean.getData().getPicList());
                    }
                    tagSuggestAdapter.notifyDataChanged();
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
     * 获取所有历史数据
     */
    public void getHistoryData() {
        // Appends to historyList without clearing it, so callers that rebuild must empty it first.
        // Rows come out in reverse: rows [a, b, c] give history [c, b, a]. A database error is
        // printed and leaves whatever was added so far.
        try {
            allSearchList = db.findAll(SearchDB.class);
            if (allSearchList != null) {
                for (int i = allSearchList.size()-1; i >= 0; i--) {
                    historyList.add(allSearchList.get(i).getName());
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_clean, R.id.tv_search, R.id.rb_taobao, R.id.rb_pingduoduo, R.id.rb_jingdong, R.id.rb_sn, R.id.rb_wph, R.id.iv_md, R.id.iv_eye, R.id.iv_clean_history,
            R.id.tv_jd_pdd_search, R.id.tv_tb_all_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                hintKbTwo();
                // An activity opened with "flag" 1 starts MainActivity in a new task before
                // finishing, so leaving this screen lands on the main screen.
                if (1 == pushFlag) {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_clean:
                //清空搜索的内容
                etSearch.setText("");
                break;
            case R.id.iv_clean_history:
                try {
                    // The rows are deleted before the in-memory list is cleared, so if the delete
                    // throws, both stay as they were.
                    db.delete(SearchDB.class);
                    if (historyList != null) {
                        historyList.removeAll(historyList);
                    }
                    tagHistoryAdapter.notifyDataChanged();
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_search:
                // Both branches end in startResultPage. They differ only in the number they pass
                // (2 for the non-rbTaobao tabs, 1 for rbTaobao), and startResultPage does not read
                // that number.
                if (rbPingduoduo.isChecked() || rbJingdong.isChecked() || rbSn.isChecked() || rbWph.isChecked()) {
                    temp = etSearch.getText().toString().trim();
                    if (!temp.isEmpty()) {
                        //搜索信息
                        if (isTaoKouLing(temp)) { //淘口令
                            getTklTitle(searchTemp, 2);
                        } else { //不是淘口令
                            startResultPage(2);
                        }
                    } else {
                        if (!TextUtils.isEmpty(hintTemp)) {
                            temp = hintTemp;
                            startResultPage(2);
                        } else {
                            Toast.makeText(SearchDataActivity.this, "内容不能为空!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    temp = etSearch.getText().toString().trim();
                    if (!temp.isEmpty()) {
                        if (isTaoKouLing(temp)) {
                            getTklTitle(searchTemp, 1);
                        } else {
                            startResultPage(1);
                        }
                    } else {
                        if (!TextUtils.isEmpty(hintTemp)) {
                            temp = hintTemp;
                            startResultPage(1);
                        } else {
                            Toast.makeText(SearchDataActivity.this, "内容不能为空!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.rb_taobao:
                //淘宝搜索
                initLine();
                llViewTb.setVisibility(View.VISIBLE);
                suggestList.removeAll(suggestList);
                chooseFlag = 0;
                suggestType = 1;
                if (!TextUtils.isEmpty(hintTemp)) {
                    etSearch.setHint(hintTemp);
                } else {
                    etSearch.setHint("搜索关键字或标题");
                }
                getSuggestWord();
                break;
            case R.id.rb_pingduoduo:
                //拼多多
                initLine();
                llViewPdd.setVisibility(View.VISIBLE);
                chooseFlag = 1;
                suggestList.removeAll(suggestList);
                suggestType = 2;
                if (!TextUtils.isEmpty(hintTemp)) {
                    etSearch.setHint(hintTemp);
                } else {
                    etSearch.setHint("拼得多 省得多 海量拼购 聚实惠！");
                }
                getSuggestWord();
                break;
            case R.id.rb_jingdong:
                //京东
                initLine();
                llViewJd.setVisibility(View.VISIBLE);
                chooseFlag = 2;
                suggestList.removeAll(suggestList);
                suggestType = 3;
                if (!TextUtils.isEmpty(hintTemp)) {
                    etSearch.setHint(hintTemp);
                } else {
                    etSearch.setHint("搜索关键字或标题");
                }
                getSuggestWord();
                break;
            case R.id.rb_sn:
                //别家
                initLine();
                llViewSn.setVisibility(View.VISIBLE);
                chooseFlag = 3;
                suggestList.removeAll(suggestList);
                suggestType = 4;
                if (!TextUtils.isEmpty(hintTemp)) {
                    etSearch.setHint(hintTemp);
                } else {
                    etSearch.setHint("搜索关键字或标题");
                }
                getSuggestWord();
                break;
            case R.id.rb_wph:
                //别家
                initLine();
                llViewVph.setVisibility(View.VISIBLE);
                chooseFlag = 4;
                suggestList.removeAll(suggestList);
                suggestType = 5;
                if (!TextUtils.isEmpty(hintTemp)) {
                    etSearch.setHint(hintTemp);
                } else {
                    etSearch.setHint("搜索关键字或标题");
                }
                getSuggestWord();
                break;
            case R.id.iv_md:
                // Acts only when bannerAciton holds an event; the click is then routed through
                // ClickUtil with the "search" source.
                if (bannerAciton != null) {
                    ClickUtil.clickMethodActivity(mContext,"search",bannerAciton);

                }
                break;
            case R.id.iv_eye:
                // Toggles only the hot-word tags and the eye icon; the underlying suggestList is
                // kept, so showing them again needs no request.
                if (eyeFlag) {
                    ivEye.setImageResource(R.mipmap.eye_close);
                    tflSuggest.setVisibility(View.GONE);
                    eyeFlag = false;
                } else {
                    ivEye.setImageResource(R.mipmap.eye_open);
                    tflSuggest.setVisibility(View.VISIBLE);
                    eyeFlag = true;
                }
                break;
        }
    }

    /**
     * 初始化所有下划线
     */
    private void initLine() {
        // INVISIBLE rather than GONE keeps each underline's space in the layout, so the tab row
        // does not shift when the selection changes.
        llViewTb.setVisibility(View.INVISIBLE);
        llViewPdd.setVisibility(View.INVISIBLE);
        llViewJd.setVisibility(View.INVISIBLE);
        llViewSn.setVisibility(View.INVISIBLE);
        llViewVph.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends the text as "code" for analysis. A status code of 200 with a non-empty bussName makes
     * that name the query. If it contains "(" and ")", only the text between the first of each is
     * kept, and the same is then done for full-width brackets. For example, "Brand (red shoes)
     * new" becomes "red shoes". Any other status or an empty name shows a failure toast, and
     * network errors are ignored.
     */
    private void getTklTitle(String key, int flag) {
        RequestParams requestParams = new RequestParams("https://api.shop.example/newapi/api/appapi/codeAnalysis");
        requestParams.addBodyParameter("code", key);
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                TklTitleBean tklTitleBean = gson.fromJson(result, TklTitleBean.class);
                if (200 == tklTitleBean.getStatusCode()) {
                    if (!tklTitleBean.getBussName().isEmpty()) {
                        temp = tklTitleBean.getBussName();
                        if (temp.contains("(") && temp.contains(")")) { //如果标题包含小括号
                            temp = temp.substring(temp.indexOf("(") + 1, temp.indexOf(")"));

                        }
                        if (temp.contains("（") && temp.contains("）")) {
                            temp = temp.substring(temp.indexOf("（") + 1, temp.indexOf("）"));

                        }
                        startResultPage(flag);

                    } else {
                        Utils.showToast(SearchDataActivity.this, "获取淘口令标题失败", Toast.LENGTH_SHORT);
                    }
                } else {
                    Utils.showToast(SearchDataActivity.this, "获取淘口令标题失败", Toast.LENGTH_SHORT);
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
     * Records the query in history, then opens the result page. A query not yet stored gets a new
     * row with count "1", and historyList is rebuilt so it shows first. A stored query keeps its
     * place, and the first match's count is parsed and stored again as text plus one ("4" becomes
     * "5"). A database error is printed and navigation still goes ahead.
     */
    private void startResultPage(int flag) {
        if (!temp.isEmpty()) {
            //历史数据
            try {
                searchDBList = db.selector(SearchDB.class).where("search_content", "=", temp).findAll();
                if (searchDBList == null) {
                    searchDB = new SearchDB();
                    searchDB.setName(temp);
                    searchDB.setCount("1");
                    db.saveOrUpdate(searchDB);
                    historyList.removeAll(historyList);
                    getHistoryData();
                    tagHistoryAdapter.notifyDataChanged();
                } else if (searchDBList.size() == 0) {
                    searchDB = new SearchDB();
                    searchDB.setName(temp);
                    searchDB.setCount("1");
                    db.saveOrUpdate(searchDB);
                    historyList.removeAll(historyList);
                    getHistoryData();
                    tagHistoryAdapter.notifyDataChanged();
                } else {
                    if (searchDBList.size() > 0) {
                        int count = Integer.parseInt(searchDBList.get(0).getCount()) + 1;
                        db.update(SearchDB.class, WhereBuilder.b("search_content", "=", temp),
                                new KeyValue("search_count", count + ""));
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            // chooseFlag travels as a string. Only 0 also adds the "search" extra. A value outside
            // 0 to 4 records history but opens nothing.
            if (chooseFlag == 0) {
                Intent intent = new Intent(this, SearchResultActivity.class);
                intent.putExtra("search", temp);
                intent.putExtra("kwd", temp);
                intent.putExtra("chooseFlag", "0");
                startActivity(intent);
            } else if (1 == chooseFlag) {
                Intent intent = new Intent(this, SearchResultActivity.class);
                intent.putExtra("kwd", temp);
                intent.putExtra("chooseFlag", "1");
                startActivity(intent);
            } else if (2 == chooseFlag) {
                Intent intent = new Intent(this, SearchResultActivity.class);
                intent.putExtra("kwd", temp);
                intent.putExtra("chooseFlag", "2");
                startActivity(intent);
            } else if (3 == chooseFlag) {
                Intent intent = new Intent(this, SearchResultActivity.class);
                intent.putExtra("kwd", temp);
                intent.putExtra("chooseFlag", "3");
                startActivity(intent);
            } else if (4 == chooseFlag) {
                Intent intent = new Intent(this, SearchResultActivity.class);
                intent.putExtra("kwd", temp);
                intent.putExtra("chooseFlag", "4");
                startActivity(intent);
            }
        } else {
            // Reached when the query is empty, for example from a history tag whose stored name is
            // empty.
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The inherited back handling runs first, then the keyboard is hidden and, for "flag" 1,
        // MainActivity is started, matching the iv_back button.
        super.onBackPressed();
        hintKbTwo();
        if (1 == pushFlag) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * 隐藏键盘
     */
    private void hintKbTwo() {
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists, since hiding needs that token.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    /**
     * Banner image loader: each image is stretched with FIT_XY and loaded through Glide with
     * GlideRoundTopTransform at 8. Glide is bound to this activity, so loads follow its lifecycle.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(SearchDataActivity.this)
                    .load(path)
                    .transform(new GlideRoundTopTransform(SearchDataActivity.this, 8))
                    .into(imageView);
        }
    }

    /**
     * For an event string containing "explorer+", the text after the first "+" and before any
     * second "+" is the target; for example, "explorer+X" targets X. Targets with "{pid}" need the
     * stored "is_login" value "yes" and go through getPid; otherwise the login screen opens.
     * Targets without it open with ACTION_VIEW. Every other string goes to
     * Utils.clickMethodActivity.
     */
    private void clickMethod(String eventUrl) {
        if (eventUrl.contains("explorer+")) {
            String url = eventUrl.split("\\+", 2)[1];
            if (url.contains("{pid}")) {
                if ("yes".equals(Utils.getData(SearchDataActivity.this, "is_login", ""))) {
                    getPid(url);
                } else {
                    startActivity(new Intent(SearchDataActivity.this, LoginAndRegisterActivity.class));
                }

            } else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }
        } else {
            Utils.clickMethodActivity(SearchDataActivity.this, "searchData", eventUrl);

        }
    }

    /**
     * Sends the stored "share_data" value as "code". With status code 200 and a non-empty pid,
     * every "{pid}" in the address is replaced, because String.replace replaces all matches, and
     * the result opens in a viewer. Any other response does nothing.
     */
    private void getPid(String url) {
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/app/get_pid");
        params.addBodyParameter("code", Utils.getData(SearchDataActivity.this, "share_data", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                GetPidBean getPidBean = gson.fromJson(result, GetPidBean.class);
                if (getPidBean != null && 200 == getPidBean.getStatusCode()) {
                    if (getPidBean.getData() != null && !TextUtils.isEmpty(getPidBean.getData().getPid())) {
                        String finalUrl = url.replace("{pid}", getPidBean.getData().getPid());
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(finalUrl);
                        intent.setData(content_url);
                        startActivity(intent);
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
     * Returns false for every input, so callers treat all text as a plain keyword and go straight
     * to startResultPage.
     */
    private boolean isTaoKouLing(String temp) {

        return false;
    }
}
