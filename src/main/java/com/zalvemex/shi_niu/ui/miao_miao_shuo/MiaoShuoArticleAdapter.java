/*
 * Fills item_miao_shuo_article rows from article DataBeans. BaseQuickAdapter calls convert
 * whenever a row is bound, including rows reused from earlier positions. Each text view therefore
 * gets either the item's value or a fixed fallback string. Images are loaded with Glide only when
 * their path is non-empty.
 */
package com.zalvemex.shi_niu.ui.miao_miao_shuo;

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

public class MiaoShuoArticleAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    /**
     * Context used for every Glide load in convert.
     */
    private Context mContext;

    public MiaoShuoArticleAdapter(List<DataBean> data, Context mContext) {
        super(R.layout.item_miao_shuo_article, data);
        this.mContext = mContext;
    }

    /**
     * Runs on every bind; rows are recycled, so each text view is set on every branch.
     */
    @Override
    protected void convert(BaseViewHolder helper, com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean item) {
        //喜欢图标
        ImageView iv_like_ico = helper.getView(R.id.iv_like_ico);
        // Only 0 counts as not liked; any other value shows the liked icon.
        if (item.getIsLike()==0){//未点赞
            iv_like_ico.setImageResource(R.mipmap.unlike_ico);
        }else {
            iv_like_ico.setImageResource(R.mipmap.like_ico);
        }

        //分类
        if (item.getCategoryInfo()!=null){
            if (!TextUtils.isEmpty(item.getCategoryInfo().getName())){
                helper.setText(R.id.tv_class,"#"+item.getCategoryInfo().getName());
            }else {
                helper.setText(R.id.tv_class,"#喵喵说");
            }
        }else {
            helper.setText(R.id.tv_class,"#喵喵说");
        }

        //文章标题
        if (!TextUtils.isEmpty(item.getTitle())){
            helper.setText(R.id.tv_article_title,item.getTitle());
        }else {
            helper.setText(R.id.tv_article_title,"喵喵说");
        }
        //文章简介
        if (!TextUtils.isEmpty(item.getSummary())){
            helper.setText(R.id.tv_article_introduce,item.getSummary());
        }else {
            helper.setText(R.id.tv_article_introduce,"专注潮流前沿,自身时尚大咖");
        }
        //文章阅读量
        helper.setText(R.id.tv_read_count,""+item.getViews());
        // Without author info both author texts use the fallback and no avatar is loaded.
        if (item.getAuthorInfo()!=null){
            //作者介绍
            if (!TextUtils.isEmpty(item.getAuthorInfo().getIntroduction())){
                helper.setText(R.id.tv_author_introduce,""+item.getAuthorInfo().getIntroduction());
            }else {
                helper.setText(R.id.tv_author_introduce,"喵喵说");
            }
            //作者名字
            if (!TextUtils.isEmpty(item.getAuthorInfo().getAuthor())){
                helper.setText(R.id.tv_author,""+item.getAuthorInfo().getAuthor());
            }else {
                helper.setText(R.id.tv_author,"喵喵说");
            }
            //作者头像
            if (!TextUtils.isEmpty(item.getAuthorInfo().getAvatar())){
                // The avatar is cropped to a circle; a failed load shows miao_back2.
                Glide.with(mContext).load(item.getAuthorInfo().getAvatar()).circleCrop().error(R.mipmap.miao_back2).into((ImageView) helper.getView(R.id.iv_author_logo));
            }else {
                Glide.with(mContext).clear((View) helper.getView(R.id.iv_author_logo));
            }
        }else {
            helper.setText(R.id.tv_author_introduce,"喵喵说");
            helper.setText(R.id.tv_author,"喵喵说");
            Glide.with(mContext).clear((View) helper.getView(R.id.iv_author_logo));
        }

        //点赞点赞量
        helper.setText(R.id.tv_like_count,""+item.getLikes());
        //播放按钮
        ImageView play_btn = helper.getView(R.id.play_btn);
        // The play button shows only when a video path is present; the cover image below loads
        // either way.
        if (TextUtils.isEmpty(item.getVideoPath())){
            play_btn.setVisibility(View.GONE);
        }else {
            play_btn.setVisibility(View.VISIBLE);
        }
        //文章图片视频
        if (!TextUtils.isEmpty(item.getCoverPath())){
            // A failed cover load shows miao_back2; an empty cover path skips the load.
            Glide.with(mContext).load(item.getCoverPath()).error(R.mipmap.miao_back2).into((ImageView) helper.getView(R.id.iv_article_logo));
        }else {
            Glide.with(mContext).clear((View) helper.getView(R.id.iv_article_logo));
        }
    }
}
