/*
 * The pull-to-refresh layout of the app's list screens: the SmartRefreshLayout stand-in, taking
 * the app's own OnRefreshListener and handing itself to it as a RefreshLayout of this package.
 */
package com.zalvemex.shi_niu.ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;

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

    public RefreshLayout setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return this;
    }

    /**
     * Ends the refresh; success (false when the reload failed) changes nothing in how it ends.
     */
    public RefreshLayout finishRefresh(boolean success) {
        finishRefresh();
        return this;
    }
}
