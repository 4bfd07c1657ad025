/*
 * Shows one product's detail page and lets the user favorite, share or buy it. initView reads the
 * goods id, type and flag from the launching Intent and starts independent requests for product
 * info, favorite state, an announcement and a promotional banner. Only a successful getInfo fills
 * dataBean and calls handleUi, which builds the carousel, price block, commission figures,
 * recommendation list, scroll-driven title bar and both popup menus. A Handler loop cycles notice
 * strings through a ViewFlipper and re-requests them once the list runs out. Buying goes through
 * getLink, which converts the goods link on the server, waits 500 ms and opens it through the
 * Kepler web-view service, with mOpenAppAction as its callback. Click handlers read the shared
 * fields dataBean, scFlag, mWindow and mWindowAll, so most of them expect product info to have
 * loaded already.
 */
package com.zalvemex.shi_niu.ui.jingdong;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.ClickEvent;
import com.zalvemex.shi_niu.bean.Fictitious;
import com.zalvemex.shi_niu.bean.change.ChangeBean;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.favorites.AddFavoriteBean;
import com.zalvemex.shi_niu.bean.favorites.BaseRemoveBean;
import com.zalvemex.shi_niu.bean.favorites.ShowFavoriteBean;
import com.zalvemex.shi_niu.bean.favorites.TransBean;
import com.zalvemex.shi_niu.bean.gs_msg.GengShengMsgBean;
import com.zalvemex.shi_niu.bean.jingdong.JdNewDetail;
import com.zalvemex.shi_niu.bean.jingdong.JdSearchNew;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;
import com.zalvemex.shi_niu.bean.jingdong.JdTurn;
import com.zalvemex.shi_niu.bean.mg.MGBean;
import com.zalvemex.shi_niu.dialog.ChangeDialog;
import com.zalvemex.shi_niu.dialog.CommonDialog;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.favorites.FavoritesActivity;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.home.search.adapter.SearchResultAdapter;
import com.zalvemex.shi_niu.ui.home.search.bean.SearchResultNewBean;
import com.zalvemex.shi_niu.ui.loading.DialogLoading;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.my.ContactActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.shen_qing_tuan_zhang.ShenQingTuanZhangZhuanActivity;
import com.zalvemex.shi_niu.ui.sunin.SuNingBanner;
import com.zalvemex.shi_niu.ui.user_web.UserWebActivity;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.ContactDialog;
import com.zalvemex.shi_niu.ui.view.MyBanner;
import com.zalvemex.shi_niu.ui.view.MyScrollView;
import com.zalvemex.shi_niu.ui.view.MyWebView;
import com.zalvemex.shi_niu.ui.view.ScrollViewListener;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GlideRoundTopTransform;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.zalvemex.shi_niu.utils.loading.Loadings;
import com.zalvemex.shi_niu.utils.tips.Tips;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * Fields marked with BindView are injected by ButterKnife, and initView already uses them, so
 * binding has to be done before initView is called.
 */
public class JdNewDetailActivity extends BaseActivity {

    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.rl_jd)
    RelativeLayout rlJd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds either a plain label or "¥" followed by a number; addDialogLoading shows its dialog
     * only when the text has that "¥x" shape, and it displays the part after the symbol.
     */
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    /**
     * Becomes visible only on the commission branches and only when the product has a non-zero
     * coupon; every other branch hides it.
     */
    @BindView(R.id.tv_get_coupon2)
    TextView tvCouponTips;
    /**
     * Shows either the plain share label or "¥" plus the computed commission; shareProduct passes
     * this text on unchanged as the earnMoney extra.
     */
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_share_money)
    TextView tvShareTem;
    @BindView(R.id.tv_get_coupon_money)
    TextView tvCouponTem;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.rl_product_info)
    RelativeLayout rlProductInfo;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.tv_price_after_coupon)
    TextView tvPriceAfterCoupon;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.my_web)
    MyWebView myWeb;
    @BindView(R.id.iv_detail_more)
    ImageView ivDetailMore;
    @BindView(R.id.tv_detail_more)
    TextView tvDetailMore;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.view_recommend)
    View viewRecommend;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_gonggao)
    RelativeLayout rlGonggao;
    @BindView(R.id.tv_tip_name)
    TextView tvTipName;
    @BindView(R.id.tv_gonggao)
    TextView tvGonggao;
    @BindView(R.id.tv_up_yongjin)
    TextView tvUpYongjin;
    @BindView(R.id.tv_zhuan2)
    TextView tvZhuan2;
    @BindView(R.id.tv_up_yongjin2)
    TextView tvUpYongjin2;
    @BindView(R.id.ll_zhuan)
    LinearLayout llZhuan;
    @BindView(R.id.tv_zhuan)
    TextView tvZhuan;
    @BindView(R.id.rl_up)
    RelativeLayout rlUp;
    @BindView(R.id.iv_firsh_share)
    ImageView ivFirshShare;
    @BindView(R.id.tv_bar_goods)
    TextView tvBarGoods;
    @BindView(R.id.tv_bar_detail)
    TextView tvBarDetail;
    @BindView(R.id.tv_bar_tui)
    TextView tvBarTui;
    @BindView(R.id.rl_guess_info)
    RelativeLayout rlGuessInfo;
    /**
     * Promotional banner that getBanner fills through initBanner(List); its container rlJd is
     * hidden when the response has no pictures, has a non-zero code, or the request fails.
     */
    @BindView(R.id.banner_pdd)
    Banner bannerJd;
    /**
     * Search popup with two search targets, created in handleUi; it is null until product info
     * arrives, so the scroll listener and both search buttons expect handleUi to have run.
     */
    private PopupWindow mWindowAll;
    private View popupViewAll;
    private TextView tvAll, tvPdd;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Two-column recommendation list that search() fills; tapping an item opens a fresh instance
     * of this activity for that item.
     */
    private SearchResultAdapter searchResultAdapter;
    private ImageView ivClose;
    private LinearLayout llContact;
    private LinearLayout llHome;
    private LinearLayout llSearch;
    private LinearLayout llShare;
    private LinearLayout llPersonal;
    private View popupView;
    /**
     * More-actions popup (home, search, contact, share, personal), created in handleUi; iv_more
     * toggles it, and it is dismissed on scroll, in onStop and by each of its own items.
     */
    private PopupWindow mWindow;
    /**
     * scFlag stores the favorite state as text: "1" means favorited and "0" means not. It stays
     * empty until showMyFavorites answers, and while empty the favorite button asks the user to
     * try again. gongGaoAction is the action run when the announcement text is tapped.
     */
    private String scFlag, gongGaoAction;
    /**
     * Created on the first addDialogLoading that passes its check and reused after that, so its
     * earnings text stays as it was on that first creation.
     */
    private DialogLoading myDialog;
    @BindView(R.id.product_notice)
    ViewFlipper vFlipper;
    /**
     * df formats whole numbers (20.0 → "20") for the coupon amount; df2 keeps two decimals (79.9 →
     * "79.90") for prices.
     */
    private DecimalFormat df;
    private DecimalFormat df2;
    /**
     * Last tips response; setView reads its list and its start and end delays on every tick.
     */
    private Fictitious fictitious;
    /**
     * Index of the tip shown last; setView moves it forward and resets it to 0 when the list is
     * used up.
     */
    private int mCurrPos;
    @BindView(R.id.rl_shop)
    LinearLayout rlShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShop;


    /**
     * Goods id from the "id" extra; it is sent with the info, favorite, shop and link-conversion
     * requests.
     */
    private String jdId;
    /**
     * Always prints two decimals, for example 24.0 → "24.00"; used for the coupon-plus-commission
     * total on the buy button.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
    /**
     * HTML made of one img tag per product image; webVisibily shows it only when there is no
     * content link and the section is expanded. handleUi appends to it instead of resetting it.
     */
    private String webUrl = "";
    /**
     * The "goods_type" extra, sent with the info request; items opened from the recommendation
     * list pass "1".
     */
    private String type;
    /**
     * Product info from getInfo; null until that request succeeds, and most methods below rely on
     * it being set.
     */
    private JdNewDetail.DataBean.InfoBean dataBean;
    @BindView(R.id.recycler)
    MyScrollView recycler;
    @BindView(R.id.banner)
    MyBanner banner;
    /**
     * Whether the detail section is expanded; ll_detail_more flips it and passes it to
     * webVisibily.
     */
    private boolean hasMore = false;
    /**
     * Banner height, read again on every scroll event; the title bar fades in over this distance
     * and the back-to-top button appears at half of it.
     */
    private int ivLogoHeight;
    /**
     * Last vertical scroll offset written by the scroll listener.
     */
    private int lastScrollY = 0;
    /**
     * The "flag" extra; the value 1 makes the back button start MainActivity before this activity
     * finishes.
     */
    private int openFlag;
    /**
     * Dialog shown when link conversion fails; the reference lets a second failure skip opening
     * another one while the first is still showing.
     */
    private ContactDialog contactDiaLog;
    /**
     * Passed unchanged to every openAppWebViewPage call.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    /**
     * Task returned by openAppWebViewPage; the callback clears it on any status other than 1.
     */
    private KelperTask mKelperTask;
    /**
     * Last conversion response from getLink; mOpenAppAction reads its short URL when it falls back
     * to the in-app web page.
     */
    private JdTurn mJdTurn;
    /**
     * True when the coupon price is 0; the tips loop then removes "领券" from every notice string.
     */
    private boolean isNotYouhui = false;
    /**
     * Created together with the activity, so it posts to the looper of the thread that builds the
     * activity; used to move SDK callbacks onto that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Callback for openAppWebViewPage. onStatus only posts a Runnable to mHandler, so the field
     * writes and startActivity run on mHandler's thread no matter which thread calls back.
     */
    private OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status, String url) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Utils.showLog("TAG%", "" + status);
                    // Only status 1 keeps the task reference; every other status drops it.
                    if (status != 1) {
                        mKelperTask = null;
                    }
                    switch (status) {
                        // Status 3 falls back to an in-app web page that shows the converted short
                        // URL; getLink assigns mJdTurn before it calls the SDK, so the value is
                        // set by the time this runs.
                        case 3:
                            Intent intent = new Intent(JdNewDetailActivity.this, UserWebActivity.class);
                            intent.putExtra("url", mJdTurn.getData().getShortURL());
                            startActivity(intent);
                            break;
                    }
                }
            });
        }
    };

    /**
     * Startup order matters: the Intent extras must be read before getInfo and showMyFavorites,
     * because both put jdId or type into their requests.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // initView safe if it runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册广播
        }
        StatusBarUtil.setTranslucentStatus(this);
        // setStatusBarDarkTheme returns false when dark status-bar icons cannot be set; a
        // translucent dark bar color is used instead so that light icons stay readable.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        dealStatusBar();
        // The title row starts invisible; the scroll listener raises its alpha as the page scrolls
        // past the banner.
        llTitle.setAlpha(0f);
        df = new DecimalFormat("######0");
        df2 = new DecimalFormat("######0.00");
        type = getIntent().getStringExtra("goods_type");
        jdId = getIntent().getStringExtra("id");
        // Defaults to 0 when the extra is missing; only 1 changes back navigation.
        openFlag = getIntent().getIntExtra("flag", 0);
        // Page content stays hidden until getInfo succeeds and makes it visible.
        llAll.setVisibility(View.GONE);

        // A TextView only runs marquee scrolling while it is selected, so this starts the
        // announcement ticker.
        tvGonggao.setSelected(true);
        // Tips are cached as JSON under "gs_tips_all"; the label is replaced only when that JSON
        // has a non-empty text for its jd section.
        if (!TextUtils.isEmpty(Utils.getData(mContext, "gs_tips_all", ""))) {
            Tips tips = new Gson().fromJson(Utils.getData(mContext, "gs_tips_all", ""), Tips.class);
            if (tips != null && tips.getJd() != null && !TextUtils.isEmpty(tips.getJd().getText())) {
                tvTipName.setText(tips.getJd().getText());
            }
        }
        // These requests run independently and may finish in any order; only getInfo leads on to
        // handleUi and the requests that depend on dataBean.
        getInfo();
        showMyFavorites();
        initListView();
        getBanner();
        getGSMessage();

    }

    /**
     * Fetches an announcement, signed with the MD5 of app_id plus the current time. When status is
     * 200 and isShow is 1, the bar shows the content, the action is stored for taps and the
     * returned lastTime is saved; when isShow is anything else the bar is hidden. Errors are only
     * logged.
     */
    private void getGSMessage() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/gsHomeMessage");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("type", "1");
        params.addBodyParameter("platform", "2");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("last_time", Utils.getData(mContext, "last_time_msg_jd", ""));
        // is_agents "3" always sends shopping "0"; otherwise the value follows agent_entrance,
        // whose default is "1". For example, a non-agent user with nothing stored sends "1".
        if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
            params.addBodyParameter("shopping", "0");
        } else {
            if ("1".equals(Utils.getData(mContext, "agent_entrance", "1"))) {
                params.addBodyParameter("shopping", "1");
            } else {
                params.addBodyParameter("shopping", "0");
            }
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sadfasdfsdfdf", result);
                GengShengMsgBean base = new Gson().fromJson(result, GengShengMsgBean.class);
                // Any status other than 200, or null data, leaves the bar as the layout defined
                // it.
                if (200 == base.getStatusCode()) {
                    if (base.getData() != null) {
                        if (1 == base.getData().getIsShow()) {
                            rlGonggao.setVisibility(View.VISIBLE);
                            gongGaoAction = base.getData().getData().getAction();
                            tvGonggao.setText(base.getData().getData().getContent());
                            Utils.saveData(mContext, "last_time_msg_jd", base.getData().getLastTime() + "");
                        } else {
                            rlGonggao.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sadfasdfsdfdf", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Loads pictures for the promotional banner. Code 0 with at least one picture builds the
     * banner and shows rlJd; an error code, an empty list or a failed request hides it.
     */
    private void getBanner() {
        RequestParams params = new RequestParams("https://api.example/api/cs/homePage/recommend_materials/jd-xq");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SuNingBanner suNingBanner = new Gson().fromJson(result, SuNingBanner.class);
                if (suNingBanner.getCode() == 0) {
                    if (suNingBanner.getData() != null && suNingBanner.getData().getPicList().size() > 0) {
                        initBanner(suNingBanner.getData().getPicList());
                        rlJd.setVisibility(View.VISIBLE);
                    } else {
                        rlJd.setVisibility(View.GONE);
                    }
                } else {
                    rlJd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (rlJd != null) {
                    rlJd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * The grid has two columns and reports that it cannot scroll vertically, so the enclosing
     * MyScrollView scrolls the whole page and the list grows to full height.
     */
    private void initListView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(gridLayoutManager);
        searchResultAdapter = new SearchResultAdapter(R.layout.item_search_result_grid, "拼多多", mContext);
        rvList.setAdapter(searchResultAdapter);
        // Each tap starts a new copy of this activity on top of this one, with goods_type "1" and
        // the item's goods id as text.
        searchResultAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, JdNewDetailActivity.class);
            intent.putExtra("id", searchResultAdapter.getData().get(position).getGoods_id() + "");
            intent.putExtra("goods_type", "1");
            startActivity(intent);
        });
    }

    /**
     * 广告消息轮播
     */
    private void moveNext() {
        // Runs for every handler message 0; it does nothing once recycler is null, which stops the
        // ticks after the views are gone.
        if (recycler != null) {
            vFlipper.setVisibility(View.VISIBLE);
            setView(mCurrPos, mCurrPos + 1);
        }
    }

    /**
     * Advances the notice flipper from currentId to nextId. If nextId is past the end of the list,
     * it resets mCurrPos and fetches the tips again; that callback schedules the next tick, so the
     * loop goes on without showing anything in this step. Otherwise it inflates a new row, shows
     * it with the slide animations, and schedules the next tick after a random whole number of
     * seconds.
     */
    private void setView(int currentId, int nextId) {
        View view = getLayoutInflater().inflate(R.layout.item_product_flipper, null);
        TextView textView = view.findViewById(R.id.tv_notice);
        ImageView imageView = view.findViewById(R.id.iv_header);
        // Example: with 3 tips and mCurrPos 2, nextId is 3, which is greater than 2, so the
        // refetch branch runs instead of reading a list item.
        if (currentId < nextId && nextId > fictitious.getData().getList().size() - 1) {
            mCurrPos = 0;
            getFictitiousInfo(isNotYouhui);
        } else {
            textView.setText(fictitious.getData().getList().get(nextId).getStr());
            Glide.with(mContext).load(fictitious.getData().getList().get(nextId).getHeadimgurl()).circleCrop().placeholder(R.mipmap.iv_default).into(imageView);
            // Removes the oldest child before adding, so the flipper holds at most two children
            // and the views do not pile up over time.
            if (vFlipper.getChildCount() > 1) {
                vFlipper.removeViewAt(0);
            }
            vFlipper.addView(view, vFlipper.getChildCount());
            mCurrPos = nextId;
            vFlipper.setInAnimation(mContext, R.anim.in_bottomtop);
            vFlipper.setOutAnimation(mContext, R.anim.out_topbottom);
            vFlipper.showNext();
            int startNumber = (int) Double.parseDouble(fictitious.getData().getStart());
            int endNumber = (int) Double.parseDouble(fictitious.getData().getEnd());
            // Delay example: start "2" and end "5" give 2 + random*4, a value in [2, 6), which the
            // int cast makes 2 to 5; multiplied by 1000 that is 2000 to 5000 ms.
            handler.sendEmptyMessageDelayed(0, (int) (startNumber + Math.random() * ((endNumber - startNumber) + 1)) * 1000);
        }
    }

    /**
     * Fetches the notice strings into fictitious and starts the flipper loop. The parameter, not
     * the field of the same name, decides whether "领券" is removed from each string, so the caller
     * passes the coupon state of the product at that moment.
     */
    private void getFictitiousInfo(boolean isNotYouhui) {
        RequestParams params = new RequestParams("https://api.example/wxapi/api/couponTips");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                fictitious = gson.fromJson(result, Fictitious.class);
                if (200 == fictitious.getStatusCode()) {
                    if (fictitious.getData() != null && fictitious.getData().getList() != null && fictitious.getData().getList().size() > 0) {

                        if (isNotYouhui) {
                            for (Fictitious.DataBean.ListBean listBean : fictitious.getData().getList()) {
                                listBean.setStr(listBean.getStr().replaceAll("领券", ""));
                            }
                        }


                        // The first tick comes after the start value in whole seconds; for example
                        // "3.0" becomes 3000 ms. Only a list with at least one entry starts the
                        // loop.
                        handler.sendEmptyMessageDelayed(0, (int) Double.parseDouble(fictitious.getData().getStart()) * 1000);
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
     * Looks up similar goods by product name: page 1, 8 items, platform "5". Items are appended
     * only when code is 0 and more than one item comes back; in every other case the
     * recommendation tab, header and list are hidden. loadMoreEnd tells the adapter that no more
     * pages follow. A failed request leaves the section unchanged.
     */
    private void search(String keyWord) {
        RequestParams params1 = new RequestParams("https://api.example/openapiagent/v1/open/common/search");
        params1.addBodyParameter("platform", "5");
        params1.addBodyParameter("keyword", keyWord);
        params1.addBodyParameter("size", "8");
        params1.addBodyParameter("page", "1");
        new GSHttpUtil(true, mContext, params1, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SearchResultNewBean searchResultNewBean = new Gson().fromJson(result, SearchResultNewBean.class);
                if (searchResultNewBean.getCode() == 0 && searchResultNewBean.getData().getGoods_list() != null && searchResultNewBean.getData().getGoods_list().size() > 1) {

                    searchResultAdapter.addData(searchResultNewBean.getData().getGoods_list());
                    searchResultAdapter.loadMoreEnd();
                } else {
                    tvBarTui.setVisibility(View.GONE);
                    rlGuessInfo.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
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
     * Collects each picture's image URL into a list and starts the promotional banner with a
     * 3-second delay. A tap hands that picture's EventBean to ClickUtil with the source
     * "jd_detail".
     */
    private void initBanner(final List<SuNingBanner.DataBean.PicListBean> list) {
        // 放图片地址的集合
        List<String> imgList = new ArrayList<>();
        // 循环得到图片地址放到集合当中
        for (int i = 0; i < list.size(); i++) {
            imgList.add(list.get(i).getImg());
        }
        bannerJd.setImageLoader(new GlideImageLoader2());
        bannerJd.setImages(imgList);
        bannerJd.setIndicatorGravity(BannerConfig.CENTER);
        // 设置轮播时间
        bannerJd.setDelayTime(3000);
        bannerJd.setOnBannerListener(position -> {
            // 在这里跳转
            EventBean event = list.get(position).getEvent();
            ClickUtil.clickMethodActivity(mContext, "jd_detail", event);
        });
        bannerJd.start();
    }

    /**
     * Fills the page from dataBean; it runs once for each successful getInfo. In order it builds
     * the image carousel and the image HTML, the price block, the tips loop, the title with its
     * icon, the web detail, the similar-goods request, the scroll listener, both popups, the
     * commission figures and the recommendation and shop rows.
     */
    private void handleUi() {
        initBanner();
        if (dataBean != null) {
            if (dataBean.getGoods_imgs() != null && dataBean.getGoods_imgs().size() > 0) {
                for (int i = 0; i < dataBean.getGoods_imgs().size(); i++) {
                    if (dataBean.getGoods_imgs().get(i) != null) {
                        // Each image URL is HTML-escaped before it goes into the src attribute, so
                        // quotes or ampersands in a URL cannot break the markup; every image is
                        // sized to full width.
                        webUrl = webUrl + "<img src=\"" + TextUtils.htmlEncode(String.valueOf(dataBean.getGoods_imgs().get(i))) + "\" width=\"100%\"/>";
                    }
                }
            }
        }


        // Without a coupon, the price-after-coupon field shows the plain goods price, the coupon
        // and time fields are blanked, and text size 0 collapses the time row.
        if (dataBean.getCoupon_price() == 0) {
            isNotYouhui = true;
            tvWord.setVisibility(View.GONE);
            tvPriceAfterCoupon.setText(dataBean.getGoods_price() + "");
            tvQuan.setText("     ");
            tvMoney.setVisibility(View.GONE);
            tvNo.setText("暂无优惠券");
            tvNo.setTextSize(20);
            tvTime.setText("  ");
            tvTime.setTextSize(0);
            tvPrice.setText("");
        } else {
            isNotYouhui = false;
            try {
                // Example: price 99.9 and coupon 20 give "¥99.90" struck through, "79.90" after
                // the coupon and "20" as the coupon amount.
                tvPrice.setText("¥" + df2.format(dataBean.getGoods_price()));
                // setFlags replaces every paint flag with strike-through, which removes
                // antialiasing; the next line turns it back on.
                tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                tvPrice.getPaint().setAntiAlias(true);// 抗锯齿
                tvPriceAfterCoupon.setText(df2.format(dataBean.getGoods_price() - dataBean.getCoupon_price()));
                tvQuan.setText(df.format(dataBean.getCoupon_price()));
            } catch (Exception e) {
                Utils.showToast(mContext, "数据异常", Toast.LENGTH_SHORT);
                finish();
            }
            try {
                // Both coupon times must parse as long timestamps; non-numeric values go to the
                // catch, which clears the tip text and the time text.
                tvTime.setText(Utils.timeStamp2Date(Long.parseLong(dataBean.getCoupon_starttime()), null) + "-" + Utils.timeStamp2Date(Long.parseLong(dataBean.getCoupon_endtime()), null));
            } catch (Exception e) {
                tvNo.setText("");
                tvTime.setText("");
            }
        }
        getFictitiousInfo(isNotYouhui);
        // The icon is drawn at 80% of its natural size; for example 50×30 becomes 40×24.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.jd_icon);
        double width = drawable.getMinimumWidth();
        double height = drawable.getMinimumHeight();
        drawable.setBounds(0, 0, (int) (width * 0.8), (int) (height * 0.8));
        // The leading "更" only holds the place for the image span, which covers the character
        // range 0 to 1; the space keeps the icon apart from the name.
        String simpleText = "更 " + dataBean.getGoods_name();
        SpannableString spanText = new SpannableString(simpleText);
        spanText.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
        tvTitle.setText(spanText);
        init(dataBean.getGoods_content_link());
        search(dataBean.getGoods_name());
        // On every scroll, both popups are dismissed, the back-to-top button shows or hides, a
        // section tab is highlighted and the title bar fades. The popups are created further down
        // in this method, but scroll callbacks arrive only after handleUi has returned, so they
        // exist by then.
        recycler.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (mWindow != null && mWindow.isShowing()) {
                    mWindow.dismiss();
                }

                ivLogoHeight = banner.getHeight();
                lastScrollY = y;
                // Example: with a banner 600 px high, the back-to-top button appears from y = 300.
                if (y >= ivLogoHeight / 2) {
                    ivBackTop.setVisibility(View.VISIBLE);
                    mWindowAll.dismiss();
                    mWindow.dismiss();
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }

                // With header height H, product info P, bar B and web view W: y below H−P−B
                // highlights tab 0, y below H+W−B highlights tab 1, and anything further
                // highlights tab 2. For H=1500, P=400, B=100 and a collapsed web view (W=0), tab 0
                // covers y < 1000, tab 1 covers 1000–1399 and tab 2 starts at 1400.
                if (y < llHeader.getHeight() - rlProductInfo.getHeight() - rlBar.getHeight()) {
                    initTextColor(0);
                } else if (y >= llHeader.getHeight() - rlProductInfo.getHeight() - rlBar.getHeight()
                        && y < llHeader.getHeight() + myWeb.getHeight() - rlBar.getHeight()) {
                    initTextColor(1);
                } else {
                    initTextColor(2);
                }

                // Icons switch only at the two ends: light at y ≤ 0 and dark at y ≥ banner height.
                // In between only the bar alpha changes; for example y=150 with a 600 px banner
                // gives scale 0.25 and alpha 63.
                if (y <= 0) { //设置标题的背景颜色
                    rlBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    ivBack.setImageResource(R.mipmap.back_yuan);
                    ivMore.setImageResource(R.mipmap.more);
                    ivContact.setImageResource(R.mipmap.iv_contact1);
                    llTitle.setAlpha(0f);
                    ivContact.setImageResource(R.mipmap.iv_contact1);
                } else if (y < ivLogoHeight) {
                    float scale = (float) y / ivLogoHeight;
                    float alpha = (255 * scale);
                    // 只是layout背景透明
                    rlBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    llTitle.setAlpha(scale);
                } else {
                    rlBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    ivBack.setImageResource(R.mipmap.back2);
                    ivMore.setImageResource(R.mipmap.more4);
                    ivContact.setImageResource(R.mipmap.iv_contact2);
                    llTitle.setAlpha(1f);
                }
            }
        });
        // The popup views are inflated again on every handleUi call, and the new PopupWindows
        // replace the earlier ones.
        popupView = getLayoutInflater().inflate(R.layout.popup_window, null);
        llHome = popupView.findViewById(R.id.ll_home);
        llSearch = popupView.findViewById(R.id.ll_search);
        llContact = popupView.findViewById(R.id.ll_contact);
        llShare = popupView.findViewById(R.id.ll_share);
        llPersonal = popupView.findViewById(R.id.ll_personal);
        ivClose = popupView.findViewById(R.id.iv_close);


        popupViewAll = getLayoutInflater().inflate(R.layout.popup_window_all_jd, null);
        tvAll = popupViewAll.findViewById(R.id.tv_all);
        tvPdd = popupViewAll.findViewById(R.id.tv_search_pdd);

        // Turning clipping off lets the full-width popup reach outside the window bounds, such as
        // under the translucent status bar.
        mWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setClippingEnabled(false);
        mWindow.setAnimationStyle(R.style.PopupAnimation);

        mWindowAll = new PopupWindow(popupViewAll, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        // Goes back to the main screen with the "backToHome" extra in a new task and closes this
        // page.
        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();
                Intent intent = new Intent(JdNewDetailActivity.this, MainActivity.class);
                intent.putExtra("backToHome", "back");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        // Opens the search screen with type "big" and an empty temp extra.
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();
                Intent intent = new Intent(JdNewDetailActivity.this, SearchDataActivity.class);
                intent.putExtra("type", "big");
                intent.putExtra("temp", "");
                startActivity(intent);
            }
        });

        // The contact screen needs a login; without one the login screen opens instead.
        llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();
                if ("yes".equals(Utils.getData(JdNewDetailActivity.this, "is_login", ""))) {
                    Intent intent = new Intent(JdNewDetailActivity.this, ContactActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(JdNewDetailActivity.this, LoginAndRegisterActivity.class);
                    startActivity(intent);
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();
            }
        });

        llShare.setOnClickListener(view -> {
            mWindow.dismiss();
            shareProduct();
        });
        // Unlike the home item, this leaves the detail page open underneath.
        llPersonal.setOnClickListener(view -> {
            mWindow.dismiss();
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("backToPersonal", "backToPersonal");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        // Both search targets use the product name; tvAll sends it as "search", while tvPdd sends
        // "kwd" together with chooseFlag "2".
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean != null && dataBean.getGoods_name() != null) {
                    Intent intent = new Intent(JdNewDetailActivity.this, SearchResultActivity.class);
                    intent.putExtra("search", dataBean.getGoods_name());
                    startActivity(intent);
                }
            }
        });

        tvPdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean != null && dataBean.getGoods_name() != null) {
                    Intent intent = new Intent(JdNewDetailActivity.this, SearchResultActivity.class);
                    intent.putExtra("kwd", dataBean.getGoods_name());
                    intent.putExtra("chooseFlag", "2");
                    startActivity(intent);
                }
            }
        });

        //返回顶部触动的事件
        ivBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the top at once, while the bar tabs scroll smoothly.
                recycler.scrollTo(0, 0);
            }
        });
        // A long press copies the product name to the clipboard and also saves it under "my_copy";
        // returning false leaves the long click unconsumed.
        tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(dataBean.getGoods_name() + "");
                Utils.saveData(mContext, "my_copy", dataBean.getGoods_name() + "");
                Utils.showToast(mContext, "复制标题成功!", Toast.LENGTH_SHORT);
                return false;
            }
        });
        // Buttons depend on the stored login and role keys. Logged-in users with is_agents "3" and
        // a non-zero jd_rate get commission figures; every other case gets plain share and buy
        // labels.
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            if ("3".equals(Utils.getData(this, "is_agents", ""))) {
                // The first-share hint stays until iv_firsh_share saves "firstShareJd" as "yes".
                if ("No".equals(Utils.getData(mContext, "firstShareJd", "No"))) {
                    ivFirshShare.setVisibility(View.VISIBLE);
                }
                // jd_rate is compared as text, so only "0.00" and "0" count as zero; a value such
                // as "0.0" goes on to the commission branches.
                if ("0.00".equals(Utils.getData(this, "jd_rate", "0.00")) || "0".equals(Utils.getData(this, "jd_rate", "0.00"))) {
                    tvZhuan.setVisibility(View.GONE);
                    tvShareTem.setVisibility(View.GONE);
                    tvCouponTem.setVisibility(View.GONE);
                    tvCouponTips.setVisibility(View.GONE);
                    tvShare.setText("分享");
                    if (dataBean.getCoupon_price() != 0) {
                        tvGetCoupon.setText("领券下单");
                    } else {
                        tvGetCoupon.setText("立即购买");
                    }
                } else {


                    // is_team_zhuan "0" shows one commission figure. The default "-1" here and "0"
                    // in the checks below make a missing key match no branch, so no figure is set.
                    if ("0".equals(Utils.getData(mContext, "is_team_zhuan", "-1"))) {

                        double yongJin;
                        // Commission = (price − coupon) × ratio / 100 × jd_rate, rounded to 2
                        // places. Example: price 100, coupon 20, ratio 10, rate 0.5 →
                        // 80×10/100×0.5 = 4.0, shown as "¥4.0" because the double is concatenated
                        // directly.
                        yongJin = Utils.round(((dataBean.getGoods_price() - dataBean.getCoupon_price()) * +dataBean.getCommission_ratio() / 100) * Double.parseDouble(Utils.getData(mContext, "jd_rate", "0")), 2);
                        llZhuan.setVisibility(View.VISIBLE);
                        tvZhuan.setVisibility(View.VISIBLE);
                        tvZhuan.setText("¥" + yongJin);
                        tvShareTem.setVisibility(View.VISIBLE);
                        tvCouponTem.setVisibility(View.VISIBLE);
                        tvShare.setText("¥" + yongJin);
                        if (dataBean != null) {
                            try {
                                if (dataBean.getCoupon_price() == 0) {
                                    tvCouponTips.setVisibility(View.GONE);
                                } else {
                                    tvCouponTips.setVisibility(View.VISIBLE);
                                }
                                // The buy button shows commission plus coupon; with the example
                                // above, add(4.0, 20.0) = 24.0 and the button reads "¥24.00". If
                                // this fails, only the commission is shown.
                                tvGetCoupon.setText("¥" + decimalFormat.format(add(Double.valueOf(yongJin), Double.valueOf(dataBean.getCoupon_price()))));
                            } catch (Exception e) {
                                tvCouponTips.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + yongJin);
                            }

                        } else {
                            tvCouponTips.setVisibility(View.GONE);
                            tvGetCoupon.setText("¥" + yongJin);
                        }
                    }
                    // The is_team_zhuan values are exclusive, so at most one of these independent
                    // ifs applies.
                    if ("1".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        double yongJin;
                        yongJin = Utils.round(((dataBean.getGoods_price() - dataBean.getCoupon_price()) * +dataBean.getCommission_ratio() / 100) * Double.parseDouble(Utils.getData(mContext, "jd_rate", "0")), 2);
                        double upSuperYongJin;
                        // The upgrade figure uses the product's max_commission_ratio in place of
                        // the stored rate; with max "0.9" the example gives 80×10/100×0.9 = 7.2.
                        upSuperYongJin = Utils.round((dataBean.getGoods_price() - dataBean.getCoupon_price()) * dataBean.getCommission_ratio() / 100 * Double.parseDouble(dataBean.getMax_commission_ratio()), 2);


                        rlUp.setVisibility(View.VISIBLE);
                        tvShareTem.setVisibility(View.VISIBLE);
                        tvCouponTem.setVisibility(View.VISIBLE);
                        tvShare.setText("¥" + yongJin);
                        tvZhuan2.setText("¥" + yongJin);
                        tvUpYongjin2.setText("¥" + upSuperYongJin);

                        if (dataBean != null) {
                            try {
                                if (dataBean.getCoupon_price() == 0) {
                                    tvCouponTips.setVisibility(View.GONE);
                                } else {
                                    tvCouponTips.setVisibility(View.VISIBLE);
                                }
                                tvGetCoupon.setText("¥" + decimalFormat.format(add(Double.valueOf(yongJin), Double.valueOf(dataBean.getCoupon_price()))));
                            } catch (Exception e) {
                                tvCouponTips.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + yongJin);
                            }

                        } else {
                            tvCouponTips.setVisibility(View.GONE);
                            tvGetCoupon.setText("¥" + yongJin);
                        }


                    } else if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        // user_role "5" gets a single figure at jd_zhuan_rate with tvUpYongjin
                        // hidden; every other role gets the current and upgrade pair in rlUp.
                        if ("5".equals(Utils.getData(mContext, "user_role", "0"))) {
                            double yongJin;
                            yongJin = Utils.round(((dataBean.getGoods_price() - dataBean.getCoupon_price()) * dataBean.getCommission_ratio() / 100) * Double.parseDouble(Utils.getData(mContext, "jd_zhuan_rate", "0")), 2);
                            tvUpYongjin.setVisibility(View.GONE);
                            llZhuan.setVisibility(View.VISIBLE);
                            tvZhuan.setVisibility(View.VISIBLE);
                            tvZhuan.setText("¥" + yongJin);
                            tvShareTem.setVisibility(View.VISIBLE);
                            tvCouponTem.setVisibility(View.VISIBLE);
                            tvShare.setText("¥" + yongJin);
                            if (dataBean != null) {
                                try {
                                    if (dataBean.getCoupon_price() == 0) {
                                        tvCouponTips.setVisibility(View.GONE);
                                    } else {
                                        tvCouponTips.setVisibility(View.VISIBLE);
                                    }
                                    tvGetCoupon.setText("¥" + decimalFormat.format(add(Double.valueOf(yongJin), Double.valueOf(dataBean.getCoupon_price()))));
                                } catch (Exception e) {
                                    tvCouponTips.setVisibility(View.GONE);
                                    tvGetCoupon.setText("¥" + yongJin);
                                }

                            } else {
                                tvCouponTips.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + yongJin);
                            }
                        } else {
                            double yongJin;
                            double upYongJin;
                            yongJin = Utils.round(((dataBean.getGoods_price() - dataBean.getCoupon_price()) * dataBean.getCommission_ratio() / 100) * Double.parseDouble(Utils.getData(mContext, "jd_zhuan_rate", "0")), 2);
                            upYongJin = Utils.round((dataBean.getGoods_price() - dataBean.getCoupon_price()) * dataBean.getCommission_ratio() / 100 * Double.parseDouble(dataBean.getMax_commission_ratio()), 2);
                            rlUp.setVisibility(View.VISIBLE);
                            tvShareTem.setVisibility(View.VISIBLE);
                            tvCouponTem.setVisibility(View.VISIBLE);
                            tvShare.setText("¥" + yongJin);
                            tvZhuan2.setText("¥" + yongJin);
                            tvUpYongjin2.setText("¥" + upYongJin);
                            if (dataBean != null) {
                                try {
                                    if (dataBean.getCoupon_price() == 0) {
                                        tvCouponTips.setVisibility(View.GONE);
                                    } else {
                                        tvCouponTips.setVisibility(View.VISIBLE);
                                    }
                                    tvGetCoupon.setText("¥" + decimalFormat.format(add(Double.valueOf(yongJin), Double.valueOf(dataBean.getCoupon_price()))));
                                } catch (Exception e) {
                                    tvCouponTips.setVisibility(View.GONE);
                                    tvGetCoupon.setText("¥" + yongJin);
                                }

                            } else {
                                tvCouponTips.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + yongJin);
                            }
                        }


                    }
                }

            } else {
                // Logged in but not is_agents "3": plain labels, with "领券下单" when there is a
                // coupon and "立即购买" when there is none.
                tvZhuan.setVisibility(View.GONE);
                tvShareTem.setVisibility(View.GONE);
                tvCouponTem.setVisibility(View.GONE);
                tvShare.setText("分享");
                tvCouponTips.setVisibility(View.GONE);
                if (dataBean.getCoupon_price() != 0) {
                    tvGetCoupon.setText("领券下单");
                } else {
                    tvGetCoupon.setText("立即购买");
                }
            }
        } else {
            // Not logged in: the same plain labels.
            tvZhuan.setVisibility(View.GONE);
            tvShareTem.setVisibility(View.GONE);
            tvCouponTem.setVisibility(View.GONE);
            tvShare.setText("分享");
            tvCouponTips.setVisibility(View.GONE);
            if (dataBean.getCoupon_price() != 0) {
                tvGetCoupon.setText("领券下单");
            } else {
                tvGetCoupon.setText("立即购买");
            }
        }

        // Without recommendation text the section and its divider are hidden, and the text view is
        // left with three ideographic spaces.
        if (TextUtils.isEmpty(dataBean.getGoods_content())) {
            rlRecommend.setVisibility(View.GONE);
            tvRecommend.setText("\u3000\u3000\u3000");
            viewRecommend.setVisibility(View.GONE);
        } else {
            rlRecommend.setVisibility(View.VISIBLE);
            viewRecommend.setVisibility(View.VISIBLE);
            // Same icon technique as the title: 80% size with a placeholder character at index 0.
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_pro_guide);
            width = drawable.getMinimumWidth();
            height = drawable.getMinimumHeight();
            drawable.setBounds(0, 0, (int) (width * 0.8), (int) (height * 0.8));
            simpleText = "更 " + dataBean.getGoods_content();
            SpannableString spanText1 = new SpannableString(simpleText);
            spanText1.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
            tvRecommend.setText(spanText1);
        }


        // A long press copies the recommendation text and saves it under "my_copy", like the
        // title.
        tvRecommend.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(dataBean.getGoods_content());
                Utils.saveData(mContext, "my_copy", dataBean.getGoods_content());
                Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                return false;
            }
        });

        // A missing shop name keeps the row hidden and asks getShopInfo, which shows the row only
        // if it finds a non-empty name.
        if (TextUtils.isEmpty(dataBean.getShop_name())) {
            rlShop.setVisibility(View.GONE);
            tvShop.setText("");
            getShopInfo();
        } else {
            rlShop.setVisibility(View.VISIBLE);
            tvShop.setText(dataBean.getShop_name() + "");
        }
    }

    /**
     * Stretches each banner picture to fill the view and loads it through Glide with
     * GlideRoundTopTransform at 10; it loads with the activity context and ignores the one passed
     * in.
     */
    public class GlideImageLoader2 extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mContext)
                    .load(path)
                    .transform(new GlideRoundTopTransform(mContext, 10))
                    .into(imageView);

        }
    }

    /**
     * Plain Glide load for the product carousel.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(mContext).load(path).into(imageView);
        }
    }


    /**
     * Shows at most the first five product images; for example 8 images give indexes 0–4. A tap
     * opens the image viewer at the tapped position with that same list.
     */
    private void initBanner() {
        banner.setImageLoader(new GlideImageLoader());
        final ArrayList listImages = new ArrayList();
        if (dataBean.getGoods_imgs().size() <= 5) {
            listImages.addAll(dataBean.getGoods_imgs());
            banner.setImages(listImages);
        } else {
            for (int i = 0; i < 5; i++) {
                listImages.add(dataBean.getGoods_imgs().get(i));
            }
            banner.setImages(listImages);
        }
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (listImages.size() > 0) {
                    Intent intent = new Intent(mContext, ImgViewActivity.class);
                    intent.putExtra("position", position);
                    intent.putStringArrayListExtra("imgs", listImages);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sharing needs a login and otherwise opens the login screen. It copies the product into a
     * ListBean for the share screen. Coupon fields are filled only for a non-zero coupon, and the
     * bean's coupon price then holds the price after the coupon: 99.9 − 20 → "79.90" → 79.9. The
     * earnMoney extra carries tvShare's current text.
     */
    private void shareProduct() {
        Utils.sendEventToUmProductInfoJd(mContext, "分享");
        Intent intent;
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            intent = new Intent(this, ShareJdActivity.class);
            if (!TextUtils.isEmpty(dataBean.getCoupon_link())) {
                intent.putExtra("link", dataBean.getCoupon_link());
            }
            JdShopBean.DataBean.ListBean listBean = new JdShopBean.DataBean.ListBean();
            listBean.setGoods_id(dataBean.getGoods_id());
            listBean.setGoods_name(dataBean.getGoods_name());
            listBean.setGoods_img(dataBean.getGoods_img());
            listBean.setGoods_price(dataBean.getGoods_price());
            listBean.setCommission(dataBean.getCommission_ratio());
            listBean.setImgs(dataBean.getGoods_imgs());
            if ((dataBean.getCoupon_price() != 0)) {
                if (!TextUtils.isEmpty(dataBean.getCoupon_link())) {
                    intent.putExtra("link", dataBean.getCoupon_link());
                }
                listBean.setDiscount_price(dataBean.getCoupon_price());
                listBean.setDiscount_start(dataBean.getCoupon_starttime());
                listBean.setDiscount_end(dataBean.getCoupon_endtime());
                listBean.setCoupon_price(Double.parseDouble(df2.format(dataBean.getGoods_price() - dataBean.getCoupon_price())));
            }
            intent.putExtra("earnMoney", tvShare.getText());
            intent.putExtra("data", listBean);
        } else {
            // 没有登录
            intent = new Intent(this, LoginAndRegisterActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Closes the more-actions popup whenever the activity leaves the screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mWindow != null && mWindow.isShowing()) {
            mWindow.dismiss();
        }
    }

    /**
     * Message 0 is the only message used. Each one runs moveNext, which schedules the next, so one
     * chain of ticks drives the notice flipper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    moveNext();
                    break;
            }
        }
    };

    /**
     * 添加加载动画Dialog
     */
    private void addDialogLoading() {
        // Goes on only when the buy button reads like "¥24.00": splitting on ¥ gives ["",
        // "24.00"], length 2, and "24.00" is shown. Labels such as "领券下单" return here, so getLink
        // then runs with no dialog.
        if (TextUtils.isEmpty(tvGetCoupon.getText()) || !tvGetCoupon.getText().toString().startsWith("¥") || tvGetCoupon.getText().toString().split("[¥]").length != 2) {
            return;
        }
        // The layout is inflated on every call but used only when the dialog is created for the
        // first time.
        View loadingDialog = View.inflate(mContext, R.layout.dialog_loading, null);
        if (myDialog == null) {
            myDialog = new DialogLoading(mContext, loadingDialog);
            TextView tvEarn = loadingDialog.findViewById(R.id.tv_earn);
            ImageView ivLogo = loadingDialog.findViewById(R.id.iv_logo);
            tvEarn.setText(tvGetCoupon.getText().toString().split("[¥]")[1]);
            ivLogo.setImageResource(R.mipmap.icon_anim_jd);
            ImageView ivback = loadingDialog.findViewById(R.id.iv_111);
            // Assumes iv_111's drawable is an AnimationDrawable; start is needed for its frames to
            // play.
            AnimationDrawable animationDrawable = (AnimationDrawable) ivback.getDrawable();
            animationDrawable.start();

            // If the cached loading config has a non-empty floor text for its jd section, the
            // default name row is swapped for the custom one and both texts are rendered as HTML.
            if (!TextUtils.isEmpty(Utils.getData(mContext, "gs_loading_all", ""))) {
                Loadings loadings = new Gson().fromJson(Utils.getData(mContext, "gs_loading_all", ""), Loadings.class);
                if (loadings != null) {
                    if (loadings.getJd() != null) {
                        if (!TextUtils.isEmpty(loadings.getJd().getFloor())) {
                            LinearLayout ll_name1 = loadingDialog.findViewById(R.id.ll_name1);
                            LinearLayout ll_name2 = loadingDialog.findViewById(R.id.ll_name2);
                            TextView tv_name = loadingDialog.findViewById(R.id.tv_name);
                            TextView tv_tips = loadingDialog.findViewById(R.id.tv_tips);
                            ll_name1.setVisibility(View.GONE);
                            ll_name2.setVisibility(View.VISIBLE);
                            tv_name.setText(Html.fromHtml(loadings.getJd().getBack()));
                            tv_tips.setText(Html.fromHtml(loadings.getJd().getFloor()));
                        }
                    }
                }
            }
        }
        myDialog.show();
    }


    private void dealStatusBar() {
        // From API 19 the status bar is translucent, so the spacer view takes its height to keep
        // the header below it; if the height cannot be read, 0 collapses the spacer.
        if (Build.VERSION.SDK_INT >= 19) {
            int heightStatusBar = getStatusBarHeight();
            //进行对应的 height 的更改
            ViewGroup.LayoutParams backLayoutParams = viewBack.getLayoutParams();
            backLayoutParams.height = heightStatusBar;
            viewBack.setLayoutParams(backLayoutParams);
        }
    }

    /**
     * Reads the internal status_bar_height resource id through reflection and turns it into
     * pixels; any failure, such as a missing class or field, returns 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back handling: flag 1 starts MainActivity in a new task before finishing, and any other
        // flag just finishes. super is not called for the back key.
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
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Converts the goods link and opens it. The loading dialog shows first, then goodsId, the
     * coupon URL and, when logged in, the "share_data" code (default "shiniu123") are posted.
     * Status 200 with data opens the short URL after 500 ms; any other response shows the server
     * message and a contact dialog keyed by "content_jingdong_" plus jdId. A failed request only
     * dismisses the dialog.
     */
    private void getLink() {
        addDialogLoading();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/jd/jdUnionPromotion");
        params.addBodyParameter("goodsId", jdId);
        params.addBodyParameter("couponUrl", dataBean.getCoupon_link());
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            params.addBodyParameter("code", Utils.getData(this, "share_data", "shiniu123"));
        }

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                Gson gson = new Gson();
                mJdTurn = gson.fromJson(result, JdTurn.class);
                // A null tvShare is taken as the sign that the views are no longer bound, and
                // nothing further runs.
                if (tvShare == null) {
                    return;
                }
                if (200 == mJdTurn.getStatusCode() && mJdTurn.getData() != null) {
                    // Observable.timer emits on RxJava's computation scheduler by default, so
                    // onNext runs off the UI thread; the SDK reports back through mOpenAppAction,
                    // which posts to mHandler.
                    Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Checked again because the activity may have been destroyed during
                            // the 500 ms wait.
                            if (tvShare == null) {
                                return;
                            }
                            mKelperTask = KeplerApiManager.getWebViewService()
                                    .openAppWebViewPage(JdNewDetailActivity.this, mJdTurn.getData().getShortURL(), mKeplerAttachParameter, mOpenAppAction);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                } else if (tvShare != null) {
                    //转链失败
                    Utils.showToast(JdNewDetailActivity.this, mJdTurn.getMessage(), Toast.LENGTH_LONG);

                    //联系导师
                    if ((contactDiaLog == null) || (!contactDiaLog.isShowing())) {
                        contactDiaLog = new ContactDialog(JdNewDetailActivity.this.mContext, R.style.dialog, "content_jingdong_" + jdId);
                        contactDiaLog.show();
                    }

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdfdfsdfasdf", ex.toString());
                if (myDialog != null) {
                    myDialog.dismiss();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The bar tabs highlight themselves and scroll so that the section's top sits just under the
     * title bar; for example rlProductInfo.getTop() 1200 with a 100 px bar scrolls to 1100. Both
     * announcement views hide the bar, and a tap on the text also runs the stored action.
     */
    @OnClick({R.id.tv_bar_goods, R.id.tv_bar_detail, R.id.tv_bar_tui, R.id.rl_close_gonggao, R.id.tv_gonggao})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close_gonggao:
                rlGonggao.setVisibility(View.GONE);
                break;
            case R.id.tv_gonggao:
                rlGonggao.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(gongGaoAction)) {
                    Utils.clickMethodActivity(mContext, "itemHeaderFragment", gongGaoAction);
                }

                break;
            case R.id.tv_bar_goods:
                initTextColor(0);
                recycler.smoothScrollTo(0, 0);
                break;
            case R.id.tv_bar_detail:
                initTextColor(1);
                recycler.smoothScrollTo(0, rlProductInfo.getTop() - rlBar.getHeight());
                break;
            case R.id.tv_bar_tui:
                initTextColor(2);
                recycler.smoothScrollTo(0, rlGuessInfo.getTop() - rlBar.getHeight());
                break;
            default:
                break;
        }
    }

    /**
     * Resets all three tabs to dark gray, then colors the chosen one with the accent color; any
     * other position leaves all three gray.
     */
    private void initTextColor(int position) {
        tvBarGoods.setTextColor(Color.DKGRAY);
        tvBarDetail.setTextColor(Color.DKGRAY);
        tvBarTui.setTextColor(Color.DKGRAY);
        switch (position) {
            case 0:
                tvBarGoods.setTextColor(0xffff5736);
                break;
            case 1:
                tvBarDetail.setTextColor(0xffff5736);
                break;
            case 2:
                tvBarTui.setTextColor(0xffff5736);
                break;
            default:
                break;
        }
    }

    /**
     * Adds through BigDecimal built from Double.toString, so decimal inputs add exactly: 0.1 + 0.2
     * as doubles gives 0.30000000000000004, but this returns 0.3.
     */
    private Double add(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    @OnClick({R.id.ll_detail_more, R.id.ll_tips, R.id.iv_contact, R.id.iv_firsh_share, R.id.ll_back, R.id.iv_search, R.id.tv_search, R.id.tv_up_yongjin,
            R.id.tv_quan, R.id.ll_share, R.id.tv_get_coupon1, R.id.iv_back, R.id.iv_more, R.id.tv_zhuan, R.id.ll_copy_coupon, R.id.iv_sc, R.id.rl_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sc:
                Utils.sendEventToUmProductInfoJd(mContext, "收藏");
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    // An empty scFlag means the favorite state is not known yet. "0" adds the
                    // favorite, which also needs dataBean, and any other value removes it.
                    if (!TextUtils.isEmpty(scFlag)) {
                        //收藏
                        if ("0".equals(scFlag)) {
                            if (dataBean != null) {
                                addMyFavorites();
                            } else {
                                Utils.showToast(mContext, "请稍后再试", Toast.LENGTH_SHORT);
                            }
                        } else {
                            removeMyFavorites();
                        }
                    } else {
                        Utils.showToast(mContext, "请稍后再试", Toast.LENGTH_SHORT);
                    }
                } else {
                    startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            case R.id.ll_back:
                //返回首页
                Utils.sendEventToUmProductInfoJd(mContext, "首页");
                Intent intent1 = new Intent(mContext, MainActivity.class);
                intent1.putExtra("backToHome", "back");
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                break;
            case R.id.ll_detail_more:
                // Flips the expanded state and redraws the detail section.
                hasMore = !hasMore;
                webVisibily(dataBean.getGoods_content_link(), webUrl, hasMore);
                break;
            case R.id.ll_share:
                // Sharing needs a login and cached "changeData"; with no cached data nothing
                // happens. agreeStatus 0 shows the change dialog first, whose callback may show a
                // notice. Otherwise a notice appears when buy isShow is 1, and sharing happens
                // only when it is not. Any parse or null failure is swallowed, so the tap does
                // nothing.
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    if (!TextUtils.isEmpty(Utils.getData(mContext, "changeData", ""))) {
                        try {
                            final ChangeBean base = GsonUtil.GsonToBean(Utils.getData(mContext, "changeData", ""), ChangeBean.class);
                            if (base.getData().getAgreeStatus() == 0) {
                                MGBean data = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                                ChangeDialog.onInnerClick onInnerClick = new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isConfirm) {
                                        if (base.getData().getBuy().getIsShow() == 1) {
                                            MGBean data = new MGBean("通知", base.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", base.getData().getBuy().getCanClose() == 1);
                                            new CommonDialog(mContext, data).show();
                                        }
                                    }
                                };
                                new ChangeDialog(mContext, data, onInnerClick).show();
                            } else {
                                if (base.getData().getBuy().getIsShow() == 1) {
                                    MGBean data = new MGBean("通知", base.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", base.getData().getBuy().getCanClose() == 1);
                                    new CommonDialog(mContext, data).show();
                                } else {
                                    shareProduct();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            case R.id.ll_copy_coupon:
            case R.id.tv_get_coupon1:
                // Buying goes through the same gate as sharing; the last step calls getLink, but
                // only when coupon_link is not null.
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    if (!TextUtils.isEmpty(Utils.getData(mContext, "changeData", ""))) {
                        try {
                            final ChangeBean base = GsonUtil.GsonToBean(Utils.getData(mContext, "changeData", ""), ChangeBean.class);
                            if (base.getData().getAgreeStatus() == 0) {
                                MGBean data = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                                ChangeDialog.onInnerClick onInnerClick = new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isConfirm) {
                                        if (base.getData().getBuy().getIsShow() == 1) {
                                            MGBean data = new MGBean("通知", base.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", base.getData().getBuy().getCanClose() == 1);
                                            new CommonDialog(mContext, data).show();
                                        }
                                    }
                                };
                                new ChangeDialog(mContext, data, onInnerClick).show();
                            } else {
                                if (base.getData().getBuy().getIsShow() == 1) {
                                    MGBean data = new MGBean("通知", base.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", base.getData().getBuy().getCanClose() == 1);
                                    new CommonDialog(mContext, data).show();
                                } else {
                                    Utils.sendEventToUmProductInfoJd(mContext, "购买");
                                    if ("yes".equals(Utils.getData(JdNewDetailActivity.this, "is_login", "")) && dataBean.getCoupon_link() != null) {
                                        getLink();
                                    } else {
                                        Intent intent = new Intent(JdNewDetailActivity.this, LoginAndRegisterActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            case R.id.tv_up_yongjin:
                // Opens the application screen only for is_team_zhuan "1".
                if ("1".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                    startActivity(new Intent(mContext, ShenQingTuanZhangZhuanActivity.class));
                }
                break;
            case R.id.iv_contact:
                Utils.sendEventToUmProductInfoJd(mContext, "联系导师");

                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    startActivity(new Intent(mContext, ContactActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }


                break;
            case R.id.iv_back://返回
                // Mirrors the back key but reads openFlag, which initView stored.
                if (1 == openFlag) {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.iv_search:
                // Toggles the search popup under the search icon; tv_search does the same and also
                // logs an analytics event.
                if (mWindowAll == null) {
                    break;
                }
                if (mWindowAll.isShowing()) {
                    mWindowAll.dismiss();
                } else {
                    mWindowAll.showAsDropDown(ivSearch);
                }
                break;
            case R.id.iv_more:
                if (mWindow == null) {
                    break;
                }
                if (mWindow.isShowing()) {
                    mWindow.dismiss();
                } else {
                    mWindow.showAsDropDown(viewTop);
                }
                break;
            case R.id.tv_search:
                Utils.sendEventToUmProductInfoJd(mContext, "找同款");
                if (mWindowAll == null) {
                    break;
                }
                if (mWindowAll.isShowing()) {
                    mWindowAll.dismiss();
                } else {
                    mWindowAll.showAsDropDown(ivSearch);
                }
                break;
            case R.id.iv_firsh_share:
                // Hides the first-share hint and stores "yes" so it is not shown again.
                ivFirshShare.setVisibility(View.GONE);
                Utils.saveData(mContext, "firstShareJd", "yes");
                break;
            case R.id.ll_tips:
                // Opens the tips link with the "activity2+" prefix, taken from the same cached
                // tips JSON that initView read.
                if (!TextUtils.isEmpty(Utils.getData(mContext, "gs_tips_all", ""))) {
                    Tips tips = new Gson().fromJson(Utils.getData(mContext, "gs_tips_all", ""), Tips.class);
                    Utils.clickMethodActivity(mContext, "page", "activity2+" + tips.getJd().getLink());
                }
                break;

            case R.id.rl_up:
                // user_role "2" opens the application screen; other roles open a page under the
                // stored "base_url".
                if ("2".equals(Utils.getData(mContext, "user_role", "0"))) {
                    startActivity(new Intent(mContext, ShenQingTuanZhangZhuanActivity.class));
                } else {
                    Utils.clickMethodActivity(mContext, "TeamInfoFragment", "activity+" + Utils.getData(mContext, "base_url", "https://h5.example/") + "GS-super/index.html");
                }
                break;
            default:
                break;
        }


    }

    /**
     * Sets up the detail web view: JavaScript on, page fitted to the view width, pinch zoom with
     * hidden zoom buttons, and a default zoom chosen by screen density. It then applies the
     * current expanded state and keeps link navigation inside the view.
     */
    private void init(String url) {
        WebSettings settings = myWeb.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        //设置允许访问文件数据
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDensity = dm.densityDpi;
        // Density mapping: 240, XHIGH and TV use FAR; 160 uses MEDIUM; 120 uses CLOSE; any other
        // density uses MEDIUM.
        if (mDensity == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webVisibily(dataBean.getGoods_content_link(), webUrl, hasMore);

        // Every link is loaded in this same web view, and returning true stops the system from
        // handing it to another app.
        myWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * A content link takes priority: it is loaded on every call, even when collapsed, and only
     * visibility and labels follow more. Without a link, the image HTML is loaded only when
     * expanded and non-empty. For example, no link, more true and two images show those two
     * images; every other case hides the view.
     */
    private void webVisibily(String url, String webUrlForGoods, boolean more) {
        if (!TextUtils.isEmpty(url)) {
            myWeb.loadUrl(url);// 网站
            if (more) {
                tvDetailMore.setText("点击收起");
                myWeb.setVisibility(View.VISIBLE);
                ivDetailMore.setImageResource(R.mipmap.icon_detail2);
            } else {
                myWeb.setVisibility(View.GONE);
                tvDetailMore.setText("点击展开");
                ivDetailMore.setImageResource(R.mipmap.icon_detail);
            }
        } else if (more && !TextUtils.isEmpty(webUrlForGoods)) {
            myWeb.loadData(webUrlForGoods, "text/html; charset=UTF-8", null);
            myWeb.setVisibility(View.VISIBLE);
            tvDetailMore.setText("点击收起");
            ivDetailMore.setImageResource(R.mipmap.icon_detail2);

        } else {
            myWeb.setVisibility(View.GONE);
            tvDetailMore.setText("点击展开");
            ivDetailMore.setImageResource(R.mipmap.icon_detail);
        }
    }

    /**
     * Posts the product's fields as a type "2" favorite, signed like the other requests. Status
     * 200 switches the button to favorited and sets scFlag to "1"; the server message is shown as
     * a toast whatever the status.
     */
    private void addMyFavorites() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/setUcCollection");
        //添加头部信息
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("type", "2");
        params.addBodyParameter("goods_name", dataBean.getGoods_name());
        params.addBodyParameter("goods_id", dataBean.getGoods_id());
        params.addBodyParameter("goods_image", dataBean.getGoods_img());
        params.addBodyParameter("goods_price", dataBean.getGoods_price() + "");
        params.addBodyParameter("youhuiquan_price", dataBean.getCoupon_price() + "");
        params.addBodyParameter("youhuiquan_link", dataBean.getCoupon_link());
        params.addBodyParameter("tmall", "");
        params.addBodyParameter("goods_sales", "");
        params.addBodyParameter("goods_commission_rate", dataBean.getCommission_ratio() + "");
        params.addBodyParameter("youhuiquan_time_begin", dataBean.getCoupon_starttime());
        params.addBodyParameter("youhuiquan_time_end", dataBean.getCoupon_endtime());
        params.addBodyParameter("goods_info", dataBean.getGoods_content());

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("add_favorite", result);
                AddFavoriteBean base = new Gson().fromJson(result, AddFavoriteBean.class);
                if (200 == base.getStatusCode()) {
                    ivSc.setImageResource(R.mipmap.icon_ysc);
                    tvSc.setText("已收藏");
                    scFlag = "1";
                }
                Utils.showToast(mContext, base.getMessage() + "", Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("add_favorite", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Sends a JSON array with a single entry (this goods id, type "2") as "info". On status 200
     * the button returns to not-favorited, scFlag becomes "0", and result code 2 is set for the
     * calling screen. A null parse result shows nothing.
     */
    private void removeMyFavorites() {
        List<TransBean> beans = new ArrayList<>();
        TransBean bean = new TransBean();
        bean.setGoods_id(jdId);
        bean.setType("2");
        beans.add(bean);

        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/delUcCollection");
        //添加头部信息
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));

        String s = new Gson().toJson(beans);
        params.addBodyParameter("info", s);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("remove_favorite", result);
                BaseRemoveBean base = GsonUtil.GsonToBean(result, BaseRemoveBean.class);
                if (base != null) {
                    if (200 == base.getStatus_code()) {
                        ivSc.setImageResource(R.mipmap.icon_sc);
                        tvSc.setText("收藏");
                        scFlag = "0";
                        Intent intent = new Intent();
                        setResult(2, intent);
                    }
                    Utils.showToast(mContext, base.getMessage() + "", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("remove_favorite", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Reads the favorite state for this goods id. Values 1 and 0 update the icon and text, and
     * scFlag takes whatever number comes back; any value other than "0" makes the favorite button
     * remove the favorite.
     */
    private void showMyFavorites() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/findUcCollection");
        //添加头部信息
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));

        params.addBodyParameter("goods_id", jdId);
        params.addBodyParameter("type", "2");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("show_favorite", result);
                ShowFavoriteBean base = new Gson().fromJson(result, ShowFavoriteBean.class);
                if (base.getData() != null) {
                    if (1 == base.getData().getIsCollection()) {
                        ivSc.setImageResource(R.mipmap.icon_ysc);
                        tvSc.setText("已收藏");
                    } else if (0 == base.getData().getIsCollection()) {
                        ivSc.setImageResource(R.mipmap.icon_sc);
                        tvSc.setText("收藏");
                    }
                    scFlag = base.getData().getIsCollection() + "";
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("show_favorite", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_jd_detail_new;
    }

    /**
     * 商家信息
     */
    private void getShopInfo() {
        // Looks up this single sku (page 1, size 1) and shows the first item's shop name only when
        // status is 200 and the name is non-empty; otherwise the row stays hidden.
        RequestParams params = new RequestParams("https://api.example/wxapi/api/jd/jdGoodsQuery");
        params.addBodyParameter("skuIds", jdId);
        params.addBodyParameter("page", "1");
        params.addBodyParameter("pageSize", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                JdSearchNew base = new Gson().fromJson(result, JdSearchNew.class);
                if (200 == base.getStatusCode()) {
                    if (base.getData() != null && base.getData().getList() != null && base.getData().getList().size() > 0 && base.getData().getList().get(0).getShopName() != null && !TextUtils.isEmpty(base.getData().getList().get(0).getShopName())) {
                        rlShop.setVisibility(View.VISIBLE);
                        tvShop.setText(base.getData().getList().get(0).getShopName());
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
     * Fetches product info with jdId and type. Code 0 with data and info stores dataBean, shows
     * the content and runs handleUi; anything else shows the server message. A failed request is
     * only logged, so the page stays empty.
     */
    private void getInfo() {
        RequestParams params = new RequestParams("https://api.example/openapiagent/v1/jd/goods/info");
        params.addBodyParameter("goods_id", jdId);
        params.addBodyParameter("goods_type", type);

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfasdfdsf", result);
                JdNewDetail base = new Gson().fromJson(result, JdNewDetail.class);
                if (0 == base.getCode() && base.getData() != null && base.getData().getInfo() != null) {
                    dataBean = base.getData().getInfo();
                    llAll.setVisibility(View.VISIBLE);
                    handleUi();
                } else {
                    Utils.showToast(mContext, base.getMessage(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdfasdfdsf", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus before super.onDestroy so that no ClickEvent reaches this page
        // after it is destroyed.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Dismisses the loading dialog so it does not outlive the activity's window.
        if (myDialog != null) {
            myDialog.dismiss();
        }
    }

    /**
     * Delivered on the main thread. A ClickEvent for page "jd" opens the favorites screen with
     * platform_flag 2 if the user is logged in, and the login screen if not.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void Event(ClickEvent event) {
        String page = event.getPage();
        if ("jd".equals(page)) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Intent intent = new Intent(mContext, FavoritesActivity.class);
                intent.putExtra("platform_flag", 2);
                startActivity(intent);
            } else {
                startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
            }
        }
    }
}
