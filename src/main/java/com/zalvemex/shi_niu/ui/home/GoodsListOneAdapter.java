/*
 * Binds one product row of a linear goods list from a DataBean: a title led by a store icon, a
 * post-coupon price and a struck-through original price, the coupon amount, the sales count, an
 * optional play button, a rounded thumbnail and, for logged-in users whose is_agents value is "3",
 * a reward amount. The two icon spans are built once in the constructor and attached to every
 * row's title. Each numeric field is parsed in its own try block, so a bad value shows a "--"
 * placeholder instead of failing the row. Most fields are written on both branches because row
 * views are recycled. The reward branch reads login, agent and rate settings through Utils.getData
 * on every bind.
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
import com.zalvemex.shi_niu.bean.ju_hua_suan.DataBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;

public class GoodsListOneAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    /**
     * Replaces the first title character with the icon_tb drawable, and is shared by every row
     * whose tmall value is "0".
     */
    private CenterAlignImageSpan imageSpanTb;
    /**
     * Prices always get at least one integer digit and exactly two decimals, e.g. 19.9 becomes
     * "19.90".
     */
    private DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Used for sales counts given in units of ten thousand, with one decimal place.
     */
    private DecimalFormat df2 = new DecimalFormat("######0.0");
    private Context mContext;
    /**
     * Holds the icon_tmall2 drawable and is used for every row whose tmall value is anything other
     * than "0".
     */
    private CenterAlignImageSpan imageSpanTm;


    /**
     * Passing null data makes the base adapter start with an empty list, and rows are supplied
     * later through it.
     */
    public GoodsListOneAdapter(Context context) {
        super(R.layout.item_product_linear, null);
        mContext = context;
        Drawable drawableTb = mContext.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable drawableTm = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
        // Integer math shrinks each icon to three quarters of its minimum size, e.g. a 41×41 icon
        // gives 123/4 = 30, so it is drawn at 30×30.
        drawableTb.setBounds(0, 0, drawableTb.getMinimumWidth() * 3 / 4, drawableTb.getMinimumHeight() * 3 / 4);
        drawableTm.setBounds(0, 0, drawableTm.getMinimumWidth() * 3 / 4, drawableTm.getMinimumHeight() * 3 / 4);
        // Each span is created once and reused by every row, so the drawable bounds must already
        // be set at this point.
        imageSpanTb = new CenterAlignImageSpan(drawableTb);
        imageSpanTm = new CenterAlignImageSpan(drawableTm);
    }


    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {

        // This view is kept for the reward branch, which hides it with GONE in addition to the
        // holder's setVisible calls.
        TextView tvYj = helper.getView(R.id.tv_yongjin);


        if (TextUtils.isEmpty(item.getBussName())) {
            helper.setText(R.id.tv_item_title, "标题丢失");
        } else {
            SpannableString spannableString;
            // A placeholder character and a space come before the name, and the span covers only
            // index 0. The icon therefore replaces that character, and the space keeps it apart
            // from the name.
            if (item.getTmall().equals("0")) {
                spannableString = new SpannableString("更 " + item.getBussName());
                spannableString.setSpan(imageSpanTb, 0, 1, 1);
            } else {
                spannableString = new SpannableString("更 " + item.getBussName());
                spannableString.setSpan(imageSpanTm, 0, 1, 1);
            }
            helper.setText(R.id.tv_item_title, spannableString);
        }
        // An empty or unparseable post-coupon price shows "--", while "9.9" shows as "9.90".
        if (!TextUtils.isEmpty(item.getJuanhou())) {

            try {

                helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getJuanhou())));
            } catch (Exception e) {
                helper.setText(R.id.tv_price_after_coupon, "--");
            }
        } else {
            helper.setText(R.id.tv_price_after_coupon, "--");
        }
        TextView tvPrice = helper.getView(R.id.tv_original_price);
        if (!TextUtils.isEmpty(item.getShoujia())) {
            try {
                helper.setText(R.id.tv_original_price, "¥ " + df.format(Double.parseDouble(item.getShoujia())));
            } catch (Exception e) {
                helper.setText(R.id.tv_original_price, "¥ --");
            }
        } else {
            helper.setText(R.id.tv_original_price, "¥ --");
        }
        // setFlags replaces all of the paint's flags, so strike-through and anti-aliasing are set
        // fresh on every bind and any other flags are dropped.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (item.getQuanFee() != null) {
                // Only the integer part is shown: "5.00" splits on the literal dot into "5". A
                // value without a dot is shown unchanged.
                if (item.getQuanFee().contains(".")) {
                try {
                    String[] split = item.getQuanFee().split("\\.");
                    helper.setText(R.id.tv_coupon, " " + split[0]);
                } catch (Exception e) {
                    helper.setText(R.id.tv_coupon, " --");
                }
            } else {
                helper.setText(R.id.tv_coupon, " " + item.getQuanFee());
            }
        } else {
            helper.setText(R.id.tv_coupon, " --");
        }
        // Counts above 10000 are divided by 10000 and shown with one decimal plus the 万 suffix,
        // e.g. 12345 becomes "1.2万人已抢". A count of 10000 or less is shown as given, and
        // non-numeric text falls back to "--".
        if (!TextUtils.isEmpty(item.getSales())) {

            try {
                if (Integer.parseInt(item.getSales()) > 10000) {
                    helper.setText(R.id.tv_sales, df2.format(Integer.parseInt(item.getSales()) / 10000.0) + "万人已抢");
                } else {
                    helper.setText(R.id.tv_sales, item.getSales() + "人已抢");
                }
            } catch (Exception e) {

                helper.setText(R.id.tv_sales, "--人已抢");
            }
        } else {
            helper.setText(R.id.tv_sales, "--人已抢");
        }
        ImageView imvPlayBtn = helper.getView(R.id.play_btn);
        // Both branches set the visibility, so a recycled row never keeps the previous item's play
        // button state.
        if (TextUtils.isEmpty(item.getVideoUrl())) {
            imvPlayBtn.setVisibility(View.GONE);
        } else {
            imvPlayBtn.setVisibility(View.VISIBLE);
        }

        if (item.getPic() != null) {
            if (item.getPic().contains("http")) {
                Glide.with(mContext).load(item.getPic())
                        .placeholder(R.mipmap.place_holder_product)
                        .transform(new RoundedCorners(25))
                        .into((SquareImageView) helper.getView(R.id.iv_logo));
            } else {
                Glide.with(mContext).load("http:" + item.getPic())
                        .placeholder(R.mipmap.place_holder_product)
                        .transform(new RoundedCorners(25))
                        .into((SquareImageView) helper.getView(R.id.iv_logo));
            }
        } else {
            Glide.with(mContext).load(R.mipmap.place_holder_product)
                    .into((SquareImageView) helper.getView(R.id.iv_logo));
        }
        // The reward label shows only when is_login is "yes", is_agents is "3" and bili is neither
        // "0" nor "0.00". A missing bili defaults to "0", so in that case the label is hidden.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {

                if ("0".equals(Utils.getData(mContext, "bili", "0")) || "0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                    helper.setVisible(R.id.tv_yongjin, false);
                } else {
                    // Both calls make the label visible again, undoing any GONE that an earlier
                    // row with too small an amount left on this recycled view.
                    helper.setVisible(R.id.tv_yongjin, true);
                    tvYj.setVisibility(View.VISIBLE);
                    // Team mode multiplies by tb_zhuan_rate instead of bili. The rest of the
                    // formula is the same.
                    try {
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        //2团队赚
                        double dataOut = Utils.round(Double.parseDouble(item.getJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext,"tb_zhuan_rate","0")), 2);
                        String moneyOut = dataOut + "";
                        // The reward is post-coupon price × commission percent / 100 × rate,
                        // passed to Utils.round with 2, e.g. 20 × 10/100 × 0.5 = 1.0 before
                        // rounding. Amounts under 0.01 hide the label with GONE.
                        if (Double.parseDouble(moneyOut) >= 0.01) {
                            helper.setText(R.id.tv_yongjin, "平台奖励¥" + moneyOut);
                        } else {
                            tvYj.setVisibility(View.GONE);
                        }
                    } else {
                    // Same formula as the team branch, but with the bili rate.
                    double dataOut = Utils.round(Double.parseDouble(item.getJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2);
                    String moneyOut = dataOut + "";
                    if (Double.parseDouble(moneyOut) >= 0.01) {
                        helper.setText(R.id.tv_yongjin, "平台奖励¥" + moneyOut);
                    } else {
                        tvYj.setVisibility(View.GONE);
                    }
                    }
                    } catch (Exception e) {
                        helper.setText(R.id.tv_yongjin, "平台奖励¥--");
                    }
                }
            }else{
                helper.setVisible(R.id.tv_yongjin, false);
            }
        } else {
            helper.setVisible(R.id.tv_yongjin, false);
        }


    }
}
