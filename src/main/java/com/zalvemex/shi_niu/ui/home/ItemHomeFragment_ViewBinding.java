/*
 * Connects ItemHomeFragment to its inflated view: the list, a SmartRefreshLayout, a back-to-top
 * button, a hidden radio group with five sort buttons, a divider line and a header image. Every
 * clickable view gets a listener that passes the clicked view to the fragment's single onClick, so
 * the fragment tells the buttons apart by the view it receives. The constructor must run once the
 * view exists, and unbind must be called once to release everything; a second unbind throws.
 */
package com.zalvemex.shi_niu.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class ItemHomeFragment_ViewBinding implements Unbinder {
  private ItemHomeFragment target;

  /**
   * Each clickable view is kept in its own field so that unbind can detach the listener installed
   * on it.
   */
  private View viewIvBackTop;

  private View viewRbNew;

  private View viewRbSellCount;

  private View viewRbPrice;

  private View viewRbCoupon;

  private View viewRbZonghe;

  public ItemHomeFragment_ViewBinding(final ItemHomeFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Here the refresh view is the project's own SmartRefreshLayout, not the androidx
    // SwipeRefreshLayout, so a layout that puts the other class under swipeLayout fails this type
    // check.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    viewIvBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rgHide is bound as a plain field with no listener; the clickable buttons come after it.
    target.rgHide = Utils.findRequiredViewAsType(source, R.id.rg_hide, "field 'rgHide'", RadioGroup.class);
    // findRequiredView is followed by castView. The raw view is kept for the listener and the cast
    // view goes to the field. The message names both the field and the method for the missing-view
    // error.
    view = Utils.findRequiredView(source, R.id.rb_new, "field 'rbNew' and method 'onClick'");
    target.rbNew = Utils.castView(view, R.id.rb_new, "field 'rbNew'", RadioButton.class);
    viewRbNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sell_count, "field 'rbSellCount' and method 'onClick'");
    target.rbSellCount = Utils.castView(view, R.id.rb_sell_count, "field 'rbSellCount'", RadioButton.class);
    viewRbSellCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "field 'rbPrice' and method 'onClick'");
    target.rbPrice = Utils.castView(view, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
    viewRbPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_coupon, "field 'rbCoupon' and method 'onClick'");
    target.rbCoupon = Utils.castView(view, R.id.rb_coupon, "field 'rbCoupon'", RadioButton.class);
    viewRbCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // line is bound as a bare View, so a view of any type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.rb_zonghe, "field 'rbZonghe' and method 'onClick'");
    target.rbZonghe = Utils.castView(view, R.id.rb_zonghe, "field 'rbZonghe'", RadioButton.class);
    viewRbZonghe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // imageHeader is bound from the id image, whose name does not match the field.
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at once.
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
    target.ivBackTop = null;
    target.rgHide = null;
    target.rbNew = null;
    target.rbSellCount = null;
    target.rbPrice = null;
    target.rbCoupon = null;
    target.line = null;
    target.rbZonghe = null;
    target.imageHeader = null;

    // The listeners on all six clickable views are removed after the fields are nulled, so nothing
    // in the view tree still holds the fragment.
    viewIvBackTop.setOnClickListener(null);
    viewIvBackTop = null;
    viewRbNew.setOnClickListener(null);
    viewRbNew = null;
    viewRbSellCount.setOnClickListener(null);
    viewRbSellCount = null;
    viewRbPrice.setOnClickListener(null);
    viewRbPrice = null;
    viewRbCoupon.setOnClickListener(null);
    viewRbCoupon = null;
    viewRbZonghe.setOnClickListener(null);
    viewRbZonghe = null;
  }
}
