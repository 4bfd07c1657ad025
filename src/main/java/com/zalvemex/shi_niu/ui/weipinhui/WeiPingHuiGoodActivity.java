/*
 * Shows one product's detail page. onResume fetches the goods record for the id passed in the
 * starting intent, then fills the banner, the title with inline icons, the price and discount
 * label, the detail images in a WebView and the commission labels, which depend on the stored
 * login and agent flags. The parsed record is kept in weiPinHuiGoodBean_SP. The share, buy and
 * favorite handlers read it later: each requests a link or a favorite state from the gateway, then
 * opens another activity or updates the favorite icon. Scrolling fades the top bar in across the
 * banner height and closes popups, and two PopupWindows built in initView offer navigation and
 * same-item search.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalvemex.shi_niu.App;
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
import com.zalvemex.shi_niu.ui.sunin.SN_WPHWebActivity;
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

public class WeiPingHuiGoodActivity extends BaseActivity {
    /**
     * Parsed goods response, stored only after a successful load whose carousel list is non-empty.
     * Every later handler reads element 0 of its data list.
     */
    WeiPinHuiGoodBean weiPinHuiGoodBean_SP;
    /**
     * Goods id read from the intent extra WPH_Goods_ID. When it is null or empty, onResume skips
     * the request and shows a toast. It is sent as goods_id and appended to the contact dialog
     * key.
     */
    String WPH_ID;
    @BindView(R.id.sn_banner)
    MyBanner snBanner;
    @BindView(R.id.sjjl)
    TextView sjjl;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_firsh_share)
    ImageView ivFirshShare;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.sn_shop)
    LinearLayout snShop;
    @BindView(R.id.sn_tv_word)
    TextView snTvWord;
    @BindView(R.id.sn_tv_title)
    TextView snTvTitle;
    @BindView(R.id.sn_tv_price_after_coupon)
    TextView snTvPriceAfterCoupon;
    @BindView(R.id.sn_recycler)
    MyScrollView snRecycler;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    @BindView(R.id.ll_copy_coupon)
    LinearLayout llCopyCoupon;
    @BindView(R.id.wph_iv_off_on)
    ImageView snIvOffOn;
    /**
     * Formats with at least one integer digit and exactly two decimals, using DecimalFormat's
     * default half-even rounding: 14 gives 14.00 and 0.5 gives 0.50.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
    @BindView(R.id.sn_iv_search)
    ImageView snIvSearch;
    @BindView(R.id.sn_tv_search)
    TextView snTvSearch;
    @BindView(R.id.sn_ll_search_sample_on)
    LinearLayout snLlSearchSampleOn;
    @BindView(R.id.sn_rl_up)
    RelativeLayout snRlUp;
    @BindView(R.id.sn_tv_zhuan2)
    TextView snTvZhuan2;
    @BindView(R.id.sn_tv_up_yongjin2)
    TextView snTvUpYongjin2;
    @BindView(R.id.sn_tv_up_yongjin3)
    TextView snTvUpYongjin3;
    @BindView(R.id.sn_tv_bar)
    TextView snTvBar;
    @BindView(R.id.sn_rl_bar)
    RelativeLayout snRlBar;
    @BindView(R.id.sn_ll_all)
    LinearLayout snLlAll;
    @BindView(R.id.sn_iv_back_top)
    ImageView snIvBackTop;
    private PopupWindow mWindow, mWindowAll;
    @BindView(R.id.tv_share_money)
    TextView tvShareMoney;
    @BindView(R.id.tv_get_coupon_money)
    TextView tvGetCouponMoney;
    @BindView(R.id.tv_get_coupon2)
    TextView tvGetCoupon2;
    private ImageView ivClose;
    private LinearLayout llPersonal;
    private LinearLayout llHome;

    private LinearLayout llContact;
    private LinearLayout llSearch;
    private LinearLayout llShare;
    /**
     * Banner height in pixels, re-read on every scroll event. It is the distance over which the
     * top bar fades from transparent to opaque.
     */
    private int ivLogoHeight;//Iv_Logo高度
    View popupView, popupViewAll;

    @BindView(R.id.tv_zhuan)
    TextView tvZhuan;
    @BindView(R.id.ll_zhuan)
    LinearLayout llZhuan;
    @BindView(R.id.iv_back_bottom)
    ImageView ivBackBottom;
    /**
     * Loading dialog built once by addDialogLoading and reused. It stays null when the buy label
     * holds no ¥ amount, which is why every dismiss call checks it first.
     */
    private DialogLoading myDialog;


    /**
     * Banner image urls: at most the first five carousel images, or the response list itself when
     * it has fewer. The same list is handed to the image viewer and to the share screen.
     */
    List<String> listImageView;
    @BindView(R.id.image_ll_list)
    LinearLayout imageLlList;
    /**
     * HTML made of detail image tags, rebuilt from empty by setWed on every load.
     */
    private String webUrl;
    /**
     * WebView created in code by getwed and added to imageLlList, so it already exists when the
     * first goods response arrives.
     */
    private WebView web;
    @BindView(R.id.sn_iv_more_on)
    ImageView snIvMoreOn;
    @BindView(R.id.sn_iv_contact_on)
    ImageView snIvContactOn;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.sn_view_shop)
    View snViewShop;
    @BindView(R.id.sn_view_recommend)
    View snViewRecommend;
    @BindView(R.id.sn_yuo)
    RelativeLayout snYuo;
    @BindView(R.id.sn_view_back)
    View snViewBack;
    @BindView(R.id.sn_juan)
    LinearLayout snJuan;
    /**
     * 加载进度
     */
    ProgressDialog mProgressDialog;
    /**
     * Kept so that a failed link request does not open a second contact dialog while one is still
     * showing.
     */
    ContactDialog contactDiaLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_ping_hui_good);
        // Binding must happen before any @BindView field is touched, including the image container
        // that getwed uses on the next lines.
        ButterKnife.bind(this);
        listImageView = new ArrayList<>();
        // Creates the detail WebView before any data arrives; setWed fills it later and skips
        // loading if it is still null.
        getwed();
        mProgressDialog = new ProgressDialog(mContext);
        WPH_ID = getIntent().getStringExtra("WPH_Goods_ID");
        snIvBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps back to the top; the scroll listener then sees y at 0 and hides this
                // button again.
                snRecycler.scrollTo(0, 0);
            }
        });
        snRecycler.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {

                // Reading the height on each event picks up the laid-out banner size, which is
                // zero before layout has run.
                ivLogoHeight = snBanner.getHeight();


                // Any scroll movement closes the more menu.
                if (null != mWindow && mWindow.isShowing()) {
                    mWindow.dismiss();
                }

                // Three bands by vertical offset. At the top both bars are fully transparent and
                // the title is hidden. Within the banner height, alpha grows in proportion to y.
                // Past the banner both bars are opaque and the title text shows.
                if (y <= 0) {
                    //通过颜色透明度来显示
                    snIvBackTop.setVisibility(View.GONE);
                    snTvBar.setVisibility(View.GONE);
                    snYuo.setBackgroundColor(Color.argb(0, 238, 238, 238));

                    snRlBar.setBackgroundColor(Color.argb(0, 255, 255, 255));

                } else if (y <= ivLogoHeight) {
                    snTvBar.setVisibility(View.GONE);
                    // Worked example: a 600 px banner and y of 150 give scale 0.25 and alpha
                    // 63.75, cast to 63. At y of 600 alpha reaches 255.
                    float scale = (float) y / ivLogoHeight;
                    float alpha = 255 * scale;
                    snRlBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    snYuo.setBackgroundColor(Color.argb((int) alpha, 238, 238, 238));

                } else {
                    snTvBar.setVisibility(View.VISIBLE);
                    snYuo.setBackgroundColor(Color.argb(255, 238, 238, 238));


                    snRlBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
                // Runs after the band logic, so from half the banner height on it overrides it.
                // With a 600 px banner, y of 300 shows the title and back-to-top button, closes
                // both popups and makes snYuo fully transparent, even though the band above had
                // just tinted it.
                if (y >= ivLogoHeight / 2) {
                    snTvBar.setVisibility(View.VISIBLE);

                    mWindowAll.dismiss();
                    mWindow.dismiss();
                    snIvBackTop.setVisibility(View.VISIBLE);
                    snYuo.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }


        });
        // Makes the status bar translucent. If dark status-bar icons cannot be applied, a fixed
        // background color is set instead.
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Sizes the spacer view that sits under the translucent status bar.
        dealStatusBar();
    }

    /**
     * Requests the goods record and renders it. Because it runs on every onResume, the banner,
     * title, prices and button labels are rebuilt each time the activity comes back to the front.
     */
    private void getWPHGoob_Good() {

        RequestParams params = new RequestParams("https://gateway.example/openapiagent/v1/vip/goods/info");
        // Appending an empty string turns a null id into the text null instead of throwing;
        // onResume calls this only for a non-empty id.
        params.addBodyParameter("goods_id", WPH_ID + "");
        new GSHttpUtil(false, this, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {


                // A non-zero code shows the server message and closes the activity. A null data
                // list leaves the page as it was.
                WeiPinHuiGoodBean weiPinHuiGoodBean = new Gson().fromJson(result, WeiPinHuiGoodBean.class);
                if (weiPinHuiGoodBean.getCode() == 0) {
                    if (weiPinHuiGoodBean.getData() != null && !weiPinHuiGoodBean.getData().isEmpty()) {


                        // Storing the record and the favorite lookup both sit inside this check. A
                        // record with no carousel images still gets its title and prices drawn,
                        // but is not stored for the buttons.
                        if (weiPinHuiGoodBean.getData().get(0).getGoods_carouse_img().size() > 0) {
                            weiPinHuiGoodBean_SP = weiPinHuiGoodBean;
                            showMyFavorites();
                            // Caps the banner at five images: a list of eight yields indices 0 to
                            // 4, while shorter lists are used exactly as returned.
                            if (weiPinHuiGoodBean.getData().get(0).getGoods_carouse_img().size() >= 5) {
                                listImageView = new ArrayList<>();
                                listImageView.add(weiPinHuiGoodBean.getData().get(0).getGoods_carouse_img().get(0));
                                listImageView.add(weiPinHuiGoodBean.getData().get(0).getGoods_carouse_img().get(1));
                                listImageView.add(weiPinHuiGoodBean.getData().get(0).getGoods_carouse_img().get(2));
                                listImageView.add(weiPinHuiGoodBean.getData().get(0).getGoods_carouse_img().get(3));
                                listImageView.add(weiPinHuiGoodBean.getData().get(0).getGoods_carouse_img().get(4));
                            } else {
                                listImageView = weiPinHuiGoodBean.getData().get(0).getGoods_carouse_img();

                            }


                            snBanner.setImageLoader(new GlideImageLoader());
                            snBanner.setImages(listImageView);

                            snBanner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    Intent intent = new Intent(WeiPingHuiGoodActivity.this, ImgViewActivity.class);
                                    intent.putExtra("position", position);
                                    // The viewer receives the same list and the tapped position,
                                    // so it opens on the image that was tapped.
                                    intent.putStringArrayListExtra("imgs", (ArrayList<String>) listImageView);
                                    startActivity(intent);

                                }
                            });
                            // Number indicator, centered, advancing every 5000 ms. start() is
                            // called last, after the images, loader and style are set.
                            snBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            snBanner.setDelayTime(5000);
                            snBanner.setIndicatorGravity(BannerConfig.CENTER);
                            snBanner.start();
                        }


                        // Both icons are bounded to 80% of their minimum size so they fit inline
                        // with the title text; for example, a 60x30 drawable becomes 48x24.
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.weipinhui);
                        Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.weipinghui_zy);
                        drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * 0.8), (int) (drawable.getMinimumHeight() * 0.8));
                        drawable1.setBounds(0, 0, (int) (drawable1.getMinimumWidth() * 0.8), (int) (drawable1.getMinimumHeight() * 0.8));
                        CenterAlignImageSpan mCenterAlignImageSpan = new CenterAlignImageSpan(drawable);
                        CenterAlignImageSpan mCenterAlignImageSpan2 = new CenterAlignImageSpan(drawable1);
                        // 自营商品在标题前多显示一个标识
                        if (weiPinHuiGoodBean.getData().get(0).getGoods_type() == 1) {
                            // The characters at index 0 and 2 are placeholders covered by the icon
                            // spans on ranges 0–1 and 2–3. The spaces keep a gap between the icons
                            // and the goods name.
                            String text = "更 省 " + weiPinHuiGoodBean.getData().get(0).getGoods_name();
                            SpannableString spannableString = new SpannableString(text);
                            spannableString.setSpan(mCenterAlignImageSpan, 0, 1, 1);
                            spannableString.setSpan(mCenterAlignImageSpan2, 2, 3, 1);
                            snTvTitle.setText(spannableString);
                        } else {
                            String text = "更 " + weiPinHuiGoodBean.getData().get(0).getGoods_name();
                            SpannableString spannableString = new SpannableString(text);
                            spannableString.setSpan(mCenterAlignImageSpan, 0, 1, 1);
                            snTvTitle.setText(spannableString);
                        }

                        // A coupon_price of 10 or more hides snJuan. Below 10 the block stays, and
                        // the value is later shown with a 折 suffix: 8.5 becomes 8.5折.
                        if (!(weiPinHuiGoodBean.getData().get(0).getCoupon_price() < 10)) {
                            snJuan.setVisibility(View.GONE);
                        }


                        double fmoney;
                        double bili;
                        if (0 < Double.parseDouble(weiPinHuiGoodBean.getData().get(0).getAfter_price())) {
                            fmoney = Double.parseDouble(weiPinHuiGoodBean.getData().get(0).getAfter_price());
                            bili = Double.parseDouble(weiPinHuiGoodBean.getData().get(0).getCommission_ratio());
                        } else {
                            fmoney = Double.parseDouble(weiPinHuiGoodBean.getData().get(0).getGoods_price());
                            bili = Double.parseDouble(weiPinHuiGoodBean.getData().get(0).getCommission_ratio());
                        }
                        // Price times commission ratio, not divided by 100. A positive result
                        // hides snRlUp and is passed to Utils.getPinTaiJianLI for snTvZhuan2; zero
                        // or less shows snRlUp.
                        final double yongjin = fmoney * bili;
                        if (yongjin > 0) {
                            snRlUp.setVisibility(View.GONE);
                            Utils.getPinTaiJianLI(snTvZhuan2, WeiPingHuiGoodActivity.this, yongjin);
                        } else {
                            snRlUp.setVisibility(View.VISIBLE);
                        }
                        // An empty or null shop name hides the whole shop row rather than showing
                        // a blank label.
                        if (TextUtils.isEmpty(weiPinHuiGoodBean.getData().get(0).getShop_name())) {
                            snShop.setVisibility(View.GONE);
                        } else {
                            tvShop.setText(weiPinHuiGoodBean.getData().get(0).getShop_name());
                        }
                        setWed(weiPinHuiGoodBean.getData().get(0));
                        // With the discount label shown, the after-coupon price is displayed;
                        // otherwise the list price. Both use two decimals, so an after_price of
                        // 49.9 shows 49.90. A non-numeric price string throws
                        // NumberFormatException out of this callback.
                        if (weiPinHuiGoodBean.getData().get(0).getCoupon_price() < 10) {
                            snTvWord.setVisibility(View.VISIBLE);
                            snTvWord.setText(weiPinHuiGoodBean.getData().get(0).getCoupon_price() + "折");

                            snTvPriceAfterCoupon.setText(decimalFormat.format(Double.parseDouble(weiPinHuiGoodBean.getData().get(0).getAfter_price())) + "");
                        } else {
                            snTvPriceAfterCoupon.setText(decimalFormat.format(Double.parseDouble(weiPinHuiGoodBean.getData().get(0).getGoods_price())) + "");
                            snTvWord.setVisibility(View.GONE);
                        }

                        // Commission and button labels are computed last, from the same record
                        // plus the stored login and agent flags.
                        setEarningsLabels(weiPinHuiGoodBean.getData().get(0));
                    }
                } else {
                    Toast.makeText(mContext, weiPinHuiGoodBean.getMessage() + "", Toast.LENGTH_SHORT).show();
                    finish();
                }


            }

            // Network failures do nothing here, so the page keeps whatever it showed before.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


    /**
     * Banner image loader that hands each url to Glide bound to this activity, so image loads
     * follow the activity's lifecycle.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(WeiPingHuiGoodActivity.this).load(path).into(imageView);


        }
    }

    /**
     * Builds both popups once. The scroll listener and the click handlers call mWindow and
     * mWindowAll directly, so these must exist before the user scrolls or taps.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        dealStatusBar();
        //弹出更多框初始化
        popupView = getLayoutInflater().inflate(R.layout.popup_window, null);
        llHome = popupView.findViewById(R.id.ll_home);
        llSearch = popupView.findViewById(R.id.ll_search);
        llContact = popupView.findViewById(R.id.ll_contact);
        llPersonal = popupView.findViewById(R.id.ll_personal);
        llShare = popupView.findViewById(R.id.ll_share);
        ivClose = popupView.findViewById(R.id.iv_close);
        // Full-width menu. With clipping disabled, the window may extend beyond the screen bounds.
        mWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setClippingEnabled(false);
        mWindow.setAnimationStyle(R.style.PopupAnimation);
        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();
                // Going home starts MainActivity with the backToHome extra and finishes this page.
                // The personal entry below leaves this page on the back stack.
                Intent intent = new Intent(WeiPingHuiGoodActivity.this, MainActivity.class);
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
                Intent intent = new Intent(WeiPingHuiGoodActivity.this, SearchDataActivity.class);
                intent.putExtra("type", "big");
                intent.putExtra("temp", "");
                startActivity(intent);
            }
        });
        llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();
                // Login means the stored is_login value is exactly yes. Otherwise the login screen
                // opens instead of the contact page.
                if ("yes".equals(Utils.getData(WeiPingHuiGoodActivity.this, "is_login", ""))) {
                    Intent intent = new Intent(WeiPingHuiGoodActivity.this, ContactActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WeiPingHuiGoodActivity.this, LoginAndRegisterActivity.class);
                    startActivity(intent);
                }

            }
        });
        llShare.setOnClickListener(v -> {
            mWindow.dismiss();
            shareProduct();
        });
        llPersonal.setOnClickListener(v -> {
            mWindow.dismiss();
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("backToPersonal", "backToPersonal");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        //同款的
        popupViewAll = getLayoutInflater().inflate(R.layout.wph_tongkuan, null);
        TextView tvAll = popupViewAll.findViewById(R.id.tv_all);
        TextView tvSearchWph = popupViewAll.findViewById(R.id.tv_search_wph);
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both same-item entries do nothing until a record with a name has loaded. This
                // one passes the name as search; the next passes it as kwd with chooseFlag 4.
                if (weiPinHuiGoodBean_SP != null && weiPinHuiGoodBean_SP.getData() != null) {
                    if (weiPinHuiGoodBean_SP.getData().get(0).getGoods_name() != null) {
                        Intent intent = new Intent(WeiPingHuiGoodActivity.this, SearchResultActivity.class);
                        intent.putExtra("search", weiPinHuiGoodBean_SP.getData().get(0).getGoods_name());
                        startActivity(intent);
                    }
                }
            }
        });
        tvSearchWph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weiPinHuiGoodBean_SP != null && weiPinHuiGoodBean_SP.getData() != null) {
                    if (weiPinHuiGoodBean_SP.getData().get(0).getGoods_name() != null) {

                        if (weiPinHuiGoodBean_SP != null && weiPinHuiGoodBean_SP.getData() != null) {
                            if (weiPinHuiGoodBean_SP.getData().get(0).getGoods_name() != null) {
                                Intent intent = new Intent(WeiPingHuiGoodActivity.this, SearchResultActivity.class);
                                intent.putExtra("kwd", weiPinHuiGoodBean_SP.getData().get(0).getGoods_name());
                                intent.putExtra("chooseFlag", "4");
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
        // Sized to its content and dropped down under the search icon by the click handler.
        mWindowAll = new PopupWindow(popupViewAll, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * 获取分享信息
     */
    private void shareProduct() {
        // Logs the share event first. The link request only starts once a record has been stored.
        Utils.sendEventToUmProductInfoWph(mContext,"分享");
        if (weiPinHuiGoodBean_SP != null) {
            getwedDiZhi();
        }
    }

    /**
     * 动态设置View的高度--布局中
     *
     * @param view
     */
    protected void addStatusBarHeight(View view) {
        /** API 19以上状态栏透明才生效 所以版本判断 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and later the given view becomes exactly as tall as the status bar, or
            // zero tall if the height lookup failed.
            int statusBarHeight = getStatusBarHeight();

            /** 获取当前控件的布局对象 */
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = statusBarHeight;/** 设置当前控件布局的高度 */

            view.setLayoutParams(layoutParams);/** 将设置好的布局参数应用到控件中 */
        }
    }

    /**
     * 获取状态栏的高度
     *
     * @return 状态栏高度
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            // Reads the framework's internal status_bar_height dimension id by reflection and
            // resolves it to pixels. Any failure, such as a missing class or field, is printed and
            // yields 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = getResources().getDimensionPixelSize(x);/** 获取状态栏高度的资源id */
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Adds through BigDecimal values built from each double's shortest decimal string, so 0.1 plus
     * 0.2 gives 0.3 instead of 0.30000000000000004. A null argument throws when it is unboxed.
     */
    private Double add(Double d1, Double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Single handler for the bound controls. Buy and share pass the same gate: login, then a
     * stored changeData JSON, then the agreement and notice checks, and only then the real action.
     */
    @OnClick({R.id.ll_back, R.id.ll_copy_coupon, R.id.ll_share, R.id.ll_sc, R.id.sjjl, R.id.sn_iv_contact_on, R.id.sn_iv_more_on, R.id.sn_ll_search_sample_on, R.id.wph_iv_off_on})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Opens MainActivity on its home tab without finishing this page; the close icon below
            // only finishes.
            case R.id.ll_back:
                Utils.sendEventToUmProductInfoWph(mContext,"首页");
                intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("backToHome", "back");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.ll_copy_coupon:            //立即购买
                Utils.sendEventToUmProductInfoWph(mContext,"购买");
                if (weiPinHuiGoodBean_SP != null) {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {


                        // With no stored changeData the tap has no effect. A parse failure or a
                        // missing nested field is swallowed by the catch, which also leaves the
                        // tap without effect.
                        String changeData = Utils.getData(mContext, "changeData", "");
                        if (!TextUtils.isEmpty(changeData)) {
                            try {
                                ChangeBean changeBean = GsonUtil.GsonToBean(changeData, ChangeBean.class);
                                // AgreeStatus 0 shows the change dialog and stops; its button then
                                // shows the notice only when Buy isShow is 1. Otherwise an isShow
                                // of 1 shows the notice and stops. Only when neither applies does
                                // the deep-link request run.
                                if (changeBean.getData().getAgreeStatus() == 0) {
                                    new ChangeDialog(mContext, new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false), new ChangeDialog.onInnerClick() {

                                        @Override
                                        public void onClick(Dialog dialog, boolean isConfirm) {
                                            if (changeBean.getData().getBuy().getIsShow() == 1) {
                                                new CommonDialog(mContext, new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getBuy().getCanClose() == 1)).show();
                                            }
                                        }
                                    }).show();
                                    return;
                                }
                                if (changeBean.getData().getBuy().getIsShow() == 1) {
                                    new CommonDialog(mContext, new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getBuy().getCanClose() == 1)).show();
                                    return;
                                }
                                getwedDiZhi_ok();
                            } catch (Exception ignored) {
                            }
                        }

                    } else {
                        startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                    }
                }
                break;
            case R.id.ll_sc:                    //收藏
                Utils.sendEventToUmProductInfoWph(mContext,"收藏");
                // Toggling first asks the server for the current favorite state, then adds or
                // removes accordingly.
                if (weiPinHuiGoodBean_SP != null) {
                    is_showMyFavorites();
                }
                break;
            // Same gate as buying, but it ends in shareProduct, which logs its own share event,
            // instead of the link request.
            case R.id.ll_share:
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    String changeData = Utils.getData(mContext, "changeData", "");
                    if (!TextUtils.isEmpty(changeData)) {
                        try {
                            ChangeBean changeBean = GsonUtil.GsonToBean(changeData, ChangeBean.class);
                            if (changeBean.getData().getAgreeStatus() == 0) {
                                new ChangeDialog(mContext, new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false), new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isConfirm) {
                                        if (changeBean.getData().getBuy().getIsShow() == 1) {
                                            new CommonDialog(mContext, new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getBuy().getCanClose() == 1)).show();
                                        }
                                    }
                                }).show();
                                return;
                            }
                            if (changeBean.getData().getBuy().getIsShow() == 1) {
                                new CommonDialog(mContext, new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getBuy().getCanClose() == 1)).show();
                                return;
                            }
                            shareProduct();
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            case R.id.sn_ll_search_sample_on:
                Utils.sendEventToUmProductInfoWph(mContext,"找同款");
                // Tapping toggles this popup: a showing popup closes, otherwise it drops down
                // under snIvSearch. Scrolling also closes it.
                if (mWindowAll.isShowing()) {
                    mWindowAll.dismiss();
                } else {
                    mWindowAll.showAsDropDown(snIvSearch);
                }
                break;
            case R.id.sn_iv_more_on:
                if (mWindow.isShowing()) {
                    mWindow.dismiss();
                } else {
                    mWindow.showAsDropDown(viewTop);
                }
                break;
            // Only closes this page, unlike ll_back, which opens the home screen.
            case R.id.wph_iv_off_on:
                finish();
                break;
            case R.id.sn_iv_contact_on:
                Utils.sendEventToUmProductInfoWph(mContext,"联系导师");
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    startActivity(new Intent(mContext, ContactActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            case R.id.sjjl:
                startActivity(new Intent(mContext, ShenQingTuanZhangZhuanActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Sets the snViewBack spacer to the status-bar height, so the content below starts beneath the
     * translucent bar. It is run from both onCreate and initView.
     */
    private void dealStatusBar() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = snViewBack.getLayoutParams();
            layoutParams.height = statusBarHeight;
            snViewBack.setLayoutParams(layoutParams);
        }
    }

    private void getwed() {
        // The container stays hidden until the WebView reports any loading progress, so no empty
        // area appears before content starts.
        imageLlList.setVisibility(View.GONE);
        // Created with the application context, so the WebView holds no reference to this
        // activity.
        web = new WebView(getApplicationContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        web.setLayoutParams(params);

        WebSettings webSettings = web.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);//是否执行js脚本，必填否则无法支持js页面
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//优先级高
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true); //开启dom存储功能
        webSettings.setDatabaseEnabled(true); //开启数据库存储功能
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                imageLlList.setVisibility(View.VISIBLE);
            }
        });
        imageLlList.addView(web);


    }


    /**
     * Builds full-width img tags for the detail images, skipping any url containing .gif; a.jpg,
     * b.gif and c.png yield two tags. If every image is filtered out, nothing is loaded and the
     * WebView keeps its previous content.
     */
    private void setWed(WeiPinHuiGoodBean.DataBean data) {
        webUrl = "";
        for (int i = 0; i < data.getGoods_detail_img().size(); i++) {
            String url = data.getGoods_detail_img().get(i);
            if (!url.contains(".gif")) {
                webUrl += "<img src=" + "\"" + data.getGoods_detail_img().get(i) + "\"" + " width=" + "\"" + "100%" + "\"" + "/>";

            }
        }


        if (web != null) {
            if (!TextUtils.isEmpty(webUrl)) {
                web.loadData(webUrl, "text/html; charset=UTF-8", null);
                web.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Chooses the share and buy button labels. Logged-out users and users whose is_agents is not 3
     * see plain share and buy texts. Agents with a non-zero bili get amounts computed per
     * is_team_zhuan 0, 1 or 2. Agents with bili 0 or 0.00 see the estimate captions without
     * figures.
     */
    private void setEarningsLabels(WeiPinHuiGoodBean.DataBean data) {
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            double fmoney;
            double bili;
            // First estimate: after-coupon price times commission ratio, unscaled, sent to
            // Utils.getPinTaiJianLI_FXGM for both buttons. For agents, the branches below then
            // overwrite these labels.
            fmoney = Double.parseDouble(data.getAfter_price());
            bili = Double.parseDouble(data.getCommission_ratio());
            final double yongjin_dingle = fmoney * bili;
            if (yongjin_dingle > 0) {
                tvShareMoney.setVisibility(View.VISIBLE);
                tvGetCouponMoney.setVisibility(View.VISIBLE);
                Utils.getPinTaiJianLI_FXGM(tvShare, this, yongjin_dingle);
                Utils.getPinTaiJianLI_FXGM(tvGetCoupon, this, yongjin_dingle);


            } else {
                tvShare.setText("分享约赚");
                tvGetCoupon.setText("自买约省");
                tvShareMoney.setVisibility(View.GONE);
                tvGetCouponMoney.setVisibility(View.GONE);
            }
            // Missing is_agents defaults to an empty string and so takes the non-agent path.
            if ("3".equals(Utils.getData(this, "is_agents", ""))) {

                "No".equals(Utils.getData(mContext, "firstShare", "No"));
                if (!"0.00".equals(Utils.getData(this, "bili", "0.00"))
                        && !"0".equals(Utils.getData(this, "bili", "0.00"))) {

                    if ("0".equals(Utils.getData(mContext, "is_team_zhuan", "-1"))) {
                        final double fmoney_new = Double.parseDouble(data.getAfter_price());
                        final double bili_new = Double.parseDouble(data.getCommission_ratio());
                        // Worked example: after_price 50, commission_ratio 0.1 and stored bili 80
                        // give 50 × 0.1 / 100 × 80 = 4.0, rounded to 2 places. The share label
                        // reads ¥4.0, since the double is concatenated without formatting.
                        final double yongjin = fmoney_new * bili_new / 100 * (Double.parseDouble(Utils.getData(mContext, "bili", "0")));

                        snRlUp.setVisibility(View.GONE);
                        double a = Utils.round(yongjin, 2);
                        tvShareMoney.setVisibility(View.VISIBLE);
                        tvGetCouponMoney.setVisibility(View.VISIBLE);
                        tvShare.setText("¥" + a);
                        if (data != null) {
                            try {
                                // A coupon_price of 0 hides the second buy caption; any other
                                // value shows it.
                                if (data.getCoupon_price() == 0) {
                                    tvGetCoupon2.setVisibility(View.GONE);

                                } else {
                                    tvGetCoupon2.setVisibility(View.VISIBLE);
                                }
                                // Buy label is the commission plus the saving (list price minus
                                // after-coupon price), added exactly. With goods_price 60 the
                                // saving is 10, so the label reads ¥14.00. Any parse failure falls
                                // back to the commission alone.
                                tvGetCoupon.setText("¥" + decimalFormat.format(add(a, Double.parseDouble(data.getGoods_price()) - Double.parseDouble(data.getAfter_price()))));

                            } catch (Exception e) {
                                tvGetCoupon2.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + a);
                            }
                        } else {
                            tvGetCoupon2.setVisibility(View.GONE);
                            tvGetCoupon.setText("¥" + a);
                        }


                    } else if ("1".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {

                        // is_team_zhuan 1 computes two figures from the same base: a with the bili
                        // share and b with tb_zhuan_rate. A base of 50 × 0.1 / 100 = 0.05 with
                        // bili 80 and rate 100 gives 4.0 and 5.0. The value a goes to snRlUp and
                        // the share button; b goes to snTvUpYongjin2.
                        final double yongjin = Double.parseDouble(data.getAfter_price())
                                * Double.parseDouble(data.getCommission_ratio()) / 100 *
                                (Double.parseDouble(Utils.getData(mContext, "bili", "0")));
                        final double yongjin_2 = Double.parseDouble(data.getAfter_price())
                                * Double.parseDouble(data.getCommission_ratio()) / 100 *
                                (Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")));
                        double a = Utils.round(yongjin, 2);
                        double b = Utils.round(yongjin_2, 2);
                        // snRlUp shows only for a positive rounded amount, so a commission that
                        // rounds to 0.00 hides it.
                        if (a > 0) {


                            snRlUp.setVisibility(View.VISIBLE);
                            snTvZhuan2.setText("¥" + a);
                        } else {

                            snRlUp.setVisibility(View.GONE);
                        }
                        tvShareMoney.setVisibility(View.VISIBLE);
                        tvGetCouponMoney.setVisibility(View.VISIBLE);
                        tvShare.setText("¥" + a);
                        snTvUpYongjin2.setVisibility(View.VISIBLE);
                        snTvUpYongjin3.setVisibility(View.VISIBLE);
                        snTvUpYongjin2.setText("¥" + b);
                        if (data != null) {
                            try {
                                if (data.getCoupon_price() == 0) {
                                    tvGetCoupon2.setVisibility(View.GONE);

                                } else {
                                    tvGetCoupon2.setVisibility(View.VISIBLE);
                                }
                                //yongjin+ yhq


                                tvGetCoupon.setText("¥" + decimalFormat.format(add(a, Double.parseDouble(data.getGoods_price()) - Double.parseDouble(data.getAfter_price()))));


                            } catch (Exception e) {
                                tvGetCoupon2.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + a);
                            }
                        } else {
                            tvGetCoupon2.setVisibility(View.GONE);
                            tvGetCoupon.setText("¥" + a);
                        }


                    } else if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {

                        // is_team_zhuan 2 hides the upgrade and sjjl prompts and uses only the
                        // tb_zhuan_rate figure, for llZhuan and both buttons. If that figure
                        // rounds to 0, tvZhuan is left unchanged.
                        sjjl.setVisibility(View.GONE);
                        snRlUp.setVisibility(View.GONE);
                        llZhuan.setVisibility(View.VISIBLE);
                        snTvUpYongjin3.setVisibility(View.GONE);

                        final double yongjin_3 = Double.parseDouble(data.getAfter_price())
                                * Double.parseDouble(data.getCommission_ratio()) / 100 *
                                (Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")));
                        double b = Utils.round(yongjin_3, 2);
                        if (b > 0) {
                            tvZhuan.setText("¥" + b);
                        }
                        snTvUpYongjin2.setVisibility(View.GONE);
                        tvShareMoney.setVisibility(View.VISIBLE);
                        tvGetCouponMoney.setVisibility(View.VISIBLE);
                        tvShare.setText("¥" + b);

                        if (data != null) {
                            try {
                                if (data.getCoupon_price() == 0) {
                                    tvGetCoupon2.setVisibility(View.GONE);

                                } else {
                                    tvGetCoupon2.setVisibility(View.VISIBLE);
                                }
                                //yongjin+ yhq
                                tvGetCoupon.setText("¥" + decimalFormat.format(add(b, Double.parseDouble(data.getGoods_price()) - Double.parseDouble(data.getAfter_price()))));
                            } catch (Exception e) {
                                tvGetCoupon2.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + b);
                            }
                        } else {
                            tvGetCoupon2.setVisibility(View.GONE);
                            tvGetCoupon.setText("¥" + b);
                        }
                    }
                } else {
                    // A bili stored as 0 or 0.00, or absent and defaulting to 0.00, shows the
                    // estimate captions with both money captions hidden.
                    tvShareMoney.setVisibility(View.GONE);
                    tvGetCouponMoney.setVisibility(View.GONE);
                    tvGetCoupon2.setVisibility(View.GONE);
                    tvShare.setText("分享约赚");
                    tvGetCoupon.setText("自买约省");

                }
            } else {
                //没代理
                snRlUp.setVisibility(View.GONE);
                tvShareMoney.setVisibility(View.GONE);
                tvGetCouponMoney.setVisibility(View.GONE);
                // Non-agents keep both buttons visible, with plain share and buy texts and no
                // amounts.
                tvGetCoupon.setVisibility(View.VISIBLE);
                tvShare.setVisibility(View.VISIBLE);
                tvGetCoupon.setText("立即购买");
                tvShare.setText("分享");
                tvGetCoupon2.setVisibility(View.GONE);
            }


        } else {
            //没登陆
            snRlUp.setVisibility(View.GONE);
            tvShareMoney.setVisibility(View.GONE);
            tvGetCouponMoney.setVisibility(View.GONE);
            tvShare.setText("分享");
            tvGetCoupon.setText("立即购买");
            tvGetCoupon2.setVisibility(View.GONE);

        }
    }


    /**
     * 获取唯品会商品的推广链接并进入分享页
     */
    private void getwedDiZhi() {
        // Requests the promotion link for the loaded goods. On code 0 it opens the share screen
        // with the banner images, prices, names, discount and the first returned NoEvokeUrl; any
        // other code toasts the server message. Callers ensure weiPinHuiGoodBean_SP is set before
        // calling.
        RequestParams requestParams = new RequestParams("https://gateway.example/agentservice/v1/vip/genurl/id");
        requestParams.addBodyParameter("goods_id", weiPinHuiGoodBean_SP.getData().get(0).getGoods_id() + "");
        Log.e("goods_id", weiPinHuiGoodBean_SP.getData().get(0).getGoods_id() + "");
        new GSHttpUtil(false, this, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                WphHttpBean wePinHuiBean2 = new Gson().fromJson(result, WphHttpBean.class);
                if (wePinHuiBean2.getCode() == 0) {
                    ArrayList<String> List_ImageView = (ArrayList<String>) listImageView;
                    Intent intent = new Intent(WeiPingHuiGoodActivity.this, WeiPinHuiShareActivity.class);
                    intent.putStringArrayListExtra("List_ImageView", List_ImageView);
                    intent.putExtra("WPH_yuanjia", weiPinHuiGoodBean_SP.getData().get(0).getGoods_price() + "");
                    intent.putExtra("WPH_Name", weiPinHuiGoodBean_SP.getData().get(0).getGoods_name() + "");
                    intent.putExtra("WPH_SpName", weiPinHuiGoodBean_SP.getData().get(0).getShop_name() + "");
                    intent.putExtra("WPH_JuanHuo", weiPinHuiGoodBean_SP.getData().get(0).getAfter_price() + "");
                    intent.putExtra("WPH_Zhe", weiPinHuiGoodBean_SP.getData().get(0).getCoupon_price() + "");
                    intent.putExtra("WPH_DiZhi", wePinHuiBean2.getData().get(0).getNoEvokeUrl());
                    intent.putExtra("WPH_Zhe", weiPinHuiGoodBean_SP.getData().get(0).getCoupon_price() + "");
                    startActivity(intent);
                } else {
                    Toast.makeText(mContext, wePinHuiBean2.getMessage() + "", Toast.LENGTH_SHORT).show();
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
        // Before super.onDestroy: BaseActivity's unbind sets imageLlList to null.
        if (web != null) {
            imageLlList.removeView(web);
            web.destroy();
            web = null;
        }
        super.onDestroy();
        // Dismisses the loading dialog so its window does not outlive the activity.
        if (myDialog != null) {
            myDialog.dismiss();
        }
    }

    /**
     * 获取vip唯品的的地址
     */
    private void getwedDiZhi_ok() {
        // Order matters: the loading dialog shows before the request and is dismissed first in
        // both the success and error callbacks.
        addDialogLoading();
        RequestParams requestParams = new RequestParams("https://gateway.example/agentservice/v1/vip/genurl/id");
        requestParams.addBodyParameter("goods_id", weiPinHuiGoodBean_SP.getData().get(0).getGoods_id() + "");
        new GSHttpUtil(false, this, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                WphHttpBean wePinHuiBean2 = new Gson().fromJson(result, WphHttpBean.class);
                if (wePinHuiBean2.getCode() == 0) {
                    //判断是否安装唯品会
                    final Uri uri = Uri.parse(wePinHuiBean2.getData().get(0).getDeeplinkUrl());
                    String app_name = uri.getHost();
                    String scheme = uri.getScheme();
                    if (TextUtils.isEmpty(app_name)) {
                        return;
                    }
                    if (TextUtils.isEmpty(scheme)) {
                        return;
                    }
                    // Waits 500 ms before launching. If some installed activity handles the deep
                    // link it is opened; otherwise SN_WPHWebActivity opens with the returned
                    // ulUrl.
                    Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }


                        @Override
                        public void onNext(Long aLong) {

                            if (tvShare != null) {


                                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                if (isInstall(intent)) {
                                    startActivity(intent);
                                } else {
                                    //进入网页
                                    Intent intent1 = new Intent(mContext, SN_WPHWebActivity.class);
                                    intent1.putExtra("url", wePinHuiBean2.getData().get(0).getUlUrl());
                                    mContext.startActivity(intent1);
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
                    Toast.makeText(mContext, wePinHuiBean2.getMessage() + "", Toast.LENGTH_SHORT).show();
                    // On a failed link request, a contact dialog keyed by content_vip plus the
                    // goods id is shown, but only when none is already showing.
                    if (contactDiaLog == null || !contactDiaLog.isShowing()) {
                        contactDiaLog = new ContactDialog(mContext, R.style.dialog, "content_vip" + WPH_ID);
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

    /**
     * True when at least one activity matches the intent under MATCH_DEFAULT_ONLY, meaning it can
     * receive the implicit ACTION_VIEW. The package manager comes from the App singleton.
     */
    private boolean isInstall(Intent intent) {
        PackageManager packageManager = App.getInstance().getPackageManager();
        List activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (activities.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 添加我的收藏
     */

    private void addWeiPinHui() {

        // Every favorites request sends the same time string as t and inside the sign, which is
        // the MD5 of app_id followed by that time. It also sends type 4.
        String tTime = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://gateway.example/wxapi/api/app/setUcCollection");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        requestParams.addBodyParameter("t", tTime);
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + tTime));
        requestParams.addBodyParameter("type", "4");
        requestParams.addBodyParameter("goods_name", weiPinHuiGoodBean_SP.getData().get(0).getGoods_name());
        requestParams.addBodyParameter("goods_id", weiPinHuiGoodBean_SP.getData().get(0).getGoods_id());
        requestParams.addBodyParameter("goods_image", weiPinHuiGoodBean_SP.getData().get(0).getGoods_img());
        requestParams.addBodyParameter("goods_price", weiPinHuiGoodBean_SP.getData().get(0).getGoods_price() + "");
        requestParams.addBodyParameter("youhuiquan_price", weiPinHuiGoodBean_SP.getData().get(0).getCoupon_price() + "");//优惠券金额----折扣
        // goods_type 1 is sent as is_ziying 1; every other type is sent as 0.
        if (1 == weiPinHuiGoodBean_SP.getData().get(0).getGoods_type()) {
            requestParams.addBodyParameter("is_ziying", "1");
        } else {
            requestParams.addBodyParameter("is_ziying", "0");
        }
        requestParams.addBodyParameter("price_quanhou", weiPinHuiGoodBean_SP.getData().get(0).getAfter_price());//价格（券后价）
        requestParams.addBodyParameter("goods_commission_rate", weiPinHuiGoodBean_SP.getData().get(0).getCommission_ratio() + "");//佣金比例=》比例
        requestParams.addBodyParameter("youhuiquan_time_begin", "");//优惠券有效期开始时间
        requestParams.addBodyParameter("youhuiquan_time_end", "");//优惠券有效期结束时间
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("add_favorite", result);
                AddFavoriteBean addFavoriteBean = new Gson().fromJson(result, AddFavoriteBean.class);
                // Only statusCode 200 switches the icon and caption to saved. The server message
                // is toasted either way.
                if (200 == addFavoriteBean.getStatusCode()) {
                    ivSc.setImageResource(R.mipmap.icon_ysc);
                    tvSc.setText("已收藏");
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

    /**
     * 显示我的收藏
     */
    private void showMyFavorites() {

        // Read-only lookup: sets the icon and caption from an isCollection of 1 or 0. Any other
        // value, or null data, leaves them unchanged. It runs once per successful goods load.
        String tTime = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://gateway.example/wxapi/api/app/findUcCollection");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        requestParams.addBodyParameter("t", tTime);
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + tTime));
        requestParams.addBodyParameter("goods_id", weiPinHuiGoodBean_SP.getData().get(0).getGoods_id());
        requestParams.addBodyParameter("type", "4");
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("show_favorite", result);
                ShowFavoriteBean showFavoriteBean = new Gson().fromJson(result, ShowFavoriteBean.class);
                if (showFavoriteBean.getData() != null) {
                    if (1 == showFavoriteBean.getData().getIsCollection()) {
                        ivSc.setImageResource(R.mipmap.icon_ysc);
                        tvSc.setText("已收藏");
                    } else if (0 == showFavoriteBean.getData().getIsCollection()) {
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
     * 查询收藏状态，已收藏则取消，未收藏则添加
     */
    private void is_showMyFavorites() {

        // First step of the toggle: queries the same endpoint as showMyFavorites. An isCollection
        // of 1 removes; any other value adds; null data does nothing. The icon changes only after
        // that second request succeeds.
        String tTime = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://gateway.example/wxapi/api/app/findUcCollection");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        requestParams.addBodyParameter("t", tTime);
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + tTime));
        requestParams.addBodyParameter("goods_id", weiPinHuiGoodBean_SP.getData().get(0).getGoods_id());
        requestParams.addBodyParameter("type", "4");
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("show_favorite", result);
                ShowFavoriteBean showFavoriteBean = new Gson().fromJson(result, ShowFavoriteBean.class);
                if (showFavoriteBean.getData() != null) {
                    if (1 == showFavoriteBean.getData().getIsCollection()) {
                        removeMyFavorites();
                    } else {
                        addWeiPinHui();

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
     * 删除我的收藏
     */
    private void removeMyFavorites() {
        // The delete endpoint takes a JSON array of id-and-type entries in info. Here it holds a
        // single entry built from TransBean by Gson.
        List<TransBean> transBeanList = new ArrayList<>();
        TransBean trans = new TransBean();
        trans.setGoods_id(weiPinHuiGoodBean_SP.getData().get(0).getGoods_id());
        trans.setType("4");
        transBeanList.add(trans);

        String tTime = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://gateway.example/wxapi/api/app/delUcCollection");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        requestParams.addBodyParameter("t", tTime);
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + tTime));
        requestParams.addBodyParameter("info", new Gson().toJson(transBeanList));
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("remove_favorite", result);
                BaseRemoveBean baseRemoveBean = GsonUtil.GsonToBean(result, BaseRemoveBean.class);

                // On status_code 200 the icon resets and result code 2 is set for the starting
                // activity. A response that parses to null shows nothing at all.
                if (baseRemoveBean != null) {
                    if (200 == baseRemoveBean.getStatus_code()) {
                        ivSc.setImageResource(R.mipmap.icon_sc);
                        tvSc.setText("收藏");
                        Intent intent = new Intent();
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

    @Override
    public int getLayoutID() {
        return R.layout.activity_wei_ping_hui_good;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so favorite and login changes made on other screens are
        // reflected. A missing id only shows a toast and leaves the page empty.
        if (!TextUtils.isEmpty(WPH_ID)) {
            getWPHGoob_Good();
        } else {
            Toast.makeText(this, "未获取到到该商品", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * 添加使用new版本自定义的加载界面 动画加载界面
     */
    private void addDialogLoading() {

        // The dialog appears only when the buy label has the form ¥ plus an amount, and splitting
        // on ¥ must give exactly two parts. ¥14.00 gives an empty string and 14.00; a plain buy
        // text or ¥1¥2 returns early with no dialog.
        if (TextUtils.isEmpty(tvGetCoupon.getText())) {
            return;
        }
        if (!tvGetCoupon.getText().toString().startsWith("¥")) {
            return;
        }
        if (tvGetCoupon.getText().toString().split("[¥]").length != 2) {
            return;
        }
        View loadingView = View.inflate(mContext, R.layout.dialog_loading, null);
        // Built only on the first call; later calls just show the existing dialog, so tv_earn
        // keeps the amount from that first display.
        if (myDialog == null) {
            myDialog = new DialogLoading(mContext, loadingView);
            TextView tv_name = loadingView.findViewById(R.id.tv_earn);
            ImageView iv_logo = loadingView.findViewById(R.id.iv_logo);
            tv_name.setText(tvGetCoupon.getText().toString().split("[¥]")[1]);
            iv_logo.setImageResource(R.mipmap.icon_anim_wph);
            ImageView iv_loading = loadingView.findViewById(R.id.iv_111);
            // The loading image's drawable must be an AnimationDrawable for this cast. Starting it
            // runs the frame animation while the dialog is visible.
            AnimationDrawable animationDrawable = (AnimationDrawable) iv_loading.getDrawable();
            animationDrawable.start();
            // If the stored gs_loading_all JSON has a non-empty vip floor text, the alternate row
            // replaces the amount row. It shows the vip back and floor texts, each parsed as HTML.
            if (!TextUtils.isEmpty(Utils.getData(mContext, "gs_loading_all", ""))) {
                Loadings loadingAll = new Gson().fromJson(Utils.getData(mContext, "gs_loading_all", ""), Loadings.class);
                if (loadingAll != null) {
                    if (loadingAll.getVip() != null) {
                        if (!TextUtils.isEmpty(loadingAll.getVip().getFloor())) {
                            LinearLayout ll_name1 = loadingView.findViewById(R.id.ll_name1);
                            LinearLayout ll_name2 = loadingView.findViewById(R.id.ll_name2);
                            TextView tv_name_2 = loadingView.findViewById(R.id.tv_name);
                            TextView tv_tips = loadingView.findViewById(R.id.tv_tips);
                            ll_name1.setVisibility(View.GONE);
                            ll_name2.setVisibility(View.VISIBLE);
                            tv_name_2.setText(Html.fromHtml(loadingAll.getVip().getBack()));
                            tv_tips.setText(Html.fromHtml(loadingAll.getVip().getFloor()));
                        }
                    }
                }
            }
        }
        myDialog.show();

    }
}
