/*
 * Binds each product in a search result list to its row view. BaseQuickAdapter calls convert once
 * per visible row and passes the row's DataBean. convert fills in several parts of the row: a
 * title that starts with a platform icon, the price after coupon, a struck-through original price,
 * the coupon amount, the shop name, the sales count, the play button and the thumbnail. It then
 * shows a reward amount only when settings read through Utils.getData allow it.
 */
package com.zalvemex.shi_niu.ui.search_result;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Rows are recycled, so each branch below sets visibility explicitly instead of relying on the
 * layout's defaults.
 */
public class SearchAllQuickAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    /**
     * Used for loading drawables, for Glide requests, and as the context for every Utils.getData
     * lookup.
     */
    private Context mContext;

    public SearchAllQuickAdapter(int layoutResId, List<DataBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        // df1 always gives two decimals, so 12.5 becomes "12.50". df2 gives one decimal and is
        // used only for sales counts in units of ten thousand.
        DecimalFormat df1 = new DecimalFormat("######0.00");
        DecimalFormat df2 = new DecimalFormat("######0.0");
        TextView textView = helper.getView(R.id.tv_yongjin);
        TextView tv_up_yongjin = helper.getView(R.id.tv_up_yongjin);
        LinearLayout ll_coupon = helper.getView(R.id.ll_coupon);

        if (!TextUtils.isEmpty(item.getBussName())) {
            // The leading character is a placeholder that the icon span below covers at index 0 to
            // 1. The space keeps the icon apart from the name.
            SpannableString spannableString = new SpannableString("更 " + item.getBussName());

            Drawable drawable_tb = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            Drawable drawable_tmall = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
            // An image span draws its drawable at the drawable's bounds, so without these calls
            // the icons would have zero size and not appear.
            drawable_tb.setBounds(0, 0, drawable_tb.getMinimumWidth(), drawable_tb.getMinimumHeight());
            drawable_tmall.setBounds(0, 0, drawable_tmall.getMinimumWidth(), drawable_tmall.getMinimumHeight());

            CenterAlignImageSpan image_Span_tb = new CenterAlignImageSpan(drawable_tb);
            CenterAlignImageSpan image_Span_tmall = new CenterAlignImageSpan(drawable_tmall);

            // A tmall value of "0" selects the tb icon, and any other non-empty value selects the
            // tmall icon. When tmall is empty, the plain name is set.
            if (!TextUtils.isEmpty(item.getTmall())) {
                if ("0".equals(item.getTmall())) {
                    spannableString.setSpan(image_Span_tb, 0, 1, 1);
                    helper.setText(R.id.tv_item_title, spannableString);
                } else {
                    spannableString.setSpan(image_Span_tmall, 0, 1, 1);
                    helper.setText(R.id.tv_item_title, spannableString);
                }
            } else {
                helper.setText(R.id.tv_item_title, item.getBussName());
            }
        } else {
            helper.setText(R.id.tv_item_title, "标题丢失");
        }


        // This price is overwritten further down with shoujia whenever the coupon fee is "0" or
        // empty.
        if (!TextUtils.isEmpty(item.getJuanhou()))
            helper.setText(R.id.tv_price_after_coupon, ("" + df1.format(Double.parseDouble(item.getJuanhou()))));
        else
            helper.setText(R.id.tv_price_after_coupon, "--");

        TextView tv_org_prc = helper.getView(R.id.tv_original_price);
        if (!TextUtils.isEmpty(item.getShoujia()))
            helper.setText(R.id.tv_original_price, ("¥ " + df1.format(Double.parseDouble(item.getShoujia()))));
        else
            helper.setText(R.id.tv_original_price, "¥ --");
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again together with
        // the strike-through.
        tv_org_prc.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        if (!TextUtils.isEmpty(item.getQuanFee())) {

            // A coupon fee of "0" means no coupon. The coupon block and the struck-through price
            // are hidden, and the main price shows shoujia instead of juanhou.
            if ("0".equals(item.getQuanFee())) {
                ll_coupon.setVisibility(View.GONE);
                tv_org_prc.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(item.getShoujia()))
                    helper.setText(R.id.tv_price_after_coupon, ("" + df1.format(Double.parseDouble(item.getShoujia()))));
                else
                    helper.setText(R.id.tv_price_after_coupon, "--");

            } else {
                ll_coupon.setVisibility(View.VISIBLE);
                tv_org_prc.setVisibility(View.VISIBLE);
                // Only the integer part of the fee is shown, so "5.00" is displayed as "5".
                if (item.getQuanFee().contains(".")) {
                    String[] quanFeeParts = item.getQuanFee().split("\\.");
                    helper.setText(R.id.tv_coupon, ("" + quanFeeParts[0]));
                } else {
                    helper.setText(R.id.tv_coupon, ("" + item.getQuanFee()));
                }
            }

        } else {
            // An empty coupon fee is handled the same way as "0".
            ll_coupon.setVisibility(View.GONE);
            tv_org_prc.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getShoujia()))
                helper.setText(R.id.tv_price_after_coupon, ("" + df1.format(Double.parseDouble(item.getShoujia()))));
            else
                helper.setText(R.id.tv_price_after_coupon, "--");

        }
        if (!TextUtils.isEmpty(item.getShopTitle())) {
            helper.setText(R.id.tv_shop_name, item.getShopTitle());
        } else {
            helper.setText(R.id.tv_shop_name, "");
        }

        // Counts above 10000 are shown in units of 万 with one decimal, so 25300 gives 2.53 and is
        // displayed as "2.5万人已抢". A count of exactly 10000 stays as "10000人已抢".
        if (!TextUtils.isEmpty(item.getSales())) {
            if (Integer.parseInt(item.getSales()) > 10000) {
                double sale = (double) (Integer.parseInt(item.getSales()));
                String st_sale = df2.format((sale / 10000.0)) + "万人已抢";
                helper.setText(R.id.tv_sales, st_sale);
            } else {
                helper.setText(R.id.tv_sales, item.getSales() + "人已抢");
            }
        } else {
            helper.setText(R.id.tv_sales, "--人已抢");
        }

        ImageView play_btn = helper.getView(R.id.play_btn);
        if (TextUtils.isEmpty(item.getVideoUrl())) {
            play_btn.setVisibility(View.GONE);
        } else {
            play_btn.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(item.getPic())) {
            // Addresses that do not contain "http" get "http:" added in front, so a value that
            // starts with "//" becomes a full http address.
            if (item.getPic().contains("http")) {
                Glide.with(mContext).load(item.getPic()).
                        placeholder(R.mipmap.place_holder_product)
                        .transform(new RoundedCorners(25))
                        .into((SquareImageView) helper.getView(R.id.iv_logo));
            } else {
                Glide.with(mContext).load(("http:" + item.getPic())).
                        transform(new RoundedCorners(25))
                        .placeholder(R.mipmap.place_holder_product)
                        .into((SquareImageView) helper.getView(R.id.iv_logo));
            }
        } else {
            Glide.with(mContext).clear((View) helper.getView(R.id.iv_logo));
            helper.setImageResource(R.id.iv_logo, R.mipmap.place_holder_product);
        }

        // The reward line appears only when is_login is "yes", is_agents is "3", bili is
        // neither "0" nor "0.00", and juanhou and commissionRate are both present. In every other
        // case it is hidden.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {

            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {

                if ("0".equals(Utils.getData(mContext, "bili", "0")) || "0.00".equals(Utils.getData(mContext, "bili", "0"))
                        || TextUtils.isEmpty(item.getJuanhou()) || TextUtils.isEmpty(item.getCommissionRate())){
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    // 2团队赚
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        // In team mode the reward is juanhou × commissionRate / 100 ×
                        // tb_zhuan_rate, rounded to 2 places. For example, 20 × 10 / 100 × 0.5
                        // gives 1. Results below 0.01 hide the reward instead of showing zero.
                        String tb_zhuan_rate = Utils.getData(mContext, "tb_zhuan_rate", "0");
                        String reward = "" + Utils.round((Double.parseDouble(item.getJuanhou()) *
                                (Double.parseDouble(item.getCommissionRate()) / 100.0) *
                                (Double.parseDouble(tb_zhuan_rate))), 2);
                        if (Double.parseDouble(reward) >= 0.01)
                            helper.setText(R.id.tv_yongjin, "奖励¥" + reward);
                        else
                            textView.setVisibility(View.GONE);

                    } else {

                        // Outside team mode the same formula applies, but it uses the stored bili
                        // value as the multiplier instead of tb_zhuan_rate.
                        String reward = "" + Utils.round((Double.parseDouble(item.getJuanhou()) *
                                (Double.parseDouble(item.getCommissionRate()) / 100)) *
                                Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2);
                        if (Double.parseDouble(reward) >= 0.01)
                            helper.setText(R.id.tv_yongjin, "奖励¥" + reward);
                        else
                            textView.setVisibility(View.GONE);
                    }
                }
                // tv_up_yongjin is hidden on every path, whatever the login or agent state.
                tv_up_yongjin.setVisibility(View.GONE);

            } else {
                textView.setVisibility(View.GONE);
                tv_up_yongjin.setVisibility(View.GONE);
            }

        } else {
            textView.setVisibility(View.GONE);
            tv_up_yongjin.setVisibility(View.GONE);
        }
    }
}
