/*
 * Popup that shows FaQuanCatBean categories in a four-column grid. The constructor keeps the list,
 * and onCreateContentView inflates popup_fa and keeps its rv. setPopAdapter must come after that;
 * it attaches the grid manager and a new FaCatAdapter over the list. getAdapter hands that adapter
 * out and returns null before setPopAdapter.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.fa_quan_class.FaQuanCatBean;
import com.zalvemex.shi_niu.ui.fa_quan.FaCatAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 弹出选择框
 **/
public class DiyPopUp extends BasePopupWindow {
    private List<FaQuanCatBean> listData;
    private RecyclerView rv;
    private FaCatAdapter adapter;

    public DiyPopUp(Context context, List<FaQuanCatBean> list) {
        super(context);
        this.listData = list;

    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_fa);
        rv = view.findViewById(R.id.rv);
        return view;
    }

    public void setPopAdapter() {
        // Four columns, so ten items fill rows of 4, 4 and 2.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        rv.setLayoutManager(manager);
        adapter = new FaCatAdapter(R.layout.popup_item, listData);
        rv.setAdapter(adapter);
    }

    public FaCatAdapter getAdapter() {
        return adapter;
    }
}
