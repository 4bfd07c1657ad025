/*
 * Binds InviteNoticeActivity's annotated view fields to views found under a root and routes
 * back-arrow clicks to onViewClicked through ButterKnife's debouncing listener; unbind reverses
 * this exactly once.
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

public class InviteNoticeActivity_ViewBinding implements Unbinder {
  private InviteNoticeActivity target;

  private View backClickView;

  public InviteNoticeActivity_ViewBinding(InviteNoticeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InviteNoticeActivity_ViewBinding(final InviteNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can still remove the listener after the activity's ivBack field has been
    // nulled.
    backClickView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so rapid taps call
    // onViewClicked once.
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
    InviteNoticeActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rvList = null;
    target.swipeLayout = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
