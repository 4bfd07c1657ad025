/*
 * Binds the fragment's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it. It
 * also attaches a debouncing listener that forwards clicks on six views to target.onClick.
 * rb_zonghe and rb_new get only listeners and no fields. unbind clears everything and can succeed
 * only once.
 */
package com.zalvemex.shi_niu.ui.bkb;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.youth.banner.Banner;

public class BkbAndSbkbFragment_ViewBinding implements Unbinder {
  private BkbAndSbkbFragment target;

  /**
   * These click views are kept so unbind can remove their listeners later.
   */
  private View ivBackTopClickView;

  private View rbSellCountClickView;

  private View rbPriceClickView;

  private View rbCouponClickView;

  private View rbNewClickView;

  private View rbZongheClickView;

  public BkbAndSbkbFragment_ViewBinding(final BkbAndSbkbFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error message if a required view is missing or has the
    // wrong type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopClickView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so rapid taps
    // on a sort button do not each trigger a reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sell_count, "field 'rbSellCount' and method 'onClick'");
    target.rbSellCount = Utils.castView(view, R.id.rb_sell_count, "field 'rbSellCount'", RadioButton.class);
    rbSellCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "field 'rbPrice' and method 'onClick'");
    target.rbPrice = Utils.castView(view, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
    rbPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_coupon, "field 'rbCoupon' and method 'onClick'");
    target.rbCoupon = Utils.castView(view, R.id.rb_coupon, "field 'rbCoupon'", RadioButton.class);
    rbCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rgHide = Utils.findRequiredViewAsType(source, R.id.rg_hide, "field 'rgHide'", RadioGroup.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    // This id has no field in the fragment; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.rb_zonghe, "method 'onClick'");
    rbZongheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_new, "method 'onClick'");
    rbNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BkbAndSbkbFragment target = this.target;
    // target also serves as the bound flag: once it is null, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
    target.imageHeader = null;
    target.ivBackTop = null;
    target.rbSellCount = null;
    target.rbPrice = null;
    target.rbCoupon = null;
    target.banner = null;
    target.rgHide = null;
    target.line = null;
    target.cl = null;

    // The anonymous listeners capture the fragment, so removing them means the views no longer
    // hold a reference to it.
    ivBackTopClickView.setOnClickListener(null);
    ivBackTopClickView = null;
    rbSellCountClickView.setOnClickListener(null);
    rbSellCountClickView = null;
    rbPriceClickView.setOnClickListener(null);
    rbPriceClickView = null;
    rbCouponClickView.setOnClickListener(null);
    rbCouponClickView = null;
    rbZongheClickView.setOnClickListener(null);
    rbZongheClickView = null;
    rbNewClickView.setOnClickListener(null);
    rbNewClickView = null;
  }
}
