/*
 * Shows a product's share text and a horizontal strip of its images, then sends the selected
 * images to other apps and puts the text on the clipboard. initView reads the product fields and
 * image URLs from the launching Intent, builds the editable text and one SSAdapteBean per image,
 * and starts get_TpStr. get_TpStr renders a poster from the first image and, through mHandler,
 * puts the poster's file path at the front of arrayList. The share button opens a bottom dialog
 * whose targets call downloadShare or saveToGalley. Both load the first selected image with Glide,
 * render a poster with GetSNenWPH_tp.getSharePic, save it under a gengsheng folder named by the
 * MD5 of the URL, and then collect the selected images' files by that same naming rule, so
 * beanList's IS_IV flags are the selection state every path reads.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseAccessibilityService;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.share_product.SingleCirleBean;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;
import com.zalvemex.shi_niu.ui.view.OpenWeChatDialog;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.SendUtils;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by ButterKnife in onCreate, and the three buttons share the single onClick
 * handler.
 */
public class SuNingShareActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_share_soon)
    TextView tvShareSoon;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.iv_back_off)
    ImageView ivBackOff;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Holds the last text read from etContent. Only the copy button and downloadShare refresh it,
     * and the share button copies whatever it holds at that moment.
     */
    String shareString;
    /**
     * Comes from the SN_JuanJia extra. A value of "0" or "0.0" makes the first tile show YuanJia
     * instead of JuanHUo.
     */
    private String JuanJia;
    /**
     * Comes from the SN_JuanHuo extra. It is shown as the 【折扣价】 line, and when it is non-empty it
     * becomes the price after coupon on every poster.
     */
    private String JuanHUo;
    View view;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    private WindowManager windowManager;
    private Window window;
    private Display display;
    private WindowManager.LayoutParams lp;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private View mInflate;
    private SuNingShareAdapter suNingShareAdapter;
    /**
     * Holds one bean per URL in arrayList, in the same order, with IS_IV as the per-image
     * selection flag. Only index 0 starts selected.
     */
    private List<SSAdapteBean> beanList;
    /**
     * Holds the image URLs from the List_ImageView extra. Once get_TpStr's message is handled,
     * index 0 holds the local poster path and the URLs shift right by one, while beanList keeps
     * the unshifted order.
     */
    ArrayList<String> arrayList;
    /**
     * Holds the local path of the poster built by get_TpStr. mHandler reads it when it puts the
     * path at the front of arrayList.
     */
    private String shareImgPath_get_TpStr = "";
    /**
     * Handles message what 0, which get_TpStr posts once its poster is saved. The handler is
     * created with no Looper argument, so it runs on the thread that built the activity, and the
     * change to arrayList happens there rather than inside the Glide callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                arrayList.add(0, shareImgPath_get_TpStr);
            }
        }
    };
    /**
     * Holds the beanList index of the first selected image, set by downloadShare. The moments
     * branch (fenXiang 3) uses it to decide which file is inserted into MediaStore and which files
     * are only rescanned.
     */
    private int first = 0;
    private String Name;
    private String SP_name;
    private String YuanJia;
    private String SN_Http;
    /**
     * The moments share paths compare this against 1 to choose their multi-image handling.
     */
    private int selectCount;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);

        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);

        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以这里设置状态使用深色文字图标风格
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Makes the view_back placeholder as tall as the status bar, so that content starts below
        // the translucent bar set up above.
        addStatusBarHeight(findViewById(R.id.view_back));

        // The screen expects these extras. arrayList must be non-null here, because it is read
        // with isEmpty and get(0) further down.
        arrayList = getIntent().getStringArrayListExtra("List_ImageView");
        Name = getIntent().getStringExtra("SN_Name");
        SP_name = getIntent().getStringExtra("SN_SpName");
        YuanJia = getIntent().getStringExtra("SN_yuanjia");
        JuanHUo = getIntent().getStringExtra("SN_JuanHuo");
        SN_Http = getIntent().getStringExtra("SN_DiZhi");
        JuanJia = getIntent().getStringExtra("SN_JuanJia");
        // Builds the text one labelled line at a time and skips any empty field. For example, Name
        // "A", YuanJia "10" and all other fields empty give "【商品】 A\n【原价】 10\n".
        String shareText = "";
        if (!TextUtils.isEmpty(Name)) {
            shareText = "【商品】 " + Name + "\n";
        }

        if (!TextUtils.isEmpty(SP_name)) {
            shareText = shareText + "【店铺】 " + SP_name + "\n";
        }

        if (!TextUtils.isEmpty(YuanJia)) {
            shareText = shareText + "【原价】 " + YuanJia + "\n";
        }

        if (!TextUtils.isEmpty(JuanHUo)) {
            shareText = shareText + "【折扣价】 " + JuanHUo + "\n";
        }

        if (!TextUtils.isEmpty(SN_Http)) {
            shareText = shareText + "【下单地址】 " + SN_Http + "\n";
        }
        etContent.setText(shareText);
        beanList = new ArrayList<>();
        if (!arrayList.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                SSAdapteBean ssAdapteBean = new SSAdapteBean();
                ssAdapteBean.setImageView(arrayList.get(i));
                // The first tile starts selected, is flagged with Is_1, and carries the price
                // label.
                if (i == 0) {
                    ssAdapteBean.setIS_IV(true);
                    ssAdapteBean.setIs_1(true);
                    // Picks the price to show on the first tile. With JuanHUo "8.9" and JuanJia
                    // "1", Is_zhekuo is true and the price is 8.9. With JuanJia "0", or with
                    // JuanHUo empty, Is_zhekuo is false and YuanJia is used.
                    if (TextUtils.isEmpty(JuanHUo) || "0".equals(JuanJia) || "0.0".equals(JuanJia)) {
                        ssAdapteBean.setIs_zhekuo(false);
                        ssAdapteBean.setJiaoGe(YuanJia);
                    } else {
                        ssAdapteBean.setIs_zhekuo(true);
                        ssAdapteBean.setJiaoGe(JuanHUo);
                    }
                }
                beanList.add(ssAdapteBean);
            }

        }
        // get_TpStr reads arrayList.get(0), so it relies on at least one image URL being present.
        // Each call starts its own asynchronous load.
        get_TpStr();
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rvList.getLayoutParams();
        // The strip height is a fixed fraction of the screen width. On a 1080 px wide display it
        // is 1080 / 3.8 = 284.2, which truncates to 284 px.
        linearParams.height = (int) (width / 3.8);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(layoutManager);
        suNingShareAdapter = new SuNingShareAdapter(R.layout.suningshare_adapter, beanList);
        get_TpStr();
        suNingShareAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ss_ImageView_:
                        // Builds the list passed to the full-screen viewer. After the poster
                        // message has been handled, arrayList.get(0) is the poster path, so the
                        // viewer shows the poster in place of bean 0's URL, followed by beans 1 to
                        // n-1. Before that message, it is simply the first URL.
                        ArrayList<String> strings = new ArrayList<>();
                        if (!arrayList.isEmpty()) {
                            strings.add(arrayList.get(0));
                        }
                        for (int i = 1; i < beanList.size(); i++) {
                            strings.add(beanList.get(i).getImageView());
                        }
                        Intent intent = new Intent(SuNingShareActivity.this, ImgViewActivity.class);
                        // The tapped adapter position is passed unchanged, so it indexes into the
                        // strings list built above.
                        intent.putExtra("position", position);
                        intent.putStringArrayListExtra("imgs", strings);
                        startActivity(intent);
                        break;
                    case R.id.ss_is:
                        // Tapping the tick toggles selection, and the full list is redrawn so that
                        // the tile reflects the new flag.
                        if (beanList.get(position).isIS_IV()) {
                            beanList.get(position).setIS_IV(false);
                        } else {
                            beanList.get(position).setIS_IV(true);
                        }
                        suNingShareAdapter.notifyDataSetChanged();
                        break;
                }
                // Recounts the selected images after every child click, including preview taps.
                // For example, flags T, F, T, T give "已选3张".
                int count = 0;
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).isIS_IV()) {
                        count++;
                    }
                }
                tvSelectCount.setText("已选" + count + "张");
                selectCount = count;
            }
        });
        rvList.setAdapter(suNingShareAdapter);

    }

    /**
     * API 19及以上时把占位视图的高度设为状态栏高度
     */
    protected void addStatusBarHeight(View v) {
        // On API levels below 19, the placeholder keeps the height set in its layout.
        if (Build.VERSION.SDK_INT >= 19) {
            int height = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = height;
            v.setLayoutParams(layoutParams);
        }
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // Reads the resource id of the internal status_bar_height dimension by reflection and
        // converts it to pixels. Any failure is logged and 0 is returned, which collapses the
        // placeholder to zero height.
        Class<?> c = null;
        Object obj = null;
        java.lang.reflect.Field field = null;
        int x = 0;
        int sbar = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = getResources().getDimensionPixelSize(x);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_copy, R.id.tv_share_soon, R.id.iv_back_off})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.tv_copy:
                // Copies the trimmed text to the clipboard and also saves it under the key
                // my_copy. If the text is empty, only a toast is shown.
                shareString = etContent.getText().toString().trim();
                if (!TextUtils.isEmpty(shareString)) {
                    //复制文本
                    Utils.copy(mContext, shareString);
                    Utils.saveData(mContext, "my_copy", shareString);
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, "无可复制内容!", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_share_soon:
                // Copies the current shareString before opening the dialog. This value was last
                // refreshed by the copy button or by an earlier downloadShare.
                Utils.copy(mContext, shareString);
                Utils.saveData(mContext, "my_copy", shareString);
                shareDialog();
                break;
        }
    }

    private void shareDialog() {
        // The dialog is built without a view. The inflated layout is set as the window content
        // only after show(), together with bottom gravity and full display width.
        builder = new AlertDialog.Builder(mContext, R.style.bottom_dialog);
        mInflate = getLayoutInflater().inflate(R.layout.share_taobao_dialog_layout, null);
        TextView tvCancle = mInflate.findViewById(R.id.tv_cancel);
        LinearLayout llSina = mInflate.findViewById(R.id.ll_sina);
        LinearLayout llWeixin = mInflate.findViewById(R.id.ll_weixin);
        LinearLayout llWeixinCircle = mInflate.findViewById(R.id.ll_weixin_circle);
        LinearLayout llSingleCircle = mInflate.findViewById(R.id.ll_single_circle);
        LinearLayout llQq = mInflate.findViewById(R.id.ll_qq);
        LinearLayout llQqzone = mInflate.findViewById(R.id.ll_qzone);
        LinearLayout llSave = mInflate.findViewById(R.id.ll_save);
        alertDialog = builder.create();
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        //微博打开
        llSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The integer passed to downloadShare selects the target: 1 is Weibo, 2 is WeChat
                // chat, 3 is WeChat moments, 4 is QQ, 5 is Qzone, and 6 is a single file sent to
                // moments.
                downloadShare(1);
            }
        });
        //微信打开
        llWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadShare(2);
            }
        });

        //微信朋友圈
        llWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branches on the installed WeChat version code and on selectCount. A version
                // above 672 and below 700 with more than one image needs this app's accessibility
                // service. For example, version 680 with 2 images goes down this branch, while
                // version 710 with 1 image goes to downloadShare(6).
                if (Utils.getAppVersion("com.tencent.mm", mContext) > 672 && selectCount > 1 && Utils.getAppVersion("com.tencent.mm", mContext) < 700) {
                    // If the service is off, the dialog's confirm button opens the accessibility
                    // settings through BaseAccessibilityService, and cancel falls back to an
                    // ordinary moments share.
                    if (!checkAccessibilityEnabled()) {
                        new CommomDialog(mContext, R.style.dialog, "-", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                    BaseAccessibilityService.getInstance().init(mContext);
                                    BaseAccessibilityService.getInstance().goAccess(mContext);
                                } else {
                                    downloadShare(3);
                                }
                            }
                        }).setContent("您的微信版本不支持多图分享,需设置辅助功能\n" +
                                "设置->辅助功能/无障碍->更省->开启").setTitle("提示").setPositiveButton("去设置").setNegativeButton("取消").show();
                    } else {
                        downloadShare(3);
                    }
                } else {
                    // For version 700 or above with several images, the images are saved to the
                    // gallery and WeChat is opened after the OpenWeChatDialog is confirmed. A
                    // single image is sent as one file. Lower versions use the ordinary moments
                    // share.
                    if (Utils.getAppVersion("com.tencent.mm", mContext) >= 700) {
                        if (selectCount > 1) {
                            new OpenWeChatDialog(mContext, R.style.dialog, new OpenWeChatDialog.OnClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                    saveToGalley(true);
                                }
                            }
                            ).show();
                        } else {
                            downloadShare(6);
                        }
                    } else {
                        downloadShare(3);
                    }
                }

            }
        });
        //微信单品朋友圈
        llSingleCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //复制文本
                if (beanList.size() > 2) {
                    List<String> search_SHij = new ArrayList<>();
                    if (search_SHij.size() > 0) {
                        search_SHij.removeAll(search_SHij);
                    }
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).isIS_IV()) {
                            search_SHij.add(beanList.get(i).getImageView());
                        }
                    }
                    if (search_SHij.size() == 3) {
                        // This local shadows the field. If the text box is empty, the click ends
                        // here with no toast and no new screen.
                        String shareString = etContent.getText().toString().trim();
                        if (!TextUtils.isEmpty(shareString)) {
                            Utils.copy(mContext, shareString);
                            Utils.saveData(mContext, "my_copy", shareString);

                            // Fills the same bean fields the poster builders use, but carries the
                            // three selected URLs as its image list. The price after coupon falls
                            // back to YuanJia when JuanHUo is empty.
                            SingleCirleBean singleCirleBean = new SingleCirleBean();
                            singleCirleBean.setCoupon(JuanJia);
                            singleCirleBean.setTbId("1");
                            singleCirleBean.setTitle(Name);
                            singleCirleBean.setTbTm("3");
                            if (TextUtils.isEmpty(JuanHUo)) {
                                singleCirleBean.setPriceAfterCoupon(YuanJia);
                            } else {
                                singleCirleBean.setPriceAfterCoupon(JuanHUo);
                            }
                            singleCirleBean.setPirce(YuanJia);
                            singleCirleBean.setSells("6");
                            singleCirleBean.setErUrl(SN_Http);
                            singleCirleBean.setTuijian("8");
                            singleCirleBean.setImgList(null);
                            singleCirleBean.setImgList(search_SHij);
                            Intent intent = new Intent(mContext, SuNingENWeiPinHui_TpActivity.class);
                            intent.putExtra("data", singleCirleBean);
                            startActivity(intent);
                        }
                    } else {
                        Utils.showToast(mContext, "请选择三张图片!", Toast.LENGTH_SHORT);
                    }
                } else {
                    Utils.showToast(mContext, "请选择三张图片!", Toast.LENGTH_SHORT);
                }
            }
        });
        //QQ打开
        llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadShare(4);
            }
        });
        //QQ空间打开
        llQqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadShare(5);
            }
        });

        //图片保存到本地
        llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveToGalley returns before its Glide load finishes, and it shows the result
                // once the files have been written.
                saveToGalley(false);
            }
        });
        alertDialog.show();
        window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.showdialog);
        window.setContentView(mInflate);
        windowManager = getWindowManager();
        display = windowManager.getDefaultDisplay();
        lp = alertDialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width, so that the bottom sheet spans the
        // screen.
        lp.width = display.getWidth();
        alertDialog.getWindow().setAttributes(lp);

    }

    /**
     * Set by downloadShare and saveToGalley to the poster file they just wrote. Target 6 sends
     * this path.
     */
    private String shareImgPath = "";
    /**
     * Shared by get_TpStr and downloadShare, and each reassigns it before its Glide load starts.
     */
    private String logoUrl = "";

    private void downloadShare(int fenXiang) {
        // Uses the first selected image as the poster source. If nothing is selected, logoUrl and
        // first keep their previous values.
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).isIS_IV()) {
                logoUrl = beanList.get(i).getImageView();
                first = i;
                break;
            }
        }
        // All sharing happens in this callback, so nothing is sent until the image has loaded. If
        // the load never reaches onResourceReady, no share takes place.
        Glide.with(mContext).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                SingleCirleBean singleCirleBean = new SingleCirleBean();
                singleCirleBean.setCoupon(JuanJia);
                singleCirleBean.setTbId("1");
                singleCirleBean.setTitle(Name);
                singleCirleBean.setTbTm("3");
                if (TextUtils.isEmpty(JuanHUo)) {
                    singleCirleBean.setPriceAfterCoupon(YuanJia);
                } else {
                    singleCirleBean.setPriceAfterCoupon(JuanHUo);
                }
                singleCirleBean.setPirce(YuanJia);
                singleCirleBean.setSells("6");
                singleCirleBean.setErUrl(SN_Http);
                singleCirleBean.setTuijian("8");
                singleCirleBean.setImgList(null);
                Bitmap bitmapTp = GetSNenWPH_tp.getSharePic(mContext, resource, singleCirleBean);
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + "gengsheng";
                FileUtils.createDirFile(path);

                // Builds the poster's path from the same directory and MD5 file name that saveFile
                // receives, so shareImgPath points at the file just written.
                shareImgPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                        File.separator + "gengsheng" + File.separator + MD5.getMd5(logoUrl) + ".jpg";
                try {
                    PicUtil.saveFile(path, bitmapTp, MD5.getMd5(logoUrl) + ".jpg");
                } catch (IOException e1) {
                    e1.printStackTrace();
                    Utils.showToast(mContext, "图片分享失败!", Toast.LENGTH_SHORT);
                    return;
                }
                if (!TextUtils.isEmpty(shareImgPath)) {
                    // Re-reads the edited text and puts it on the clipboard, because the target
                    // apps receive only images here.
                    shareString = etContent.getText().toString().trim();
                    if (!TextUtils.isEmpty(shareString)) {
                        Utils.copy(mContext, shareString);
                        Utils.saveData(mContext, "my_copy", shareString);
                    }

                    Intent shareIntent = new Intent();
                    // Each target collects the MD5-named file of every selected image, but only
                    // for files that already exist. Only the first selected image's poster is
                    // written in this method, so other selected images are included only if their
                    // files are already present.
                    List<File> imagePaths = new ArrayList<>();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    if (1 == fenXiang) {
                        String imgPath;
                        for (int i = 0; i < beanList.size(); i++) {
                            if (beanList.get(i).isIS_IV()) {
                                imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                                        File.separator + "gengsheng" + File.separator + MD5.getMd5(beanList.get(i).getImageView()) + ".jpg";
                                if (FileUtils.isFileExists(imgPath)) {
                                    imagePaths.add(new File(imgPath));
                                }
                            }
                        }
                        // 微博打开
                        SendUtils.sharePics(mContext, imagePaths, "com.sina.weibo"
                                , "com.sina.weibo.composerinde.ComposerDispatchActivity");
                    } else if (2 == fenXiang) {
                        String imgPath;
                        for (int i = 0; i < beanList.size(); i++) {
                            if (beanList.get(i).isIS_IV()) {
                                imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                                        File.separator + "gengsheng" + File.separator + MD5.getMd5(beanList.get(i).getImageView()) + ".jpg";
                                if (FileUtils.isFileExists(imgPath)) {
                                    imagePaths.add(new File(imgPath));
                                }
                            }
                        }
                        // 微信打开
                        SendUtils.sharePics(mContext, imagePaths, "com.tencent.mm"
                                , "com.tencent.mm.ui.tools.ShareImgUI");
                    } else if (3 == fenXiang) {
                        String imgPath;
                        for (int i = 0; i < beanList.size(); i++) {
                            if (beanList.get(i).isIS_IV()) {
                                imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                                        File.separator + "gengsheng" + File.separator + MD5.getMd5(beanList.get(i).getImageView()) + ".jpg";
                                // On WeChat versions above 672 with more than one image, only the
                                // first selected file is attached and registered in MediaStore.
                                // The other selected files are only rescanned and are not
                                // attached.
                                if (Utils.getAppVersion("com.tencent.mm", mContext) > 672 && selectCount > 1) {
                                    if (i == first) {
                                        if (FileUtils.isFileExists(imgPath)) {
                                            imagePaths.add(new File(imgPath));
                                            ContentValues values = new ContentValues();
                                            values.put(MediaStore.Images.Media.DATA, imgPath);
                                            SuNingShareActivity.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                        }
                                    } else {
                                        //图片保存到相册后，部分手机需要扫描媒体库才能刷新
                                        Utils.updateMediaStore(mContext, imgPath);
                                    }
                                } else {
                                    // Otherwise, every existing file among the selected images is
                                    // attached.
                                    if (FileUtils.isFileExists(imgPath)) {
                                        imagePaths.add(new File(imgPath));
                                    }
                                }
                            }
                        }

                        // 微信朋友圈打开
                        SendUtils.sharePics(mContext, imagePaths, "com.tencent.mm"//微信包名
                                , "com.tencent.mm.ui.tools.ShareToTimeLineUI");//微信朋友圈页面

                    } else if (4 == fenXiang) {
                        // QQ打开
                        String imgPath;
                        for (int i = 0; i < beanList.size(); i++) {
                            if (beanList.get(i).isIS_IV()) {
                                imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                                        File.separator + "gengsheng" + File.separator + MD5.getMd5(beanList.get(i).getImageView()) + ".jpg";
                                // Unlike the other targets, QQ reports each missing file with a
                                // toast that shows its beanList index.
                                if (FileUtils.isFileExists(imgPath)) {
                                    imagePaths.add(new File(imgPath));
                                } else {
                                    Toast.makeText(mContext, "图片分享失败" + i, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        SendUtils.sharePics(mContext, imagePaths, "com.tencent.mobileqq"
                                , "com.tencent.mobileqq.activity.JumpActivity");
                    } else if (5 == fenXiang) {
                        String imgPath;
                        for (int i = 0; i < beanList.size(); i++) {
                            if (beanList.get(i).isIS_IV()) {
                                imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                                        File.separator + "gengsheng" + File.separator + MD5.getMd5(beanList.get(i).getImageView()) + ".jpg";
                                if (FileUtils.isFileExists(imgPath)) {
                                    imagePaths.add(new File(imgPath));
                                }
                            }
                        }
                        //Qq空间打开
                        SendUtils.sharePics(mContext, imagePaths, "com.qzone"
                                , "com.qzonex.module.operation.ui.QZonePublishMoodActivity");//发说说页面
                    } else if (6 == fenXiang) {
                        // Sends only the single poster path from shareImgPath rather than a list
                        // of images.
                        SendUtils.shareFile(mContext, shareImgPath, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                    }
                }
            }


        });
    }

    /**
     * 判断是否开启了辅助服务
     */
    private boolean checkAccessibilityEnabled() {
        // 列举所有已开启的accessibilityservice
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Lists the enabled services of every feedback type and returns true as soon as one
        // service id contains this app's package name. It returns false otherwise, including when
        // the list is empty.
        List<AccessibilityServiceInfo> accessibilityServices =
                accessibilityManager.getEnabledAccessibilityServiceList(
                        AccessibilityServiceInfo.FEEDBACK_ALL_MASK);

        Log.e("all -->", accessibilityServices.toString());
        for (AccessibilityServiceInfo info : accessibilityServices) {
            if (info.getId().contains("com.zalvemex.shi_niu")) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses any share dialog when the activity stops, so that it is not still open on
        // return.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * 保存图片
     */
    private void saveToGalley(boolean diTuiSong) {

        //取第一张选中的图片
        String sstrFirImg = null;
        // Takes the first selected URL. If nothing is selected, sstrFirImg stays null and is
        // passed to Glide as is.
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).isIS_IV()) {
                sstrFirImg = beanList.get(i).getImageView();
                break;
            }
        }
        // A separate final copy is needed because sstrFirImg is reassigned in the loop, and the
        // anonymous Glide target can only capture effectively final locals.
        String finalStrFirImg = sstrFirImg;
        Glide.with(mContext).asBitmap().load(sstrFirImg).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                SingleCirleBean singleCirleBean = new SingleCirleBean();
                singleCirleBean.setCoupon(JuanJia);
                singleCirleBean.setTbId("1");
                singleCirleBean.setTitle(Name);
                singleCirleBean.setTbTm("3");
                if (TextUtils.isEmpty(JuanHUo)) {
                    singleCirleBean.setPriceAfterCoupon(YuanJia);
                } else {
                    singleCirleBean.setPriceAfterCoupon(JuanHUo);
                }
                singleCirleBean.setPirce(YuanJia);
                singleCirleBean.setSells("6");
                singleCirleBean.setErUrl(SN_Http);
                singleCirleBean.setTuijian("8");
                singleCirleBean.setImgList(null);
                Bitmap bitmapTp = GetSNenWPH_tp.getSharePic(mContext, resource, singleCirleBean);
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + "gengsheng";
                FileUtils.createDirFile(path);
                shareImgPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                        File.separator + "gengsheng" + File.separator + MD5.getMd5(finalStrFirImg) + ".jpg";
                try {
                    // Saves the poster under the MD5 name and then rescans the MD5 path of every
                    // selected image, so that the gallery shows them.
                    PicUtil.saveFile(path, bitmapTp, MD5.getMd5(finalStrFirImg) + ".jpg");
                    String imgPath = null;
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).isIS_IV()) {
                            imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                                    File.separator + "gengsheng" + File.separator + MD5.getMd5(beanList.get(i).getImageView()) + ".jpg";
                            //图片保存到相册后，部分手机需要扫描媒体库才能刷新
                            Utils.updateMediaStore(mContext, imgPath);
                        }
                    }
                    if (!diTuiSong) {
                        Utils.showToast(SuNingShareActivity.this, "图片保存成功!", Toast.LENGTH_SHORT);
                    }
                    // With diTuiSong true, WeChat's launcher screen is started in a new task after
                    // saving. Because this is inside the try, an IOException from saveFile skips
                    // the launch.
                    if (diTuiSong) {
                        Intent intents = new Intent(Intent.ACTION_MAIN);
                        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intents.addCategory(Intent.CATEGORY_LAUNCHER);
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intents.setComponent(cmp);
                        startActivity(intents);
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                    Utils.showToast(SuNingShareActivity.this, "图片保存失败!", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * 用第一张图片生成分享图并保存
     */
    private void get_TpStr() {
        // Always builds the poster from arrayList's first entry, whatever is selected.
        logoUrl = arrayList.get(0);
        final String tpLogoUrl = logoUrl;
        Glide.with(mContext).asBitmap().load(tpLogoUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                SingleCirleBean singleCirleBean = new SingleCirleBean();
                singleCirleBean.setCoupon(JuanJia);
                singleCirleBean.setTbId("1");
                singleCirleBean.setTitle(Name);
                singleCirleBean.setTbTm("3");
                if (TextUtils.isEmpty(JuanHUo)) {
                    singleCirleBean.setPriceAfterCoupon(YuanJia);
                } else {
                    singleCirleBean.setPriceAfterCoupon(JuanHUo);
                }
                singleCirleBean.setPirce(YuanJia);
                singleCirleBean.setSells("6");
                singleCirleBean.setErUrl(SN_Http);
                singleCirleBean.setTuijian("8");
                singleCirleBean.setImgList(null);
                Bitmap bitmapTp = GetSNenWPH_tp.getSharePic(mContext, resource, singleCirleBean);
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + "gengsheng";
                FileUtils.createDirFile(path);

                shareImgPath_get_TpStr = Environment.getExternalStorageDirectory().getAbsolutePath() +
                        File.separator + "gengsheng" + File.separator + MD5.getMd5(tpLogoUrl) + ".jpg";
                try {
                    // A failed save is logged, and no message is posted.
                    PicUtil.saveFile(path, bitmapTp, MD5.getMd5(tpLogoUrl) + ".jpg");
                } catch (IOException e1) {
                    e1.printStackTrace();
                    return;
                }
                // Each completed load posts one message, and each message puts one more entry at
                // the front of arrayList.
                if (!TextUtils.isEmpty(shareImgPath_get_TpStr)) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_su_ning_share;
    }
}
