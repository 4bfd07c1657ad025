/*
 * Shows one entry at a time from a notice list fetched over HTTP, with controls to step between
 * entries and to collapse or expand the entry's description. initView reads alias and cate_id from
 * the launching Intent and calls getNoticeList, which posts them with page and size. Its success
 * callback parses the response with Gson into systemNoticeBean and fills the title/date line,
 * picture, HTML content, description and video link for the entry at selpositon. onViewClicked
 * moves selpositon, then fetches the whole list again rather than reusing the stored bean, and
 * initButton restyles the step controls from selpositon.
 */
package com.zalvemex.shi_niu.ui.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.VideoPlayActivity;
import com.zalvemex.shi_niu.ui.message.bean.MessageNoticeBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 说明:版本更新
 */
public class VersionUpdateActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_previous)
    TextView tvPrevious;
    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;
    @BindView(R.id.iv_pre)
    ImageView ivPre;

    /**
     * tv_previous raises this index toward the list's last index and tv_next lowers it back toward
     * 0; the click handler, the network callback and the video click listener all read it.
     */
    int selpositon = 0;//0表示最新的，size-1开始到0表示旧的
    List<String> listSting = new ArrayList<>();
    /**
     * True while the description is expanded; starts true, so the first tap on iv_up collapses it.
     */
    private boolean isDown = true;
    /**
     * Index of the entry currently on screen.
     */
    private int shownPosition = 0;
    private ProgressDialog progressDialog;
    private MessageNoticeBean systemNoticeBean;
    /**
     * page and size are never changed here, so every request asks for page 1 with size 10.
     */
    private int page = 1;
    private int size = 10;
    private String alias = "";
    private String cate_id = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // Prefers dark status-bar icons; when that call reports failure, falls back to a
        // semi-transparent black bar.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Must exist before getNoticeList runs, because that method starts this dialog
        // immediately.
        progressDialog = new ProgressDialog(this);
        // getStringExtra gives null when the extra is absent, which replaces the empty-string
        // defaults.
        alias = getIntent().getStringExtra("alias");
        cate_id = getIntent().getStringExtra("cate_id");
        // The request is asynchronous, so initButton below runs with selpositon still 0: tv_next
        // hidden, tv_previous grey.
        getNoticeList();
        initButton();
    }

    private void initButton() {
        // At index 0 there is no newer entry, so tv_next is hidden and tv_previous plus its arrow
        // use the grey style; any other index shows tv_next and uses the main colour with the red
        // arrow.
        tvNext.setVisibility(selpositon == 0 ? View.GONE : View.VISIBLE);
        tvPrevious.setTextColor(selpositon == 0 ? Color.parseColor("#999999") : getResources().getColor(R.color.main_color));
        ivPre.setImageResource(selpositon == 0 ? R.mipmap.icon_triangle_right_deep : R.mipmap.icon_triangle_right_red);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_version_update;
    }


    @OnClick({R.id.iv_back, R.id.tv_previous, R.id.tv_next, R.id.iv_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_up:
                // Collapsing only swaps the arrow and hides tvDes; expanding re-reads the
                // description from the stored bean, so it matches the current entry.
                if (isDown) {
                    ivUp.setImageResource(R.mipmap.bg_up_version);
                    tvDes.setVisibility(View.GONE);
                } else {
                    ivUp.setImageResource(R.mipmap.bg_down_version);
                    tvDes.setVisibility(View.VISIBLE);
                    // Guards the indexing below against a missing, failed or empty response.
                    if (systemNoticeBean != null && systemNoticeBean.getCode() == 0
                            && systemNoticeBean.getData().getList() != null && systemNoticeBean.getData().getList().size() > 0) {
                        if (!TextUtils.isEmpty(systemNoticeBean.getData().getList().get(selpositon).getNotice().get(0).getDescription())) {
                            tvDes.setVisibility(View.VISIBLE);
                            tvDes.setText(systemNoticeBean.getData().getList().get(selpositon).getNotice().get(0).getDescription());
                        } else {
                            tvDes.setVisibility(View.GONE);
                        }
                    }
                }
                initButton();
                // Flipped after the views are updated, so the next tap takes the opposite branch.
                isDown = !isDown;
                break;
            case R.id.tv_previous:
                // Highlights the control before the bounds checks, so it changes colour even when
                // no step happens.
                tvPrevious.setTextColor(getResources().getColor(R.color.main_color));
                ivPre.setImageResource(R.mipmap.icon_triangle_right_red);
                // the list has not been loaded yet
                if (systemNoticeBean == null || systemNoticeBean.getData() == null
                        || systemNoticeBean.getData().getList() == null) {
                    return;
                }
                // With 3 entries the last index is 2; at selpositon 2 a toast is shown and no
                // request is sent.
                if (selpositon == systemNoticeBean.getData().getList().size() - 1) {
                    Toast.makeText(this, "已是最后一个", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The new entry appears only when the refetch returns; until then the old entry
                // stays on screen.
                selpositon = selpositon + 1;
                getNoticeList();
                initButton();
                break;
            case R.id.tv_next:
                // Index 0 is the newest entry, so there is nothing further to step to.
                if (selpositon == 0) {
                    Toast.makeText(this, "已是第一个", Toast.LENGTH_SHORT).show();
                    return;
                }
                selpositon = selpositon - 1;
                getNoticeList();
                initButton();
                break;
        }
    }

    private void getNoticeList() {
        // Started here and stopped in onSuccess or onError.
        progressDialog.startProgressDialog(this);
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/notice/list");
        params.addBodyParameter("alias", alias);
        params.addBodyParameter("cate_id", cate_id);
        // Numeric parameters are sent as strings.
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", size + "");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(final String response) {
                progressDialog.stopProgressDialog();
                // Replaces the stored bean on every response, so the bounds checks in
                // onViewClicked use the latest list.
                systemNoticeBean = new Gson().fromJson(response, MessageNoticeBean.class);
                if (systemNoticeBean.getCode() == 0 && systemNoticeBean.getData().getList() != null && systemNoticeBean.getData().getList().size() > 0) {
                    shownPosition = selpositon;
                    // Hides the step to older entries at the last index; a one-entry list at index
                    // 0 hides it at once.
                    if (selpositon == systemNoticeBean.getData().getList().size() - 1) {
                        tvPrevious.setVisibility(View.GONE);
                        ivPre.setVisibility(View.GONE);
                    } else {
                        tvPrevious.setVisibility(View.VISIBLE);
                        ivPre.setVisibility(View.VISIBLE);
                    }
                    // Expects at least three dash-separated parts and joins the first three with
                    // dots, so "a-b-c" is shown as "a.b.c".
                    String[] times = systemNoticeBean.getData().getList().get(selpositon).getDate().split("-");
                    tvNow.setText(systemNoticeBean.getData().getList().get(selpositon).getNotice().get(0).getTitle()
                            + " / " + times[0] + "." + times[1] + "." + times[2]);
                    // With or without a thumbnail URL the picture gets 25 px rounded corners; the
                    // placeholder image stands in while loading or when no URL is given.
                    if (!TextUtils.isEmpty(systemNoticeBean.getData().getList().get(selpositon).getNotice().get(0).getThumb())) {
                        Glide.with(VersionUpdateActivity.this).load(systemNoticeBean.getData().getList().get(selpositon).getNotice().get(0).getThumb())
                                .transform(new RoundedCorners(25))
                                .placeholder(R.mipmap.place_holder_banner)
                                .into(ivPic);
                    } else {
                        Glide.with(VersionUpdateActivity.this).load(R.mipmap.place_holder_banner)
                                .transform(new RoundedCorners(25))
                                .into(ivPic);
                    }
                    if (!TextUtils.isEmpty(systemNoticeBean.getData().getList().get(selpositon).getNotice().get(0).getContent())) {
                        // Transparent background so the surrounding layout shows through the HTML.
                        webView.setBackgroundColor(0);
                        webView.getBackground().setAlpha(2);
                        webView.setVerticalScrollBarEnabled(false);
                        webView.setHorizontalScrollBarEnabled(false);
                        WebSettings webSettings = webView.getSettings();
                        if (Build.VERSION.SDK_INT >= 21) {
                            // From API 21 mixed content is allowed, so the HTML may load http
                            // resources inside the page.
                            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

                        }
                        if (Build.VERSION.SDK_INT > 21) {
                            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                        }
                        webView.getSettings().setBlockNetworkImage(false);
                        webSettings.setJavaScriptEnabled(true);
                        // Loaded only when content is non-empty; otherwise the WebView keeps
                        // whatever the previous entry loaded.
                        webView.loadDataWithBaseURL(null, systemNoticeBean.getData().getList().get(selpositon).getNotice().get(0).getContent(), "text/html", "UTF-8", null);
                    }
                    // Same rule as the iv_up toggle: an empty description, or a collapsed one,
                    // hides tvDes.
                    if (isDown && !TextUtils.isEmpty(systemNoticeBean.getData().getList().get(selpositon).getNotice().get(0).getDescription())) {
                        tvDes.setVisibility(View.VISIBLE);
                        tvDes.setText(systemNoticeBean.getData().getList().get(selpositon).getNotice().get(0).getDescription());
                    } else {
                        tvDes.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(systemNoticeBean.getData().getList().get(selpositon).getNotice().get(0).getVideo_url())) {
                        ivPlayIcon.setVisibility(View.VISIBLE);
                        // The listener reads selpositon when clicked, so it opens the video of the
                        // entry shown at that moment.
                        ivPic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                                intent.putExtra("video_url",systemNoticeBean.getData().getList().get(selpositon).getNotice().get(0).getVideo_url());
                                mContext.startActivity(intent);
                            }
                        });
                    }else {
                        ivPlayIcon.setVisibility(View.GONE);
                        ivPic.setOnClickListener(null);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The dialog is dismissed and the index returns to the entry still shown; the
                // stored bean and the views keep their earlier values.
                progressDialog.stopProgressDialog();
                selpositon = shownPosition;
                initButton();
            }

            @Override
            public void onFinished() {
            }
        });
    }

}
