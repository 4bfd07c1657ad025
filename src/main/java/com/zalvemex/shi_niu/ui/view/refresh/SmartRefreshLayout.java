/*
 * The pull-to-refresh layout of the app's list screens: the SmartRefreshLayout stand-in, seen by
 * its listeners as the app's RefreshLayout.
 */
package com.zalvemex.shi_niu.ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smartrefresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ends the refresh; success (false when the reload failed) changes nothing in how it ends.
     */
    public RefreshLayout finishRefresh(boolean success) {
        finishRefresh();
        return this;
    }
}
