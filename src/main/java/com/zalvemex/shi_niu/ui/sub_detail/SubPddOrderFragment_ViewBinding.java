/*
 * Wires SubPddOrderFragment's annotated view fields and its back-to-top click handler to views
 * found under a given root. The constructor looks up each required id, casts it to the field's
 * type, and routes clicks on iv_back_top through a debouncing listener to target.onClick().
 * unbind() clears every field and that listener so the fragment stops holding views; a second call
 * throws IllegalStateException because target is already null.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SubPddOrderFragment_ViewBinding implements Unbinder {
    private SubPddOrderFragment target;

    /**
     * Kept so unbind() can take away the click listener set on it.
     */
    private View view7f0901d8;

    @UiThread
    public SubPddOrderFragment_ViewBinding(final SubPddOrderFragment target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        view7f0901d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SubPddOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.ivBackTop = null;
        target.swipeLayout = null;

        view7f0901d8.setOnClickListener(null);
        view7f0901d8 = null;
    }
}
