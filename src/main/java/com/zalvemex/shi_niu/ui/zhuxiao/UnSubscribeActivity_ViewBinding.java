/*
 * Links UnSubscribeActivity's view fields to views in its layout and sends clicks on the back icon
 * and the rl_zhuxiao row to onViewClicked. Each lookup requires its view to exist, so the binding
 * can only be built after the layout is in place. unbind reverses every assignment and may run
 * only once.
 */
package com.zalvemex.shi_niu.ui.zhuxiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class UnSubscribeActivity_ViewBinding implements Unbinder {
    private UnSubscribeActivity target;

    private View viewIvBack;
    private View viewRlZhuxiao;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public UnSubscribeActivity_ViewBinding(UnSubscribeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnSubscribeActivity_ViewBinding(final UnSubscribeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two views are bound for field access only and get no click listener.
        target.ivPasswordModify = Utils.findRequiredViewAsType(source, R.id.iv_password_modify, "field 'ivPasswordModify'", ImageView.class);
        target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_zhuxiao, "field 'rlZhuxiao' and method 'onViewClicked'");
        target.rlZhuxiao = Utils.castView(view, R.id.rl_zhuxiao, "field 'rlZhuxiao'", RelativeLayout.class);
        viewRlZhuxiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * The null check turns a second call into an IllegalStateException. Clearing the listeners,
     * which capture the activity, and the view references stops the views from keeping the
     * activity reachable.
     */
    @Override
    public void unbind() {
        UnSubscribeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivPasswordModify = null;
        target.rlPassword = null;
        target.rlZhuxiao = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlZhuxiao.setOnClickListener(null);
        viewRlZhuxiao = null;
    }
}
