/*
 * Connects JindouFragment's annotated fields to views. The constructor looks up each id in the
 * given root view and casts it to the field's type. unbind clears those same four fields. The
 * binding must be constructed before the fields are used, and unbind may be called at most once.
 */
package com.zalvemex.shi_niu.ui.jindou_fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.gold.FavorLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class JindouFragment_ViewBinding implements Unbinder {
  private JindouFragment target;

  public JindouFragment_ViewBinding(JindouFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when no view has this id or the view is
    // the wrong type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.favorAnimation = Utils.findRequiredViewAsType(source, R.id.favorAnimation, "field 'favorAnimation'", FavorLayout.class);
  }

  @Override
  public void unbind() {
    JindouFragment target = this.target;
    // A second call finds target already null and throws, so the fields cannot be cleared twice
    // through one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.favorAnimation = null;
  }
}
