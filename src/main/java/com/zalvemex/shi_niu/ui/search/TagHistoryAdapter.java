/*
 * Tags of the search history on the search screen: one tag per earlier search text, newest first
 * as the screen orders the list.
 */
package com.zalvemex.shi_niu.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagHistoryAdapter extends TagAdapter<String> {

    public TagHistoryAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView tag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_tag, parent, false);
        tag.setText(s);
        return tag;
    }
}
