/*
 * Binds each goods item of a search result list into a recycled list row. The row shows a title
 * with a platform icon in front, the shop name, a coupon badge, prices, a sales count, a video
 * marker and a thumbnail, and for some logged-in users a reward estimate. The constructor builds
 * one scaled icon span per platform once, and every row reuses those same span objects. The list
 * library calls convert for each bound position, and convert hands nearly all the work to
 * doProduct. Most branches are chosen by the item's getTmall() code (0 to 5) and by values read
 * through Utils.getData.
 */
package com.zalvemex.shi_niu.ui.home.search.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.home.search.bean.SearchResultNewBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;

/**
 * Rows are recycled, so each section sets its views for both the shown and the hidden case. A
 * branch that leaves a view untouched keeps whatever the previous item put there.
 */
public class SearchResultAdapter extends BaseQuickAdapter<SearchResultNewBean.DataBean.GoodsListBean, BaseViewHolder> {
    /**
     * One-decimal format, used only for sales counts above 10000; for example 2.53 becomes "2.5".
     */
    private DecimalFormat df2 = new DecimalFormat("######0.0");
    /**
     * Whole-number format for the coupon amount of codes other than 5; for example 15.0 becomes
     * "15".
     */
    private DecimalFormat df3 = new DecimalFormat("######0");
    private CenterCrop centerCrop;
    private Context mContext;
    /**
     * convert compares this with "唯品会". It starts empty and is replaced by the flag passed to the
     * constructor.
     */
    String chooseFlag = "";
    /**
     * Two-decimal format for the after-coupon and original prices; for example 19.9 becomes
     * "19.90".
     */
    private DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * One span per platform icon, created once in the constructor and attached to every title
     * SpannableString of that platform.
     */
    private CenterAlignImageSpan imageSpanTb;
    private CenterAlignImageSpan imageSpanTm;
    private CenterAlignImageSpan imageSpanPdd;
    private CenterAlignImageSpan imageSpanJd;
    private CenterAlignImageSpan imageSpansn;
    private CenterAlignImageSpan imageSpansn_zy;
    private CenterAlignImageSpan imageSpanwph;
    private CenterAlignImageSpan imageSpanwph_zy;
    /**
     * Passes a null data list to the base class, so items are supplied later through the base
     * adapter. layoutResId must contain every view id that doProduct reads.
     */
    public SearchResultAdapter(int layoutResId, String flag, Context context) {
        super(layoutResId, null);
        chooseFlag = flag;
        mContext = context;
        centerCrop = new CenterCrop();
        Drawable drawabletb = context.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable drawabletm = context.getResources().getDrawable(R.mipmap.icon_tmall2);
        Drawable drawablepdd = context.getResources().getDrawable(R.mipmap.icon_pdd);
        Drawable drawablejd = context.getResources().getDrawable(R.mipmap.jd_icon);
        Drawable drawablesn = context.getResources().getDrawable(R.mipmap.suning);
        Drawable drawablesn_zy = context.getResources().getDrawable(R.mipmap.sn_ziying);
        Drawable drawablewph = context.getResources().getDrawable(R.mipmap.weipinhui);
        Drawable drawablewph_zy = context.getResources().getDrawable(R.mipmap.wph_zy);
        /// 这一步必须要做,否则不会显示.
        drawabletb.setBounds(0, 0, drawabletb.getMinimumWidth() * 3 / 4, drawabletb.getMinimumHeight() * 3 / 4);
        // The arithmetic is integer, so it multiplies before dividing. A 60 px icon gives 60*3/4 =
        // 45, while 3/4 on its own would be 0. The icon_pdd image uses 3/9 instead, so 60 px
        // becomes 20.
        drawabletm.setBounds(0, 0, drawabletm.getMinimumWidth() * 3 / 4, drawabletm.getMinimumHeight() * 3 / 4);
        drawablepdd.setBounds(0, 0, drawablepdd.getMinimumWidth() * 3 / 9, drawablepdd.getMinimumHeight() * 3 / 9);
        drawablejd.setBounds(0, 0, drawablejd.getMinimumWidth() * 3 / 4, drawablejd.getMinimumHeight() * 3 / 4);
        drawablesn.setBounds(0, 0, drawablesn.getMinimumWidth() * 3 / 4, drawablesn.getMinimumHeight() * 3 / 4);
        drawablesn_zy.setBounds(0, 0, drawablesn_zy.getMinimumWidth() * 3 / 4, drawablesn_zy.getMinimumHeight() * 3 / 4);
        drawablewph.setBounds(0, 0, drawablewph.getMinimumWidth() * 3 / 4, drawablewph.getMinimumHeight() * 3 / 4);
        // This icon is scaled by 0.9 in floating point and then truncated by the cast, so 50 px
        // becomes 45.
        drawablewph_zy.setBounds(0, 0, (int) (drawablewph_zy.getMinimumWidth() * 0.9), (int) (drawablewph_zy.getMinimumHeight() * 0.9));
        // The spans are created after setBounds, so they size themselves from the scaled bounds.
        imageSpanTb = new CenterAlignImageSpan(drawabletb);
        imageSpanTm = new CenterAlignImageSpan(drawabletm);
        imageSpanPdd = new CenterAlignImageSpan(drawablepdd);
        imageSpanJd = new CenterAlignImageSpan(drawablejd);
        imageSpansn = new CenterAlignImageSpan(drawablesn);
        imageSpansn_zy = new CenterAlignImageSpan(drawablesn_zy);
        imageSpanwph = new CenterAlignImageSpan(drawablewph);
        imageSpanwph_zy = new CenterAlignImageSpan(drawablewph_zy);
    }


    /**
     * The list library calls this each time a row is bound to an item.
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, SearchResultNewBean.DataBean.GoodsListBean bean) {
        /**
         * 商品展示
         */
        doProduct(viewHolder, bean);
        // This runs after doProduct, so it replaces the ll_coupon background that doProduct picked
        // from getTmall(). The final badge background therefore depends on the adapter's flag, not
        // on the item.
        LinearLayout llLaoutQuan = viewHolder.getView(R.id.ll_coupon);
        llLaoutQuan.setBackgroundResource(R.mipmap.bg_product_coupon);
        // Only the exact string "唯品会" switches to the solid rounded background.
        if (chooseFlag.equals("唯品会")) {
            llLaoutQuan.setBackgroundResource(R.drawable.bg_main_color_corner4_solid);
        }
    }

    /**
     * Fills one row section by section: title, shop, coupon condition, prices, coupon badge,
     * sales, video marker, thumbnail and reward. Each section sets its own views from the bean.
     */
    private void doProduct(BaseViewHolder viewHolder, SearchResultNewBean.DataBean.GoodsListBean templatesBeans) {
        /**
         * 标题
         */
        if (!TextUtils.isEmpty(templatesBeans.getGoods_name())) {
            // The title starts with the placeholder character "更" and a space. The span over index
            // 0 to 1 draws the platform icon in place of that character, so the row shows the
            // icon, a space, then the name.
            SpannableString spanString;
            if (templatesBeans.getTmall() == 0) {
                spanString = new SpannableString("更 " + templatesBeans.getGoods_name());
                spanString.setSpan(imageSpanTb, 0, 1, 1);
            } else if (templatesBeans.getTmall() == 1) {
                spanString = new SpannableString("更 " + templatesBeans.getGoods_name());
                spanString.setSpan(imageSpanTm, 0, 1, 1);
            } else if (templatesBeans.getTmall() == 2) {
                spanString = new SpannableString("更 " + templatesBeans.getGoods_name());
                spanString.setSpan(imageSpanPdd, 0, 1, 1);
            } else if (templatesBeans.getTmall() == 3) {
                spanString = new SpannableString("更 " + templatesBeans.getGoods_name());
                spanString.setSpan(imageSpanJd, 0, 1, 1);
            } else if (templatesBeans.getTmall() == 4) {
                //苏宁
                if (1 == templatesBeans.getGoods_type()) {
                    // For goods type 1 the placeholder "省" at index 2 gets a second icon. "更 省
                    // Name" therefore shows two icons before "Name".
                    spanString = new SpannableString("更 省 " + templatesBeans.getGoods_name());
                    spanString.setSpan(imageSpansn, 0, 1, 1);
                    spanString.setSpan(imageSpansn_zy, 2, 3, 1);
                } else {
                    spanString = new SpannableString("更 " + templatesBeans.getGoods_name());
                    spanString.setSpan(imageSpansn, 0, 1, 1);
                }
            } else if (templatesBeans.getTmall() == 5) {
                //唯品会
                if (1 == templatesBeans.getGoods_type()) {
                    spanString = new SpannableString("更 省 " + templatesBeans.getGoods_name());
                    spanString.setSpan(imageSpanwph, 0, 1, 1);
                    spanString.setSpan(imageSpanwph_zy, 2, 3, 1);
                } else {
                    spanString = new SpannableString("更 " + templatesBeans.getGoods_name());
                    spanString.setSpan(imageSpanwph, 0, 1, 1);
                }
            } else {
                // Codes outside 0 to 5 show the plain name with no icon.
                spanString = new SpannableString(templatesBeans.getGoods_name());
            }
            viewHolder.setText(R.id.tv_item_title, spanString);
        } else {
            // An empty or null goods_name shows fixed placeholder text instead.
            viewHolder.setText(R.id.tv_item_title, "标题丢失");
        }
        /**
         * 店铺
         */
        if (!TextUtils.isEmpty(templatesBeans.getShop_name())) {
            // setVisible(false) keeps ll_shop's space in the layout, and the text is cleared as
            // well.
            viewHolder.setVisible(R.id.ll_shop,true);
            viewHolder.setText(R.id.tv_shop_name, templatesBeans.getShop_name());
        } else {
            viewHolder.setVisible(R.id.ll_shop,false);
            viewHolder.setText(R.id.tv_shop_name, "");
        }

        /**
         * 下方优惠券底部的提示语【需要判断是否有】
         */

        if (!TextUtils.isEmpty(templatesBeans.getCoupon_condition())) {
            // setGone with true shows tv_de, and with false removes it from the layout.
            viewHolder.setGone(R.id.tv_de, true);
            viewHolder.setText(R.id.tv_de, templatesBeans.getCoupon_condition());
        } else {
            viewHolder.setGone(R.id.tv_de, false);
            viewHolder.setText(R.id.tv_de, "");
        }

        /**
         * 下方券后价
         */
        if (0 != templatesBeans.getGoods_quanhou()) {
            try {
                // The value's string form is parsed again and formatted with two decimals, so 9.5
                // becomes "9.50". If parsing fails, the raw string is shown. A zero price shows
                // "0".
                viewHolder.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(templatesBeans.getGoods_quanhou() + "")));
            } catch (Exception ex) {
                viewHolder.setText(R.id.tv_price_after_coupon, templatesBeans.getGoods_quanhou() + "");
            }

        } else {
            viewHolder.setText(R.id.tv_price_after_coupon, "0");
        }

        /**
         * 原价
         */
        LinearLayout llOriginal = viewHolder.getView(R.id.ll_original_price);
        TextView tvOriginal = viewHolder.getView(R.id.tv_original_price);
        TextView tvOriginal_2 = viewHolder.getView(R.id.tv_original_price_2);
        // setFlags replaces all existing paint flags with strike-through plus anti-aliasing, so
        // the original price is drawn crossed out.
        tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOriginal_2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //原价判断
        if (!TextUtils.isEmpty(templatesBeans.getGoods_price() + "")) {
            try {
                // Codes other than 4 and 5 show the price in ll_original_price and remove
                // view_empty. Codes 4 and 5 remove that layout and show the price in
                // tv_original_price_2, with view_empty shown. A parse failure leaves these views
                // as they were.
                if (templatesBeans.getTmall() != 5 && templatesBeans.getTmall() != 4) {
                    llOriginal.setVisibility(View.VISIBLE);
                    viewHolder.setGone(R.id.view_empty, false);
                    // Only the code 4 and 5 branch shows tv_original_price_2 and writes text
                    // into it.
                    viewHolder.setGone(R.id.tv_original_price_2, false);
                    viewHolder.setText(R.id.tv_original_price, "¥ " + df.format(Double.parseDouble(templatesBeans.getGoods_price() + "")));
                } else {
                    llOriginal.setVisibility(View.GONE);

                    viewHolder.setVisible(R.id.tv_original_price_2, true);
                    viewHolder.setGone(R.id.view_empty, true);
                    viewHolder.setText(R.id.tv_original_price_2, "¥ " + df.format(Double.parseDouble(templatesBeans.getGoods_price() + "")));
                }


            } catch (Exception px) {
            }

        } else {

            viewHolder.setGone(R.id.view_empty, false);
            viewHolder.setVisible(R.id.tv_original_price, false);

        }
        /**
         * 优惠券
         */
        LinearLayout llLaoutQuan = viewHolder.getView(R.id.ll_coupon);
        // Code 5 sets the badge suffix to "折" and shows coupon_price unformatted; for example 8.5
        // reads "8.5".
        if (templatesBeans.getTmall() == 5) {
            viewHolder.setBackgroundRes(R.id.ll_coupon, R.drawable.bg_main_color_corner4_solid);
            viewHolder.setText(R.id.wph_zekou, "折");
            // For code 5, the badge is hidden when coupon_price is 0 or 10.
            if (0 == templatesBeans.getCoupon_price() || 0 == templatesBeans.getCoupon_price() || 10 == templatesBeans.getCoupon_price() || 10 == templatesBeans.getCoupon_price()) {
                llLaoutQuan.setVisibility(View.GONE);
            } else {
                try {
                    llLaoutQuan.setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.tv_coupon, templatesBeans.getCoupon_price() + "");
                } catch (Exception ex) {
                    llLaoutQuan.setVisibility(View.GONE);
                }
            }
        } else {
            // Other codes set the suffix to "元券" and show coupon_price as a whole number, hiding
            // the badge only when it is 0.
            viewHolder.setBackgroundRes(R.id.ll_coupon, R.mipmap.bg_product_coupon);
            viewHolder.setText(R.id.wph_zekou, "元券");
            if (0 == templatesBeans.getCoupon_price() || 0 == templatesBeans.getCoupon_price()) {
                llLaoutQuan.setVisibility(View.GONE);
            } else {
                try {
                    llLaoutQuan.setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.tv_coupon, df3.format(Double.parseDouble(templatesBeans.getCoupon_price() + "")));
                } catch (Exception ex) {
                    // A parse failure hides the badge rather than leaving an amount from a
                    // previous row.
                    llLaoutQuan.setVisibility(View.GONE);
                }
            }
        }

        /**
         * 已抢多少件
         */
        if (templatesBeans.getTmall() == 4 || templatesBeans.getTmall() == 5) {
            // Codes 4 and 5 never show the sales count. setVisible(false) keeps its space in the
            // layout.
            viewHolder.setVisible(R.id.tv_sales, false);
        } else {
            viewHolder.setVisible(R.id.tv_sales, true);
            if (0 != templatesBeans.getSales()) {
                // Counts above 10000 are shown in units of ten thousand with one decimal. For
                // example 25300 becomes 2.53, then "2.5万人已抢". A count of exactly 10000 stays
                // "10000人已抢".
                if (templatesBeans.getSales() > 10000) {
                    try {
                        String data = df2.format(Double.parseDouble(templatesBeans.getSales() + "") / 10000);
                        viewHolder.setText(R.id.tv_sales, data + "万人已抢");
                    } catch (Exception ex) {
                        viewHolder.setText(R.id.tv_sales, templatesBeans.getSales() + "人已抢");
                    }
                } else {
                    viewHolder.setText(R.id.tv_sales, templatesBeans.getSales() + "人已抢");
                }
            } else {
                // A zero count shows "0人已抢" only for code 2; for other codes the count is hidden.
                if (templatesBeans.getTmall() == 2) {
                    viewHolder.setText(R.id.tv_sales, "0人已抢");
                } else {
                    viewHolder.setVisible(R.id.tv_sales, false);
                }
            }
        }

        // The play button marks items with a non-empty video_url.
        if (TextUtils.isEmpty(templatesBeans.getVideo_url())) {
            viewHolder.setVisible(R.id.play_btn, false);
        } else {
            viewHolder.setVisible(R.id.play_btn, true);
        }

        /**
         * 添加图片
         */
        if (!TextUtils.isEmpty(templatesBeans.getGoods_thumb())) {
            if (templatesBeans.getGoods_thumb().contains("http")) {
                // The shared CenterCrop runs first, then the corners are rounded with radius 25.
                // The placeholder shows until the load finishes.
                Glide.with(mContext).load(templatesBeans.getGoods_thumb()).placeholder(R.mipmap.place_holder_product).transform(centerCrop, new RoundedCorners(25)).into((SquareImageView) viewHolder.getView(R.id.iv_logo));
            } else {
                Glide.with(mContext).load("http:" + templatesBeans.getGoods_thumb()).placeholder(R.mipmap.place_holder_product).transform(centerCrop, new RoundedCorners(25)).into((SquareImageView) viewHolder.getView(R.id.iv_logo));
            }
        } else {
            Glide.with(mContext).clear((View) viewHolder.getView(R.id.iv_logo));
            ((SquareImageView) viewHolder.getView(R.id.iv_logo)).setImageResource(R.mipmap.place_holder_product);
        }
        /**
         * 左下角的赚  有券后 有佣金比例计算 有登录信息 显示
         */
        TextView tvPingTai = viewHolder.getView(R.id.tv_yongjin);
        // tv_yongjin holds the reward text. In this method tv_up_yongjin is only ever hidden.
        TextView tvYongjin = viewHolder.getView(R.id.tv_up_yongjin);
        //判断是否登录了
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            // Reached only when is_login is "yes". A reward also needs is_agents to be "3"; in
            // every other case both views are hidden.
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                // For codes 0 and 1 the entry appears only when bili is not stored as "0" or
                // "0.00".
                if (templatesBeans.getTmall() == 0 || templatesBeans.getTmall() == 1) {//淘系
                    /**
                     * 去赚要显示的数字
                     */
                    if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                        tvPingTai.setVisibility(View.VISIBLE);
                        //券后
                        if (0 != templatesBeans.getCommission() && 0 != templatesBeans.getGoods_quanhou()) {
                            try {
                                String money;
                                //查看是否是团队转链
                                if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                                    // reward = after-coupon price × commission / 100 × rate. The
                                    // rate is tb_zhuan_rate when is_team_zhuan is "2", and bili
                                    // otherwise. For example price 50, commission 20 and rate 0.5
                                    // give 50 × 0.2 × 0.5 = 5.0, which is passed to Utils.round
                                    // with 2.
                                    money = Utils.round(Double.parseDouble(templatesBeans.getGoods_quanhou() + "") * (Double.parseDouble(templatesBeans.getCommission() + "") / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                                } else {
                                    money = Utils.round(Double.parseDouble(templatesBeans.getGoods_quanhou() + "") * (Double.parseDouble(templatesBeans.getCommission() + "") / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";
                                }

                                // Results below 0.01, zero price or commission, and parse failures
                                // all show "去分享" instead of an amount.
                                if (Double.parseDouble(money) >= 0.01) {
                                    viewHolder.setText(R.id.tv_yongjin, "奖励¥" + money);
                                } else {
                                    viewHolder.setText(R.id.tv_yongjin, "去分享");
                                }
                            } catch (Exception ex) {
                                viewHolder.setText(R.id.tv_yongjin, "去分享");
                            }
                        } else {
                            viewHolder.setText(R.id.tv_yongjin, "去分享");
                        }
                    } else {
                        tvPingTai.setVisibility(View.GONE);
                    }
                    tvYongjin.setVisibility(View.GONE);
                } else if (templatesBeans.getTmall() == 2) {
                    //pdd
                    if ("0.00".equals(Utils.getData(mContext, "pdd_rate", "0")) || "0".equals(Utils.getData(mContext, "pdd_rate", "0"))) {
                        tvPingTai.setVisibility(View.GONE);
                    } else {
                        // Code 2 uses the same formula with pdd_zhuan_rate or pdd_rate. A zero
                        // result, zero inputs or a parse failure show "奖励¥0.00" instead of a share
                        // prompt.
                        tvPingTai.setVisibility(View.VISIBLE);
                        //券后
                        if (0 != templatesBeans.getCommission() && 0 != templatesBeans.getGoods_quanhou()) {
                            try {
                                double money;
                                //查看是否是团队转链
                                if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                                    money = Utils.round(Double.parseDouble(templatesBeans.getGoods_quanhou() + "") * (Double.parseDouble(templatesBeans.getCommission() + "") / 100) * Double.parseDouble(Utils.getData(mContext, "pdd_zhuan_rate", "0")), 2);
                                } else {
                                    money = Utils.round(Double.parseDouble(templatesBeans.getGoods_quanhou() + "") * (Double.parseDouble(templatesBeans.getCommission() + "") / 100) * Double.parseDouble(Utils.getData(mContext, "pdd_rate", "0")), 2);
                                }
                                // A non-zero result is appended as a double, so 3.5 shows
                                // "奖励¥3.5".
                                if (money == 0) {
                                    viewHolder.setText(R.id.tv_yongjin, "奖励¥0.00");
                                } else {
                                    viewHolder.setText(R.id.tv_yongjin, "奖励¥" + money);
                                }

                            } catch (Exception ex) {
                                viewHolder.setText(R.id.tv_yongjin, "奖励¥0.00");
                            }
                        } else {
                            viewHolder.setText(R.id.tv_yongjin, "奖励¥0.00");
                        }
                    }
                    tvYongjin.setVisibility(View.GONE);
                } else if (templatesBeans.getTmall() == 3) {
                    if ("0.00".equals(Utils.getData(mContext, "jd_rate", "0.00")) || "0".equals(Utils.getData(mContext, "jd_rate", "0.00"))) {
                        tvPingTai.setVisibility(View.GONE);
                    } else {
                        tvPingTai.setVisibility(View.VISIBLE);
                        //券后
                        if (0 != templatesBeans.getCommission() && 0 != templatesBeans.getGoods_quanhou()) {
                            try {
                                double money;
                                //查看是否是团队转链
                                if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                                    money = Utils.round(Double.parseDouble(templatesBeans.getGoods_quanhou() + "") * (Double.parseDouble(templatesBeans.getCommission() + "") / 100) * Double.parseDouble(Utils.getData(mContext, "jd_zhuan_rate", "0")), 2);
                                } else {
                                    money = Utils.round(Double.parseDouble(templatesBeans.getGoods_quanhou() + "") * (Double.parseDouble(templatesBeans.getCommission() + "") / 100) * Double.parseDouble(Utils.getData(mContext, "jd_rate", "0")), 2);
                                }
                                if (money == 0) {
                                    viewHolder.setText(R.id.tv_yongjin, "奖励¥0.00");
                                } else {
                                    viewHolder.setText(R.id.tv_yongjin, "奖励¥" + money);
                                }

                            } catch (Exception ex) {
                                viewHolder.setText(R.id.tv_yongjin, "奖励¥0.00");
                            }
                        } else {
                            viewHolder.setText(R.id.tv_yongjin, "奖励¥0.00");
                        }
                        // Code 3 uses the same formula with jd_zhuan_rate or jd_rate.
                        // tv_up_yongjin is hidden only on this non-zero-rate path, so with a zero
                        // rate it keeps its previous visibility.
                        tvYongjin.setVisibility(View.GONE);
                    }
                } else if (templatesBeans.getTmall() == 4) {
                    //苏宁
                    double current;
                    // Code 4 multiplies the price minus the coupon, or just the price when there
                    // is no positive coupon, by commission. It does not divide by 100 and applies
                    // no rate. For example price 100, coupon 20 and commission 5 give 80 × 5 =
                    // 400. A positive result goes to Utils.getPinTaiJianLI along with tv_yongjin;
                    // otherwise both views are hidden.
                    if (templatesBeans.getCoupon_price() > 0) {
                        //券后
                        current = Double.parseDouble(templatesBeans.getGoods_price() + "") - Double.parseDouble(templatesBeans.getCoupon_price() + "");
                        current = current * Double.parseDouble(templatesBeans.getCommission() + "");//计算.
                    } else {
                        //原价
                        current = Double.parseDouble(templatesBeans.getGoods_price() + "");
                        current = current * Double.parseDouble(templatesBeans.getCommission() + "");//计算.
                    }
                    if (current > 0) {
                        Utils.getPinTaiJianLI(viewHolder.getView(R.id.tv_yongjin), mContext, current);
                    } else {
                        tvPingTai.setVisibility(View.GONE);
                        tvYongjin.setVisibility(View.GONE);
                    }

                } else if (templatesBeans.getTmall() == 5) {
                    //唯品会
                    double current;
                    //券后
                    current = Double.parseDouble(templatesBeans.getGoods_quanhou() + "");
                    // Code 5 multiplies the after-coupon price by commission in the same way.
                    // Positive results go to Utils.getPinTaiJianLI, and zero or negative results
                    // hide both views.
                    current = current * Double.parseDouble(templatesBeans.getCommission() + "");//计算.
                    if (current > 0) {
                        Utils.getPinTaiJianLI(viewHolder.getView(R.id.tv_yongjin), mContext, current);
                    } else {
                        tvPingTai.setVisibility(View.GONE);
                        tvYongjin.setVisibility(View.GONE);
                    }
                } else {
                    // Any other code shows no reward.
                    tvPingTai.setVisibility(View.GONE);
                    tvYongjin.setVisibility(View.GONE);
                }
            } else {
                tvPingTai.setVisibility(View.GONE);
                tvYongjin.setVisibility(View.GONE);
            }
        } else {
            tvPingTai.setVisibility(View.GONE);
            tvYongjin.setVisibility(View.GONE);
        }
    }
}
