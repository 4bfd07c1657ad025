/*
 * Connects CloudChooseFragment's fields to views in the given source view and routes taps on
 * iv_clean to onViewClicked. unbind nulls every field, removes the click listener and drops the
 * fragment reference. After that, the binding keeps no views and no fragment alive.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.HomeTabLayout;

public class CloudChooseFragment_ViewBinding implements Unbinder {
  private CloudChooseFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View ivCleanView;

  @UiThread
  public CloudChooseFragment_ViewBinding(CloudChooseFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AutoCompleteTextView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", HomeTabLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vpHome'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudChooseFragment target = this.target;
    // Calling unbind twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClean = null;
    target.tabHome = null;
    target.vpHome = null;
    target.appBarLayout = null;
    target.rlSearch = null;

    // Removing the listener lets the view release the anonymous listener, which refers to the
    // fragment.
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
  }
}
