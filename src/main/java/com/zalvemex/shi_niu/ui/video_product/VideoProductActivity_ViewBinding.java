/*
 * Connects VideoProductActivity's annotated fields to the views found by id under a root view, and
 * sends clicks from seven views to its onClick. The one-argument constructor searches the window's
 * decor view, so the activity's layout must already be set. Each clickable view is kept in a field
 * so that unbind can remove its listener, and unbind also clears the activity's fields and
 * detaches the target.
 */
package com.zalvemex.shi_niu.ui.video_product;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class VideoProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private VideoProductActivity target;

  /**
   * These fields hold the clickable views only so that unbind can remove their listeners; the
   * rb_zonghe, iv_back and rb_new views have no field in the activity and are reachable only here.
   */
  private View view7f090489;

  private View view7f090485;

  private View view7f09046c;

  private View view7f0901d8;

  private View view7f0904a5;

  private View view7f0901d3;

  private View view7f090480;

  public VideoProductActivity_ViewBinding(VideoProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoProductActivity_ViewBinding(final VideoProductActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it, throwing if it is missing or of the wrong type; the text
    // names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    // A view with both a field and a click binding is found once, then cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rb_sell_count, "field 'rbSellCount' and method 'onClick'");
    target.rbSellCount = Utils.castView(view, R.id.rb_sell_count, "field 'rbSellCount'", RadioButton.class);
    view7f090489 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has already
    // passed on, so fast repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "field 'rbPrice' and method 'onClick'");
    target.rbPrice = Utils.castView(view, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
    view7f090485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_coupon, "field 'rbCoupon' and method 'onClick'");
    target.rbCoupon = Utils.castView(view, R.id.rb_coupon, "field 'rbCoupon'", RadioButton.class);
    view7f09046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has only a click binding, so no cast or field assignment follows.
    view = Utils.findRequiredView(source, R.id.rb_zonghe, "method 'onClick'");
    view7f0904a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_new, "method 'onClick'");
    view7f090480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoProductActivity target = this.target;
    // A second call throws, since the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields so it no longer holds these views after unbinding.
    target.rvList = null;
    target.swipeLayout = null;
    target.imageHeader = null;
    target.rbSellCount = null;
    target.rbPrice = null;
    target.rbCoupon = null;
    target.ivBackTop = null;

    // Removing each listener ends the link from the view back to the target through the anonymous
    // listener classes.
    view7f090489.setOnClickListener(null);
    view7f090489 = null;
    view7f090485.setOnClickListener(null);
    view7f090485 = null;
    view7f09046c.setOnClickListener(null);
    view7f09046c = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0904a5.setOnClickListener(null);
    view7f0904a5 = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f090480.setOnClickListener(null);
    view7f090480 = null;
  }
}
