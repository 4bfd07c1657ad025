/*
 * Binds one recommended product to a recycled list row: shop name, a title led by a Taobao or
 * Tmall icon, price after coupon, the original price struck through, the coupon amount, sales
 * count and a rounded thumbnail loaded with Glide. The commission line is shown only for a
 * logged-in user whose stored "is_agents" value is "3" and whose stored "bili" is non-zero. The
 * commission uses the price after coupon that the price step of the same call stores in
 * priceAfterCoupon, so the price step must run first.
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.home_like.HomeLike;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class ProductLikeQuickAdapter extends BaseQuickAdapter<HomeLike.DataBean, BaseViewHolder> {

    /**
     * Written by the price step and read by the commission step, so it carries a value between
     * those two steps of convert.
     */
    private double priceAfterCoupon = 0.00;
    private Context mContext;

    public ProductLikeQuickAdapter(int layoutResId, List<HomeLike.DataBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLike.DataBean item) {
        Log.e("dfdsfssf", "dsfsf");

        DecimalFormat df = new DecimalFormat("######0.00");
        DecimalFormat df2 = new DecimalFormat("######0.0");
        TextView yongjin = helper.getView(R.id.tv_yongjin);
        TextView jixu_yongjin = helper.getView(R.id.tv_up_yongjin);
        if (!TextUtils.isEmpty(item.getShopTitle())) {
            // BaseQuickAdapter's setGone takes a "visible" flag, so true shows the shop row and
            // false collapses it.
            helper.setGone(R.id.ll_shop, true);
            helper.setText(R.id.tv_shop_name, item.getShopTitle());
        } else {
            helper.setGone(R.id.ll_shop, false);
        }

        helper.setGone(R.id.tv_de, false);
        if (!TextUtils.isEmpty(item.getTitle())) {
            // 标题首字替换为淘宝/天猫图标
            SpannableString ss = new SpannableString("更 " + item.getTitle());
            Drawable d = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            Drawable d2 = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
            // Icons are scaled to three quarters of their natural size with integer division, e.g.
            // 40x40 becomes 30x30.
            d.setBounds(0, 0, d.getMinimumWidth() * 3 / 4, d.getMinimumHeight() * 3 / 4);
            d2.setBounds(0, 0, d2.getMinimumWidth() * 3 / 4, d2.getMinimumHeight() * 3 / 4);
            CenterAlignImageSpan span = new CenterAlignImageSpan(d);
            CenterAlignImageSpan span2 = new CenterAlignImageSpan(d2);
            if (!TextUtils.isEmpty(item.getTmall())) {
                // Tmall value "0" means a Taobao item and gets the Taobao icon. Any other
                // non-empty value gets the Tmall icon.
                if ("0".equals(item.getTmall())) {
                    ss.setSpan(span, 0, 1, 1);
                } else {
                    ss.setSpan(span2, 0, 1, 1);
                }
                helper.setText(R.id.tv_item_title, ss);
            } else {
                helper.setText(R.id.tv_item_title, item.getTitle());
            }
        } else {
            helper.setText(R.id.tv_item_title, "标题丢失");
        }
        if (!TextUtils.isEmpty(item.getZkFinalPrice())) {
            // Coupon is subtracted from the final price, e.g. 59.9 - 10 = 49.9, which the
            // two-decimal pattern shows as "49.90".
            priceAfterCoupon = Double.parseDouble(item.getZkFinalPrice()) - (TextUtils.isEmpty(item.getCouponAmount()) ? 0 : Double.parseDouble(item.getCouponAmount()));
            helper.setText(R.id.tv_price_after_coupon, "" + df.format(priceAfterCoupon));
        } else {
            priceAfterCoupon = 0.00;
            helper.setText(R.id.tv_price_after_coupon, "--");

        }
        TextView text = helper.getView(R.id.tv_original_price);
        if (!TextUtils.isEmpty(item.getZkFinalPrice())) {
            helper.setText(R.id.tv_original_price, "¥ " + df.format(Double.parseDouble(item.getZkFinalPrice())));
        } else {
            helper.setText(R.id.tv_original_price, "¥ --");
        }
        // setFlags replaces every paint flag with strike-through plus anti-aliasing.
        text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        if (!TextUtils.isEmpty(item.getCouponAmount())) {
            // Only the integer part is shown, e.g. "10.00" becomes "10". split takes a regex, so
            // the dot is escaped; an unescaped dot would match every character and leave an empty
            // array.
            if (item.getCouponAmount().contains(".")) {
                helper.setText(R.id.tv_coupon, "" + item.getCouponAmount().split("\\.")[0]);
            } else {
                helper.setText(R.id.tv_coupon, "" + item.getCouponAmount());
            }
        } else {
            helper.setText(R.id.tv_coupon, " --");

        }
        // Above 10000 the count is shown in units of 万 with one decimal, e.g. 12345 gives
        // "1.2万人已抢". Exactly 10000 takes the else branch and shows "10000人已抢".
        if (item.getVolume() > 10000) {
            helper.setText(R.id.tv_sales, df2.format(item.getVolume() / 10000.0) + "万人已抢");
        } else {
            helper.setText(R.id.tv_sales, "" + item.getVolume() + "人已抢");
        }
        (helper.getView(R.id.play_btn)).setVisibility(View.GONE);
        if (item.getPictUrl() != null) {
            if (item.getPictUrl().contains("http")) {
                Glide.with(mContext).load(item.getPictUrl()).placeholder(R.mipmap.place_holder_product)
                        .transform(new RoundedCorners(25))
                        .into(((SquareImageView) helper.getView(R.id.iv_logo)));
            } else {
                Glide.with(mContext).load("http:" + item.getPictUrl()).placeholder(R.mipmap.place_holder_product)
                        .transform(new RoundedCorners(25))
                        .into(((SquareImageView) helper.getView(R.id.iv_logo)));
            }
        }
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                // Both "0" and "0.00" count as a zero rate. Any other string, such as "0.0", shows
                // the commission line.
                if ("0".equals(Utils.getData(mContext, "bili", "0")) || "0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                    yongjin.setVisibility(View.GONE);
                } else {
                    yongjin.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(item.getCommissionRate()) && 0 != priceAfterCoupon) {
                        String proceeds = "";
                        // Reward = price after coupon × commission percent / 100 × the user's
                        // share. The share is "tb_zhuan_rate" when "is_team_zhuan" is "2" and
                        // "bili" otherwise. E.g. 49.9 × 0.20 × 0.5 = 4.99, giving "奖励¥4.99".
                        if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                            proceeds = "" + Utils.round(priceAfterCoupon * (Double.parseDouble(item.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2);
                        } else {
                            proceeds = "" + Utils.round(priceAfterCoupon * (Double.parseDouble(item.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2);
                        }
                        // A reward that rounds below one cent shows a share prompt instead of
                        // "¥0.0".
                        if (Double.parseDouble(proceeds) < 0.01) {
                            helper.setText(R.id.tv_yongjin, "去分享");
                        } else {
                            helper.setText(R.id.tv_yongjin, "奖励¥" + proceeds);
                        }
                    } else {
                        yongjin.setVisibility(View.GONE);
                    }
                }
            } else {
                yongjin.setVisibility(View.GONE);
                jixu_yongjin.setVisibility(View.GONE);
            }
        } else {
            yongjin.setVisibility(View.GONE);
            jixu_yongjin.setVisibility(View.GONE);
        }
    }

}
