/*
 * The related-article rows under a Miaoshuo article and in the Miaoshuo search results: the same
 * compact row (cover, title, category, views, play icon) as an author's article list, so it is
 * that adapter under the name these screens use.
 */
package com.zalvemex.shi_niu.ui.miao_shuo_article;

import android.content.Context;

import com.zalvemex.shi_niu.bean.miao_shuo_article_list.DataBean;
import com.zalvemex.shi_niu.ui.miao_shuo_author.MiaoShuoAuthorArticleAdapter;

import java.util.List;

public class MiaoShuoXiangGuanArticleAdapter extends MiaoShuoAuthorArticleAdapter {

    public MiaoShuoXiangGuanArticleAdapter(List<DataBean> data, Context context) {
        super(data, context);
    }
}
