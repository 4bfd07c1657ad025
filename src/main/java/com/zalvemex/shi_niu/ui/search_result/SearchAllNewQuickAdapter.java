/*
 * Binds search-result product rows for a multi-type RecyclerView list, filling a linear (type 1)
 * or grid (type 2) product card from a MultipleDataBean. Header rows (type 3) are inflated, but
 * convert binds nothing for them. Within a card, convert picks one of two layouts. If the item has
 * activity info and a presale deposit above zero, the activity block hd_ll is shown; otherwise the
 * normal block ll is shown. Every branch fills title, prices, coupon, sales, video badge and
 * image. The reward line depends on login and agent values read through Utils.getData, so its text
 * can change with those values even when the item is the same.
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.product.MultipleDataBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Items choose their layout through the item type they report, and each type must be one
 * registered in the constructor. Because rows are recycled, every branch below sets each view's
 * text and visibility explicitly, so nothing from a previous item is left showing.
 */
public class SearchAllNewQuickAdapter extends BaseMultiItemQuickAdapter<MultipleDataBean, BaseViewHolder> {
    /**
     * Context passed in by the caller. It is used for Glide requests, drawable lookup and every
     * Utils.getData call during binding.
     */
    private Context mContext;

    public SearchAllNewQuickAdapter(List<MultipleDataBean> data, Context context) {
        super(data);
        mContext = context;
        // Registers the layout for each item type. Types 1 and 2 share the same binding code in
        // convert, so both layouts must contain the same view ids (hd_ll, ll, tv_de, the
        // hd_-prefixed views and the plain ones).
        addItemType(MultipleDataBean.TYPELINE, R.layout.item_product_linear2);
        addItemType(MultipleDataBean.TYPEGRID, R.layout.item_product_grid2);
        // TYPEHEAD has no case in convert's switch, so a header row shows whatever its layout holds,
        // with no data bound.
        addItemType(MultipleDataBean.TYPEHEAD, R.layout.item_product_header);
    }

    /**
     * Runs once per visible row and fills the recycled holder from item. It chooses the
     * activity/presale presentation or the normal one, writes every field, and decides the reward
     * text from values in Utils.getData. Types other than 1 and 2 fall through the switch
     * untouched.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultipleDataBean item) {
        int itemViewType = helper.getItemViewType();
        // The view type comes from the holder, which holds the type registered for this row's
        // item, so TYPELINE and TYPEGRID share one body.
        switch (itemViewType) {
            case MultipleDataBean.TYPELINE:
            case MultipleDataBean.TYPEGRID:
                // The coupon condition label is shown only when the text is non-empty. Otherwise
                // it is removed, so recycled rows never keep an old condition.
                if (!TextUtils.isEmpty(item.getQuanCondition())) {
                    helper.setGone(R.id.tv_de, true);
                    helper.setText(R.id.tv_de, item.getQuanCondition());
                } else {
                    helper.setGone(R.id.tv_de, false);
                }
                // Formats money with exactly two decimals and at least one integer digit: 5
                // becomes "5.00" and 0.456 becomes "0.46".
                DecimalFormat df = new DecimalFormat("######0.00");
                // Gives one decimal for sales counts in units of ten thousand, for example 25300 /
                // 10000.0 = 2.53 shown as "2.5".
                DecimalFormat df3 = new DecimalFormat("######0.0");
                LinearLayout hd_ll = helper.getView(R.id.hd_ll);
                LinearLayout ll = helper.getView(R.id.ll);
                // The activity layout needs all three of activity info, deposit and reduction to
                // be non-empty. Even then, a deposit that parses to 0 or less sends the row to the
                // normal layout in the inner else. Whichever layout is chosen, the other container
                // is set GONE.
                if ((!TextUtils.isEmpty(item.getactivity_info())) && (!TextUtils.isEmpty(item.getpresale_deposit()))
                        && (!TextUtils.isEmpty(item.getpresale_reduction()))) {
                    // The deposit must be numeric here, because it is parsed as a double before
                    // the comparison.
                    if (Double.parseDouble(item.getpresale_deposit()) > 0) {
                        hd_ll.setVisibility(View.VISIBLE);
                        ll.setVisibility(View.GONE);
                        // Loads the activity badge as a bitmap straight into huodong_loge, with no
                        // placeholder and no transform.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(item.getactivity_img())
                                .into((ImageView) helper.getView(R.id.huodong_loge));
                        // Works out the presale price shown in hd_jiaoge. Juanhou is only checked
                        // for being non-empty and is not used in the arithmetic. Example: shoujia
                        // 100, quanFee 20 and reduction 10 give 100 - 20 - 10 = 70, shown as
                        // "70.00".
                        double prices = 0;
                        if ((!TextUtils.isEmpty(item.getJuanhou())) && (!TextUtils.isEmpty(item.getQuanFee()))) {
                            if (Double.parseDouble(item.getQuanFee()) > 0) {
                                // Only this path trims shoujia before parsing. The coupon is taken
                                // off only when quanFee parses above zero.
                                prices = Double.parseDouble(item.getShoujia().trim()) - Double.parseDouble(item.getQuanFee());
                                prices = prices - Double.parseDouble(item.getpresale_reduction());
                            } else {
                                prices = Double.parseDouble(item.getShoujia()) - Double.parseDouble(item.getpresale_reduction());
                            }
                        } else {
                            // With no coupon data, only the presale reduction is taken off:
                            // shoujia 100 and reduction 10 give "90.00".
                            prices = Double.parseDouble(item.getShoujia()) - Double.parseDouble(item.getpresale_reduction());
                        }
                        helper.setText(R.id.hd_jiaoge, df.format(prices));
                        helper.setText(R.id.hd_text, item.getactivity_info());
                        TextView tv_yongjin = helper.getView(R.id.hd_tv_yongjin);
                        TextView tv_up_yongjin = helper.getView(R.id.hd_tv_up_yongjin);
                        LinearLayout ll_coupon = helper.getView(R.id.hd_ll_coupon);
                        //带图标标题
                        if (!TextUtils.isEmpty(item.getBussName())) {
                            // The leading character of the title is a placeholder that the icon
                            // span replaces, so the visible text is the icon followed by a space
                            // and the business name.
                            SpannableString spannableString = new SpannableString("更 " + item.getBussName());
                            Drawable drawableIcon_TB = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                            Drawable drawableIcon_tmall = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
                            //这一步必须要做,否则不会显示.
                            drawableIcon_TB.setBounds(0, 0, (int) (drawableIcon_TB.getMinimumWidth() * 0.8), (int) (drawableIcon_TB.getMinimumHeight() * 0.8));
                            // Scales each icon to 80% of its intrinsic minimum size, so a 40x40
                            // drawable is drawn at 32x32 beside the title text.
                            drawableIcon_tmall.setBounds(0, 0, (int) (drawableIcon_tmall.getMinimumWidth() * 0.8), (int) (drawableIcon_tmall.getMinimumHeight() * 0.8));
                            CenterAlignImageSpan tb = new CenterAlignImageSpan(drawableIcon_TB);
                            CenterAlignImageSpan tmall = new CenterAlignImageSpan(drawableIcon_tmall);

                            // A tmall value of "0" selects icon_tb, and any other non-empty value
                            // selects icon_tmall2. The span covers just index 0 to 1 (the
                            // placeholder character) and uses a raw flags value of 1. When tmall
                            // is empty, the plain name is written.
                            if (!TextUtils.isEmpty(item.getTmall())) {
                                if ("0".equals(item.getTmall())) {
                                    spannableString.setSpan(tb, 0, 1, 1);
                                    helper.setText(R.id.hd_tv_item_title, spannableString);
                                } else {
                                    spannableString.setSpan(tmall, 0, 1, 1);
                                    helper.setText(R.id.hd_tv_item_title, spannableString);
                                }
                            } else {
                                helper.setText(R.id.hd_tv_item_title, item.getBussName());
                            }
                        } else {
                            // Shows a fixed fallback title when the business name is empty.
                            helper.setText(R.id.hd_tv_item_title, "标题丢失");
                        }

                        // In the activity layout, the original price is shown with a yen prefix
                        // and two decimals, or dashes when shoujia is empty.
                        if (!TextUtils.isEmpty(item.getShoujia())) {
                            helper.setText(R.id.hd_tv_original_price, "¥ " + df.format(Double.parseDouble(item.getShoujia())));
                        } else {
                            helper.setText(R.id.hd_tv_original_price, "¥ --");
                        }

                        // The coupon badge is hidden when quanFee is exactly the string "0" or is
                        // empty. Only a string compare is used here, so a value such as "0.00"
                        // still shows the badge.
                        if (!TextUtils.isEmpty(item.getQuanFee())) {
                            if (TextUtils.equals(item.getQuanFee(), "0")) {
                                ll_coupon.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(item.getShoujia())) {
                                    helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getShoujia())));
                                } else {
                                    helper.setText(R.id.tv_price_after_coupon, "--");
                                }
                            } else {
                                ll_coupon.setVisibility(View.VISIBLE);
                                // Only the integer part of the coupon amount is shown: "12.50" is
                                // split on a literal dot (escaped, because split takes a regex)
                                // and displays "12".
                                if (item.getQuanFee().contains(".")) {
                                    String[] splits = item.getQuanFee().split("\\.");
                                    helper.setText(R.id.hd_tv_coupon, "" + splits[0]);
                                } else {
                                    helper.setText(R.id.hd_tv_coupon, "" + item.getQuanFee());
                                }
                            }
                        } else {
                            // With no coupon at all, the plain price view gets shoujia, or "--"
                            // when it is empty.
                            ll_coupon.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(item.getShoujia())) {
                                helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getShoujia())));
                            } else {
                                helper.setText(R.id.tv_price_after_coupon, "--");
                            }
                        }
                        // Sales strictly above 10000 are shown in units of ten thousand with one
                        // decimal, so 25300 shows as "2.5" followed by the unit text. Exactly
                        // 10000 keeps the raw count. Sales must be an integer string for parseInt.
                        if (!TextUtils.isEmpty(item.getSales())) {
                            if (Integer.parseInt(item.getSales()) > 10000) {
                                helper.setText(R.id.hd_tv_sales, df3.format(Integer.parseInt(item.getSales()) / 10000.0) + "万人已抢");
                            } else {
                                helper.setText(R.id.hd_tv_sales, item.getSales() + "人已抢");
                            }
                        } else {
                            helper.setText(R.id.hd_tv_sales, "--人已抢");
                        }
                        // The play button is shown only when the item has a non-empty video URL.
                        ImageView play_btn = helper.getView(R.id.hd_play_btn);
                        if (TextUtils.isEmpty(item.getVideoUrl())) {
                            play_btn.setVisibility(View.GONE);
                        } else {
                            play_btn.setVisibility(View.VISIBLE);
                        }
                        // Product images whose value contains "http" load as given. Any other
                        // non-empty value gets "http:" put in front, which completes a value that
                        // starts with two slashes. An empty pic clears the view to the placeholder.
                        if (!TextUtils.isEmpty(item.getPic())) {
                            if (item.getPic().contains("http")) {

                                Glide.with(mContext)
                                        .load(item.getPic())
                                        .placeholder(R.mipmap.place_holder_product)
                                        .transform(new RoundedCorners(25))
                                        .into((SquareImageView) helper.getView(R.id.hd_iv_logo));
                            } else {

                                // Both loads use the same placeholder and a RoundedCorners radius
                                // of 25 pixels. Swapping the order of transform and placeholder in
                                // the builder changes nothing.
                                Glide.with(mContext)
                                        .load("http:" + item.getPic())
                                        .transform(new RoundedCorners(25))
                                        .placeholder(R.mipmap.place_holder_product)
                                        .into((SquareImageView) helper.getView(R.id.hd_iv_logo));
                            }
                        } else {
                            Glide.with(mContext).clear((View) helper.getView(R.id.hd_iv_logo));
                            helper.setImageResource(R.id.hd_iv_logo, R.mipmap.place_holder_product);
                        }
                        // The reward line can appear only when the stored login value equals
                        // "yes". Every other path hides both reward views.
                        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {

                            // The reward line is calculated only when the agent value equals "3".
                            // Any other value hides both reward views.
                            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                                // The bili check compares strings, so only the exact values "0"
                                // and "0.00" hide the reward. The view is made visible first and
                                // hidden again below if the rounded amount is too small.
                                if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                                    tv_yongjin.setVisibility(View.VISIBLE);
                                    // When is_team_zhuan equals "2", the multiplier comes from
                                    // tb_zhuan_rate instead of bili.
                                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {

                                        // Reward = juanhou × (commissionRate / 100) × multiplier,
                                        // passed to Utils.round with 2. For example, juanhou 50,
                                        // rate 20 and multiplier 0.5 give 50 × 0.2 × 0.5 = 5.0.
                                        // Juanhou and commissionRate must both be numeric.
                                        String dialog_fee = TextUtils.isEmpty(item.getJuanhou()) ? "0" : Utils.round((Double.parseDouble(item.getJuanhou())) * (Double.parseDouble(item.getCommissionRate()) / 100) * (Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"))), 2) + "";

                                        // The rounded amount goes from string back to double.
                                        // Anything below 0.01 hides the reward instead of showing
                                        // a zero amount.
                                        if (Double.parseDouble(dialog_fee) >= 0.01) {
                                            helper.setText(R.id.hd_tv_yongjin, "平台奖励¥" + dialog_fee);
                                        } else {
                                            tv_yongjin.setVisibility(View.GONE);
                                        }
                                    } else {

                                        String dialog_fee = TextUtils.isEmpty(item.getJuanhou()) ? "0" : Utils.round((Double.parseDouble(item.getJuanhou())) * (Double.parseDouble(item.getCommissionRate()) / 100) * (Double.parseDouble(Utils.getData(mContext, "bili", "0"))), 2) + "";

                                        if (Double.parseDouble(dialog_fee) >= 0.01) {
                                            helper.setText(R.id.hd_tv_yongjin, "平台奖励¥" + dialog_fee);
                                        } else {
                                            tv_yongjin.setVisibility(View.GONE);
                                        }
                                    }

                                } else {
                                    tv_yongjin.setVisibility(View.GONE);
                                }
                                // tv_up_yongjin is hidden on every path through convert, whatever
                                // the agent and bili values are.
                                tv_up_yongjin.setVisibility(View.GONE);
                            } else {
                                tv_yongjin.setVisibility(View.GONE);
                                tv_up_yongjin.setVisibility(View.GONE);
                            }
                        } else {
                            tv_yongjin.setVisibility(View.GONE);
                            tv_up_yongjin.setVisibility(View.GONE);
                        }

                    } else {
                        // This is the normal layout, used when the presale deposit is zero or less
                        // even though activity info exists. It repeats the coupon condition
                        // handling before switching containers.
                        if (!TextUtils.isEmpty(item.getQuanCondition())) {
                            helper.setGone(R.id.tv_de, true);
                            helper.setText(R.id.tv_de, item.getQuanCondition());
                        } else {
                            helper.setGone(R.id.tv_de, false);
                        }
                        // Hides the activity block and shows the normal one. Both live in the same
                        // row layout, and only one may be visible.
                        hd_ll.setVisibility(View.GONE);
                        ll.setVisibility(View.VISIBLE);
                        TextView tv_yongjin = helper.getView(R.id.tv_yongjin);
                        TextView tv_up_yongjin = helper.getView(R.id.tv_up_yongjin);
                        LinearLayout ll_coupon = helper.getView(R.id.ll_coupon);
                        //带图标标题
                        if (!TextUtils.isEmpty(item.getBussName())) {
                            // The title is built the same way as in the activity block but goes to
                            // tv_item_title: the placeholder character at index 0 becomes the icon
                            // chosen by tmall.
                            SpannableString spannableString = new SpannableString("更 " + item.getBussName());
                            Drawable drawableIcon_TB = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                            Drawable drawableIcon_tmall = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
                            //这一步必须要做,否则不会显示.
                            drawableIcon_TB.setBounds(0, 0, (int) (drawableIcon_TB.getMinimumWidth() * 0.8), (int) (drawableIcon_TB.getMinimumHeight() * 0.8));
                            drawableIcon_tmall.setBounds(0, 0, (int) (drawableIcon_tmall.getMinimumWidth() * 0.8), (int) (drawableIcon_tmall.getMinimumHeight() * 0.8));
                            CenterAlignImageSpan tb = new CenterAlignImageSpan(drawableIcon_TB);
                            CenterAlignImageSpan tmall = new CenterAlignImageSpan(drawableIcon_tmall);

                            if (!TextUtils.isEmpty(item.getTmall())) {
                                if ("0".equals(item.getTmall())) {
                                    spannableString.setSpan(tb, 0, 1, 1);
                                    helper.setText(R.id.tv_item_title, spannableString);
                                } else {
                                    spannableString.setSpan(tmall, 0, 1, 1);
                                    helper.setText(R.id.tv_item_title, spannableString);
                                }
                            } else {
                                helper.setText(R.id.tv_item_title, item.getBussName());
                            }
                        } else {
                            helper.setText(R.id.tv_item_title, "标题丢失");
                        }


                        // In the normal layout, the main price is juanhou with two decimals, or
                        // dashes when it is empty. The coupon checks below may write this view
                        // again.
                        if (!TextUtils.isEmpty(item.getJuanhou())) {
                            helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getJuanhou())));
                        } else {
                            helper.setText(R.id.tv_price_after_coupon, "--");
                        }

                        // Keeps a handle so the coupon logic below can show or hide the
                        // struck-through original price.
                        TextView tv_original_price = helper.getView(R.id.tv_original_price);
                        if (!TextUtils.isEmpty(item.getShoujia())) {
                            helper.setText(R.id.tv_original_price, "原价¥ " + df.format(Double.parseDouble(item.getShoujia())));
                        } else {
                            helper.setText(R.id.tv_original_price, "原价¥ --");
                        }
                        // setFlags replaces the paint's whole flag set with strike-through plus
                        // anti-alias, so every other paint flag is cleared.
                        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        // The rules match the activity block: "0" hides the coupon badge but keeps
                        // the original price, a non-zero value shows both, and an empty value
                        // hides both and falls back to shoujia as the main price.
                        if (!TextUtils.isEmpty(item.getQuanFee())) {
                            if (TextUtils.equals(item.getQuanFee(), "0")) {
                                ll_coupon.setVisibility(View.GONE);
                                tv_original_price.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(item.getJuanhou())) {
                                    helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getJuanhou())));
                                } else {
                                    helper.setText(R.id.tv_price_after_coupon, "--");
                                }
                            } else {
                                // The coupon amount is shown only up to the decimal point, so
                                // "8.9" shows "8".
                                ll_coupon.setVisibility(View.VISIBLE);
                                tv_original_price.setVisibility(View.VISIBLE);
                                if (item.getQuanFee().contains(".")) {
                                    String[] splits = item.getQuanFee().split("\\.");
                                    helper.setText(R.id.tv_coupon, "" + splits[0]);
                                } else {
                                    helper.setText(R.id.tv_coupon, "" + item.getQuanFee());
                                }
                            }
                        } else {
                            // With no coupon value, the struck-through original price is hidden,
                            // because it would repeat the main price. An empty shoujia shows "--".
                            ll_coupon.setVisibility(View.GONE);
                            tv_original_price.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(item.getShoujia())) {
                                helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getShoujia())));
                            } else {
                                helper.setText(R.id.tv_price_after_coupon, "--");
                            }
                        }
                        // The shop name is always written, as an empty string when missing, so a
                        // recycled row never shows another item's shop.
                        if (!TextUtils.isEmpty(item.getShopTitle())) {
                            helper.setText(R.id.tv_shop_name, item.getShopTitle());
                        } else {
                            helper.setText(R.id.tv_shop_name, "");
                        }
                        // Uses the same sales rule as the activity block: counts above 10000 show
                        // one decimal in units of ten thousand, for example 120000 shows "12".
                        if (!TextUtils.isEmpty(item.getSales())) {
                            if (Integer.parseInt(item.getSales()) > 10000) {
                                helper.setText(R.id.tv_sales, df3.format(Integer.parseInt(item.getSales()) / 10000.0) + "万人已抢");
                            } else {
                                helper.setText(R.id.tv_sales, item.getSales() + "人已抢");
                            }
                        } else {
                            helper.setText(R.id.tv_sales, "--人已抢");
                        }
                        // Uses the normal layout's play button, shown only when a video URL is
                        // present.
                        ImageView play_btn = helper.getView(R.id.play_btn);
                        if (TextUtils.isEmpty(item.getVideoUrl())) {
                            play_btn.setVisibility(View.GONE);
                        } else {
                            play_btn.setVisibility(View.VISIBLE);
                        }
                        // Loads into iv_logo with the same "http" check, "http:" prefix,
                        // placeholder and 25-pixel corner radius as the activity image.
                        if (!TextUtils.isEmpty(item.getPic())) {
                            if (item.getPic().contains("http")) {

                                Glide.with(mContext)
                                        .load(item.getPic())
                                        .placeholder(R.mipmap.place_holder_product)
                                        .transform(new RoundedCorners(25))
                                        .into((SquareImageView) helper.getView(R.id.iv_logo));
                            } else {

                                Glide.with(mContext)
                                        .load("http:" + item.getPic())
                                        .transform(new RoundedCorners(25))
                                        .placeholder(R.mipmap.place_holder_product)
                                        .into((SquareImageView) helper.getView(R.id.iv_logo));
                            }
                        } else {
                            Glide.with(mContext).clear((View) helper.getView(R.id.iv_logo));
                            helper.setImageResource(R.id.iv_logo, R.mipmap.place_holder_product);
                        }
                        // The reward rules are the same as in the activity block, but the amount
                        // text uses a shorter prefix and goes to tv_yongjin.
                        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                                if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                                    tv_yongjin.setVisibility(View.VISIBLE);
                                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {

                                        // With the multiplier from tb_zhuan_rate: juanhou 30, rate
                                        // 10 and rate value 1 give 30 × 0.1 × 1 = 3.0, which is
                                        // shown.
                                        String dialog_fee = TextUtils.isEmpty(item.getJuanhou()) ? "0" : Utils.round((Double.parseDouble(item.getJuanhou())) * (Double.parseDouble(item.getCommissionRate()) / 100) * (Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"))), 2) + "";

                                        if (Double.parseDouble(dialog_fee) >= 0.01) {
                                            helper.setText(R.id.tv_yongjin, "奖励¥" + dialog_fee);
                                        } else {
                                            tv_yongjin.setVisibility(View.GONE);
                                        }
                                    } else {

                                        // With bili as the multiplier: juanhou 2, rate 1 and bili
                                        // 0.3 give 0.006, which falls below 0.01, so the reward
                                        // view is hidden.
                                        String dialog_fee = TextUtils.isEmpty(item.getJuanhou()) ? "0" : Utils.round((Double.parseDouble(item.getJuanhou())) * (Double.parseDouble(item.getCommissionRate()) / 100) * (Double.parseDouble(Utils.getData(mContext, "bili", "0"))), 2) + "";

                                        if (Double.parseDouble(dialog_fee) >= 0.01) {
                                            helper.setText(R.id.tv_yongjin, "奖励¥" + dialog_fee);
                                        } else {
                                            tv_yongjin.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    tv_yongjin.setVisibility(View.GONE);
                                }
                                // Hides the upgrade reward line here too, matching every other
                                // path.
                                tv_up_yongjin.setVisibility(View.GONE);
                            } else {
                                tv_yongjin.setVisibility(View.GONE);
                                tv_up_yongjin.setVisibility(View.GONE);
                            }
                        } else {
                            tv_yongjin.setVisibility(View.GONE);
                            tv_up_yongjin.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // This branch runs when activity info, deposit or reduction is empty, and it
                    // always uses the normal layout. Its binding is the same as the deposit-zero
                    // case above.
                    if (!TextUtils.isEmpty(item.getQuanCondition())) {
                        helper.setGone(R.id.tv_de, true);
                        helper.setText(R.id.tv_de, item.getQuanCondition());
                    } else {
                        helper.setGone(R.id.tv_de, false);
                    }
                    // Switches to the normal container, because a recycled row may last have shown
                    // the activity block.
                    hd_ll.setVisibility(View.GONE);
                    ll.setVisibility(View.VISIBLE);
                    TextView tv_yongjin = helper.getView(R.id.tv_yongjin);
                    TextView tv_up_yongjin = helper.getView(R.id.tv_up_yongjin);
                    LinearLayout ll_coupon = helper.getView(R.id.ll_coupon);
                    //带图标标题
                    if (!TextUtils.isEmpty(item.getBussName())) {
                        SpannableString spannableString = new SpannableString("更 " + item.getBussName());
                        Drawable drawableIcon_TB = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                        Drawable drawableIcon_tmall = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
                        //这一步必须要做,否则不会显示.
                        drawableIcon_TB.setBounds(0, 0, (int) (drawableIcon_TB.getMinimumWidth() * 0.8), (int) (drawableIcon_TB.getMinimumHeight() * 0.8));
                        drawableIcon_tmall.setBounds(0, 0, (int) (drawableIcon_tmall.getMinimumWidth() * 0.8), (int) (drawableIcon_tmall.getMinimumHeight() * 0.8));
                        CenterAlignImageSpan tb = new CenterAlignImageSpan(drawableIcon_TB);
                        CenterAlignImageSpan tmall = new CenterAlignImageSpan(drawableIcon_tmall);

                        if (!TextUtils.isEmpty(item.getTmall())) {
                            if ("0".equals(item.getTmall())) {
                                spannableString.setSpan(tb, 0, 1, 1);
                                helper.setText(R.id.tv_item_title, spannableString);
                            } else {
                                spannableString.setSpan(tmall, 0, 1, 1);
                                helper.setText(R.id.tv_item_title, spannableString);
                            }
                        } else {
                            helper.setText(R.id.tv_item_title, item.getBussName());
                        }
                    } else {
                        helper.setText(R.id.tv_item_title, "标题丢失");
                    }


                    // Juanhou is the headline price here. The coupon checks below may replace it
                    // with shoujia when quanFee is empty.
                    if (!TextUtils.isEmpty(item.getJuanhou())) {
                        helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getJuanhou())));
                    } else {
                        helper.setText(R.id.tv_price_after_coupon, "--");
                    }

                    TextView tv_original_price = helper.getView(R.id.tv_original_price);
                    if (!TextUtils.isEmpty(item.getShoujia())) {
                        helper.setText(R.id.tv_original_price, "原价¥ " + df.format(Double.parseDouble(item.getShoujia())));
                    } else {
                        helper.setText(R.id.tv_original_price, "原价¥ --");
                    }
                    // Clears any other paint flags and applies strike-through with anti-alias to
                    // the original price.
                    tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    // A quanFee of "0" keeps the original price visible and hides the badge. A
                    // non-zero value shows the badge with its integer part. An empty value hides
                    // both.
                    if (!TextUtils.isEmpty(item.getQuanFee())) {
                        if (TextUtils.equals(item.getQuanFee(), "0")) {
                            ll_coupon.setVisibility(View.GONE);
                            tv_original_price.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(item.getJuanhou())) {
                                helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getJuanhou())));
                            } else {
                                helper.setText(R.id.tv_price_after_coupon, "--");
                            }
                        } else {
                            ll_coupon.setVisibility(View.VISIBLE);
                            tv_original_price.setVisibility(View.VISIBLE);
                            if (item.getQuanFee().contains(".")) {
                                String[] splits = item.getQuanFee().split("\\.");
                                helper.setText(R.id.tv_coupon, "" + splits[0]);
                            } else {
                                helper.setText(R.id.tv_coupon, "" + item.getQuanFee());
                            }
                        }
                    } else {
                        ll_coupon.setVisibility(View.GONE);
                        tv_original_price.setVisibility(View.GONE);
                        // When there is no coupon value, a non-empty shoujia is parsed and becomes
                        // the headline price.
                        if (!TextUtils.isEmpty(item.getShoujia())) {
                            helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getShoujia())));
                        } else {
                            helper.setText(R.id.tv_price_after_coupon, "--");
                        }
                    }
                    if (!TextUtils.isEmpty(item.getShopTitle())) {
                        helper.setText(R.id.tv_shop_name, item.getShopTitle());
                    } else {
                        helper.setText(R.id.tv_shop_name, "");
                    }
                    // Counts above 10000 show in units of ten thousand with one decimal. Smaller
                    // counts, including exactly 10000, are shown as given.
                    if (!TextUtils.isEmpty(item.getSales())) {
                        if (Integer.parseInt(item.getSales()) > 10000) {
                            helper.setText(R.id.tv_sales, df3.format(Integer.parseInt(item.getSales()) / 10000.0) + "万人已抢");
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
                        if (item.getPic().contains("http")) {

                            Glide.with(mContext)
                                    .load(item.getPic())
                                    .placeholder(R.mipmap.place_holder_product)
                                    .transform(new RoundedCorners(25))
                                    .into((SquareImageView) helper.getView(R.id.iv_logo));
                        } else {

                            Glide.with(mContext)
                                    .load("http:" + item.getPic())
                                    .transform(new RoundedCorners(25))
                                    .placeholder(R.mipmap.place_holder_product)
                                    .into((SquareImageView) helper.getView(R.id.iv_logo));
                        }
                    } else {
                        Glide.with(mContext).clear((View) helper.getView(R.id.iv_logo));
                        helper.setImageResource(R.id.iv_logo, R.mipmap.place_holder_product);
                    }
                    // The reward view is shown only when the stored login value is "yes", the
                    // agent value is "3" and bili is not "0" or "0.00". It is hidden again if the
                    // rounded amount is under 0.01.
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                            if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                                tv_yongjin.setVisibility(View.VISIBLE);
                                if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {

                                    String dialog_fee = TextUtils.isEmpty(item.getJuanhou()) ? "0" : Utils.round((Double.parseDouble(item.getJuanhou())) * (Double.parseDouble(item.getCommissionRate()) / 100) * (Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0"))), 2) + "";

                                    if (Double.parseDouble(dialog_fee) >= 0.01) {
                                        helper.setText(R.id.tv_yongjin, "奖励¥" + dialog_fee);
                                    } else {
                                        tv_yongjin.setVisibility(View.GONE);
                                    }
                                } else {

                                    // The default multiplier is bili, used whenever is_team_zhuan
                                    // is anything other than "2".
                                    String dialog_fee = TextUtils.isEmpty(item.getJuanhou()) ? "0" : Utils.round((Double.parseDouble(item.getJuanhou())) * (Double.parseDouble(item.getCommissionRate()) / 100) * (Double.parseDouble(Utils.getData(mContext, "bili", "0"))), 2) + "";

                                    if (Double.parseDouble(dialog_fee) >= 0.01) {
                                        helper.setText(R.id.tv_yongjin, "奖励¥" + dialog_fee);
                                    } else {
                                        tv_yongjin.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                tv_yongjin.setVisibility(View.GONE);
                            }
                            // The upgrade reward view stays hidden on this path as on all the
                            // others.
                            tv_up_yongjin.setVisibility(View.GONE);
                        } else {
                            tv_yongjin.setVisibility(View.GONE);
                            tv_up_yongjin.setVisibility(View.GONE);
                        }
                    } else {
                        tv_yongjin.setVisibility(View.GONE);
                        tv_up_yongjin.setVisibility(View.GONE);
                    }
                }
                // Types 1 and 2 end here. Any other view type does nothing in convert.
                break;
        }
    }
}
