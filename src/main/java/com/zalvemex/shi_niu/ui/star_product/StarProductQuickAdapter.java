/*
 * Fills each product card in the star-product grid from a `StarProductBean.DataBean`. The card
 * shows a title with a store icon, the shop name, the price after and before the coupon, the
 * coupon amount, the sales count, a video marker and the thumbnail. For logged-in users with a
 * matching agent level and a non-zero "bili" setting, it also shows a reward figure: price after
 * coupon × commission rate / 100 × a stored multiplier. It registers the share icon as a clickable
 * child, so the activity's child-click listener receives those taps.
 */
package com.zalvemex.shi_niu.ui.star_product;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.star_product.StarProductBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class StarProductQuickAdapter extends BaseQuickAdapter<StarProductBean.DataBean, BaseViewHolder> {

    /**
     * Used for resources, Glide loading and reading the stored login and agent settings.
     */
    private Context mContext;

    public StarProductQuickAdapter(int layoutResId, List<StarProductBean.DataBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StarProductBean.DataBean item) {
        // `df` prints prices with two decimals and `dfSales` prints sales in units of ten thousand
        // with one decimal.
        DecimalFormat df = new DecimalFormat("######0.00");
        DecimalFormat dfSales = new DecimalFormat("######0.0");

        TextView tvYongjin = baseViewHolder.getView(R.id.tv_yongjin);
        TextView tvUpYongjin = baseViewHolder.getView(R.id.tv_up_yongjin);
        LinearLayout llCoupon = baseViewHolder.getView(R.id.ll_coupon);

        if (!TextUtils.isEmpty(item.getBussName())) {
            // The leading character is only a placeholder; the image span set below covers index 0
            // to 1 and draws a store icon in its place before the name.
            String storeName = "更 " + item.getBussName();
            SpannableString spannableString = new SpannableString(storeName);
            Drawable tbDrawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            Drawable tmallDrawable = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
            tbDrawable.setBounds(0, 0, tbDrawable.getMinimumWidth(), tbDrawable.getMinimumHeight());
            tmallDrawable.setBounds(0, 0, tmallDrawable.getMinimumWidth(), tmallDrawable.getMinimumHeight());
            CenterAlignImageSpan tbImageSpan = new CenterAlignImageSpan(tbDrawable);
            CenterAlignImageSpan tmallImageSpan = new CenterAlignImageSpan(tmallDrawable);
            // A tmall value of "0" selects the Taobao icon; any other non-empty value selects the
            // Tmall icon.
            if (!TextUtils.isEmpty(item.getTmall())) {
                if ("0".equals(item.getTmall())) {
                    spannableString.setSpan(tbImageSpan, 0, 1, 1);
                    baseViewHolder.setText(R.id.tv_item_title, spannableString);
                } else {
                    spannableString.setSpan(tmallImageSpan, 0, 1, 1);
                    baseViewHolder.setText(R.id.tv_item_title, spannableString);
                }
            } else {
                baseViewHolder.setText(R.id.tv_item_title, item.getBussName());
            }
        } else {
            baseViewHolder.setText(R.id.tv_item_title, "标题丢失");
        }

        TextView tvShopName = baseViewHolder.getView(R.id.tv_shop_name);
        ImageView ivShopIcon = baseViewHolder.getView(R.id.iv_shop);
        if (!TextUtils.isEmpty(item.getNick())) {
            tvShopName.setVisibility(View.VISIBLE);
            ivShopIcon.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_shop_name, item.getNick());
        } else {
            tvShopName.setVisibility(View.GONE);
            ivShopIcon.setVisibility(View.GONE);
        }
        String priceAfterCoupon;
        if (!TextUtils.isEmpty(item.getPriceJuanhou())) {
            // This value can still be overwritten further down, when the coupon is "0" or empty.
            priceAfterCoupon = "" + df.format(Double.parseDouble(item.getPriceJuanhou()));
            baseViewHolder.setText(R.id.tv_price_after_coupon, priceAfterCoupon);
        } else {
            baseViewHolder.setText(R.id.tv_price_after_coupon, "--");
        }
        TextView tvOriginPrice = baseViewHolder.getView(R.id.tv_original_price);
        if (!TextUtils.isEmpty(item.getPriceShoujia())) {
            baseViewHolder.setText(R.id.tv_original_price, "\u00a5 " + df.format(Double.parseDouble(item.getPriceShoujia())));
        } else {
            baseViewHolder.setText(R.id.tv_original_price, "\u00a5 --");
        }

        // The original price is always drawn struck through, with anti-aliasing kept on.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        if (!TextUtils.isEmpty(item.getYouhuiquanPrice())) {
            // A coupon of "0" hides the coupon row and shows the shelf price in the after-coupon
            // slot, since no discount applies.
            if ("0".equals(item.getYouhuiquanPrice())) {
                llCoupon.setVisibility(View.GONE);
                tvOriginPrice.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getPriceShoujia())) {
                    baseViewHolder.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getPriceShoujia())));
                } else {
                    baseViewHolder.setText(R.id.tv_price_after_coupon, "--");
                }
            } else {
                llCoupon.setVisibility(View.VISIBLE);
                tvOriginPrice.setVisibility(View.VISIBLE);
                // Only the integer part of the coupon is shown, so "12.50" is displayed as "12".
                if(item.getYouhuiquanPrice().contains(".")){
                    baseViewHolder.setText(R.id.tv_coupon, "" + item.getYouhuiquanPrice().split("\\.")[0]);
                }else {
                    baseViewHolder.setText(R.id.tv_coupon, "" + item.getYouhuiquanPrice());
                }
            }
        } else {
            llCoupon.setVisibility(View.GONE);
            tvOriginPrice.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getPriceShoujia())) {
                baseViewHolder.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getPriceShoujia())));
            } else {
                baseViewHolder.setText(R.id.tv_price_after_coupon, "--");
            }
        }
        if (!TextUtils.isEmpty(item.getSales())) {
            int sales = Integer.parseInt(item.getSales());
            String strSales;
            // Counts above 10000 are shown in units of ten thousand with one decimal, so 25340
            // becomes "2.5" plus the suffix. Exactly 10000 falls to the plain branch and is shown
            // as the full number.
            if (sales > 10000) {
                strSales = dfSales.format((double) Integer.parseInt(item.getSales()) / 10000) + "万人已抢";
                baseViewHolder.setText(R.id.tv_sales, strSales);
            } else {
                baseViewHolder.setText(R.id.tv_sales, item.getSales() + "人已抢");
            }
        } else {
            baseViewHolder.setText(R.id.tv_sales, "--人已抢");
        }

        ImageView playBtn = baseViewHolder.getView(R.id.play_btn);
        // The play marker is shown only when the item has a video URL.
        if (TextUtils.isEmpty(item.getVideoUrl())) {
            playBtn.setVisibility(View.GONE);
        } else {
            playBtn.setVisibility(View.VISIBLE);
        }
        if (item.getThumb() != null) {
            // A thumbnail without "http" gets "http:" prepended, so a value starting with "//"
            // becomes a full http URL.
            if (item.getThumb().contains("http")) {
                Glide.with(mContext).load(item.getThumb())
                        .placeholder(R.mipmap.place_holder_product).into((SquareImageView) baseViewHolder.getView(R.id.iv_logo));
            } else {
                Glide.with(mContext).load("http:" + item.getThumb())
                        .placeholder(R.mipmap.place_holder_product).into((SquareImageView) baseViewHolder.getView(R.id.iv_logo));
            }
        }

        // The reward line needs these checks to pass: the stored login flag is "yes", the agent
        // level is "3", "bili" is neither "0" nor "0.00", and the item has a price after coupon
        // and a commission rate. Every other case hides it.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext,
                        "bili", "0")) && !TextUtils.isEmpty(item.getPriceJuanhou()) && !TextUtils.isEmpty(item.getCommissionRate())) {
                    tvYongjin.setVisibility(View.VISIBLE);
                    // Team mode "2" multiplies by "tb_zhuan_rate" instead of "bili". For example,
                    // a price of 20 with rate "30" and a multiplier of 0.5 gives 20 × 0.3 × 0.5 =
                    // 3.0 before `Utils.round`.
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        String youjiFee;
                        youjiFee = "" + Utils.round(Double.parseDouble(item.getPriceJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100) * (Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"))), 2);
                        // A reward below 0.01 after rounding hides the line instead of showing a
                        // zero amount.
                        if (Double.parseDouble(youjiFee) >= 0.01) {
                            baseViewHolder.setText(R.id.tv_yongjin, "平台奖励" + "\u00a5" + youjiFee);
                        } else {
                            tvYongjin.setVisibility(View.GONE);
                        }
                    } else {
                        String youjiFee;
                        youjiFee = "" + Utils.round(Double.parseDouble(item.getPriceJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100) * (Double.parseDouble(Utils.getData(mContext, "bili", "0"))), 2);
                        if (Double.parseDouble(youjiFee) >= 0.01) {
                            baseViewHolder.setText(R.id.tv_yongjin, "平台奖励" + "\u00a5" + youjiFee);
                        } else {
                            tvYongjin.setVisibility(View.GONE);
                        }
                    }
                } else {
                    tvYongjin.setVisibility(View.GONE);
                }
                // The second reward line is hidden on every path through this method.
                tvUpYongjin.setVisibility(View.GONE);
            } else {
                tvYongjin.setVisibility(View.GONE);
                tvUpYongjin.setVisibility(View.GONE);
            }
        } else {
            tvYongjin.setVisibility(View.GONE);
            tvUpYongjin.setVisibility(View.GONE);
        }

        // Routes taps on the share icon to the adapter's child-click listener, where the activity
        // opens the share screen.
        baseViewHolder.addOnClickListener(R.id.iv_share);
    }
}
