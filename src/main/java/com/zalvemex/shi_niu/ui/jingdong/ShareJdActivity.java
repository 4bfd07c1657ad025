/*
 * Shows a share screen for one product passed in the launching Intent. It lists the product's
 * images for selection, asks the server for a short promotion link, and builds a share text and a
 * comment text around that link. The link, kept in erUrl, gates the preview and every share or
 * save path, so getLink must succeed before sharing does anything. Every share target goes through
 * downloadOthers: with one selected image it renders a single poster, and with several it first
 * caches the extra images as files via putImgs and then shares or saves the poster plus those
 * files. Image selection lives in the many list, where index 0 is the main image and the code here
 * keeps it selected.
 */
package com.zalvemex.shi_niu.ui.jingdong;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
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
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;
import com.zalvemex.shi_niu.bean.jingdong.JdTurn;
import com.zalvemex.shi_niu.bean.share_product.DataBeanMany;
import com.zalvemex.shi_niu.bean.share_product.SingleCirleBean;
import com.zalvemex.shi_niu.bean.share_product.SingleCirlePddJdBean;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewPddJdBitmapActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.SingleCirclePddActivity;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;
import com.zalvemex.shi_niu.ui.share_product.ManyJdPicAdapter;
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

public class ShareJdActivity extends BaseActivity {


    @BindView(R.id.iv_buy)
    ImageView ivBuy;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Product taken from the "data" Intent extra. initView replaces a null or empty image list
     * with the single goods image, so getImgs().get(0) can be read afterwards.
     */
    JdShopBean.DataBean.ListBean data;
    @BindView(R.id.fx_all1)
    ImageView fxall1;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.tv_yongjin)
    TextView tvYongjin;
    @BindView(R.id.rl_yongjin_rule)
    RelativeLayout rlYongjinRule;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_comment_content)
    MyEditText etCommentContent;
    @BindView(R.id.cb_shouyi)
    CheckBox cbShouyi;
    /**
     * URL of the image currently treated as the main one. It starts as the first image, follows
     * the preview's choice in onActivityResult and is re-read before each single or multi share.
     * It is the poster source and part of the poster's file name.
     */
    String logoUrl;
    /**
     * Short link returned by getLink. It stays null until that request succeeds, and the preview,
     * share and save paths check it before doing anything.
     */
    String erUrl;
    private LinearLayoutManager linearLayoutManager;
    private String shareImgPath = "";
    private ManyJdPicAdapter tabAdapter;
    /**
     * Images shown in the horizontal strip, in display order, each with its own selection flag.
     * Index 0 is the main image; no code here ever clears its flag.
     */
    private List<DataBeanMany> many = new ArrayList<>();
    /**
     * Number of selected images, as last passed to upData or set by the select-all toggle. The
     * circle share entry tests whether it is above one.
     */
    private int selectCount;
    /**
     * True when every image is selected. It decides whether the select-all button selects
     * everything or resets to the main image only.
     */
    private boolean allCheckFalg;
    /**
     * First of three toggles, for the earning, download and invite-code sections of the share
     * text. Each click flips one toggle and rebuilds the text.
     */
    private boolean buySelect = false;
    private boolean downloadSelect = false;
    private boolean codeSelect = false;
    /**
     * Coupon URL from the Intent. It is sent to the server as couponUrl, and when it is null the
     * share text leaves out the after-coupon price line.
     */
    private String link;
    private String content;
    private String shareString;
    private View mInflate;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private Window window;
    private Display display;
    private WindowManager windowManager;
    private WindowManager.LayoutParams lp;
    /**
     * Amount after the "¥" sign in earnMoney, e.g. "¥3.50" gives "3.50". It stays null when
     * earnMoney has no sign, and the comment text then has no earning line.
     */
    private String earn;
    private ProgressDialog progressDialog;
    private String earnMoney;
    private JdTurn mJdTurn;


    @Override
    public int getLayoutID() {
        return R.layout.activity_share2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Lets the root view fit the system windows and makes the status bar translucent. Falls
        // back to a fixed bar colour when dark status-bar icons cannot be set.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Shown while a poster bitmap is loaded and rendered in the single and multi share paths.
        progressDialog = new ProgressDialog(mContext);

        // The Intent must carry the product under "data". Without it, the null check on the next
        // statement throws.
        data = (JdShopBean.DataBean.ListBean) getIntent().getSerializableExtra("data");
        link = getIntent().getStringExtra("link");
        earnMoney = getIntent().getStringExtra("earnMoney");

        // Makes sure there is at least one image: with no image list, or an empty one, the single
        // goods image becomes the list.
        if (data.getImgs() == null || (data.getImgs() != null && data.getImgs().size() == 0)) {
            List<String> list = new ArrayList<>();
            list.add(data.getGoods_img());
            data.setImgs(list);
        }

        // Copies the image URLs into many with only the first selected, which matches the
        // selection count of one assumed at start.
        for (int i = 0; i < data.getImgs().size(); i++) {
            DataBeanMany dataBeanMany = new DataBeanMany();
            dataBeanMany.setPicUrl(data.getImgs().get(i));
            if (i == 0) {
                dataBeanMany.setSelect(true);
            } else {
                dataBeanMany.setSelect(false);
            }
            many.add(dataBeanMany);
        }

        // Writes the total half of the selected/total counter; upData writes the selected half
        // into tvSelectCount.
        tvAllCount.setText("/" + many.size() + ")");

        // earnMoney must contain "¥" followed by the amount; split("¥")[1] takes the text between
        // the first and second sign, e.g. "¥3.50" gives "3.50". Without a sign the commission rule
        // row and the earn toggle stay hidden. Because getBuyStr splits again, it is reachable
        // only when the sign exists.
        if (earnMoney != null && earnMoney.contains("¥")) {
            rlYongjinRule.setVisibility(View.VISIBLE);
            llBuy.setVisibility(View.VISIBLE);
            tvYongjin.setText("自己下单或分享给别人购买，您都可以赚" + earnMoney.split("¥")[1] + "元哦~");
            earn = earnMoney.split("¥")[1];
        } else {
            rlYongjinRule.setVisibility(View.GONE);
            llBuy.setVisibility(View.GONE);
        }

        //获取屏幕宽度
        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        //设置recyclerview高度比例
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvList.getLayoutParams();
        // The strip height is a fixed fraction of the screen width, e.g. a width of 1080 px gives
        // (int)(1080 / 3.8) = 284 px.
        layoutParams.height = (int) (width / 3.8);
        rvList.setLayoutParams(layoutParams);

        // Horizontal list, so the images scroll sideways inside the fixed-height strip.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);

        // The main image starts as the first image, which is also the one selected above.
        logoUrl = data.getImgs().get(0);


        tabAdapter = new ManyJdPicAdapter(many, this, this);
        rvList.setAdapter(tabAdapter);
        // Tapping the main image at position 0 loads it as a bitmap and opens the poster viewer
        // with the product data and the current erUrl. Tapping any other image opens the plain
        // viewer.
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (many.size() > 0) {
                    if (position == 0) {
                        Glide.with(mContext).asBitmap()
                                .load(logoUrl)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // Two-decimal format for the after-coupon price, e.g. 9.5
                                        // gives "9.50". The share text itself uses one decimal.
                                        DecimalFormat df = new DecimalFormat("######0.00");

                                        SingleCirlePddJdBean bean = new SingleCirlePddJdBean();
                                        bean.setErUrl(erUrl);
                                        bean.setCoupon(data.getDiscount_price() + "");
                                        bean.setPirce(data.getGoods_price() + "");
                                        bean.setPriceAfterCoupon(df.format(data.getCoupon_price()));
                                        bean.setTbId(data.getGoods_id());
                                        bean.setTitle(data.getGoods_name());
                                        bean.setTuijian(data.getGoods_content());
                                        bean.setTbPddOrJd("jd");

                                        Intent intent = new Intent(mContext, ImgViewPddJdBitmapActivity.class);
                                        intent.putExtra("data", bean);
                                        intent.putExtra("url", logoUrl);
                                        startActivity(intent);
                                    }
                                });
                    } else {
                        // Only the non-main images go to the plain viewer, so the position sent
                        // is the adapter position less one, for the main image at index 0.
                        ArrayList<String> myList = new ArrayList<>();
                        for (int i = 1; i < many.size(); i++) {
                            myList.add(many.get(i).getPicUrl());
                        }
                        Intent intent = new Intent(mContext, ImgViewActivity.class);
                        intent.putExtra("position", position - 1);
                        intent.putStringArrayListExtra("imgs", myList);
                        startActivity(intent);
                    }
                }

            }
        });

        // Rewrites the comment text when the earnings checkbox changes. Checked appends the
        // earning line built from earn; unchecked leaves only the link and ordering lines.
        cbShouyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    etCommentContent.setText("【下单链接】" + erUrl + "\n" + "【下单方式】长按识别二维码，领劵下单即可" + "\n" + "【用更省APP】下单赚" + earn + "元");
                } else {
                    etCommentContent.setText("【下单链接】" + erUrl + "\n" + "【下单方式】长按识别二维码，领劵下单即可");
                }
            }
        });


        // Requests the short link last, after the views and listeners its callback updates are
        // ready. The callback fills both text boxes.
        getLink();
    }


    /**
     * Takes the number of selected images; onActivityResult calls it with 1. The count is stored
     * and shown only when there are images. The select-all icon and flag switch on only when the
     * count equals the list size, e.g. 3 of 3, and switch off otherwise.
     */
    public void upData(int selectCount) {
        //刷新数据
        if (many.size() > 0) {
            this.selectCount = selectCount;
            tvSelectCount.setText("" + selectCount);
        }
        if (this.selectCount == many.size()) {
            fxall1.setImageResource(R.mipmap.icon_share_all);
            allCheckFalg = true;
        } else {
            fxall1.setImageResource(R.mipmap.icon_share_not);
            allCheckFalg = false;
        }


    }


    /**
     * Posts the goods id and the coupon URL to the promotion endpoint, and adds the code stored
     * under share_data when the user is logged in. On success it stores the short link in erUrl
     * and builds both texts from it. A reply without status 200 or without data shows the server
     * message and closes the screen. A network error is only logged, which leaves erUrl null so
     * later share actions are refused.
     */
    private void getLink() {
        RequestParams params = new RequestParams("https://api.example/wxapi/api/jd/jdUnionPromotion");
        params.addBodyParameter("goodsId", data.getGoods_id());
        params.addBodyParameter("couponUrl", link);
        if ("yes".equals(Utils.getData(this, "is_login", ""))) {
            params.addBodyParameter("code", Utils.getData(this, "share_data", "shiniu123"));
        }

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfsdfasdf", result);
                Gson gson = new Gson();
                // The whole response body is parsed at once; the status code and data decide which
                // branch runs.
                mJdTurn = gson.fromJson(result, JdTurn.class);
                // tvSelectCount serves as a check that the bound views still exist before any of
                // them is touched.
                if (tvSelectCount != null) {
                    if (200 == mJdTurn.getStatusCode() && mJdTurn.getData() != null) {
                        erUrl = mJdTurn.getData().getShortURL();
                        // The comment gets the earning line only when earn was parsed from
                        // earnMoney in initView.
                        if (!TextUtils.isEmpty(earn)) {
                            etCommentContent.setText("【下单链接】" + erUrl + "\n" + "【下单方式】长按识别二维码，领劵下单即可" + "\n" + "【用更省APP】下单赚" + earn + "元");
                        } else {
                            etCommentContent.setText("【下单链接】" + erUrl + "\n" + "【下单方式】长按识别二维码，领劵下单即可");
                        }
                        // The share text includes erUrl, so it is first built here, once the link
                        // has arrived.
                        initEditText();
                    } else {
                        Utils.showToast(ShareJdActivity.this, mJdTurn.getMessage(), Toast.LENGTH_LONG);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdfdfsdfasdf", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Rebuilds the whole share text from the product, the three section toggles and erUrl,
     * replacing whatever is in etContent, so manual edits are lost on every toggle. Prices use one
     * decimal, e.g. 129 gives "129.0" and 12.34 gives "12.3". When link is null, the after-coupon
     * price line is left out.
     */
    private void initEditText() {
        DecimalFormat df = new DecimalFormat("######0.0");
        double price = data.getGoods_price();
        double couponPrice = data.getCoupon_price();
        if (link == null) {
            content = "【京东】" + data.getGoods_name() +
                    "\n【在售价】" + df.format(price) +
                    "元" + "\n" + getBuyStr() + downloadStr() + codeStr() + "下单链接：" + erUrl + "\n【下单方式】打开链接，领劵下单即可";
        } else {
            content = "【京东】" + data.getGoods_name() +
                    "\n【在售价】" + df.format(price) +
                    "元" + "\n【券后价】" + df.format(couponPrice) +
                    "元" + "\n" + getBuyStr() + downloadStr() + codeStr() + "下单链接：" + erUrl + "\n【下单方式】打开链接，领劵下单即可";
        }

        etContent.setText(content);
    }

    /**
     * Earning section, opened by a separator line. buySelect can become true only through the buy
     * toggle, which initView shows only when earnMoney contains "¥", so the split finds an amount.
     */
    private String getBuyStr() {
        if (buySelect) {
            return "-----------------\n【用更省APP】下单赚" + earnMoney.split("¥")[1] + "元\n";
        } else {
            return "";
        }
    }

    /**
     * Download section with its own leading separator. When download is off but earning is on,
     * this method returns the separator that closes the earning section.
     */
    private String downloadStr() {
        if (downloadSelect) {
            return "-----------------\n【下载APP】：https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu\n";
        } else if (buySelect) {
            return "-----------------\n";
        } else {
            return "";
        }
    }

    /**
     * Invite-code section plus the closing separator of the block. Together with getBuyStr and
     * downloadStr, each combination gets fenced output: earn alone gives sep, earn, sep; code
     * alone gives sep, code, sep; earn and code give sep, earn, sep, code, sep; download and code
     * share one block as sep, download, code, sep.
     */
    private String codeStr() {
        // The code is read from preferences on every rebuild; an empty string is used when none is
        // stored.
        String code = Utils.getData(this, "share_data", "");
        if (codeSelect) {
            if (downloadSelect) {
                return "【邀请码】" + code + "\n" + "-----------------\n";
            } else if (buySelect) {
                return "【邀请码】" + code + "\n" + "-----------------\n";
            } else {
                return "-----------------\n" + "【邀请码】" + code + "\n" + "-----------------\n";
            }
        } else if (downloadSelect) {
            return "-----------------\n";
        }
        return "";
    }


    /**
     * Single handler for every button on the screen. shareString is refreshed from the share text
     * on each click, so the dialog paths that reuse it later see the text as it was at the last
     * click, such as the one that opened the dialog.
     */
    @OnClick({R.id.iv_back, R.id.tv_share_soon, R.id.tv_setting, R.id.ll_buy, R.id.tv_rule, R.id.ll_download, R.id.fx_all, R.id.ll_code, R.id.tv_copy, R.id.tv_copy_link, R.id.tv_preview, R.id.tv_copy_comment})
    public void onViewClicked(View view) {
        shareString = etContent.getText().toString().trim();
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_preview:
                // The preview needs the short link; before getLink succeeds the click does
                // nothing.
                if (!TextUtils.isEmpty(erUrl)) {
                    SingleCirlePddJdBean bean = new SingleCirlePddJdBean();

                    bean.setErUrl(erUrl);
                    bean.setCoupon(data.getDiscount_price() + "");
                    bean.setPirce(data.getGoods_price() + "");
                    bean.setPriceAfterCoupon(data.getCoupon_price() + "");
                    bean.setTbId(data.getGoods_id());
                    bean.setTitle(data.getGoods_name());
                    bean.setTuijian(data.getGoods_content());

                    Intent intent = new Intent(mContext, SharingPddJdPreviewActivity.class);
                    ShareData shareData = new ShareData();
                    // The preview gets a fresh copy of the images with only the first selected, so
                    // its choices do not touch many directly. The chosen index comes back through
                    // onActivityResult with request code 110.
                    List<DataBeanMany> myList = new ArrayList<>();
                    for (int i = 0; i < many.size(); i++) {
                        DataBeanMany dm = new DataBeanMany();
                        dm.setPicUrl(many.get(i).getPicUrl());
                        if (i == 0) {
                            dm.setSelect(true);
                        } else {
                            dm.setSelect(false);
                        }
                        myList.add(dm);
                    }
                    shareData.setList(myList);
                    intent.putExtra("data", shareData);
                    intent.putExtra("dataBean", bean);
                    intent.putExtra("url", erUrl);
                    intent.putExtra("type", "jd");
                    startActivityForResult(intent, 110);
                }
                break;
            case R.id.fx_all:
                // Select-all toggle. Selecting marks every image. Deselecting clears all but index
                // 0, which keeps the main image and a count of 1.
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
                // The adapter's own count field is set to match before the redraw, because this
                // path does not go through upData.
                tabAdapter.count = selectCount;
                tvSelectCount.setText("" + selectCount);
                tabAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_share_soon:
                shareDialog();
                break;
            case R.id.tv_setting:
                // Opens a help article whose address is built from the base_url preference, with a
                // fixed default.
                Utils.clickMethodActivity(mContext, "share", "activity+" + Utils.getData(mContext, "base_url", "https://h5.example/") + "GS-article/index.html?alias=share-jc");
                break;
            case R.id.tv_rule:
                // Shows a fixed notice about how the displayed amount is settled.
                Utils.clickMethodActivity(mContext, "jd", "msg+此处的展示的金额由商家设置\n最终以实际结算为准");
                break;
            case R.id.tv_copy:
                // Copies the trimmed share text, also stores it under my_copy, and reports an
                // empty text instead of copying it.
                shareString = etContent.getText().toString().trim();
                if (!TextUtils.isEmpty(shareString)) {
                    Utils.copy(mContext, shareString);
                    Utils.saveData(mContext, "my_copy", shareString + "");
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, "无可复制内容!", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_copy_comment:
                // The comment is copied and stored only when it is not empty; otherwise the click
                // does nothing.
                if (!TextUtils.isEmpty(etCommentContent.getText())) {
                    Utils.copy(mContext, etCommentContent.getText().toString());
                    Utils.saveData(mContext, "my_copy", etCommentContent.getText().toString());
                    Utils.showToast(mContext, "复制成功", Toast.LENGTH_LONG);
                }
                break;
            case R.id.tv_copy_link:
                // Copies the short link and stores it under my_copy once getLink has produced it;
                // before that the click does nothing.
                if (!TextUtils.isEmpty(erUrl)) {
                    Utils.copy(mContext, erUrl);
                    Utils.saveData(mContext, "my_copy", erUrl);
                    Utils.showToast(mContext, "复制成功", Toast.LENGTH_LONG);
                }

                break;

            case R.id.ll_buy:
                // Each section toggle flips its flag, rebuilds the share text and swaps the icon
                // to match. The other two toggles below work the same way.
                buySelect = !buySelect;
                initEditText();
                ivBuy.setImageResource(buySelect ? R.mipmap.icon_share_select : R.mipmap.icon_share_single_unselect);
                break;
            case R.id.ll_code:
                codeSelect = !codeSelect;
                initEditText();
                ivCode.setImageResource(codeSelect ? R.mipmap.icon_share_select : R.mipmap.icon_share_single_unselect);
                break;
            case R.id.ll_download:
                downloadSelect = !downloadSelect;
                initEditText();
                ivDownload.setImageResource(downloadSelect ? R.mipmap.icon_share_select : R.mipmap.icon_share_single_unselect);
                break;


        }
    }

    /**
     * Handles the preview's answer for request 110. The "pos" extra is the index chosen as the
     * main image and defaults to 0. Choosing 0 resets the selection to the main image only.
     * Choosing another index swaps the URLs at index 0 and pos, e.g. [A, B, C] with pos 2 becomes
     * [C, B, A], with only index 0 selected. Either way the count drops to 1, logoUrl follows the
     * new main image and the adapter is redrawn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any returned Intent is applied, and a null Intent, as after
        // pressing back, changes nothing.
        if (requestCode == 110 && data != null) {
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
                // Kept before index 0 is overwritten, so the old main image can move to position
                // pos.
                String hideImgUrl = many.get(0).getPicUrl();

                for (int i = 0; i < many.size(); i++) {
                    if (i == 0) {
                        //左边主图肯定是选定状态
                        many.get(0).setSelect(true);
                        many.get(0).setPicUrl(many.get(pos).getPicUrl());
                    } else {
                        if (i == pos) {
                            //选定次图(轮换)和主图交换
                            many.get(i).setSelect(false);
                            many.get(i).setPicUrl(hideImgUrl);

                        } else {
                            //其他次图要恢复成原有顺序
                            many.get(i).setSelect(false);
                            many.get(i).setPicUrl(many.get(i).getPicUrl());
                        }
                    }
                }
            }
            // Only index 0 is selected after either branch, so the counter is reset to one.
            upData(1);
            //右上角更改主图
            for (int j = 0; j < many.size(); j++) {
                if (many.get(j).isSelect()) {
                    logoUrl = many.get(j).getPicUrl();
                    break;
                }
            }
            // The adapter recomputes its own count before the redraw.
            tabAdapter.changeCount();
            tabAdapter.notifyDataSetChanged();


        }
    }

    /**
     * Builds a new bottom sheet of share targets on every call and maps each entry to
     * downloadOthers with a target code. Codes 1, 2, 4 and 5 send image lists to fixed packages.
     * Code 3 sends images and code 6 sends a file to the circle target of com.tencent.mm. Code -1
     * saves to the gallery instead of sharing, and can open com.tencent.mm afterwards.
     */
    private void shareDialog() {
        builder = new AlertDialog.Builder(mContext, R.style.bottom_dialog);
        mInflate = getLayoutInflater().inflate(R.layout.share_pdd_jd_dialog_layout, null);

        TextView tvCancel = mInflate.findViewById(R.id.tv_cancel);
        //新浪
        LinearLayout llSina = mInflate.findViewById(R.id.ll_sina);
        //微信
        LinearLayout llWeixin = mInflate.findViewById(R.id.ll_weixin);
        //朋友圈
        LinearLayout llWeixinCircle = mInflate.findViewById(R.id.ll_weixin_circle);
        //朋友圈单图
        LinearLayout llSingleCircle = mInflate.findViewById(R.id.ll_single_circle);

        //QQ
        LinearLayout llQQ = mInflate.findViewById(R.id.ll_qq);
        //QQ空间
        LinearLayout llQzone = mInflate.findViewById(R.id.ll_qzone);
        //小程序
        LinearLayout llLittle = mInflate.findViewById(R.id.ll_little);
        //保存到相册
        LinearLayout llSave = mInflate.findViewById(R.id.ll_save);


        // The dialog is created before the listeners are attached, because the cancel listener
        // dismisses alertDialog.
        alertDialog = builder.create();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        llSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadOthers(1, false, false);
            }
        });
        llWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadOthers(2, false, false);
            }
        });
        llWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the installed version of com.tencent.mm and on selectCount. Above
                // 672 with several images, versions below 700 need this app's accessibility
                // service: without it a dialog asks the user to enable it, and cancelling falls
                // back to code 3. Versions 700 and up save the images and open the app through
                // OpenWeChatDialog. Otherwise, version 700 and up shares the poster as a file
                // (code 6), and anything else uses code 3.
                if (Utils.getAppVersion("com.tencent.mm", mContext) > 672 && selectCount > 1) {

                    if (Utils.getAppVersion("com.tencent.mm", mContext) < 700) {
                        if (!checkAccessibilityEnabled()) {
                            new CommomDialog(mContext, R.style.dialog, "-", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        dialog.dismiss();
                                        // Confirming initialises the accessibility service helper
                                        // and sends the user to its settings; no share is started
                                        // on this path.
                                        BaseAccessibilityService.getInstance().init(mContext);
                                        BaseAccessibilityService.getInstance().goAccess(mContext);
                                    } else {
                                        downloadOthers(3, false, false);
                                    }
                                }
                            }).setContent("您的微信版本不支持多图分享,需设置辅助功能\n" +
                                    "设置->辅助功能/无障碍->更省->开启").setTitle("提示").setPositiveButton("去设置").setNegativeButton("取消").show();
                        } else {
                            downloadOthers(3, false, false);
                        }
                    } else {
                        OpenWeChatDialog dialog = new OpenWeChatDialog(mContext, R.style.dialog, new OpenWeChatDialog.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                // Saves the poster and extra images to the gallery, then opens the
                                // launcher activity of com.tencent.mm (isSave and isJumping both
                                // true).
                                downloadOthers(-1, true, true);
                            }
                        });
                        dialog.show();
                    }


                } else if (Utils.getAppVersion("com.tencent.mm", mContext) >= 700) {
                    if (selectCount > 1) {
                        OpenWeChatDialog dialog = new OpenWeChatDialog(mContext, R.style.dialog, new OpenWeChatDialog.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                downloadOthers(-1, true, true);
                            }
                        });
                        dialog.show();
                    } else {
                        downloadOthers(6,false,false);
                    }
                } else {
                    downloadOthers(3, false, false);
                }

            }
        });

        llSingleCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three-image circle poster needs exactly three selected images, and the list
                // must hold more than two for that to be possible. The share text is copied before
                // the poster screen opens, so an empty share text means nothing opens.
                if (many.size() > 2) {
                    List<String> myLis = new ArrayList<>();
                    if (myLis.size() > 0) {
                        myLis.removeAll(myLis);
                    }
                    for (int i = 0; i < many.size(); i++) {
                        if (many.get(i).isSelect()) {
                            myLis.add(many.get(i).getPicUrl());
                        }
                    }
                    if (myLis.size() == 3) {
                        DecimalFormat df = new DecimalFormat("######0.00");

                        shareString = etContent.getText().toString().trim();
                        if (!TextUtils.isEmpty(shareString)) {
                            Utils.copy(mContext, shareString);
                            Utils.saveData(mContext, "my_copy", shareString + "");


                            SingleCirleBean bean = new SingleCirleBean();
                            bean.setCoupon(data.getDiscount_price() + "");
                            bean.setErUrl(erUrl + "");
                            bean.setPirce(data.getGoods_price() + "");
                            bean.setPriceAfterCoupon(data.getCoupon_price() + "");
                            bean.setTbId(data.getGoods_id());
                            bean.setTitle(data.getGoods_name());
                            bean.setTuijian(data.getGoods_content());
                            // The three selected URLs go to the poster screen in list order,
                            // together with the product fields and the short link.
                            bean.setImgList(myLis);

                            Intent intent = new Intent(mContext, SingleCirclePddActivity.class);
                            intent.putExtra("type", "jd");
                            intent.putExtra("data", bean);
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
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadOthers(4, false, false);
            }
        });
        llQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadOthers(5, false, false);
            }
        });
        //保存到相册
        llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save-only path: code -1 with isJumping false saves the images and stays on this
                // screen.
                downloadOthers(-1, true, false);
            }
        });
        llLittle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the goods id, name and first image to the mini-program share helper.
                Utils.shareWXMiniProgram(mContext, "jd", data.getGoods_id(), data.getGoods_name(), data.getImgs().get(0));
            }
        });


        // The custom layout is put on the window after show(), so it replaces the content the
        // dialog built when shown. The window is then pinned to the bottom with its own animation
        // and stretched to the full display width.
        alertDialog.show();
        window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.showdialog);
        window.setContentView(mInflate);
        //获取屏幕宽、高用
        windowManager = getWindowManager();
        display = windowManager.getDefaultDisplay();
        lp = alertDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Index of the first selected image, recorded by downloadShareSingle and downloadShare; the
     * circle branch of downloadShare compares against it.
     */
    private int first = 0;

    //微信分享、分享新浪、QQ空间我们进行多图分享或单图分享
    private void downloadOthers(int client, boolean isSave, boolean isJumping) {
        List<String> myLis = new ArrayList<>();
        for (int i = 0; i < many.size(); i++) {
            if (many.get(i).isSelect()) {
                myLis.add(many.get(i).getPicUrl());
            }
        }
        if (myLis.size() > 1) {
            myLis.remove(0);
            putImgs(myLis, client, isSave, isJumping);
        } else {
            if (isSave) {
                saveToGalleySingle(isJumping);
            } else {
                downloadShareSingle(client);
            }
        }
    }

    //分享 单图分享前调用
    private void downloadShareSingle(int client) {
        //获取图片Url
        for (int j = 0; j < many.size(); j++) {
            if (many.get(j).isSelect()) {
                logoUrl = many.get(j).getPicUrl();
                first = j;
                break;
            }
        }
        if (!TextUtils.isEmpty(erUrl)) {
            progressDialog.startProgressDialog(mContext);
            Glide.with(mContext).asBitmap()
                    .load(logoUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        private Bitmap bitmap;

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            progressDialog.stopProgressDialog();
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            DecimalFormat df = new DecimalFormat("######0.00");

                            SingleCirlePddJdBean bean = new SingleCirlePddJdBean();
                            bean.setErUrl(erUrl);
                            bean.setCoupon(data.getDiscount_price() + "");
                            bean.setPirce(data.getGoods_price() + "");
                            bean.setPriceAfterCoupon(df.format(data.getCoupon_price()));
                            bean.setTbId(data.getGoods_id());
                            bean.setTitle(data.getGoods_name());
                            bean.setTuijian(data.getGoods_content());
                            bean.setTbPddOrJd("jd");
                            // Composes the poster from the loaded bitmap and the bean; the save
                            // and share below depend on its result.
                            Bitmap b = NewPicUtilPddJd.getPicNew(mContext, resource, bean);


                            //生成最终图
                            String filePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator).append("gengsheng").append(File.separator).append(MD5.getMd5(logoUrl + "2") + ".jpg").toString();
                            String dir = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator).append("gengsheng").toString();
                            // The folder is created before saving. A failed save closes the
                            // progress dialog and nothing is shared.
                            FileUtils.createDirFile(dir);
                            try {
                                PicUtil.saveFile(dir, b, MD5.getMd5(logoUrl + "2") + ".jpg");
                            } catch (IOException e) {
                                e.printStackTrace();
                                progressDialog.stopProgressDialog();
                                return;
                            }

                            // Sharing runs only when a poster bitmap was produced. The progress
                            // dialog is closed just before handing off to the target app.
                            if (b != null) {
                                shareString = etContent.getText().toString().trim();
                                if (!TextUtils.isEmpty(shareString)) {
                                    Utils.copy(mContext, shareString);
                                    Utils.saveData(mContext, "my_copy", shareString + "");
                                }
                                Intent intent = new Intent();
                                // Codes 1 to 5 send a one-element file list to a fixed package and
                                // activity, and code 6 sends the poster path as a file. Any other
                                // code shares nothing.
                                List<File> files = new ArrayList<>();
                                intent.setAction(Intent.ACTION_SEND);
                                progressDialog.stopProgressDialog();
                                //根据对应的APP使用对应的分享方式
                                if (1 == client) {//微博

                                    //跳转到具体分享页
                                    files.add(new File(filePath));

                                    SendUtils.sharePics(mContext, files, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
                                } else if (2 == client) {//微信
                                    files.add(new File(filePath));
                                    SendUtils.sharePics(mContext, files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                                } else if (3 == client) {//朋友圈
                                    files.add(new File(filePath));
                                    SendUtils.sharePics(mContext, files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                                } else if (4 == client) {//QQ
                                    files.add(new File(filePath));
                                    SendUtils.sharePics(mContext, files, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");

                                } else if (5 == client) {//QQ空间
                                    files.add(0, new File(filePath));
                                    SendUtils.sharePics(mContext, files, "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                                } else if (6 == client) {//朋友圈（文件分享）
                                    SendUtils.shareFile(mContext, filePath, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                                }
                            }
                        }
                    });

        } else {
            Utils.showToast(mContext, "缺少短链二维码信息!", Toast.LENGTH_SHORT);
        }
    }

    //分享 多图分享前调用先将网络资源对象转化为本地资源对象然后调用多图分享
    @SuppressLint("CheckResult")
    public void putImgs(List<String> listImgs, int client, boolean isSave, boolean isJumping) {


        // Collects finished URLs; only its size is used, to detect when every file has been
        // written.
        ArrayList<String> resultImagePath = new ArrayList<String>();

        try {
            Observable.fromIterable(listImgs)
                    .concatMap((Function<String, ObservableSource<String>>) s ->
                            Observable.create(new ObservableOnSubscribe<String>() {
                                @Override
                                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                    Glide.with(mContext).asBitmap().load(s).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            //砍图的时候使用原版图片
                                            String dir = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                    .append(File.separator).append("gengsheng")
                                                    .toString();

                                            FileUtils.createDirFile(dir);
                                            try {
                                                PicUtil.saveFile(dir, resource, MD5.getMd5(s) + ".jpg");

                                                // A URL is reported once its file write has been
                                                // tried; the final step skips any file missing on
                                                // disk.
                                                emitter.onNext(s);
                                                emitter.onComplete();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                emitter.onNext(s);
                                                emitter.onComplete();
                                            }

                                        }
                                    });

                                }
                            }).subscribeOn(Schedulers.io()))//网络请求本地保存
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            Utils.showLog("dsadfdasfsdaf", s);
                            resultImagePath.add(s);
                            if (resultImagePath.size() == listImgs.size()) {
                                Utils.showLog("dsadfdasfsdaf", "ok");
                                if (isSave) {
                                    saveToGalley(isJumping);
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

    //分享 多图分享
    private void downloadShare(int client) {
        //获取图片Url
        for (int j = 0; j < many.size(); j++) {
            if (many.get(j).isSelect()) {
                logoUrl = many.get(j).getPicUrl();
                first = j;
                break;
            }
        }
        if (!TextUtils.isEmpty(erUrl)) {
            // The progress dialog stays up while the poster loads and is closed just before the
            // target app is called.
            progressDialog.startProgressDialog(mContext);
            Glide.with(mContext).asBitmap()
                    .load(logoUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        private Bitmap bitmap;

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            progressDialog.stopProgressDialog();
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            DecimalFormat df = new DecimalFormat("######0.00");

                            SingleCirlePddJdBean bean = new SingleCirlePddJdBean();
                            bean.setErUrl(erUrl);
                            bean.setCoupon(data.getDiscount_price() + "");
                            bean.setPirce(data.getGoods_price() + "");
                            bean.setPriceAfterCoupon(df.format(data.getCoupon_price()));
                            bean.setTbId(data.getGoods_id());
                            bean.setTitle(data.getGoods_name());
                            bean.setTuijian(data.getGoods_content());
                            bean.setTbPddOrJd("jd");
                            Bitmap b = NewPicUtilPddJd.getPicNew(mContext, resource, bean);


                            //生成最终图
                            String filePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator).append("gengsheng").append(File.separator).append(MD5.getMd5(logoUrl + "2") + ".jpg").toString();
                            String dir = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator).append("gengsheng").toString();
                            FileUtils.createDirFile(dir);
                            try {
                                PicUtil.saveFile(dir, b, MD5.getMd5(logoUrl + "2") + ".jpg");
                            } catch (IOException e) {
                                e.printStackTrace();
                                progressDialog.stopProgressDialog();
                                return;
                            }

                            if (b != null) {
                                shareString = etContent.getText().toString().trim();
                                if (!TextUtils.isEmpty(shareString)) {
                                    Utils.copy(mContext, shareString);
                                    Utils.saveData(mContext, "my_copy", shareString + "");
                                }
                                Intent intent = new Intent();
                                List<File> files = new ArrayList<>();
                                intent.setAction(Intent.ACTION_SEND);
                                progressDialog.stopProgressDialog();
                                //多图分享，需要根据对应的APP使用对应的分享方式
                                int j;
                                // j is the index of the first selected image, already rendered as
                                // the poster, so the loops below skip it.
                                for (j = 0; j < many.size(); j++) {
                                    if (many.get(j).isSelect()) {
                                        break;
                                    }
                                }
                                if (1 == client) {//微博
                                    for (int k = 0; k < many.size(); k++) {
                                        if (many.get(k).isSelect()) {
                                            if (j == k) {
                                                continue;
                                            }
                                            // Rebuilds the same MD5(url).jpg path that putImgs
                                            // wrote for this image.
                                            String picPath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                    .append(File.separator).append("gengsheng").append(File.separator).append(MD5.getMd5(many.get(k).getPicUrl()) + ".jpg").toString();
                                            if (FileUtils.isFileExists(picPath)) {
                                                files.add(new File(picPath));
                                            }

                                            Log.e("sdfsdfdf", picPath);
                                        }
                                    }
                                    if (files.size() > 0) {
                                        files.add(0, new File(filePath));
                                    }
                                    //跳转到具体分享页
                                    SendUtils.sharePics(mContext, files, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
                                } else if (2 == client) {//微信
                                    for (int k = 0; k < many.size(); k++) {
                                        if (many.get(k).isSelect()) {
                                            if (j == k) {
                                                continue;
                                            }
                                            String picPath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                    .append(File.separator).append("gengsheng").append(File.separator).append(MD5.getMd5(many.get(k).getPicUrl()) + ".jpg").toString();
                                            if (FileUtils.isFileExists(picPath)) {
                                                files.add(new File(picPath));
                                            }
                                        }
                                    }
                                    if (files.size() > 0) {
                                        files.add(0, new File(filePath));
                                    }
                                    SendUtils.sharePics(mContext, files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                                } else if (3 == client) {//朋友圈
                                    for (int k = 0; k < many.size(); k++) {
                                        if (many.get(k).isSelect()) {
                                            if (j == k) {
                                                continue;
                                            }
                                            String picPath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                    .append(File.separator).append("gengsheng").append(File.separator).append(MD5.getMd5(many.get(k).getPicUrl()) + ".jpg").toString();

                                            // For com.tencent.mm above version 672 with several
                                            // images, cached files are registered with the media
                                            // store instead of being put in the list. Older
                                            // versions, or a single image, add the file and put
                                            // the poster at the front.
                                            if (Utils.getAppVersion("com.tencent.mm", mContext) > 672 && selectCount > 1) {
                                                if (k == first) {
                                                    if (FileUtils.isFileExists(picPath)) {
                                                        files.add(new File(picPath));

                                                        if (files.size() > 0) {
                                                            files.add(0, new File(filePath));
                                                        }

                                                        ContentValues values = new ContentValues();
                                                        values.put(MediaStore.Images.ImageColumns.DATA, picPath);
                                                        getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);

                                                    }
                                                } else {
                                                    Utils.updateMediaStore(mContext, picPath);
                                                }

                                            } else {
                                                if (FileUtils.isFileExists(picPath)) {
                                                    files.add(new File(picPath));
                                                }
                                            }

                                        }
                                    }
                                    // Counts the selected images and, when there is more than one,
                                    // stores "true" under isAutoClick before the share is started.
                                    int count = 0;
                                    for (DataBeanMany dataBeanMany : many) {
                                        if (dataBeanMany.isSelect()) {
                                            count++;
                                        }
                                    }
                                    if (count > 1) {
                                        Utils.saveData(mContext, "isAutoClick", "true");

                                    }
                                    if (!files.contains(new File(filePath))) {
                                        files.add(0, new File(filePath));
                                    }
                                    SendUtils.sharePics(mContext, files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                                } else if (4 == client) {//QQ
                                    for (int k = 0; k < many.size(); k++) {
                                        if (many.get(k).isSelect()) {
                                            if (j == k) {
                                                continue;
                                            }
                                            String picPath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                    .append(File.separator).append("gengsheng").append(File.separator).append(MD5.getMd5(many.get(k).getPicUrl()) + ".jpg").toString();
                                            if (FileUtils.isFileExists(picPath)) {
                                                files.add(new File(picPath));
                                            }
                                        }
                                    }
                                    if (files.size() > 0) {
                                        files.add(0, new File(filePath));
                                    }
                                    SendUtils.sharePics(mContext, files, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");

                                } else if (5 == client) {//QQ空间

                                    for (int k = 0; k < many.size(); k++) {
                                        if (many.get(k).isSelect()) {
                                            if (j == k) {
                                                continue;
                                            }
                                            String picPath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                    .append(File.separator).append("gengsheng").append(File.separator).append(MD5.getMd5(many.get(k).getPicUrl()) + ".jpg").toString();
                                            if (FileUtils.isFileExists(picPath)) {
                                                files.add(new File(picPath));
                                            }
                                        }
                                    }
                                    if (files.size() > 0) {
                                        files.add(0, new File(filePath));
                                    }
                                    SendUtils.sharePics(mContext, files, "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                                } else if (6 == client) {//朋友圈（文件分享）
                                    // Code 6 ignores the extra images and sends only the poster,
                                    // as a file.
                                    SendUtils.shareFile(mContext, filePath, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                                }
                            }
                        }
                    });

        } else {
            Utils.showToast(mContext, "缺少短链二维码信息!", Toast.LENGTH_SHORT);
        }
    }

    //保存到图库前调用
    private void saveToGalley(boolean isJumping) {
        if (!TextUtils.isEmpty(erUrl)) {
            String strImg = null;
            for (int j = 0; j < many.size(); j++) {
                if (many.get(j).isSelect()) {
                    strImg = many.get(j).getPicUrl();
                    break;
                }
            }

            // Final copy of the chosen URL, so the anonymous target can use it for the poster file
            // name.
            String finalStrFirImg = strImg;
            Glide.with(mContext).asBitmap()
                    .load(strImg)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            DecimalFormat df = new DecimalFormat("######0.00");

                            SingleCirlePddJdBean bean = new SingleCirlePddJdBean();
                            bean.setErUrl(erUrl);
                            bean.setCoupon(data.getDiscount_price() + "");
                            bean.setPirce(data.getGoods_price() + "");
                            bean.setPriceAfterCoupon(df.format(data.getCoupon_price()));
                            bean.setTbId(data.getGoods_id());
                            bean.setTitle(data.getGoods_name());
                            bean.setTuijian(data.getGoods_content());
                            bean.setTbPddOrJd("jd");
                            Bitmap b = NewPicUtilPddJd.getPicNew(mContext, resource, bean);


                            //生成最终图
                            String filePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator).append("gengsheng").append(File.separator).append(MD5.getMd5(finalStrFirImg + "2") + ".jpg").toString();
                            String dir = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator).append("gengsheng").toString();
                            FileUtils.createDirFile(dir);
                            try {
                                PicUtil.saveFile(dir, b, MD5.getMd5(finalStrFirImg + "2") + ".jpg");
                                List<File> files = new ArrayList<>();
                                int j;
                                // j marks the first selected image, already saved as the poster,
                                // so it is left out of the extra files.
                                for (j = 0; j < many.size(); j++) {
                                    if (many.get(j).isSelect()) {
                                        break;
                                    }
                                }

                                for (int i = 0; i < many.size(); i++) {
                                    if (many.get(i).isSelect()) {
                                        if (j == i) {
                                            continue;
                                        }
                                        String picPath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                                .append(File.separator).append("gengsheng").append(File.separator).append(MD5.getMd5(many.get(i).getPicUrl()) + ".jpg").toString();

                                        if (FileUtils.isFileExists(picPath)) {
                                            files.add(new File(picPath));
                                        }

                                    }
                                }

                                // The poster goes first, and only when at least one extra file
                                // exists; with none, the list stays empty and nothing is
                                // registered.
                                if (files.size() > 0) {
                                    files.add(0, new File(filePath));
                                }
                                for (File file : files) {
                                    Utils.updateMediaStore(mContext, file.getAbsolutePath());
                                }
                                Utils.showToast(mContext, "图片保存成功!", Toast.LENGTH_SHORT);

                                // shareString here is the text captured at the last button click
                                // in onViewClicked.
                                if (isJumping) {
                                    Utils.copy(mContext, shareString);
                                    Utils.saveData(mContext, "my_copy", shareString);

                                    // Explicit launcher intent for com.tencent.mm;
                                    // FLAG_ACTIVITY_NEW_TASK starts it as its own task.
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

    //保存到图库前调用
    private void saveToGalleySingle(boolean isJumping) {
        if (!TextUtils.isEmpty(erUrl)) {
            String strImg = null;
            for (int j = 0; j < many.size(); j++) {
                if (many.get(j).isSelect()) {
                    strImg = many.get(j).getPicUrl();
                    break;
                }
            }
            String finalStrFirImg = strImg;
            Glide.with(mContext).asBitmap()
                    .load(strImg)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            DecimalFormat df = new DecimalFormat("######0.00");

                            SingleCirlePddJdBean bean = new SingleCirlePddJdBean();
                            bean.setErUrl(erUrl);
                            bean.setCoupon(data.getDiscount_price() + "");
                            bean.setPirce(data.getGoods_price() + "");
                            bean.setPriceAfterCoupon(df.format(data.getCoupon_price()));
                            bean.setTbId(data.getGoods_id());
                            bean.setTitle(data.getGoods_name());
                            bean.setTuijian(data.getGoods_content());
                            bean.setTbPddOrJd("jd");
                            Bitmap b = NewPicUtilPddJd.getPicNew(mContext, resource, bean);


                            //生成最终图
                            String filePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator).append("gengsheng").append(File.separator).append(MD5.getMd5(finalStrFirImg + "2") + ".jpg").toString();
                            String dir = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                    .append(File.separator).append("gengsheng").toString();
                            FileUtils.createDirFile(dir);
                            try {
                                PicUtil.saveFile(dir, b, MD5.getMd5(finalStrFirImg + "2") + ".jpg");
                                List<File> files = new ArrayList<>();
                                // Only the poster is listed, so the loop registers exactly one
                                // file.
                                files.add(new File(filePath));

                                for (File file : files) {
                                    Utils.updateMediaStore(mContext, file.getAbsolutePath());
                                }
                                Utils.showToast(mContext, "图片保存成功!", Toast.LENGTH_SHORT);

                                if (isJumping) {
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

    //判断本应用的辅助功能服务是否已开启
    private boolean checkAccessibilityEnabled() {
        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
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

    @Override
    protected void onStop() {
        super.onStop();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
