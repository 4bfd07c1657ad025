/*
 * Binds favorite goods into list rows: an optional selection checkbox, a rounded picture, a title
 * prefixed by a type-specific icon, a coupon or discount label, and the final and struck-through
 * prices. Check changes are written back into each GoodBean and reported through the
 * CheckedAllListener. The same listener also receives identical-item clicks with the row position.
 * showCheckBox and setIndex set adapter-wide state that is read during every bind; only
 * showCheckBox refreshes the rows itself.
 */
package com.zalvemex.shi_niu.ui.favorites;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.favorites.GoodBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;

import java.text.DecimalFormat;
import java.util.List;

public class FavoritesAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {
    private boolean isShow=false;
    private Context mContext;
    private CheckedAllListener<GoodBean> listerner;
    /**
     * Scratch value reused for each parsed number within one bind; it carries no meaning between
     * rows.
     */
    private double tempD;
    /**
     * When 0, every row shows the tv_identical button; any other value hides it.
     */
    private int index=0;
    private DecimalFormat decimalFormat;DecimalFormat decimalFormat2;DecimalFormat decimalFormat3;
    public FavoritesAdapter(Context mContext, int layoutResId, @Nullable List<GoodBean> list, CheckedAllListener<GoodBean> listerner) {
        super(layoutResId, list);
        this.mContext=mContext;
        this.listerner=listerner;
        // Two, one and zero decimals: 3.456 becomes "3.46", "3.5" and "3" respectively.
        decimalFormat = new DecimalFormat("######0.00");
        decimalFormat2 = new DecimalFormat("######0.0");
        decimalFormat3 = new DecimalFormat("######0");
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodBean item) {
        CheckBox cbItem=helper.getView(R.id.cb_item_favorites);
        if(isShow){
            cbItem.setVisibility(View.VISIBLE);
        }else {
            cbItem.setVisibility(View.GONE);
        }
        if(isShow){
            // Writing the new state into item keeps the selection with the data. A recycled row
            // then restores it through setChecked below, instead of showing the previous row's
            // check.
            cbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setChecked(isChecked);
                    if(listerner!=null){
                        listerner.checked();
                    }
                }
            });
            // The listener above is already attached, so this call can fire it with the item's own
            // state. That re-stores the same value and calls checked() again.
            cbItem.setChecked(item.isChecked());
        }
        //商品ico
        Glide.with(mContext).load(item.getPic()).placeholder(R.mipmap.icon_error).error(R.mipmap.icon_error).transform(new RoundedCorners(30)).into((ImageView) helper.getView(R.id.iv_pic));;
        if (!TextUtils.isEmpty(item.getName())) {
            // The leading character and space reserve a slot. Each branch below covers index 0 to
            // 1 with an image span, so the icon is drawn in place of that character.
            SpannableString mySpannable = new SpannableString("更 " +item.getName());
            helper.setText(R.id.tv_goods_name, item.getName());
            if ("1".equals(item.getType())) { //拼多多
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pdd);
                // Bounds are integer pixels, and the other branches multiply before dividing so
                // ratios like 2/3 don't truncate to zero. A 90-pixel minimum width gives 30 here,
                // 60 at 2/3 and 67 at 3/4.
                drawable.setBounds(0,0,drawable.getMinimumWidth()/3,drawable.getMinimumHeight()/3);
                ImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                mySpannable.setSpan(imageSpan,0,1, 1);
                helper.setText(R.id.tv_goods_name, mySpannable);
            } else if ("2".equals(item.getType())) { //京东
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.jd_icon);
                drawable.setBounds(0,0,drawable.getMinimumWidth()*2/3,drawable.getMinimumHeight()*2/3);
                ImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                mySpannable.setSpan(imageSpan,0,1, 1);
                helper.setText(R.id.tv_goods_name, mySpannable);
            } else if ("0".equals(item.getType())) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
                drawable.setBounds(0,0,drawable.getMinimumWidth()*3/4,drawable.getMinimumHeight()*3/4);
                drawable1.setBounds(0,0,drawable1.getMinimumWidth()*3/4,drawable1.getMinimumHeight()*3/4);
                CenterAlignImageSpan mItemSpan = new CenterAlignImageSpan(drawable);
                CenterAlignImageSpan tmallSpan = new CenterAlignImageSpan(drawable1);
                // Type "0" picks between the icon_tb and icon_tmall2 spans by getTmall(): "0" uses
                // the first, and any other non-null value uses the second.
                if (item.getTmall()!=null){
                    if ("0".equals(item.getTmall())){
                        mySpannable.setSpan(mItemSpan,0,1, 1);
                        helper.setText(R.id.tv_goods_name, mySpannable);
                    }else {
                        mySpannable.setSpan(tmallSpan,0,1, 1);
                        helper.setText(R.id.tv_goods_name, mySpannable);
                    }
                }
            } else if ("3".equals(item.getType())) { //苏宁
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.suning) ;
                drawable.setBounds(0,0,drawable.getMinimumWidth()*2/3,drawable.getMinimumHeight()*2/3);
                ImageSpan span = new CenterAlignImageSpan(drawable);  //自定义的ImageSpan
                mySpannable.setSpan(span,0,1, 1);
                helper.setText(R.id.tv_goods_name, mySpannable);
            } else if ("4".equals(item.getType())) { //唯品会
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.weipinhui);
                drawable.setBounds(0,0,drawable.getMinimumWidth()*2/3,drawable.getMinimumHeight()*2/3);
                ImageSpan span = new CenterAlignImageSpan(drawable);  //自定义的用来 垂直居中对齐的ImageSpan
                mySpannable.setSpan(span,0,1, 1);
                helper.setText(R.id.tv_goods_name, mySpannable);
            }
        } else {
            helper.setText(R.id.tv_goods_name, "标题丢失");
        }
        //        券的金额/折扣
        tempD = handleException(item.getQuan_fee());
        // For type "4", the number is shown as a rate: 10 hides the label and 8.5 shows "8.5折".
        // For other types, 0 hides both the label and the coupon block, and 12.6 shows "13元券".
        if("4".equals(item.getType())){
            if (tempD == 10){
                helper.getView(R.id.tv_yhq_new).setVisibility(View.INVISIBLE);
            }else {
                helper.getView(R.id.tv_yhq_new).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_yhq_new,decimalFormat2.format(tempD)+"折");
            }
        }else {
            if (tempD == 0){
                helper.getView(R.id.tv_yhq_new).setVisibility(View.INVISIBLE);
                helper.getView(R.id.ll_coupon).setVisibility(View.INVISIBLE);
            }else{
                helper.getView(R.id.tv_yhq_new).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_coupon).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_yhq_new,decimalFormat3.format(tempD)+"元券");
            }
        }

        //        券后价
        tempD = handleException(item.getJuanhou());
        // An empty or non-numeric price parses as 0 and shows as "¥0.00".
        helper.setText(R.id.tv_real_price,"¥"+decimalFormat.format(tempD));
        //        折扣/划线价
        TextView tvBeforePrice = helper.getView(R.id.tv_before_price);
        // setFlags replaces the paint's flags rather than adding to them, so only strike-through
        // and anti-aliasing stay set.
        tvBeforePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG); //中间划线
        tempD = handleException(item.getShoujia());
        tvBeforePrice.setText("¥"+decimalFormat.format(tempD));
        if (index == 0){
            helper.setVisible(R.id.tv_identical,true);
        }else {
            helper.setVisible(R.id.tv_identical,false);
        }
        // getLayoutPosition is read at click time, not bind time, so the reported position follows
        // the row if items shift after binding.
        helper.getView(R.id.tv_identical).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listerner!=null){
                    listerner.findIdentical(item,helper.getLayoutPosition());
                }
            }
        });
    }

//显示选择框
    public void showCheckBox(boolean simpleBoolean){
        // notifyDataSetChanged rebinds every visible row, so each checkbox's visibility and
        // listener follow the new flag.
        isShow=simpleBoolean;
        notifyDataSetChanged();
    }
    public void setIndex(int num){
        // No refresh is triggered here; rows already bound keep their tv_identical visibility
        // until they are bound again.
        index = num;
    }

    /**
     * Any parse failure, including a null string, yields 0 instead of an exception, so missing
     * prices and coupons read as zero.
     */
    private Double handleException(String price){
        double priceDouble = 0;
        try {
            priceDouble = Double.parseDouble(price);
        }catch (Exception e){ }
        return priceDouble;
    }
}
