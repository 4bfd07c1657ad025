/*
 * Runs a sharing screen. On start it registers with EventBus and fires two requests: one builds
 * the category tabs and pager, the other gives the words button the text it copies. The chosen
 * image arrives as an EventShareUrl event and is kept in mEventShareUrl. The picture button opens
 * a Umeng share board; a platform choice or the mini-program button reads that field, has Glide
 * load the image, composes it with SharePicUtil plus the stored "share_data" code, and sends it
 * with ShareAction. umShareListener turns the share outcome into a toast.
 */
package com.zalvemex.shi_niu.ui.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.EventShareContent;
import com.zalvemex.shi_niu.bean.EventShareUrl;
import com.zalvemex.shi_niu.bean.share.LittleLink;
import com.zalvemex.shi_niu.bean.share.ShareClassName;
import com.zalvemex.shi_niu.bean.share.ShareContentBean;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.shen_qing_daili.ShenQingDaiLiWebActivity;
import com.zalvemex.shi_niu.ui.view.HomeTabLayout;
import com.zalvemex.shi_niu.ui.view.NoScrollViewPage;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.SharePicUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * Fields bound with BindView are filled by ShareActivity_ViewBinding and set back to null on
 * unbind, so they are only usable between bind and unbind.
 */
public class ShareActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    NoScrollViewPage mViewPager;
    /**
     * Stays null until getClasses gets a usable response; it is only created in that callback.
     */
    private ShareViewPagerAdapter mShareViewPagerAdapter;
    @BindView(R.id.tv_share_words)
    TextView tvShareWords;
    @BindView(R.id.tv_share_pic)
    TextView tvSharePic;
    @BindView(R.id.tv_share_rule)
    TextView tvShareRule;
    @BindView(R.id.tv_sqdl_url)
    TextView tvSqdlUrl;
    private String url = "";
    @BindView(R.id.iv_share_words)
    ImageView ivShareWords;
    @BindView(R.id.iv_share_pic)
    ImageView ivSharePic;
    /**
     * Whole parsed category response, handed to the adapter so each page can read its own
     * category.
     */
    private ShareClassName mShareClassName;
    @BindView(R.id.tab_home)
    HomeTabLayout tabHome;
    /**
     * One title per category, in the response's order; its length also sets how many pages the
     * pager keeps alive.
     */
    private String[] tabNames;

    @Override
    public int getLayoutID() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The dark-theme call below reports whether dark status bar text is supported; only on
        // false is the half-transparent colour applied.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Without this registration Content and ContentUrl get no events; onDestroy undoes it, so
        // each instance registers exactly once.
        EventBus.getDefault().register(this);

        // Only the stored value "3" shows the link; any other value, including the "" default when
        // nothing is stored, hides it.
        if ("3".equals(Utils.getData(this, "is_agents", ""))) {
            tvSqdlUrl.setVisibility(View.VISIBLE);
        } else {
            tvSqdlUrl.setVisibility(View.GONE);
        }

        // This only opens the login screen on top; this activity is not finished and still sends
        // both requests below.
        if (!"yes".equals(Utils.getData(mContext, "is_login", ""))) {
            startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
        }

        // Both requests are asynchronous and independent, so their callbacks may arrive in either
        // order.
        getClasses();
        getShareContent();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // A tap does nothing until an EventShareUrl event has arrived with type 0 or 1 and a
        // non-empty url and imgUrl. Both types open the same board; the type only matters later,
        // when shareBoardlistener picks the layout.
        ivSharePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEventShareUrl != null) {
                    if (mEventShareUrl.getType() == 0 && !TextUtils.isEmpty(mEventShareUrl.getUrl()) &&
                            !TextUtils.isEmpty(mEventShareUrl.getImgUrl())) {
                        // The two extra buttons come with no SHARE_MEDIA, and their first argument
                        // is the keyword that shareBoardlistener checks in mKeyword.
                        new ShareAction(ShareActivity.this)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                .addButton("share_little", "share_little", "iv_little_share", "iv_little_share")
                                .addButton("share_link", "share_link", "icon_copy_link", "icon_copy_link")
                                .setShareboardclickCallback(shareBoardlistener)
                                .open();
                    } else if (mEventShareUrl.getType() == 1 && !TextUtils.isEmpty(mEventShareUrl.getUrl()) &&
                            !TextUtils.isEmpty(mEventShareUrl.getImgUrl())) {
                        new ShareAction(ShareActivity.this)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                .addButton("share_little", "share_little", "iv_little_share", "iv_little_share")
                                .addButton("share_link", "share_link", "icon_copy_link", "icon_copy_link")
                                .setShareboardclickCallback(shareBoardlistener)
                                .open();
                    }
                }
            }
        });
    }

    /**
     * A null share_media means one of the two custom buttons was tapped, told apart by keyword. A
     * non-null value is a real platform, which gets the composed image.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("share_little")) {
                    getLittlLink();
                    Utils.sendEventToShare(mContext, "小程序");
                } else if (snsPlatform.mKeyword.equals("share_link")) {
                    // Copying needs a stored "url". When it is empty, nothing is copied and no
                    // toast is shown. The copied value is also saved under "my_copy".
                    if (!TextUtils.isEmpty(Utils.getData(ShareActivity.this, "url", ""))) {
                        Utils.copy(mContext, Utils.getData(ShareActivity.this, "url", ""));
                        Utils.saveData(ShareActivity.this, "my_copy", "" + Utils.getData(ShareActivity.this, "url", ""));
                        Utils.showToast(mContext, "复制成功", Toast.LENGTH_LONG);
                    }
                }
            } else {
                // The checks are repeated because mEventShareUrl may have been replaced or emptied
                // by a newer event since the board opened.
                if (mEventShareUrl != null) {
                    if (mEventShareUrl.getType() == 0 && !TextUtils.isEmpty(mEventShareUrl.getUrl()) &&
                            !TextUtils.isEmpty(mEventShareUrl.getImgUrl())) {
                        // Glide loads asynchronously, so the share only happens in
                        // onResourceReady. If the image never loads, nothing is shared and no
                        // toast appears.
                        Glide.with(ShareActivity.this).asBitmap().load(mEventShareUrl.getImgUrl()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Type 0 uses the Width variant and type 1 the Height variant,
                                // each drawing the share url and the "share_data" code onto the
                                // loaded bitmap.
                                Bitmap bmp = SharePicUtil.getInvitePicWidth(
                                        ShareActivity.this, resource, mEventShareUrl.getUrl(), Utils.getData(ShareActivity.this, "share_data", ""));
                                UMImage image = new UMImage(ShareActivity.this, bmp);
                                new ShareAction(ShareActivity.this).
                                        setPlatform(share_media).
                                        withMedia(image).
                                        setCallback(umShareListener).
                                        share();
                                // The share event is sent as soon as the share call is made,
                                // before umShareListener reports any result.
                                Utils.sendEventToShare(mContext, mEventShareUrl.getName());
                            }
                        });

                    } else if (mEventShareUrl.getType() == 1 && !TextUtils.isEmpty(mEventShareUrl.getUrl()) &&
                            !TextUtils.isEmpty(mEventShareUrl.getImgUrl())) {
                        Glide.with(ShareActivity.this).asBitmap().load(mEventShareUrl.getImgUrl()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Bitmap bmp = SharePicUtil.getInvitePicHeight(
                                        ShareActivity.this, resource, mEventShareUrl.getUrl(), Utils.getData(ShareActivity.this, "share_data", ""));
                                UMImage image = new UMImage(ShareActivity.this, bmp);
                                new ShareAction(ShareActivity.this).
                                        setPlatform(share_media).
                                        withMedia(image).
                                        setCallback(umShareListener).
                                        share();
                                Utils.sendEventToShare(mContext, mEventShareUrl.getName());
                            }
                        });
                    }
                }
            }
        }
    };


    /**
     * Requests a code image link. Only when the response code is 0 and a valid mEventShareUrl is
     * present does it load the main image and then the link image, combine them, and share to
     * WeChat. onError and onFinished are empty, so failures show nothing.
     */
    private void getLittlLink() {
        RequestParams params = new RequestParams("https://gateway.example/agentservice/xcx/my/xcxQrcode");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                LittleLink mLittleLink = gson.fromJson(result, LittleLink.class);

                // Any non-zero code is dropped without a message.
                if (mLittleLink.getCode() == 0) {
                    if (mEventShareUrl != null) {
                        if (mEventShareUrl.getType() == 0 && !TextUtils.isEmpty(mEventShareUrl.getUrl()) &&
                                !TextUtils.isEmpty(mEventShareUrl.getImgUrl())) {
                            Glide.with(ShareActivity.this).asBitmap().load(mEventShareUrl.getImgUrl()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // This second load is nested inside the first, so both bitmaps
                                    // exist together when the picture is composed.
                                    Glide.with((Context) mContext).asBitmap().load(mLittleLink.getData().getLink()).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap mBitmap, Transition<? super Bitmap> transition) {
                                            // The Little variant takes the code image as a bitmap
                                            // where the other variants take the url string.
                                            Bitmap bmp = SharePicUtil.getInvitePicWidthLittle(
                                                    ShareActivity.this, resource, mBitmap, Utils.getData(ShareActivity.this, "share_data", ""));
                                            UMImage image = new UMImage(ShareActivity.this, bmp);
                                            // The platform is always WEIXIN here, because the
                                            // custom button that leads here carries no
                                            // SHARE_MEDIA.
                                            new ShareAction(ShareActivity.this).
                                                    setPlatform(SHARE_MEDIA.WEIXIN).
                                                    withMedia(image).
                                                    setCallback(umShareListener).
                                                    share();
                                        }
                                    });

                                }
                            });

                        } else if (mEventShareUrl.getType() == 1 && !TextUtils.isEmpty(mEventShareUrl.getUrl()) &&
                                !TextUtils.isEmpty(mEventShareUrl.getImgUrl())) {
                            Glide.with(ShareActivity.this).asBitmap().load(mEventShareUrl.getImgUrl()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Glide.with((Context) mContext).asBitmap().load(mLittleLink.getData().getLink()).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap mBitmap, Transition<? super Bitmap> transition) {
                                            Bitmap bmp = SharePicUtil.getInvitePicHeightLittle(
                                                    ShareActivity.this, resource, mBitmap, Utils.getData(ShareActivity.this, "share_data", ""));
                                            UMImage image = new UMImage(ShareActivity.this, bmp);
                                            new ShareAction(ShareActivity.this).
                                                    setPlatform(SHARE_MEDIA.WEIXIN).
                                                    withMedia(image).
                                                    setCallback(umShareListener).
                                                    share();
                                        }
                                    });
                                }
                            });
                        }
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


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // super.onBackPressed runs first. Then, when the launching intent carried flag 1 (the
        // default is 0 if the extra is missing), MainActivity is started in a new task before this
        // screen finishes.
        if (1 == getIntent().getIntExtra("flag", 0)) {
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
     * Null until ContentUrl receives an event, and every share path skips while it is null. Each
     * later event replaces the earlier one.
     */
    private EventShareUrl mEventShareUrl;

    /**
     * ThreadMode.MAIN delivers on the UI thread, so the TextView can be set directly. A null event
     * or empty text leaves the current rule text unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Content(EventShareContent content) {
        if (content != null) {
            if (!TextUtils.isEmpty(content.getConten())) {
                tvShareRule.setText(content.getConten());
            }
        }
    }

    /**
     * The parameter has the same name as the field, which is why the assignment needs this.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ContentUrl(EventShareUrl mEventShareUrl) {
        this.mEventShareUrl = mEventShareUrl;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Sends the stored "share_data" code. Only a statusCode of 200 gives ivShareWords a click
     * listener. Before that, or after a failure, tapping it does nothing from this code.
     */
    private void getShareContent() {
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/shiniu/sharedownloadtxt");
        params.addBodyParameter("code", Utils.getData(this, "share_data", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                ShareContentBean shareContentBean = gson.fromJson(result, ShareContentBean.class);
                if (200 == shareContentBean.getStatusCode()) {
                    ivShareWords.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Copies the returned data to the clipboard and stores the same text
                            // under "my_copy".
                            Utils.copy(ShareActivity.this, "" + shareContentBean.getData());
                            Utils.saveData(ShareActivity.this, "my_copy", "" + shareContentBean.getData());
                            Utils.showToast(ShareActivity.this, "复制成功!", Toast.LENGTH_SHORT);
                        }
                    });
                } else {
                    // Only a non-200 answer shows this toast. Transport errors go to the empty
                    // onError and show nothing.
                    Utils.showToast(ShareActivity.this, "获取分享链接失败!", Toast.LENGTH_SHORT);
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

    //获取顶部tab
    private void getClasses() {
        // One curTime value goes into both "t" and the signed string, so the timestamp and the MD5
        // of app_id + curTime always match.
        String curTime = Utils.getTime();
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/shiniu/catePoster");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", curTime);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + curTime));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdf", result);
                Gson gson = new Gson();
                mShareClassName = gson.fromJson(result, ShareClassName.class);
                // The tabs need status 200 and a non-null, non-empty list. Otherwise no adapter is
                // set and the pager stays empty.
                if (200 == mShareClassName.getStatusCode() && null != mShareClassName.getData() && mShareClassName.getData().size() > 0) {

                    // Example: 3 categories give tabNames of length 3, an offscreen limit of 3,
                    // and all three fragments kept.
                    tabNames = new String[mShareClassName.getData().size()];

                    for (int i = 0; i < mShareClassName.getData().size(); i++) {
                        tabNames[i] = mShareClassName.getData().get(i).getName();
                    }

                    mShareViewPagerAdapter = new ShareViewPagerAdapter(getSupportFragmentManager(), tabNames, mShareClassName);
                    //设置adapter
                    mViewPager.setAdapter(mShareViewPagerAdapter);
                    //默认viewpager的缓存机制是缓存一个,设置viewpager缓存的个数,这样tab切换的时候就不会每次都去重新加载碎片
                    mViewPager.setOffscreenPageLimit(tabNames.length);
                    // Binding the tabs after the adapter, with the same names array, keeps tab
                    // titles and pages in the same order.
                    tabHome.setViewPager(mViewPager, tabNames);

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
     * Called through the binding's debouncing listeners, so quick repeated taps on one view are
     * handled only once.
     */
    @OnClick({R.id.iv_back, R.id.rb_yq, R.id.tv_sqdl_url, R.id.rb_np})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same flag rule as onBackPressed, but the activity finishes in both cases without
                // calling super.onBackPressed.
                if (1 == getIntent().getIntExtra("flag", 0)) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.tv_sqdl_url:
                // The partner page gets the stored "url". When it is empty, a toast asks the user
                // to log in again.
                if (!TextUtils.isEmpty(Utils.getData(this, "url", ""))) {
                    Intent intent = new Intent(this, ShenQingDaiLiWebActivity.class);
                    intent.putExtra("url", Utils.getData(this, "url", ""));
                    startActivity(intent);
                } else {
                    Utils.showToast(this, "合伙人地址未找到,请尝试重新登录", Toast.LENGTH_SHORT);
                }
                break;

        }
    }

    //友盟回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // Runs after a share succeeds and shows the success toast, logging the platform first.
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Utils.showLog("asdfdsfdsfdf", share_media.toString());

            Utils.showToast(ShareActivity.this, "分享成功!", Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable t) {
            Utils.showLog("asdfdsfdsfdf", share_media.toString());

            // The error is recognised by comparing the full Throwable text. Only these two exact
            // strings get the not-installed toasts, and any other error gets the generic failure
            // toast.
            if ("java.lang.Throwable: weixin not install".equals(t.toString())) {
                Utils.showToast(ShareActivity.this, "您未安装微信", Toast.LENGTH_SHORT);
            } else if ("java.lang.Throwable: qq not install".equals(t.toString())) {
                Utils.showToast(ShareActivity.this, "您未安装qq", Toast.LENGTH_SHORT);
            } else {
                Utils.showToast(ShareActivity.this, "分享失败!", Toast.LENGTH_SHORT);
            }
            if (t != null) {
                Utils.showLog("TAG", "throw====" + t.getMessage());
            }
        }

        // A cancelled share only shows a toast. Nothing else in the screen changes.
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Utils.showToast(ShareActivity.this, "分享取消!", Toast.LENGTH_SHORT);
        }
    };

}
