/*
 * Binds the fragment's view fields from the inflated layout and routes clicks on the back-to-top
 * button and the two toggle buttons to onViewClicked. The constructor looks up each required view,
 * failing if one is missing, and keeps the clickable views so unbind can detach their listeners.
 * unbind may run only once: it nulls the fragment's fields and this holder's own references.
 */
package com.zalvemex.shi_niu.ui.home_pai_hang;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.youth.banner.Banner;

public class BangdanPddFragment_ViewBinding implements Unbinder {
    private BangdanPddFragment target;
    private View view7f0901d8;
    private View view7f090476;
    private View view7f09046a;

    public BangdanPddFragment_ViewBinding(final BangdanPddFragment target, View source) {
        this.target = target;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
        target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
        // ivBackTop is both a field and a click source, so it is looked up untyped, cast, and
        // stored for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        this.view7f0901d8 = view;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding the click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.clBanner = Utils.findRequiredViewAsType(source, R.id.cl_banner, "field 'clBanner'", ConstraintLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.rb_hot, "method 'onViewClicked'");
        this.view7f090476 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.rb_big, "method 'onViewClicked'");
        this.view7f09046a = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BangdanPddFragment target = this.target;
        // A second call throws, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvList = null;
        target.swipeLayout = null;
        target.imageHeader = null;
        target.ivBackTop = null;
        target.banner = null;
        target.clBanner = null;
        // Listeners are removed before the references are dropped, so the views no longer hold the
        // fragment through them.
        this.view7f0901d8.setOnClickListener(null);
        this.view7f0901d8 = null;
        this.view7f090476.setOnClickListener(null);
        this.view7f090476 = null;
        this.view7f09046a.setOnClickListener(null);
        this.view7f09046a = null;
    }
}
