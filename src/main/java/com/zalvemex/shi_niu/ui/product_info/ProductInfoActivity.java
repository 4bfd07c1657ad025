/*
 * Shows one marketplace product's detail page and handles every action on it: buying through a
 * converted link, copying a share code, sharing, favoriting and opening recommendations. The page
 * starts in one of two ways. With type "data", a DataBean from the intent is drawn at once and
 * then enriched by getGoodInformation. With any other type, only an id is known, and getInfoFromId
 * fetches the goods while the body stays hidden. Both paths fill shared fields (tbId, coupon,
 * juanHou, couponUrl, images, guidContent) that later requests read, so those requests assume the
 * matching fetch has already returned. Commission amounts are computed in handleQuick once a
 * link-conversion answer is in selfGoodsData or couponLinkErheyi, and the buy, share-code and
 * share buttons request a fresh conversion when no converted link is cached. Separate requests
 * fill the shop and review block, the favorite state, the recommendation grid, the
 * picture-description WebView and a rotating notice flipper timed by mHandler.
 */
package com.zalvemex.shi_niu.ui.product_info;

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
import android.util.Log;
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.just.agentweb.AgentWebConfig;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.ClickEvent;
import com.zalvemex.shi_niu.bean.Fictitious;
import com.zalvemex.shi_niu.bean.change.ChangeBean;
import com.zalvemex.shi_niu.bean.coupon_link_erheyi.CouponLinkErheyi;
import com.zalvemex.shi_niu.bean.favorites.AddFavoriteBean;
import com.zalvemex.shi_niu.bean.favorites.BaseRemoveBean;
import com.zalvemex.shi_niu.bean.favorites.ShowFavoriteBean;
import com.zalvemex.shi_niu.bean.favorites.TransBean;
import com.zalvemex.shi_niu.bean.gs_msg.GengShengMsgBean;
import com.zalvemex.shi_niu.bean.mg.MGBean;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.bean.product_img_info.ProductImgInfo2Bean;
import com.zalvemex.shi_niu.bean.product_img_info.ProductImgInfoBean;
import com.zalvemex.shi_niu.bean.product_info.GoodsInfoBean;
import com.zalvemex.shi_niu.bean.product_info.ProductBean;
import com.zalvemex.shi_niu.bean.product_info.ProductGuess;
import com.zalvemex.shi_niu.bean.product_info.ProductNewInfoBean;
import com.zalvemex.shi_niu.bean.product_info.TuWenBean;
import com.zalvemex.shi_niu.bean.product_info_ali.ProductInfoAliNewBean;
import com.zalvemex.shi_niu.bean.tao_kou_ling.TaoKouLingBean;
import com.zalvemex.shi_niu.dialog.ChangeDialog;
import com.zalvemex.shi_niu.dialog.CommonDialog;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.VideoPlayActivity;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.favorites.FavoritesActivity;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.loading.DialogLoading;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.my.ContactActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.search_result.SearchAllQuickAdapter;
import com.zalvemex.shi_niu.ui.share_product.ShareProductActivity;
import com.zalvemex.shi_niu.ui.shen_qing_tuan_zhang.ShenQingTuanZhangZhuanActivity;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.ContactDialog;
import com.zalvemex.shi_niu.ui.view.HttpNetUtil;
import com.zalvemex.shi_niu.ui.view.MyBanner;
import com.zalvemex.shi_niu.ui.view.MyScrollView;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.ScrollViewListener;
import com.zalvemex.shi_niu.ui.view.SnapUpCountDownTimerView;
import com.zalvemex.shi_niu.utils.AliJumpUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.ProductUtils;
import com.zalvemex.shi_niu.utils.SetRelationIdUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.zalvemex.shi_niu.utils.loading.Loadings;
import com.zalvemex.shi_niu.utils.tips.Tips;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Lifecycle: initView builds the views and starts every request. onResume re-checks the favorite
 * state and closes the jump dialog. onStop closes the overflow popup. onDestroy stops the
 * countdown, destroys the WebView and unregisters from EventBus. Click handling is split between
 * onClick for actions and onViewClicked for the tab bar.
 */
public class ProductInfoActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tips)
    TextView tvTip;
    @BindView(R.id.tv_tip_name)
    TextView tvTipName;
    @BindView(R.id.ll_tips)
    RelativeLayout llTips;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_bar_goods)
    TextView tvBarGoods;
    @BindView(R.id.tv_bar_detail)
    TextView tvBarDetail;
    @BindView(R.id.tv_bar_tui)
    TextView tvBarTui;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.iv_firsh_share)
    ImageView ivFirshShare;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.banner)
    MyBanner banner;
    @BindView(R.id.rl_product_info)
    RelativeLayout rlProductInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * hd_M, hd_m_je, hudong_RelativeLayout, tv_daoshuojia, hd_loge, hd_dingjin, hd_time and
     * tv_price_after_coupon_HD form the presale block. getInfoFromId shows the block only when the
     * goods have a presale deposit above zero and hides it otherwise. The data path never touches
     * these views, so there they keep their layout visibility.
     */
    @BindView(R.id.hd_M)
    LinearLayout hd_M;
    /**
     * Holds the presale discount text and the deposit amount. Both launch paths set its visibility
     * from the deposit value.
     */
    @BindView(R.id.presale_discount_fee_text_ll)
    LinearLayout presale_discount_fee_text_ll;
    @BindView(R.id.hd_m_je)
    TextView hd_m_je;
    @BindView(R.id.hudong_RelativeLayout)
    RelativeLayout hudong_RelativeLayout;
    @BindView(R.id.tv_daoshuojia)
    TextView tv_daoshuojia;
    @BindView(R.id.presale_discount_fee_text_tv)
    TextView presale_discount_fee_text_tv;
    @BindView(R.id.hd_loge)
    ImageView hd_loge;
    @BindView(R.id.hd_dingjin)
    TextView hd_dingjin;
    @BindView(R.id.hd_time)
    TextView hd_time;
    @BindView(R.id.tv_price_after_coupon_HD)
    TextView tv_price_after_coupon_HD;
    @BindView(R.id.presale_discount_fee_text_m)
    TextView presale_discount_fee_text_m;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.tv_yuanjia)
    TextView tvYuanjia;
    @BindView(R.id.ll_rate)
    LinearLayout llRate;
    @BindView(R.id.iv_rate_head)
    ImageView ivRateHead;
    @BindView(R.id.tv_rate_name)
    TextView tvRateName;
    @BindView(R.id.tv_rate_count)
    TextView tvRateCount;
    @BindView(R.id.tv_rate_content)
    TextView tvRateContent;
    @BindView(R.id.iv_coupon)
    ImageView ivCoupon;
    @BindView(R.id.ll_coupon)
    RelativeLayout llCoupon;
    @BindView(R.id.tv_yu)
    TextView tvYu;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_price_after_coupon)
    TextView tvPriceAfterCoupon;
    @BindView(R.id.tv_date_to)
    TextView tvDateTo;
    @BindView(R.id.tv_coupon_time)
    TextView tvCouponTime;
    @BindView(R.id.ll_coupon_time)
    LinearLayout llCouponTime;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_title_score0)
    TextView tvTitleScore0;
    @BindView(R.id.tv_score0)
    TextView tvScore0;
    @BindView(R.id.tv_title_score1)
    TextView tvTitleScore1;
    @BindView(R.id.tv_score1)
    TextView tvScore1;
    @BindView(R.id.tv_title_score2)
    TextView tvTitleScore2;
    @BindView(R.id.tv_score2)
    TextView tvScore2;
    @BindView(R.id.rl_gonggao)
    RelativeLayout rlGongGao;
    @BindView(R.id.tv_gonggao)
    TextView tvGonggao;
    /**
     * Cycles notice lines taken from the fictitious response. setView adds one line at a time, and
     * mHandler schedules each following step.
     */
    @BindView(R.id.product_notice)
    ViewFlipper vFlipper;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    /**
     * Container for the WebView built in initView, which renders the picture-description HTML
     * collected in webUrl.
     */
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.rl_guid)
    RelativeLayout rlGuid;
    @BindView(R.id.tv_guid)
    TextView tvGuid;
    @BindView(R.id.rl_guess_info)
    RelativeLayout rlGuessInfo;
    /**
     * Recommendation grid filled by getLikeGoods. Its layout manager refuses vertical scrolling,
     * so the grid moves with the outer MyScrollView instead of scrolling by itself.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.view_guid_back)
    View viewGuidBack;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.ll_sc)
    LinearLayout LlSc;
    /**
     * Stays hidden until either launch path finds a non-empty video URL. It then opens
     * VideoPlayActivity through onClick.
     */
    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.tv_tlk)
    TextView tvTlk;
    /**
     * tvCouponTips, tvCouponTem and tvShareTem are the commission hints on the bottom bar. They
     * are hidden for logged-out users and for accounts whose is_agents value is not "3".
     */
    @BindView(R.id.tv_get_coupon2)
    TextView tvCouponTips;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_get_coupon_money)
    TextView tvCouponTem;
    @BindView(R.id.tv_share_money)
    TextView tvShareTem;
    /**
     * Shows either a plain buy label or, after handleQuick, a "¥" amount. addDialogLoading reads
     * this text back, and only the "¥" form brings up the jump dialog.
     */
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    @BindView(R.id.tv_zhuan)
    TextView tvZhuan;
    @BindView(R.id.tv_up_yongjin2)
    TextView tvUpYongjin2;
    @BindView(R.id.tv_de)
    TextView tvDe;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    /**
     * Started only by getInfoFromId, when the goods have an online time later than the server time
     * and the gap is under 60 hours.
     */
    @BindView(R.id.RushBuyCountDownTimerView)
    SnapUpCountDownTimerView rushBuyCountDownTimerView;
    @BindView(R.id.rl_up)
    RelativeLayout rlUp;
    @BindView(R.id.tv_zhuan2)
    TextView tvZhuan2;
    @BindView(R.id.ll_zhuan)
    LinearLayout llZhuan;
    @BindView(R.id.ll_copy_coupon)
    LinearLayout ll_copy_coupon;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    /**
     * Built in initView with the application context and added to llWeb. It is destroyed in
     * onDestroy.
     */
    private WebView web;
    /**
     * Product id sent by nearly every request. It comes from the DataBean in data mode and from
     * the "id" extra otherwise, and it must be set before initView starts the shared requests.
     */
    private String tbId = "";
    /**
     * Product title, kept for long-press copying and for the find-similar search.
     */
    private String title = "";
    /**
     * Whole-unit part of the coupon fee as a string. "0" means no coupon: the coupon block is
     * hidden, and link conversion uses the plain item URL instead of the coupon link. The field
     * stays empty until a launch path fills it.
     */
    private String coupon = "";
    /**
     * HTML made of img elements built by the description loaders and loaded by webVisibily.
     * getProductImgInfo1 resets it before rebuilding, while getProductImgInfo2 appends to it.
     */
    private String webUrl = "";
    /**
     * After-coupon price string that every commission amount in handleQuick multiplies. In id mode
     * the presale reduction is already subtracted when there is one.
     */
    private String juanHou;
    /**
     * Extra value passed on from the intent to the goods-info request and to three of the link
     * conversions. It is never null and is empty when the extra is missing.
     */
    private String exts = "";


    /**
     * Product passed in the intent when type is "data"; null in id mode. Code that reads it must
     * therefore only run on the data path.
     */
    private DataBean dataBean;
    private DecimalFormat df;
    /**
     * Banner picture URLs. The list is also passed to ImgViewActivity on a banner tap and reused
     * as the fallback description in getProductImgInfo2. Both launch paths only append to it.
     */
    private List<String> images = new ArrayList<>();
    private PopupWindow mWindow;
    private View popupView;
    /**
     * Recommendation text shown in rlGuid. It is copied on long press and forwarded to
     * ShareProductActivity as the "guid" extra.
     */
    private String guidContent = "";
    /**
     * Attempt counter for getProductImgInfo1. Starting at 1 and growing while below 4, it allows
     * three extra requests before giving up.
     */
    private int count = 1;
    private LinearLayout llHome;
    private LinearLayout llSearch;
    private LinearLayout llContact;
    private ImageView ivClose;
    private LinearLayout llPersonal;
    private LinearLayout llShare;
    /**
     * Latest notice-list response. setView reads its list and its start and end bounds, so it must
     * be set before mHandler delivers the first message, which getFictitiousInfo guarantees by
     * posting only after assigning it.
     */
    private Fictitious fictitious;
    private boolean loadFlag = true;
    /**
     * Always prints two decimals for the buy-button amount: 7 becomes "7.00" and 12.5 becomes
     * "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("####0.00");
    private SearchAllQuickAdapter mQuickAdapter;

    /**
     * Created during construction on the main thread, so its messages run on the UI thread.
     * Message 0 is the only one handled; it advances the notice flipper through moveNext.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                moveNext();
            }
        }
    };
    /**
     * Index of the notice line shown last. setView sets it to the new position and resets it to 0
     * when the list runs out.
     */
    private int mCurrPos;
    private String videoProductUrl = "";
    /**
     * Goods info fetched in id mode; null in data mode. That is why add-to-favorites and the id
     * branch of the share-code button check it first.
     */
    private ProductNewInfoBean productInfoBean;
    /**
     * "data" selects the intent-DataBean path. Any other value, including a missing extra, selects
     * the fetch-by-id path.
     */
    private String type;
    /**
     * Action string saved from the notice response and handed to Utils.clickMethodActivity when
     * the notice text is tapped.
     */
    private String gongGaoAction;
    /**
     * Link-conversion answer kept by getHighLink in id mode. handleQuick reads its minimum
     * commission rate. Its presence also tells the share-code button that productInfoBean already
     * holds a converted link.
     */
    private CouponLinkErheyi couponLinkErheyi;
    /**
     * Marketplace detail answer holding the shop name, shop scores and first review. It stays null
     * until getProductInfoNewALi succeeds.
     */
    private ProductInfoAliNewBean productInfoAliNewBean;
    /**
     * 1 means leaving this screen must start MainActivity in a new task before finishing; any
     * other value just finishes.
     */
    private int openFlag = 0;
    private ProgressDialog progressDialog;
    /**
     * Answer of getGoodInformation in data mode. It holds extra pictures, commission rates and the
     * converted link used by buy, share and the share code.
     */
    private ProductBean selfGoodsData;
    /**
     * Favorite state as a string: "1" collected, "0" not. It stays null until showMyFavorites
     * first answers, and while it is empty the favorite button only asks the user to try later.
     */
    private String scFlag;
    /**
     * Kept so a failed conversion does not stack a second contact dialog on top of one still
     * showing.
     */
    private ContactDialog contactDiaLog;
    private String IS_HuDong = "";
    /**
     * Built once by addDialogLoading and reused afterwards. onResume dismisses it when the user
     * comes back from the jump.
     */
    private DialogLoading myDialog;
    /**
     * Coupon link sent to every conversion request. It stays empty when the product has none.
     */
    private String couponUrl = "";

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int getLayoutID() {
        return R.layout.activity_product_info;
    }

    /**
     * Runs again each time the user returns, for example after logging in or coming back from the
     * buy jump. Re-querying the favorite state shows changes made elsewhere, and the dialog shown
     * by addDialogLoading before the jump is closed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showMyFavorites();
        if (myDialog != null) {
            myDialog.dismiss();
        }
    }

    /**
     * Sets up the whole screen and starts its requests. Order matters: type, exts and df are read
     * before the data path uses them, and tbId must be set on either path before
     * getProductInfoNewALi, showMyFavorites and getLikeGoods run below, since each one sends tbId.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The guard keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Logged-out users never see the notice bar. For logged-in users getGSMessage later
        // decides whether it shows.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            getGSMessage();
            tvGonggao.setSelected(true);
        } else {
            rlGongGao.setVisibility(View.GONE);
        }
        // Only the exact value "1" hides the favorite button; any other non-empty value keeps it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("isWelfare"))) {
            if ("1".equals(getIntent().getStringExtra("isWelfare"))) {
                LlSc.setVisibility(View.GONE);
            }
        }
        // A logged-in user whose account still needs an access token gets the relation-id dialog
        // right away. The buy and share actions check the same flag again before acting.
        if ("yes".equals(Utils.getData(mContext, "is_login", "")) && "1".equals(Utils.getData(mContext, "need_access_token", "0"))) {
            Utils.showLog("aaaassss", Utils.getData(mContext, "need_access_token", "0"));
            SetRelationIdUtil.showRelationIdDialog(mContext);
        }
        // The title strip starts fully transparent and fades in with scrolling in the listener
        // below.
        llTitle.setAlpha(0);

        //沉浸式顶部菜单栏
        StatusBarUtil.setTranslucentStatus(ProductInfoActivity.this);
        // When dark status-bar icons can't be set, the bar itself is coloured 0x55000000 (black at
        // about one-third opacity) instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(ProductInfoActivity.this, true)) {
            StatusBarUtil.setStatusBarColor(ProductInfoActivity.this, 0x55000000);
        }
        // Runs after the translucent status bar is requested, so viewBack can reserve exactly the
        // status-bar height at the top of the layout.
        dealStatusBar();
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // A missing extra gives 0, so back simply finishes.
        openFlag = intent.getIntExtra("openFlag", 0);
        df = new DecimalFormat("######0.00");
        progressDialog = new ProgressDialog(mContext);
        // A missing extra becomes an empty string, so the request bodies never receive null for
        // exts.
        exts = intent.getStringExtra("exts") == null ? "" : intent.getStringExtra("exts");
        // The tip link is drawn underlined and the original price struck through. Anti-aliasing is
        // re-enabled because setFlags replaces the paint's existing flags.
        tvTip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvTip.getPaint().setAntiAlias(true);
        tvYuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvYuanjia.getPaint().setAntiAlias(true);

        // At this point coupon is still the empty string, not "0", so preHandleUI picks the coupon
        // label. Later responses and the login checks overwrite these labels.
        preHandleUI();

        // The cached tips JSON shows the tip line only when it parses and carries a non-empty tb
        // text.
        if (!TextUtils.isEmpty(Utils.getData(mContext, "gs_tips_all", ""))) {
            Gson gson = new Gson();
            Tips tip = gson.fromJson(Utils.getData(mContext, "gs_tips_all", ""), Tips.class);
            if (tip != null && tip.getTb() != null && !TextUtils.isEmpty(tip.getTb().getText())) {
                llTips.setVisibility(View.VISIBLE);
                tvTipName.setText(tip.getTb().getText());
            }
        }

        // Data path: the product arrives complete in the intent, so the page is drawn immediately
        // and the scroll view made visible. getGoodInformation then adds pictures and commissions.
        if ("data".equals(type)) {
            dataBean = (DataBean) intent.getSerializableExtra("product_info");
            guidContent = intent.getStringExtra("guid");
            if (scrollView != null) {
                scrollView.setVisibility(View.VISIBLE);
            }
            // tbId comes from the passed product, so every later request targets the same goods.
            tbId = dataBean.getTaobaoId() + "";

            if (dataBean != null) {
                // A positive presale deposit shows the presale line with its text and deposit
                // amount. An empty or zero deposit hides it.
                if (!TextUtils.isEmpty(dataBean.getpresale_deposit()) && Double.parseDouble(dataBean.getpresale_deposit()) > 0) {
                    if (!TextUtils.isEmpty(dataBean.getpresale_discount_fee_text())) {
                        presale_discount_fee_text_ll.setVisibility(View.VISIBLE);
                    } else {
                        presale_discount_fee_text_ll.setVisibility(View.VISIBLE);
                    }
                    presale_discount_fee_text_tv.setText(dataBean.getpresale_discount_fee_text());
                    presale_discount_fee_text_m.setText(dataBean.getpresale_deposit());
                } else {
                    presale_discount_fee_text_ll.setVisibility(View.GONE);
                }
            }
            // The title string starts with a placeholder character and a space. The character at
            // index 0 is covered by an icon span, and the product name follows.
            if (!TextUtils.isEmpty(dataBean.getBussName())) {
                title = dataBean.getBussName();
                SpannableString spannableString = new SpannableString("更 " + IS_HuDong + dataBean.getBussName());
                Drawable drawable = ProductInfoActivity.this.mContext.getResources().getDrawable(R.mipmap.icon_tb);
                Drawable drawable2 = ProductInfoActivity.this.mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
                //必须设置图片大小，否则不显示
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                //要让图片替代指定的文字就要用ImageSpan
                CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                CenterAlignImageSpan span2 = new CenterAlignImageSpan(drawable2);
                // Tmall value "0" selects the icon_tb span and any other non-empty value the
                // icon_tmall2 span. An empty value leaves tvTitle as laid out.
                if (!TextUtils.isEmpty(dataBean.getTmall())) {
                    if ("0".equals(dataBean.getTmall())) {
                        spannableString.setSpan(span, 0, 1, 1);
                        tvTitle.setText(spannableString);
                        // productInfoAliNewBean is normally still null here, because
                        // getProductInfoNewALi only starts later in initView. The shop name row is
                        // then filled by that request's own callback.
                        if (productInfoAliNewBean != null && productInfoAliNewBean.getData() != null && productInfoAliNewBean.getData().getSeller() != null && !TextUtils.isEmpty(productInfoAliNewBean.getData().getSeller().getShopName())) {
                            SpannableString spannableString2 = new SpannableString("更 " + productInfoAliNewBean.getData().getSeller().getShopName());
                            spannableString2.setSpan(span, 0, 1, 1);
                            tvShopName.setText(spannableString2);
                        }
                    } else {
                        spannableString.setSpan(span2, 0, 1, 1);
                        tvTitle.setText(spannableString);
                        if (productInfoAliNewBean != null && productInfoAliNewBean.getData() != null && productInfoAliNewBean.getData().getSeller() != null && !TextUtils.isEmpty(productInfoAliNewBean.getData().getSeller().getShopName())) {
                            SpannableString spannableString2 = new SpannableString("更 " + productInfoAliNewBean.getData().getSeller().getShopName());
                            spannableString2.setSpan(span2, 0, 1, 1);
                            tvShopName.setText(spannableString2);
                        }
                    }
                }

            }
            // The coupon keeps only its whole part: "5.00" splits on the dot into "5" and "00", so
            // coupon becomes "5". A fee without a dot is kept as is.
            if (!TextUtils.isEmpty(dataBean.getQuanFee())) {
                if (dataBean.getQuanFee().contains(".")) {
                    String[] part = dataBean.getQuanFee().split("\\.");
                    tvCoupon.setText("" + part[0]);
                    coupon = "" + part[0];
                } else {
                    coupon = "" + dataBean.getQuanFee();
                }
                // A coupon of "0" hides the coupon block. For example, a fee of "0.50" becomes "0"
                // and is treated as no coupon.
                if ("0".equals("" + coupon)) {
                    llCoupon.setVisibility(View.GONE);
                    tvWord.setVisibility(View.GONE);
                } else {
                    llCoupon.setVisibility(View.VISIBLE);
                    // With both start and end the row shows a range; with only an end it shows
                    // that date; with neither the whole time row is hidden.
                    if (!TextUtils.isEmpty(dataBean.getCouponTimeEnd()) && !TextUtils.isEmpty(dataBean.getCouponTimeStart())) {
                        tvDateTo.setText("优惠券有效期");
                        tvCouponTime.setText(dataBean.getCouponTimeStart() + "-" + dataBean.getCouponTimeEnd());
                    } else if (!TextUtils.isEmpty(dataBean.getCouponTimeEnd())) {
                        tvCouponTime.setText(dataBean.getCouponTimeEnd());
                    } else {
                        llCouponTime.setVisibility(View.GONE);
                    }
                    tvYuanjia.setVisibility(View.VISIBLE);
                    tvYuanjia.setText("¥" + dataBean.getShoujia());
                    tvWord.setVisibility(View.VISIBLE);
                    tvCoupon.setText("" + coupon);
                }
            } else {
                llCoupon.setVisibility(View.GONE);
                tvWord.setVisibility(View.GONE);
            }

            // df prints two decimals, so "29.9" shows as "29.90". juanHou keeps the raw string for
            // the commission calculations.
            if (!TextUtils.isEmpty(dataBean.getJuanhou())) {
                double juanhou = Double.parseDouble(dataBean.getJuanhou());
                tvPriceAfterCoupon.setText("" + df.format(juanhou));
                juanHou = dataBean.getJuanhou();
            }

            // Needs dataBean and tbId, both set above. Its answer fills the banner and the prices
            // for the data path.
            getGoodInformation();

            // Sales above 10000 are shown in units of ten thousand with one decimal: "25300" gives
            // 2.53, printed as "2.5" followed by "W". Exactly 10000 is still printed in full.
            DecimalFormat fnum2 = new DecimalFormat("######0.0");
            if (!TextUtils.isEmpty(dataBean.getSales())) {
                if (Integer.parseInt(dataBean.getSales()) > 10000) {
                    tvSales.setText("销量: " + (fnum2.format((double) Integer.parseInt(dataBean.getSales()) / 10000)) + "W");
                } else {
                    tvSales.setText("销量: " + dataBean.getSales());
                }
            }
            // The four full-width spaces indent the first line of the recommendation text. Without
            // text both the block and its background view are hidden.
            if (!TextUtils.isEmpty(guidContent)) {
                rlGuid.setVisibility(View.VISIBLE);
                tvGuid.setText("　　　　" + guidContent);
            } else {
                rlGuid.setVisibility(View.GONE);
                viewGuidBack.setVisibility(View.GONE);
            }

            // couponUrl and videoProductUrl are only replaced when the product has values, so the
            // empty defaults stay otherwise.
            if (!TextUtils.isEmpty(dataBean.getCouponLink())) {
                couponUrl = dataBean.getCouponLink();
            }
            if (!TextUtils.isEmpty(dataBean.getVideoUrl())) {
                videoProductUrl = dataBean.getVideoUrl();
                playBtn.setVisibility(View.VISIBLE);
            }
            // An empty fee or "0" counts as no coupon, which makes getFictitiousInfo strip the
            // coupon word from every notice line.
            if (dataBean != null && !TextUtils.isEmpty(dataBean.getSales())) {
                getFictitiousInfo(dataBean.getSales(), TextUtils.isEmpty(dataBean.getQuanFee()) || "0".equals(dataBean.getQuanFee()) ? true : false);
            }
        } else {
            // Id path: only the id is known. The body stays invisible, and a progress dialog shows
            // until getInfoFromId answers and draws the page.
            tbId = intent.getStringExtra("id");
            llBody.setVisibility(View.INVISIBLE);
            getInfoFromId();
            progressDialog.startProgressDialog(mContext);
        }

        // These run on both paths and only need tbId. The adapter must exist before getLikeGoods
        // adds data to it.
        initAdapter();

        getProductInfoNewALi();

        showMyFavorites();

        getLikeGoods(tbId);

        // The WebView is made here rather than in the layout and stretched to fill llWeb. UTF-8
        // matches the charset that webVisibily passes to loadData.
        web = new WebView(getApplicationContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        web.setLayoutParams(params);
        WebSettings webSettings = web.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        llWeb.addView(web);
        // Scroll handling: dismiss the overflow popup, toggle the back-to-top button, highlight
        // the matching tab, and fade the top bar in over the banner height.
        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Any scroll closes the overflow popup, so it never floats detached from the bar.
                if (mWindow != null) {
                    if (mWindow.isShowing()) {
                        mWindow.dismiss();
                    }
                }
                // The back-to-top button appears once the page scrolls past half the banner
                // height: with a 600-pixel banner, from y = 300.
                int mBannerHeight = banner.getHeight();
                if (y >= mBannerHeight / 2) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }

                // Tab 0 stays lit until y reaches the header height minus the info block and bar
                // heights. Tab 1 stays lit until y passes the header plus the web area minus the
                // bar. Anything further down lights tab 2.
                if (y < (llHeader.getHeight() - rlProductInfo.getHeight() - rlBar.getHeight())) {
                    initTextColor(0);
                } else if (y >= (llHeader.getHeight() - rlProductInfo.getHeight() - rlBar.getHeight()) && y < (llHeader.getHeight() + llWeb.getHeight() - rlBar.getHeight())) {
                    initTextColor(1);
                } else {
                    initTextColor(2);
                }

                // At the very top the bar is fully transparent and the light icon set is shown.
                if (y <= 0) {
                    ivBack.setImageResource(R.mipmap.back_yuan);
                    ivMore.setImageResource(R.mipmap.more);
                    ivContact.setImageResource(R.mipmap.iv_contact1);
                    viewLine.setBackgroundColor(Color.argb(0, 238, 238, 238));
                    rlBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    llTitle.setAlpha(0);
                } else if (y > 0 && y <= mBannerHeight) {
                    // Between the top and the banner height, opacity grows linearly. With a
                    // 600-pixel banner and y = 150, scale is 0.25, the bar alpha is 63 and the
                    // title strip is a quarter visible.
                    float scale = (float) y / mBannerHeight;
                    float alpha = (255 * scale);
                    ivBack.setImageResource(R.mipmap.back_yuan);
                    ivMore.setImageResource(R.mipmap.more);
                    ivContact.setImageResource(R.mipmap.iv_contact1);
                    viewLine.setBackgroundColor(Color.argb((int) alpha, 238, 238, 238));
                    rlBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    llTitle.setAlpha(scale);
                } else {
                    // Past the banner the bar and divider are fully opaque, the title is fully
                    // visible and the icons switch to the dark set.
                    viewLine.setBackgroundColor(Color.argb(255, 238, 238, 238));
                    rlBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    llTitle.setAlpha(1);
                    ivBack.setImageResource(R.mipmap.back2);
                    ivMore.setImageResource(R.mipmap.more4);
                    ivContact.setImageResource(R.mipmap.iv_contact2);
                }
            }
        });

        //添加右上popupwindow中的按钮点击事件
        popupView = getLayoutInflater().inflate(R.layout.popup_window, null);
        // 主页按钮
        llHome = popupView.findViewById(R.id.ll_home);
        llSearch = popupView.findViewById(R.id.ll_search);
        llContact = popupView.findViewById(R.id.ll_contact);
        llPersonal = popupView.findViewById(R.id.ll_personal);
        llShare = popupView.findViewById(R.id.ll_share);
        ivClose = popupView.findViewById(R.id.iv_close);
        // The menu spans the screen width. Turning clipping off lets it draw outside the window
        // bounds when shown below viewTop.
        mWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setClippingEnabled(false);
        mWindow.setAnimationStyle(R.style.PopupAnimation);
        // Home and personal restart MainActivity in a new task with an extra naming the tab to
        // open. Home also finishes this screen.
        llHome.setOnClickListener(v -> {
            mWindow.dismiss();
            Intent intent1 = new Intent(mContext, MainActivity.class);
            intent1.putExtra("backToHome", "back");
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        });
        ivClose.setOnClickListener(view -> mWindow.dismiss());
        llSearch.setOnClickListener(v -> {
            mWindow.dismiss();
            Intent intent1 = new Intent(mContext, SearchDataActivity.class);
            intent1.putExtra("type", "big");
            intent1.putExtra("temp", "");
            startActivity(intent1);
        });
        // The contact item checks app_id rather than is_login to decide whether the user must log
        // in again.
        llContact.setOnClickListener(v -> {
            Utils.sendEventToUmProductInfoTb(mContext, "联系导师");
            mWindow.dismiss();
            if (!TextUtils.isEmpty(Utils.getData(mContext, "app_id", ""))) {
                Intent intent1 = new Intent(mContext, ContactActivity.class);
                startActivity(intent1);
            } else {
                Intent intent12 = new Intent(mContext, LoginAndRegisterActivity.class);
                startActivity(intent12);
                Toast.makeText(mContext, "请重新登录!", Toast.LENGTH_SHORT).show();
            }
        });
        llShare.setOnClickListener(v -> {
            mWindow.dismiss();
            shareProduct();
        });
        llPersonal.setOnClickListener(v -> {
            mWindow.dismiss();
            Intent intent1 = new Intent(mContext, MainActivity.class);
            intent1.putExtra("backToPersonal", "backToPersonal");
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
        });

        // Long press copies the title to the clipboard and also stores it as my_copy. Returning
        // false leaves the event unconsumed.
        tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cmb.setText("" + title);
                Utils.saveData(mContext, "my_copy", "" + title);
                Utils.showToast(mContext, "复制标题成功!", Toast.LENGTH_SHORT);
                return false;
            }
        });
        tvGuid.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cmb.setText("" + guidContent);
                Utils.saveData(mContext, "my_copy", "" + guidContent);
                Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                return false;
            }
        });

        // A banner tap opens the image viewer at the tapped position, but only once images has
        // entries.
        if (banner != null) {
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Utils.showLog("TAGIMG", images.size() + "++++");
                    if (images.size() > 0) {
                        Intent intent = new Intent(mContext, ImgViewActivity.class);
                        intent.putExtra("position", position);
                        intent.putStringArrayListExtra("imgs", (ArrayList<String>) images);
                        startActivity(intent);
                    }
                }
            });
        }

        // Only a warning toast; all requests are still started above.
        if (!Utils.getHttpConnected()) {
            Utils.showToast(mContext, "请检查网络链接", Toast.LENGTH_SHORT);
        }
        // Logged-out users get the plain buy and share labels with no commission hints. This
        // overrides whatever preHandleUI chose.
        if (!"yes".equals(Utils.getData(mContext, "is_login", ""))) {
            tvShareTem.setVisibility(View.GONE);
            tvCouponTem.setVisibility(View.GONE);
            tvCouponTips.setVisibility(View.GONE);
            tvGetCoupon.setText("立即购买");
            tvShare.setText("分享");
        }
    }

    /**
     * Closes the popup so it is not left showing while the screen is in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mWindow != null) {
            if (mWindow.isShowing()) {
                mWindow.dismiss();
            }
        }
    }

    /**
     * Sets the bottom-bar areas from the cached account type before any commission is known. Only
     * is_agents "3" can show commission areas; everyone else gets the plain buy and share labels.
     */
    private void preHandleUI() {
        if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
            if ("No".equals(Utils.getData(ProductInfoActivity.this, "firstShare", "No"))) {
                ivFirshShare.setVisibility(View.VISIBLE);
            }
            // user_role is shifted down by one. "1" becomes "0", which hides the commission hints.
            // "2" to "4" become "1" to "3", which show rlUp. "5" becomes "4", which shows llZhuan.
            // Unknown roles become "-1", match no case and leave the layout as it is.
            String role = Utils.getData(mContext, "user_role", "0");
            switch (role) {
                case "1":
                    role = "0";
                    break;
                case "2":
                    role = "1";
                    break;
                case "3":
                    role = "2";
                    break;
                case "4":
                    role = "3";
                    break;
                case "5":
                    role = "4";
                    break;
                default:
                    role = "-1";
                    break;
            }
            switch (role) {
                case "0":
                    tvShareTem.setVisibility(View.GONE);
                    tvCouponTem.setVisibility(View.GONE);
                    tvShare.setText("分享");
                    tvCouponTips.setVisibility(View.GONE);
                    // Called from initView while coupon is still empty, so this comparison picks
                    // the coupon label.
                    if ("0".equals(coupon)) {
                        tvGetCoupon.setText("立即购买");
                    } else {
                        tvGetCoupon.setText("领券下单");
                    }
                    break;
                case "1":
                case "2":
                case "3": {
                    rlUp.setVisibility(View.VISIBLE);
                    llZhuan.setVisibility(View.GONE);
                    tvShareTem.setVisibility(View.VISIBLE);
                    tvCouponTem.setVisibility(View.VISIBLE);
                    break;
                }
                case "4": {
                    llZhuan.setVisibility(View.VISIBLE);
                    rlUp.setVisibility(View.GONE);
                    tvShareTem.setVisibility(View.VISIBLE);
                    tvCouponTem.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            tvShareTem.setVisibility(View.GONE);
            tvCouponTem.setVisibility(View.GONE);
            tvShare.setText("分享");
            tvCouponTips.setVisibility(View.GONE);
            if ("0".equals(coupon)) {
                tvGetCoupon.setText("立即购买");
            } else {
                tvGetCoupon.setText("领券下单");
            }
        }
    }

    /**
     * On KitKat and later, viewBack is set to the status-bar height so content under the
     * translucent status bar is pushed down by that amount.
     */
    private void dealStatusBar() {
        //处理透明状态栏时的布局边距问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusHeight = ProductInfoActivity.this.getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = viewBack.getLayoutParams();
            layoutParams.height = statusHeight;
            viewBack.setLayoutParams(layoutParams);
        }
    }

    /**
     * Looks up the platform's internal status_bar_height dimension id by reflection and converts
     * it to pixels. Any failure returns 0, which gives viewBack zero height.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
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
     * Id path: fetches the goods by tbId and draws the whole page from the answer. On success it
     * also records the footprint, starts the notice flipper, starts the countdown and banner,
     * requests the converted link through getHighLink when logged in, and loads the description. A
     * bad status or a network error closes the screen.
     */
    private void getInfoFromId() {
        RequestParams params = new RequestParams("https://api.shop.example/openapiagent/v1/tb/goods/info");
        params.addBodyParameter("exts", exts);
        params.addBodyParameter("goods_id", tbId);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body becomes visible as soon as any answer arrives, even one that then leads
                // to finishing.
                if (llBody != null) {
                    llBody.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                }
                Utils.showLog("sdfsdfdf1", result);
                Gson gson1 = new Gson();
                productInfoBean = gson1.fromJson(result, ProductNewInfoBean.class);
                Utils.showLog("sdfsdfdf2", result);
                progressDialog.stopProgressDialog();
                // This endpoint signals success with status 0, unlike the 200 checks elsewhere.
                // Failure, or an empty tbId, closes the screen with a toast.
                if (productInfoBean.getStatus() == 0 && !TextUtils.isEmpty(tbId)) {
                    // A positive presale deposit switches to the presale layout: the normal
                    // after-coupon price is hidden and the presale price, deposit, activity image
                    // and time are shown instead.
                    if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getpresale_deposit()) && Double.parseDouble(productInfoBean.getData().getGoodsInfo().getpresale_deposit()) > 0) {
                        if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getpresale_discount_fee_text())) {
                            presale_discount_fee_text_ll.setVisibility(View.VISIBLE);
                        } else {
                            presale_discount_fee_text_ll.setVisibility(View.GONE);
                        }
                        tvWord.setText("");
                        hudong_RelativeLayout.setVisibility(View.VISIBLE);
                        hd_M.setVisibility(View.VISIBLE);
                        tv_price_after_coupon_HD.setVisibility(View.VISIBLE);
                        tvPriceAfterCoupon.setVisibility(View.GONE);
                        double jf = 0;
                        // The presale price is the sale price minus the coupon, when there is one,
                        // minus the presale reduction. For example, 100 minus 20 minus 30 gives
                        // "50.00"; without a coupon it would be 100 minus 30.
                        if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getQuanFee()) && Double.parseDouble(productInfoBean.getData().getGoodsInfo().getQuanFee()) > 0) {
                            jf = Double.parseDouble(productInfoBean.getData().getGoodsInfo().getShoujia()) - Double.parseDouble(productInfoBean.getData().getGoodsInfo().getQuanFee());
                            jf = jf - Double.parseDouble(productInfoBean.getData().getGoodsInfo().getpresale_reduction());
                        } else {
                            jf = Double.parseDouble(productInfoBean.getData().getGoodsInfo().getShoujia());
                            jf = jf - Double.parseDouble(productInfoBean.getData().getGoodsInfo().getpresale_reduction());
                        }

                        tv_price_after_coupon_HD.setText("" + df.format(jf));
                        hd_m_je.setText("¥" + productInfoBean.getData().getGoodsInfo().getpresale_deposit());
                        tv_daoshuojia.setVisibility(View.VISIBLE);
                        presale_discount_fee_text_tv.setText(productInfoBean.getData().getGoodsInfo().getpresale_discount_fee_text());
                        Glide.with(mContext).load(productInfoBean.getData().getGoodsInfo().getactivity_img()).into(hd_loge);
                        hd_dingjin.setText("定金¥" + productInfoBean.getData().getGoodsInfo().getpresale_deposit());
                        hd_time.setText(productInfoBean.getData().getGoodsInfo().getactivity_time());
                        // The copy and share buttons get the presale backgrounds, which stay for
                        // the rest of this screen's life.
                        ll_copy_coupon.setBackgroundResource(R.mipmap.hd_2);
                        ll_share.setBackgroundResource(R.mipmap.hd_1);

                    } else {
                        tv_price_after_coupon_HD.setVisibility(View.GONE);
                        hd_M.setVisibility(View.GONE);
                        hudong_RelativeLayout.setVisibility(View.GONE);
                        tv_daoshuojia.setVisibility(View.GONE);
                    }
                    // Footprint reads productInfoBean, which has just been parsed, so it has to
                    // run after that assignment.
                    Footprint();
                    // A pre-announced coupon shows tvYu, uses the pre-announcement coupon
                    // background and recolours the coupon texts with the main colour.
                    if (1 == productInfoBean.getData().getGoodsInfo().isYugaoCoupon()) {
                        tvYu.setVisibility(View.VISIBLE);
                        ivCoupon.setImageResource(R.mipmap.bg_coupon_pre);
                        tvMoney.setTextColor(getResources().getColor(R.color.main_color));
                        tvDateTo.setTextColor(getResources().getColor(R.color.main_color));
                        tvCouponTime.setTextColor(getResources().getColor(R.color.main_color));
                        tvCoupon.setTextColor(getResources().getColor(R.color.main_color));
                    }
                    // Unlike the data path, only the exact fee "0" counts as couponless here, so
                    // an empty fee keeps the coupon word in the notices.
                    if (productInfoBean.getData() != null && productInfoBean.getData().getGoodsInfo() != null && !TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getSales()))
                        getFictitiousInfo(productInfoBean.getData().getGoodsInfo().getSales(), "0".equals(productInfoBean.getData().getGoodsInfo().getQuanFee()) ? true : false);
                    DecimalFormat fmt = new DecimalFormat("######0.00");
                    if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getBussName())) {
                        title = productInfoBean.getData().getGoodsInfo().getBussName();
                        SpannableString spannableString = new SpannableString("更 " + IS_HuDong + productInfoBean.getData().getGoodsInfo().getBussName());
                        Drawable drawable = ProductInfoActivity.this.mContext.getResources().getDrawable(R.mipmap.icon_tb);
                        Drawable drawable2 = ProductInfoActivity.this.mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
                        //必须设置图片大小，否则不显示
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        //要让图片替代指定的文字就要用ImageSpan
                        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                        CenterAlignImageSpan span2 = new CenterAlignImageSpan(drawable2);
                        if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getTmall())) {
                            if ("0".equals(productInfoBean.getData().getGoodsInfo().getTmall())) {
                                spannableString.setSpan(span, 0, 1, 1);
                                tvTitle.setText(spannableString);
                                if (productInfoAliNewBean != null && productInfoAliNewBean.getData() != null && productInfoAliNewBean.getData().getSeller() != null && !TextUtils.isEmpty(productInfoAliNewBean.getData().getSeller().getShopName())) {
                                    SpannableString spannableString2 = new SpannableString("更 " + productInfoAliNewBean.getData().getSeller().getShopName());
                                    spannableString2.setSpan(span, 0, 1, 1);
                                    tvShopName.setText(spannableString2);
                                }
                            } else {
                                spannableString.setSpan(span2, 0, 1, 1);
                                tvTitle.setText(spannableString);
                                if (productInfoAliNewBean != null && productInfoAliNewBean.getData() != null && productInfoAliNewBean.getData().getSeller() != null && !TextUtils.isEmpty(productInfoAliNewBean.getData().getSeller().getShopName())) {
                                    SpannableString spannableString2 = new SpannableString("更 " + productInfoAliNewBean.getData().getSeller().getShopName());
                                    spannableString2.setSpan(span2, 0, 1, 1);
                                    tvShopName.setText(spannableString2);
                                }
                            }
                        }
                    }
                    // Same whole-part rule as the data path: "5.00" gives coupon "5", and "0.x"
                    // gives "0", which hides the coupon block.
                    if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getQuanFee())) {
                        if (productInfoBean.getData().getGoodsInfo().getQuanFee().contains(".")) {
                            String[] part = productInfoBean.getData().getGoodsInfo().getQuanFee().split("\\.");
                            tvCoupon.setText("" + part[0]);
                            coupon = "" + part[0];
                        } else {
                            coupon = "" + productInfoBean.getData().getGoodsInfo().getQuanFee();
                        }
                        // llCoupon is hidden together with tvWord, so a couponless product shows
                        // neither the coupon card nor its caption.
                        if ("0".equals("" + coupon)) {
                            llCoupon.setVisibility(View.GONE);
                            llCoupon.setVisibility(View.GONE);
                            tvWord.setVisibility(View.GONE);
                        } else {
                            llCoupon.setVisibility(View.VISIBLE);
                            tvWord.setVisibility(View.VISIBLE);
                            tvCoupon.setText(coupon);
                            tvYuanjia.setVisibility(View.VISIBLE);
                            tvYuanjia.setText("¥" + productInfoBean.getData().getGoodsInfo().getShoujia());
                        }
                        if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getCouponTimeEnd()) && !TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getCouponTimeStart())) {
                            tvCouponTime.setText(productInfoBean.getData().getGoodsInfo().getCouponTimeStart() + "-" + productInfoBean.getData().getGoodsInfo().getCouponTimeEnd());
                            llCouponTime.setVisibility(View.VISIBLE);
                            tvDateTo.setText("优惠券有效期");
                        } else if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getCouponTimeEnd())) {
                            tvCouponTime.setText(productInfoBean.getData().getGoodsInfo().getCouponTimeEnd());
                            llCouponTime.setVisibility(View.VISIBLE);
                        } else {
                            llCouponTime.setVisibility(View.GONE);
                        }
                    } else {
                        llCoupon.setVisibility(View.GONE);
                        tvWord.setVisibility(View.GONE);
                    }
                    // juanHou starts as the raw after-coupon price. With a presale reduction it
                    // becomes the difference formatted to two decimals: "80" minus "30" gives
                    // "50.00". This value feeds handleQuick.
                    if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getJuanhou())) {
                        double juanhou = Double.parseDouble(productInfoBean.getData().getGoodsInfo().getJuanhou());
                        tvPriceAfterCoupon.setText("" + fmt.format(juanhou));
                        juanHou = productInfoBean.getData().getGoodsInfo().getJuanhou();
                        if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getpresale_reduction())) {
                            juanHou = fmt.format(Double.parseDouble(productInfoBean.getData().getGoodsInfo().getJuanhou()) - Double.parseDouble(productInfoBean.getData().getGoodsInfo().getpresale_reduction()));
                        }
                    }

                    // The countdown only runs when both times are present. A non-positive gap
                    // hides it.
                    if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getOnlineTime()) && !TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getServerTime())) {
                        long jishiMillis = Long.parseLong(productInfoBean.getData().getGoodsInfo().getOnlineTime()) - Long.parseLong(productInfoBean.getData().getGoodsInfo().getServerTime());
                        Utils.showLog("jiShiMillis", jishiMillis + "------1");
                        if (jishiMillis > 0) {
                            // The gap is treated as seconds: 3725 gives 3725 % 3600 = 125, so 1
                            // hour, 2 minutes and 5 seconds.
                            int seconds = (int) jishiMillis;
                            int tempInt = seconds % 3600;
                            int hours = seconds / 3600;//小时
                            int minutes = tempInt / 60; //分钟
                            int second = tempInt % 60; //秒
                            Utils.showLog("jiShiMillis", hours + "------" + minutes + "-----" + second);
                            // Gaps of 60 hours or more are hidden instead of counted down. The
                            // other checks cover values that overflowed the int cast.
                            if (hours >= 60 || minutes >= 60 || second >= 60 || hours < 0 || minutes < 0 || second < 0) {
                                rlTime.setVisibility(View.GONE);
                            } else {
                                rlTime.setVisibility(View.VISIBLE);
                                rushBuyCountDownTimerView.setTime(hours, minutes, second);
                                rushBuyCountDownTimerView.start();
                            }
                        } else {
                            rlTime.setVisibility(View.GONE);
                        }
                    }

                    // All extra pictures go into images in order. setImages, setDelayTime and the
                    // loader must be set before start, which builds the banner from them.
                    if (productInfoBean.getData().getGoodsInfo().getSmallImages() != null && productInfoBean.getData().getGoodsInfo().getSmallImages().size() > 0) {
                        for (int i = 0; i < productInfoBean.getData().getGoodsInfo().getSmallImages().size(); i++) {
                            images.add(productInfoBean.getData().getGoodsInfo().getSmallImages().get(i));
                        }
                        banner.setImageLoader(new GlideImageLoader());
                        //设置图片集合
                        banner.setImages(images);
                        //设置轮播时间
                        banner.setDelayTime(5000);
                        //banner设置方法全部调用完毕时最后调用
                        banner.start();
                    } else {
                        // Without extra pictures the main picture becomes the only banner image.
                        images.add(productInfoBean.getData().getGoodsInfo().getPic());
                        banner.setImageLoader(new GlideImageLoader());
                        banner.setImages(images);
                        banner.setDelayTime(5000);
                        banner.start();
                    }
                    DecimalFormat fnum2 = new DecimalFormat("######0.0");
                    if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getSales())) {
                        if (Integer.parseInt(productInfoBean.getData().getGoodsInfo().getSales()) > 10000) {
                            tvSales.setText("销量: " + (fnum2.format((double) Integer.parseInt(productInfoBean.getData().getGoodsInfo().getSales()) / 10000)) + "W");
                        } else {
                            tvSales.setText("销量: " + productInfoBean.getData().getGoodsInfo().getSales());
                        }
                    }
                    if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getGuidContent())) {
                        rlGuid.setVisibility(View.VISIBLE);
                        tvGuid.setText("　　　　" + productInfoBean.getData().getGoodsInfo().getGuidContent());
                        guidContent = productInfoBean.getData().getGoodsInfo().getGuidContent();
                    } else {
                        rlGuid.setVisibility(View.GONE);
                        viewGuidBack.setVisibility(View.GONE);
                    }
                    // couponUrl and videoProductUrl keep their empty defaults unless the goods
                    // carry values.
                    if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getCouponLink())) {
                        couponUrl = productInfoBean.getData().getGoodsInfo().getCouponLink();
                    }
                    if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getVideoUrl())) {
                        videoProductUrl = productInfoBean.getData().getGoodsInfo().getVideoUrl();
                        playBtn.setVisibility(View.VISIBLE);
                    }
                    // Commission is zeroed here. For logged-in users getHighLink replaces it with
                    // the conversion's maximum rate; for others it stays "0".
                    productInfoBean.getData().getGoodsInfo().setCommissionRate("0");
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        getHighLink();
                    } else {
                        tvShareTem.setVisibility(View.GONE);
                        tvCouponTem.setVisibility(View.GONE);
                        tvCouponTips.setVisibility(View.GONE);
                        if ("0".equals(coupon)) {
                            tvGetCoupon.setText("立即购买");
                        } else {
                            tvGetCoupon.setText("领券下单");
                        }
                        tvShare.setText("分享");
                    }
                    // Shows the coupon condition text only when the goods carry one.
                    if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getQuan_condition())) {
                        tvDe.setVisibility(View.VISIBLE);
                        tvDe.setText(productInfoBean.getData().getGoodsInfo().getQuan_condition());
                    }
                    // The description is loaded only after the goods info succeeded, so the
                    // WebView stays empty when the page closes.
                    getProductImgInfo();
                } else {
                    // With openFlag 1, MainActivity is started in a new task before finishing. The
                    // toast still shows after finish.
                    if (1 == openFlag) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                    Utils.showToast(mContext, "商品下架了!", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFinished() {

            }

            // A network failure closes the screen without a toast, unlike the bad-status branch.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdfdsfdsf", ex.toString());
                progressDialog.stopProgressDialog();
                if (llBody != null) {
                    llBody.setVisibility(View.VISIBLE);
                }
                if (1 == openFlag) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    // 记录用户浏览足迹
    private void Footprint() {
        // Records the viewed goods in the user's browsing trace. The answer is ignored and errors
        // are only logged. It reads productInfoBean, so it is only called from the id path after
        // that bean is parsed.
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/trace/record");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("goods_name", productInfoBean.getData().getGoodsInfo().getBussName());
        params.addBodyParameter("goods_id", productInfoBean.getData().getGoodsInfo().getTaobaoId());
        params.addBodyParameter("type", "0");
        params.addBodyParameter("goods_image",productInfoBean.getData().getGoodsInfo().getPic());
        params.addBodyParameter("goods_price", productInfoBean.getData().getGoodsInfo().getShoujia());
        params.addBodyParameter("youhuiquan_price", productInfoBean.getData().getGoodsInfo().getQuanFee());
        params.addBodyParameter("youhuiquan_link", productInfoBean.getData().getGoodsInfo().getCouponLink());
        params.addBodyParameter("goods_commission_rate","");
        params.addBodyParameter("goods_sales", productInfoBean.getData().getGoodsInfo().getJuanhou());
        params.addBodyParameter("tmall", productInfoBean.getData().getGoodsInfo().getTmall());
        params.addBodyParameter("goods_vedio", "");
        params.addBodyParameter("goods_link", "");
        params.addBodyParameter("youhuiquan_time_begin", "");
        params.addBodyParameter("youhuiquan_time_end", "");
        params.addBodyParameter("goods_info", "");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("add_favorite", ex.toString());
            }
        });

    }

    /**
     * Data-path counterpart of getInfoFromId. It sends the passed product's fields plus the share
     * code and stores the answer in selfGoodsData. On status 200 it appends pictures, starts the
     * banner, prices the buttons and loads the description. Other statuses and errors leave the
     * page as built from the DataBean.
     */
    private void getGoodInformation() {
        RequestParams params = new RequestParams("https://api.shop.example/newapi/api/tkcms/v2/product/clickUrl");
        params.addBodyParameter("taobao_id", tbId);
        params.addBodyParameter("pic", dataBean.getPic());
        params.addBodyParameter("code", Utils.getData(mContext, "share_data", ""));
        params.addBodyParameter("couponLink", dataBean.getCouponLink());
        params.addBodyParameter("quan_fee", dataBean.getQuanFee());
        params.addBodyParameter("buss_name", dataBean.getBussName());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("asdfsdf", result);
                Gson gson = new Gson();
                selfGoodsData = gson.fromJson(result, ProductBean.class);
                if (200 == selfGoodsData.getStatus()) {
                    // Null entries are skipped, so no null path ever reaches the banner loader.
                    for (int i = 0; i < selfGoodsData.getData().getGoodsInfo().getSmallImages().size(); i++) {
                        if (selfGoodsData.getData().getGoodsInfo().getSmallImages().get(i) != null) {
                            images.add(selfGoodsData.getData().getGoodsInfo().getSmallImages().get(i));
                        }
                    }
                    banner.setImageLoader(new GlideImageLoader());
                    //设置图片集合
                    banner.setImages(images);
                    //设置轮播时间
                    banner.setDelayTime(5000);
                    //banner设置方法全部调用完毕时最后调用
                    banner.start();

                    // handleQuick reads selfGoodsData in data mode, hence the extra null checks
                    // before calling it.
                    if ("yes".equals(Utils.getData(mContext, "is_login", "")) && (selfGoodsData != null && selfGoodsData.getData() != null)) {
                        handleQuick();
                    } else {
                        // Logged-out users get only the coupon hints hidden and the buy label
                        // chosen. tvShareTem was already hidden in initView for them.
                        tvCouponTem.setVisibility(View.GONE);
                        tvCouponTips.setVisibility(View.GONE);
                        if ("0".equals(coupon)) {
                            tvGetCoupon.setText("立即购买");
                        } else {
                            tvGetCoupon.setText("领券下单");
                        }
                    }

                    if (!TextUtils.isEmpty(selfGoodsData.getData().getGoodsInfo().getQuan_condition())) {
                        tvDe.setVisibility(View.VISIBLE);
                        tvDe.setText(selfGoodsData.getData().getGoodsInfo().getQuan_condition());
                    }

                    // Description loading waits for this answer on the data path, as it does for
                    // getInfoFromId on the id path.
                    getProductImgInfo();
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
     * Recommendation list: a two-column grid whose taps open another detail screen.
     */
    private void initAdapter() {
        // Returning false from canScrollVertically stops the grid scrolling itself, so the outer
        // MyScrollView handles all scrolling.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滚动
            }
        });
        // Starts with no items; getLikeGoods adds them when its answer arrives.
        mQuickAdapter = new SearchAllQuickAdapter(R.layout.item_product_grid, null, this);
        recyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                // Opens a new ProductInfoActivity in id mode for the tapped item. Only the id is
                // passed, so that screen fetches everything itself.
                intent.putExtra("id", ((DataBean) adapter.getData().get(position)).getTaobaoId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });

    }

    /**
     * Handler entry point for the notice flipper. The scrollView null check skips the step when
     * the bound views are gone.
     */
    private void moveNext() {
        if (scrollView != null) {
            vFlipper.setVisibility(View.VISIBLE);
            setView(mCurrPos, mCurrPos + 1);
        }
    }

    /**
     * Fetches the message for the notice bar. The sign is the MD5 of app_id followed by the time
     * value t. last_time carries the timestamp saved from the previous message.
     */
    private void getGSMessage() {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/shiniu/gsHomeMessage");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("type", "1");
        // The signature uses the same t value sent alongside it, so both must come from the single
        // Utils.getTime call above.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("last_time", Utils.getData(mContext, "last_time_msg", ""));
        // shopping is "0" for is_agents "3". For other users it is "1" only when agent_entrance is
        // "1", and that setting defaults to "1".
        if ("3".equals(Utils.getData(ProductInfoActivity.this, "is_agents", ""))) {
            params.addBodyParameter("shopping", "0");
        } else {
            if ("1".equals(Utils.getData(ProductInfoActivity.this, "agent_entrance", "1"))) {
                params.addBodyParameter("shopping", "1");
            } else {
                params.addBodyParameter("shopping", "0");
            }
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                GengShengMsgBean gengShengMsgBean = gson.fromJson(result, GengShengMsgBean.class);
                // isShow 1 shows the bar with the content and keeps the action for tv_gonggao. Any
                // other value hides it. A non-200 status changes nothing.
                if (200 == gengShengMsgBean.getStatusCode() && gengShengMsgBean.getData() != null) {
                    if (1 == gengShengMsgBean.getData().getIsShow()) {
                        rlGongGao.setVisibility(View.VISIBLE);
                        gongGaoAction = gengShengMsgBean.getData().getData().getAction();
                        tvGonggao.setText(gengShengMsgBean.getData().getData().getContent());
                        // Saving lastTime makes the next request send it as last_time.
                        Utils.saveData(ProductInfoActivity.this, "last_time_msg", gengShengMsgBean.getData().getLastTime() + "");
                    } else {
                        rlGongGao.setVisibility(View.GONE);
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
     * Shows the notice at position and schedules the next one, or restarts the cycle when position
     * is past the end. moveNext always calls it as setView(mCurrPos, mCurrPos + 1), so lookPostion
     * is always smaller and only the end check decides.
     */
    private void setView(int lookPostion, int position) {
        View mView = getLayoutInflater().inflate(R.layout.item_product_flipper, null);
        TextView text = mView.findViewById(R.id.tv_notice);
        ImageView header = mView.findViewById(R.id.iv_header);
        // With 5 lines, position 5 exceeds the last index 4. mCurrPos resets to 0 and a fresh
        // notice request is sent; its success posts the next handler message, since this branch
        // posts none itself.
        if (lookPostion < position && position > (fictitious.getData().getList().size() - 1)) {
            mCurrPos = 0;
            if (!"data".equals(type)) {
                if (productInfoBean != null && productInfoBean.getData().getGoodsInfo() != null && !TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getSales())) {
                    getFictitiousInfo(productInfoBean.getData().getGoodsInfo().getSales(), "0".equals(productInfoBean.getData().getGoodsInfo().getQuanFee()) ? true : false);
                }
            }
            if ("data".equals(type)) {
                if (dataBean != null && !TextUtils.isEmpty(dataBean.getSales())) {
                    getFictitiousInfo(dataBean.getSales(), TextUtils.isEmpty(dataBean.getQuanFee()) || "0".equals(dataBean.getQuanFee()) ? true : false);
                }
            }
        } else {
            // Each line gets its text and a round-cropped avatar, with a placeholder while
            // loading.
            text.setText(fictitious.getData().getList().get(position).getStr());
            Glide.with(mContext).load(fictitious.getData().getList().get(position).getHeadimgurl()).circleCrop().placeholder(R.mipmap.iv_default).into(header);
            // The flipper keeps at most two children: the oldest is removed before the new one is
            // added at the end, and showNext slides to it with the bottom-to-top animations.
            if (vFlipper.getChildCount() > 1) {
                vFlipper.removeViewAt(0);
            }
            vFlipper.addView(mView, vFlipper.getChildCount());
            mCurrPos = position;
            vFlipper.setInAnimation(mContext, R.anim.in_bottomtop);
            vFlipper.setOutAnimation(mContext, R.anim.out_topbottom);
            vFlipper.showNext();
            // The next step waits start plus a random whole number between 0 and end minus start
            // seconds. With start "3" and end "8", Math.random times 6 truncates to 0–5, giving 3
            // to 8 seconds.
            int startTime = (int) Double.parseDouble(fictitious.getData().getStart());
            int endTime = (int) Double.parseDouble(fictitious.getData().getEnd());
            mHandler.sendEmptyMessageDelayed(0, (startTime + (int) (Math.random() * (endTime - startTime + 1))) * 1000);
        }
    }

    /**
     * Requests notice lines for the given sales count and stores them in fictitious. A non-empty
     * list posts the first flipper step; an empty list or error posts nothing, so the flipper
     * stays idle.
     */
    private void getFictitiousInfo(String sales, boolean flag) {
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/couponTips");
        params.addBodyParameter("sales", sales);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                fictitious = gson.fromJson(result, Fictitious.class);
                if (200 == fictitious.getStatusCode() && fictitious.getData() != null && fictitious.getData().getList() != null && fictitious.getData().getList().size() > 0) {
                    // flag is true for couponless goods, and then the word "领券" is removed from
                    // every line before it is shown.
                    if (flag) {
                        for (Fictitious.DataBean.ListBean bean : fictitious.getData().getList()) {
                            bean.setStr(bean.getStr().replaceAll("领券", ""));
                        }
                    }
                    // The cast applies before the multiplication, so a start of "2.7" becomes 2
                    // and the first step comes after 2000 ms.
                    mHandler.sendEmptyMessageDelayed(0, (int) Double.parseDouble(fictitious.getData().getStart()) * 1000);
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
     * Queries the marketplace's item detail API directly for tbId. The answer fills the shop row
     * with its three scores and the first buyer review. When the answer is not a success, or on
     * error, both blocks are hidden.
     */
    private void getProductInfoNewALi() {
        // AgentWebConfig returns the cookies the app's web views hold for the marketplace's mobile
        // site. They are forwarded as the Cookie header because this request goes straight to the
        // marketplace, not through the app's own server.
        String SHU_NIU_ALI_COOKIE = AgentWebConfig.getCookiesByUrl("https://m.taobao.com");
        RequestParams params = new RequestParams("https://acs.m.taobao.com/h5/mtop.taobao.detail.getdetail/6.0/?data=%7B%22itemNumId%22%3A%22" + tbId + "%22%7D&qq-pf-to=pcqq.group");
        params.addHeader("Cookie", SHU_NIU_ALI_COOKIE);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAGInfo", result);
                // Success is detected by a literal substring of the answer rather than a status
                // code. Anything else hides the review and shop blocks.
                if (result.contains("SUCCESS::调用成功")) {
                    productInfoAliNewBean = JSON.parseObject(result, ProductInfoAliNewBean.class);
                    if (productInfoAliNewBean.getData().getSeller().getShopName() != null) {
                        Drawable drawable = ProductInfoActivity.this.mContext.getResources().getDrawable(R.mipmap.icon_tb);
                        Drawable drawable2 = ProductInfoActivity.this.mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
                        //必须设置图片大小，否则不显示
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        //要让图片替代指定的文字就要用ImageSpan
                        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                        CenterAlignImageSpan span2 = new CenterAlignImageSpan(drawable2);
                        SpannableString spannableString = new SpannableString("更 " + productInfoAliNewBean.getData().getSeller().getShopName());
                        // The shop icon follows the same tmall rule as the title: data mode reads
                        // dataBean, id mode reads productInfoBean. When neither is set yet, the
                        // shop name keeps its layout text.
                        if (dataBean != null) {
                            if ("0".equals(dataBean.getTmall())) {
                                if (productInfoAliNewBean != null && productInfoAliNewBean.getData() != null && productInfoAliNewBean.getData().getSeller() != null && !TextUtils.isEmpty(productInfoAliNewBean.getData().getSeller().getShopName())) {
                                    SpannableString spannableString2 = new SpannableString("更 " + productInfoAliNewBean.getData().getSeller().getShopName());
                                    spannableString2.setSpan(span, 0, 1, 1);
                                    tvShopName.setText(spannableString2);
                                }
                            } else {
                                if (productInfoAliNewBean != null && productInfoAliNewBean.getData() != null && productInfoAliNewBean.getData().getSeller() != null && !TextUtils.isEmpty(productInfoAliNewBean.getData().getSeller().getShopName())) {
                                    SpannableString spannableString2 = new SpannableString("更 " + productInfoAliNewBean.getData().getSeller().getShopName());
                                    spannableString2.setSpan(span2, 0, 1, 1);
                                    tvShopName.setText(spannableString2);
                                }
                            }
                        } else {
                            if (productInfoBean != null) {
                                if ("0".equals(productInfoBean.getData().getGoodsInfo().getTmall())) {
                                    if (productInfoAliNewBean != null && productInfoAliNewBean.getData() != null && productInfoAliNewBean.getData().getSeller() != null && !TextUtils.isEmpty(productInfoAliNewBean.getData().getSeller().getShopName())) {
                                        SpannableString spannableString2 = new SpannableString("更 " + productInfoAliNewBean.getData().getSeller().getShopName());
                                        spannableString2.setSpan(span, 0, 1, 1);
                                        tvShopName.setText(spannableString2);
                                    }
                                } else {
                                    if (productInfoAliNewBean != null && productInfoAliNewBean.getData() != null && productInfoAliNewBean.getData().getSeller() != null && !TextUtils.isEmpty(productInfoAliNewBean.getData().getSeller().getShopName())) {
                                        SpannableString spannableString2 = new SpannableString("更 " + productInfoAliNewBean.getData().getSeller().getShopName());
                                        spannableString2.setSpan(span2, 0, 1, 1);
                                        tvShopName.setText(spannableString2);
                                    }
                                }
                            }
                        }
                        llShop.setVisibility(View.VISIBLE);
                        // The three shop scores are taken from evaluates indexes 0, 1 and 2 in
                        // order, so the answer is expected to carry at least three entries.
                        tvTitleScore0.setText("" + productInfoAliNewBean.getData().getSeller().getEvaluates().get(0).getTitle());
                        tvScore0.setText("" + productInfoAliNewBean.getData().getSeller().getEvaluates().get(0).getScore());
                        tvTitleScore1.setText("" + productInfoAliNewBean.getData().getSeller().getEvaluates().get(1).getTitle());
                        tvScore1.setText("" + productInfoAliNewBean.getData().getSeller().getEvaluates().get(1).getScore());
                        tvTitleScore2.setText("" + productInfoAliNewBean.getData().getSeller().getEvaluates().get(2).getTitle());
                        tvScore2.setText("" + productInfoAliNewBean.getData().getSeller().getEvaluates().get(2).getScore());
                        // Builds a "shopWebUrl+" action string for Utils.clickMethodActivity from
                        // a host list, an id-parameter list and the shop URL, joined by "+". A
                        // full URL uses the lists saved in preferences, falling back to built-in
                        // defaults. A protocol-relative URL always uses the defaults and gets an
                        // "https:" prefix.
                        String temp = "";
                        if (productInfoAliNewBean.getData().getSeller().getTaoShopUrl().contains("http")) {
                            temp = "shopWebUrl+" + Utils.getData(mContext, "goods_detail_goodslink", "datailwap-detail-item.taobao-ju.taobao-h5.m.taobao") + "+" + Utils.getData(mContext, "goods_detail_goodsId", "item_id-id") + "+" + productInfoAliNewBean.getData().getSeller().getTaoShopUrl();
                        } else {
                            temp = "shopWebUrl+" + "datailwap-detail-item.taobao-ju.taobao-h5.m.taobao" + "+" + "item_id-id" + "+" + "https:" + productInfoAliNewBean.getData().getSeller().getTaoShopUrl();

                        }
                        // Copied into a local variable because the anonymous listener can only
                        // capture an effectively final variable.
                        String finalTemp = temp;
                        llShop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Utils.clickMethodActivity(mContext, "category", finalTemp);
                            }
                        });
                    } else {
                        llShop.setVisibility(View.GONE);
                    }
                    // A null review list hides the review block, and so does an empty one.
                    // Otherwise the first review's name, avatar, text and the total count are
                    // shown.
                    if (productInfoAliNewBean.getData().getRate().getRateList() != null) {
                        llRate.setVisibility(View.VISIBLE);
                        if (productInfoAliNewBean.getData().getRate().getRateList().size() > 0) {
                            tvRateName.setText(productInfoAliNewBean.getData().getRate().getRateList().get(0).getUserName());
                            // Protocol-relative avatar URLs get an "http:" prefix so Glide
                            // receives a complete URL.
                            if (productInfoAliNewBean.getData().getRate().getRateList().get(0).getHeadPic().contains("http")) {
                                Glide.with(mContext).load(productInfoAliNewBean.getData().getRate().getRateList().get(0).getHeadPic()).placeholder(R.mipmap.place_holder_product).circleCrop().into(ivRateHead);
                            } else {
                                Glide.with(mContext).load("http:" + productInfoAliNewBean.getData().getRate().getRateList().get(0).getHeadPic()).placeholder(R.mipmap.place_holder_product).circleCrop().into(ivRateHead);
                            }
                            tvRateContent.setText(productInfoAliNewBean.getData().getRate().getRateList().get(0).getContent());
                            if (!TextUtils.isEmpty(productInfoAliNewBean.getData().getRate().getTotalCount())) {
                                tvRateCount.setText("(" + productInfoAliNewBean.getData().getRate().getTotalCount() + ")");
                            }
                        } else {
                            llRate.setVisibility(View.GONE);
                        }
                    } else {
                        llRate.setVisibility(View.GONE);
                    }
                } else {
                    llRate.setVisibility(View.GONE);
                    llShop.setVisibility(View.GONE);
                }
            }

            // Errors hide both blocks. The null checks cover views that are no longer bound.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (llRate != null) {
                    llRate.setVisibility(View.GONE);
                }
                if (llShop != null) {
                    llShop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //淘口令接口
    private void getTaoKouLing(String linkUrl, String content, String logoUrl) {
        // Turns a converted link, title and picture into a share code through the server, then
        // copies it to the clipboard and saves it as my_copy. Every outcome stops the progress
        // dialog that the share-code button started.
        String data = Utils.getData(mContext, "share_data", "");
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/agents/convertTaoCode");
        params.addBodyParameter("code", data);
        params.addBodyParameter("couponUrl", linkUrl);
        params.addBodyParameter("content", content);
        params.addBodyParameter("logo", logoUrl);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                Gson gson = new Gson();
                TaoKouLingBean taoKouLingBean = gson.fromJson(result, TaoKouLingBean.class);
                // Status 200 with empty data counts as failure and shows the server message
                // instead.
                if (200 == taoKouLingBean.getStatusCode() && !TextUtils.isEmpty(taoKouLingBean.getData())) {
                    Utils.copy(mContext, taoKouLingBean.getData());
                    Utils.saveData(mContext, "my_copy", taoKouLingBean.getData());
                    Utils.showToast(mContext, "复制成功", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, taoKouLingBean.getMessage() + "", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG4", ex.toString() + "===========");
                if (progressDialog != null) {
                    Utils.showToast(mContext, "获取淘口令失败", Toast.LENGTH_LONG);
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Handles the action buttons. Buy, share-code and share first look at the cached changeData
     * and may show a ChangeDialog or notice dialog instead of acting. A parse failure there is
     * swallowed, so the tap then does nothing.
     */
    @OnClick({R.id.tv_tlk, R.id.tv_tips, R.id.iv_contact, R.id.iv_firsh_share, R.id.iv_close_gonggao, R.id.tv_gonggao,
            R.id.rl_up, R.id.iv_back, R.id.iv_more, R.id.play_btn, R.id.tv_up_yongjin, R.id.ll_search_sample, R.id.tv_buy,
            R.id.ll_tips, R.id.ll_copy_coupon, R.id.ll_share, R.id.iv_sc, R.id.iv_back_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same exit rule as everywhere on this screen: openFlag 1 goes back to
                // MainActivity in a new task, otherwise the screen just finishes.
                if (1 == openFlag) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_close_gonggao:
                rlGongGao.setVisibility(View.GONE);
                break;
            case R.id.tv_gonggao:
                rlGongGao.setVisibility(View.GONE);
                // Tapping the notice hides the bar and, when an action was received, runs it.
                if (!TextUtils.isEmpty(gongGaoAction)) {
                    Utils.clickMethodActivity(mContext, "itemHeaderFragment", gongGaoAction);
                }
                break;
            case R.id.tv_tips:
                if (!TextUtils.isEmpty(Utils.getData(mContext, "gs_tips_all", ""))) {
                    Gson gson = new Gson();
                    Tips tip = gson.fromJson(Utils.getData(mContext, "gs_tips_all", ""), Tips.class);
                    // Opens the tb tip link as an "activity2+" page action. It relies on the
                    // cached tips JSON having a tb entry, as checked in initView.
                    Utils.clickMethodActivity(mContext, "page", "activity2+" + tip.getTb().getLink());
                }
                break;
            // Searches for the same title in SearchResultActivity, marked with temp "product".
            case R.id.ll_search_sample: {
                Utils.sendEventToUmProductInfoTb(mContext, "找同款");
                Intent intent = new Intent(mContext, SearchResultActivity.class);
                intent.putExtra("search", "" + title);
                intent.putExtra("temp", "product");
                startActivity(intent);
                break;
            }
            // Buy flow for logged-in users: first the change dialogs, then the loading dialog,
            // then the relation-id check, then a jump with the best converted link available.
            case R.id.tv_buy:
            case R.id.ll_copy_coupon:
                Utils.sendEventToUmProductInfoTb(mContext, "购买");
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    // Purchase only continues when changeData is cached. Without it, a logged-in
                    // tap does nothing beyond the logged event.
                    String temp2 = Utils.getData(mContext, "changeData", "");
                    if (!TextUtils.isEmpty(temp2)) {
                        try {
                            ChangeBean changeBean = GsonUtil.GsonToBean(temp2, ChangeBean.class);
                            // agreeStatus 0 shows the ChangeDialog first. Its callback may show
                            // the buy notice, and the purchase is not started from this branch.
                            if (changeBean.getData().getAgreeStatus() == 0) {
                                MGBean bean = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                                new ChangeDialog(mContext, bean, new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isConfirm) {
                                        if (changeBean.getData().getBuy().getIsShow() == 1) {
                                            MGBean bean = new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", (changeBean.getData().getBuy().getCanClose() == 1 ? true : false));
                                            new CommonDialog(mContext, bean).show();
                                        }
                                    }
                                }).show();
                            } else {
                                // A buy notice with isShow 1 replaces the purchase. canClose 1
                                // makes that notice closable.
                                if (changeBean.getData().getBuy().getIsShow() == 1) {
                                    MGBean bean = new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", (changeBean.getData().getBuy().getCanClose() == 1 ? true : false));
                                    new CommonDialog(mContext, bean).show();
                                } else {
                                    // The loading dialog shows before the jump and is dismissed in
                                    // onResume when the user returns.
                                    addDialogLoading();
                                    // Accounts still needing an access token get the relation-id
                                    // dialog instead of a jump.
                                    if ("1".equals(Utils.getData(mContext, "need_access_token", "0"))) {
                                        Utils.showLog("aaaassss", Utils.getData(mContext, "need_access_token", "0"));
                                        SetRelationIdUtil.showRelationIdDialog(mContext);
                                    } else {
                                        // Link choice order: productInfoBean's converted link (id
                                        // mode, set by getHighLink), then selfGoodsData's (data
                                        // mode), and otherwise a fresh conversion. Cached links
                                        // jump after a 1000 ms wait.
                                        if (productInfoBean == null || productInfoBean.getData() == null || productInfoBean.getData().getGoodsInfo() == null || TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getCouponConvertLink())) {
                                            if (selfGoodsData != null && selfGoodsData.getData() != null && selfGoodsData.getData().getGoodsInfo() != null && !TextUtils.isEmpty(selfGoodsData.getData().getGoodsInfo().getCouponConvertLink())) {
                                                AliJumpUtil.jumpToTbWaitLoading(ProductInfoActivity.this, selfGoodsData.getData().getGoodsInfo().getCouponConvertLink(), 1000);
                                            } else {
                                                // No cached link: request one and jump from that
                                                // request's callback.
                                                getErHeYiCouponLink();
                                            }
                                        } else {
                                            AliJumpUtil.jumpToTbWaitLoading(ProductInfoActivity.this, productInfoBean.getData().getGoodsInfo().getCouponConvertLink(), 1000);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // Logged-out users are sent to log in instead of buying.
                    Intent intent1 = new Intent(mContext, LoginAndRegisterActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.iv_sc:
                Utils.sendEventToUmProductInfoTb(mContext, "收藏");
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    if (!TextUtils.isEmpty(scFlag)) {
                        if ("0".equals(scFlag)) {
                            // Adding needs productInfoBean, so in data mode the tap only asks the
                            // user to try later. Removal only needs tbId and works in both modes.
                            if (productInfoBean != null) {
                                addMyFavorites();
                            } else {
                                Utils.showToast(mContext, "请稍后再试", Toast.LENGTH_SHORT);
                            }
                        } else {
                            // Any non-empty value other than "0", normally "1", is taken to mean
                            // the goods are already collected.
                            removeMyFavorites();
                        }
                    } else {
                        Utils.showToast(mContext, "请稍后再试", Toast.LENGTH_SHORT);
                    }
                } else {
                    Intent intent1 = new Intent(mContext, LoginAndRegisterActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.iv_contact:
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    Intent intent1 = new Intent(mContext, ContactActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent12 = new Intent(mContext, LoginAndRegisterActivity.class);
                    startActivity(intent12);
                }
                break;
            // Playing needs a connection and a video URL. On Wi-Fi the video opens directly;
            // otherwise a confirm dialog asks first.
            case R.id.play_btn:
                if (HttpNetUtil.getConnected()) {
                    if (!TextUtils.isEmpty(videoProductUrl)) {
                        if (HttpNetUtil.isWifi(mContext)) {
                            Intent intent1 = new Intent(mContext, VideoPlayActivity.class);
                            intent1.putExtra("video_url", videoProductUrl);
                            startActivity(intent1);
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            View view1 = getLayoutInflater().inflate(R.layout.video_play_dialog, null);
                            builder.setView(view1);
                            TextView cancelTv = view1.findViewById(R.id.tv_cancel);
                            TextView playTv = view1.findViewById(R.id.tv_play);
                            // builder.show returns the dialog, which both buttons dismiss.
                            final AlertDialog alertDialog = builder.show();
                            cancelTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                            playTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent1 = new Intent(mContext, VideoPlayActivity.class);
                                    intent1.putExtra("video_url", videoProductUrl);
                                    startActivity(intent1);
                                    alertDialog.dismiss();

                                }
                            });


                        }
                    }

                }
                break;
            case R.id.iv_firsh_share:
                // Hides the first-share hint for good by saving firstShare, which handleQuick and
                // preHandleUI check.
                ivFirshShare.setVisibility(View.GONE);
                Utils.saveData(mContext, "firstShare", "yes");
                break;
            case R.id.iv_more:
                // Toggles the overflow menu, anchored just below viewTop.
                if (mWindow.isShowing()) {
                    mWindow.dismiss();
                } else {
                    mWindow.showAsDropDown(viewTop);
                }
                break;
            case R.id.tv_tlk: {
                // Share-code flow: the change dialogs are checked first, then a share code is made
                // from a cached or freshly converted link. Without cached changeData the code is
                // made directly, unlike the buy flow.
                String temp2 = Utils.getData(mContext, "changeData", "");
                if (!TextUtils.isEmpty(temp2)) {
                    try {
                        ChangeBean changeBean = GsonUtil.GsonToBean(temp2, ChangeBean.class);
                        if (changeBean.getData().getAgreeStatus() == 0) {
                            MGBean bean = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                            new ChangeDialog(mContext, bean, new ChangeDialog.onInnerClick() {
                                @Override
                                public void onClick(Dialog dialog, boolean isConfirm) {
                                    if (changeBean.getData().getBuy().getIsShow() == 1) {
                                        MGBean bean = new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", (changeBean.getData().getBuy().getCanClose() == 1 ? true : false));
                                        new CommonDialog(mContext, bean).show();
                                    }
                                }
                            }).show();
                            // Returns instead of breaking, so no share code is made while the
                            // change dialog is up.
                            return;
                        }
                        if (changeBean.getData().getBuy().getIsShow() == 1) {
                            MGBean bean = new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", (changeBean.getData().getBuy().getCanClose() == 1 ? true : false));
                            new CommonDialog(mContext, bean).show();
                            return;
                        }
                    } catch (Exception e) {

                    }
                }
                Utils.sendEventToUmProductInfoTb(mContext, "淘口令");
                // The progress dialog stops in getTaoKouLing or highLinkAndTkl, whichever answers
                // last.
                progressDialog.startProgressDialog(mContext);
                // Data mode uses selfGoodsData's converted link when present; otherwise
                // highLinkAndTkl(0) converts first and takes the title and picture from dataBean.
                if ("data".equals(type)) {
                    if (selfGoodsData == null || selfGoodsData.getData() == null || selfGoodsData.getData().getGoodsInfo() == null || TextUtils.isEmpty(selfGoodsData.getData().getGoodsInfo().getCouponConvertLink())) {
                        highLinkAndTkl(0);
                    } else {
                        getTaoKouLing(selfGoodsData.getData().getGoodsInfo().getCouponConvertLink(), dataBean.getBussName(), dataBean.getPic());
                    }
                } else {
                    // In id mode a kept couponLinkErheyi means getHighLink already wrote the
                    // converted link into productInfoBean, so that link is used directly. Without
                    // it, highLinkAndTkl(1) converts first.
                    if (couponLinkErheyi == null || couponLinkErheyi.getData() == null || TextUtils.isEmpty(couponLinkErheyi.getData().getCouponLike())) {
                        if (productInfoBean != null) {
                            highLinkAndTkl(1);
                        }
                    } else {
                        getTaoKouLing(productInfoBean.getData().getGoodsInfo().getCouponConvertLink(), productInfoBean.getData().getGoodsInfo().getBussName(), productInfoBean.getData().getGoodsInfo().getPic());
                    }
                }
                break;
            }
            case R.id.iv_back_top:
                scrollView.scrollTo(0, 0);
                break;
            case R.id.ll_share:
                // Share follows the same change-dialog checks as buy. With no cached changeData
                // nothing happens, while the overflow menu's share item calls shareProduct
                // directly.
                String temp3 = Utils.getData(mContext, "changeData", "");
                if (!TextUtils.isEmpty(temp3)) {
                    try {
                        ChangeBean changeBean = GsonUtil.GsonToBean(temp3, ChangeBean.class);
                        if (changeBean.getData().getAgreeStatus() == 0) {
                            MGBean bean = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                            new ChangeDialog(mContext, bean, new ChangeDialog.onInnerClick() {
                                @Override
                                public void onClick(Dialog dialog, boolean isConfirm) {
                                    if (changeBean.getData().getBuy().getIsShow() == 1) {
                                        MGBean bean = new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", (changeBean.getData().getBuy().getCanClose() == 1 ? true : false));
                                        new CommonDialog(mContext, bean).show();
                                    }
                                }
                            }).show();
                        } else {
                            if (changeBean.getData().getBuy().getIsShow() == 1) {
                                MGBean bean = new MGBean("通知", changeBean.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", (changeBean.getData().getBuy().getCanClose() == 1 ? true : false));
                                new CommonDialog(mContext, bean).show();
                            } else {
                                shareProduct();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            // Only accounts with is_team_zhuan "1" open the application screen from this label.
            case R.id.tv_up_yongjin:
                if ("1".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                    Intent intent1 = new Intent(mContext, ShenQingTuanZhangZhuanActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.rl_up:
                // Role "2" opens the application screen. Other roles open the team page built from
                // base_url, or the default host, plus a fixed path.
                if ("2".equals(Utils.getData(mContext, "user_role", "0"))) {
                    Intent intent1 = new Intent(mContext, ShenQingTuanZhangZhuanActivity.class);
                    startActivity(intent1);
                } else {
                    Utils.clickMethodActivity(mContext, "TeamInfoFragment", "activity" + "+" + Utils.getData(mContext, "base_url", "https://h5.shop.example/") + "GS-super/index.html");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens ShareProductActivity with a GoodsInfoBean built from whichever source the launch mode
     * has. It first requires login and, when flagged, an access token. Without a converted link it
     * converts first through clickShareToQuick.
     */
    private void shareProduct() {
        Utils.sendEventToUmProductInfoTb(mContext, "分享");
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            // When the access-token flag is set, only the relation-id dialog appears and no share
            // screen opens.
            if ("1".equals(Utils.getData(mContext, "need_access_token", "0"))) {
                Utils.showLog("aaaassss", Utils.getData(mContext, "need_access_token", "0"));
                SetRelationIdUtil.showRelationIdDialog(mContext);
            } else {
                if ("data".equals(type)) {
                    // Data mode takes the product fields from dataBean and the commission,
                    // pictures and converted link from selfGoodsData. Times and the activity id
                    // are cleared, so it needs getGoodInformation to have succeeded.
                    if (selfGoodsData != null && selfGoodsData.getData() != null && selfGoodsData.getData().getGoodsInfo() != null) {
                        GoodsInfoBean infoBean = new GoodsInfoBean();
                        infoBean.setId("" + dataBean.getId());
                        infoBean.setClassId(dataBean.getClassId());
                        infoBean.setBussName(dataBean.getBussName());
                        infoBean.setTaobaoId(dataBean.getTaobaoId());
                        infoBean.setPic(dataBean.getPic());
                        infoBean.setCouponLink(dataBean.getCouponLink());
                        infoBean.setCouponTimeEnd("");
                        infoBean.setShoujia(dataBean.getShoujia());
                        infoBean.setJuanhou(dataBean.getJuanhou());
                        infoBean.setQuanFee(dataBean.getQuanFee());
                        infoBean.setSales(dataBean.getSales());
                        // Reads the guid extra straight from the intent rather than guidContent.
                        infoBean.setGuidContent(getIntent().getStringExtra("guid"));
                        infoBean.setTmall(dataBean.getTmall());
                        infoBean.setVideoUrl(dataBean.getVideoUrl());
                        infoBean.setCommissionRate(selfGoodsData.getData().getGoodsInfo().getCommissionRate());
                        infoBean.setOnlineTime("");
                        infoBean.setActivityId("");
                        infoBean.setServerTime("");
                        infoBean.setSmallImages(selfGoodsData.getData().getGoodsInfo().getSmallImages());
                        infoBean.setCouponConvertLink(selfGoodsData.getData().getGoodsInfo().getCouponConvertLink());
                        infoBean.setactivity_imgt(dataBean.getactivity_img());
                        infoBean.setactivity_info(dataBean.getactivity_info());
                        infoBean.setpresale_depositt(dataBean.getpresale_deposit());
                        infoBean.setpresale_reduction(dataBean.getpresale_reduction());
                        infoBean.setpresale_discount_fee_text(dataBean.getpresale_discount_fee_text());
                        Intent intent = new Intent(mContext, ShareProductActivity.class);
                        intent.putExtra("type", "data");
                        // With a converted link the share screen opens at once; otherwise
                        // clickShareToQuick converts and opens it from the callback.
                        if (!TextUtils.isEmpty(selfGoodsData.getData().getGoodsInfo().getCouponConvertLink())) {
                            intent.putExtra("product_info", infoBean);
                            intent.putExtra("guid", guidContent + "");
                            mContext.startActivity(intent);
                        } else {
                            clickShareToQuick(infoBean);
                        }
                    }
                } else {
                    // Id mode copies every field from productInfoBean, including the commission
                    // set by getHighLink, or "0" when that call has not answered.
                    if (productInfoBean != null && productInfoBean.getData() != null && productInfoBean.getData().getGoodsInfo() != null) {
                        Intent intent = new Intent(mContext, ShareProductActivity.class);
                        intent.putExtra("type", "data");
                        GoodsInfoBean infoBean = new GoodsInfoBean();
                        infoBean.setId("" + productInfoBean.getData().getGoodsInfo().getId());
                        infoBean.setClassId(productInfoBean.getData().getGoodsInfo().getClassId());
                        infoBean.setBussName(productInfoBean.getData().getGoodsInfo().getBussName());
                        infoBean.setTaobaoId(productInfoBean.getData().getGoodsInfo().getTaobaoId());
                        infoBean.setPic(productInfoBean.getData().getGoodsInfo().getPic());
                        infoBean.setCouponLink(productInfoBean.getData().getGoodsInfo().getCouponLink());
                        infoBean.setCouponTimeEnd(productInfoBean.getData().getGoodsInfo().getCouponTimeEnd());
                        infoBean.setShoujia(productInfoBean.getData().getGoodsInfo().getShoujia());
                        infoBean.setJuanhou(productInfoBean.getData().getGoodsInfo().getJuanhou());
                        infoBean.setQuanFee(productInfoBean.getData().getGoodsInfo().getQuanFee());
                        infoBean.setSales(productInfoBean.getData().getGoodsInfo().getSales());
                        infoBean.setGuidContent(productInfoBean.getData().getGoodsInfo().getGuidContent());
                        infoBean.setTmall(productInfoBean.getData().getGoodsInfo().getTmall());
                        infoBean.setVideoUrl(productInfoBean.getData().getGoodsInfo().getVideoUrl());
                        infoBean.setCommissionRate(productInfoBean.getData().getGoodsInfo().getCommissionRate());
                        infoBean.setOnlineTime(productInfoBean.getData().getGoodsInfo().getOnlineTime());
                        infoBean.setActivityId(productInfoBean.getData().getGoodsInfo().getActivityId());
                        infoBean.setServerTime(productInfoBean.getData().getGoodsInfo().getServerTime());
                        infoBean.setSmallImages(productInfoBean.getData().getGoodsInfo().getSmallImages());
                        infoBean.setCouponConvertLink(productInfoBean.getData().getGoodsInfo().getCouponConvertLink());
                        infoBean.setactivity_info(productInfoBean.getData().getGoodsInfo().getactivity_info());
                        infoBean.setpresale_discount_fee_text(productInfoBean.getData().getGoodsInfo().getpresale_discount_fee_text());
                        infoBean.setactivity_imgt(productInfoBean.getData().getGoodsInfo().getactivity_img());
                        infoBean.setpresale_depositt(productInfoBean.getData().getGoodsInfo().getpresale_deposit());
                        infoBean.setpresale_reduction(productInfoBean.getData().getGoodsInfo().getpresale_reduction());
                        if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getCouponConvertLink())) {
                            intent.putExtra("product_info", infoBean);
                            intent.putExtra("guid", guidContent + "");
                            mContext.startActivity(intent);
                        } else {
                            clickShareToQuick(infoBean);
                        }
                    }
                }
            }
        } else {
            Intent intent12 = new Intent(mContext, LoginAndRegisterActivity.class);
            startActivity(intent12);
        }
    }

    /**
     * Shows the jump dialog with the earning amount, but only when tvGetCoupon holds a "¥" amount,
     * meaning handleQuick has priced it. Plain buy labels skip the dialog.
     */
    private void addDialogLoading() {
        // "¥7.00" split on the yuan sign gives an empty string and "7.00", two parts, so "7.00"
        // becomes the shown earning. Any other shape is skipped.
        if (!TextUtils.isEmpty(tvGetCoupon.getText()) && tvGetCoupon.getText().toString().startsWith("¥")) {
            if (tvGetCoupon.getText().toString().split("[¥]").length == 2) {
                View loadingView = View.inflate(mContext, R.layout.dialog_loading, null);
                // Built only on the first call; later calls reuse the same dialog and its first
                // amount.
                if (myDialog == null) {
                    myDialog = new DialogLoading(mContext, loadingView);
                    TextView tvEarn = loadingView.findViewById(R.id.tv_earn);
                    ImageView ivLogo = loadingView.findViewById(R.id.iv_logo);
                    tvEarn.setText(tvGetCoupon.getText().toString().split("[¥]")[1]);
                    ivLogo.setImageResource(R.mipmap.icon_anim_tb);
                    ImageView img = loadingView.findViewById(R.id.iv_111);
                    AnimationDrawable drawable = (AnimationDrawable) img.getDrawable();
                    drawable.start();
                    // A cached loading config with a tb floor text replaces the default name row
                    // with the HTML back and floor texts.
                    if (!TextUtils.isEmpty(Utils.getData(mContext, "gs_loading_all", ""))) {
                        Gson gson = new Gson();
                        Loadings loadings = gson.fromJson(Utils.getData(mContext, "gs_loading_all", ""), Loadings.class);
                        if (loadings != null && loadings.getTb() != null && !TextUtils.isEmpty(loadings.getTb().getFloor())) {
                            LinearLayout llName1 = loadingView.findViewById(R.id.ll_name1);
                            LinearLayout llName2 = loadingView.findViewById(R.id.ll_name2);
                            TextView tvName = loadingView.findViewById(R.id.tv_name);
                            TextView tvTips = loadingView.findViewById(R.id.tv_tips);
                            llName1.setVisibility(View.GONE);
                            llName2.setVisibility(View.VISIBLE);
                            tvName.setText(Html.fromHtml(loadings.getTb().getBack()));
                            tvTips.setText(Html.fromHtml(loadings.getTb().getFloor()));
                        }
                    }
                }
                // Shown on every qualifying call, even when the dialog already exists.
                myDialog.show();
            }
        }
    }

    /**
     * Converts tbId and couponUrl into a link and passes it to getTaoKouLing. flag selects where
     * the title and picture come from: 0 for dataBean, 1 for productInfoBean. The same endpoint
     * and parameters serve getHighLink and getErHeYiCouponLink; they differ only in what they do
     * with the answer.
     */
    private void highLinkAndTkl(int flag) {
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/v2/agents/codeTaobao");
        params.addBodyParameter("goods_id", tbId);
        params.addBodyParameter("couponUrl", couponUrl);
        params.addBodyParameter("exts", exts);
        params.addBodyParameter("code", Utils.getData(mContext, "share_data", ""));
        params.addBodyParameter("type", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfsdfdsf", result);
                Gson gson = new Gson();
                // The answer goes to a local variable, not the couponLinkErheyi field, so it does
                // not change what handleQuick or the share-code button see later.
                CouponLinkErheyi couponLinkErheyi = gson.fromJson(result, CouponLinkErheyi.class);
                if (200 == couponLinkErheyi.getStatusCode()) {
                    if (!TextUtils.isEmpty(couponLinkErheyi.getData().getCouponLike())) {
                        String couponLink = "";
                        // Couponless goods use the plain item URL from the answer, and others use
                        // the coupon link.
                        if ("0".equals(coupon)) {
                            couponLink = couponLinkErheyi.getData().getInfo().getItem_url();
                        } else {
                            couponLink = couponLinkErheyi.getData().getCouponLike();
                        }
                        // With flag 0 dataBean must be set, with flag 1 productInfoBean; the
                        // share-code button only passes each flag in the matching mode.
                        getTaoKouLing(couponLink, flag == 0 ? dataBean.getBussName() : productInfoBean.getData().getGoodsInfo().getBussName(), flag == 0 ? dataBean.getPic() : productInfoBean.getData().getGoodsInfo().getPic());
                    }
                } else {
                    // A failed conversion stops the progress dialog, shows the server message and
                    // opens a contact dialog keyed to this product, unless one is already showing.
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                    Utils.showToast(mContext, couponLinkErheyi.getMessage() + "", Toast.LENGTH_SHORT);
                    // The isShowing check stops repeated taps from stacking contact dialogs.
                    if (contactDiaLog == null || !contactDiaLog.isShowing()) {
                        contactDiaLog = new ContactDialog(mContext, R.style.dialog, "content_taobao_" + tbId);
                        contactDiaLog.show();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Share without a cached link: converts first, then opens the share screen.
     */
    private void clickShareToQuick(GoodsInfoBean bean) {
        getErHeYiCouponLinkToShare(bean);
    }

    /**
     * Adds the goods to the server-side favorites using fields from productInfoBean, so it is only
     * called in id mode.
     */
    private void addMyFavorites() {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/shiniu/setUcCollection");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        // Same signing as the other favorite calls: MD5 of app_id followed by the t value sent
        // with it.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("type", "0");
        params.addBodyParameter("goods_name", productInfoBean.getData().getGoodsInfo().getBussName());
        params.addBodyParameter("goods_id", productInfoBean.getData().getGoodsInfo().getTaobaoId());
        params.addBodyParameter("goods_image", productInfoBean.getData().getGoodsInfo().getPic());
        params.addBodyParameter("goods_price", productInfoBean.getData().getGoodsInfo().getShoujia());
        params.addBodyParameter("youhuiquan_price", productInfoBean.getData().getGoodsInfo().getQuanFee());
        params.addBodyParameter("youhuiquan_link", productInfoBean.getData().getGoodsInfo().getCouponLink());
        params.addBodyParameter("tmall", productInfoBean.getData().getGoodsInfo().getTmall());
        params.addBodyParameter("goods_sales", productInfoBean.getData().getGoodsInfo().getSales());
        params.addBodyParameter("goods_commission_rate", productInfoBean.getData().getGoodsInfo().getCommissionRate());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("add_favorite", result);
                Gson gson = new Gson();
                AddFavoriteBean addFavoriteBean = gson.fromJson(result, AddFavoriteBean.class);
                // On success the icon and label flip to collected and scFlag becomes "1". Result
                // code 3 tells the caller a favorite was added. The server message is shown either
                // way.
                if (200 == addFavoriteBean.getStatusCode()) {
                    ivSc.setImageResource(R.mipmap.icon_ysc);
                    tvSc.setText("已收藏");
                    scFlag = "1";
                    Intent intent = new Intent();
                    setResult(3, intent);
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
     * Removes the goods from favorites by sending a one-item TransBean list, with tbId and type
     * "0", serialised to JSON as info.
     */
    private void removeMyFavorites() {
        List<TransBean> beans = new ArrayList<>();
        TransBean transBean = new TransBean();
        transBean.setGoods_id(tbId);
        transBean.setType("0");
        beans.add(transBean);
        String t = Utils.getTime();
        RequestParams params3 = new RequestParams("https://api.shop.example/wxapi/api/shiniu/delUcCollection");
        params3.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params3.addBodyParameter("t", t);
        params3.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        // The server takes a list, so even a single removal is wrapped in one.
        params3.addBodyParameter("info", new Gson().toJson(beans));
        new GSHttpUtil(true, mContext, params3, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("remove_favorite", result);
                BaseRemoveBean removeBean = GsonUtil.GsonToBean(result, BaseRemoveBean.class);
                if (removeBean != null) {
                    // On status 200 the icon and label flip back and scFlag becomes "0". Result
                    // code 2 tells the caller a favorite was removed.
                    if (200 == removeBean.getStatus_code()) {
                        ivSc.setImageResource(R.mipmap.icon_sc);
                        tvSc.setText("收藏");
                        scFlag = "0";
                        Intent intent = new Intent();
                        setResult(2, intent);
                    }
                    Utils.showToast(mContext, removeBean.getMessage() + "", Toast.LENGTH_SHORT);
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
     * Asks the server whether tbId is in the favorites and sets the button and scFlag from the
     * answer. It runs from initView and again from every onResume.
     */
    private void showMyFavorites() {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/shiniu/findUcCollection");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("goods_id", tbId);
        params.addBodyParameter("type", "0");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("show_favorite", result);
                Gson gson = new Gson();
                ShowFavoriteBean showFavoriteBean = gson.fromJson(result, ShowFavoriteBean.class);
                // A missing data part leaves scFlag unchanged, so the button keeps asking to try
                // later until an answer arrives.
                if (showFavoriteBean.getData() != null) {
                    if (1 == showFavoriteBean.getData().getIsCollection()) {
                        ivSc.setImageResource(R.mipmap.icon_ysc);
                        tvSc.setText("已收藏");
                    } else if (showFavoriteBean.getData().getIsCollection() == 0) {
                        ivSc.setImageResource(R.mipmap.icon_sc);
                        tvSc.setText("收藏");
                    }
                    // Any other collection value still lands in scFlag; the icon only changes for
                    // 0 and 1.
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
     * Loads recommendations for the given id, maps them into DataBean items and appends them to
     * the grid. An empty list, a non-200 status or an error hides the recommendation tab and
     * block.
     */
    private void getLikeGoods(String tbId) {
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/taobao/recommendProduct");
        params.addBodyParameter("id", tbId);
        Log.e("商品ID", "" + tbId);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("show_favorite", result);
                Gson gson = new Gson();
                ProductGuess productGuess = gson.fromJson(result, ProductGuess.class);
                if (200 == productGuess.getStatusCode() && productGuess.getData() != null && productGuess.getData().size() > 0) {
                    List<DataBean> beans = new ArrayList<>();
                    // df is replaced with an identical pattern, so the page's other formatting is
                    // unaffected.
                    df = new DecimalFormat("######0.00");
                    for (int i = 0; i < productGuess.getData().size(); i++) {

                        // After-coupon price is the final price, or the reserve price when the
                        // final price is empty, minus the coupon amount: "39.9" minus "10" gives
                        // 29.9, stored as "29.90".
                        Double shoujia = Double.parseDouble(TextUtils.isEmpty(productGuess.getData().get(i).getZkFinalPrice()) ? productGuess.getData().get(i).getReservePrice() : productGuess.getData().get(i).getZkFinalPrice()) - Double.parseDouble(productGuess.getData().get(i).getCouponAmount());
                        DataBean bean = new DataBean();
                        bean.setPic(productGuess.getData().get(i).getPictUrl());
                        bean.setBussName(productGuess.getData().get(i).getTitle());
                        // Shoujia shows the final price, or the reserve price when the final price
                        // is empty.
                        if (!TextUtils.isEmpty(productGuess.getData().get(i).getZkFinalPrice()))
                            bean.setShoujia(df.format(Double.parseDouble(productGuess.getData().get(i).getZkFinalPrice())) + "");
                        else
                            bean.setShoujia(df.format(Double.parseDouble(productGuess.getData().get(i).getReservePrice())) + "");
                        bean.setJuanhou(df.format(shoujia) + "");
                        bean.setQuanFee(productGuess.getData().get(i).getCouponAmount() + "");
                        bean.setTaobaoId(productGuess.getData().get(i).getNumIid() + "");
                        bean.setSales(productGuess.getData().get(i).getVolume() + "");
                        bean.setTmall(productGuess.getData().get(i).getUserType() + "");
                        bean.setCouponLink("");
                        bean.setShopTitle(productGuess.getData().get(i).getShopTitle());
                        bean.setVideoUrl("");
                        bean.setCouponInfo(productGuess.getData().get(i).getCouponInfo());
                        if (!TextUtils.isEmpty(productGuess.getData().get(i).getCommissionRate())) {
                            // The commission rate is divided by 100 before storing, so "2000"
                            // becomes "20.0". Missing rates become "0".
                            bean.setCommissionRate(Double.parseDouble(productGuess.getData().get(i).getCommissionRate()) / 100 + "");
                        } else {
                            bean.setCommissionRate("0");
                        }
                        beans.add(bean);
                    }
                    // loadMoreEnd marks the list as complete, since only one page is ever
                    // requested.
                    mQuickAdapter.addData(beans);
                    mQuickAdapter.notifyDataSetChanged();
                    mQuickAdapter.loadMoreEnd();
                } else {
                    // Hiding the tab as well keeps it from scrolling to an empty block.
                    tvBarTui.setVisibility(View.GONE);
                    rlGuessInfo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (tvBarTui != null) {
                    tvBarTui.setVisibility(View.GONE);
                    rlGuessInfo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Id mode only: converts the link, keeps the answer in couponLinkErheyi, and writes the
     * maximum commission rate and converted link into productInfoBean before pricing the buttons
     * in handleQuick. A failure leaves commission at "0" and the buttons with their labels.
     */
    private void getHighLink() {
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/v2/agents/codeTaobao");
        params.addBodyParameter("goods_id", tbId);
        params.addBodyParameter("couponUrl", couponUrl);
        params.addBodyParameter("exts", exts);
        params.addBodyParameter("code", Utils.getData(mContext, "share_data", ""));
        params.addBodyParameter("type", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfsdfdsf", result);
                Gson gson = new Gson();
                // Stored in the field so handleQuick can read the minimum commission rate and the
                // share-code button can reuse the link.
                couponLinkErheyi = gson.fromJson(result, CouponLinkErheyi.class);
                if (200 == couponLinkErheyi.getStatusCode()) {
                    if (!TextUtils.isEmpty(couponLinkErheyi.getData().getCouponLike())) {
                        // Replaces the "0" set in getInfoFromId, so the commission amounts become
                        // non-zero only from here.
                        productInfoBean.getData().getGoodsInfo().setCommissionRate(couponLinkErheyi.getData().getInfo().getMaxCommissionRate());
                        // Couponless goods store the plain item URL; others store the coupon link.
                        if ("0".equals(coupon)) {
                            productInfoBean.getData().getGoodsInfo().setCouponConvertLink(couponLinkErheyi.getData().getInfo().getItem_url());
                        } else {
                            productInfoBean.getData().getGoodsInfo().setCouponConvertLink(couponLinkErheyi.getData().getCouponLike());
                        }
                        // Prices the buttons only after the commission rate is in place, since
                        // handleQuick reads it.
                        handleQuick();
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
     * Computes the earning amounts for agents (is_agents "3") and writes them to the share, earn
     * and buy buttons. Data mode reads selfGoodsData and dataBean; id mode reads productInfoBean
     * and couponLinkErheyi. Other accounts get the plain labels. Data mode reaches it only from
     * getGoodInformation, and id mode only from getHighLink, so the needed beans are set.
     */
    private void handleQuick() {
        if ("3".equals(Utils.getData(ProductInfoActivity.this, "is_agents", ""))) {
            if ("No".equals(Utils.getData(ProductInfoActivity.this, "firstShare", "No"))) {
                ivFirshShare.setVisibility(View.VISIBLE);
            }
            // The data branch reads selfGoodsData without checking it; only getGoodInformation
            // calls handleQuick in data mode, after parsing that bean.
            if ("data".equals(type)) {
                // Unlike preHandleUI, this mapping starts at "2": "2" becomes "0", "3" and "4"
                // become "1" and "2", "5" becomes "3". Role "1" and unknown roles become "-1" and
                // leave the buttons untouched.
                String role = Utils.getData(mContext, "user_role", "0");
                switch (role) {
                    case "2":
                        role = "0";
                        break;
                    case "3":
                        role = "1";
                        break;
                    case "4":
                        role = "2";
                        break;
                    case "5":
                        role = "3";
                        break;
                    default:
                        role = "-1";
                        break;
                }
                // Role "0" multiplies by the bili setting; roles "1" to "3" use tb_zhuan_rate. The
                // team amount always uses the product's max commission ratio.
                switch (role) {
                    case "0":
                        if (!TextUtils.isEmpty(selfGoodsData.getData().getGoodsInfo().getCommissionRate()) && !TextUtils.isEmpty(juanHou)) {
                            // Earning is the after-coupon price times rate/100 times bili: juanHou
                            // "20", rate "30" and bili "0.5" give 20 × 0.30 × 0.5 = 3.0, then
                            // Utils.round to two places.
                            double price = Double.parseDouble(juanHou) * (Double.parseDouble(selfGoodsData.getData().getGoodsInfo().getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0"));
                            price = Utils.round(price, 2);
                            double upPrice = 0;
                            double tempPrice = 0;
                            // tempPrice repeats the calculation with the minimum commission rate
                            // when there is one. A rate of "20" gives 20 × 0.20 × 0.5 = 2.0, and
                            // without a minimum rate it stays 0.
                            if (selfGoodsData != null && selfGoodsData.getData() != null && selfGoodsData.getData().getGoodsInfo() != null && selfGoodsData.getData().getGoodsInfo().getMin_commission_rate() != null) {
                                upPrice = Double.parseDouble(juanHou) * (Double.parseDouble(selfGoodsData.getData().getGoodsInfo().getMin_commission_rate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0"));
                                tempPrice = Utils.round(upPrice, 2);
                            }
                            // The team amount uses the same base price and rate but multiplies by
                            // dataBean's max commission ratio instead of bili.
                            double tuanPrice = Double.parseDouble(juanHou) * (Double.parseDouble(selfGoodsData.getData().getGoodsInfo().getCommissionRate()) / 100) * Double.parseDouble(dataBean.getMaxCommissionRatio());
                            tuanPrice = Utils.round(tuanPrice, 2);
                            tvShare.setText("¥" + price);
                            tvZhuan.setText("¥" + price);
                            tvZhuan2.setText("¥" + price);
                            tvUpYongjin2.setText("¥" + tuanPrice);
                            // A coupon string that can't be parsed counts as 0, which hides the
                            // coupon hint.
                            double couponT = 0;
                            try {
                                couponT = Double.parseDouble(coupon);
                            } catch (Exception e) {
                                couponT = 0;
                            }
                            try {
                                tvCouponTips.setVisibility(View.GONE);
                                if (couponT == 0) {
                                    tvCouponTips.setVisibility(View.GONE);
                                } else {
                                    tvCouponTips.setVisibility(View.VISIBLE);
                                }
                                // Without a minimum-rate amount the buy button falls back to the
                                // normal earning.
                                if (tempPrice == 0) {
                                    tempPrice = price;
                                }
                                // The buy button shows ProductUtils.add of the earning and the
                                // coupon value, printed with two decimals. With tempPrice 2.0 and
                                // coupon 5 it combines those two numbers.
                                tvGetCoupon.setText("¥" + decimalFormat.format(ProductUtils.add(tempPrice, couponT)));
                            } catch (Exception e) {
                                // Any exception while building the buy amount falls back to the
                                // plain earning and hides the coupon hint.
                                tvCouponTips.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + price);
                            }
                        }
                        break;
                    case "1":
                    case "2":
                        // Roles "1" and "2" repeat the role "0" steps with tb_zhuan_rate in place
                        // of bili.
                        if (!TextUtils.isEmpty(selfGoodsData.getData().getGoodsInfo().getCommissionRate()) && !TextUtils.isEmpty(juanHou)) {
                            double price = Double.parseDouble(juanHou) * (Double.parseDouble(selfGoodsData.getData().getGoodsInfo().getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"));
                            price = Utils.round(price, 2);
                            double leaderPrice = Double.parseDouble(juanHou) * (Double.parseDouble(selfGoodsData.getData().getGoodsInfo().getCommissionRate()) / 100) * Double.parseDouble(dataBean.getMaxCommissionRatio());
                            leaderPrice = Utils.round(leaderPrice, 2);
                            double upPrice = 0;
                            double tempPrice = 0;
                            if (selfGoodsData != null && selfGoodsData.getData() != null && selfGoodsData.getData().getGoodsInfo() != null && selfGoodsData.getData().getGoodsInfo().getMin_commission_rate() != null) {
                                upPrice = Double.parseDouble(juanHou) * (Double.parseDouble(selfGoodsData.getData().getGoodsInfo().getMin_commission_rate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"));
                                tempPrice = Utils.round(upPrice, 2);
                            }
                            tvShare.setText("¥" + price);
                            tvZhuan.setText("¥" + price);
                            tvZhuan2.setText("¥" + price);
                            tvUpYongjin2.setText("¥" + leaderPrice);
                            double couponT = 0;
                            try {
                                couponT = Double.parseDouble(coupon);
                            } catch (Exception e) {
                                couponT = 0;
                            }
                            try {
                                tvCouponTips.setVisibility(View.GONE);
                                if (couponT == 0) {
                                    tvCouponTips.setVisibility(View.GONE);

                                } else {
                                    tvCouponTips.setVisibility(View.VISIBLE);
                                }
                                if (tempPrice == 0) {
                                    tempPrice = price;
                                }
                                tvGetCoupon.setText("¥" + decimalFormat.format(ProductUtils.add(tempPrice, couponT)));
                            } catch (Exception e) {
                                tvCouponTips.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + price);
                            }
                        }
                        break;
                    case "3":
                        // Role "3" runs the same steps as roles "1" and "2".
                        if (!TextUtils.isEmpty(selfGoodsData.getData().getGoodsInfo().getCommissionRate()) && !TextUtils.isEmpty(juanHou)) {
                            double price = Double.parseDouble(juanHou) * (Double.parseDouble(selfGoodsData.getData().getGoodsInfo().getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"));
                            price = Utils.round(price, 2);
                            double leaderPrice = Double.parseDouble(juanHou) * (Double.parseDouble(selfGoodsData.getData().getGoodsInfo().getCommissionRate()) / 100) * Double.parseDouble(dataBean.getMaxCommissionRatio());
                            leaderPrice = Utils.round(leaderPrice, 2);
                            double upPrice = 0;
                            double tempPrice = 0;
                            if (selfGoodsData != null && selfGoodsData.getData() != null && selfGoodsData.getData().getGoodsInfo() != null && selfGoodsData.getData().getGoodsInfo().getMin_commission_rate() != null) {
                                upPrice = Double.parseDouble(juanHou) * (Double.parseDouble(selfGoodsData.getData().getGoodsInfo().getMin_commission_rate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"));
                                tempPrice = Utils.round(upPrice, 2);
                            }
                            tvShare.setText("¥" + price);
                            tvZhuan.setText("¥" + price);
                            tvZhuan2.setText("¥" + price);
                            tvUpYongjin2.setText("¥" + leaderPrice);
                            double couponT = 0;
                            try {
                                couponT = Double.parseDouble(coupon);
                            } catch (Exception e) {
                                couponT = 0;
                            }
                            try {
                                tvCouponTips.setVisibility(View.GONE);
                                if (couponT == 0) {
                                    tvCouponTips.setVisibility(View.GONE);

                                } else {
                                    tvCouponTips.setVisibility(View.VISIBLE);
                                }
                                if (tempPrice == 0) {
                                    tempPrice = price;
                                }
                                tvGetCoupon.setText("¥" + decimalFormat.format(ProductUtils.add(tempPrice, couponT)));
                            } catch (Exception e) {
                                tvCouponTips.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + price);
                            }
                        }
                        break;
                }
            } else {
                // Id mode uses the same role mapping. The commission rate comes from
                // productInfoBean, as set by getHighLink, and the minimum rate from
                // couponLinkErheyi.
                Utils.showLog("afadfafasdf", Utils.getData(mContext, "user_role", "0"));
                String role = Utils.getData(mContext, "user_role", "0");
                switch (role) {
                    case "2":
                        role = "0";
                        break;
                    case "3":
                        role = "1";
                        break;
                    case "4":
                        role = "2";
                        break;
                    case "5":
                        role = "3";
                        break;
                    default:
                        role = "-1";
                        break;
                }
                switch (role) {
                    case "0":
                        if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getCommissionRate()) && !TextUtils.isEmpty(juanHou)) {
                            double price = Double.parseDouble(juanHou) * (Double.parseDouble(productInfoBean.getData().getGoodsInfo().getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0"));
                            price = Utils.round(price, 2);
                            double upPrice = 0;
                            double tempPrice = 0;
                            // The minimum rate is only used when couponLinkErheyi carries info
                            // with a rate; otherwise tempPrice stays 0 and the buy button uses the
                            // normal earning.
                            if (couponLinkErheyi != null && couponLinkErheyi.getData() != null && couponLinkErheyi.getData().getInfo() != null && couponLinkErheyi.getData().getInfo().getMin_commission_rate() != null) {
                                upPrice = Double.parseDouble(juanHou) * (Double.parseDouble(couponLinkErheyi.getData().getInfo().getMin_commission_rate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0"));
                                tempPrice = Utils.round(upPrice, 2);
                            }
                            // The team amount uses productInfoBean's max commission ratio as its
                            // multiplier.
                            double tuanPrice = Double.parseDouble(juanHou) * (Double.parseDouble(productInfoBean.getData().getGoodsInfo().getCommissionRate()) / 100) * Double.parseDouble(productInfoBean.getData().getGoodsInfo().getMaxCommissionRatio());
                            tuanPrice = Utils.round(tuanPrice, 2);
                            tvShare.setText("¥" + price);
                            tvZhuan.setText("¥" + price);
                            tvZhuan2.setText("¥" + price);
                            tvUpYongjin2.setText("¥" + tuanPrice);
                            double couponT = 0;
                            try {
                                couponT = Double.parseDouble(coupon);
                            } catch (Exception e) {
                                couponT = 0;
                            }
                            try {
                                // The hint is shown first and hidden again when the coupon parses
                                // to 0, so it ends as in data mode.
                                tvCouponTips.setVisibility(View.VISIBLE);
                                if (couponT == 0) {
                                    tvCouponTips.setVisibility(View.GONE);
                                } else {
                                    tvCouponTips.setVisibility(View.VISIBLE);
                                }
                                if (tempPrice == 0) {
                                    tempPrice = price;
                                }
                                tvGetCoupon.setText("¥" + decimalFormat.format(ProductUtils.add(tempPrice, couponT)));
                            } catch (Exception e) {
                                tvCouponTips.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + price);
                            }
                        }
                        break;
                    case "1":
                    case "2":
                        if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getCommissionRate()) && !TextUtils.isEmpty(juanHou)) {
                            double price = Double.parseDouble(juanHou) * (Double.parseDouble(productInfoBean.getData().getGoodsInfo().getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"));
                            price = Utils.round(price, 2);
                            double leaderPrice = Double.parseDouble(juanHou) * (Double.parseDouble(productInfoBean.getData().getGoodsInfo().getCommissionRate()) / 100) * Double.parseDouble(productInfoBean.getData().getGoodsInfo().getMaxCommissionRatio());
                            leaderPrice = Utils.round(leaderPrice, 2);
                            double upPrice = 0;
                            double tempPrice = 0;
                            if (couponLinkErheyi != null && couponLinkErheyi.getData() != null && couponLinkErheyi.getData().getInfo() != null && couponLinkErheyi.getData().getInfo().getMin_commission_rate() != null) {
                                upPrice = Double.parseDouble(juanHou) * (Double.parseDouble(couponLinkErheyi.getData().getInfo().getMin_commission_rate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"));
                                tempPrice = Utils.round(upPrice, 2);
                            }
                            tvShare.setText("¥" + price);
                            tvZhuan.setText("¥" + price);
                            tvZhuan2.setText("¥" + price);
                            tvUpYongjin2.setText("¥" + leaderPrice);
                            double couponT = 0;
                            try {
                                couponT = Double.parseDouble(coupon);
                            } catch (Exception e) {
                                couponT = 0;
                            }
                            try {
                                tvCouponTips.setVisibility(View.VISIBLE);
                                if (couponT == 0) {
                                    tvCouponTips.setVisibility(View.GONE);
                                } else {
                                    tvCouponTips.setVisibility(View.VISIBLE);
                                }
                                if (tempPrice == 0) {
                                    tempPrice = price;
                                }
                                tvGetCoupon.setText("¥" + decimalFormat.format(ProductUtils.add(tempPrice, couponT)));
                            } catch (Exception e) {
                                tvCouponTips.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + price);
                            }
                        }
                        break;
                    case "3":
                        if (!TextUtils.isEmpty(productInfoBean.getData().getGoodsInfo().getCommissionRate()) && !TextUtils.isEmpty(juanHou)) {
                            double price = Double.parseDouble(juanHou) * (Double.parseDouble(productInfoBean.getData().getGoodsInfo().getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"));
                            price = Utils.round(price, 2);
                            double leaderPrice = Double.parseDouble(juanHou) * (Double.parseDouble(productInfoBean.getData().getGoodsInfo().getCommissionRate()) / 100) * Double.parseDouble(productInfoBean.getData().getGoodsInfo().getMaxCommissionRatio());
                            leaderPrice = Utils.round(leaderPrice, 2);
                            double upPrice = 0;
                            double tempPrice = 0;
                            if (couponLinkErheyi != null && couponLinkErheyi.getData() != null && couponLinkErheyi.getData().getInfo() != null && couponLinkErheyi.getData().getInfo().getMin_commission_rate() != null) {
                                upPrice = Double.parseDouble(juanHou) * (Double.parseDouble(couponLinkErheyi.getData().getInfo().getMin_commission_rate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"));
                                tempPrice = Utils.round(upPrice, 2);
                            }
                            tvShare.setText("¥" + price);
                            tvZhuan.setText("¥" + price);
                            tvZhuan2.setText("¥" + price);
                            tvUpYongjin2.setText("¥" + leaderPrice);
                            double couponT = 0;
                            try {
                                couponT = Double.parseDouble(coupon);
                            } catch (Exception e) {
                                couponT = 0;
                            }
                            try {
                                tvCouponTips.setVisibility(View.VISIBLE);
                                if (couponT == 0) {
                                    tvCouponTips.setVisibility(View.GONE);
                                } else {
                                    tvCouponTips.setVisibility(View.VISIBLE);
                                }
                                if (tempPrice == 0) {
                                    tempPrice = price;
                                }
                                tvGetCoupon.setText("¥" + decimalFormat.format(ProductUtils.add(tempPrice, couponT)));
                            } catch (Exception e) {
                                tvCouponTips.setVisibility(View.GONE);
                                tvGetCoupon.setText("¥" + price);
                            }
                        }
                        break;
                }
            }
        } else {
            // Non-agent accounts: no commission hints, plain share label, and the buy label chosen
            // by whether there is a coupon.
            tvShareTem.setVisibility(View.GONE);
            tvCouponTem.setVisibility(View.GONE);
            tvShare.setText("分享");
            tvCouponTips.setVisibility(View.GONE);
            if ("0".equals(coupon)) {
                tvGetCoupon.setText("立即购买");
            } else {
                tvGetCoupon.setText("领券下单");
            }
        }
    }

    /**
     * Asks the server which description source to use for tbId. Type 2 loads from
     * getProductImgInfo2, type 1 from getProductImgInfo1, and type 0 loads webUrl as it stands.
     * Other types, a non-200 status and errors load nothing.
     */
    private void getProductImgInfo() {
        RequestParams params = new RequestParams("https://api.shop.example/newapi/api/tb/getdesccontent?id=" + tbId);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                TuWenBean tuWenBean = gson.fromJson(result, TuWenBean.class);
                if (200 == tuWenBean.getStatusCode()) {
                    // Type 0 calls webVisibily with whatever webUrl holds at that moment.
                    if (2 == tuWenBean.getData().getType()) {
                        getProductImgInfo2();
                    } else if (1 == tuWenBean.getData().getType()) {
                        getProductImgInfo1();
                    } else if (tuWenBean.getData().getType() == 0) {
                        webVisibily();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("info", "3");
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Banner loader that draws each banner path with Glide, using the product placeholder while
     * loading.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(mContext).load(path).placeholder(R.mipmap.place_holder_product).into(imageView);
        }
    }

    /**
     * Loads the description pictures from the marketplace's cached description endpoint and
     * renders them as full-width img elements, skipping any URL containing ".gif". When the image
     * list is missing it retries itself, up to three times.
     */
    private void getProductImgInfo1() {
        RequestParams params = new RequestParams("https://hws.m.taobao.com/cache/mtop.wdetail.getItemDescx/4.1/?data=%7B\"item_num_id\"%3A\"" + tbId + "\"%7D");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ProductImgInfoBean productImgInfoBean = new Gson().fromJson(result, ProductImgInfoBean.class);
                // A null image list triggers a retry instead of showing an empty description.
                if ((productImgInfoBean.getData().getImages() != null)) {
                    webUrl = "";
                    for (int i = 0; i < productImgInfoBean.getData().getImages().size(); i++) {
                        // webUrl is reset first, so a retry rebuilds it. Each remaining URL is
                        // HTML-escaped and becomes an img element with width 100%.
                        if (!productImgInfoBean.getData().getImages().get(i).contains(".gif")) {
                            webUrl = webUrl + "<img src=\"" + TextUtils.htmlEncode(productImgInfoBean.getData().getImages().get(i)) + "\" width=\"100%\"/>";
                        }
                    }
                    if (!TextUtils.isEmpty(webUrl)) {
                        if (web != null) {
                            webVisibily();
                        }
                    }
                } else {
                    // count starts at 1, so the retries run with count 2, 3 and 4; after that the
                    // description stays empty.
                    if (count < 4) {
                        count++;
                        getProductImgInfo1();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Loads the description from the marketplace's description API and pulls the jpg URLs out of
     * the returned HTML. When that HTML is empty, or the request fails, the banner images are used
     * instead.
     */
    private void getProductImgInfo2() {
        String api = "mtop.taobao.detail.getdesc";
        String v = "6.0";
        // The query string is sent exactly as written, with tbId as the only changing part.
        RequestParams params = new RequestParams("https://h5api.m.taobao.com/h5/mtop.taobao.detail.getdesc/6.0/?jsv=2.4.11&api=" + api + "&v=" + v + "&type=json&dataType=json&timeout=2000&data=%7B\"id\"%3A\"" + tbId + "\"%2C\"type\"%3A\"1\"%2C\"f\"%3A\"TB1yD3FcZfpK1RjSZFO8qu6nFla\"%7D");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                ProductImgInfo2Bean productImgInfo2Bean = new Gson().fromJson(result, ProductImgInfo2Bean.class);
                if (!TextUtils.isEmpty(productImgInfo2Bean.getData().getPcDescContent())) {
                    // The HTML is split at each src attribute that starts with "//". For "<img
                    // src=\"//x/a.jpg\">", piece 1 is cut at ".jpg" to give "x/a.jpg". Pieces with
                    // no ".jpg" after them are skipped.
                    for (int i = 1; i < productImgInfo2Bean.getData().getPcDescContent().split("src=\\\"//").length; i++) {
                        if (productImgInfo2Bean.getData().getPcDescContent().split("src=\\\"//")[i].split(".jpg").length > 1) {
                            String imgurl = productImgInfo2Bean.getData().getPcDescContent().split("src=\\\"//")[i].split(".jpg")[0] + ".jpg";
                            if (!imgurl.contains(".gif")) {
                                webUrl = webUrl + "<img src=\"http://" + TextUtils.htmlEncode(imgurl) + "\" width=\"100%\">";
                            }
                        }
                    }
                    webVisibily();
                } else {
                    // With no HTML the banner pictures stand in for the description; with no
                    // banner pictures either, nothing is loaded.
                    if (images != null && images.size() > 0) {
                        for (int i = 0; i < images.size(); i++) {
                            String imgurl = images.get(i);
                            webUrl = webUrl + "<img src=\"" + TextUtils.htmlEncode(imgurl) + "\" width=\"100%\">";
                        }
                        webVisibily();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On error the same banner fallback applies.
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String imgurl = images.get(i);
                        webUrl = webUrl + "<img src=\"" + TextUtils.htmlEncode(imgurl) + "\" width=\"100%\">";
                    }
                    webVisibily();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Buy fallback when no converted link is cached. It converts tbId and couponUrl and opens the
     * result in the marketplace app through AliJumpUtil.jumpToTb. A failed status shows the server
     * message and the contact dialog.
     */
    private void getErHeYiCouponLink() {
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/v2/agents/codeTaobao");
        params.addBodyParameter("goods_id", tbId);
        params.addBodyParameter("couponUrl", couponUrl);
        params.addBodyParameter("exts", exts);
        params.addBodyParameter("code", Utils.getData(mContext, "share_data", ""));
        params.addBodyParameter("type", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                CouponLinkErheyi couponLinkErheyi = gson.fromJson(result, CouponLinkErheyi.class);
                if (200 == couponLinkErheyi.getStatusCode()) {
                    if (!TextUtils.isEmpty(couponLinkErheyi.getData().getCouponLike())) {
                        String couponLink = "";
                        // Couponless goods open the plain item URL; others open the coupon link.
                        if ("0".equals(coupon)) {
                            couponLink = couponLinkErheyi.getData().getInfo().getItem_url();
                        } else {
                            couponLink = couponLinkErheyi.getData().getCouponLike();
                        }
                        // Unlike the cached-link branches in onClick, this jump has no wait.
                        AliJumpUtil.jumpToTb(ProductInfoActivity.this, couponLink);
                    }
                } else {
                    Utils.showToast(mContext, couponLinkErheyi.getMessage() + "", Toast.LENGTH_SHORT);
                    // The contact dialog is keyed to this product and only opened when none is
                    // showing.
                    if (contactDiaLog == null || !contactDiaLog.isShowing()) {
                        contactDiaLog = new ContactDialog(mContext, R.style.dialog, "content_taobao_" + tbId);
                        contactDiaLog.show();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                Utils.showToast(mContext, "请检查网络链接", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Share fallback. It converts the link, stores it and the maximum commission rate in the
     * passed bean, then opens ShareProductActivity. Unlike the other conversions it sends no exts.
     */
    private void getErHeYiCouponLinkToShare(GoodsInfoBean bean) {
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/v2/agents/codeTaobao");
        params.addBodyParameter("goods_id", tbId);
        params.addBodyParameter("couponUrl", couponUrl);
        params.addBodyParameter("code", Utils.getData(mContext, "share_data", ""));
        params.addBodyParameter("type", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                CouponLinkErheyi couponLinkErheyi = gson.fromJson(result, CouponLinkErheyi.class);
                if (200 == couponLinkErheyi.getStatusCode()) {
                    if (!TextUtils.isEmpty(couponLinkErheyi.getData().getCouponLike())) {
                        // Couponless goods share the plain item URL; others share the coupon link.
                        if ("0".equals(coupon)) {
                            bean.setCouponConvertLink(couponLinkErheyi.getData().getInfo().getItem_url());
                        } else {
                            bean.setCouponConvertLink(couponLinkErheyi.getData().getCouponLike());
                        }
                        // The share bean's commission is replaced with the conversion's maximum
                        // rate before the share screen opens.
                        bean.setCommissionRate(couponLinkErheyi.getData().getInfo().getMaxCommissionRate());
                        Intent intent = new Intent(mContext, ShareProductActivity.class);
                        intent.putExtra("product_info", bean);
                        intent.putExtra("guid", guidContent + "");
                        mContext.startActivity(intent);
                    }
                } else {
                    Utils.showToast(mContext, couponLinkErheyi.getMessage() + "", Toast.LENGTH_SHORT);
                    if (contactDiaLog == null || !contactDiaLog.isShowing()) {
                        contactDiaLog = new ContactDialog(mContext, R.style.dialog, "content_taobao_" + tbId);
                        contactDiaLog.show();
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
     * Cleans up before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (rushBuyCountDownTimerView != null) {
            rushBuyCountDownTimerView.stop();
        }
        // removeAllViews comes before destroy so the WebView drops its children first.
        if (web != null) {
            web.removeAllViews();
            web.destroy();
        }
        if (rushBuyCountDownTimerView != null) {
            rushBuyCountDownTimerView.stop();
        }
        mHandler.removeCallbacksAndMessages(null);
        // Undoes the registration made in initView, so ClickEvent posts no longer reach this
        // screen.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * super.onBackPressed already finishes the screen. With openFlag 1, MainActivity is then
     * started in a new task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (1 == openFlag) {
            Intent intent = new Intent();
            intent.setClass(mContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Tab bar and home button. Each tab lights itself and scrolls smoothly to its section.
     */
    @OnClick({R.id.tv_bar_goods, R.id.tv_bar_detail, R.id.tv_bar_tui, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                Utils.sendEventToUmProductInfoTb(mContext, "首页");
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("backToHome", "back");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            }
            case R.id.tv_bar_goods:
                initTextColor(0);
                scrollView.smoothScrollTo(0, 0);
                break;
            case R.id.tv_bar_detail:
                initTextColor(1);
                // Scrolls so the top of the detail section sits just below the bar, which covers
                // rlBar's height at the top.
                scrollView.smoothScrollTo(0, rlProductInfo.getTop() - rlBar.getHeight());
                break;
            case R.id.tv_bar_tui:
                initTextColor(2);
                // Same offset for the recommendation block, so its top is not hidden under the
                // bar.
                scrollView.smoothScrollTo(0, rlGuessInfo.getTop() - rlBar.getHeight());
                break;
            default:
                break;
        }
    }

    /**
     * Resets all three tabs to 0xFF444444 and then lights only the selected one with 0xFFF51F2E.
     * Values other than 0–2 leave every tab unlit.
     */
    private void initTextColor(int i) {
        tvBarGoods.setTextColor(0xFF444444);
        tvBarDetail.setTextColor(0xFF444444);
        tvBarTui.setTextColor(0xFF444444);
        switch (i) {
            case 0:
                tvBarGoods.setTextColor(0xFFF51F2E);
                break;
            case 1:
                tvBarDetail.setTextColor(0xFFF51F2E);
                break;
            case 2:
                tvBarTui.setTextColor(0xFFF51F2E);
                break;
        }
    }

    /**
     * Renders webUrl in the WebView and shows it. It is called whenever a description source
     * finishes.
     */
    private void webVisibily() {
        web.loadData(webUrl, "text/html; charset=UTF-8", null);
        web.setVisibility(View.VISIBLE);
        // Switches off MyScrollView's pull-up flag once the description is shown.
        scrollView.setPullUpFlag(false);
    }

    /**
     * A ClickEvent for page "tb" opens the favorites screen for platform 0 when logged in, and the
     * login screen otherwise. It runs on the main thread and ignores sticky events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void Event(ClickEvent mClickEvent) {
        if ("tb".equals(mClickEvent.getPage())) {
            if ("yes".equals(Utils.getData(ProductInfoActivity.this, "is_login", ""))) {
                Intent intent = new Intent(mContext, FavoritesActivity.class);
                intent.putExtra("platform_flag", 0);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                startActivity(intent);
            }
        }
    }
}
