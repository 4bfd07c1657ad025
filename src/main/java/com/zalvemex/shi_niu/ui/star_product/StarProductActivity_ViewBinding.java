/*
 * Connects `StarProductActivity` to its layout: it looks up each annotated view by id, casts it
 * and assigns it to the activity's fields. It also attaches click listeners for the back and
 * back-to-top buttons that forward to `onViewClicked`. A required view that is missing from the
 * layout causes the lookup to throw. `unbind` reverses all of this, and may be called only once.
 */
package com.zalvemex.shi_niu.ui.star_product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class StarProductActivity_ViewBinding implements Unbinder {

    private StarProductActivity target;

    /**
     * Kept so that `unbind` can detach the back-to-top button's click listener.
     */
    private View view2131296728;
    /**
     * Kept so that `unbind` can detach the back button's click listener.
     */
    private View view2131296723;

    public StarProductActivity_ViewBinding(StarProductActivity activity) {
        // Binds against the window's decor view, so every id is searched across the whole activity
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public StarProductActivity_ViewBinding(final StarProductActivity target, View source) {
        this.target = target;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
        view2131296728 = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
        target.ivBackTop = Utils.castView(view2131296728, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        // The debouncing listener filters rapid repeat clicks before forwarding the view to
        // `onViewClicked`.
        view2131296728.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
        // The back button is bound only for its click handler and is assigned to no activity
        // field.
        view2131296723 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296723.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StarProductActivity target = this.target;
        // A second call finds `target` already cleared and throws instead of unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.swipeLayout = null;
        target.ivBackTop = null;
        target.tvTitle = null;
        target.imageHeader = null;

        view2131296728.setOnClickListener(null);
        view2131296728 = null;
        view2131296723.setOnClickListener(null);
        view2131296723 = null;
    }
}
