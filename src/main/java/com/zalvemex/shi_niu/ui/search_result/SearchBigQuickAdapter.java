/*
 * Fills one product row of a RecyclerView from a DataBean, choosing between two blocks that live
 * in the same item view. The presale block (hd_ll) is used when the item has activity text, a
 * deposit and a reduction, and the deposit is positive; otherwise the plain block (ll) is used.
 * Both paths set a title with a shop-type icon, the prices, a coupon badge, a sales count, a video
 * play button, a rounded product image and a reward amount. The reward depends on login state,
 * agent level and rates read through Utils.getData. Holders are recycled, so each bind sets the
 * visibility of every optional view in both directions.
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

public class SearchBigQuickAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    /**
     * Context passed at construction and used for Glide loads, drawable lookups and every
     * Utils.getData read during binding.
     */
    private Context mContext;

    public SearchBigQuickAdapter(int layoutResId, List<DataBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        // df always prints two decimals with at least one integer digit, so 5 becomes "5.00" and
        // 0.5 becomes "0.50". df_w prints one decimal and is used for sales counted in units of 万.
        DecimalFormat df = new DecimalFormat("######0.00");
        DecimalFormat df_w = new DecimalFormat("######0.0");
        // The unprefixed views belong to the plain block. Their hd_ counterparts are looked up
        // inside the presale branch.
        TextView tv_yongjin = helper.getView(R.id.tv_yongjin);
        TextView tv_up_yongjin = helper.getView(R.id.tv_up_yongjin);
        LinearLayout ll_coupon = helper.getView(R.id.ll_coupon);
        LinearLayout hd_ll = helper.getView(R.id.hd_ll);
        LinearLayout ll = helper.getView(R.id.ll);
        // This runs before the block is chosen, so tv_de is shown with the condition text, or
        // hidden, the same way for presale and plain rows.
        if (!TextUtils.isEmpty(item.getQuanCondition())) {
            helper.setGone(R.id.tv_de, true);
            helper.setText(R.id.tv_de, item.getQuanCondition());
        } else {
            helper.setGone(R.id.tv_de, false);
        }
        // The && chain short-circuits, so parseDouble only sees a non-empty deposit. A non-numeric
        // deposit still makes it throw NumberFormatException. A deposit of "0" sends the item to
        // the plain block.
        if (!TextUtils.isEmpty(item.getactivity_info())
                && !TextUtils.isEmpty(item.getpresale_deposit())
                && !TextUtils.isEmpty(item.getpresale_reduction())
                && Double.parseDouble(item.getpresale_deposit()) > 0) {
            // Exactly one block is made visible. Both are set on every bind because a recycled
            // holder may last have shown the other kind of item.
            hd_ll.setVisibility(View.VISIBLE);
            ll.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getactivity_img())) {
                Glide.with(mContext).load(item.getactivity_img()).into((ImageView) helper.getView(R.id.huodong_loge));
            }
            // The presale price is the sale price minus the coupon, which is subtracted only when
            // a post-coupon price exists and the fee is positive, minus the presale reduction.
            // With shoujia "100", quan fee "20" and reduction "10" the result is 70, shown as
            // "70.00". With a fee of "0" the same item shows "90.00".
            if (!TextUtils.isEmpty(item.getJuanhou())
                    && !TextUtils.isEmpty(item.getQuanFee())
                    && Double.parseDouble(item.getQuanFee()) > 0) {
                helper.setText(R.id.hd_jiaoge, df.format(Double.parseDouble(item.getShoujia().trim()) - Double.parseDouble(item.getQuanFee()) - Double.parseDouble(item.getpresale_reduction())));
            } else {
                helper.setText(R.id.hd_jiaoge, df.format(Double.parseDouble(item.getShoujia()) - Double.parseDouble(item.getpresale_reduction())));
            }
            helper.setText(R.id.hd_text, item.getactivity_info());
            TextView hd_tv_yongjin = helper.getView(R.id.hd_tv_yongjin);
            TextView hd_tv_up_yongjin = helper.getView(R.id.hd_tv_up_yongjin);
            LinearLayout hd_ll_coupon = helper.getView(R.id.hd_ll_coupon);
            if (!TextUtils.isEmpty(item.getBussName())) {
                // The leading "更" is a placeholder character that the icon span, covering indexes
                // 0 to 1, draws over, so the icon appears just before the title text.
                SpannableString spanText = new SpannableString("更 " + item.getBussName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
                // Both icons are drawn at 80% of their minimum size. For example, 50×30 becomes
                // 40×24, with the int cast truncating any fraction.
                double width = drawable.getMinimumWidth();
                double height = drawable.getMinimumHeight();
                drawable.setBounds(0, 0, (int) (width * 0.8), (int) (height * 0.8));
                double width1 = drawable1.getMinimumWidth();
                double height1 = drawable1.getMinimumHeight();
                drawable1.setBounds(0, 0, (int) (width1 * 0.8), (int) (height1 * 0.8));
                CenterAlignImageSpan center2 = new CenterAlignImageSpan(drawable);
                CenterAlignImageSpan center3 = new CenterAlignImageSpan(drawable1);
                // A tmall value of "0" picks icon_tb and any other non-empty value picks
                // icon_tmall2. When the value is empty, the plain name is set.
                if (!TextUtils.isEmpty(item.getTmall())) {
                    if ("0".equals(item.getTmall())) {
                        spanText.setSpan(center2, 0, 1, 1);
                        helper.setText(R.id.hd_tv_item_title, spanText);
                    } else {
                        spanText.setSpan(center3, 0, 1, 1);
                        helper.setText(R.id.hd_tv_item_title, spanText);
                    }
                } else {
                    helper.setText(R.id.hd_tv_item_title, item.getBussName());
                }
            } else {
                helper.setText(R.id.hd_tv_item_title, "标题丢失");
            }
            if (!TextUtils.isEmpty(item.getShoujia())) {
                helper.setText(R.id.hd_tv_original_price, "¥ " + df.format(Double.parseDouble(item.getShoujia().trim())));
            } else {
                helper.setText(R.id.hd_tv_original_price, "¥ --");
            }
            // Only the exact string "0" hides the coupon badge. Any other value shows its integer
            // part, so "20.00" shows "20" and "5.5" shows "5".
            if (!TextUtils.isEmpty(item.getQuanFee())) {
                if ("0".equals(item.getQuanFee())) {
                    hd_ll_coupon.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(item.getShoujia())) {
                        helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getShoujia())));
                    } else {
                        helper.setText(R.id.tv_price_after_coupon, "--");
                    }
                } else {
                    hd_ll_coupon.setVisibility(View.VISIBLE);
                    if (item.getQuanFee().contains(".")) {
                        helper.setText(R.id.hd_tv_coupon, "" + item.getQuanFee().split("\\.")[0]);
                    } else {
                        helper.setText(R.id.hd_tv_coupon, "" + item.getQuanFee());
                    }
                }
            } else {
                // With no fee the badge is hidden, and the price shown is the sale price, or "--"
                // when that value is null or empty.
                hd_ll_coupon.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getShoujia())) {
                    helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getShoujia())));
                } else {
                    helper.setText(R.id.tv_price_after_coupon, "--");
                }
            }
            // Counts above 10000 are shown in units of 万 with one decimal: 25000 / 10000.00 = 2.5
            // gives "2.5万人已抢". Exactly 10000 stays "10000人已抢". The value must be an integer string
            // or parseInt throws.
            if (!TextUtils.isEmpty(item.getSales())) {
                if (Integer.parseInt(item.getSales()) > 10000) {
                    helper.setText(R.id.hd_tv_sales, df_w.format(Integer.parseInt(item.getSales()) / 10000.00) + "万人已抢");
                } else {
                    helper.setText(R.id.hd_tv_sales, item.getSales() + "人已抢");
                }
            } else {
                helper.setText(R.id.hd_tv_sales, "--人已抢");
            }
            ImageView hd_play_btn = helper.getView(R.id.hd_play_btn);
            // The play button shows only for items that carry a video URL, and is hidden again for
            // recycled rows that do not.
            if (TextUtils.isEmpty(item.getVideoUrl())) {
                hd_play_btn.setVisibility(View.GONE);
            } else {
                hd_play_btn.setVisibility(View.VISIBLE);
            }
            // A picture value without "http" gets an "http:" prefix, so a protocol-relative
            // "//host/path" value becomes a full URL. Glide shows the placeholder until the image
            // loads and rounds its corners with a 25 px radius.
            if (!TextUtils.isEmpty(item.getPic())) {
                if (item.getPic().contains("http")) {
                    Glide.with(mContext).load(item.getPic()).placeholder(R.mipmap.place_holder_product).transform(new RoundedCorners(25)).into((SquareImageView) helper.getView(R.id.hd_iv_logo));
                } else {
                    Glide.with(mContext).load("http:" + item.getPic()).transform(new RoundedCorners(25)).placeholder(R.mipmap.place_holder_product).into((SquareImageView) helper.getView(R.id.hd_iv_logo));
                }
            } else {
                Glide.with(mContext).clear((View) helper.getView(R.id.hd_iv_logo));
                helper.setImageResource(R.id.hd_iv_logo, R.mipmap.place_holder_product);
            }

            // The reward is shown only for a logged-in user whose is_agents value is "3" and whose
            // bili is neither "0" nor "0.00", for an item with a post-coupon price. Every other case
            // hides both reward views.
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                    if ("0".equals(Utils.getData(mContext, "bili", "0")) || "0.00".equals(Utils.getData(mContext, "bili", "0")) || TextUtils.isEmpty(item.getJuanhou())) {
                        hd_tv_yongjin.setVisibility(View.GONE);
                    } else {
                        hd_tv_yongjin.setVisibility(View.VISIBLE);
                        // When is_team_zhuan is "2", the multiplier is tb_zhuan_rate instead of
                        // bili. The reward is juanhou × commission rate / 100 × multiplier, so 50
                        // × 20/100 × 0.5 = 5.0, which is then passed to Utils.round with 2. A
                        // result under 0.01 hides the label. Both juanhou and the commission rate
                        // must parse as numbers here.
                        if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                            String yongjin = Utils.round(Double.parseDouble(item.getJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                            if (Double.parseDouble(yongjin) >= 0.01) {
                                helper.setText(R.id.hd_tv_yongjin, "奖励¥" + yongjin);
                            } else {
                                hd_tv_yongjin.setVisibility(View.GONE);
                            }
                        } else {
                            String yongjin = Utils.round(Double.parseDouble(item.getJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";
                            if (Double.parseDouble(yongjin) >= 0.01) {
                                helper.setText(R.id.hd_tv_yongjin, "奖励¥" + yongjin);
                            } else {
                                hd_tv_yongjin.setVisibility(View.GONE);
                            }
                        }
                    }
                    // The up-level reward view ends up hidden on every path through this check.
                    hd_tv_up_yongjin.setVisibility(View.GONE);
                } else {

                    hd_tv_yongjin.setVisibility(View.GONE);
                    hd_tv_up_yongjin.setVisibility(View.GONE);
                }
            } else {
                hd_tv_yongjin.setVisibility(View.GONE);
                hd_tv_up_yongjin.setVisibility(View.GONE);
            }
        } else {
            // The plain block mirrors the presale one, but its main price is the post-coupon price
            // rather than a presale calculation.
            hd_ll.setVisibility(View.GONE);
            ll.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getBussName())) {
                SpannableString spanText = new SpannableString("更 " + item.getBussName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
                double width = drawable.getMinimumWidth();
                double height = drawable.getMinimumHeight();
                drawable.setBounds(0, 0, (int) (width * 0.8), (int) (height * 0.8));
                double width1 = drawable1.getMinimumWidth();
                double height1 = drawable1.getMinimumHeight();
                drawable1.setBounds(0, 0, (int) (width1 * 0.8), (int) (height1 * 0.8));
                CenterAlignImageSpan center2 = new CenterAlignImageSpan(drawable);
                CenterAlignImageSpan center3 = new CenterAlignImageSpan(drawable1);
                if (!TextUtils.isEmpty(item.getTmall())) {
                    if ("0".equals(item.getTmall())) {
                        spanText.setSpan(center2, 0, 1, 1);
                        helper.setText(R.id.tv_item_title, spanText);
                    } else {
                        spanText.setSpan(center3, 0, 1, 1);
                        helper.setText(R.id.tv_item_title, spanText);
                    }
                } else {
                    helper.setText(R.id.tv_item_title, item.getBussName());
                }
            } else {
                helper.setText(R.id.tv_item_title, "标题丢失");
            }

            // With juanhou "39.9", the main price reads "39.90". An empty value shows "--".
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
            // setFlags replaces the paint's existing flags, so the original price is drawn with
            // strike-through and anti-aliasing only.
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // This follows the same badge rule as the presale block. Here the struck-through
            // original price stays visible whenever any fee string exists and is hidden only when
            // the fee is empty.
            if (!TextUtils.isEmpty(item.getQuanFee())) {
                if ("0".equals(item.getQuanFee())) {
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
                        helper.setText(R.id.tv_coupon, "" + item.getQuanFee().split("\\.")[0]);
                    } else {
                        helper.setText(R.id.tv_coupon, "" + item.getQuanFee());
                    }
                }
            } else {
                ll_coupon.setVisibility(View.GONE);
                tv_original_price.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getShoujia())) {
                    helper.setText(R.id.tv_price_after_coupon, "" + df.format(Double.parseDouble(item.getShoujia())));
                } else {
                    helper.setText(R.id.tv_price_after_coupon, "--");
                }
            }
            // getView returns null when the row layout has no shop-name view, so the text is set
            // only when one exists. An empty shop title writes "" to clear text left over from a
            // recycled row.
            if (helper.getView(R.id.tv_shop_name) != null) {
                if (!TextUtils.isEmpty(item.getShopTitle())) {
                    helper.setText(R.id.tv_shop_name, item.getShopTitle());
                } else {
                    helper.setText(R.id.tv_shop_name, "");
                }
            }

            // This uses the same 万 rule as the presale sales label, written to tv_sales.
            if (!TextUtils.isEmpty(item.getSales())) {
                if (Integer.parseInt(item.getSales()) > 10000) {
                    helper.setText(R.id.tv_sales, df_w.format(Integer.parseInt(item.getSales()) / 10000.00) + "万人已抢");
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
                    Glide.with(mContext).load(item.getPic()).transform(new RoundedCorners(25)).placeholder(R.mipmap.place_holder_product).into((SquareImageView) helper.getView(R.id.iv_logo));
                } else {
                    Glide.with(mContext).load("http:" + item.getPic()).transform(new RoundedCorners(25)).placeholder(R.mipmap.place_holder_product).into((SquareImageView) helper.getView(R.id.iv_logo));
                }
            } else {
                Glide.with(mContext).clear((View) helper.getView(R.id.iv_logo));
                helper.setImageResource(R.id.iv_logo, R.mipmap.place_holder_product);
            }

            // This follows the same reward rules and formula as the presale block, writing to
            // tv_yongjin and tv_up_yongjin instead.
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                    if ("0".equals(Utils.getData(mContext, "bili", "0")) || "0.00".equals(Utils.getData(mContext, "bili", "0")) || TextUtils.isEmpty(item.getJuanhou())) {
                        tv_yongjin.setVisibility(View.GONE);
                    } else {
                        tv_yongjin.setVisibility(View.VISIBLE);
                        if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                            String yongjin = Utils.round(Double.parseDouble(item.getJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                            if (Double.parseDouble(yongjin) >= 0.01) {
                                helper.setText(R.id.tv_yongjin, "奖励¥" + yongjin);
                            } else {
                                tv_yongjin.setVisibility(View.GONE);
                            }
                        } else {
                            String yongjin = Utils.round(Double.parseDouble(item.getJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";
                            if (Double.parseDouble(yongjin) >= 0.01) {
                                helper.setText(R.id.tv_yongjin, "奖励¥" + yongjin);
                            } else {
                                tv_yongjin.setVisibility(View.GONE);
                            }
                        }
                    }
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


    }
}
