/*
 * Binds one product card per list entry in a RecyclerView, using BaseQuickAdapter's convert
 * callback for each visible row. Each call sizes the card from the screen width, toggles two edge
 * views by adapter position, loads a rounded product image, and builds a title with a store icon
 * drawn over its first character. It then fills the prices, the coupon amount, the purchase count
 * and the viewer count. It also sets a click that opens SuperDetailActivity. The reward label
 * reads login, agent level and rate values through Utils.getData on every bind, so changes to
 * those values show up on the next rebind.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.content.Intent;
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
import com.zalvemex.shi_niu.bean.super_video.SuperGoodsHomeBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;

public class SuperGoodsHomeAdapter extends BaseQuickAdapter<SuperGoodsHomeBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * windowWidth is fixed by the constructor. allData stays 0 until setAllData is called, and
     * while it is 0 the last-item test compares against -1 and never matches.
     */
    private int windowWidth, allData = 0;

    public SuperGoodsHomeAdapter(int layoutResId, int windowWidth) {
        super(layoutResId);
        this.windowWidth = windowWidth;
    }

    /**
     * Must be given the list's item count so that convert can recognise the last position.
     */
    public void setAllData(int allData) {
        this.allData = allData;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperGoodsHomeBean.DataBean.ListBean item) {
        RelativeLayout lin = helper.getView(R.id.ll_all);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) lin.getLayoutParams();
        // The card width keeps a 328:375 ratio to the screen, and integer maths multiplies before
        // dividing: a width of 1080 gives 354240 / 375 = 944, with the fraction dropped.
        layoutParams.width = windowWidth * 328 / 375;
        lin.setLayoutParams(layoutParams);
        // The first row hides view1 and the row at allData - 1 hides view2, while every other row
        // shows both. With a single item only the first branch runs, because position 0 is tested
        // first.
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
        // No fraction digits are kept, and DecimalFormat rounds half-even, so "10.00" formats as
        // "10", "5.5" as "6" and "4.5" as "4".
        DecimalFormat df = new DecimalFormat("######0");
        Glide.with(mContext).load(item.getContent()).placeholder(R.mipmap.place_holder_product)

                .transform(new CenterCrop(), new RoundedCorners(25))
                .into((SquareImageView) helper.getView(R.id.iv_super_video_pic));
        // The leading character and the space give the image span a slot to cover, so the goods
        // name starts after the icon.
        SpannableString spanText = new SpannableString("更 " + item.getGoodsDetail().getGoodsName());
        Drawable drawableTB = mContext.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable drawableTM = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
        // Both icons are scaled to three quarters of their intrinsic size, so a 48x32 icon draws
        // at 36x24.
        drawableTB.setBounds(0, 0, drawableTB.getMinimumWidth() * 3 / 4,
                drawableTB.getMinimumHeight() * 3 / 4);
        drawableTM.setBounds(0, 0, drawableTM.getMinimumWidth() * 3 / 4,
                drawableTM.getMinimumHeight() * 3 / 4);
        CenterAlignImageSpan imageSpanTB = new CenterAlignImageSpan(drawableTB);
        CenterAlignImageSpan imageSpanTM = new CenterAlignImageSpan(drawableTM);
        // the first character is replaced by the Tmall or Taobao icon
        if (1 == item.getGoodsDetail().getTmall()) {
            spanText.setSpan(imageSpanTM, 0, 1, 1);
            helper.setText(R.id.tv_super_video_title, spanText);

        } else {
            spanText.setSpan(imageSpanTB, 0, 1, 1);
            helper.setText(R.id.tv_super_video_title, spanText);
        }
        helper.setText(R.id.tv_super_video_guide, item.getTitle());
        helper.setText(R.id.tv_super_video_after, item.getGoodsDetail().getQuanhou());
        helper.setText(R.id.tv_super_video_num, item.getPurchasedNum() + "");
        helper.setText(R.id.tv_num, item.getBuyingNum() + "人正在观看");
        TextView textV = helper.getView(R.id.tv_super_video_yuan);
        // strike-through and anti-alias
        textV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textV.setText("¥" + item.getGoodsDetail().getGoodsPrice());
        // getCouponPrice must hold a numeric string, because Double.parseDouble throws
        // NumberFormatException on anything else, and that exception would escape convert.
        helper.setText(R.id.tv_super_video_quan, df.format(Double.parseDouble(item.getGoodsDetail().getCouponPrice())) + "元券");

        // The click passes the item id as the "id" extra and also sends a label built from the
        // same id to Utils.sendEventToUmHomeOther.
        helper.getView(R.id.ll_all).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SuperDetailActivity.class);
            intent.putExtra("id", item.getId());
            mContext.startActivity(intent);
            Utils.sendEventToUmHomeOther(mContext, "爆款看货商品" + item.getId());
        });
        // The reward label appears only when the user is logged in, is_agents equals "3" and bili
        // is neither "0" nor "0.00". Every other case hides it.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if ("0".equals(Utils.getData(mContext, "bili", "0")) || "0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                    helper.setVisible(R.id.tv_super_video_give, false);
                } else {
                    helper.setVisible(R.id.tv_super_video_give, true);
                    // When is_team_zhuan is "2", the stored tb_zhuan_rate replaces bili as the
                    // multiplier. The formula is otherwise the same.
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        // The reward is quanhou × commission / 100 × rate, rounded to two places
                        // by Utils.round. For example, 20 × 30 / 100 × 0.5 = 3.0 gives a label
                        // ending in "3.0".
                        String reward = "" + Utils.round(Double.parseDouble(item.getGoodsDetail().getQuanhou())
                                * (Double.parseDouble(item.getGoodsDetail().getCommission()) / 100.0)
                                * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2);
                        // A result under 0.01 hides the label instead of showing a zero reward,
                        // even though the row has just made it visible.
                        if (Double.parseDouble(reward) >= 0.01) {
                            helper.setText(R.id.tv_super_video_give, "奖励¥" + reward);
                        } else {
                            helper.setVisible(R.id.tv_super_video_give, false);
                        }
                    } else {
                        String reward = "" + Utils.round(Double.parseDouble(item.getGoodsDetail().getQuanhou())
                                * (Double.parseDouble(item.getGoodsDetail().getCommission()) / 100.0)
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
