/*
 * Connects CloudMessageActivity's fields and its onViewClicked handler to its views. The back and
 * video views get debounced click listeners, and the content layout and title are looked up as
 * plain fields. The one-argument constructor binds against the window's decor view. unbind nulls
 * the fields and detaches the listeners, and it throws if called twice.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class CloudMessageActivity_ViewBinding implements Unbinder {
  private CloudMessageActivity target;

  private View view7f0901d3;

  private View view7f09090c;

  public CloudMessageActivity_ViewBinding(CloudMessageActivity target) {
    // The whole window content serves as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public CloudMessageActivity_ViewBinding(final CloudMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view7f09090c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named web is a LinearLayout found by ll_content.
    target.web = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'web'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CloudMessageActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvVideo = null;
    target.web = null;
    target.tvTitle = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f09090c.setOnClickListener(null);
    view7f09090c = null;
  }
}
