/*
 * Looks up the views of a SuNinActivity layout by resource id, stores them in the activity's
 * fields, and routes the clicks of five of them to the activity's single onClick method. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and fails otherwise. unbind reverses the work by clearing each field and detaching each
 * listener, and it may be called only once per binding.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

/**
 * Each instance binds exactly one activity; the five click-view fields exist only so unbind can
 * later detach the listeners set in the constructor.
 */
public class SuNinActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind, so a null value marks a binding
     * that has already been released.
     */
    private SuNinActivity target;

    private View clickIvSnOff;
    private View clickEtSnSs;
    private View clickEtSnSsOk;
    private View clickSnB21;
    private View clickSnB22;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window
     * hierarchy with a matching id can be bound.
     */
    public SuNinActivity_ViewBinding(SuNinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuNinActivity_ViewBinding(final SuNinActivity target, View source) {
        this.target = target;

        // Required lookups throw an IllegalStateException quoting the given description when the
        // id is absent, so a layout missing any of these ids fails here instead of leaving a null
        // field.
        target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
        View view;
        // For views that also take clicks, the raw View is fetched first and then cast to the
        // field's type, and the same reference is kept for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_sn_off, "field 'ivSnOff' and method 'onClick'");
        target.ivSnOff = Utils.castView(view, R.id.iv_sn_off, "field 'ivSnOff'", ImageView.class);
        clickIvSnOff = view;
        // The debouncing listener ignores a click that arrives before the previous click's
        // re-enable has run on the main thread, so a fast double tap calls onClick once. All five
        // listeners forward to the same handler, which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The AsType variant combines lookup and cast, and it throws when the view exists but is
        // not a RelativeLayout.
        target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_sn_ss, "field 'etSnSs' and method 'onClick'");
        target.etSnSs = Utils.castView(view, R.id.et_sn_ss, "field 'etSnSs'", TextView.class);
        clickEtSnSs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_sn_ss_ok, "field 'etSnSsOk' and method 'onClick'");
        target.etSnSsOk = Utils.castView(view, R.id.et_sn_ss_ok, "field 'etSnSsOk'", TextView.class);
        clickEtSnSsOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.imageSn = Utils.findRequiredViewAsType(source, R.id.image_sn, "field 'imageSn'", ImageView.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.SNRecyclerView = Utils.findRequiredViewAsType(source, R.id.SN_RecyclerView, "field 'SNRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sn_b2_1, "field 'snB21' and method 'onClick'");
        target.snB21 = Utils.castView(view, R.id.sn_b2_1, "field 'snB21'", ImageView.class);
        clickSnB21 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sn_b2_2, "field 'snB22' and method 'onClick'");
        target.snB22 = Utils.castView(view, R.id.sn_b2_2, "field 'snB22'", ImageView.class);
        clickSnB22 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", LinearLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
        target.SuNingRecyclerViewName = Utils.findRequiredViewAsType(source, R.id.SuNing_RecyclerView_name, "field 'SuNingRecyclerViewName'", RecyclerView.class);
        target.snXz1Tv = Utils.findRequiredViewAsType(source, R.id.sn_xz_1_tv, "field 'snXz1Tv'", TextView.class);
        target.snXz1 = Utils.findRequiredViewAsType(source, R.id.sn_xz_1, "field 'snXz1'", RelativeLayout.class);
        target.snXz2Tv = Utils.findRequiredViewAsType(source, R.id.sn_xz_2_tv, "field 'snXz2Tv'", TextView.class);
        target.snXz2 = Utils.findRequiredViewAsType(source, R.id.sn_xz_2, "field 'snXz2'", RelativeLayout.class);
        target.snXz3Tv = Utils.findRequiredViewAsType(source, R.id.sn_xz_3_tv, "field 'snXz3Tv'", TextView.class);
        target.snXz3 = Utils.findRequiredViewAsType(source, R.id.sn_xz_3, "field 'snXz3'", RelativeLayout.class);
        target.snXz4Tv = Utils.findRequiredViewAsType(source, R.id.sn_xz_4_tv, "field 'snXz4Tv'", TextView.class);
        target.snXz4 = Utils.findRequiredViewAsType(source, R.id.sn_xz_4, "field 'snXz4'", RelativeLayout.class);
        target.snXz5Tv = Utils.findRequiredViewAsType(source, R.id.sn_xz_5_tv, "field 'snXz5Tv'", TextView.class);
        target.snXz5 = Utils.findRequiredViewAsType(source, R.id.sn_xz_5, "field 'snXz5'", RelativeLayout.class);
        // The layout element must be a Sn_banner or a subclass for this cast to pass.
        target.snBanner = Utils.findRequiredViewAsType(source, R.id.sn_banner, "field 'snBanner'", Sn_banner.class);
    }

    @Override
    public void unbind() {
        SuNinActivity target = this.target;
        // A second unbind on the same binding reaches here and throws, because the first call
        // already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBack = null;
        target.ivSnOff = null;
        target.rlBar = null;
        target.etSnSs = null;
        target.etSnSsOk = null;
        target.rl = null;
        target.imageSn = null;
        target.llHeader = null;
        target.SNRecyclerView = null;
        target.snB21 = null;
        target.snB22 = null;
        target.rlMoney = null;
        target.swipeLayout = null;
        target.SuNingRecyclerViewName = null;
        target.snXz1Tv = null;
        target.snXz1 = null;
        target.snXz2Tv = null;
        target.snXz2 = null;
        target.snXz3Tv = null;
        target.snXz3 = null;
        target.snXz4Tv = null;
        target.snXz4 = null;
        target.snXz5Tv = null;
        target.snXz5 = null;
        target.snBanner = null;

        // Each anonymous listener captures the activity, so detaching them keeps a view that
        // outlives this binding from holding the activity reachable.
        clickIvSnOff.setOnClickListener(null);
        clickIvSnOff = null;
        clickEtSnSs.setOnClickListener(null);
        clickEtSnSs = null;
        clickEtSnSsOk.setOnClickListener(null);
        clickEtSnSsOk = null;
        clickSnB21.setOnClickListener(null);
        clickSnB21 = null;
        clickSnB22.setOnClickListener(null);
        clickSnB22 = null;
    }
}
