/*
 * Shows a web page whose address comes from the launching Intent, with a two-second welcome dialog
 * and a bottom bar that opens a details popup. initView fills the dialog views, initUrl reads the
 * extras and loads the page, and getInfo then fetches details for the `status` extra and stores
 * them in duoMaiInfoBean. The popup built in onViewClicked reads that stored bean through
 * initBottomView, so its sections are filled only if the request has already returned. viewAll is
 * shown as a backdrop while the dialog or the popup is open.
 */
package com.zalvemex.shi_niu.ui.fanli;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.zalvemex.shi_niu.App;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.activity_web.CoolIndicatorLayout;
import com.zalvemex.shi_niu.ui.loading.DialogLoading;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class FanLiActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_qb)
    TextView tvQb;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.web)
    LinearLayout web;
    @BindView(R.id.tv_fan_yong)
    TextView tvFanYong;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.iv_bottom_icon)
    ImageView ivBottomIcon;
    /**
     * Created in initUrl. The back button and the permission result both use it, so they rely on
     * initUrl having already run.
     */
    private AgentWeb mAgentWeb;
    private ImageView iv_icon;
    private TextView tv_percent;
    private View bottomView;
    /**
     * Expand flags for the popup sections. initBottomView resets them from the fetched data each
     * time the popup opens, and each section's click listener flips its own flag.
     */
    private boolean isShowPercent, isShowJianjie, isShowZhuYi;
    /**
     * Unlike the other flags, this one does not depend on the fetched data. initBottomView sets it
     * back to true each time the popup opens, so the first tap on the process row shows the full image.
     */
    private boolean isShowLiuChneng = true;
    private boolean isClickBottom = true;
    /**
     * Null until getInfo succeeds. A failed request leaves it as it was.
     */
    private FanLiInfoBean duoMaiInfoBean;
    /**
     * Holds the `status` extra, which getInfo sends as ads_id.
     */
    private String status;
    private TextView name;

    @Override
    protected void initView(Bundle savedInstanceState) {
        requestPermission();
        // The dialog layout is inflated first so that iv_icon, tv_percent and name can be looked
        // up below, before initUrl writes into them.
        View view = View.inflate(this, R.layout.dialog_fan_yong_1, null);
        DialogLoading dialogLoading = new DialogLoading(this, view);
        // With zero dim the window behind stays undimmed, and viewAll acts as the backdrop
        // instead. That is why every way the dialog can close must hide viewAll again.
        dialogLoading.getWindow().setDimAmount(0f);
        viewAll.setVisibility(View.VISIBLE);
        dialogLoading.show();
        dialogLoading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                viewAll.setVisibility(View.GONE);
            }
        });
        // Closes the dialog after 2000 ms. dismiss does not fire the cancel listener, so viewAll
        // is hidden here as well.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogLoading.dismiss();
                viewAll.setVisibility(View.GONE);
            }
        }, 2000);
        iv_icon = view.findViewById(R.id.iv_icon);
        tv_percent = view.findViewById(R.id.tv_percent);
        name = view.findViewById(R.id.tv1);
        ImageView ivAni = view.findViewById(R.id.iv_ani);
        // Assumes the iv_ani image's drawable is an AnimationDrawable; the cast throws otherwise.
        AnimationDrawable drawable = (AnimationDrawable) ivAni.getDrawable();
        drawable.start();
        TextView tvTishi = view.findViewById(R.id.tv_tishi);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("可在【我的订单】中查看相关订单信息，\n详情及规则请查看下方明细。");
        // Colours indices 25 to 30, the phrase 查看下方明细. The end index 31 is exclusive, so the final
        // 。 stays uncoloured.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), 25, 31, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvTishi.setText(spannableStringBuilder);
        // initUrl must run before getInfo, because initUrl is what sets status, the id that
        // getInfo sends.
        initUrl();
        getInfo();
    }


    /**
     * Only coarse location is checked. The request uses code 2, which onRequestPermissionsResult
     * answers by reloading the page.
     */
    private void requestPermission() {
        List permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // If the permission is already held, nothing is requested and no reload happens.
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 launches the Matisse picker, which returns under FILE_CHOOSER_RESULT_CODE (100).
        // A denial shows a toast instead.
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Matisse.from(this)
                        .choose(MimeType.ofAll()) // 选择 mime 的类型
                        .countable(true)
                        .maxSelectable(9) // 图片选择的最多数量
                        .gridExpectedSize(350)
                        .spanCount(3)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f) // 缩略图的比例
                        .theme(R.style.Matisse_Dracula) // 黑色主题
                        .imageEngine(new GlideEngine()) // 使用的图片加载引擎
                        .forResult(FILE_CHOOSER_RESULT_CODE); // 设置作为标记的请求码

            } else {
                Utils.showToast(mContext, "获取权限失败!", Toast.LENGTH_SHORT);
            }
        } else if (requestCode == 2) {
            // 如果取消授权, grantResults为空。
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Reloads the current page only when the user granted access. A cancelled prompt
                // gives an empty grantResults, which the length check above skips.
                mAgentWeb.getUrlLoader().reload();
            }
        }
    }

    private static final int FILE_CHOOSER_RESULT_CODE = 100;

    private String content;

    /**
     * Reads the launch extras. A missing extra is null, and string concatenation then shows it
     * literally: with no content, the bar reads 最高返佣null.
     */
    private void initUrl() {
        String url = getIntent().getStringExtra("url");
        content = getIntent().getStringExtra("content");
        String desc = getIntent().getStringExtra("desc");//icon
        String detail = getIntent().getStringExtra("detail");
        status = getIntent().getStringExtra("status");//adsId
        Glide.with(this).load(desc).into(iv_icon);
        tv_percent.setText(content);
        tvFanYong.setText("最高返佣" + content);
        name.setText("欢迎进入" + detail);
        CoolIndicatorLayout indicatorLayout = new CoolIndicatorLayout(mContext);
        // The page fills the web LinearLayout, where -1 is MATCH_PARENT for both width and height,
        // and CoolIndicatorLayout serves as its progress indicator.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(web, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(indicatorLayout)
                .createAgentWeb()
                .ready()
                .go(url);
        // This client sets the title bar from each finished page and hands non-web links to
        // openApp.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // tv_title is not a bound field, so it is looked up again on every page finish.
                TextView tvTitle = findViewById(R.id.tv_title);
                tvTitle.setText(view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only http and https loads stay in the WebView, by returning false. Any other
                // scheme goes to openApp, and a true result from it cancels the WebView load.
                if (!request.getUrl().toString().startsWith("http:") && !request.getUrl().toString().startsWith("https:")) {
                    return openApp(request.getUrl().toString());
                }
                return false;
            }

            // Older overload carrying the same rule, used by platform versions that lack the
            // WebResourceRequest callback.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    return openApp(url);
                }
                return false;
            }
        });
    }

    /**
     * True when at least one activity accepts the intent with the default category, so
     * startActivity below is only called when something can handle it.
     */
    private boolean isInstall(final Intent intent) {
        return App.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * Returns true for every non-empty URL that gets through without an exception, whether or not
     * anything was launched, so the WebView never loads it. For example, tel:123 has no host, so
     * nothing starts, yet the result is still true.
     */
    private boolean openApp(String mUrl) {
        if (TextUtils.isEmpty(mUrl)) return false;
        try {
            if (!mUrl.startsWith("http")) {
                Uri parse = Uri.parse(mUrl);
                String host = parse.getHost();
                String scheme = parse.getScheme();
                if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(scheme)) {
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    if (isInstall(intent)) {
                        startActivity(intent);
                    }
                }
            }
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Posts status as ads_id and only stores the parsed reply. Nothing is drawn here, so the popup
     * shows whatever had arrived by the time it is opened.
     */
    private void getInfo() {
        RequestParams params = new RequestParams("https://gateway.example/agentservice/v1/duomai/adsInfo");
        params.addBodyParameter("ads_id", status);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("getInfo", result);
                // Gson maps the JSON into FanLiInfoBean. initBottomView later requires code 0 and
                // non-null data before it uses the result.
                duoMaiInfoBean = new Gson().fromJson(result, FanLiInfoBean.class);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged. duoMaiInfoBean keeps its previous value, null at
                // first, and the popup sections keep their layout defaults.
                Utils.showLog("getInfo", ex.getMessage());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_life_service;
    }

    @OnClick({R.id.iv_back, R.id.rl_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back first walks the page history, and closes the activity only when there is no
                // history left.
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    mAgentWeb.getWebCreator().getWebView().goBack();
                } else {
                    finish();
                }
                break;
            case R.id.rl_bottom:
                //弹出底部view
                bottomView = View.inflate(this, R.layout.dialog_fan_yong_2, null);
                // The popup takes 55% of the screen height, for example 1100 px on a screen 2000
                // px tall.
                int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.55);
                PopupWindow popupWindow = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, height);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                // A non-null background, together with focusable and outside-touchable, lets a tap
                // outside the popup or the back key dismiss it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());

                int[] locations = new int[2];
                rlBottom.getLocationOnScreen(locations);
                ivBottomIcon.setImageResource(R.mipmap.arrow_fan_yong_down);
                // Placing the popup at the bar's top y minus its own height makes its bottom edge
                // meet the top of the bar. A bar at y 1800 with a 1100 px popup puts the popup at
                // y 700.
                popupWindow.showAtLocation(rlBottom, Gravity.NO_GRAVITY, locations[0], locations[1] - popupWindow.getHeight());
                viewAll.setVisibility(View.VISIBLE);
                // Every dismissal restores the up arrow and hides viewAll, undoing the two changes
                // made when the popup opened.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //把整个背景变透明
                        ivBottomIcon.setImageResource(R.mipmap.arrow_fan_yong);
                        viewAll.setVisibility(View.GONE);
                    }
                });
                // Must follow the inflation above, because initBottomView reads the bottomView
                // field.
                initBottomView();
                break;
        }
    }

    /**
     * Each call builds a fresh adapter and fresh listeners for the newly inflated bottomView.
     */
    private void initBottomView() {
        TextView tvBottomTitle = bottomView.findViewById(R.id.tv_bottom_title);
        TextView tv_jainjie = bottomView.findViewById(R.id.tv_jainjie);
        TextView tv_zhuyi = bottomView.findViewById(R.id.tv_zhuyi);
        RelativeLayout rlPercent = bottomView.findViewById(R.id.rl_percent);
        LinearLayout ll_percent = bottomView.findViewById(R.id.ll_percent);
        RelativeLayout rlZhuyi = bottomView.findViewById(R.id.rl_zhuyi);
        RelativeLayout rlJianjie = bottomView.findViewById(R.id.rl_jianjie);
        RecyclerView rvCateList = bottomView.findViewById(R.id.rv_cate_list);
        RelativeLayout rlLiucheng = bottomView.findViewById(R.id.rl_liucheng);
        ImageView iv_liucheng_all = bottomView.findViewById(R.id.iv_liucheng_all);
        ImageView iv_liucheng = bottomView.findViewById(R.id.iv_liucheng);
        ImageView iv_percent = bottomView.findViewById(R.id.iv_percent);
        ImageView iv_zhuyi = bottomView.findViewById(R.id.iv_zhuyi);
        ImageView iv_jianjie = bottomView.findViewById(R.id.iv_jianjie);
        rvCateList.setLayoutManager(new LinearLayoutManager(this));
        FanLiAdapter fanLiAdapter = new FanLiAdapter(R.layout.item_duomai);
        rvCateList.setAdapter(fanLiAdapter);
        tvBottomTitle.setText("最高返佣" + content);
        // Only a reply with code 0 and non-null data fills the sections. Otherwise the views keep
        // their layout defaults and the flags keep their previous values.
        if (duoMaiInfoBean != null && duoMaiInfoBean.getCode() == 0 && duoMaiInfoBean.getData() != null) {
            isShowJianjie = !TextUtils.isEmpty(duoMaiInfoBean.getData().getInfo());
            isShowZhuYi = !TextUtils.isEmpty(duoMaiInfoBean.getData().getQtsm());
            isShowPercent = duoMaiInfoBean.getData().getCommissions() != null && duoMaiInfoBean.getData().getCommissions().size() > 0;
            // A disabled row does not run its click listener, so a section with no content cannot
            // be toggled.
            rlJianjie.setEnabled(isShowJianjie);
            rlZhuyi.setEnabled(isShowZhuYi);
            rlPercent.setEnabled(isShowPercent);
            // Empty notes or an empty commission list hide only that row's arrow, while empty
            // introduction text hides the whole introduction row.
            iv_zhuyi.setVisibility(TextUtils.isEmpty(duoMaiInfoBean.getData().getQtsm()) ? View.GONE : View.VISIBLE);
            rlJianjie.setVisibility(TextUtils.isEmpty(duoMaiInfoBean.getData().getInfo()) ? View.GONE : View.VISIBLE);
            iv_percent.setVisibility(duoMaiInfoBean.getData().getCommissions() == null || duoMaiInfoBean.getData().getCommissions().size() <= 0 ? View.GONE : View.VISIBLE);
            tv_jainjie.setText(duoMaiInfoBean.getData().getInfo());
            tv_zhuyi.setText(duoMaiInfoBean.getData().getQtsm());
            fanLiAdapter.setNewData(duoMaiInfoBean.getData().getCommissions());
        }

        isShowLiuChneng = true;
        rlLiucheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is set from the flag before the flag flips. With the flag true, the
                // image is shown, then the flag turns false and the arrow becomes fanyong_arrow.
                iv_liucheng_all.setVisibility(isShowLiuChneng ? View.VISIBLE : View.GONE);
                isShowLiuChneng = !isShowLiuChneng;
                iv_liucheng.setImageResource(isShowLiuChneng ? R.mipmap.fanyong_arrow_down : R.mipmap.fanyong_arrow);
            }
        });
        rlPercent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flip as the process row. Because isShowPercent starts true when commissions
                // exist, the first tap shows ll_percent.
                ll_percent.setVisibility(isShowPercent ? View.VISIBLE : View.GONE);
                isShowPercent = !isShowPercent;
                iv_percent.setImageResource(isShowPercent ? R.mipmap.fanyong_arrow_down : R.mipmap.fanyong_arrow);
            }
        });
        rlZhuyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_zhuyi.setVisibility(isShowZhuYi ? View.VISIBLE : View.GONE);
                isShowZhuYi = !isShowZhuYi;
                iv_zhuyi.setImageResource(isShowZhuYi ? R.mipmap.fanyong_arrow_down : R.mipmap.fanyong_arrow);
            }
        });
        rlJianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts true when info text exists, so the first tap shows tv_jainjie and
                // switches the arrow to fanyong_arrow.
                tv_jainjie.setVisibility(isShowJianjie ? View.VISIBLE : View.GONE);
                isShowJianjie = !isShowJianjie;
                iv_jianjie.setImageResource(isShowJianjie ? R.mipmap.fanyong_arrow_down : R.mipmap.fanyong_arrow);
            }
        });
    }
}
