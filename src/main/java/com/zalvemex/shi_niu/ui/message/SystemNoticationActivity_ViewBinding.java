/*
 * Finds SystemNoticationActivity's annotated views under a root view and stores them in its
 * fields. It also routes back-button clicks to onViewClicked. unbind sets those fields to null and
 * removes the click listener; a second unbind throws.
 */
package com.zalvemex.shi_niu.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SystemNoticationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings are already released.
   */
  private SystemNoticationActivity target;

  /**
   * Holds the back button so unbind can detach its listener.
   */
  private View view7f0901d3;

  public SystemNoticationActivity_ViewBinding(SystemNoticationActivity target) {
    // The decor view is the root, so every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SystemNoticationActivity_ViewBinding(final SystemNoticationActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if tv_title is missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d3 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so fast repeated taps do
    // not call onBackPressed many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SystemNoticationActivity target = this.target;
    // Calling unbind twice fails here rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rvList = null;
    target.swipeLayout = null;

    // Removing the listener stops the view from holding the activity.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
