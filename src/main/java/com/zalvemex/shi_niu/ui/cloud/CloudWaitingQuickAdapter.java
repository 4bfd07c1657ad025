/*
 * Binds each waiting-list goods item into a recycled row: the title, the prices, the
 * recommendation remark, the image and an optional commission line. The title can get a small icon
 * in place of its first character, chosen by the goods link. The commission line shows only for a
 * logged-in user whose stored agent level and rate settings allow it. The amount is worked out
 * from the item's price and rate and a stored factor. The delete and pin buttons are registered as
 * child clicks, so the hosting screen handles them through the adapter's child-click listener.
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

public class CloudWaitingQuickAdapter extends BaseQuickAdapter<CloudWaitingBean.DataBean, BaseViewHolder> {

    /**
     * Used for drawables, for Glide loading and for reading stored settings through Utils.getData,
     * so it must outlive the adapter's use.
     */
    private Context mContext;

    public CloudWaitingQuickAdapter(int layoutResId, List<CloudWaitingBean.DataBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, CloudWaitingBean.DataBean item) {

        // Two decimals with at least one integer digit, so 12.5 renders as "12.50" and 0.456 as
        // "0.46".
        DecimalFormat df = new DecimalFormat("######0.00");
        DecimalFormat formatData = new DecimalFormat("######0.0");

        TextView tvYongjin = holder.getView(R.id.tv_yongjin);
        TextView tvUpYongjin = holder.getView(R.id.tv_up_yongjin);
        if (!TextUtils.isEmpty(item.getGoodsName())) {

            // The first character is only a placeholder that an image span covers; the space after
            // it keeps the icon apart from the goods name.
            SpannableString text = new SpannableString("更 " + item.getGoodsName());

            Drawable drawableD = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            Drawable drawableD2 = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);

            // Icons are drawn at three quarters of their intrinsic size with integer division, so
            // a 40 by 40 icon becomes 30 by 30.
            drawableD.setBounds(0, 0, drawableD.getMinimumWidth() * 3 / 4, drawableD.getMinimumHeight() * 3 / 4);
            drawableD2.setBounds(0, 0, drawableD2.getMinimumWidth() * 3 / 4, drawableD2.getMinimumHeight() * 3 / 4);
            CenterAlignImageSpan imageSpanD = new CenterAlignImageSpan(drawableD);
            CenterAlignImageSpan imageSpanD2 = new CenterAlignImageSpan(drawableD2);
            // Any non-empty link that lacks the checked host substring falls to the second icon,
            // so the choice rests on that one substring test.
            if (!TextUtils.isEmpty(item.getGoodsLink())) {
                if (item.getGoodsLink().contains("item.taobao.com")) {
                    // The span covers index 0 up to 1, exactly the placeholder character.
                    text.setSpan(imageSpanD, 0, 1, 1);
                    holder.setText(R.id.tv_item_title, text);
                } else {
                    text.setSpan(imageSpanD2, 0, 1, 1);
                    holder.setText(R.id.tv_item_title, text);
                }
            } else {
                // Without a link no icon is added, and the name is shown without the placeholder
                // prefix.
                holder.setText(R.id.tv_item_title, item.getGoodsName());
            }
        } else {
            holder.setText(R.id.tv_item_title, "~~~");
        }

        holder.setText(R.id.tv_price_after_coupon, "" + df.format(item.getLastPrice()));

        // The leading spaces indent the first line of the remark; an empty remark clears the text,
        // because rows are reused and would otherwise keep the previous item's remark.
        if (!TextUtils.isEmpty(item.getTjRemark())) {
            holder.setText(R.id.tv_content, "              " + item.getTjRemark());
        } else {
            holder.setText(R.id.tv_content, "");
        }

        // The listeners are re-registered on every bind so that recycled holders keep reporting
        // these two views.
        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.tv_up);
        // The button label toggles between unpin and pin to match the item's current top state.
        if (item.isIsTop()) {
            holder.setText(R.id.tv_up, "取消置顶");
        } else {
            holder.setText(R.id.tv_up, "置顶");
        }

        // The original price is struck through; the paint flags are set on every bind, and this
        // replaces any flags the paint already had.
        TextView tvOrigin = holder.getView(R.id.tv_original_price);
        holder.setText(R.id.tv_original_price, "¥ " + df.format(item.getGoodsPrice()));
        // strike-through plus anti-alias
        tvOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.setText(R.id.tv_coupon, "" + item.getActMoney());
        // Sales are never shown in this list.
        holder.getView(R.id.tv_sales).setVisibility(View.GONE);
        if (item.getImgUrl() != null) {
            if (item.getImgUrl().contains("http")) {
                Glide.with(mContext).load(item.getImgUrl()).placeholder(R.mipmap.place_holder_product).into((SquareImageView) holder.getView(R.id.iv_logo));
            } else {
                Glide.with(mContext).load("http:" + item.getImgUrl()).placeholder(R.mipmap.place_holder_product).into((SquareImageView) holder.getView(R.id.iv_logo));
            }

        }

        // The commission line appears only when is_login is "yes", is_agents is "3" and bili is
        // neither "0" nor "0.00". Every other path hides it.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if("3".equals(Utils.getData(mContext, "is_agents", ""))){
                if ("0".equals(Utils.getData(mContext, "bili", "0")) || "0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                    tvYongjin.setVisibility(View.GONE);
                }else {
                    tvYongjin.setVisibility(View.VISIBLE);
                    // When is_team_zhuan is "2", the stored tb_zhuan_rate replaces bili as the
                    // multiplier; the rest of the formula is the same.
                    if("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))){
                        // The amount is price times rate percent times factor. For example, price
                        // 100, rate 20 and factor 0.5 give 100 × 20 / 100 × 0.5 = 10.0, which is
                        // then passed to Utils.round with 2.
                        String commint = Utils.round(item.getLastPrice() * item.getTKMoneyRate() / 100.0 *Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                        // Values below one cent hide the line instead of showing a zero reward.
                        if(Double.parseDouble(commint) >= 0.01){
                            holder.setText(R.id.tv_yongjin, "平台奖励" + "\u00A5" + commint);
                        }else {
                            tvYongjin.setVisibility(View.GONE);
                        }

                    }else {
                        String commint = Utils.round(item.getLastPrice() * item.getTKMoneyRate() / 100.0 *Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";
                        if(Double.parseDouble(commint) >= 0.01){
                            holder.setText(R.id.tv_yongjin, "平台奖励" + "\u00A5" + commint);
                        }else {
                            tvYongjin.setVisibility(View.GONE);
                        }
                    }
                }
                // The second commission view is hidden on every path through this method.
                tvUpYongjin.setVisibility(View.GONE);
            }else {
                tvYongjin.setVisibility(View.GONE);
                tvUpYongjin.setVisibility(View.GONE);
            }
        } else {
            tvYongjin.setVisibility(View.GONE);
            tvUpYongjin.setVisibility(View.GONE);
        }
    }
}
