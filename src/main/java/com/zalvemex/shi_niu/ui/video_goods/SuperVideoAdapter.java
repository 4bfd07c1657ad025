/*
 * Fills one list cell per SuperVideoBean.DataBean.ListBean. The cell shows a rounded product
 * image, a title with a store icon in front, the after-coupon price, the struck-through original
 * price, sales and the coupon value. Some logged-in users also see a reward. The reward comes from
 * the after-coupon price, the item's commission percentage and a rate read from stored data
 * through Utils.getData.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.super_video.SuperVideoBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class SuperVideoAdapter extends BaseQuickAdapter<SuperVideoBean.DataBean.ListBean, BaseViewHolder> {
    List<SuperVideoBean.DataBean.ListBean> data;

    public SuperVideoAdapter(int layoutResId, @Nullable List<SuperVideoBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperVideoBean.DataBean.ListBean item) {
        // CenterCrop runs before the 25-pixel corner rounding, so the corners are cut from the
        // final cropped image.
        Glide.with(mContext).load(item.getGoodsImg())
                .placeholder(R.mipmap.place_holder_product)
                .transform(new CenterCrop(), new RoundedCorners(25))
                .into((SquareImageView) helper.getView(R.id.iv_super_video_pic));

        // The first character, "更", is covered by the icon span set on range 0 to 1. The space
        // keeps the icon apart from the goods name.
        SpannableString string = new SpannableString("更"+" "+item.getGoodsName());
        Drawable drawable_tb = mContext.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable drawable_tmall = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
        int w = 3;
        int h = 3;
        // Both icons are scaled to three quarters of their minimum size with integer division. For
        // example, 40 by 40 becomes 30 by 30.
        drawable_tb.setBounds(0, 0, drawable_tb.getMinimumWidth() * w / 4, drawable_tb.getMinimumHeight() * h / 4);
        drawable_tmall.setBounds(0, 0, drawable_tmall.getMinimumWidth() * w / 4, drawable_tmall.getMinimumHeight() * h / 4);
        CenterAlignImageSpan imageSpan_tb = new CenterAlignImageSpan(drawable_tb);
        CenterAlignImageSpan imageSpan_tm = new CenterAlignImageSpan(drawable_tmall);
        // A getTmall() value of 1 selects the icon_tmall2 drawable. Any other value uses icon_tb.
        if (1==item.getTmall()) {
            string.setSpan(imageSpan_tm, 0, 1, 1);
            helper.setText(R.id.tv_super_video_title, string);
        } else {
            string.setSpan(imageSpan_tb, 0, 1, 1);
            helper.setText(R.id.tv_super_video_title, string);
        }

        helper.setText(R.id.tv_super_video_after, item.getQuanhou());
        TextView before = helper.getView(R.id.tv_super_video_yuan);
        before.setText("¥" + item.getGoodsPrice());
        // setFlags replaces the paint's flags outright. Because cells are recycled, the
        // strike-through is set again on every bind.
        before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_super_video_num, item.getSales());
        helper.setText(R.id.tv_super_video_quan, item.getCouponPrice() + "元券");

        // The reward label stays visible only when is_login is "yes", is_agents is "3" and bili is
        // neither "0" nor "0.00". Every other path hides it, which also resets recycled cells.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if ("0".equals(Utils.getData(mContext, "bili", "0")) || "0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                    helper.setVisible(R.id.tv_super_video_give, false);
                } else {
                    helper.setVisible(R.id.tv_super_video_give, true);
                    // When is_team_zhuan is "2", tb_zhuan_rate replaces bili as the multiplier.
                    // Otherwise the formula is the same.
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        // The reward is quanhou × commission / 100 × rate, rounded to 2 places.
                        // For example, 50, 20 and 0.5 give 50 × 0.2 × 0.5 = 5. Non-numeric strings
                        // make parseDouble throw.
                        String team_money = "" + Utils.round((Double.parseDouble(item.getQuanhou()) * (Double.parseDouble(item.getCommission()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"))), 2);
                        // Results under 0.01 hide the label instead of showing a zero reward.
                        if (Double.parseDouble(team_money) >= 0.01) {
                            helper.setText(R.id.tv_super_video_give, "奖励¥" + team_money);
                        } else {
                            helper.setVisible(R.id.tv_super_video_give, false);
                        }
                    } else {
                        String team_money = "" + Utils.round((Double.parseDouble(item.getQuanhou()) * (Double.parseDouble(item.getCommission()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0"))), 2);
                        if (Double.parseDouble(team_money) >= 0.01) {
                            helper.setText(R.id.tv_super_video_give, "奖励¥" + team_money);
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
