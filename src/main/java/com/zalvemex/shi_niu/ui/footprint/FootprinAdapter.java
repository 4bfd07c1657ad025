/*
 * Binds each goods record into a list row: an optional selection checkbox, a rounded product
 * image, a title prefixed with a platform icon, coupon and price labels, and a button for finding
 * matching goods. Selection mode and the index flag are adapter-wide state that every bind reads.
 * The checkbox and the button report back through the supplied CheckedAllListener. showCheckBox
 * rebinds all rows at once, while setIndex affects only rows bound after it is called.
 */
package com.zalvemex.shi_niu.ui.footprint;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.favorites.CheckedAllListener;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;

import java.text.DecimalFormat;
import java.util.List;

public class FootprinAdapter extends BaseQuickAdapter<InquiryFootprintBean.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * When true, every row shows its checkbox and wires it to the item's checked flag; it is
     * changed through showCheckBox.
     */
    private boolean isShow = false;
    private CheckedAllListener<InquiryFootprintBean.DataBean> listerner;

    private DecimalFormat decimalFormat, decimalFormat2;//格式化小数，不足的补0
    /**
     * The tv_identical button is shown only while this is 0; it is changed through setIndex.
     */
    private int index = 0;


    public FootprinAdapter(Context mContext, int layoutResId, List<InquiryFootprintBean.DataBean> data,CheckedAllListener<InquiryFootprintBean.DataBean> listener) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.listerner = listener;
        // The first pattern always keeps two decimals, so 12.5 becomes "12.50". The second drops
        // them with half-even rounding, so 4.5 becomes "4" and 5.5 becomes "6".
        decimalFormat = new DecimalFormat("######0.00");
        decimalFormat2 = new DecimalFormat("######0");
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryFootprintBean.DataBean item) {
        // Visibility is reset on every bind because recycled rows may still carry the previous
        // mode.
        CheckBox cbItemFavorites = helper.getView(R.id.cb_item_favorites);
        if(isShow){
            cbItemFavorites.setVisibility(View.VISIBLE);
        }else{
            cbItemFavorites.setVisibility(View.GONE);
        }

        if(isShow) {
            // The listener writes the checkbox state back into the item, so the selection survives
            // row recycling, and then notifies the listener.
            cbItemFavorites.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setChecked(isChecked);
                    if (listerner != null) {
                        listerner.checked();
                    }
                }
            });
            cbItemFavorites.setChecked(item.isChecked());
        }
        Glide.with(mContext).load(item.getGoods_image())
                .placeholder(R.mipmap.icon_error)
                .error(R.mipmap.icon_error)
                .transform(new RoundedCorners(30))
                .into((ImageView) helper.getView(R.id.iv_pic));

        if (!TextUtils.isEmpty(item.getGoods_name())) {
            // The leading character plus a space is a placeholder. The image span below covers
            // character 0, so the icon replaces that character and the space separates it from the
            // name.
            SpannableString spannableString = new SpannableString("更 " + item.getGoods_name());
            helper.setText(R.id.tv_goods_name, item.getGoods_name());
            if ("0".equals(item.getType())) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                Drawable drawable0 = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
                // Icons are scaled to three quarters of their intrinsic size with integer
                // division, so a 40×20 icon becomes 30×15.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3 / 4);
                drawable0.setBounds(0, 0, drawable0.getMinimumWidth() * 3 / 4, drawable0.getMinimumHeight() * 3 / 4);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                CenterAlignImageSpan imageSpan0 = new CenterAlignImageSpan(drawable0);
                // The icon-prefixed title is set only inside these branches: a tmall value of "0" gets the
                // icon_tb drawable, and any other non-null value gets icon_tmall2.
                if(item.getTmall() != null){
                    if ("0".equals(item.getTmall())) {
                        spannableString.setSpan(imageSpan, 0, 1, 1);
                        helper.setText(R.id.tv_goods_name, spannableString);
                    } else {
                        spannableString.setSpan(imageSpan0, 0, 1, 1);
                        helper.setText(R.id.tv_goods_name, spannableString);
                    }
                }

            }
        } else {
            helper.setText(R.id.tv_goods_name, "标题丢失");
        }

        LinearLayout llCoupon = helper.getView(R.id.ll_coupon);
        //优惠券金额
        double allPrice = handleException(item.getYouhuiquan_price());
        //优惠券金额
        double useAllPrice = handleException(item.getYouhuiquan_price());

        // A zero coupon hides both the coupon label and its container, and a missing or unparsable
        // coupon value also parses to zero.
        if (allPrice == 0) {
            llCoupon.setVisibility(View.GONE);
            helper.getView(R.id.tv_yhq_new).setVisibility(View.INVISIBLE);
            helper.getView(R.id.ll_coupon).setVisibility(View.INVISIBLE);
        } else {
            llCoupon.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_yhq_new).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_coupon).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_yhq_new, decimalFormat2.format(allPrice) + "元券");
        }

        TextView tvBeforePrice = helper.getView(R.id.tv_before_price);
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
        // strike-through.
        tvBeforePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //优惠券前金额
        double priceBefore = handleException(item.getGoods_price());
        double priceAfter = handleException(item.getGoods_price());
        tvBeforePrice.setText("¥" + decimalFormat.format(priceAfter));
        // The real price is the goods price minus the coupon, so "39.9" and "10" display as
        // "¥29.90".
        helper.setText(R.id.tv_real_price, "¥" + decimalFormat.format(priceBefore - useAllPrice));

        if (index == 0) {
            helper.setVisible(R.id.tv_identical, true);
        } else {
            helper.setVisible(R.id.tv_identical, false);
        }

        // The layout position is read at click time, so it reflects where the row currently sits
        // rather than where it was bound.
        helper.getView(R.id.tv_identical).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listerner != null) {
                    listerner.findIdentical(item,helper.getLayoutPosition());
                }
            }
        });
    }

    public void showCheckBox(boolean isShow) {
        this.isShow = isShow;
        // A full refresh makes every visible row run convert again with the new mode.
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered here, so rows already on screen keep their old button visibility
     * until they are rebound.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Any parse failure yields 0, so a missing or malformed price shows as zero. This includes
     * null, which throws NullPointerException, and text such as "abc".
     */
    private Double handleException(String price) {
        double value = 0;
        try {
            value = Double.parseDouble(price);
        } catch (Exception e) {
            value = 0;
        }
        return value;
    }
}
