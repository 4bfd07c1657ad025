/*
 * Shows a paged, pull-to-refresh list of share materials for one category and lets a signed-in
 * user save or share an item's images, text or video. initView wires the adapter, scroll and
 * refresh listeners and fetches the first page, and later pages come through onLoadMoreRequested
 * and getFaQuanData. For images, getSuCaiPics downloads the item's content entries one after
 * another, with the shared flag field as the index, then either reports the save or opens the
 * bottom share sheet built by shareProducts. For a single-entry item with a video link,
 * shareVideoDialog starts a background download whose progress messages reach mHandler, which
 * hands the finished file on. dataBean, replaced on every item click, is the state all these paths
 * read.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseAccessibilityService;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.fa_quan_su_cai.FaQuanSuCaiBean;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;
import com.zalvemex.shi_niu.ui.view.OpenWeChatDialog;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.SendUtils;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Registered as the adapter's load-more listener, so reaching the end of the list calls
 * onLoadMoreRequested.
 */
public class XinShouFaQuanFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    /**
     * Category value sent as "cate"; read from the fragment arguments in initView, defaulting to
     * "3".
     */
    private String id = "";
    /**
     * One-based page number: raised before each load-more fetch, lowered again when that fetch
     * fails, and reset to 1 on pull-to-refresh.
     */
    private int page = 1;
    @BindView(R.id.image)
    ImageView imageHeader;
    /**
     * Header background animation, started in onResume and stopped in onPause through start and
     * stop.
     */
    private AnimationDrawable frameAnim;
    private LinearLayoutManager linearLayoutManager;
    private FaQuanSuCaiAdapter mQuickAdapter;
    private LayoutInflater inflater;
    private View mInflate;
    private AlertDialog.Builder builder;
    private TextView tvCacle;
    private LinearLayout llWechat;
    private LinearLayout llWeixinCircle;
    private LinearLayout llQQ;
    private LinearLayout llQzone;
    private AlertDialog alertDialog;
    private Display                           display;
    private WindowManager.LayoutParams        lp;
    private Window                            window;
    private WindowManager                     windowManager;
    /**
     * Item from the last child click; open dialogs and the image download chain read it later, so
     * a new click changes what they act on.
     */
    private FaQuanSuCaiBean.DataBean          dataBean;
    /**
     * Holds the stored "is_login" value; only "yes" counts as signed in.
     */
    private String isLogin = "";
    @BindView(R.id.iv_back_top)
    ImageView iv_back_top;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Index into dataBean's content list of the image being loaded; getSuCaiPics advances it and
     * resets it to 0 when the chain ends or fails.
     */
    private int flag = 0;
    private       ProgressDialog      progressDialog;
    /**
     * URL of the image being loaded; its MD5 names the saved file, which is how shareProducts
     * finds the same file again.
     */
    private       String              logoUrl = "";
    /**
     * Files handed to a share target; shareProducts makes a new list each time it builds the sheet
     * and its row listeners fill it.
     */
    private       List<File>          files;
    /**
     * Picks a share route by the installed version code of the target package. At 700 or above,
     * several files go through a dialog that gets them media-scanned and opens the app's launcher
     * screen, while one file goes out as a single ACTION_SEND with a content URI. Below 700, all
     * files go in one ACTION_SEND_MULTIPLE with file URIs; for example, version 650 with three
     * files sends one intent carrying three URIs.
     */
    private void shareMultiplePictureToTimeLine(List<File> files, Context context, String pn, String an) {
        if (Utils.getAppVersion("com.tencent.mm", getActivity()) >= 700) {
            if (files.size() > 1) {
                Utils.showLog("TAGFA", files.size() + "----");
                new OpenWeChatDialog(getActivity(), R.style.dialog, new OpenWeChatDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        // Each file is broadcast for media scanning so it shows in the gallery
                        // when the user picks images inside the opened app.
                        for (int i = 0; i < files.size(); i++) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(files.get(i)));
                            context.sendBroadcast(intent);
                        }
                        Intent intentWexin = new Intent(Intent.ACTION_MAIN);
                        intentWexin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentWexin.addCategory(Intent.CATEGORY_LAUNCHER);
                        //设置要跳转的包名
                        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intentWexin.setComponent(cn);
                        startActivity(intentWexin);
                    }
                }).show();
            } else {
                Utils.showLog("TAGFA2", files.size() + "----");
                // A null context ends the method silently, before the install check.
                if (context == null)
                    return;
                if (context != null && !Utils.isClientAvailable(context, pn)) {
                    Utils.showToast(context, "请安装客户端", Toast.LENGTH_LONG);
                    return;
                }
                String type = "image/*";
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Without an activity name the intent has no explicit component, and the system
                // resolves ACTION_SEND itself.
                if (!TextUtils.isEmpty(an)) {
                    intent.setComponent(new ComponentName(pn, an));
                }
                // SendUtils.getFileUri supplies the URI; the read and write grant flags let the
                // receiving app open it.
                Uri fileUri = SendUtils.getFileUri(context, files.get(0));
                intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setDataAndType(fileUri, type);
                // If no activity can take the intent, the exception is only printed and the user
                // sees nothing.
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Intent shareIntent = new Intent();
            // The explicit component is set only when a package name is given.
            if (!TextUtils.isEmpty(pn)) {
                shareIntent.setComponent(new ComponentName(pn, an));
            }
            if (pn != null && !Utils.isClientAvailable(context, pn)) {
                Utils.showToast(context, "请安装客户端", Toast.LENGTH_LONG);
            } else {
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("image/*");
                ArrayList<Uri> imageUris = new ArrayList<Uri>();
                for (File f : files) {
                    // This branch passes plain file URIs, unlike the single-file branch, which
                    // uses SendUtils.getFileUri.
                    imageUris.add(Uri.fromFile(f));
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUris);
                // The guide text rides along in the "Kdescription" extra, with "" prepended so a
                // null becomes "null" rather than a missing value.
                shareIntent.putExtra("Kdescription", "" + dataBean.getGuideContent());
                context.startActivity(shareIntent);
            }

        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_fa_quan;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // getArguments must be non-null here; the category defaults to "3" when no "id" is passed.
        id = getArguments().getString("id", "3");
        // The frame animation is only attached here; onResume starts it.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        //设置RecyclerView 布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; each successful getFaQuanData call appends a page.
        mQuickAdapter = new FaQuanSuCaiAdapter(null,getActivity());
        rvList.setAdapter(mQuickAdapter);
        // Binding the listener to rvList lets the adapter trigger onLoadMoreRequested when the
        // list is scrolled to its end.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        getFaQuanData();

        // Created before any click can reach getSuCaiPics, which relies on it.
        progressDialog = new ProgressDialog(getActivity());
        mQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // dataBean is replaced before the view id is checked, so both actions below act on
                // the clicked row.
                dataBean = (FaQuanSuCaiBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_share:
                        // Login state is read at click time, so signing in elsewhere takes effect
                        // without rebuilding the list.
                        isLogin = Utils.getData(getActivity(), "is_login", "");
                        if ("yes".equals(isLogin)) {
                            // In the share action the stats call runs before either the video path
                            // or the image path.
                            tongJiMethod(dataBean.getId());

                            // The video path needs a non-empty link and exactly one content entry;
                            // an item with a link and three images takes the image path.
                            if(!TextUtils.isEmpty(dataBean.getVideosLink()) && dataBean.getContent().size() == 1){
                                videoUrl = dataBean.getVideosLink();
                                // The text is copied and stored under "my_copy" before the dialog
                                // opens, matching the dialog's "copied" label.
                                Utils.copy(getActivity(),dataBean.getGuideContent()+"");
                                Utils.saveData(getActivity(),"my_copy",dataBean.getGuideContent()+"");
                                shareVideoDialog();
                            }else{
                                // Restarts the download chain at the first image.
                                flag = 0;
                                int appVersion = Utils.getAppVersion("com.tencent.mm", getActivity());
                                // The accessibility prompt appears only for version codes strictly
                                // between 672 and 700 with more than one image: 680 with two
                                // images prompts, while 700, or 680 with one image, downloads at
                                // once.
                                if (appVersion > 672 && dataBean.getContent().size() > 1 && Utils.getAppVersion("com.tencent.mm", getActivity()) < 700) {
                                    boolean b = checkAccessibilityEnabled();
                                    if (!b) {
                                        // Confirming first opens accessibility settings through
                                        // BaseAccessibilityService; either choice still downloads
                                        // the images for sharing.
                                        new CommomDialog(getActivity(), R.style.dialog, "-", new CommomDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, boolean confirm) {
                                                if (confirm) {
                                                    dialog.dismiss();
                                                    BaseAccessibilityService.getInstance().init(getActivity());
                                                    //去找无障碍开启
                                                    BaseAccessibilityService.getInstance().goAccess(getActivity());
                                                    getSuCaiPics(false);
                                                } else {
                                                    getSuCaiPics(false);
                                                }
                                            }
                                        }).setContent("您的微信版本不支持多图分享,需设置辅助功能\n设置->辅助功能/无障碍->更省->开启").setTitle("提示").setPositiveButton("去设置").setNegativeButton("取消").show();
                                    } else {
                                        getSuCaiPics(false);
                                    }
                                } else {
                                    getSuCaiPics(false);
                                }
                            }

                        } else {
                            // Signed-out users are sent to the login screen and nothing is shared
                            // or saved.
                            Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.ll_save:
                        isLogin = Utils.getData(getActivity(), "is_login", "");
                        if ("yes".equals(isLogin)) {

                            // Same video test as the share action, so a single-entry item with a
                            // link opens the video dialog here too.
                            if(!TextUtils.isEmpty(dataBean.getVideosLink()) && dataBean.getContent().size() == 1){
                                videoUrl = dataBean.getVideosLink();
                                Utils.copy(getActivity(),dataBean.getGuideContent()+"");
                                Utils.saveData(getActivity(),"my_copy",dataBean.getGuideContent()+"");
                                shareVideoDialog();
                            }else{
                                // In the save action the stats call is made only for the image
                                // path.
                                tongJiMethod(dataBean.getId());
                                progressDialog.startProgressDialog(getActivity());
                                flag = 0;
                                Utils.copy(getActivity(),dataBean.getGuideContent()+"");
                                Utils.saveData(getActivity(),"my_copy",dataBean.getGuideContent()+"");
                                // isSave true makes each bitmap go through Utils.saveImg instead
                                // of the share folder, and ends with a toast instead of the share
                                // sheet.
                                getSuCaiPics(true);
                            }

                        } else {
                            Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows once the first visible position is 5 or more; at
                // position 4 it is hidden.
                int i = linearLayoutManager.findFirstVisibleItemPosition();
                if (i >= 5) {
                    iv_back_top.setVisibility(View.VISIBLE);
                } else {
                    iv_back_top.setVisibility(View.GONE);
                }
            }
        });
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Page, data and footers are cleared before refetching, so the appended page
                // starts from an empty list.
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                mQuickAdapter.removeAllFooterView();
                getFaQuanData();
            }
        });
    }

    /**
     * Posts the shared item's id with app_id, a time value and a signature; all three callbacks
     * are empty, so the outcome never reaches the user.
     */
    private void tongJiMethod(String shareId) {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/push_wechat/stats");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("share_id", shareId);
        // The signature is the MD5 of app_id followed by the same t sent above, so both must come
        // from one getTime call.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + t));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String string) {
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
     * Downloads content images one at a time through recursion: each call loads entry flag and,
     * once it is written, either finishes at the last index or increments flag and calls itself.
     * With three entries the calls load indexes 0, 1 and 2, then show the save toast or the share
     * sheet. An empty content list opens a text-only share sheet.
     */
    private void getSuCaiPics(final boolean isSave) {
        progressDialog.startProgressDialog(getActivity());
        if (dataBean.getContent().size() > 0) {
            if (dataBean.getContent().get(flag).contains("http")) {
                logoUrl = dataBean.getContent().get(flag);
            } else {
                logoUrl = "http:" + dataBean.getContent().get(flag);
            }
            Glide.with(getActivity()).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Share copies go to a "gengsheng" folder at the external storage root;
                    // shareProducts rebuilds this exact path, so both must change together.
                    String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";
                    FileUtils.createDirFile(dir);
                    try {
                        if (isSave) {
                            Utils.saveImg(getActivity(), resource, MD5.getMd5(logoUrl) + ".jpg");
                        } else {
                            PicUtil.saveFile(dir, resource, MD5.getMd5(logoUrl) + ".jpg");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        flag = 0;
                        progressDialog.stopProgressDialog();
                        Utils.showToast(getActivity(), "图片保存失败", Toast.LENGTH_LONG);
                        return;
                    }
                    // Only after the last entry is written does the chain finish and stop the
                    // progress dialog.
                    if (flag == dataBean.getContent().size() - 1) {
                        flag = 0;
                        if (isSave) {
                            Utils.showToast(getActivity(), "保存成功 请到系统相册查看", Toast.LENGTH_LONG);
                        } else {
                            shareProducts();
                        }
                        progressDialog.stopProgressDialog();
                    } else {
                        flag++;
                        getSuCaiPics(isSave);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A load failure likewise resets flag and abandons the remaining images.
                    flag = 0;
                    progressDialog.stopProgressDialog();
                    Utils.showToast(getActivity(), "图片加载失败", Toast.LENGTH_LONG);
                }
            });
        } else {
            // With no images, the sheet shares only the guide text, its rows calling dialogClick
            // with types 0, 1 and 2.
            progressDialog.stopProgressDialog();
            builder = new AlertDialog.Builder(getActivity(), R.style.bottom_dialog);
            inflater = LayoutInflater.from(getActivity());
            mInflate = inflater.inflate(R.layout.faquan_dialog_layout, null);
            tvCacle = mInflate.findViewById(R.id.tv_cancel);
            llWechat = mInflate.findViewById(R.id.ll_wechat);
            llWeixinCircle = mInflate.findViewById(R.id.ll_weixin_circle);
            llQQ = mInflate.findViewById(R.id.ll_qq);
            llQzone = mInflate.findViewById(R.id.ll_qzone);
            alertDialog = builder.create();
            tvCacle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            llWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogClick(0, dataBean.getGuideContent() + "");
                }
            });
            llWeixinCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogClick(1, dataBean.getGuideContent() + "");
                }
            });
            llQQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogClick(2, dataBean.getGuideContent() + "");
                }
            });
            alertDialog.show();
            // The window is set up after show: bottom gravity, slide animation, the inflated
            // layout, and a width equal to the display width so the sheet spans the screen.
            window = alertDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.showdialog);
            window.setContentView(mInflate);
            windowManager = getActivity().getWindowManager();
            display = windowManager.getDefaultDisplay();
            lp = alertDialog.getWindow().getAttributes();
            lp.width = (display.getWidth());
            alertDialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * Requests one page of 20 items for the current category and page, adding a "shopping" value
     * derived from login and agent state.
     */
    private void getFaQuanData() {
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/push_wechat/img");
        params.addBodyParameter("cate", id);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", "20");
        String isLogin = Utils.getData(mContext, "is_login", "");
        // Signed in with "is_agents" of "3" sends "0"; otherwise "agent_entrance", defaulting to
        // "1", sends "1" when it is "1" and "0" when not. Signed out always sends "1". Example:
        // signed in, "is_agents" "2", no "agent_entrance" stored gives "1".
        if ("yes".equals(isLogin)) {
            //代理0淘,普通是1淘
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                params.addBodyParameter("shopping", "0");
            } else {
                if ("1".equals(Utils.getData(mContext, "agent_entrance", "1"))) {
                    params.addBodyParameter("shopping", "1");
                } else {
                    params.addBodyParameter("shopping", "0");
                }
            }
        } else {
            //1是 0否
            params.addBodyParameter("shopping", "1");
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String string) {
                // Only a status code of 200 counts as success; any other code takes the failure
                // branch.
                FaQuanSuCaiBean dto = new Gson().fromJson(string, FaQuanSuCaiBean.class);
                if (200 == dto.getStatusCode()) {
                    if (dto.getData() != null) {
                        mQuickAdapter.addData(dto.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A page shorter than the requested 20 is taken as the last; 12 items
                        // append and then end loading.
                        if (dto.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // A null data list with status 200 also ends loading.
                        mQuickAdapter.loadMoreEnd();
                    }
                    swipeLayout.finishRefresh();

                } else {
                    // Rolling the page back lets the next load-more retry the same page; page 1 is
                    // never lowered.
                    if (page > 1) {
                        page--;
                    }
                    mQuickAdapter.loadMoreFail();
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Same rollback on network error; the refresh layout is null-checked before
                // finishing its refresh.
                if (page > 1) {
                    page--;
                }
                mQuickAdapter.loadMoreFail();
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getFaQuanData();
    }

    /**
     * Copies the guide text, then builds a bottom sheet whose rows collect the files written by
     * getSuCaiPics and pass them to a share target. Paths are rebuilt from each content URL with
     * the same prefix rule and MD5 naming, so a change to either side must be made on both.
     */
    private void shareProducts() {
        Utils.copy(getActivity(), dataBean.getGuideContent() + "");
        Utils.saveData(getActivity(), "my_copy", dataBean.getGuideContent() + "");
        Utils.showToast(getActivity(), "文案已复制到剪切板", Toast.LENGTH_SHORT);
        final Intent intent = new Intent();
        // A fresh list per sheet, so files from an earlier item are not resent.
        files = new ArrayList<>();
        intent.setAction(Intent.ACTION_SEND);
        builder = new AlertDialog.Builder(getActivity(), R.style.bottom_dialog);
        inflater = LayoutInflater.from(getActivity());
        mInflate = inflater.inflate(R.layout.faquan_dialog_layout, null);
        tvCacle = mInflate.findViewById(R.id.tv_cancel);
        llWechat = mInflate.findViewById(R.id.ll_wechat);
        llWeixinCircle = mInflate.findViewById(R.id.ll_weixin_circle);
        llQQ = mInflate.findViewById(R.id.ll_qq);
        llQzone = mInflate.findViewById(R.id.ll_qzone);
        alertDialog = builder.create();
        tvCacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds every entry's path in content order, matching the names getSuCaiPics
                // wrote.
                for (int j = 0; j < dataBean.getContent().size(); j++) {
                    String logoUrl = "";
                    if (dataBean.getContent().get(j).contains("http")) {
                        logoUrl = dataBean.getContent().get(j);
                    } else {
                        logoUrl = "http:" + dataBean.getContent().get(j);
                    }
                    String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + MD5.getMd5(logoUrl) + ".jpg";
                    File file = new File(dir);
                    files.add(file);
                }
                // This row hands all files to SendUtils.sharePics with a fixed share activity.
                SendUtils.sharePics(getActivity(), files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                alertDialog.dismiss();
            }
        });
        llWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int j = 0; j < dataBean.getContent().size(); j++) {
                    String logoUrl = "";
                    if (dataBean.getContent().get(j).contains("http")) {
                        logoUrl = dataBean.getContent().get(j);
                    } else {
                        logoUrl = "http:" + dataBean.getContent().get(j);
                    }
                    String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + MD5.getMd5(logoUrl) + ".jpg";
                    File file = new File(dir);
                    // For version codes strictly between 672 and 700 only the first image is
                    // attached; the rest are just added to the media store. With three images at
                    // version 690, files holds one entry.
                    int appVersion = Utils.getAppVersion("com.tencent.mm", getActivity());
                    if (appVersion > 672 && Utils.getAppVersion("com.tencent.mm", getActivity()) < 700) {
                        if (j == 0) {
                            files.add(file);
                        } else {
                            Utils.updateMediaStore(getActivity(), file.getPath());
                        }
                    } else {
                        files.add(file);
                    }
                }
                // "isAutoClick" is stored as "true" only for items with more than one image.
                if (dataBean.getContent().size() > 1) {
                    Utils.saveData(getActivity(), "isAutoClick", "true");
                }

                // Goes through sharePics, so the version-based routing of
                // shareMultiplePictureToTimeLine applies here.
                sharePics(getActivity(), files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                alertDialog.dismiss();
            }
        });
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < dataBean.getContent().size(); i++) {
                    String logoUrl = "";
                    if (dataBean.getContent().get(i).contains("http")) {
                        logoUrl = dataBean.getContent().get(i);
                    } else {
                        logoUrl = "http:" + dataBean.getContent().get(i);
                    }
                    String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + MD5.getMd5(logoUrl) + ".jpg";
                    File file = new File(dir);
                    files.add(file);
                }
                // This row sends every rebuilt file to a fixed activity of the second target
                // package.
                SendUtils.sharePics(getActivity(), files, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.showdialog);
        window.setContentView(mInflate);
        windowManager = getActivity().getWindowManager();
        display = windowManager.getDefaultDisplay();
        lp = alertDialog.getWindow().getAttributes();
        lp.width = (display.getWidth());
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Passes straight through to shareMultiplePictureToTimeLine with the argument order changed.
     */
    private void sharePics(Context context, List<File> imgFiles, String pn, String an) {
        shareMultiplePictureToTimeLine(imgFiles, context, pn, an);
    }

    /**
     * Shares text only: types 0 and 2 send text/plain to a fixed activity when its package is
     * installed and toast otherwise; type 1 copies the text and stores it under "my_copy" instead.
     * Other values do nothing beyond closing the sheet.
     */
    private void dialogClick(int type, String content) {
        // The sheet closes before any branch runs, even when the target app is missing.
        alertDialog.dismiss();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        switch (type) {
            case 0:
                if (Utils.isClientAvailable(getActivity(), "com.tencent.mm")) {
                    intent.putExtra(Intent.EXTRA_TEXT, content);
                    intent.setType("text/plain");
                    intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    startActivity(intent);
                } else {
                    Utils.showToast(getActivity(), "未检测到微信客户端", Toast.LENGTH_SHORT);
                }
                break;
            case 1:
                Utils.copy(getActivity(), dataBean.getGuideContent() + "");
                Utils.saveData(getActivity(), "my_copy", dataBean.getGuideContent() + "");
                Utils.showToast(getActivity(), "文本暂不支持朋友圈,内容已复制", Toast.LENGTH_SHORT);
                break;
            case 2:
                if (Utils.isClientAvailable(getActivity(), "com.tencent.mobileqq")) {
                    intent.putExtra(Intent.EXTRA_TEXT, content);
                    intent.setType("text/plain");
                    intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                    startActivity(intent);
                } else {
                    Utils.showToast(getActivity(), "未检测到qq客户端", Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_back_top})
    public void onViewClicked() {
        // Jumps to the top without a smooth scroll.
        rvList.scrollToPosition(0);
    }

    /**
     * 判断辅助服务是否开启
     */
    private boolean checkAccessibilityEnabled() {
        // Lists enabled services of every feedback type and returns true if any service id
        // contains this app's package string.
        AccessibilityManager accessibilityManager = (AccessibilityManager) getActivity().getSystemService(
                Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> accessibilityServices = accessibilityManager
                .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        Log.e("all -->", accessibilityServices.toString());
        // Matching is by substring of the service id, so any enabled service whose id holds that
        // string counts.
        for (AccessibilityServiceInfo info : accessibilityServices) {
            if (info.getId().contains("com.zalvemex.shi_niu")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        // Pausing stops the header animation so it does not run while hidden; onResume restarts
        // it.
        super.onPause();
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    protected void start() {
        // Both guards make start and stop safe to call twice and before the animation is set.
        if (null != frameAnim && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (null != frameAnim && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    /**
     * Written by downloadVideo on its worker thread and read by mHandler when a download reaches
     * 100 percent.
     */
    private String video_path;
    private String videoUrl;
    /**
     * Set by the video dialog: 0 and 1 pick one of the two share targets in mHandler, 2 means save
     * only.
     */
    private int shareVideoFlag;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * Message 0 carries progress in arg1 and the file path in obj; message 1 reports failure.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    int progress = msg.arg1;
                    // Only 100 percent triggers any action; 512 of 1024 bytes gives 50 and is
                    // ignored.
                    if (progress == 100) {
                        // The gallery scan runs on every completed download, including the share
                        // cases.
                        updateGallery("" + msg.obj);
                        progressDialog.stopProgressDialog();
                        if (shareVideoFlag == 0) {
                            SendUtils.shareVideoFile(mContext, video_path, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                        } else if (1 == shareVideoFlag) {
                            SendUtils.shareVideoFile(mContext, video_path, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                        } else if (2 == shareVideoFlag) {
                            Utils.showToast(mContext,"保存视频成功,请到系统相册查看", Toast.LENGTH_LONG);
                        }
                    }
                    break;
                }
                case 1:
                    progressDialog.stopProgressDialog();
                    Utils.showToast(mContext, "保存视频失败", Toast.LENGTH_LONG);
                    break;
            }
        }
    };
    /**
     * Builds the video dialog; each of the three rows starts the progress dialog, sets
     * shareVideoFlag and runs downloadVideo on a new thread so network and file work stay off the
     * main thread. The close icon only dismisses it.
     */
    private void shareVideoDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_video_layout, null);
        builder.setView(view);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_fz = view.findViewById(R.id.tv_fz);
        LinearLayout ll_qq_video = view.findViewById(R.id.ll_qq_video);
        LinearLayout ll_weixin_video = view.findViewById(R.id.ll_weixin_video);
        LinearLayout ll_save_video = view.findViewById(R.id.ll_save_video);
        tv_fz.setText("发圈文案已复制");
        // builder.show creates and shows the dialog at once; the returned instance is kept for the
        // close listener.
        final AlertDialog show = builder.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });
        ll_qq_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.startProgressDialog(mContext);
                shareVideoFlag = 0;
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        downloadVideo();
                    }
                });
                thread.start();
            }
        });

        ll_weixin_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.startProgressDialog(mContext);
                shareVideoFlag = 1;
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        downloadVideo();
                    }
                });
                thread.start();
            }
        });
        ll_save_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.startProgressDialog(mContext);
                shareVideoFlag = 2;
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        downloadVideo();
                    }
                });
                thread.start();
            }
        });
    }

    /**
     * Streams videoUrl into "gengsheng/<MD5 of URL>.mp4" under external storage, deleting any
     * earlier copy, and posts a progress message after each chunk of up to 1024 bytes. Every
     * IOException becomes a failure message.
     */
    private void downloadVideo() {
        int count = 0;
        try {
            URL url = new URL(videoUrl);
            URLConnection conn = url.openConnection();
            String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator;
            FileUtils.createDirFile(dir);
            // The file name depends only on the URL, so downloading the same video again
            // overwrites the same file.
            video_path = dir + MD5.getMd5(videoUrl) + ".mp4";
            File files = new File(video_path);
            if (files.exists()) {
                files.delete();
            }
            // getContentLength returns -1 when the server gives no length; the percent below
            // handles that case.
            int lenghtOfFile = conn.getContentLength();
            InputStream is = conn.getInputStream();
            byte buf[] = new byte[1024];
            int len;
            OutputStream os = null;
            try {
                os = new FileOutputStream(video_path);
                while ((len = is.read(buf)) > -1) {
                    os.write(buf, 0, len);
                    count += len;
                    //将进度通过Handler传递给主线程
                    Message message = mHandler.obtainMessage();
                    message.what = 0;
                    // Multiplying by a long avoids int overflow on large files: 300 of 1200 bytes
                    // gives 25, and an unknown length always gives 0.
                    message.arg1 = lenghtOfFile > 0 ? (int) (count * 100L / lenghtOfFile) : 0;
                    message.obj = video_path;
                    mHandler.sendMessage(message);
                }
            } finally {
                if (os != null) {
                    os.close();
                }
                is.close();
            }
            // When the length was unknown, no chunk could reach 100, so one final 100 message is
            // sent after the streams close.
            if (lenghtOfFile <= 0) {
                Message message = mHandler.obtainMessage();
                message.what = 0;
                message.arg1 = 100;
                message.obj = video_path;
                mHandler.sendMessage(message);
            }
        } catch (IOException e) {
            downloadfail();
            e.printStackTrace();
        }
    }

    /**
     * 将通知主线程的更改UI为下载失败
     **/
    private void downloadfail() {
        // Sends message 1 so mHandler closes the progress dialog and reports the failure on its
        // own thread.
        Message message = mHandler.obtainMessage();
        message.what = 1;
        mHandler.sendMessage(message);
    }

    /***
     * 更新其他应用程序可以查看视频文件
     */
    private void updateGallery(String filename)//filename是我们的文件全名，包括后缀哦
    {
        // Asks the media scanner to index the file so other apps can list it; the toast comes from
        // the scan-completed callback.
        MediaScannerConnection.scanFile(getActivity(),
                new String[]{filename}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Utils.showToast(mContext, "下载完成!", Toast.LENGTH_SHORT);
                    }

                });
    }
}
