/*
 * Shows one product handed over in the intent's "data" extra and lets the user buy it, share it,
 * favorite it or search for similar items. initView reads the extras, fills the price, coupon and
 * earnings views from that bean and from saved preferences, starts the favorite-status request
 * (and the shop-name request when needed), loads a description page into the embedded WebView and
 * builds two popup menus. Clicks routed through onViewClicked lead to getLink, which fetches a
 * promotion short URL and hands it to the Kepler SDK, or to the favorite add and remove calls,
 * which keep scFlag and the star icon in step. The activity stays registered on EventBus from
 * initView until onDestroy, so ClickEvent posts can open the favorites list.
 */
package com.zalvemex.shi_niu.ui.jingdong;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import com.zalvemex.shi_niu.bean.favorites.AddFavoriteBean;
import com.zalvemex.shi_niu.bean.favorites.BaseRemoveBean;
import com.zalvemex.shi_niu.bean.favorites.ShowFavoriteBean;
import com.zalvemex.shi_niu.bean.favorites.TransBean;
import com.zalvemex.shi_niu.bean.jingdong.JdSearchNew;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;
import com.zalvemex.shi_niu.bean.jingdong.JdTurn;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.favorites.FavoritesActivity;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.loading.DialogLoading;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.my.ContactActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.shen_qing_tuan_zhang.ShenQingTuanZhangZhuanActivity;
import com.zalvemex.shi_niu.ui.user_web.UserWebActivity;
import com.zalvemex.shi_niu.ui.view.ContactDialog;
import com.zalvemex.shi_niu.ui.view.MyScrollView;
import com.zalvemex.shi_niu.ui.view.MyWebView;
import com.zalvemex.shi_niu.ui.view.ScrollViewListener;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.zalvemex.shi_niu.utils.loading.Loadings;
import com.zalvemex.shi_niu.utils.tips.Tips;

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

public class JdDetailActivity extends BaseActivity {

    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * tvCouponTem and tvShareTem become visible only in the earnings branches of initView and are
     * hidden in every other branch.
     */
    @BindView(R.id.tv_get_coupon_money)
    TextView tvCouponTem;
    @BindView(R.id.tv_share_money)
    TextView tvShareTem;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    /**
     * Shows the single goods image; its measured height also sets the scroll distance over which
     * the title bar fades in.
     */
    @BindView(R.id.banner)
    SquareImageView banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price_after_coupon)
    TextView tvPriceAfterCoupon;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    @BindView(R.id.tv_get_coupon1)
    TextView tvGetCoupon1;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_gone1)
    LinearLayout llGone1;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_gone2)
    LinearLayout llGone2;
    /**
     * Filled by init with a description page whose address is built from the goods id.
     */
    @BindView(R.id.my_web)
    MyWebView myWeb;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.view_recommend)
    View viewRecommend;
    @BindView(R.id.view_shop)
    View viewShop;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_zhuan)
    TextView tvZhuan;
    @BindView(R.id.ll_zhuan)
    LinearLayout llZhuan;
    /**
     * Shown only to a logged-in user whose is_agents value is "3" while firstShare still holds its
     * default "No"; tapping it hides it and stores "yes", so it never reappears.
     */
    @BindView(R.id.iv_firsh_share)
    ImageView ivFirshShare;
    @BindView(R.id.tv_tip_name)
    TextView tvTipName;
    /**
     * In the earnings branches this is shown only when the discount price is non-zero, and hidden
     * whenever computing the buy-button amount throws.
     */
    @BindView(R.id.tv_get_coupon2)
    TextView tvCouponTips;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.view_back)
    View viewBack;
    /**
     * Made visible only when is_team_zhuan is "1"; tapping it opens
     * ShenQingTuanZhangZhuanActivity.
     */
    @BindView(R.id.rl_up)
    RelativeLayout rlUp;
    @BindView(R.id.tv_up_yongjin)
    TextView tvUpYongjin;
    @BindView(R.id.tv_up_yongjin2)
    TextView tvUpYongjin2;
    @BindView(R.id.tv_zhuan2)
    TextView tvZhuan2;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.ll_quan)
    LinearLayout llQuan;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    /**
     * Despite its name this is a MyScrollView; its scroll callback, set in initView, drives the
     * title-bar fade and the back-to-top button.
     */
    @BindView(R.id.recycler)
    MyScrollView recycler;
    /**
     * Goods id from the "id" extra; sent as goodsId to the promotion request, as skuIds to the
     * shop query and as goods_id to the favorite requests.
     */
    private String jdId;
    /**
     * The "link" extra: a value that is non-empty and not "0" selects the coupon layout; it is
     * forwarded as couponUrl and youhuiquan_link, and passed to the share screen whenever it is
     * non-null.
     */
    private String jdLink;
    private View popupView, popupViewAll;
    private PopupWindow mWindow, mWindowAll;
    private LinearLayout llShare, llHome, llSearch, llContact, llPersonal;
    private ImageView ivClose;
    private TextView tvAll, tvPdd;
    /**
     * Re-read from the banner's height on every scroll callback instead of once, so it always
     * matches the current layout.
     */
    private int ivLogoHeight;
    private int scrollY = 0;
    /**
     * Must be supplied through the "data" extra: initView dereferences it directly to fill the
     * image, title and prices.
     */
    private JdShopBean.DataBean.ListBean dataBean;
    /**
     * Created lazily on the first addDialogLoading call and reused afterwards, so its earnings
     * text and labels are the ones from that first opening.
     */
    private DialogLoading myDialog;
    /**
     * Last promotion response from getLink; read again by the delayed SDK call and by the status-3
     * callback to get the short URL.
     */
    private JdTurn mJdTurn;
    /**
     * Null until showMyFavorites succeeds, then the server's isCollection value as a string; "0"
     * makes a tap add the favorite, any other value removes it, and add or remove success rewrites
     * it to "1" or "0".
     */
    private String scFlag;
    /**
     * The "flag" extra; 1 makes the back button launch MainActivity before this screen finishes.
     */
    private int openFlag;
    /**
     * A new dialog is created only when none exists or the previous one has closed, so repeated
     * failures never stack dialogs.
     */
    private ContactDialog contactDiaLog;
    /**
     * The same attach-parameter object is passed to every openAppWebViewPage call made from this
     * screen.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    /**
     * Created while the activity object is constructed on the main thread, so Runnables posted to
     * it run on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Handle returned by openAppWebViewPage; kept while the SDK reports status 1 and cleared on
     * any other status.
     */
    private KelperTask mKelperTask;
    /**
     * SDK callback; it posts to mHandler before touching fields or starting activities, so all of
     * its work runs on the UI thread whatever thread reports the status.
     */
    private OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(int status, String loadUrl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Utils.showLog("TAG%", "" + status);
                    // Every status except 1 drops the task handle; status 1 leaves it in place.
                    if (status != 1) {
                        mKelperTask = null;
                    }
                    // Status 3 opens the short URL from mJdTurn in UserWebActivity; this relies on
                    // getLink having set mJdTurn before it called the SDK.
                    if (status == 3) {
                        //指定界面
                        Intent intent = new Intent(JdDetailActivity.this, UserWebActivity.class);
                        intent.putExtra("url", mJdTurn.getData().getShortURL());
                        startActivity(intent);
                    }
                }
            });
        }
    };

    /**
     * The order matters: the extras are read before showMyFavorites, which posts jdId, and before
     * any view is filled from dataBean; popups are created before the scroll listener can run.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The bar title starts fully transparent (alpha 0) and fades in as the page scrolls.
        tvBar.setTextColor(Color.argb(0, 0x44, 0x44, 0x44));
        StatusBarUtil.setTranslucentStatus(this);
        // When dark status-bar icons cannot be set, the bar falls back to a semi-transparent black
        // colour.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // The status bar is translucent, so viewBack is given the status-bar height to keep the
        // content below it.
        dealStatusBar();
        // df prints whole numbers using DecimalFormat's default half-even rounding (5.6 gives "6",
        // 4.5 gives "4"); df2 always prints two decimals (15.0 gives "15.00").
        DecimalFormat df = new DecimalFormat("######0");
        DecimalFormat df2 = new DecimalFormat("######0.00");
        jdId = getIntent().getStringExtra("id");
        openFlag = getIntent().getIntExtra("flag", 0);
        jdLink = getIntent().getStringExtra("link");
        dataBean = (JdShopBean.DataBean.ListBean) getIntent().getSerializableExtra("data");
        // Runs before the views are filled; the answer arrives asynchronously and only then sets
        // the favorite icon and scFlag.
        showMyFavorites();
        Glide.with(this)
                .load(dataBean.getGoods_img())
                .into(banner);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JdDetailActivity.this, ImgViewActivity.class);
                ArrayList<String> strings = new ArrayList<>();
                strings.add(dataBean.getGoods_img());
                intent.putExtra("position", 0);
                intent.putStringArrayListExtra("imgs", strings);
                startActivity(intent);
            }
        });

        // Tips JSON cached under gs_tips_all; the tip label changes only when a non-empty text
        // exists in its jd section.
        if (!TextUtils.isEmpty(Utils.getData(mContext, "gs_tips_all", ""))) {
            Gson gson = new Gson();
            Tips tips = gson.fromJson(Utils.getData(mContext, "gs_tips_all", ""), Tips.class);
            if (tips != null && tips.getJd() != null && !TextUtils.isEmpty(tips.getJd().getText())) {
                tvTipName.setText(tips.getJd().getText());
            }
        }
        // The coupon layout is used only when the link is non-empty and not "0"; anything else
        // falls through to the plain-price layout.
        if (!TextUtils.isEmpty(jdLink) && (!(!TextUtils.isEmpty(jdLink) && "0".equals(jdLink)))) {
            try {
                // Failure to read the coupon price or format the discount shows a toast and
                // finishes the screen.
                tvPriceAfterCoupon.setText(dataBean.getCoupon_price() + "");
                tvQuan.setText(df.format(dataBean.getDiscount_price()));
            } catch (Exception e) {
                Utils.showToast(mContext, "数据异常", Toast.LENGTH_SHORT);
                finish();
            }
            try {
                // Start and end are parsed as long timestamps; when either cannot be parsed, the
                // validity line and the no-coupon label are blanked instead of closing the screen.
                tvTime.setText(Utils.timeStamp2Date(Long.parseLong(dataBean.getDiscount_start()), null) + "-" + Utils.timeStamp2Date(Long.parseLong(dataBean.getDiscount_end()), null));
            } catch (Exception e) {
                tvNo.setText("");
                tvTime.setText("");
            }
        } else {
            // Without a coupon the full goods price is shown, the coupon widgets are blanked or
            // hidden, the time text shrinks to size 0 and the button reads as a plain buy action.
            tvWord.setVisibility(View.GONE);
            tvPriceAfterCoupon.setText(dataBean.getGoods_price() + "");
            tvQuan.setText("     ");
            tvMoney.setVisibility(View.GONE);
            tvNo.setText("暂无优惠券");
            tvNo.setTextSize(20);
            tvTime.setText("  ");
            tvTime.setTextSize(0);
            tvGetCoupon1.setText("立即购买");
        }
        tvTitle.setText("     " + dataBean.getGoods_name());
        // The description page address is built from the goods id of the bean, not from jdId.
        init("http://in.m.jd.com/product/jieshao/video/" + dataBean.getGoods_id() + ".html");
        recycler.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Any scroll closes the menu popup if it is open.
                if ((mWindow != null) && mWindow.isShowing()) {
                    mWindow.dismiss();
                }
                final int alpha;
                ivLogoHeight = banner.getHeight();
                scrollY = y;
                // Past half the banner height the back-to-top button appears and both popups
                // close; with a 600 px banner this starts at y = 300.
                if (y >= ivLogoHeight / 2) {
                    ivBackTop.setVisibility(View.VISIBLE);
                    mWindowAll.dismiss();
                    mWindow.dismiss();
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
                // At the top: transparent bar, transparent title and the light icon set.
                if (y <= 0) {  //设置标题的背景颜色
                    rlBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    ivBack.setImageResource(R.mipmap.back_yuan);
                    ivMore.setImageResource(R.mipmap.more);
                    ivContact.setImageResource(R.mipmap.iv_contact1);
                    tvBar.setTextColor(Color.argb(0, 0x44, 0x44, 0x44));
                    ivContact.setImageResource(R.mipmap.iv_contact1);
                } else if (y < ivLogoHeight) {
                    // Between the top and the banner bottom the bar fades in linearly; with a 600
                    // px banner and y = 150, scale is 0.25 and alpha is 63 (63.75 truncated).
                    float scale = (float) y / ivLogoHeight;
                    float al = (255 * scale);
                    alpha = (int) al;
                    rlBar.setBackgroundColor(Color.argb((int) al, 255, 255, 255));
                    tvBar.setTextColor(Color.argb(alpha, 0x44, 0x44, 0x44));
                } else {
                    // Past the banner: an opaque white bar, a fully opaque title and the dark icon
                    // set.
                    rlBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    ivBack.setImageResource(R.mipmap.back2);
                    ivMore.setImageResource(R.mipmap.more4);
                    ivContact.setImageResource(R.mipmap.iv_contact2);
                    tvBar.setTextColor(Color.argb(255, 0x44, 0x44, 0x44));
                }
            }
        });
        // Both popups are built once here and reused by the scroll listener and onViewClicked,
        // which assume they exist after initView.
        popupView = getLayoutInflater().inflate(R.layout.popup_window, null);
        llHome = popupView.findViewById(R.id.ll_home);
        llSearch = popupView.findViewById(R.id.ll_search);
        llContact = popupView.findViewById(R.id.ll_contact);
        llPersonal = popupView.findViewById(R.id.ll_personal);
        llShare = popupView.findViewById(R.id.ll_share);
        ivClose = popupView.findViewById(R.id.iv_close);
        popupViewAll = getLayoutInflater().inflate(R.layout.popup_window_all_jd, null);
        tvAll = popupViewAll.findViewById(R.id.tv_all);
        tvPdd = popupViewAll.findViewById(R.id.tv_search_pdd);
        // The menu spans the full width; disabling clipping lets it extend past the screen edges.
        mWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindowAll = new PopupWindow(popupViewAll, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setClippingEnabled(false);
        mWindow.setAnimationStyle(R.style.PopupAnimation);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWindow.dismiss();
            }
        });
        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWindow.dismiss();
                Intent intent = new Intent(JdDetailActivity.this, MainActivity.class);
                intent.putExtra("backToHome", "back");
                // Opens MainActivity in a new task and finishes this screen; the personal entry
                // below does not finish it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWindow.dismiss();
                Intent intent = new Intent(JdDetailActivity.this, SearchDataActivity.class);
                intent.putExtra("type", "big");
                intent.putExtra("temp", "");
                startActivity(intent);
            }
        });
        llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWindow.dismiss();
                // The contact screen needs a login; without one the login screen opens instead.
                if ("yes".equals(Utils.getData(JdDetailActivity.this, "is_login", ""))) {
                    Intent intent = new Intent(JdDetailActivity.this, ContactActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(JdDetailActivity.this, LoginAndRegisterActivity.class);
                    startActivity(intent);
                }
            }
        });
        llShare.setOnClickListener(view -> {
            mWindow.dismiss();
            shareProduct();
        });
        llPersonal.setOnClickListener(view -> {
            mWindow.dismiss();
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("backToPersonal", "backToPersonal");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        // Same-name search passes the name as "search"; the second entry passes it as "kwd" with
        // chooseFlag "2". Both do nothing while the name is null.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean != null && dataBean.getGoods_name() != null) {
                    Intent intent = new Intent(JdDetailActivity.this, SearchResultActivity.class);
                    intent.putExtra("search", dataBean.getGoods_name());
                    startActivity(intent);
                }
            }
        });
        tvPdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean != null && dataBean.getGoods_name() != null) {
                    Intent intent = new Intent(JdDetailActivity.this, SearchResultActivity.class);
                    intent.putExtra("kwd", dataBean.getGoods_name());
                    intent.putExtra("chooseFlag", "2");
                    startActivity(intent);
                }
            }
        });
        ivBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycler.scrollTo(0, 0);
            }
        });
        // Copies the title to the clipboard and also stores it under "my_copy"; returning false
        // reports the long click as not consumed.
        tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("" + dataBean.getGoods_name());
                Utils.saveData(mContext, "my_copy", "" + dataBean.getGoods_name());
                Utils.showToast(mContext, "复制标题成功!", Toast.LENGTH_SHORT);
                return false;
            }
        });

        // Earnings are shown only for a logged-in user whose is_agents is "3" and whose jd_rate is
        // not zero; every other path resets the views to a plain share label and a buy label.
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            if ("3".equals(Utils.getData(this, "is_agents", ""))) {
                if ("No".equals(Utils.getData(mContext, "firstShare", "No"))) {
                    ivFirshShare.setVisibility(View.VISIBLE);
                }
                String jd_rate = Utils.getData(this, "jd_rate", "0.00");
                // Only the exact strings "0.00" and "0" count as a zero rate here.
                if (!"0.00".equals(jd_rate) && !"0".equals(jd_rate)) {
                    // The default "-1" makes a missing key skip this branch; the next check
                    // defaults to "0", which matches neither "1" nor "2", so a missing key shows
                    // no earnings figures at all.
                    if ("0".equals(Utils.getData(mContext, "is_team_zhuan", "-1"))) {
                        // Earnings are coupon price × commission / 100 × jd_rate, passed to
                        // Utils.round with 2; for price 100, commission 20 and rate 0.5 this gives
                        // 100 × 20 / 100 × 0.5 = 10.0.
                        double earnMoney = Utils.round(dataBean.getCoupon_price() * dataBean.getCommission() / 100.0 * Double.parseDouble(Utils.getData(mContext, "jd_rate", "0")), 2);
                        llZhuan.setVisibility(View.VISIBLE);
                        tvZhuan.setVisibility(View.VISIBLE);
                        tvZhuan.setText("平台奖励¥" + earnMoney);
                        tvShareTem.setVisibility(View.VISIBLE);
                        tvCouponTem.setVisibility(View.VISIBLE);
                        tvShare.setText("¥" + earnMoney);
                        if (dataBean != null) {
                            try {
                                if (dataBean.getDiscount_price() == 0) {
                                    tvCouponTips.setVisibility(View.GONE);
                                } else {
                                    tvCouponTips.setVisibility(View.VISIBLE);
                                }
                                // The buy button shows earnings plus discount; earnings 10.0 and
                                // discount 5 give add = 15.0 and the text "¥15.00", the form that
                                // addDialogLoading later splits.
                                tvGetCoupon.setText("¥" + df2.format(add(earnMoney, dataBean.getDiscount_price())));
                            } catch (Exception e) {
                                // Any exception while adding or formatting leaves the button with
                                // the earnings alone and hides the coupon tip.
                                tvCouponTips.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + earnMoney);
                            }
                        } else {
                            tvCouponTips.setVisibility(View.GONE);
                            tvGetCoupon.setText("¥" + earnMoney);
                        }
                    }

                    // Team mode "1" shows rlUp with the user's earnings next to an upgrade figure
                    // computed from jd_zhuan_rate.
                    if ("1".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        double earnMoney = Utils.round(dataBean.getCoupon_price() * dataBean.getCommission() / 100.0 * Double.parseDouble(Utils.getData(mContext, "jd_rate", "0")), 2);
                        // Same base as earnMoney with jd_zhuan_rate instead; price 100, commission
                        // 20 and rate 0.8 give 16.0.
                        double yongjin = Utils.round(dataBean.getCoupon_price() * dataBean.getCommission() / 100.0 * Double.parseDouble(Utils.getData(mContext, "jd_zhuan_rate", "0")), 2);
                        rlUp.setVisibility(View.VISIBLE);
                        tvShareTem.setVisibility(View.VISIBLE);
                        tvCouponTem.setVisibility(View.VISIBLE);
                        tvShare.setText("¥" + earnMoney);
                        tvZhuan2.setText("￥" + earnMoney);
                        tvUpYongjin2.setText(yongjin + "");

                        if (dataBean != null) {
                            try {
                                if (dataBean.getDiscount_price() == 0) {
                                    tvCouponTips.setVisibility(View.GONE);
                                } else {
                                    tvCouponTips.setVisibility(View.VISIBLE);
                                }
                                tvGetCoupon.setText("¥" + df2.format(add(earnMoney, dataBean.getDiscount_price())));
                            } catch (Exception e) {
                                tvCouponTips.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + earnMoney);
                            }
                        } else {
                            tvCouponTips.setVisibility(View.GONE);
                            tvGetCoupon.setText("¥" + earnMoney);
                        }
                    } else if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        Utils.round(dataBean.getCoupon_price() * dataBean.getCommission() / 100.0 * Double.parseDouble(Utils.getData(mContext, "jd_rate", "0")), 2);
                        double yongjin = Utils.round(dataBean.getCoupon_price() * dataBean.getCommission() / 100.0 * Double.parseDouble(Utils.getData(mContext, "jd_zhuan_rate", "0")), 2);
                        llZhuan.setVisibility(View.VISIBLE);
                        tvZhuan.setVisibility(View.VISIBLE);
                        tvUpYongjin.setVisibility(View.GONE);
                        tvZhuan.setText("¥" + yongjin);
                        tvUpYongjin.setText("升级奖励￥" + yongjin);
                        tvShareTem.setVisibility(View.VISIBLE);
                        tvCouponTem.setVisibility(View.VISIBLE);
                        tvShare.setText("¥" + yongjin);

                        if (dataBean != null) {
                            try {
                                if (dataBean.getDiscount_price() == 0) {
                                    tvCouponTips.setVisibility(View.GONE);
                                } else {
                                    tvCouponTips.setVisibility(View.VISIBLE);
                                }
                                tvGetCoupon.setText("¥" + df2.format(add(yongjin, dataBean.getDiscount_price())));
                            } catch (Exception e) {
                                tvCouponTips.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + yongjin);
                            }
                        } else {
                            tvCouponTips.setVisibility(View.GONE);
                            tvGetCoupon.setText("¥" + yongjin);
                        }
                    }
                } else {
                    tvZhuan.setVisibility(View.GONE);
                    tvShareTem.setVisibility(View.GONE);
                    tvCouponTem.setVisibility(View.GONE);
                    tvCouponTips.setVisibility(View.GONE);
                    tvShare.setText("分享");
                    // Here only a null link selects the plain buy label; an empty or "0" link
                    // still gets the coupon label.
                    if (jdLink != null) {
                        tvGetCoupon.setText("领券下单");
                    } else {
                        tvGetCoupon.setText("立即购买");
                    }
                }
            } else {
                tvZhuan.setVisibility(View.GONE);
                tvShareTem.setVisibility(View.GONE);
                tvCouponTem.setVisibility(View.GONE);
                tvShare.setText("分享");
                tvCouponTips.setVisibility(View.GONE);
                if (jdLink != null) {
                    tvGetCoupon.setText("领券下单");
                } else {
                    tvGetCoupon.setText("立即购买");
                }
            }
        } else {
            tvZhuan.setVisibility(View.GONE);
            tvShareTem.setVisibility(View.GONE);
            tvCouponTem.setVisibility(View.GONE);
            tvShare.setText("分享");
            tvCouponTips.setVisibility(View.GONE);
            if (jdLink != null) {
                tvGetCoupon.setText("领券下单");
            } else {
                tvGetCoupon.setText("立即购买");
            }
        }
        // The recommendation section is hidden when the bean has no content; when shown, the text
        // gets three full-width spaces in front.
        if (TextUtils.isEmpty(dataBean.getGoods_content())) {
            rlRecommend.setVisibility(View.GONE);
            tvRecommend.setText("　　　");
            viewRecommend.setVisibility(View.GONE);
        } else {
            rlRecommend.setVisibility(View.VISIBLE);
            tvRecommend.setText("　　　" + dataBean.getGoods_content());
            viewRecommend.setVisibility(View.VISIBLE);
        }
        // Long press copies the recommendation text and stores it under "my_copy", like the title
        // handler.
        tvRecommend.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(dataBean.getGoods_content());
                Utils.saveData(mContext, "my_copy", dataBean.getGoods_content());
                Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                return false;
            }
        });

        // With no shop name in the bean the section stays hidden and getShopInfo is asked to fill
        // and reveal it on success.
        if (TextUtils.isEmpty(dataBean.getShopName())) {
            rlShop.setVisibility(View.GONE);
            tvShop.setText("　　　");
            viewShop.setVisibility(View.GONE);
            getShopInfo();
        } else {
            rlShop.setVisibility(View.VISIBLE);
            tvShop.setText("　　　" + dataBean.getShopName());
            viewShop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the menu popup is dismissed when the screen stops; the search dropdown keeps its state.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mWindow != null && mWindow.isShowing()) {
            mWindow.dismiss();
        }
    }

    /**
     * Needs a login; the earnings extra is tvShare's current text, which is either a "¥" amount or
     * the plain share label depending on the branch initView took.
     */
    private void shareProduct() {
        Utils.sendEventToUmProductInfoJd(mContext, "分享");
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            Intent intent = new Intent(JdDetailActivity.this, ShareJdActivity.class);

            if (jdLink != null) {
                intent.putExtra("link", jdLink);
            }
            intent.putExtra("earnMoney", tvShare.getText());
            intent.putExtra("data", dataBean);
            startActivity(intent);
        } else {
            startActivity(new Intent(JdDetailActivity.this, LoginAndRegisterActivity.class));
        }
    }

    /**
     * Opens the loading dialog only when the buy button holds exactly one "¥"-prefixed amount:
     * "¥15.00" splits into "" and "15.00", length 2, and the dialog shows "15.00"; a plain label
     * skips the dialog while getLink still runs.
     */
    private void addDialogLoading() {
        if (!TextUtils.isEmpty(tvGetCoupon.getText()) &&
                tvGetCoupon.getText().toString().startsWith("¥") && tvGetCoupon.getText().toString().split("[¥]").length == 2) {
            // A fresh view is inflated on every call, but it is only used the first time, when the
            // dialog is created.
            View inflate = View.inflate(mContext, R.layout.dialog_loading, null);
            if (myDialog == null) {
                myDialog = new DialogLoading(mContext, inflate);
                TextView tvEarn = inflate.findViewById(R.id.tv_earn);
                ImageView ivLogo = inflate.findViewById(R.id.iv_logo);
                tvEarn.setText(tvGetCoupon.getText().toString().split("[¥]")[1]);
                ivLogo.setImageResource(R.mipmap.icon_anim_jd);
                ImageView ivdDown = inflate.findViewById(R.id.iv_111);
                // The drawable of iv_111 in dialog_loading must be an AnimationDrawable or this
                // cast throws.
                AnimationDrawable drawable = (AnimationDrawable) ivdDown.getDrawable();
                drawable.start();

                // A cached loading config with a non-empty floor text swaps the default name row
                // for the second row, filled from its HTML back and floor texts.
                if (!TextUtils.isEmpty(Utils.getData(mContext, "gs_loading_all", ""))) {
                    Gson gson = new Gson();
                    Loadings loadings = gson.fromJson(Utils.getData(mContext, "gs_loading_all", ""), Loadings.class);
                    if (loadings != null && loadings.getJd() != null && !TextUtils.isEmpty(loadings.getJd().getFloor())) {
                        LinearLayout llName1 = inflate.findViewById(R.id.ll_name1);
                        LinearLayout llName2 = inflate.findViewById(R.id.ll_name2);
                        TextView tvName = inflate.findViewById(R.id.tv_name);
                        TextView tvTips = inflate.findViewById(R.id.tv_tips);
                        llName1.setVisibility(View.GONE);
                        llName2.setVisibility(View.VISIBLE);
                        tvName.setText(Html.fromHtml(loadings.getJd().getBack()));
                        tvTips.setText(Html.fromHtml(loadings.getJd().getFloor()));
                    }
                }
            }
            // The same dialog is shown again on every later call.
            myDialog.show();
        }
    }

    /**
     * Only from KitKat on, where the status bar can be translucent, is viewBack stretched to the
     * status-bar height.
     */
    private void dealStatusBar() {
        //设置布局高度时先判断状态栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int i = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = viewBack.getLayoutParams();
            layoutParams.height = i;
            viewBack.setLayoutParams(layoutParams);
        }
    }

    //   获取status_bar_height值
    private int getStatusBarHeight() {
        // Reads the status_bar_height field of the internal R$dimen class by reflection and
        // resolves it to pixels; any failure returns 0, leaving viewBack with zero height.
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }


    /**
     * Back finishes the screen, first launching MainActivity in a new task when the flag extra is
     * 1, and returns false; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Reads the extra again instead of openFlag; both hold the same value.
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
     * Starts the buy flow: opens the loading dialog, asks for a promotion link for this goods id
     * and coupon link, then lets the Kepler SDK open the returned short URL.
     */
    private void getLink() {
        addDialogLoading();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/jd/jdUnionPromotion");
        params.addBodyParameter("goodsId", jdId);
        params.addBodyParameter("couponUrl", jdLink);
        // The code parameter is added only for a logged-in user; its value comes from the saved
        // share_data.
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
                // Success needs status 200 and non-null data; otherwise the server message is
                // shown and a contact dialog keyed by "content_jingdong_" plus jdId is opened.
                if (tvShare != null && 200 == (mJdTurn.getStatusCode()) && mJdTurn.getData() != null) {
                    // Waits 500 ms before calling the SDK; the timer emits once, on RxJava's
                    // computation scheduler by default, so onNext does not run on the main thread.
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Long value) {
                                    if (tvShare != null) {
                                        mKelperTask = KeplerApiManager.getWebViewService()
                                                .openAppWebViewPage(JdDetailActivity.this, mJdTurn.getData().getShortURL(), mKeplerAttachParameter, mOpenAppAction);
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
                    if (tvShare != null) {
                        Utils.showToast(JdDetailActivity.this, mJdTurn.getMessage(), Toast.LENGTH_LONG);
                        // A new contact dialog opens only when there is none or the old one is no
                        // longer showing.
                        if (contactDiaLog == null || !contactDiaLog.isShowing()) {
                            contactDiaLog = new ContactDialog(mContext, R.style.dialog, "content_jingdong_" + jdId);
                            contactDiaLog.show();
                        }
                    }
                }
            }

            // A network failure only logs the error and closes the loading dialog; no message is
            // shown.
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
     * ButterKnife routes taps on every listed id to this method; each id has its own case below.
     */
    @OnClick({R.id.ll_back, R.id.tv_get_coupon1,
            R.id.tv_search, R.id.iv_more,
            R.id.ll_share, R.id.iv_sc,
            R.id.iv_search, R.id.iv_firsh_share,
            R.id.ll_tips, R.id.iv_back, R.id.ll_copy_coupon, R.id.tv_up_yongjin,
            R.id.iv_contact, R.id.rl_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_up:
                startActivity(new Intent(mContext, ShenQingTuanZhangZhuanActivity.class));
                break;
            case R.id.iv_contact:
                Utils.sendEventToUmProductInfoJd(mContext, "联系导师");
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    startActivity(new Intent(mContext, ContactActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            case R.id.iv_back:
                if (1 == openFlag) {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.tv_up_yongjin:
                // Opens the upgrade screen only in team mode "1"; in other modes the tap does
                // nothing.
                if ("1".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                    startActivity(new Intent(mContext, ShenQingTuanZhangZhuanActivity.class));
                }
                break;
            case R.id.iv_firsh_share:
                ivFirshShare.setVisibility(View.GONE);
                Utils.saveData(mContext, "firstShare", "yes");
                break;
            case R.id.iv_sc:
                Utils.sendEventToUmProductInfoJd(mContext, "收藏");
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    // An empty scFlag means the favorite-status request has not answered yet or
                    // failed, so the tap only asks the user to try again.
                    if (!TextUtils.isEmpty(scFlag)) {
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
            case R.id.ll_tips:
                if (!TextUtils.isEmpty(Utils.getData(mContext, "gs_tips_all", ""))) {
                    Gson gson = new Gson();
                    Tips tips = gson.fromJson(Utils.getData(mContext, "gs_tips_all", ""), Tips.class);
                    if (tips != null && tips.getJd() != null) {
                        // The tip link is prefixed with "activity2+" and handed to
                        // Utils.clickMethodActivity with the "page" type.
                        Utils.clickMethodActivity(mContext, "page", "activity2+" + tips.getJd().getLink());
                    }
                }
                break;
            case R.id.iv_search:
                // iv_search and tv_search toggle the same dropdown anchored under ivSearch; only
                // tv_search logs an event.
                if (mWindowAll.isShowing()) {
                    mWindowAll.dismiss();
                } else {
                    mWindowAll.showAsDropDown(ivSearch);
                }
                break;
            case R.id.ll_back:
                Utils.sendEventToUmProductInfoJd(mContext, "首页");
                // Goes home in a new task without finishing this screen, unlike the home entry in
                // the menu popup.
                Intent intent1 = new Intent(mContext, MainActivity.class);
                intent1.putExtra("backToHome", "back");
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                break;
            case R.id.tv_search:
                Utils.sendEventToUmProductInfoJd(mContext, "找同款");
                if (mWindowAll.isShowing()) {
                    mWindowAll.dismiss();
                } else {
                    mWindowAll.showAsDropDown(ivSearch);
                }
                break;
            case R.id.iv_more:
                if (mWindow.isShowing()) {
                    mWindow.dismiss();
                } else {
                    mWindow.showAsDropDown(viewTop);
                }
                break;
            case R.id.ll_copy_coupon:
            case R.id.tv_get_coupon1:
                Utils.sendEventToUmProductInfoJd(mContext, "购买");
                // Both coupon and buy taps need a login before getLink runs.
                if ("yes".equals(Utils.getData(this, "is_login", ""))) {
                    getLink();
                } else {
                    startActivity(new Intent(this, LoginAndRegisterActivity.class));
                }
                break;
            case R.id.ll_share:
                shareProduct();
                break;
            default:
                break;
        }
    }

    //初始化WebView
    private void init(String url) {
        // Turns on JavaScript, zoom and a wide overview viewport, picks a default zoom from the
        // screen density, then loads the page and keeps link navigation inside the view.
        WebSettings webSettings = myWeb.getSettings();
        //允许JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //使用宽视口
        webSettings.setUseWideViewPort(true);
        //以概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        //设置WebView是否允许执行JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置是否允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        //启用内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        //设置WebView是否支持缩放
        webSettings.setSupportZoom(true);
        // 设置默认缩放大小
        DisplayMetrics dm = new DisplayMetrics();
        // Density 240, 320 (XHIGH) and 213 (TV) give FAR, 160 gives MEDIUM, 120 gives CLOSE, and
        // any other value, such as 480, falls back to MEDIUM.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDensity = dm.densityDpi;
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        //设置排版
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //WebView加载Url资源url
        myWeb.loadUrl(url);
        // Every clicked link is loaded into this same view and true is returned, so navigation
        // never leaves the embedded page.
        myWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前WebView中打开链接
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Posts the bean's fields with type "2"; sign is the MD5 of app_id followed by the same t
     * value, so both must be sent together.
     */
    private void addMyFavorites() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/setUcCollection");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("type", 2 + "");
        params.addBodyParameter("goods_name", dataBean.getGoods_name());
        params.addBodyParameter("goods_id", dataBean.getGoods_id());
        params.addBodyParameter("goods_image", dataBean.getGoods_img());
        params.addBodyParameter("goods_price", dataBean.getGoods_price() + "");
        params.addBodyParameter("youhuiquan_price", dataBean.getDiscount_price() + "");
        params.addBodyParameter("youhuiquan_link", jdLink);
        params.addBodyParameter("tmall", "");
        params.addBodyParameter("goods_sales", "");
        params.addBodyParameter("goods_commission_rate", dataBean.getCommission() + "");
        params.addBodyParameter("youhuiquan_time_begin", dataBean.getDiscount_start());
        params.addBodyParameter("youhuiquan_time_end", dataBean.getDiscount_end());
        params.addBodyParameter("goods_info", dataBean.getGoods_content());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("add_favorite", result);
                Gson gson = new Gson();
                AddFavoriteBean addFavoriteBean = gson.fromJson(result, AddFavoriteBean.class);
                if (200 == addFavoriteBean.getStatusCode()) {
                    // Only status 200 stars the icon and sets scFlag to "1"; any other status
                    // keeps the old state.
                    ivSc.setImageResource(R.mipmap.icon_ysc);
                    tvSc.setText("已收藏");
                    scFlag = "1";
                }
                // The server message is shown for success and failure alike.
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

    /**
     * Sends a one-element JSON list holding the goods id and type "2", signed the same way as the
     * add request.
     */
    private void removeMyFavorites() {
        List<TransBean> list = new ArrayList<>();
        TransBean bean = new TransBean();
        bean.setGoods_id(jdId);
        bean.setType(2 + "");
        list.add(bean);
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/delUcCollection");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("info", new Gson().toJson(list));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("remove_favorite", result);
                BaseRemoveBean baseRemoveBean = GsonUtil.GsonToBean(result, BaseRemoveBean.class);
                if (baseRemoveBean != null) {
                    // On status 200 the icon returns to unstarred and scFlag to "0"; other
                    // statuses only show the message.
                    if (200 == baseRemoveBean.getStatus_code()) {
                        ivSc.setImageResource(R.mipmap.icon_sc);
                        tvSc.setText("收藏");
                        scFlag = "0";
                        Intent intent = new Intent();
                        // Result code 2 is reported to a caller that started this screen for a
                        // result.
                        setResult(2, intent);
                    }
                    Utils.showToast(mContext, baseRemoveBean.getMessage() + "", Toast.LENGTH_SHORT);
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
     * Asks whether this goods id (type "2") is already a favorite and sets the icon and scFlag
     * from the answer.
     */
    private void showMyFavorites() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/findUcCollection");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("goods_id", jdId);
        params.addBodyParameter("type", 2 + "");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("show_favorite", result);
                ShowFavoriteBean showFavoriteBean = new Gson().fromJson(result, ShowFavoriteBean.class);
                if (showFavoriteBean.getData() != null) {
                    // 1 stars the icon and 0 clears it; any other value leaves the icon but is
                    // still stored in scFlag, which then counts as starred for the next tap.
                    if (1 == showFavoriteBean.getData().getIsCollection()) {
                        ivSc.setImageResource(R.mipmap.icon_ysc);
                        tvSc.setText("已收藏");
                    } else if (0 == showFavoriteBean.getData().getIsCollection()) {
                        ivSc.setImageResource(R.mipmap.icon_sc);
                        tvSc.setText("收藏");
                    }
                    scFlag = showFavoriteBean.getData().getIsCollection() + "";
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
     * Requests a single-item page for this id to find the shop name missing from the bean.
     */
    private void getShopInfo() {
        RequestParams params = new RequestParams("https://api.example/wxapi/api/jd/jdGoodsQuery");
        params.addBodyParameter("skuIds", jdId);
        params.addBodyParameter("page", "1");
        params.addBodyParameter("pageSize", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                JdSearchNew jdSearchNew = new Gson().fromJson(result, JdSearchNew.class);
                // The section is shown only for status 200 with a non-empty list whose first item
                // has a non-empty shop name; anything else leaves it hidden.
                if (200 == jdSearchNew.getStatusCode() && jdSearchNew.getData() != null && jdSearchNew.getData().getList() != null && jdSearchNew.getData().getList().size() > 0 && jdSearchNew.getData().getList().get(0).getShopName() != null && !TextUtils.isEmpty(jdSearchNew.getData().getList().get(0).getShopName())) {
                    rlShop.setVisibility(View.VISIBLE);
                    tvShop.setText("　　　" + jdSearchNew.getData().getList().get(0).getShopName());
                    viewShop.setVisibility(View.VISIBLE);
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
    protected void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (myDialog != null) {
            myDialog.dismiss();
        }
        if (contactDiaLog != null && contactDiaLog.isShowing()) {
            contactDiaLog.dismiss();
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_jd_detail;
    }

    /**
     * Delivered on the main thread; only events whose page is "jd" open the favorites list with
     * platform_flag 2, or the login screen when not logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ClickEvent event) {
        if ("jd".equals(event.getPage())) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                Intent intent = new Intent(mContext, FavoritesActivity.class);
                intent.putExtra("platform_flag", 2);
                startActivity(intent);
            } else {
                startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
            }
        }
    }

    /**
     * Adds through BigDecimal built from Double.toString, so 0.1 + 0.2 gives 0.3 instead of
     * 0.30000000000000004; a null argument throws while being unboxed.
     */
    private Double add(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }
}
