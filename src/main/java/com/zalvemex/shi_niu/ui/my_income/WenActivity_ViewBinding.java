/*
 * Binds WenActivity's views. It looks up the required web FrameLayout and iv_back view in a source
 * view and sends back-icon clicks to onClick through a debouncing listener. unbind clears both,
 * and a second unbind call throws.
 */
package com.zalvemex.shi_niu.ui.my_income;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class WenActivity_ViewBinding implements Unbinder {

    private WenActivity target;

    private View ivBack;

    public WenActivity_ViewBinding(WenActivity target) {
        // Uses the window's decor view as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public WenActivity_ViewBinding(final WenActivity target, View source) {
        this.target = target;

        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
             public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        WenActivity target = this.target;
        // target is nulled after this check, so the check rejects any second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web = null;

        ivBack.setOnClickListener(null);
        ivBack = null;
    }
}
