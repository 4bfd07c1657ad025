/*
 * Wires the share-page activity's layout to its fields and click handling, and undoes that wiring
 * on teardown. The constructor looks up every required view under a root view and stores display
 * views straight into the activity's fields. It attaches a debounced click listener to the share
 * targets and to the back and share icons, all routing to the activity's onViewClicked. The
 * binding keeps its own references to those clickable views, so unbind can null the activity's
 * fields, detach each listener and mark itself spent; it can run only once.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SuNingENWeiPinHui_TpActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SuNingENWeiPinHui_TpActivity target;

  /**
   * Each view* field holds a clickable view so unbind can later detach its listener, whether or
   * not the activity also keeps a field for that view.
   */
  private View viewLlSina;

  private View viewLlQq;

  private View viewLlQzone;

  private View viewLlWeixin;

  private View viewLlWeixinCircle;

  /**
   * The back and share icons have no activity field, so these two references are the only handle
   * unbind has on them.
   */
  private View viewIvBack;

  private View viewIvShare;

  /**
   * Binds against the window's decor view, so views are found only once the activity's content
   * layout is in place; otherwise the first required lookup throws.
   */
  public SuNingENWeiPinHui_TpActivity_ViewBinding(SuNingENWeiPinHui_TpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view of the wrong class, fails at once with
   * an exception whose text names the field or method from the description string.
   */
  public SuNingENWeiPinHui_TpActivity_ViewBinding(final SuNingENWeiPinHui_TpActivity target,
      View source) {
    this.target = target;

    View view;
    target.llScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'llScroll'", LinearLayout.class);
    // Clickable views are fetched once as plain View and then cast for the field, so the same
    // instance receives both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.ll_sina, "field 'llSina' and method 'onViewClicked'");
    target.llSina = Utils.castView(view, R.id.ll_sina, "field 'llSina'", LinearLayout.class);
    viewLlSina = view;
    // The debouncing listener swallows rapid repeat taps; the anonymous class captures target, so
    // the view holds a reference to the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven clickable views call the same handler, which must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    viewLlWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_circle, "field 'llWeixinCircle' and method 'onViewClicked'");
    target.llWeixinCircle = Utils.castView(view, R.id.ll_weixin_circle, "field 'llWeixinCircle'", LinearLayout.class);
    viewLlWeixinCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    viewLlQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qzone, "field 'llQzone' and method 'onViewClicked'");
    target.llQzone = Utils.castView(view, R.id.ll_qzone, "field 'llQzone'", LinearLayout.class);
    viewLlQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here to the back icon, display views are only stored, with no listener attached.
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
    target.tvPriceQuan = Utils.findRequiredViewAsType(source, R.id.tv_price_quan, "field 'tvPriceQuan'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.ivEr = Utils.findRequiredViewAsType(source, R.id.iv_er, "field 'ivEr'", ImageView.class);
    target.tvSaoMa = Utils.findRequiredViewAsType(source, R.id.tv_sao_ma, "field 'tvSaoMa'", TextView.class);
    target.sn_m = Utils.findRequiredViewAsType(source, R.id.sn_m, "field 'sn_m'", TextView.class);
    target.wph_m = Utils.findRequiredViewAsType(source, R.id.wph_m, "field 'wph_m'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy so the field can be cleared before the rest runs.
    SuNingENWeiPinHui_TpActivity target = this.target;
    // Unbinding twice is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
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
    target.tvPriceQuan = null;
    target.llCoupon = null;
    target.ivEr = null;
    target.tvSaoMa = null;
    target.sn_m = null;
    target.wph_m = null;
    target.name = null;

    // Removing each listener breaks the view-to-activity reference held through the captured
    // target; the fields are then nulled so the binding holds no views either.
    viewLlSina.setOnClickListener(null);
    viewLlSina = null;
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
    viewLlWeixinCircle.setOnClickListener(null);
    viewLlWeixinCircle = null;
    viewLlQq.setOnClickListener(null);
    viewLlQq = null;
    viewLlQzone.setOnClickListener(null);
    viewLlQzone = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
