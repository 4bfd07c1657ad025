/*
 * Binds the views of a JdNewDetailActivity layout into that activity's fields and sends their
 * clicks to its two handlers, onViewClicked and onClicked. The constructor finds each view by
 * resource id inside a root view and casts it to the field's declared type before assigning it to
 * the activity. For clickable views it also installs a debouncing listener that forwards the
 * tapped View. Views that carry a listener are also kept in this object's own fields, because
 * unbind needs them later to detach those listeners. unbind may run only once, after the activity
 * no longer needs its views, and it clears every activity field and every listener so nothing here
 * keeps the activity reachable.
 */
package com.zalvemex.shi_niu.ui.jingdong;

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

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.MyBanner;
import com.zalvemex.shi_niu.ui.view.MyScrollView;
import com.zalvemex.shi_niu.ui.view.MyWebView;
import com.youth.banner.Banner;

/**
 * Holds the link between one activity instance and its views from construction until unbind.
 */
public class JdNewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and nulled by unbind, which treats the null
   * as its sign that clearing already happened.
   */
  private JdNewDetailActivity target;

  /**
   * Each of these fields keeps a view that was given a click listener, whether or not the activity
   * also has a field for it. unbind walks these fields to remove the listeners, so any new
   * clickable view needs a field here and a matching pair of lines there.
   */
  private View ivFirshShareView;
  private View ivContactView;
  private View ivSearchView;
  private View tvQuanView;
  private View ivBackView;
  private View ivMoreView;
  private View tvZhuanView;
  private View ivScView;
  private View tvBarDetailView;
  private View tvUpYongjinView;
  private View tvBarTuiView;
  private View tvBarGoodsView;
  private View llBackView;
  private View rlUpView;
  private View tvGonggaoView;
  private View rlCloseGonggaoView;
  private View llDetailMoreView;
  private View llTipsView;
  private View tvSearchView;
  private View llShareView;
  private View tvGetCoupon1View;
  private View llCopyCouponView;

  /**
   * Uses the window's decor view as the search root, so every id below must be in the activity's
   * inflated content. Call it only after the content view is set, or the required lookups fail.
   */
  public JdNewDetailActivity_ViewBinding(JdNewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds one view at a time in the order listed. The first id missing from source aborts with the
   * library's IllegalStateException, leaving earlier fields assigned and returning no binding
   * object to unbind.
   */
  public JdNewDetailActivity_ViewBinding(final JdNewDetailActivity target, View source) {
    this.target = target;

    // Scratch holder, reused for every view that needs both a cast and a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text only labels the failure
    // message if the id is absent or the view has another type.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
    target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
    target.tvPriceAfterCoupon = Utils.findRequiredViewAsType(source, R.id.tv_price_after_coupon, "field 'tvPriceAfterCoupon'", TextView.class);
    // For a view with both a field and a handler, the plain lookup comes first so that one View
    // object can be cast for the field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_firsh_share, "field 'ivFirshShare' and method 'onViewClicked'");
    target.ivFirshShare = Utils.castView(view, R.id.iv_firsh_share, "field 'ivFirshShare'", ImageView.class);
    ivFirshShareView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // previous one, so a quick double tap reaches the handler once. doClick passes the tapped view
    // so the handler can tell sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact' and method 'onViewClicked'");
    target.ivContact = Utils.castView(view, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    ivContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quan, "field 'tvQuan' and method 'onViewClicked'");
    target.tvQuan = Utils.castView(view, R.id.tv_quan, "field 'tvQuan'", TextView.class);
    tvQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llZhuan = Utils.findRequiredViewAsType(source, R.id.ll_zhuan, "field 'llZhuan'", LinearLayout.class);
    target.myWeb = Utils.findRequiredViewAsType(source, R.id.my_web, "field 'myWeb'", MyWebView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    // The recycler field receives a MyScrollView, and the cast succeeds only if the layout's view
    // with this id is that type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", MyScrollView.class);
    // The field name and id differ here, and the lookup goes only by id, so renaming the field
    // does not change which view is found.
    target.vFlipper = Utils.findRequiredViewAsType(source, R.id.product_notice, "field 'vFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhuan, "field 'tvZhuan' and method 'onViewClicked'");
    target.tvZhuan = Utils.castView(view, R.id.tv_zhuan, "field 'tvZhuan'", TextView.class);
    tvZhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhuan2 = Utils.findRequiredViewAsType(source, R.id.tv_zhuan2, "field 'tvZhuan2'", TextView.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    target.rlProductInfo = Utils.findRequiredViewAsType(source, R.id.rl_product_info, "field 'rlProductInfo'", RelativeLayout.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    // bannerJd is found through the banner_pdd id and typed as the library Banner, while banner
    // above uses MyBanner.
    target.bannerJd = Utils.findRequiredViewAsType(source, R.id.banner_pdd, "field 'bannerJd'", Banner.class);
    target.rlJd = Utils.findRequiredViewAsType(source, R.id.rl_jd, "field 'rlJd'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_sc, "field 'ivSc' and method 'onViewClicked'");
    target.ivSc = Utils.castView(view, R.id.iv_sc, "field 'ivSc'", ImageView.class);
    ivScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    // From here some views go to onClicked instead of onViewClicked. Both handlers receive the
    // clicked view, so each must branch on its id, and moving a view between them changes which
    // code runs.
    view = Utils.findRequiredView(source, R.id.tv_bar_detail, "field 'tvBarDetail' and method 'onClicked'");
    target.tvBarDetail = Utils.castView(view, R.id.tv_bar_detail, "field 'tvBarDetail'", TextView.class);
    tvBarDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // tvUpYongjin returns to onViewClicked, so views for the two handlers are interleaved through
    // this list.
    view = Utils.findRequiredView(source, R.id.tv_up_yongjin, "field 'tvUpYongjin' and method 'onViewClicked'");
    target.tvUpYongjin = Utils.castView(view, R.id.tv_up_yongjin, "field 'tvUpYongjin'", TextView.class);
    tvUpYongjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpYongjin2 = Utils.findRequiredViewAsType(source, R.id.tv_up_yongjin2, "field 'tvUpYongjin2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bar_tui, "field 'tvBarTui' and method 'onClicked'");
    target.tvBarTui = Utils.castView(view, R.id.tv_bar_tui, "field 'tvBarTui'", TextView.class);
    tvBarTuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.rlGuessInfo = Utils.findRequiredViewAsType(source, R.id.rl_guess_info, "field 'rlGuessInfo'", RelativeLayout.class);
    target.tvDetailMore = Utils.findRequiredViewAsType(source, R.id.tv_detail_more, "field 'tvDetailMore'", TextView.class);
    target.ivDetailMore = Utils.findRequiredViewAsType(source, R.id.iv_detail_more, "field 'ivDetailMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bar_goods, "field 'tvBarGoods' and method 'onClicked'");
    target.tvBarGoods = Utils.castView(view, R.id.tv_bar_goods, "field 'tvBarGoods'", TextView.class);
    tvBarGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.rlRecommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.viewRecommend = Utils.findRequiredView(source, R.id.view_recommend, "field 'viewRecommend'");
    // rlShop is typed LinearLayout, so the layout's view for rl_shop must be of that class or
    // binding fails.
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", LinearLayout.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_up, "field 'rlUp' and method 'onViewClicked'");
    target.rlUp = Utils.castView(view, R.id.rl_up, "field 'rlUp'", RelativeLayout.class);
    rlUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGonggao = Utils.findRequiredViewAsType(source, R.id.rl_gonggao, "field 'rlGonggao'", RelativeLayout.class);
    // tvGonggao and, further down, rl_close_gonggao both route to onClicked.
    view = Utils.findRequiredView(source, R.id.tv_gonggao, "field 'tvGonggao' and method 'onClicked'");
    target.tvGonggao = Utils.castView(view, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
    tvGonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // These three ids bind to fields with different names, so search by id when tracing these
    // views.
    target.tvShareTem = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tvShareTem'", TextView.class);
    target.tvCouponTem = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon_money, "field 'tvCouponTem'", TextView.class);
    target.tvCouponTips = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon2, "field 'tvCouponTips'", TextView.class);
    target.tvTipName = Utils.findRequiredViewAsType(source, R.id.tv_tip_name, "field 'tvTipName'", TextView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The remaining views exist only as click sources. The activity has no field for them, so the
    // field in this class is their only stored reference, and the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_close_gonggao, "method 'onClicked'");
    rlCloseGonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_more, "method 'onViewClicked'");
    llDetailMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tips, "method 'onViewClicked'");
    llTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_coupon1, "method 'onViewClicked'");
    tvGetCoupon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy_coupon, "method 'onViewClicked'");
    llCopyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor in three steps: it marks the binding cleared, nulls every activity
   * field, then removes and drops each listener.
   */
  @Override
  public void unbind() {
    JdNewDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so any later call fails fast even if a step below throws.
    this.target = null;

    // Nulling these fields lets the views be released with the window. Any later use of them in
    // the activity then fails with a NullPointerException instead of reaching stale views.
    target.llTitle = null;
    target.tvGetCoupon = null;
    target.viewBack = null;
    target.banner = null;
    target.tvPriceAfterCoupon = null;
    target.ivFirshShare = null;
    target.ivContact = null;
    target.tvPrice = null;
    target.ivSearch = null;
    target.tvNo = null;
    target.tvTitle = null;
    target.tvQuan = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.llZhuan = null;
    target.myWeb = null;
    target.llAll = null;
    target.recycler = null;
    target.vFlipper = null;
    target.ivBack = null;
    target.ivMore = null;
    target.rlBar = null;
    target.tvShare = null;
    target.tvZhuan = null;
    target.tvZhuan2 = null;
    target.ivBackTop = null;
    target.rlProductInfo = null;
    target.tvWord = null;
    target.bannerJd = null;
    target.rlJd = null;
    target.rvList = null;
    target.ivSc = null;
    target.tvSc = null;
    target.tvBarDetail = null;
    target.tvUpYongjin = null;
    target.tvUpYongjin2 = null;
    target.tvBarTui = null;
    target.rlGuessInfo = null;
    target.tvDetailMore = null;
    target.ivDetailMore = null;
    target.tvBarGoods = null;
    target.rlRecommend = null;
    target.tvRecommend = null;
    target.viewRecommend = null;
    target.rlShop = null;
    target.tvShop = null;
    target.llBack = null;
    target.rlUp = null;
    target.rlGonggao = null;
    target.tvGonggao = null;
    target.llHeader = null;
    target.tvShareTem = null;
    target.tvCouponTem = null;
    target.tvCouponTips = null;
    target.tvTipName = null;
    target.viewTop = null;

    // Each anonymous listener captured the final constructor parameter target, so it still points
    // at the activity after this.target is null. Removing the listener from the view breaks that
    // reference.
    ivFirshShareView.setOnClickListener(null);
    ivFirshShareView = null;
    ivContactView.setOnClickListener(null);
    ivContactView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvQuanView.setOnClickListener(null);
    tvQuanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvZhuanView.setOnClickListener(null);
    tvZhuanView = null;
    ivScView.setOnClickListener(null);
    ivScView = null;
    tvBarDetailView.setOnClickListener(null);
    tvBarDetailView = null;
    tvUpYongjinView.setOnClickListener(null);
    tvUpYongjinView = null;
    tvBarTuiView.setOnClickListener(null);
    tvBarTuiView = null;
    tvBarGoodsView.setOnClickListener(null);
    tvBarGoodsView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlUpView.setOnClickListener(null);
    rlUpView = null;
    tvGonggaoView.setOnClickListener(null);
    tvGonggaoView = null;
    rlCloseGonggaoView.setOnClickListener(null);
    rlCloseGonggaoView = null;
    llDetailMoreView.setOnClickListener(null);
    llDetailMoreView = null;
    llTipsView.setOnClickListener(null);
    llTipsView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvGetCoupon1View.setOnClickListener(null);
    tvGetCoupon1View = null;
    llCopyCouponView.setOnClickListener(null);
    llCopyCouponView = null;
  }
}
