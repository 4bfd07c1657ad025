/*
 * Connects WaitingCloudFragment's four view fields to views found by id in the given root view,
 * and clears them again on unbind. findRequiredViewAsType throws when an id is missing or the view
 * has the wrong type, and names the field in its message. unbind works only once: it nulls the
 * target reference, so a second call throws IllegalStateException.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class WaitingCloudFragment_ViewBinding implements Unbinder {
  private WaitingCloudFragment target;

  public WaitingCloudFragment_ViewBinding(WaitingCloudFragment target, View source) {
    this.target = target;

    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.tvClearAll = Utils.findRequiredViewAsType(source, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitingCloudFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeader = null;
    target.recycler = null;
    target.swipeLayout = null;
    target.tvClearAll = null;
  }
}
