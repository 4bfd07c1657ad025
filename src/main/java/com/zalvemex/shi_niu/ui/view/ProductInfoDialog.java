/*
 * Shows a product card for one DataBean in one of two modes fixed by the constructor's type. In
 * mode 0 it shows the image, a title prefixed with a platform icon, and either presale pricing
 * (deposit, final payment, final price) or coupon pricing. In mode 1 it shows only the image and a
 * search term taken from the bean's name. All views are bound and filled once in initView, which
 * runs from onCreate. Tapping the card opens the product page (mode 0) or search results for
 * mSearch (mode 1) and then dismisses; the close icon only dismisses.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;

public class ProductInfoDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private SquareImageView ivGoods;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvCoupon;
    private TextView tvPriceAfterCoupon;
    private TextView tv_price_after_coupon_HD;
    private LinearLayout llCoupon;
    private DataBean dataBean;
    private CardView cardView;
    private TextView tvClick;
    /**
     * Read only inside initView, so setClickText must be called before the dialog is first shown;
     * later values are never displayed.
     */
    private String clickText;
    /**
     * Set only in mode 1 during initView and read by onClick to build the search intent.
     */
    private String mSearch;
    /**
     * Any value other than 0 or 1 leaves every view at its layout default, except the click text
     * and the window animation.
     */
    private int flag; // 0 商品详情 1 按标题搜索
    private TextView tv_price_text;
    private LinearLayout tv_price_text_LL;
    private TextView tv_price_text_2;
    private ImageView ivCloseTkl;
    private TextView tv_price_HD;

    public ProductInfoDialog(Context context, int themeResId, DataBean bean, int type) {
        super(context, themeResId);
        mContext = context;
        dataBean = bean;
        flag = type;
    }

    /**
     * Returns this so it can be chained onto the constructor before show().
     */
    public ProductInfoDialog setClickText(String text) {
        this.clickText = text;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_info);
        // Outside taps do not close the dialog; the close icon, a card tap, or the back key
        // (cancelable by default) do.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        ivGoods = findViewById(R.id.iv_goods);
        tvTitle = findViewById(R.id.tv_title);
        tvPrice = findViewById(R.id.tv_price);
        tvCoupon = findViewById(R.id.tv_coupon);
        tvPriceAfterCoupon = findViewById(R.id.tv_price_after_coupon);
        tv_price_after_coupon_HD = findViewById(R.id.tv_price_after_coupon_HD);
        tvClick = findViewById(R.id.tv_click);
        ivCloseTkl = findViewById(R.id.iv_close_tkl);
        llCoupon = findViewById(R.id.ll_coupon);
        cardView = findViewById(R.id.cardView);
        cardView.setOnClickListener(this);
        ivCloseTkl.setOnClickListener(this);
        tv_price_text = findViewById(R.id.tv_price_text);
        tv_price_text_2 = findViewById(R.id.tv_price_text_2);
        tv_price_text_LL = findViewById(R.id.tv_price_text_LL);
        tv_price_HD = findViewById(R.id.tv_price_HD);
        if (flag == 0) {
            DecimalFormat df = new DecimalFormat("######0.00");
            // A picture URL without "http" is treated as protocol-relative and gets "http:"
            // prepended before loading.
            if (!dataBean.getPic().contains("http")) {
                Glide.with(mContext).load("http:" + dataBean.getPic()).into(ivGoods);
            } else
                Glide.with(mContext).load(dataBean.getPic()).into(ivGoods);
            if (!TextUtils.isEmpty(dataBean.getBussName())) {
                // The leading "更" is only a placeholder: an icon span covers that first character,
                // and the space leaves a gap before the name.
                SpannableString ss = new SpannableString("更 " + dataBean.getBussName());
                Drawable taobao = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                Drawable tmall = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
                // Each icon is scaled to 90% of its intrinsic size so it sits within the title
                // line.
                taobao.setBounds(0, 0, (int) (taobao.getMinimumWidth() * 0.9), (int) (taobao.getMinimumHeight() * 0.9));
                tmall.setBounds(0, 0, (int) (tmall.getMinimumWidth() * 0.9), (int) (tmall.getMinimumHeight() * 0.9));
                CenterAlignImageSpan mTaobao = new CenterAlignImageSpan(taobao);
                CenterAlignImageSpan mTmall = new CenterAlignImageSpan(tmall);
                // "0" selects the Taobao icon and any other non-empty value the Tmall icon; if
                // getTmall() is empty the title is never set and keeps its layout text.
                if (!TextUtils.isEmpty(dataBean.getTmall())) {
                    if ("0".equals(dataBean.getTmall())) {
                        ss.setSpan(mTaobao, 0, 1, 1);// 用图标替换第一个字符
                        tvTitle.setText(ss);
                    } else {
                        ss.setSpan(mTmall, 0, 1, 1);// 用图标替换第一个字符
                        tvTitle.setText(ss);
                    }
                }
            } else {
                tvTitle.setText("标题丢失");
            }
            // Presale mode needs a non-empty activity_info and a deposit that parses above zero; a
            // non-numeric deposit makes Double.parseDouble throw NumberFormatException.
            if (!TextUtils.isEmpty(dataBean.getactivity_info()) && !TextUtils.isEmpty(dataBean.getpresale_deposit()) && !TextUtils.isEmpty(dataBean.getpresale_deposit()) && Double.parseDouble(dataBean.getpresale_deposit())>0) {// 预售商品
                tvPrice.setVisibility(View.GONE);
                String info = dataBean.getactivity_info();
                tv_price_text_LL.setVisibility(View.VISIBLE);
                // Splits info right after the first occurrence of the deposit text. For example,
                // with info "pay 10 save 30" and deposit "10", indexOf gives 4, plus length 2 is
                // 6, so depositText is "pay 10" and balanceText is " save 30".
                if (!TextUtils.isEmpty(dataBean.getpresale_deposit()) && !TextUtils.isEmpty(dataBean.getpresale_reduction())) {//判断两个字段是否为空
                    String depositText = info.substring(0, info.indexOf(dataBean.getpresale_deposit()) + dataBean.getpresale_deposit().length());
                    String balanceText = info.substring(info.indexOf(dataBean.getpresale_deposit()) + dataBean.getpresale_deposit().length(), info.length());
                    //  不为空 显示上边的定金，显示下边的尾款
                    SpannableString span1 = new SpannableString(depositText);
                    SpannableString span2 = new SpannableString(balanceText);
                    RelativeSizeSpan plusspan = new RelativeSizeSpan(1.2f);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    RelativeSizeSpan plusspan2 = new RelativeSizeSpan(1.2f);
                    StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
                    span1.setSpan(plusspan, depositText.indexOf(dataBean.getpresale_deposit()), depositText.indexOf(dataBean.getpresale_deposit()) + dataBean.getpresale_deposit().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);// 放大并加粗金额
                    span1.setSpan(boldSpan, depositText.indexOf(dataBean.getpresale_deposit()), depositText.indexOf(dataBean.getpresale_deposit()) + dataBean.getpresale_deposit().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The reduction text must appear in balanceText, or indexOf returns -1 and setSpan
                    // rejects the range.
                    span2.setSpan(plusspan2, balanceText.indexOf(dataBean.getpresale_reduction()), balanceText.indexOf(dataBean.getpresale_reduction()) + dataBean.getpresale_reduction().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    span2.setSpan(boldSpan2, balanceText.indexOf(dataBean.getpresale_reduction()), balanceText.indexOf(dataBean.getpresale_reduction()) + dataBean.getpresale_reduction().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_price_text_2.setVisibility(View.VISIBLE);
                    tv_price_text.setText(span1);
                    tv_price_text_2.setText(span2);
                } else {
                    //  为空 全部显示上边
                    tv_price_text_2.setVisibility(View.GONE);
                    SpannableString ss = new SpannableString(info);
                    RelativeSizeSpan plusspan = new RelativeSizeSpan(1.2f);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    // Separate span objects are needed, because setting the same span object again
                    // on one text moves it instead of adding a second range.
                    RelativeSizeSpan plusspan2 = new RelativeSizeSpan(1.2f);
                    StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
                    ss.setSpan(plusspan, dataBean.getactivity_info().indexOf(dataBean.getpresale_reduction()), dataBean.getactivity_info().indexOf(dataBean.getpresale_reduction()) + dataBean.getpresale_reduction().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);// 放大并加粗金额
                    ss.setSpan(boldSpan, dataBean.getactivity_info().indexOf(dataBean.getpresale_reduction()), dataBean.getactivity_info().indexOf(dataBean.getpresale_reduction()) + dataBean.getpresale_reduction().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(plusspan2, dataBean.getactivity_info().indexOf(dataBean.getpresale_deposit()), dataBean.getactivity_info().indexOf(dataBean.getpresale_deposit()) + dataBean.getpresale_deposit().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(boldSpan2, dataBean.getactivity_info().indexOf(dataBean.getpresale_deposit()), dataBean.getactivity_info().indexOf(dataBean.getpresale_deposit()) + dataBean.getpresale_deposit().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_price_text.setText(ss);
                }
                // In presale mode the plain coupon price line is hidden and the final price is
                // shown in the HD views instead.
                tv_price_after_coupon_HD.setVisibility(View.VISIBLE);

                tvPriceAfterCoupon.setVisibility(View.GONE);
                double price = 0;
                double reduction = TextUtils.isEmpty(dataBean.getpresale_reduction()) ? 0 : Double.parseDouble(dataBean.getpresale_reduction());
                // The final price is shoujia minus the reduction, and also minus the coupon when
                // QuanFee parses above zero. For example, 100 − 20 − 30 = 50. An empty QuanFee
                // counts as no coupon.
                if (TextUtils.isEmpty(dataBean.getQuanFee()) || !(Double.parseDouble(dataBean.getQuanFee()) > 0)) {
                    price = Double.parseDouble(dataBean.getShoujia()) - reduction;
                    tv_price_HD.setVisibility(View.VISIBLE);
                } else {
                    price = Double.parseDouble(dataBean.getShoujia()) - Double.parseDouble(dataBean.getQuanFee()) - reduction;
                }
                // Rounds to a whole number using DecimalFormat's default HALF_EVEN, so 49.5
                // becomes "50" and 48.5 becomes "48".
                DecimalFormat decimalFormat2 = new DecimalFormat("######0");//格式化小数
                SpannableString ss1 = new SpannableString("到手价¥" + decimalFormat2.format(price));
                RelativeSizeSpan plusspan3 = new RelativeSizeSpan(1.2f);
                StyleSpan boldSpan3 = new StyleSpan(Typeface.BOLD);
                // Offset 4 skips the four-character prefix "到手价¥", so the span covers exactly the
                // digits. For example, "50" gives the range 4..6.
                ss1.setSpan(boldSpan3, 4, (decimalFormat2.format(price)).length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss1.setSpan(plusspan3, 4, (decimalFormat2.format(price)).length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);// 放大并加粗金额
                tv_price_HD.setText(ss1);
                tv_price_after_coupon_HD.setText(ss1);
            } else {//普通商品
                tv_price_HD.setVisibility(View.GONE);
                tv_price_text_LL.setVisibility(View.GONE);
                tv_price_after_coupon_HD.setVisibility(View.GONE);
                tvPriceAfterCoupon.setVisibility(View.VISIBLE);
            }
            // An empty QuanFee or one that does not parse above zero means no coupon here.
            if (TextUtils.isEmpty(dataBean.getQuanFee()) || !(Double.parseDouble(dataBean.getQuanFee()) > 0)) {
                llCoupon.setVisibility(View.GONE);
                // Keeps tvPrice hidden for presale items, since the presale branch already hid it.
                if (TextUtils.isEmpty(dataBean.getpresale_deposit()) || !(Double.parseDouble(dataBean.getpresale_deposit()) > 0)) {
                    tvPrice.setVisibility(View.VISIBLE);
                }
                // df always gives two decimals, so "99.9" becomes "售价¥99.90".
                if (!TextUtils.isEmpty("" + dataBean.getShoujia()))
                    tvPrice.setText("售价¥" + df.format(Double.parseDouble(dataBean.getShoujia())));
                else
                    tvPrice.setText("售价¥" + df.format(Double.parseDouble(dataBean.getShoujia())));
            } else {
                llCoupon.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.GONE);
                // The coupon amount and the server's juanhou value are shown as given, without
                // number formatting.
                tvCoupon.setText("" + dataBean.getQuanFee());
                tvPriceAfterCoupon.setText("券后价¥" + dataBean.getJuanhou());
            }
        } else if (1 == flag) {
            // Mode 1 hides both price rows and loads the picture URL exactly as given, with no
            // "http:" prefixing.
            llCoupon.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            Glide.with(mContext).load(dataBean.getPic()).into(ivGoods);
            mSearch = dataBean.getBussName();
            // When the name contains the marker phrase, the search term becomes the text inside
            // the brackets, e.g. "x(abc)y" gives "abc". Full-width brackets are checked first and
            // ASCII ones second, so when both pairs exist the ASCII pair wins.
            if (dataBean.getBussName().contains("我剁手都要买的宝贝")) {
                if (dataBean.getBussName().contains("（") && dataBean.getBussName().contains("）")) {
                    mSearch = dataBean.getBussName().substring(dataBean.getBussName().indexOf("（") + 1, dataBean.getBussName().indexOf("）"));
                }
                if (dataBean.getBussName().contains("(") && dataBean.getBussName().contains(")")) {
                    mSearch = dataBean.getBussName().substring(dataBean.getBussName().indexOf("(") + 1, dataBean.getBussName().indexOf(")"));
                }
            }
            tvTitle.setText(mSearch);
        }
        // Empty or unset click text keeps the label from the layout.
        if (!TextUtils.isEmpty(clickText))
            tvClick.setText(clickText);
        windowDeploy();
    }

    private void windowDeploy() {
        Window window = getWindow(); // 得到对话框
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_tkl:
                dismiss();
                break;
            case R.id.cardView:
                // Mode 0 passes type "id", exts and the Taobao id to the product page; mode 1
                // passes mSearch with addHeader 1. The dialog is dismissed after the card tap in
                // every mode.
                if (flag == 0) {
                    Intent intent = new Intent(mContext, ProductInfoActivity.class);
                    intent.putExtra("type", "id");
                    intent.putExtra("exts", dataBean.getExts());
                    intent.putExtra("id", dataBean.getTaobaoId());
                    mContext.startActivity(intent);
                    Utils.copy(mContext, "");
                } else if (1 == flag) {
                    Intent intent = new Intent(mContext, SearchResultActivity.class);
                    intent.putExtra("search", mSearch);
                    intent.putExtra("addHeader", 1);
                    mContext.startActivity(intent);
                    Utils.copy(mContext, "");
                }
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
