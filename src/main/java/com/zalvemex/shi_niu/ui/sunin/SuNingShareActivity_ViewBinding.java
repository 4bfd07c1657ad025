/*
 * Binds SuNingShareActivity's fields and click handler to views found under a root view. The back
 * icon, the copy text and the share text forward their clicks to the activity's onClick. The other
 * views are bound as fields only. unbind nulls every field and detaches the three listeners, and
 * it throws if called twice.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SuNingShareActivity_ViewBinding implements Unbinder {
  private SuNingShareActivity target;

  private View view7f0901d5;

  private View view7f0906fb;

  private View view7f09087f;

  /**
   * Uses the window's decor view as the root, so it is meant to be called after the activity's
   * content view is set. Otherwise the required lookups fail.
   */
  public SuNingShareActivity_ViewBinding(SuNingShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuNingShareActivity_ViewBinding(final SuNingShareActivity target, View source) {
    this.target = target;

    View view;
    // viewBack is bound as a plain View, so no cast is needed.
    target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
    view = Utils.findRequiredView(source, R.id.iv_back_off, "field 'ivBackOff' and method 'onClick'");
    target.ivBackOff = Utils.castView(view, R.id.iv_back_off, "field 'ivBackOff'", ImageView.class);
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // tvCopy and tvShareSoon are each found once, cast for their field and kept for removing their
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view7f0906fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_soon, "field 'tvShareSoon' and method 'onClick'");
    target.tvShareSoon = Utils.castView(view, R.id.tv_share_soon, "field 'tvShareSoon'", TextView.class);
    view7f09087f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuNingShareActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBack = null;
    target.ivBackOff = null;
    target.rlBar = null;
    target.tvSelectCount = null;
    target.rvList = null;
    target.etContent = null;
    target.tvCopy = null;
    target.tvShareSoon = null;

    // Removing the listeners drops their references to the activity together with the views.
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
    view7f0906fb.setOnClickListener(null);
    view7f0906fb = null;
    view7f09087f.setOnClickListener(null);
    view7f09087f = null;
  }
}
