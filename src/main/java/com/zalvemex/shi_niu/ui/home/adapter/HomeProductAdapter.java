/*
 * Binds HomeListBean items into a BaseQuickAdapter list of home-screen cards, where each item's
 * type selects a product card, an activity banner, or neither. The constructor builds shared state
 * once: the card size w from the total width it is given, and six scaled icon spans that are later
 * picked by each item's getTmall code. convert runs for each bound row, sizes the card in grid
 * mode, then hands off to doProduct or doActivity. doProduct fills the title, shop, coupon,
 * prices, sales, thumbnail and a reward label; the reward formula depends on the getTmall code and
 * on values read through Utils.getData.
 */
package com.zalvemex.shi_niu.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.home.HomeListBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.DensityUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;

public class HomeProductAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {
    /**
     * The formatters are shared by every bind. df gives two decimals ("19.9" becomes "19.90"), df2
     * gives one decimal for sales counts, and df3 gives whole numbers for coupon amounts.
     * DecimalFormat's default half-even rounding applies, so 4.5 gives "4" and 5.5 gives "6".
     */
    private DecimalFormat df = new DecimalFormat("######0.00");
    private DecimalFormat df2 = new DecimalFormat("######0.0");
    private DecimalFormat df3 = new DecimalFormat("######0");
    private Context mContext;
    private CenterCrop centerCrop;
    /**
     * Width in pixels of one grid card, derived in the constructor and reused as the base of every
     * grid row height.
     */
    private int w;
    private int allWidth;
    /**
     * Layout mode fixed for the adapter's lifetime. convert and doActivity compare it with "grid"
     * and "liner", and it must be non-null because equals is called on it.
     */
    private String model;

    /**
     * all is the total available width in pixels. Passing null to super starts the adapter with no
     * items, so data must be supplied through the base adapter later.
     */
    public HomeProductAdapter(int layoutResId, Context context, String isModel, int all) {
        super(layoutResId, null);
        mContext = context;
        model = isModel;
        centerCrop = new CenterCrop();
        // Example: with all = 1080 and dip2px(mContext, 6) returning 18, w = 540 - 18 = 522
        // pixels.
        w = all / 2 - DensityUtil.dip2px(mContext, 6);
        allWidth = all;
        Drawable imageDrawable = context.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable imageDrawabletm = context.getResources().getDrawable(R.mipmap.icon_tmall2);
        Drawable imageDrawablePdd = context.getResources().getDrawable(R.mipmap.icon_pdd);
        Drawable imageDrawableJd = context.getResources().getDrawable(R.mipmap.jd_icon);
        Drawable imageDrawablesn = context.getResources().getDrawable(R.mipmap.suning);
        Drawable imageDrawableWph = context.getResources().getDrawable(R.mipmap.weipinhui);
        // Each icon is shrunk to three quarters of its intrinsic size with integer math, so a
        // 48-pixel-wide icon is drawn 36 wide. The spans are built once here and shared by every
        // row.
        imageDrawable.setBounds(0, 0, imageDrawable.getMinimumWidth() * 3 / 4,
                imageDrawable.getMinimumHeight() * 3 / 4);
        imageDrawabletm.setBounds(0, 0, imageDrawabletm.getMinimumWidth() * 3 / 4,
                imageDrawabletm.getMinimumHeight() * 3 / 4);
        // This icon alone is scaled by 3/9, one third, so a 90-pixel width becomes 30.
        imageDrawablePdd.setBounds(0, 0, imageDrawablePdd.getMinimumWidth() * 3 / 9,
                imageDrawablePdd.getMinimumHeight() * 3 / 9);
        imageDrawableJd.setBounds(0, 0, imageDrawableJd.getMinimumWidth() * 3 / 4,
                imageDrawableJd.getMinimumHeight() * 3 / 4);
        imageDrawablesn.setBounds(0, 0, imageDrawablesn.getMinimumWidth() * 3 / 4,
                imageDrawablesn.getMinimumHeight() * 3 / 4);
        imageDrawableWph.setBounds(0, 0, imageDrawableWph.getMinimumWidth() * 3 / 4,
                imageDrawableWph.getMinimumHeight() * 3 / 4);
        imageSpanTb = new CenterAlignImageSpan(imageDrawable);
        imageSpanTm = new CenterAlignImageSpan(imageDrawabletm);
        imageSpanPdd = new CenterAlignImageSpan(imageDrawablePdd);
        imageSpanJd = new CenterAlignImageSpan(imageDrawableJd);
        imageSpansn = new CenterAlignImageSpan(imageDrawablesn);
        imageSpanwph = new CenterAlignImageSpan(imageDrawableWph);
    }

    /**
     * One span per getTmall code from "0" to "5". doProduct places the matching one over the first
     * character of the title.
     */
    private CenterAlignImageSpan imageSpanTb;
    private CenterAlignImageSpan imageSpanTm;
    private CenterAlignImageSpan imageSpanPdd;
    private CenterAlignImageSpan imageSpanJd;
    private CenterAlignImageSpan imageSpansn;
    private CenterAlignImageSpan imageSpanwph;

    /**
     * BaseQuickAdapter calls this once for each row it binds, and views are recycled between rows.
     * That is why each branch sets the visibility of both the product container and the activity
     * image every time.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeListBean item) {
        if (item.getType() == 1) {
            // Only grid mode forces the product card height; in other modes the layout's own
            // height stands. The cast requires the container's parent to be a RelativeLayout.
            if (model.equals("grid")) {
                LinearLayout llGoodsItem = helper.getView(R.id.rc_ll_goods_item);
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) llGoodsItem.getLayoutParams();
                if ("yes".equals(Utils.getData(mContext, "is_login", "")) && "3".equals(Utils.getData(mContext, "is_agents", ""))) {
                    // Both branches give the same height: w plus the pixel value returned for 130,
                    // taller than the w-wide card.
                    linearParams.height = w + DensityUtil.dip2px(mContext, 130);
                } else {
                    linearParams.height = w + DensityUtil.dip2px(mContext, 130);
                }


                llGoodsItem.setLayoutParams(linearParams);
            }


            // In this BaseViewHolder, setGone(id, true) makes the view visible and false makes it
            // GONE. Type 1 therefore shows the product container and hides the activity image.
            helper.setGone(R.id.rc_ll_goods_item, true);
            helper.setGone(R.id.iv_goods_item, false);
            doProduct(helper, item);
        } else if (item.getType() == 2) {
            helper.setGone(R.id.rc_ll_goods_item, false);
            helper.setGone(R.id.iv_goods_item, true);
            doActivity(helper, item);

        } else {
            // Any type other than 1 or 2 hides both views, leaving an empty row.
            helper.setGone(R.id.rc_ll_goods_item, false);
            helper.setGone(R.id.iv_goods_item, false);
        }


    }

    /**
     * Fills every product field on a recycled row. Each field is set in both its present and
     * absent branches so that no value from a previous item remains. item.getTmall() must be
     * non-null, because it is dereferenced unconditionally further down even when the title is
     * empty.
     */
    private void doProduct(BaseViewHolder helper, HomeListBean item) {
        if (!TextUtils.isEmpty(item.getGoodsName())) {
            SpannableString ss = null;
            // The title gets a leading placeholder character followed by a space. The span covers
            // index 0 to 1, so only that character is drawn as the icon for codes "0" to "5". Any
            // other code shows the plain name with no icon.
            if(item.getTmall().equals("0")){
                ss = new SpannableString("更 " + item.getGoodsName());
                ss.setSpan(imageSpanTb, 0, 1, 1);
            }else if(item.getTmall().equals("1")){
                ss = new SpannableString("更 " + item.getGoodsName());
                ss.setSpan(imageSpanTm, 0, 1, 1);
            }else if(item.getTmall().equals("2")){
                ss = new SpannableString("更 " + item.getGoodsName());
                ss.setSpan(imageSpanPdd, 0, 1, 1);
            }else if(item.getTmall().equals("3")){
                ss = new SpannableString("更 " + item.getGoodsName());
                ss.setSpan(imageSpanJd, 0, 1, 1);
            }else if(item.getTmall().equals("4")){
                ss = new SpannableString("更 " + item.getGoodsName());
                ss.setSpan(imageSpansn, 0, 1, 1);
            }else if(item.getTmall().equals("5")){
                ss = new SpannableString("更 " + item.getGoodsName());
                ss.setSpan(imageSpanwph, 0, 1, 1);
            }else{
                ss = new SpannableString(item.getGoodsName());
            }
            helper.setText(R.id.tv_item_title, ss);
        } else {
            helper.setText(R.id.tv_item_title, "标题丢失");
        }
        // setVisible keeps the shop row's space when it is hidden, unlike setGone, so the card
        // layout does not shift.
        if (!TextUtils.isEmpty(item.getShopName())) {
            helper.setVisible(R.id.ll_shop, true);
            helper.setText(R.id.tv_shop_name, item.getShopName());
        } else {
            helper.setVisible(R.id.ll_shop, false);
            helper.setText(R.id.tv_shop_name, "");
        }
        if (!TextUtils.isEmpty(item.getCouponCondition())) {
            helper.setGone(R.id.tv_de, true);
            helper.setText(R.id.tv_de, item.getCouponCondition());
        } else {
            helper.setGone(R.id.tv_de, false);
            helper.setText(R.id.tv_de, "");
        }
        // If the post-coupon price parses as a number it is shown with two decimals ("12" becomes
        // "12.00"). If parsing fails the raw text is shown, and an empty value shows "--".
        if (!TextUtils.isEmpty(item.getGoodsQuanhou())) {
            try {
                helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getGoodsQuanhou())));
            } catch (Exception e) {
                helper.setText(R.id.tv_price_after_coupon, item.getGoodsQuanhou());
            }
        } else {
            helper.setText(R.id.tv_price_after_coupon, "--");
        }

        if (!TextUtils.isEmpty(item.getGoodsPrice())) {
            try {
                // The original price is made visible before parsing. If parsing throws, the catch
                // hides it again, so a non-numeric price never shows.
                helper.setVisible(R.id.tv_original_price, true);
                helper.setText(R.id.tv_original_price, "¥ " + df.format(Double.parseDouble(item.getGoodsPrice())));
            } catch (Exception e) {
                helper.setVisible(R.id.tv_original_price, false);
            }
        } else {
            helper.setVisible(R.id.tv_original_price, false);
        }
        TextView originalPrice = helper.getView(R.id.tv_original_price);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, and it is
        // reapplied on every bind. The flag must be set this way because the flags of a recycled
        // view would otherwise be whatever was last applied.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG); //中划线

        // Code "5" reuses the coupon badge with a different background and the suffix "折", and it
        // shows getCouponPrice as raw text. All other codes show the amount as a whole number with
        // "元券" ("5.0" becomes "5").
        if(item.getTmall().equals("5")){
            helper.setBackgroundRes(R.id.ll_coupon,R.mipmap.icon_wph);
            helper.setText(R.id.wph_zekou,"折");
            // Empty values and the literal strings "0" and "0.0" hide the badge. A value such as
            // "0.00" passes this check and is shown.
            if (!TextUtils.isEmpty(item.getCouponPrice()) && !"0".equals(item.getCouponPrice()) && !"0.0".equals(item.getCouponPrice())) {
                try {
                    helper.setVisible(R.id.ll_coupon, true);
                    helper.setText(R.id.tv_coupon, item.getCouponPrice());
                } catch (Exception e) {
                    helper.setVisible(R.id.ll_coupon, false);
                }
            } else {
                helper.setVisible(R.id.ll_coupon, false);
            }
        }else{
            helper.setBackgroundRes(R.id.ll_coupon,R.mipmap.bg_product_coupon);
            helper.setText(R.id.wph_zekou,"元券");
            if (!TextUtils.isEmpty(item.getCouponPrice()) && !"0".equals(item.getCouponPrice()) && !"0.0".equals(item.getCouponPrice())) {
                try {
                    helper.setVisible(R.id.ll_coupon, true);
                    helper.setText(R.id.tv_coupon, df3.format(Double.parseDouble(item.getCouponPrice())));
                } catch (Exception e) {
                    helper.setVisible(R.id.ll_coupon, false);
                }
            } else {
                helper.setVisible(R.id.ll_coupon, false);
            }
        }



        // Sales are hidden for code "3"; the setVisible calls in each branch reset the view after
        // recycling.
        if(item.getTmall().equals("3")){
            helper.setVisible(R.id.tv_sales, false);
        }else{
            helper.setVisible(R.id.tv_sales, true);
            if (!TextUtils.isEmpty(item.getSales())) {
                try {
                    // Counts above 10000 are shown in units of ten thousand with one decimal:
                    // "25000" becomes 2.5 and the label "2.5万人已抢". Exactly "10000" takes the else
                    // branch and is shown as written. A value that does not parse is also shown as
                    // written.
                    if (Double.parseDouble(item.getSales()) > 10000) {
                        helper.setText(R.id.tv_sales, df2.format(Double.parseDouble(item.getSales()) / 10000) + "万人已抢");
                    } else {
                        helper.setText(R.id.tv_sales, item.getSales() + "人已抢");
                    }
                } catch (Exception e) {
                    helper.setText(R.id.tv_sales, item.getSales() + "人已抢");
                }

            } else {
                helper.setText(R.id.tv_sales, "--人已抢");

            }
        }


        // The play button only signals that a video URL exists; it keeps its space when hidden.
        if (TextUtils.isEmpty(item.getVideoUrl())) {
            helper.setVisible(R.id.play_btn, false);
        } else {
            helper.setVisible(R.id.play_btn, true);
        }
        if (!TextUtils.isEmpty(item.getGoodsThumb())) {
            // A value without "http" gets "http:" prepended, so a value starting with "//" becomes
            // a full URL. The corner radius of 25 is in pixels, and the shared centerCrop runs
            // before the rounding.
            if (item.getGoodsThumb().contains("http")) {
                Glide.with(mContext).load(item.getGoodsThumb()).placeholder(R.mipmap.place_holder_product).transform(centerCrop, new RoundedCorners(25)).into((SquareImageView) helper.getView(R.id.iv_logo));
            } else {
                Glide.with(mContext).load("http:" + item.getGoodsThumb()).placeholder(R.mipmap.place_holder_product).transform(centerCrop, new RoundedCorners(25)).into((SquareImageView) helper.getView(R.id.iv_logo));
            }
        } else {
            Glide.with(mContext).clear((View) helper.getView(R.id.iv_logo));
            helper.setImageResource(R.id.iv_logo, R.mipmap.place_holder_product);
        }
        TextView yongjinText = helper.getView(R.id.tv_yongjin);
        TextView up_yongjinText = helper.getView(R.id.tv_up_yongjin);
        // Reward labels appear only when Utils.getData returns "yes" for is_login and "3" for
        // is_agents. Every other path sets both reward views to GONE, so a recycled row never
        // keeps an old label.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if (item.getTmall().equals("0") || item.getTmall().equals("1")) {
                    // A stored bili of "0" or "0.00" hides the label. Other spellings of zero,
                    // such as "0.0", still reach the formula.
                    if ("0".equals(Utils.getData(mContext, "bili", "0")) || "0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                        yongjinText.setVisibility(View.GONE);
                    } else {
                        yongjinText.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(item.getCommission()) && !TextUtils.isEmpty(item.getGoodsQuanhou())) {
                            try {

                                String reward = "";
                                if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                                    // Reward = post-coupon price × commission percent / 100 ×
                                    // rate. When is_team_zhuan is "2" the rate comes from
                                    // tb_zhuan_rate, otherwise from bili. Example: 50 × 20/100 ×
                                    // 0.5 = 5, which is passed to Utils.round with 2.
                                    reward = reward + Utils.round(Double.parseDouble(item.getGoodsQuanhou()) * (Double.parseDouble(item.getCommission()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2);
                                } else {
                                    reward = reward + Utils.round(Double.parseDouble(item.getGoodsQuanhou()) * (Double.parseDouble(item.getCommission()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2);
                                }
                                // The concatenated string is parsed back to a number. Results
                                // below 0.01 fall back to the "去分享" text, and so does any parse
                                // failure caught below.
                                if (Double.parseDouble(reward) >= 0.01) {
                                    helper.setText(R.id.tv_yongjin, "奖励¥" + reward);
                                } else {
                                    helper.setText(R.id.tv_yongjin, "去分享");
                                }
                            } catch (Exception e) {
                                helper.setText(R.id.tv_yongjin, "去分享");
                            }
                        } else {
                            helper.setText(R.id.tv_yongjin, "去分享");
                        }
                    }

                    up_yongjinText.setVisibility(View.GONE);
                } else if (item.getTmall().equals("2")) {
                    // Same formula as the branch above, but with pdd_zhuan_rate or pdd_rate. The
                    // label is hidden when pdd_rate is stored as "0" or "0.00".
                    if (!"0.00".equals(Utils.getData(mContext, "pdd_rate", "0")) && !"0".equals(Utils.getData(mContext, "pdd_rate", "0"))) {
                        yongjinText.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(item.getCommission()) && !TextUtils.isEmpty(item.getGoodsQuanhou())) {
                            try {
                                double reward = 0;
                                if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                                    reward = reward + Utils.round(Double.parseDouble(item.getGoodsQuanhou()) * (Double.parseDouble(item.getCommission()) / 100) * Double.parseDouble(Utils.getData(mContext, "pdd_zhuan_rate", "0")), 2);
                                } else {
                                    reward = reward + Utils.round(Double.parseDouble(item.getGoodsQuanhou()) * (Double.parseDouble(item.getCommission()) / 100) * Double.parseDouble(Utils.getData(mContext, "pdd_rate", "0")), 2);
                                }
                                // Only an exact zero switches to "去分享" here. Any other result,
                                // including a negative one, is shown as a reward.
                                if (reward == 0) {
                                    helper.setText(R.id.tv_yongjin, "去分享");
                                } else {

                                    helper.setText(R.id.tv_yongjin, "奖励¥" + reward);

                                }
                            } catch (Exception e) {
                                helper.setText(R.id.tv_yongjin, "去分享");
                            }
                        } else {
                            helper.setText(R.id.tv_yongjin, "去分享");
                        }
                    } else {
                        yongjinText.setVisibility(View.GONE);
                    }
                    up_yongjinText.setVisibility(View.GONE);
                } else if (item.getTmall().equals("3")) {
                    // Same pattern with jd_zhuan_rate or jd_rate. The default "0.00" hides the
                    // label when no rate has been stored.
                    if (!"0.00".equals(Utils.getData(mContext, "jd_rate", "0.00")) && !"0".equals(Utils.getData(mContext, "jd_rate", "0.00"))) {
                        yongjinText.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(item.getCommission()) && !TextUtils.isEmpty(item.getGoodsQuanhou())) {
                            try {
                                double reward = 0;
                                if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                                    reward = reward + Utils.round(Double.parseDouble(item.getGoodsQuanhou()) * (Double.parseDouble(item.getCommission()) / 100) * Double.parseDouble(Utils.getData(mContext, "jd_zhuan_rate", "0")), 2);
                                } else {
                                    reward = reward + Utils.round(Double.parseDouble(item.getGoodsQuanhou()) * (Double.parseDouble(item.getCommission()) / 100) * Double.parseDouble(Utils.getData(mContext, "jd_rate", "0")), 2);
                                }
                                if (reward == 0) {
                                    helper.setText(R.id.tv_yongjin, "去分享");
                                } else {
                                    helper.setText(R.id.tv_yongjin, "奖励¥" + reward);
                                }
                            } catch (Exception e) {
                                helper.setText(R.id.tv_yongjin, "去分享");
                            }
                        } else {
                            helper.setText(R.id.tv_yongjin, "去分享");
                        }
                        up_yongjinText.setVisibility(View.GONE);
                    } else {
                        yongjinText.setVisibility(View.GONE);
                    }
                }else if(item.getTmall().equals("4")){
                    // For code "4" getCommission is a direct multiplier, not a percentage. If
                    // getCouponPrice, getGoodsPrice or getCommission does not parse, reward stays 0
                    // and the labels are hidden.
                    double reward = 0;
                    try {
                    if(Double.parseDouble(item.getCouponPrice()) > 0){
                        // With a positive coupon the base is the price minus the coupon. Example:
                        // (100 - 20) × 0.05 = 4.0. Without a coupon it is 100 × 0.05 = 5.0.
                        reward = (Double.parseDouble(item.getGoodsPrice()) - Double.parseDouble(item.getCouponPrice()))*Double.parseDouble(item.getCommission());
                    }else{
                        reward = Double.parseDouble(item.getGoodsPrice())*Double.parseDouble(item.getCommission());
                    }
                    } catch (Exception e) {
                        reward = 0;
                    }
                    if(reward > 0){
                        TextView view = helper.getView(R.id.tv_yongjin);
                        // A positive reward is rendered by Utils.getPinTaiJianLI, which is given
                        // the reward view, the context and the amount.
                        Utils.getPinTaiJianLI(view,mContext,reward);
                    }else{
                        yongjinText.setVisibility(View.GONE);
                        up_yongjinText.setVisibility(View.GONE);
                    }

                }else if(item.getTmall().equals("5")){
                    double reward = 0;
                    // For code "5" the base is the post-coupon price multiplied directly by
                    // getCommission; a value that does not parse leaves reward at 0. Example: 80 ×
                    // 0.1 = 8.0 is positive and gets shown.
                    try {
                        reward = Double.parseDouble(item.getGoodsQuanhou())*Double.parseDouble(item.getCommission());
                    } catch (Exception e) {
                        reward = 0;
                    }
                    if(reward > 0){
                        TextView view = helper.getView(R.id.tv_yongjin);
                        Utils.getPinTaiJianLI(view,mContext,reward);
                    }else{
                        yongjinText.setVisibility(View.GONE);
                        up_yongjinText.setVisibility(View.GONE);
                    }

                } else {
                    yongjinText.setVisibility(View.GONE);
                    up_yongjinText.setVisibility(View.GONE);
                }
            } else {
                yongjinText.setVisibility(View.GONE);
                up_yongjinText.setVisibility(View.GONE);
            }
        } else {
            yongjinText.setVisibility(View.GONE);
            up_yongjinText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the activity image for type-2 items. The grid and "liner" modes use different sizing
     * and different image fields. In any other mode the image is left untouched.
     */
    private void doActivity(BaseViewHolder helper, HomeListBean item) {
        if (model.equals("grid")) {
            ImageView imageView = helper.getView(R.id.iv_goods_item);
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if ("yes".equals(Utils.getData(mContext, "is_login", "")) && "3".equals(Utils.getData(mContext, "is_agents", ""))) {
                // Both branches match the product card height in grid mode, so activity and
                // product rows line up.
                linearParams.height = w + DensityUtil.dip2px(mContext, 130);
            } else {
                linearParams.height = w + DensityUtil.dip2px(mContext, 130);
            }


            imageView.setLayoutParams(linearParams);
            // The placeholder and error images are the same resource, so a failed load looks the
            // same as a load still in progress.
            Glide.with(mContext).load(item.getActivityThumb()).placeholder(R.mipmap.icon_grid_p).error(R.mipmap.icon_grid_p).transform(centerCrop, new RoundedCorners(25)).into(imageView);
        } else if (model.equals("liner")) {
            ImageView imageView = helper.getView(R.id.iv_goods_item);
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // A full-width banner with a 313:750 aspect ratio. Example: allWidth 1080 with dip2px
            // returning 30 gives 1050 × 313 / 750 = 438 after integer division.
            linearParams.height = (allWidth - DensityUtil.dip2px(mContext, 10)) * 313 / 750;

            imageView.setLayoutParams(linearParams);
            // Linear mode loads getActivityThumbVice, whereas grid mode loads getActivityThumb.
            Glide.with(mContext).load(item.getActivityThumbVice()).placeholder(R.mipmap.icon_liner_p).error(R.mipmap.icon_liner_p).transform(centerCrop, new RoundedCorners(25)).into((ImageView) helper.getView(R.id.iv_goods_item));
        }
    }


}
