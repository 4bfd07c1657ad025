/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x: a row of a BaseMultiItemQuickAdapter reports
 * its type, which picks the layout registered with addItemType.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
