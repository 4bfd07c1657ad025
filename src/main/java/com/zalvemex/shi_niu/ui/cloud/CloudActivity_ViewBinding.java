/*
 * Connects CloudActivity's tab and viewpager fields to the views with those ids and clears them
 * again on unbind. Each lookup is required: a missing view or a view of the wrong type throws with
 * the field name in the message.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.ViewPagerSlide;

public class CloudActivity_ViewBinding implements Unbinder {
  private CloudActivity target;

  @UiThread
  public CloudActivity_ViewBinding(CloudActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudActivity_ViewBinding(CloudActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SegmentTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds the activity once the
    // fields are cleared.
    this.target = null;

    target.tab = null;
    target.viewpager = null;
  }
}
