/*
 * Binds one product card per list entry in the same way as the home adapter, but reads a flatter
 * item model: name, image, prices, sales and commission come straight from the list item. Each
 * bind sizes the card from the screen width, sets the edge views by position, and loads the
 * rounded image. It also builds the icon-prefixed title and fills the prices and coupon. Unlike
 * the home adapter, it attaches no click listener and shows no viewer count, and the reward label
 * is again gated on values read from Utils.getData.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.super_video.SuperGoodsNewHomeBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;

public class SuperGoodsHomeNewAdapter extends BaseQuickAdapter<SuperGoodsNewHomeBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * allData defaults to 0, and in that state no row is treated as last until setAllData supplies
     * the item count.
     */
    private int windowWidth, allData = 0;

    public SuperGoodsHomeNewAdapter(int layoutResId, int windowWidth) {
        super(layoutResId);
        this.windowWidth = windowWidth;
    }

    public void setAllData(int allData) {
        this.allData = allData;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperGoodsNewHomeBean.DataBean.ListBean item) {
        RelativeLayout lin = helper.getView(R.id.ll_all);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) lin.getLayoutParams();
        // Same 328:375 ratio as the home adapter, with integer truncation: a width of 720 gives
        // 236160 / 375 = 629.
        layoutParams.width = windowWidth * 328 / 375;
        lin.setLayoutParams(layoutParams);
        // Position 0 hides view1 and position allData - 1 hides view2. Middle rows show both.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view1, true);
            helper.setGone(R.id.view2, false);
        } else if (helper.getAdapterPosition() == allData - 1) {
            helper.setGone(R.id.view1, false);
            helper.setGone(R.id.view2, true);
        } else {
            helper.setGone(R.id.view1, false);
            helper.setGone(R.id.view2, false);
        }
        // Coupon amounts print as whole numbers rounded half-even, so "3.50" becomes "4" and
        // "2.50" becomes "2".
        DecimalFormat df = new DecimalFormat("######0");
        Glide.with(mContext).load(item.getGoods_img()).placeholder(R.mipmap.place_holder_product)

                .transform(new CenterCrop(), new RoundedCorners(25))
                .into((SquareImageView) helper.getView(R.id.iv_super_video_pic));
        // The first character is only a placeholder under the image span set below.
        SpannableString spanText = new SpannableString("更 " + item.getGoods_name());
        Drawable drawableTB = mContext.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable drawableTM = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
        // Icons are shrunk to three quarters of their minimum size in integer maths, so a width of
        // 50 becomes 37.
        drawableTB.setBounds(0, 0, drawableTB.getMinimumWidth() * 3 / 4,
                drawableTB.getMinimumHeight() * 3 / 4);
        drawableTM.setBounds(0, 0, drawableTM.getMinimumWidth() * 3 / 4,
                drawableTM.getMinimumHeight() * 3 / 4);
        CenterAlignImageSpan imageSpanTB = new CenterAlignImageSpan(drawableTB);
        CenterAlignImageSpan imageSpanTM = new CenterAlignImageSpan(drawableTM);
        // the first character is replaced by the Tmall or Taobao icon
        if (1 == item.getTmall()) {
            spanText.setSpan(imageSpanTM, 0, 1, 1);
        } else {
            spanText.setSpan(imageSpanTB, 0, 1, 1);
        }
        // The title is set once after either icon is attached, whichever store flag applies.
        helper.setText(R.id.tv_super_video_title, spanText);
        helper.setText(R.id.tv_super_video_guide, item.getTitle());
        helper.setText(R.id.tv_super_video_after, item.getQuanhou());
        helper.setText(R.id.tv_super_video_num, item.getSales() + "");
        TextView textV = helper.getView(R.id.tv_super_video_yuan);
        // strike-through and anti-alias
        textV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textV.setText("¥" + item.getGoods_price());
        // getCoupon_price must parse as a double, or convert throws.
        helper.setText(R.id.tv_super_video_quan, df.format(Double.parseDouble(item.getCoupon_price())) + "元券");


        // The label shows only for a logged-in user whose is_agents is "3" and whose bili is not
        // "0" or "0.00".
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if ("0".equals(Utils.getData(mContext, "bili", "0")) || "0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                    helper.setVisible(R.id.tv_super_video_give, false);
                } else {
                    helper.setVisible(R.id.tv_super_video_give, true);
                    // A team value of "2" switches the multiplier from bili to tb_zhuan_rate.
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        // The reward is quanhou × commission percent × rate, rounded to two
                        // places. For example, 100 × 10 / 100 × 0.2 = 2.0.
                        String reward = "" + Utils.round(Double.parseDouble(item.getQuanhou())
                                * (Double.parseDouble(item.getCommission()) / 100.0)
                                * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2);
                        // Values below 0.01 hide the label again after it was made visible.
                        if (Double.parseDouble(reward) >= 0.01) {
                            helper.setText(R.id.tv_super_video_give, "奖励¥" + reward);
                        } else {
                            helper.setVisible(R.id.tv_super_video_give, false);
                        }
                    } else {
                        String reward = "" + Utils.round(Double.parseDouble(item.getQuanhou())
                                * (Double.parseDouble(item.getCommission()) / 100.0)
                                * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2);
                        if (Double.parseDouble(reward) >= 0.01) {
                            helper.setText(R.id.tv_super_video_give, "奖励¥" + reward);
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
