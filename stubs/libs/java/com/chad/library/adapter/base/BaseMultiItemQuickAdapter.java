/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x: a BaseQuickAdapter whose rows take the layout
 * registered (addItemType) for the type each item reports through MultiItemEntity.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getData().get(position);
        return item != null ? item.getItemType() : 0;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        // An unregistered type throws IllegalStateException here; the library hands its not-found
        // id to the inflater, which throws instead.
        if (layoutResId == 0) {
            throw new IllegalStateException("no layout registered with addItemType for item type " + viewType);
        }
        return createBaseViewHolder(parent, layoutResId);
    }
}
