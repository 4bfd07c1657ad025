/*
 * Stand-in for SmartRefreshLayout 1.x: the layout as its listeners see it, to end the refresh or
 * the load they were told of.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore(boolean success);
}
