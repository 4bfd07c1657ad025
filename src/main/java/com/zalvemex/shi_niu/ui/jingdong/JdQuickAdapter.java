/*
 * Fills one JD product row of a list with the product data. This covers a title with a leading JD
 * icon, original and after-coupon prices, the coupon amount and a rounded product image. Logged-in
 * users whose agent level is "3" also see an estimated reward. The constructor prepares one icon
 * span that convert reuses for every row. BaseQuickAdapter calls convert for each bound position,
 * and it reads the login, agent and rate settings through Utils.getData on every call, so a
 * changed setting shows on the next bind.
 */
package com.zalvemex.shi_niu.ui.jingdong;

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
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class JdQuickAdapter extends BaseQuickAdapter<JdShopBean.DataBean.ListBean, BaseViewHolder> {
    private Context mContext;

    //图标
    private CenterAlignImageSpan imageSpanJd;

    public JdQuickAdapter(int layoutResId, List<JdShopBean.DataBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        Drawable jdd = context.getResources().getDrawable(R.mipmap.jd_icon);
        // The icon is scaled to three quarters with integer math, so a minimum size of 41x21
        // becomes 30x15.
        jdd.setBounds(0, 0, jdd.getMinimumWidth() * 3 / 4, jdd.getMinimumHeight() * 3 / 4);
        imageSpanJd = new CenterAlignImageSpan(jdd);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdShopBean.DataBean.ListBean item) {
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        TextView tvYongjin = helper.getView(R.id.tv_yongjin);
        if (!TextUtils.isEmpty(item.getGoods_name())) {
            SpannableString string = new SpannableString("更 " + item.getGoods_name());
            // The span covers only index 0, so the placeholder character 更 is drawn as the icon
            // and the following space keeps a gap before the name.
            string.setSpan(imageSpanJd, 0, 1, 1);
            helper.setText(R.id.tv_item_title, string);
        } else {
            helper.setText(R.id.tv_item_title, "标题丢失！");
        }
        TextView tvOrigin = helper.getView(R.id.tv_original_price);
        TextView tvUpYongjin = helper.getView(R.id.tv_up_yongjin);
        String price = item.getGoods_price() + "";
        // A whole-number goods price such as 59.0 shows as "¥ 59". The coupon price then drops
        // its ".0" only when it is whole, so 49.9 stays 49.9. Otherwise both prices print Java's double text.
        if (price.endsWith(".0")) {
            helper.setText(R.id.tv_original_price, "¥ " + (int) item.getGoods_price());
            helper.setText(R.id.tv_price_after_coupon, item.getCoupon_price() % 1 == 0 ? (int) item.getCoupon_price() + "" : item.getCoupon_price() + "");
        } else {
            helper.setText(R.id.tv_original_price, "¥ " + (item.getGoods_price()));
            helper.setText(R.id.tv_price_after_coupon, item.getCoupon_price() + "");
        }
        // setFlags replaces the paint's flags with strike-through plus anti-alias on every bind.
        tvOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_coupon, (int) item.getDiscount_price() + "元券");
        ImageView playBtn = helper.getView(R.id.play_btn);
        playBtn.setVisibility(View.GONE);
        Glide.with(mContext)
                .load(item.getGoods_img())
                .placeholder(R.mipmap.iv_jd_qs)
                .transform(new RoundedCorners(25))
                .into((SquareImageView) helper.getView(R.id.iv_logo));

        // Rows are reused, so every branch sets both reward views' visibility. Leaving one out
        // would show a previous row's state.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                // A jd_rate of "0" or "0.00", or none stored, hides the reward.
                if ("0.00".equals(Utils.getData(mContext, "jd_rate", "0")) || "0".equals(Utils.getData(mContext, "jd_rate", "0"))) {
                    tvYongjin.setVisibility(View.GONE);
                } else {
                    tvYongjin.setVisibility(View.VISIBLE);
                    String yongjin;
                    // Reward = coupon price × commission / 100 × rate, so 50 × 20 / 100 × 0.5
                    // gives 5.00. parseDouble throws if the stored rate is not numeric.
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {//团队赚
                        yongjin = decimalFormat.format(item.getCoupon_price() * item.getCommission() / 100.0 * Double.parseDouble(Utils.getData(mContext, "jd_zhuan_rate", "0.00")));
                    } else {
                        //直接赚
                        yongjin = decimalFormat.format(item.getCoupon_price() * item.getCommission() / 100.0 * Double.parseDouble(Utils.getData(mContext, "jd_rate", "0.00")));
                    }
                    helper.setText(R.id.tv_yongjin, "平台奖励¥" + yongjin);
                }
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
}
