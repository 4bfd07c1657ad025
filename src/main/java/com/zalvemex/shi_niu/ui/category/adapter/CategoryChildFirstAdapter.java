/*
 * Shows one image per ModulesBean and sizes every image to half the width given to the
 * constructor, at a fixed 355 by 200 ratio, with a local placeholder when there is no image
 * address.
 */
package com.zalvemex.shi_niu.ui.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.category.SuperTop;

public class CategoryChildFirstAdapter extends BaseQuickAdapter<SuperTop.DataBean.ModulesBean, BaseViewHolder> {
    private Context mContext;
    private int width;

    public CategoryChildFirstAdapter(Context context, int width) {
        super(R.layout.item_category_first, null);
        this.mContext = context;
        // The width is halved once here, and convert reuses the halved value for every item.
        this.width = width / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperTop.DataBean.ModulesBean item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // The cast requires iv_pic's parent in item_category_first to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
        layoutParams.width = width;
        // Integer division rounds down: a constructor width of 1080 gives 540 wide and 540*200/355
        // = 304 high.
        layoutParams.height = width * 200 / 355;
        ivPic.setLayoutParams(layoutParams);
        // An empty image address loads the local placeholder directly instead of requesting an
        // empty address.
        if (TextUtils.isEmpty(item.getImage())) {
            Glide.with(mContext).load(R.mipmap.iv_zhan_wei_tu).into(ivPic);
        } else
            Glide.with(mContext).load(item.getImage()).placeholder(R.mipmap.iv_zhan_wei_tu).error(R.mipmap.iv_zhan_wei_tu).into(ivPic);
    }
}
