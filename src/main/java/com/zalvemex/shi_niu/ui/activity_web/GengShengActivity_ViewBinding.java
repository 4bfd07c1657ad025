/*
 * Binds the views of GengShengActivity (layout activity_geng_sheng) to its fields and sends taps on the
 * twelve views of its @OnClick list to onViewClicked.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.FreeRadioWebGroup;

/**
 * Connects GengShengActivity to the views of a given root. Each required view is looked up once in
 * the constructor, and unbind() must be called at most once to release them.
 */
public class GengShengActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind(), which also marks the binding as
     * cleared.
     */
    private GengShengActivity target;

    /**
     * Each view* field keeps one of the twelve clickable views so that unbind() can remove its
     * listener. The odd field names are used as they stand.
     */
    private View view7f0901d3;

    private View view7f090276;

    private View view7f0901f0;

    private View view7f090287;

    private View view7f090229;

    private View view7f09022a;

    private View view7f090829;

    private View view7f090545;

    private View view7f090548;

    private View view7f0904e6;

    private View view7f0901d9;

    private View view7f0904d8;

    /**
     * Uses the activity's decor view as the root, so every ID below must be present somewhere in
     * its window.
     */
    @UiThread
    public GengShengActivity_ViewBinding(GengShengActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order, field by field. If any required view is missing, or has the wrong
     * type, the constructor throws before the rest is bound, and the fields already bound stay
     * set.
     */
    @UiThread
    public GengShengActivity_ViewBinding(final GengShengActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the ID is absent from the root. The
        // quoted text names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws if the view found is not an ImageView, so a layout change of view type
        // fails here at bind time instead of later in the activity.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d3 = view;
        // Every listener forwards to the same onViewClicked, which must tell the views apart by
        // their ID. DebouncingOnClickListener drops repeated taps that arrive before the previous
        // tap has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step for views that only need
        // a field and no click.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRfresh' and method 'onViewClicked'");
        target.ivRfresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRfresh'", ImageView.class);
        view7f090276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f0901f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", LinearLayout.class);
        // These three are bound as plain View, so the activity gets no more specific type for
        // them.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
        target.viewBack1 = Utils.findRequiredView(source, R.id.view_back1, "field 'viewBack1'");
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view7f090287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_little, "field 'ivLittle' and method 'onViewClicked'");
        target.ivLittle = Utils.castView(view, R.id.iv_little, "field 'ivLittle'", ImageView.class);
        view7f090229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_little_v, "field 'ivLittleV' and method 'onViewClicked'");
        target.ivLittleV = Utils.castView(view, R.id.iv_little_v, "field 'ivLittleV'", ImageView.class);
        view7f09022a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.tvFanYong = Utils.findRequiredViewAsType(source, R.id.tv_fan_yong, "field 'tvFanYong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_qb, "field 'tvQb' and method 'onViewClicked'");
        target.tvQb = Utils.castView(view, R.id.tv_qb, "field 'tvQb'", TextView.class);
        view7f090829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view_back0 = Utils.findRequiredView(source, R.id.view_back0, "field 'view_back0'");
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        target.llVideoS = Utils.findRequiredViewAsType(source, R.id.ll_video_s, "field 'llVideoS'", LinearLayout.class);
        target.ivVoiceVideo = Utils.findRequiredViewAsType(source, R.id.iv_voice_video, "field 'ivVoiceVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_v, "field 'rlV' and method 'onViewClicked'");
        target.rlV = Utils.castView(view, R.id.rl_v, "field 'rlV'", RelativeLayout.class);
        view7f090545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_video_bar, "field 'rlVideoBar' and method 'onViewClicked'");
        target.rlVideoBar = Utils.castView(view, R.id.rl_video_bar, "field 'rlVideoBar'", RelativeLayout.class);
        view7f090548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.groupFloat = Utils.findRequiredViewAsType(source, R.id.group_float, "field 'groupFloat'", FreeRadioWebGroup.class);
        // Bound for its click only: the activity has no field for this view, but its listener must
        // still be removed in unbind().
        view = Utils.findRequiredView(source, R.id.rl_download_video, "method 'onViewClicked'");
        view7f0904e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click-only binding, like rl_download_video above; its taps also reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_back_video, "method 'onViewClicked'");
        view7f0901d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last of the three click-only bindings; its listener is released by the final lines
        // of unbind().
        view = Utils.findRequiredView(source, R.id.rl_back_toS, "method 'onViewClicked'");
        view7f0904d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Callers must not skip this method, and any override must call super. A second call fails
     * because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        GengShengActivity target = this.target;
        // Guards against double unbinding. Because the guard reads target before anything is
        // cleared, a repeated call changes nothing before throwing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 24 view fields so the activity stops holding views after unbind(). Reading
        // any of them afterwards gives null.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRfresh = null;
        target.ivClose = null;
        target.web = null;
        target.viewLine = null;
        target.viewBack = null;
        target.viewBack1 = null;
        target.ivShare = null;
        target.rl = null;
        target.ivLittle = null;
        target.ivLittleV = null;
        target.rlError = null;
        target.rlBottom = null;
        target.tvFanYong = null;
        target.tvQb = null;
        target.view_back0 = null;
        target.rlVideo = null;
        target.llVideo = null;
        target.llVideoS = null;
        target.ivVoiceVideo = null;
        target.rlV = null;
        target.rlVideoBar = null;
        target.groupFloat = null;

        // Removes the listener from each of the twelve clickable views before dropping the
        // reference, so a late tap can no longer call onViewClicked on the unbound activity.
        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
        view7f090276.setOnClickListener(null);
        view7f090276 = null;
        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f090287.setOnClickListener(null);
        view7f090287 = null;
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
        view7f09022a.setOnClickListener(null);
        view7f09022a = null;
        view7f090829.setOnClickListener(null);
        view7f090829 = null;
        view7f090545.setOnClickListener(null);
        view7f090545 = null;
        view7f090548.setOnClickListener(null);
        view7f090548 = null;
        view7f0904e6.setOnClickListener(null);
        view7f0904e6 = null;
        view7f0901d9.setOnClickListener(null);
        view7f0901d9 = null;
        view7f0904d8.setOnClickListener(null);
        view7f0904d8 = null;
    }
}
