/*
 * Binds BrandDuoDuoActivity's annotated fields to views found by id, and sends clicks on iv_back
 * and iv_back_top to the target's single onClick(View), which switches on the view id. Both
 * clickable views are also kept in their own fields so unbind can detach their listeners. Every
 * lookup is required, so the layout must contain all six ids. unbind may run only once; it nulls
 * the target and every bound field.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class BrandDuoDuoActivity_ViewBinding implements Unbinder {
  private BrandDuoDuoActivity target;

  private View view7f0901d3;

  private View view7f0901d8;

  @UiThread
  public BrandDuoDuoActivity_ViewBinding(BrandDuoDuoActivity target) {
    // Searches the whole activity hierarchy, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDuoDuoActivity_ViewBinding(final BrandDuoDuoActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and reused for both the field and the listener; castView checks that
    // it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can tell the two buttons apart by id.
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDuoDuoActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recycler = null;
    target.swipeLayout = null;
    target.imageHeader = null;
    target.title = null;
    target.ivBackTop = null;

    // Detaching both listeners drops their references to the activity.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
  }
}
