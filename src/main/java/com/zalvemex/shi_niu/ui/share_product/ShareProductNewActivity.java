/*
 * Shows a product-sharing screen: it fetches one product's details, builds share text and a
 * gallery of selectable images, and sends them to other apps or the gallery. Loading is a chain of
 * callbacks: getInfoFromId fills goodsInfoBean, then getHighLink, getProductDataInfo,
 * getErHeYiCouponLink, doNext and finally getGsCommentTemplate, each started by the one before.
 * The fields filled along the way (couponNew, afterCouponNew, priceNew, title, mShareNewBean, the
 * list many) are read later by every share path. Sharing collects the selected images, downloads
 * the extra ones with putImgs and composes the first one into a poster. Only then does it hand
 * files to a target package or save them.
 */
package com.zalvemex.shi_niu.ui.share_product;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.coupon_link_erheyi.CouponLinkErheyi;
import com.zalvemex.shi_niu.bean.product_info.GoodsInfoBean;
import com.zalvemex.shi_niu.bean.product_info.ProductNewInfoBean;
import com.zalvemex.shi_niu.bean.share_product.DataBeanMany;
import com.zalvemex.shi_niu.bean.share_product.GsCommentTemplate;
import com.zalvemex.shi_niu.bean.share_product.ShareNewBean;
import com.zalvemex.shi_niu.bean.share_product.SingleCirleBean;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewBitmapActivity;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;
import com.zalvemex.shi_niu.ui.view.MyEditText;
import com.zalvemex.shi_niu.ui.view.MyRadioButton;
import com.zalvemex.shi_niu.ui.view.OpenWeChatDialog;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.WenDialog;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.NewPicUtilTb;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.SendUtils;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * The state lives in fields, not in method parameters, because each network callback and each
 * Glide or RxJava callback picks up where the previous step left off. Index 0 of many is treated
 * as the main image in every path: it is selected at load time, it stays selected when select-all
 * is turned off, and it is the one composed into a poster instead of being shared raw.
 */
public class ShareProductNewActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.et_content)
    MyEditText etContent;

    @BindView(R.id.fx_all)
    LinearLayout fxall;
    @BindView(R.id.fx_all1)
    ImageView fxall1;
    @BindView(R.id.rl_yongjin_rule)
    RelativeLayout rlYongjinRule;
    @BindView(R.id.tv_download_video)
    TextView tvDownloadVideo;
    @BindView(R.id.tv_yongjin)
    TextView tvYongjin;
    @BindView(R.id.tv_member_content)
    TextView tvMemberContent;
    @BindView(R.id.et_comment_content)
    MyEditText etCommentContent;

    /**
     * These fields are the bottom share sheet built in shareDialog; alertDialog is kept as a field
     * so onStop can dismiss it.
     */
    private Display display;
    private WindowManager.LayoutParams lp;
    private AlertDialog alertDialog;
    private Window window;
    private View mInflate;
    private AlertDialog.Builder builder;
    private WindowManager windowManager;
    /**
     * Filled by the first request in getInfoFromId; most later steps read it without a null check,
     * so they must only run after that request has succeeded.
     */
    private GoodsInfoBean goodsInfoBean;
    /**
     * Number of selected images, kept in step with the adapter through tabAdapter.count and
     * upData; the moments branches in shareDialog compare it against 1 to decide between
     * single-image and multi-image sharing.
     */
    private int selectCount;
    /**
     * Toggle state for the select-all button; upData recomputes it whenever selectCount changes,
     * so it stays true exactly when every image in many is selected.
     */
    private boolean allCheckFalg;
    /**
     * These strings start empty and are set in getProductDataInfo; share posters, SingleCirleBean
     * payloads and template placeholders are all filled from them rather than from goodsInfoBean
     * directly.
     */
    private String tbIdNew = "";
    private String content = "";
    private String title = "";
    private String logoUrl = "";
    /**
     * Ordered image list behind rvList; entry 0 is the main image built from the first small
     * image, and the rest are appended after the share-page request has started.
     */
    private List<DataBeanMany> many = new ArrayList<>();
    private String salesNew = "";
    private String couponNew = "";
    private String afterCouponNew = "";
    private String priceNew = "";
    /**
     * Holds "tb" when the product's tmall flag is "0", and "tm" otherwise; it is copied into every
     * SingleCirleBean.
     */
    private String tmTbNew = "tm";
    /**
     * Index of the first selected image, written by downloadShare and downloadShareSingle when
     * they pick the image to compose.
     */
    private int first = 0;
    /**
     * One dialog instance is reused: getInfoFromId creates it, and later steps start and stop it,
     * so the video buttons rely on it already existing.
     */
    private ProgressDialog progressDialog;
    /**
     * Set from getIntent() in initView; getInfoFromId reads the product id from it, and the
     * single-circle share later reuses the field for a new Intent.
     */
    private Intent intent;
    private String yqm;

    @BindView(R.id.rg_all)
    RadioGroup radioAll;
    @BindView(R.id.rb_diy)
    MyRadioButton rbDiy;
    @BindView(R.id.rb_wechat)
    MyRadioButton rbWechat;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.cb_shouyi)
    CheckBox cbShouyi;
    /**
     * Comment text after placeholder substitution; when the earnings checkbox is cleared,
     * replaceContent is cut out of it in place, so ticking the box again restores the full text
     * from comment instead.
     */
    private String commentTemplateContent;

    /**
     * Set only when the product reports a video; when empty, the video download button stays
     * hidden.
     */
    private String videoUrl;
    /**
     * Written on the download thread by downloadVideo and read on the main thread by mHandler when
     * the progress message reaches 100.
     */
    private String video_path;
    /**
     * Sets up the status bar and list height, reads stored preferences into the UI, and starts
     * loading only once the storage permission is held; otherwise onRequestPermissionsResult
     * resumes the load through doNext(int, int[]).
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(ShareProductNewActivity.this);
        if (!StatusBarUtil.setStatusBarDarkTheme(ShareProductNewActivity.this, true)) {
            StatusBarUtil.setStatusBarColor(ShareProductNewActivity.this, 0x55000000);
        }
        WindowManager windowManager = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvList.getLayoutParams();
        // The image strip's height is a fixed fraction of the screen width: for a 1080-pixel wide
        // screen, 1080 / 3.8 = 284.2, which is truncated to 284 pixels.
        params.height = (int) (screenWidth / (3.8));

        rvList.setLayoutParams(params);
        // A stored is_agents value of "3" shows the commission row right away; getErHeYiCouponLink
        // may change its visibility again once the share data arrives.
        if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
            rlYongjinRule.setVisibility(View.VISIBLE);
        } else {
            rlYongjinRule.setVisibility(View.GONE);
        }
        tvSelectCount.setText("1");

        // The default of "1" means the earnings checkbox starts ticked until the user has cleared
        // it once; the cb_shouyi click stores "0" or "1" back.
        if ("1".equals(Utils.getData(mContext, "product_show_benifit", "1"))) {
            cbShouyi.setChecked(true);
        } else {
            cbShouyi.setChecked(false);
        }

        // Request code 1 is matched in doNext(int, int[]); the storage permission is needed
        // because every share path writes images or video to a folder on external storage.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                    , 1);
        } else {
            // The stored share_data value is read into yqm here and again in getErHeYiCouponLink,
            // where it is sent as the inviteCode parameter.
            yqm = Utils.getData(mContext, "share_data", "");
            intent = getIntent();
            getInfoFromId(getIntent().getStringExtra("exts"));

        }
    }

    /**
     * First step of the load chain. It posts the exts extra and the product id, copies the
     * returned goods info field by field into a new GoodsInfoBean, and then calls getHighLink. A
     * status other than 0 closes the screen with a toast.
     */
    private void getInfoFromId(String exts) {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.startProgressDialog(mContext);
        RequestParams params = new RequestParams("https://api.shop.example/openapiagent/v1/tb/goods/info");
        params.addBodyParameter("exts", exts);
        // Reads the id extra from the intent field, so that field has to be assigned before this
        // call.
        params.addBodyParameter("goods_id", intent.getStringExtra("id"));

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The response is parsed with Gson into ProductNewInfoBean; a status of 0 is the
                // only case that continues the chain.
                ProductNewInfoBean productNewInfoBean = new Gson().fromJson(result, ProductNewInfoBean.class);
                if (productNewInfoBean.getStatus() == 0) {
                    // The copy into GoodsInfoBean matters because later steps overwrite commission
                    // rate and coupon link on this object without touching the response.
                    goodsInfoBean = new GoodsInfoBean();
                    goodsInfoBean.setId("" + productNewInfoBean.getData().getGoodsInfo().getId());
                    goodsInfoBean.setClassId(productNewInfoBean.getData().getGoodsInfo().getClassId());
                    goodsInfoBean.setBussName(productNewInfoBean.getData().getGoodsInfo().getBussName());
                    goodsInfoBean.setTaobaoId(productNewInfoBean.getData().getGoodsInfo().getTaobaoId());
                    goodsInfoBean.setPic(productNewInfoBean.getData().getGoodsInfo().getPic());
                    goodsInfoBean.setCouponLink(productNewInfoBean.getData().getGoodsInfo().getCouponLink());
                    goodsInfoBean.setCouponTimeEnd(productNewInfoBean.getData().getGoodsInfo().getCouponTimeEnd());
                    goodsInfoBean.setShoujia(productNewInfoBean.getData().getGoodsInfo().getShoujia());
                    goodsInfoBean.setJuanhou(productNewInfoBean.getData().getGoodsInfo().getJuanhou());
                    goodsInfoBean.setQuanFee(productNewInfoBean.getData().getGoodsInfo().getQuanFee());
                    goodsInfoBean.setSales(productNewInfoBean.getData().getGoodsInfo().getSales());
                    goodsInfoBean.setGuidContent(productNewInfoBean.getData().getGoodsInfo().getGuidContent());
                    goodsInfoBean.setTmall(productNewInfoBean.getData().getGoodsInfo().getTmall());
                    goodsInfoBean.setVideoUrl(productNewInfoBean.getData().getGoodsInfo().getVideoUrl());
                    goodsInfoBean.setCommissionRate(productNewInfoBean.getData().getGoodsInfo().getCommissionRate());
                    goodsInfoBean.setOnlineTime(productNewInfoBean.getData().getGoodsInfo().getOnlineTime());
                    goodsInfoBean.setActivityId(productNewInfoBean.getData().getGoodsInfo().getActivityId());
                    goodsInfoBean.setServerTime(productNewInfoBean.getData().getGoodsInfo().getServerTime());
                    goodsInfoBean.setSmallImages(productNewInfoBean.getData().getGoodsInfo().getSmallImages());
                    goodsInfoBean.setCouponConvertLink(productNewInfoBean.getData().getGoodsInfo().getCouponConvertLink());
                    goodsInfoBean.setactivity_info(productNewInfoBean.getData().getGoodsInfo().getactivity_info());
                    goodsInfoBean.setpresale_discount_fee_text(productNewInfoBean.getData().getGoodsInfo().getpresale_discount_fee_text());
                    goodsInfoBean.setactivity_imgt(productNewInfoBean.getData().getGoodsInfo().getactivity_img());
                    goodsInfoBean.setpresale_discount_fee_text(productNewInfoBean.getData().getGoodsInfo().getpresale_deposit());
                    goodsInfoBean.setpresale_reduction(productNewInfoBean.getData().getGoodsInfo().getpresale_reduction());
                    // The same exts value is passed on so that the link request goes with the same
                    // extra data as the info request.
                    getHighLink(exts);
                } else {
                    // finish() is called before the toast; the toast uses mContext, so it still
                    // shows while the activity is closing.
                    finish();
                    Utils.showToast(mContext, "商品下架了!", Toast.LENGTH_SHORT);
                }
            }

            // Errors are logged, and the progress dialog is stopped with a message.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdfdsfdsf", ex.toString());
                progressDialog.stopProgressDialog();
                Utils.showToast(mContext, "获取商品信息失败~!", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Second step: it asks for a converted link for the product using the stored share_data code.
     * On status 200 with a non-empty coupon link it replaces the commission rate with the maximum
     * rate from the response, picks the link to share and calls getProductDataInfo.
     */
    private void getHighLink(String exts) {
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/v2/agents/codeTaobao");
        params.addBodyParameter("goods_id", goodsInfoBean.getTaobaoId());
        params.addBodyParameter("couponUrl", goodsInfoBean.getCouponLink());
        params.addBodyParameter("exts", exts);
        params.addBodyParameter("code", Utils.getData(mContext, "share_data", ""));
        params.addBodyParameter("type", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfsdfdsf", result);
                CouponLinkErheyi mCouponLinkErheyi = new Gson().fromJson(result, CouponLinkErheyi.class);
                // Any other status, or an empty coupon link, ends the chain with a message:
                // getProductDataInfo is not called and the progress dialog is stopped.
                if (200 == mCouponLinkErheyi.getStatusCode()) {
                    if (!TextUtils.isEmpty(mCouponLinkErheyi.getData().getCouponLike())) {
                        goodsInfoBean.setCommissionRate(mCouponLinkErheyi.getData().getInfo().getMaxCommissionRate());

                        // Only the integer part of the coupon fee is compared with "0": "0.00"
                        // becomes "0", so a product without a coupon shares the plain item URL,
                        // while "5.00" becomes "5" and the coupon link is used.
                        if ("0".equals(goodsInfoBean.getQuanFee().contains(".") ? ("" + goodsInfoBean.getQuanFee().split("\\.")[0]) : goodsInfoBean.getQuanFee())) {
                            goodsInfoBean.setCouponConvertLink(mCouponLinkErheyi.getData().getInfo().getItem_url());
                        } else {
                            goodsInfoBean.setCouponConvertLink(mCouponLinkErheyi.getData().getCouponLike());
                        }
                        getProductDataInfo();
                        return;
                    }
                }
                progressDialog.stopProgressDialog();
                Utils.showToast(mContext, "获取优惠券链接失败~!", Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
                Utils.showToast(mContext, "获取优惠券链接失败~!", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * One handler for the toolbar, copy, share, select-all, earnings and preview buttons; the copy
     * and share actions read etContent at click time, so any edits the user made to the text are
     * what gets copied.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.tv_copy, R.id.tv_write, R.id.tv_shuo_ming, R.id.tv_preview, R.id.tv_share_soon, R.id.fx_all, R.id.tv_rule, R.id.cb_shouyi, R.id.tv_copy_comment, R.id.tv_download_video})
    public void onClick(View view) {
        switch (view.getId()) {
            // The share text is put on the clipboard and stored under my_copy before the video
            // dialog opens, so it is ready to paste when the target app opens.
            case R.id.tv_download_video:
                shareString = etContent.getText().toString().trim();
                if (!TextUtils.isEmpty(shareString)) {
                    Utils.copy(mContext, shareString);
                    Utils.saveData(mContext, "my_copy", shareString);
                }
                shareVideoDialog();
                break;
            case R.id.tv_copy_comment:
                if (!TextUtils.isEmpty(etCommentContent.getText().toString().trim())) {
                    Utils.copy(mContext, etCommentContent.getText().toString().trim());
                    Utils.saveData(mContext, "my_copy", etCommentContent.getText().toString().trim());
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, "无可复制内容!", Toast.LENGTH_SHORT);
                }
                break;
            // Toggles the earnings part of the comment. When ticked, the full comment is shown.
            // When cleared, the fenxiang text in replaceContent is cut out of
            // commentTemplateContent. The choice is stored under product_show_benifit so initView
            // restores it on the next visit.
            case R.id.cb_shouyi:

                if (cbShouyi.isChecked()) {
                    etCommentContent.setText(comment);
                    Utils.saveData(mContext, "product_show_benifit", "1");
                } else {
                    commentTemplateContent = commentTemplateContent.replace(replaceContent, "");
                    etCommentContent.setText(commentTemplateContent);
                    Utils.saveData(mContext, "product_show_benifit", "0");
                }

                break;
            case R.id.tv_rule:
                new WenDialog(mContext, R.style.dialog, "奖励计算规则", "此处的展示的金额由商家设置\n最终以实际结算为准").setNegativeButton("我知道了").show();
                break;
            case R.id.tv_share_soon:
                shareDialog();
                break;
            // Select-all marks every entry and sets the count to many.size(). Deselecting starts
            // at index 1, so the main image stays selected and the count drops to 1; with 5 images
            // the count goes from 5 to 1.
            case R.id.fx_all:
                if (!allCheckFalg) {
                    for (int i = 0; i < many.size(); i++) {
                        many.get(i).setSelect(true);
                    }
                    allCheckFalg = true;
                    fxall1.setImageResource(R.mipmap.icon_share_all);
                    selectCount = many.size();
                } else {
                    for (int i = 1; i < many.size(); i++) {
                        many.get(i).setSelect(false);
                    }
                    allCheckFalg = false;
                    fxall1.setImageResource(R.mipmap.icon_share_not);
                    selectCount = 1;
                }
                // The adapter's count field is updated together with the label, so both agree
                // before the list is redrawn.
                tabAdapter.count = selectCount;
                tvSelectCount.setText("" + selectCount);
                tabAdapter.notifyDataSetChanged();
                break;
            // Both buttons open the settings screen with request code 119; onActivityResult
            // rebuilds the share text when it returns.
            case R.id.tv_setting:
            case R.id.tv_write:
                Intent contacts = new Intent(mContext, ShareSettingActivity.class);
                startActivityForResult(contacts, 119);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                shareString = etContent.getText().toString().trim();
                if (!TextUtils.isEmpty(shareString)) {
                    Utils.copy(mContext, shareString);
                    Utils.saveData(mContext, "my_copy", shareString);
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, "无可复制内容!", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_shuo_ming:
                Utils.clickMethodActivity(mContext, "ShareProductActivity", "activity+" + Utils.getData(mContext, "base_url", "https://h5.shop.example/") + "GS-shareRule/index.html");
                break;
            case R.id.tv_preview:
                // Preview needs the short URL from the share-page request; before that arrives,
                // the click does nothing.
                if (mShareNewBean != null && mShareNewBean.getData() != null && !TextUtils.isEmpty(mShareNewBean.getData().getShortUrl())) {
                    Intent intent = new Intent(mContext, SharingPreviewActivity.class);
                    ShareData data = new ShareData();
                    List<DataBeanMany> list = new ArrayList<>();
                    // The preview gets a fresh copy of the image list with only index 0 selected,
                    // so changes made there do not touch many directly; the chosen position comes
                    // back through request code 110.
                    for (int i = 0; i < many.size(); i++) {
                        DataBeanMany dataBeanMany = new DataBeanMany();
                        dataBeanMany.setPicUrl(many.get(i).getPicUrl());
                        if (i == 0) {
                            dataBeanMany.setSelect(true);
                        } else {
                            dataBeanMany.setSelect(false);
                        }
                        list.add(dataBeanMany);
                    }
                    data.setList(list);
                    intent.putExtra("data", data);
                    intent.putExtra("dataBean", goodsInfoBean);
                    intent.putExtra("url", mShareNewBean.getData().getShortUrl());
                    startActivityForResult(intent, 110);
                }
                break;
        }
    }

    /**
     * Last text copied for sharing; the save-and-jump paths copy this value again before opening
     * the launcher activity of com.tencent.mm.
     */
    private String shareString;

    /**
     * Builds the bottom share sheet. Each target button maps to a position code that
     * downloadOthers passes on: 1 for com.sina.weibo, 2 for chat, 3 or 6 for the com.tencent.mm
     * timeline, 4 for com.tencent.mobileqq, 5 for com.qzone, and -1 with the long-picture flag to
     * save to the gallery.
     */
    private void shareDialog() {
        builder = new AlertDialog.Builder(mContext, R.style.bottom_dialog);
        //获取界面
        mInflate = getLayoutInflater().inflate(R.layout.share_taobao_dialog_layout, null);
        TextView tvCancel = mInflate.findViewById(R.id.tv_cancel);
        LinearLayout llSina = mInflate.findViewById(R.id.ll_sina);
        LinearLayout llWeixin = mInflate.findViewById(R.id.ll_weixin);
        LinearLayout llWeixinCircle = mInflate.findViewById(R.id.ll_weixin_circle);
        LinearLayout llSingle = mInflate.findViewById(R.id.ll_single_circle);
        LinearLayout llQQ = mInflate.findViewById(R.id.ll_qq);
        LinearLayout llQQzone = mInflate.findViewById(R.id.ll_qzone);
        LinearLayout llSave = mInflate.findViewById(R.id.ll_save);
        alertDialog = builder.create();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //微博分享
        llSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadOthers(1, false, false);
            }
        });
        //微信分享
        llWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadOthers(2, false, false);
            }
        });
        //朋友圈分享
        llWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The moments choice depends on the installed com.tencent.mm version and on
                // selectCount. Above 672 and below 700 with several images, an enabled
                // accessibility service is required. At 700 or more, several images are saved and
                // the app is opened. Otherwise one composed image or the multi-image share is
                // used.
                if (Utils.getAppVersion("com.tencent.mm", mContext) > 672 && selectCount > 1 && Utils.getAppVersion("com.tencent.mm", mContext) < 700) {
                    if (!checkAccessibilityEnabled()) {

                        // Confirming opens the accessibility settings through
                        // BaseAccessibilityService; cancelling still shares with code 3, so the
                        // user is never left without a share.
                        CommomDialog dialog = new CommomDialog(mContext, R.style.dialog, "-",
                                new CommomDialog.OnCloseListener() {
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            dialog.dismiss();
                                            BaseAccessibilityService.getInstance()
                                                    .init(mContext);
                                            BaseAccessibilityService.getInstance()
                                                    .goAccess(mContext);
                                        } else {
                                            downloadOthers(3, false, false);
                                        }
                                    }
                                }).setContent("您的微信版本不支持多图分享,需设置辅助功能\n设置->辅助功能/无障碍->更省->开启").setTitle("提示").setPositiveButton("去设置").setNegativeButton("取消");
                        dialog.show();

                    } else {
                        downloadOthers(3, false, false);
                    }
                } else if (Utils.getAppVersion("com.tencent.mm", mContext) >= 700) {
                    if (selectCount > 1) {
                        new OpenWeChatDialog(mContext, R.style.dialog, new OpenWeChatDialog.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                // Passing -1 with both flags set saves the images to the gallery
                                // and then opens the launcher activity of com.tencent.mm with the
                                // text on the clipboard.
                                downloadOthers(-1, true, true);
                            }
                        }).show();
                    } else {
                        downloadOthers(6, false, false);
                    }
                } else {
                    downloadOthers(3, false, false);
                }
            }
        });
        //单图分享朋友圈
        llSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single-circle layout needs exactly three selected images: with many.size()
                // of 5 and three selected, integers holds those three URLs; any other count shows
                // the three-images toast.
                if (many.size() > 2) {
                    List<String> integers = new ArrayList<>();
                    if (integers.size() > 0) {
                        integers.removeAll(integers);
                    }
                    for (int i = 0; i < many.size(); i++) {
                        if (many.get(i).isSelect()) {
                            integers.add(many.get(i).getPicUrl());
                        }
                    }
                    if (integers.size() == 3) {
                        shareString = etContent.getText().toString().trim();
                        if (!TextUtils.isEmpty(shareString)) {
                            Utils.copy(mContext, shareString);
                            Utils.saveData(mContext, "my_copy", shareString);
                            SingleCirleBean data = new SingleCirleBean();
                            data.setCoupon(couponNew);
                            data.setTbId(tbIdNew);
                            data.setTitle(title);
                            data.setTbTm(tmTbNew);
                            data.setPriceAfterCoupon(afterCouponNew);
                            data.setPirce(priceNew);
                            data.setSells(salesNew);
                            // This reads mShareNewBean without a null check, so this button relies
                            // on the share-page request having finished.
                            data.setErUrl(mShareNewBean.getData().getShortUrl());
                            data.setTuijian(goodsInfoBean.getGuidContent());
                            data.setImgList(integers);
                            data.setTkl(mShareNewBean.getData().getTkl());
                            intent = new Intent(mContext, SingleCircleActivity.class);
                            intent.putExtra("data", data);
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
        //QQ分享
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadOthers(4, false, false);

            }
        });
        //QQ空间
        llQQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadOthers(5, false, false);

            }
        });
        //保存到相册
        llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save to gallery uses code -1 with the long-picture flag and no jump, so only
                // saving happens.
                downloadOthers(-1, true, false);
            }
        });
        //将布局设置给Dialog
        alertDialog.show();
        // The layout is set on the window after show(), because an AlertDialog installs its own
        // content when it is first shown and would replace an earlier one.
        window = alertDialog.getWindow();
        //设置弹窗位于屏幕底部
        window.setGravity(Gravity.BOTTOM);
        //添加动画
        window.setWindowAnimations(R.style.showdialog);
        window.setContentView(mInflate);

        windowManager = this.getWindowManager();
        display = windowManager.getDefaultDisplay();
        lp = alertDialog.getWindow().getAttributes();
        //宽度设为屏幕宽度
        lp.width = (display.getWidth());
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Sends the selected images to one target. The first selected URL is dropped from the download
     * list because it is composed into a poster later. For example, selected URLs [u0, u2, u3]
     * become [u2, u3], and putImgs downloads those two before sharing. With only one selection,
     * the single-image variants are used directly.
     */
    private void downloadOthers(int postion, boolean isLongPic, boolean jump) {
        List<String> integers = new ArrayList<>();
        for (int i = 0; i < many.size(); i++) {
            if (many.get(i).isSelect()) {
                integers.add(many.get(i).getPicUrl());
            }
        }
        if (integers.size() > 1) {
            integers.remove(0);
            //多图分享

            putImgs(integers, postion, isLongPic, jump);
        } else {
            // With one image, the long-picture flag chooses saving to the gallery; otherwise the
            // poster is shared to the target given by postion.
            if (isLongPic) {
                saveToGalleySingle(jump);
            } else {
                downloadShareSingle(postion);
            }
        }
    }

    /**
     * The share sheet is dismissed whenever the activity stops, which includes leaving for the
     * target app, so it is not still open on return.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_share_product;
    }

    /**
     * Created in getProductDataInfo; it receives this activity, and its count field is kept equal
     * to selectCount.
     */
    private Many2PicNewAdapter tabAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Third step. It copies the product fields into display strings, builds the share content,
     * creates the adapter with the main image, starts the share-page request and then appends the
     * remaining images unselected.
     */
    private void getProductDataInfo() {
        tbIdNew = goodsInfoBean.getTaobaoId();
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Prices are formatted with at least one integer digit and exactly two decimals: 12.5
        // becomes "12.50" and 0.3 becomes "0.30".
        DecimalFormat df = new DecimalFormat("######0.00");


        if (!TextUtils.isEmpty(goodsInfoBean.getBussName())) {
            title = goodsInfoBean.getBussName();
            content = "【商品】" + goodsInfoBean.getBussName() + "\n";
        }

        if (!TextUtils.isEmpty(goodsInfoBean.getVideoUrl())) {
            videoUrl = goodsInfoBean.getVideoUrl();

        }

        if (!TextUtils.isEmpty(goodsInfoBean.getQuanFee())) {

            // The coupon amount keeps only its integer part: "10.00" becomes "10", while "8" stays
            // "8".
            couponNew = goodsInfoBean.getQuanFee().contains(".") ? ("" + goodsInfoBean.getQuanFee().split("\\.")[0]) : goodsInfoBean.getQuanFee();
            content = content + "【秘券】" + couponNew + "元\n";
        }
        if (!TextUtils.isEmpty(goodsInfoBean.getShoujia())) {
            // Shoujia and Juanhou are parsed as doubles only when non-empty; a non-numeric value
            // would throw here, before the list is built.
            double priceMoney = Double.parseDouble(goodsInfoBean.getShoujia());
            content = content + "【在售价】" + df.format(priceMoney) + "元,领券后【";
        }

        if (!TextUtils.isEmpty(goodsInfoBean.getJuanhou())) {
            double priceAfter = Double.parseDouble(goodsInfoBean.getJuanhou());
            afterCouponNew = df.format(priceAfter);
            content = content + df.format(priceAfter) + "元】包邮\n";
        }

        if (!TextUtils.isEmpty(goodsInfoBean.getSales())) {
            salesNew = goodsInfoBean.getSales();
        }

        if (!TextUtils.isEmpty(goodsInfoBean.getShoujia())) {
            priceNew = goodsInfoBean.getShoujia();
        }

        // Any tmall value other than "0", including null, keeps the "tm" marker.
        if ("0".equals(goodsInfoBean.getTmall())) {
            tmTbNew = "tb";
        } else {
            tmTbNew = "tm";
        }

        if (goodsInfoBean.getSmallImages() != null && goodsInfoBean.getSmallImages().size() > 0) {
            if (goodsInfoBean.getSmallImages().get(0).contains("http")) {
                logoUrl = goodsInfoBean.getSmallImages().get(0);
            } else {
                logoUrl = "http:" + goodsInfoBean.getSmallImages().get(0);
            }
        }


        // The main image is added first and selected, which matches tvSelectCount being set to "1"
        // in initView.
        DataBeanMany dataBeanMany = new DataBeanMany();
        dataBeanMany.setPicUrl(logoUrl);
        dataBeanMany.setSelect(true);
        many.add(dataBeanMany);
        tabAdapter = new Many2PicNewAdapter(many, mContext, this);
        rvList.setAdapter(tabAdapter);
        if (tabAdapter != null) {
            tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Item clicks are ignored until mShareNewBean holds data, because the poster
                    // view needs its short URL and token.
                    if (many.size() > 0 && mShareNewBean != null && mShareNewBean.getData() != null) {
                        // Tapping the main image opens the composed poster view with all display
                        // fields; other positions open a plain image viewer.
                        if (position == 0) {
                            SingleCirleBean data = new SingleCirleBean();
                            if (!TextUtils.isEmpty(couponNew)) {
                                data.setCoupon(couponNew);
                            } else {
                                data.setCoupon("0");
                            }
                            data.setTbId(tbIdNew);
                            data.setTitle(title);
                            data.setTbTm(tmTbNew);
                            data.setPriceAfterCoupon(afterCouponNew);
                            data.setPirce(priceNew);
                            data.setSells(salesNew);
                            data.setErUrl(mShareNewBean.getData().getShortUrl());
                            data.setTuijian(goodsInfoBean.getGuidContent());
                            data.setTkl(mShareNewBean.getData().getTkl());
                            data.setImgList(null);
                            Intent intent = new Intent(mContext, ImgViewBitmapActivity.class);
                            intent.putExtra("data", data);
                            intent.putExtra("url", logoUrl);
                            startActivity(intent);
                        } else {
                            // imgs leaves out index 0, so position is the adapter position less
                            // one, for the main image.
                            ArrayList<String> integers = new ArrayList<>();
                            for (int i = 1; i < many.size(); i++) {
                                integers.add(many.get(i).getPicUrl());
                            }

                            Intent intent = new Intent(mContext, ImgViewActivity.class);
                            intent.putExtra("position", position - 1);
                            intent.putStringArrayListExtra("imgs", integers);
                            startActivity(intent);
                        }
                    }
                }
            });
        }

        //获取返回分享的链接
        getErHeYiCouponLink();

        // getErHeYiCouponLink has been started just above, but its callback is delivered later, so
        // the remaining images are in many before doNext and the share paths read it.
        if (goodsInfoBean.getSmallImages() != null && goodsInfoBean.getSmallImages().size() > 0) {
            for (int i = 1; i < goodsInfoBean.getSmallImages().size(); i++) {
                DataBeanMany dataBeanMany1 = new DataBeanMany();
                if (goodsInfoBean.getSmallImages().get(i).contains("http")) {
                    dataBeanMany1.setPicUrl(goodsInfoBean.getSmallImages().get(i));

                } else {
                    dataBeanMany1.setPicUrl("http:" + goodsInfoBean.getSmallImages().get(i));
                }
                dataBeanMany1.setSelect(false);
                many.add(dataBeanMany1);
            }
        }

        // The total label is written as "/" + count + ")", so six images give "/6)".
        tvAllCount.setText("/" + many.size() + ")");
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Fourth step: it requests the share page for the converted link and keeps the result in
     * mShareNewBean. It then sets the commission and video rows according to the user's role and
     * continues with doNext. On any other status it stops the progress dialog and shows the server
     * message.
     */
    private void getErHeYiCouponLink() {
        yqm = Utils.getData(mContext, "share_data", "");
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/taobao/tbGoodsSharePage");
        params.addBodyParameter("inviteCode", yqm);
        params.addBodyParameter("url", goodsInfoBean.getCouponConvertLink());
        params.addBodyParameter("goods_id", goodsInfoBean.getTaobaoId());
        params.addBodyParameter("price_juanhou", goodsInfoBean.getJuanhou());
        params.addBodyParameter("youhuiquan_price", goodsInfoBean.getQuanFee());
        params.addBodyParameter("title", goodsInfoBean.getBussName());
        params.addBodyParameter("image", goodsInfoBean.getPic());

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG1", result);
                Gson gson = new Gson();
                mShareNewBean = gson.fromJson(result, ShareNewBean.class);
                // Only status 200 continues; the parsed bean is stored before the check, so the
                // preview and item-click guards see a non-null bean even after a failed status.
                if (200 == mShareNewBean.getStatusCode()) {
                    if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                        // A stored is_team_zhuan of "2" selects the team-rate branch, which uses
                        // tb_zhuan_rate. Otherwise a non-zero bili uses that ratio, and without
                        // either no commission is shown.
                        if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                            //团队代理
                            rlYongjinRule.setVisibility(View.VISIBLE);
                            rlYongjinRule.setVisibility(View.VISIBLE);
                            tvMemberContent.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(videoUrl)) {
                                tvDownloadVideo.setVisibility(View.VISIBLE);
                            } else {
                                tvDownloadVideo.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(goodsInfoBean.getCommissionRate()) && !TextUtils.isEmpty(afterCouponNew)) {
                                // The earnings are the price after coupon times the commission
                                // rate as a percentage times the rate. For example, 19.90 × (20 /
                                // 100) × 0.5 = 1.99, passed through Utils.round with 2 and shown
                                // in tvYongjin.
                                yongjin =
                                        Utils.round(Double.parseDouble(afterCouponNew) * (Double.parseDouble(goodsInfoBean.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                                tvYongjin.setText("分享好友下单，您可以赚" + yongjin + "元");
                            }
                        } else if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                            //按比例分成的代理
                            rlYongjinRule.setVisibility(View.VISIBLE);
                            rlYongjinRule.setVisibility(View.VISIBLE);
                            tvMemberContent.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(videoUrl)) {
                                tvDownloadVideo.setVisibility(View.VISIBLE);

                            } else {
                                tvDownloadVideo.setVisibility(View.GONE);
                            }
                            // Same formula as above but with the stored bili ratio; "0" and "0.00"
                            // are both treated as no ratio by the check above.
                            if (!TextUtils.isEmpty(goodsInfoBean.getCommissionRate()) && !TextUtils.isEmpty(afterCouponNew)) {
                                yongjin =
                                        Utils.round(Double.parseDouble(afterCouponNew) * (Double.parseDouble(goodsInfoBean.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";
                                tvYongjin.setText("分享好友下单，您可以赚" + yongjin + "元");
                            }
                        } else {
                            //无分成比例
                            if (!TextUtils.isEmpty(videoUrl)) {
                                // Visibility is set twice on rlYongjinRule; the later GONE is what
                                // takes effect, with the download button and the member text
                                // shown.
                                rlYongjinRule.setVisibility(View.VISIBLE);
                                tvDownloadVideo.setVisibility(View.VISIBLE);
                                rlYongjinRule.setVisibility(View.GONE);
                                tvMemberContent.setVisibility(View.VISIBLE);
                            } else {
                                rlYongjinRule.setVisibility(View.GONE);

                            }
                        }
                    } else {
                        //普通会员
                        if (!TextUtils.isEmpty(videoUrl)) {
                            // Non-agents never see the commission row; they see the member text
                            // and the video button when a video exists.
                            rlYongjinRule.setVisibility(View.VISIBLE);
                            tvDownloadVideo.setVisibility(View.VISIBLE);
                            rlYongjinRule.setVisibility(View.GONE);
                            tvMemberContent.setVisibility(View.VISIBLE);
                        } else {
                            rlYongjinRule.setVisibility(View.GONE);
                            tvDownloadVideo.setVisibility(View.GONE);

                        }
                    }
                    // The share text is built only after the short URL and tokens are in
                    // mShareNewBean, since every template fills them in.
                    doNext();
                } else {
                    // On failure the chain stops here; without the share bean, the preview, poster
                    // and single-circle actions stay unavailable.
                    progressDialog.stopProgressDialog();
                    Utils.showToast(mContext, mShareNewBean.getMessage() + "", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "获取优惠券链接失败~!", Toast.LENGTH_SHORT);
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Last computed earnings string shown in tvYongjin; it stays "0" when the commission rate or
     * the price after coupon is empty.
     */
    private String yongjin = "0";

    /**
     * Builds the share text from a template and starts the comment template request. A stored
     * moban template wins, then moban_zong, and otherwise a built-in template that adds a shop
     * line for agents. It is called again after settings return, so the stored template is read
     * each time.
     */
    private void doNext() {
        content += "【优惠地址】" + mShareNewBean.getData().getShortUrl() + "\n";

        content += "--------------\n";
        if (!TextUtils.isEmpty(goodsInfoBean.getGuidContent())) {
            content += "【小编推荐】" + goodsInfoBean.getGuidContent() + "\n" + "【点击二维码查看详情】\n";
        }

        // Every branch assigns content from its template afresh, so the text appended above is not
        // kept in the result written to etContent.
        if (!TextUtils.isEmpty(Utils.getData(mContext, "moban", ""))) {
            content = Utils.getData(mContext, "moban", "");
            content = content.replace("{商品名}", "" + title);
            content = content.replace("{券金额}", "" + couponNew);
            content = content.replace("{在售价}", "" + priceNew);
            content = content.replace("{原价}", "" + priceNew);
            content = content.replace("{券后价}", "" + afterCouponNew);
            // Placeholders are filled with plain String.replace, which replaces every occurrence;
            // a placeholder missing from the template is simply left out.
            content = content.replace("{长口令}", "" + mShareNewBean.getData().getLongTkl());
            content = content.replace("{短链接}", "" + mShareNewBean.getData().getShortUrl());
            content = content.replace("{商品文案}", "" + goodsInfoBean.getGuidContent());
            content = content.replace("{淘口令}", "" + mShareNewBean.getData().getTkl());
            content = content.replace("{app下载地址}", "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
            if (!TextUtils.isEmpty(Utils.getData(mContext, "my_shop", ""))) {
                content = content.replace("{我的商城}", Utils.getData(mContext, "my_shop", ""));
                content = content.replace("{商城}", Utils.getData(mContext, "my_shop", ""));
            }
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                // In the templates, the team rate applies when is_team_zhuan is not "0" and
                // tb_zhuan_rate is not "0.00"; otherwise the bili ratio is used. This rule differs
                // from the "2" check that controls the commission row.
                if (!"0".equals(Utils.getData(mContext, "is_team_zhuan", "0")) && !"0.00".equals(Utils.getData(mContext, "tb_zhuan_rate", "0"))) {
                    //团队代理
                    if (goodsInfoBean != null) {
                        // Juanhou and CommissionRate are parsed again here, so an empty commission
                        // rate makes this parse fail for agents; for non-agents the earnings
                        // placeholder is left in the text unchanged.
                        String mTbEarns = Utils.round(Double.parseDouble(goodsInfoBean.getJuanhou()) * (Double.parseDouble(goodsInfoBean.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                        content = content.replace("{分享赚}", mTbEarns);
                    }
                } else {
                    //按比例分成的代理
                    if (goodsInfoBean != null) {
                        String mTbEarns = Utils.round(Double.parseDouble(goodsInfoBean.getJuanhou()) * (Double.parseDouble(goodsInfoBean.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";
                        content = content.replace("{分享赚}", mTbEarns);
                    }
                }
            }
            etContent.setText(content);
        } else if (!TextUtils.isEmpty(Utils.getData(mContext, "moban_zong", ""))) {
            content = Utils.getData(mContext, "moban_zong", "");
            content = content.replace("{商品名}", "" + title);
            content = content.replace("{券金额}", "" + couponNew);
            content = content.replace("{在售价}", "" + priceNew);
            content = content.replace("{原价}", "" + priceNew);
            content = content.replace("{券后价}", "" + afterCouponNew);
            content = content.replace("{长口令}", "" + mShareNewBean.getData().getLongTkl());
            content = content.replace("{短链接}", "" + mShareNewBean.getData().getShortUrl());
            content = content.replace("{商品文案}", "" + goodsInfoBean.getGuidContent());
            content = content.replace("{淘口令}", "" + mShareNewBean.getData().getTkl());
            content = content.replace("{app下载地址}", "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
            if (!TextUtils.isEmpty(Utils.getData(mContext, "my_shop", ""))) {
                content = content.replace("{我的商城}", Utils.getData(mContext, "my_shop", ""));
                content = content.replace("{商城}", Utils.getData(mContext, "my_shop", ""));
            }
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if (!"0".equals(Utils.getData(mContext, "is_team_zhuan", "0")) && !"0.00".equals(Utils.getData(mContext, "tb_zhuan_rate", "0"))) {
                    //团队代理
                    if (goodsInfoBean != null) {
                        String mTbEarns = Utils.round(Double.parseDouble(goodsInfoBean.getJuanhou()) * (Double.parseDouble(goodsInfoBean.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                        content = content.replace("{分享赚}", mTbEarns);
                    }
                } else {
                    //按比例分成的代理
                    if (goodsInfoBean != null) {
                        String mTbEarns = Utils.round(Double.parseDouble(goodsInfoBean.getJuanhou()) * (Double.parseDouble(goodsInfoBean.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";
                        content = content.replace("{分享赚}", mTbEarns);
                    }
                }
            }
            etContent.setText(content);
        } else {
            // The built-in template has no long-token placeholder, which is why that replacement
            // is not done in this branch.
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                content = "【商品】{商品名}\n【秘券】{券金额}元\n【在售价】{在售价}元\n【券后价】{券后价}元\n【优惠地址】{短链接}\n-------------\n【小编推荐】{商品文案}\n【长按图片识别二维码查看详情】\n【更多优惠进商城】{我的商城}";
            } else {
                content = "【商品】{商品名}\n【秘券】{券金额}元\n【在售价】{在售价}元\n【券后价】{券后价}元\n【优惠地址】{短链接}\n-------------\n【小编推荐】{商品文案}\n【长按图片识别二维码查看详情】\n";
            }
            content = content.replace("{商品名}", "" + title);
            content = content.replace("{券金额}", "" + couponNew);
            content = content.replace("{在售价}", "" + priceNew);
            content = content.replace("{原价}", "" + priceNew);
            content = content.replace("{券后价}", "" + afterCouponNew);
            content = content.replace("{短链接}", "" + mShareNewBean.getData().getShortUrl());
            content = content.replace("{商品文案}", "" + goodsInfoBean.getGuidContent());
            content = content.replace("{淘口令}", "" + mShareNewBean.getData().getTkl());
            content = content.replace("{app下载地址}", "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
            if (!TextUtils.isEmpty(Utils.getData(mContext, "my_shop", ""))) {
                content = content.replace("{我的商城}", Utils.getData(mContext, "my_shop", ""));
                content = content.replace("{商城}", Utils.getData(mContext, "my_shop", ""));
            }
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if (!"0".equals(Utils.getData(mContext, "is_team_zhuan", "0")) && !"0.00".equals(Utils.getData(mContext, "tb_zhuan_rate", "0"))) {
                    //团队代理
                    if (goodsInfoBean != null) {
                        String mTbEarns = Utils.round(Double.parseDouble(goodsInfoBean.getJuanhou()) * (Double.parseDouble(goodsInfoBean.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                        content = content.replace("{分享赚}", mTbEarns);
                    }
                } else {
                    //按比例分成的代理
                    if (goodsInfoBean != null) {
                        String mTbEarns =
                                Utils.round(Double.parseDouble(goodsInfoBean.getJuanhou()) * (Double.parseDouble(goodsInfoBean.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";
                        content = content.replace("{分享赚}", mTbEarns);
                    }
                }
            }

            etContent.setText(content);
        }
        // The progress dialog is stopped here rather than at the end of the chain, so the comment
        // request runs without it.
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
        }

        // The comment request needs mShareNewBean and the display strings, which are all set by
        // this point.
        getGsCommentTemplate();
    }

    /**
     * Full comment text including the earnings part; the checkbox restores etCommentContent from
     * this value.
     */
    private String comment;

    /**
     * The fenxiang part of the comment template, with its earnings value filled in; it is the
     * exact text cut out when the earnings are hidden.
     */
    private String replaceContent;

    /**
     * Last step: it fetches the comment template and its fenxiang part, fills the same
     * placeholders as the share text, and shows the comment. The fenxiang part is removed for
     * non-agents and when the checkbox is cleared.
     */
    private void getGsCommentTemplate() {
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/shiniu/gsCommentTemplate");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                GsCommentTemplate gsCommentTemplate = new Gson().fromJson(result, GsCommentTemplate.class);
                // Both the template and the fenxiang text have to be non-empty; otherwise the
                // comment box keeps its previous content and commentTemplateContent stays null.
                if (200 == gsCommentTemplate.getStatusCode() && !TextUtils.isEmpty(gsCommentTemplate.getData().getTemplate().getTemplate()) && !TextUtils.isEmpty(gsCommentTemplate.getData().getTemplate().getFenxiang())) {
                    commentTemplateContent = gsCommentTemplate.getData().getTemplate().getTemplate();
                    replaceContent = gsCommentTemplate.getData().getTemplate().getFenxiang();
                    commentTemplateContent = commentTemplateContent.replace("{商品名}", "" + title);
                    commentTemplateContent = commentTemplateContent.replace("{券金额}", "" + couponNew);
                    commentTemplateContent = commentTemplateContent.replace("{在售价}", "" + priceNew);
                    commentTemplateContent = commentTemplateContent.replace("{原价}", "" + priceNew);
                    commentTemplateContent = commentTemplateContent.replace("{券后价}", "" + afterCouponNew);
                    commentTemplateContent = commentTemplateContent.replace("{短链接}", "" + mShareNewBean.getData().getShortUrl());
                    commentTemplateContent = commentTemplateContent.replace("{商品文案}", "" + goodsInfoBean.getGuidContent());
                    commentTemplateContent = commentTemplateContent.replace("{淘口令}", "" + mShareNewBean.getData().getTkl());
                    commentTemplateContent = commentTemplateContent.replace("{长口令}", "" + mShareNewBean.getData().getLongTkl());
                    commentTemplateContent = commentTemplateContent.replace("{app下载地址}", "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
                    if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                        cbShouyi.setVisibility(View.VISIBLE);
                        commentTemplateContent = commentTemplateContent.replace("{我的商城}", Utils.getData(mContext, "my_shop", ""));
                        commentTemplateContent = commentTemplateContent.replace("{商城}", Utils.getData(mContext, "my_shop", ""));
                        if (!"0".equals(Utils.getData(mContext, "is_team_zhuan", "0")) && !"0.00".equals(Utils.getData(mContext, "tb_zhuan_rate", "0"))) {
                            //团队代理
                            if (goodsInfoBean != null) {
                                String mTbEarns = Utils.round(Double.parseDouble(goodsInfoBean.getJuanhou()) * (Double.parseDouble(goodsInfoBean.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";

                                commentTemplateContent = commentTemplateContent.replace("{分享赚}", mTbEarns);
                                // The earnings value is also written into replaceContent, so it
                                // still matches the filled-in text it has to be cut out of.
                                replaceContent = replaceContent.replace("{分享赚}", mTbEarns);
                            }
                        } else {
                            //按比例分成的代理
                            if (goodsInfoBean != null) {
                                String mTbEarns =
                                        Utils.round(Double.parseDouble(goodsInfoBean.getJuanhou()) * (Double.parseDouble(goodsInfoBean.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";
                                commentTemplateContent = commentTemplateContent.replace("{分享赚}", mTbEarns);
                                replaceContent = replaceContent.replace("{分享赚}", mTbEarns);
                            }
                        }
                    } else {
                        // For non-agents the checkbox is hidden and the fenxiang part is removed,
                        // so comment never holds the earnings part for them.
                        cbShouyi.setVisibility(View.GONE);
                        commentTemplateContent = commentTemplateContent.replace(replaceContent, "");
                    }
                    comment = commentTemplateContent;

                    // The stored checkbox state decides the first display: cleared means the
                    // fenxiang text is removed from commentTemplateContent right away.
                    if (cbShouyi.isChecked()) {
                        etCommentContent.setText(comment);
                    } else {
                        commentTemplateContent = commentTemplateContent.replace(replaceContent, "");
                        etCommentContent.setText(commentTemplateContent);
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
     * Result of the share-page request; its short URL, token and long token go into every
     * template, poster and preview.
     */
    private ShareNewBean mShareNewBean;

    /**
     * Saves the composed poster of the first selected image plus the raw downloads of the other
     * selected images. It registers them with the media store and, when jump is set, copies the
     * text and opens the launcher activity of com.tencent.mm. It runs after putImgs has written
     * the extra files.
     */
    private void saveToGalley(boolean jump) {
        if (!TextUtils.isEmpty(mShareNewBean.getData().getShortUrl())) {
            //prepare downloads
            String strFirImg = null;
            // The first selected entry is the one turned into a poster; with index 0 selected,
            // that is the main image.
            for (int i = 0; i < many.size(); i++) {
                if (many.get(i).isSelect()) {
                    strFirImg = many.get(i).getPicUrl();
                    break;
                }
            }
            String finalStrFirImg = strFirImg;
            Glide.with(mContext)
                    .asBitmap()
                    .load(strFirImg)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            SingleCirleBean data = new SingleCirleBean();
                            if (!TextUtils.isEmpty(couponNew)) {
                                data.setCoupon(couponNew);
                            } else {
                                data.setCoupon("0");
                            }
                            data.setTbId(tbIdNew);
                            data.setTitle(title);
                            data.setTbTm(tmTbNew);
                            data.setPriceAfterCoupon(afterCouponNew);
                            data.setPirce(priceNew);
                            data.setSells(salesNew);
                            data.setErUrl(mShareNewBean.getData().getShortUrl());
                            data.setTuijian(goodsInfoBean.getGuidContent());
                            data.setTkl(mShareNewBean.getData().getTkl());
                            data.setImgList(null);
                            // NewPicUtilTb.getSharePic draws the product data from the
                            // SingleCirleBean onto the loaded bitmap to make the poster.
                            Bitmap waterMarkBitmap = NewPicUtilTb.getSharePic(mContext, resource, data);

                            // The poster file name is the MD5 of the URL plus "2", which keeps it
                            // apart from the raw download of the same URL, named by the MD5 of the
                            // URL alone.
                            String firImagePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator)
                                    .append("gengsheng")
                                    .append(File.separator)
                                    .append(MD5.getMd5(finalStrFirImg + "2") + ".jpg")
                                    .toString();
                            String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator)
                                    .append("gengsheng")
                                    .toString();
                            FileUtils.createDirFile(path);
                            try {
                                // An IOException while saving skips registering, the toast and the
                                // jump, and is only printed.
                                PicUtil.saveFile(path, waterMarkBitmap, MD5.getMd5(finalStrFirImg + "2") + ".jpg");
                                List<File> files = new ArrayList<>();
                                int select = 0;
                                for (int i = 0; i < many.size(); i++) {
                                    if (many.get(i).isSelect()) {
                                        select = i;
                                        break;
                                    }
                                }
                                // Only other selected images whose downloaded file exists are
                                // collected; a download that produced no file is left out.
                                for (int i = 0; i < many.size(); i++) {
                                    if (many.get(i).isSelect()) {
                                        if (select != i) {
                                            String imagePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                    .append(File.separator)
                                                    .append("gengsheng")
                                                    .append(File.separator)
                                                    .append(MD5.getMd5(many.get(i).getPicUrl()) + ".jpg")
                                                    .toString();
                                            if (FileUtils.isFileExists(imagePath)) {
                                                files.add(new File(imagePath));
                                            }
                                            Log.e("sdfsdfdf", imagePath);
                                        }
                                    }
                                }
                                // The poster is put first only when there are other files; with
                                // one image, files stays empty and nothing is registered here.
                                if (files.size() > 0) {
                                    files.add(0, new File(firImagePath));
                                }
                                for (File file : files) {
                                    Utils.updateMediaStore(mContext, file.getAbsolutePath());
                                    Utils.showLog("dsfafsdfsdf", file.getAbsolutePath());
                                }
                                Utils.showToast(ShareProductNewActivity.this, "图片保存成功!", Toast.LENGTH_SHORT);
                                // The text is copied again just before opening the app, so the
                                // clipboard holds the share text when the user pastes there.
                                if (jump) {
                                    shareString = etContent.getText().toString().trim();
                                    Utils.copy(mContext, shareString);
                                    Utils.saveData(mContext, "my_copy", shareString);
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                    intent.setComponent(cmp);
                                    startActivity(intent);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Single-image variant of saveToGalley: it composes and saves only the first selected image
     * and always registers that one file, since no extra downloads exist.
     */
    private void saveToGalleySingle(boolean jump) {
        if (!TextUtils.isEmpty(mShareNewBean.getData().getShortUrl())) {
            //prepare downloads
            String strFirImg = null;
            for (int i = 0; i < many.size(); i++) {
                if (many.get(i).isSelect()) {
                    strFirImg = many.get(i).getPicUrl();
                    break;
                }
            }
            String finalStrFirImg = strFirImg;
            Glide.with(mContext)
                    .asBitmap()
                    .load(strFirImg)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            SingleCirleBean data = new SingleCirleBean();
                            if (!TextUtils.isEmpty(couponNew)) {
                                data.setCoupon(couponNew);
                            } else {
                                data.setCoupon("0");
                            }
                            data.setTbId(tbIdNew);
                            data.setTitle(title);
                            data.setTbTm(tmTbNew);
                            data.setPriceAfterCoupon(afterCouponNew);
                            data.setPirce(priceNew);
                            data.setSells(salesNew);
                            data.setErUrl(mShareNewBean.getData().getShortUrl());
                            data.setTuijian(goodsInfoBean.getGuidContent());
                            data.setTkl(mShareNewBean.getData().getTkl());
                            data.setImgList(null);
                            Bitmap waterMarkBitmap = NewPicUtilTb.getSharePic(mContext, resource, data);

                            String firImagePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator)
                                    .append("gengsheng")
                                    .append(File.separator)
                                    .append(MD5.getMd5(finalStrFirImg + "2") + ".jpg")
                                    .toString();
                            String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator)
                                    .append("gengsheng")
                                    .toString();
                            FileUtils.createDirFile(path);
                            try {
                                PicUtil.saveFile(path, waterMarkBitmap, MD5.getMd5(finalStrFirImg + "2") + ".jpg");
                                List<File> files = new ArrayList<>();
                                // Unlike saveToGalley, the poster is added unconditionally,
                                // because it is the only file.
                                files.add(new File(firImagePath));
                                for (File file : files) {
                                    Utils.updateMediaStore(mContext, file.getAbsolutePath());
                                }
                                Utils.showToast(ShareProductNewActivity.this, "图片保存成功!", Toast.LENGTH_SHORT);
                                if (jump) {
                                    Utils.copy(mContext, shareString);
                                    Utils.saveData(mContext, "my_copy", shareString);
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                    intent.setComponent(cmp);
                                    startActivity(intent);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets selectCount from the given count and keeps the select-all icon and flag in step: the
     * flag is true only when the count equals many.size(). With an empty list the label is left
     * unchanged.
     */
    public void upData(int i) {
        if (many.size() > 0) {
            selectCount = i;
            tvSelectCount.setText("" + selectCount);
        }
        if (selectCount == many.size()) {
            fxall1.setImageResource(R.mipmap.icon_share_all);
            allCheckFalg = true;
        } else {
            fxall1.setImageResource(R.mipmap.icon_share_not);
            allCheckFalg = false;
        }
    }

    /**
     * Every permission result is passed to doNext(int, int[]), which reacts only to request code
     * 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }


    /**
     * Resumes loading after the storage permission is granted by calling getInfoFromId again with
     * the exts extra; a refusal only shows a toast, so the screen stays empty.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                intent = getIntent();
                getInfoFromId(getIntent().getStringExtra("exts"));
            } else {
                Utils.showToast(mContext, "获取存储权限失败!", Toast.LENGTH_SHORT);
            }
        }
    }

    //判断辅助功能是否开启
    private boolean checkAccessibilityEnabled() {
        // Returns true when any enabled accessibility service has an id containing this app's
        // package name; the moments branch uses it to decide whether to prompt for the setting.
        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> accessibilityServices =
                accessibilityManager.getEnabledAccessibilityServiceList(-1);
        Log.e("all -->", accessibilityServices.toString());
        for (AccessibilityServiceInfo info : accessibilityServices) {
            if (info.getId().contains("com.zalvemex.shi_niu")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Shows the video share dialog. Each button sets shareVideoFlag, starts the progress dialog
     * and downloads the video on a new thread; mHandler then shares or confirms when the download
     * finishes.
     */
    private void shareVideoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = getLayoutInflater().inflate(R.layout.dialog_share_video_layout, null);
        builder.setView(view);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        LinearLayout llQQ = view.findViewById(R.id.ll_qq_video);
        LinearLayout llWeixin = view.findViewById(R.id.ll_weixin_video);
        LinearLayout llSave = view.findViewById(R.id.ll_save_video);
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
                // The flag must be set before the thread starts, because mHandler reads it when
                // the download completes.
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
        llWeixin.setOnClickListener(new View.OnClickListener() {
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
     * Target of the finished video: 0 for com.tencent.mobileqq, 1 for com.tencent.mm, 2 for
     * gallery only.
     */
    private int shareVideoFlag = 0;
    /**
     * A Handler made with the no-argument constructor is bound to the looper of the thread
     * creating the activity, so download progress posted from the worker thread is handled on the
     * main thread and may touch views.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://download
                    // Progress messages arrive as chunks are written; only the one reporting exactly 100
                    // triggers the gallery scan, stops the dialog and shares.
                    if (100 == msg.arg1) {
                        updateGallery("" + msg.obj);
                        progressDialog.stopProgressDialog();
                        if (shareVideoFlag == 0) {//qq
                            SendUtils.shareVideoFile(mContext, video_path, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                        } else if (1 == shareVideoFlag) {//weixin
                            SendUtils.shareVideoFile(mContext, video_path, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                        } else if (2 == shareVideoFlag) {//保存到相册
                            Utils.showToast(mContext, "保存视频成功,请到系统相册查看", Toast.LENGTH_LONG);
                        }
                    }
                    break;
                // Sent by downloadfail when the download throws IOException; it stops the dialog
                // and reports failure.
                case 1://视频下载失败
                    progressDialog.stopProgressDialog();
                    Utils.showToast(mContext, "保存视频失败", Toast.LENGTH_LONG);
                    break;
            }
        }

    };
    /**
     * Streams videoUrl to a file in 1024-byte chunks on the calling worker thread and posts a
     * progress percentage below 100 after each chunk when the length is known, then 100 once the
     * file is closed. An IOException at any point posts the failure message instead.
     */
    private void downloadVideo() {
        try {
            URL url;
            Utils.showLog("sdfdfsfss", videoUrl);
            url = new URL(videoUrl);
            URLConnection urlConnection = url.openConnection();
            String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                    .append(File.separator).append("gengsheng").append(File.separator).toString();
            FileUtils.createDirFile(path);
            // The file name is the MD5 of the video URL, so the same video always maps to the same
            // path, and an earlier copy is deleted first.
            video_path = path + MD5.getMd5(videoUrl) + ".mp4";
            File file = new File(video_path);
            if (file.exists())
                file.delete();
            int max = urlConnection.getContentLength();
            InputStream is = null;
            OutputStream os = null;
            try {
                is = urlConnection.getInputStream();
                byte[] buffer = new byte[1024];
                int len;
                long total_percent = 0;
                os = new FileOutputStream(video_path);
                while ((len = is.read(buffer)) > -1) {
                    os.write(buffer, 0, len);
                    total_percent = total_percent + len;
                    // The percentage is integer arithmetic on the bytes so far and the announced
                    // length: for a 2048-byte file, the first 1024-byte chunk gives 50, and 100 is
                    // posted once the whole stream has been written and the file closed.
                    if (max > 0 && total_percent * 100 / max < 100) {
                        Message message = mHandler.obtainMessage();
                        message.what = 0;
                        message.arg1 = (int) (total_percent * 100 / max);
                        message.obj = video_path;
                        mHandler.sendMessage(message);
                    }
                }
            } finally {
                try {
                    if (os != null) {
                        os.close();
                    }
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
            }
            Message message = mHandler.obtainMessage();
            message.what = 0;
            message.arg1 = 100;
            message.obj = video_path;
            mHandler.sendMessage(message);
        } catch (IOException e) {
            downloadfail();
            e.printStackTrace();
        }
    }

    /**
     * Posts message 1 so the failure is reported on the main thread, where the dialog and toast
     * can be touched.
     */
    private void downloadfail() {
        Message message = mHandler.obtainMessage();
        message.what = 1;
        mHandler.sendMessage(message);

    }

    /**
     * Asks the media scanner to index the finished video so it shows up in the gallery; the toast
     * comes from the scan callback.
     */
    private void updateGallery(String filename) {
        MediaScannerConnection.scanFile(this,
                new String[]{filename}, null,
                new MediaScannerConnection.OnScanCompletedListener() {

                    public void onScanCompleted(String path, Uri uri) {
                        Utils.showToast(mContext, "下载完成!", Toast.LENGTH_SHORT);
                    }
                });
    }

    //保存图片
    private void downloadShare(int i) {

        // Multi-image share for position code i. It composes the first selected image into a
        // poster and collects the other selected images already downloaded by putImgs. It then
        // sends the poster first, followed by those files, to the package named by the code. The
        // first loop records the poster's URL in logoUrl and its index in first.
        for (int j = 0; j < many.size(); j++) {
            if (many.get(j).isSelect()) {
                logoUrl = many.get(j).getPicUrl();
                //根据当前选中判断要获取到第几张图片
                first = j;
                break;
            }
        }
        // Without the short URL there is nothing to put on the poster, so the share is refused
        // with a toast.
        if (null != mShareNewBean && mShareNewBean.getData() != null && !TextUtils.isEmpty(mShareNewBean.getData().getShortUrl())) {
            progressDialog.startProgressDialog(mContext);
            Glide.with(mContext)
                    .asBitmap()
                    .load(logoUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap bitmap = resource;
                            SingleCirleBean data = new SingleCirleBean();
                            if (!TextUtils.isEmpty(couponNew)) {
                                data.setCoupon(couponNew);
                            } else {
                                data.setCoupon("0");
                            }
                            data.setTbId(tbIdNew);
                            data.setTitle(title);
                            data.setTbTm(tmTbNew);
                            data.setPriceAfterCoupon(afterCouponNew);
                            data.setPirce(priceNew);
                            data.setSells(salesNew);
                            data.setErUrl(mShareNewBean.getData().getShortUrl());
                            data.setTkl(mShareNewBean.getData().getTkl());
                            data.setTuijian(goodsInfoBean.getGuidContent());
                            data.setImgList(null);
                            // The loaded bitmap is replaced by the composed poster before saving;
                            // a save error is only printed, and sharing still goes on.
                            bitmap = NewPicUtilTb.getSharePic(mContext, bitmap, data);

                            // Poster path uses the MD5 of logoUrl plus "2", the same scheme as
                            // saveToGalley, so composing the same image again overwrites the same
                            // file.
                            String firImagePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator)
                                    .append("gengsheng")
                                    .append(File.separator)
                                    .append(MD5.getMd5(logoUrl + "2") + ".jpg")
                                    .toString();
                            String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator)
                                    .append("gengsheng")
                                    .toString();
                            FileUtils.createDirFile(path);
                            try {
                                PicUtil.saveFile(path, bitmap, MD5.getMd5(logoUrl + "2") + ".jpg");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (bitmap != null) {
                                shareString = etContent.getText().toString().trim();
                                if (!TextUtils.isEmpty(shareString)) {
                                    Utils.copy(mContext, shareString);
                                    Utils.saveData(mContext, "my_copy", shareString);

                                }

                                Intent intent = new Intent();
                                List<File> files = new ArrayList<>();
                                intent.setAction(Intent.ACTION_SEND);
                                progressDialog.stopProgressDialog();
                                // select is the index of the first selected image, the one already
                                // in the poster, so it is skipped when the other files are
                                // gathered.
                                int select = 0;
                                for (int i = 0; i < many.size(); i++) {
                                    if (many.get(i).isSelect()) {
                                        select = i;
                                        break;
                                    }
                                }
                                // Codes 1, 2, 4 and 5 gather the other downloaded files the same
                                // way and differ only in the target package and activity passed to
                                // SendUtils.sharePics.
                                if (1 == i) {
                                    for (int i = 0; i < many.size(); i++) {
                                        if (many.get(i).isSelect()) {
                                            if (select != i) {
                                                String imagePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                        .append(File.separator)
                                                        .append("gengsheng")
                                                        .append(File.separator)
                                                        .append(MD5.getMd5(many.get(i).getPicUrl()) + ".jpg")
                                                        .toString();
                                                if (FileUtils.isFileExists(imagePath)) {
                                                    files.add(new File(imagePath));
                                                }
                                                Log.e("sdfsdfdf", imagePath);
                                            }
                                        }
                                    }
                                    // The poster goes to the front only when other files exist;
                                    // otherwise sharePics receives an empty list.
                                    if (files.size() > 0) {
                                        files.add(0, new File(firImagePath));
                                    }
                                    SendUtils.sharePics(mContext, files, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
                                } else if (2 == i) {
                                    for (int i = 0; i < many.size(); i++) {
                                        if (many.get(i).isSelect()) {
                                            if (select != i) {
                                                String imagePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                        .append(File.separator)
                                                        .append("gengsheng")
                                                        .append(File.separator)
                                                        .append(MD5.getMd5(many.get(i).getPicUrl()) + ".jpg")
                                                        .toString();
                                                if (FileUtils.isFileExists(imagePath)) {
                                                    files.add(new File(imagePath));
                                                }
                                            }
                                        }
                                    }

                                    if (files.size() > 0) {
                                        files.add(0, new File(firImagePath));
                                    }
                                    SendUtils.sharePics(mContext, files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                                } else if (3 == i) {
                                    for (int i = 0; i < many.size(); i++) {
                                        if (many.get(i).isSelect()) {
                                            if (select != i) {
                                                String imagePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                        .append(File.separator)
                                                        .append("gengsheng")
                                                        .append(File.separator)
                                                        .append(MD5.getMd5(many.get(i).getPicUrl()) + ".jpg")
                                                        .toString();
                                                // With a com.tencent.mm version above 672 and
                                                // several selected images, each extra image is
                                                // handed to Utils.updateMediaStore instead of being
                                                // added to files. Inside this block i never equals
                                                // first, because first and select both hold the
                                                // first selected index.
                                                if (Utils.getAppVersion("com.tencent.mm", mContext) > 672 && selectCount > 1) {
                                                    if (i == first) {
                                                        if (FileUtils.isFileExists(imagePath)) {
                                                            files.add(new File(imagePath));
                                                            if (files.size() > 0) {
                                                                files.add(0, new File(firImagePath));
                                                            }
                                                            //插入到系统相册并查询出来进行选择分享
                                                            ContentValues values = new ContentValues();
                                                            values.put(MediaStore.Images.ImageColumns.DATA, imagePath);
                                                            getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
                                                        }
                                                    } else {
                                                        Utils.updateMediaStore(mContext, imagePath);
                                                    }
                                                } else {
                                                    if (FileUtils.isFileExists(imagePath)) {
                                                        files.add(new File(imagePath));
                                                        if (files.size() > 0 && !files.contains(new File(firImagePath))) {
                                                            files.add(0, new File(firImagePath));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // This local count shadows the selectCount field for the rest
                                    // of the branch and is recounted from many.
                                    int selectCount = 0;
                                    for (DataBeanMany dataBeanMany : many) {
                                        if (dataBeanMany.isSelect()) {
                                            selectCount++;
                                        }
                                    }
                                    // isAutoClick is stored as "true" when more than one image is
                                    // selected, before the timeline share is started.
                                    if (selectCount > 1) {
                                        Utils.saveData(mContext, "isAutoClick", "true");
                                    }

                                    if (!files.contains(new File(firImagePath))) {
                                        files.add(0, new File(firImagePath));
                                    }

                                    SendUtils.sharePics(mContext, files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                                } else if (4 == i) {
                                    for (int i = 0; i < many.size(); i++) {
                                        if (many.get(i).isSelect()) {
                                            if (select != i) {
                                                String imagePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                        .append(File.separator)
                                                        .append("gengsheng")
                                                        .append(File.separator)
                                                        .append(MD5.getMd5(many.get(i).getPicUrl()) + ".jpg")
                                                        .toString();
                                                if (FileUtils.isFileExists(imagePath)) {
                                                    files.add(new File(imagePath));
                                                }
                                            }
                                        }
                                    }
                                    if (files.size() > 0) {
                                        files.add(0, new File(firImagePath));
                                    }
                                    SendUtils.sharePics(mContext, files, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                                } else if (5 == i) {
                                    for (int i = 0; i < many.size(); i++) {
                                        if (many.get(i).isSelect()) {
                                            if (select != i) {
                                                String imagePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                        .append(File.separator)
                                                        .append("gengsheng")
                                                        .append(File.separator)
                                                        .append(MD5.getMd5(many.get(i).getPicUrl()) + ".jpg")
                                                        .toString();
                                                if (FileUtils.isFileExists(imagePath)) {
                                                    files.add(new File(imagePath));
                                                }
                                            }
                                        }
                                    }
                                    if (files.size() > 0) {
                                        files.add(0, new File(firImagePath));
                                    }
                                    SendUtils.sharePics(mContext, files, "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                                } else if (6 == i) {
                                    // Code 6 sends the single poster file with shareFile instead
                                    // of a list.
                                    SendUtils.shareFile(mContext, firImagePath, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            progressDialog.stopProgressDialog();
                        }
                    });
        } else {
            // Also reached before the share-page request has finished, since mShareNewBean is
            // still null then.
            Utils.showToast(mContext, "缺少短链二维码信息!", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Single-image share: it composes the first selected image into a poster like downloadShare,
     * then sends just that file to the package for code i. It is used when only one image is
     * selected.
     */
    private void downloadShareSingle(int i) {

        for (int j = 0; j < many.size(); j++) {
            if (many.get(j).isSelect()) {
                logoUrl = many.get(j).getPicUrl();
                //根据当前选中判断要获取到第几张图片
                first = j;
                break;
            }
        }
        if (null != mShareNewBean && mShareNewBean.getData() != null && !TextUtils.isEmpty(mShareNewBean.getData().getShortUrl())) {
            progressDialog.startProgressDialog(mContext);
            Glide.with(mContext)
                    .asBitmap()
                    .load(logoUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap bitmap = resource;
                            SingleCirleBean data = new SingleCirleBean();
                            if (!TextUtils.isEmpty(couponNew)) {
                                data.setCoupon(couponNew);
                            } else {
                                data.setCoupon("0");
                            }
                            data.setTbId(tbIdNew);
                            data.setTitle(title);
                            data.setTbTm(tmTbNew);
                            data.setPriceAfterCoupon(afterCouponNew);
                            data.setPirce(priceNew);
                            data.setSells(salesNew);
                            data.setErUrl(mShareNewBean.getData().getShortUrl());
                            data.setTkl(mShareNewBean.getData().getTkl());
                            data.setTuijian(goodsInfoBean.getGuidContent());
                            data.setImgList(null);
                            bitmap = NewPicUtilTb.getSharePic(mContext, bitmap, data);

                            String firImagePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator)
                                    .append("gengsheng")
                                    .append(File.separator)
                                    .append(MD5.getMd5(logoUrl + "2") + ".jpg")
                                    .toString();
                            String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator)
                                    .append("gengsheng")
                                    .toString();
                            FileUtils.createDirFile(path);
                            try {
                                PicUtil.saveFile(path, bitmap, MD5.getMd5(logoUrl + "2") + ".jpg");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (bitmap != null) {
                                shareString = etContent.getText().toString().trim();
                                if (!TextUtils.isEmpty(shareString)) {
                                    Utils.copy(mContext, shareString);
                                    Utils.saveData(mContext, "my_copy", shareString);
                                }

                                Intent intent = new Intent();
                                List<File> files = new ArrayList<>();
                                intent.setAction(Intent.ACTION_SEND);
                                progressDialog.stopProgressDialog();


                                // Each code wraps the poster in a one-element list; only code 6
                                // passes the path itself through shareFile.
                                if (1 == i) {
                                    files.add(new File(firImagePath));
                                    SendUtils.sharePics(mContext, files, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
                                } else if (2 == i) {
                                    files.add(new File(firImagePath));
                                    SendUtils.sharePics(mContext, files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                                } else if (3 == i) {
                                    files.add(new File(firImagePath));
                                    SendUtils.sharePics(mContext, files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                                } else if (4 == i) {
                                    files.add(new File(firImagePath));
                                    SendUtils.sharePics(mContext, files, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                                } else if (5 == i) {
                                    // Inserting at index 0 of an empty list gives the same
                                    // one-element list as add.
                                    files.add(0, new File(firImagePath));
                                    SendUtils.sharePics(mContext, files, "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                                } else if (6 == i) {
                                    SendUtils.shareFile(mContext, firImagePath, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                                }
                            }

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            progressDialog.stopProgressDialog();
                        }
                    });
        } else {
            Utils.showToast(mContext, "缺少短链二维码信息!", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Switches the share text between the template text and a decorated version of the product
     * guide, and keeps the two radio buttons' selected state opposite.
     */
    @OnClick({R.id.rb_diy, R.id.rb_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_diy:
                rbDiy.setSelected(true);
                rbWechat.setSelected(false);
                // content holds the filled template from doNext, so switching back restores it
                // without a new request.
                if (!TextUtils.isEmpty(content)) {
                    etContent.setText(content);
                }
                break;
            case R.id.rb_wechat:
                rbWechat.setSelected(true);
                rbDiy.setSelected(false);
                // The guide text is decorated with emoji from the stored gs_emoji list, split on
                // spaces; with an empty guide the field is cleared and shows a hint instead.
                if (!TextUtils.isEmpty(goodsInfoBean.getGuidContent())) {
                    String gs_emoji = Utils.getData(mContext, "gs_emoji", "");
                    String guide = goodsInfoBean.getGuidContent();
                    // ASCII and full-width commas are both turned into the full-width full stop,
                    // so every clause break becomes a place where an emoji and a line break go in.
                    guide = guide.replaceAll(",", "。");
                    guide = guide.replaceAll("，", "。");
                    StringBuffer addContent1 = new StringBuffer();
                    // Splitting an empty gs_emoji still gives one empty element, so emojiLengths
                    // is 1 and the inserted emoji is empty text.
                    int emojiLengths = gs_emoji.split(" ").length;
                    if (emojiLengths >= 1) {
                        // With full stops, each one is replaced by a random emoji and CRLF;
                        // "好。很好。" becomes "好", emoji, CRLF, "很好", emoji, CRLF.
                        if (guide.contains("。")) {
                            for (int i = 0; i < guide.length(); i++) {
                                char ch = guide.charAt(i);
                                char fullStop = "。".toCharArray()[0];
                                if (fullStop == ch) {
                                    addContent1.append(gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)]);
                                    addContent1.append("\r\n");

                                } else {
                                    addContent1.append(ch);
                                }

                            }
                        } else {
                            for (int i = 0; i < guide.length(); i++) {
                                char ch = guide.charAt(i);
                                // Without full stops, a random emoji and CRLF go in at every index
                                // that is a non-zero multiple of 15, followed by the character at
                                // that index, so no character is lost.
                                if (i != 0 && i % 15 == 0) {
                                    addContent1.append(gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)]);
                                    //每15个字插入表情并换行
                                    addContent1.append("\r\n");
                                    addContent1.append(ch);
                                } else {
                                    addContent1.append(ch);
                                }
                            }
                        }
                        // A closing emoji is added, and a price line is prefixed: when couponNew
                        // is exactly "0" it uses the 现价 label with priceNew, otherwise the 券后价
                        // label with afterCouponNew if that is present.
                        addContent1.append(gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)]);
                        if (!TextUtils.isEmpty(couponNew) && couponNew.equals("0")) {
                            etContent.setText(gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)] + "【现价】" + priceNew + "元" + gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)] + "\n" + addContent1.toString());
                        } else {
                            if (!TextUtils.isEmpty(afterCouponNew)) {
                                etContent.setText(gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)] + "【券后价】" + afterCouponNew + "元" + gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)] + "\n" + addContent1.toString());
                            } else {
                                etContent.setText(addContent1.toString());
                            }
                        }

                    } else {
                        etContent.setText(goodsInfoBean.getGuidContent());
                    }
                } else {
                    etContent.setText("");
                    etContent.setHint("暂无文案,点击添加");
                }
                break;
        }
    }

    /**
     * Handles the two screens this activity starts: 110 from the preview, which returns the chosen
     * main image, and 119 from settings, after which the share text is rebuilt.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110) {
            //预览页返回选中的主图位置
            if (data != null) {
                // pos 0 just resets the selection to the main image alone.
                int pos = data.getIntExtra("pos", 0);
                if (pos == 0) {
                    for (int i = 0; i < many.size(); i++) {
                        if (i == 0) {
                            many.get(i).setSelect(true);
                        } else {
                            many.get(i).setSelect(false);
                        }
                    }
                } else {
                    // For pos above 0 the URLs at index 0 and pos are swapped and only index 0
                    // stays selected; with pos 2, index 0 takes u2 and index 2 takes the old u0.
                    String firstPicUrl = many.get(0).getPicUrl();
                    for (int i = 0; i < many.size(); i++) {
                        if (i == 0) {
                            many.get(0).setSelect(true);
                            many.get(0).setPicUrl(many.get(pos).getPicUrl());
                        } else if (i == pos) {
                            many.get(i).setSelect(false);
                            many.get(i).setPicUrl(firstPicUrl);
                        } else {
                            many.get(i).setSelect(false);
                            many.get(i).setPicUrl(many.get(i).getPicUrl());
                        }
                    }
                }
                // The count is reset to 1 to match the single selection, and the adapter is told
                // its count changed before it redraws.
                upData(1);
                tabAdapter.changeCount();
                tabAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 119) {
            // With the template option selected, the text is rebuilt only when the share data has
            // arrived, since doNext reads mShareNewBean.
            if (rbDiy.isChecked()) {
                if (mShareNewBean != null) {
                    doNext();
                }
            } else if (!TextUtils.isEmpty(goodsInfoBean.getGuidContent())) {
                String gs_emoji = Utils.getData(mContext, "gs_emoji", "");
                String guide = goodsInfoBean.getGuidContent();
                guide = guide.replaceAll(",", "。");
                guide = guide.replaceAll("，", "。");
                StringBuffer addContent1 = new StringBuffer();
                int emojiLengths = gs_emoji.split(" ").length;
                if (emojiLengths >= 1) {
                    if (guide.contains("。")) {
                        for (int i = 0; i < guide.length(); i++) {
                            char ch = guide.charAt(i);
                            char fullStop = "。".toCharArray()[0];
                            if (fullStop == ch) {
                                addContent1.append(gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)]);
                                addContent1.append("\r\n");
                            } else {
                                addContent1.append(ch);
                            }
                        }
                    } else {
                        for (int i = 0; i < guide.length(); i++) {
                            char ch = guide.charAt(i);
                            if (i != 0 && i % 15 == 0) {
                                addContent1.append(gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)]);
                                addContent1.append("\r\n");
                            } else {
                                addContent1.append(ch);
                            }
                        }
                    }
                    addContent1.append(gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)]);
                    if (!TextUtils.isEmpty(couponNew) && couponNew.equals("0")) {
                        etContent.setText(gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)] + "【现价】" + couponNew + "元" + gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)] + "\n" + addContent1.toString());
                    } else {
                        if (!TextUtils.isEmpty(afterCouponNew)) {
                            etContent.setText(gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)] + "【券后价】" + afterCouponNew + "元" + gs_emoji.split(" ")[(int) (Math.random() * emojiLengths)] + "\n" + addContent1.toString());
                        } else {
                            etContent.setText(addContent1.toString());
                        }
                    }
                } else {
                    etContent.setText(goodsInfoBean.getGuidContent());
                }
            } else {
                etContent.setText("");
                etContent.setHint("暂无文案,点击添加");
            }
        }
    }

    //动态批量下载
    public void putImgs(List<String> putImags, int postion, boolean longpic, boolean jump) {
        // Downloads the given image URLs one after another and saves each as the MD5 of the URL
        // plus ".jpg" in the shared folder. Once every URL has produced a saved path, it continues
        // on the main thread with saveToGalley(jump) when longpic is set, or
        // downloadShare(postion) otherwise.
        ArrayList<String> resultImagePath = new ArrayList<>();
        try {
            // concatMap keeps the downloads in input order and starts the next only after the
            // previous one completes; each runs on the io scheduler.
            Observable
                    .fromIterable(putImags)
                    .concatMap((Function<String, ObservableSource<String>>) s ->
                            Observable.create(new ObservableOnSubscribe<String>() {
                                @Override
                                public void subscribe(ObservableEmitter<String> e) throws Exception {
                                    URL imageUrl = null;
                                    HttpURLConnection conn = null;
                                    imageUrl = new URL(s);
                                    // The connection is opened outside the inner try, so its
                                    // failures reach the emitter as an exception thrown from
                                    // subscribe rather than through e.onError.
                                    conn = (HttpURLConnection) imageUrl.openConnection();
                                    InputStream is = null;
                                    try {
                                        is = conn.getInputStream();
                                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                                        //保存图片至gengsheng文件夹
                                        String firImagePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                .append(File.separator)
                                                .append("gengsheng")
                                                .append(File.separator)
                                                .append(MD5.getMd5(s) + ".jpg")
                                                .toString();
                                        String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                .append(File.separator)
                                                .append("gengsheng")
                                                .toString();
                                        FileUtils.createDirFile(path);
                                        // The decoded bitmap is saved without a null check on it;
                                        // a stream that does not decode is handed to
                                        // PicUtil.saveFile as is.
                                        PicUtil.saveFile(path, bitmap, MD5.getMd5(s) + ".jpg");
                                        // A path is emitted only when the file exists after
                                        // saving, so a missing file emits nothing, but the source
                                        // still completes.
                                        if (new File(firImagePath).exists()) {
                                            e.onNext(firImagePath);
                                        }
                                        e.onComplete();
                                    } catch (IOException e1) {
                                        e.onError(e1);
                                    } finally {
                                        if (is != null) {
                                            try {
                                                is.close();
                                            } catch (IOException ignored) {
                                            }
                                        }
                                        conn.disconnect();
                                    }
                                }
                            }).subscribeOn(Schedulers.io()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            Utils.showLog("dsadfdasfsdaf", s);
                            resultImagePath.add(s);
                            // The follow-up step runs once the number of collected paths equals
                            // the number of URLs; with three URLs it fires on the third path, and
                            // if any image emitted nothing it is not reached.
                            if (resultImagePath.size() == putImags.size()) {
                                Utils.showLog("dsadfdasfsdaf", "ok");
                                if (longpic) {
                                    saveToGalley(jump);
                                } else {
                                    downloadShare(postion);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Utils.showLog("dsadfdasfsdaf", throwable.toString());
                            Utils.showToast(mContext, "图片下载失败!", Toast.LENGTH_SHORT);
                        }
                    });

        } catch (Exception e) {
            // This catch covers only exceptions thrown while building the chain; failures during
            // the downloads are delivered to the subscription, not here.
            Utils.showLog("dsadfdasfsdaf", e.toString());
        }
    }


}
