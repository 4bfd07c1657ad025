/*
 * Connects SelectionCloudFragment's four @BindView fields, the tab bar, header image, list and
 * refresh layout, to views in its inflated layout. The constructor looks up each id in source and
 * fails if a view is missing or of the wrong type. unbind sets those fields back to null.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.RankingTabLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class SelectionCloudFragment_ViewBinding implements Unbinder {
    private SelectionCloudFragment target;

    public SelectionCloudFragment_ViewBinding(SelectionCloudFragment target, View source) {
        this.target = target;

        target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", RankingTabLayout.class);
        target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SelectionCloudFragment target = this.target;
        // unbind may run only once; the first call clears target, so a repeated call throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTab = null;
        target.imageHeader = null;
        target.recycler = null;
        // After this, a late network callback in SelectionCloudFragment finds swipeLayout null,
        // which its onError branch checks for.
        target.swipeLayout = null;
    }
}
