/*
 * Told when the user has pulled the app's SmartRefreshLayout down far enough to refresh; the
 * screen reloads and then calls finishRefresh.
 */
package com.zalvemex.shi_niu.ui.view.refresh.listener;

import androidx.annotation.NonNull;

import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
