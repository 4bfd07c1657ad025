/*
 * Wires a DuoDuoThemeDataActivity to its layout. The constructor finds each required view under a
 * root view and stores it in the activity's fields. Clicks on the back and back-to-top images go
 * to the activity's onClick through debouncing listeners. unbind() reverses this exactly once: it
 * nulls the fields and detaches the listeners. The two view references held here exist only so
 * those listeners can still be removed after the activity's fields are cleared.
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

public class DuoDuoThemeDataActivity_ViewBinding implements Unbinder {
  private DuoDuoThemeDataActivity target;

  private View   ivBackViewRef;

  private View   ivBackTopViewRef;

  /**
   * With no explicit root, lookups search the window's decor view, so the activity's content view
   * must already be set when this runs.
   */
  public DuoDuoThemeDataActivity_ViewBinding(DuoDuoThemeDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuoDuoThemeDataActivity_ViewBinding(final DuoDuoThemeDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks the id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DuoDuoThemeDataActivity target = this.target;
    // The first unbind clears target, so a second call throws here instead of running the clean-up
    // again on nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recycler = null;
    target.swipeLayout = null;
    target.title = null;
    target.ivBackTop = null;

    // Listeners are removed through the stored view references, because the matching target fields
    // were nulled just above.
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    ivBackTopViewRef.setOnClickListener(null);
    ivBackTopViewRef = null;
  }
}
