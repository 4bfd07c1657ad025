/*
 * Renders each featured product as one page of a ViewPager. instantiateItem inflates a fresh page,
 * attaches it to the container and fills it through bind, and destroyItem removes it, so the page
 * view itself is the key that isViewFromObject compares. bind sets the image, a title with a
 * platform badge, the shop, coupon, prices, an optional reward amount and the sales count, reading
 * the agent settings through Utils.getData. Tapping the page copies the product into a DataBean
 * and opens ProductInfoActivity with it.
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.banner.FuLIBean;
import com.zalvemex.shi_niu.bean.product.DataBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class StarProductViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<FuLIBean.DataBean.ProductsBean> dataList;
    /**
     * df gives two fixed decimals for the price sent on click, so 9.9 becomes "9.90". df2 gives
     * one decimal for sales counted in ten-thousands.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    DecimalFormat df2 = new DecimalFormat("######0.0");

    public StarProductViewPagerAdapter(List<FuLIBean.DataBean.ProductsBean> dataList, Context context) {
        mContext = context;
        this.dataList = dataList;
    }

    public int getCount() {
        return dataList.size();
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_product_linear_pager, container, false);
        container.addView(view);
        // Pages are never recycled, so bind always runs on a newly inflated view and must set
        // every field itself.
        bind(dataList.get(position), view);
        return view;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void bind(FuLIBean.DataBean.ProductsBean starDataBean, View view) {
        LinearLayout llAll = view.findViewById(R.id.ll_all);
        SquareImageView productImage = view.findViewById(R.id.iv_logo);
        ImageView playBtn = view.findViewById(R.id.play_btn);
        TextView itemTitle = view.findViewById(R.id.tv_item_title);
        LinearLayout llCoupon = view.findViewById(R.id.ll_coupon);
        TextView tvCoupon = view.findViewById(R.id.tv_coupon);
        LinearLayout llYongjin = view.findViewById(R.id.ll_yongjin);
        TextView tvYongjin = view.findViewById(R.id.tv_yongjin);
        TextView tvPriceAfterCoupon = view.findViewById(R.id.tv_price_after_coupon);
        TextView tvOriginalPrice = view.findViewById(R.id.tv_original_price);
        TextView tvSales = view.findViewById(R.id.tv_sales);
        TextView tvUpYongjin = view.findViewById(R.id.tv_up_yongjin);

        if (starDataBean.getThumb() != null) {
            if (starDataBean.getThumb().contains("http")){
                Glide.with(mContext).load(starDataBean.getThumb())
                        .transform(new CenterCrop(), new RoundedCorners(25))
                        .placeholder(R.mipmap.place_holder_product)
                        .into(productImage);
            }else {
                Glide.with(mContext).load("http:" + starDataBean.getThumb())
                        .transform(new CenterCrop(), new RoundedCorners(25))
                        .placeholder(R.mipmap.place_holder_product)
                        .into(productImage);
            }
        }

        if (!TextUtils.isEmpty(starDataBean.getVideo_url())) {
            playBtn.setVisibility(View.VISIBLE);
        } else {
            playBtn.setVisibility(View.GONE);
        }
//在商品名称前拼接图片
        if (!TextUtils.isEmpty(starDataBean.getBuss_name())) {
            // The leading character is only a slot. An image span over index 0 to 1 draws a badge
            // in its place, and the space keeps the badge apart from the name.
            SpannableString spanString = new SpannableString("更 " + starDataBean.getBuss_name());
            Drawable taoBaoDrawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            Drawable tb30Drawable = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
            taoBaoDrawable.setBounds(0, 0, taoBaoDrawable.getMinimumWidth(), taoBaoDrawable.getMinimumHeight());
            tb30Drawable.setBounds(0, 0, tb30Drawable.getMinimumWidth(), tb30Drawable.getMinimumHeight());
            CenterAlignImageSpan taoBaoImageSpan = new CenterAlignImageSpan(taoBaoDrawable);
            CenterAlignImageSpan tb30ImageSpan = new CenterAlignImageSpan(tb30Drawable);
            //判断是否是天猫
            if (!TextUtils.isEmpty(starDataBean.getTmall())) {
                if ("0".equals(starDataBean.getTmall())) {
                    spanString.setSpan(taoBaoImageSpan, 0, 1, 1);
                    itemTitle.setText(spanString);
                } else {
                    spanString.setSpan(tb30ImageSpan, 0, 1, 1);
                    itemTitle.setText(spanString);
                }
            } else {
                itemTitle.setText(starDataBean.getBuss_name());
            }
        } else {
            itemTitle.setText("--");
        }
        //店铺名称
        TextView tvShopName = view.findViewById(R.id.tv_shop_name);
        ImageView ivShop = view.findViewById(R.id.iv_shop);
        if (!TextUtils.isEmpty(starDataBean.getNick())){
            tvShopName.setVisibility(View.VISIBLE);
            ivShop.setVisibility(View.VISIBLE);
            tvShopName.setText(starDataBean.getNick());
        }else {
            tvShopName.setVisibility(View.GONE);
            ivShop.setVisibility(View.GONE);
        }

        // A coupon amount of exactly "0" hides the coupon block. Otherwise only the integer part
        // is shown, so "12.50" is split at the dot into "12".
        if ("0".equals(starDataBean.getYouhuiquan_price())) {
            llCoupon.setVisibility(View.GONE);
        } else {
            llCoupon.setVisibility(View.VISIBLE);
            tvOriginalPrice.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(starDataBean.getYouhuiquan_price())) {
                if (starDataBean.getYouhuiquan_price().contains(".")) {
                    tvCoupon.setText("" + starDataBean.getYouhuiquan_price().split("\\.")[0]);
                } else {
                    tvCoupon.setText("" + starDataBean.getYouhuiquan_price());
                }
            } else {
                tvCoupon.setText("--");
            }
        }

        if (!TextUtils.isEmpty(starDataBean.getPrice_shoujia())) {
            tvOriginalPrice.setText("¥ " + starDataBean.getPrice_shoujia());
            // setFlags replaces the paint's existing flags rather than adding to them, so both
            // flags must be given together here.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //删除线和抗锯齿

        } else {
            tvOriginalPrice.setText("--");
        }
        if (!TextUtils.isEmpty(starDataBean.getPrice_juanhou())) {
            tvPriceAfterCoupon.setText(starDataBean.getPrice_juanhou());
        } else {
            tvPriceAfterCoupon.setText("--");
        }
        // The reward line is considered only when the stored is_agents is "3" and the stored bili
        // is neither "0" nor "0.00". In every other case it is hidden.
        if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
            if (!"0".equals(Utils.getData(mContext, "bili", "0")) &&
                    !"0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                llYongjin.setVisibility(View.VISIBLE);
                tvYongjin.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(starDataBean.getCommission_rate()) && !TextUtils.isEmpty(starDataBean.getPrice_juanhou())) {
                    tvYongjin.setVisibility(View.VISIBLE);
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        // The reward is the after-coupon price × commission percent / 100 × a
                        // stored factor, passed to Utils.round with 2. The factor is tb_zhuan_rate
                        // when is_team_zhuan is "2" and bili otherwise. For example, price "50",
                        // rate "20" and factor 0.5 give 50 × 0.2 × 0.5 = 5.
                        String yongjin = Utils.round(Double.parseDouble(starDataBean.getPrice_juanhou()) * (Double.parseDouble(starDataBean.getCommission_rate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                        // If the result is below 0.01, the reward text is hidden instead of
                        // showing a zero amount.
                        if (Double.parseDouble(yongjin) >= 0.01) {
                            tvYongjin.setText("奖励¥" + yongjin);
                        } else {
                            tvYongjin.setVisibility(View.GONE);
                        }
                    } else {
                        String yongjin = Utils.round(Double.parseDouble(starDataBean.getPrice_juanhou()) * (Double.parseDouble(starDataBean.getCommission_rate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";
                        if (Double.parseDouble(yongjin) >= 0.01) {
                            tvYongjin.setText("奖励¥" + yongjin);
                        } else {
                            tvYongjin.setVisibility(View.GONE);
                        }

                    }
                }
            } else {
                llYongjin.setVisibility(View.GONE);
                tvYongjin.setVisibility(View.GONE);
            }
            // For these agents the upgrade-reward text is always hidden, whether or not the reward
            // line shows.
            tvUpYongjin.setVisibility(View.GONE);
        } else {
            llYongjin.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(starDataBean.getSales())) {
            // Counts above 10000 are shown in ten-thousands with one decimal, so 25300 becomes
            // "2.5万人已抢". Exactly 10000 still shows the raw number. A non-integer sales string
            // makes parseInt throw.
            if (Integer.parseInt(starDataBean.getSales()) > 10000) {
                tvSales.setText(df2.format(Integer.parseInt(starDataBean.getSales()) / 10000.0) + "万人已抢");
            } else {
                tvSales.setText(starDataBean.getSales() + "人已抢");
            }
        } else {
            tvSales.setText(starDataBean.getSales() + "人已抢");
        }

        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty after-coupon price, which bind shows as "--", is passed on empty, as
                // the product screen reads it.
                Double juanhou_price = TextUtils.isEmpty(starDataBean.getPrice_juanhou()) ? null : Double.parseDouble(starDataBean.getPrice_juanhou());
                DataBean itemBean = new DataBean();
                itemBean.setPic(starDataBean.getThumb());
                itemBean.setBussName(starDataBean.getBuss_name());
                itemBean.setShoujia(starDataBean.getPrice_juanhou());
                itemBean.setJuanhou(juanhou_price == null ? "" : "" + df.format(juanhou_price));
                itemBean.setQuanFee("" + starDataBean.getYouhuiquan_price());
                itemBean.setTaobaoId("" + starDataBean.getGoods_id());
                itemBean.setSales("" + starDataBean.getSales());
                itemBean.setTmall("" + starDataBean.getTmall());
                itemBean.setCouponLink("" + starDataBean.getYouhuiquan_link());
                itemBean.setVideoUrl("" + starDataBean.getVideo_url());
                itemBean.setCouponTimeEnd(starDataBean.getCoupon_time_end());
                if (!TextUtils.isEmpty(starDataBean.getCommission_rate())) {
                    // The percent is turned into a fraction before it is passed on, so "20"
                    // becomes "0.2". An empty rate is sent as "0".
                    itemBean.setCommissionRate("" + Double.parseDouble(starDataBean.getCommission_rate()) / 100);
                } else {
                    itemBean.setCommissionRate("0");
                }
                itemBean.setCouponTimeStart(starDataBean.getCouponTimeStart());
                itemBean.setMaxCommissionRatio(starDataBean.getMax_commission_ratio());
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                intent.putExtra("type", "data");
                intent.putExtra("product_info", itemBean);
                intent.putExtra("isWelfare", "1");
                intent.putExtra("guid", starDataBean.getGuid_content());
                // No new-task flag is added, so mContext must be an Activity context for this
                // start to succeed.
                mContext.startActivity(intent);
            }
        });
    }
}
