/*
 * Connects PushWebActivity's bound fields and back-icon click to the views of an inflated layout,
 * and undoes that on unbind. The constructor looks up tv_title, web_push and iv_back inside the
 * source view. It assigns the first two to the activity and routes iv_back clicks to onClick;
 * unbind reverses each step.
 */
package com.zalvemex.shi_niu.ui.push_web;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class PushWebActivity_ViewBinding implements Unbinder {
  private PushWebActivity target;

  private View view7f0901d3;

  public PushWebActivity_ViewBinding(PushWebActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PushWebActivity_ViewBinding(final PushWebActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webPush = Utils.findRequiredViewAsType(source, R.id.web_push, "field 'webPush'", WebView.class);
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
    PushWebActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webPush = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
