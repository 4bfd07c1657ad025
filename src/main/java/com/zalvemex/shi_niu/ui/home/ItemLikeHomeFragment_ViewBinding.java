/*
 * Binds the fragment's annotated view fields from its inflated layout and routes clicks on the
 * back-to-top button to the fragment's onClick. The constructor looks up each view and fails if
 * one is missing. unbind clears the fields and the click listener, and a second call throws.
 */
package com.zalvemex.shi_niu.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class ItemLikeHomeFragment_ViewBinding implements Unbinder {
    private ItemLikeHomeFragment target;

    /**
     * Kept so that unbind can remove the click listener installed below.
     */
    private View view2131296728;

    public ItemLikeHomeFragment_ViewBinding(final ItemLikeHomeFragment target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout,
                "field 'swipeLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        view2131296728 = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    }

    @Override
    public void unbind() {
        ItemLikeHomeFragment target = this.target;
        // target is nulled on the next line, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.swipeLayout = null;
        target.ivBackTop = null;
        target.imageHeader = null;

        view2131296728.setOnClickListener(null);
        view2131296728 = null;
    }
}
