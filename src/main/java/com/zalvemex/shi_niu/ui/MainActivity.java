/*
 * Runs the app's main screen: a full-screen splash with a server-supplied ad and countdown, a
 * bottom bar that swaps four lazily created fragments in one container, and overlay guide image
 * sequences. initView registers with EventBus, restores saved fragments, builds launcher
 * shortcuts, shows the splash and fires GSHttpUtil requests for the navigation items, feature
 * switches and push routing. The update check and the first-run guide wait until requestPermission
 * finds or obtains the permissions. Leaving the splash through goHome starts the per-tab guide
 * fetch and routes any outData in the launch intent. An update flows from getAppSetBean through
 * the handler to a dialog, a DownloadManager download and a completion receiver that installs the
 * APK only when its package and signatures match this app. Shared state lives mostly in
 * preferences read and written through Utils: the login flag, agent level, guide versions and
 * one-shot flags.
 */
package com.zalvemex.shi_niu.ui;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.sdklibrary.admin.KDFBuilder;
import com.android.sdklibrary.admin.KDFInterface;
import com.android.sdklibrary.presenter.util.Params;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.just.agentweb.AgentWebConfig;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalvemex.shi_niu.App;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.ClickChange;
import com.zalvemex.shi_niu.bean.HomeAd;
import com.zalvemex.shi_niu.bean.Navigation_Bean;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.get_pid.GetMyTbUrlBean;
import com.zalvemex.shi_niu.bean.get_pid.GetPidBean;
import com.zalvemex.shi_niu.bean.guid.ContentBean;
import com.zalvemex.shi_niu.bean.guid.MainGuidBean;
import com.zalvemex.shi_niu.bean.guid.StartPageBean;
import com.zalvemex.shi_niu.bean.home.HomeGuide;
import com.zalvemex.shi_niu.bean.main_event.MainBottomBarBean;
import com.zalvemex.shi_niu.bean.main_event.MainEventBean;
import com.zalvemex.shi_niu.bean.open_flag.OpenFlagBean;
import com.zalvemex.shi_niu.receiver.LittleActivity;
import com.zalvemex.shi_niu.ui.activity_web.GengShengActivity;
import com.zalvemex.shi_niu.ui.category.newest.Category3Fragment;
import com.zalvemex.shi_niu.ui.fa_quan.FaQuanFragment;
import com.zalvemex.shi_niu.ui.home.HomeFragment;
import com.zalvemex.shi_niu.ui.home.OnGetBottomPositionListener;
import com.zalvemex.shi_niu.ui.kdf.KDFReceiver;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.my.PersonalFragment;
import com.zalvemex.shi_niu.ui.my_order.MyOrderActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;
import com.zalvemex.shi_niu.ui.share.ShareActivity;
import com.zalvemex.shi_niu.ui.shen_qing_daili.ShenQingDaiLiActivity;
import com.zalvemex.shi_niu.ui.user_web.UserWebActivity;
import com.zalvemex.shi_niu.ui.view.PrivacyDialog;
import com.zalvemex.shi_niu.ui.view.bottom_bar.BottomBarLayout;
import com.zalvemex.shi_niu.ui.wallet.MyWalletActivity;
import com.zalvemex.shi_niu.utils.AppSetBean;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.InitLoginUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.ScreenUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.http.RequestParams;

/**
 * Two index spaces meet here: bottom-bar positions run 0 to 4, while fragment indices in
 * selectFragment run 0 to 3. The selection listener has no case for position 3, which gets its own
 * click listener in initView, and position 4 maps to fragment 3. Callers that move the bar must
 * therefore pass both numbers, as onNewIntent does with selectFragment(3) and setCurrentItem(4).
 */
public class MainActivity extends BaseActivity implements OnGetBottomPositionListener {
    @BindView(R.id.bottomBar)
    BottomBarLayout mBottomBarLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Compared with 6 only in handler message 5, where a match clears the saved oldId preference.
     */
    private int umengOkPosition = 0;
    private Navigation_Bean navigation_Bean;
    /**
     * Set when the launch intent carries widget=like; read only when selectFragment first
     * constructs HomeFragment, so it reaches a newly created home fragment but not one restored
     * from saved state.
     */
    private boolean needToLike = false;
    @BindView(R.id.tv_gonggao)
    TextView tvGonggao;
    @BindView(R.id.rl_gonggao)
    RelativeLayout rlGonggao;
    @BindView(R.id.rl_close_gonggao)
    RelativeLayout rlCloseGonggao;
    /**
     * Keys under which onSaveInstanceState stores the four fragments and initView looks them up
     * again. A save key and its restore key must stay identical, or the restored reference stays
     * null and selectFragment creates and adds a fresh instance.
     */
    private static final String HOME = "homePage";
    private static final String FAQUAN = "faquan";
    private static final String CATE = "cate";
    private static final String PERSONAL = "personal";
    /**
     * Fragment index from 0 to 3, not the bottom-bar position; bar position 4 stores 3. It is
     * saved in onSaveInstanceState and read back in initView so the same fragment is reselected
     * after recreation.
     */
    private int mIndex = 0;
    private HomeFragment homeFragment;
    private FaQuanFragment faQuanFragment;
    private Category3Fragment categoryFragment;
    private PersonalFragment myFragment;
    private FragmentTransaction fragmentTransaction;
    FragmentManager manager;
    private static final int AD_TIME_OUT = 5 * 1000;
    @BindView(R.id.rl_splash)
    RelativeLayout rlSplash;
    @BindView(R.id.iv_guide)
    ImageView ivGuid;
    @BindView(R.id.image_guide)
    ImageView guide;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.iv_close_tkl)
    ImageView ivCloseTkl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_notice_text)
    TextView tvNoticeText;
    @BindView(R.id.ll_bottom_splash1)
    LinearLayout llBottomSplash1;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_price_after_coupon)
    TextView tvPriceAfterCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.iv_close_gonggao)
    ImageView ivCloseGonggao;
    @BindView(R.id.ll_bottom_splash)
    LinearLayout llBottom;
    /**
     * Static, so the double-back-to-exit window is shared by every instance of this activity.
     * exit() sets it on the first press, and handler message 4, sent 2000 ms later, clears it.
     */
    private static boolean isExit = false;
    private String homeEvent, sendEvent, myEvent;
    private int upDataCode;
    private int versionCode;
    private AppSetBean.DataBean.AndroidVersionBean upDataBean;
    private Animation animation, scaleAnimation;
    private String apkFilePath;
    private String homeVersion, sendVersion, myVersion;
    /**
     * Image URLs for the guides of tab types 0, 1 and 4. getGuidNew fills them only when the
     * server's category version differs from the saved one, and handleHomeGuideClick clears a list
     * once its guide is finished or skipped, so later tab switches show nothing.
     */
    private List<String> homePic, sendPic, myPic;
    private PrivacyDialog dialog;
    private GetMyTbUrlBean getMyTbUrlBean;
    private KelperTask mKelperTask;
    @BindView(R.id.tv_gome_time)
    TextView tv_gome_time;
    private KDFReceiver mKDFReceiver;
    /**
     * Splash countdown of 4000 ms with a 1000 ms tick. The first tick arrives just under 4000 ms
     * remaining, so integer division labels it 3, and later ticks count down from there. On finish
     * it calls goHome unless a tap already left the splash and cleared clickFlag; the tvTime null
     * checks skip the update when the bound view is missing.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(3 * 1000 + 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (tvTime != null) {
                tvTime.setText("跳过" + millisUntilFinished / 1000);
            }
        }

        @Override
        public void onFinish() {
            if (tvTime != null) {
                tvTime.setText("跳过0");
                if (clickFlag){
                    goHome();
                }
            }
        }
    };
    /**
     * Cleared when the user taps the skip label or the ad image, so the timer's onFinish does not
     * call goHome a second time.
     */
    private boolean clickFlag = true;
    private boolean flashFinished = false;
    /**
     * Handler created with the activity on the main thread. Message 0 carries the server's version
     * info from getAppSetBean, message 4 ends the exit window opened by exit(), and message 5
     * clears the saved oldId when umengOkPosition is 6.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    upDataBean = (AppSetBean.DataBean.AndroidVersionBean) msg.obj;
                    versionCode = getVersionCode(mContext);
                    // Worked example: installed versionCode 12 and server version "13" give 12 <
                    // 13, so the update dialog opens, forced only when is_forced_update is "1". An
                    // empty server version is treated as equal to the installed code, so no dialog
                    // appears. A non-empty value must be a plain decimal integer for
                    // Integer.parseInt.
                    if (!TextUtils.isEmpty(upDataBean.getVersion())) {
                        upDataCode = Integer.parseInt(upDataBean.getVersion());
                    } else {
                        upDataCode = versionCode;
                    }
                    if (versionCode < upDataCode) {
                        updatDialog("1".equals(upDataBean.getIs_forced_update()));
                    }

                    break;

                case 4:
                    isExit = false;
                    break;
                case 5:
                    if (umengOkPosition == 6) {
                        Utils.saveData(mContext, "oldId", "");
                    }
                    break;
            }
        }
    };
    /**
     * One attach parameter object shared by every Kepler web-view open in getMyTbUrl.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    private Handler mHandler = new Handler();
    DownloadManager downloadManager;
    private HomeGuide mHomeGuide;
    /**
     * Index of the next first-run guide image to show in handleGuideClick. It only ever increases
     * in this class, so the first-run sequence plays once per activity instance.
     */
    private int guidePosition = 0;
    /**
     * Paths of first-run guide images already saved to disk. Only its size is used, as the signal
     * that every download finished; its order follows download completion, not the server's list
     * order, which is why handleGuideClick picks files by list index instead.
     */
    private List<String> fileList = new ArrayList<>();
    /**
     * Callback for Kepler opens. Any status other than 1 drops the task reference, and status 3
     * falls back to opening the same link in UserWebActivity, which relies on getMyTbUrlBean still
     * holding the response that started the open.
     */
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status, String errorMessage) {
            // The body is posted to mHandler, which belongs to the main thread because it was
            // created during field initialization, so the intent launch runs there whichever
            // thread delivered the status.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (status != 1) {
                        mKelperTask = null;
                    }
                    if (status == 3) {
                        Intent intent = new Intent(MainActivity.this, UserWebActivity.class);
                        intent.putExtra("url", getMyTbUrlBean.getData().getLink());
                        startActivity(intent);
                    }
                }
            });
        }
    };

    private DownloadCompleteReceiver receiver;
    /**
     * DownloadManager id of the pending APK, or -1 when none. The completion receiver installs
     * only for a matching id and then resets it to -1, so a repeated broadcast does not start a
     * second install.
     */
    private long apkDownloadId = -1;

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here so the completion broadcast for apkDownloadId reaches
        // DownloadCompleteReceiver while the activity is in the foreground; onDestroy unregisters
        // it.
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Hides the announcement banner whenever the user is logged out; onEvent only shows it for
        // logged-in users.
        if (!"yes".equals(Utils.getData(this, "is_login", ""))) {
            rlGonggao.setVisibility(View.GONE);
        }
    }

    /**
     * Handles intents delivered to the running activity: outData routing first, then a pushFlag,
     * and only when no pushFlag is present the backToHome or backToPersonal switches. Unlike
     * initKDF, the pushFlag here is acted on without checking the push_card_flag preference.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        clickFromOut(intent);
        // Only the two credit-card routes are handled; any other non-empty pushFlag does nothing,
        // and the back switches below are skipped as well.
        if (!TextUtils.isEmpty(intent.getStringExtra("pushFlag"))){
            switch (intent.getStringExtra("pushFlag")){
                case "creditCardCenter":
                    Utils.clickMethodActivity(mContext,"turn","creditCardCenter");
                    break;
                case "creditCardOrder":
                    Utils.clickMethodActivity(mContext,"turn","creditCardOrder");

                    break;
            }
        } else {
            // Both calls are needed: selectFragment swaps the content and setCurrentItem moves the
            // bar highlight. Personal is fragment 3 but bar position 4.
            if (!TextUtils.isEmpty(intent.getStringExtra("backToHome"))) {
                selectFragment(0);
                mBottomBarLayout.setCurrentItem(0);
            } else if (!TextUtils.isEmpty(intent.getStringExtra("backToPersonal"))) {
                selectFragment(3);
                mBottomBarLayout.setCurrentItem(4);
            }
        }
    }

    /**
     * Downloads the first-run guide images for this screen size, saves each to external storage
     * under the MD5 of its URL, and starts handleGuideClick once the number of saved files equals
     * the list length. It is reached only while first_in_guide is still "true" and after the
     * storage permission is granted, since saving writes to external storage.
     */
    private void getGuideImg() {
        int screenHeight = ScreenUtil.getScreenHeight(mContext);
        // Screens taller than 1920 pixels use the server's big image list and the rest use the
        // small list; a height of 2340 selects big, a height of exactly 1920 selects small.
        boolean isBigScreen = screenHeight > 1920;
        RequestParams params = new RequestParams("https://api.service.example/api/cs/v2/homePage/recommend_materials/materials");
        params.addBodyParameter("flag", "guideImg");
        params.addBodyParameter("version", getPackageInfo(mContext).versionName);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                mHomeGuide = gson.fromJson(data, HomeGuide.class);
                if (!isBigScreen && mHomeGuide.getCode() == 0 && mHomeGuide.getData() != null && mHomeGuide.getData().getSmall() != null
                        && mHomeGuide.getData().getSmall().size() > 0) {
                    for (HomeGuide.DataBean.SmallBean bean : mHomeGuide.getData().getSmall()) {
                        Glide.with((Context) mContext).asBitmap().load(bean.getImg()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // If a save throws IOException or an image never loads, that
                                    // file is never added, the count never reaches the list size
                                    // and the guide does not start.
                                    if (guide != null) {
                                        // 保存到本地
                                        String dirString = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";
                                        FileUtils.createDirFile(dirString);
                                        try {
                                            PicUtil.saveFile(dirString, resource, MD5.getMd5(bean.getImg()) + ".jpg");
                                            fileList.add(dirString + File.separator + MD5.getMd5(bean.getImg()) + ".jpg");
                                            // Starts the sequence once, on the callback that
                                            // brings the count up to the list size; with three
                                            // URLs, the third completed save triggers it whichever
                                            // URL that is.
                                            if (fileList.size() == mHomeGuide.getData().getSmall().size()) {
                                                handleGuideClick(isBigScreen);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                            }
                        });
                    }

                } else if (isBigScreen && mHomeGuide.getCode() == 0 && mHomeGuide.getData() != null && mHomeGuide.getData().getBig() != null
                        && mHomeGuide.getData().getBig().size() > 0) {
                    for (HomeGuide.DataBean.BigBean bean : mHomeGuide.getData().getBig()) {
                        Glide.with((Context) mContext).asBitmap().load(bean.getImg()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (guide != null) {
                                        // 保存到本地
                                        String dirString = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";
                                        FileUtils.createDirFile(dirString);
                                        try {
                                            PicUtil.saveFile(dirString, resource, MD5.getMd5(bean.getImg()) + ".jpg");
                                            fileList.add(dirString + File.separator + MD5.getMd5(bean.getImg()) + ".jpg");
                                            if (fileList.size() == mHomeGuide.getData().getBig().size()) {
                                                handleGuideClick(isBigScreen);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sfdfdff", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Order matters here. Saved fragments are restored before initSplash, because a restored
     * homeFragment makes it skip the splash, and mIndex must be final (restored, or set to 1 by
     * widget=quan) before selectFragment(mIndex). The storage-dependent update check and first-run
     * guide run only after requestPermission finds or obtains the permissions.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        tvGonggao.setSelected(true);
        // One-shot flag: cookies are wiped only while clear_all_cookies is still "0", then the
        // flag is set to "1" so later launches skip the wipe.
        if (Utils.getData(mContext, "clear_all_cookies", "0").equals("0")) {
            AgentWebConfig.removeAllCookies();
            Utils.saveData(mContext, "clear_all_cookies", "1");
        }
        homePic = new ArrayList<>();
        sendPic = new ArrayList<>();
        myPic = new ArrayList<>();
        // A non-null bundle means recreation: the splash counts as finished and the four fragment
        // references are taken back from the FragmentManager under the keys onSaveInstanceState
        // used.
        if (savedInstanceState != null) {
            flashFinished = true;
            mIndex = savedInstanceState.getInt("mIndex", mIndex); // 恢复fragment页面
            homeFragment = (HomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, HOME);
            faQuanFragment = (FaQuanFragment) getSupportFragmentManager().getFragment(savedInstanceState, FAQUAN);
            categoryFragment = (Category3Fragment) getSupportFragmentManager().getFragment(savedInstanceState, CATE);
            myFragment = (PersonalFragment) getSupportFragmentManager().getFragment(savedInstanceState, PERSONAL);
        }
        // Widget launches: widget=quan opens fragment 1 directly, while widget=like is handed to
        // HomeFragment through needToLike.
        if (getIntent() != null && "quan".equals(getIntent().getStringExtra("widget"))) {
            mIndex = 1;
        }else if (getIntent() != null && "like".equals(getIntent().getStringExtra("widget"))) {
            needToLike = true;
        }
        // The referer is built from fixed text, the system version and the app's version name, so
        // it changes after every update or system upgrade.
        Utils.saveData(mContext, "referer", "Android_" + Utils.getSystemVersion() + "_GengSheng_" + Utils.getPackageInfo(mContext).versionName);
        animation = AnimationUtils.loadAnimation(this, R.anim.anim_big_small);
        //创建放大动画
         scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // 设置动画执行时间
        scaleAnimation.setDuration(200L);
        // 设置插值器
        scaleAnimation.setInterpolator(new OvershootInterpolator());

        initMainUmeng(mContext);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this,true)){
            StatusBarUtil.setStatusBarColor(this,0x55000000);
        }

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        receiver = new DownloadCompleteReceiver();
        mKDFReceiver = new KDFReceiver();
        // Rebuilds the launcher shortcuts on every creation, so their login-dependent targets
        // reflect the login state at this moment.
        handleQuick();
        mContext = this;
        initSplash();
        selectFragment(mIndex);

        requestPermission();

        initKDF();
        getPushMethod();
        if (!Utils.getHttpConnected()) {
            Utils.showToast(this, "请检查网络链接", Toast.LENGTH_SHORT);
        }


        getTdoaHang();
        getOpenFlag();
        // Bottom item 3 bypasses the selection listener. With the server navigation switch at 1
        // and a redirect URL for entry 3, it opens that URL in GengShengActivity; otherwise it
        // logs the tab event and opens the hybrid-school page under the saved base_url.
        mBottomBarLayout.getBottomItem(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigation_Bean!=null && navigation_Bean.getData()!=null && 1 == navigation_Bean.getData().getSwitchX() && navigation_Bean.getData().getList().size() >3 && !TextUtils.isEmpty(navigation_Bean.getData().getList().get(3).getRedirect_url())){
                    Intent intent = new Intent();
                    intent.setClass(mContext,  GengShengActivity.class);
                    intent.putExtra("flag", 0);
                    intent.putExtra("needJump", 1);
                    intent.putExtra("title", navigation_Bean.getData().getList().get(3).getModular_title());
                    intent.putExtra("url", navigation_Bean.getData().getList().get(3).getRedirect_url());
                    mContext.startActivity(intent);
                }else {
                    Utils.sendEventToUmTabBar(mContext, "商学院");
                    Utils.clickMethodActivity(mContext,"personal_fragment","activity2+"+Utils.getData(mContext, "base_url", "https://web.service.example/")+"hybrid-school/#/index");
                }
            }
        });
        // Maps bar positions to fragment indices and records mIndex. Positions 1 and 4 also try to
        // show that tab's pending guide images, and position 4 posts ClickChange(true) on EventBus
        // before showing fragment 3.
        mBottomBarLayout.setOnItemSelectedListener((bottomBarItem, previousPosition, currentPosition) -> {
            bottomBarItem.startAnimation(scaleAnimation);
                switch (currentPosition) {
                    case 0:
                        mIndex = 0;
                        Utils.sendEventToUmTabBar(mContext, "首页");
                        selectFragment(currentPosition);
                        break;
                    case 1:
                        mIndex = 1;
                        Utils.sendEventToUmTabBar(mContext, "发圈");
                        handleHomeGuideClick(sendPic,0,sendEvent,1);
                        selectFragment(currentPosition);
                        break;
                    case 2:
                        mIndex = 2;
                        Utils.sendEventToUmTabBar(mContext, "分类");
                        selectFragment(currentPosition);
                        break;
                    case 4:
                        mIndex = 3;
                        Utils.sendEventToUmTabBar(mContext, "我的");
                        handleHomeGuideClick(myPic,0,myEvent,4);
                        EventBus.getDefault().post(new ClickChange(true));
                        selectFragment(3);
                        break;
                }
        });

    }

    /**
     * Announcement banner events. Nothing shows while the user is logged out. A gonggao event
     * replaces the text and tap handlers, and any event for a logged-in user makes the banner
     * visible, even one with another flag.
     */
    @Subscribe
    public void onEvent(MainEventBean result) {
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            if ("gonggao".equals(result.getFlag())) {
                tvGonggao.setText(result.getContent());
                rlCloseGonggao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rlGonggao.setVisibility(View.GONE);
                    }
                });
                tvGonggao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rlGonggao.setVisibility(View.GONE);
                            // A structured gonggao_event takes priority; the plain action string
                            // is used only when that event is null, and an empty action does
                            // nothing beyond hiding the banner.
                            if (result.getGonggao_event() == null) {
                                if (!TextUtils.isEmpty(result.getAction())) {
                                    clickMethod(result.getAction());
                                }
                            } else {
                                ClickUtil.clickMethodActivity(mContext, "Home", result.getGonggao_event());
                            }
                    }
                });
            }
            rlGonggao.setVisibility(View.VISIBLE);
        } else {
            rlGonggao.setVisibility(View.GONE);
        }
    }

    /**
     * Re-fetches the bottom navigation whenever a MainBottomBarBean event arrives; the event's own
     * content is not read.
     */
    @Subscribe
    public void onEventBottomBar(MainBottomBarBean mainBottomBarBean) {
        getTdoaHang();
    }

    /**
     * Actions containing explorer+ open an external viewer for the URL after the first '+', first
     * filling a {pid} placeholder from the server. Other actions go to Utils.clickMethodActivity.
     */
    private void clickMethod(String action) {
        if (action.contains("explorer+")) {
            // The limit of 2 keeps any later '+' inside the URL, so explorer+a+b yields a+b.
            String baseUrl = action.split("\\+", 2)[1];
            // A {pid} placeholder needs the user's pid, so logged-out users are sent to login and
            // the URL is not opened.
            if (baseUrl.contains("{pid}")){
                Utils.showLog("TAG1",action);
                if ("yes".equals(Utils.getData(this, "is_login", ""))) {
                    Utils.showLog("TAG2",action);
                    getPid(baseUrl);
                } else {
                    startActivity(new Intent(this, LoginAndRegisterActivity.class));
                }
            } else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(baseUrl));
                startActivity(intent);
            }
        } else {
            Utils.clickMethodActivity(this, "itemHeaderFragment", action);
        }
    }

    /**
     * Fetches the user's pid using the saved share_data code, fills it into baseUrl and opens the
     * result. A non-200 status, an empty pid or a network error leaves the user where they are.
     */
    private void getPid(final String baseUrl) {
        RequestParams params = new RequestParams("https://api.service.example/wxapi/api/shiniu/get_pid");
        params.addBodyParameter("code", Utils.getData(this, "share_data", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                GetPidBean getPidBean = gson.fromJson(data, GetPidBean.class);
                if (getPidBean != null && 200 == getPidBean.getStatusCode() && getPidBean.getData() != null && !TextUtils.isEmpty(getPidBean.getData().getPid())) {
                    Utils.showLog("TAG3",baseUrl);
                    // String.replace swaps every occurrence of {pid}, not only the first.
                    String baseUTL = baseUrl.replace("{pid}", getPidBean.getData().getPid());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Utils.showLog("TAG4",baseUTL);
                    intent.setData(Uri.parse(baseUTL));
                    startActivity(intent);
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
     * 处理快捷跳转  7.1以上
     */
    public void handleQuick() {
        // Runs only on API 25 (N_MR1) and above, where ShortcutManager exists; the four shortcuts
        // replace any earlier dynamic set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = mContext.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> infoList = new ArrayList<ShortcutInfo>();
            ShortcutInfo info1 = addShortcutWithIntent(mContext, "search", "搜索", R.mipmap.icon_black_search);
            infoList.add(info1);
            ShortcutInfo info2 = addShortcutWithIntent(mContext, "wallet", "我的钱包", R.mipmap.icon_black_my_wallet);
            infoList.add(info2);
            ShortcutInfo info3 = addShortcutWithIntent(mContext, "order", "我的订单", R.mipmap.icon_black_wy_order);
            infoList.add(info3);
            ShortcutInfo info4 = addShortcutWithIntent(mContext, "invite", "邀请好友", R.mipmap.icon_black_friends);
            infoList.add(info4);
            shortcutManager.setDynamicShortcuts(infoList);
        }
    }
    /**
     * 创建intent意图
     *
     * @param context 上下文
     * @param id      shortcut的ID
     * @param s       短标题
     * @param resId   icon的资源ID
     */
    public ShortcutInfo addShortcutWithIntent(Context context, String id, String s, int resId) {
        // Picks the target activity from the label text, so a label must match one of the four
        // cases exactly or the intent gets no class. Wallet and order need login and is_agents
        // "3", falling back to ShenQingDaiLiActivity or login; invite needs login only. Returns
        // null below API 25.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Intent intent = new Intent();
            intent.putExtra("flag", 1);
            switch (s) {
                case "搜索":
                    intent.setClass(context, SearchDataActivity.class);
                    break;
                case "我的钱包":
                    if ("yes".equals(Utils.getData(context, "is_login", ""))) {
                        if ("3".equals(Utils.getData(context, "is_agents", ""))) {
                            intent.setClass(context, MyWalletActivity.class);
                        } else {
                            intent.setClass(context, ShenQingDaiLiActivity.class);
                        }
                    } else {
                        intent.setClass(context, LoginAndRegisterActivity.class);
                    }
                    break;
                case "我的订单":
                    if ("yes".equals(Utils.getData(context, "is_login", ""))) {
                        if ("3".equals(Utils.getData(context, "is_agents", ""))) {
                            intent.setClass(context, MyOrderActivity.class);
                        } else {
                            intent.setClass(context, ShenQingDaiLiActivity.class);
                        }
                    } else {
                        intent.setClass(context, LoginAndRegisterActivity.class);
                    }
                    break;
                case "邀请好友":
                    if ("yes".equals(Utils.getData(context, "is_login", ""))) {
                        intent.setClass(context, ShareActivity.class);
                    } else {
                        intent.setClass(context, LoginAndRegisterActivity.class);
                    }
                    break;
            }
            // Shortcut intents must carry an action, so ACTION_MAIN is set on every one; each also
            // carries the extra flag=1.
            intent.setAction(Intent.ACTION_MAIN);
            ShortcutInfo info = new ShortcutInfo.Builder(context, id).setShortLabel(s).setLongLabel(s).setIcon(Icon.createWithResource(context, resId)).setIntent(intent).build();
            return info;
        }
        return null;
    }

    /**
     * 处理引导点击
     */
    private void handleGuideClick(boolean isBig) {
        // Shows the first saved guide image at once and advances guidePosition. The file is found
        // by recomputing the MD5 of the URL at guidePosition in the big or small list, matching
        // the name getGuideImg saved it under.
        guide.setVisibility(View.VISIBLE);
        tv_gome_time.setVisibility(View.VISIBLE);
        String dirString = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";
        guide.setImageBitmap(Utils.getLoacalBitmap(dirString + File.separator + MD5.getMd5(isBig ? mHomeGuide.getData().getBig().get(guidePosition).getImg() : mHomeGuide.getData().getSmall().get(guidePosition).getImg()) + ".jpg"));
        guidePosition += 1;
        // Each tap shows the next image until guidePosition reaches the saved count. With three
        // images: the first is shown on entry (position becomes 1), two taps show images 1 and 2
        // (position 3), and the fourth tap hides the guide, records first_in_guide=false and runs
        // the last image's event.
        guide.setOnClickListener(v -> {
            if (guidePosition < fileList.size()) {
                String dirString1 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";
                guide.setImageBitmap(Utils.getLoacalBitmap(dirString1 + File.separator + MD5.getMd5(isBig ? mHomeGuide.getData().getBig().get(guidePosition).getImg() : mHomeGuide.getData().getSmall().get(guidePosition).getImg()) + ".jpg"));
                guidePosition += 1;
            } else {
                guide.setVisibility(View.GONE);
                tv_gome_time.setVisibility(View.GONE);
                Utils.saveData(mContext, "first_in_guide", "false");
                fileList.clear();
                ClickUtil.clickMethodActivity(mContext,"main",(isBig ? mHomeGuide.getData().getBig().get(mHomeGuide.getData().getBig().size() - 1).getEvent() :mHomeGuide.getData().getSmall().get(mHomeGuide.getData().getSmall().size() - 1).getEvent()));
            }
        });
        // The skip label ends the guide without running any event, but still records
        // first_in_guide=false, so the sequence is not downloaded again on the next launch.
        tv_gome_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guide.setVisibility(View.GONE);
                guide.setImageResource(R.drawable.empty_bg);
                tv_gome_time.setVisibility(View.GONE);
                Utils.saveData(mContext, "first_in_guide", "false");
                fileList.clear();
            }
        });
    }

    /**
     * Shows one guide image for a tab (type 0 home, 1 send, 4 personal) and wires its taps. A tap
     * on an intermediate image saves the tab's version and recurses with index + 1. A tap on the
     * last image or on the skip label saves the version and clears that tab's list; the last image
     * also fires its event, parsed from JSON into an EventBean.
     */
    private void handleHomeGuideClick(List<String> pic, int index, String event, int type) {
        Utils.showLog("afasdfdsfdf",firstIncome+"");
        // The home guide (type 0) is held back while firstIncome is true, that is while the
        // first-run guide is pending; types 1 and 4 ignore that flag. A null or empty list shows
        // nothing.
        if (!firstIncome || type!=0){
            if (pic != null && pic.size() > 0) {
        tv_gome_time.setVisibility(View.VISIBLE);
        guide.setVisibility(View.VISIBLE);
        // The images were preloaded into Glide's disk cache by getGuidNew; the memory cache is
        // skipped, so display reads from the disk cache or the network.
        Glide.with(mContext).load(pic.get(index)).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(guide);
        tv_gome_time.setOnClickListener(v -> {
            switch (type) {
                case 0:
                    Utils.saveData(mContext, "home_cate_version", homeVersion);
                    homePic.clear();
                    break;
                case 1:
                    Utils.saveData(mContext, "send_cate_version", sendVersion);
                    sendPic.clear();
                    break;
                case 4:
                    Utils.saveData(mContext, "my_cate_version", myVersion);
                    myPic.clear();
                    break;
            }
            guide.setVisibility(View.GONE);
            tv_gome_time.setVisibility(View.GONE);
        });
        // Because intermediate taps already save the version, a guide abandoned partway still
        // counts as seen at the next getGuidNew comparison.
        if (index == pic.size() - 1) {
            guide.setOnClickListener(v -> {
                switch (type) {
                    case 0:
                        Utils.saveData(mContext, "home_cate_version", homeVersion);
                        homePic.clear();
                        break;
                    case 1:
                        Utils.saveData(mContext, "send_cate_version", sendVersion);
                        sendPic.clear();
                        break;
                    case 4:
                        Utils.saveData(mContext, "my_cate_version", myVersion);
                        myPic.clear();
                        break;
                }
                if (!TextUtils.isEmpty(event)) {
                    Gson gson = new Gson();
                    EventBean eventBean = gson.fromJson(event, EventBean.class);
                    ClickUtil.clickMethodActivity(mContext, "mainActivity", eventBean);
                }
                guide.setVisibility(View.GONE);
                tv_gome_time.setVisibility(View.GONE);
            });
        } else {
            guide.setOnClickListener(v -> {
                switch (type) {
                    case 0:
                        Utils.saveData(mContext, "home_cate_version", homeVersion);
                        break;
                    case 1:
                        Utils.saveData(mContext, "send_cate_version", sendVersion);
                        break;
                    case 4:
                        Utils.saveData(mContext, "my_cate_version", myVersion);
                        break;
                }
                handleHomeGuideClick(pic, index + 1, event,type);
            });
        }
    }
        }
    }

    /**
     * Set in getGuidNew while first_in_guide is still "true"; it keeps the home guide from showing
     * while the first-run guide is pending.
     */
    private boolean firstIncome = false;

    /**
     * A restored homeFragment means the activity was recreated, so the splash is hidden at once.
     * Otherwise the splash fills the real screen, the skip label is wired and the ad request
     * starts.
     */
    private void initSplash() {
        if (homeFragment != null) {
            rlSplash.setVisibility(View.GONE);
        } else {
            rlSplash.setVisibility(View.VISIBLE);
            handleWH(rlSplash);
            // 展示开屏
        tvTime.setOnClickListener(v -> {
            clickFlag = false;
            goHome();
        });
            getGuidPic();
        }
    }

    private boolean isFirst = true;

    /**
     * Sizes the given view to the display's real size (including system bar areas from API 19)
     * minus one pixel of height. The cast requires the view's parent to be a FrameLayout.
     */
    private void handleWH(View view) {
        // 获取windwos窗口的宽与高
        WindowManager wm = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                display.getRealSize(point);
            } else {
                display.getSize(point);
            }
            int height = point.y;
            int width = point.x;
            // 设置当前FrameLayout布局的宽与高
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) view.getLayoutParams();
            params.height = height-1;
            params.width = width;
            // 设置view
            view.setLayoutParams(params);

        }
    }

    /**
     * Single exit from the splash, reached from the timer, the skip label, the ad tap or an ad
     * request error. It hides the splash, posts HomeAd("home") on EventBus, stops the countdown,
     * starts the tab guide fetch and only then routes any outData in the launch intent, so that
     * routing runs after the splash.
     */
    private void goHome() {
        Animation enterAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_exit_from_bottom);
        rlSplash.startAnimation(enterAnimation);
        rlSplash.removeAllViews();

        rlSplash.setVisibility(View.GONE);
        ivGuid.setImageResource(R.drawable.empty_bg);
        flashFinished = true;
        App.getInstance().copyContent(this, this);

        EventBus.getDefault().post(new HomeAd("home"));
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        getGuidNew();
        clickFromOut(getIntent());
    }

    /**
     * 处理外部跳转
     * @param intent
     */
    private void clickFromOut(Intent intent) {
        if (intent != null){
            // outData must be a serialized EventBean; when present, ClickUtil dispatches it with
            // the source tag "out".
            if (intent.getSerializableExtra("outData")!=null){
                EventBean eventBean = (EventBean) intent.getSerializableExtra("outData");
                ClickUtil.clickMethodActivity(mContext,"out",eventBean);
            }
        }
    }

    /**
     * Fetches the per-tab guide images, fills homePic, sendPic and myPic, then tries the home
     * guide at once; the send and personal guides wait until their tabs are selected.
     */
    private void getGuidNew() {
        if (Utils.getData(mContext, "first_in_guide", "true").equals("true")) {
            firstIncome = true;
        }
        RequestParams params = new RequestParams("https://api.service.example/api/cs/v2/homePage/get/cate/materials");
        params.addBodyParameter("flag", "cmsGuide");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                // The lists are cleared first, so a repeated call does not append duplicates.
                homePic.clear();
                sendPic.clear();
                myPic.clear();
                Gson gson = new Gson();
                mainGuidBean = gson.fromJson(data, MainGuidBean.class);
                // Each tab section needs both a non-empty big list and a non-empty small list
                // before either is used, and only entry 0 of the chosen list is read. A height
                // above 1920 from ScreenUtil picks big, as in getGuideImg.
                if (mainGuidBean.getCode() == 0 && mainGuidBean.getData() != null && mainGuidBean.getData().getHome_small_images() !=null && mainGuidBean.getData().getHome_small_images().size() >0 && mainGuidBean.getData().getHome_big_images() !=null && mainGuidBean.getData().getHome_big_images().size() >0){
                    if (ScreenUtil.getScreenHeight(mContext) > 1920){
                        // Version gate: a saved home_cate_version equal to the server's
                        // cate_version skips the guide. With "" saved and "5" from the server the
                        // images load; after a tap "5" is saved, and later launches skip them
                        // until the server sends "6".
                        if (mainGuidBean.getData().getHome_big_images().get(0).getContent().size() > 0 && !Utils.getData(mContext,"home_cate_version","").equals(mainGuidBean.getData().getHome_big_images().get(0).getCate_version())){
                            homeEvent = mainGuidBean.getData().getHome_big_images().get(0).getEvent();
                            homeVersion = mainGuidBean.getData().getHome_big_images().get(0).getCate_version();
                            for (ContentBean bean :mainGuidBean.getData().getHome_big_images().get(0).getContent()){
                                homePic.add(bean.getImg());
                                // preload fills Glide's disk cache so handleHomeGuideClick can
                                // show the images without a visible download.
                                Glide.with((Context)mContext).load(bean.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).preload();
                            }
                        }
                    }else {
                        if (mainGuidBean.getData().getHome_small_images().get(0).getContent().size() > 0&&  !Utils.getData(mContext,"home_cate_version","").equals(mainGuidBean.getData().getHome_small_images().get(0).getCate_version())){
                            homeEvent = mainGuidBean.getData().getHome_small_images().get(0).getEvent();
                            homeVersion = mainGuidBean.getData().getHome_small_images().get(0).getCate_version();
                            for (ContentBean bean :mainGuidBean.getData().getHome_small_images().get(0).getContent()){
                                homePic.add(bean.getImg());
                                Glide.with((Context)mContext).load(bean.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).preload();

                            }
                        }
                    }
                }
                if (mainGuidBean.getCode() == 0 && mainGuidBean.getData() != null && mainGuidBean.getData().getHairring_big_images() !=null && mainGuidBean.getData().getHairring_big_images().size() >0 && mainGuidBean.getData().getHairring_small_images() !=null && mainGuidBean.getData().getHairring_small_images().size() >0){
                    if (ScreenUtil.getScreenHeight(mContext) > 1920){
                        if (mainGuidBean.getData().getHairring_big_images().get(0).getContent().size() > 0 && !Utils.getData(mContext,"send_cate_version","").equals(mainGuidBean.getData().getHairring_big_images().get(0).getCate_version())){
                            sendEvent = mainGuidBean.getData().getHairring_big_images().get(0).getEvent();
                            sendVersion = mainGuidBean.getData().getHairring_big_images().get(0).getCate_version();
                            for (ContentBean bean :mainGuidBean.getData().getHairring_big_images().get(0).getContent()){
                                sendPic.add(bean.getImg());
                                Glide.with((Context)mContext).load(bean.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).preload();

                            }
                        }
                    }else {
                        if (mainGuidBean.getData().getHairring_small_images().get(0).getContent().size() > 0 && !Utils.getData(mContext,"send_cate_version","").equals(mainGuidBean.getData().getHairring_small_images().get(0).getCate_version())){
                            sendEvent = mainGuidBean.getData().getHairring_small_images().get(0).getEvent();
                            sendVersion = mainGuidBean.getData().getHairring_small_images().get(0).getCate_version();
                            for (ContentBean contentBean : mainGuidBean.getData().getHairring_small_images().get(0).getContent()){
                                sendPic.add(contentBean.getImg());
                                Glide.with((Context)mContext).load(contentBean.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).preload();

                            }
                        }
                    }
                }
                if (mainGuidBean.getCode() == 0 && mainGuidBean.getData() != null && mainGuidBean.getData().getPersonal_big_images() !=null && mainGuidBean.getData().getPersonal_big_images().size() >0 && mainGuidBean.getData().getPersonal_small_images() !=null && mainGuidBean.getData().getPersonal_small_images().size() >0){
                    if (ScreenUtil.getScreenHeight(mContext) > 1920){
                        if (mainGuidBean.getData().getPersonal_big_images().get(0).getContent().size()>0 && !Utils.getData(mContext,"my_cate_version","").equals(mainGuidBean.getData().getPersonal_big_images().get(0).getCate_version())){
                            myEvent = mainGuidBean.getData().getPersonal_big_images().get(0).getEvent();
                            myVersion = mainGuidBean.getData().getPersonal_big_images().get(0).getCate_version();
                            for (ContentBean contentBean : mainGuidBean.getData().getPersonal_big_images().get(0).getContent()){
                                myPic.add(contentBean.getImg());
                                Glide.with((Context)mContext).load(contentBean.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).preload();

                            }
                        }
                    }else {
                        if (mainGuidBean.getData().getPersonal_small_images().get(0).getContent().size()>0&& !Utils.getData(mContext,"my_cate_version","").equals(mainGuidBean.getData().getPersonal_small_images().get(0).getCate_version())){
                            myEvent = mainGuidBean.getData().getPersonal_small_images().get(0).getEvent();
                            myVersion = mainGuidBean.getData().getPersonal_small_images().get(0).getCate_version();
                            for (ContentBean contentBean : mainGuidBean.getData().getPersonal_small_images().get(0).getContent()){
                                myPic.add(contentBean.getImg());
                                Glide.with((Context)mContext).load(contentBean.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).preload();

                            }
                        }
                    }
                }
                // Called even when homePic stayed empty; handleHomeGuideClick then shows nothing.
                handleHomeGuideClick(homePic, 0,homeEvent,0);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("asedfasdf",ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    private MainGuidBean mainGuidBean;

    /**
     * Requests the splash ad for this screen height and starts the countdown once any response
     * arrives. Heights above 1920 ask for the advertisingAndroid category and show the bottom
     * strip; others ask for advertisingDefault and hide it.
     */
    private void getGuidPic() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metric);
        }
        int height = metric.heightPixels;
        Utils.showLog("height",height+"");
        RequestParams params = new RequestParams("https://api.service.example/api/cs/homePage/recommend_materials/advertisingSn");
        if (height > 1920){
            params.addBodyParameter("cateName", "advertisingAndroid");
            llBottom.setVisibility(View.VISIBLE);
        }else {
            params.addBodyParameter("cateName", "advertisingDefault");
            llBottom.setVisibility(View.GONE);
        }
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                StartPageBean startPageBean = gson.fromJson(data, StartPageBean.class);
                // The timer starts even when the response code is not 0, so the splash still ends
                // on its own after the countdown.
                startClock();
                // Only picture 0 is used, and a load failure shows the bundled guide_page image
                // instead. Tapping the ad leaves the splash and then runs that picture's event.
                if (startPageBean.getCode()==0&&!TextUtils.isEmpty(startPageBean.getData().getPicList().get(0).getImg())) {
                    Glide.with((Context) mContext)
                            .load(startPageBean.getData().getPicList().get(0).getImg())
                            .transform(new CenterCrop()).error(R.mipmap.guide_page).into(ivGuid);
                    ivGuid.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            goHome();
                            ivGuid.setImageResource(R.drawable.empty_bg);
                            rlSplash.setVisibility(View.GONE);
                            clickFlag = false;
                            ClickUtil.clickMethodActivity(mContext, "HomePage", startPageBean.getData().getPicList().get(0).getEvent());
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Without a response no countdown runs, so the splash is left immediately.
                goHome();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Makes the skip label visible and starts the countdown; called only from the ad response.
     */
    private void startClock() {
        tvTime.setVisibility(View.VISIBLE);
        countDownTimer.start();

    }


    /**
     * Initialises KDFInterface and registers mKDFReceiver for KDFBuilder.action, which onDestroy
     * unregisters. A pushFlag in the launch intent is acted on only while push_card_flag is "1";
     * the flag is then set to "2", so the same launch route runs once.
     */
    private void initKDF() {
        Params.serverScene = "210";
        KDFInterface.getInstance().init(this, "gengsheng");
        registerReceiver(mKDFReceiver, new IntentFilter(KDFBuilder.action));
        if (getIntent()!= null && !TextUtils.isEmpty(getIntent().getStringExtra("pushFlag"))){
            if ("1".equals(Utils.getData(mContext,"push_card_flag",""))){
                switch (getIntent().getStringExtra("pushFlag")){
                    case "creditCardCenter":
                        Utils.clickMethodActivity(mContext,"turn","creditCardCenter");
                        break;
                    case "creditCardOrder":
                        Utils.clickMethodActivity(mContext,"turn","creditCardOrder");
                        break;
                }
                Utils.saveData(mContext,"push_card_flag","2");
            }
        }

    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        // If either permission is missing, both are requested together with request code 1 and
        // doNext handles the answer. When both are already granted, the update check and, if still
        // pending, the first-run guide start right away.
        List<String> mPermissionList = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!mPermissionList.isEmpty()) {//有未授予的权限时申请
            // Storage comes first in this array, so grantResults[0] in doNext is the storage
            // answer.
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE};
            ActivityCompat.requestPermissions(this, permissions, 1);
        } else {
            getAppSetBean(1);
            if (Utils.getData(mContext, "first_in_guide", "true").equals("true")) {
                getGuideImg();
            }
        }
    }

    /**
     * 获取点击通知栏跳走链接
     */
    public void getPushMethod() {
        // Routes a push payload from the launch intent. Checks run in order and the first match
        // wins: faquan shows fragment 1 without moving the bar highlight, productInfo+ or msg+ go
        // to LittleActivity in a new task, and openTb+, openPdd+ and openJD+ resolve a link with
        // type 0, 1 or 2.
        Intent intent = getIntent();
        if (intent != null) {
            String push = intent.getStringExtra("push");
            if (!TextUtils.isEmpty(push)) {
                if (push.contains("faquan")) {
                    onGetBottomPosition("1");
                } else if (push.contains("productInfo+") || push.contains("msg+")) {
                    Intent intentt = new Intent(mContext, LittleActivity.class);
                    intentt.putExtra("push", push);
                    intentt.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intentt);
                    Utils.showLog("sdfdfdfdfff", "5");
                } else if (push.contains("openTb+")) {
                    // split without a limit keeps only the text between the first and second '+',
                    // so openTb+abc+def yields abc.
                    getMyTbUrl(push.split("\\+")[1], mContext, "0");
                } else if (push.contains("openPdd+")) {
                    getMyTbUrl(push.split("\\+")[1], mContext, "1");
                } else if (push.contains("openJD+")) {
                    getMyTbUrl(push.split("\\+")[1], mContext, "2");
                }
            }
        }
    }

    /**
     * 得到口令链接
     *
     * @param content 内容
     * @param mContext 上下文
     * @param flag 标志  0 淘宝 1 拼多多 2 京东
     */
    private void getMyTbUrl(String content, Context mContext, String flag) {
        // Posts app_id, the link and the type flag. A response is used only with status 200 and a
        // non-empty link, and errors are ignored. The bean is kept in getMyTbUrlBean because the
        // Kepler fallback in mOpenAppAction reads it later.
        RequestParams params = new RequestParams("https://api.service.example/wxapi/api/shiniu/getGsHomeActivityLink");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("link", content);

        params.addBodyParameter("type", flag);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                getMyTbUrlBean = gson.fromJson(data, GetMyTbUrlBean.class);
                if (200 == getMyTbUrlBean.getStatusCode() && getMyTbUrlBean.getData() != null && !TextUtils.isEmpty(getMyTbUrlBean.getData().getLink())) {

                      // Flag "0" opens the link in the external client's browser activity by
                      // explicit class when that client is installed, else in UserWebActivity.
                      if (flag.equals("0")) {
                          //淘宝
                          if (Utils.isTaoBaoClientAvailable(mContext)) {
                              Intent intent = new Intent();
                              intent.setAction("Android.intent.action.VIEW");
                              intent.setData(Uri.parse(getMyTbUrlBean.getData().getLink()));
                              intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                              mContext.startActivity(intent);
                          } else {
                              Intent intent = new Intent(mContext, UserWebActivity.class);
                              intent.putExtra("url", getMyTbUrlBean.getData().getLink());
                              mContext.startActivity(intent);
                          }
                      } else if (flag.equals("1")) {
                          //拼多多
                          if (isPddClientAvailable(mContext)) {
                              String[] split = getMyTbUrlBean.getData().getLink().split(".com/");
                              String pddUrl = "pinduoduo://com.xunmeng.pinduoduo/" + split[1];
                              Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(pddUrl));
                              startActivity(intent);
                          } else {
                              Intent intent = new Intent(mContext, UserWebActivity.class);
                              intent.putExtra("url", getMyTbUrlBean.getData().getLink());
                              startActivity(intent);
                          }
                      } else if (flag.equals("2")) {
                          //京东
                          KeplerApiManager keplerApiManager = KeplerApiManager.getWebViewService();
                          // Flag "2" hands the link to the Kepler web-view service; the returned
                          // task is kept until mOpenAppAction reports a status other than 1.
                          mKelperTask = keplerApiManager.openAppWebViewPage(MainActivity.this, getMyTbUrlBean.getData().getLink(), mKeplerAttachParameter, mOpenAppAction);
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
     * Saves mIndex and every fragment that exists, so initView can restore them under the same
     * keys; fragments never created are simply absent from the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mIndex", mIndex);
        if (homeFragment != null) {
            getSupportFragmentManager().putFragment(outState, HOME, homeFragment);
        }
        if (faQuanFragment != null) {
            getSupportFragmentManager().putFragment(outState, FAQUAN, faQuanFragment);
        }
        if (categoryFragment != null) {
            getSupportFragmentManager().putFragment(outState, CATE, categoryFragment);
        }
        if (myFragment!= null) {
            getSupportFragmentManager().putFragment(outState, PERSONAL, myFragment);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Reads the installed versionCode through getPackageInfo; handler message 0 compares it with
     * the server version.
     */
    public static int getVersionCode(Context ctx) {
        return getPackageInfo(ctx).versionCode;
    }

    /**
     * Looks up this package's info and returns null when the lookup throws, after printing the
     * stack trace.
     */
    private static PackageInfo getPackageInfo(Context ctx) {
        PackageInfo pi = null;

        try {
            PackageManager pm = ctx.getPackageManager();
            pi = pm.getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pi;
    }

    public static boolean install(Context context, String apkPath) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // 设置添加新栈
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File apkFile = new File(apkPath);
        // 只处理以.apk结尾的文件
        if (apkPath.endsWith(".apk")){
            if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.N) { // 7.0及以上使用此方法
                i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkUri =
                        FileProvider.getUriForFile(context,
                                "com.zalvemex.shi_niu.fileprovider", apkFile);
                i.setDataAndType(apkUri,
                        "application/vnd.android.package-archive");
            } else {
                i.setDataAndType(Uri.parse("file://" + apkPath),
                        "application/vnd.android.package-archive");
            }
            context.startActivity(i);
            return true;
        }
        return false;
    }

    /**
     * Builds the update dialog from upDataBean, showing its intro text or a default line. A forced
     * update cannot be dismissed by back or outside taps, hides the close button and stays open
     * after the download starts; an optional update closes once the download starts.
     */
    private void updatDialog(boolean isForce) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        AlertDialog alertDialog;
        View view = getLayoutInflater().inflate(R.layout.updata_dialog, null);
        builder.setView(view);


        TextView tv_close = view.findViewById(R.id.tv_close);
        TextView tv_click = view.findViewById(R.id.tv_click);
        TextView tv_context = view.findViewById(R.id.tv_context);

        tv_context.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (!TextUtils.isEmpty(upDataBean.getApp_intro())) {
            tv_context.setText(upDataBean.getApp_intro());
        } else {
            tv_context.setText("已知的bug修复!");
        }

        alertDialog = builder.create();
        if (isForce) {
            alertDialog.setCancelable(false);//点击屏幕或物理返回键都不作用。
            alertDialog.setCanceledOnTouchOutside(false);//点击外部不关闭
            tv_close.setVisibility(View.GONE);
        }
        alertDialog.show();

        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);

            window.setWindowAnimations(R.style.dialogWindowAnim);//添加动画
        }
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //create a directory
                String dirString = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";

                FileUtils.createDirFile(dirString);
                // Must match the download destination in downLoadAPK: the external storage root,
                // folder gengsheng, and file gengsheng plus app_version plus .apk, for example
                // gengsheng3.2.1.apk for version 3.2.1. An existing file at that path is deleted
                // first.
                apkFilePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append("gengsheng").append(File.separator).append("gengsheng" + upDataBean.getApp_version() + ".apk").toString();
                if (FileUtils.isFileExists(apkFilePath)) {
                    FileUtils.delFolder(apkFilePath);
                }
                // From API 26 the app needs the per-app permission to install packages. Without
                // it, the user is sent to that settings page and nothing downloads until they tap
                // the button again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean b = getPackageManager().canRequestPackageInstalls();
                    if (b) {
                        isWifiDialog();
                        if (!isForce) {
                            alertDialog.dismiss();
                        }
                    } else {
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        //注意这个是8.0新API
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivity(intent);
                        Utils.showToast(mContext, "请打开允许更省安装应用开关！", Toast.LENGTH_SHORT);
                    }
                } else {
                    isWifiDialog();
                    if (!isForce) {
                        alertDialog.dismiss();
                    }
                }
            }
        });


    }

    /**
     * App升级 判断是否为移动网络
     */
    private void isWifiDialog() {
        // On a mobile network without Wi-Fi the download waits for confirmation in a CommomDialog,
        // and declining downloads nothing; otherwise it starts at once.
        if (!Utils.isWifi(this) && Utils.isMobile(this))
            new CommomDialog(this, R.style.dialog, "-", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        downLoadAPK();
                    }
                }
            }).setContent("当前非wifi网络,确认使用手机流量进行升级吗?").setTitle("提示").show();
        else
            downLoadAPK();
    }



    /**
     * 设置允许安装未知来源界面
     */

    private void startInstallPermissionSettingActivity(Context context) {
        // Opens the general unknown-sources settings screen in a new task, without a package URI,
        // unlike the per-package request in updatDialog.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Queues the APK download only when a download link exists, with a notification that stays
     * after completion. The returned id is kept so DownloadCompleteReceiver can tell this download
     * from any other.
     */
    private void downLoadAPK() {
        if (upDataBean!=null && !TextUtils.isEmpty(upDataBean.getShiniu_DownloadLink())){
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse("" + upDataBean.getShiniu_DownloadLink() + ""));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            //设置文件存放目录
            request.setDestinationInExternalPublicDir("gengsheng", "gengsheng" + upDataBean.getApp_version() + ".apk");
            //设置文件类型
            request.setMimeType("application/vnd.android.package-archive");
            apkDownloadId = downloadManager.enqueue(request);
        }
    }

    /**
     * True only when the archive at apkPath parses, has this app's package name, carries at least
     * one signature and its signature array equals the installed app's. An empty path or any
     * exception gives false.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        if (TextUtils.isEmpty(apkPath)) {
            return false;
        }
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && own != null
                    && getPackageName().equals(archive.packageName)
                    && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, own.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Inner, non-static receiver, so it can read apkDownloadId and apkFilePath and start the
     * install with this activity as context.
     */
    class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Three checks in order: the broadcast has an id, it is the APK this activity
                // queued, and the file passes isSignedLikeThisApp; anything else is ignored.
                if (id != -1 && id == apkDownloadId && isSignedLikeThisApp(apkFilePath)) {
                    apkDownloadId = -1;
                    install(MainActivity.this, apkFilePath);
                }
            }
        }
    }

    /**
     * 隐藏全部碎片
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Hides every fragment already created, so selectFragment can then show exactly one inside
        // fl_content.
        if (homeFragment != null)
            transaction.hide(homeFragment);

        if (faQuanFragment != null)
            transaction.hide(faQuanFragment);

        if (categoryFragment != null)
            transaction.hide(categoryFragment);

        if (myFragment!= null)
            transaction.hide(myFragment);
    }

    /**
     * 选择碎片
     */
    public void selectFragment(int index) {
        // Each call uses a single transaction: hide all, then add the chosen fragment on first use
        // or show it. Fragments stay alive after creation, so switching tabs keeps their state; an
        // index outside 0 to 3 leaves everything hidden.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    // needToLike is read only here, when the home fragment is first created.
                    homeFragment = new HomeFragment(needToLike);
                    fragmentTransaction.add(R.id.fl_content, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            case 1:
                if (faQuanFragment == null) {
                    faQuanFragment = new FaQuanFragment();
                    fragmentTransaction.add(R.id.fl_content, faQuanFragment);
                } else {
                    fragmentTransaction.show(faQuanFragment);
                }
                break;
            case 2:
                if (categoryFragment == null) {
                    categoryFragment = new Category3Fragment();
                    fragmentTransaction.add(R.id.fl_content, categoryFragment);
                } else {
                    fragmentTransaction.show(categoryFragment);
                }
                break;
            case 3:
                if (myFragment == null) {
                    myFragment = new PersonalFragment();
                    fragmentTransaction.add(R.id.fl_content, myFragment);
                } else {
                    fragmentTransaction.show(myFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by exit() and is not passed to super, so the default back handling does
        // not finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Double press to exit: the first press shows a toast and opens a 2000 ms window through
     * handler message 4, and a second press inside it finishes the activity. Presses 1.5 s apart
     * exit; presses 2.5 s apart just show the toast again.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            handler.sendEmptyMessageDelayed(4, 2000);
        } else {
            isExit = false;
            finish();

        }
    }

    @OnClick({R.id.iv_close_tkl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_tkl:
                // Replaces the clipboard content with an empty string and hides the card and its
                // close icon.
                Utils.copy(this, "");
                cardView.setVisibility(View.GONE);
                ivCloseTkl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onGetBottomPosition(String position) {
        Utils.showLog("asfsfaf", position + "");
        // Takes bar-style positions as strings: "1" and "2" map directly and "4" maps to fragment
        // 3; other values are ignored, and the bar highlight is not moved.
        if ("1".equals(position)) {
            selectFragment(1);
        } else if ("2".equals(position)) {
            selectFragment(2);
        } else if ("4".equals(position)) {
            selectFragment(3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the result forwarded to finish share and login flows started from this
        // activity.
        UMShareAPI.get ( this ).onActivityResult ( requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Only request code 1 from requestPermission is handled, and only its first result, the
     * storage permission, decides whether the update check and first-run guide start. An empty
     * result array does nothing.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getAppSetBean(1);
                    if (Utils.getData(mContext, "first_in_guide", "true").equals("true")) {
                        getGuideImg();
                    }
                } else {
                    Utils.showToast(mContext, "获取存储权限失败!", Toast.LENGTH_SHORT);
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the two receiver registrations and the EventBus registration from initView, and
        // drops the fragment references.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (mKDFReceiver != null) {
            unregisterReceiver(mKDFReceiver);
        }
        homeFragment = null;
        faQuanFragment = null;
        categoryFragment = null;
        myFragment= null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_main;
    }
    /**
     * Listener passed to deleteOauth in onPause; every callback is empty, so the outcome is
     * ignored.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        //授权成功的回调
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        }
        //授权失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        //授权取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // When the user is logged out at pause time, the WEIXIN authorization held by UMShareAPI
        // is deleted and the banner is hidden.
        if (!"yes".equals(Utils.getData(this, "is_login", ""))) {
            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, authListener);
            rlGonggao.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public void initMainUmeng(Context context) {
        // Compares the saved oldId with the current app_id. A different non-empty oldId has its
        // aliases removed through Utils.deleteOldAliasAll, an identical one is just cleared, and
        // an empty one changes nothing.
        String data = Utils.getData(context, "oldId", "");
        if (!TextUtils.isEmpty(data) && !data.equals(Utils.getData(this,"app_id",""))) {
            Utils.deleteOldAliasAll(context, data);

        }else if (!TextUtils.isEmpty(data) && data.equals(Utils.getData(this,"app_id",""))) {
            Utils.saveData(context, "oldId", "");
        }

    }

    /**
     * Scans every installed package for the client's hard-coded package name and returns true on
     * the first exact match.
     */
    public static boolean isPddClientAvailable(Context mContext) {
        final PackageManager pm = mContext.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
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
     * Fetches the app system config. Only when flag is 1 and the code is 0 is the Android version
     * info sent to the handler as message 0, which runs the version comparison on the main thread.
     */
    public void getAppSetBean(int flag) {
        RequestParams params = new RequestParams("https://api.service.example/api/cs/v2/homePage/app_sys_configs/list");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                Utils.showLog("sdfsdfsdf", data);
                Gson gson = new Gson();
                AppSetBean appSetBean = gson.fromJson(data, AppSetBean.class);
                if (appSetBean.getCode() == 0 && flag == 1) {
                    upDataBean = appSetBean.getData().getAndroid_version();
                    //创建消息对象
                    Message msg = handler.obtainMessage(0, upDataBean);
                    handler.sendMessage(msg);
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

    /** The start-up switches, saved under the keys the screens read (search tabs, ranking and order pages, sign-in). */
    public void getOpenFlag() {
        RequestParams params = new RequestParams("https://api.service.example/wxapi/api/shiniu/open_flag");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                OpenFlagBean openFlagBean = new Gson().fromJson(data, OpenFlagBean.class);
                // A non-200 status or missing data returns early, leaving every previously saved
                // switch unchanged; each nested group is saved only when present.
                if (200 != openFlagBean.getStatusCode() || openFlagBean.getData() == null) {
                    return;
                }
                OpenFlagBean.DataBean flag = openFlagBean.getData();
                InitLoginUtil.save(mContext, "is_open_signIn", flag.getIsOpenSignIn());
                InitLoginUtil.save(mContext, "signIn_action", flag.getSignInAction());
                InitLoginUtil.save(mContext, "gs_emoji", flag.getGsEmoji());
                InitLoginUtil.save(mContext, "goods_detail_goodslink", flag.getGoodslink());
                InitLoginUtil.save(mContext, "goods_detail_goodsId", flag.getGoodsId());
                if (flag.getSearch() != null) {
                    InitLoginUtil.save(mContext, "search_pdd_switch", flag.getSearch().getPdd());
                    InitLoginUtil.save(mContext, "search_jd_switch", flag.getSearch().getJd());
                    InitLoginUtil.save(mContext, "search_sn_switch", flag.getSearch().getSn());
                    InitLoginUtil.save(mContext, "search_vip_switch", flag.getSearch().getVip());
                }
                if (flag.getPaihang() != null) {
                    InitLoginUtil.save(mContext, "paihang_pdd_switch", flag.getPaihang().getPdd());
                }
                if (flag.getUserCenter() != null) {
                    InitLoginUtil.save(mContext, "user_center_pdd_switch", flag.getUserCenter().getPdd());
                    InitLoginUtil.save(mContext, "user_center_jd_switch", flag.getUserCenter().getJd());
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
     * Loads the bottom navigation and keeps the bean in navigation_Bean for the item 3 click
     * handler. The server items replace the bar only when the switch is 1 and the list has exactly
     * five entries, matching the five bar positions; otherwise the bar keeps its current items.
     */
    public void getTdoaHang() {
        RequestParams params = new RequestParams("https://api.service.example/api/cs/v2/homePage/app_sys_configs/gsFooterNavigation");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String data) {
                Utils.showLog("aaaaa",data);
                Gson gson = new Gson();
                navigation_Bean = gson.fromJson(data, Navigation_Bean.class);

                if (navigation_Bean.getCode() == 0 && navigation_Bean.getData()!=null && 5 == navigation_Bean.getData().getList().size() && 1 == navigation_Bean.getData().getSwitchX()){
                    mBottomBarLayout.setBottomItems(navigation_Bean.getData().getList());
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

}
