/*
 * The app's refresh layout as its OnRefreshListeners see it: the SmartRefreshLayout stand-in's
 * RefreshLayout, under the name the app's screens import.
 */
package com.zalvemex.shi_niu.ui.view.refresh.api;

public interface RefreshLayout extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
