/*
 * Connects GetCouponNewActivity to its layout. The constructor puts the web_coupon view into the
 * activity's webCoupon field and makes iv_back call onClick; unbind later removes both links so
 * the views no longer reach the activity.
 */
package com.zalvemex.shi_niu.ui.get_coupon;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class GetCouponNewActivity_ViewBinding implements Unbinder {
  private GetCouponNewActivity target;

  private View view7f0901d3;

  public GetCouponNewActivity_ViewBinding(GetCouponNewActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GetCouponNewActivity_ViewBinding(final GetCouponNewActivity target, View source) {
    this.target = target;

    View view;
    target.webCoupon = Utils.findRequiredViewAsType(source, R.id.web_coupon, "field 'webCoupon'", WebView.class);
    // iv_back has no field, only a click handler; a missing id throws with the method name in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    GetCouponNewActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webCoupon = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
