/*
 * Wires TaoQiangGouActivity's @BindView fields to views found under the given root, and routes
 * taps on six views to its onClick. The constructor looks up each view, failing if one is missing
 * or of the wrong type, and stores each clickable view in its own field. That stored reference
 * lets unbind detach the listener later. unbind must run only once: it clears the activity's
 * fields and the listeners, and a second call throws IllegalStateException.
 */
package com.zalvemex.shi_niu.ui.tao_qiang_gou;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class TaoQiangGouActivity_ViewBinding implements Unbinder {
  private TaoQiangGouActivity target;

  private View view7f0800e1;

  private View view7f0800e3;

  private View view7f08010f;

  private View view7f0800e2;

  private View view7f0800e5;

  private View view7f0800e4;

  public TaoQiangGouActivity_ViewBinding(TaoQiangGouActivity target) {
    // This form binds against the window's decor view, so the activity's layout must already be
    // set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public TaoQiangGouActivity_ViewBinding(final TaoQiangGouActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    // Views that have both a field and a click handler are cast into the field and get a
    // DebouncingOnClickListener, which drops a repeat click that arrives right after another.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0800e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0800e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sell_count, "field 'rbSellCount' and method 'onClick'");
    target.rbSellCount = Utils.castView(view, R.id.rb_sell_count, "field 'rbSellCount'", RadioButton.class);
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "field 'rbPrice' and method 'onClick'");
    target.rbPrice = Utils.castView(view, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
    view7f0800e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_coupon, "field 'rbCoupon' and method 'onClick'");
    target.rbCoupon = Utils.castView(view, R.id.rb_coupon, "field 'rbCoupon'", RadioButton.class);
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rb_new has no field in the activity, so only its listener is set, and the view is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.rb_new, "method 'onClick'");
    view7f08010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaoQiangGouActivity target = this.target;
    // target is set to null first, so any later call reaches the exception instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
    target.imageHeader = null;
    target.ivBackTop = null;
    target.ivBack = null;
    target.rbSellCount = null;
    target.rbPrice = null;
    target.rbCoupon = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // click handlers.
    view7f0800e2.setOnClickListener(null);
    view7f0800e2 = null;
    view7f0800e1.setOnClickListener(null);
    view7f0800e1 = null;
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
    view7f0800e3.setOnClickListener(null);
    view7f0800e3 = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
    view7f08010f.setOnClickListener(null);
    view7f08010f = null;
  }
}
