/*
 * Fills one product row from a SuperGoodsHomeBean list item: cover image, a title with a shop
 * badge, prices, coupon, sales and viewer counts, and a reward amount. convert runs for every row
 * the adapter binds. It reads the item's fields together with the login and agent values that
 * Utils.getData returns for the current context. Tapping the row's ll_all container opens
 * SuperDetailActivity with the item's id and reports an event through
 * Utils.sendEventToUmHomeOther. Whether the reward text appears depends on the login flag,
 * is_agents, bili and the computed amount.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.super_video.SuperGoodsHomeBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class SuperGoodsAdapter extends BaseQuickAdapter<SuperGoodsHomeBean.DataBean.ListBean, BaseViewHolder> {

    public SuperGoodsAdapter(int layoutResId, List<SuperGoodsHomeBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SuperGoodsHomeBean.DataBean.ListBean item) {
        // The pattern keeps no fraction digits and rounds half-even, so a coupon price of "10.00"
        // shows as "10" and "4.5" shows as "4".
        DecimalFormat df = new DecimalFormat("######0");
        // The cover is center-cropped, then given corners of radius 25; the placeholder shows
        // while the image loads.
        Glide.with(mContext)
                .load(item.getContent())
                .placeholder(R.mipmap.place_holder_product)
                .transform(new CenterCrop(), new RoundedCorners(25))
                .into((SquareImageView) helper.getView(R.id.iv_super_video_pic));
        // The leading character is only a slot: the span set below covers index 0 to 1 and draws
        // the shop badge in its place, and the space separates the badge from the name.
        SpannableString spanStr = new SpannableString("更 " + item.getGoodsDetail().getGoodsName());
        Drawable drawable_tb = mContext.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable drawable_tmall = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
        // Both badges are scaled to three quarters of their minimum size; the integer math
        // truncates, so a width of 50 gives 50 × 3 / 4 = 37.
        drawable_tb.setBounds(0, 0, drawable_tb.getMinimumWidth() * 3 / 4, drawable_tb.getMinimumHeight() * 3 / 4);
        drawable_tmall.setBounds(0, 0, drawable_tmall.getMinimumWidth() * 3 / 4, drawable_tmall.getMinimumHeight() * 3 / 4);
        CenterAlignImageSpan imageSpan_tb = new CenterAlignImageSpan(drawable_tb);
        CenterAlignImageSpan imageSpan_tmall = new CenterAlignImageSpan(drawable_tmall);
        // getTmall() equal to 1 picks the Tmall badge; any other value, including 0, falls back to
        // the Taobao badge.
        if (1 == item.getGoodsDetail().getTmall()) {//天猫
            spanStr.setSpan(imageSpan_tmall, 0, 1, 1);
            helper.setText(R.id.tv_super_video_title, spanStr);
        } else {//淘宝
            spanStr.setSpan(imageSpan_tb, 0, 1, 1);
            helper.setText(R.id.tv_super_video_title, spanStr);
        }
        helper.setText(R.id.tv_super_video_guide, item.getTitle());
        helper.setText(R.id.tv_super_video_after, item.getGoodsDetail().getQuanhou());
        // Appending "" turns the number into text, so setText gets a CharSequence and doesn't
        // treat the int as a string resource id.
        helper.setText(R.id.tv_super_video_num, item.getPurchasedNum() + "");
        helper.setText(R.id.tv_num, item.getBuyingNum() + "人正在观看");
        TextView tv_super_video_yuan = helper.getView(R.id.tv_super_video_yuan);
        // Setting the paint flags this way strikes through the original price and keeps
        // anti-aliasing, but it drops any other flags the view had.
        tv_super_video_yuan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_super_video_yuan.setText("¥" + item.getGoodsDetail().getGoodsPrice());
        // parseDouble throws on a null or non-numeric coupon price, so a malformed item fails the
        // whole bind.
        helper.setText(R.id.tv_super_video_quan, df.format(Double.parseDouble(item.getGoodsDetail().getCouponPrice())) + "元券");

        // The listener captures this row's item and is set again on every bind, so a recycled row
        // opens the item it now shows.
        helper.getView(R.id.ll_all).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SuperDetailActivity.class);
            intent.putExtra("id", item.getId());
            mContext.startActivity(intent);
            Utils.sendEventToUmHomeOther(mContext, "爆款看货商品" + item.getId());
        });
        // The reward is computed only when is_login is "yes", is_agents is "3" and bili is neither
        // "0" nor "0.00". If bili is zero, only ll_coupon is hidden; in the other failing cases
        // only the reward text is hidden.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if ("0".equals(Utils.getData(mContext, "bili", "0")) || "0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                    helper.setVisible(R.id.ll_coupon, false);
                } else {
                    helper.setVisible(R.id.ll_coupon, true);
                    String jiangli;
                    // When is_team_zhuan is "2", the rate comes from tb_zhuan_rate instead of
                    // bili. For example, quanhou "20", commission "30" and rate "0.5" give 20 ×
                    // 0.30 × 0.5 = 3.0, which is passed to Utils.round with 2 and shown after
                    // "奖励¥".
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        jiangli = Utils.round(Double.parseDouble(item.getGoodsDetail().getQuanhou())
                                * (((Double.parseDouble(item.getGoodsDetail().getCommission())) / 100))
                                * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                        // The check parses the string built from Utils.round's result, so the 0.01
                        // threshold applies to the rounded value.
                        if (Double.parseDouble(jiangli) >= 0.01) {
                            helper.setText(R.id.tv_super_video_give, "奖励¥" + jiangli);
                            helper.setVisible(R.id.tv_super_video_give, true);
                        } else {
                            helper.setVisible(R.id.tv_super_video_give, false);
                        }
                    } else {
                        jiangli = Utils.round(Double.parseDouble(item.getGoodsDetail().getQuanhou())
                                * (((Double.parseDouble(item.getGoodsDetail().getCommission())) / 100))
                                * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";
                        if (Double.parseDouble(jiangli) >= 0.01) {
                            helper.setText(R.id.tv_super_video_give, "奖励¥" + jiangli);
                            helper.setVisible(R.id.tv_super_video_give, true);
                        } else {
                            helper.setVisible(R.id.tv_super_video_give, false);
                        }
                    }
                }
            } else {
                helper.setVisible(R.id.tv_super_video_give, false);
            }
        } else {
            helper.setVisible(R.id.tv_super_video_give, false);
        }
    }

}
