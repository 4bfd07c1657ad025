/*
 * Builds the sharing screen for one group-buy product: it reads a PinDetail from the launching
 * intent, asks the server for a promotion link, then turns that link into a short URL that fills
 * erUrl and produces the editable share text. The many list holds the gallery images with their
 * selection flags, and selectCount and allCheckFalg mirror that selection. A share or save action
 * runs downloadOthers, which pre-caches every selected image after the first through putImgs. It
 * then renders the first selected image into a poster with NewPicUtilPddJd and passes the files to
 * SendUtils or to the media store. Every poster path checks erUrl first, so nothing can be shared
 * until the link requests have succeeded.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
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
import android.widget.CompoundButton;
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseAccessibilityService;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.pin_duo_duo.PinDetail;
import com.zalvemex.shi_niu.bean.pin_duo_duo.PinTurn;
import com.zalvemex.shi_niu.bean.share_product.DataBeanMany;
import com.zalvemex.shi_niu.bean.share_product.SingleCirleBean;
import com.zalvemex.shi_niu.bean.share_product.SingleCirlePddJdBean;
import com.zalvemex.shi_niu.bean.short_url.LongUrlBean;
import com.zalvemex.shi_niu.bean.short_url.ShortUrlNewBean;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewPddJdBitmapActivity;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;
import com.zalvemex.shi_niu.ui.share_product.ManyPddPicAdapter;
import com.zalvemex.shi_niu.ui.share_product.ShareData;
import com.zalvemex.shi_niu.ui.share_product.SharingPddJdPreviewActivity;
import com.zalvemex.shi_niu.ui.view.MyEditText;
import com.zalvemex.shi_niu.ui.view.OpenWeChatDialog;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.NewPicUtilPddJd;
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
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Screen that shares one product, driven by BaseActivity: initView runs the setup, getLayoutID
 * supplies the layout, and the ButterKnife fields and the onClick handler are bound to that
 * layout.
 */
public class SharePddActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.et_comment_content)
    MyEditText etCommentContent;
    @BindView(R.id.cb_shouyi)
    CheckBox cbShouyi;
    @BindView(R.id.rl_yongjin_rule)
    RelativeLayout rlYongjinRule;
    @BindView(R.id.tv_yongjin)
    TextView tvYongjin;
    @BindView(R.id.iv_buy)
    ImageView ivBuy;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    /**
     * Select-all indicator; onClick and upData swap its image between the "all" and "not" icons to
     * match allCheckFalg.
     */
    @BindView(R.id.fx_all1)
    ImageView fxall1;
    /**
     * Last share text built by initEditText, kept so the field can be regenerated whenever a
     * toggle changes.
     */
    private String content = "";
    private LinearLayoutManager linearLayoutManager;
    private String shareImgPath = "";
    private List<String> images = new ArrayList<String>();
    private List<DataBeanMany> many = new ArrayList<>();
    private int count = 0;
    /**
     * Order link shown in the QR poster and in the texts; it stays empty until getProductInfo
     * succeeds, and every poster and save path refuses to run while it is empty.
     */
    String erUrl = "";
    /**
     * URL of the image used for the poster; initPic sets it to gallery image 0, and the share
     * paths and onActivityResult reset it to the first selected entry.
     */
    String logoUrl = "";
    /**
     * Text taken from etContent when the user shares or copies; the save paths copy it to the
     * clipboard again before jumping to another app.
     */
    private String shareString;
    private Display display;
    private WindowManager windowManager;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private View mInflate;
    private Window window;
    private WindowManager.LayoutParams lp;
    /**
     * Index of the first selected image, recorded by downloadShareSingle and downloadShare and
     * compared against the loop index in the client 3 branch.
     */
    private int first = 0;
    /**
     * Product passed in under the "data" extra; almost every method reads its getData() fields, so
     * the activity assumes it is present.
     */
    PinDetail dataBean;
    /**
     * Raw earnings string from the intent. When it contains "¥", the part after the sign is the
     * amount: "预估¥1.23" gives "1.23".
     */
    private String earnMoney;
    private ProgressDialog progressDialog;
    private PinTurn mPinTurn;
    /**
     * Code read from the "share_data" preference; it is sent as the code parameter of the link
     * request and printed in the invite-code line of the share text.
     */
    private String yqm;
    private ManyPddPicAdapter tabAdapter;
    /**
     * Three toggles (buy line, download line, invite-code line) that decide which blocks
     * initEditText inserts into the share text.
     */
    private boolean buySelect = false;
    private boolean downloadSelect = false;
    private boolean codeSelect = false;
    /**
     * Amount after "¥" in earnMoney; it stays null when earnMoney is missing or has no "¥", and
     * the comment text then leaves out the earnings line.
     */
    private String earn;

    /**
     * Sets up the status bar and reads the intent extras. It shows the earnings UI only when
     * earnMoney carries a "¥" amount, starts the link request, fills the image strip and wires the
     * earnings checkbox.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // A translucent tint is applied only when the dark status bar theme cannot be set.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        yqm = Utils.getData(this, "share_data", "");
        dataBean = (PinDetail) getIntent().getSerializableExtra("data");
        progressDialog = new ProgressDialog(mContext);
        earnMoney = getIntent().getStringExtra("earnMoney");
        // The buy toggle and the rule row are shown only in the "¥" case, so getBuyStr can rely on
        // the split giving a second element whenever buySelect is true.
        if (earnMoney != null) {
            if (earnMoney.contains("¥")) {
                llBuy.setVisibility(View.VISIBLE);
                rlYongjinRule.setVisibility(View.VISIBLE);
                tvYongjin.setText("自己下单或分享给别人购买，您都可以赚" + earnMoney.split("¥")[1] + "元哦~");
                earn = earnMoney.split("¥")[1];
            } else {
                llBuy.setVisibility(View.GONE);
                rlYongjinRule.setVisibility(View.GONE);
                cbShouyi.setVisibility(View.GONE);
            }
        } else {
            llBuy.setVisibility(View.GONE);
            rlYongjinRule.setVisibility(View.GONE);
            cbShouyi.setVisibility(View.GONE);
        }
        // The request is asynchronous, so initPic runs before any link exists; erUrl is filled
        // later by the callbacks.
        getProductInfo(yqm, dataBean.getData().getGoods_id() + "");
        initPic();
        // Rebuilds the comment text from the current erUrl; unchecking drops the earnings line and
        // checking adds it back with earn.
        cbShouyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etCommentContent.setText("【下单链接】" + erUrl + "\n" +
                            "【下单方式】长按识别二维码，领劵下单即可" + "\n【用更省APP】下单赚" + earn + "元");
                } else {
                    etCommentContent.setText("【下单链接】" + erUrl + "\n" +
                            "【下单方式】长按识别二维码，领劵下单即可");
                }
            }
        });
    }

    /**
     * Copies every gallery URL into many and selects only the first, so the poster image starts as
     * gallery image 0. It then sizes the horizontal strip and opens a preview when an item is
     * tapped.
     */
    private void initPic() {
        for (int i = 0; i < dataBean.getData().getGoods_gallery_urls().size(); i++) {
            DataBeanMany dataBeanMany = new DataBeanMany();
            dataBeanMany.setPicUrl(dataBean.getData().getGoods_gallery_urls().get(i));
            if (i == 0) {
                dataBeanMany.setSelect(true);
            } else {
                dataBeanMany.setSelect(false);
            }
            many.add(dataBeanMany);
        }
        // Shows the total as "/N)"; tvSelectCount shows the selected count before it.
        tvAllCount.setText("/" + many.size() + ")");
        WindowManager windowManager = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvList.getLayoutParams();
        // The strip height is a fraction of the screen width, truncated to an int: a 1080-pixel
        // screen gives 1080 / 3.8 = 284.2, so the height is 284.
        Double imageW = screenWidth / 3.8;
        params.height = imageW.intValue();
        rvList.setLayoutParams(params);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Assumes the gallery has at least one URL; with an empty gallery get(0) throws.
        logoUrl = dataBean.getData().getGoods_gallery_urls().get(0);
        tabAdapter = new ManyPddPicAdapter(many, this, this);
        rvList.setAdapter(tabAdapter);
        if (tabAdapter != null) {
            tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    // Position 0 renders the poster for logoUrl and opens it in
                    // ImgViewPddJdBitmapActivity. Any other position opens ImgViewActivity with
                    // the URLs of items 1 and up and the tapped position.
                    if (many.size() > 0) {
                        if (position == 0) {
                            //主图
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(logoUrl)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            // The after-coupon price has two decimals: a group
                                            // price of "19.90" with a coupon of 5 gives "14.90".
                                            DecimalFormat df = new DecimalFormat("######0.00");
                                            SingleCirlePddJdBean singleCirlePddJdBean = new SingleCirlePddJdBean();
                                            singleCirlePddJdBean.setErUrl(erUrl);
                                            singleCirlePddJdBean.setCoupon(dataBean.getData().getCoupon_discount() + "");
                                            singleCirlePddJdBean.setPirce(dataBean.getData().getMin_group_price());
                                            double price = Double.parseDouble(dataBean.getData().getMin_group_price());
                                            double coupon = dataBean.getData().getCoupon_discount();
                                            singleCirlePddJdBean.setPriceAfterCoupon(df.format(price - coupon));
                                            singleCirlePddJdBean.setSells(dataBean.getData().getSold_quantity() + "");
                                            singleCirlePddJdBean.setTbId(dataBean.getData().getGoods_id());
                                            singleCirlePddJdBean.setTitle(dataBean.getData().getGoods_name());
                                            singleCirlePddJdBean.setTuijian(dataBean.getData().getGoods_desc());
                                            singleCirlePddJdBean.setTbPddOrJd("pdd");
                                            Intent intent = new Intent(mContext, ImgViewPddJdBitmapActivity.class);
                                            intent.putExtra("data", singleCirlePddJdBean);
                                            intent.putExtra("url", logoUrl);
                                            startActivity(intent);
                                        }
                                    });
                        } else {
                            // The list passed on excludes item 0, so the position extra is the
                            // adapter position less one.
                            ArrayList<String> bigImage = new ArrayList<>();
                            for (int i = 1; i < many.size(); i++) {
                                bigImage.add(many.get(i).getPicUrl());
                            }
                            Intent intent = new Intent(mContext, ImgViewActivity.class);
                            intent.putExtra("position", position - 1);
                            intent.putStringArrayListExtra("imgs", bigImage);
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    /**
     * 商品转链
     */
    private void getProductInfo(String code, String goodsId) {
        // Asks the server to turn goods_id into a promotion link for the stored code and app_id,
        // with link_type fixed at "0".
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/pdd/goods/oauth/promotion/url/generate");
        params.addBodyParameter("code", code);
        params.addBodyParameter("goods_id", goodsId);
        params.addBodyParameter("link_type", "0");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                mPinTurn = gson.fromJson(result, PinTurn.class);
                // On status 200 the returned short_url becomes erUrl at once and is passed to
                // getShortUrlNew for a second shortening. Any other status shows the server
                // message and leaves erUrl empty.
                if (200 == mPinTurn.getStatus_code()) {
                    erUrl = mPinTurn.getData().getShort_url();
                    DecimalFormat df = new DecimalFormat("######0.00");
                    getShortUrlNew(dataBean.getData().getGoods_gallery_urls().get(0) + "",
                            dataBean.getData().getSold_quantity() + "",
                            dataBean.getData().getGoods_name(),
                            dataBean.getData().getMin_group_price(),
                            dataBean.getData().getCoupon_discount() + "", df.format(Double.parseDouble(dataBean.getData().getMin_group_price()) - dataBean.getData().getCoupon_discount()) + "", mPinTurn.getData().getShort_url());
                } else {
                    Utils.showToast(SharePddActivity.this, mPinTurn.getMessage(), Toast.LENGTH_LONG);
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
     * 使用其它Intent分享
     */
    private void downloadOthers(final int client, boolean isSave, boolean isJump) {
        // Collects the selected URLs in list order; the first one becomes the poster image, not a
        // plain file.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < many.size(); i++) {
            if (many.get(i).isSelect()) {
                list.add(many.get(i).getPicUrl());
            }
        }
        // With several selected, the first is removed and the rest are cached first. For example,
        // selected items 0, 2 and 3 send [u2, u3] to putImgs. With one or none selected, the
        // single-file paths run directly.
        if (list.size() > 1) {
            list.remove(0);
            putImgs(list, client, isSave, isJump);
        } else {
            if (isSave) {
                saveToGalleySingle(isJump);
            } else {
                downloadShareSingle(client);
            }
        }
    }

    /**
     * 分享下载单图片
     */
    private void downloadShareSingle(final int client) {
        for (int i = 0; i < many.size(); i++) {
            if (many.get(i).isSelect()) {
                logoUrl = many.get(i).getPicUrl();
                first = i;
                break;
            }
        }
        // Without a short link the poster would have no QR target, so the method only shows a
        // toast.
        if (!TextUtils.isEmpty(erUrl)) {
            progressDialog.startProgressDialog(mContext);
            //下载第一张图片
            Glide.with(mContext)
                    .asBitmap()
                    .load(logoUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            DecimalFormat df = new DecimalFormat("######0.00");
                            SingleCirlePddJdBean singleCirlePddJdBean = new SingleCirlePddJdBean();
                            singleCirlePddJdBean.setCoupon(dataBean.getData().getCoupon_discount() + "");
                            singleCirlePddJdBean.setErUrl(erUrl);
                            singleCirlePddJdBean.setPirce(dataBean.getData().getMin_group_price() + "");
                            double price = Double.parseDouble(dataBean.getData().getMin_group_price());
                            double coupon = dataBean.getData().getCoupon_discount();
                            singleCirlePddJdBean.setPriceAfterCoupon(df.format(price - coupon) + "");
                            singleCirlePddJdBean.setSells(dataBean.getData().getSold_quantity() + "");
                            singleCirlePddJdBean.setTbId(dataBean.getData().getGoods_id());
                            singleCirlePddJdBean.setTitle(dataBean.getData().getGoods_name());
                            singleCirlePddJdBean.setTuijian(dataBean.getData().getGoods_desc());
                            singleCirlePddJdBean.setTbPddOrJd("pdd");
                            Bitmap mBitmap = NewPicUtilPddJd.getPicNew(SharePddActivity.this, resource, singleCirlePddJdBean);
                            // The poster is named by the MD5 of the image URL plus "2", so it
                            // never overwrites the plain cached copy, which putImgs names by the
                            // MD5 of the URL alone.
                            final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                    + "gengsheng" + File.separator + MD5.getMd5(logoUrl + "2") + ".jpg";
                            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                    + "gengsheng";
                            FileUtils.createDirFile(filePath);
                            try {
                                PicUtil.saveFile(filePath, mBitmap, MD5.getMd5(logoUrl + "2") + ".jpg");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Clipboard copy and sharing happen only if a poster bitmap was
                            // produced; the progress dialog is stopped either way.
                            progressDialog.stopProgressDialog();
                            if (mBitmap != null) {
                                shareString = etContent.getText().toString().trim();
                                if (!TextUtils.isEmpty(shareString)) {
                                    Utils.copy(mContext, shareString);
                                    Utils.saveData(mContext, "my_copy", shareString + "");
                                }
                                Intent intent = new Intent();
                                List<File> list = new ArrayList<>();
                                intent.setAction(Intent.ACTION_SEND);
                                // Client codes map to target components: 1 com.sina.weibo, 2 and 3
                                // two com.tencent.mm screens, 4 com.tencent.mobileqq, 5 com.qzone,
                                // and 6 a single-file share through SendUtils.shareFile.
                                if (1 == client) {
                                    list.add(new File(path));
                                    SendUtils.sharePics(mContext, list, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
                                } else if (2 == client) {
                                    list.add(new File(path));
                                    SendUtils.sharePics(mContext, list, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                                } else if (3 == client) {
                                    list.add(new File(path));
                                    SendUtils.sharePics(mContext, list, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                                } else if (4 == client) {
                                    list.add(new File(path));
                                    SendUtils.sharePics(mContext, list, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                                } else if (5 == client) {
                                    list.add(0, new File(path));
                                    SendUtils.sharePics(mContext, list, "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                                } else if (6 == client) {
                                    SendUtils.shareFile(mContext, path, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            progressDialog.stopProgressDialog();
                        }
                    });
        } else {
            Utils.showToast(mContext, "缺少短链二维码信息!", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Downloads each URL in turn and saves it as MD5(url).jpg in the same folder the posters use.
     * Once every URL has been reported, it continues to saveToGalley or downloadShare with the
     * same client and flags.
     */
    public void putImgs(List<String> imgs, final int client, final boolean isSave, final boolean isJump) {
        final List<String> resultImagePath = new ArrayList<>();
        try {
            // concatMap starts the next download only after the previous inner Observable
            // completes, so the URLs are processed strictly one after another.
            Observable.fromIterable(imgs)
                    .concatMap(new Function<String, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(final String imageUrl) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<String>() {
                                @Override
                                public void subscribe(final ObservableEmitter<String> e) throws Exception {
                                    Glide.with(mContext).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            final String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                                    + "gengsheng";
                                            FileUtils.createDirFile(filePath);
                                            try {
                                                PicUtil.saveFile(filePath, resource, MD5.getMd5(imageUrl) + ".jpg");
                                                // A URL is reported once its write has been tried,
                                                // even if saving fails; if loading fails nothing is
                                                // emitted, so the count never reaches imgs.size()
                                                // and neither follow-up runs.
                                                e.onNext(imageUrl);
                                                e.onComplete();
                                            } catch (IOException ee) {
                                                ee.printStackTrace();
                                                e.onNext(imageUrl);
                                                e.onComplete();
                                            }
                                        }
                                    });
                                }
                            }).subscribeOn(Schedulers.io());
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    Utils.showLog("dsadfdasfsdaf", s);
                    resultImagePath.add(s);
                    // Completion is detected by counting results against the input size: two URLs
                    // need two accepted values before the share or save starts.
                    if (resultImagePath.size() == imgs.size()) {
                        Utils.showLog("dsadfdasfsdaf", "ok");
                        if (isSave) {
                            saveToGalley(isJump);
                        } else {
                            downloadShare(client);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Utils.showLog("dsadfdasfsdaf", e.toString());
        }
    }

    /**
     * 分享下载图片
     */
    private void downloadShare(final int client) {
        for (int i = 0; i < many.size(); i++) {
            if (many.get(i).isSelect()) {
                logoUrl = many.get(i).getPicUrl();
                first = i;
                break;
            }
        }
        if (!TextUtils.isEmpty(erUrl)) {
            progressDialog.startProgressDialog(mContext);
            //下载第一张图片
            Glide.with(mContext)
                    .asBitmap()
                    .load(logoUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            DecimalFormat df = new DecimalFormat("######0.00");
                            SingleCirlePddJdBean singleCirlePddJdBean = new SingleCirlePddJdBean();
                            singleCirlePddJdBean.setCoupon(dataBean.getData().getCoupon_discount() + "");
                            singleCirlePddJdBean.setErUrl(erUrl);
                            singleCirlePddJdBean.setPirce(dataBean.getData().getMin_group_price() + "");
                            double price = Double.parseDouble(dataBean.getData().getMin_group_price());
                            double coupon = dataBean.getData().getCoupon_discount();
                            singleCirlePddJdBean.setPriceAfterCoupon(df.format(price - coupon) + "");
                            singleCirlePddJdBean.setSells(dataBean.getData().getSold_quantity() + "");
                            singleCirlePddJdBean.setTbId(dataBean.getData().getGoods_id());
                            singleCirlePddJdBean.setTitle(dataBean.getData().getGoods_name());
                            singleCirlePddJdBean.setTuijian(dataBean.getData().getGoods_desc());
                            singleCirlePddJdBean.setTbPddOrJd("pdd");
                            Bitmap mBitmap = NewPicUtilPddJd.getPicNew(SharePddActivity.this, resource, singleCirlePddJdBean);
                            // Same naming as in downloadShareSingle: the poster is MD5(logoUrl +
                            // "2").jpg, and the other selected images are read back as
                            // MD5(url).jpg.
                            final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                    + "gengsheng" + File.separator + MD5.getMd5(logoUrl + "2") + ".jpg";
                            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                    + "gengsheng";
                            FileUtils.createDirFile(filePath);
                            try {
                                PicUtil.saveFile(filePath, mBitmap, MD5.getMd5(logoUrl + "2") + ".jpg");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            progressDialog.stopProgressDialog();
                            if (mBitmap != null) {
                                shareString = etContent.getText().toString().trim();
                                if (!TextUtils.isEmpty(shareString)) {
                                    Utils.copy(mContext, shareString);
                                    Utils.saveData(mContext, "my_copy", shareString + "");
                                }
                                Intent intent = new Intent();
                                List<File> list = new ArrayList<>();
                                intent.setAction(Intent.ACTION_SEND);
                                // firstSelected repeats the search for the first selected index so that this
                                // image is skipped when the cached files are collected.
                                int firstSelected = 0;
                                for (int i = 0; i < many.size(); i++) {
                                    if (many.get(i).isSelect()) {
                                        firstSelected = i;
                                        break;
                                    }
                                }
                                // Only cached files that exist are added; if any are found, the
                                // poster goes in front. For example, selected 0, 2 and 3 with both
                                // files present gives [poster, file2, file3]. If none exist, the
                                // list is passed on empty.
                                if (1 == client) {
                                    for (int i = 0; i < many.size(); i++) {
                                        if (many.get(i).isSelect()) {
                                            if (!(firstSelected == i)) {
                                                final String gengsPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                                        + "gengsheng" + File.separator + MD5.getMd5(many.get(i).getPicUrl()) + ".jpg";
                                                if (FileUtils.isFileExists(gengsPath)) {
                                                    list.add(new File(gengsPath));
                                                }
                                                Log.e("sdfsdfdf", gengsPath);
                                            }
                                        }
                                    }
                                    if (list.size() > 0) {
                                        list.add(0, new File(path));
                                    }
                                    SendUtils.sharePics(mContext, list, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
                                } else if (2 == client) {
                                    for (int i = 0; i < many.size(); i++) {
                                        if (many.get(i).isSelect()) {
                                            if (!(firstSelected == i)) {
                                                final String gengsPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                                        + "gengsheng" + File.separator + MD5.getMd5(many.get(i).getPicUrl()) + ".jpg";
                                                if (FileUtils.isFileExists(gengsPath)) {
                                                    list.add(new File(gengsPath));
                                                }
                                            }
                                        }
                                    }
                                    if (list.size() > 0) {
                                        list.add(0, new File(path));
                                    }
                                    SendUtils.sharePics(mContext, list, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                                } else if (3 == client) {
                                    for (int i = 0; i < many.size(); i++) {
                                        if (many.get(i).isSelect()) {
                                            if (!(firstSelected == i)) {
                                                final String gengsPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                                        + "gengsheng" + File.separator + MD5.getMd5(many.get(i).getPicUrl()) + ".jpg";
                                                if (Utils.getAppVersion("com.tencent.mm", mContext) <= 672 || selectCount <= 1) {
                                                    if (FileUtils.isFileExists(gengsPath)) {
                                                        list.add(new File(gengsPath));
                                                        if (!list.contains(new File(path))) {
                                                            list.add(0, new File(path));
                                                        }
                                                    }
                                                } else {
                                                    if (i == first) {
                                                        if (FileUtils.isFileExists(gengsPath)) {
                                                            list.add(new File(gengsPath));
                                                            if (list.size() > 0) {
                                                                list.add(0, new File(path));
                                                            }
                                                            ContentValues contentValues = new ContentValues();
                                                            contentValues.put(MediaStore.MediaColumns.DATA, gengsPath);
                                                            getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues);
                                                        }
                                                    } else {
                                                        Utils.updateMediaStore(mContext, gengsPath);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Counts the selected items again; with more than one, the
                                    // "isAutoClick" preference is set to "true" before the share
                                    // starts.
                                    int size = 0;
                                    for (DataBeanMany data : many) {
                                        if (data.isSelect()) {
                                            size++;
                                        }
                                    }
                                    if (size > 1) {
                                        Utils.saveData(mContext, "isAutoClick", "true");
                                    }
                                    // The poster goes in front once; on a newer client it is the only
                                    // attachment and the other images are in the media store.
                                    if (!list.contains(new File(path))) {
                                        list.add(0, new File(path));
                                    }
                                    SendUtils.sharePics(mContext, list, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                                } else if (4 == client) {
                                    for (int i = 0; i < many.size(); i++) {
                                        if (many.get(i).isSelect()) {
                                            if (!(firstSelected == i)) {
                                                final String gengsPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                                        + "gengsheng" + File.separator + MD5.getMd5(many.get(i).getPicUrl()) + ".jpg";
                                                if (FileUtils.isFileExists(gengsPath)) {
                                                    list.add(new File(gengsPath));
                                                }
                                            }
                                        }
                                    }
                                    if (list.size() > 0) {
                                        list.add(0, new File(path));
                                    }
                                    SendUtils.sharePics(mContext, list, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                                } else if (5 == client) {
                                    for (int i = 0; i < many.size(); i++) {
                                        if (many.get(i).isSelect()) {
                                            if (!(firstSelected == i)) {
                                                final String gengsPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                                        + "gengsheng" + File.separator + MD5.getMd5(many.get(i).getPicUrl()) + ".jpg";
                                                if (FileUtils.isFileExists(gengsPath)) {
                                                    list.add(new File(gengsPath));
                                                }
                                            }
                                        }
                                    }
                                    if (list.size() > 0) {
                                        list.add(0, new File(path));
                                    }
                                    SendUtils.sharePics(mContext, list, "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                                } else if (6 == client) {
                                    SendUtils.shareFile(mContext, path, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            progressDialog.stopProgressDialog();
                        }
                    });
        } else {
            Utils.showToast(mContext, "缺少短链二维码信息!", Toast.LENGTH_SHORT);
        }
    }


    /**
     * 保存到相册
     */
    private void saveToGalley(boolean isJump) {
        if (!TextUtils.isEmpty(erUrl)) {
            String strFirImg = null;
            // strFirImg is the first selected URL; it drives both the poster bitmap and the poster file
            // name.
            for (int i = 0; i < many.size(); i++) {
                if (many.get(i).isSelect()) {
                    strFirImg = many.get(i).getPicUrl();
                    break;
                }
            }
            final String finalStrFirImg = strFirImg;
            //下载第一张图片
            Glide.with(mContext)
                    .asBitmap()
                    .load(strFirImg)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            DecimalFormat df = new DecimalFormat("######0.00");
                            SingleCirlePddJdBean singleCirlePddJdBean = new SingleCirlePddJdBean();
                            singleCirlePddJdBean.setCoupon(dataBean.getData().getCoupon_discount() + "");
                            singleCirlePddJdBean.setErUrl(erUrl);
                            singleCirlePddJdBean.setPirce(dataBean.getData().getMin_group_price() + "");
                            double price = Double.parseDouble(dataBean.getData().getMin_group_price());
                            double coupon = dataBean.getData().getCoupon_discount();
                            singleCirlePddJdBean.setPriceAfterCoupon(df.format(price - coupon) + "");
                            singleCirlePddJdBean.setSells(dataBean.getData().getSold_quantity() + "");
                            singleCirlePddJdBean.setTbId(dataBean.getData().getGoods_id());
                            singleCirlePddJdBean.setTitle(dataBean.getData().getGoods_name());
                            singleCirlePddJdBean.setTuijian(dataBean.getData().getGoods_desc());
                            singleCirlePddJdBean.setTbPddOrJd("pdd");
                            Bitmap mBitmap = NewPicUtilPddJd.getPicNew(SharePddActivity.this, resource, singleCirlePddJdBean);
                            final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                    + "gengsheng" + File.separator + MD5.getMd5(finalStrFirImg + "2") + ".jpg";
                            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                    + "gengsheng";
                            FileUtils.createDirFile(filePath);
                            try {
                                PicUtil.saveFile(filePath, mBitmap, MD5.getMd5(finalStrFirImg + "2") + ".jpg");
                                List<File> list = new ArrayList<>();
                                int firstSelected = 0;
                                for (int i = 0; i < many.size(); i++) {
                                    if (many.get(i).isSelect()) {
                                        firstSelected = i;
                                        break;
                                    }
                                }
                                for (int i = 0; i < many.size(); i++) {
                                    if (many.get(i).isSelect()) {
                                        if (!(firstSelected == i)) {
                                            final String gengsPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                                    + "gengsheng" + File.separator + MD5.getMd5(many.get(i).getPicUrl()) + ".jpg";
                                            if (FileUtils.isFileExists(gengsPath)) {
                                                list.add(new File(gengsPath));
                                            }
                                        }
                                    }
                                }
                                if (list.size() > 0) {
                                    list.add(0, new File(path));
                                }
                                // Each file is handed to Utils.updateMediaStore, the poster first
                                // when other images were found, and a success toast follows.
                                for (File file : list) {
                                    Utils.updateMediaStore(mContext, file.getAbsolutePath());
                                }
                                Utils.showToast(mContext, "图片保存成功!", Toast.LENGTH_SHORT);
                                // The jump uses FLAG_ACTIVITY_NEW_TASK with a launcher category,
                                // so the other app opens on its main screen.
                                if (isJump) {
                                    Utils.copy(mContext, shareString);
                                    Utils.saveData(mContext, "my_copy", shareString);
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                    intent.setComponent(cn);
                                    startActivity(intent);
                                }
                            } catch (IOException e) {
                                // A failed poster write skips the media store step, the toast and
                                // the jump, and only prints the stack trace.
                                e.printStackTrace();
                            }
                        }

                    });
        }
    }

    /**
     * 保存到相册
     */
    private void saveToGalleySingle(boolean isJump) {
        if (!TextUtils.isEmpty(erUrl)) {
            String strFirImg = null;
            for (int i = 0; i < many.size(); i++) {
                if (many.get(i).isSelect()) {
                    strFirImg = many.get(i).getPicUrl();
                    break;
                }
            }
            final String finalStrFirImg = strFirImg;
            //下载第一张图片
            Glide.with(mContext)
                    .asBitmap()
                    .load(strFirImg)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            DecimalFormat df = new DecimalFormat("######0.00");
                            SingleCirlePddJdBean singleCirlePddJdBean = new SingleCirlePddJdBean();
                            singleCirlePddJdBean.setCoupon(dataBean.getData().getCoupon_discount() + "");
                            singleCirlePddJdBean.setErUrl(erUrl);
                            singleCirlePddJdBean.setPirce(dataBean.getData().getMin_group_price() + "");
                            double price = Double.parseDouble(dataBean.getData().getMin_group_price());
                            double coupon = dataBean.getData().getCoupon_discount();
                            singleCirlePddJdBean.setPriceAfterCoupon(df.format(price - coupon) + "");
                            singleCirlePddJdBean.setSells(dataBean.getData().getSold_quantity() + "");
                            singleCirlePddJdBean.setTbId(dataBean.getData().getGoods_id());
                            singleCirlePddJdBean.setTitle(dataBean.getData().getGoods_name());
                            singleCirlePddJdBean.setTuijian(dataBean.getData().getGoods_desc());
                            singleCirlePddJdBean.setTbPddOrJd("pdd");
                            Bitmap mBitmap = NewPicUtilPddJd.getPicNew(SharePddActivity.this, resource, singleCirlePddJdBean);
                            final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                    + "gengsheng" + File.separator + MD5.getMd5(finalStrFirImg + "2") + ".jpg";
                            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                    + "gengsheng";
                            FileUtils.createDirFile(filePath);
                            try {
                                PicUtil.saveFile(filePath, mBitmap, MD5.getMd5(finalStrFirImg + "2") + ".jpg");
                                List<File> list = new ArrayList<>();
                                list.add(new File(path));
                                for (File file : list) {
                                    Utils.updateMediaStore(mContext, file.getAbsolutePath());
                                }

                                Utils.showToast(mContext, "图片保存成功!", Toast.LENGTH_SHORT);
                                if (isJump) {
                                    Utils.copy(mContext, shareString);
                                    Utils.saveData(mContext, "my_copy", shareString);
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                    intent.setComponent(cn);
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
     * Builds the bottom share sheet. Each entry calls downloadOthers with its client code, except
     * the mini-program entry and the three-image entry, which launch their own flows.
     */
    private void shareDialog() {
        builder = new AlertDialog.Builder(mContext, R.style.bottom_dialog);
        mInflate = getLayoutInflater().inflate(R.layout.share_pdd_jd_dialog_layout, null);
        TextView cancel = mInflate.findViewById(R.id.tv_cancel);
        LinearLayout sina = mInflate.findViewById(R.id.ll_sina);
        LinearLayout weixin = mInflate.findViewById(R.id.ll_weixin);
        LinearLayout weixin_circle = mInflate.findViewById(R.id.ll_weixin_circle);
        LinearLayout single_circle = mInflate.findViewById(R.id.ll_single_circle);
        LinearLayout qq = mInflate.findViewById(R.id.ll_qq);
        LinearLayout qzone = mInflate.findViewById(R.id.ll_qzone);
        LinearLayout llSmall = mInflate.findViewById(R.id.ll_little);
        LinearLayout llsave = mInflate.findViewById(R.id.ll_save);
        alertDialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadOthers(1, false, false);
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadOthers(2, false, false);
            }
        });
        weixin_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Version rules for the timeline entry. Versions above 672 and below 700 with
                // several images need this app's accessibility service and offer a settings
                // dialog; cancelling falls back to client 3. Version 700 and up with several
                // images saves and jumps, and with one image uses client 6. Every other case uses
                // client 3.
                if (Utils.getAppVersion("com.tencent.mm", mContext) > 672 && selectCount > 1 && Utils.getAppVersion("com.tencent.mm", mContext) < 700) {
                    if (!checkAccessibilityEnabled()) {
                        new CommomDialog(mContext, R.style.dialog, "-",
                                new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            dialog.dismiss();
                                            // The service singleton is initialised with this
                                            // context before goAccess is called on it.
                                            BaseAccessibilityService.getInstance().init(mContext);
                                            BaseAccessibilityService.getInstance().goAccess(mContext);
                                        } else {
                                            downloadOthers(3, false, false);
                                        }
                                    }
                                }).setContent("您的微信版本不支持多图分享,需设置辅助功能\n设置->辅助功能/无障碍->更省->开启").setTitle("提示").setPositiveButton("去设置").setNegativeButton("取消").show();
                    } else {
                        downloadOthers(3, false, false);
                    }

                } else if (Utils.getAppVersion("com.tencent.mm", mContext) >= 700) {
                    if (selectCount > 1) {
                        new OpenWeChatDialog(mContext, R.style.dialog, new OpenWeChatDialog.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                // Code -1 with isSave and isJump: the images are saved to the
                                // gallery and the app is opened, with no direct share.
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
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadOthers(4, false, false);
            }
        });
        qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadOthers(5, false, false);
            }
        });
        llsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save-only entry: -1 with isSave true and isJump false stores the images and
                // shows a toast without leaving the app.
                downloadOthers(-1, true, false);
            }
        });
        llSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the product id, name and main image to Utils.shareWXMiniProgram with the
                // "pdd" type.
                Utils.shareWXMiniProgram(mContext,"pdd",dataBean.getData().getGoods_id(),dataBean.getData().getGoods_name(),
                        dataBean.getData().getGoods_image_url());
            }
        });
        single_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three-image layout needs more than two gallery images and exactly three
                // selected. Any other count shows the "select three" toast, and an empty share
                // text makes the tap do nothing.
                if (2 < many.size()) {
                    List<String> imgsList = new ArrayList<>();
                    if (imgsList.size() > 0) {
                        imgsList.removeAll(imgsList);
                    }
                    for (int i = 0; i < many.size(); i++) {
                        if (many.get(i).isSelect()) {
                            imgsList.add(many.get(i).getPicUrl());
                        }
                    }
                    if (3 == imgsList.size()) {
                        DecimalFormat df = new DecimalFormat("######0.00");
                        shareString = etContent.getText().toString().trim();
                        if (!TextUtils.isEmpty(shareString)) {
                            Utils.copy(SharePddActivity.this, shareString);
                            Utils.saveData(SharePddActivity.this, "my_copy", shareString + "");
                            // Fills a SingleCirleBean with the product fields, the three selected
                            // URLs and the link, then opens SingleCirclePddActivity with type
                            // "pdd".
                            SingleCirleBean mSingleCirleBean = new SingleCirleBean();
                            mSingleCirleBean.setCoupon(dataBean.getData().getCoupon_discount() + "");
                            mSingleCirleBean.setErUrl(erUrl + "");
                            mSingleCirleBean.setPirce(dataBean.getData().getMin_group_price());
                            double price = Double.parseDouble(dataBean.getData().getMin_group_price());
                            double coupon = dataBean.getData().getCoupon_discount();
                            mSingleCirleBean.setPriceAfterCoupon(df.format(price - coupon) + "");
                            mSingleCirleBean.setSells(dataBean.getData().getSold_quantity() + "");
                            mSingleCirleBean.setTbId(dataBean.getData().getGoods_id());
                            mSingleCirleBean.setTitle(dataBean.getData().getGoods_name());
                            mSingleCirleBean.setTuijian(dataBean.getData().getGoods_desc());
                            mSingleCirleBean.setImgList(imgsList);
                            Intent intent = new Intent(SharePddActivity.this, SingleCirclePddActivity.class);
                            intent.putExtra("type", "pdd");
                            intent.putExtra("data", mSingleCirleBean);
                            startActivity(intent);
                        }
                    } else {
                        Utils.showToast(SharePddActivity.this, "请选择三张图片!", Toast.LENGTH_SHORT);
                    }
                } else {
                    Utils.showToast(SharePddActivity.this, "请选择三张图片!", Toast.LENGTH_SHORT);
                }
            }
        });
        // The content view and attributes are set after show(); the width is set to the display
        // width so the sheet spans the screen at the bottom.
        alertDialog.show();
        window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.showdialog);
        window.setContentView(mInflate);
        windowManager = getWindowManager();
        display = windowManager.getDefaultDisplay();
        lp = alertDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Rebuilds the share text from the product and the three toggles. Prices use one decimal
     * ("######0.0"), so 19.90 prints as "19.9". The after-coupon line is left out when the coupon
     * is 0, and the order link always comes last.
     */
    private void initEditText() {
        DecimalFormat df = new DecimalFormat("######0.0");
        double price = Double.parseDouble(dataBean.getData().getMin_group_price());
        double pirce = Double.parseDouble(dataBean.getData().getMin_group_price());
        double coupon = dataBean.getData().getCoupon_discount();
        double afterCoupon = pirce - coupon;
        // Block order is buy, download, invite code. The helpers share separator lines; for
        // example, buy and code on with download off gives a separator, the earnings line, a
        // separator, the code line and a separator.
        if (0 == dataBean.getData().getCoupon_discount()) {
            content = "【拼多多】" + dataBean.getData().getGoods_name() +
                    "\n【拼团价】" + df.format(price) + "元\n"
                    + getBuyStr()
                    + downloadStr()
                    + codeStr()
                    + "下单链接：" + erUrl +
                    "\n【下单方式】打开链接，领劵下单即可";
        } else {
            content = "【拼多多】" + dataBean.getData().getGoods_name() +
                    "\n【拼团价】" + df.format(price) + "元\n" +
                    "【券后价】" + df.format(afterCoupon) + "元\n"
                    + getBuyStr()
                    + downloadStr()
                    + codeStr()
                    + "下单链接：" + erUrl +
                    "\n【下单方式】打开链接，领劵下单即可";
        }
        etContent.setText(content);
    }

    /**
     * 下载
     */
    private String downloadStr() {
        if (downloadSelect) {
            return "-----------------" +
                    "\n下载APP：https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu" +
                    "\n";
        } else {
            if (buySelect) {
                return "-----------------\n";
            } else {
                return "";
            }
        }
    }

    /**
     * 邀请码
     */
    private String codeStr() {
        if (codeSelect) {
            if (downloadSelect) {
                return "【邀请码】" + yqm +
                        "\n-----------------\n";
            } else {
                if (buySelect) {
                    return "【邀请码】" + yqm +
                            "\n-----------------\n";
                } else {
                    return "-----------------" +
                            "\n【邀请码】" + yqm +
                            "\n-----------------\n";
                }
            }
        } else {
            if (downloadSelect) {
                return "-----------------\n";
            } else {
                return "";
            }
        }

    }

    /**
     * 购买
     */
    private String getBuyStr() {
        if (buySelect) {
            return "-----------------\n" +
                    "【用更省APP】下单赚" + earnMoney.split("¥")[1] + "元\n";
        } else {
            return "";
        }
    }


    /**
     * 获取长短链
     */
    private void getShortUrlNew(String img, String sales, String goodsName, String goodsPrice, String couponPrice, String getPrice, String turnOldUrl) {
        List<String> longUrl = new ArrayList<>();
        longUrl.add(turnOldUrl);
        LongUrlBean mLongUrlBean = new LongUrlBean(longUrl);
        Gson gson = new Gson();
        String data = gson.toJson(mLongUrlBean);
        Utils.showLog("TURN", data);
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/shortUrl");
        params.addBodyParameter("url", data);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                ShortUrlNewBean shortUrlBean = gson.fromJson(result, ShortUrlNewBean.class);
                // The reply is accepted only with status 200 and exactly one entry. Otherwise
                // erUrl keeps the promotion link, and the share text is built only when a toggle
                // later calls initEditText.
                if (200 == shortUrlBean.getStatusCode() && 1 == shortUrlBean.getData().size()) {
                    erUrl = shortUrlBean.getData().get(0).getShortUrl();
                    // The earnings line is included whenever earn is set, matching the initial
                    // checkbox state.
                    if (!TextUtils.isEmpty(earn)) {
                        etCommentContent.setText("【下单链接】" + erUrl + "\n" +
                                "【下单方式】长按识别二维码，领劵下单即可" + "\n【用更省APP】下单赚" + earn + "元");
                    } else {
                        etCommentContent.setText("【下单链接】" + erUrl + "\n" +
                                "【下单方式】长按识别二维码，领劵下单即可");
                    }
                    initEditText();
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
     * Closes the share sheet when the screen is no longer visible, so it is not still open on
     * return.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (alertDialog != null)
            alertDialog.dismiss();
    }


    @OnClick({R.id.fx_all, R.id.tv_copy_link, R.id.tv_preview, R.id.tv_share_soon, R.id.tv_setting, R.id.tv_copy_comment, R.id.iv_back, R.id.tv_rule,
            R.id.tv_copy, R.id.ll_buy, R.id.ll_download, R.id.ll_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_buy:
                buySelect = !buySelect;
                initEditText();
                ivBuy.setImageResource(buySelect ? R.mipmap.icon_share_select : R.mipmap.icon_share_single_unselect);
                break;
            case R.id.ll_download:
                downloadSelect = !downloadSelect;
                initEditText();
                ivDownload.setImageResource(downloadSelect ? R.mipmap.icon_share_select : R.mipmap.icon_share_single_unselect);
                break;
            case R.id.ll_code:
                codeSelect = !codeSelect;
                initEditText();
                ivCode.setImageResource(codeSelect ? R.mipmap.icon_share_select : R.mipmap.icon_share_single_unselect);
                break;
            // Select-all marks every image. Clearing keeps item 0 selected and sets the count to
            // 1, so the first image is always selected, and the adapter receives the new count.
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
                tabAdapter.count = selectCount;
                tvSelectCount.setText("" + selectCount);
                tabAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_back:
                finish();
                break;
            // Copies erUrl once the link request has produced it; before that the click does nothing.
            case R.id.tv_copy_link:
                if (!TextUtils.isEmpty(erUrl)) {
                    Utils.copy(mContext, erUrl);
                    Utils.saveData(mContext, "my_copy", erUrl);
                    Utils.showToast(mContext, "复制成功", Toast.LENGTH_LONG);
                }
                break;
            // The preview needs a product and a link. It gets a copy of the image list with only
            // item 0 selected, and its answer returns to onActivityResult under request code 110.
            case R.id.tv_preview:
                if (dataBean != null && dataBean.getData() != null && !TextUtils.isEmpty(erUrl)) {
                    DecimalFormat df = new DecimalFormat("######0.00");
                    SingleCirlePddJdBean singleCirlePddJdBean = new SingleCirlePddJdBean();
                    singleCirlePddJdBean.setErUrl(erUrl);
                    singleCirlePddJdBean.setCoupon(dataBean.getData().getCoupon_discount() + "");
                    singleCirlePddJdBean.setPirce(dataBean.getData().getMin_group_price());
                    double price = Double.parseDouble(dataBean.getData().getMin_group_price());
                    double coupon = dataBean.getData().getCoupon_discount();
                    singleCirlePddJdBean.setPriceAfterCoupon(df.format(price - coupon));
                    singleCirlePddJdBean.setSells(dataBean.getData().getSold_quantity() + "");
                    singleCirlePddJdBean.setTbId(dataBean.getData().getGoods_id());
                    singleCirlePddJdBean.setTitle(dataBean.getData().getGoods_name());
                    singleCirlePddJdBean.setTuijian(dataBean.getData().getGoods_desc());
                    singleCirlePddJdBean.setTbPddOrJd("pdd");
                    Intent intent = new Intent(mContext, SharingPddJdPreviewActivity.class);
                    ShareData shareData = new ShareData();
                    List<DataBeanMany> shareImgs = new ArrayList<>();
                    for (int i = 0; i < many.size(); i++) {
                        DataBeanMany dataBeanMany = new DataBeanMany();
                        dataBeanMany.setPicUrl(many.get(i).getPicUrl());
                        if (i == 0) {
                            dataBeanMany.setSelect(true);
                        } else {
                            dataBeanMany.setSelect(false);
                        }
                        shareImgs.add(dataBeanMany);
                    }
                    shareData.setList(shareImgs);
                    intent.putExtra("data", shareData);
                    intent.putExtra("dataBean", singleCirlePddJdBean);
                    intent.putExtra("url", erUrl);
                    intent.putExtra("type","pdd");
                    startActivityForResult(intent, 110);
                }
                break;
            case R.id.tv_share_soon:
                shareDialog();
                break;
            case R.id.tv_setting:
                Utils.clickMethodActivity(mContext, "share", "activity+" + Utils.getData(mContext, "base_url", "https://h5.shop.example/") + "GS-article/index.html?alias=share-jc");
                break;
            case R.id.tv_copy_comment:
                // Copies the comment only when the field is non-empty; an empty field does
                // nothing.
                if (!TextUtils.isEmpty(etCommentContent.getText())) {
                    Utils.copy(mContext, etCommentContent.getText().toString());
                    Utils.saveData(mContext, "my_copy", etCommentContent.getText().toString());
                    Utils.showToast(mContext, "复制成功", Toast.LENGTH_LONG);
                }
                break;
            case R.id.tv_rule:
                Utils.clickMethodActivity(mContext, "pdd", "msg+此处的展示的金额由商家设置\n最终以实际结算为准");
                break;
            // Copies the trimmed share text and stores it under "my_copy", or reports that there
            // is nothing to copy.
            case R.id.tv_copy:
                shareString = etContent.getText().toString().trim();
                if (!TextUtils.isEmpty(shareString)) {
                    Utils.copy(this, shareString);
                    Utils.saveData(this, "my_copy", shareString + "");
                    Utils.showToast(this, "复制成功!", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(this, "无可复制内容!", Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Handles the preview result. pos 0 resets the selection to the first image only. Any other
     * pos swaps that URL with item 0 and selects only item 0: with [a, b, c] and pos 2 the list
     * becomes [c, b, a].
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (110 == requestCode) {
            if (data != null) {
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
                    String mainUrl = many.get(0).getPicUrl();
                    for (int i = 0; i < many.size(); i++) {
                        if (i == 0) {
                            many.get(0).setSelect(true);
                            many.get(0).setPicUrl(many.get(pos).getPicUrl());
                        } else {
                            if (i == pos) {
                                many.get(i).setSelect(false);
                                many.get(i).setPicUrl(mainUrl);
                            } else {
                                many.get(i).setSelect(false);
                                many.get(i).setPicUrl(many.get(i).getPicUrl());
                            }
                        }
                    }
                }
                // After the swap exactly one image is selected, so the count is reset to 1 and
                // logoUrl is pointed at item 0.
                upData(1);
                for (int i = 0; i < many.size(); i++) {
                    if (many.get(i).isSelect()) {
                        logoUrl = many.get(i).getPicUrl();
                        break;
                    }
                }
                tabAdapter.changeCount();
                tabAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Number of selected images as last set by upData or select-all; the share sheet and the
     * client 3 branch read it to choose multi-image handling.
     */
    private int selectCount;
    /**
     * True when every image is selected; it decides what the select-all click does next.
     */
    private boolean allCheckFalg = false;

    /**
     * Stores the selected count when the list is non-empty, then marks the screen as all-selected
     * only if the count equals the list size: a count of 4 on a 4-item list shows the "all" icon.
     */
    public void upData(int count) {
        if (many.size() > 0) {
            selectCount = count;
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

    @Override
    public int getLayoutID() {
        return R.layout.activity_share_pdd_product;
    }

    /**
     * Lists the enabled accessibility services of all feedback types and returns true if any
     * service id contains this app's package name.
     */
    private boolean checkAccessibilityEnabled() {
        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> accessibilityServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        Log.e("all -->", accessibilityServices.toString());
        for (AccessibilityServiceInfo info : accessibilityServices) {
            if (info.getId().contains("com.zalvemex.shi_niu")) {
                return true;
            }
        }
        return false;
    }


}
