/*
 * Told when the user has pulled the app's SmartRefreshLayout down far enough to refresh; the
 * screen reloads and then calls finishRefresh. It is the stand-in's OnRefreshListener, handed the
 * layout as the app's RefreshLayout.
 */
package com.zalvemex.shi_niu.ui.view.refresh.listener;

import androidx.annotation.NonNull;

import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    /**
     * The layout that calls this is always the app's SmartRefreshLayout, a RefreshLayout of this
     * package.
     */
    @Override
    default void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
