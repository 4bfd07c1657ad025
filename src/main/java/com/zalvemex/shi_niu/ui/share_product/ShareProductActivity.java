/*
 * Builds the share screen for one product. It reads a GoodsInfoBean from the launching intent,
 * fills a horizontal strip of product images, asks the server for a short link and share tokens,
 * and fills an editable share text and a comment text from saved or server templates with their
 * placeholders replaced. Control runs initView, then getProductDataInfo (directly, or after the
 * storage permission is granted), then getErHeYiCouponLink, whose success calls doNext and then
 * getGsCommentTemplate, so mShareNewBean is set before any text or poster is built. The list many
 * and selectCount are shared by the image strip, the share dialog and the download paths. Sharing
 * saves the selected images under a gengsheng folder on external storage, draws a poster from the
 * first selected image, and passes the files to SendUtils or the gallery. Video sharing downloads
 * on a worker thread and reports progress through mHandler.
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
import android.graphics.drawable.Drawable;
import android.graphics.Paint;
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
import androidx.annotation.Nullable;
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
import com.zalvemex.shi_niu.bean.product_info.GoodsInfoBean;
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

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

//分享商品页面
public class ShareProductActivity extends BaseActivity {
    /**
     * Horizontal strip of product images; getProductDataInfo sets its height from the screen width
     * before attaching the adapter.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Tapping this row toggles select-all; fxall1 shows the matching icon, kept in step with
     * allCheckFalg by onClick and upData.
     */
    @BindView(R.id.fx_all)
    LinearLayout fxall;
    @BindView(R.id.fx_all1)
    ImageView fxall1;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.et_content)
    MyEditText etContent;
    /**
     * Shows the total as "/N)" next to tvSelectCount, so the pair reads as the selected count over
     * the total.
     */
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    /**
     * Shows selectCount; it starts at "1" because the first image is preselected.
     */
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    /**
     * Comment text, either the full template (comment) or the template with the replaceContent
     * fragment removed, depending on cbShouyi.
     */
    @BindView(R.id.et_comment_content)
    MyEditText etCommentContent;
    @BindView(R.id.tv_shuo_ming)
    TextView tvShuoMing;
    @BindView(R.id.rl_yongjin_rule)
    RelativeLayout rlYongjinRule;
    /**
     * Whether the earnings fragment stays in the comment text; its state is stored under
     * "product_show_benifit" and read back in initView.
     */
    @BindView(R.id.cb_shouyi)
    CheckBox cbShouyi;
    @BindView(R.id.tv_yongjin)
    TextView tvYongjin;
    /**
     * rbWechat and rbDiy pick how etContent is filled: the guide text split into emoji-marked
     * lines, or the template text in content; see onViewClicked.
     */
    @BindView(R.id.rb_wechat)
    MyRadioButton rbWechat;
    @BindView(R.id.rb_diy)
    MyRadioButton rbDiy;
    @BindView(R.id.rg_all)
    RadioGroup radioAll;
    /**
     * Made visible by getErHeYiCouponLink only when the product carries a video URL; tapping it
     * copies the share text and opens shareVideoDialog.
     */
    @BindView(R.id.tv_download_video)
    TextView tvDownloadVideo;
    @BindView(R.id.tv_member_content)
    TextView tvMemberContent;

    /**
     * Index 0 starts as the first small image and is selected; the rest start unselected. The
     * deselect path in onClick starts at index 1, so index 0 stays selected, and every share path
     * treats the first selected entry as the poster image.
     */
    private List<DataBeanMany> many = new ArrayList<>();//展示图片的数据源(里面有大图有详情)
    /**
     * Stays 0 until the select-all toggle or upData sets it, even though tvSelectCount starts at
     * "1"; the timeline share branch in shareDialog tests it against 1.
     */
    private int selectCount;//封装所选图片的个数,用于图片展示和微信分享
    /**
     * Built line by line in getProductDataInfo, then reassigned from a template in doNext; rbDiy
     * puts it back into etContent.
     */
    private String content = "";//顶部展示的分享数据,默认是网络请求的文案,可进入设置自己写
    /**
     * The comment template with the earnings fragment kept, so checking cbShouyi again can restore
     * the full text after the fragment was stripped.
     */
    private String comment;//显示评论的内容,含有公购收益
    /**
     * Refreshed from etContent by the copy, video and share actions, and by saveToGalley just
     * before it jumps; saveToGalleySingle copies it as it stands when jumping.
     */
    private String shareString;//复制的内容以及微信好友的分享信息
    private Intent intent;//传过来的intent对象
    /**
     * Only the part before the decimal point of the coupon fee, so "10.50" is stored as "10"; an
     * empty value makes the poster paths send "0".
     */
    private String coupon = "";//券金额
    /**
     * The price after coupon formatted to two decimals by df2, after any presale reduction has
     * been taken off.
     */
    private String afterCoupon = "";//券后价
    private String price = "";//原价
    private View mInflate;
    private WindowManager.LayoutParams lp;
    private AlertDialog alertDialog;
    private AlertDialog.Builder builder;
    private LinearLayoutManager linearLayoutManager;//设置横向布局管理器
    /**
     * Index of the first selected image, written by downloadShare and downloadShareSingle before
     * the poster is drawn.
     */
    private int first = 0;//选中的第一张图的位置
    private Display display;
    private Window window;//获取Window对象
    private WindowManager windowManager;
    private String title = "";//商品的title
    private GoodsInfoBean dataBean;
    private Many2PicAdapter tabAdapter;//展示图片的adapter
    /**
     * Set to "tb" when getTmall returns "0" and to "tm" for any other value, including null; it is
     * passed to every SingleCirleBean.
     */
    private String tmTb = "tm";//天猫还是淘宝的标示
    private String sales = "";//销量
    /**
     * 0, 1 or 2, set by the three buttons in shareVideoDialog before the download thread starts;
     * mHandler reads it once the download reaches 100 percent.
     */
    private int shareVideoFlag = 0;
    private String videoUrl;//视频链接
    /**
     * Written on the download thread by downloadVideo and read on the main thread by mHandler when
     * sharing the finished file.
     */
    private String video_path;//视频保存路径
    /**
     * Read from the "share_data" setting and sent as inviteCode; getErHeYiCouponLink reads it
     * again, so the permission path that skips initView still sends it.
     */
    private String yqm;//邀请码
    /**
     * Null until the link request succeeds; the image click handler, the preview button and the
     * share paths check it or its short URL before using it.
     */
    private ShareNewBean mShareNewBean;//生成口令的实体类
    private String tbId = "";//商品id
    /**
     * Toggled by the select-all row and recomputed in upData by comparing selectCount with
     * many.size().
     */
    private boolean allCheckFalg;//判断全选的标示
    /**
     * Starts as the first small image with "http:" prefixed when missing; downloadShare and
     * downloadShareSingle overwrite it with the first selected URL.
     */
    private String logoUrl = "";//获取到的属于大图的url
    private ProgressDialog progressDialog;
    /**
     * Comment template with placeholders filled; replaceContent holds the earnings fragment that
     * is cut out of it when cbShouyi is unchecked or the user is not an agent.
     */
    private String commentTemplateContent;
    private String replaceContent;

    /**
     * Sets up the status bar, the rule row and the earnings checkbox, then loads the product only
     * if external storage write permission is already held; otherwise loading waits for
     * onRequestPermissionsResult with request code 1.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //调整状态头
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // When setStatusBarDarkTheme returns false, a fallback status bar colour is applied
        // instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        //奖励规则下划线
        tvShuoMing.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //判断是分销员就显示奖励规则
        if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
            rlYongjinRule.setVisibility(View.VISIBLE);
        } else {
            rlYongjinRule.setVisibility(View.GONE);
        }
        tvSelectCount.setText("1");
        //默认选中分享收益
        if ("1".equals(Utils.getData(mContext, "product_show_benifit", "1"))) {
            cbShouyi.setChecked(true);
        } else {
            cbShouyi.setChecked(false);
        }
        // Both data loading and the later image saves write to external storage, so nothing is
        // fetched until the permission is held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,        //请求权限方法
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},  //要申请的权限
                    1);//自定义的权限请求码
        } else {
            yqm = Utils.getData(mContext, "share_data", "");//获取邀请码
            intent = getIntent();//获取传递过来的intent
            getProductDataInfo();
        }
    }

    /**
     * 获取传递的实体类对象
     */
    private void getProductDataInfo() {
        // Pattern "######0.00" always gives two decimals and at least one integer digit, so 34.9
        // becomes "34.90" and 0.5 becomes "0.50".
        DecimalFormat df2 = new DecimalFormat("######0.00");
        //封装数据源
        dataBean = (GoodsInfoBean) intent.getSerializableExtra("product_info");
        // Takes the presale reduction off the after-coupon price before anything else reads it, so
        // content, afterCoupon and the earnings sums all use the reduced value; for example "39.9"
        // minus "5" is stored as "34.90".
        if (!TextUtils.isEmpty(dataBean.getpresale_reduction())) {
            dataBean.setJuanhou(df2.format(Double.parseDouble(dataBean.getJuanhou()) - Double.parseDouble(dataBean.getpresale_reduction())));
        }
        tbId = dataBean.getTaobaoId();
        // Started here and stopped by doNext on success, or by the failure callbacks of
        // getErHeYiCouponLink.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.startProgressDialog(mContext);

        //设置底部条目布局的高度
        WindowManager wm = this.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvList.getLayoutParams();
        // Strip height is the screen width divided by 3.8, truncated; a 1080 px wide screen gives
        // 284 px.
        params.height = (int) (width / 3.8);
        rvList.setLayoutParams(params);
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        if (!TextUtils.isEmpty(dataBean.getBussName())) {
            title = dataBean.getBussName();
            content = "【商品】" + dataBean.getBussName() + "\n";
        }
        //视频链接
        if (!TextUtils.isEmpty(dataBean.getVideoUrl())) {
            videoUrl = dataBean.getVideoUrl();
        }
        // Keeps only the integer part of the coupon fee: "10.50" splits on the escaped dot to
        // "10", while "10" is used unchanged.
        if (!TextUtils.isEmpty(dataBean.getQuanFee())) {
            if (dataBean.getQuanFee().contains(".")) {
                coupon = "" + dataBean.getQuanFee().split("\\.")[0];
            } else {
                coupon = dataBean.getQuanFee();
            }
            content += "【秘券】" + coupon + "元" + "\n";
        }
        if (!TextUtils.isEmpty(dataBean.getShoujia())) {
            double shoujia = Double.parseDouble(dataBean.getShoujia());
            // This line ends with an opening bracket that the next block closes with the
            // after-coupon price and the free-shipping text.
            content += "【在售价】" + df2.format(shoujia) + "元,领券后【";
        }
        if (!TextUtils.isEmpty(dataBean.getJuanhou())) {
            double juanhou = Double.parseDouble(dataBean.getJuanhou());
            afterCoupon = df2.format(juanhou);
            content += df2.format(juanhou) + "元】包邮\n";
        }
        if (!TextUtils.isEmpty(dataBean.getSales())) {
            sales = dataBean.getSales();
        }
        if (!TextUtils.isEmpty(dataBean.getShoujia())) {
            price = dataBean.getShoujia();
        }

        if ("0".equals(dataBean.getTmall())) {
            tmTb = "tb";
        } else {
            tmTb = "tm";
        }
        //大图
        if (null != dataBean.getSmallImages() && dataBean.getSmallImages().size() > 0) {
            if (dataBean.getSmallImages().get(0).contains("http")) {
                logoUrl = dataBean.getSmallImages().get(0);
            } else {
                logoUrl = "http:" + dataBean.getSmallImages().get(0);
            }
        }
        // The first entry is added and selected before the adapter is attached, so the strip shows
        // at least one preselected image even if the list of small images is empty.
        DataBeanMany dataBeanMany = new DataBeanMany();
        dataBeanMany.setPicUrl(logoUrl);//首先把获取到的大图添加到第一张
        dataBeanMany.setSelect(true);//默认选中
        many.add(dataBeanMany);//封装数据
        tabAdapter = new Many2PicAdapter(many, mContext, this);
        rvList.setAdapter(tabAdapter);
        // Position 0 opens the poster preview with all product fields; other positions open a
        // plain image viewer over the images from index 1 on, passing the tapped adapter position
        // less one.
        if (tabAdapter != null) {
            tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps do nothing until the link request has filled mShareNewBean, because the
                    // poster preview needs the short URL and token.
                    if (many.size() > 0 && mShareNewBean != null) {
                        if (position == 0) {
                            SingleCirleBean singleCirleBean = new SingleCirleBean();
                            // An empty coupon is sent as "0" so the poster always has an amount to
                            // draw.
                            if (!TextUtils.isEmpty(coupon)) {
                                singleCirleBean.setCoupon(coupon);
                            } else {
                                singleCirleBean.setCoupon("0");
                            }
                            singleCirleBean.setTbId(tbId);
                            singleCirleBean.setTitle(title);
                            singleCirleBean.setTbTm(tmTb);
                            singleCirleBean.setPriceAfterCoupon(afterCoupon);
                            singleCirleBean.setPirce(price);
                            singleCirleBean.setSells(sales);
                            singleCirleBean.setErUrl(mShareNewBean.getData().getShortUrl());
                            singleCirleBean.setTuijian(dataBean.getGuidContent());
                            singleCirleBean.setTkl(mShareNewBean.getData().getTkl());
                            singleCirleBean.setImgList(null);
                            Intent intent = new Intent(mContext, ImgViewBitmapActivity.class);
                            intent.putExtra("data", singleCirleBean);
                            intent.putExtra("url", logoUrl);
                            startActivity(intent);
                        } else {
                            // bannerList skips index 0, the poster image, so the viewer only pages
                            // through the other product images.
                            ArrayList<String> bannerList = new ArrayList<>();
                            for (int j = 1; j < many.size(); j++) {
                                bannerList.add(many.get(j).getPicUrl());
                            }
                            Intent intent2 = new Intent(mContext, ImgViewActivity.class);
                            intent2.putExtra("position", position - 1);
                            intent2.putStringArrayListExtra("imgs", bannerList);
                            startActivity(intent2);
                        }

                    }
                }
            });
        }

        //获取二合一链接转链接和口令
        getErHeYiCouponLink();

        // Starts at index 1 because the first small image was already added as the preselected
        // entry; every URL without "http" gets the "http:" prefix.
        if (null != dataBean.getSmallImages() && dataBean.getSmallImages().size() > 0) {
            //设置下面的数据
            for (int i = 1; i < dataBean.getSmallImages().size(); i++) {
                DataBeanMany dataBeanMany2 = new DataBeanMany();
                if (dataBean.getSmallImages().get(i).contains("http")) {
                    dataBeanMany2.setPicUrl(dataBean.getSmallImages().get(i));
                } else {
                    dataBeanMany2.setPicUrl("http:" + dataBean.getSmallImages().get(i));
                }
                dataBeanMany2.setSelect(false);
                many.add(dataBeanMany2);
            }
        }
        // For five images the total reads "/5)".
        tvAllCount.setText("/" + many.size() + ")");
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * 获取二合一券链接之后展示固定文案
     */
    private void getErHeYiCouponLink() {
        yqm = Utils.getData(mContext, "share_data", "");
        //转淘口令和短链接
        RequestParams params = new RequestParams("https://api.example/wxapi/api/taobao/tbGoodsSharePage");
        params.addBodyParameter("inviteCode", yqm);
        params.addBodyParameter("url", dataBean.getCouponConvertLink());
        params.addBodyParameter("goods_id", dataBean.getTaobaoId());
        params.addBodyParameter("price_juanhou", dataBean.getJuanhou());
        params.addBodyParameter("youhuiquan_price", dataBean.getQuanFee());
        params.addBodyParameter("title", dataBean.getBussName());
        params.addBodyParameter("image", dataBean.getPic());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG1", result);
                Gson gson = new Gson();
                ShareNewBean shareNewBean = gson.fromJson(result, ShareNewBean.class);
                if (200 == shareNewBean.getStatusCode()) {
                    mShareNewBean = shareNewBean;
                    //判断是分销员就显示奖励规则
                    if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                        // For an "is_agents" value of "3", three cases apply: "is_team_zhuan"
                        // equal to "2" uses "tb_zhuan_rate", a "bili" other than "0" or "0.00"
                        // uses "bili", and otherwise only the video controls depend on videoUrl.
                        if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                            rlYongjinRule.setVisibility(View.VISIBLE);
                            //判断是否有视频
                            rlYongjinRule.setVisibility(View.VISIBLE);
                            tvMemberContent.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(videoUrl)) {
                                tvDownloadVideo.setVisibility(View.VISIBLE);
                            } else {
                                tvDownloadVideo.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(dataBean.getCommissionRate()) && !TextUtils.isEmpty(afterCoupon)) {
                                // Earnings are the after-coupon price times the commission percent
                                // times the rate; with afterCoupon "20.00", commission "30" and
                                // rate "0.5" this is 20 × 0.30 × 0.5 = 3.0, passed to Utils.round
                                // with 2 places and stored in yongjin.
                                double zhuan = Double.parseDouble(afterCoupon) * (Double.parseDouble(dataBean.getCommissionRate()) / 100) * Double.parseDouble((Utils.getData(mContext, "tb_zhuan_rate", "0")));
                                yongjin = "" + Utils.round(zhuan, 2);
                                tvYongjin.setText("分享好友下单，您可以赚" + yongjin + "元");
                            }
                        } else if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                            rlYongjinRule.setVisibility(View.VISIBLE);
                            //判断是否有视频
                            rlYongjinRule.setVisibility(View.VISIBLE);
                            tvMemberContent.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(videoUrl)) {
                                tvDownloadVideo.setVisibility(View.VISIBLE);
                            } else {
                                tvDownloadVideo.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(dataBean.getCommissionRate()) && !TextUtils.isEmpty(afterCoupon)) {
                                // Same formula as the team case but with "bili"; "20.00", "30" and
                                // "0.4" give 20 × 0.30 × 0.4 = 2.4 before rounding.
                                double zhuan = Double.parseDouble(afterCoupon) * (Double.parseDouble(dataBean.getCommissionRate()) / 100) * Double.parseDouble((Utils.getData(mContext, "bili", "0")));
                                yongjin = "" + Utils.round(zhuan, 2);
                                tvYongjin.setText("分享好友下单，您可以赚" + yongjin + "元");
                            }
                        } else if (!TextUtils.isEmpty(videoUrl)) {
                            rlYongjinRule.setVisibility(View.VISIBLE);
                            tvDownloadVideo.setVisibility(View.VISIBLE);
                            rlYongjinRule.setVisibility(View.GONE);
                            tvMemberContent.setVisibility(View.VISIBLE);
                        } else {
                            rlYongjinRule.setVisibility(View.GONE);
                        }
                    } else if (!TextUtils.isEmpty(videoUrl)) {
                        rlYongjinRule.setVisibility(View.VISIBLE);
                        tvDownloadVideo.setVisibility(View.VISIBLE);
                        rlYongjinRule.setVisibility(View.GONE);
                        tvMemberContent.setVisibility(View.VISIBLE);
                    } else {
                        rlYongjinRule.setVisibility(View.GONE);
                        tvDownloadVideo.setVisibility(View.GONE);
                    }
                    // Runs only after a 200 response, so doNext can read mShareNewBean.getData()
                    // without checking it.
                    doNext();
                } else {
                    progressDialog.stopProgressDialog();
                    Utils.showToast(mContext, shareNewBean.getMessage() + "", Toast.LENGTH_SHORT);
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
     * 根据得到的数据设置文案
     */
    private void doNext() {
        content += "【优惠地址】" + mShareNewBean.getData().getShortUrl()  + "\n";
        content+= "--------------\n";
        if (!TextUtils.isEmpty(dataBean.getGuidContent())){
            content+="【小编推荐】"+dataBean.getGuidContent()+"\n【点击二维码查看详情】\n";
        }
        //保存或设置过后展示
        if (!TextUtils.isEmpty(Utils.getData(mContext, "moban", ""))) {
            content = Utils.getData(mContext, "moban", "");
            // Every occurrence of each placeholder is replaced; the app download placeholder is
            // accepted in both spellings, and null product values are turned into the text "null"
            // by the string concatenation.
            content = content.replace("{商品名}", title + "").replace("{券金额}", coupon + "").replace("{在售价}", price + "")
                    .replace("{原价}", "" + price).replace("{券后价}", afterCoupon + "").replace("{长口令}", mShareNewBean.getData().getLongTkl() + "")
                    .replace("{短链接}", mShareNewBean.getData().getShortUrl() + "").replace("{商品文案}", dataBean.getGuidContent() + "")
                    .replace("{淘口令}", mShareNewBean.getData().getTkl() + "").replace("{app下载地址}", "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu")
                    .replace("{APP下载地址}", "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
            // Shop placeholders are replaced only when "my_shop" is non-empty; otherwise they stay
            // in the text.
            if (!TextUtils.isEmpty(Utils.getData(mContext, "my_shop", ""))) {
                content = content.replace("{我的商城}", Utils.getData(mContext, "my_shop", ""));
                content = content.replace("{商城}", Utils.getData(mContext, "my_shop", ""));
            }
            //判断是分销商是替换奖励名额
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                // Team earnings are used when "is_team_zhuan" is not "0" and "tb_zhuan_rate" is
                // not "0.00"; note this differs from the "2" test in getErHeYiCouponLink.
                // Otherwise "bili" is the multiplier.
                if (!"0".equals(Utils.getData(mContext, "is_team_zhuan", "0")) && !"0.00".equals(Utils.getData(mContext, "tb_zhuan_rate", "0"))) {//是团队的,需要团队比例
                    if (dataBean != null) {
                        // Uses getJuanhou rather than afterCoupon; with "20", commission "30" and
                        // rate "0.5" the {分享赚} placeholder becomes the rounded 3.0.
                        String juan = "" + Utils.round(Double.parseDouble(dataBean.getJuanhou()) * (Double.parseDouble(dataBean.getCommissionRate()) / 100) * Double.parseDouble((Utils.getData(mContext, "tb_zhuan_rate", "0"))), 2);
                        content = content.replace("{分享赚}", juan);
                    }
                } else {
                    if (dataBean != null) {
                        String juan = "" + Utils.round(Double.parseDouble(dataBean.getJuanhou()) * (Double.parseDouble(dataBean.getCommissionRate()) / 100) * Double.parseDouble((Utils.getData(mContext, "bili", "0"))), 2);
                        content = content.replace("{分享赚}", juan);
                    }


                }
            }
            etContent.setText(content);
        } else if (!TextUtils.isEmpty(Utils.getData(mContext, "moban_zong", ""))) {
            content = Utils.getData(mContext, "moban_zong", "");
            content = content.replace("{商品名}", title + "").replace("{券金额}", coupon + "").replace("{在售价}", price + "")
                    .replace("{原价}", "" + price).replace("{券后价}", afterCoupon + "").replace("{长口令}", mShareNewBean.getData().getLongTkl() + "")
                    .replace("{短链接}", mShareNewBean.getData().getShortUrl() + "").replace("{商品文案}", dataBean.getGuidContent() + "")
                    .replace("{淘口令}", mShareNewBean.getData().getTkl() + "").replace("{app下载地址}", "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu")
                    .replace("{APP下载地址}", "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
            if (!TextUtils.isEmpty(Utils.getData(mContext, "my_shop", ""))) {
                content = content.replace("{我的商城}", Utils.getData(mContext, "my_shop", ""));
                content = content.replace("{商城}", Utils.getData(mContext, "my_shop", ""));
            }
            //判断是分销商是替换奖励名额
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if (!"0".equals(Utils.getData(mContext, "is_team_zhuan", "0")) && !"0.00".equals(Utils.getData(mContext, "tb_zhuan_rate", "0"))) {//是团队的,需要团队比例
                    if (dataBean != null) {
                        String juan = "" + Utils.round(Double.parseDouble(dataBean.getJuanhou()) * (Double.parseDouble(dataBean.getCommissionRate()) / 100) * Double.parseDouble((Utils.getData(mContext, "tb_zhuan_rate", "0"))), 2);
                        content = content.replace("{分享赚}", juan);
                    }
                } else {
                    if (dataBean != null) {
                        String juan = "" + Utils.round(Double.parseDouble(dataBean.getJuanhou()) * (Double.parseDouble(dataBean.getCommissionRate()) / 100) * Double.parseDouble((Utils.getData(mContext, "bili", "0"))), 2);
                        content = content.replace("{分享赚}", juan);
                    }


                }
            }
            etContent.setText(content);
        } else {
            // Built-in template used when neither setting holds a template; only the agent version
            // carries the {我的商城} line.
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                content = "【商品】{商品名}\n【秘券】{券金额}元" + "\n" + "【在售价】{在售价}元" + "\n【券后价】{券后价}元\n【优惠地址】{短链接}\n-------------\n【小编推荐】{商品文案}\n【长按图片识别二维码查看详情】\n【更多优惠进商城】{我的商城}";
            } else {
                content = "【商品】{商品名}\n【秘券】{券金额}元" + "\n" + "【在售价】{在售价}元" + "\n【券后价】{券后价}元\n【优惠地址】{短链接}\n-------------\n【小编推荐】{商品文案}\n【长按图片识别二维码查看详情】\n";
            }
            // The built-in templates contain no {长口令}, so that replacement is left out of this
            // chain.
            content = content.replace("{商品名}", title + "").replace("{券金额}", coupon + "").replace("{在售价}", price + "")
                    .replace("{原价}", "" + price).replace("{券后价}", afterCoupon + "")
                    .replace("{短链接}", mShareNewBean.getData().getShortUrl() + "").replace("{商品文案}", dataBean.getGuidContent() + "")
                    .replace("{淘口令}", mShareNewBean.getData().getTkl() + "").replace("{app下载地址}", "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu")
                    .replace("{APP下载地址}", "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
            if (!TextUtils.isEmpty(Utils.getData(mContext, "my_shop", ""))) {
                content = content.replace("{我的商城}", Utils.getData(mContext, "my_shop", ""));
                content = content.replace("{商城}", Utils.getData(mContext, "my_shop", ""));
            }
            //判断是分销商是替换奖励名额
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if (!"0".equals(Utils.getData(mContext, "is_team_zhuan", "0")) && !"0.00".equals(Utils.getData(mContext, "tb_zhuan_rate", "0"))) {//是团队的,需要团队比例
                    if (dataBean != null) {
                        String juan = "" + Utils.round(Double.parseDouble(dataBean.getJuanhou()) * (Double.parseDouble(dataBean.getCommissionRate()) / 100) * Double.parseDouble((Utils.getData(mContext, "tb_zhuan_rate", "0"))), 2);
                        content = content.replace("{分享赚}", juan);
                    }
                } else {
                    if (dataBean != null) {
                        String juan = "" + Utils.round(Double.parseDouble(dataBean.getJuanhou()) * (Double.parseDouble(dataBean.getCommissionRate()) / 100) * Double.parseDouble((Utils.getData(mContext, "bili", "0"))), 2);
                        content = content.replace("{分享赚}", juan);
                    }


                }
            }
            etContent.setText(content);
        }
        // Stops the dialog started in getProductDataInfo; doNext also runs again from
        // onActivityResult, where this dialog may already be stopped.
        if (null != progressDialog) {
            progressDialog.stopProgressDialog();
        }
        //获取评论模版


        getGsCommentTemplate();
    }

    /**
     * 获取评论模版并替换其中的占位符
     */
    private void getGsCommentTemplate() {
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/gsCommentTemplate");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                GsCommentTemplate zheKouQuan = gson.fromJson(result, GsCommentTemplate.class);
                if (200 == zheKouQuan.getStatusCode()) {
                    if (!TextUtils.isEmpty(zheKouQuan.getData().getTemplate().getTemplate()) && !TextUtils.isEmpty(zheKouQuan.getData().getTemplate().getFenxiang())) {
                        commentTemplateContent = zheKouQuan.getData().getTemplate().getTemplate();
                        replaceContent = zheKouQuan.getData().getTemplate().getFenxiang();
                        // Fills the same product and link placeholders as the share text, before
                        // the agent-specific shop and earnings values.
                        commentTemplateContent = commentTemplateContent.replace("{商品名}", "" + title)
                                .replace("{券金额}", "" + coupon).replace("{在售价}", "" + price)
                                .replace("{原价}", "" + price).replace("{券后价}", "" + afterCoupon)
                                .replace("{短链接}", "" + mShareNewBean.getData().getShortUrl())
                                .replace("{商品文案}", "" + dataBean.getGuidContent())
                                .replace("{淘口令}", "" + mShareNewBean.getData().getTkl())
                                .replace("{长口令}", "" + mShareNewBean.getData().getLongTkl())
                                .replace("{app下载地址}", "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu")
                                .replace("{APP下载地址}", "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
                        // For agents the checkbox is shown, shop placeholders are filled even when
                        // "my_shop" is empty, and {分享赚} is replaced in both the template and the
                        // fragment so that removing the fragment later still matches.
                        if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                            //判断是否是分销员
                            cbShouyi.setVisibility(View.VISIBLE);
                            commentTemplateContent = commentTemplateContent.replace("{我的商城}", Utils.getData(mContext, "my_shop", ""));
                            commentTemplateContent = commentTemplateContent.replace("{商城}", Utils.getData(mContext, "my_shop", ""));
                            //判断是否是团队
                            if (!"0".equals(Utils.getData(mContext, "is_team_zhuan", "0")) && !"0.00".equals(Utils.getData(mContext, "tb_zhuan_rate", "0"))) {
                                //传送团队比例
                                if (dataBean != null) {
                                    // Same team-rate rule and formula as doNext, for example "20"
                                    // × 0.30 × "0.5" giving 3.0 before rounding.
                                    String juan = "" + Utils.round(Double.parseDouble(dataBean.getJuanhou()) * (Double.parseDouble(dataBean.getCommissionRate()) / 100) * Double.parseDouble((Utils.getData(mContext, "tb_zhuan_rate", "0"))), 2);
                                    commentTemplateContent = commentTemplateContent.replace("{分享赚}", juan);
                                    replaceContent = replaceContent.replace("{分享赚}", juan);
                                }
                            } else {
                                //传送个人比例
                                if (dataBean != null) {
                                    String juan = "" + Utils.round(Double.parseDouble(dataBean.getJuanhou()) * (Double.parseDouble(dataBean.getCommissionRate()) / 100) * Double.parseDouble((Utils.getData(mContext, "bili", "0"))), 2);
                                    commentTemplateContent = commentTemplateContent.replace("{分享赚}", juan);
                                    replaceContent = replaceContent.replace("{分享赚}", juan);
                                }
                            }
                        } else {
                            //不是分销员,不替换并隐藏收益文案
                            cbShouyi.setVisibility(View.GONE);
                            // Non-agents never see the earnings fragment: the checkbox is hidden
                            // and the fenxiang text is removed from the template.
                            commentTemplateContent = commentTemplateContent.replace(replaceContent, "");
                        }
                        // comment keeps the version with the fragment so that onClick can restore
                        // it when the checkbox is checked again.
                        comment = commentTemplateContent;
                        // The saved checkbox state from initView decides whether the first display
                        // includes the earnings fragment.
                        if (cbShouyi.isChecked()) {
                            //默认选中分享收益
                            etCommentContent.setText(comment);
                        } else {
                            //默认没勾选分享收益
                            commentTemplateContent = commentTemplateContent.replace(replaceContent, "");
                            etCommentContent.setText(commentTemplateContent);
                        }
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
     * 处理权限申请的回调
     *
     * @param requestCode  请求返回值
     * @param permissions  请求权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * On a grant, the product is loaded just as initView would have done; on a denial only a toast
     * is shown and the screen stays empty.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//选择了“始终允许”
                intent = getIntent();//获取传递过来的intent
                getProductDataInfo();
            } else {
                //用户选择了拒绝
                Utils.showToast(mContext, "获取存储权限失败!", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_share_product;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Holds the last earnings figure computed in getErHeYiCouponLink; it stays "0" when no ratio
     * applies.
     */
    private String yongjin = "" + 0;

    /**
     * Handles the bottom and toolbar buttons and the earnings checkbox, all bound through
     * ButterKnife.
     */
    @OnClick({R.id.tv_copy_comment, R.id.fx_all, R.id.tv_rule, R.id.tv_setting, R.id.tv_copy, R.id.tv_share_soon, R.id.tv_preview,
            R.id.iv_back, R.id.tv_download_video, R.id.tv_write, R.id.tv_shuo_ming, R.id.cb_shouyi})
    public void onClick(View view) {
        int i;
        switch (view.getId()) {
            // Select-all marks every image; deselect-all starts at index 1 so the poster image
            // stays selected. With five images the count goes to 5, then back to 1.
            case R.id.fx_all://全选或全不选
                if (!allCheckFalg) {
                    for (i = 0; i < many.size(); i++) {
                        many.get(i).setSelect(true);
                    }
                    allCheckFalg = true;
                    fxall1.setImageResource(R.mipmap.icon_share_all);
                    selectCount = many.size();
                } else {
                    for (i = 1; i < many.size(); i++) {
                        many.get(i).setSelect(false);
                    }
                    allCheckFalg = false;
                    fxall1.setImageResource(R.mipmap.icon_share_not);
                    selectCount = 1;
                }
                // The adapter keeps its own count field, so it is set to match before the strip is
                // redrawn.
                tabAdapter.count = selectCount;
                tvSelectCount.setText("" + selectCount);
                tabAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_preview: //打开预览页面
                // The preview gets a copy of the URLs with only the first selected, so the preview
                // cannot change many directly; its choice comes back through onActivityResult with
                // code 110.
                if (null != mShareNewBean && null != mShareNewBean.getData() && !TextUtils.isEmpty(mShareNewBean.getData().getShortUrl())) {
                    Intent intent1 = new Intent(mContext, SharingPreviewActivity.class);
                    ShareData shareData = new ShareData();
                    List<DataBeanMany> list = new ArrayList<>();
                    for (int k = 0; k < many.size(); k++) {
                        DataBeanMany dataBeanMany1 = new DataBeanMany();
                        dataBeanMany1.setPicUrl(many.get(k).getPicUrl());
                        if (k == 0) {
                            dataBeanMany1.setSelect(true);
                        } else {
                            dataBeanMany1.setSelect(false);
                        }
                        list.add(dataBeanMany1);
                    }
                    shareData.setList(list);
                    intent1.putExtra("data", shareData);//多图分享数据
                    intent1.putExtra("dataBean", dataBean);//单图分享数据
                    intent1.putExtra("url", mShareNewBean.getData().getShortUrl());
                    startActivityForResult(intent1, 110);
                }
                break;
            case R.id.tv_write: //打开分享设置页面
            // Both buttons open the settings screen; on return, onActivityResult with code 119
            // rebuilds the share text.
            case R.id.tv_setting://打开分享设置页面
                Intent intent = new Intent(mContext, ShareSettingActivity.class);
                startActivityForResult(intent, 119);
                break;
            // The trimmed text is copied to the clipboard and stored under "my_copy"; an empty box
            // only shows a toast.
            case R.id.tv_copy: //复制
                shareString = etContent.getText().toString().trim();
                if (!TextUtils.isEmpty(shareString)) {
                    Utils.copy(mContext, shareString);
                    Utils.saveData(mContext, "my_copy", shareString);//记录复制的内容
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, "无可复制内容!", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_copy_comment: //复制评论
                if (!TextUtils.isEmpty(etCommentContent.getText().toString().trim())) {
                    Utils.copy(mContext, etCommentContent.getText().toString().trim());
                    Utils.saveData(mContext, "my_copy", etCommentContent.getText().toString().trim());//记录复制的内容
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, "无可复制内容!", Toast.LENGTH_SHORT);
                }
                break;
            // The share text is copied first so it can be pasted in the target app after the video
            // is shared.
            case R.id.tv_download_video://分享视频
                shareString = etContent.getText().toString().trim();
                if (!TextUtils.isEmpty(shareString)) {
                    Utils.copy(mContext, shareString);
                    Utils.saveData(mContext, "my_copy", shareString);//记录复制的内容
                }
                shareVideoDialog();
                break;
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.tv_shuo_ming: //弹出webView加载收益规则
                // Opens the rule page, whose path is appended to the "base_url" setting, falling
                // back to the given default base.
                Utils.clickMethodActivity(mContext, ShareProductActivity.class.getSimpleName(), "activity+" + Utils.getData(mContext, "base_url", "https://web.example/") + "GS-shareRule/index.html");
                break;
            case R.id.tv_rule://弹出提示规则
                new WenDialog(mContext, R.style.dialog, "奖励计算规则", "此处的展示的金额由商家设置\n最终以实际结算为准")
                        .setNegativeButton("我知道了")
                        .show();
                break;
            case R.id.tv_share_soon: //弹出分享的弹框,包括朋友圈,微信好友,qq等等
                shareDialog();
                break;
            // Butter Knife runs this after the checkbox has toggled, so isChecked is the new
            // state; the choice is stored so initView and getGsCommentTemplate reuse it next time.
            case R.id.cb_shouyi://切换是否分享收益
                if (cbShouyi.isChecked()) {
                    //默认选中分享收益
                    etCommentContent.setText(comment);
                    Utils.saveData(mContext, "product_show_benifit", "1");
                } else {
                    //默认没勾选分享收益
                    commentTemplateContent = commentTemplateContent.replace(replaceContent, "");
                    etCommentContent.setText(commentTemplateContent);
                    Utils.saveData(mContext, "product_show_benifit", "0");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 弹出分享的弹窗,多图以及分享形式以及根据选择框各种分享判断
     */
    private void shareDialog() {
        builder = new AlertDialog.Builder(mContext, R.style.bottom_dialog);
        mInflate = getLayoutInflater().inflate(R.layout.share_taobao_dialog_layout, null);
        TextView tvCancel = mInflate.findViewById(R.id.tv_cancel);//取消弹窗
        LinearLayout llSian = mInflate.findViewById(R.id.ll_sina);//新浪微博
        LinearLayout llWechat = mInflate.findViewById(R.id.ll_weixin);//微信好友
        LinearLayout llPyq = mInflate.findViewById(R.id.ll_weixin_circle);//微信朋友圈
        LinearLayout llSingleCircle = mInflate.findViewById(R.id.ll_single_circle);//生成单图的微信朋友圈
        LinearLayout llQq = mInflate.findViewById(R.id.ll_qq);//QQ好友
        LinearLayout llQQzone = mInflate.findViewById(R.id.ll_qzone);//QQ空间
        LinearLayout llSave = mInflate.findViewById(R.id.ll_save);//保存图片
        alertDialog = builder.create();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //新浪
        llSian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadOthers(1, false, false);
            }

        });
        //微信
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadOthers(2, false, false);
            }
        });
        //微信朋友圈
        llPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //根据微信版本选择多图分享的方式
                if (Utils.getAppVersion("com.tencent.mm", mContext) > 672 && selectCount > 1 && Utils.getAppVersion("com.tencent.mm", mContext)<700) {
                    // Without the accessibility service, the user can go to the settings screen;
                    // choosing cancel still shares with client 3.
                    if (!checkAccessibilityEnabled()) {
                        new CommomDialog(mContext, R.style.dialog, "-", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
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
                        // After the user confirms, all images are saved to the gallery and the
                        // target app is launched with the text copied, instead of being sent
                        // through a share intent.
                        OpenWeChatDialog dialog = new OpenWeChatDialog(mContext, R.style.dialog, new OpenWeChatDialog.OnClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                    downloadOthers(-1, true, true);
                                }
                            });
                        dialog.show();
                    } else {
                        downloadOthers(6, false, false);
                    }
                } else {
                    downloadOthers(3, false, false);
                }
            }
        });
        llSingleCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This option needs exactly three selected images; the check for more than two
                // entries in many comes first, then the selected URLs are counted.
                if (many.size() > 2) {
                    List<String> imgPaths = new ArrayList<>();
                    if (imgPaths.size() > 0) {
                        imgPaths.removeAll(imgPaths);
                    }
                    for (int i = 0; i < many.size(); i++) {
                        if (many.get(i).isSelect()) {
                            imgPaths.add(many.get(i).getPicUrl());
                        }
                    }
                    // With three images, the share text is copied and SingleCircleActivity gets a
                    // SingleCirleBean carrying the three URLs; if the text box is empty nothing
                    // happens.
                    if (imgPaths.size() == 3) {
                        shareString = etContent.getText().toString().trim();
                        if (!TextUtils.isEmpty(shareString)) {
                            Utils.copy(mContext, shareString);
                            Utils.saveData(mContext, "my_copy", shareString);//记录复制的内容
                            SingleCirleBean singleCirleBean = new SingleCirleBean();
                            singleCirleBean.setCoupon(coupon);
                            singleCirleBean.setTbId(tbId);
                            singleCirleBean.setTitle(title);
                            singleCirleBean.setTbTm(tmTb);
                            singleCirleBean.setPriceAfterCoupon(afterCoupon);
                            singleCirleBean.setPirce(price);
                            singleCirleBean.setSells(sales);
                            singleCirleBean.setErUrl(mShareNewBean.getData().getShortUrl());
                            singleCirleBean.setTuijian(dataBean.getGuidContent());
                            singleCirleBean.setImgList(imgPaths);
                            singleCirleBean.setTkl(mShareNewBean.getData().getTkl());
                            intent = new Intent(mContext, SingleCircleActivity.class);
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
        llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadOthers(4,false,false);
            }
        });
        //QQ空间
        llQQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadOthers(5,false,false);
            }
        });
        //保存图片
        llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadOthers(-1,true,false);
            }
        });
        // The content view and size are set after show, and the width is made to match the screen
        // width so the sheet spans the full bottom edge.
        alertDialog.show();
        window = alertDialog.getWindow();
        //可以设置dialog的位置
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.showdialog);
        window.setContentView(mInflate);
        //获取屏幕的宽高
        windowManager = getWindowManager();
        display = windowManager.getDefaultDisplay();
        lp = alertDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
                alertDialog.getWindow().setAttributes(lp);

    }

    /**
     * Collects the selected URLs in list order. With more than one, the first, which becomes the
     * poster, is dropped and the rest are downloaded by putImgs before sharing or saving; for
     * example, selected indices 0, 2 and 3 download 2 and 3. With a single selection nothing is
     * downloaded and the single-image paths build the poster alone.
     */
    private void downloadOthers(int client,boolean needSave,boolean needJump) {
        //获取选中图片并转换为bitmap并保存到本地
        List<String> imgPaths = new ArrayList<>();
        for (int i = 0; i < many.size(); i++) {
            if (many.get(i).isSelect()) {
                imgPaths.add(many.get(i).getPicUrl());
            }
        }
        //多图时先下载除大图外的其余图片
        if (imgPaths.size() > 1) {
            imgPaths.remove(0);
            putImgs(imgPaths,client,needSave,needJump);
        } else {
            if (needSave){
                saveToGalleySingle(needJump);
            }else {
                downloadShareSingle(client);
            }
        }

    }

    /**
     * Dismisses the share sheet when the screen is left, for example when a share intent opens
     * another app.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }


    /**
     * Downloads each URL in order, each on the io scheduler, saving it under gengsheng as the MD5
     * of the URL plus ".jpg", so later steps can find the file by hashing the URL again. Results
     * come back on the main thread, and once every path has arrived it saves to the gallery or
     * shares for the given client.
     */
    public void putImgs(final List<String> imgPaths, final int client, final boolean needSave, final boolean needJump) {
        final ArrayList<String> resultImagePath = new ArrayList<>();
        try {
            // concatMap waits for one download to finish before starting the next, so the results
            // arrive in selection order.
            Observable.fromIterable(imgPaths).concatMap(new Function<String, ObservableSource<String>>() {
                @Override
                public ObservableSource<String> apply(String s) throws Exception {
                    return Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            Bitmap bitmapFromNetWork = Utils.getBitmapFromNetWork(s);
                            //下载完成之后处理图片
                            if (bitmapFromNetWork != null) {
                                // The file name comes from the URL alone, so downloading the same
                                // image again overwrites the same file instead of adding a new
                                // one.
                                String bitmapName = MD5.getMd5(s) + ".jpg";
                                String pathDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";
                                FileUtils.createDirFile(pathDir);
                                PicUtil.saveFile(pathDir, bitmapFromNetWork, bitmapName);
                                String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + bitmapName;
                                emitter.onNext(dirPath);
                                emitter.onComplete();
                            } else {
                                emitter.onError(new Throwable("图片下载失败"));
                            }
                        }
                    }).subscribeOn(Schedulers.io());
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {

                        @Override
                        public void accept(String result) throws Exception {
                            Utils.showLog("dsadfdasfsdaf", result);
                            resultImagePath.add(result);
                            // Acts only when the number of results equals the number of requested
                            // URLs, that is, after the last download.
                            if (resultImagePath.size() == imgPaths.size()) {
                                Utils.showLog("dsadfdasfsdaf", "ok");
                                if (needSave){
                                    saveToGalley(needJump);
                                }else {
                                    downloadShare(client);
                                }
                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Utils.showLog("dsadfdasfsdaf", throwable.toString());
                            Utils.showToast(mContext, "图片下载失败", Toast.LENGTH_SHORT);
                        }
                    });
        } catch (Exception e) {
            Utils.showLog("dsadfdasfsdaf", e.toString());
        }
    }

    /**
     * Loads the first selected image with Glide and draws the poster on it with
     * NewPicUtilTb.getSharePic. It saves the poster under the MD5 of the URL plus "2", so it
     * cannot overwrite the plain image of the same URL, then registers the poster and the
     * downloaded images with the media store. When needJump is true it copies shareString and
     * opens the target app's launcher activity.
     */
    private void saveToGalley(boolean needJump) {
        if (!TextUtils.isEmpty(mShareNewBean.getData().getShortUrl())) {
            String firstImgUrl = null;
            //判断哪一张是大图
            for (int i = 0; i < many.size(); i++) {
                if (many.get(i).isSelect()) {
                    firstImgUrl = many.get(i).getPicUrl();
                    break;
                }
            }
            // Copied into a local variable so the anonymous Glide target can read it.
            String finalStrFirImg = firstImgUrl;
            Glide.with(mContext).asBitmap().load(firstImgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //设置二维码的bitmap,以及标题,金额,在售价,原价和淘口令之类的以及底部的包邮logo的bitmap
                    SingleCirleBean singleCirleBean = new SingleCirleBean();
                    if (!TextUtils.isEmpty(coupon)) {
                        singleCirleBean.setCoupon(coupon);
                    } else {
                        singleCirleBean.setCoupon("0");
                    }
                    singleCirleBean.setTbId(tbId);
                    singleCirleBean.setTitle(title);
                    singleCirleBean.setTbTm(tmTb);
                    singleCirleBean.setPriceAfterCoupon(afterCoupon);
                    singleCirleBean.setPirce(price);
                    singleCirleBean.setSells(sales);
                    singleCirleBean.setErUrl(mShareNewBean.getData().getShortUrl());
                    singleCirleBean.setTuijian(dataBean.getGuidContent());
                    singleCirleBean.setTkl(mShareNewBean.getData().getTkl());
                    singleCirleBean.setImgList(null);
                    Bitmap mapAndText = NewPicUtilTb.getSharePic(mContext, resource, singleCirleBean);
                    String picName = MD5.getMd5(finalStrFirImg + "2") + ".jpg";
                    String firstImgUrlShare = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + picName;
                    String pathDir1 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";
                    FileUtils.createDirFile(pathDir1);
                    try {
                        PicUtil.saveFile(pathDir1, mapAndText, picName);
                        List<File> list = new ArrayList<>();
                        int firstPos = 0;
                        for (int i = 0; i < many.size(); i++) {//获取第一张大图的下标
                            if (many.get(i).isSelect()) {
                                firstPos = i;
                                break;
                            }
                        }
                        // Adds the downloaded files of the other selected images; entries whose
                        // file is missing, for example after a failed download, are skipped.
                        for (int j = 0; j < many.size(); j++) {
                            if (many.get(j).isSelect() && firstPos != j) {
                                String picName2 = MD5.getMd5(many.get(j).getPicUrl()) + ".jpg";
                                String firstImgUrlShare2 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + picName2;
                                if (FileUtils.isFileExists(firstImgUrlShare2)) {
                                    list.add(new File(firstImgUrlShare2));
                                }
                                Log.e("sdfsdfdf", firstImgUrlShare2);
                            }
                        }
                        // The poster goes in front only when at least one other file was found, so
                        // the gallery lists it first.
                        if (list.size()>0){
                            list.add(0,new File(firstImgUrlShare));
                        }
                        for (File file : list) {
                            Utils.updateMediaStore(mContext, file.getAbsolutePath());
                            Utils.showLog("dsfafsdfsdf",file.getAbsolutePath());
                        }
                        Utils.showToast(ShareProductActivity.this, "图片保存成功!", Toast.LENGTH_SHORT);
                        // needJump is only true on the path where the user confirmed in
                        // OpenWeChatDialog.
                        if (needJump) {
                            shareString = etContent.getText().toString().trim();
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
     * Same poster drawing and naming as saveToGalley, but only the poster is saved and registered;
     * it is used when just one image is selected.
     */
    private void saveToGalleySingle(boolean needJump) {
        if (!TextUtils.isEmpty(mShareNewBean.getData().getShortUrl())) {
            String firstImgUrl = null;
            //判断哪一张是大图
            for (int i = 0; i < many.size(); i++) {
                if (many.get(i).isSelect()) {
                    firstImgUrl = many.get(i).getPicUrl();
                    break;
                }
            }
            String finalStrFirImg = firstImgUrl;
            Glide.with(mContext).asBitmap().load(firstImgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //设置二维码的bitmap,以及标题,金额,在售价,原价和淘口令之类的以及底部的包邮logo的bitmap
                    SingleCirleBean singleCirleBean = new SingleCirleBean();
                    if (!TextUtils.isEmpty(coupon)) {
                        singleCirleBean.setCoupon(coupon);
                    } else {
                        singleCirleBean.setCoupon("0");
                    }
                    singleCirleBean.setTbId(tbId);
                    singleCirleBean.setTitle(title);
                    singleCirleBean.setTbTm(tmTb);
                    singleCirleBean.setPriceAfterCoupon(afterCoupon);
                    singleCirleBean.setPirce(price);
                    singleCirleBean.setSells(sales);
                    singleCirleBean.setErUrl(mShareNewBean.getData().getShortUrl());
                    singleCirleBean.setTuijian(dataBean.getGuidContent());
                    singleCirleBean.setTkl(mShareNewBean.getData().getTkl());
                    singleCirleBean.setImgList(null);
                    Bitmap mapAndText = NewPicUtilTb.getSharePic(mContext, resource, singleCirleBean);
                    String picName = MD5.getMd5(finalStrFirImg + "2") + ".jpg";
                    String firstImgUrlShare = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + picName;
                    String pathDir1 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";
                    FileUtils.createDirFile(pathDir1);
                    try {
                        PicUtil.saveFile(pathDir1, mapAndText, picName);
                        List<File> list = new ArrayList<>();
                        list.add(new File(firstImgUrlShare));
                        for (File file : list) {
                            Utils.updateMediaStore(mContext, file.getAbsolutePath());
                        }
                        Utils.showToast(ShareProductActivity.this, "图片保存成功!", Toast.LENGTH_SHORT);
                        if (needJump) {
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
     * Finds the first selected image, draws the poster on it and saves it as the MD5 of the URL
     * plus "2". It then copies the share text and sends the poster followed by the other
     * downloaded images to the app and activity chosen by client. It stops early with a toast when
     * no short URL exists.
     */
    private void downloadShare(final int client) {
        for (int i = 0; i < many.size(); i++) {//获取大图
            if (many.get(i).isSelect()) {
                logoUrl = many.get(i).getPicUrl();
                first = i;
                break;
            }
        }
        //进行分享
        if (null != mShareNewBean && null != mShareNewBean.getData() && !TextUtils.isEmpty(mShareNewBean.getData().getShortUrl())) {
            // The dialog is started before the Glide load and stopped inside the callback once the
            // poster has been drawn.
            progressDialog.startProgressDialog(mContext);
            Glide.with(mContext).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {

                // Holds the drawn poster so the null check below can skip sharing when drawing
                // returns null.
                private Bitmap bitmap;

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //设置二维码的bitmap,以及标题,金额,在售价,原价和淘口令之类的以及底部的包邮logo的bitmap
                    SingleCirleBean singleCirleBean = new SingleCirleBean();
                    if (!TextUtils.isEmpty(coupon)) {
                        singleCirleBean.setCoupon(coupon);
                    } else {
                        singleCirleBean.setCoupon("0");
                    }
                    singleCirleBean.setTbId(tbId);
                    singleCirleBean.setTitle(title);
                    singleCirleBean.setTbTm(tmTb);
                    singleCirleBean.setPriceAfterCoupon(afterCoupon);
                    singleCirleBean.setPirce(price);
                    singleCirleBean.setSells(sales);
                    singleCirleBean.setErUrl(mShareNewBean.getData().getShortUrl());
                    singleCirleBean.setTkl(mShareNewBean.getData().getTkl());
                    singleCirleBean.setTuijian(dataBean.getGuidContent());
                    singleCirleBean.setImgList(null);
                    //生成新的图片并保存到本地
                    bitmap = NewPicUtilTb.getSharePic(mContext, resource, singleCirleBean);
                    String picName2 = MD5.getMd5(logoUrl + "2") + ".jpg";
                    String firstImgUrlShare2 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + picName2;
                    String pathDir2 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";
                    FileUtils.createDirFile(pathDir2);
                    // A failed save is only logged; sharing below still goes ahead with the path
                    // of the poster file.
                    try {
                        PicUtil.saveFile(pathDir2, bitmap, picName2);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (null != bitmap) {
                        shareString = etContent.getText().toString().trim();
                        if (!TextUtils.isEmpty(shareString)) {
                            Utils.copy(mContext, shareString);
                            Utils.saveData(mContext, "my_copy", shareString);
                        }
                        Intent intent = new Intent();
                        List<File> list = new ArrayList<>();
                        intent.setAction(Intent.ACTION_SEND);
                        progressDialog.stopProgressDialog();
                        // Recomputed here from many, giving the same index as the field first set
                        // above.
                        int firstPos = 0;
                        for (int i = 0; i < many.size(); i++) {//获取第一张大图的下标
                            if (many.get(i).isSelect()) {
                                firstPos = i;
                                break;
                            }
                        }
                        // Clients 1, 2, 4 and 5 build the same list: the other selected files that
                        // exist, with the poster put in front when at least one was found; they
                        // differ only in the target package and activity passed to
                        // SendUtils.sharePics.
                        if (1 == client) {
                            for (int j = 0; j < many.size(); j++) {
                                if (many.get(j).isSelect() && firstPos != j) {
                                    String picName1 = MD5.getMd5(many.get(j).getPicUrl()) + ".jpg";
                                    String firstImgUrlShare1 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + picName1;
                                    if (FileUtils.isFileExists(firstImgUrlShare1)){
                                        list.add(new File(firstImgUrlShare1));
                                    }
                                    Log.e("sdfsdfdf", firstImgUrlShare1);
                                }
                            }
                            if (list.size()>0){
                                list.add(0,new File(firstImgUrlShare2));
                            }
                            SendUtils.sharePics(mContext, list, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
                        } else if (2 == client) {
                            for (int j = 0; j < many.size(); j++) {
                                if (many.get(j).isSelect() && firstPos != j) {
                                    String picName1 = MD5.getMd5(many.get(j).getPicUrl()) + ".jpg";
                                    String firstImgUrlShare1 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + picName1;
                                    if (FileUtils.isFileExists(firstImgUrlShare1)){
                                        list.add(new File(firstImgUrlShare1));
                                    }
                                }
                            }
                            if (list.size()>0){
                                list.add(0,new File(firstImgUrlShare2));
                            }
                            SendUtils.sharePics(mContext, list, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                        } else if (3 == client) {
                            for (int j = 0; j < many.size(); j++) {
                                if (many.get(j).isSelect() && firstPos != j) {
                                    String picName1 = MD5.getMd5(many.get(j).getPicUrl()) + ".jpg";
                                    String firstImgUrlShare1 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + picName1;
                                    // With a version code above 672 and more than one selected,
                                    // the branch for j equal to first is not taken, because first
                                    // is the same index as firstPos and j skips it; every other
                                    // selected file is only registered with the media store, and
                                    // the poster added later is the only attachment.
                                    if (Utils.getAppVersion("com.tencent.mm", mContext) > 672 && selectCount > 1) {
                                        if (j == first) {
                                            if (FileUtils.isFileExists(firstImgUrlShare1)){
                                                list.add(new File(firstImgUrlShare1));
                                                if (list.size()>0){
                                                    list.add(0,new File(firstImgUrlShare2));
                                                }
                                                ContentValues values = new ContentValues();
                                                values.put(MediaStore.Images.Media.DATA, firstImgUrlShare1);
                                                getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
                                            }
                                        } else {
                                            Utils.updateMediaStore(mContext,firstImgUrlShare1);
                                        }
                                    } else {
                                        if (FileUtils.isFileExists(firstImgUrlShare1)){
                                            list.add(new File(firstImgUrlShare1));
                                            if (!list.contains(new File(firstImgUrlShare2))){
                                                list.add(0,new File(firstImgUrlShare2));
                                            }
                                        }
                                    }
                                }
                            }
                            // Counts the selected entries in many; with more than one,
                            // "isAutoClick" is stored as "true".
                            int count = 0;
                            for (DataBeanMany dataBeanMany : many) {
                                if (dataBeanMany.isSelect()) {
                                    count++;
                                }
                            }
                            if (count > 1) {
                                Utils.saveData(mContext, "isAutoClick", "true");
                            }
                            if (!list.contains(new File(firstImgUrlShare2))){
                                list.add(0,new File(firstImgUrlShare2));
                            }
                            SendUtils.sharePics(mContext, list, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                        } else if (4 == client) {
                            for (int j = 0; j < many.size(); j++) {
                                if (many.get(j).isSelect() && firstPos != j) {
                                    String picName1 = MD5.getMd5(many.get(j).getPicUrl()) + ".jpg";
                                    String firstImgUrlShare1 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + picName1;
                                    if (FileUtils.isFileExists(firstImgUrlShare1)){
                                        list.add(new File(firstImgUrlShare1));
                                    }
                                }
                            }
                            if (list.size()>0){
                                list.add(0,new File(firstImgUrlShare2));
                            }
                            SendUtils.sharePics(mContext, list, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                        } else if (5 == client){
                            for (int j = 0; j < many.size(); j++) {
                                if (many.get(j).isSelect() && firstPos != j) {
                                    String picName1 = MD5.getMd5(many.get(j).getPicUrl()) + ".jpg";
                                    String firstImgUrlShare1 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + picName1;
                                    if (FileUtils.isFileExists(firstImgUrlShare1)){
                                        list.add(new File(firstImgUrlShare1));
                                    }
                                }
                            }
                            if (list.size()>0){
                                list.add(0,new File(firstImgUrlShare2));
                            }
                            SendUtils.sharePics(mContext, list, "com.qzone","com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                        } else if (6 == client){
                            // Client 6 sends only the poster file through SendUtils.shareFile,
                            // without a list.
                            SendUtils.shareFile(mContext,firstImgUrlShare2,"com.tencent.mm","com.tencent.mm.ui.tools.ShareToTimeLineUI");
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
     * Same poster drawing as downloadShare, used when exactly one image is selected: every client
     * gets a list holding only the poster, and client 6 sends the poster file through shareFile.
     */
    private void downloadShareSingle(final int client) {
        for (int i = 0; i < many.size(); i++) {//获取大图
            if (many.get(i).isSelect()) {
                logoUrl = many.get(i).getPicUrl();
                first = i;
                break;
            }
        }
        //进行分享
        if (null != mShareNewBean && null != mShareNewBean.getData() && !TextUtils.isEmpty(mShareNewBean.getData().getShortUrl())) {
            progressDialog.startProgressDialog(mContext);
            Glide.with(mContext).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {

                private Bitmap bitmap;

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //设置二维码的bitmap,以及标题,金额,在售价,原价和淘口令之类的以及底部的包邮logo的bitmap
                    SingleCirleBean singleCirleBean = new SingleCirleBean();
                    if (!TextUtils.isEmpty(coupon)) {
                        singleCirleBean.setCoupon(coupon);
                    } else {
                        singleCirleBean.setCoupon("0");
                    }
                    singleCirleBean.setTbId(tbId);
                    singleCirleBean.setTitle(title);
                    singleCirleBean.setTbTm(tmTb);
                    singleCirleBean.setPriceAfterCoupon(afterCoupon);
                    singleCirleBean.setPirce(price);
                    singleCirleBean.setSells(sales);
                    singleCirleBean.setErUrl(mShareNewBean.getData().getShortUrl());
                    singleCirleBean.setTkl(mShareNewBean.getData().getTkl());
                    singleCirleBean.setTuijian(dataBean.getGuidContent());
                    singleCirleBean.setImgList(null);
                    //生成新的图片并保存到本地
                    bitmap = NewPicUtilTb.getSharePic(mContext, resource, singleCirleBean);
                    String picName2 = MD5.getMd5(logoUrl + "2") + ".jpg";
                    String firstImgUrlShare2 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator + picName2;
                    String pathDir2 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";
                    FileUtils.createDirFile(pathDir2);
                    try {
                        PicUtil.saveFile(pathDir2, bitmap, picName2);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (null != bitmap) {
                        shareString = etContent.getText().toString().trim();
                        if (!TextUtils.isEmpty(shareString)) {
                            Utils.copy(mContext, shareString);
                            Utils.saveData(mContext, "my_copy", shareString);
                        }
                        Intent intent = new Intent();
                        List<File> list = new ArrayList<>();
                        intent.setAction(Intent.ACTION_SEND);
                        progressDialog.stopProgressDialog();
                        if (1 == client) {
                            list.add(new File(firstImgUrlShare2));
                            SendUtils.sharePics(mContext, list, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
                        } else if (2 == client) {
                            list.add(new File(firstImgUrlShare2));
                            SendUtils.sharePics(mContext, list, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                        } else if (3 == client) {
                            list.add(new File(firstImgUrlShare2));
                            SendUtils.sharePics(mContext, list, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                        } else if (4 == client) {
                            list.add(new File(firstImgUrlShare2));
                            SendUtils.sharePics(mContext, list, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                        } else if (5 == client){
                            list.add(0,new File(firstImgUrlShare2));
                            SendUtils.sharePics(mContext, list, "com.qzone","com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                        } else if (6 == client){
                            SendUtils.shareFile(mContext,firstImgUrlShare2,"com.tencent.mm","com.tencent.mm.ui.tools.ShareToTimeLineUI");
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
     * Takes the new selection count, shows it when there are images, and sets the select-all icon
     * and flag by comparing it with the total. For example, with five images, a count of 5 marks
     * all selected and 3 does not.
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

    /**
     * Handles the preview screen (code 110) and the share settings screen (code 119).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110) {//预览页面返回
            if (null != data) {
                // A missing "pos" extra counts as 0, which keeps only the first image selected.
                int myPos = data.getIntExtra("pos", 0);
                if (myPos == 0) {//只选中第一张
                    for (int i = 0; i < many.size(); i++) {
                        if (i == 0) {
                            many.get(i).setSelect(true);
                        } else {
                            many.get(i).setSelect(false);
                        }
                    }
                } else {
                    // Swaps the chosen image into slot 0 so it becomes the poster; with myPos 2,
                    // slot 0 takes the URL of slot 2, slot 2 takes the old URL of slot 0, and only
                    // slot 0 stays selected.
                    String picUrl = many.get(0).getPicUrl();
                    for (int i = 0; i < many.size(); i++) {
                        if (i == 0) {
                            many.get(0).setSelect(true);
                            many.get(0).setPicUrl(many.get(myPos).getPicUrl());
                        } else if (i == myPos) {
                            many.get(i).setSelect(false);
                            many.get(i).setPicUrl(picUrl);
                        } else {
                            many.get(i).setSelect(false);
                            many.get(i).setPicUrl(many.get(i).getPicUrl());
                        }
                    }
                }
                // After the swap only slot 0 is selected, so the count is reset to 1 before the
                // adapter redraws.
                upData(1);
                tabAdapter.changeCount();
                tabAdapter.notifyDataSetChanged();

            }
        } else if (requestCode == 119) {//分享设置页面返回
            // In template mode the text is rebuilt with doNext, since the settings screen may have
            // changed the saved templates; this needs mShareNewBean from an earlier successful
            // request.
            if (rbDiy.isChecked()) {//自定
                if (mShareNewBean != null) {
                    doNext();
                }
            } else {//微信
                // In guide-text mode, commas of both widths become full-width stops, then the text
                // is cut into lines that each end with a random entry from the space-separated
                // "gs_emoji" setting.
                if (!TextUtils.isEmpty(dataBean.getGuidContent())) {
                    //把中英文逗号换成句号
                    String emoji = Utils.getData(mContext, "gs_emoji", "");
                    String guidContent = dataBean.getGuidContent().replaceAll(",", "。")
                            .replaceAll("，", "。");
                    //自动段落整理---每15个字分一段
                    StringBuffer stringBuffer = new StringBuffer();
                    String[] split = emoji.split(" ");
                    int length = split.length;
                    if (length >= 1) {
                        // Without any full stop, a line break is placed every 15 characters; a
                        // 31-character text gets an emoji and a break before characters 15 and 30.
                        if (!guidContent.contains("。")) {
                            for (int i = 0; i < guidContent.length(); i++) {
                                char ch = guidContent.charAt(i);
                                if (i != 0) {
                                    if (i % 15 == 0) {
                                        stringBuffer.append(emoji.split(" ")[(int) (Math.random() * length)]);
                                        stringBuffer.append("\r\n");
                                        stringBuffer.append(ch);
                                    } else {
                                        stringBuffer.append(ch);
                                    }
                                } else {
                                    stringBuffer.append(ch);
                                }
                            }
                        } else {
                            // Each full stop is replaced by a random emoji and a line break, so
                            // every sentence ends up on its own line.
                            for (int i = 0; i < guidContent.length(); i++) {
                                char ch = guidContent.charAt(i);
                                char fullStop = "。".toCharArray()[0];
                                if (fullStop == ch) {
                                    stringBuffer.append(emoji.split(" ")[(int) (Math.random() * length)]);
                                    stringBuffer.append("\r\n");
                                } else {
                                    stringBuffer.append(ch);
                                }
                            }
                        }
                        // One more random emoji closes the last line, since the last sentence does
                        // not have to end in a full stop.
                        stringBuffer.append(emoji.split(" ")[(int) (Math.random() * length)]);

                        // A coupon of exactly "0" gives a header with the current price; otherwise a
                        // non-empty afterCoupon gives an after-coupon header; with neither, only the
                        // formatted text is shown.
                        if (!TextUtils.isEmpty(coupon) && coupon.equals("0")) {
                            etContent.setText(emoji.split(" ")[(int) (Math.random() * length)] +
                                    "【现价】" + price + "元" +
                                    emoji.split(" ")[(int) (Math.random() * length)] + "\n" +
                                    stringBuffer.toString());
                        } else if (!TextUtils.isEmpty(afterCoupon)) {
                            etContent.setText(emoji.split(" ")[(int) (Math.random() * length)] +
                                    "【券后价】" + afterCoupon + "元" +
                                    emoji.split(" ")[(int) (Math.random() * length)] + "\n" +
                                    stringBuffer.toString());
                        } else {
                            etContent.setText(stringBuffer.toString());
                        }

                    } else {
                        etContent.setText(dataBean.getGuidContent());
                    }
                } else {
                    // An empty guide clears the box and shows a hint instead.
                    etContent.setText("");
                    etContent.setHint("暂无文案,点击添加");
                }
            }

        }
    }


    /**
     * Returns true when any enabled accessibility service, of any feedback type, has an id
     * containing this app's package name; the share sheet uses it to decide whether to ask the
     * user to enable the service.
     */
    private boolean checkAccessibilityEnabled() {
        //检查辅助功能是否开启,如果开启就return true
        AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> services = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        Log.e("all -->", services.toString());
        for (AccessibilityServiceInfo info : services) {
            if (info.getId().contains("com.zalvemex.shi_niu")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the video share dialog. Each option sets shareVideoFlag, shows the progress dialog and
     * starts downloadVideo on a new thread, so the flag is already set when mHandler later reports
     * 100 percent.
     */
    private void shareVideoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_share_video_layout, null);
        builder.setView(inflate);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        LinearLayout llQqVideo = inflate.findViewById(R.id.ll_qq_video);//QQ分享视频
        LinearLayout llWxVideo = inflate.findViewById(R.id.ll_weixin_video);//微信分享视频
        LinearLayout llSave = inflate.findViewById(R.id.ll_save_video);//保存视频
        // builder.show both creates and shows the dialog, so its window background can be set
        // right away.
        AlertDialog dialog = builder.show();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_shape_white_ten);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        llQqVideo.setOnClickListener(new View.OnClickListener() {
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
        llWxVideo.setOnClickListener(new View.OnClickListener() {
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
     * Runs on a worker thread. It deletes any earlier file named from the MD5 of the video URL,
     * streams the response into it in 1024-byte chunks, and posts a message with the percent done
     * after each chunk, or 100 once the stream ends when no length was reported. An IOException
     * posts the failure message instead.
     */
    private void downloadVideo() {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            Utils.showLog("sdfdfsfss", videoUrl);
            URL url = new URL(videoUrl);
            URLConnection conn = url.openConnection();
            String strFiles = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng" + File.separator;
            FileUtils.createDirFile(strFiles);
            video_path = strFiles + MD5.getMd5(videoUrl) + ".mp4";
            File file = new File(video_path);
            if (file.exists()) {
                file.delete();
            }
            int fileLength = conn.getContentLength();//根据响应获取文件大小
            is = conn.getInputStream();//把数据存入特定的数组
            byte[] buf = new byte[1024];
            fos = new FileOutputStream(video_path);
            int numread = 0;
            int count = 0;
            //循环读取
            while ((numread = is.read(buf)) > -1) {
                fos.write(buf, 0, numread);

                count += numread;
                //用消息将下载进度返回到ui层
                Message msg = mHandler.obtainMessage();
                msg.what = 0;
                // Integer percent of bytes so far over the reported length; 1,024,000 of 2,048,000
                // bytes gives 50, and only the chunk that reaches the full length gives 100.
                msg.arg1 = (int) (count * 100L / fileLength);
                msg.obj = video_path;
                mHandler.sendMessage(msg);

            }
            if (fileLength <= 0) {
                Message msg = mHandler.obtainMessage();
                msg.what = 0;
                msg.arg1 = 100;
                msg.obj = video_path;
                mHandler.sendMessage(msg);
            }
        } catch (IOException e) {
            // Reports the failure through mHandler, because this method runs off the main thread
            // and cannot touch views.
            downloadfail();
            e.printStackTrace();
        } finally {
            closeQuietly(is);
            closeQuietly(fos);
        }
    }

    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载失败
     */
    private void downloadfail() {
        Message msg = mHandler.obtainMessage();
        msg.what = 1;
        mHandler.sendMessage(msg);
    }

    /**
     * 用消息的形式展示视频下载的进度
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (100 == msg.arg1) {
                        // The file is scanned so it shows up in the gallery, even when the video
                        // is also being shared.
                        updateGallery("" + msg.obj);
                        progressDialog.stopProgressDialog();
                        //调用第三方应用压入队列
                        if (shareVideoFlag == 0) {
                            SendUtils.shareVideoFile(mContext, video_path, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");//qq分享
                        } else if (1 == shareVideoFlag) {
                            SendUtils.shareVideoFile(mContext, video_path, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");//微信分享
                        } else if (2 == shareVideoFlag) {
                            Utils.showToast(mContext, "保存视频成功,请到系统相册查看", Toast.LENGTH_LONG);
                        }
                    }
                    break;
                case 1:
                    progressDialog.stopProgressDialog();
                    Utils.showToast(mContext, "保存视频失败", Toast.LENGTH_LONG);
            }
        }
    };

    /**
     * Asks the media scanner to index the file at path, with no MIME type given; the completion
     * callback shows a toast.
     */
    private void updateGallery(String path) {
        //通知相册刷新
        MediaScannerConnection.scanFile(ShareProductActivity.this, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Utils.showToast(mContext, "下载完成!", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Switches the share text between the guide-text format and the template text; the wechat
     * branch formats the text just like the code-119 branch in onActivityResult.
     */
    @OnClick({R.id.rb_wechat, R.id.rb_diy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_wechat:
                rbWechat.setSelected(true);
                rbDiy.setSelected(false);
                if (!TextUtils.isEmpty(dataBean.getGuidContent())) {
                    //把中英文逗号换成句号
                    String emoji = Utils.getData(mContext, "gs_emoji", "");
                    String guidContent = dataBean.getGuidContent().replaceAll(",", "。")
                            .replaceAll("，", "。");
                    //自动段落整理---每15个字分一段
                    StringBuffer stringBuffer = new StringBuffer();
                    String[] split = emoji.split(" ");
                    int length = split.length;
                    if (length >= 1) {
                        // Without any full stop, a line break and random emoji are placed every 15
                        // characters, as in onActivityResult.
                        if (!guidContent.contains("。")) {
                            for (int i = 0; i < guidContent.length(); i++) {
                                char ch = guidContent.charAt(i);
                                if (i != 0) {
                                    if (i % 15 == 0) {
                                        stringBuffer.append(emoji.split(" ")[(int) (Math.random() * length)]);
                                        stringBuffer.append("\r\n");
                                        stringBuffer.append(ch);
                                    } else {
                                        stringBuffer.append(ch);
                                    }
                                } else {
                                    stringBuffer.append(ch);
                                }
                            }
                        } else {
                            for (int i = 0; i < guidContent.length(); i++) {
                                char ch = guidContent.charAt(i);
                                char fullStop = "。".toCharArray()[0];
                                if (fullStop == ch) {
                                    stringBuffer.append(emoji.split(" ")[(int) (Math.random() * length)]);
                                    stringBuffer.append("\r\n");
                                } else {
                                    stringBuffer.append(ch);
                                }
                            }
                        }
                        stringBuffer.append(emoji.split(" ")[(int) (Math.random() * length)]);

                        // The header chosen here follows the same coupon and after-coupon rules as
                        // in onActivityResult.
                        if (!TextUtils.isEmpty(coupon) && coupon.equals("0")) {
                            etContent.setText(emoji.split(" ")[(int) (Math.random() * length)] +
                                    "【现价】" + price + "元" +
                                    emoji.split(" ")[(int) (Math.random() * length)] + "\n" +
                                    stringBuffer.toString());
                        } else if (!TextUtils.isEmpty(afterCoupon)) {
                            etContent.setText(emoji.split(" ")[(int) (Math.random() * length)] +
                                    "【券后价】" + afterCoupon + "元" +
                                    emoji.split(" ")[(int) (Math.random() * length)] + "\n" +
                                    stringBuffer.toString());
                        } else {
                            etContent.setText(stringBuffer.toString());
                        }

                    } else {
                        etContent.setText(dataBean.getGuidContent());
                    }
                } else {
                    etContent.setText("");
                    etContent.setHint("暂无文案,点击添加");
                }
                break;
            case R.id.rb_diy:
                rbDiy.setSelected(true);
                rbWechat.setSelected(false);
                // Template mode restores content as last built; if content is empty the box keeps
                // its current text.
                if (!TextUtils.isEmpty(content)) {
                    etContent.setText(content);
                }
                break;
        }
    }
}
