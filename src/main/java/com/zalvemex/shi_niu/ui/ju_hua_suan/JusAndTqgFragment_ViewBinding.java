/*
 * Connects the fragment's annotated fields and its click handler to views in the inflated layout.
 * The constructor finds each required view in source and casts it into the matching field. For the
 * five clickable views it also installs a debouncing listener that forwards to the fragment's
 * onClick, and it keeps those views so unbind can detach them. unbind may run only once: it clears
 * the fields and listeners, and a second call throws.
 */
package com.zalvemex.shi_niu.ui.ju_hua_suan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class JusAndTqgFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private JusAndTqgFragment target;

  /**
   * These view fields exist only so unbind can remove the listeners set in the constructor.
   */
  private View view7f0901d8;

  private View view7f090489;

  private View view7f090485;

  private View view7f09046c;

  private View view7f090480;

  public JusAndTqgFragment_ViewBinding(final JusAndTqgFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a
    // mismatched layout fails at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0901d8 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
    // produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sell_count, "field 'rbSellCount' and method 'onClick'");
    target.rbSellCount = Utils.castView(view, R.id.rb_sell_count, "field 'rbSellCount'", RadioButton.class);
    view7f090489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "field 'rbPrice' and method 'onClick'");
    target.rbPrice = Utils.castView(view, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
    view7f090485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_coupon, "field 'rbCoupon' and method 'onClick'");
    target.rbCoupon = Utils.castView(view, R.id.rb_coupon, "field 'rbCoupon'", RadioButton.class);
    view7f09046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rb_new has no field in the fragment; only its click route is bound.
    view = Utils.findRequiredView(source, R.id.rb_new, "method 'onClick'");
    view7f090480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JusAndTqgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
    target.imageHeader = null;
    target.ivBackTop = null;
    target.rbSellCount = null;
    target.rbPrice = null;
    target.rbCoupon = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // to the fragment after unbind.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f090489.setOnClickListener(null);
    view7f090489 = null;
    view7f090485.setOnClickListener(null);
    view7f090485 = null;
    view7f09046c.setOnClickListener(null);
    view7f09046c = null;
    view7f090480.setOnClickListener(null);
    view7f090480 = null;
  }
}
