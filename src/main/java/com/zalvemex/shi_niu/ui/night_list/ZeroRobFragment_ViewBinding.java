/*
 * Looks up the fragment's list, refresh layout and header image by id when the layout is bound,
 * and clears those fields when the binding is released.
 */
package com.zalvemex.shi_niu.ui.night_list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class ZeroRobFragment_ViewBinding implements Unbinder {
    private ZeroRobFragment target;

    public ZeroRobFragment_ViewBinding(ZeroRobFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent or the view is not of the
        // requested class.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    }

    @Override
    public void unbind() {
        ZeroRobFragment target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.swipeRefreshLayout = null;
        target.imageHeader = null;
    }
}
