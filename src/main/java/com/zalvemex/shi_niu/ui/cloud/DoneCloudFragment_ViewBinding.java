/*
 * Connects DoneCloudFragment's three @BindView fields to views in its inflated layout and clears
 * them again. The constructor looks up each id in source and fails if a view is missing or of the
 * wrong type.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class DoneCloudFragment_ViewBinding implements Unbinder {
    private DoneCloudFragment target;

    public DoneCloudFragment_ViewBinding(DoneCloudFragment target, View source) {
        this.target = target;

        target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DoneCloudFragment target = this.target;
        // unbind may run only once; the first call clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what makes the swipeLayout null checks in DoneCloudFragment's
        // callbacks necessary.
        target.imageHeader = null;
        target.recycler = null;
        target.swipeLayout = null;
    }
}
