/*
 * Shows a row's picture addresses as grid cells. When the row has a video link and exactly one
 * picture, that cell gets a play icon. Tapping it starts VideoPlayActivity directly on Wi-Fi, or
 * after a confirm dialog on another connection. Otherwise, tapping any picture opens
 * ImgViewActivity over the whole list.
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

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.VideoPlayActivity;
import com.zalvemex.shi_niu.ui.view.HttpNetUtil;
import com.zalvemex.shi_niu.ui.view.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class FaQuanSuCaiGridAdapter extends BaseAdapter {
	private Context mContext;
	private List <String> mList;
	private String videoLink;
	public FaQuanSuCaiGridAdapter(List<String> list, Context mContext,String videoLink){
		this.mContext = mContext;
		this.mList = list;
		this.videoLink = videoLink;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sucai_faquan_product,null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// The icon and the click use the same test, so a link with two pictures shows no icon and
		// opens the image viewer.
		if (!TextUtils.isEmpty(videoLink) && mList.size() == 1 )
			holder.ivPlayIco.setVisibility(View.VISIBLE);
		else
			holder.ivPlayIco.setVisibility(View.GONE);
		
		// An empty address gets no picture load and no new click listener at this position.
		if (!TextUtils.isEmpty(mList.get(position))){
			// An address without "http" is prefixed with "http:", as in FaQuanProductGridAdapter.
			if (mList.get(position).contains("http")){
				Glide.with(mContext).load(mList.get(position)).placeholder(R.mipmap.place_holder_product).into(holder.ivLogo);
			}else {
				Glide.with(mContext).load("http:" + mList.get(position)).placeholder(R.mipmap.place_holder_product).into(holder.ivLogo);
			}
			holder.ivLogo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!TextUtils.isEmpty(videoLink) && mList.size() == 1 ) {
						// With no connection the tap does nothing.
						if (HttpNetUtil.getConnected()) {//检查网络是否连接
							if (HttpNetUtil.isWifi(mContext)) {//检查网络是否为WIFI
								Intent intent = new Intent(mContext,VideoPlayActivity.class);
								intent.putExtra("video_url",videoLink);
								mContext.startActivity(intent);
							}else {
								AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
								View view = LayoutInflater.from(mContext).inflate(R.layout.video_play_dialog, null);
								builder.setView(view);
								
								TextView tvPlay = view.findViewById(R.id.tv_play);
								TextView tvCancel = view.findViewById(R.id.tv_cancel);
								
								// show() builds and displays the dialog in one step. The returned
								// instance is the one both buttons dismiss.
								final AlertDialog alertDialog = builder.show();
								
								tvCancel.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										alertDialog.dismiss();
									}
								});
								
								tvPlay.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// Play starts the same activity with the same extra as the
										// Wi-Fi path, then closes the dialog.
										Intent intent = new Intent(mContext,VideoPlayActivity.class);
										intent.putExtra("video_url",videoLink);
										mContext.startActivity(intent);
										alertDialog.dismiss();
									}
								});
							}
						}
					}else {
						Intent intent = new Intent(mContext, ImgViewActivity.class);
						intent.putExtra("position", position);
						// The cast holds only when the list given to the constructor is an
						// ArrayList; otherwise the tap throws ClassCastException.
						intent.putStringArrayListExtra("imgs", (ArrayList<String>) mList);
						mContext.startActivity(intent);
					}
				}
			});
		}


		
		return convertView;
	}
	
	/**
	 * Stored in the cell's tag, so recycled cells skip findViewById.
	 */
	class ViewHolder {
		SquareImageView ivLogo;
		ImageView ivPlayIco;
		
		public ViewHolder(View view) {
			ivLogo = view.findViewById(R.id.iv_pic);
			ivPlayIco = view.findViewById(R.id.iv_play_ico);
		}
	}
}
