/*
 * Connects GoldActivity's views to its fields by resource id and sends back-button clicks to
 * onViewClicked. The constructor looks up every view under source and fails with the quoted field
 * name if one is missing. unbind clears the same fields and the listener. Bind once and unbind
 * once, because a second unbind call throws.
 */
package com.zalvemex.shi_niu.ui.gold;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.gold.FavorLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class GoldActivity_ViewBinding implements Unbinder {
  private GoldActivity target;

  /**
   * Holds the back button after binding so that unbind can detach its click listener.
   */
  private View view7f0901d3;

  public GoldActivity_ViewBinding(GoldActivity target) {
    // With no source given, views are searched in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoldActivity_ViewBinding(final GoldActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d3 = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.favorAnimation = Utils.findRequiredViewAsType(source, R.id.favorAnimation, "field 'favorAnimation'", FavorLayout.class);
  }

  @Override
  public void unbind() {
    GoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.image = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.favorAnimation = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
