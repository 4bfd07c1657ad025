/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x: the row shown at the end of a list while more
 * data is asked for. A subclass names its layout and the views shown while loading, after a
 * failure (tapping it asks again) and when there is no more data; this class shows the view that
 * matches the status the adapter keeps.
 */
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    /** Shows the view of the current status; a view named for several roles shows for any of them. */
    public void convert(BaseViewHolder holder, int loadMoreStatus) {
        int[] ids = {getLoadingViewId(), getLoadFailViewId(), getLoadEndViewId()};
        int[] statuses = {STATUS_LOADING, STATUS_FAIL, STATUS_END};
        for (int i = 0; i < ids.length; i++) {
            boolean visible = false;
            for (int j = 0; j < ids.length; j++) {
                if (ids[j] == ids[i] && statuses[j] == loadMoreStatus) {
                    visible = true;
                }
            }
            View view = holder.getView(ids[i]);
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
