/*
 * Binds each product of a search result to a recycled list row. convert hands the item to
 * doProduct, which sets every view of the row on each call, so a branch that hides a view matters
 * as much as one that fills it. doProduct first derives the real price, which is the after-coupon
 * price minus any presale reduction, and then uses that one value for both the shown price and the
 * reward estimate. The two platform icon spans are built once in the constructor and shared by all
 * rows. The reward label depends on login, membership and rate values read through Utils.getData
 * at bind time, not on the item alone.
 */
package com.zalvemex.shi_niu.ui.home.search.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.home.search.bean.SearchResultNewBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;

public class SearchResultTbAdapter extends BaseQuickAdapter<SearchResultNewBean.DataBean.GoodsListBean, BaseViewHolder> {


    private final CenterAlignImageSpan imageSpanTb;
    private CenterAlignImageSpan imageSpanJd;
    private final CenterAlignImageSpan imageSpanTm;
    private CenterAlignImageSpan imageSpanPdd;
    private CenterAlignImageSpan imageSpanwph;
    private CenterAlignImageSpan imageSpansn;
    private Context mContext;
    private CenterCrop centerCrop;
    /**
     * Prices get two decimals, e.g. 79.9 becomes "79.90"; df3 drops decimals for the coupon face
     * value, and df2 keeps one for sales counted in units of ten thousand.
     */
    private DecimalFormat df = new DecimalFormat("######0.00");
    private DecimalFormat df3 = new DecimalFormat("######0");
    private DecimalFormat df2 = new DecimalFormat("######0.0");//保留1位小数

    /**
     * The data list starts as null and is supplied later through BaseQuickAdapter; the context is
     * kept for resources, Glide and the stored values read while binding.
     */
    public SearchResultTbAdapter(int layoutResId, Context context) {
        super(layoutResId, null);
        mContext = context;
        centerCrop = new CenterCrop();
        Drawable tb_drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable tm_drawable = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
        // Bounds must be set for an image span to draw. Here they are three quarters of the
        // minimum size using integer division, so a 40 by 40 icon becomes 30 by 30.
        tb_drawable.setBounds(0, 0, tb_drawable.getMinimumWidth() * 3 / 4, tb_drawable.getMinimumHeight() * 3 / 4);
        tm_drawable.setBounds(0, 0, tm_drawable.getMinimumWidth() * 3 / 4, tm_drawable.getMinimumHeight() * 3 / 4);
        //imgSpan
        imageSpanTb = new CenterAlignImageSpan(tb_drawable);
        imageSpanTm = new CenterAlignImageSpan(tm_drawable);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultNewBean.DataBean.GoodsListBean item) {
        doProduct(helper, item);
    }

    private void doProduct(BaseViewHolder helper, SearchResultNewBean.DataBean.GoodsListBean item) {


        //预售活动判断
        if (!TextUtils.isEmpty(item.getPresale_discount_fee_text())) {
            // setGone(true) shows the view and setGone(false) collapses it so the row reflows;
            // setVisible(false), used further down, hides a view but keeps its space.
            helper.setGone(R.id.tv_yufu, true);
            helper.setText(R.id.tv_yufu, item.getPresale_discount_fee_text());
        } else {
            helper.setGone(R.id.tv_yufu, false);
        }
        if (!TextUtils.isEmpty(item.getPresale_img())) {
            helper.setGone(R.id.iv_11, true);
            Glide.with(mContext).load(item.getPresale_img()).into(helper.<ImageView>getView(R.id.iv_11));
        } else {
            helper.setGone(R.id.iv_11, false);
        }

        // The presale reduction arrives as text and is parsed, e.g. goods_quanhou 99.9 with "20"
        // gives 79.9; this parse sits outside any try, so a non-numeric value throws out of the
        // bind.
        double real_price = 0;
        if (!TextUtils.isEmpty(item.getPresale_reduction())) {
            real_price = item.getGoods_quanhou() - Double.parseDouble(item.getPresale_reduction());
        } else {
            real_price = item.getGoods_quanhou();
        }

        if (!TextUtils.isEmpty(item.getGoods_name())) {
            SpannableString spannableString = null;
            //拼接图片到标题前方
            if (item.getTmall() == 0) {//淘宝
                // For tmall 0 or 1, one character and a space are prepended and the span covers
                // index 0 to 1, so the icon replaces that character; any other value shows the
                // plain name.
                spannableString = new SpannableString("更 " + item.getGoods_name());
                spannableString.setSpan(imageSpanTb, 0, 1, 1);
            } else if (item.getTmall() == 1) {//天猫
                spannableString = new SpannableString("更 " + item.getGoods_name());
                spannableString.setSpan(imageSpanTm, 0, 1, 1);
            } else {
                spannableString = new SpannableString(item.getGoods_name());
            }
            helper.setText(R.id.tv_item_title, spannableString);
        } else {
            helper.setText(R.id.tv_item_title, "标题丢失");
        }
        //店铺信息
        if (!TextUtils.isEmpty(item.getShop_name())) {
            helper.setVisible(R.id.ll_shop, true);
            helper.setText(R.id.tv_shop_name, item.getShop_name());
        } else {
            helper.setVisible(R.id.ll_shop, false);
            helper.setText(R.id.tv_shop_name, "");
        }
        //优惠券使用条件
        if (!TextUtils.isEmpty(item.getCoupon_condition())) {
            helper.setGone(R.id.tv_de, true);
            helper.setText(R.id.tv_de, item.getCoupon_condition());
        } else {
            helper.setGone(R.id.tv_de, false);
            helper.setText(R.id.tv_de, "");
        }


        //券后价
        if (0 != real_price) {
            try {
                helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble("" + real_price)));
            } catch (Exception e) {
                helper.setText(R.id.tv_price_after_coupon, real_price + "");
            }
        } else {
            helper.setText(R.id.tv_price_after_coupon, "0");
        }
        //原价
        if (!TextUtils.isEmpty(item.getGoods_price()+"")) {
            try {
                helper.setVisible(R.id.tv_original_price,true);
                helper.setText(R.id.tv_original_price, "¥ " + df.format(Double.parseDouble("" + item.getGoods_price())));
            } catch (Exception e) {
                helper.setVisible(R.id.tv_original_price,false);
            }
        } else {
            helper.setVisible(R.id.tv_original_price,false);
        }
        //设置删除线
        ((TextView) helper.getView(R.id.tv_original_price)).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout ll_coupon = helper.getView(R.id.ll_coupon);
        // The background and the unit label are reset on every bind, so a reused row never keeps
        // values from another item.
        helper.setBackgroundRes(R.id.ll_coupon, R.mipmap.bg_product_coupon);
        helper.setText(R.id.wph_zekou, "元券");
        //优惠券面额
        if (0.0 != item.getCoupon_price() && 0.0 != item.getCoupon_price()) {
            try {
                ll_coupon.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_coupon, df3.format(Double.parseDouble("" + item.getCoupon_price())));
            } catch (Exception e) {
                ll_coupon.setVisibility(View.GONE);
            }
        } else {
            ll_coupon.setVisibility(View.GONE);
        }
        //已抢数量
        helper.setVisible(R.id.tv_sales,true);
        // Sales above 10000 are shown in units of ten thousand with one decimal, e.g. 25000 gives
        // "2.5万人已抢"; exactly 10000 stays "10000人已抢"; zero hides the label but keeps its space.
        if (0 != item.getSales()) {
            try {
                if (item.getSales() > 10000) {
                    helper.setText(R.id.tv_sales, df2.format(Double.parseDouble("" + item.getSales()) / 10000) + "万人已抢");
                } else {
                    helper.setText(R.id.tv_sales, (item.getSales()) + "人已抢");
                }
            } catch (Exception e) {
                helper.setText(R.id.tv_sales, (item.getSales()) + "人已抢");
            }
        } else {
            helper.setVisible(R.id.tv_sales,false);
        }

        //是否存在商品视频
        if (TextUtils.isEmpty(item.getVideo_url())) {
            helper.setVisible(R.id.play_btn, false);
        } else {
            helper.setVisible(R.id.play_btn, true);
        }
        //商品图，缺协议时补上http:
        if (!TextUtils.isEmpty(item.getGoods_thumb())) {
            // A thumb without "http" gets "http:" prepended, so a path starting with "//" becomes
            // a full URL. Both branches crop to the centre and round the corners with radius 25.
            if (item.getGoods_thumb().contains("http")) {
                Glide.with(mContext).load(item.getGoods_thumb())
                        .placeholder(R.mipmap.place_holder_product).transform(centerCrop, new RoundedCorners(25))
                        .into((SquareImageView) helper.getView(R.id.iv_logo));
            } else {
                Glide.with(mContext).load("" + "http:" + item.getGoods_thumb())
                        .placeholder(R.mipmap.place_holder_product).transform(centerCrop, new RoundedCorners(25))
                        .into((SquareImageView) helper.getView(R.id.iv_logo));
            }
        } else {
            Glide.with(mContext).clear((View) helper.getView(R.id.iv_logo));
            helper.setImageResource(R.id.iv_logo, R.mipmap.place_holder_product);
        }

        TextView tv_yongjin = helper.getView(R.id.tv_yongjin);
        TextView tv_up_yongjin = helper.getView(R.id.tv_up_yongjin);

        // The reward label shows only when the stored login flag is "yes", is_agents is "3", the
        // item's tmall is 0 or 1, and the stored bili is neither "0" nor "0.00"; every other path
        // hides it, and tv_up_yongjin is hidden on every path.
        String is_login = Utils.getData(mContext, "is_login", "");
        //判断登陆
        if ("yes".equals(is_login)) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {//3,普通会员
                if (item.getTmall() == 0 || item.getTmall() == 1) {//仅淘宝与天猫商品显示奖励
                    //比例为0时不显示奖励
                    if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                        tv_yongjin.setVisibility(View.VISIBLE);

                        // The reward is real price × commission / 100 × rate, passed to
                        // Utils.round with 2. The rate comes from tb_zhuan_rate when is_team_zhuan
                        // is "2" and from bili otherwise. For example, 100 × 20/100 × 0.5 = 10. A
                        // result below 0.01, a zero commission or price, or any parse failure
                        // shows "去分享" instead.
                        if (0.0 != item.getCommission() && 0.0 != real_price) {
                            try {
                                String seagle_commision = "";
                                if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                                    seagle_commision = "" + Utils.round(Double.parseDouble("" + real_price) * (Double.parseDouble("" + item.getCommission()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2);
                                } else {
                                    seagle_commision = "" + Utils.round(Double.parseDouble("" + real_price) * (Double.parseDouble("" + item.getCommission()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2);
                                }
                                if (Double.parseDouble(seagle_commision) >= 0.01) {
                                    helper.setText(R.id.tv_yongjin, "奖励¥" + seagle_commision);
                                } else {
                                    helper.setText(R.id.tv_yongjin, "去分享");
                                }

                            } catch (Exception e) {
                                helper.setText(R.id.tv_yongjin, "去分享");
                            }
                        } else {
                            helper.setText(R.id.tv_yongjin, "去分享");
                        }

                    } else {
                        tv_yongjin.setVisibility(View.GONE);
                    }
                    tv_up_yongjin.setVisibility(View.GONE);
                } else {
                    tv_yongjin.setVisibility(View.GONE);
                    tv_up_yongjin.setVisibility(View.GONE);
                }
            } else {
                tv_yongjin.setVisibility(View.GONE);
                tv_up_yongjin.setVisibility(View.GONE);
            }
        } else {
            tv_yongjin.setVisibility(View.GONE);
            tv_up_yongjin.setVisibility(View.GONE);
        }


    }
}
