/*
 * Binds DuoDuoWebActivity's views from its layout and sends clicks on the back, copy and refresh
 * images to the activity's onClick, each through a debouncing listener. The constructor resolves
 * every required view under a root view and writes it into the activity's package-visible fields.
 * unbind() clears those fields and detaches the three listeners. It may be called only once per
 * binding.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class DuoDuoWebActivity_ViewBinding implements Unbinder {
  private DuoDuoWebActivity target;

  private View   ivBackViewRef;

  private View   ivCopyViewRef;

  private View   ivRefreshViewRef;

  /**
   * Defaults the root to the window's decor view, so the activity's layout must already be
   * inflated.
   */
  public DuoDuoWebActivity_ViewBinding(DuoDuoWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuoDuoWebActivity_ViewBinding(final DuoDuoWebActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that carry a click handler are first found as plain Views so the listener can be
    // attached. The same reference is then cast to ImageView for the field, and a wrong type fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onClick'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    // Kept so unbind can still detach this listener after target.ivCopy has been nulled.
    ivCopyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClick'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // web is the container that DuoDuoWebActivity hands to AgentWeb as the web view's parent.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DuoDuoWebActivity target = this.target;
    // target is cleared on the first call, so a repeat call throws instead of touching the
    // already-nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivCopy = null;
    target.ivRefresh = null;
    target.rl = null;
    target.web = null;

    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    ivCopyViewRef.setOnClickListener(null);
    ivCopyViewRef = null;
    ivRefreshViewRef.setOnClickListener(null);
    ivRefreshViewRef = null;
  }
}
