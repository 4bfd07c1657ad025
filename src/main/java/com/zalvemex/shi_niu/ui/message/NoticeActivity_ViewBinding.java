/*
 * Finds NoticeActivity's annotated views under a root view and stores them in its fields. It also
 * connects a back-button click to onViewClicked. unbind undoes all of this and may be called only
 * once.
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

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  private NoticeActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view7f0901d3;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and method, if the layout has no iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d3 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a burst of taps
    // does not call onBackPressed repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.tvTitle = null;

    // Removing the listener stops the button from keeping a reference to the activity.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
