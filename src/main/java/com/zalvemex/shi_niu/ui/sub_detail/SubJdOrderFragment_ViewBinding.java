/*
 * Binds the list, the back-to-top button and the swipe layout of SubJdOrderFragment, and routes
 * the button's clicks to the fragment's onClick. unbind detaches that listener and nulls all three
 * fields.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SubJdOrderFragment_ViewBinding implements Unbinder {
  private SubJdOrderFragment target;

  private View view2131296728;

  public SubJdOrderFragment_ViewBinding(final SubJdOrderFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The back-to-top view is both a field and a click target, so it is found once and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view2131296728 = view;
    // Debounced, so rapid repeated taps trigger only one scroll to the top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubJdOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivBackTop = null;
    target.swipeLayout = null;

    // Removing the listener stops the button from keeping the fragment reachable after unbind.
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
  }
}
