/*
 * Binds SecondFragment's rl_all_right view to its rlAllRight field and routes debounced clicks on
 * it to the no-argument onViewClicked. unbind clears the field and detaches the listener, and a
 * second call throws IllegalStateException.
 */
package com.zalvemex.shi_niu.ui.video_goods.video;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SecondFragment_ViewBinding implements Unbinder {
    private SecondFragment target;

    private View view2131297492;

    public SecondFragment_ViewBinding(final SecondFragment target, View source) {
        this.target = target;

        View view;
        // A layout without rl_all_right makes findRequiredView throw here, and castView throws if
        // the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_all_right, "field 'rlAllRight' and method 'onViewClicked'");
        target.rlAllRight = Utils.castView(view, R.id.rl_all_right, "field 'rlAllRight'", RelativeLayout.class);
        view2131297492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SecondFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlAllRight = null;

        // Removing the listener drops the reference to target that it captured, so the view no
        // longer keeps the fragment alive.
        view2131297492.setOnClickListener(null);
        view2131297492 = null;
    }
}
