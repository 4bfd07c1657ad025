/*
 * Builds a share screen for one product: it reads product text fields and image URLs from the
 * launching intent, fills an editable share text, and shows the images in a horizontal list where
 * the user toggles which ones are selected. On launch and on each share, Glide loads the first or
 * first-selected image, GetSNenWPH_tp composes a poster bitmap from it plus the product fields,
 * and PicUtil saves the poster in the external-storage "gengsheng" folder, named by the MD5 of the
 * image URL plus ".jpg". The share targets then send existing files from that folder through
 * SendUtils, add them to the gallery, or pass three selected images to
 * SuNingENWeiPinHui_TpActivity. The IS_IV flags in beanList are the shared selection state that
 * every share path reads.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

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
import com.zalvemex.shi_niu.ui.sunin.GetSNenWPH_tp;
import com.zalvemex.shi_niu.ui.sunin.SSAdapteBean;
import com.zalvemex.shi_niu.ui.sunin.SuNingENWeiPinHui_TpActivity;
import com.zalvemex.shi_niu.ui.sunin.SuNingShareAdapter;
import com.zalvemex.shi_niu.ui.view.OpenWeChatDialog;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.SendUtils;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class WeiPinHuiShareActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate; taps on iv_back_off, tv_copy and tv_share_soon
     * are also routed by that binding to onClick.
     */
    @BindView(R.id.iv_back_off)
    ImageView ivBackOff;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Holds the share text built in initView. Copy and single-image share read its trimmed
     * contents, so whatever the user edits here is what gets copied.
     */
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_share_soon)
    TextView tvShareSoon;


    /**
     * A new builder, view and dialog are made on every shareDialog call; alertDialog keeps only
     * the latest one, and onStop dismisses that one.
     */
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private View mInflate;
    private Window window;
    private Display display;
    private WindowManager.LayoutParams lp;
    private WindowManager windowManager;
    /**
     * One bean per URL in arrayList, in the same order. The IS_IV flag on each bean marks whether
     * that image is selected.
     */
    private List<SSAdapteBean> beanList;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.view_back)
    View viewBack;
    /**
     * Compared against 1 in the WeChat timeline branches of shareDialog and downloadShare.
     */
    private int selectCount;
    /**
     * URLs from the "List_ImageView" extra. Once get_TpStr finishes, the local poster path is
     * inserted at index 0, so every original URL shifts one place right, but beanList keeps its
     * own entries.
     */
    ArrayList<String> arrayList;
    SuNingShareAdapter suNingShareAdapter;
    /**
     * Product fields from the WPH_* intent extras. Each one goes into the share text when it is
     * non-empty, and they are copied into every SingleCirleBean built below.
     */
    private String Name, SP_name, YuanJia, JuanHUo, WPH_Http, WPH_Zhe;
    String shareString;
    /**
     * Path of the poster pre-rendered at launch. It stays "" until the Glide callback in get_TpStr
     * sets it.
     */
    String shareImgPath_get_TpStr = "";
    /**
     * Built on the UI thread, so messages are handled there. Message 0 is posted by get_TpStr
     * after the poster has been saved.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Prepends the poster path. From then on, the preview built for ss_ImageView_
                    // opens with the generated poster and not with the first URL.
                    arrayList.add(0, shareImgPath_get_TpStr);
                    break;
            }
        }
    };

    @Override
    public int getLayoutID() {
        return R.layout.activity_wei_pin_hui_share;
    }

    /**
     * Sets up the status bar, reads the extras, builds the share text and one bean per image,
     * starts the poster pre-render, then wires the list. Example: with only Name "A" and YuanJia
     * "99" set, the text is two lines, "【商品】 A" and "【原价】 99", each ending in a newline.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // If the dark status-bar text cannot be applied, a translucent black status-bar color is
        // used instead, so light icons stay readable.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Gives view_back the status-bar height, so the content starts below the translucent
        // status bar.
        addStatusBarHeight(findViewById(R.id.view_back));

        Intent intent = getIntent();
        // arrayList must be non-null and non-empty. The isEmpty call below and get(0) in get_TpStr
        // would both throw otherwise.
        arrayList = intent.getStringArrayListExtra("List_ImageView");
        Name = getIntent().getStringExtra("WPH_Name");
        SP_name = getIntent().getStringExtra("WPH_SpName");
        YuanJia = getIntent().getStringExtra("WPH_yuanjia");
        JuanHUo = getIntent().getStringExtra("WPH_JuanHuo");
        WPH_Http = getIntent().getStringExtra("WPH_DiZhi");
        WPH_Zhe = getIntent().getStringExtra("WPH_Zhe");

        String shareText = "";

        if (!TextUtils.isEmpty(Name)) {
            shareText += "【商品】" + " " + Name + "\n";
        }

        if (!TextUtils.isEmpty(SP_name)) {
            shareText += "【店铺】" + " " + SP_name + "\n";
        }

        if (!TextUtils.isEmpty(YuanJia)) {
            shareText += "【原价】" + " " + YuanJia + "\n";
        }

        if (!TextUtils.isEmpty(JuanHUo)) {
            shareText += "【折扣价】" + " " + JuanHUo + "\n";
        }

        if (!TextUtils.isEmpty(WPH_Http)) {
            shareText += "【下单地址】" + " " + WPH_Http + "\n";

        }

        etContent.setText(shareText);

        beanList = new ArrayList<>();

        // Only the first bean is marked selected and flagged with setIs_1, and it alone carries a
        // price, so the adapter can mark it as the main image.
        if (!arrayList.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                SSAdapteBean ssAdapteBean = new SSAdapteBean();
                ssAdapteBean.setImageView(arrayList.get(i));
                if (i == 0) {
                    ssAdapteBean.setIS_IV(true);
                    ssAdapteBean.setIs_1(true);

                    if (!TextUtils.isEmpty(JuanHUo)) {

                        // A WPH_Zhe of "1" or "1.0" counts as no discount. Example: WPH_Zhe "8.5"
                        // with JuanHUo "59" gives is_zhekuo true and price 59, while WPH_Zhe "1.0"
                        // shows YuanJia without the discount flag.
                        if (!"1".equals(WPH_Zhe) && !"1.0".equals(WPH_Zhe)) {
                            ssAdapteBean.setIs_zhekuo(true);
                            ssAdapteBean.setJiaoGe(JuanHUo);
                        } else {
                            ssAdapteBean.setIs_zhekuo(false);
                            ssAdapteBean.setJiaoGe(YuanJia);
                        }

                    } else {
                        ssAdapteBean.setIs_zhekuo(false);
                        ssAdapteBean.setJiaoGe(YuanJia);
                    }

                }
                beanList.add(ssAdapteBean);
            }

        }

        // Runs in the background through Glide. The list below is built before the poster path
        // reaches arrayList.
        get_TpStr();


        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvList.getLayoutParams();
        // The list height follows the screen width. Example: a 1080 px wide display gives 1080 /
        // 3.8 = 284.2, truncated to 284 px.
        params.height = (int) (width / 3.8);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        suNingShareAdapter = new SuNingShareAdapter(R.layout.suningshare_adapter, beanList);
        suNingShareAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ss_is:
                        // Toggles the tapped image's selection. The whole list is then recounted,
                        // so the label always matches the IS_IV flags.
                        if (beanList.get(position).isIS_IV()) {
                            beanList.get(position).setIS_IV(false);
                        } else {
                            beanList.get(position).setIS_IV(true);
                        }

                        // Example: four images with only the first selected; tapping the second
                        // gives count 2 and the label "已选2张".
                        int count = 0;
                        for (int i = 0; i < beanList.size(); i++) {
                            if (beanList.get(i).isIS_IV()) {
                                count += 1;
                            }
                        }
                        tvSelectCount.setText("已选" + count + "张");
                        selectCount = count;
                        suNingShareAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ss_ImageView_:
                        // Preview entries are arrayList[0] followed by the bean URLs from index 1
                        // on. After get_TpStr has run, the first entry is the generated poster
                        // file.
                        ArrayList<String> list = new ArrayList<>();
                        if (!arrayList.isEmpty()) {
                            list.add(arrayList.get(0));
                        }
                        for (int i = 1; i < beanList.size(); i++) {
                            list.add(beanList.get(i).getImageView());
                        }

                        Intent intent = new Intent(WeiPinHuiShareActivity.this, ImgViewActivity.class);
                        // The tapped position tells ImgViewActivity which preview entry to open
                        // first.
                        intent.putExtra("position", position);
                        intent.putStringArrayListExtra("imgs", list);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        rvList.setAdapter(suNingShareAdapter);

    }

    /**
     * 把view的高度设为通知栏高度(沉浸式通知栏)
     */
    protected void addStatusBarHeight(View view) {
        // Only from KITKAT on; on older versions the view keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();// 通知栏高度
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = statusBarHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 通知栏(statusBar)高度，取不到时为0
     */
    private int getStatusBarHeight() {
        // Reads status_bar_height from the internal dimen class by reflection. Any failure is
        // caught and leaves the result 0, which collapses view_back.
        int result = 0;// 通知栏高度
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int id = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.iv_back_off, R.id.tv_copy, R.id.tv_share_soon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.tv_copy:
                // The text is trimmed first, so text made only of whitespace shows "无可复制内容!" and
                // is not copied.
                shareString = etContent.getText().toString().trim();
                if (!TextUtils.isEmpty(shareString)) {
                    Utils.copy(mContext, shareString);
                    // The copied text is also stored under the "my_copy" key.
                    Utils.saveData(mContext, "my_copy", shareString);
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, "无可复制内容!", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_share_soon:
                shareDialog();
                break;
        }
    }

    /**
     * Builds the bottom share sheet. Every option except cancel and the single-image circle ends
     * in downloadShare, saveToGalley or an accessibility prompt.
     */
    private void shareDialog() {
        //对话框控件声明
        TextView tvCancel;
        LinearLayout llSina, llWeiXin, llWeiXinCircle, llQQ, llQzone, llSave, llSingleCircle;        //弹框
        builder = new AlertDialog.Builder(mContext, R.style.bottom_dialog);
        mInflate = getLayoutInflater().inflate(R.layout.share_taobao_dialog_layout, null);
        tvCancel = mInflate.findViewById(R.id.tv_cancel);            //取消
        llSina = mInflate.findViewById(R.id.ll_sina);                //新浪微博
        llWeiXin = mInflate.findViewById(R.id.ll_weixin);            //微信好友
        llWeiXinCircle = mInflate.findViewById(R.id.ll_weixin_circle); //微信朋友圈
        llSingleCircle = mInflate.findViewById(R.id.ll_single_circle); //单图朋友圈
        llQQ = mInflate.findViewById(R.id.ll_qq);                   //qq好友
        llQzone = mInflate.findViewById(R.id.ll_qzone);             //qq空间
        llSave = mInflate.findViewById(R.id.ll_save);             //保存到本地

        // The dialog is created before the listeners are set, so the cancel handler can dismiss
        // it.
        alertDialog = builder.create();
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //新浪分享
        llSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadShare(1);


            }
        });
        //微信
        llWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadShare(2);
            }
        });
        //微信朋友圈
        llWeiXinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // center and the later getAppVersion calls read the same installed version of
                // com.tencent.mm. Example: version 680 with selectCount 2 goes to the
                // accessibility check; version 700 with selectCount 0 goes to downloadShare(6);
                // version 600 goes to downloadShare(3).
                final int center = Utils.getAppVersion("com.tencent.mm", mContext);

                if (center > 672 && selectCount > 1 && Utils.getAppVersion("com.tencent.mm", mContext) < 700) {
                    //微信开启辅助功能
                    boolean enabled = checkAccessibilityEnabled();
                    if (!enabled) {
                        // Confirm dismisses the prompt and opens the accessibility setup through
                        // BaseAccessibilityService. Cancel still shares with code 3.
                        CommomDialog dialog = new CommomDialog(mContext, R.style.dialog, "-", new CommomDialog.OnCloseListener() {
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
                                "设置->辅助功能/无障碍->更省->开启").setTitle("提示").setPositiveButton("去设置").setNegativeButton("取消");
                        dialog.show();
                    } else {
                        downloadShare(3);
                    }
                } else {
                    // From version 700 on, a selectCount above 1 goes to OpenWeChatDialog, whose
                    // button saves the posters to the gallery and launches com.tencent.mm.
                    // Otherwise a single poster file is shared.
                    if (Utils.getAppVersion("com.tencent.mm", mContext) >= 700) {
                        if (selectCount > 1) {
                            OpenWeChatDialog openWeChatDialog = new OpenWeChatDialog(mContext, R.style.dialog, new OpenWeChatDialog.OnClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                    saveToGalley(true);
                                }
                            });
                            openWeChatDialog.show();
                        } else {
                            downloadShare(6);
                        }

                    } else {
                        downloadShare(3);
                    }
                }

            }
        });


        //单图朋友圈
        llSingleCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs at least three beans and exactly three selected images. Any other count
                // shows "请选择三张图片!".
                if (beanList.size() > 2) {

                    List<String> imgList = new ArrayList<>();

                    if (imgList.size() > 0) {
                        imgList.removeAll(imgList);
                    }
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).isIS_IV()) {
                            imgList.add(beanList.get(i).getImageView());

                        }
                    }
                    if (imgList.size() == 3) {

                        String shareText = etContent.getText().toString().trim();
                        // If the share text is empty, nothing happens and no toast is shown.
                        if (!TextUtils.isEmpty(shareText)) {
                            Utils.copy(mContext, shareText);
                            Utils.saveData(mContext, "my_copy", shareText);
                            SingleCirleBean singleCirleBean = new SingleCirleBean();

                            singleCirleBean.setCoupon(WPH_Zhe);
                            singleCirleBean.setTbId("2");
                            singleCirleBean.setTitle(Name);
                            singleCirleBean.setTbTm("3");
                            // Same price rule as the posters: JuanHUo when present, otherwise
                            // YuanJia.
                            if (TextUtils.isEmpty(JuanHUo)) {
                                singleCirleBean.setPriceAfterCoupon(YuanJia);

                            } else {
                                singleCirleBean.setPriceAfterCoupon(JuanHUo);

                            }

                            singleCirleBean.setPirce(YuanJia);
                            singleCirleBean.setSells("6");
                            singleCirleBean.setErUrl(WPH_Http);

                            singleCirleBean.setTuijian("8");

                            singleCirleBean.setImgList(imgList);

                            // The three selected URLs go along in the bean as imgList, so
                            // SuNingENWeiPinHui_TpActivity works from those three images.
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
        //QQ好友
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadShare(4);
            }
        });
        //QQ空间
        llQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadShare(5);

            }
        });

        llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveToGalley shows the result once Glide has delivered the bitmap and the file
                // has been written.
                saveToGalley(false);
            }
        });

        // The window is set up after show(): it is anchored to the bottom, its content is replaced
        // with the inflated sheet, and its width is set to the display width in pixels.
        alertDialog.show();
        window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.showdialog);
        window.setContentView(mInflate);
        windowManager = this.getWindowManager();
        display = windowManager.getDefaultDisplay();//获取屏幕宽高
        lp = alertDialog.getWindow().getAttributes();
        lp.width = display.getWidth();//设置宽度
        alertDialog.getWindow().setAttributes(lp);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the share sheet when the activity stops, for example after launching a target
        // app.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Index of the first selected bean, set by downloadShare. Case 3 uses it to pick the single
     * file that is inserted into MediaStore.
     */
    private int first = 0;

    /**
     * Shared by get_TpStr and downloadShare; each one overwrites it with the URL it is about to
     * load.
     */
    private String logoUrl = "";
    private String shareImgPath = "";

    /**
     * Codes: 1 Weibo, 2 WeChat friend, 3 WeChat timeline with several files, 4 QQ, 5 Qzone, 6
     * WeChat timeline with only the poster file. Only the first selected image's poster is written
     * here; the other selected images are sent only if their MD5-named files already exist.
     */
    private void downloadShare(int i) {

        // Takes the first selected bean. If none is selected, logoUrl and first keep the values
        // from an earlier call or from get_TpStr.
        for (int k = 0; k < beanList.size(); k++) {
            if (beanList.get(k).isIS_IV()) {
                logoUrl = beanList.get(k).getImageView();
                first = k;

                break;
            }
        }

        Glide.with(mContext).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                SingleCirleBean singleCirleBean = new SingleCirleBean();

                singleCirleBean.setCoupon(WPH_Zhe);
                singleCirleBean.setTbId("2");
                singleCirleBean.setTitle(Name);
                singleCirleBean.setTbTm("3");
                if (TextUtils.isEmpty(JuanHUo)) {
                    singleCirleBean.setPriceAfterCoupon(YuanJia);

                } else {
                    singleCirleBean.setPriceAfterCoupon(JuanHUo);

                }

                singleCirleBean.setPirce(YuanJia);
                singleCirleBean.setSells("6");
                singleCirleBean.setErUrl(WPH_Http);

                singleCirleBean.setTuijian("8");

                singleCirleBean.setImgList(null);


                // Composes the poster from the loaded bitmap and the product fields.
                // setImgList(null) means no image list is passed for this single-image poster.
                Bitmap bitmap = GetSNenWPH_tp.getSharePic(mContext, resource, singleCirleBean);
                //保存图片的地址
                String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                        append(File.separator).
                        append("gengsheng").toString();
                FileUtils.createDirFile(path);
                // Uses the same MD5-of-URL name as the saveFile call below. The share branches
                // rebuild this name for each selected URL to find the files.
                shareImgPath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                        append(File.separator).
                        append("gengsheng").append(File.separator).append(MD5.getMd5(logoUrl) + ".jpg").toString();
                // A failed save is logged and shown to the user, and the share does not go ahead.
                try {
                    PicUtil.saveFile(path, bitmap, MD5.getMd5(logoUrl) + ".jpg");
                } catch (IOException e) {
                    e.printStackTrace();
                    Utils.showToast(mContext, "图片保存失败!", Toast.LENGTH_SHORT);
                    return;
                }


                //分享图片
                if (!TextUtils.isEmpty(shareImgPath)) {
                    Intent intent = new Intent();
                    List<File> fileList = new ArrayList<>();
                    intent.setAction(Intent.ACTION_SEND);
                    // Files that do not exist are skipped, so the list can be empty or shorter
                    // than the selection.
                    if (1 == i) {
                        for (int j = 0; j < beanList.size(); j++) {
                            if (beanList.get(j).isIS_IV()) {
                                String filePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                                        append(File.separator).
                                        append("gengsheng").append(File.separator).append(MD5.getMd5(beanList.get(j).getImageView()) + ".jpg").toString();
                                if (FileUtils.isFileExists(filePath)) {
                                    fileList.add(new File(filePath));
                                }
                            }
                        }
                        SendUtils.sharePics(mContext, fileList, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
                    } else if (2 == i) {
                        for (int j = 0; j < beanList.size(); j++) {
                            if (beanList.get(j).isIS_IV()) {
                                String filePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                                        append(File.separator).
                                        append("gengsheng").append(File.separator).append(MD5.getMd5(beanList.get(j).getImageView()) + ".jpg").toString();
                                if (FileUtils.isFileExists(filePath)) {
                                    fileList.add(new File(filePath));
                                }
                            }
                        }

                        SendUtils.sharePics(mContext, fileList, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    } else if (3 == i) {
                        for (int j = 0; j < beanList.size(); j++) {
                            if (beanList.get(j).isIS_IV()) {
                                String filePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                                        append(File.separator).
                                        append("gengsheng").append(File.separator).append(MD5.getMd5(beanList.get(j).getImageView()) + ".jpg").toString();
                                // With com.tencent.mm above version 672 and selectCount above 1,
                                // only the bean at index first is attached and inserted into the
                                // internal MediaStore table. The other selected files are only
                                // registered through Utils.updateMediaStore.
                                if (Utils.getAppVersion("com.tencent.mm", mContext) > 672 && selectCount > 1) {
                                    if (j == first) {
                                        if (FileUtils.isFileExists(filePath)) {
                                            fileList.add(new File(filePath));
                                            ContentValues values = new ContentValues();
                                            values.put(MediaStore.Images.Media.DATA, filePath);
                                            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                        }
                                    } else {
                                        Utils.updateMediaStore(mContext, filePath);
                                    }
                                } else {
                                    if (FileUtils.isFileExists(filePath)) {
                                        fileList.add(new File(filePath));
                                    }
                                }
                            }
                        }

                        SendUtils.sharePics(mContext, fileList, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                    } else if (4 == i) {
                        for (int j = 0; j < beanList.size(); j++) {
                            if (beanList.get(j).isIS_IV()) {
                                String filePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                                        append(File.separator).
                                        append("gengsheng").append(File.separator).append(MD5.getMd5(beanList.get(j).getImageView()) + ".jpg").toString();
                                if (FileUtils.isFileExists(filePath)) {
                                    fileList.add(new File(filePath));
                                }
                            }
                        }
                        SendUtils.sharePics(mContext, fileList, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                    } else if (5 == i) {
                        for (int j = 0; j < beanList.size(); j++) {
                            if (beanList.get(j).isIS_IV()) {
                                String filePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                                        append(File.separator).
                                        append("gengsheng").append(File.separator).append(MD5.getMd5(beanList.get(j).getImageView()) + ".jpg").toString();
                                if (FileUtils.isFileExists(filePath)) {
                                    fileList.add(new File(filePath));
                                }
                            }
                        }
                        SendUtils.sharePics(mContext, fileList, "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                    } else if (6 == i) {
                        // Sends only shareImgPath, the poster of the first selected image just
                        // saved above.
                        SendUtils.shareFile(mContext, shareImgPath, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                    }
                }

            }
        });


    }

    /**
     * 检测本应用的辅助功能服务是否已开启
     */
    private boolean checkAccessibilityEnabled() {

        //判断辅助功能是否开启
        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Asks for enabled services of every feedback type. Any service whose id contains the app
        // package counts as enabled, and the full list is logged.
        List<AccessibilityServiceInfo> accessibilityServices =
                accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        Log.e("all -->", accessibilityServices.toString());
        for (AccessibilityServiceInfo info : accessibilityServices) {
            if (info.getId().contains("com.zalvemex.shi_niu")) {
                return true;
            }
        }

        return false;
    }


    /**
     * Renders and saves the poster for the first selected image, registers every selected
     * MD5-named file with the media store, and, when isJumping is true, launches the
     * com.tencent.mm launcher activity.
     */
    private void saveToGalley(boolean isJumping) {

        String strFirImg = null;

        // strFirImg stays null if nothing is selected, and that null is then passed to Glide's
        // load.
        for (int k = 0; k < beanList.size(); k++) {
            if (beanList.get(k).isIS_IV()) {
                strFirImg = beanList.get(k).getImageView();
                break;
            }
        }
        // A final copy of strFirImg so that the anonymous target below can read it.
        String finalStrFirImg = strFirImg;
        Glide.with(mContext).asBitmap().load(strFirImg).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                SingleCirleBean singleCirleBean = new SingleCirleBean();

                singleCirleBean.setCoupon(WPH_Zhe);
                singleCirleBean.setTbId("2");
                singleCirleBean.setTitle(Name);
                singleCirleBean.setTbTm("3");
                if (TextUtils.isEmpty(JuanHUo)) {
                    singleCirleBean.setPriceAfterCoupon(YuanJia);

                } else {
                    singleCirleBean.setPriceAfterCoupon(JuanHUo);

                }

                singleCirleBean.setPirce(YuanJia);
                singleCirleBean.setSells("6");
                singleCirleBean.setErUrl(WPH_Http);

                singleCirleBean.setTuijian("8");

                singleCirleBean.setImgList(null);


                Bitmap bitmap = GetSNenWPH_tp.getSharePic(mContext, resource, singleCirleBean);
                //保存图片的地址
                String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                        append(File.separator).
                        append("gengsheng").toString();
                FileUtils.createDirFile(path);
                shareImgPath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                        append(File.separator).
                        append("gengsheng").append(File.separator).append(MD5.getMd5(finalStrFirImg) + ".jpg").toString();
                try {
                    // Media registration and the launch sit inside the same try, so an IOException
                    // here skips both of them.
                    PicUtil.saveFile(path, bitmap, MD5.getMd5(finalStrFirImg) + ".jpg");
                    // Registers every selected image's MD5-named file, not only the one just
                    // saved. Files written by earlier shares are included this way.
                    for (int j = 0; j < beanList.size(); j++) {
                        if (beanList.get(j).isIS_IV()) {
                            String filePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                                    append(File.separator).
                                    append("gengsheng").append(File.separator).append(MD5.getMd5(beanList.get(j).getImageView()) + ".jpg").toString();
                            Utils.updateMediaStore(mContext, filePath);
                        }
                    }
                    if (!isJumping) {
                        Utils.showToast(WeiPinHuiShareActivity.this, "图片保存成功!", Toast.LENGTH_SHORT);
                    }

                    if (isJumping) {
                        //跳转到微信
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        // NEW_TASK together with ACTION_MAIN and CATEGORY_LAUNCHER starts
                        // com.tencent.mm as if from the launcher, in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setComponent(cn);
                        startActivity(intent);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    Utils.showToast(WeiPinHuiShareActivity.this, "图片保存失败!", Toast.LENGTH_SHORT);
                }
            }
        });
    }


    /**
     * Pre-renders the poster for arrayList[0] at launch, saves it, and then posts message 0 so
     * that mHandler prepends the poster path to arrayList.
     */
    private void get_TpStr() {
        // Overwrites the shared logoUrl field. It throws if arrayList is empty.
        logoUrl = arrayList.get(0);
        final String tpUrl = logoUrl;
        Glide.with(mContext).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                SingleCirleBean singleCirleBean = new SingleCirleBean();

                singleCirleBean.setCoupon(WPH_Zhe);
                singleCirleBean.setTbId("2");
                singleCirleBean.setTitle(Name);
                singleCirleBean.setTbTm("3");
                if (TextUtils.isEmpty(JuanHUo)) {
                    singleCirleBean.setPriceAfterCoupon(YuanJia);

                } else {
                    singleCirleBean.setPriceAfterCoupon(JuanHUo);

                }

                singleCirleBean.setPirce(YuanJia);
                singleCirleBean.setSells("6");
                singleCirleBean.setErUrl(WPH_Http);

                singleCirleBean.setTuijian("8");

                singleCirleBean.setImgList(null);


                Bitmap bitmap = GetSNenWPH_tp.getSharePic(mContext, resource, singleCirleBean);
                //保存图片的地址
                String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                        append(File.separator).
                        append("gengsheng").toString();
                FileUtils.createDirFile(path);
                shareImgPath_get_TpStr = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).
                        append(File.separator).
                        append("gengsheng").append(File.separator).append(MD5.getMd5(tpUrl) + ".jpg").toString();
                try {
                    PicUtil.saveFile(path, bitmap, MD5.getMd5(tpUrl) + ".jpg");
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }


                // The path built above is never empty, so the message is always posted once the
                // bitmap has arrived.
                if (!TextUtils.isEmpty(shareImgPath_get_TpStr)) {
                    Message message = mHandler.obtainMessage();
                    message.what = 0;
                    mHandler.sendMessage(message);
                }
            }
        });


    }
}
