/*
 * Shows one product's detail page: it reads a goods id from the launching intent, fetches the
 * product, and fills a gallery banner, prices, coupon dates, shop ratings, an expandable image
 * WebView and a grid of similar goods. Several independent requests start together in initView
 * (detail, favourite state, promo banner, notice bar). Once the detail arrives it starts the tip
 * flipper and the similar-goods search. Saved preferences such as is_login, is_agents,
 * is_team_zhuan and the rate keys decide which earnings figures appear. Buy and share taps pass
 * through login and notice gates before getLink fetches a promotion URL and opens it in the
 * installed app or an in-app web page.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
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
import com.zalvemex.shi_niu.bean.mg.MGBean;
import com.zalvemex.shi_niu.bean.pin_duo_duo.Oauth;
import com.zalvemex.shi_niu.bean.pin_duo_duo.PinDetail;
import com.zalvemex.shi_niu.bean.pin_duo_duo.PinTurn;
import com.zalvemex.shi_niu.dialog.ChangeDialog;
import com.zalvemex.shi_niu.dialog.CommonDialog;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.activity_web.GengShengActivity;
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
import com.zalvemex.shi_niu.ui.view.JumpToPddDialog;
import com.zalvemex.shi_niu.ui.view.JumpToPddOauthDialog;
import com.zalvemex.shi_niu.ui.view.MyBanner;
import com.zalvemex.shi_niu.ui.view.MyScrollView;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.ScrollViewListener;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GlideRoundTopTransform;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.zalvemex.shi_niu.utils.loading.Loadings;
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
 * Every screen element is bound by ButterKnife, so view fields are usable only after the
 * BaseActivity setup that binds them has run, which initView relies on.
 */
public class DuoDuoDetailActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_gonggao)
    TextView tvGonggao;
    @BindView(R.id.rl_gonggao)
    RelativeLayout rlGonggao;
    @BindView(R.id.banner_pdd)
    Banner bannerPdd;
    @BindView(R.id.banner)
    MyBanner banner;
    @BindView(R.id.iv_firsh_share)
    ImageView ivFirshShare;
    @BindView(R.id.ll_zhuan)
    LinearLayout llZhuan;
    @BindView(R.id.tv_price_after_coupon)
    TextView tvPriceAfterCoupon;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_sales)
    TextView tvHad;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_score_1_1)
    TextView tvScore1;
    @BindView(R.id.tv_score_2_1)
    TextView tvScore2;
    @BindView(R.id.tv_score_3_1)
    TextView tvScore3;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    @BindView(R.id.rl_up)
    RelativeLayout rlUp;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_share_money)
    TextView tvShareTem;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    @BindView(R.id.tv_get_coupon_money)
    TextView tvCouponTem;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_bar_goods)
    TextView tvBarGoods;
    @BindView(R.id.tv_bar_detail)
    TextView tvBarDetail;
    @BindView(R.id.tv_bar_tui)
    TextView tvBarTui;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_zhuan)
    TextView tvZhuan;
    @BindView(R.id.tv_zhuan2)
    TextView tvZhuan2;
    @BindView(R.id.tv_up_yongjin2)
    TextView tvUpYongjin2;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;

    private DialogLoading myDialog;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.recycler)
    MyScrollView recycler;
    /**
     * Stays null until getProductInfo succeeds, which is why most click paths check it or fall
     * back to login or a try-later toast.
     */
    private PinDetail mPinDetail;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    private PopupWindow mWindow;
    private View popupView;
    private LinearLayout llHome;
    private LinearLayout llSearch;
    private LinearLayout llContact;
    private LinearLayout llPersonal;
    private LinearLayout llShare;
    private View popupViewAll;
    private TextView tvAll;
    private TextView tvPdd;
    private PopupWindow mWindowAll;
    private ArrayList<String> listImages;
    private PinTurn mPinTurn;
    private ContactDialog contactDiaLog;
    @BindView(R.id.rl_pdd)
    RelativeLayout rlPdd;
    private WebView web;
    @BindView(R.id.ll_detail_more)
    LinearLayout llDetailMore;
    @BindView(R.id.iv_detail_more)
    ImageView ivDetailMore;
    @BindView(R.id.tv_detail_more)
    TextView tvDetailMore;
    /**
     * Toggled by each tap on ll_detail_more; true means the image WebView is expanded.
     */
    private boolean hasMore = false;
    private int allPotision = 0;
    private int scrollY = 0;
    private boolean clickImgInfo = true;
    /**
     * The pattern forces exactly two decimals, so 5.7 prints as "5.70"; used only for the
     * coupon-button amount.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
    private int ivLogoHeight;
    private int rvDy;
    private String yqm;
    /**
     * Grows to one img tag per non-null gallery URL in getProductInfo and is what the expanded
     * WebView loads; starts empty so the first tag concatenates cleanly.
     */
    private String webUrl = "";
    @BindView(R.id.rl_guess_info)
    RelativeLayout rlGuessInfo;
    @BindView(R.id.product_notice)
    ViewFlipper vFlipper;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private SearchResultAdapter searchResultAdapter;
    private String isLogin;
    /**
     * The goods id from the "id" intent extra; used by the detail, favourite and link requests and
     * by the ContactDialog key.
     */
    private String tbId;
    /**
     * Sold quantity as text, set in getProductInfo and sent by getFictitiousInfo, so the tip
     * request must not run before the detail arrives.
     */
    private String sales;
    /**
     * Index of the tip currently on the flipper; setView always advances from it, and it is reset
     * to 0 when the list runs out.
     */
    private int mCurrPos;
    /**
     * The latest tip list and its delay range; replaced by each getFictitiousInfo response and
     * read by setView.
     */
    private Fictitious fictitious;
    private ProgressDialog progressDialog;
    /**
     * Message 0 is the only case handled and drives the tip flipper; setView reposts it after each
     * step, so the loop keeps running until a refetch returns no list.
     */
    private Handler mHandler = new Handler() {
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
     * True when the product has no coupon; passed into getFictitiousInfo so the coupon wording is
     * removed from the tips.
     */
    private boolean isNotYouhui = false;
    @BindView(R.id.tv_no)
    TextView tvNo;
    /**
     * Action string from the notice response, fired when the notice text is tapped; empty means
     * the tap only hides the bar.
     */
    private String gongGaoAction;
    @BindView(R.id.tv_get_coupon1)
    TextView tvGetCoupon1;
    @BindView(R.id.tv_get_coupon2)
    TextView tvCouponTips;
    @BindView(R.id.rl_product_info)
    RelativeLayout rlProductInfo;
    /**
     * Favourite state as text: null until showMyFavorites answers, then "0" or "1"; the favourite
     * button refuses to act while it is empty.
     */
    private String scFlag;
    /**
     * Both jump dialogs are built lazily on first need and then reused, so their callbacks are
     * fixed when first created.
     */
    private JumpToPddDialog mJumpToPddDialog;
    private JumpToPddOauthDialog mJumpToPddOauthDialog;

    private int openFlag;//判断从哪里进入商详的：  0是从详情页内 将新的商详打开进入   1表示从外部进入

    /**
     * Sets up the page before any data exists: status bar, intent values, the async requests, the
     * scroll effects, both popups and their click handlers. The scroll view stays INVISIBLE until
     * the detail response makes it visible.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The guard avoids registering twice, which EventBus rejects; onDestroy unregisters to
        // match.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //全部变成透明
        llTitle.setAlpha(0);
        // If the status bar cannot switch to dark icons, a semi-transparent black bar colour is
        // applied instead.
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // A TextView runs marquee scrolling only while it is selected, so this lets a long notice
        // scroll.
        tvGonggao.setSelected(true);
        dealStatusBar();
        rvDy = 0;
        Intent mIntent = getIntent();
        tbId = mIntent.getStringExtra("id");
        // Read from the "flag" extra with default 0; a value of 1 makes the back paths relaunch
        // MainActivity before finishing.
        openFlag = mIntent.getIntExtra("flag", 0);
        // Created here and never cleared, so the non-null checks on it in the detail callbacks
        // always pass.
        progressDialog = new ProgressDialog(this);
        //先隐藏  等详情获取到值之后  再将数据展示到界面上
        recycler.setVisibility(View.INVISIBLE);
        // Only attaches listeners; the banner images are supplied later by getProductInfo.
        initHeader();
        //获取商详的所有数据
        getProductInfo();
        // These four requests are not chained and may return in any order, so each callback
        // updates only its own views.
        showMyFavorites();
        initListView();
        getBanner();
        getGSMessage();
        yqm = Utils.getData(this, "share_data", "shiniu123");
        //获取recycler上下滑动的状态
        recycler.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Any scroll closes the more-menu popup.
                if (mWindow != null) {
                    if (mWindow.isShowing()) {
                        mWindow.dismiss();
                    }
                }

                // The banner height is read on every scroll because it is zero until layout and
                // may change; the fade and back-to-top thresholds both depend on it.
                ivLogoHeight = banner.getHeight();
                scrollY = y;
                // With a 600 px banner the back-to-top button appears from y = 300; both popups
                // are closed then as well.
                if (y >= ivLogoHeight / 2) {
                    //到达矩形位置要求返回顶部
                    ivBackTop.setVisibility(View.VISIBLE);
                    mWindowAll.dismiss();
                    mWindow.dismiss();
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }

                // Highlights the matching tab: before the product-info block is reached it is
                // goods, up to the end of the web area it is detail, and after that it is
                // recommended. Each bound subtracts the bar height because content scrolls under
                // the bar.
                if (y < (llHeader.getHeight() - rlProductInfo.getHeight() - rlBar.getHeight())) {
                    initTextColor(0);
                } else if (y >= (llHeader.getHeight() - rlProductInfo.getHeight() - rlBar.getHeight()) &&
                        y < (llHeader.getHeight() + llWeb.getHeight() - rlBar.getHeight())) {
                    initTextColor(1);
                } else {
                    initTextColor(2);
                }

                //未滑动时标题栏透明
                if (y <= 0) {
                    // At the very top the bar is fully transparent and uses the icon set drawn for
                    // the banner background.
                    rlBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    ivBack.setImageResource(R.mipmap.back_yuan);
                    ivMore.setImageResource(R.mipmap.more);
                    llTitle.setAlpha(0);
                    ivContact.setImageResource(R.mipmap.iv_contact1);
                } else if (y < ivLogoHeight) {
                    // Linear fade over the banner: with a 600 px banner and y = 150, scale is 0.25
                    // and alpha is (int)(255 × 0.25) = 63.
                    float scale = (float) y / ivLogoHeight;
                    int alpha = (int) (255 * scale);
                    rlBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    llTitle.setAlpha(scale);
                } else {    //滑动到banner下面设置普通颜色
                    // Past the banner the bar is opaque white, so the darker icon set is swapped
                    // in.
                    rlBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    ivBack.setImageResource(R.mipmap.back2);
                    ivMore.setImageResource(R.mipmap.more4);
                    ivContact.setImageResource(R.mipmap.iv_contact2);
                    llTitle.setAlpha(1);
                }
            }
        });
        //点击加号之后  需要弹出相关菜单的弹框数据
        llHome = (popupView = getLayoutInflater().inflate(R.layout.popup_window, null)).findViewById(R.id.ll_home);
        // The more-menu rows all come from one inflated popup_window layout; the find-same popup
        // uses a second layout inflated just below.
        llSearch = popupView.findViewById(R.id.ll_search);
        llContact = popupView.findViewById(R.id.ll_contact);
        llPersonal = popupView.findViewById(R.id.ll_personal);//点击弹出框中的个人中心
        llShare = popupView.findViewById(R.id.ll_share);
        ivClose = popupView.findViewById(R.id.iv_close);
        tvAll = (popupViewAll = getLayoutInflater().inflate(R.layout.popup_window_all, null)).findViewById(R.id.tv_all);
        tvPdd = popupViewAll.findViewById(R.id.tv_search_pdd);
        //PopupWindow浮动下拉框布局
        mWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Without clipping the popup may extend past the window edges, which lets a full-width
        // drop-down sit flush under viewTop.
        mWindow.setClippingEnabled(false);
        //设置动画
        mWindow.setAnimationStyle(R.style.PopupAnimation);
        //找同款弹框
        mWindowAll = new PopupWindow(popupViewAll, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        /**
         * 点击事件
         */
        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();
                // The backToHome extra asks MainActivity for its home page; this screen finishes
                // so it is not left behind.
                Intent intent = new Intent(DuoDuoDetailActivity.this, MainActivity.class);
                intent.putExtra("backToHome", "back");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        // The close icon lives in the popup layout, so ivClose is assigned here, not by
        // ButterKnife.
        ivClose.setOnClickListener(v -> mWindow.dismiss());

        llSearch.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                mWindow.dismiss();

                // Opens the general search screen with type "big" and an empty temp value.
                Intent intent = new Intent(DuoDuoDetailActivity.this, SearchDataActivity.class);
                intent.putExtra("type", "big");
                intent.putExtra("temp", "");

                startActivity(intent);

            }

        });

        llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();
                Intent intent;
                // Login state is re-read at click time, so a login done elsewhere is picked up
                // without reopening the page.
                isLogin = Utils.getData(DuoDuoDetailActivity.this, "is_login", "");
                if ("yes".equals(isLogin)) {
                    intent = new Intent(DuoDuoDetailActivity.this, ContactActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(DuoDuoDetailActivity.this, LoginAndRegisterActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Same share path as the ll_share button, minus the notice gate that button runs first.
        llShare.setOnClickListener(v -> {
            mWindow.dismiss();
            shareProduct();
        });
        // Unlike the home row, this one does not finish the detail page.
        llPersonal.setOnClickListener(v -> {
            mWindow.dismiss();
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("backToPersonal", "backToPersonal");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        // Searches with the product name under the "search" extra; ignored until the detail has
        // loaded.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPinDetail != null && mPinDetail.getData() != null && mPinDetail.getData().getGoods_name() != null) {
                    Intent intent = new Intent(DuoDuoDetailActivity.this, SearchResultActivity.class);
                    intent.putExtra("search", mPinDetail.getData().getGoods_name());
                    startActivity(intent);
                }
            }
        });
        // Searches the same name under the "kwd" extra with chooseFlag "1".
        tvPdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPinDetail != null && mPinDetail.getData() != null && mPinDetail.getData().getGoods_name() != null) {
                    if (mPinDetail != null && mPinDetail.getData() != null && mPinDetail.getData().getGoods_name() != null) {
                        Intent intent = new Intent(DuoDuoDetailActivity.this, SearchResultActivity.class);
                        intent.putExtra("kwd", mPinDetail.getData().getGoods_name());
                        intent.putExtra("chooseFlag", "1");
                        startActivity(intent);
                    }
                }
            }
        });

        // Jumps without animation, unlike the tab taps, which scroll smoothly.
        ivBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycler.scrollTo(0, 0);
            }
        });

        //商详标题长按复制商品名称
        tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            // Long-pressing the title copies the product name to the clipboard and also stores it
            // under "my_copy".
            @Override
            public boolean onLongClick(View v) {

                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                //将文本内容放到系统剪贴板里。
                cm.setText(mPinDetail.getData().getGoods_name() + "");
                Utils.saveData(mContext,"my_copy",mPinDetail.getData().getGoods_name()+"");
                Utils.showToast(mContext,"复制标题成功!",Toast.LENGTH_SHORT);
                // Returning false leaves the long press unconsumed, so other long-click handling
                // on the view can still run.
                return false;
            }
        });
    }

    /**
     * Called by handler message 0. The recycler check skips the step once views are no longer
     * bound.
     */
    private void moveNext() {//开始移动
        // The flipper is revealed only when the first tip is about to show.
        if (recycler != null) {
            vFlipper.setVisibility(View.VISIBLE);
            setView(mCurrPos, mCurrPos + 1);
        }
    }

    //设置View参数
    private void setView(int pos, int currpos) {
        // A new item view is inflated for every step; at most two are kept on the flipper.
        View view = getLayoutInflater().inflate(R.layout.item_product_flipper, null);
        TextView tv_notice = view.findViewById(R.id.tv_notice);
        ImageView iv_header = view.findViewById(R.id.iv_header);

        // With 3 tips and mCurrPos 0, ticks show index 1 and then 2. The third tick asks for 3,
        // which is past the last index 2, so the index resets and the list is fetched again. That
        // fetch, not this method, schedules the next tick.
        if (pos < currpos) {
            if (currpos > fictitious.getData().getList().size() - 1) {
                mCurrPos = 0;
                getFictitiousInfo(isNotYouhui);
                return;
            }
        }
        tv_notice.setText(fictitious.getData().getList().get(currpos).getStr());
        Glide.with(mContext).load(fictitious.getData().getList().get(currpos).getHeadimgurl()).circleCrop().placeholder(R.mipmap.iv_default).into(iv_header);

        // Removing the oldest child before adding keeps the flipper at two views: the one leaving
        // and the one arriving.
        if (vFlipper.getChildCount() > 1) {
            vFlipper.removeViewAt(0);
        }
        vFlipper.addView(view, vFlipper.getChildCount());
        // Stored before the animation so the next tick advances from this entry.
        mCurrPos = currpos;

        // New tips slide in from the bottom and old ones slide out, animated by showNext.
        vFlipper.setInAnimation(mContext, R.anim.in_bottomtop);
        vFlipper.setOutAnimation(mContext, R.anim.out_topbottom);
        vFlipper.showNext();

        // start and end arrive as numeric strings and are truncated to whole seconds.
        int start = (int) Double.parseDouble(fictitious.getData().getStart());
        int end = (int) Double.parseDouble(fictitious.getData().getEnd());
        // Picks a whole number of seconds in [start, end]: with start 3 and end 6, Math.random() ×
        // 4 lies in [0, 4), so the cast gives 3 to 6, then ×1000 gives milliseconds.
        mHandler.sendEmptyMessageDelayed(0, (int) (start + Math.random() * (end - start + 1)) * 1000);
    }

    /**
     * Fetches tips for the current sales figure; only a 200 status with a non-empty list starts
     * the flipper loop. Empty or failing responses stop the loop silently.
     */
    private void getFictitiousInfo(boolean isNotYouhui) {
        String url = "https://api.shop-backend.example/wxapi/api/couponTips";
        RequestParams params = new RequestParams(url);
        // Depends on sales having been set by getProductInfo before this is called.
        params.addBodyParameter("sales", sales);
        GSHttpUtil mGSHttpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson mGson = new Gson();
                fictitious = mGson.fromJson(result, Fictitious.class);
                if (200 == fictitious.getStatusCode()) {
                    if (fictitious.getData() != null && fictitious.getData().getList() != null && fictitious.getData().getList().size() > 0) {
                        // For coupon-less products the coupon wording is removed from every tip
                        // before it is shown.
                        if (isNotYouhui) {
                            for (Fictitious.DataBean.ListBean listBean : fictitious.getData().getList()) {
                                listBean.setStr(listBean.getStr().replaceAll("领券", ""));
                            }
                        }
                        // The first tip waits the minimum delay: (int) of the parsed start, then
                        // ×1000, so "2.5" gives 2000 ms.
                        mHandler.sendEmptyMessageDelayed(0, (((int) Double.parseDouble(fictitious.getData().getStart()) * 1000)));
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
     * 轮播图
     */
    private void getBanner() {
        // Loads the promo banner above the page; rlPdd is shown only when code is 0 and at least
        // one picture exists, and it is hidden on any other code or a network error.
        String url = "https://api.shop-backend.example/api/cs/homePage/recommend_materials/pdd-xq";
        RequestParams params = new RequestParams(url);
        GSHttpUtil mGSHttpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson mGson = new Gson();
                SuNingBanner suNingBanner = mGson.fromJson(result, SuNingBanner.class);
                // Code 0 means success here, unlike the 200 status used by the other endpoints in
                // this page.
                if (suNingBanner.getCode() == 0) {
                    if (suNingBanner.getData() != null && suNingBanner.getData().getPicList().size() > 0) {
                        initBanner(suNingBanner.getData().getPicList());
                        rlPdd.setVisibility(View.VISIBLE);
                    } else {
                        rlPdd.setVisibility(View.GONE);
                    }
                } else {
                    rlPdd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                rlPdd.setVisibility(View.GONE);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 初始化Banner
     */
    private void initBanner(List<SuNingBanner.DataBean.PicListBean> picList) {
        //设置图片加载器
        //设置图片集合
        List<String> list = new ArrayList<>();
        // Copies only the image URLs for the banner; the full picList is kept by the click lambda
        // to look up each picture's event.
        for (int i = 0; i < picList.size(); i++) {
            list.add(picList.get(i).getImg());
        }
        bannerPdd.setImageLoader(new GlideImageLoader2());
        bannerPdd.setImages(list);
        //设置指示器位置
        bannerPdd.setIndicatorGravity(BannerConfig.CENTER);
        //设置轮播时间
        bannerPdd.setDelayTime(3000);
        // The banner position indexes picList directly, and the click is handed to ClickUtil with
        // the "dd_detail" source.
        bannerPdd.setOnBannerListener((position) -> {
            EventBean event = picList.get(position).getEvent();
            ClickUtil.clickMethodActivity(mContext, "dd_detail", event);
        });
        //banner设置方法全部调用完毕时最后调用
        bannerPdd.start();
    }

    /**
     * The similar-goods grid sits inside the outer scroll view, so vertical scrolling is disabled
     * here and the outer view scrolls the whole page.
     */
    private void initListView() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter is built for two-column grid items and labelled with the "拼多多" platform
        // text.
        searchResultAdapter = new SearchResultAdapter(R.layout.item_search_result_grid, "拼多多", mContext);
        rvList.setAdapter(searchResultAdapter);
        // Each item opens another instance of this activity for the tapped goods id. The new
        // instance reads its flag from the "flag" extra, which defaults to 0 here.
        searchResultAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, DuoDuoDetailActivity.class);
            intent.putExtra("openFlag", 0);
            intent.putExtra("id", searchResultAdapter.getData().get(position).getGoods_id() + "");
            startActivity(intent);
        });
    }

    /**
     * Fills the similar-goods grid: platform "3", the first page of 8 results, with the keyword
     * passed in by getProductInfo.
     */
    private void search(String search) {
        String url = "https://api.shop-backend.example/openapiagent/v1/open/common/search";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("platform", "3");
        params.addBodyParameter("keyword", search);
        params.addBodyParameter("size", "8");
        params.addBodyParameter("page", "1");
        GSHttpUtil mGSHttpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                SearchResultNewBean searchResultBean = gson.fromJson(result, SearchResultNewBean.class);
                // Results are added only when more than one item comes back; a single result or an
                // error code hides the recommend tab, header and list.
                if (searchResultBean.getCode() == 0
                        && searchResultBean.getData().getGoods_list() != null
                        && searchResultBean.getData().getGoods_list().size() > 1) {
                    searchResultAdapter.addData(searchResultBean.getData().getGoods_list());
                    // One page is all that is fetched, so further loading is switched off right
                    // away.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the authorization check repeats after the user returns from the
        // authorization page.
        getNeedOrder();
    }

    /**
     * 初始化头部导航栏文本颜色
     *
     * @param position
     */
    private void initTextColor(int position) {
        // All three tabs are reset to dark grey first, so exactly one is highlighted; any index
        // other than 0–2 leaves none highlighted.
        tvBarGoods.setTextColor(Color.DKGRAY);
        tvBarDetail.setTextColor(Color.DKGRAY);
        tvBarTui.setTextColor(Color.DKGRAY);
        switch (position) {
            case 0:
                tvBarGoods.setTextColor(0xFFFF5433);
                break;
            case 1:
                tvBarDetail.setTextColor(0xFFFF5433);
                break;
            case 2:
                tvBarTui.setTextColor(0xFFFF5433);
                break;
        }
    }


    /**
     * Checks whether a logged-in is_agents "3" user still needs to bind authorization. Once the
     * server reports a bind, the saved "2" status stops all later checks.
     */
    private void getNeedOrder() {
        // All four saved flags must hold; in particular a pdd_oauth_status of "2" skips the
        // request entirely.
        boolean b = "1".equals(Utils.getData(mContext, "pdd_oauth_switch", "")) &&
                "yes".equals(Utils.getData(this, "is_login", "")) &&
                "3".equals(Utils.getData(this, "is_agents", "")) &&
                !"2".equals(Utils.getData(mContext, "pdd_oauth_status", ""));
        if (b) {
            String url = "https://api.shop-backend.example/agentservice/v1/pddbj/oauth/link";
            RequestParams params = new RequestParams(url);
            GSHttpUtil mGSHttpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
                @Override
                public void onSuccess(String result) {
                    Utils.showLog("dfdfdf1", result);
                    Oauth oauth = new Gson().fromJson(result, Oauth.class);
                    if (oauth.getCode() == 0 && 1 == oauth.getData().getBind()) {

                        // Saving "2" both records the bind and disables future checks from
                        // getNeedOrder.
                        Utils.saveData(mContext, "pdd_oauth_status", "2");
                        dissmissOauthDialog();

                    } else if (oauth.getCode() == 0 && 1 != oauth.getData().getBind()) {
                        //弹框
                        showOauthDialog(oauth);
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Utils.showLog("dfdfdf1", ex.toString());
                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    private void showOauthDialog(Oauth oauth) {
        if (mJumpToPddOauthDialog == null) {
            // The dialog and its lambda are created only once, so the OK button keeps the mobile
            // URL from the first Oauth passed in, even if later checks return another.
            mJumpToPddOauthDialog = new JumpToPddOauthDialog(mContext, R.style.dialog, (dialog, isClickOk, isClickX) -> {
                // OK opens the authorization page in GengShengActivity with flag 0 and needJump 1.
                if (isClickOk) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, GengShengActivity.class);
                    intent.putExtra("flag", 0);
                    intent.putExtra("needJump", 1);
                    intent.putExtra("url", oauth.getData().getMobile_url());
                    mContext.startActivity(intent);
                    dialog.dismiss();
                }
                // Closing with X also leaves the detail page, so an unauthorized user cannot stay
                // on it.
                if (isClickX) {
                    dialog.dismiss();
                    finish();
                }
            });
        }
        // Shown on every call, including repeat resumes while still unbound.
        mJumpToPddOauthDialog.show();
    }

    /**
     * Hides the authorization dialog once a later check reports a bind.
     */
    private void dissmissOauthDialog() {
        if (mJumpToPddOauthDialog != null) {
            if (mJumpToPddOauthDialog.isShowing()) {
                mJumpToPddOauthDialog.dismiss();
            }
        }
    }

    /**
     * Sends a share analytics event, then opens the share screen with the loaded detail and the
     * current share-button text as earnMoney.
     */
    private void shareProduct() {
        Utils.sendEventToUmProductInfoPdd(mContext, "分享");
        Intent intent;
        boolean isLogin = "yes".equals(Utils.getData(this, "is_login", ""));
        // A logged-in user whose detail has not loaded yet is also sent to the login screen.
        if (isLogin && mPinDetail != null) {
            intent = new Intent(this, SharePddActivity.class);
            intent.putExtra("data", mPinDetail);
            // Passes whatever tvShare shows, either "¥" plus an amount or the plain share label,
            // set by getProductInfo.
            intent.putExtra("earnMoney", tvShare.getText());
            startActivity(intent);
        } else {
            intent = new Intent(this, LoginAndRegisterActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Handles the hardware back key directly; pages opened from outside (flag 1) relaunch
     * MainActivity first so the user lands in the app.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Reads the intent again, which gives the same value stored in openFlag.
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
     * 处理状态栏沉浸效果
     */
    private void dealStatusBar() {
        // Resizes viewBack to the status-bar height so content starts below the translucent status
        // bar set in initView.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            int statusHeight = getStatusBarHeight();
            ViewGroup.LayoutParams params = viewBack.getLayoutParams();
            params.height = statusHeight;
            viewBack.setLayoutParams(params);
        }
    }

    /**
     * 动态获取状态栏的高度
     */
    private int getStatusBarHeight() {
        // Looks up the internal status_bar_height dimen by reflection and converts it to pixels.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return 0;
    }

    /**
     * Applies the expand state: expanded with HTML loads webUrl into the WebView; otherwise,
     * including when webUrl is empty, the view is hidden and the button reads collapsed.
     */
    private void webVisibily(String webUrl, boolean hasMore) {
        if (hasMore && !TextUtils.isEmpty(webUrl)) {
            // webUrl holds markup, not an address; loadData renders the img tags, each scaled to
            // full width.
            web.loadData(webUrl, "text/html; charset=UTF-8", null);
            web.setVisibility(View.VISIBLE);
            tvDetailMore.setText("点击收起");
            ivDetailMore.setImageResource(R.mipmap.icon_detail2);
        } else {
            web.setVisibility(View.GONE);
            tvDetailMore.setText("点击展开");
            ivDetailMore.setImageResource(R.mipmap.icon_detail);
        }
    }

    private void initHeader() {
        // Wires the find-same text and icon to the same toggle, so either one opens or closes the
        // popup under ivSearch.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendEventToUmProductInfoPdd(mContext, "找同款");
                if (mWindowAll.isShowing()) {
                    mWindowAll.dismiss();
                } else {
                    mWindowAll.showAsDropDown(ivSearch);
                }
            }
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWindowAll.isShowing()) {
                    mWindowAll.dismiss();
                } else {
                    mWindowAll.showAsDropDown(ivSearch);
                }
            }
        });
        // Gallery taps open the full-screen viewer at the tapped position, using the same
        // listImages list the banner shows.
        if (banner != null) {

            //设置点击事件，打开大图浏览
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Log.e("asdfasaadaf", position + "");
                    // Before the detail arrives listImages is null, so taps are ignored.
                    if (listImages != null && listImages.size() > 0) {
                        Intent intent = new Intent(DuoDuoDetailActivity.this, ImgViewActivity.class);
                        intent.putExtra("position", position);
                        intent.putStringArrayListExtra("imgs", listImages);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Loads the product and then fills every detail view; a non-200 status or a network error
     * shows a toast and finishes the page. Login adds the share code and app_id so the server can
     * return user-specific figures.
     */
    private void getProductInfo() {
        String url = "https://api.shop-backend.example/wxapi/api/pdd/goods/detail";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("goods_id", tbId);
        // Anonymous users get the detail without the share code or app_id.
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            params.addBodyParameter("code", Utils.getData(this, "share_data", "shiniu123"));
            params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        }
        GSHttpUtil mGSHttpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The response replaces mPinDetail wholesale; every later handler reads from this
                // object.
                mPinDetail = gson.fromJson(result, PinDetail.class);
                if (200 == mPinDetail.getStatus_code()) {
                    recycler.setVisibility(View.VISIBLE);
                    // The similar-goods search uses the product description as its keyword.
                    search(mPinDetail.getData().getGoods_desc());
                    //设置图片加载器
                    banner.setImageLoader(new GlideImageLoader());
                    //设置图片集合
                    listImages = new ArrayList<>();
                    // The banner shows at most the first 5 gallery images; the expandable web area
                    // below uses all of them.
                    if (mPinDetail.getData().getGoods_gallery_urls().size() <= 5) {
                        listImages.addAll(mPinDetail.getData().getGoods_gallery_urls());
                        banner.setImages(listImages);
                    } else {
                        for (int i = 0; i < 5; i++) {
                            listImages.add(mPinDetail.getData().getGoods_gallery_urls().get(i));
                        }
                        banner.setImages(listImages);
                    }
                    //设置banner样式
                    banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                    //设置轮播时间
                    banner.setDelayTime(5000);
                    //设置指示器位置（当banner模式中有指示器时）
                    banner.setIndicatorGravity(BannerConfig.CENTER);
                    //banner设置方法全部调用完毕时最后调用
                    banner.start();

                    // Builds one full-width img tag per non-null gallery URL and appends them to
                    // webUrl.
                    if (mPinDetail.getData() != null && mPinDetail.getData().getGoods_gallery_urls() != null &&
                            mPinDetail.getData().getGoods_gallery_urls().size() > 0) {
                        for (int i = 0; i < mPinDetail.getData().getGoods_gallery_urls().size(); i++) {
                            if (mPinDetail.getData().getGoods_gallery_urls().get(i) != null) {
                                webUrl += "<img src=\"" + mPinDetail.getData().getGoods_gallery_urls().get(i) +
                                        "\" width=\"100%\"" + "/>";
                            }
                        }
                    }
                    // Coupon price = min group price minus coupon discount, always two decimals:
                    // "19.90" and 5 give "14.90".
                    DecimalFormat df = new DecimalFormat("######0.00");
                    tvPriceAfterCoupon.setText(df.format(Double.parseDouble(mPinDetail.getData().getMin_group_price()) -
                            mPinDetail.getData().getCoupon_discount()));
                    // Without a coupon the price label that refers to the coupon is hidden.
                    if (mPinDetail.getData().getCoupon_discount() == 0) {
                        tvWord.setVisibility(View.GONE);
                    }
                    //拼多多图标添加到标题的前面
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pdd);
                    //四个参数按顺序分别是图片左上右下的位置
                    drawable.setBounds(0, 0, (int) ((double) (drawable.getMinimumWidth()) * 0.3),
                            (int) ((double) (drawable.getMinimumHeight()) * 0.3));
                    //能够对字符串中的某一部分进行格式化设置.  这里是在字符串的第一个字符处换成一张图片
                    SpannableString spannableString = new SpannableString("更 "
                            + mPinDetail.getData().getGoods_name());
                    // "更 " is a two-character placeholder; the first character is covered by the
                    // product icon, drawn at 30% of its natural size, so the icon sits before the
                    // name.
                    spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
                    tvTitle.setText(spannableString);
                    // Stored before getFictitiousInfo runs below, since that request sends it.
                    sales = mPinDetail.getData().getSold_quantity() + "";
                    // A nonzero discount strikes through the original price and shows the coupon
                    // value and validity dates.
                    if (mPinDetail.getData().getCoupon_discount() != 0) {
                        isNotYouhui = false;
                        tvPrice.setText("¥" + mPinDetail.getData().getMin_group_price());
                        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
                        tvPrice.getPaint().setAntiAlias(true);//抗锯齿
                        tvQuan.setText(mPinDetail.getData().getCoupon_discount() + "");
                        if (TextUtils.isEmpty(mPinDetail.getData().getCoupon_start_time())) {
                            tvTime.setText(" ");
                        } else {
                            // Keeps only the part before the first space of each timestamp and
                            // turns dashes into dots, giving start - end as two dotted dates.
                            tvTime.setText(mPinDetail.getData().getCoupon_start_time().split("[ ]")[0].replace("-", ".") + " - " +
                                    mPinDetail.getData().getCoupon_end_time().split("[ ]")[0].replace("-", "."));
                        }
                    } else {
                        // With no coupon the amount area is blanked and the time text is shrunk to
                        // size 0, so it takes no room.
                        isNotYouhui = true;
                        tvQuan.setText("     ");
                        tvNo.setText("暂无优惠券");
                        tvMoney.setVisibility(View.GONE);
                        tvNo.setTextSize(20);
                        tvTime.setText("  ");
                        tvTime.setTextSize(0);
                    }
                    // Runs only after isNotYouhui and sales are set, so the tips match the coupon
                    // state.
                    getFictitiousInfo(isNotYouhui);
                    //导购图标添加到商品描述的前面
                    Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_pro_guide);

                    //四个参数按顺序分别是图片左上右下的位置
                    drawable1.setBounds(0, 0, (int) ((double) (drawable1.getMinimumWidth()) * 0.8),
                            (int) ((double) (drawable1.getMinimumHeight()) * 0.8));
                    //能够对字符串中的某一部分进行格式化设置.  这里是在字符串的第一个字符处换成一张图片
                    SpannableString spannableString1 = new SpannableString("更 " + mPinDetail.getData().getGoods_desc());
                    // Same icon trick as the title, with the guide icon at 80% size before the
                    // description.
                    spannableString1.setSpan(new CenterAlignImageSpan(drawable1), 0, 1, 1);
                    tvContent.setText(spannableString1);
                    // Long-pressing the description copies the raw text, without the icon
                    // placeholder, to the clipboard and to "my_copy".
                    tvContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            //将文本内容放到系统剪贴板里。
                            cm.setText(mPinDetail.getData().getGoods_desc());
                            Utils.saveData(mContext,"my_copy",mPinDetail.getData().getGoods_desc());
                            Utils.showToast(mContext,"复制成功!",Toast.LENGTH_SHORT);
                            return false;
                        }
                    });
                    tvShopName.setText(mPinDetail.getData().getMall_name());
                    tvScore1.setText(mPinDetail.getData().getAvg_desc());
                    tvScore2.setText(mPinDetail.getData().getAvg_serv());
                    tvScore3.setText(mPinDetail.getData().getAvg_lgst());
                    // Each rating badge is coloured by its text: "平" is grey, "低" is blue, and any
                    // other value, including the high one, falls to the red default.
                    switch (mPinDetail.getData().getAvg_desc()) {
                        case "平":
                            tvScore1.setTextColor(0xFF999999);
                            tvScore1.setBackgroundResource(R.drawable.bg_shape_sc2);
                            break;
                        case "低":
                            tvScore1.setTextColor(0xFF0095F3);
                            tvScore1.setBackgroundResource(R.drawable.bg_shape_sc3);
                            break;
                        default:
                            tvScore1.setTextColor(0xFFF50D2D);
                            tvScore1.setBackgroundResource(R.drawable.bg_shape_sc1);
                            break;
                    }
                    switch (mPinDetail.getData().getAvg_serv()) {
                        case "平":
                            tvScore2.setTextColor(0xFF999999);
                            tvScore2.setBackgroundResource(R.drawable.bg_shape_sc2);
                            break;
                        case "低":
                            tvScore2.setTextColor(0xFF0095F3);
                            tvScore2.setBackgroundResource(R.drawable.bg_shape_sc3);
                            break;
                        default:
                            tvScore2.setTextColor(0xFFF50D2D);
                            tvScore2.setBackgroundResource(R.drawable.bg_shape_sc1);
                            break;
                    }
                    switch (mPinDetail.getData().getAvg_lgst()) {
                        case "平":
                            tvScore3.setTextColor(0xFF999999);
                            tvScore3.setBackgroundResource(R.drawable.bg_shape_sc2);
                            break;
                        case "低":
                            tvScore3.setTextColor(0xFF0095F3);
                            tvScore3.setBackgroundResource(R.drawable.bg_shape_sc3);
                            break;
                        default:
                            tvScore3.setTextColor(0xFFF50D2D);
                            tvScore3.setBackgroundResource(R.drawable.bg_shape_sc1);
                            break;
                    }
                    // Shows the sold quantity with the fixed 月销 prefix.
                    tvHad.setText("月销: " + mPinDetail.getData().getSold_quantity() + "件");
                    if ("yes".equals(Utils.getData(DuoDuoDetailActivity.this, "is_login", ""))) {
                        if ("3".equals(Utils.getData(DuoDuoDetailActivity.this, "is_agents", ""))) {
                            // The default "No" means the first-share hint shows until
                            // iv_firsh_share is tapped and saves "yes".
                            if ("No".equals(Utils.getData(mContext, "firstSharePdd", "No"))) {
                                ivFirshShare.setVisibility(View.VISIBLE);
                            }
                            // A zero agent rate, saved as either "0.00" or "0", hides all earnings
                            // and falls back to plain share and buy labels.
                            if ("0.00".equals(Utils.getData(DuoDuoDetailActivity.this, "pdd_rate", "0")) || "0".equals(Utils.getData(DuoDuoDetailActivity.this, "pdd_rate", "0"))) {
                                tvZhuan.setVisibility(View.GONE);
                                tvShareTem.setVisibility(View.GONE);
                                tvCouponTem.setVisibility(View.GONE);
                                tvShare.setText("分享");
                                tvCouponTips.setVisibility(View.GONE);
                                if (mPinDetail.getData().getCoupon_discount() != 0) {
                                    tvGetCoupon.setText("领券下单");
                                } else {
                                    tvGetCoupon.setText("立即购买");
                                }
                            } else {
                                // The three is_team_zhuan values pick the earnings layout. This
                                // check defaults to "-1" and the others to "0", so an unset key
                                // matches none of them and the labels keep their layout defaults.
                                if ("0".equals(Utils.getData(mContext, "is_team_zhuan", "-1"))) {
                                    // Base = min group price − coupon; money1 uses promotion_rate
                                    // and money2 uses predict_promotion_rate, each times pdd_rate
                                    // and rounded to 2 places. Price 20, coupon 5, rate 0.1,
                                    // pdd_rate 0.5 gives 15 × 0.1 × 0.5 = 0.75.
                                    double money1 = Utils.round((Double.parseDouble(mPinDetail.getData().getMin_group_price()) - mPinDetail.getData().getCoupon_discount()) *
                                                    mPinDetail.getData().getPromotion_rate() *
                                                    Double.parseDouble(Utils.getData(mContext, "pdd_rate", "0")),
                                            2);
                                    double money2 = Utils.round((Double.parseDouble(mPinDetail.getData().getMin_group_price()) - mPinDetail.getData().getCoupon_discount()) *
                                                    mPinDetail.getData().getPredict_promotion_rate() *
                                                    Double.parseDouble(Utils.getData(mContext, "pdd_rate", "0")),
                                            2);
                                    llZhuan.setVisibility(View.VISIBLE);
                                    tvZhuan.setVisibility(View.VISIBLE);
                                    tvShareTem.setVisibility(View.VISIBLE);
                                    tvCouponTem.setVisibility(View.VISIBLE);
                                    // These labels concatenate the double directly, so 0.7 prints
                                    // as "¥0.7", while the coupon button below always shows two
                                    // decimals.
                                    tvZhuan.setText("¥" + money1);
                                    tvShare.setText("¥" + money1);
                                    if (mPinDetail != null && mPinDetail.getData() != null) {
                                        try {
                                            if (mPinDetail.getData().getCoupon_discount() == 0) {
                                                tvCouponTips.setVisibility(View.GONE);
                                            } else {
                                                tvCouponTips.setVisibility(View.VISIBLE);
                                            }
                                            // The buy button shows money2 plus the coupon, added
                                            // through BigDecimal: 0.75 + 5 gives "¥5.75".
                                            // addDialogLoading later reads this text back.
                                            tvGetCoupon.setText("¥" + decimalFormat.format(add(Double.valueOf(money2), Double.valueOf(mPinDetail.getData().getCoupon_discount()))));
                                        } catch (Exception e) {
                                            tvCouponTips.setVisibility(View.GONE);
                                            tvGetCoupon.setText("¥" + money2);
                                        }
                                    } else {
                                        tvCouponTips.setVisibility(View.GONE);
                                        tvGetCoupon.setText("¥" + money2);
                                    }
                                } else if ("1".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                                    // In this layout the earnings row is replaced by the upgrade
                                    // row (rlUp), which shows money1 and money3.
                                    double money1 = Utils.round((Double.parseDouble(mPinDetail.getData().getMin_group_price()) - mPinDetail.getData().getCoupon_discount()) *
                                                    mPinDetail.getData().getPromotion_rate() *
                                                    Double.parseDouble(Utils.getData(mContext, "pdd_rate", "0")),
                                            2);
                                    double money2 = Utils.round((Double.parseDouble(mPinDetail.getData().getMin_group_price()) - mPinDetail.getData().getCoupon_discount()) *
                                                    mPinDetail.getData().getPredict_promotion_rate() *
                                                    Double.parseDouble(Utils.getData(mContext, "pdd_rate", "0")),
                                            2);
                                    // money3 shows what the higher tier would earn: the same base
                                    // times promotion_rate times the product's own
                                    // max_commission_ratio, not a saved rate.
                                    double money3 = Utils.round((Double.parseDouble(mPinDetail.getData().getMin_group_price()) - mPinDetail.getData().getCoupon_discount()) *
                                                    mPinDetail.getData().getPromotion_rate() *
                                                    Double.parseDouble(mPinDetail.getData().getMax_commission_ratio()),
                                            2);
                                    llZhuan.setVisibility(View.GONE);
                                    rlUp.setVisibility(View.VISIBLE);
                                    tvShareTem.setVisibility(View.VISIBLE);
                                    tvCouponTem.setVisibility(View.VISIBLE);
                                    tvShare.setText("¥" + money1);
                                    tvZhuan2.setText("¥" + money1);
                                    tvUpYongjin2.setText("¥" + money3);
                                    if (mPinDetail != null && mPinDetail.getData() != null) {
                                        try {
                                            if (mPinDetail.getData().getCoupon_discount() == 0) {
                                                tvCouponTips.setVisibility(View.GONE);
                                            } else {
                                                tvCouponTips.setVisibility(View.VISIBLE);
                                            }
                                            tvGetCoupon.setText("¥" + decimalFormat.format(add(Double.valueOf(money2), Double.valueOf(mPinDetail.getData().getCoupon_discount()))));
                                        } catch (Exception e) {
                                            tvCouponTips.setVisibility(View.GONE);
                                            tvGetCoupon.setText("¥" + money2);
                                        }
                                    } else {
                                        tvCouponTips.setVisibility(View.GONE);
                                        tvGetCoupon.setText("¥" + money2);
                                    }
                                } else if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                                    // In mode "2", role "5" gets the single-row layout of mode "0"
                                    // and other roles get the upgrade layout of mode "1". Both use
                                    // pdd_zhuan_rate instead of pdd_rate.
                                    if ("5".equals(Utils.getData(mContext, "user_role", "0"))) {
                                        double money1 = Utils.round((Double.parseDouble(mPinDetail.getData().getMin_group_price()) - mPinDetail.getData().getCoupon_discount()) *
                                                        mPinDetail.getData().getPromotion_rate() *
                                                        Double.parseDouble(Utils.getData(mContext, "pdd_zhuan_rate", "0")),
                                                2);
                                        double money2 = Utils.round((Double.parseDouble(mPinDetail.getData().getMin_group_price()) - mPinDetail.getData().getCoupon_discount()) *
                                                        mPinDetail.getData().getPredict_promotion_rate() *
                                                        Double.parseDouble(Utils.getData(mContext, "pdd_zhuan_rate", "0")),
                                                2);
                                        llZhuan.setVisibility(View.VISIBLE);
                                        tvZhuan.setVisibility(View.VISIBLE);
                                        tvZhuan.setText("¥" + money1);
                                        tvShareTem.setVisibility(View.VISIBLE);
                                        tvCouponTem.setVisibility(View.VISIBLE);
                                        tvShare.setText("¥" + money1);
                                        if (mPinDetail != null && mPinDetail.getData() != null) {
                                            try {
                                                if (mPinDetail.getData().getCoupon_discount() == 0) {
                                                    tvCouponTips.setVisibility(View.GONE);
                                                } else {
                                                    tvCouponTips.setVisibility(View.VISIBLE);
                                                }
                                                tvGetCoupon.setText("¥" + decimalFormat.format(add(Double.valueOf(money2), Double.valueOf(mPinDetail.getData().getCoupon_discount()))));
                                            } catch (Exception e) {
                                                tvCouponTips.setVisibility(View.GONE);
                                                tvGetCoupon.setText("¥" + money2);
                                            }
                                        } else {
                                            tvCouponTips.setVisibility(View.GONE);
                                            tvGetCoupon.setText("¥" + money2);
                                        }
                                    } else {
                                        double money1 = Utils.round((Double.parseDouble(mPinDetail.getData().getMin_group_price()) - mPinDetail.getData().getCoupon_discount()) *
                                                        mPinDetail.getData().getPromotion_rate() *
                                                        Double.parseDouble(Utils.getData(mContext, "pdd_zhuan_rate", "0")),
                                                2);
                                        double money2 = Utils.round((Double.parseDouble(mPinDetail.getData().getMin_group_price()) - mPinDetail.getData().getCoupon_discount()) *
                                                        mPinDetail.getData().getPredict_promotion_rate() *
                                                        Double.parseDouble(Utils.getData(mContext, "pdd_zhuan_rate", "0")),
                                                2);
                                        double money3 = Utils.round((Double.parseDouble(mPinDetail.getData().getMin_group_price()) - mPinDetail.getData().getCoupon_discount()) *
                                                        mPinDetail.getData().getPromotion_rate() *
                                                        Double.parseDouble(mPinDetail.getData().getMax_commission_ratio()),
                                                2);
                                        llZhuan.setVisibility(View.GONE);
                                        rlUp.setVisibility(View.VISIBLE);
                                        tvShareTem.setVisibility(View.VISIBLE);
                                        tvCouponTem.setVisibility(View.VISIBLE);
                                        tvShare.setText("¥" + money1);
                                        tvZhuan2.setText("¥" + money1);
                                        tvUpYongjin2.setText("¥" + money3);
                                        if (mPinDetail != null && mPinDetail.getData() != null) {
                                            try {
                                                if (mPinDetail.getData().getCoupon_discount() == 0) {
                                                    tvCouponTips.setVisibility(View.GONE);
                                                } else {
                                                    tvCouponTips.setVisibility(View.VISIBLE);
                                                }
                                                tvGetCoupon.setText("¥" + decimalFormat.format(add(Double.valueOf(money2), Double.valueOf(mPinDetail.getData().getCoupon_discount()))));
                                            } catch (Exception e) {
                                                tvCouponTips.setVisibility(View.GONE);
                                                tvGetCoupon.setText("¥" + money2);
                                            }
                                        } else {
                                            tvCouponTips.setVisibility(View.GONE);
                                            tvGetCoupon.setText("¥" + money2);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Logged-in users who are not is_agents "3" see no earnings, only the
                            // plain labels.
                            tvZhuan.setVisibility(View.GONE);
                            tvShareTem.setVisibility(View.GONE);
                            tvCouponTem.setVisibility(View.GONE);
                            tvShare.setText("分享");
                            tvCouponTips.setVisibility(View.GONE);
                            if (mPinDetail.getData().getCoupon_discount() != 0) {
                                tvGetCoupon.setText("领券下单");
                            } else {
                                tvGetCoupon.setText("立即购买");
                            }

                        }
                    } else {
                        // Anonymous users get the same plain labels; the buy text depends only on
                        // whether a coupon exists.
                        tvZhuan.setVisibility(View.GONE);
                        tvShareTem.setVisibility(View.GONE);
                        tvCouponTem.setVisibility(View.GONE);
                        tvShare.setText("分享");
                        tvCouponTips.setVisibility(View.GONE);
                        if (mPinDetail.getData().getCoupon_discount() != 0) {
                            tvGetCoupon.setText("领券下单");
                        } else {
                            tvGetCoupon.setText("立即购买");
                        }

                    }

                    // The WebView is built from the application context and added only after a
                    // successful detail load, so ll_detail_more has nothing to expand before that.
                    web = new WebView(getApplicationContext());
                    web.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


                    WebSettings webSettings = web.getSettings();
                    webSettings.setDefaultTextEncodingName("UTF-8");

                    // JavaScript and DOM storage are on, although the loaded markup holds only img
                    // tags.
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setDatabaseEnabled(true);
                    llWeb.addView(web);
                    // The content container is revealed only after every view above has been
                    // filled.
                    llAll.setVisibility(View.VISIBLE);
                } else {
                    // A non-200 status is shown as the product being gone and closes the page.
                    if (progressDialog != null) {
                        Utils.showToast(DuoDuoDetailActivity.this, "此商品已经下架", Toast.LENGTH_LONG);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("dfdfdf", ex.toString());
                // Any network failure is handled like a missing product: toast, then finish.
                if (progressDialog != null) {
                    Utils.showToast(DuoDuoDetailActivity.this, "此商品已经下架", Toast.LENGTH_LONG);
                    finish();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_duoduo_detail;
    }

    /**
     * 获取公告消息
     */
    private void getGSMessage() {
        // Fetches the notice bar text. The request is signed with MD5 of app_id plus the current
        // time and carries the last saved refresh time, so the server can tell what is new.
        String cur_time = Utils.getTime();
        String url = "https://api.shop-backend.example/wxapi/api/shiniu/gsHomeMessage";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", cur_time);
        params.addBodyParameter("type", "1");
        params.addBodyParameter("platform", "1");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + cur_time));
        //上次刷新消息的时间戳
        params.addBodyParameter("last_time", Utils.getData(mContext, "last_time_msg_pdd", ""));
        if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
            params.addBodyParameter("shopping", "0");
        } else {
            if ("1".equals(Utils.getData(mContext, "agent_entrance", "1"))) {
                params.addBodyParameter("shopping", "1");
            } else {
                params.addBodyParameter("shopping", "0");
            }
        }
        GSHttpUtil mGSHttpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sadfasdfsdfdf", result);
                Gson gson = new Gson();
                GengShengMsgBean gengShengMsgBean = gson.fromJson(result, GengShengMsgBean.class);
                if (200 == gengShengMsgBean.getStatusCode()) {
                    if (gengShengMsgBean.getData() != null) {
                        // Only an isShow of 1 shows the bar; the refresh time is saved only then,
                        // so a hidden notice does not advance last_time_msg_pdd.
                        if (1 == gengShengMsgBean.getData().getIsShow()) {
                            rlGonggao.setVisibility(View.VISIBLE);
                            gongGaoAction = gengShengMsgBean.getData().getData().getAction();
                            tvGonggao.setText(gengShengMsgBean.getData().getData().getContent());
                            Utils.saveData(mContext, "last_time_msg_pdd", gengShengMsgBean.getData().getLastTime() + "");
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

    private void addDialogLoading() {
        // The earnings overlay is shown only when the coupon button reads "¥" plus one amount:
        // "¥5.75" splits into "" and "5.75", which is length 2. Plain labels such as the buy text
        // skip the overlay.
        if (!TextUtils.isEmpty(tvGetCoupon.getText()) && tvGetCoupon.getText().toString().startsWith("¥") && tvGetCoupon.getText().toString().split("[¥]").length == 2) {
            String loadingEarn = tvGetCoupon.getText().toString().split("[¥]")[1];
            // A fresh view is inflated each time, but only the first call's view is used, because
            // the dialog is built once.
            View view = View.inflate(mContext, R.layout.dialog_loading, null);
            if (myDialog == null) {
                myDialog = new DialogLoading(mContext, view);
                TextView tv_earn = view.findViewById(R.id.tv_earn);
                ImageView iv_logo = view.findViewById(R.id.iv_logo);
                // Set only when the dialog is first created, so later calls show the amount from
                // the first call.
                tv_earn.setText(loadingEarn);
                iv_logo.setImageResource(R.mipmap.icon_anim_pdd);
                ImageView iv_111 = view.findViewById(R.id.iv_111);
                //通过ImageView获取到setImageResource加载的AnimationDrawable动画
                AnimationDrawable animationDrawable = (AnimationDrawable) iv_111.getDrawable();
                // The frame animation has to be started by hand; it is taken from the drawable set
                // on iv_111.
                animationDrawable.start();
                // Optional loading copy is read from the saved "gs_loading_all" JSON; when its pdd
                // floor text is present, the second name row replaces the first and both texts
                // render as HTML.
                if (!TextUtils.isEmpty(Utils.getData(mContext, "gs_loading_all", ""))) {
                    Loadings loadings = new Gson().fromJson(Utils.getData(mContext, "gs_loading_all", ""), Loadings.class);
                    if (loadings != null && loadings.getPdd() != null) {
                        if (!TextUtils.isEmpty(loadings.getPdd().getFloor())) {
                            LinearLayout ll_name1 = view.findViewById(R.id.ll_name1);
                            LinearLayout ll_name2 = view.findViewById(R.id.ll_name2);
                            TextView tv_name = view.findViewById(R.id.tv_name);
                            TextView tv_tips = view.findViewById(R.id.tv_tips);
                            ll_name1.setVisibility(View.GONE);
                            ll_name2.setVisibility(View.VISIBLE);
                            tv_name.setText(Html.fromHtml(loadings.getPdd().getBack()));
                            tv_tips.setText(Html.fromHtml(loadings.getPdd().getFloor()));
                        }
                    }
                }
            }
            myDialog.show();
        }


    }

    private void getLink(String goods_id) {
        // Shows the earnings overlay first, then requests a promotion link for the goods using the
        // saved share code and app_id, with link_type "1".
        addDialogLoading();
        String url = "https://api.shop-backend.example/wxapi/api/pdd/goods/oauth/promotion/url/generate";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("code", Utils.getData(DuoDuoDetailActivity.this, "share_data", "shiniu123"));
        params.addBodyParameter("goods_id", goods_id);
        params.addBodyParameter("link_type", "1");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        GSHttpUtil mGSHttpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("dfdfdf", result);
                // The overlay is closed as soon as any answer arrives, before the status is
                // checked.
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                Gson gson = new Gson();
                mPinTurn = gson.fromJson(result, PinTurn.class);
                if (200 == mPinTurn.getStatus_code()) {
                    // Waits 500 ms before opening the link.
                    Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            String pdd_url = "";
                            // tvTitle is used as a check that the views are still bound before
                            // anything is opened.
                            if (tvTitle != null) {
                                if (isPddClientAvailable(DuoDuoDetailActivity.this)) {
                                    pdd_url = "pinduoduo://com.xunmeng.pinduoduo/" + mPinTurn.getData().getUrl().split(".com/")[1];
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdd_url));
                                    startActivity(intent);
                                } else {
                                    // Without the app the full URL opens in the in-app web screen.
                                    Intent intent1 = new Intent(DuoDuoDetailActivity.this, UserWebActivity.class);
                                    intent1.putExtra("url", mPinTurn.getData().getUrl());
                                    startActivity(intent1);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else {
                    // On failure the server message is toasted and a contact dialog for this goods
                    // id opens, unless one is already showing.
                    Utils.showToast(DuoDuoDetailActivity.this, mPinTurn.getMessage(), Toast.LENGTH_LONG);
                    if (contactDiaLog == null || !contactDiaLog.isShowing()) {
                        contactDiaLog = new ContactDialog(mContext, R.style.dialog, "content_pinduoduo_" + tbId);
                        contactDiaLog.show();
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (myDialog != null) {
                    myDialog.dismiss();
                }
            }

            @Override
            public void onFinished() {

            }
        });

    }

    private ImageView ivClose;

    /**
     * Handles the notice bar and the three tabs. Tab taps set the highlight right
     * away; the scroll listener then re-checks it as the scroll moves.
     */
    @OnClick({R.id.tv_gonggao, R.id.tv_bar_goods, R.id.tv_bar_detail, R.id.tv_bar_tui, R.id.rl_close_gonggao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gonggao:
                // Tapping the notice hides it and fires its saved action, if there is one.
                rlGonggao.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(gongGaoAction)) {
                    Utils.clickMethodActivity(mContext, "itemHeaderFragment", gongGaoAction);
                }
                break;
            case R.id.tv_bar_goods:
                initTextColor(0);
                //滚动到顶部
                recycler.smoothScrollTo(0, 0);
                break;
            case R.id.tv_bar_detail:
                // Each target top minus the bar height puts the section just under the title bar.
                initTextColor(1);
                //滚动到商品详情的位置
                recycler.smoothScrollTo(0, rlProductInfo.getTop() - rlBar.getHeight());
                break;
            case R.id.tv_bar_tui:
                initTextColor(2);
                //滚动到推荐商品的位置
                recycler.smoothScrollTo(0, rlGuessInfo.getTop() - rlBar.getHeight());
                break;
            case R.id.rl_close_gonggao://点击将公告都隐藏掉
                rlGonggao.setVisibility(View.GONE);
                break;
            default:
        }
    }

    /**
     * Handles the action buttons. Purchase and share both need login and saved "changeData", and
     * they run the same notice gate before acting.
     */
    @OnClick({R.id.iv_back, R.id.iv_more, R.id.iv_contact, R.id.iv_firsh_share, R.id.iv_sc,
            R.id.ll_back, R.id.tv_get_coupon1, R.id.rl_up, R.id.ll_share, R.id.ll_copy_coupon,
            R.id.ll_detail_more, R.id.tv_up_yongjin})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_back:
                Utils.sendEventToUmProductInfoPdd(mContext, "首页");
                intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("backToHome", "back");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.iv_back:
                // Same back behaviour as the hardware key: openFlag 1 relaunches MainActivity, and
                // either way the page finishes.
                if (1 == openFlag) {
                    Intent intent1 = new Intent();
                    intent1.setClass(this, MainActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_sc:
                Utils.sendEventToUmProductInfoPdd(mContext, "收藏");
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    // scFlag stays empty until showMyFavorites answers, so early taps only toast;
                    // "0" adds, and any other value removes.
                    if (!TextUtils.isEmpty(scFlag)) {
                        if ("0".equals(scFlag)) {
                            if (mPinDetail != null) {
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
                    intent = new Intent(mContext, LoginAndRegisterActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_up_yongjin:
                // Opens the application screen only when is_team_zhuan is "1"; other modes ignore
                // the tap.
                if ("1".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                    intent = new Intent(mContext, ShenQingTuanZhangZhuanActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_up:
                // Role "2" opens the application screen; other roles open a web page built from
                // the saved base_url.
                if ("2".equals(Utils.getData(mContext, "user_role", "0"))) {
                    intent = new Intent(mContext, ShenQingTuanZhangZhuanActivity.class);
                    startActivity(intent);
                } else {
                    Utils.clickMethodActivity(mContext, "TeamInfoFragment", "activity" + "+" + Utils.getData(mContext, "base_url", "https://web.shop-site.example/") + "GS-super/index.html");
                }
                break;
            case R.id.iv_more:
                if (mWindow.isShowing()) {
                    mWindow.dismiss();
                } else {
                    // The more-menu drops down from viewTop, and the same button closes it.
                    mWindow.showAsDropDown(viewTop);
                }
                break;
            case R.id.iv_contact:
                Utils.sendEventToUmProductInfoPdd(mContext, "联系导师");
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    startActivity(new Intent(mContext, ContactActivity.class));
                } else {
                    intent = new Intent(mContext, LoginAndRegisterActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_firsh_share:
                // Dismissing the first-share hint saves "yes", so getProductInfo never shows it
                // again.
                ivFirshShare.setVisibility(View.GONE);
                Utils.saveData(mContext, "firstSharePdd", "yes");
                break;
            case R.id.tv_get_coupon1:
            case R.id.ll_copy_coupon:
                // With no saved changeData nothing happens on tap, even for logged-in users.
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    String du_changeData = Utils.getData(mContext, "changeData", "");
                    if (!TextUtils.isEmpty(du_changeData)) {
                        try {
                            ChangeBean bean = GsonUtil.GsonToBean(du_changeData, ChangeBean.class);
                            // An agreeStatus of 0 shows the change dialog first; its inner click
                            // may then show the buy notice, but never continues to the purchase.
                            if (bean.getData().getAgreeStatus() == 0) {
                                MGBean mgBean = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                                ChangeDialog.onInnerClick onInnerClick = new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isClick) {
                                        if (bean.getData().getBuy().getIsShow() == 1) {
                                            MGBean mgBean1 = new MGBean("通知",
                                                    bean.getData().getBuy().getTxt(), "立即前往 >",
                                                    "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002",
                                                    bean.getData().getBuy().getCanClose() == 1);
                                            CommonDialog dialog1 = new CommonDialog(mContext, mgBean1);
                                            dialog1.show();
                                        }
                                    }
                                };
                                ChangeDialog changeDialog = new ChangeDialog(mContext, mgBean, onInnerClick);
                                changeDialog.show();
                            } else {
                                // A buy notice with isShow 1 replaces the purchase entirely; it
                                // can be closed only when canClose is 1.
                                if (bean.getData().getBuy().getIsShow() == 1) {
                                    MGBean mgBean1 = new MGBean("通知",
                                            bean.getData().getBuy().getTxt(), "立即前往 >",
                                            "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002",
                                            bean.getData().getBuy().getCanClose() == 1);
                                    CommonDialog dialog1 = new CommonDialog(mContext, mgBean1);
                                    dialog1.show();
                                } else {
                                    //已获得授权且两种佣金比例不同时先弹框提示
                                    if ("2".equals(Utils.getData(mContext, "pdd_oauth_status", "")) &&
                                            (mPinDetail != null && mPinDetail.getData() != null &&
                                                    mPinDetail.getData().getPromotion_rate() != mPinDetail.getData().getPredict_promotion_rate())) {
                                        // Built once and reused; OK runs jumpToPdd and X only
                                        // dismisses.
                                        if (mJumpToPddDialog == null) {
                                            mJumpToPddDialog = new JumpToPddDialog(mContext, R.style.dialog, (dialog, isClickOk, isClickX) -> {
                                                if (isClickX) {
                                                    dialog.dismiss();
                                                }
                                                if (isClickOk) {
                                                    jumpToPdd();
                                                }
                                            });
                                        }
                                        mJumpToPddDialog.show();
                                    } else {
                                        jumpToPdd();
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                } else {
                    intent = new Intent(mContext, LoginAndRegisterActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_share:
                // Same login and notice gate as the purchase path, ending in shareProduct.
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    String du_changeData = Utils.getData(mContext, "changeData", "");
                    if (!TextUtils.isEmpty(du_changeData)) {
                        try {
                            ChangeBean bean = GsonUtil.GsonToBean(du_changeData, ChangeBean.class);
                            if (bean.getData().getAgreeStatus() == 0) {
                                MGBean mgBean = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                                ChangeDialog.onInnerClick onInnerClick = new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isClick) {
                                        if (bean.getData().getBuy().getIsShow() == 1) {
                                            MGBean mgBean1 = new MGBean("通知",
                                                    bean.getData().getBuy().getTxt(), "立即前往 >",
                                                    "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002",
                                                    bean.getData().getBuy().getCanClose() == 1);
                                            CommonDialog dialog1 = new CommonDialog(mContext, mgBean1);
                                            dialog1.show();
                                        }
                                    }
                                };
                                ChangeDialog changeDialog = new ChangeDialog(mContext, mgBean, onInnerClick);
                                changeDialog.show();
                            } else {
                                if (bean.getData().getBuy().getIsShow() == 1) {
                                    MGBean mgBean1 = new MGBean("通知",
                                            bean.getData().getBuy().getTxt(), "立即前往 >",
                                            "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002",
                                            bean.getData().getBuy().getCanClose() == 1);
                                    CommonDialog dialog1 = new CommonDialog(mContext, mgBean1);
                                    dialog1.show();
                                } else {
                                    shareProduct();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                } else {
                    intent = new Intent(mContext, LoginAndRegisterActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_detail_more:
                // Flips the expand state and re-applies it; webVisibily only loads content when
                // expanding with HTML available.
                hasMore = !hasMore;
                webVisibily(webUrl, hasMore);
                break;
        }
    }


    /**
     * 点击购买跳转到拼多多的方法
     */
    private void jumpToPdd() {
        // Logs a purchase analytics event and checks login again before fetching the link with the
        // current goods id.
        Utils.sendEventToUmProductInfoPdd(mContext, "购买");
        Intent intent;
        if ("yes".equals(Utils.getData(DuoDuoDetailActivity.this, "is_login", ""))) {
            getLink(tbId);
        } else {
            intent = new Intent(DuoDuoDetailActivity.this, LoginAndRegisterActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 是否安装拼多多
     *
     * @param mContext
     * @return true 已安装
     */

    public static boolean isPddClientAvailable(Context mContext) {
        // Scans every installed package for the exact package name; a null list counts as not
        // installed.
        List<PackageInfo> pinfo = mContext.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.xunmeng.pinduoduo")) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Unregisters from EventBus to match initView and closes the loading overlay so it does not
     * outlive the page.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        if (web != null) {
            llWeb.removeView(web);
            web.destroy();
        }
        super.onDestroy();
        if (myDialog != null) {
            myDialog.dismiss();
        }
    }

    /**
     * 我的收藏
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void Event(ClickEvent event) {//可以是UI线程
        // Only events for the "pdd" page react: logged-in users get the favourites list with
        // platform_flag 1, others get the login screen.
        if ("pdd".equals(event.getPage())) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Intent intent = new Intent(mContext, FavoritesActivity.class);
                intent.putExtra("platform_flag", 1);
                startActivity(intent);
            } else {
                startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes the page; for openFlag 1 MainActivity is
        // then started as well.
        super.onBackPressed();
        if (1 == openFlag) {
            Intent intent1 = new Intent();
            intent1.setClass(this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Closes the more-menu and the jump dialog when the page goes to the background, so they are
     * not left showing on return.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mWindow != null && mWindow.isShowing()) {
            mWindow.dismiss();
        }
        if (mJumpToPddDialog != null && mJumpToPddDialog.isShowing()) {
            mJumpToPddDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI so share flows started from this page can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //增加我的收藏
    private void addMyFavorites() {
        // Adds this product to the user's favourites with a request signed like the others,
        // sending the first gallery image and the current price and rate fields.
        String cur_time = Utils.getTime();
        String url = "https://api.shop-backend.example/wxapi/api/shiniu/setUcCollection";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", cur_time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + cur_time));
        params.addBodyParameter("type", "1");
        params.addBodyParameter("goods_name", mPinDetail.getData().getGoods_name());
        params.addBodyParameter("goods_id", mPinDetail.getData().getGoods_id());
        // Needs at least one gallery URL; the caller checks only that mPinDetail is not null.
        params.addBodyParameter("goods_image", mPinDetail.getData().getGoods_gallery_urls().get(0));
        params.addBodyParameter("goods_price", mPinDetail.getData().getMin_group_price());
        params.addBodyParameter("youhuiquan_price", mPinDetail.getData().getCoupon_discount() + "");
        params.addBodyParameter("youhuiquan_link", "");
        params.addBodyParameter("tmall", "");
        params.addBodyParameter("goods_sales", mPinDetail.getData().getSold_quantity() + "");
        params.addBodyParameter("goods_commission_rate", mPinDetail.getData().getPromotion_rate() + "");
        GSHttpUtil mGSHttpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("add_favorite", result);
                AddFavoriteBean addFavoriteBean = new Gson().fromJson(result, AddFavoriteBean.class);
                // Only a 200 status flips the icon and scFlag to favourited; the server message is
                // toasted either way.
                if (200 == addFavoriteBean.getStatusCode()) {
                    ivSc.setImageResource(R.mipmap.icon_ysc);
                    tvSc.setText("已收藏");
                    scFlag = "1";
                }
                Utils.showToast(mContext, addFavoriteBean.getMessage() + "", Toast.LENGTH_SHORT);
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

    //移除收藏
    private void removeMyFavorites() {
        // The server takes a JSON list of goods id and type pairs; a single-item list removes just
        // this product.
        List<TransBean> list = new ArrayList<>();
        TransBean b = new TransBean();
        b.setGoods_id(tbId);
        b.setType("1");
        list.add(b);
        String cur_time = Utils.getTime();
        String url = "https://api.shop-backend.example/wxapi/api/shiniu/delUcCollection";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", cur_time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + cur_time));
        params.addBodyParameter("info", new Gson().toJson(list));
        GSHttpUtil mGSHttpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("remove_favorite", result);
                BaseRemoveBean baseBean = GsonUtil.GsonToBean(result, BaseRemoveBean.class);
                if (baseBean != null) {
                    if (200 == baseBean.getStatus_code()) {
                        ivSc.setImageResource(R.mipmap.icon_sc);
                        tvSc.setText("收藏");
                        scFlag = "0";
                        Intent intent = new Intent();
                        // Result code 2 lets a caller that started this page for a result know a
                        // favourite was removed.
                        setResult(2, intent);
                    }
                    Utils.showToast(mContext, baseBean.getMessage() + "", Toast.LENGTH_SHORT);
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
     * 展示是否收藏
     */
    private void showMyFavorites() {
        // Asks whether this goods id is already a favourite and seeds scFlag, which enables the
        // favourite button.
        String cur_time = Utils.getTime();
        String url = "https://api.shop-backend.example/wxapi/api/shiniu/findUcCollection";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", cur_time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + cur_time));
        params.addBodyParameter("goods_id", tbId);
        params.addBodyParameter("type", "1");
        GSHttpUtil mGSHttpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("show_favorite", result);
                ShowFavoriteBean baseBean = new Gson().fromJson(result, ShowFavoriteBean.class);
                // Icons change only for 1 or 0, but scFlag takes any value, and anything other
                // than "0" makes the next tap a remove.
                if (baseBean.getData() != null) {
                    if (1 == baseBean.getData().getIsCollection()) {
                        ivSc.setImageResource(R.mipmap.icon_ysc);
                        tvSc.setText("已收藏");
                    } else if (baseBean.getData().getIsCollection() == 0) {
                        ivSc.setImageResource(R.mipmap.icon_sc);
                        tvSc.setText("收藏");
                    }
                    scFlag = baseBean.getData().getIsCollection() + "";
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

    /**
     * Adds through BigDecimal built from the decimal strings, so 0.1 + 0.2 gives 0.3, not
     * 0.30000000000000004.
     */
    private Double add(Double m1, Double m2) {
        BigDecimal bm1 = new BigDecimal(m1.toString());
        BigDecimal bm2 = new BigDecimal(m2.toString());
        return bm1.add(bm2).doubleValue();
    }

    //友盟分享监听器
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Utils.showToast(DuoDuoDetailActivity.this, "分享成功!", Toast.LENGTH_SHORT);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if ("java.lang.Throwable: weixin not install".equals(t.toString())) {
                Utils.showToast(DuoDuoDetailActivity.this, "您未安装微信", Toast.LENGTH_SHORT);
            } else if ("java.lang.Throwable: qq not install".equals(t.toString())) {
                Utils.showToast(DuoDuoDetailActivity.this, "您未安装qq", Toast.LENGTH_SHORT);
            } else {
                Utils.showToast(DuoDuoDetailActivity.this, "分享失败!", Toast.LENGTH_SHORT);
            }
            if (t != null) {
                Utils.showLog("TAG", "throw====" + t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Utils.showToast(DuoDuoDetailActivity.this, "分享取消!", Toast.LENGTH_SHORT);
        }
    };

    /**
     * Loads gallery banner images with a placeholder shown while they download.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(DuoDuoDetailActivity.this).load(path).placeholder(R.mipmap.pic_pddxqzw).into(imageView);
        }
    }

    /**
     * Loads promo banner images stretched to fill the view, with the top corners rounded by 10.
     */
    public class GlideImageLoader2 extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            Glide.with(mContext).load(path).transform(new GlideRoundTopTransform(mContext, 10)).into(imageView);
        }
    }
}
