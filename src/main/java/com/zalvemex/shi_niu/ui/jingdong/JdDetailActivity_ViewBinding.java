/*
 * Binds JdDetailActivity's views by id and routes clicks on its action buttons (back, home,
 * more, search, favourite, share, coupon, contact, upgrade rows) to onViewClicked. The clickable
 * views are kept here so unbind can remove their listeners after it clears the activity's fields.
 */
package com.zalvemex.shi_niu.ui.jingdong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.MyScrollView;
import com.zalvemex.shi_niu.ui.view.MyWebView;
import com.zalvemex.shi_niu.ui.view.SquareImageView;

/**
 * Keeps fourteen clickable views. Four of them (tv_search, ll_share, ll_tips, ll_copy_coupon) have
 * no field on the activity, so these references are the only handle unbind has on them.
 */
public class JdDetailActivity_ViewBinding implements Unbinder {
  /**
   * Assigned in the constructor and nulled first in unbind; null marks the binding as already
   * released.
   */
  private JdDetailActivity target;

  /**
   * Each ViewRef field holds the uncast View that was given a listener, stored so unbind can
   * detach it after the activity's fields are cleared.
   */
  private View ivMoreViewRef;

  private View ivScViewRef;

  private View ivBackViewRef;

  private View ivSearchViewRef;

  private View ivContactViewRef;

  private View tvGetCoupon1ViewRef;

  private View llBackViewRef;

  private View ivFirshShareViewRef;

  private View rlUpViewRef;

  private View tvUpYongjinViewRef;

  /**
   * tvSearchViewRef and the three refs after it belong to views bound for clicks only.
   */
  private View tvSearchViewRef;

  private View llShareViewRef;

  private View llTipsViewRef;

  private View llCopyCouponViewRef;

  /**
   * Binds against the window's decor view, so the activity must have set its content view first;
   * otherwise the ids are absent and the first lookup throws IllegalStateException.
   */
  public JdDetailActivity_ViewBinding(JdDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view holding the ids. Lookups run in order, and the first missing id or wrong
   * type throws, with earlier fields already assigned.
   */
  public JdDetailActivity_ViewBinding(final JdDetailActivity target, View source) {
    this.target = target;

    // Scratch reference: holds each clickable view from lookup until it is stored and given its
    // listener.
    View view;
    // For clickable views, findRequiredView and castView are separate calls: the View kept in
    // ivMoreViewRef gets the listener, and castView types it for the field.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreViewRef = view;
    // DebouncingOnClickListener drops a click while one from any debounced view is still waiting
    // for the main thread to re-enable clicks, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with just the View; the activity must
        // distinguish the source from that argument.
        target.onViewClicked(p0);
      }
    });
    // Field and id names differ here: tvCouponTem comes from tv_get_coupon_money and tvShareTem
    // from tv_share_money, so renaming either side means changing these lines.
    target.tvCouponTem = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon_money, "field 'tvCouponTem'", TextView.class);
    target.tvShareTem = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tvShareTem'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sc, "field 'ivSc' and method 'onViewClicked'");
    target.ivSc = Utils.castView(view, R.id.iv_sc, "field 'ivSc'", ImageView.class);
    ivScViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBackTop is field-only, unlike ivBack just above, which has a listener.
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact' and method 'onViewClicked'");
    target.ivContact = Utils.castView(view, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    ivContactViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    // banner is a SquareImageView; a view of another class at R.id.banner fails castView.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SquareImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPriceAfterCoupon = Utils.findRequiredViewAsType(source, R.id.tv_price_after_coupon, "field 'tvPriceAfterCoupon'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuan'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    // tvGetCoupon is field-only while tvGetCoupon1, bound next, gets a listener; they come from
    // different ids.
    target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_coupon1, "field 'tvGetCoupon1' and method 'onViewClicked'");
    target.tvGetCoupon1 = Utils.castView(view, R.id.tv_get_coupon1, "field 'tvGetCoupon1'", TextView.class);
    tvGetCoupon1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llGone1 = Utils.findRequiredViewAsType(source, R.id.ll_gone1, "field 'llGone1'", LinearLayout.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llGone2 = Utils.findRequiredViewAsType(source, R.id.ll_gone2, "field 'llGone2'", LinearLayout.class);
    // myWeb must be the app's MyWebView class; a view of any other class at R.id.my_web fails the
    // cast.
    target.myWeb = Utils.findRequiredViewAsType(source, R.id.my_web, "field 'myWeb'", MyWebView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    // viewRecommend and viewShop are typed as plain View, so findRequiredView without a cast
    // suffices.
    target.viewRecommend = Utils.findRequiredView(source, R.id.view_recommend, "field 'viewRecommend'");
    target.viewShop = Utils.findRequiredView(source, R.id.view_shop, "field 'viewShop'");
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    // llBack is a LinearLayout with its own listener, separate from ivBack.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'tvZhuan'", TextView.class);
    target.llZhuan = Utils.findRequiredViewAsType(source, R.id.ll_zhuan, "field 'llZhuan'", LinearLayout.class);
    // The id is spelled iv_firsh_share and must match the layout exactly for the lookup to
    // succeed.
    view = Utils.findRequiredView(source, R.id.iv_firsh_share, "field 'ivFirshShare' and method 'onViewClicked'");
    target.ivFirshShare = Utils.castView(view, R.id.iv_firsh_share, "field 'ivFirshShare'", ImageView.class);
    ivFirshShareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTipName = Utils.findRequiredViewAsType(source, R.id.tv_tip_name, "field 'tvTipName'", TextView.class);
    // tvCouponTips reads from tv_get_coupon2, another field whose name does not follow its id.
    target.tvCouponTips = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon2, "field 'tvCouponTips'", TextView.class);
    // viewTop and viewBack are plain Views, found without a cast.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
    // rlUp and tvUpYongjin, bound next, are both clickable and route to the same handler.
    view = Utils.findRequiredView(source, R.id.rl_up, "field 'rlUp' and method 'onViewClicked'");
    target.rlUp = Utils.castView(view, R.id.rl_up, "field 'rlUp'", RelativeLayout.class);
    rlUpViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_yongjin, "field 'tvUpYongjin' and method 'onViewClicked'");
    target.tvUpYongjin = Utils.castView(view, R.id.tv_up_yongjin, "field 'tvUpYongjin'", TextView.class);
    tvUpYongjinViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvUpYongjin2 and tvZhuan2 are field-only, with no listener.
    target.tvUpYongjin2 = Utils.findRequiredViewAsType(source, R.id.tv_up_yongjin2, "field 'tvUpYongjin2'", TextView.class);
    target.tvZhuan2 = Utils.findRequiredViewAsType(source, R.id.tv_zhuan2, "field 'tvZhuan2'", TextView.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    target.rlRecommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
    target.llQuan = Utils.findRequiredViewAsType(source, R.id.ll_quan, "field 'llQuan'", LinearLayout.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    // recycler is a MyScrollView, not a RecyclerView; the field's type must match that class for
    // the cast to succeed.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", MyScrollView.class);
    // The description names only the method: tv_search has no field on the activity, so the View
    // goes straight into tvSearchViewRef with no castView.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_share, ll_tips and ll_copy_coupon follow the same method-only pattern.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tips, "method 'onViewClicked'");
    llTipsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy_coupon, "method 'onViewClicked'");
    llCopyCouponViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works in two phases: it nulls the activity's fields through a local copy, then detaches and
   * drops the fourteen stored views.
   */
  @Override
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is nulled.
    JdDetailActivity target = this.target;
    // Calling unbind twice throws here, before anything else changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled; afterwards, code in the activity that reads one,
    // such as myWeb or recycler, gets null.
    target.ivMore = null;
    target.tvCouponTem = null;
    target.tvShareTem = null;
    target.tvSc = null;
    target.ivSc = null;
    target.tvShare = null;
    target.ivBack = null;
    target.ivBackTop = null;
    target.ivSearch = null;
    target.ivContact = null;
    target.tvBar = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvPriceAfterCoupon = null;
    target.tvBuy = null;
    target.tvQuan = null;
    target.tvNo = null;
    target.tvGetCoupon = null;
    target.tvGetCoupon1 = null;
    target.tvTime = null;
    target.llGone1 = null;
    target.tvWord = null;
    target.tvMoney = null;
    target.llGone2 = null;
    target.myWeb = null;
    target.tvRecommend = null;
    target.tvShop = null;
    target.viewRecommend = null;
    target.viewShop = null;
    target.llAll = null;
    target.llBack = null;
    target.tvZhuan = null;
    target.llZhuan = null;
    target.ivFirshShare = null;
    target.tvTipName = null;
    target.tvCouponTips = null;
    target.viewTop = null;
    target.viewBack = null;
    target.rlUp = null;
    target.tvUpYongjin = null;
    target.tvUpYongjin2 = null;
    target.tvZhuan2 = null;
    target.rlShop = null;
    target.rlRecommend = null;
    target.llQuan = null;
    target.rlBar = null;
    target.recycler = null;

    // The anonymous listeners captured target, so detaching each one stops the views from holding
    // or calling into the activity after unbind.
    ivMoreViewRef.setOnClickListener(null);
    ivMoreViewRef = null;
    ivScViewRef.setOnClickListener(null);
    ivScViewRef = null;
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    ivSearchViewRef.setOnClickListener(null);
    ivSearchViewRef = null;
    ivContactViewRef.setOnClickListener(null);
    ivContactViewRef = null;
    tvGetCoupon1ViewRef.setOnClickListener(null);
    tvGetCoupon1ViewRef = null;
    llBackViewRef.setOnClickListener(null);
    llBackViewRef = null;
    ivFirshShareViewRef.setOnClickListener(null);
    ivFirshShareViewRef = null;
    rlUpViewRef.setOnClickListener(null);
    rlUpViewRef = null;
    tvUpYongjinViewRef.setOnClickListener(null);
    tvUpYongjinViewRef = null;
    // The four method-only views are released last, reached only through their refs.
    tvSearchViewRef.setOnClickListener(null);
    tvSearchViewRef = null;
    llShareViewRef.setOnClickListener(null);
    llShareViewRef = null;
    llTipsViewRef.setOnClickListener(null);
    llTipsViewRef = null;
    llCopyCouponViewRef.setOnClickListener(null);
    llCopyCouponViewRef = null;
  }
}
