/*
 * Shows one goods item: onResume posts the goods id (and an optional shop id) to the info
 * endpoint, and the first list entry of the reply drives the banner, the badge title, the price
 * and coupon labels, the earnings labels in setEarningsLabels, the image WebView in setWed and the favorite
 * icon. That reply is kept in suNingGoodBean_SP, and the share, buy and favorite actions all read
 * entry 0 from it, so they do nothing useful until a load has succeeded. Share and buy both go
 * through getSuNingDiZhi, which requests a short link and then opens either the share screen (flag
 * 1) or a web page (flags 2 and 3). The more-menu and same-search popups built in initView are
 * dismissed directly by the scroll listener, so they must exist before the user scrolls.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.change.ChangeBean;
import com.zalvemex.shi_niu.bean.favorites.AddFavoriteBean;
import com.zalvemex.shi_niu.bean.favorites.BaseRemoveBean;
import com.zalvemex.shi_niu.bean.favorites.ShowFavoriteBean;
import com.zalvemex.shi_niu.bean.favorites.TransBean;
import com.zalvemex.shi_niu.bean.mg.MGBean;
import com.zalvemex.shi_niu.dialog.ChangeDialog;
import com.zalvemex.shi_niu.dialog.CommonDialog;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.loading.DialogLoading;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.my.ContactActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.shen_qing_tuan_zhang.ShenQingTuanZhangZhuanActivity;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.ContactDialog;
import com.zalvemex.shi_niu.ui.view.MyBanner;
import com.zalvemex.shi_niu.ui.view.MyScrollView;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.ScrollViewListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.zalvemex.shi_niu.utils.loading.Loadings;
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

import org.xutils.http.RequestParams;

/**
 * Most network calls and click paths index getData().getList().get(0) on the stored reply, so the
 * first entry is treated as the goods item for the whole screen.
 */
public class SuNingGoodsActivity extends BaseActivity {

    @BindView(R.id.sn_banner)
    MyBanner snBanner;
    @BindView(R.id.sn_tv_title)
    TextView snTvTitle;
    @BindView(R.id.sn_tv_buy)
    TextView snTvBuy;
    @BindView(R.id.sn_tv_word)
    TextView snTvWord;
    @BindView(R.id.sn_tv_price_after_coupon)
    TextView snTvPriceAfterCoupon;
    @BindView(R.id.image_ll_list)
    LinearLayout imageLlList;
    @BindView(R.id.sn_juan)
    RelativeLayout snJuan;
    @BindView(R.id.sn_ll_tips)
    RelativeLayout snLlTips;
    /**
     * Banner and viewer image URLs; it holds at most the first five images of the loaded item. It
     * is later cast to ArrayList to pass through intents to the image viewer and the share screen.
     */
    List<String> listImageView;
    @BindView(R.id.ll_copy_coupon)
    LinearLayout llCopyCoupon;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    @BindView(R.id.tv_get_coupon2)
    TextView tvGetCoupon2;
    @BindView(R.id.tv_get_coupon_money)
    TextView tvGetCouponMoney;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_share_money)
    TextView tvShareMoney;
    @BindView(R.id.tv_zhuan)
    TextView tvZhuan;
    @BindView(R.id.ll_zhuan)
    LinearLayout llZhuan;
    @BindView(R.id.sn_tv_zhuan2)
    TextView snTvZhuan2;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.sn_tv_up_yongjin2)
    TextView snTvUpYongjin2;
    @BindView(R.id.sn_tv_up_yongjin3)
    TextView snTvUpYongjin3;
    @BindView(R.id.sn_rl_up)
    RelativeLayout snRlUp;
    @BindView(R.id.iv_firsh_share)
    ImageView ivFirshShare;
    @BindView(R.id.SuNingGoodsActivity)
    RelativeLayout SuNingGoodsActivity_2;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.sn_shop)
    LinearLayout snShop;
    @BindView(R.id.sn_rl_bar)
    RelativeLayout snRlBar;
    @BindView(R.id.sn_recycler)
    MyScrollView snRecycler;
    @BindView(R.id.sn_iv_back_top)
    ImageView snIvBackTop;
    @BindView(R.id.sn_iv_more_on)
    ImageView snIvMoreOn;
    @BindView(R.id.sn_iv_contact_on)
    ImageView snIvContactOn;
    @BindView(R.id.sn_tv_bar)
    TextView snTvBar;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_back_bottom)
    ImageView ivBackBottom;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.sn_yuo)
    RelativeLayout snYuo;
    @BindView(R.id.sn_tv_search)
    TextView snTvSearch;
    @BindView(R.id.sn_iv_search)
    ImageView snIvSearch;
    @BindView(R.id.sn_ll_search_sample_on)
    LinearLayout snLlSearchSampleOn;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.sjjl)
    TextView sjjl;
    @BindView(R.id.sn_tv_get_coupon1_on)
    TextView snTvGetCoupon1On;
    @BindView(R.id.sn_view_back)
    View snViewBack;
    @BindView(R.id.sn_view_shop)
    View snViewShop;
    @BindView(R.id.sn_iv_off_on)
    ImageView snIvOffOn;
    @BindView(R.id.sn_ll_all)
    LinearLayout snLlAll;
    @BindView(R.id.sn_view_recommend)
    View snViewRecommend;
    private LinearLayout llPersonal;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Built in getwed with the application context and added to imageLlList; setWed loads HTML
     * into it, and onDestroy tears it down.
     */
    private WebView web;
    /**
     * HTML made of img tags built by setWed; it is rebuilt from empty on every load.
     */
    private String webUrl;
    /**
     * Read from the intent in onCreate; onResume skips loading and shows a toast when it is null
     * or empty.
     */
    String SuNing_Goods_ID = "";
    /**
     * Set only when the info reply has code 0 and a non-empty list; the share, buy, similar-search
     * and favorite paths check it or read it directly.
     */
    SuNingGoodBean suNingGoodBean_SP;
    /**
     * Progress indicator used only for the share path (flag 1) of getSuNingDiZhi; the buy paths
     * use myDialog instead.
     */
    ProgressDialog mProgressDialog;
    /**
     * Buy loading dialog; addDialogLoading creates it on the first call only and reuses it
     * afterwards, and onDestroy dismisses it.
     */
    private DialogLoading myDialog;
    private LinearLayout llSearch;
    private LinearLayout llContact;
    private LinearLayout llShare;
    private LinearLayout llHome;
    private ImageView ivClose;
    /**
     * Content of mWindow, inflated in initView with no parent, so its size comes from the
     * PopupWindow parameters.
     */
    View popupView;
    View popupViewAll;
    /**
     * The more menu; the sn_iv_more_on click toggles it, and the scroll listener closes it.
     */
    private PopupWindow mWindow;
    /**
     * Popup offering similar and same-style searches, anchored under snIvSearch.
     */
    private PopupWindow mWindowAll;
    /**
     * Banner height, re-read on every scroll event because the banner has no measured height until
     * layout has run.
     */
    private int ivLogoHeight;
    /**
     * Two decimal places with at least one integer digit, e.g. 49.9 becomes "49.90" and 0.5
     * becomes "0.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
    /**
     * No decimals; DecimalFormat rounds half-even by default, so a coupon of 9.6 shows "10" and
     * 12.5 shows "12".
     */
    private DecimalFormat decimalFormat_int = new DecimalFormat("#####0");
    /**
     * Kept so that a second failed link request does not open a second contact dialog while one is
     * still showing.
     */
    ContactDialog contactDiaLog;

    @Override
    public int getLayoutID() {
        return R.layout.activity_su_ning_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // view ids in it.
        setContentView(R.layout.activity_su_ning_goods);
        ButterKnife.bind(this);
        mProgressDialog = new ProgressDialog(mContext);
        listImageView = new ArrayList<>();
        // getwed uses the bound imageLlList, so it has to run after bind; it also runs before the
        // first load, so setWed always finds the WebView.
        getwed();
        SuNing_Goods_ID = getIntent().getStringExtra("SuNing_Goods_ID");
        // Overwrites the field's "" initializer and may leave it null when the extra is absent;
        // getSuNing_Good sends shop_id only when it is non-empty.
        shop_id = getIntent().getStringExtra("shop_id");

        // Back-to-top button; the scroll listener shows it once the content has scrolled at least
        // half the banner height.
        snIvBackTop.setOnClickListener(v -> snRecycler.scrollTo(0, 0));

        // 滑动时渐变标题栏
        snRecycler.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (mWindow != null && mWindow.isShowing()) {
                    mWindow.dismiss();
                }
                // Traced with a 600 px banner: at y=150 the bar alpha is 150/600*255 = 63.75, so
                // 63. At y=300 the alpha is 127, and the half-height block below also runs: it
                // closes both popups, shows the back-to-top button and the bar title, and makes
                // snYuo fully transparent.
                ivLogoHeight = snBanner.getHeight();
                // At the top (y <= 0) both bars are fully transparent and the floating title and
                // back-to-top button are hidden.
                if (y <= 0) {
                    snTvBar.setVisibility(View.GONE);
                    snIvBackTop.setVisibility(View.GONE);
                    snYuo.setBackgroundColor(Color.argb(0, 238, 238, 238));
                    snRlBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (y <= ivLogoHeight) {
                    snTvBar.setVisibility(View.GONE);
                    float scale = (float) y / ivLogoHeight * 255.0F;
                    int alpha = (int) scale;
                    snRlBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    snYuo.setBackgroundColor(Color.argb(alpha, 238, 238, 238));
                } else {
                    snTvBar.setVisibility(View.VISIBLE);
                    snYuo.setBackgroundColor(Color.argb(255, 238, 238, 238));
                    snRlBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
                // Calls dismiss on both popups without a null check, so it relies on initView
                // having created mWindow and mWindowAll.
                if (y >= ivLogoHeight / 2) {
                    mWindowAll.dismiss();
                    mWindow.dismiss();
                    snIvBackTop.setVisibility(View.VISIBLE);
                    snYuo.setBackgroundColor(Color.parseColor("#00000000"));
                    snTvBar.setVisibility(View.VISIBLE);
                }
            }
        });

        findViewById(R.id.sjjl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShenQingTuanZhangZhuanActivity.class);
                startActivity(intent);
            }
        });

        // Makes the status bar translucent. When the dark-icon theme cannot be applied, it falls
        // back to the color 0x55000000, a black tint with alpha 0x55. dealStatusBar then sizes the
        // snViewBack spacer to the status bar height.
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        dealStatusBar();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Repeats the dark-theme and spacer setup that onCreate also performs.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        dealStatusBar();


        popupView = getLayoutInflater().inflate(R.layout.popup_window, null);

        llHome = popupView.findViewById(R.id.ll_home);
        llSearch = popupView.findViewById(R.id.ll_search);
        llContact = popupView.findViewById(R.id.ll_contact);
        llPersonal = popupView.findViewById(R.id.ll_personal);
        llShare = popupView.findViewById(R.id.ll_share);
        ivClose = popupView.findViewById(R.id.iv_close);

        // Full-width menu with wrap-content height. Clipping is disabled so the window may be
        // placed beyond the screen edges, for example over the translucent status bar.
        mWindow = new PopupWindow(popupView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mWindow.setClippingEnabled(false);
        mWindow.setAnimationStyle(R.style.PopupAnimation);
        // Goes home with a backToHome extra and NEW_TASK, then finishes this screen. The
        // bottom-bar home button sends the same intent but keeps this screen open.
        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mWindow.dismiss();
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("backToHome", "back");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

        ivClose.setOnClickListener(v -> mWindow.dismiss());

        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mWindow.dismiss();
                Intent intent = new Intent(SuNingGoodsActivity.this, SearchDataActivity.class);
                intent.putExtra("type", "big");
                intent.putExtra("temp", "");
                startActivity(intent);
            }
        });

        llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();

                // Opens the contact screen only when the stored is_login flag equals "yes";
                // otherwise it sends the user to login.
                if ("yes".equals(Utils.getData(SuNingGoodsActivity.this, "is_login", ""))) {
                    Intent intent = new Intent(SuNingGoodsActivity.this, ContactActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SuNingGoodsActivity.this, LoginAndRegisterActivity.class);
                    startActivity(intent);
                }
            }
        });

        llShare.setOnClickListener(v -> {
            mWindow.dismiss();
            shareProduct();
        });

        // Opens the personal tab through MainActivity with a backToPersonal extra; unlike the home
        // entry, it does not finish this screen.
        llPersonal.setOnClickListener(v -> {
            mWindow.dismiss();
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("backToPersonal", "backToPersonal");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });


        popupViewAll = getLayoutInflater().inflate(R.layout.suning_tongyong, null);
        TextView tvAll = popupViewAll.findViewById(R.id.tv_all);
        TextView tvSearch_sn = popupViewAll.findViewById(R.id.tv_search_sn);

        //相似商品
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (suNingGoodBean_SP != null) {
                    if (suNingGoodBean_SP.getData() != null) {
                        if (suNingGoodBean_SP.getData().getList().get(0).getGoods_name() != null) {
                            //相似
                            Intent intent = new Intent(SuNingGoodsActivity.this, SearchResultActivity.class);
                            intent.putExtra("search", suNingGoodBean_SP.getData().getList().get(0).getGoods_name());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        //同款
        tvSearch_sn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (suNingGoodBean_SP != null) {
                    if (suNingGoodBean_SP.getData() != null) {
                        if (suNingGoodBean_SP.getData().getList().get(0).getGoods_name() != null && suNingGoodBean_SP != null) {
                            if (suNingGoodBean_SP.getData() != null) {
                                if (suNingGoodBean_SP.getData().getList().get(0).getGoods_name() != null) {
                                    //同款
                                    Intent intent = new Intent(SuNingGoodsActivity.this, SearchResultActivity.class);
                                    intent.putExtra("kwd", suNingGoodBean_SP.getData().getList().get(0).getGoods_name());
                                    intent.putExtra("chooseFlag", "3");
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Shown by showAsDropDown under snIvSearch from onClick; its wrap-content size comes from
        // the suning_tongyong layout.
        mWindowAll = new PopupWindow(popupViewAll,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Logs the share event, then asks getSuNingDiZhi for a link with flag 1. When no goods data
     * has loaded yet, nothing else happens.
     */
    private void shareProduct() {
        Utils.sendEventToUmProductInfoSn(mContext, "分享");
        if (suNingGoodBean_SP != null) {
            getSuNingDiZhi(1);
        }
    }

    /**
     * Loads the item; because onResume calls it, every return to this screen refetches the data
     * and redraws the banner, labels, earnings and favorite icon.
     */
    private void getSuNing_Good() {
        RequestParams params = new RequestParams("https://api.shop.example/openapiagent/v1/suning/goods/info");
        //搜索的类型 suning 代表苏宁搜索
        params.addBodyParameter("platform", "suning");
        //搜索关键字
        params.addBodyParameter("keyword", "" + SuNing_Goods_ID);
        if (!TextUtils.isEmpty(shop_id)) {
            params.addBodyParameter("shop_id", "" + shop_id);
        }

        GSHttpUtil.GSHttpListener listener = new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Code 0 means success. Any other code shows the server message and finishes the
                // screen. Network failures reach the empty onError, so the screen simply stays
                // unfilled.
                SuNingGoodBean suNingGoodBean = new Gson().fromJson(result, SuNingGoodBean.class);
                if (suNingGoodBean.getCode() == 0) {
                    if (suNingGoodBean.getData().getList() != null && !suNingGoodBean.getData().getList().isEmpty()) {
                        // Must be stored before showMyFavorites, which reads the goods and shop
                        // ids from suNingGoodBean_SP.
                        suNingGoodBean_SP = suNingGoodBean;

                        showMyFavorites();

                        if (suNingGoodBean_SP.getData().getList().get(0).getCoupon_price() > 0) {
                            snTvWord.setVisibility(View.VISIBLE);
                        } else {
                            snTvWord.setVisibility(View.GONE);
                        }
                        // setWed builds the image HTML and setEarningsLabels fills the earnings labels; both
                        // use the same list entry 0.
                        setWed(suNingGoodBean.getData().getList().get(0));
                        setEarningsLabels(suNingGoodBean.getData().getList().get(0));

                        // With 7 images, the first 5 are copied into the existing list. With 3
                        // images, listImageView is replaced by the reply's own list. With 0
                        // images, the banner is never configured.
                        if (suNingGoodBean.getData().getList().get(0).getGoods_imgs().size() > 0) {
                            if (suNingGoodBean.getData().getList().get(0).getGoods_imgs().size() >= 5) {
                                listImageView.clear();
                                listImageView.add(suNingGoodBean.getData().getList().get(0).getGoods_imgs().get(0));
                                listImageView.add(suNingGoodBean.getData().getList().get(0).getGoods_imgs().get(1));
                                listImageView.add(suNingGoodBean.getData().getList().get(0).getGoods_imgs().get(2));
                                listImageView.add(suNingGoodBean.getData().getList().get(0).getGoods_imgs().get(3));
                                listImageView.add(suNingGoodBean.getData().getList().get(0).getGoods_imgs().get(4));
                            } else {
                                listImageView = suNingGoodBean.getData().getList().get(0).getGoods_imgs();
                            }
                            // The listener opens the full-screen viewer at the tapped position and
                            // passes it the whole banner list.
                            snBanner.setImageLoader(new GlideImageLoader());
                            snBanner.setImages(listImageView);
                            snBanner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    Intent intent = new Intent(SuNingGoodsActivity.this, ImgViewActivity.class);
                                    intent.putExtra("position", position);
                                    intent.putStringArrayListExtra("imgs", (ArrayList<String>) listImageView);
                                    startActivity(intent);
                                }
                            });
                            snBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            // Each banner page stays for 5000 ms before auto-advancing.
                            snBanner.setDelayTime(5000);
                            snBanner.setIndicatorGravity(BannerConfig.CENTER);
                            snBanner.start();
                        }


                        // Both badge drawables are drawn at 70 percent of their minimum size, e.g.
                        // 40x20 becomes 28x14, so that they sit inside the title text.
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.suning);
                        Drawable drawable_1 = mContext.getResources().getDrawable(R.mipmap.suning_zy);
                        drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * 0.7), (int) (drawable.getMinimumHeight() * 0.7));
                        drawable_1.setBounds(0, 0, (int) (drawable_1.getMinimumWidth() * 0.7), (int) (drawable_1.getMinimumHeight() * 0.7));
                        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                        CenterAlignImageSpan imageSpan_1 = new CenterAlignImageSpan(drawable_1);

                        // For goods_type 1 the title begins with two placeholder characters at
                        // indexes 0 and 2, and each is replaced by an image span. For other types,
                        // only index 0 gets the first badge.
                        if (suNingGoodBean.getData().getList().get(0).getGoods_type() == 1) {
                            SpannableString string = new SpannableString("更 省 " + suNingGoodBean.getData().getList().get(0).getGoods_name());
                            string.setSpan(imageSpan, 0, 1, 1);
                            string.setSpan(imageSpan_1, 2, 3, 1);
                            snTvTitle.setText(string);

                        } else {
                            SpannableString string = new SpannableString("更 " + suNingGoodBean.getData().getList().get(0).getGoods_name());
                            string.setSpan(imageSpan, 0, 1, 1);
                            snTvTitle.setText(string);
                        }

                        // Price after coupon is the parsed goods_price minus coupon_price, e.g.
                        // "59.90" minus 10 gives "49.90". A goods_price that cannot be parsed
                        // throws inside this callback.
                        if (suNingGoodBean.getData().getList().get(0).getCoupon_price() > 0) {
                            snJuan.setVisibility(View.VISIBLE);
                            snTvBuy.setText("" + decimalFormat_int.format(suNingGoodBean.getData().getList().get(0).getCoupon_price()));
                            tvTime.setText(suNingGoodBean.getData().getList().get(0).getCoupon_endtime());
                            snTvPriceAfterCoupon.setText("" + decimalFormat.format(Double.parseDouble(suNingGoodBean.getData().getList().get(0).getGoods_price()) - suNingGoodBean.getData().getList().get(0).getCoupon_price()));
                        } else {
                            snTvPriceAfterCoupon.setText("" + decimalFormat.format(Double.parseDouble(suNingGoodBean.getData().getList().get(0).getGoods_price())));
                            snJuan.setVisibility(View.GONE);
                        }

                        // An empty shop name hides the shop row; a non-empty one only sets its
                        // text.
                        if (TextUtils.isEmpty(suNingGoodBean.getData().getList().get(0).getShop_name())) {
                            snShop.setVisibility(View.GONE);

                        } else {
                            tvShop.setText(suNingGoodBean.getData().getList().get(0).getShop_name());
                        }

                    }


                } else {
                    Toast.makeText(mContext, "" + suNingGoodBean.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        };
        new GSHttpUtil(false, this, params, listener);
    }

    /**
     * Sets the given view's height to the status bar height; the KitKat gate matches the API level
     * where translucent status bars became available.
     */
    protected void addStatusBarHeight(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //获取状态栏高度
            int height = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Gets the status bar height by reading the status_bar_height field of the internal dimen
     * class through reflection and resolving that resource id to pixels. Any failure is printed
     * and 0 is returned, which collapses the spacer.
     */
    private int getStatusBarHeight() {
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
     * Every bound button first requires is_login to equal "yes"; otherwise any tap opens login.
     * Inside the switch the contact case checks login again, so its else branch cannot be reached.
     */
    @OnClick({R.id.ll_back, R.id.ll_copy_coupon, R.id.sn_tv_get_coupon1_on, R.id.ll_sc, R.id.ll_share, R.id.sn_iv_contact_on, R.id.sn_iv_more_on, R.id.sn_ll_search_sample_on, R.id.sn_iv_off_on})
    public void onClick(View view) {
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            switch (view.getId()) {
                case R.id.sn_iv_contact_on:
                    //联系导师
                    Utils.sendEventToUmProductInfoSn(mContext, "联系导师");
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        startActivity(new Intent(mContext, ContactActivity.class));
                    } else {
                        startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                    }

                    break;
                case R.id.sn_iv_more_on:
                    // Toggles the more menu under viewTop.
                    if (mWindow.isShowing()) {
                        mWindow.dismiss();

                    } else {
                        mWindow.showAsDropDown(viewTop);
                    }
                    break;
                // Goes home with NEW_TASK but, unlike the popup's home entry, does not finish this
                // screen.
                case R.id.ll_back:
                    //首页

                    Utils.sendEventToUmProductInfoSn(mContext, "首页");

                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("backToHome", "back");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 注意本行的FLAG设置
                    startActivity(intent);

                    break;

                case R.id.sn_ll_search_sample_on:
                    Utils.sendEventToUmProductInfoSn(mContext, "找同款");
                    if (mWindowAll.isShowing()) {
                        mWindowAll.dismiss();

                    } else {
                        mWindowAll.showAsDropDown(snIvSearch);
                    }
                    break;
                // Both coupon buttons run the buy flow; flags 2 and 3 are handled identically in
                // getSuNingDiZhi.
                case R.id.ll_copy_coupon:
                    //跳转苏宁
                    if (suNingGoodBean_SP != null) {
                        getSuNingDiZhi(2);
                    }

                    break;
                case R.id.sn_tv_get_coupon1_on:
                    //跳转苏宁
                    if (suNingGoodBean_SP != null) {
                        getSuNingDiZhi(3);
                    }

                    break;

                case R.id.ll_sc:
                    //收藏
                    Utils.sendEventToUmProductInfoSn(mContext, "收藏");
                    if (suNingGoodBean_SP != null) {
                        is_showMyFavorites();
                    }
                    break;
                case R.id.ll_share:
                    //分享
                    shareProduct();
                    break;
                case R.id.sn_iv_off_on:
                    finish();
                    break;
                default:
            }
        } else {
            Intent intent1 = new Intent(mContext, LoginAndRegisterActivity.class);
            startActivity(intent1);
        }
    }

    /**
     * Same height logic as addStatusBarHeight, applied to snViewBack so content starts below the
     * translucent status bar.
     */
    private void dealStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //获取状态栏高度
            int height = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams1 = snViewBack.getLayoutParams();
            layoutParams1.height = height;
            snViewBack.setLayoutParams(layoutParams1);
        }
    }

    /**
     * Fills the share and buy labels from login state, is_agents, bili and is_team_zhuan. The base
     * amount is (price minus coupon) times commission_ratio, or price times ratio when there is no
     * coupon. For example, price "100", coupon 20 and ratio "5" give 80*5 = 400, which is passed
     * unscaled to the label helpers.
     */
    private void setEarningsLabels(SuNingGoodBean.DataBean.ListBean bean) {
        // 通用的返利或者佣金

        double fanli = 0;

        // Logged-out users see plain share and buy labels with no amounts and no upgrade row.
        if (!"yes".equals(Utils.getData(this, "is_login", ""))) {
            // 未登录
            snRlUp.setVisibility(View.GONE);
            tvShareMoney.setVisibility(View.GONE);
            tvGetCouponMoney.setVisibility(View.GONE);
            tvShare.setText("分享");
            tvGetCoupon.setText("领券下单");
            tvGetCoupon2.setVisibility(View.GONE);


        } else {

            bean.getCoupon_price();
            if (bean.getCoupon_price() > 0) {
                fanli = (Double.parseDouble(bean.getGoods_price()) - bean.getCoupon_price()) * Double.parseDouble(bean.getCommission_ratio());
            } else {
                fanli = Double.parseDouble(bean.getGoods_price()) * (Double.parseDouble(bean.getCommission_ratio()));
            }

            if (fanli > 0) {
                tvShareMoney.setVisibility(View.VISIBLE);
                tvGetCouponMoney.setVisibility(View.VISIBLE);
                Utils.getPinTaiJianLI_FXGM(tvShare, this, fanli);
                Utils.getPinTaiJianLI_FXGM(tvGetCoupon, this, fanli);

            } else {
                tvShare.setText("分享约赚");
                tvGetCoupon.setText("自买约省");
                tvShareMoney.setVisibility(View.GONE);
                tvGetCouponMoney.setVisibility(View.GONE);
            }


            // Only an is_agents value of "3" reaches the rebate branches; every other value falls
            // to the ordinary-user labels at the end.
            if ("3".equals(Utils.getData(this, "is_agents", ""))) {
                // 代理商  有返利

                if ("No".equals(Utils.getData(mContext, "firstShare", "No"))) {

                } else {

                }


                // Only the exact strings "0.00" or "0" count as no bili; a value such as "0.0"
                // goes on to the team branches.
                if ("0.00".equals(Utils.getData(this, "bili", "0.00")) || "0".equals(Utils.getData(this, "bili", "0.00"))) {
                    // 代理商 但是 没有推广位
                    tvShareMoney.setVisibility(View.GONE);
                    tvGetCouponMoney.setVisibility(View.GONE);
                    tvGetCoupon2.setVisibility(View.GONE);
                    tvShare.setText("分享约赚");
                    tvGetCoupon.setText("自买约省");
                } else {
                    // 代理商 有推广位


                    if ("0".equals(Utils.getData(mContext, "is_team_zhuan", "-1"))) {
                        // 非团长
                        snRlUp.setVisibility(View.GONE);

                        // Own-purchase rebate: (price minus coupon) times ratio, divided by 100,
                        // times bili, rounded to 2 places. For example, price 100, coupon 20,
                        // ratio "5" and bili "0.6" give 80*5/100*0.6 = 2.4.
                        double fanli1 = Utils.round((Double.parseDouble(bean.getGoods_price()) - bean.getCoupon_price()) * Double.parseDouble(bean.getCommission_ratio()) / 100 * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2);

                        tvShareMoney.setVisibility(View.VISIBLE);
                        tvGetCouponMoney.setVisibility(View.VISIBLE);
                        Utils.getPinTaiJianLI_FXGM(tvShare, this, fanli);

                        if (bean != null) {
                            try {
                                if (bean.getCoupon_price() == 0) {
                                    tvGetCoupon2.setVisibility(View.GONE);
                                } else {
                                    tvGetCoupon2.setVisibility(View.VISIBLE);
                                }
                                // The buy label shows the rebate plus the coupon: add(2.4, 20)
                                // gives 22.4, shown as "¥22.40". If anything in this block throws,
                                // the raw rebate is shown instead.
                                tvGetCoupon.setText("¥" + decimalFormat.format(add(fanli1, bean.getCoupon_price())));
                            } catch (Exception e) {
                                tvGetCoupon2.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + fanli1);
                            }
                        } else {
                            tvGetCoupon2.setVisibility(View.GONE);
                            tvGetCoupon.setText("¥" + fanli1);
                        }
                    } else if ("1".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        // 团长

                        double fanli2;
                        double fanli3;

                        // 商品价格(券后) * 佣金
                        if (suNingGoodBean_SP.getData().getList().get(0).getCoupon_price() > 0) {
                            fanli2 = (Double.parseDouble(suNingGoodBean_SP.getData().getList().get(0).getGoods_price()) - suNingGoodBean_SP.getData().getList().get(0).getCoupon_price()) * Double.parseDouble(suNingGoodBean_SP.getData().getList().get(0).getCommission_ratio());
                        } else {
                            fanli2 = Double.parseDouble(suNingGoodBean_SP.getData().getList().get(0).getGoods_price()) * Double.parseDouble(suNingGoodBean_SP.getData().getList().get(0).getCommission_ratio());
                        }

                        if (fanli2 > 0) {
                            snRlUp.setVisibility(View.VISIBLE);
                            Utils.getPinTaiJianLINew(snTvZhuan2, this, fanli2);
                        } else {

                            snRlUp.setVisibility(View.GONE);
                        }

                        //自买收益  按 bili 计算
                        if (suNingGoodBean_SP.getData().getList().get(0).getCoupon_price() > 0) {
                            fanli3 = Utils.round(Double.valueOf((Double.parseDouble(bean.getGoods_price()) - bean.getCoupon_price()) * Double.parseDouble(bean.getCommission_ratio()) / 100 * Double.parseDouble(Utils.getData(mContext, "bili", "0"))), 2);
                        } else {
                            fanli3 = Utils.round(Double.valueOf(Double.parseDouble(bean.getGoods_price()) * Double.parseDouble(bean.getCommission_ratio()) / 100 * Double.parseDouble(Utils.getData(mContext, "bili", "0"))), 2);
                        }


                        //团长下的人的收益  按 tb_zhuan_rate 计算
                        if (bean.getCoupon_price() > 0) {
                            // For example, price 100, coupon 20, ratio "5" and tb_zhuan_rate "0.8"
                            // give 80*5/100*0.8 = 3.2.
                            fanli = Utils.round(Double.valueOf((Double.parseDouble(bean.getGoods_price()) - bean.getCoupon_price()) * Double.parseDouble(bean.getCommission_ratio()) / 100 * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"))), 2);
                        } else {
                            fanli = Utils.round(Double.valueOf(Double.parseDouble(bean.getGoods_price()) * Double.parseDouble(bean.getCommission_ratio()) / 100 * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"))), 2);
                        }


                        tvShareMoney.setVisibility(View.VISIBLE);
                        tvGetCouponMoney.setVisibility(View.VISIBLE);
                        Utils.getPinTaiJianLI_FXGM(tvShare, this, fanli2);

                        snTvUpYongjin2.setVisibility(View.VISIBLE);
                        snTvUpYongjin3.setVisibility(View.VISIBLE);
                        // Concatenates the double directly, so 3.2 shows as "¥3.2"; only
                        // tvGetCoupon goes through decimalFormat.
                        snTvUpYongjin2.setText("¥" + fanli);


                        if (bean != null) {
                            try {
                                if (bean.getCoupon_price() == 0) {
                                    tvGetCoupon2.setVisibility(View.GONE);
                                } else {
                                    tvGetCoupon2.setVisibility(View.VISIBLE);
                                }
                                tvGetCoupon.setText("¥" + decimalFormat.format(add(fanli3, bean.getCoupon_price())));
                            } catch (Exception e) {
                                tvGetCoupon2.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + fanli3);
                            }
                        } else {
                            tvGetCoupon2.setVisibility(View.GONE);
                            tvGetCoupon.setText("¥" + fanli3);
                        }

                    } else if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        // 邀请码

                        sjjl.setVisibility(View.GONE);
                        snRlUp.setVisibility(View.GONE);
                        llZhuan.setVisibility(View.VISIBLE);
                        double fanli4;
                        double fanli5;

                        if (suNingGoodBean_SP.getData().getList().get(0).getCoupon_price() > 0) {
                            fanli4 = (Double.parseDouble(suNingGoodBean_SP.getData().getList().get(0).getGoods_price()) - suNingGoodBean_SP.getData().getList().get(0).getCoupon_price()) * Double.parseDouble(suNingGoodBean_SP.getData().getList().get(0).getCommission_ratio());
                        } else {
                            fanli4 = Double.parseDouble(suNingGoodBean_SP.getData().getList().get(0).getGoods_price()) * Double.parseDouble(suNingGoodBean_SP.getData().getList().get(0).getCommission_ratio());
                        }
                        if (fanli4 > 0) {
                            Utils.getPinTaiJianLINew(snTvZhuan2, this, fanli4);
                        }

                        if (bean.getCoupon_price() > 0) {
                            fanli5 = Utils.round((Double.parseDouble(bean.getGoods_price()) - bean.getCoupon_price()) * Double.parseDouble(bean.getCommission_ratio()) / 100 * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2);
                        } else {
                            fanli5 = Utils.round((Double.parseDouble(bean.getGoods_price()) * Double.parseDouble(bean.getCommission_ratio()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2);
                        }

                        snTvUpYongjin2.setVisibility(View.GONE);

                        tvShareMoney.setVisibility(View.VISIBLE);
                        tvGetCouponMoney.setVisibility(View.VISIBLE);
                        // tvZhuan is updated only for a positive amount; at zero it keeps its
                        // earlier text.
                        if (fanli5 > 0) {
                            tvZhuan.setText("¥" + fanli5);
                        }
                        Utils.getPinTaiJianLI_FXGM(tvShare, this, fanli4);

                        if (bean != null) {
                            try {
                                // tvGetCoupon2 is only made visible here; when the coupon is 0,
                                // its visibility stays as it was before this call.
                                if (bean.getCoupon_price() != 0) {
                                    tvGetCoupon2.setVisibility(View.VISIBLE);
                                }
                                tvGetCoupon.setText("¥" + decimalFormat.format(add(fanli5, bean.getCoupon_price())));
                            } catch (Exception e) {
                                tvGetCoupon2.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + fanli5);
                            }
                        } else {
                            tvGetCoupon2.setVisibility(View.GONE);
                            tvGetCoupon.setText("¥" + fanli5);
                        }
                    }
                }
            } else {
                //普通用户
                snRlUp.setVisibility(View.GONE);
                tvShareMoney.setVisibility(View.GONE);
                tvGetCouponMoney.setVisibility(View.GONE);
                tvGetCoupon.setVisibility(View.VISIBLE);
                tvShare.setVisibility(View.VISIBLE);

                tvGetCoupon.setText("立即购买");
                tvShare.setText("分享");
                tvGetCoupon2.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Converts each value through Double.toString before making the BigDecimal, so the shortest
     * decimal form is added; 0.1 plus 0.2 gives 0.3 rather than 0.30000000000000004. A null
     * argument throws on unboxing.
     */
    private Double add(Double v1, Double v2) {
        BigDecimal v3 = new BigDecimal(Double.toString(v1));

        BigDecimal v4 = new BigDecimal(Double.toString(v2));

        return v3.add(v4).doubleValue();
    }


    /**
     * Image loader used by the banner; Glide is bound to this activity, so loads stop with its
     * lifecycle, and path is whatever URL was put in listImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(SuNingGoodsActivity.this)
                    .load(path)
                    .into(imageView);
        }
    }

    /**
     * Builds the detail WebView from the application context rather than the activity. The
     * container stays hidden until the first progress callback. JavaScript, DOM storage and
     * database storage are turned on for the loaded HTML.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void getwed() {
        imageLlList.setVisibility(View.GONE);


        web = new WebView(getApplicationContext());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);


        web.setLayoutParams(layoutParams);

        WebSettings settings = web.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true); // 支持js
        // 缓存
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true); //打开本地缓存提供JS调用,至关重要
        settings.setDatabaseEnabled(true);


        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Any progress value, even 0, makes the container visible, so it appears as soon
                // as loading starts.
                imageLlList.setVisibility(View.VISIBLE);

            }
        });

        imageLlList.addView(web);

    }

    /**
     * Hides the WebView, removes its children and destroys it before super.onDestroy; it also
     * dismisses the loading dialog so no window is left attached to the finished activity.
     */
    @Override
    protected void onDestroy() {
        if (web != null) {
            web.setVisibility(View.GONE);
            web.removeAllViews();
            web.destroy();//在关闭Activity时，销毁WebView
        }
        if (myDialog != null) {
            myDialog.dismiss();
        }

        super.onDestroy();

    }

    /**
     * Makes one full-width img tag per non-gif URL, HTML-encoding each URL. With three URLs of
     * which one contains ".gif", two tags result. When every URL is a gif, or there are none,
     * nothing is loaded and the previous content stays.
     */
    private void setWed(SuNingGoodBean.DataBean.ListBean data) {
        webUrl = "";
        for (int i = 0; i < data.getGoods_imgs().size(); i++) {

            if (!data.getGoods_imgs().get(i).contains(".gif")) {
                webUrl = webUrl + "<img src=\"" + TextUtils.htmlEncode(data.getGoods_imgs().get(i)) + "\" width=\"" + 100 + "%\"/>";
            }
        }
        if (web != null) {
            if (!TextUtils.isEmpty(webUrl)) {
                // A null encoding argument to loadData means the HTML is treated as plain text
                // rather than base64.
                web.loadData(webUrl, "text/html; charset=UTF-8", null);
                web.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaced in onCreate by the intent's shop_id extra.
     */
    String shop_id = "";

    //苏宁的地址
    private void getSuNingDiZhi(int flag) {


        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {


            String changeData = Utils.getData(mContext, "changeData", "");

            if (!TextUtils.isEmpty(changeData)) {
                try {
                    ChangeBean bean = GsonUtil.GsonToBean(changeData, ChangeBean.class);
                    if (bean.getData().getAgreeStatus() == 0) {
                        boolean can = false;
                        MGBean commonBean = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", can);
                        ChangeDialog.onInnerClick onInnerClick = new ChangeDialog.onInnerClick() {
                            @Override
                            public void onClick(Dialog dialog, boolean canPass) {
                                if (bean.getData().getBuy().getIsShow() == 1) {
                                    boolean can1 = false;
                                    // The notice can be closed only when canClose is exactly 1.
                                    if (bean.getData().getBuy().getCanClose() == 1) {
                                        can1 = true;
                                    }

                                    MGBean commonBean1 = new MGBean("通知", bean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", can1);
                                    CommonDialog commonDialog = new CommonDialog(mContext, commonBean1);
                                    commonDialog.show();
                                }
                            }
                        };
                        ChangeDialog changeDialog = new ChangeDialog(mContext, commonBean, onInnerClick);
                        changeDialog.show();
                    } else {


                        if (bean.getData().getBuy().getIsShow() == 1) {
                            boolean can1 = false;
                            if (bean.getData().getBuy().getCanClose() == 1) {
                                can1 = true;
                            }
                            MGBean commonBean1 = new MGBean("通知", bean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", can1);
                            CommonDialog commonDialog = new CommonDialog(mContext, commonBean1);
                            commonDialog.show();

                        } else {
                            // The buy flows use the amount-bearing dialog from addDialogLoading;
                            // sharing uses the plain progress dialog.
                            if (flag == 2 || flag == 3) {
                                addDialogLoading();
                            } else {
                                mProgressDialog.startProgressDialog(mContext);
                            }

                            RequestParams params = new RequestParams("https://api.shop.example/agentservice/v1/suning/genurl/id");

                            // Builds the link request from entry 0. String concatenation turns a
                            // null field into the text "null".
                            params.addBodyParameter("goods_id", "" + suNingGoodBean_SP.getData().getList().get(0).getGoods_id());
                            params.addBodyParameter("shop_id", "" + suNingGoodBean_SP.getData().getList().get(0).getShop_id());
                            params.addBodyParameter("pg_url", "" + suNingGoodBean_SP.getData().getList().get(0).getPg_url());
                            params.addBodyParameter("quan_url", "" + suNingGoodBean_SP.getData().getList().get(0).getCoupon_link());

                            GSHttpUtil.GSHttpListener listener = new GSHttpUtil.GSHttpListener() {
                                @Override
                                public void onSuccess(String result) {
                                    // Both indicators are stopped before the reply is parsed,
                                    // whichever flag started them.
                                    if (myDialog != null) {
                                        myDialog.dismiss();
                                    }
                                    mProgressDialog.stopProgressDialog();
                                    SuNingHttpBean suNingHttpBean = new Gson().fromJson(result, SuNingHttpBean.class);
                                    if (suNingHttpBean.getCode() == 0) {

                                        if (flag == 1) {
                                            // The share screen receives the banner images, price,
                                            // name, shop and coupon. SN_JuanHuo is empty without a
                                            // coupon; otherwise it is the after-coupon price, e.g.
                                            // "100" minus 20 gives "80.00". SN_JuanJia is the raw
                                            // double, e.g. "20.0".
                                            ArrayList<String> listImageView_1 = (ArrayList<String>) listImageView;
                                            Intent intent = new Intent(SuNingGoodsActivity.this, SuNingShareActivity.class);
                                            intent.putStringArrayListExtra("List_ImageView", listImageView_1);
                                            intent.putExtra("SN_yuanjia", "" + suNingGoodBean_SP.getData().getList().get(0).getGoods_price());
                                            intent.putExtra("SN_Name", "" + suNingGoodBean_SP.getData().getList().get(0).getGoods_name());
                                            intent.putExtra("SN_SpName", "" + suNingGoodBean_SP.getData().getList().get(0).getShop_name());
                                            intent.putExtra("SN_JuanJia", "" + suNingGoodBean_SP.getData().getList().get(0).getCoupon_price());
                                            if (suNingGoodBean_SP.getData().getList().get(0).getCoupon_price() == 0) {
                                                intent.putExtra("SN_JuanHuo", "");
                                            } else {
                                                intent.putExtra("SN_JuanHuo", "" + decimalFormat.format((Double.parseDouble(suNingGoodBean_SP.getData().getList().get(0).getGoods_price())) - suNingGoodBean_SP.getData().getList().get(0).getCoupon_price()));
                                            }

                                            intent.putExtra("SN_DiZhi", suNingHttpBean.getData().getShort_link());
                                            startActivity(intent);
                                        }


                                        if (flag == 2 || flag == 3) {
                                            // 延迟打开苏宁购买页
                                            Utils.sendEventToUmProductInfoSn(mContext, "购买");
                                            // Observable.timer emits once after 500 ms, so onNext
                                            // runs a single time and opens SN_WPHWebActivity with
                                            // the short link, provided tvShare is not null.
                                            Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(Long aLong) {
                                                    if (tvShare != null) {
                                                        Intent intent = new Intent(mContext, SN_WPHWebActivity.class);
                                                        intent.putExtra("url", suNingHttpBean.getData().getShort_link());
                                                        mContext.startActivity(intent);
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {

                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                        }
                                    } else {
                                        Toast.makeText(mContext, "" + suNingHttpBean.getMessage(), Toast.LENGTH_SHORT).show();

                                        // A failed link reply shows the server message and then a
                                        // ContactDialog keyed by "content_suning" plus the goods
                                        // id; none is opened while one is already showing.
                                        if (contactDiaLog == null || !contactDiaLog.isShowing()) {
                                            contactDiaLog = new ContactDialog(mContext, R.style.dialog, "content_suning" + suNingGoodBean_SP.getData().getList().get(0).getGoods_id());
                                            contactDiaLog.show();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    if (myDialog != null) {
                                        myDialog.dismiss();
                                    }
                                    mProgressDialog.stopProgressDialog();
                                }

                                @Override
                                public void onFinished() {
                                }
                            };
                            new GSHttpUtil(false, this, params, listener);
                        }


                    }
                } catch (Exception e) {
                    if (myDialog != null) {
                        myDialog.dismiss();
                    }
                    mProgressDialog.stopProgressDialog();
                    Toast.makeText(mContext, "操作失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }

            }

        } else {
            Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Adds the item to favorites. Like the other favorite calls, it signs the request with the MD5
     * of app_id concatenated with the timestamp t. is_ziying is "1" exactly when goods_type is 1,
     * the same case that shows two title badges. Coupon times are sent empty.
     */
    private void addSuNingTianJia() {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/shiniu/setUcCollection");

        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("type", "3");


        params.addBodyParameter("goods_name", suNingGoodBean_SP.getData().getList().get(0).getGoods_name());
        params.addBodyParameter("goods_id", suNingGoodBean_SP.getData().getList().get(0).getGoods_id());
        params.addBodyParameter("goods_image", suNingGoodBean_SP.getData().getList().get(0).getGoods_img());
        params.addBodyParameter("goods_price", "" + suNingGoodBean_SP.getData().getList().get(0).getGoods_price());
        params.addBodyParameter("youhuiquan_price", "" + suNingGoodBean_SP.getData().getList().get(0).getCoupon_price());
        params.addBodyParameter("shop_id", suNingGoodBean_SP.getData().getList().get(0).getShop_id());


        if (1 == suNingGoodBean_SP.getData().getList().get(0).getGoods_type()) {
            params.addBodyParameter("is_ziying", "1");
        } else {
            params.addBodyParameter("is_ziying", "0");

        }

        params.addBodyParameter("goods_commission_rate", "" + suNingGoodBean_SP.getData().getList().get(0).getCommission_ratio());
        //优惠券开始时间
        params.addBodyParameter("youhuiquan_time_begin", "");
        //优惠券结束时间
        params.addBodyParameter("youhuiquan_time_end", "");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("add_favorite", result);
                AddFavoriteBean addFavoriteBean = new Gson().fromJson(result, AddFavoriteBean.class);
                // Only statusCode 200 switches the icon to favorited; the server message is shown
                // whatever the status.
                if (200 == addFavoriteBean.getStatusCode()) {
                    ivSc.setImageResource(R.mipmap.icon_ysc);
                    tvSc.setText("已收藏");
                }

                Utils.showToast(mContext, "" + addFavoriteBean.getMessage(), Toast.LENGTH_SHORT);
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

    // 显示收藏

    private void showMyFavorites() {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/shiniu/findUcCollection");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("goods_id", suNingGoodBean_SP.getData().getList().get(0).getGoods_id());

        params.addBodyParameter("type", "3");
        //苏宁的id
        params.addBodyParameter("shop_id", suNingGoodBean_SP.getData().getList().get(0).getShop_id());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("show_favorite", result);
                ShowFavoriteBean showFavoriteBean = new Gson().fromJson(result, ShowFavoriteBean.class);
                if (showFavoriteBean.getData() != null) {
                    if (1 == showFavoriteBean.getData().getIsCollection()) {
                        ivSc.setImageResource(R.mipmap.icon_ysc);
                        tvSc.setText("已收藏");
                    } else if (showFavoriteBean.getData().getIsCollection() == 0) {
                        ivSc.setImageResource(R.mipmap.icon_sc);
                        tvSc.setText("收藏");

                    }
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
     * Favorite toggle: the same status query as showMyFavorites, but a reply of 1 removes the
     * favorite and any other value adds it, so each tap takes two requests. It reads
     * suNingGoodBean_SP directly, so it expects the goods data to be loaded.
     */
    private void is_showMyFavorites() {

        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/shiniu/findUcCollection");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("goods_id", suNingGoodBean_SP.getData().getList().get(0).getGoods_id());

        params.addBodyParameter("type", "3");
        //苏宁的id
        params.addBodyParameter("shop_id", suNingGoodBean_SP.getData().getList().get(0).getShop_id());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("show_favorite", result);
                ShowFavoriteBean showFavoriteBean = new Gson().fromJson(result, ShowFavoriteBean.class);
                if (showFavoriteBean.getData() != null) {
                    if (1 == showFavoriteBean.getData().getIsCollection()) {
                        removeMyFavorites();
                    } else {
                        addSuNingTianJia();
                    }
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
     * Sends the goods as a JSON array holding one TransBean with goods_id and type "3" in the info
     * field. On status_code 200 it resets the icon and sets result code 2, which reaches the
     * caller only when this screen finishes.
     */
    private void removeMyFavorites() {
        List<TransBean> transBeanList = new ArrayList<>();
        TransBean transBean = new TransBean();
        transBean.setGoods_id(suNingGoodBean_SP.getData().getList().get(0).getGoods_id());
        transBean.setType("3");
        transBeanList.add(transBean);

        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/shiniu/delUcCollection");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("info", new Gson().toJson(transBeanList));

        //苏宁的id
        params.addBodyParameter("shop_id", suNingGoodBean_SP.getData().getList().get(0).getShop_id());

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("remove_favorite", result);
                BaseRemoveBean removeFavoriteBean = GsonUtil.GsonToBean(result, BaseRemoveBean.class);
                if (null != removeFavoriteBean) {
                    if (200 == removeFavoriteBean.getStatus_code()) {
                        ivSc.setImageResource(R.mipmap.icon_sc);
                        tvSc.setText("收藏");
                        Intent intent1 = new Intent();
                        setResult(2, intent1);


                    }
                    Utils.showToast(mContext, "" + removeFavoriteBean.getMessage(), Toast.LENGTH_SHORT);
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
     * Shows the buy loading dialog only when the buy label holds an amount such as "¥22.40".
     * Splitting that on ¥ gives ["", "22.40"], exactly two parts, and "22.40" is shown. Plain
     * labels skip the dialog, but the link request still runs.
     */
    private void addDialogLoading() {
        if (!TextUtils.isEmpty(tvGetCoupon.getText())) {
            if (tvGetCoupon.getText().toString().startsWith("¥")) {
                if (tvGetCoupon.getText().toString().split("[¥]").length == 2) {
                    View inflate = View.inflate(mContext, R.layout.dialog_loading, null);
                    // Built once: the amount and texts are fixed at the first call, and later
                    // calls only show it again.
                    if (myDialog == null) {
                        myDialog = new DialogLoading(mContext, inflate);
                        TextView tvListBack = inflate.findViewById(R.id.tv_earn);

                        ImageView ivLogo = inflate.findViewById(R.id.iv_logo);

                        //显示金额
                        tvListBack.setText(tvGetCoupon.getText().toString().split("[¥]")[1]);
                        ivLogo.setImageResource(R.mipmap.icon_anim_sn);

                        ImageView ivLogoDraw = inflate.findViewById(R.id.iv_111);
                        // The cast needs iv_111 in dialog_loading to hold an animation-list
                        // drawable; anything else throws.
                        AnimationDrawable drawable = (AnimationDrawable) ivLogoDraw.getDrawable();
                        drawable.start();

                        // When the cached gs_loading_all JSON has a non-empty sn floor text, the
                        // default name row is swapped for the tips row, and the back and floor
                        // strings are rendered as HTML.
                        if (!TextUtils.isEmpty(Utils.getData(mContext, "gs_loading_all", ""))) {
                            Loadings loading = new Gson().fromJson(Utils.getData(mContext, "gs_loading_all", ""), Loadings.class);
                            if (loading != null) {
                                if (loading.getSn() != null) {
                                    if (!TextUtils.isEmpty(loading.getSn().getFloor())) {
                                        LinearLayout ll_name1 = inflate.findViewById(R.id.ll_name1);
                                        LinearLayout ll_name2 = inflate.findViewById(R.id.ll_name2);

                                        TextView name1 = inflate.findViewById(R.id.tv_name);
                                        TextView name2 = inflate.findViewById(R.id.tv_tips);

                                        ll_name1.setVisibility(View.GONE);
                                        ll_name2.setVisibility(View.VISIBLE);


                                        name1.setText(Html.fromHtml(loading.getSn().getBack()));

                                        name2.setText(Html.fromHtml(loading.getSn().getFloor()));

                                    }



                                }
                            }
                        }





                    }
                    myDialog.show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //视图处于可见状态时 会调用
        if (!TextUtils.isEmpty(SuNing_Goods_ID)) {

            getSuNing_Good();

        } else {
            Toast.makeText(this, "未获取到到该商品", Toast.LENGTH_SHORT).show();
        }
    }
}
