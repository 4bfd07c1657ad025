/*
 * Drop-down list of order types under an order screen's title. setPos marks the current type;
 * tapping a row makes it the current one and closes the popup. getAdapter hands back the index
 * of the current row, which the screens read when the popup is dismissed.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class OrderPopUp extends BasePopupWindow {
    private List<String> listData;
    private RecyclerView rv;
    private int pos;

    public OrderPopUp(Context context, List<String> list) {
        super(context);
        this.listData = list;
        // The base constructor has already built the content view, before the list was kept.
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new TitleAdapter(listData));
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_order);
        rv = view.findViewById(R.id.rv);
        return view;
    }

    public void setPos(int pos) {
        this.pos = pos;
        if (rv.getAdapter() != null) {
            rv.getAdapter().notifyDataSetChanged();
        }
    }

    public int getAdapter() {
        return pos;
    }

    private class TitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        TitleAdapter(List<String> data) {
            super(R.layout.item_order_popup, data);
            setOnItemClickListener((adapter, view, position) -> {
                pos = position;
                notifyDataSetChanged();
                dismiss();
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_title, item);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext,
                    helper.getAdapterPosition() == pos ? R.color.main_color : R.color.gray3));
        }
    }
}
