/*
 * Binds one FaQuanSuCaiBean.DataBean per row: author name, guide text, time, share count and
 * avatar, with fixed fallback text where a field is empty. Long-pressing the text copies it. The
 * share and save areas are registered as child clicks for the adapter's listener, and the row's
 * pictures go to a nested FaQuanSuCaiGridAdapter.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.fa_quan_su_cai.FaQuanSuCaiBean;
import com.zalvemex.shi_niu.ui.view.MyGridView;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class FaQuanSuCaiAdapter extends BaseQuickAdapter<FaQuanSuCaiBean.DataBean, BaseViewHolder> {
	private Context mContext;
	
	public FaQuanSuCaiAdapter(List<FaQuanSuCaiBean.DataBean> data,Context mContext) {
		super(R.layout.item_tuijian_faquan,data);
		this.mContext = mContext;
	}
	
	@Override
	protected void convert(BaseViewHolder holder, FaQuanSuCaiBean.DataBean item) {
		TextView tvContent = holder.getView(R.id.tv_content);
		LinearLayout llShare = holder.getView(R.id.ll_share);
		LinearLayout llSave = holder.getView(R.id.ll_save);
		MyGridView gridView = holder.getView(R.id.my_grid_view);
		
		LinearLayout llCommentCode = holder.getView(R.id.ll_comment_code);
		
		// This adapter hides the comment-code area on every bind and never shows it.
		llCommentCode.setVisibility(View.GONE);
		
		
		if (!TextUtils.isEmpty(item.getUserName())){
			holder.setText(R.id.tv_name,item.getUserName());
		}else
			holder.setText(R.id.tv_name,"更省APP");
		
		if (!TextUtils.isEmpty(item.getGuideContent())){
			holder.setText(R.id.tv_content,item.getGuideContent());
		}else
			holder.setText(R.id.tv_content,"更省APP");
		
		if (!TextUtils.isEmpty(item.getCreatedAt())){
			holder.setText(R.id.tv_time,item.getCreatedAt());
		}else
			holder.setText(R.id.tv_time,"更省APP");
		
		// A non-empty count gets "次转发" appended, e.g. "12" becomes "12次转发". An empty one shows a
		// fixed count.
		if (!TextUtils.isEmpty(item.getShareNum())){
			holder.setText(R.id.tv_share_count,item.getShareNum() + "次转发");
		}else
			holder.setText(R.id.tv_share_count,"637次转发");
		
		if (!TextUtils.isEmpty(item.getUserAvatar())){
			Glide.with(mContext).load(item.getUserAvatar()).placeholder(R.mipmap.place_holder_product).into((ImageView) holder.getView(R.id.iv_logo));
		}else
			Glide.with(mContext).load(R.mipmap.place_holder_product).into((ImageView) holder.getView(R.id.iv_logo));
		
		tvContent.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				final ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
				// The "" prefix turns a null guide text into "null" instead of failing. The same
				// text is also saved under "my_copy".
				cm.setText("" + item.getGuideContent() );
				
				Utils.saveData(mContext,"my_copy","" + item.getGuideContent());
				Utils.showToast(mContext,"复制成功!",Toast.LENGTH_SHORT);
				
				// Returning false leaves the long press unconsumed, so other long-press handling
				// can still run.
				return false;
			}
		});

		// These clicks arrive through BaseQuickAdapter's child-click listener, keyed by ll_share
		// or ll_save.
		holder.addOnClickListener(R.id.ll_share);
		holder.addOnClickListener(R.id.ll_save);
		
		// Each bind builds a new grid adapter from the item's picture list and video link.
		gridView.setAdapter(new FaQuanSuCaiGridAdapter(item.getContent(),mContext,item.getVideosLink()));
	}
}
