/*
 * Binds DuoDuoDetailActivity's views by id and routes clicks to its two handlers: notice bar,
 * tabs and close go to onViewClicked, the action buttons to onClick. The home row is named in both
 * handlers' lists, so one tap on it runs both, in the order they are declared. The clickable views
 * are kept here so unbind can remove their listeners after it clears the activity's fields.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.MyBanner;
import com.zalvemex.shi_niu.ui.view.MyScrollView;

/**
 * Wires the activity's detail-page views by id. Seventeen views get one debouncing listener each:
 * tv_gonggao, rl_close_gonggao and the three tv_bar_ tabs call onViewClicked, and the other twelve
 * call onClick, so each handler must branch on the view's id.
 */
public class DuoDuoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private DuoDuoDetailActivity target;

  /**
   * Each ViewRef field holds a clickable view only so unbind can remove its listener; ll_back,
   * rl_close_gonggao, ll_share, ll_copy_coupon and tv_up_yongjin are held nowhere else.
   */
  private View tvGonggaoViewRef;

  private View ivFirshShareViewRef;

  private View ivScViewRef;

  private View rlUpViewRef;

  private View tvBarGoodsViewRef;

  private View tvBarDetailViewRef;

  private View tvBarTuiViewRef;

  private View ivContactViewRef;

  private View ivBackViewRef;

  private View ivMoreViewRef;

  private View llDetailMoreViewRef;

  private View tvGetCoupon1ViewRef;

  private View llBackViewRef;

  private View rlCloseGonggaoViewRef;

  private View llShareViewRef;

  private View llCopyCouponViewRef;

  private View tvUpYongjinViewRef;

  /**
   * Uses the decor view as the root, so the activity's content must already be set; otherwise the
   * first required lookup throws IllegalStateException.
   */
  public DuoDuoDetailActivity_ViewBinding(DuoDuoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuoDuoDetailActivity_ViewBinding(final DuoDuoDetailActivity target, View source) {
    this.target = target;

    View view;
    // viewTop is a plain View, so only a missing id can fail here; the typed lookups below also
    // throw when the view's class does not match.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // findRequiredView plus castView binds the field and keeps the same view for its listener; the
    // description string appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_gonggao, "field 'tvGonggao' and method 'onViewClicked'");
    target.tvGonggao = Utils.castView(view, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
    tvGonggaoViewRef = view;
    // The debouncing listener ignores clicks on any debounced view until a posted runnable
    // re-enables them, so two quick taps, even on different buttons, run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGonggao = Utils.findRequiredViewAsType(source, R.id.rl_gonggao, "field 'rlGonggao'", RelativeLayout.class);
    // The two banners have different types: bannerPdd is the library Banner and banner is the
    // app's MyBanner; a layout that uses the other class for either id throws at the cast.
    target.bannerPdd = Utils.findRequiredViewAsType(source, R.id.banner_pdd, "field 'bannerPdd'", Banner.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
    // Unlike tv_gonggao above, this view goes to onClick; the same split by handler continues
    // through the rest of the constructor.
    view = Utils.findRequiredView(source, R.id.iv_firsh_share, "field 'ivFirshShare' and method 'onClick'");
    target.ivFirshShare = Utils.castView(view, R.id.iv_firsh_share, "field 'ivFirshShare'", ImageView.class);
    ivFirshShareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llZhuan = Utils.findRequiredViewAsType(source, R.id.ll_zhuan, "field 'llZhuan'", LinearLayout.class);
    target.tvPriceAfterCoupon = Utils.findRequiredViewAsType(source, R.id.tv_price_after_coupon, "field 'tvPriceAfterCoupon'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sc, "field 'ivSc' and method 'onClick'");
    target.ivSc = Utils.castView(view, R.id.iv_sc, "field 'ivSc'", ImageView.class);
    ivScViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    // Field and id differ here: tvHad is bound to tv_sales, so renaming either side must keep this
    // pairing.
    target.tvHad = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvHad'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // The three score fields are bound to tv_score_1_1, tv_score_2_1 and tv_score_3_1 rather than
    // ids matching their field names.
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score_1_1, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2_1, "field 'tvScore2'", TextView.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score_3_1, "field 'tvScore3'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_up, "field 'rlUp' and method 'onClick'");
    target.rlUp = Utils.castView(view, R.id.rl_up, "field 'rlUp'", RelativeLayout.class);
    rlUpViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuan'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tvShareTem is bound to tv_share_money; the field and the id do not share a name.
    target.tvShareTem = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tvShareTem'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // tvGetCoupon gets no listener here; the clickable coupon view is tv_get_coupon1, further
    // down.
    target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
    // tvCouponTem is bound to tv_get_coupon_money; the field and the id do not share a name.
    target.tvCouponTem = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon_money, "field 'tvCouponTem'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // All three tv_bar_ tabs go to onViewClicked, which tells them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_bar_goods, "field 'tvBarGoods' and method 'onViewClicked'");
    target.tvBarGoods = Utils.castView(view, R.id.tv_bar_goods, "field 'tvBarGoods'", TextView.class);
    tvBarGoodsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bar_detail, "field 'tvBarDetail' and method 'onViewClicked'");
    target.tvBarDetail = Utils.castView(view, R.id.tv_bar_detail, "field 'tvBarDetail'", TextView.class);
    tvBarDetailViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bar_tui, "field 'tvBarTui' and method 'onViewClicked'");
    target.tvBarTui = Utils.castView(view, R.id.tv_bar_tui, "field 'tvBarTui'", TextView.class);
    tvBarTuiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'tvZhuan'", TextView.class);
    target.tvZhuan2 = Utils.findRequiredViewAsType(source, R.id.tv_zhuan2, "field 'tvZhuan2'", TextView.class);
    // tvUpYongjin2 gets no listener; the click target tv_up_yongjin is bound at the end of the
    // constructor without a field.
    target.tvUpYongjin2 = Utils.findRequiredViewAsType(source, R.id.tv_up_yongjin2, "field 'tvUpYongjin2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact' and method 'onClick'");
    target.ivContact = Utils.castView(view, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    ivContactViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    // viewBack, like viewTop, is a plain View, so no cast can fail for it.
    target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    // recycler is typed as MyScrollView, not RecyclerView; the RecyclerView is rvList, below.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", MyScrollView.class);
    // iv_back and ll_back are separate views that both go to onClick, so the handler must list
    // both ids.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPdd = Utils.findRequiredViewAsType(source, R.id.rl_pdd, "field 'rlPdd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_more, "field 'llDetailMore' and method 'onClick'");
    target.llDetailMore = Utils.castView(view, R.id.ll_detail_more, "field 'llDetailMore'", LinearLayout.class);
    llDetailMoreViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDetailMore = Utils.findRequiredViewAsType(source, R.id.iv_detail_more, "field 'ivDetailMore'", ImageView.class);
    target.tvDetailMore = Utils.findRequiredViewAsType(source, R.id.tv_detail_more, "field 'tvDetailMore'", TextView.class);
    target.rlGuessInfo = Utils.findRequiredViewAsType(source, R.id.rl_guess_info, "field 'rlGuessInfo'", RelativeLayout.class);
    // vFlipper is bound to the id product_notice, as a ViewFlipper.
    target.vFlipper = Utils.findRequiredViewAsType(source, R.id.product_notice, "field 'vFlipper'", ViewFlipper.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_coupon1, "field 'tvGetCoupon1' and method 'onClick'");
    target.tvGetCoupon1 = Utils.castView(view, R.id.tv_get_coupon1, "field 'tvGetCoupon1'", TextView.class);
    tvGetCoupon1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvCouponTips is bound to tv_get_coupon2; only tv_get_coupon1 gets a click listener.
    target.tvCouponTips = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon2, "field 'tvCouponTips'", TextView.class);
    target.rlProductInfo = Utils.findRequiredViewAsType(source, R.id.rl_product_info, "field 'rlProductInfo'", RelativeLayout.class);
    // From here on the views are click-only: their descriptions name just the method, and the
    // activity has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close_gonggao, "method 'onViewClicked'");
    rlCloseGonggaoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy_coupon, "method 'onClick'");
    llCopyCouponViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_yongjin, "method 'onClick'");
    tvUpYongjinViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DuoDuoDetailActivity target = this.target;
    // Teardown works once only: target is cleared on the next line, so a second call stops here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the activity stops holding its views; a
    // field added above must be added here too.
    target.viewTop = null;
    target.tvGonggao = null;
    target.rlGonggao = null;
    target.bannerPdd = null;
    target.banner = null;
    target.ivFirshShare = null;
    target.llZhuan = null;
    target.tvPriceAfterCoupon = null;
    target.tvMoney = null;
    target.tvPrice = null;
    target.ivSc = null;
    target.tvSc = null;
    target.tvHad = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvShopName = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.tvScore3 = null;
    target.llTitle = null;
    target.rlUp = null;
    target.tvQuan = null;
    target.tvTime = null;
    target.tvShareTem = null;
    target.tvShare = null;
    target.tvGetCoupon = null;
    target.tvCouponTem = null;
    target.tvSearch = null;
    target.ivSearch = null;
    target.tvWord = null;
    target.llHeader = null;
    target.tvBarGoods = null;
    target.tvBarDetail = null;
    target.tvBarTui = null;
    target.rlBar = null;
    target.tvZhuan = null;
    target.tvZhuan2 = null;
    target.tvUpYongjin2 = null;
    target.ivContact = null;
    target.llWeb = null;
    target.llAll = null;
    target.viewBack = null;
    target.ivBackTop = null;
    target.recycler = null;
    target.ivBack = null;
    target.ivMore = null;
    target.rlPdd = null;
    target.llDetailMore = null;
    target.ivDetailMore = null;
    target.tvDetailMore = null;
    target.rlGuessInfo = null;
    target.vFlipper = null;
    target.rvList = null;
    target.tvNo = null;
    target.tvGetCoupon1 = null;
    target.tvCouponTips = null;
    target.rlProductInfo = null;

    // The listeners reference the activity, so each is removed from its kept view before that
    // reference is dropped.
    tvGonggaoViewRef.setOnClickListener(null);
    tvGonggaoViewRef = null;
    ivFirshShareViewRef.setOnClickListener(null);
    ivFirshShareViewRef = null;
    ivScViewRef.setOnClickListener(null);
    ivScViewRef = null;
    rlUpViewRef.setOnClickListener(null);
    rlUpViewRef = null;
    tvBarGoodsViewRef.setOnClickListener(null);
    tvBarGoodsViewRef = null;
    tvBarDetailViewRef.setOnClickListener(null);
    tvBarDetailViewRef = null;
    tvBarTuiViewRef.setOnClickListener(null);
    tvBarTuiViewRef = null;
    ivContactViewRef.setOnClickListener(null);
    ivContactViewRef = null;
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    ivMoreViewRef.setOnClickListener(null);
    ivMoreViewRef = null;
    llDetailMoreViewRef.setOnClickListener(null);
    llDetailMoreViewRef = null;
    tvGetCoupon1ViewRef.setOnClickListener(null);
    tvGetCoupon1ViewRef = null;
    llBackViewRef.setOnClickListener(null);
    llBackViewRef = null;
    rlCloseGonggaoViewRef.setOnClickListener(null);
    rlCloseGonggaoViewRef = null;
    llShareViewRef.setOnClickListener(null);
    llShareViewRef = null;
    llCopyCouponViewRef.setOnClickListener(null);
    llCopyCouponViewRef = null;
    tvUpYongjinViewRef.setOnClickListener(null);
    tvUpYongjinViewRef = null;
  }
}
