/*
 * Binds TeamSuperJdOrderFragment's list, swipe layout and back-to-top button to the inflated
 * layout. It routes clicks on the back-to-top button and the four status filter buttons (rb_all,
 * rb_fukuan, rb_shixiao, rb_jiesuan) to the fragment's onClick. unbind clears the three fields and
 * detaches all five listeners, and may be called only once.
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

public class TeamSuperJdOrderFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the binding is already cleared.
     */
    private TeamSuperJdOrderFragment target;

    private View ivBackTopClickView;
    private View rbAllClickView;
    private View rbFukuanClickView;
    private View rbShixiaoClickView;
    private View rbJiesuanClickView;

    public TeamSuperJdOrderFragment_ViewBinding(final TeamSuperJdOrderFragment target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // iv_back_top is both a field and a click target, so it is looked up once and the same
        // view serves the field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        ivBackTopClickView = view;
        // The debouncing listener drops a click that follows another too closely, then forwards to
        // onClick with the clicked view, which picks the action by its id.
        ivBackTopClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // The filter buttons have no fragment fields; their views are kept only so unbind can
        // remove their listeners.
        view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
        rbAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_fukuan, "method 'onClick'");
        rbFukuanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_shixiao, "method 'onClick'");
        rbShixiaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_jiesuan, "method 'onClick'");
        rbJiesuanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamSuperJdOrderFragment target = this.target;
        // A second unbind throws instead of silently clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.ivBackTop = null;
        target.swipeLayout = null;

        // Detaching the listeners drops the references to the fragment that the anonymous
        // listeners hold through the views.
        ivBackTopClickView.setOnClickListener(null);
        ivBackTopClickView = null;
        rbAllClickView.setOnClickListener(null);
        rbAllClickView = null;
        rbFukuanClickView.setOnClickListener(null);
        rbFukuanClickView = null;
        rbShixiaoClickView.setOnClickListener(null);
        rbShixiaoClickView = null;
        rbJiesuanClickView.setOnClickListener(null);
        rbJiesuanClickView = null;
    }
}
