/*
 * The category strip of the Miaoshuo screen: one tab per category name, the chosen one bold and
 * larger. A tap marks the tab chosen and reports its view, name and position to the
 * OnRecyclerViewItemClickListener, which loads that category. The list is the caller's own,
 * changed in place and then notified.
 */
package com.zalvemex.shi_niu.ui.miao_miao_shuo;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.miao_shuo_classname.DataBean;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, String data, int position);
    }

    private List<DataBean> mData;
    /**
     * A position, not a category: it starts at 0, so the first tab shows as chosen before any tap.
     * If the caller inserts or removes items ahead of it, the bold mark lands on a different name.
     */
    private int selPosition = 0;
    private OnRecyclerViewItemClickListener mListener;

    public TabAdapter(List<DataBean> data) {
        this.mData = data;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_miao_shuo_tab, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TabViewHolder holder, int position) {
        // name is captured when the row is bound, while the position is read again at tap time, so
        // a click reports the name as last bound.
        final String name = mData.get(position).getName();
        holder.tvTab.setText(name);
        boolean selected = position == selPosition;
        holder.tvTab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        // setTextSize with a plain number uses sp, so the chosen tab is 17sp against 14sp for the
        // rest.
        holder.tvTab.setTextSize(selected ? 17 : 14);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position can be stale after moves, so the current one is asked for.
                // NO_POSITION means the row is being removed or a layout is pending, and the tap
                // is dropped.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                selPosition = pos;
                // Rebinds every row so the old tab loses its bold and the new one gains it; the
                // listener is called only after this.
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onItemClickListener(v, name, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called with it.
        return mData == null ? 0 : mData.size();
    }

    static class TabViewHolder extends RecyclerView.ViewHolder {
        TextView tvTab;

        TabViewHolder(View itemView) {
            super(itemView);
            tvTab = itemView.findViewById(R.id.tv_tab);
        }
    }
}
