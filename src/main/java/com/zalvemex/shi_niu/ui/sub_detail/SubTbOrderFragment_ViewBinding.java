/*
 * Links SubTbOrderFragment's list, back-to-top button and refresh layout to views under a given
 * root, and sends taps on the button to the fragment's onClick. Each lookup throws when an id is
 * absent or a view has the wrong type. unbind nulls the fields and removes the click listener, and
 * it may run only once per binding.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SubTbOrderFragment_ViewBinding implements Unbinder {
  private SubTbOrderFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View ivBackTopClickTarget;

  @UiThread
  public SubTbOrderFragment_ViewBinding(final SubTbOrderFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    View view;
    // Found as a plain View first so the same reference can receive the listener; castView then
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopClickTarget = view;
    // Butter Knife's DebouncingOnClickListener drops taps that arrive in quick succession after
    // one has fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubTbOrderFragment target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivBackTop = null;
    target.swipeLayout = null;

    // Removing the listener drops its reference to the fragment.
    ivBackTopClickTarget.setOnClickListener(null);
    ivBackTopClickTarget = null;
  }
}
