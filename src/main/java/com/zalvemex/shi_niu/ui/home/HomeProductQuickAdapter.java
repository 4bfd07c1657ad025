/*
 * Binds one DataBean product to a reused list row: convert fills the shop name, coupon condition,
 * a title led by a platform icon, prices, coupon amount, sales count, a video play marker and the
 * rounded product image. Each field has a branch for missing data, and every show has a matching
 * hide, because rows are reused and would otherwise keep the previous item's state. Optional views
 * such as ll_shop, tv_de and ll_coupon_new are looked up first, so the same adapter works with
 * layouts that lack them. The reward label depends on login and agent values that are read through
 * Utils.getData on every bind.
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class HomeProductQuickAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {


    /**
     * Supplied by the caller and used for drawables, Glide requests and the Utils.getData lookups.
     */
    private Context mContext;

    public HomeProductQuickAdapter(int layoutResId, List<DataBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }



    @Override
    protected void convert(BaseViewHolder viewHolder, DataBean item) {
        // Prices use two fixed decimals, so 12.5 becomes "12.50". Sales use one decimal, so 2.5
        // stays "2.5".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        DecimalFormat dfSales = new DecimalFormat("######0.0");

        TextView tvGongyongjin = viewHolder.getView(R.id.tv_yongjin);
        TextView tvUpGongyongjin = viewHolder.getView(R.id.tv_up_yongjin);

        // In this BaseViewHolder, setGone(id, true) makes the view visible and false makes it
        // GONE. The null check skips layouts that have no shop row.
        if (viewHolder.getView(R.id.ll_shop) != null) {
            if (!TextUtils.isEmpty(item.getShopTitle())) {
                viewHolder.setGone(R.id.ll_shop, true);
                viewHolder.setText(R.id.tv_shop_name, item.getShopTitle());
            } else {
                viewHolder.setGone(R.id.ll_shop, false);
            }
        }

        if (viewHolder.getView(R.id.tv_de) != null) {
            if (!TextUtils.isEmpty(item.getQuanCondition())) {
                viewHolder.setGone(R.id.tv_de, true);
                viewHolder.setText(R.id.tv_de, item.getQuanCondition());
            } else {
                viewHolder.setGone(R.id.tv_de, false);
            }
        }

        //商品名称--------------
        if (!TextUtils.isEmpty(item.getBussName())) {

            // The leading character is a placeholder that the image span below covers, so the icon
            // takes its place and the space separates it from the name.
            SpannableString spannableString = new SpannableString("更 " + item.getBussName());

            Drawable drawableTaoBao = mContext.getResources().getDrawable(R.mipmap.icon_tb);

            Drawable drawableTianmao = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);

            // Both icons are drawn at three quarters of their minimum size. An ImageSpan takes its
            // size from these bounds, so without them the icon would have no size.
            drawableTaoBao .setBounds(0, 0, drawableTaoBao .getMinimumWidth() * 3 / 4, drawableTaoBao .getMinimumHeight() * 3 / 4);

            drawableTianmao .setBounds(0, 0, drawableTianmao .getMinimumWidth() * 3 / 4, drawableTianmao .getMinimumHeight() * 3 / 4);


            CenterAlignImageSpan taobaoSpan = new CenterAlignImageSpan(drawableTaoBao);

            CenterAlignImageSpan tianmaoSpan = new CenterAlignImageSpan(drawableTianmao);

            if (!TextUtils.isEmpty(item.getTmall())){
                // "0" selects the Taobao icon, and any other non-empty value selects the Tmall
                // icon.
                if ("0".equals(item.getTmall())) {
                    // 在SpannableString中设置图标和文本内容
                    spannableString.setSpan(taobaoSpan, 0, 1, 1);
                    viewHolder.setText(R.id.tv_item_title, spannableString);
                } else {
                    // 在SpannableString中设置图标和文本内容
                    spannableString.setSpan(tianmaoSpan, 0, 1, 1);
                    viewHolder.setText(R.id.tv_item_title, spannableString);
                }
            } else {
                viewHolder.setText(R.id.tv_item_title, item.getBussName());
            }
        } else {
            viewHolder.setText(R.id.tv_item_title, "标题丢失");
        }

        //券后价------------------------
        if (!TextUtils.isEmpty(item.getJuanhou())) {
            // The discounted price is parsed as a double and reformatted, so "9.9" shows as
            // "9.90".
            viewHolder.setText(R.id.tv_price_after_coupon, "" + decimalFormat.format(Double.parseDouble(item.getJuanhou())));
        } else {
            viewHolder.setText(R.id.tv_price_after_coupon, "--");
        }

        //原价--------------------------
        TextView tvOriginalPrice = viewHolder.getView(R.id.tv_original_price);
        // Only null falls back to "¥ --". Otherwise the price gets a currency prefix, for example
        // "¥ 29.00".
        if (!TextUtils.isEmpty(item.getShoujia())) {
            viewHolder.setText(R.id.tv_original_price, "¥ " + decimalFormat.format(Double.parseDouble(item.getShoujia())));
        } else {
            viewHolder.setText(R.id.tv_original_price, "¥ --");
        }
        //中划线
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //优惠券----------------
        if (item.getQuanFee() != null) {
            // Only the integer part of the coupon is shown: "5.00" splits on the dot into "5". A
            // coupon of "0" or "0.00" hides the ll_coupon_new block, and any other value shows it.
            if (item.getQuanFee().contains(".")) {
                String[] quanFeeArr = item.getQuanFee().split("\\.");
                viewHolder.setText(R.id.tv_coupon, "" + quanFeeArr[0]);
                if (viewHolder.getView(R.id.ll_coupon_new) != null && "0".equals(quanFeeArr[0])) {
                    viewHolder.setGone(R.id.ll_coupon_new, false);
                } else if (viewHolder.getView(R.id.ll_coupon_new) != null) {
                    viewHolder.setGone(R.id.ll_coupon_new, true);
                }
            } else {
                viewHolder.setText(R.id.tv_coupon, "" + item.getQuanFee())
                ;
                if (viewHolder.getView(R.id.ll_coupon_new) != null && "0".equals(item.getQuanFee())) {
                    viewHolder.setGone(R.id.ll_coupon_new, false);
                } else if (viewHolder.getView(R.id.ll_coupon_new) != null) {
                    viewHolder.setGone(R.id.ll_coupon_new, true);
                }
            }

        } else {
            // With no coupon value, setVisible(false) makes the block INVISIBLE, so it keeps its
            // space, unlike the GONE used in the other branches.
            viewHolder.setText(R.id.tv_coupon, " --");
            if (viewHolder.getView(R.id.ll_coupon_new) != null) {
                viewHolder.setVisible(R.id.ll_coupon_new, false);
            }
        }

        //销量----
        if (!TextUtils.isEmpty(item.getSales())) {
            // Counts strictly above 10000 are shown in units of 10000 with one decimal: "25000"
            // gives 2.5 and "2.5万人已抢". Exactly 10000 is shown as it is.
            if (Integer.parseInt(item.getSales()) > 10000) {
                viewHolder.setText(R.id.tv_sales, dfSales.format((double) Integer.parseInt(item.getSales()) / 10000.0) + "万人已抢");
            } else {
                viewHolder.setText(R.id.tv_sales, item.getSales() + "人已抢");
            }
        } else {
            viewHolder.setText(R.id.tv_sales, "--人已抢");
        }

        // The play marker appears only when the item has a video URL.
        ImageView play_btn = viewHolder.getView(R.id.play_btn);
        if (TextUtils.isEmpty(item.getVideoUrl())){
            play_btn.setVisibility(View.GONE);
        }else {
            play_btn.setVisibility(View.VISIBLE);
        }

        if (item.getPic() != null) {
            // A value with no "http" anywhere in it is treated as scheme-relative and gets "http:"
            // put in front, so a path beginning with two slashes gains the scheme.
            if (item.getPic().contains("http")) {
                Glide.with(mContext).load(item.getPic()).placeholder(R.mipmap.place_holder_product).transform(new RoundedCorners(25)).into((SquareImageView) viewHolder.getView(R.id.iv_logo));
            } else {
                Glide.with(mContext).load("http:" + item.getPic()).placeholder(R.mipmap.place_holder_product).transform(new RoundedCorners(25)).into((SquareImageView) viewHolder.getView(R.id.iv_logo));
            }
        } else {
            Glide.with(mContext).clear((View) viewHolder.getView(R.id.iv_logo));
            viewHolder.setImageResource(R.id.iv_logo, R.mipmap.place_holder_product);
        }


        //是否登录了?
        boolean isLogin = "yes".equals(Utils.getData(mContext, "is_login", ""));
        // The reward label shows only for a logged-in user whose is_agents value is "3" and whose
        // bili value is neither "0" nor "0.00". Every other path hides it, and tv_up_yongjin is
        // hidden on every path.
        if (isLogin) {
            //区分是否是普通代理, 是否显示这个佣金
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                //判断用户自己的比例是否存在. 存在: 显示赚多少钱.
                if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext, "bili", "0")) && !TextUtils.isEmpty(item.getJuanhou())) {
                    tvGongyongjin.setVisibility(View.VISIBLE);
                    //[转链团队获佣]
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        // When is_team_zhuan is "2", the reward is price × commission percent /
                        // 100 × tb_zhuan_rate, passed to Utils.round with 2. For example, 20 × 30
                        // / 100 × 0.5 = 3.0. Amounts under 0.01 hide the label instead of showing
                        // zero.
                        String shouyi = "" + Utils.round(Double.parseDouble(item.getJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100.0) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2);
                        //赚钱判断
                        if (Double.parseDouble(shouyi) >= 0.01) {
                            viewHolder.setText(R.id.tv_yongjin, "奖励¥" + shouyi);
                        } else {
                            tvGongyongjin.setVisibility(View.GONE);
                        }
                    }
                    //[转链自己获佣]
                    else {
                        // Otherwise the same formula uses the user's own bili value as the
                        // multiplier.
                        String shouyi = "" + Utils.round(Double.parseDouble(item.getJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100.0) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2);
                        //赚钱判断
                        if (Double.parseDouble(shouyi) >= 0.01) {
                            viewHolder.setText(R.id.tv_yongjin, "奖励¥" + shouyi);
                        } else {
                            tvGongyongjin.setVisibility(View.GONE);
                        }
                    }
                }
                //否则 隐藏
                else {
                    tvGongyongjin.setVisibility(View.GONE);
                }
                tvUpGongyongjin.setVisibility(View.GONE);
            }
            // 不是 [普通代理] 普通用户
            else {
                //是登录状态,不是普通代理. 普通用户
                tvGongyongjin.setVisibility(View.GONE);
                tvUpGongyongjin.setVisibility(View.GONE);
            }

        }
        //未登录 判断状态
        else {
            tvGongyongjin.setVisibility(View.GONE);
            tvUpGongyongjin.setVisibility(View.GONE);
        }
    }
}
