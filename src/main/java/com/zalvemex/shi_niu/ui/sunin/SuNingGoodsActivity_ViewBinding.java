/*
 * Connects the product-detail activity's layout to its view fields and routes nine clickable views
 * to a single onClick handler, then reverses that on unbind. Display views are stored directly.
 * Clickable views are fetched once, stored, remembered in a private field and given a debounced
 * listener. Custom view types such as the banner and the scroll view are checked by class at
 * lookup time. unbind clears every activity field, detaches every listener through those
 * remembered references, and can run only once.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.MyBanner;
import com.zalvemex.shi_niu.ui.view.MyScrollView;

public class SuNingGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which doubles as the already-unbound flag.
   */
  private SuNingGoodsActivity target;

  /**
   * These view* fields exist so unbind can reach every clickable view to remove its listener,
   * including ones the activity has no field for.
   */
  private View viewSnLlSearchSampleOn;

  private View viewSnIvOffOn;

  private View viewSnTvGetCoupon1On;

  private View viewSnIvContactOn;

  private View viewSnIvMoreOn;

  /**
   * The share row is click-only: the activity has no field for it, so this is the sole reference.
   */
  private View viewLlShare;

  private View viewLlSc;

  private View viewLlBack;

  private View viewLlCopyCoupon;

  /**
   * Uses the decor view as root, so it must run after the content layout is set, or the first
   * required lookup throws.
   */
  public SuNingGoodsActivity_ViewBinding(SuNingGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched class throws at once, naming the field or method from the
   * description string, so a layout change that drops one of these ids fails here rather than
   * later with a null field.
   */
  public SuNingGoodsActivity_ViewBinding(final SuNingGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The banner is requested as MyBanner, so the layout must declare that class or a subclass at
    // this id.
    target.snBanner = Utils.findRequiredViewAsType(source, R.id.sn_banner, "field 'snBanner'", MyBanner.class);
    target.snTvPriceAfterCoupon = Utils.findRequiredViewAsType(source, R.id.sn_tv_price_after_coupon, "field 'snTvPriceAfterCoupon'", TextView.class);
    target.snTvWord = Utils.findRequiredViewAsType(source, R.id.sn_tv_word, "field 'snTvWord'", TextView.class);
    target.snIvSearch = Utils.findRequiredViewAsType(source, R.id.sn_iv_search, "field 'snIvSearch'", ImageView.class);
    target.snTvSearch = Utils.findRequiredViewAsType(source, R.id.sn_tv_search, "field 'snTvSearch'", TextView.class);
    // Fetched once as View and then cast, so the listener and the field refer to the same
    // instance.
    view = Utils.findRequiredView(source, R.id.sn_ll_search_sample_on, "field 'snLlSearchSampleOn' and method 'onClick'");
    target.snLlSearchSampleOn = Utils.castView(view, R.id.sn_ll_search_sample_on, "field 'snLlSearchSampleOn'", LinearLayout.class);
    viewSnLlSearchSampleOn = view;
    // Repeat taps arriving in quick succession are dropped by the debouncing listener; the
    // anonymous class keeps the final target parameter reachable until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view here calls the same onClick, so the activity must branch on the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    target.snTvZhuan2 = Utils.findRequiredViewAsType(source, R.id.sn_tv_zhuan2, "field 'snTvZhuan2'", TextView.class);
    target.snTvUpYongjin3 = Utils.findRequiredViewAsType(source, R.id.sn_tv_up_yongjin3, "field 'snTvUpYongjin3'", TextView.class);
    target.snTvUpYongjin2 = Utils.findRequiredViewAsType(source, R.id.sn_tv_up_yongjin2, "field 'snTvUpYongjin2'", TextView.class);
    target.llZhuan = Utils.findRequiredViewAsType(source, R.id.ll_zhuan, "field 'llZhuan'", LinearLayout.class);
    target.tvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'tvZhuan'", TextView.class);
    target.snRlUp = Utils.findRequiredViewAsType(source, R.id.sn_rl_up, "field 'snRlUp'", RelativeLayout.class);
    target.snTvTitle = Utils.findRequiredViewAsType(source, R.id.sn_tv_title, "field 'snTvTitle'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.snShop = Utils.findRequiredViewAsType(source, R.id.sn_shop, "field 'snShop'", LinearLayout.class);
    target.snTvBuy = Utils.findRequiredViewAsType(source, R.id.sn_tv_buy, "field 'snTvBuy'", TextView.class);
    // The coupon button follows the same fetch, cast and listen sequence as the search row.
    view = Utils.findRequiredView(source, R.id.sn_tv_get_coupon1_on, "field 'snTvGetCoupon1On' and method 'onClick'");
    target.snTvGetCoupon1On = Utils.castView(view, R.id.sn_tv_get_coupon1_on, "field 'snTvGetCoupon1On'", TextView.class);
    viewSnTvGetCoupon1On = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.snJuan = Utils.findRequiredViewAsType(source, R.id.sn_juan, "field 'snJuan'", RelativeLayout.class);
    target.snLlTips = Utils.findRequiredViewAsType(source, R.id.sn_ll_tips, "field 'snLlTips'", RelativeLayout.class);
    // Untyped lookup: these fields are plain View, so no cast is checked and any widget class at
    // this id is accepted.
    target.snViewRecommend = Utils.findRequiredView(source, R.id.sn_view_recommend, "field 'snViewRecommend'");
    target.snViewShop = Utils.findRequiredView(source, R.id.sn_view_shop, "field 'snViewShop'");
    target.imageLlList = Utils.findRequiredViewAsType(source, R.id.image_ll_list, "field 'imageLlList'", LinearLayout.class);
    target.snLlAll = Utils.findRequiredViewAsType(source, R.id.sn_ll_all, "field 'snLlAll'", LinearLayout.class);
    // Requested as MyScrollView, so putting a standard scroll view at this id would make the cast
    // fail.
    target.snRecycler = Utils.findRequiredViewAsType(source, R.id.sn_recycler, "field 'snRecycler'", MyScrollView.class);
    target.snViewBack = Utils.findRequiredView(source, R.id.sn_view_back, "field 'snViewBack'");
    view = Utils.findRequiredView(source, R.id.sn_iv_off_on, "field 'snIvOffOn' and method 'onClick'");
    target.snIvOffOn = Utils.castView(view, R.id.sn_iv_off_on, "field 'snIvOffOn'", ImageView.class);
    viewSnIvOffOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.snTvBar = Utils.findRequiredViewAsType(source, R.id.sn_tv_bar, "field 'snTvBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sn_iv_contact_on, "field 'snIvContactOn' and method 'onClick'");
    target.snIvContactOn = Utils.castView(view, R.id.sn_iv_contact_on, "field 'snIvContactOn'", ImageView.class);
    viewSnIvContactOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sn_iv_more_on, "field 'snIvMoreOn' and method 'onClick'");
    target.snIvMoreOn = Utils.castView(view, R.id.sn_iv_more_on, "field 'snIvMoreOn'", ImageView.class);
    viewSnIvMoreOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.snYuo = Utils.findRequiredViewAsType(source, R.id.sn_yuo, "field 'snYuo'", RelativeLayout.class);
    target.snRlBar = Utils.findRequiredViewAsType(source, R.id.sn_rl_bar, "field 'snRlBar'", RelativeLayout.class);
    target.ivFirshShare = Utils.findRequiredViewAsType(source, R.id.iv_firsh_share, "field 'ivFirshShare'", ImageView.class);
    target.ivBackBottom = Utils.findRequiredViewAsType(source, R.id.iv_back_bottom, "field 'ivBackBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The icon and label are stored as display-only views; only the ll_sc row bound next receives
    // clicks.
    target.ivSc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'ivSc'", ImageView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onClick'");
    target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    viewLlSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tvShareMoney'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvGetCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon_money, "field 'tvGetCouponMoney'", TextView.class);
    target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGetCoupon2 = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon2, "field 'tvGetCoupon2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_copy_coupon, "field 'llCopyCoupon' and method 'onClick'");
    target.llCopyCoupon = Utils.castView(view, R.id.ll_copy_coupon, "field 'llCopyCoupon'", LinearLayout.class);
    viewLlCopyCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.snIvBackTop = Utils.findRequiredViewAsType(source, R.id.sn_iv_back_top, "field 'snIvBackTop'", ImageView.class);
    target.sjjl = Utils.findRequiredViewAsType(source, R.id.sjjl, "field 'sjjl'", TextView.class);
    // The field is named SuNingGoodsActivity_2 but bound to the id SuNingGoodsActivity, and the
    // failure message quotes the id's name.
    target.SuNingGoodsActivity_2 = Utils.findRequiredViewAsType(source, R.id.SuNingGoodsActivity, "field 'SuNingGoodsActivity'", RelativeLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The share row only gets a listener; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local, then clears the field first so a second call hits the check
    // below.
    SuNingGoodsActivity target = this.target;
    // A repeated unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled so the activity stops referencing views
    // after teardown.
    target.snBanner = null;
    target.snTvPriceAfterCoupon = null;
    target.snTvWord = null;
    target.snIvSearch = null;
    target.snTvSearch = null;
    target.snLlSearchSampleOn = null;
    target.snTvZhuan2 = null;
    target.snTvUpYongjin3 = null;
    target.snTvUpYongjin2 = null;
    target.llZhuan = null;
    target.tvZhuan = null;
    target.snRlUp = null;
    target.snTvTitle = null;
    target.tvShop = null;
    target.snShop = null;
    target.snTvBuy = null;
    target.snTvGetCoupon1On = null;
    target.snJuan = null;
    target.snLlTips = null;
    target.snViewRecommend = null;
    target.snViewShop = null;
    target.imageLlList = null;
    target.snLlAll = null;
    target.snRecycler = null;
    target.snViewBack = null;
    target.snIvOffOn = null;
    target.snTvBar = null;
    target.snIvContactOn = null;
    target.snIvMoreOn = null;
    target.snYuo = null;
    target.snRlBar = null;
    target.ivFirshShare = null;
    target.ivBackBottom = null;
    target.llBack = null;
    target.ivSc = null;
    target.tvSc = null;
    target.llSc = null;
    target.tvShareMoney = null;
    target.tvShare = null;
    target.tvGetCouponMoney = null;
    target.tvGetCoupon = null;
    target.tvTime = null;
    target.tvGetCoupon2 = null;
    target.llCopyCoupon = null;
    target.llBottom = null;
    target.snIvBackTop = null;
    target.sjjl = null;
    target.SuNingGoodsActivity_2 = null;
    target.viewTop = null;

    // Detaching listeners is what frees the activity from the views, since each listener captured
    // target; the references are then dropped too.
    viewSnLlSearchSampleOn.setOnClickListener(null);
    viewSnLlSearchSampleOn = null;
    viewSnTvGetCoupon1On.setOnClickListener(null);
    viewSnTvGetCoupon1On = null;
    viewSnIvOffOn.setOnClickListener(null);
    viewSnIvOffOn = null;
    viewSnIvContactOn.setOnClickListener(null);
    viewSnIvContactOn = null;
    viewSnIvMoreOn.setOnClickListener(null);
    viewSnIvMoreOn = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlSc.setOnClickListener(null);
    viewLlSc = null;
    viewLlCopyCoupon.setOnClickListener(null);
    viewLlCopyCoupon = null;
    // The share row is cleared here even though the activity never had a field for it.
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
  }
}
