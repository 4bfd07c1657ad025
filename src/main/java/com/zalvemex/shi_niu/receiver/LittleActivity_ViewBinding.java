/*
 * Connects LittleActivity's annotated fields to views in its layout and routes clicks on the card
 * and the close icon to onViewClicked. The constructor looks up each view by id, failing if a
 * required view is missing or of the wrong type. It keeps the two clickable views so that unbind
 * can detach their listeners. unbind clears every field and listener once, and a second call
 * throws.
 */
package com.zalvemex.shi_niu.receiver;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class LittleActivity_ViewBinding implements Unbinder {
  private LittleActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View cardViewClickView;

  private View ivCloseTklClickView;

  public LittleActivity_ViewBinding(LittleActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LittleActivity_ViewBinding(final LittleActivity target, View source) {
    this.target = target;

    View view;
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvPriceAfterCoupon = Utils.findRequiredViewAsType(source, R.id.tv_price_after_coupon, "field 'tvPriceAfterCoupon'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvClick = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tvClick'", TextView.class);
    // The card is looked up once and used both as a field and as a click source, hence the
    // separate find and cast steps.
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    cardViewClickView = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_tkl, "field 'ivCloseTkl' and method 'onViewClicked'");
    target.ivCloseTkl = Utils.castView(view, R.id.iv_close_tkl, "field 'ivCloseTkl'", ImageView.class);
    ivCloseTklClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LittleActivity target = this.target;
    // A null target marks the bindings as already cleared, so unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCoupon = null;
    target.tvPriceAfterCoupon = null;
    target.llCoupon = null;
    target.tvClick = null;
    target.cardView = null;
    target.ivCloseTkl = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    cardViewClickView.setOnClickListener(null);
    cardViewClickView = null;
    ivCloseTklClickView.setOnClickListener(null);
    ivCloseTklClickView = null;
  }
}
