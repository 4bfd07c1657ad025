/*
 * A ViewPager adapter that shows product cards, one page per DataBean. addCardItem appends to two
 * parallel lists: mData holds the items and mViews holds one CardView slot per item.
 * instantiateItem inflates a page, fills it through bind and records its CardView in that slot.
 * destroyItem empties the slot again. The first inflated card supplies the base elevation that
 * every card's maximum elevation is derived from. Tapping a card's coupon button opens
 * ProductInfoActivity for that item.
 */
package com.zalvemex.shi_niu.ui.miao_miao_shuo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.miao_shuo_class_product.DataBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<DataBean> mData;
    /**
     * Indexed like mData; an entry is null while its page is not instantiated.
     */
    private List<CardView> mViews;
    /**
     * Stays 0 until a page is inflated, then holds that card's elevation from the layout.
     */
    private float mBaseElevation;
    private DecimalFormat df;
    private Context mContext;

    public CardPagerAdapter(Context mContext) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.mContext = mContext;
    }

    public void addCardItem(DataBean item) {
        // The null placeholder keeps mViews as long as mData, so mViews.set(position, ...) in
        // instantiateItem stays in range.
        mViews.add(null);
        mData.add(item);
    }
    /**
     * Empties both lists; the pager only reflects this after notifyDataSetChanged.
     */
    public void delCardItem(){
        mViews.removeAll(mViews);
        mData.removeAll(mData);
    }
    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Returns null for a page that is not currently instantiated.
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated view itself as the page key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_miao_shuo_vp, container, false);

        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = view.findViewById(R.id.cardView);

        // The base is read from the first inflated card; while it stays 0, it is read again on
        // each inflate.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // Reserves room for five times the base elevation, e.g. base 4 gives max 20.
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Guards against a page being destroyed after delCardItem emptied the list, where set
        // would throw.
        if (mViews.size() > position){
            mViews.set(position, null);
        }
    }

    private void bind(DataBean item, View view) {
        ImageView iv_logo = view.findViewById(R.id.iv_logo);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_coupon = view.findViewById(R.id.tv_coupon);
        TextView tv_price_after_coupon = view.findViewById(R.id.tv_price_after_coupon);
        TextView tv_get_coupon = view.findViewById(R.id.tv_get_coupon);
        if (!TextUtils.isEmpty(item.getTitle())){
            tv_title.setText(item.getTitle());
        }else {
            tv_title.setText("--");
        }
        df = new DecimalFormat("######0.00");
        if (!TextUtils.isEmpty(item.getCouponAmount())){
            // Only the integer part is shown, with no rounding: "5.99" becomes "5".
            if (item.getCouponAmount().contains(".")){
                tv_coupon.setText("" + item.getCouponAmount().split("\\.")[0]);
            }else {
                tv_coupon.setText(item.getCouponAmount());
            }
        }else {
            tv_coupon.setText("--");
        }
        if (!TextUtils.isEmpty(item.getPriceCoupon())){
            tv_price_after_coupon.setText(item.getPriceCoupon());
        }else {
            tv_price_after_coupon.setText("--");
        }
        if (!TextUtils.isEmpty(item.getThumb())){
            // A thumb without "http", such as one starting with "//", gets "http:" prefixed; an
            // empty thumb leaves the layout's image as is.
            if (item.getThumb().contains("http")){
                Glide.with(mContext).load(item.getThumb()).placeholder(R.mipmap.place_holder_product).into(iv_logo);
            }else {
                Glide.with(mContext).load("http:"+item.getThumb()).placeholder(R.mipmap.place_holder_product).into(iv_logo);
            }
        }
        tv_get_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转详情页
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                // The detail screen receives the Taobao id, with "id" marking how to interpret it.
                intent.putExtra("id",item.getTaobaoId());
                intent.putExtra("type","id");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
