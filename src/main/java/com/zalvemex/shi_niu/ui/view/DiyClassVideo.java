/*
 * Popup that lists VideoCatBean entries in a vertical RecyclerView. The constructor keeps the
 * list, and onCreateContentView inflates popup_video_class and keeps its rv. setPopAdapter must
 * run after that to attach a linear layout manager and a new VideoCatAdapter, which callers then
 * reach through getAdapter.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.video_goods.VideoCatBean;
import com.zalvemex.shi_niu.ui.video_goods.video.VideoCatAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 弹出选择框
 **/
public class DiyClassVideo extends BasePopupWindow {
    private List<VideoCatBean> listData;
    private RecyclerView rv;
    private VideoCatAdapter adapter;

    public DiyClassVideo(Context context, List<VideoCatBean> list) {
        super(context);
        this.listData = list;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_video_class);
        rv = view.findViewById(R.id.rv);
        return view;
    }

    /**
     * Needs rv from onCreateContentView, or rv is still null; each call builds a fresh adapter
     * over the same list.
     */
    public void setPopAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(manager);
        adapter = new VideoCatAdapter(R.layout.popup_item_video, listData);
        rv.setAdapter(adapter);
    }

    /**
     * Null until setPopAdapter has run.
     */
    public VideoCatAdapter getAdapter() {
        return adapter;
    }
}
