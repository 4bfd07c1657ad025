/*
 * Binds ShopwebActivity's views by id and wires its clicks, following the ButterKnife Unbinder
 * pattern. The constructor finds each required view in source, stores ivBack, llWeb and tvTitle on
 * the target, and sends clicks on back, share and refresh to target.onClick. The one-argument
 * constructor uses the window's decor view as source. unbind undoes all of this once, and a second
 * call throws.
 */
package com.zalvemex.shi_niu.ui.shop_web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class ShopwebActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private ShopwebActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View viewIvBack;
    private View viewIvShare;
    private View viewIvRefresh;

    public ShopwebActivity_ViewBinding(ShopwebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopwebActivity_ViewBinding(final ShopwebActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the ivBack field and its click; share and refresh below are bound
        // for clicks only, so the target gets no field for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops a click that comes too soon after another before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onClick'");
        viewIvRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopwebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.llWeb = null;
        target.tvTitle = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewIvRefresh.setOnClickListener(null);
        viewIvRefresh = null;
    }
}
