/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x: the load-more row used when the app sets none,
 * a spinner while loading, a "tap to retry" line after a failure and a "no more" line at the end.
 * Its layout, brvah_load_more, lies in stubs/libs/res and is merged into the app's resources, so
 * the ids are looked up by name in the app's package.
 */
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.content.res.Resources;

public final class SimpleLoadMoreView extends LoadMoreView {
    private final int layoutId;
    private final int loadingViewId;
    private final int loadFailViewId;
    private final int loadEndViewId;

    public SimpleLoadMoreView(Context context) {
        Resources res = context.getResources();
        String pkg = context.getPackageName();
        layoutId = res.getIdentifier("brvah_load_more", "layout", pkg);
        loadingViewId = res.getIdentifier("brvah_load_more_loading", "id", pkg);
        loadFailViewId = res.getIdentifier("brvah_load_more_fail", "id", pkg);
        loadEndViewId = res.getIdentifier("brvah_load_more_end", "id", pkg);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingViewId;
    }

    @Override
    protected int getLoadFailViewId() {
        return loadFailViewId;
    }

    @Override
    protected int getLoadEndViewId() {
        return loadEndViewId;
    }
}
