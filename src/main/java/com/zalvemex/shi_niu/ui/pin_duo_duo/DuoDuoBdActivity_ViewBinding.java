/*
 * Binds DuoDuoBdActivity's views by id, routes clicks on the back and back-to-top images to the
 * activity's single onClick, and undoes both in unbind. The two clickable views are also kept in
 * this binder, so their listeners can still be removed after the activity's fields have been
 * nulled.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class DuoDuoBdActivity_ViewBinding implements Unbinder {
    private DuoDuoBdActivity target;

    private View viewIvBack;
    private View viewIvBackTop;

    public DuoDuoBdActivity_ViewBinding(DuoDuoBdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DuoDuoBdActivity_ViewBinding(final DuoDuoBdActivity target, View source) {
        this.target = target;

        View view;
        // A view that has both a field and a click handler is looked up once, cast for the field,
        // and then reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops a click that arrives too soon after another, and both
        // listeners forward to the same onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        viewIvBackTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DuoDuoBdActivity target = this.target;
        // Throws on a second call, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack =  null;
        target.recycler =  null;
        target.swipeLayout =  null;
        target.title =  null;
        target.ivBackTop =  null;

        // Removing the listeners stops the anonymous classes, which capture target, from keeping
        // the activity reachable through these views.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvBackTop.setOnClickListener(null);
        viewIvBackTop = null;
    }
}
