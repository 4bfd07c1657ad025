/*
 * Connects MessageListActivity's swipe layout, title text and list fields to the views with
 * matching ids under a root view, and routes taps on the back button to its onClick through a
 * debouncing listener. The one-argument constructor uses the activity window's decor view as that
 * root. unbind clears every field reference and the listener, and may run only once.
 */
package com.zalvemex.shi_niu.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  private View view7f0901d3;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // A second call finds the target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.tvTitle = null;
    target.rvList = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
