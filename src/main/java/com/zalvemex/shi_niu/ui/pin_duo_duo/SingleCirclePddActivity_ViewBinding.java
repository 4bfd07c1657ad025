/*
 * Looks up the views of a SingleCirclePddActivity inside a source view, stores them in the
 * activity's fields, and routes clicks on five share rows plus the back and share icons to the
 * activity's onViewClicked. The one-argument constructor searches the whole window. Each view that
 * gets a listener is also kept in a private field of this class, so that unbind can detach the
 * listener later. unbind clears every field and may be called only once.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SingleCirclePddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Setting it to null afterwards marks the binding as cleared, which is what
   * unbind checks.
   */
  private SingleCirclePddActivity target;

  /**
   * This and the other View fields are kept only so unbind can remove the click listener set on
   * the same view.
   */
  private View view7f09036a;

  private View view7f09038d;

  private View view7f09038e;

  private View view7f09034f;

  private View view7f090354;

  private View view7f0901d3;

  private View view7f090287;

  public SingleCirclePddActivity_ViewBinding(SingleCirclePddActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity. Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SingleCirclePddActivity_ViewBinding(final SingleCirclePddActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step. It fails with the quoted description when the id is absent or
    // the view has another type.
    target.llScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'llScroll'", LinearLayout.class);
    // For a view that is both a field and a click target, the view is looked up once. It is cast
    // for the activity field and also kept uncast here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_sina, "field 'llSina' and method 'onViewClicked'");
    target.llSina = Utils.castView(view, R.id.ll_sina, "field 'llSina'", LinearLayout.class);
    view7f09036a = view;
    // All five share rows and both icons call the same onViewClicked, so the activity must tell
    // them apart by the id of p0. The debouncing listener drops a repeated click that arrives
    // before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    view7f09038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_circle, "field 'llWeixinCircle' and method 'onViewClicked'");
    target.llWeixinCircle = Utils.castView(view, R.id.ll_weixin_circle, "field 'llWeixinCircle'", LinearLayout.class);
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    view7f09034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qzone, "field 'llQzone' and method 'onViewClicked'");
    target.llQzone = Utils.castView(view, R.id.ll_qzone, "field 'llQzone'", LinearLayout.class);
    view7f090354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields and get no listener, so unbind only has to null
    // them.
    target.llShareVisible = Utils.findRequiredViewAsType(source, R.id.ll_share_visible, "field 'llShareVisible'", LinearLayout.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPriceBuy = Utils.findRequiredViewAsType(source, R.id.tv_price_buy, "field 'tvPriceBuy'", TextView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvPriceAfterCoupon = Utils.findRequiredViewAsType(source, R.id.tv_price_after_coupon, "field 'tvPriceAfterCoupon'", TextView.class);
    target.tvPriceNowContent = Utils.findRequiredViewAsType(source, R.id.tv_price_now_content, "field 'tvPriceNowContent'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
    target.tvPriceQuan = Utils.findRequiredViewAsType(source, R.id.tv_price_quan, "field 'tvPriceQuan'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.ivEr = Utils.findRequiredViewAsType(source, R.id.iv_er, "field 'ivEr'", ImageView.class);
    // The back and share icons are bound to the method only. The activity gets no field for them,
    // so the private field is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SingleCirclePddActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call hits the guard above.
    this.target = null;

    target.llScroll = null;
    target.llSina = null;
    target.llWeixin = null;
    target.llWeixinCircle = null;
    target.llQq = null;
    target.llQzone = null;
    target.llShareVisible = null;
    target.ivImg1 = null;
    target.tvType = null;
    target.tvPriceBuy = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.tvTitle = null;
    target.tvType2 = null;
    target.tvPriceAfterCoupon = null;
    target.tvPriceNowContent = null;
    target.tvPriceNow = null;
    target.sale = null;
    target.tvPriceQuan = null;
    target.llCoupon = null;
    target.ivEr = null;

    // Removing the listeners drops the anonymous listeners, which capture target, from the views.
    view7f09036a.setOnClickListener(null);
    view7f09036a = null;
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
  }
}
