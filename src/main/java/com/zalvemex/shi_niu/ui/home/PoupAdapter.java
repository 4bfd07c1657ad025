/*
 * Lists strings as tappable tags, skips the first entry of the backing list and colours the
 * selected row. layoutPosition holds the selection. It can be set from outside with setPosition or
 * updated by a tap, which redraws every row and then reports the tap. The listener lives in a
 * static field, so all instances share it and the last one registered is used.
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;

import java.util.List;

public class PoupAdapter extends RecyclerView.Adapter<PoupAdapter.ItemViewHolder> {
    /**
     * Must be registered before the first tap, because onClick calls it without checking for null.
     */
    private static OnRecyclerViewItemClickListener mListener;
    private List<String> array;
    private Resources resources;
    /**
     * Adapter position of the highlighted row, which is one less than its index in array.
     */
    private int layoutPosition;

    public void setPosition(int p) {
        layoutPosition = p;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerViewItemClickListener listener) {
        PoupAdapter.mListener = listener;
    }

    public PoupAdapter(List<String> array) {
        this.array = array;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_poup_window2, viewGroup, false);
        // The resources are captured when holders are created, which always happens before any
        // bind uses them.
        resources = viewGroup.getContext().getResources();
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The first entry is never shown, so a list of 5 strings gives 4 rows.
        return array.size() - 1;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // 第一项不显示
        holder.tvItem.setText(array.get(position + 1));
        holder.itemView.setTag(array.get(position + 1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position at tap time rather than the position
                // captured at bind time.
                layoutPosition = holder.getLayoutPosition();
                notifyDataSetChanged();
                // Reports the adapter position, which is one less than the tapped string's index
                // in array.
                mListener.onItemClickListener(holder.itemView, (String) holder.itemView.getTag(), layoutPosition);
            }
        });
        // Position 0 here is array index 1, so setPosition(0) highlights the second string.
        if (position == layoutPosition) {
            holder.tvItem.setTextColor(resources.getColor(R.color.cheng));
        } else {
            holder.tvItem.setTextColor(resources.getColor(R.color.gray4));
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItem;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_tag);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, String data, int layoutPosition);
    }
}
