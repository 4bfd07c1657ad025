/*
 * Fills each grid cell from one ContentBean: a centre-cropped, rounded picture, and for items
 * whose type is not 1, a post-coupon price and a sold-out badge. Tapping the picture opens a
 * detail screen chosen by cate together with the item's type and sold-out flag, or, for type 1, an
 * image viewer over every picture in the list. The list is read live on every call, so getCount
 * and each click see its current content.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.fa_quan_product.FaQuanNewBean;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;
import com.zalvemex.shi_niu.ui.jingdong.JdDetailActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.MyImageView;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FaQuanProductGridAdapter extends BaseAdapter {
	private Context mContext;
	private List <FaQuanNewBean.DataBean.ListBean.ContentBean> mList;
	/**
	 * Routing key for clicks: "0" leads to ProductInfoActivity, "1" to DuoDuoDetailActivity and
	 * "2" to JdDetailActivity. The constructor always overwrites the default.
	 */
	private String cate = "0";
	
	public FaQuanProductGridAdapter(List<FaQuanNewBean.DataBean.ListBean.ContentBean> list,Context mContext,String cate){
		this.mContext = mContext;
		this.cate = cate;
		this.mList = list;
	}
	
	@Override
	public int getCount() {
		return mList.size();
	}
	
	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tuijian_faquan_product,null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Always two decimals and at least one integer digit, e.g. "12.5" becomes "12.50" and ".3"
		// becomes "0.30".
		DecimalFormat df = new DecimalFormat("######0.00");
		// Both the price and the badge are set on every bind, because a recycled cell may still
		// show them from an earlier item.
		if (1 == mList.get(position).getType()) {
			holder.ivSaleOut.setVisibility(View.GONE);
			holder.tvPriceAfterCoupon.setVisibility(View.GONE);
		}else {
			holder.tvPriceAfterCoupon.setVisibility(View.VISIBLE);
			// An empty getPriceJuanhou shows "¥--" and is not parsed, while "9.9" shows "¥9.90".
			if (!TextUtils.isEmpty(mList.get(position).getPriceJuanhou())) {
				double price = Double.parseDouble(mList.get(position).getPriceJuanhou());
				holder.tvPriceAfterCoupon.setText("¥" + df.format(price));
			}else {
				holder.tvPriceAfterCoupon.setText("¥"+"--");
			}
			
			if (1 == mList.get(position).getIsSaleOut()) {
				holder.ivSaleOut.setVisibility(View.VISIBLE);
			}else {
				holder.ivSaleOut.setVisibility(View.GONE);
			}
		}
		// Only a one-item list whose item has no getBussName passes 1.57 to setRatio; every other
		// case passes 1.0.
		if (mList.size() == 1 && TextUtils.isEmpty(mList.get(0).getBussName())){
			holder.ivLogo.setRatio(1.57f);
		}else
			holder.ivLogo.setRatio(1.0f);
		
		if (!TextUtils.isEmpty(mList.get(position).getGoodsPic())){
			if (mList.get(position).getGoodsPic().contains("http")){
				// The 5dp radius is converted to pixels and applied after CenterCrop, so the
				// corners of the cropped picture are rounded.
				Glide.with(mContext).load(mList.get(position).getGoodsPic())
						.transform(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
						.placeholder(R.mipmap.place_holder_product).into(holder.ivLogo);
			}else {
				Glide.with(mContext).load("http:" + mList.get(position).getGoodsPic())
						.transform(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
						.placeholder(R.mipmap.place_holder_product).into(holder.ivLogo);
			}
		}else {
			Glide.with(mContext).clear(holder.ivLogo);
			holder.ivLogo.setImageResource(R.mipmap.place_holder_product);
		}
		
		// The listener is replaced on every bind, so a recycled cell always acts on the position
		// captured in this call.
		holder.ivLogo.setOnClickListener(view -> {
			// Branches are tested in order. A sold-out item of type 0 or 2 matches none of the
			// first four and is not type 1, so a tap does nothing. Type 2 is routed only under
			// cate "0".
			if ("0".equals(cate) && 1 != mList.get(position).getIsSaleOut() && mList.get(position).getType()==0) {
				Intent intent = new Intent(mContext, ProductInfoActivity.class);
				intent.putExtra("id", mList.get(position).getTbGoodsId());
				intent.putExtra("type", "id");
				mContext.startActivity(intent);
			}else if ("0".equals(cate) && 1 != mList.get(position).getIsSaleOut() && 2 == mList.get(position).getType()) {
				Intent intent = new Intent(mContext, ProductInfoActivity.class);
				intent.putExtra("id", mList.get(position).getTbGoodsId());
				intent.putExtra("type", "id");
				mContext.startActivity(intent);
			}else if ("1".equals(cate) && 1 != mList.get(position).getIsSaleOut() && mList.get(position).getType()==0) {
                Intent intent = new Intent(mContext, DuoDuoDetailActivity.class);
                intent.putExtra("openFlag", 0);
                // Prefixing "" makes the id a String extra, whatever getTbGoodsId returns. The
                // ProductInfoActivity branches pass it unconverted.
                intent.putExtra("id", "" + mList.get(position).getTbGoodsId());
                mContext.startActivity(intent);
            }else if ("2".equals(cate) && 1 != mList.get(position).getIsSaleOut()  && mList.get(position).getType()==0) {
                Intent intent = new Intent(mContext, JdDetailActivity.class);
                intent.putExtra("openFlag", 0);
                intent.putExtra("id", "" + mList.get(position).getTbGoodsId());
                if (!TextUtils.isEmpty(mList.get(position).getYouhuiquanLink())) {
                    intent.putExtra("link", "" + mList.get(position).getYouhuiquanLink());
                }
                // Rebuilds a JdShopBean list item from the ContentBean fields and passes it as the
                // "data" extra.
                JdShopBean.DataBean.ListBean goodsBean = new JdShopBean.DataBean.ListBean();
                goodsBean.setGoods_id(mList.get(position).getTbGoodsId());
                goodsBean.setGoods_name(mList.get(position).getBussName());
                goodsBean.setGoods_img(mList.get(position).getGoodsPic());
                // Price and commission are always parsed. Discount, dates and coupon price are
                // filled only when getYouhuiquanPrice is non-empty and otherwise keep the bean's
                // defaults.
                goodsBean.setGoods_price(Double.parseDouble(mList.get(position).getGoodsPrice()));
                goodsBean.setCommission(Double.parseDouble(mList.get(position).getCommissionRate()));
                if (!TextUtils.isEmpty(mList.get(position).getYouhuiquanPrice())) {
                    if (!TextUtils.isEmpty(mList.get(position).getYouhuiquanLink())){
                        intent.putExtra("link", mList.get(position).getYouhuiquanLink());
                    }
                    goodsBean.setDiscount_price(Double.parseDouble(mList.get(position).getYouhuiquanPrice()));
                    goodsBean.setDiscount_start("" + mList.get(position).getDiscountStart());
                    goodsBean.setDiscount_end("" + mList.get(position).getDiscountEnd());
                    if (!TextUtils.isEmpty(mList.get(position).getPriceJuanhou())) {
                        goodsBean.setCoupon_price(Double.parseDouble(mList.get(position).getPriceJuanhou()));
                    }
                }
                intent.putExtra("data", goodsBean);
                mContext.startActivity(intent);
            }else if (1 == mList.get(position).getType()){
				// Rebuilt from mList on each tap, so the addresses are passed as stored, without
				// the "http:" prefix used for display.
				imgList = new ArrayList<>();
				for (int i = 0;i < mList.size();i ++){
					imgList.add(mList.get(i).getGoodsPic());
				}
				
				Intent intent = new Intent(mContext, ImgViewActivity.class);
				intent.putExtra("position", position);
				intent.putStringArrayListExtra("imgs", (ArrayList<String>) imgList);
				mContext.startActivity(intent);
			}
		});
		
		return convertView;
	}
	private List <String> imgList;
	
	/**
	 * Holds one cell's three views and is stored in the cell's tag, so recycled cells skip
	 * findViewById.
	 */
	class ViewHolder {
		TextView tvPriceAfterCoupon;
		ImageView ivSaleOut;
		MyImageView ivLogo;
		
		public ViewHolder(View view) {
			tvPriceAfterCoupon = view.findViewById(R.id.tv_after_coupon);
			ivSaleOut = view.findViewById(R.id.iv_sale_out);
			ivLogo = view.findViewById(R.id.iv_pic);
		}
	}
}
