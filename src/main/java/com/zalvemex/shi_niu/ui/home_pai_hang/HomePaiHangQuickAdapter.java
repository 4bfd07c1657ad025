/*
 * Fills one row of a ranked product list from a HomePaiHangBean.DataBean. Each row gets a title
 * with a store icon, an after-coupon price, a struck-through original price, a whole-number coupon
 * value, a rank badge, sales, a video marker, an image and an optional reward line. The rank comes
 * from the row's adapter position, so the order of the list is the ranking. The tag field only
 * changes the sales label wording. The reward line depends on login and agent values read through
 * Utils.getData, not on the item alone.
 */
package com.zalvemex.shi_niu.ui.home_pai_hang;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.home_pai_hang.HomePaiHangBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class HomePaiHangQuickAdapter extends BaseQuickAdapter<HomePaiHangBean.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * A value of 2 selects the today's-sales label; any other value selects the two-hour label.
     * setTag affects rows bound after the change.
     */
    private int tag;

    public void setTag(int tag) {
        this.tag = tag;
    }

    public HomePaiHangQuickAdapter(int layoutResId, List<HomePaiHangBean.DataBean> data, Context mContext, int tag) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePaiHangBean.DataBean item) {
        // Two decimals and at least one integer digit: 12.5 prints as 12.50 and .5 as 0.50.
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        DecimalFormat df = new DecimalFormat("######0.0");
        ImageView iv = helper.getView(R.id.iv_share);
        TextView tv_yongjin = helper.getView(R.id.tv_yongjin);
        TextView tv_up_yongjin = helper.getView(R.id.tv_up_yongjin);

        if(!TextUtils.isEmpty(item.getBussName())){
            // The first character and its space are a placeholder. The image span covers index 0
            // to 1, so that character is drawn as the store icon, followed by the name.
            SpannableString msp = new SpannableString("更 "+ item.getBussName());

            Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            Drawable drawableleft = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);

            // Icons are shrunk to three quarters of their intrinsic size with integer division, so
            // 40 by 20 becomes 30 by 15.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth()*3/4, drawableLeft.getMinimumHeight()*3/4);
            drawableleft.setBounds(0, 0, drawableleft.getMinimumWidth()*3/4, drawableleft.getMinimumHeight()*3/4);

            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawableLeft);
            CenterAlignImageSpan imageSpan1 = new CenterAlignImageSpan(drawableleft);
            // A Tmall value of "0" selects icon_tb; any other non-null value selects icon_tmall2.
            if(item.getTmall()!=null){
                if("0".equals(item.getTmall())){
                    msp.setSpan(imageSpan, 0, 1, 1);
                    helper.setText(R.id.tv_item_title, msp);
                }else {
                    msp.setSpan(imageSpan1, 0, 1, 1);
                    helper.setText(R.id.tv_item_title, msp);
                }
            }else {
                helper.setText(R.id.tv_item_title, item.getBussName());
            }
        }else {
            helper.setText(R.id.tv_item_title,"标题丢失");
        }
        //券后价
        if(!TextUtils.isEmpty(item.getPriceQuanhou())){
            // Non-empty price strings must parse as doubles; "9.9" is shown as 9.90.
            helper.setText(R.id.tv_price_after_coupon,""+ decimalFormat.format(Double.parseDouble(item.getPriceQuanhou())));
        }else{
            helper.setText(R.id.tv_price_after_coupon,"--");
        }

        //原价
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        if(!TextUtils.isEmpty(item.getPriceShoujia())){
            helper.setText(R.id.tv_original_price,"¥ "+decimalFormat.format(Double.parseDouble(item.getPriceShoujia())));
        }else{
            helper.setText(R.id.tv_original_price,"¥ "+"--");
        }
        // setFlags replaces the paint flags rather than adding to them, so strike-through and
        // anti-alias become the whole flag set.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线

        if(!TextUtils.isEmpty(item.getYhqPrice())){
            // Only the integer part is shown. "5.00" splits on the escaped dot into "5" and "00",
            // so 5 is displayed. There is no rounding, so "5.99" also shows 5.
            if(item.getYhqPrice().contains(".")){
                String[] split = item.getYhqPrice().split("\\.");
                helper.setText(R.id.tv_coupon,""+split[0]);
            }else {
                helper.setText(R.id.tv_coupon,""+item.getYhqPrice());
            }
        }else{
            helper.setText(R.id.tv_coupon," --");
        }

        TextView tv_rank = helper.getView(R.id.tv_rank);
        TextView tv_rank2 = helper.getView(R.id.tv_rank2);
        tv_rank.getPaint().setFakeBoldText(true);

        // Positions are zero-based, so the first five rows (ranks 1 to 5) use tv_rank with its
        // image background. Later rows show tv_rank2 instead.
        if(helper.getAdapterPosition() +1 > 5){
            tv_rank.setVisibility(View.GONE);
            tv_rank2.setVisibility(View.VISIBLE);
        }else {
            tv_rank.setVisibility(View.VISIBLE);
            tv_rank2.setVisibility(View.GONE);
        }

        // Ranks 1 to 5 each get their own badge image. The default covers higher ranks, where
        // tv_rank is hidden anyway.
        switch (helper.getAdapterPosition()+1){
            case 1:
                tv_rank.setBackgroundResource(R.mipmap.pic_one);
                break;
            case 2:
                tv_rank.setBackgroundResource(R.mipmap.pic_two);
                break;
            case 3:
                tv_rank.setBackgroundResource(R.mipmap.pic_three);
                break;
            case 4:
                tv_rank.setBackgroundResource(R.mipmap.pic_four);
                break;
            case 5:
                tv_rank.setBackgroundResource(R.mipmap.pic_five);
                break;
            default:
                tv_rank.setBackgroundResource(R.mipmap.pic_ohter);
                break;
        }

        // Both views get the same number, so position 6 shows 7 in whichever one is visible.
        helper.setText(R.id.tv_rank,""+(helper.getAdapterPosition()+1));
        helper.setText(R.id.tv_rank2,""+(helper.getAdapterPosition()+1));


        if(!TextUtils.isEmpty(item.getRuningSales())){
            helper.setText(R.id.tv_sales, ""+item.getRuningSales());
        }else {
            helper.setText(R.id.tv_sales, "--");
        }
        if(2 == tag){
            helper.setText(R.id.tv1,"今日已销售 ");
        }else {
            helper.setText(R.id.tv1,"近2小时销量 ");
        }


        ImageView play_btn = helper.getView(R.id.play_btn);
        if(TextUtils.isEmpty(item.getVideoUrl())){
            play_btn.setVisibility(View.GONE);
        }else {
            play_btn.setVisibility(View.VISIBLE);
        }

        // An empty thumb shows the placeholder image.
        if (!TextUtils.isEmpty(item.getThumb())) {
            // A thumb that contains no "http" gets "http:" put in front before loading. The
            // placeholder shows until the image arrives.
            if (item.getThumb().contains("http")) {
                Glide.with(mContext)
                        .load(item.getThumb())
                        .placeholder(R.mipmap.place_holder_product)
                        .into((SquareImageView) helper.getView(R.id.iv_logo));
            } else {
                Glide.with(mContext)
                        .load("http:"+item.getThumb())
                        .placeholder(R.mipmap.place_holder_product)
                        .into((SquareImageView) helper.getView(R.id.iv_logo));
            }
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.place_holder_product)
                    .into((SquareImageView) helper.getView(R.id.iv_logo));
        }

        // The reward line can appear only for a logged-in user whose is_agents is "3" and whose
        // bili is neither "0" nor "0.00". Every other path hides it.
        if("yes".equals(Utils.getData(mContext,"is_login",""))){
            if("3".equals(Utils.getData(mContext,"is_agents",""))){
                //佣金显示判断

                if("0".equals(Utils.getData(mContext,"bili","0"))|| "0.00".equals(Utils.getData(mContext,"bili","0"))){
                    tv_yongjin.setVisibility(View.GONE);
                }else {
                    tv_yongjin.setVisibility(View.VISIBLE);

                    // The reward is the after-coupon price times the rate as a percent times a
                    // multiplier. The multiplier is tb_zhuan_rate when is_team_zhuan is "2",
                    // otherwise bili. For example, price 100, rate 20 and multiplier 0.5 give 100
                    // × 0.2 × 0.5 = 10 before rounding to two places. An empty price or rate hides
                    // the line; other values must parse as numbers here, or parseDouble throws.
                    if(TextUtils.isEmpty(item.getPriceQuanhou()) || TextUtils.isEmpty(item.getRate())) {
                        tv_yongjin.setVisibility(View.GONE);
                    }else if("2".equals(Utils.getData(mContext,"is_team_zhuan","0"))) {
                        String yongjin=""+Utils.round(Double.parseDouble(item.getPriceQuanhou())
                                *(Double.parseDouble(item.getRate())/100)
                                * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")),2);

                        // Results below 0.01, including zero from a zero rate, hide the line
                        // instead of showing a zero reward.
                        if(Double.parseDouble(yongjin)>=0.01){
                            helper.setText(R.id.tv_yongjin,"平台奖励¥"+yongjin);
                        }else {
                            tv_yongjin.setVisibility(View.GONE);
                        }
                    }else {
                        String yongjin=""+Utils.round(Double.parseDouble(item.getPriceQuanhou())
                                *(Double.parseDouble(item.getRate())/100)
                                * Double.parseDouble(Utils.getData(mContext, "bili", "0")),2);
                        if(Double.parseDouble(yongjin)>=0.01){
                            helper.setText(R.id.tv_yongjin,"平台奖励¥"+yongjin);
                        }else {
                            tv_yongjin.setVisibility(View.GONE);
                        }
                    }
                }

                //超级上级佣金
                tv_up_yongjin.setVisibility(View.GONE);
            }else {
                tv_yongjin.setVisibility(View.GONE);
            }
        }else {
            tv_yongjin.setVisibility(View.GONE);
        }

    }

}
