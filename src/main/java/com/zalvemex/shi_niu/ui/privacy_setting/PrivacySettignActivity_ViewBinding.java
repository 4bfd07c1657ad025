/*
 * Connects the activity's fields to views found under a root view and sends back-button clicks to
 * onViewClicked through a debouncing listener. unbind reverses this by clearing every field and
 * the listener, and a second call throws.
 */
package com.zalvemex.shi_niu.ui.privacy_setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class PrivacySettignActivity_ViewBinding implements Unbinder {
  private PrivacySettignActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set when this
   * runs.
   */
  public PrivacySettignActivity_ViewBinding(PrivacySettignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacySettignActivity_ViewBinding(final PrivacySettignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can detach the click listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchSpecialGuide = Utils.findRequiredViewAsType(source, R.id.switch_special_guide, "field 'switchSpecialGuide'", Switch.class);
    target.rlSpecialGuide = Utils.findRequiredViewAsType(source, R.id.rl_special_guide, "field 'rlSpecialGuide'", RelativeLayout.class);
    target.switchShowOrder = Utils.findRequiredViewAsType(source, R.id.switch_show_order, "field 'switchShowOrder'", Switch.class);
    target.rlShowOrder = Utils.findRequiredViewAsType(source, R.id.rl_show_order, "field 'rlShowOrder'", RelativeLayout.class);
    target.switchShowOrderDetail = Utils.findRequiredViewAsType(source, R.id.switch_show_order_detail, "field 'switchShowOrderDetail'", Switch.class);
    target.rlShowOrderDetail = Utils.findRequiredViewAsType(source, R.id.rl_show_order_detail, "field 'rlShowOrderDetail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivacySettignActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind fails here rather than
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.switchSpecialGuide = null;
    target.rlSpecialGuide = null;
    target.switchShowOrder = null;
    target.rlShowOrder = null;
    target.switchShowOrderDetail = null;
    target.rlShowOrderDetail = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
