/*
 * Binds CloudWaitingBean entries to rows using the same layout conventions as the selection
 * adapter, but read-only, with no add button handling. convert builds the icon-prefixed title, the
 * prices, a coupon amount taken straight from the bean, the product image, and the same reward
 * line. That line is gated by login state, agent level and stored rates. All state comes from the
 * bean and stored settings, and nothing is written back.
 */
package com.zalvemex.shi_niu.ui.cloud;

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
import com.zalvemex.shi_niu.bean.cloud.CloudWaitingBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The layout id passed in must contain every view id that convert looks up.
 */
public class CloudDoneQuickAdapter extends BaseQuickAdapter<CloudWaitingBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public CloudDoneQuickAdapter(int layoutResId, List<CloudWaitingBean.DataBean> data,Context mContext) {
        super(layoutResId, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, CloudWaitingBean.DataBean dataBean) {
        DecimalFormat df = new DecimalFormat("######0.00");
        DecimalFormat df1 = new DecimalFormat("######0.0");
        TextView tvyongjin = holder.getView(R.id.tv_yongjin);
        TextView tv_up_yongjin = holder.getView(R.id.tv_up_yongjin);

        if (!TextUtils.isEmpty(dataBean.getGoodsName())) {
            // The first character is a placeholder covered by the image span set below, so the
            // platform icon shows before the name.
            SpannableString spanTitle = new SpannableString("更 " + dataBean.getGoodsName());
            Drawable tbDrawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            Drawable tmDrawable = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);

            // Icons are scaled to three quarters of their intrinsic size; a 40 by 40 icon ends up
            // 30 by 30.
            int height3 = tbDrawable.getMinimumHeight() * 3;
            int height4 = tbDrawable.getMinimumWidth()* 3;

            tbDrawable.setBounds(0, 0, height4/4, height3/4);
            tmDrawable.setBounds(0, 0, tmDrawable.getMinimumWidth() * 3 / 4, tmDrawable.getMinimumHeight() * 3 / 4);

            CenterAlignImageSpan centerAlignTbSpan = new CenterAlignImageSpan(tbDrawable);
            CenterAlignImageSpan centerAlignTmSpan = new CenterAlignImageSpan(tmDrawable);
            if (!TextUtils.isEmpty(dataBean.getGoodsLink())){
                // Links on item.taobao.com get the tb icon; any other non-empty link gets the
                // tmall icon.
                if (dataBean.getGoodsLink().contains("item.taobao.com")) {
                    spanTitle.setSpan(centerAlignTbSpan, 0, 1, 1);
                    holder.setText(R.id.tv_item_title, spanTitle);
                } else {
                    spanTitle.setSpan(centerAlignTmSpan, 0, 1, 1);
                    holder.setText(R.id.tv_item_title, spanTitle);
                }
            } else {
                holder.setText(R.id.tv_item_title, dataBean.getGoodsName());
            }
        } else {
            // A missing name shows "~~~" in place of the icon title.
            holder.setText(R.id.tv_item_title, "~~~");
        }
        // Two decimals are always shown, e.g. 9 becomes "9.00".
        holder.setText(R.id.tv_price_after_coupon,  df.format(dataBean.getLastPrice()));

        if (!TextUtils.isEmpty(dataBean.getTjRemark())) {
            holder.setText(R.id.tv_content, "              " + dataBean.getTjRemark());
        } else {
            holder.setText(R.id.tv_content, "");
        }

        TextView tv_original_price = holder.getView(R.id.tv_original_price);
        holder.setText(R.id.tv_original_price, "¥ " + df.format(dataBean.getGoodsPrice()));
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Unlike the prices, the coupon text is the raw actMoney value with no formatting.
        holder.setText(R.id.tv_coupon, dataBean.getActMoney() + "");


        TextView tv_sales = holder.getView(R.id.tv_sales);
        tv_sales.setVisibility(View.GONE);

        if (dataBean.getImgUrl() != null) {
            if (dataBean.getImgUrl().contains("http")) {
                Glide.with(mContext).load(dataBean.getImgUrl()).
                        placeholder(R.mipmap.place_holder_product).
                        into((SquareImageView) holder.getView(R.id.iv_logo));
            } else {
                Glide.with(mContext).load("http:" + dataBean.getImgUrl()).
                        placeholder(R.mipmap.place_holder_product).
                        into((SquareImageView) holder.getView(R.id.iv_logo));

            }

        }

        // Reward visibility needs a login, is_agents "3" and a bili other than "0" or "0.00";
        // every other path hides both reward views.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                    tvyongjin.setVisibility(View.VISIBLE);
                    // With is_team_zhuan "2" the multiplier is tb_zhuan_rate, otherwise bili. The
                    // reward is last price × TKMoneyRate / 100 × multiplier, rounded to 2 places,
                    // e.g. 19.9 × 20 / 100 × 0.5 = 1.99. Anything under 0.01 hides the line.
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        String xyong = Utils.round(((dataBean.getLastPrice() * dataBean.getTKMoneyRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                        if (Double.parseDouble(xyong) >= 0.01) {
                            holder.setText(R.id.tv_yongjin, "平台奖励¥" + xyong);
                        } else {
                            tvyongjin.setVisibility(View.GONE);
                        }
                    } else {
                        String xyong = Utils.round(((dataBean.getLastPrice() * dataBean.getTKMoneyRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";

                        if (Double.parseDouble(xyong) >= 0.01) {
                            holder.setText(R.id.tv_yongjin, "平台奖励¥" + xyong);
                        } else {
                            tvyongjin.setVisibility(View.GONE);
                        }
                    }
                } else {
                    tvyongjin.setVisibility(View.GONE);
                }
                tv_up_yongjin.setVisibility(View.GONE);
            } else {
                tvyongjin.setVisibility(View.GONE);
                tv_up_yongjin.setVisibility(View.GONE);
            }
        } else {
            tvyongjin.setVisibility(View.GONE);
            tv_up_yongjin.setVisibility(View.GONE);
        }
    }
}
