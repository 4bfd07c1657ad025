/*
 * Fills one article row per DataBean with the title, view count, category name, play icon and
 * cover image. Text fields that are empty fall back to "喵喵说". Every visible field is set on every
 * bind, because rows are reused.
 */
package com.zalvemex.shi_niu.ui.miao_shuo_author;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean;

import java.util.List;

public class MiaoShuoAuthorArticleAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    /**
     * This context is only used for Glide image loading.
     */
    private Context mContext;

    public MiaoShuoAuthorArticleAdapter(List<DataBean> data, Context context) {
        super(R.layout.item_miao_shuo_author_article, data);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        // A null or empty title shows "喵喵说" instead.
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_article_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_article_title, "喵喵说");
        }

        // Concatenating with "" turns the view count into text, so the CharSequence form of
        // setText is used.
        helper.setText(R.id.tv_read_count, "" + item.getViews());
        // A category name falls back to "喵喵说" both when category info is null and when its name is
        // empty.
        if (item.getCategoryInfo() != null) {
            if (!TextUtils.isEmpty(item.getCategoryInfo().getName())) {
                helper.setText(R.id.tv_class, "" + item.getCategoryInfo().getName());
            } else {
                helper.setText(R.id.tv_class, "喵喵说");
            }
        } else {
            helper.setText(R.id.tv_class, "喵喵说");
        }

        ImageView ivPlayBtn = helper.getView(R.id.play_btn);
        // The play icon shows only for items with a video path. It is hidden explicitly otherwise,
        // so a reused row does not keep the icon.
        if (TextUtils.isEmpty(item.getVideoPath())) {
            ivPlayBtn.setVisibility(View.GONE);
        } else {
            ivPlayBtn.setVisibility(View.VISIBLE);
        }

        // The cover loads only when a path is present, with miao_back2 shown if loading fails.
        // Otherwise the image is cleared, so a reused row does not keep the previous cover.
        if (!TextUtils.isEmpty(item.getCoverPath())) {
            Glide.with(mContext)
                    .load(item.getCoverPath())
                    .error(R.mipmap.miao_back2)
                    .into((ImageView) helper.getView(R.id.iv_article_logo));
        } else {
            Glide.with(mContext)
                    .load((String) null)
                    .into((ImageView) helper.getView(R.id.iv_article_logo));
        }
    }
}
