/*
 * Connects MessageWebActivity's web view and title text fields to the views with matching ids
 * under a root view, and routes taps on the back button to onClick through a debouncing listener.
 * The one-argument constructor uses the window's decor view as that root. unbind nulls those
 * references, detaches the listener and throws if called again.
 */
package com.zalvemex.shi_niu.ui.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class MessageWebActivity_ViewBinding implements Unbinder {
  private MessageWebActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View view7f0901d3;

  public MessageWebActivity_ViewBinding(MessageWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageWebActivity_ViewBinding(final MessageWebActivity target, View source) {
    this.target = target;

    View view;
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    MessageWebActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.tvTitle = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
