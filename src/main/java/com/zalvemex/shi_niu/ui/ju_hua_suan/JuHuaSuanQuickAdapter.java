/*
 * Fills each product row of a list from a DataBean: a title led by two icons, the price after
 * coupon, a struck-through original price, a coupon amount, a sales count, a play marker and an
 * image. The type string from the constructor only picks the second title icon. A reward line
 * appears only for logged-in users whose stored is_agents value is "3". It is computed from the
 * item's price and rate together with preference values read through Utils.getData on every bind.
 */
package com.zalvemex.shi_niu.ui.ju_hua_suan;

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
import com.zalvemex.shi_niu.bean.ju_hua_suan.DataBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class JuHuaSuanQuickAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {


    private Context mContext;
    /**
     * Compared with "ju" in convert to choose between icon_ju and icon_qiang.
     */
    private String type;

    public JuHuaSuanQuickAdapter(int layoutResId, List<DataBean> data, Context context, String type) {
        super(layoutResId, data);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        // df prints two decimals, so 19.9 becomes 19.90; df2 prints one, so 2.5 stays 2.5.
        DecimalFormat df = new DecimalFormat("######0.00");
        DecimalFormat df2 = new DecimalFormat("######0.0");

        TextView tvYongjin = helper.getView(R.id.tv_yongjin);
        TextView tvUpYongjin = helper.getView(R.id.tv_up_yongjin);
        if (!TextUtils.isEmpty(item.getBussName())) {
            // The text starts with two placeholder characters at indexes 0 and 2, separated by
            // spaces, which the image spans below replace. For example, name X becomes "更 省 X"
            // with icons over 更 and 省.
            SpannableString spanName = new SpannableString("更 省 " + item.getBussName());
            Drawable drawable0 = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_ju);
            Drawable drawable3 = mContext.getResources().getDrawable(R.mipmap.icon_qiang);
            //调整图片的大小

            drawable0.setBounds(0, 0, drawable0.getMinimumWidth() * 3 / 4, drawable0.getMinimumHeight() * 3 / 4);
            // Icons are scaled to three quarters of their minimum size using integer division, so
            // a 48 by 48 icon gets 36 by 36 bounds.
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth() * 3 / 4, drawable1.getMinimumHeight() * 3 / 4);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth() * 3 / 4, drawable2.getMinimumHeight() * 3 / 4);
            drawable3.setBounds(0, 0, drawable3.getMinimumWidth() * 3 / 4, drawable3.getMinimumHeight() * 3 / 4);
            CenterAlignImageSpan span0 = new CenterAlignImageSpan(drawable0);
            CenterAlignImageSpan span1 = new CenterAlignImageSpan(drawable1);
            CenterAlignImageSpan span2 = new CenterAlignImageSpan(drawable2);
            CenterAlignImageSpan span3 = new CenterAlignImageSpan(drawable3);

            // When getTmall is empty, no title text is set in this bind.
            if (!TextUtils.isEmpty(item.getTmall())) {
                // "0" puts icon_tb at index 0 and any other value puts icon_tmall2 there. Index 2
                // gets icon_ju when type is "ju", otherwise icon_qiang.
                if ("0".equals(item.getTmall())) {
                    spanName.setSpan(span0, 0, 1, 1);

                    if ("ju".equals(type)) {
                        spanName.setSpan(span2, 2, 3, 1);
                    } else {
                        spanName.setSpan(span3, 2, 3, 1);
                    }

                    helper.setText(R.id.tv_item_title, spanName);

                } else {
                    spanName.setSpan(span1, 0, 1, 1);
                    if ("ju".equals(type)) {
                        spanName.setSpan(span2, 2, 3, 1);
                    } else {
                        spanName.setSpan(span3, 2, 3, 1);
                    }
                    helper.setText(R.id.tv_item_title, spanName);

                }
            }
        } else {
            helper.setText(R.id.tv_item_title, "标题丢失");
        }


        if (!TextUtils.isEmpty(item.getJuanhou())) {
            // The string is parsed as a double and reprinted with two decimals, so "19.9" shows as
            // 19.90.
            helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getJuanhou())));
        } else {
            helper.setText(R.id.tv_price_after_coupon, "--");
        }

        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        if (!TextUtils.isEmpty(item.getShoujia())) {
            helper.setText(R.id.tv_original_price, "¥ " + df.format(Double.parseDouble(item.getShoujia())));
        } else {
            helper.setText(R.id.tv_original_price, "¥ " + "--");
        }
        // setFlags replaces the paint's previous flags. It turns on strike-through and keeps
        // anti-aliasing, and it runs on every bind.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        LinearLayout llCouponNew = helper.getView(R.id.ll_coupon_new);
        if (item.getQuanFee() != null) {
            llCouponNew.setVisibility(View.VISIBLE);
            // Only the part before the first dot is shown, so "5.50" shows as " 5"; the leading
            // space is part of the text.
            if (item.getQuanFee().contains(".")) {
                helper.setText(R.id.tv_coupon, " "+String.valueOf(item.getQuanFee().split("\\.")[0]));
            } else {
                helper.setText(R.id.tv_coupon, " "+String.valueOf(item.getQuanFee()));
            }
        } else {
            llCouponNew.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getSales())) {
            // Counts above 10000 are shown in units of 10000 with one decimal, so 25000 gives 2.5
            // before the suffix. Exactly 10000 falls to the plain branch and prints as is.
            if (Integer.parseInt(item.getSales()) > 10000) {
                helper.setText(R.id.tv_sales, df2.format(Integer.parseInt(item.getSales()) / 10000.0) + "万人已抢");
            } else {
                helper.setText(R.id.tv_sales, item.getSales() + "人已抢");
            }
        } else {
            helper.setText(R.id.tv_sales, "--人已抢");
        }

        ImageView play_btn = helper.getView(R.id.play_btn);
        // The play marker is visible only when the item has a non-empty video URL.
        if (TextUtils.isEmpty(item.getVideoUrl())) {
            play_btn.setVisibility(View.GONE);
        } else {
            play_btn.setVisibility(View.VISIBLE);
        }

        if (item.getPic() != null) {
            // A picture value without "http", such as one starting with //, gets http: in front. A
            // null value skips loading, so the view keeps whatever image it had.
            if (item.getPic().contains("http")) {
                Glide.with(mContext).load(item.getPic()).placeholder(R.mipmap.place_holder_product).into((SquareImageView) helper.getView(R.id.iv_logo));
            } else {
                Glide.with(mContext).load("http:" + item.getPic()).placeholder(R.mipmap.place_holder_product).into((SquareImageView) helper.getView(R.id.iv_logo));
            }
        }



        // Every stored value is compared as a string. A user who is not logged in, or whose
        // is_agents is not "3", gets both reward views hidden.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                // A bili of "0" or "0.00" hides the line, and the "0" default covers a missing
                // value. tvUpYongjin is not touched anywhere in this branch.
                if ("0".equals(Utils.getData(mContext, "bili", "0")) || "0.00".equals(Utils.getData(mContext, "bili", "0")) || TextUtils.isEmpty(item.getJuanhou()) || TextUtils.isEmpty(item.getCommissionRate())) {
                    tvYongjin.setVisibility(View.GONE);
                } else {
                    tvYongjin.setVisibility(View.VISIBLE);
                    // An is_team_zhuan of "2" uses tb_zhuan_rate instead of bili as the
                    // multiplier. The reward is getJuanhou times getCommissionRate / 100 times the
                    // multiplier, passed to Utils.round with 2; for example, 20 × 30 / 100 × 0.5 =
                    // 3.
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        String yongjin = (((Utils.round(Double.parseDouble(item.getJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2))) + "");
                        // Results below 0.01 hide the line instead of showing a near-zero reward.
                        if (Double.parseDouble(yongjin) >= 0.01) {
                            helper.setText(R.id.tv_yongjin, "平台奖励¥" + yongjin);
                        } else {
                            tvYongjin.setVisibility(View.GONE);
                        }
                    } else {
                        String yongjin = (((Utils.round(Double.parseDouble(item.getJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2))) + "");
                        if (Double.parseDouble(yongjin) >= 0.01) {
                            helper.setText(R.id.tv_yongjin, "平台奖励¥" + yongjin);
                        } else {
                            tvYongjin.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                tvYongjin.setVisibility(View.GONE);
                tvUpYongjin.setVisibility(View.GONE);
            }
        } else {
            tvYongjin.setVisibility(View.GONE);
            tvUpYongjin.setVisibility(View.GONE);
        }

    }

}
