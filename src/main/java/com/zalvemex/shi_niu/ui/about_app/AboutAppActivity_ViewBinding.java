/*
 * Connects AboutAppActivity's annotated members to its views. It looks up tv_vision into tvVision
 * and attaches click listeners on four views that all forward to the activity's single onClick,
 * which switches on the view id. Each clickable view is kept in a field so unbind can detach its
 * listener and drop the reference. unbind may run only once.
 */
package com.zalvemex.shi_niu.ui.about_app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  private View viewIvBack;

  private View viewRlVersion;

  private View viewTvYhxy;

  private View viewTvYszc;

  /**
   * Uses the activity's decor view as the root for all view lookups.
   */
  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from the layout, so
    // every bound id must exist there.
    target.tvVision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'tvVision'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, across all views bound this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onClick'");
    viewRlVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'onClick'");
    viewTvYhxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'onClick'");
    viewTvYszc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AboutAppActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVision = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlVersion.setOnClickListener(null);
    viewRlVersion = null;
    viewTvYhxy.setOnClickListener(null);
    viewTvYhxy = null;
    viewTvYszc.setOnClickListener(null);
    viewTvYszc = null;
  }
}
