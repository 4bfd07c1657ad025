/*
 * Runs the welcome screen: a pager of welcome pages supplied by WelcomeViewPagerAdapter, a row of
 * three indicator dots, and a first-run privacy dialog. On creation it styles the status bar and
 * wires the pager. While the stored privacy flag is still "false", it also fetches app settings
 * and shows the dialog. Each page change updates the dots and posts a VideoPlayBean over EventBus
 * saying whether the third page is active. WelcomeVideoPlayBean events that come back hide the
 * dots and lock swiping while a video plays. The EventBus subscription exists only between onStart
 * and onStop.
 */
package com.zalvemex.shi_niu.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.VideoPlayBean;
import com.zalvemex.shi_niu.bean.WelcomeVideoPlayBean;
import com.zalvemex.shi_niu.ui.view.PrivacyDialog;
import com.zalvemex.shi_niu.ui.view.ViewPagerNotSlide;
import com.zalvemex.shi_niu.ui.welcome.WelcomeViewPagerAdapter;
import com.zalvemex.shi_niu.utils.AppSetBean;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class WelcomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ViewPagerNotSlide vp;
    private WelcomeViewPagerAdapter mWelcomeViewPagerAdapter;
    private ArrayList<View> viewss;
    /**
     * Indicator dots in page order; setDotImage indexes positions 0 to 2, so this list must hold
     * at least three entries before it is first called.
     */
    private ArrayList<ImageView> dotViews;
    private List<View> views;
    private ViewGroup dotViewGroup;


    /**
     * Kept as a field so the dialog stays reachable after handlePrivacyprotocol returns; it is
     * only set when the privacy branch in initView runs.
     */
    private PrivacyDialog dialog;

    @Override
    public int getLayoutID() {
        // requestWindowFeature only takes effect if it is called before the content view is set,
        // so it runs here where the layout id is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
//        动态控制  状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // API 21 and up gets a transparent status bar with content laid out beneath it; API 19
            // and 20 fall back to the translucent-status flag; below 19 the status bar is left
            // unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // The pager must exist before onResume, which calls vp.setCurrentItem and vp.setNoScroll
        // on it.
        initViews();

        //*****************隐私协议获取地址**********************
        if ("false".equals(Utils.getData(mContext, "FirstPrivacy", "false"))) {
            // The stored flag defaults to "false" when absent, so this runs on first launch and
            // again after any decline; the settings fetch and the dialog are started independently
            // and neither waits for the other.
            HomeFragment_getAppSetBean();
            handlePrivacyprotocol();
        }

        //*****************************************************************

        viewss = new ArrayList();
        dotViews = new ArrayList();
        // Builds three dots, one per welcome page; the count is fixed at 3 here and in
        // setDotImage, so it must match the number of adapter pages.
        dotViewGroup = findViewById(R.id.linerLayout);
        for (
                int i = 0; i < 3; i++) {
            ImageView img1 = new ImageView(this);
            img1.setImageResource(R.mipmap.ic_launcher);
            viewss.add(img1);

            ImageView childView1 = new ImageView(this);
            childView1.setImageResource(R.mipmap.ic_launcher);
            childView1.setMaxWidth(Utils.dp2px(mContext, 20));
            childView1.setMaxHeight(Utils.dp2px(mContext, 20));
            dotViewGroup.addView(childView1);
            dotViews.add(childView1);
        }

        // Highlights the first dot to match the pager's starting page 0.
        setDotImage(0);
    }

    private void handlePrivacyprotocol() {
        // Confirm stores both flags and closes the dialog, so later launches skip it; decline
        // stores "false" and finishes the activity, so the dialog shows again on the next launch.
        dialog = new PrivacyDialog(mContext, R.style.dialog, new PrivacyDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Utils.saveData(mContext, "FirstPrivacy", "true");
                    Utils.saveData(mContext, "SnFirstTime", "true");
                    dialog.dismiss();
                } else {
                    Utils.saveData(mContext, "FirstPrivacy", "false");
                    finish();
                }
            }
        });
        dialog.show();
    }

    /**
     * 初始化viewpager
     */
    private void initViews() {
        mWelcomeViewPagerAdapter = new WelcomeViewPagerAdapter(getSupportFragmentManager(), mContext);
        vp = findViewById(R.id.viewpager);
        vp.setAdapter(mWelcomeViewPagerAdapter);
        vp.setOffscreenPageLimit(0);//设置几就是预加载几页
        vp.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {

    }


    @Override
    public void onPageSelected(int position) {
        // Updates the dots, then posts a VideoPlayBean that is true only at index 2, the third
        // page; for example, selecting page 1 posts false.
        setDotImage(position);
        //发送消息到fragment中 控制器
        EventBus.getDefault().post(new VideoPlayBean(position == 2));

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    //*****************************************************隐私协议获取*****************************************************
    public void HomeFragment_getAppSetBean() {
        // Fetches the app settings whose base address decides the stored base_url value.
        RequestParams response = new RequestParams("https://api.example/api/cs/v2/homePage/app_sys_configs/list");
        GSHttpUtil gsHttpUtil = new GSHttpUtil(false, mContext, response, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                AppSetBean appSetBeans = new Gson().fromJson(result, AppSetBean.class);
                // Only a response with code 0 writes base_url; other codes, and errors, which are
                // ignored, leave any previously stored value in place.
                if (appSetBeans.getCode() == 0) {
                    if (!TextUtils.isEmpty(appSetBeans.getData().getBaseUrl())) {
                        // A trailing slash is appended to the server value, so "abc" is stored as
                        // "abc/"; an empty value stores the fixed fallback address instead.
                        Utils.saveData(mContext, "base_url", appSetBeans.getData().getBaseUrl() + "/");
                    } else {
                        Utils.saveData(mContext, "base_url", "https://web.example/");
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
     * The selected dot gets the selected icon at 21x11 dp, and the others get the unselected icon
     * at 11x11 dp; every dot gets a 24 dp left margin and is disabled.
     */
    private void setDotImage(int index) {
        for (
                int i = 0;
                i < 3; i++) {
            dotViews.get(i).setImageResource(i == index ? R.mipmap.icon_welcom_selected : R.mipmap.icon_welcome_not);

            if (i == index) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dp2px(mContext, 21), Utils.dp2px(mContext, 11));
                layoutParams.leftMargin = Utils.dp2px(mContext, 24);
                dotViews.get(i).setLayoutParams(layoutParams);
                dotViews.get(i).setEnabled(false);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dp2px(mContext, 11), Utils.dp2px(mContext, 11));
                layoutParams.leftMargin = Utils.dp2px(mContext, 24);
                dotViews.get(i).setLayoutParams(layoutParams);
                dotViews.get(i).setEnabled(false);
            }


        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so WelcomeVideoPlayBean events
        // posted while the activity is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen jumps back to the first page and shows the dots with swiping
        // unlocked, undoing any state set by onVideoPlayChanged.
        vp.setCurrentItem(0);
        dotViewGroup.setVisibility(View.VISIBLE);
        vp.setNoScroll(false);
    }

    /**
     * Runs on the main thread because it changes view visibility and the pager's scroll lock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayChanged(WelcomeVideoPlayBean bean) {
        if (bean.isPlay()) {
            dotViewGroup.setVisibility(View.GONE);
            vp.setNoScroll(true);
        } else {
            dotViewGroup.setVisibility(View.VISIBLE);
            vp.setNoScroll(false);
        }
    }
}
