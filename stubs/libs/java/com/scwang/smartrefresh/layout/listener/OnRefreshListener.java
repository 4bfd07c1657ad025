/*
 * Stand-in for SmartRefreshLayout 1.x: told when the user has pulled the content down far enough
 * to refresh; it ends the refresh with finishRefresh.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
