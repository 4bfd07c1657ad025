/*
 * Shows a paged list of promotional posts (guide text plus images or one video) for a single
 * category and lets a logged-in user share or save each post's media. A tap records a share stat
 * and then takes one of two paths. For images, they are downloaded one at a time through Glide
 * into the gengsheng folder on external storage, with flag tracking the current image across the
 * recursive getSuCaiPics calls. For a video, it is streamed on a background thread, and the
 * main-thread handler turns the 100 percent progress message into a share or save. shareProducts
 * then rebuilds the same file paths from the MD5 of each URL and hands them to a chat client.
 * Paging uses page with a fixed size of 20, and pull-to-refresh resets it.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.AnimationDrawable;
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
 * Implements RequestLoadMoreListener so that the adapter's end-of-list callback,
 * onLoadMoreRequested, can advance page and fetch more.
 */
public class YingXiaoFaQuanFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    /**
     * Category sent as "cate" in every list request; initView fills it from the fragment
     * arguments, defaulting to "2".
     */
    private String id = "";
    private FaQuanSuCaiAdapter mQuickAdapter;
    /**
     * One-based page index: onLoadMoreRequested increments it and the refresh listener resets it
     * to 1.
     */
    private int page = 1;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Re-read from stored data on every click, so a login completed after the view was built is
     * honored; only the exact value "yes" counts as logged in.
     */
    private String isLogin = "";
    /**
     * Index into dataBean.getContent() of the image being downloaded; set to 0 before each
     * download chain and reset to 0 after the last image.
     */
    private int flag = 0;


    private Window window;
    private LinearLayout llWeixinCircle;
    private LinearLayout llWechat;
    private LinearLayout llQQ;
    private LayoutInflater inflater;
    private View mInflate;
    private TextView tvCacle;
    private AlertDialog alertDialog;
    private Display display;
    private WindowManager windowManager;
    private WindowManager.LayoutParams lp;
    private AlertDialog.Builder builder;
    /**
     * Absolute URL of the current image; its MD5 plus ".jpg" names the saved file, and
     * shareProducts derives the same name from the same URL rules.
     */
    private String logoUrl = "";
    /**
     * Created fresh each time shareProducts opens its dialog and filled by whichever share button
     * is pressed.
     */
    private List<File> files;
    private ProgressDialog progressDialog;
    /**
     * Header frame animation; start() runs it in onResume and stop() halts it in onPause.
     */
    private AnimationDrawable frameAnim;
    /**
     * Post last tapped; every share and save helper, including async callbacks, reads it, so it
     * must be set before they run.
     */
    private FaQuanSuCaiBean.DataBean dataBean;
    private LinearLayout llQzone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_fa_quan;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        // getArguments() must be non-null here; the "2" default only covers a missing "id" key.
        id = getArguments().getString("id", "2");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data, and every successful response is appended to it by
        // getFaQuanData.
        mQuickAdapter = new FaQuanSuCaiAdapter(null, getActivity());
        rvList.setAdapter(mQuickAdapter);
        // Passing rvList lets the adapter detect reaching the list end and call
        // onLoadMoreRequested.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        // The first page is requested before progressDialog exists; this is harmless because
        // getFaQuanData never uses it.
        getFaQuanData();
        progressDialog = new ProgressDialog(getActivity());

        mQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in a field so that the Glide callbacks, dialogs and download handler
                // started below can still reach the tapped post.
                dataBean = (FaQuanSuCaiBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_share://分享

                        isLogin = Utils.getData(getActivity(), "is_login", "");
                        if ("yes".equals(isLogin)) {
                            // The stat is sent before choosing the video or image branch, so both
                            // kinds of share are counted.
                            tongJiMethod(dataBean.getId());
                            // The video path is taken only when a video link exists and content
                            // has exactly one entry; a post with a video link and three images
                            // goes to the image path instead.
                            if (!TextUtils.isEmpty(dataBean.getVideosLink()) && dataBean.getContent().size() == 1) {
                                videoUrl = dataBean.getVideosLink();
                                Utils.copy(getActivity(), "" + dataBean.getGuideContent());
                                Utils.saveData(getActivity(), "my_copy", "" + dataBean.getGuideContent());
                                shareVideoDialog();
                            } else {
                                flag = 0;
                                // The accessibility check applies only to multi-image posts when
                                // the installed com.tencent.mm version code is strictly between
                                // 672 and 700 (673 through 699); single images and all other
                                // versions download straight away.
                                if (Utils.getAppVersion("com.tencent.mm", getActivity()) > 672 && dataBean.getContent().size() > 1
                                        && Utils.getAppVersion("com.tencent.mm", getActivity()) < 700) {
                                    if (!checkAccessibilityEnabled()) {
                                        // Either button continues to the image download;
                                        // confirming first sends the user to accessibility
                                        // settings through BaseAccessibilityService. The "-"
                                        // content is replaced by setContent before show().
                                        new CommomDialog(getActivity(), R.style.dialog, "-", new CommomDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, boolean confirm) {
                                                if (confirm) {
                                                    dialog.dismiss();
                                                    BaseAccessibilityService.getInstance().init(getActivity());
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
                            // Logged-out users go to the login screen, and no stat is sent.
                            Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.ll_save:
                        isLogin = Utils.getData(getActivity(), "is_login", "");
                        if ("yes".equals(isLogin)) {
                            tongJiMethod(dataBean.getId());
                            // The save button uses the same video test as share, so a one-entry
                            // post with a video link opens the video dialog rather than saving
                            // images.
                            if (!TextUtils.isEmpty(dataBean.getVideosLink()) && dataBean.getContent().size() == 1) {
                                videoUrl = dataBean.getVideosLink();
                                Utils.copy(getActivity(), "" + dataBean.getGuideContent());
                                Utils.saveData(getActivity(), "my_copy", "" + dataBean.getGuideContent());
                                shareVideoDialog();
                            } else {
                                // For saving, the guide text is copied here, because the save
                                // chain ends with a toast rather than shareProducts, which is
                                // where the share path copies it.
                                progressDialog.startProgressDialog(getActivity());
                                flag = 0;
                                Utils.copy(getActivity(), "" + dataBean.getGuideContent());
                                Utils.saveData(getActivity(), "my_copy", "" + dataBean.getGuideContent());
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

        // The back-to-top button appears once the first visible row index reaches 5 and hides
        // again below that.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstPosition >= 5) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page and clearing the data makes the next response replace the list
                // instead of appending; removing footers clears the load-more end state.
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                mQuickAdapter.removeAllFooterView();
                getFaQuanData();
            }
        });

    }

    /**
     * Stat request whose callbacks are all empty, so both success and failure are silent; sign is
     * the MD5 of the stored app_id concatenated with the same time value sent as "t", e.g. app_id
     * A and time T give MD5(A + T).
     */
    private void tongJiMethod(String shareId) {
        String time = Utils.getTime();
        String reaFlag = Utils.getData(getActivity(), "app_id", "") + time;
        RequestParams requestParams = new RequestParams("https://api.example/wxapi/api/push_wechat/stats");
        requestParams.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        requestParams.addBodyParameter("t", time);
        requestParams.addBodyParameter("share_id", shareId);
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(reaFlag));
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {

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
     * Downloads the post's images as a chain: each ready bitmap is written to disk and then the
     * method calls itself with flag + 1. With three images, flag goes 0, 1, 2, and at 2 (size - 1)
     * the chain ends and flag returns to 0.
     */
    private void getSuCaiPics(boolean isSave) {
        // Each recursive call restarts the progress dialog; it is stopped only once, after the
        // last image or in the empty-content branch.
        progressDialog.startProgressDialog(getActivity());
        if (dataBean.getContent().size() > 0) {
            // A string containing "http" is used as is; anything else, such as a protocol-relative
            // "//host/a.jpg", gets "http:" prepended.
            if (dataBean.getContent().get(flag).contains("http")) {
                logoUrl = dataBean.getContent().get(flag);
            } else {
                logoUrl = "http:" + dataBean.getContent().get(flag);
            }

            Glide.with(getActivity()).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Share copies go to the gengsheng folder under the external storage root, and
                    // the folder is created on every image.
                    String path = new StringBuilder(
                            Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append("gengsheng").toString();
                    FileUtils.createDirFile(path);
                    try {
                        // Saving goes through Utils.saveImg, while sharing writes into the
                        // gengsheng folder under the MD5-based name that shareProducts later
                        // rebuilds.
                        if (isSave) {
                            Utils.saveImg(getActivity(), resource, MD5.getMd5(logoUrl) + ".jpg");
                        } else {
                            PicUtil.saveFile(path, resource, MD5.getMd5(logoUrl) + ".jpg");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        flag = 0;
                        progressDialog.stopProgressDialog();
                        Utils.showToast(getActivity(), "图片保存失败", Toast.LENGTH_SHORT);
                        return;
                    }
                    // Completion is detected by comparing flag with the last index, so a one-image
                    // post finishes on its first callback.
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
                    super.onLoadFailed(errorDrawable);
                    flag = 0;
                    progressDialog.stopProgressDialog();
                    Utils.showToast(getActivity(), "图片加载失败", Toast.LENGTH_SHORT);
                }
            });

        } else {
            // A post with no images falls back to a text-only bottom dialog whose buttons route
            // through dialogClick.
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
            //取消
            tvCacle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            //微信聊天
            llWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Buttons pass 0, 1 and 2 to dialogClick, which maps them to chat, timeline
                    // and com.tencent.mobileqq respectively.
                    dialogClick(0, "" + dataBean.getGuideContent());
                }
            });
            //微信朋友圈
            llWeixinCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogClick(1, "" + dataBean.getGuideContent());
                }
            });
            //qq
            llQQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogClick(2, "" + dataBean.getGuideContent());
                }
            });
            // The window is configured only after show(): its content view replaces the dialog's
            // default layout, and setting lp.width to the display width stretches it edge to edge
            // along the bottom.
            alertDialog.show();
            window = alertDialog.getWindow();
            window.setGravity(Gravity.BOTTOM); //dialog显示在底部
            window.setWindowAnimations(R.style.showdialog); //添加动画
            window.setContentView(mInflate); //设置弹窗内容
            windowManager = getActivity().getWindowManager();
            display = windowManager.getDefaultDisplay();
            lp = alertDialog.getWindow().getAttributes();
            lp.width = display.getWidth();
            alertDialog.getWindow().setAttributes(lp);
        }
    }


    /**
     * 获取发圈素材数据
     */
    private void getFaQuanData() {
        // Requests one page of posts with category id, the current page and a fixed size of 20,
        // plus a "shopping" value derived below.
        RequestParams requestParams = new RequestParams("https://api.example/wxapi/api/push_wechat/img");
        requestParams.addBodyParameter("cate", id);
        requestParams.addBodyParameter("page", page + "");
        requestParams.addBodyParameter("size", "20");
        // The shopping value is 1 when logged out. When logged in, it is 0 if is_agents is "3";
        // otherwise it is 1 if agent_entrance (default "1") is "1", and 0 for any other value.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                requestParams.addBodyParameter("shopping", 0 + "");
            } else if ("1".equals(Utils.getData(mContext, "agent_entrance", "1"))) {
                requestParams.addBodyParameter("shopping", 1 + "");
            } else {
                requestParams.addBodyParameter("shopping", 0 + "");
            }
        } else {
            requestParams.addBodyParameter("shopping", 1 + "");
        }
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Items are added only when the parsed status code is 200.
                FaQuanSuCaiBean faQuanSuCaiBean = new Gson().fromJson(result, FaQuanSuCaiBean.class);
                if (200 == faQuanSuCaiBean.getStatusCode()) {
                    if (faQuanSuCaiBean.getData() != null) {
                        mQuickAdapter.addData(faQuanSuCaiBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A page shorter than 20 marks the end; for example, 13 items call
                        // loadMoreEnd and stop further onLoadMoreRequested calls.
                        if (faQuanSuCaiBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        mQuickAdapter.loadMoreEnd();
                    }
                } else {
                    if (page > 1) {
                        page--;
                    }
                    mQuickAdapter.loadMoreFail();
                }
                swipeLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network error the refresh indicator is stopped and load-more is marked
                // failed; the list keeps its current data.
                if (page > 1) {
                    page--;
                }
                mQuickAdapter.loadMoreFail();
                swipeLayout.finishRefresh();
            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the request so getFaQuanData sends the next index.
        page++;
        getFaQuanData();
    }

    /**
     * dialog弹出屏幕底部
     */
    private void shareProducts() {
        // Runs after every image is on disk; the guide text is copied first so the user can paste
        // it after the client opens.
        Utils.copy(getActivity(), "" + dataBean.getGuideContent());
        Utils.saveData(getActivity(), "my_copy", "" + dataBean.getGuideContent());
        Utils.showToast(getActivity(), "文案已复制到剪切板", Toast.LENGTH_SHORT);
        Intent share_intent = new Intent();
        // A new list per dialog; each button appends the paths it needs before sending.
        files = new ArrayList<>();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        builder = new AlertDialog.Builder(getActivity(), R.style.bottom_dialog);
        inflater = LayoutInflater.from(getActivity());
        mInflate = inflater.inflate(R.layout.faquan_dialog_layout, null);
        tvCacle = mInflate.findViewById(R.id.tv_cancel);
        llWechat = mInflate.findViewById(R.id.ll_wechat);
        llWeixinCircle = mInflate.findViewById(R.id.ll_weixin_circle);
        llQQ = mInflate.findViewById(R.id.ll_qq);
        llQzone = mInflate.findViewById(R.id.ll_qzone);
        alertDialog = builder.create();
        //取消
        tvCacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        //微信聊天
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Paths are rebuilt with the same "http:" prefix rule and MD5 file name used by
                // getSuCaiPics when sharing, so they point at the files it just wrote.
                for (int i = 0; i < dataBean.getContent().size(); i++) {
                    String imgUrl;
                    if (dataBean.getContent().get(i).contains("http")) {
                        imgUrl = dataBean.getContent().get(i);
                    } else {
                        imgUrl = "http:" + dataBean.getContent().get(i);
                    }

                    String path = new StringBuilder(
                            Environment.getExternalStorageDirectory().getAbsolutePath())
                            .append(File.separator).append("gengsheng").append(File.separator)
                            .append(MD5.getMd5(imgUrl) + ".jpg").toString();
                    files.add(new File(path));
                }
                // Chat sharing sends every file through SendUtils.sharePics without a version
                // check.
                SendUtils.sharePics(getActivity(), files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                alertDialog.dismiss();
            }
        });

        //微信朋友圈
        llWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < dataBean.getContent().size(); i++) {
                    String imgUrl;
                    if (dataBean.getContent().get(i).contains("http")) {
                        imgUrl = dataBean.getContent().get(i);
                    } else {
                        imgUrl = "http:" + dataBean.getContent().get(i);
                    }
                    String path = new StringBuilder(
                            Environment.getExternalStorageDirectory().getAbsolutePath())
                            .append(File.separator).append("gengsheng").append(File.separator)
                            .append(MD5.getMd5(imgUrl) + ".jpg").toString();
                    // For a version code strictly between 672 and 700, only the first image goes
                    // into the intent, and the remaining paths are just passed to
                    // Utils.updateMediaStore; other versions send every image.
                    if (Utils.getAppVersion("com.tencent.mm", getActivity()) > 672 && Utils.getAppVersion("com.tencent.mm", getActivity()) < 700) {
                        if (i == 0)
                            files.add(new File(path));
                        else
                            Utils.updateMediaStore(getActivity(), path);
                    } else {
                        files.add(new File(path));
                    }
                }
                // isAutoClick is stored as "true" only for multi-image posts.
                if (dataBean.getContent().size() > 1) {
                    Utils.saveData(getActivity(), "isAutoClick", "true");
                }
                // Timeline sharing uses this class's own sharePics, which branches on the client
                // version, rather than SendUtils.
                sharePics(getActivity(), files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                alertDialog.dismiss();
            }
        });

        //qq
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < dataBean.getContent().size(); i++) {
                    String imgUrl;
                    if (dataBean.getContent().get(i).contains("http")) {
                        imgUrl = dataBean.getContent().get(i);
                    } else {
                        imgUrl = "http:" + dataBean.getContent().get(i);
                    }
                    String path = new StringBuilder(
                            Environment.getExternalStorageDirectory().getAbsolutePath())
                            .append(File.separator).append("gengsheng").append(File.separator)
                            .append(MD5.getMd5(imgUrl) + ".jpg").toString();
                    files.add(new File(path));
                }
                // com.tencent.mobileqq receives all image files through SendUtils, just like the
                // chat button.
                SendUtils.sharePics(getActivity(), files, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                alertDialog.dismiss();
            }
        });
        // Same bottom-sheet window setup as the text-only dialog in getSuCaiPics.
        alertDialog.show();
        window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //dialog显示在底部
        window.setWindowAnimations(R.style.showdialog); //添加动画
        window.setContentView(mInflate); //设置弹窗内容
        windowManager = getActivity().getWindowManager();
        display = windowManager.getDefaultDisplay();
        lp = alertDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * 分享本地图片
     *
     * @param context
     * @param list            图片文件
     * @param packageName     包名
     * @param activityAddress 分享界面地址
     */
    private void sharePics(Context context, List<File> list, String packageName, String activityAddress) {
        // A thin wrapper kept so timeline sharing reads like the SendUtils.sharePics calls.
        shareMultiplePictureToTimeLine(list, context, packageName, activityAddress);
    }


    /**
     * 微信朋友圈分享多张照片
     */
    private void shareMultiplePictureToTimeLine(final List<File> files, final Context mContext, String packageName, String activityAddress) {
        // There are three cases. For version 700 or above with more than one file, the files are
        // media-scanned and the client's main screen is opened for manual picking. For 700 or
        // above with one file, a single ACTION_SEND is used. Below 700, one ACTION_SEND_MULTIPLE
        // carries every file.
        if (Utils.getAppVersion("com.tencent.mm", getActivity()) >= 700) {
            if (files.size() > 1) {
                Utils.showLog("TAGFA", files.size() + "----");
                new OpenWeChatDialog(getActivity(), R.style.dialog, new OpenWeChatDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        // Each file gets its own scan broadcast so the images show up in the
                        // gallery before the client is opened.
                        for (int i = 0; i < files.size(); i++) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(files.get(i)));
                            mContext.sendBroadcast(intent);
                        }

                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // This starts the client's launcher activity, not a share screen; the user
                        // picks the scanned images there.
                        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                        startActivity(intent);
                    }
                }).show();
            } else {
                Utils.showLog("TAGFA2", files.size() + "----");
                // The mContext parameter shadows the fragment field; a null context ends the
                // method before any intent is built.
                if (mContext == null) return;

                if (mContext != null && !Utils.isClientAvailable(mContext, packageName)) {
                    Utils.showToast(mContext, "请安装客户端", Toast.LENGTH_LONG);
                } else {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);

                    // The component is set only when an activity name is given; otherwise the
                    // intent is resolved by its action and type.
                    if (!TextUtils.isEmpty(activityAddress)) {
                        intent.setComponent(new ComponentName(packageName, activityAddress));
                    }
                    Uri mShareUri = null;
                    // Only the first file is sent; this branch is reached with a single file,
                    // because shareProducts adds at least one path per image.
                    mShareUri = SendUtils.getFileUri(mContext, files.get(0));

                    intent.putExtra(Intent.EXTRA_STREAM, mShareUri);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(mShareUri, "image/*");
                    // A launch failure, such as the target activity not being found, is caught and
                    // only logged.
                    try {
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // For versions below 700 the component is set before the install check, and that check
            // is skipped when packageName is null.
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(packageName)) {
                intent.setComponent(new ComponentName(packageName, activityAddress));
            }
            if (packageName != null && !Utils.isClientAvailable(mContext, packageName)) {
                Utils.showToast(mContext, "请安装客户端", Toast.LENGTH_LONG);
            } else {
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                //存放照片的集合
                ArrayList<Uri> imageList = new ArrayList<>();
                //遍历files不能直接放进intent
                for (File f : files) {
                    imageList.add(Uri.fromFile(f));
                }
                //发送多张图片必须用setAction，且是SEND_MULTIPLE
                intent.putExtra(Intent.EXTRA_STREAM, imageList);
                // The guide text is attached under the "Kdescription" extra alongside the image
                // list.
                intent.putExtra("Kdescription", "" + dataBean.getGuideContent());
                mContext.startActivity(intent);
            }

        }
    }

    /**
     * Text-only sharing for posts without images. The bottom dialog is dismissed first, then index
     * 0 targets the chat share screen, 1 only copies the text with a toast, and 2 targets
     * com.tencent.mobileqq; a missing client shows a toast instead.
     */
    private void dialogClick(int index, String content) {
        alertDialog.dismiss();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        switch (index) {
            case 0://微信聊天
                if (Utils.isClientAvailable(getActivity(), "com.tencent.mm")) {
                    intent.putExtra(Intent.EXTRA_TEXT, content);
                    intent.setType("text/plain");
                    intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    startActivity(intent);
                } else {
                    Utils.showToast(getActivity(), "未检测到微信客户端", Toast.LENGTH_SHORT);
                }
                break;
            case 1://微信朋友圈
                Utils.copy(getActivity(), "" + dataBean.getGuideContent());
                Utils.saveData(getActivity(), "my_copy", "" + dataBean.getGuideContent());
                Utils.showToast(getActivity(), "文本暂不支持朋友圈,内容已复制", Toast.LENGTH_SHORT);
                break;
            case 2://qq
                if (Utils.isClientAvailable(getActivity(), "com.tencent.mobileqq")) {
                    intent.putExtra(Intent.EXTRA_TEXT, content);
                    intent.setType("text/plain");
                    intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                    startActivity(intent);
                } else {
                    Utils.showToast(getActivity(), "未检测到qq客户端", Toast.LENGTH_SHORT);
                }
                break;
        }
    }


    /**
     * Jumps straight to the first row without animating.
     */
    @OnClick(R.id.iv_back_top)
    public void onViewClicked() {
        rvList.scrollToPosition(0);
    }

    /**
     * Returns true when any enabled accessibility service, across all feedback types, has an id
     * containing this app's package name; an empty list returns false.
     */
    private boolean checkAccessibilityEnabled() {
        AccessibilityManager manager = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> all = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        Log.e("all -->", all.toString());
        for (AccessibilityServiceInfo accessibilityService : all) {
            if (accessibilityService.getId().contains("com.zalvemex.shi_niu")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the header animation while the fragment is not visible.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the header animation whenever the fragment returns to the foreground.
        start();
    }

    /**
     * Start
     */
    protected void start() {
        // The running check keeps onResume from restarting an animation that is already playing.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    /**
     * Stop
     */
    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    /**
     * Each of the three buttons stores its action in shareVideoFlag and starts downloadVideo on a
     * new thread; the handler reads the flag when the download reaches 100 percent. The dialog
     * itself stays open.
     */
    private void shareVideoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_video_layout, null);
        builder.setView(view);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvFz = view.findViewById(R.id.tv_fz);
        LinearLayout llQQ = view.findViewById(R.id.ll_qq_video);
        LinearLayout llWx = view.findViewById(R.id.ll_weixin_video);
        LinearLayout llSave = view.findViewById(R.id.ll_save_video);
        tvFz.setText("发圈文案已复制");
        AlertDialog dialog = builder.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.startProgressDialog(mContext);
                shareVideoFlag = 0;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        downloadVideo();
                    }
                }).start();
            }
        });
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.startProgressDialog(mContext);
                shareVideoFlag = 1;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        downloadVideo();
                    }
                }).start();
            }
        });
        llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.startProgressDialog(mContext);
                shareVideoFlag = 2;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        downloadVideo();
                    }
                }).start();
            }
        });
    }


    /**
     * 视频下载后的操作: 0 分享到QQ, 1 分享到微信, 2 保存
     */
    private int shareVideoFlag;
    /**
     * 视频的URl
     */
    private String videoUrl;
    /**
     * Path of the downloaded mp4; it is written on the download thread and read by mHandler to
     * share the file.
     */
    private String video_path;

    /**
     * Runs on a background thread. It deletes any earlier file with the same MD5-based name, then
     * copies the stream in 1024-byte chunks, posting progress while the size is known and the
     * 100 percent message once the file is closed.
     */
    private void downloadVideo() {
        try {
            URL url = new URL(videoUrl);
            URLConnection conn = url.openConnection();
            String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                    .append(File.separator).append("gengsheng")
                    .append(File.separator)
                    .toString();
            FileUtils.createDirFile(path);
            video_path = path + MD5.getMd5(videoUrl) + ".mp4";
            File f = new File(video_path);
            if (f.exists()) {
                f.delete();
            }
            int fileSize = conn.getContentLength();// 根据响应获取文件大小
            InputStream ins = conn.getInputStream();// 获取文件流
            byte[] buff = new byte[1024];
            OutputStream outs = null;
            int numRead = 0;
            int downloadSize = 0;
            try {
                outs = new FileOutputStream(video_path);
                while ((numRead = ins.read(buff)) > -1) {// 循环读取
                    outs.write(buff, 0, numRead);
                    downloadSize += numRead;
                    // Chunks before the last produce progress messages below 100 when the size is
                    // known; the handler acts only on the 100 message sent after the file is closed.
                    if (fileSize <= 0 || downloadSize >= fileSize) {
                        continue;
                    }
                    Message message = mHandler.obtainMessage();
                    message.what = 0;
                    // The multiplication is done in long so large files do not overflow int:
                    // 30,000,000 bytes × 100 is 3,000,000,000, above the int maximum of 2,147,483,647.
                    // Integer division yields 100 only when downloadSize equals fileSize; 5000 of 5120
                    // gives 97.
                    message.arg1 = (int) ((long) downloadSize * 100 / fileSize);
                    message.obj = video_path;
                    mHandler.sendMessage(message);

                }
            } finally {
                if (outs != null) {
                    outs.close();
                }
                ins.close();
            }
            if (fileSize <= 0 || downloadSize >= fileSize) {
                Message message = mHandler.obtainMessage();
                message.what = 0;
                message.arg1 = 100;
                message.obj = video_path;
                mHandler.sendMessage(message);
            } else {
                downloadfail();
            }

        } catch (IOException e) {
            // Any IOException, from connecting, reading or writing, is reported to the handler as
            // message 1.
            downloadfail();
            e.printStackTrace();
        }
    }

    /**
     * Posts message 1 so the failure toast and progress stop happen on the handler's thread.
     */
    private void downloadfail() {
        Message message = mHandler.obtainMessage();
        message.what = 1;
        mHandler.sendMessage(message);
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the fragment; message 0 carries progress in arg1 and the path in obj, and message 1
     * signals failure.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Only the final, 100 percent message triggers the gallery scan and the action
                    // chosen by shareVideoFlag.
                    if (100 == msg.arg1) {
                        // The file is scanned into the media store before sharing or the save
                        // toast, so it appears in the system gallery.
                        updateGallery(msg.obj + "");
                        progressDialog.stopProgressDialog();
                        if (shareVideoFlag == 0) {
                            SendUtils.shareVideoFile(mContext, video_path, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                        } else if (1 == shareVideoFlag) {
                            SendUtils.shareVideoFile(mContext, video_path, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                        } else if (2 == shareVideoFlag) {
                            Utils.showToast(mContext, "保存视频成功,请到系统相册查看", Toast.LENGTH_LONG);
                        }
                    }
                    break;
                case 1:
                    progressDialog.stopProgressDialog();
                    Utils.showToast(mContext, "保存视频失败", Toast.LENGTH_LONG);
                    break;
            }
        }
    };

    /**
     * Scans a single path, and a null MIME array lets the scanner infer the type from the
     * extension; the completion callback shows the "download finished" toast.
     */
    private void updateGallery(String filename) {
        MediaScannerConnection.scanFile(getActivity(), new String[]{filename}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Utils.showToast(mContext, "下载完成!" , Toast.LENGTH_SHORT);
                    }
                });
    }
}
