/*
 * Stand-in for SmartRefreshLayout 1.x: told when the user has pulled the content up far enough to
 * load more; it ends the load with finishLoadMore.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
