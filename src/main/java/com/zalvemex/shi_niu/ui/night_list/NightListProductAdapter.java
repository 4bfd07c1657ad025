/*
 * Renders each ZeroRobBean as a product row. The row has a timing badge, a title led by a platform
 * icon, the after-coupon price, a struck-through original price, the coupon amount, a sales count,
 * a picture and a reward line. convert runs for every bound row and reads the login and agent
 * settings through Utils.getData each time, so changes to those stored values show on the next
 * bind. handleException turns unparsable time strings into 0 so the timing comparison never
 * throws.
 */
package com.zalvemex.shi_niu.ui.night_list;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.night_list.ZeroRobBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class NightListProductAdapter extends BaseQuickAdapter<ZeroRobBean, BaseViewHolder> {

    private Context mContext;

    public NightListProductAdapter(Context context, int layoutResId, List<ZeroRobBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZeroRobBean item) {
        //是否正在抢
        if (handleException(item.getOnlineTime()) >= handleException(item.getServerTime())) {
            helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_type).setVisibility(View.GONE);
        }

        // The pattern always gives two decimals, for example 9.5 becomes "9.50" and 12 becomes
        // "12.00".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        DecimalFormat decimalFormat02 = new DecimalFormat("######0.0");
        TextView tvYongjin = helper.getView(R.id.tv_yongjin);
        TextView tvUpYongjin = helper.getView(R.id.tv_up_yongjin);
        //标题
        if (!TextUtils.isEmpty(item.getBussName())) {
            // The leading character is only a slot: the span set below replaces index 0 to 1 with
            // an icon, so the row reads icon, space, shop name.
            SpannableString spannableString = new SpannableString("更 " + item.getBussName());
            Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
            // Icons are drawn at three quarters of their minimum size with integer division, so 48
            // by 48 becomes 36 by 36 and 25 becomes 18.
            drawable1.setBounds(0,
                    0,
                    drawable1.getMinimumWidth() * 3 / 4,
                    drawable1.getMinimumHeight() * 3 / 4);
            drawable2.setBounds(0,
                    0,
                    drawable2.getMinimumWidth() * 3 / 4,
                    drawable2.getMinimumHeight() * 3 / 4);
            CenterAlignImageSpan span1 = new CenterAlignImageSpan(drawable1);
            CenterAlignImageSpan span2 = new CenterAlignImageSpan(drawable2);

            // A tmall value of "0" picks the first icon; any other non-empty value picks the
            // second.
            if (!TextUtils.isEmpty(item.getTmall())) {
                //tmall为0是淘宝，否则是天猫
                if ("0".equals(item.getTmall())) {
                    spannableString.setSpan(span1, 0, 1, 1);
                    helper.setText(R.id.tv_item_title, spannableString);
                } else {
                    spannableString.setSpan(span2, 0, 1, 1);
                    helper.setText(R.id.tv_item_title, spannableString);
                }
            } else {
                helper.setText(R.id.tv_item_title, item.getBussName());
            }

        } else {
            helper.setText(R.id.tv_item_title, "标题丢失");
        }

        //券后价
        if (!TextUtils.isEmpty(item.getJuanhou())) {
            // The after-coupon price must be a numeric string; "12.5" shows as "12.50".
            helper.setText(R.id.tv_price_after_coupon, "" + decimalFormat.format(Double.parseDouble(item.getJuanhou())));
        } else {
            helper.setText(R.id.tv_price_after_coupon, "--");
        }

        //原价
        TextView tvPrice = helper.getView(R.id.tv_original_price);
        if (!TextUtils.isEmpty(item.getShoujia())) {
            helper.setText(R.id.tv_original_price, "¥ " + decimalFormat.format(Double.parseDouble(item.getShoujia())));
        } else {
            helper.setText(R.id.tv_original_price, "¥ --");
        }
        // Strike-through is applied to the original price in every case, including the "¥ --"
        // placeholder.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //券金额
        if (item.getQuanFee() != null) {
            // Only the part before the dot is kept, so "10.50" shows as " 10"; values without a
            // dot are shown as they are.
            if (item.getQuanFee().contains(".")) {
                helper.setText(R.id.tv_coupon, " " + item.getQuanFee().split("\\.")[0]);
            } else {
                helper.setText(R.id.tv_coupon, " " + item.getQuanFee());
            }
        } else {
            helper.setText(R.id.tv_coupon, " --");
        }

        //销量
        if (!TextUtils.isEmpty(item.getSales())) {
            helper.setText(R.id.tv_sales, "已抢" + item.getSales() + "件");
        } else {
            helper.setText(R.id.tv_sales, "已抢0件");
        }

        //图片
        if (item.getPic() != null) {
            // A picture string without "http" gets "http:" in front, which turns "//host/a.jpg"
            // into a full URL. A null picture triggers no load at all.
            if (item.getPic().contains("http")) {
                Glide.with(this.mContext)
                        .load(item.getPic()).placeholder(R.mipmap.place_holder_product)
                        .into((SquareImageView) helper.getView(R.id.iv_logo));
            } else {
                Glide.with(this.mContext)
                        .load("http:" + item.getPic()).placeholder(R.mipmap.place_holder_product)
                        .into((SquareImageView) helper.getView(R.id.iv_logo));
            }
        }

        //拿到佣金信息，然后显示
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                //分佣下去
                if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext, "bili", "0"))
                        && !TextUtils.isEmpty(item.getJuanhou()) && !TextUtils.isEmpty(item.getCommissionRate())) {
                    tvYongjin.setVisibility(View.VISIBLE);
                    //平台转制
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        // The reward is juanhou × commissionRate/100 × rate, rounded to two
                        // places. The rate is tb_zhuan_rate when is_team_zhuan is "2" and bili
                        // otherwise. For example 50 × 20/100 × 0.5 gives 5.
                        String mydz = Utils.round(Double.parseDouble(item.getJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100.0) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                        // Amounts under 0.01 hide the line rather than showing a zero reward.
                        if (Double.parseDouble(mydz) >= 0.01) {
                            helper.setText(R.id.tv_yongjin, "平台奖励¥" + mydz);
                        } else {
                            tvYongjin.setVisibility(View.GONE);
                        }
                    } else {
                        String mydz = Utils.round(Double.parseDouble(item.getJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100.0) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";
                        if (Double.parseDouble(mydz) >= 0.01) {
                            helper.setText(R.id.tv_yongjin, "平台奖励¥" + mydz);
                        } else {
                            tvYongjin.setVisibility(View.GONE);
                        }
                    }
                } else {
                    tvYongjin.setVisibility(View.GONE);
                }
                // tv_up_yongjin is hidden on every path through convert.
                tvUpYongjin.setVisibility(View.GONE);
            } else {
                tvYongjin.setVisibility(View.GONE);
                tvUpYongjin.setVisibility(View.GONE);
            }
        } else {
            tvYongjin.setVisibility(View.GONE);
            tvUpYongjin.setVisibility(View.GONE);
        }
    }

    /**
     * Any parse failure, including a null string, yields 0.0, which is then boxed into a Double.
     */
    private Double handleException(String time) {
        double exTime = 0.0;
        try {
            exTime = Double.parseDouble(time);
        } catch (Exception e) {
            exTime = 0.0;
        }
        return exTime;
    }
}
