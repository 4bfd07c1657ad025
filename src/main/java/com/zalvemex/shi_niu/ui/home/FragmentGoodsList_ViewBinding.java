/*
 * Binds and unbinds FragmentGoodsList's ButterKnife view fields. The constructor looks up
 * swipeLayout, image and rv_list in the source view and casts each one to its field type, failing
 * if a required view is missing or has the wrong type. unbind nulls those fields so the fragment
 * no longer holds the views.
 */
package com.zalvemex.shi_niu.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class FragmentGoodsList_ViewBinding implements Unbinder {
  private FragmentGoodsList target;

  public FragmentGoodsList_ViewBinding(FragmentGoodsList target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentGoodsList target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.imageHeader = null;
    target.rvList = null;
  }
}
