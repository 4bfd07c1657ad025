/*
 * Binds SuperGoodsFragment's image header, list and refresh layout from the fragment's root view,
 * and clears them on unbind. Each lookup throws if the id is missing or the view has another
 * class. unbind may run only once, since it nulls the target first and throws on a second call.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class SuperGoodsFragment_ViewBinding implements Unbinder {
  private SuperGoodsFragment target;

  public SuperGoodsFragment_ViewBinding(SuperGoodsFragment target, View source) {
    this.target = target;

    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SuperGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeader = null;
    target.rvList = null;
    target.swipeLayout = null;
  }
}
