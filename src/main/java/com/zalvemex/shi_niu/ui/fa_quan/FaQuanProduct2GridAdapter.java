/*
 * Shows the product rows inside one share post: each row gets a title with a platform badge image
 * in front of it, the post-coupon and struck-through prices, a coupon tag and, for qualifying
 * agents, a reward amount. The reward is computed from stored preferences ("is_login",
 * "is_agents", "bili", "is_team_zhuan", "tb_zhuan_rate") together with the item's price and
 * commission. A tap on a row sends the user to a detail screen chosen by the cate value and the
 * item's type and sold-out flag. Type-1 items instead open an image viewer over the pictures of
 * every product in mList.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.fa_quan_product.FaQuanNewBean;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;
import com.zalvemex.shi_niu.ui.jingdong.JdDetailActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FaQuanProduct2GridAdapter extends BaseQuickAdapter<FaQuanNewBean.DataBean.ListBean.ProductBean, BaseViewHolder> {

    /**
     * Rebuilt on each type-1 tap from every product's picture, in list order, so the image viewer
     * can page through all of them.
     */
    private List<String> imgList;
    private Context mContext;
    /**
     * The same list the base adapter displays, kept so the image-viewer branch can collect every
     * item's picture and not just the tapped one.
     */
    private List<FaQuanNewBean.DataBean.ListBean.ProductBean> mList;
    /**
     * Platform code taken from the constructor. "0" uses the icon_tb/icon_tmall2 badges and
     * ProductInfoActivity, "1" uses icon_pdd and DuoDuoDetailActivity, "2" uses jd_icon and
     * JdDetailActivity. Any other value gets no badge.
     */
    private String cate = "0";

    public FaQuanProduct2GridAdapter(Context mContext, List<FaQuanNewBean.DataBean.ListBean.ProductBean> datas, String cate) {
        super(R.layout.item_tuijian_faquan_product2, datas);
        this.mContext = mContext;
        this.cate = cate;
        this.mList = datas;
    }

    @Override
    protected void convert(BaseViewHolder helper, FaQuanNewBean.DataBean.ListBean.ProductBean item) {
        // The leading character is a placeholder that an image span below covers with a badge, and
        // the space keeps the badge apart from the name.
        SpannableString ss = new SpannableString("更 " + item.getBussName());
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
        Drawable drawable3 = mContext.getResources().getDrawable(R.mipmap.icon_pdd);
        Drawable drawable4 = mContext.getResources().getDrawable(R.mipmap.jd_icon);

        // Badges are drawn at three quarters of their intrinsic size, with integer division. For
        // example, a 40x20 icon gets 30x15 bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth() * 3 / 4, drawable2.getMinimumHeight() * 3 / 4);
        // The last two badges take their bounds from drawable2's intrinsic size: the first at 3/9
        // of it and the second at 3/4.
        drawable3.setBounds(0, 0, drawable2.getMinimumWidth() * 3 / 9, drawable2.getMinimumHeight() * 3 / 9);
        drawable4.setBounds(0, 0, drawable2.getMinimumWidth() * 3 / 4, drawable2.getMinimumHeight() * 3 / 4);

        // 创建ImageSpan对象
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        CenterAlignImageSpan span2 = new CenterAlignImageSpan(drawable2);
        CenterAlignImageSpan span3 = new CenterAlignImageSpan(drawable3);
        CenterAlignImageSpan span4 = new CenterAlignImageSpan(drawable4);
        // Each span covers only index 0 to 1, so just the placeholder is replaced. For an
        // unrecognised cate the placeholder stays as plain text.
        switch (cate) {
            case "0":
                // Within cate "0", a getTmall of "1" picks the Tmall badge, and any other value,
                // null included, picks the Taobao one.
                if ("1".equals(item.getTmall())) {
                    ss.setSpan(span2, 0, 1, 1);
                } else {
                    ss.setSpan(span, 0, 1, 1);
                }
                ss.toString();
                break;
            case "1":
                ss.setSpan(span3, 0, 1, 1);
                ss.toString();
                break;
            case "2":
                ss.setSpan(span4, 0, 1, 1);
                ss.toString();
                break;
            default:
                item.getBussName();
                break;
        }
        helper.setText(R.id.tv_title, ss);
        helper.setText(R.id.tv_quanhou, "¥" + item.getPriceJuanhou());
        TextView mCurrentPrice = helper.getView(R.id.tv_price);
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside
        // strike-through on the original price.
        mCurrentPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Center-crops the picture and then rounds its corners with a 25-pixel radius. The
        // placeholder shows until loading finishes.
        Glide.with(mContext).load(item.getGoodsPic()).placeholder(R.mipmap.place_holder_product).transform(new CenterCrop(), new RoundedCorners(25)).into((SquareImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_price, "¥" + item.getGoodsPrice());
        // The coupon tag shows only for a non-empty amount other than "0". For example, "5"
        // renders as "5元券".
        if (!TextUtils.isEmpty(item.getYouhuiquanPrice()) && !"0".equals(item.getYouhuiquanPrice())) {
            helper.getView(R.id.tv_quan).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_quan, item.getYouhuiquanPrice() + "元券");
        } else {
            helper.getView(R.id.tv_quan).setVisibility(View.GONE);
        }
        // 高佣
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext, "bili", "0"))
                        && !TextUtils.isEmpty(item.getPriceJuanhou()) && !TextUtils.isEmpty(item.getCommissionRate())) {
                    helper.setVisible(R.id.tv_get, true);
                    // When is_team_zhuan is "2", the multiplier comes from tb_zhuan_rate instead
                    // of bili.
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        // Reward = post-coupon price × commission percent / 100 × rate, rounded to
                        // two places. For example, 20.00 × 15/100 × 0.5 gives 1.5. Price,
                        // commission and the stored rate must parse as numbers or parseDouble
                        // throws.
                        String fan = "" + Utils.round(Double.parseDouble(item.getPriceJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100.0) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2);
                        // Results under one cent hide the label instead of showing a zero reward.
                        if (Double.parseDouble(fan) >= 0.01) {
                            helper.setText(R.id.tv_get, "奖励" + "¥" + fan);
                        } else {
                            helper.setVisible(R.id.tv_get, false);
                        }
                    } else {
                        String fan = "" + Utils.round(Double.parseDouble(item.getPriceJuanhou()) * (Double.parseDouble(item.getCommissionRate()) / 100.0) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2);
                        if (Double.parseDouble(fan) >= 0.01) {
                            helper.setText(R.id.tv_get, "奖励" + "¥" + fan);
                        } else {
                            helper.setVisible(R.id.tv_get, false);
                        }
                    }
                } else {
                    helper.setVisible(R.id.tv_get, false);
                }
            } else {
                helper.setVisible(R.id.tv_get, false);
            }
        } else {
            helper.setVisible(R.id.tv_get, false);

        }
        // The listener is attached again on every bind so it captures this row's item. Sold-out
        // items (getIsSaleOut 1) match none of the detail branches.
        helper.getView(R.id.rl_all).setOnClickListener(v -> {
            // In cate "0", types 0 and 2 open the same screen. In cates "1" and "2", only type 0
            // opens details.
            if ("0".equals(cate) && 1 != item.getIsSaleOut() && item.getType() == 0) {
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                intent.putExtra("id", item.getTbGoodsId());
                intent.putExtra("type", "id");
                mContext.startActivity(intent);
            } else if ("0".equals(cate) && 1 != item.getIsSaleOut() && 2 == item.getType()) {
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                intent.putExtra("id", item.getTbGoodsId());
                intent.putExtra("type", "id");
                mContext.startActivity(intent);
            } else if ("1".equals(cate) && 1 != item.getIsSaleOut() && item.getType() == 0) {
                Intent intent = new Intent(mContext, DuoDuoDetailActivity.class);
                intent.putExtra("openFlag", 0);
                intent.putExtra("id", "" + item.getTbGoodsId());
                mContext.startActivity(intent);
            } else if ("2".equals(cate) && 1 != item.getIsSaleOut() && item.getType() == 0) {
                Intent intent = new Intent(mContext, JdDetailActivity.class);
                intent.putExtra("openFlag", 0);
                intent.putExtra("id", "" + item.getTbGoodsId());
                if (!TextUtils.isEmpty(item.getYouhuiquanLink())) {
                    intent.putExtra("link", "" + item.getYouhuiquanLink());
                }
                // JdDetailActivity receives a prefilled bean built from this item. The price and
                // commission strings must be numeric.
                JdShopBean.DataBean.ListBean bean = new JdShopBean.DataBean.ListBean();
                bean.setGoods_id(item.getTbGoodsId());
                bean.setGoods_name(item.getBussName());
                bean.setGoods_img(item.getGoodsPic());
                bean.setGoods_price(Double.parseDouble(item.getGoodsPrice()));
                bean.setCommission(Double.parseDouble(item.getCommissionRate()));
                // Coupon fields are copied only when a coupon amount exists. The "link" extra is
                // put again here with the same value.
                if (!TextUtils.isEmpty(item.getYouhuiquanPrice())) {
                    if (!TextUtils.isEmpty(item.getYouhuiquanLink())) {
                        intent.putExtra("link", item.getYouhuiquanLink());
                    }
                    bean.setDiscount_price(Double.parseDouble(item.getYouhuiquanPrice()));
                    bean.setDiscount_start("" + item.getDiscountStart());
                    bean.setDiscount_end("" + item.getDiscountEnd());
                    bean.setCoupon_price(Double.parseDouble(item.getPriceJuanhou()));
                }
                intent.putExtra("data", bean);
                mContext.startActivity(intent);
            } else if (1 == item.getType()) {
                imgList = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    imgList.add(mList.get(i).getGoodsPic());
                }
                Intent intent = new Intent(mContext, ImgViewActivity.class);
                intent.putExtra("position", helper.getPosition());
                intent.putStringArrayListExtra("imgs", (ArrayList<String>) imgList);
                mContext.startActivity(intent);
            }
        });

    }
}
