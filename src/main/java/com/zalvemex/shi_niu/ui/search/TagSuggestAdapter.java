/*
 * Tags of the hot search words on the search screen: one tag per word of the latest hot-word
 * reply.
 */
package com.zalvemex.shi_niu.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.home.search.bean.SuggsetNewBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagSuggestAdapter extends TagAdapter<SuggsetNewBean.DataBean.PicListBean> {

    public TagSuggestAdapter(List<SuggsetNewBean.DataBean.PicListBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, SuggsetNewBean.DataBean.PicListBean bean) {
        TextView tag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_tag, parent, false);
        tag.setText(bean.getName());
        return tag;
    }
}
