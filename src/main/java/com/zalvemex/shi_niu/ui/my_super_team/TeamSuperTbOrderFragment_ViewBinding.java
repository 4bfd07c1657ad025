/*
 * Wires a TeamSuperTbOrderFragment to its inflated layout. The constructor looks up the list, the
 * back-to-top image and the refresh layout and stores them in the fragment's fields. It also
 * routes clicks on the back-to-top image and four filter buttons to the fragment's single onClick.
 * The clickable views are kept here so unbind can detach their listeners. unbind must run exactly
 * once, and afterwards the fragment's view fields are null.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class TeamSuperTbOrderFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it and uses that to detect a second
     * call.
     */
    private TeamSuperTbOrderFragment target;

    /**
     * Kept only so unbind can remove the listener; the four filter buttons have no field in the
     * fragment, so these references are the only ones held.
     */
    private View ivBackTopView;
    private View rbAllView;
    private View rbFukuanView;
    private View rbShixiaoView;
    private View rbJiesuanView;

    public TeamSuperTbOrderFragment_ViewBinding(final TeamSuperTbOrderFragment target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // findRequiredView throws with this description in its message if the id is missing from
        // the layout, so a renamed id fails at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        ivBackTopView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
        rbAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_fukuan, "method 'onClick'");
        rbFukuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_shixiao, "method 'onClick'");
        rbShixiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_jiesuan, "method 'onClick'");
        rbJiesuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamSuperTbOrderFragment target = this.target;
        // A second unbind fails fast here instead of touching listeners that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.ivBackTop = null;
        target.swipeLayout = null;

        // Clearing each listener drops the anonymous class's reference to the fragment, so views
        // that outlive this binding no longer reach it.
        ivBackTopView.setOnClickListener(null);
        ivBackTopView = null;
        rbAllView.setOnClickListener(null);
        rbAllView = null;
        rbFukuanView.setOnClickListener(null);
        rbFukuanView = null;
        rbShixiaoView.setOnClickListener(null);
        rbShixiaoView = null;
        rbJiesuanView.setOnClickListener(null);
        rbJiesuanView = null;
    }
}
