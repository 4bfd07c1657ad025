/*
 * Finds the three views that the fragment marks with BindView by their ids in the inflated layout
 * and assigns them to its fields, and unbind sets those fields back to null.
 * findRequiredViewAsType fails when a view is absent or has the wrong type, and its message names
 * the field.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class VideoGoodsFragment_ViewBinding implements Unbinder {
  private VideoGoodsFragment target;

  public VideoGoodsFragment_ViewBinding(VideoGoodsFragment target, View source) {
    this.target = target;

    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoGoodsFragment target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeader = null;
    target.rvList = null;
    target.swipeLayout = null;
  }
}
