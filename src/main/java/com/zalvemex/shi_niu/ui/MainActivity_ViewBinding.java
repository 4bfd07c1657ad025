/*
 * Butter Knife binding that finds MainActivity's views in a root view and assigns them to the
 * activity's fields. It also connects the close button at iv_close_tkl to target.onClick through a
 * debounced listener. unbind reverses all of this: it nulls every field, removes that listener and
 * drops the target, and it may be called only once.
 */
package com.zalvemex.shi_niu.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.bottom_bar.BottomBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; becoming null is what marks the bindings as cleared.
   */
  private MainActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the activity's field has
   * already been nulled.
   */
  private View view7f0901f4;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set. Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Shared local for the one view that needs both a field and a click listener.
    View view;
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvPriceAfterCoupon = Utils.findRequiredViewAsType(source, R.id.tv_price_after_coupon, "field 'tvPriceAfterCoupon'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // Looked up as a plain View first because the same instance is both cast into the field and
    // given the listener. The description names both so a missing view gives a clear error.
    view = Utils.findRequiredView(source, R.id.iv_close_tkl, "field 'ivCloseTkl' and method 'onClick'");
    target.ivCloseTkl = Utils.castView(view, R.id.iv_close_tkl, "field 'ivCloseTkl'", ImageView.class);
    view7f0901f4 = view;
    // The debouncing listener drops a click that arrives immediately after another one, so a
    // double tap calls onClick only once.
    view
            .setOnClickListener(
                    new DebouncingOnClickListener() {
                      @Override
                      public void doClick(View p0) {
                        // Passes the clicked view on so target.onClick can tell which view fired.
                        target.onClick(p0);
                      }
                    });
    target.ivGuid = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuid'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom_splash, "field 'llBottom'", LinearLayout.class);
    target.rlSplash = Utils.findRequiredViewAsType(source, R.id.rl_splash, "field 'rlSplash'", RelativeLayout.class);
    target.llBottomSplash1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_splash1, "field 'llBottomSplash1'", LinearLayout.class);
    target.tvNoticeText = Utils.findRequiredViewAsType(source, R.id.tv_notice_text, "field 'tvNoticeText'", TextView.class);
    target.tvGonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
    target.ivCloseGonggao = Utils.findRequiredViewAsType(source, R.id.iv_close_gonggao, "field 'ivCloseGonggao'", ImageView.class);
    target.rlCloseGonggao = Utils.findRequiredViewAsType(source, R.id.rl_close_gonggao, "field 'rlCloseGonggao'", RelativeLayout.class);
    target.rlGonggao = Utils.findRequiredViewAsType(source, R.id.rl_gonggao, "field 'rlGonggao'", RelativeLayout.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBarLayout'", BottomBarLayout.class);
    target.guide = Utils.findRequiredViewAsType(source, R.id.image_guide, "field 'guide'", ImageView.class);
    target.tv_gome_time = Utils.findRequiredViewAsType(source, R.id.tv_gome_time, "field 'tv_gome_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so from this point the binding counts as released.
    this.target = null;

    target.flContent = null;
    target.ivGoods = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.llCoupon = null;
    target.tvCoupon = null;
    target.tvPriceAfterCoupon = null;
    target.cardView = null;
    target.ivCloseTkl = null;
    target.ivGuid = null;
    target.tvTime = null;
    target.llBottom = null;
    target.rlSplash = null;
    target.llBottomSplash1 = null;
    target.tvNoticeText = null;
    target.tvGonggao = null;
    target.ivCloseGonggao = null;
    target.rlCloseGonggao = null;
    target.rlGonggao = null;
    target.mBottomBarLayout = null;
    target.guide = null;
    target.tv_gome_time = null;

    // Uses the saved reference because target.ivCloseTkl was nulled above. Removing the listener
    // stops a late click from calling into a released activity.
    view7f0901f4
            .setOnClickListener(null);
    view7f0901f4 = null;
  }
}
